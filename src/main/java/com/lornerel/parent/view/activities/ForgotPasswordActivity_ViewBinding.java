/*
 * Finds each view of the forgot-password screen by id inside a source view, stores it in the
 * activity's fields, and wires the send button to the activity's onClick. The superclass binding
 * runs first, so inherited fields are already set before these lookups. Unbind reverses the work:
 * it nulls every field, detaches the click listener and then hands off to the superclass. Unbind
 * may run only once per binding, because a second call throws.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ForgotPasswordActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ForgotPasswordActivity target;

  /**
   * Holds the send button view so unbind can still detach its listener after the activity's
   * sendBtn field has been set to null.
   */
  private View sendBtnView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Binds against the activity window's decor view, so each id is searched in the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'mToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", MaterialEditText.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", CommonTextMedium.class);
    target.mailSentHelpText = Utils.findRequiredViewAsType(source, R.id.mail_sent_help_text, "field 'mailSentHelpText'", CommonTextMedium.class);
    target.pageInfoText = Utils.findRequiredViewAsType(source, R.id.page_info_text, "field 'pageInfoText'", CommonTextMedium.class);
    target.forgotPasswordLayout = Utils.findRequiredViewAsType(source, R.id.forgot_password_layout, "field 'forgotPasswordLayout'", RelativeLayout.class);
    target.mpin_data = Utils.findRequiredViewAsType(source, R.id.mpin_view, "field 'mpin_data'", PinEntryEditText.class);
    // A required lookup that throws if send_btn is absent; the description names both the field
    // and the method, so the error points to both.
    View view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onClick'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", MaterialRippleLayout.class);
    sendBtnView = view;
    // The debouncing listener ignores further clicks until the first has been handled on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // An optional lookup, so a layout without this id leaves the field null instead of throwing.
    target.chatMessageToolbarView = Utils.findOptionalViewAsType(source, R.id.chat_message_toolbar_view, "field 'chatMessageToolbarView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.activityTitle = null;
    target.userEmail = null;
    target.errorView = null;
    target.mailSentHelpText = null;
    target.pageInfoText = null;
    target.forgotPasswordLayout = null;
    target.mpin_data = null;
    target.sendBtn = null;
    target.chatMessageToolbarView = null;

    // The listener is removed through the stored view because target.sendBtn was already cleared
    // above.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;

    super.unbind();
  }
}
