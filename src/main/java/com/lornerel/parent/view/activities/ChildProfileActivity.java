/*
 * Shows the child profile layout, binds its annotated views and then injects dependencies from the
 * application component.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.view.context.OParentApplication;

/**
 * Display the child profile information.
 */

public class ChildProfileActivity extends EventedBasedAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.childprofile_activity_layout);
        // Binding needs the content view that was set just above, so these two steps must stay in
        // this order.
        ButterKnife.bind(this);
        OParentApplication.get(this).applicationComponent(this).inject(this);
    }
}
