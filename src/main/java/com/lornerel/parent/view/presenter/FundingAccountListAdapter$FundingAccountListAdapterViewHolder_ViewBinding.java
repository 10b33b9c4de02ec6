/*
 * Binds five fields of the adapter's view holder to views found by id under a root view, and
 * clears them again on unbind. The constructor stores the holder, then fills each field in turn.
 * unbind nulls every field and the stored holder, so each binding can be cleared only once.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.presenter.FundingAccountListAdapter.FundingAccountListAdapterViewHolder;

public class FundingAccountListAdapter$FundingAccountListAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields; set to null on unbind, which marks this binding as
   * already cleared.
   */
  private FundingAccountListAdapterViewHolder target;

  @UiThread
  public FundingAccountListAdapter$FundingAccountListAdapterViewHolder_ViewBinding(
      FundingAccountListAdapterViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.accountHolderNameView = Utils.findRequiredViewAsType(source, R.id.account_holder_name_view, "field 'accountHolderNameView'", CommonTextMedium.class);
    target.accountType = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'accountType'", CommonTextMedium.class);
    target.dateEnrolledHeader = Utils.findRequiredViewAsType(source, R.id.date_enrolled_header, "field 'dateEnrolledHeader'", CommonTextMedium.class);
    target.dateEnrolledView = Utils.findRequiredViewAsType(source, R.id.date_enrolled_view, "field 'dateEnrolledView'", CommonTextMedium.class);
    target.paymentCardView = Utils.findRequiredViewAsType(source, R.id.payment_card_view, "field 'paymentCardView'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundingAccountListAdapterViewHolder target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountHolderNameView = null;
    target.accountType = null;
    target.dateEnrolledHeader = null;
    target.dateEnrolledView = null;
    target.paymentCardView = null;
  }
}
