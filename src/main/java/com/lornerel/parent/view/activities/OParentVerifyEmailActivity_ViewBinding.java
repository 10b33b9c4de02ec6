/*
 * Looks up the views OParentVerifyEmailActivity declares in a source view and assigns them to its
 * fields. It also wires the verify button to onClick through a debouncing click listener. unbind
 * sets the fields to null and removes the listener.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.rengwuxian.materialedittext.MaterialEditText;

public class OParentVerifyEmailActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private OParentVerifyEmailActivity target;

  /**
   * Kept so that unbind can remove the click listener, which holds a reference to the activity.
   */
  private View verifyEmailBtnView;

  public OParentVerifyEmailActivity_ViewBinding(OParentVerifyEmailActivity target) {
    // Uses the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OParentVerifyEmailActivity_ViewBinding(OParentVerifyEmailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'mUserEmail'", MaterialEditText.class);
    target.verifyEmailLayout = Utils.findRequiredViewAsType(source, R.id.verifyEmailLayout, "field 'verifyEmailLayout'", RelativeLayout.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.forgotPasswordButton = Utils.findRequiredViewAsType(source, R.id.forgot_password_button, "field 'forgotPasswordButton'", CommonTextHeavy.class);
    target.signUpButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'signUpButton'", CommonTextHeavy.class);
    // Only chatMessageToolbarView is optional, so it stays null when the layout lacks that id, and
    // onCreate checks for null. Every other id must exist with the stated type or the lookup
    // throws.
    target.chatMessageToolbarView = Utils.findOptionalViewAsType(source, R.id.chat_message_toolbar_view, "field 'chatMessageToolbarView'", RelativeLayout.class);
    target.selectServer = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'selectServer'", Spinner.class);
    target.serverSelectionContainer = Utils.findRequiredViewAsType(source, R.id.server_selection_container, "field 'serverSelectionContainer'", LinearLayoutCompat.class);
    // The verify button gets no field; clicks call target.onClick, and DebouncingOnClickListener
    // ignores quick repeat taps.
    View view = Utils.findRequiredView(source, R.id.verify_email_btn, "method 'onClick'");
    verifyEmailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OParentVerifyEmailActivity target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserEmail = null;
    target.verifyEmailLayout = null;
    target.drawerToolbar = null;
    target.activityTitle = null;
    target.forgotPasswordButton = null;
    target.signUpButton = null;
    target.chatMessageToolbarView = null;
    target.selectServer = null;
    target.serverSelectionContainer = null;

    // Removing the listener stops the button from calling into the unbound activity.
    verifyEmailBtnView.setOnClickListener(null);
    verifyEmailBtnView = null;

    // The superclass unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
