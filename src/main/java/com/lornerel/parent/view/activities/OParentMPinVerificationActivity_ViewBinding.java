/*
 * Binds the MPIN verification screen's views to the activity's fields and routes clicks on the
 * email-login view to onClick. unbind() undoes both, and inherited bindings are handled by the
 * superclass first on bind and last on unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class OParentMPinVerificationActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private OParentMPinVerificationActivity target;

  /**
   * Kept so unbind can remove the click listener from the email-login view.
   */
  private View view7f0a0413;

  public OParentMPinVerificationActivity_ViewBinding(OParentMPinVerificationActivity target) {
    // Uses the window's decor view as the lookup root, so it must be called after the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public OParentMPinVerificationActivity_ViewBinding(OParentMPinVerificationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the message names the field being bound.
    target.userMailID = Utils.findRequiredViewAsType(source, R.id.userMailID, "field 'userMailID'", CommonTextMedium.class);
    target.pinVerificationLayout = Utils.findRequiredViewAsType(source, R.id.pin_verification_layout, "field 'pinVerificationLayout'", LinearLayoutCompat.class);
    target.mpin_data = Utils.findRequiredViewAsType(source, R.id.mpin_view, "field 'mpin_data'", PinEntryEditText.class);
    target.mPinLoginBtn = Utils.findRequiredViewAsType(source, R.id.mpin_login_btn, "field 'mPinLoginBtn'", MaterialRippleLayout.class);
    target.mipErrorView = Utils.findRequiredViewAsType(source, R.id.mpin_error_view, "field 'mipErrorView'", CommonTextMedium.class);
    target.forgotMPin = Utils.findRequiredViewAsType(source, R.id.forgot_mpin_button, "field 'forgotMPin'", CommonTextHeavy.class);
    view7f0a0413 = Utils.findRequiredView(source, R.id.loginWithEmailBtn, "method 'onClick'");
    // DebouncingOnClickListener ignores repeated clicks that arrive before the current one has
    // been handled, so rapid taps open OParentVerifyEmailActivity once.
    view7f0a0413.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OParentMPinVerificationActivity target = this.target;
    // A second unbind throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userMailID = null;
    target.pinVerificationLayout = null;
    target.mpin_data = null;
    target.mPinLoginBtn = null;
    target.mipErrorView = null;
    target.forgotMPin = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    view7f0a0413.setOnClickListener(null);
    view7f0a0413 = null;

    super.unbind();
  }
}
