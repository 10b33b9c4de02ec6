/*
 * Binds the enrollment payment edit screen's views into EnrollmentPaymentEditActivity fields and
 * clears them again. The constructor first lets the base binding fill the optional shared views,
 * then looks up six views this screen must have. unbind reverses this, nulling those six before
 * handing over to the base unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class EnrollmentPaymentEditActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
    private EnrollmentPaymentEditActivity target;

    public EnrollmentPaymentEditActivity_ViewBinding(EnrollmentPaymentEditActivity enrollmentPaymentEditActivity) {
        // Views are looked up under the window's decor view, so the activity's layout must already
        // be set or the required lookups below fail.
        this(enrollmentPaymentEditActivity, enrollmentPaymentEditActivity.getWindow().getDecorView());
    }

    public EnrollmentPaymentEditActivity_ViewBinding(EnrollmentPaymentEditActivity enrollmentPaymentEditActivity, View view) {
        super(enrollmentPaymentEditActivity, view);
        this.target = enrollmentPaymentEditActivity;
        // Each required lookup throws an IllegalStateException quoting the field description if
        // the id is missing or the view has another type, so a layout lacking any of these six ids
        // cannot open this screen.
        enrollmentPaymentEditActivity.activityTitle = Utils.findRequiredViewAsType(view, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
        enrollmentPaymentEditActivity.drawerToolbar = Utils.findRequiredViewAsType(view, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
        enrollmentPaymentEditActivity.childEditProfileRecyclerView = Utils.findRequiredViewAsType(view, R.id.child_edit_profile_dynamic_recycler_view, "field 'childEditProfileRecyclerView'", RecyclerView.class);
        enrollmentPaymentEditActivity.saveChildProfileView = Utils.findRequiredViewAsType(view, R.id.save_child_profile, "field 'saveChildProfileView'", LinearLayoutCompat.class);
        enrollmentPaymentEditActivity.saveBtnText = Utils.findRequiredViewAsType(view, R.id.save_btn_text, "field 'saveBtnText'", CommonTextMedium.class);
        enrollmentPaymentEditActivity.checkingOrSavingsChallanDialogueView = Utils.findRequiredViewAsType(view, R.id.checking_saving_challan_view, "field 'checkingOrSavingsChallanDialogueView'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        EnrollmentPaymentEditActivity enrollmentPaymentEditActivity = this.target;
        if (enrollmentPaymentEditActivity != null) {
            // Clearing target first makes a second unbind call reach the exception below instead
            // of nulling the fields again.
            this.target = null;
            enrollmentPaymentEditActivity.activityTitle = null;
            enrollmentPaymentEditActivity.drawerToolbar = null;
            enrollmentPaymentEditActivity.childEditProfileRecyclerView = null;
            enrollmentPaymentEditActivity.saveChildProfileView = null;
            enrollmentPaymentEditActivity.saveBtnText = null;
            enrollmentPaymentEditActivity.checkingOrSavingsChallanDialogueView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
