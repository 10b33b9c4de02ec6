/*
 * Looks up the views of an OnlineEnrollmentCreateAccountActivity inside a given root view with
 * ButterKnife's Utils and stores them in eleven of the activity's fields, then sets those fields
 * back to null on unbind. The base binding is built first in the constructor and unbound last in
 * unbind, so it wraps this class's own work on both ends. The target reference also acts as a
 * once-only flag: the constructor sets it and the first unbind sets it to null.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

public class OnlineEnrollmentCreateAccountActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
    /**
     * The activity whose fields were filled in; it becomes null after unbind, which is what makes
     * a second unbind fail.
     */
    private OnlineEnrollmentCreateAccountActivity target;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * window rather than a sub-tree.
     */
    public OnlineEnrollmentCreateAccountActivity_ViewBinding(OnlineEnrollmentCreateAccountActivity onlineEnrollmentCreateAccountActivity) {
        this(onlineEnrollmentCreateAccountActivity, onlineEnrollmentCreateAccountActivity.getWindow().getDecorView());
    }

    public OnlineEnrollmentCreateAccountActivity_ViewBinding(OnlineEnrollmentCreateAccountActivity onlineEnrollmentCreateAccountActivity, View view) {
        // The base binding runs before any field below is assigned, so the parent's lookups happen
        // first.
        super(onlineEnrollmentCreateAccountActivity, view);
        this.target = onlineEnrollmentCreateAccountActivity;
        // Required lookups throw when the id is missing or the view has another type, and the
        // quoted field description names the culprit, so a layout change shows up at bind time
        // instead of as a later null.
        onlineEnrollmentCreateAccountActivity.activityTitle = Utils.findRequiredViewAsType(view, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
        onlineEnrollmentCreateAccountActivity.drawerToolbar = Utils.findRequiredViewAsType(view, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
        // Drawer and mRecyclerView are optional lookups: if the layout lacks these ids the fields
        // are set to null, so code using them has to check for null.
        onlineEnrollmentCreateAccountActivity.Drawer = Utils.findOptionalViewAsType(view, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
        onlineEnrollmentCreateAccountActivity.mRecyclerView = Utils.findOptionalViewAsType(view, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
        onlineEnrollmentCreateAccountActivity.oncarelogoView = Utils.findRequiredViewAsType(view, R.id.oncare_logo_view, "field 'oncarelogoView'", ImageView.class);
        onlineEnrollmentCreateAccountActivity.paymentFilterView = Utils.findRequiredViewAsType(view, R.id.payment_filter, "field 'paymentFilterView'", ImageView.class);
        onlineEnrollmentCreateAccountActivity.cardDetailsRecyclerView = Utils.findRequiredViewAsType(view, R.id.card_details_recycler_view_construction, "field 'cardDetailsRecyclerView'", RecyclerView.class);
        onlineEnrollmentCreateAccountActivity.nextSection = Utils.findRequiredViewAsType(view, R.id.next_section, "field 'nextSection'", MaterialRippleLayout.class);
        // The text_view id is read as a TextInputEditText; swapping that widget for another type
        // in the layout makes this lookup throw.
        onlineEnrollmentCreateAccountActivity.nameTextView = Utils.findRequiredViewAsType(view, R.id.text_view, "field 'nameTextView'", TextInputEditText.class);
        onlineEnrollmentCreateAccountActivity.errView = Utils.findRequiredViewAsType(view, R.id.name_err_view, "field 'errView'", CommonTextLight.class);
        onlineEnrollmentCreateAccountActivity.paymentSelectionOverallLayout = Utils.findRequiredViewAsType(view, R.id.payment_selection_overall_layout, "field 'paymentSelectionOverallLayout'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        OnlineEnrollmentCreateAccountActivity onlineEnrollmentCreateAccountActivity = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (onlineEnrollmentCreateAccountActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        onlineEnrollmentCreateAccountActivity.activityTitle = null;
        onlineEnrollmentCreateAccountActivity.drawerToolbar = null;
        onlineEnrollmentCreateAccountActivity.Drawer = null;
        onlineEnrollmentCreateAccountActivity.mRecyclerView = null;
        onlineEnrollmentCreateAccountActivity.oncarelogoView = null;
        onlineEnrollmentCreateAccountActivity.paymentFilterView = null;
        onlineEnrollmentCreateAccountActivity.cardDetailsRecyclerView = null;
        onlineEnrollmentCreateAccountActivity.nextSection = null;
        onlineEnrollmentCreateAccountActivity.nameTextView = null;
        onlineEnrollmentCreateAccountActivity.errView = null;
        onlineEnrollmentCreateAccountActivity.paymentSelectionOverallLayout = null;
        // The base class is unbound only after this class's fields are cleared, the reverse of the
        // constructor order.
        super.unbind();
    }
}
