/*
 * Connects the six views of a PaymentHistoryAdapter row holder to an inflated payment row, and
 * clears them again on unbind. Every lookup is required, so a layout missing any of the ids fails
 * when the holder is created instead of leaving null fields.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class PaymentHistoryAdapter$PaymentHistoryViewHolder_ViewBinding implements Unbinder {
  private PaymentHistoryAdapter.PaymentHistoryViewHolder target;

  public PaymentHistoryAdapter$PaymentHistoryViewHolder_ViewBinding(
      PaymentHistoryAdapter.PaymentHistoryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the found view is not of the given class.
    target.paymentDescriptionView = Utils.findRequiredViewAsType(source, R.id.payment_description_view, "field 'paymentDescriptionView'", CommonTextMedium.class);
    target.paymentTransactionDate = Utils.findRequiredViewAsType(source, R.id.payment_transaction_date, "field 'paymentTransactionDate'", CommonTextMedium.class);
    target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.payment_amount, "field 'paymentAmount'", CommonTextMedium.class);
    target.paymentStatus = Utils.findRequiredViewAsType(source, R.id.payment_status, "field 'paymentStatus'", CommonTextMedium.class);
    target.paymentImageView = Utils.findRequiredViewAsType(source, R.id.payment_image_view, "field 'paymentImageView'", ImageView.class);
    // The view with payment_type_image must be an AppCompatImageView, since the lookup casts to
    // that class.
    target.paymentTypeImageView = Utils.findRequiredViewAsType(source, R.id.payment_type_image, "field 'paymentTypeImageView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    PaymentHistoryAdapter.PaymentHistoryViewHolder target = this.target;
    // A second unbind call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentDescriptionView = null;
    target.paymentTransactionDate = null;
    target.paymentAmount = null;
    target.paymentStatus = null;
    target.paymentImageView = null;
    target.paymentTypeImageView = null;
  }
}
