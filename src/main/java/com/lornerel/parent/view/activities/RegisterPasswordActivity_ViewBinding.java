/*
 * Connects the password screen's views to the activity's fields. After the base binding runs,
 * eight views are looked up as required and the chat toolbar view as optional. unbind nulls all
 * nine before clearing the base, and it can succeed only once per binding.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class RegisterPasswordActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private RegisterPasswordActivity target;

  /**
   * Searches the whole window by using its decor view as the source.
   */
  public RegisterPasswordActivity_ViewBinding(RegisterPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterPasswordActivity_ViewBinding(RegisterPasswordActivity target, View source) {
    super(target, source);
    this.target = target;

    // A required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent or the view has another type.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.submitActionView = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'submitActionView'", MaterialRippleLayout.class);
    target.newPasswordLayout = Utils.findRequiredViewAsType(source, R.id.new_password_layout, "field 'newPasswordLayout'", TextInputLayout.class);
    target.retypePasswordLayout = Utils.findRequiredViewAsType(source, R.id.retype_password_layout, "field 'retypePasswordLayout'", TextInputLayout.class);
    target.newPasswordTextVIew = Utils.findRequiredViewAsType(source, R.id.new_password_text_view, "field 'newPasswordTextVIew'", TextInputEditText.class);
    target.retypePasswordTextVIew = Utils.findRequiredViewAsType(source, R.id.retype_password_text_view, "field 'retypePasswordTextVIew'", TextInputEditText.class);
    target.resetPasswordLayoutView = Utils.findRequiredViewAsType(source, R.id.reset_password_layout_view, "field 'resetPasswordLayoutView'", LinearLayoutCompat.class);
    // The optional lookup leaves the field null when the layout has no such id, which is why
    // onCreate checks it before hiding it.
    target.chatMessageToolbarView = Utils.findOptionalViewAsType(source, R.id.chat_message_toolbar_view, "field 'chatMessageToolbarView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RegisterPasswordActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.activityTitle = null;
    target.submitActionView = null;
    target.newPasswordLayout = null;
    target.retypePasswordLayout = null;
    target.newPasswordTextVIew = null;
    target.retypePasswordTextVIew = null;
    target.resetPasswordLayoutView = null;
    target.chatMessageToolbarView = null;

    // Base fields are cleared after this class's own fields.
    super.unbind();
  }
}
