/*
 * Connects eighteen views of a OneTimePaymentActivity layout to the activity's fields with
 * ButterKnife, after the superclass binding has done its own views. Each lookup uses an id in the
 * source view and requires a view of the stated class. unbind reverses the work: it nulls the
 * eighteen fields, then lets the superclass clear its part. The binding holds the activity in
 * target until unbind runs, and a second unbind is rejected.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class OneTimePaymentActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private OneTimePaymentActivity target;

  public OneTimePaymentActivity_ViewBinding(OneTimePaymentActivity target) {
    // With no source given, views are searched under the window's decor view, so the activity's
    // content view must already be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public OneTimePaymentActivity_ViewBinding(OneTimePaymentActivity target, View source) {
    // The superclass binds its own views from the same source before this class binds the payment
    // form's views.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name only labels that error, so a layout missing any of these ids fails here
    // rather than later with a null field.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    // The toolbar field is filled from the app_toolbar_custom_title id, the same id
    // OnlineEnrollmentCreateAccountActivity binds its toolbar to.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.fundingAccountDropDowHeader = Utils.findRequiredViewAsType(source, R.id.drop_down_header, "field 'fundingAccountDropDowHeader'", CommonTextMedium.class);
    target.fundingAccountDropDowTextView = Utils.findRequiredViewAsType(source, R.id.drop_down_txt_view, "field 'fundingAccountDropDowTextView'", CommonTextMedium.class);
    target.dropDownLayout = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownLayout'", LinearLayoutCompat.class);
    // The amount and "payment made for" inputs are each bound twice: once as the edit text and
    // once as its surrounding TextInputLayout.
    target.amountToPayEditText = Utils.findRequiredViewAsType(source, R.id.amount_to_pay_edit_txt, "field 'amountToPayEditText'", TextInputEditText.class);
    target.amountToPayTextInputLayout = Utils.findRequiredViewAsType(source, R.id.amount_to_pay_input_layout, "field 'amountToPayTextInputLayout'", TextInputLayout.class);
    target.authorizationTextView = Utils.findRequiredViewAsType(source, R.id.authorization_txt, "field 'authorizationTextView'", CommonTextMedium.class);
    target.payNowAuthorizationCheckBox = Utils.findRequiredViewAsType(source, R.id.paynow_authorization_check_box, "field 'payNowAuthorizationCheckBox'", CheckBox.class);
    target.checkBoxErrorView = Utils.findRequiredViewAsType(source, R.id.checkbox_error_view, "field 'checkBoxErrorView'", CommonTextMedium.class);
    target.totalAmountToPay = Utils.findRequiredViewAsType(source, R.id.total_amout_to_pay, "field 'totalAmountToPay'", CommonTextMedium.class);
    target.serviceFee = Utils.findRequiredViewAsType(source, R.id.service_fee, "field 'serviceFee'", CommonTextMedium.class);
    target.paymentMadeForEditText = Utils.findRequiredViewAsType(source, R.id.payment_made_for_edit_txt, "field 'paymentMadeForEditText'", TextInputEditText.class);
    target.paymentMadeForInputLayout = Utils.findRequiredViewAsType(source, R.id.payment_made_for_input_layout, "field 'paymentMadeForInputLayout'", TextInputLayout.class);
    target.currentAccountLedgerBalance = Utils.findRequiredViewAsType(source, R.id.current_account_ledger_balance, "field 'currentAccountLedgerBalance'", CommonTextMedium.class);
    // The fee row and the submit and cancel buttons are bound as whole LinearLayoutCompat
    // containers, not as individual controls.
    target.serviceFeeLayout = Utils.findRequiredViewAsType(source, R.id.service_fee_layout, "field 'serviceFeeLayout'", LinearLayoutCompat.class);
    target.submitBtnLayout = Utils.findRequiredViewAsType(source, R.id.submit_btn_layout, "field 'submitBtnLayout'", LinearLayoutCompat.class);
    target.cancelBtnLayout = Utils.findRequiredViewAsType(source, R.id.cancel_btn_layout, "field 'cancelBtnLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the fields can still be nulled after this.target is cleared.
    OneTimePaymentActivity target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer holds the activity, even if later
    // steps misbehave.
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.fundingAccountDropDowHeader = null;
    target.fundingAccountDropDowTextView = null;
    target.dropDownLayout = null;
    target.amountToPayEditText = null;
    target.amountToPayTextInputLayout = null;
    target.authorizationTextView = null;
    target.payNowAuthorizationCheckBox = null;
    target.checkBoxErrorView = null;
    target.totalAmountToPay = null;
    target.serviceFee = null;
    target.paymentMadeForEditText = null;
    target.paymentMadeForInputLayout = null;
    target.currentAccountLedgerBalance = null;
    target.serviceFeeLayout = null;
    target.submitBtnLayout = null;
    target.cancelBtnLayout = null;

    // The superclass clears its own bindings only after this class has released its views,
    // mirroring the constructor's order in reverse.
    super.unbind();
  }
}
