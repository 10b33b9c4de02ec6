/*
 * Connects a ChangeMPINActivity to the views of its inflated layout. It looks each view up by
 * resource id, stores it in the matching activity field, and clears those same fields on unbind.
 * The constructor lets the parent binding fill the inherited fields before assigning this screen's
 * own. Unbind reverses that order, nulling this class's fields before handing off to the parent. A
 * second unbind throws, because the first one drops the target reference.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class ChangeMPINActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Activity whose fields are written here. Unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private ChangeMPINActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity before this binding is built.
   */
  public ChangeMPINActivity_ViewBinding(ChangeMPINActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeMPINActivity_ViewBinding(ChangeMPINActivity target, View source) {
    // The parent binding runs first, so the inherited fields are in place before this screen's
    // fields are assigned.
    super(target, source);

    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent under
    // source or the view has a different type.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    // Optional lookups, here and for mRecyclerView, leave the field null when the layout has no
    // such view. Code that uses Drawer or mRecyclerView has to allow for null.
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.submitActionView = Utils.findRequiredViewAsType(source, R.id.save_action_view, "field 'submitActionView'", LinearLayoutCompat.class);
    target.submitBtnTextView = Utils.findRequiredViewAsType(source, R.id.save_btn_txt_view, "field 'submitBtnTextView'", CommonTextMedium.class);
    target.resetMpinLayoutView = Utils.findRequiredViewAsType(source, R.id.reset_mpin_layout_view, "field 'resetMpinLayoutView'", LinearLayoutCompat.class);
    target.currentMpinView = Utils.findRequiredViewAsType(source, R.id.current_mpin_view, "field 'currentMpinView'", PinEntryEditText.class);
    target.newMpinView = Utils.findRequiredViewAsType(source, R.id.new_mpin_view, "field 'newMpinView'", PinEntryEditText.class);
    target.retypeMpinView = Utils.findRequiredViewAsType(source, R.id.re_enter_mpin_view, "field 'retypeMpinView'", PinEntryEditText.class);
    target.currentMpinErrorView = Utils.findRequiredViewAsType(source, R.id.current_mpin_error_view, "field 'currentMpinErrorView'", CommonTextMedium.class);
    target.newMpinErrorView = Utils.findRequiredViewAsType(source, R.id.new_mpin_error_view, "field 'newMpinErrorView'", CommonTextMedium.class);
    target.retypeMpinErrorView = Utils.findRequiredViewAsType(source, R.id.re_enter_mpin_error_view, "field 'retypeMpinErrorView'", CommonTextMedium.class);
    target.enableQuickLoginCodeSwitch = Utils.findRequiredViewAsType(source, R.id.enable_quick_login_code, "field 'enableQuickLoginCodeSwitch'", SwitchView.class);
    target.quickLoginCodeSection = Utils.findRequiredViewAsType(source, R.id.quick_login_code_section, "field 'quickLoginCodeSection'", LinearLayoutCompat.class);
    target.currentPinSection = Utils.findRequiredViewAsType(source, R.id.setpin, "field 'currentPinSection'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ChangeMPINActivity target = this.target;
    // Guards against a second unbind, since after the first call the stored target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the writes below go through the
    // local copy.
    this.target = null;

    target.drawerToolbar = null;
    target.activityTitle = null;
    target.Drawer = null;
    target.menuParentNameView = null;
    target.centernameView = null;
    target.mRecyclerView = null;
    target.submitActionView = null;
    target.submitBtnTextView = null;
    target.resetMpinLayoutView = null;
    target.currentMpinView = null;
    target.newMpinView = null;
    target.retypeMpinView = null;
    target.currentMpinErrorView = null;
    target.newMpinErrorView = null;
    target.retypeMpinErrorView = null;
    target.enableQuickLoginCodeSwitch = null;
    target.quickLoginCodeSection = null;
    target.currentPinSection = null;

    // Parent fields are cleared last, the mirror of the constructor's order.
    super.unbind();
  }
}
