/*
 * Connects an AuthorizedPersonHomeActivity's view fields to views found by id in a given view
 * tree, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as that tree and delegates to the two-argument one. The two-argument constructor lets the
 * superclass bind its views first. Required lookups fail with an exception when the id is missing
 * or the view has another type, while the two optional lookups leave their field null. unbind
 * nulls this class's fields before the superclass clears its own, and a second call throws.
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
import com.lornerel.parent.view.components.CommonTextMedium;

public class AuthorizedPersonHomeActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Kept so unbind can reach the bound fields; null means the bindings were already cleared.
   */
  private AuthorizedPersonHomeActivity target;

  public AuthorizedPersonHomeActivity_ViewBinding(AuthorizedPersonHomeActivity target) {
    // The decor view is the root of the whole window, so every id set by the activity's content
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizedPersonHomeActivity_ViewBinding(AuthorizedPersonHomeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.authorizedPersonDashboardChildListRecyclerView = Utils.findRequiredViewAsType(source, R.id.authorized_person_dashboard_child_list_recycler_view, "field 'authorizedPersonDashboardChildListRecyclerView'", RecyclerView.class);
    target.emptyListView = Utils.findRequiredViewAsType(source, R.id.empty_list_view, "field 'emptyListView'", CommonTextMedium.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.authPersonSigninChildHintView = Utils.findRequiredViewAsType(source, R.id.auth_person_signin_child_hint_view, "field 'authPersonSigninChildHintView'", LinearLayoutCompat.class);
    // Optional lookups: a layout without these ids leaves mRecyclerView or Drawer null instead of
    // failing.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.scannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'scannerView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthorizedPersonHomeActivity target = this.target;
    // Clearing target before nulling the fields makes any later unbind call hit this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.centernameView = null;
    target.authorizedPersonDashboardChildListRecyclerView = null;
    target.emptyListView = null;
    target.activityTitle = null;
    target.authPersonSigninChildHintView = null;
    target.mRecyclerView = null;
    target.Drawer = null;
    target.scannerView = null;

    super.unbind();
  }
}
