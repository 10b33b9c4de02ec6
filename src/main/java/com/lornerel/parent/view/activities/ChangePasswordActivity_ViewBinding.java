/*
 * Connects a ChangePasswordActivity to the views of its inflated layout by resource id, writes
 * each into the matching activity field, and clears them all on unbind. The parent binding fills
 * the inherited fields first and is cleared last. Three views are looked up optionally and may be
 * left null: the drawer, the expandable list and the chat toolbar view. That is why onCreate
 * checks chatMessageToolbarView before hiding it.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChangePasswordActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Cleared by unbind, and a null value marks the binding as already released.
   */
  private ChangePasswordActivity target;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches the window's decor view, so the content view must already be set. onCreate calls
    // ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another type. The optional lookups below may return null instead.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.submitBtnTextView = Utils.findRequiredViewAsType(source, R.id.save_btn_txt_view, "field 'submitBtnTextView'", CommonTextMedium.class);
    target.submitActionView = Utils.findRequiredViewAsType(source, R.id.save_action_view, "field 'submitActionView'", LinearLayoutCompat.class);
    target.forgotPasswordHintView = Utils.findRequiredViewAsType(source, R.id.forgot_password_hint_view, "field 'forgotPasswordHintView'", LinearLayoutCompat.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.confirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirm_password_layout, "field 'confirmPasswordLayout'", TextInputLayout.class);
    target.newPasswordLayout = Utils.findRequiredViewAsType(source, R.id.new_password_layout, "field 'newPasswordLayout'", TextInputLayout.class);
    target.retypePasswordLayout = Utils.findRequiredViewAsType(source, R.id.retype_password_layout, "field 'retypePasswordLayout'", TextInputLayout.class);
    target.confirmPasswordTextVIew = Utils.findRequiredViewAsType(source, R.id.confirm_password_text_view, "field 'confirmPasswordTextVIew'", TextInputEditText.class);
    target.newPasswordTextVIew = Utils.findRequiredViewAsType(source, R.id.new_password_text_view, "field 'newPasswordTextVIew'", TextInputEditText.class);
    target.retypePasswordTextVIew = Utils.findRequiredViewAsType(source, R.id.retype_password_text_view, "field 'retypePasswordTextVIew'", TextInputEditText.class);
    target.resetPasswordLayoutView = Utils.findRequiredViewAsType(source, R.id.reset_password_layout_view, "field 'resetPasswordLayoutView'", LinearLayoutCompat.class);
    // Optional, because the layout may not contain this view. The activity tests it for null
    // before use.
    target.chatMessageToolbarView = Utils.findOptionalViewAsType(source, R.id.chat_message_toolbar_view, "field 'chatMessageToolbarView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.activityTitle = null;
    target.Drawer = null;
    target.menuParentNameView = null;
    target.centernameView = null;
    target.submitBtnTextView = null;
    target.submitActionView = null;
    target.forgotPasswordHintView = null;
    target.mRecyclerView = null;
    target.confirmPasswordLayout = null;
    target.newPasswordLayout = null;
    target.retypePasswordLayout = null;
    target.confirmPasswordTextVIew = null;
    target.newPasswordTextVIew = null;
    target.retypePasswordTextVIew = null;
    target.resetPasswordLayoutView = null;
    target.chatMessageToolbarView = null;

    // Inherited fields are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
