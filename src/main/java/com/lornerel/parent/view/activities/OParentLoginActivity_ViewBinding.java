/*
 * Binds the login screen's views to fields of an OParentLoginActivity, wires the login button to
 * its onClick, and clears all of it again in unbind. The constructor lets the superclass binding
 * run first, then looks up each view by resource id under the source view. Required lookups fail
 * when a view is missing, while chatMessageToolbarView may be left null. unbind may run only once:
 * it releases this class's references and the button listener before delegating to the superclass.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.rengwuxian.materialedittext.MaterialEditText;

public class OParentLoginActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private OParentLoginActivity target;

  /**
   * Keeps the login button so unbind can detach the click listener installed in the constructor.
   */
  private View view7f0a0414;

  public OParentLoginActivity_ViewBinding(OParentLoginActivity target) {
    // The window's decor view is the root of the whole activity hierarchy, so every id below is
    // searched across the full screen.
    this(target, target.getWindow().getDecorView());
  }

  public OParentLoginActivity_ViewBinding(final OParentLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    target.userEmailText = Utils.findRequiredViewAsType(source, R.id.user_logged_email, "field 'userEmailText'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.userPassword = Utils.findRequiredViewAsType(source, R.id.user_password, "field 'userPassword'", MaterialEditText.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", LinearLayoutCompat.class);
    target.passwordErrorView = Utils.findRequiredViewAsType(source, R.id.passord_error_view, "field 'passwordErrorView'", CommonTextMedium.class);
    target.forgotPasswordButton = Utils.findRequiredViewAsType(source, R.id.forgot_password_button, "field 'forgotPasswordButton'", CommonTextHeavy.class);
    // Optional lookup, so this field is null when the layout has no such id instead of the binding
    // failing.
    target.chatMessageToolbarView = Utils.findOptionalViewAsType(source, R.id.chat_message_toolbar_view, "field 'chatMessageToolbarView'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    view7f0a0414 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // login does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OParentLoginActivity target = this.target;
    // A null target means unbind already ran; a second call fails here instead of touching
    // released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEmailText = null;
    target.drawerToolbar = null;
    target.userPassword = null;
    target.activityTitle = null;
    target.loginLayout = null;
    target.passwordErrorView = null;
    target.forgotPasswordButton = null;
    target.chatMessageToolbarView = null;

    // Removing the listener drops the button's reference to the anonymous listener, which in turn
    // captured the activity.
    view7f0a0414.setOnClickListener(null);
    view7f0a0414 = null;

    // Runs after this class's cleanup, the reverse of the constructor's order.
    super.unbind();
  }
}
