/*
 * Looks up the activity's views by id after the base class binding has run, and clears them again
 * in unbind. Required views must be in the layout. The drawer and menu list are optional, so a
 * layout without them still binds.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class AccountOrYearEndTaxStatementActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private AccountOrYearEndTaxStatementActivity target;

  /**
   * Uses the window's decor view as the root for all the lookups.
   */
  public AccountOrYearEndTaxStatementActivity_ViewBinding(
      AccountOrYearEndTaxStatementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountOrYearEndTaxStatementActivity_ViewBinding(
      AccountOrYearEndTaxStatementActivity target, View source) {
    super(target, source);

    this.target = target;

    // The required lookups throw when a view with the id is missing or has a different type.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    // May be left null when the layout has no drawer. The menu list at R.id.RecyclerView is
    // optional in the same way, and both are passed to loadMenu as they are.
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.accountStatementrecyclerView = Utils.findRequiredViewAsType(source, R.id.account_statement_recycler_view, "field 'accountStatementrecyclerView'", RecyclerView.class);
    target.nextBtnTxt = Utils.findRequiredViewAsType(source, R.id.save_btn_txt, "field 'nextBtnTxt'", CommonTextMedium.class);
    target.nextBtnView = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtnView'", LinearLayoutCompat.class);
    target.noAdditionalInfoAvailable = Utils.findRequiredViewAsType(source, R.id.no_additional_info_layout, "field 'noAdditionalInfoAvailable'", LinearLayoutCompat.class);
  }

  /**
   * Can run only once: a second call finds target null and throws. The activity's view fields are
   * cleared before the base class clears its own bindings.
   */
  @Override
  public void unbind() {
    AccountOrYearEndTaxStatementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.activityTitle = null;
    target.Drawer = null;
    target.menuParentNameView = null;
    target.centernameView = null;
    target.mRecyclerView = null;
    target.accountStatementrecyclerView = null;
    target.nextBtnTxt = null;
    target.nextBtnView = null;
    target.noAdditionalInfoAvailable = null;

    super.unbind();
  }
}
