/*
 * Binds the activity's annotated view fields to views in a given root, and clears them again in
 * unbind. The base class's binding runs first, then this class's fields are looked up by id.
 * unbind reverses this: it nulls this class's fields and then calls the base unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class OnlinePaymentEnrollmentDetailsActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
    private OnlinePaymentEnrollmentDetailsActivity target;

    public OnlinePaymentEnrollmentDetailsActivity_ViewBinding(OnlinePaymentEnrollmentDetailsActivity target) {
        // With only an activity given, the window's decor view becomes the root searched for every
        // id.
        this(target, target.getWindow().getDecorView());
    }

    public OnlinePaymentEnrollmentDetailsActivity_ViewBinding(OnlinePaymentEnrollmentDetailsActivity target, View source) {
        // The base class's views are bound before this subclass's fields.
        super(target, source);

        this.target = target;

        // Required lookups throw if the id is missing from the layout or the view has a different
        // type.
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
        target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
        // Optional lookup: Drawer stays null if the layout has no drawer_layout. loadMenu can then
        // receive null.
        target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
        target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
        target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
        // Also optional, so mRecyclerView may be null in a layout without that id.
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
        target.oncarelogoView = Utils.findRequiredViewAsType(source, R.id.oncare_logo_view, "field 'oncarelogoView'", ImageView.class);
        target.paymentFilterView = Utils.findRequiredViewAsType(source, R.id.payment_filter, "field 'paymentFilterView'", ImageView.class);
        target.viewForTPD = Utils.findRequiredViewAsType(source, R.id.view_TPD, "field 'viewForTPD'", CardView.class);
        target.viewForTAP = Utils.findRequiredViewAsType(source, R.id.view_TAP, "field 'viewForTAP'", CardView.class);
        target.dialogForTPD = Utils.findRequiredViewAsType(source, R.id.dialog_forTPD, "field 'dialogForTPD'", ImageView.class);
        target.dialogForTAP = Utils.findRequiredViewAsType(source, R.id.dialog_forTAP, "field 'dialogForTAP'", ImageView.class);
    }

    @Override
    public void unbind() {
        OnlinePaymentEnrollmentDetailsActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, which is how a repeated call is
        // detected.
        this.target = null;
        target.activityTitle = null;
        target.drawerToolbar = null;
        target.Drawer = null;
        target.centernameView = null;
        target.menuParentNameView = null;
        target.mRecyclerView = null;
        target.oncarelogoView = null;
        target.paymentFilterView = null;
        target.viewForTPD = null;
        target.viewForTAP = null;
        target.dialogForTPD = null;
        target.dialogForTAP = null;
        // The base bindings are cleared last, in the reverse of the order used when binding.
        super.unbind();
    }
}
