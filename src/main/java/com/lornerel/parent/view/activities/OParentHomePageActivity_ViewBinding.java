/*
 * Binds the views of the home page layout to fields of an OParentHomePageActivity and releases
 * them again. The constructor first lets the superclass bind its own views. It then looks up each
 * view by id in the given root view and checks it against the field's type. unbind nulls the same
 * fields and then calls the superclass. Each binding can be unbound only once, because a second
 * call finds the target already cleared.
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

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextLightItalic;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Subclasses the base activity's binding, so one constructor call fills the views of both layers
 * and one unbind call clears both.
 */
public class OParentHomePageActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
    /**
     * Activity whose fields were filled; it is null after unbind, which is how a repeated unbind
     * is detected.
     */
    private OParentHomePageActivity target;

    public OParentHomePageActivity_ViewBinding(OParentHomePageActivity target) {
        // Uses the window's decor view as the search root, so every id below must be found within
        // the activity's whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public OParentHomePageActivity_ViewBinding(OParentHomePageActivity target, View source) {
        // The superclass binds first, so its fields are set before this class's; unbind reverses
        // that order.
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is not in the source or the view has another type.
        // The quoted field text is used only in that error message.
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
        target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
        target.parentName = Utils.findRequiredViewAsType(source, R.id.parent_name, "field 'parentName'", CommonTextMedium.class);
        target.parentDateTime = Utils.findRequiredViewAsType(source, R.id.parent_date_time, "field 'parentDateTime'", CommonTextLight.class);
        target.parentProfileImage = Utils.findRequiredViewAsType(source, R.id.parent_profile_pic_row, "field 'parentProfileImage'", CircleImageView.class);
        target.paymentSection = Utils.findRequiredViewAsType(source, R.id.paymentcardviewSection, "field 'paymentSection'", LinearLayoutCompat.class);
        target.ledgerBalance = Utils.findRequiredViewAsType(source, R.id.ledger_balance, "field 'ledgerBalance'", CommonTextMedium.class);
        target.payNowBtn = Utils.findRequiredViewAsType(source, R.id.paynow_layout, "field 'payNowBtn'", LinearLayoutCompat.class);
        target.childListRecyclerView = Utils.findRequiredViewAsType(source, R.id.children_list_recycler_view, "field 'childListRecyclerView'", RecyclerView.class);
        target.due_date = Utils.findRequiredViewAsType(source, R.id.due_date, "field 'due_date'", CommonTextMedium.class);
        target.due_date_section = Utils.findRequiredViewAsType(source, R.id.due_date_section, "field 'due_date_section'", LinearLayoutCompat.class);
        target.dividerForReminderSeparation = Utils.findRequiredViewAsType(source, R.id.divider_for_remainder, "field 'dividerForReminderSeparation'", LinearLayoutCompat.class);
        target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
        // These two lookups are optional: a missing id leaves the field null instead of throwing,
        // so the activity must cope with mRecyclerView and Drawer being null.
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
        target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
        target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
        target.ParentImageViewInMenu = Utils.findRequiredViewAsType(source, R.id.parent_profile_pic_menu_row, "field 'ParentImageViewInMenu'", CircleImageView.class);
        target.parentProfileSection = Utils.findRequiredViewAsType(source, R.id.parent_profile_Section, "field 'parentProfileSection'", LinearLayoutCompat.class);
        target.noChildAvailableTextViewLayout = Utils.findRequiredViewAsType(source, R.id.no_children_available_layout, "field 'noChildAvailableTextViewLayout'", LinearLayoutCompat.class);
        target.logOutView = Utils.findRequiredViewAsType(source, R.id.logout_view, "field 'logOutView'", CommonTextMedium.class);
        target.enrollmentLayoutView = Utils.findRequiredViewAsType(source, R.id.enrollment_view, "field 'enrollmentLayoutView'", LinearLayoutCompat.class);
        target.enrollmentTxtView = Utils.findRequiredViewAsType(source, R.id.enrollment_txt, "field 'enrollmentTxtView'", CommonTextMedium.class);
        target.buildVersion = Utils.findRequiredViewAsType(source, R.id.build_version, "field 'buildVersion'", CommonTextLightItalic.class);
        target.autoPayStatusLayout = Utils.findRequiredViewAsType(source, R.id.auto_pay_status_layout, "field 'autoPayStatusLayout'", LinearLayoutCompat.class);
        target.paymentStatus = Utils.findRequiredViewAsType(source, R.id.payment_status, "field 'paymentStatus'", CommonTextMedium.class);
        target.switchCenter = Utils.findRequiredViewAsType(source, R.id.switch_center, "field 'switchCenter'", LinearLayoutCompat.class);
        target.onCareLogo = Utils.findRequiredViewAsType(source, R.id.oncare_logo_view, "field 'onCareLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local before clearing, so the fields can still be reached after
        // this.target is nulled.
        OParentHomePageActivity target = this.target;
        // A second unbind throws here rather than silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the activity object no longer keeps the views reachable.
        target.activityTitle = null;
        target.drawerToolbar = null;
        target.parentName = null;
        target.parentDateTime = null;
        target.parentProfileImage = null;
        target.paymentSection = null;
        target.ledgerBalance = null;
        target.payNowBtn = null;
        target.childListRecyclerView = null;
        target.due_date = null;
        target.due_date_section = null;
        target.dividerForReminderSeparation = null;
        target.centernameView = null;
        target.mRecyclerView = null;
        target.Drawer = null;
        target.menuParentNameView = null;
        target.ParentImageViewInMenu = null;
        target.parentProfileSection = null;
        target.noChildAvailableTextViewLayout = null;
        target.logOutView = null;
        target.enrollmentLayoutView = null;
        target.enrollmentTxtView = null;
        target.buildVersion = null;
        target.autoPayStatusLayout = null;
        target.paymentStatus = null;
        target.switchCenter = null;
        target.onCareLogo = null;

        // Superclass cleanup runs last, after this class's fields, mirroring the constructor's
        // order.
        super.unbind();
    }
}
