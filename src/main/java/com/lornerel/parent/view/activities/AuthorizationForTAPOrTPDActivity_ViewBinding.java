/*
 * Connects the views of the TAP/TPD authorization screen to the activity's fields and releases
 * them again. The constructor lets the base binding attach the inherited views, then looks up each
 * view by its resource id inside source and stores it, cast to the field's type, on target. unbind
 * reverses this: it drops the target, nulls every field it set and then lets the base binding
 * clear its own. A binding can be unbound only once.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class AuthorizationForTAPOrTPDActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private AuthorizationForTAPOrTPDActivity target;

  public AuthorizationForTAPOrTPDActivity_ViewBinding(AuthorizationForTAPOrTPDActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizationForTAPOrTPDActivity_ViewBinding(AuthorizationForTAPOrTPDActivity target,
      View source) {
    // The base binding runs first, so inherited views are in place before this class's fields are
    // filled.
    super(target, source);

    // Kept only so unbind knows which activity to clear; it doubles as the already-unbound marker.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    // The field name and the resource id differ here: drawerToolbar is filled from the
    // app_toolbar_custom_title view.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.tapOrTpdHeader = Utils.findRequiredViewAsType(source, R.id.tap_or_tpd_header, "field 'tapOrTpdHeader'", CommonTextHeavy.class);
    target.tapOrTpdTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.tap_or_tpd_terms_and_conditions, "field 'tapOrTpdTermsAndConditions'", CommonTextMedium.class);
    target.tapOrTpdServiceFeeHeader = Utils.findRequiredViewAsType(source, R.id.tap_or_tpd_service_fee_header, "field 'tapOrTpdServiceFeeHeader'", CommonTextMedium.class);
    target.serviceFeeTypeHeader = Utils.findRequiredViewAsType(source, R.id.service_fee_type_header_txt, "field 'serviceFeeTypeHeader'", CommonTextMedium.class);
    target.serviceFee = Utils.findRequiredViewAsType(source, R.id.service_fee, "field 'serviceFee'", CommonTextMedium.class);
    target.tapOrTpdAcceptTermsAndConditionsCheckBox = Utils.findRequiredViewAsType(source, R.id.tap_or_tpd_accept_terms_and_conditions_check_box, "field 'tapOrTpdAcceptTermsAndConditionsCheckBox'", CheckBox.class);
    target.tapOrTpdAcceptTermsAndConditionsCheckBoxText = Utils.findRequiredViewAsType(source, R.id.tap_or_tpd_accept_terms_and_conditions_txt, "field 'tapOrTpdAcceptTermsAndConditionsCheckBoxText'", CommonTextMedium.class);
    target.enrollTapOrTpdTextView = Utils.findRequiredViewAsType(source, R.id.enroll_tap_or_tpd_txt_view, "field 'enrollTapOrTpdTextView'", CommonTextMedium.class);
    target.paymentFeeLayout = Utils.findRequiredViewAsType(source, R.id.payment_fee_layout, "field 'paymentFeeLayout'", LinearLayoutCompat.class);
    target.enrollTapOrTpdLayout = Utils.findRequiredViewAsType(source, R.id.enroll_tap_or_tpd_layout, "field 'enrollTapOrTpdLayout'", LinearLayoutCompat.class);
    target.checkBoxErrorView = Utils.findRequiredViewAsType(source, R.id.checkbox_error_view, "field 'checkBoxErrorView'", CommonTextMedium.class);
    target.deleteCardLayout = Utils.findRequiredViewAsType(source, R.id.delete_card, "field 'deleteCardLayout'", LinearLayoutCompat.class);
    target.privacyPolicyText = Utils.findRequiredViewAsType(source, R.id.privacy_policy_text, "field 'privacyPolicyText'", CommonTextMedium.class);
    target.FAQText = Utils.findRequiredViewAsType(source, R.id.faq_text, "field 'FAQText'", CommonTextMedium.class);
    target.privacyPolicyFAQLayout = Utils.findRequiredViewAsType(source, R.id.privacy_policy_faq_layout, "field 'privacyPolicyFAQLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    AuthorizationForTAPOrTPDActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    // Nulling each field lets the activity stop holding its views once the binding is released.
    target.activityTitle = null;
    target.drawerToolbar = null;
    target.tapOrTpdHeader = null;
    target.tapOrTpdTermsAndConditions = null;
    target.tapOrTpdServiceFeeHeader = null;
    target.serviceFeeTypeHeader = null;
    target.serviceFee = null;
    target.tapOrTpdAcceptTermsAndConditionsCheckBox = null;
    target.tapOrTpdAcceptTermsAndConditionsCheckBoxText = null;
    target.enrollTapOrTpdTextView = null;
    target.paymentFeeLayout = null;
    target.enrollTapOrTpdLayout = null;
    target.checkBoxErrorView = null;
    target.deleteCardLayout = null;
    target.privacyPolicyText = null;
    target.FAQText = null;
    target.privacyPolicyFAQLayout = null;

    // The base binding clears its inherited fields last, the reverse of the order in the
    // constructor.
    super.unbind();
  }
}
