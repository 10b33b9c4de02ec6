/*
 * Finds each view of ForgotMPinActivity in a root view and stores it in the matching field, then
 * sets those fields back to null on unbind. The one-argument constructor uses the window's decor
 * view as the root. Each lookup is required except chatMessageToolbarView, which is optional and
 * may be left null. The superclass binding sets up and clears the base activity's own fields.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ForgotMPinActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ForgotMPinActivity target;

  public ForgotMPinActivity_ViewBinding(ForgotMPinActivity target) {
    // The decor view is the root of the whole window, so a view anywhere in the content layout or
    // toolbar can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotMPinActivity_ViewBinding(ForgotMPinActivity target, View source) {
    // The base activity's fields are bound first, then this class's.
    super(target, source);

    this.target = target;

    // A required lookup throws IllegalStateException, naming the field, when the id is missing or
    // the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'mToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", MaterialEditText.class);
    target.userPassword = Utils.findRequiredViewAsType(source, R.id.user_password, "field 'userPassword'", MaterialEditText.class);
    target.forgotMPinLayout = Utils.findRequiredViewAsType(source, R.id.forgot_mpin_layout, "field 'forgotMPinLayout'", RelativeLayout.class);
    target.passwordErrorView = Utils.findRequiredViewAsType(source, R.id.passord_error_view, "field 'passwordErrorView'", CommonTextMedium.class);
    // An optional lookup gives null instead of throwing, which is why onCreate checks this field
    // before use.
    target.chatMessageToolbarView = Utils.findOptionalViewAsType(source, R.id.chat_message_toolbar_view, "field 'chatMessageToolbarView'", RelativeLayout.class);
    target.verifyBtn = Utils.findRequiredViewAsType(source, R.id.verify_btn, "field 'verifyBtn'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ForgotMPinActivity target = this.target;
    // A second call to unbind throws, since target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.activityTitle = null;
    target.userEmail = null;
    target.userPassword = null;
    target.forgotMPinLayout = null;
    target.passwordErrorView = null;
    target.chatMessageToolbarView = null;
    target.verifyBtn = null;

    // The base fields are cleared last, the reverse of the order they were bound in.
    super.unbind();
  }
}
