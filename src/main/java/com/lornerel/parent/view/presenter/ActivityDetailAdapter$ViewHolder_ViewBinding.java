/*
 * Binds the title and description text views of an ActivityDetailAdapter row holder to the views
 * with those ids in the row layout, and sets both fields back to null on unbind. Unbind works once
 * per binding: the stored target is set to null, so a second call throws IllegalStateException.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ActivityDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ActivityDetailAdapter.ViewHolder target;

    public ActivityDetailAdapter$ViewHolder_ViewBinding(ActivityDetailAdapter.ViewHolder target,
                                                        View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or is not a
        // CommonTextMedium, so a layout mismatch fails when the holder is created.
        target.activityTitleText = Utils.findRequiredViewAsType(source, R.id.actionTextView, "field 'activityTitleText'", CommonTextMedium.class);
        target.activityDescription = Utils.findRequiredViewAsType(source, R.id.actiondecTextView, "field 'activityDescription'", CommonTextMedium.class);
    }

    @Override
    public void unbind() {
        ActivityDetailAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.activityTitleText = null;
        target.activityDescription = null;
    }
}
