/*
 * Binds the notification list screen's views onto an OParentNotificationListActivity and clears
 * them on unbind. Lookups run after the base binding has filled its own fields. unbind clears this
 * class's fields and then the base binding's, and throws if called a second time.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class OParentNotificationListActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private OParentNotificationListActivity target;

  public OParentNotificationListActivity_ViewBinding(OParentNotificationListActivity target) {
    // The decor view is the window's top-level view, so the toolbar and drawer are found wherever
    // they sit in the layout.
    this(target, target.getWindow().getDecorView());
  }

  public OParentNotificationListActivity_ViewBinding(OParentNotificationListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.logOutView = Utils.findRequiredViewAsType(source, R.id.logout_view, "field 'logOutView'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    // mRecyclerView and, below, Drawer are optional: when their ids are missing from the layout
    // they are set to null, and onResume passes them to loadMenu as they are. The other lookups
    // throw IllegalStateException for a missing id or a wrong view type.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.notificationListRecyclerView = Utils.findRequiredViewAsType(source, R.id.notification_list_recycler_view, "field 'notificationListRecyclerView'", RecyclerView.class);
    target.noNewNotificationTextViewLayout = Utils.findRequiredViewAsType(source, R.id.no_new_notification_layout, "field 'noNewNotificationTextViewLayout'", LinearLayoutCompat.class);
    target.mNotificationSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.notification_swipe_refresh, "field 'mNotificationSwipeRefresh'", SwipeRefreshLayout.class);
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
  }

  @Override
  public void unbind() {
    OParentNotificationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind fail with the "Bindings
    // already cleared." exception rather than run twice.
    this.target = null;

    target.activityTitle = null;
    target.centernameView = null;
    target.logOutView = null;
    target.drawerToolbar = null;
    target.mRecyclerView = null;
    target.notificationListRecyclerView = null;
    target.noNewNotificationTextViewLayout = null;
    target.mNotificationSwipeRefresh = null;
    target.Drawer = null;
    target.menuParentNameView = null;

    super.unbind();
  }
}
