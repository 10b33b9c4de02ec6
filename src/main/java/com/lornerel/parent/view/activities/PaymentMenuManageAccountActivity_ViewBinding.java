/*
 * Connects the manage-account screen's views, such as the card list, swipe actions, speed dial and
 * refresh layout, to the activity's fields with ButterKnife. Construction binds the base
 * EventedBasedAppCompatActivity views first, then each field by resource id. unbind clears these
 * fields before the base ones and may run only once per binding.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.leinardi.android.speeddial.SpeedDialView;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class PaymentMenuManageAccountActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Non-null only until unbind; a null value means the bindings were already released.
   */
  private PaymentMenuManageAccountActivity target;

  public PaymentMenuManageAccountActivity_ViewBinding(PaymentMenuManageAccountActivity target) {
    // The decor view is the lookup root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentMenuManageAccountActivity_ViewBinding(PaymentMenuManageAccountActivity target,
      View source) {
    // Base-class views are bound before this class's fields.
    super(target, source);

    this.target = target;

    // A required lookup throws an IllegalStateException quoting the field name if the id is absent
    // or the view has another type, so binding fails at once for an incomplete layout.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    // An optional lookup gives null when the id is missing, so mRecyclerView and Drawer may be
    // null and must be checked before use.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.paymentCardDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_card_details_recycler_view, "field 'paymentCardDetailsRecyclerView'", RecyclerView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'editView'", CommonTextMedium.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.delete_view, "field 'deleteView'", CommonTextMedium.class);
    target.swapView = Utils.findRequiredViewAsType(source, R.id.swap_view, "field 'swapView'", CommonTextMedium.class);
    target.authorizeView = Utils.findRequiredViewAsType(source, R.id.authorize_view, "field 'authorizeView'", CommonTextMedium.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.cancel_view, "field 'cancelView'", CommonTextMedium.class);
    // The swipe action layout and its delete, swap and authorize sub-layouts are all required.
    target.swipeActionLayout = Utils.findRequiredViewAsType(source, R.id.swipe_views_layout, "field 'swipeActionLayout'", RelativeLayout.class);
    target.deleteViewLayout = Utils.findRequiredViewAsType(source, R.id.delete_view_layout, "field 'deleteViewLayout'", LinearLayoutCompat.class);
    target.swapViewLayout = Utils.findRequiredViewAsType(source, R.id.swap_view_layout, "field 'swapViewLayout'", LinearLayoutCompat.class);
    target.authorizeViewLayout = Utils.findRequiredViewAsType(source, R.id.authorize_view_layout, "field 'authorizeViewLayout'", LinearLayoutCompat.class);
    target.speedDialView = Utils.findRequiredViewAsType(source, R.id.speedDial, "field 'speedDialView'", SpeedDialView.class);
    target.noDataAvailableLayout = Utils.findRequiredViewAsType(source, R.id.no_data_available_layout, "field 'noDataAvailableLayout'", LinearLayoutCompat.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
    // This is the last required view; any new field needs a lookup here and a matching clear in
    // unbind.
    target.paymentCardDetailsSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.payment_card_details_swipe_refresh, "field 'paymentCardDetailsSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling this.target first makes a second unbind call throw instead
    // of clearing again.
    PaymentMenuManageAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference, including the optional ones, so the activity stops holding
    // views after unbinding.
    target.activityTitle = null;
    target.drawerToolbar = null;
    target.mRecyclerView = null;
    target.Drawer = null;
    target.centernameView = null;
    target.paymentCardDetailsRecyclerView = null;
    target.editView = null;
    target.deleteView = null;
    target.swapView = null;
    target.authorizeView = null;
    target.cancelView = null;
    target.swipeActionLayout = null;
    target.deleteViewLayout = null;
    target.swapViewLayout = null;
    target.authorizeViewLayout = null;
    target.speedDialView = null;
    target.noDataAvailableLayout = null;
    target.menuParentNameView = null;
    target.paymentCardDetailsSwipeRefreshLayout = null;

    // Base-class bindings are released last, mirroring the constructor order.
    super.unbind();
  }
}
