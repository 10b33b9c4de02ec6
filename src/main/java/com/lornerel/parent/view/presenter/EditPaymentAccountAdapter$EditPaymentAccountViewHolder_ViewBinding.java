/*
 * Connects the eight views of an EditPaymentAccountViewHolder to their ids in a payment row and
 * later releases them. The constructor fills each holder field with findRequiredViewAsType. That
 * call fails with an error naming the field if an id is missing or its view has another type.
 * unbind may run at most once: it checks and clears the stored target first, then sets every field
 * to null so the holder no longer keeps the row's views.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class EditPaymentAccountAdapter$EditPaymentAccountViewHolder_ViewBinding implements Unbinder {
  private EditPaymentAccountAdapter.EditPaymentAccountViewHolder target;

  @UiThread
  public EditPaymentAccountAdapter$EditPaymentAccountViewHolder_ViewBinding(
      EditPaymentAccountAdapter.EditPaymentAccountViewHolder target, View source) {
    this.target = target;

    target.fundingAccountName = Utils.findRequiredViewAsType(source, R.id.funding_account_name, "field 'fundingAccountName'", CommonTextHeavy.class);
    target.paymentAccountType = Utils.findRequiredViewAsType(source, R.id.payment_account_type, "field 'paymentAccountType'", CommonTextHeavy.class);
    target.paymentPercentage = Utils.findRequiredViewAsType(source, R.id.payment_percentage, "field 'paymentPercentage'", CommonTextHeavy.class);
    target.paymentSeekBar = Utils.findRequiredViewAsType(source, R.id.payment_seekbar, "field 'paymentSeekBar'", SeekBar.class);
    // paymentCardView is the container whose background tint the adapter changes for each account
    // type.
    target.paymentCardView = Utils.findRequiredViewAsType(source, R.id.payment_card_view, "field 'paymentCardView'", LinearLayoutCompat.class);
    target.paymentTypeHeader = Utils.findRequiredViewAsType(source, R.id.payment_type_header, "field 'paymentTypeHeader'", CommonTextMedium.class);
    target.familyAccountNameHeader = Utils.findRequiredViewAsType(source, R.id.family_account_name_header, "field 'familyAccountNameHeader'", CommonTextMedium.class);
    target.paymentPercentageHeader = Utils.findRequiredViewAsType(source, R.id.payment_percentage_header, "field 'paymentPercentageHeader'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    EditPaymentAccountAdapter.EditPaymentAccountViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fundingAccountName = null;
    target.paymentAccountType = null;
    target.paymentPercentage = null;
    target.paymentSeekBar = null;
    target.paymentCardView = null;
    target.paymentTypeHeader = null;
    target.familyAccountNameHeader = null;
    target.paymentPercentageHeader = null;
  }
}
