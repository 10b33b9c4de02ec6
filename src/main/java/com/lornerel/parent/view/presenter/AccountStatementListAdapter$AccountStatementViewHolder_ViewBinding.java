/*
 * Looks up each view of one statement row by its resource id and stores it in the matching field
 * of an AccountStatementListAdapter view holder. The constructor fills all ten fields from the
 * inflated row passed as source. unbind later sets the same fields to null and drops the holder
 * reference, so the holder no longer points at those views. The constructor must run before
 * unbind, and unbind can succeed only once.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class AccountStatementListAdapter$AccountStatementViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind reads it to know what to clear, and it stays null
   * afterwards.
   */
  private com.lornerel.parent.view.presenter.AccountStatementListAdapter.AccountStatementViewHolder target;

  @UiThread
  public AccountStatementListAdapter$AccountStatementViewHolder_ViewBinding(com.lornerel.parent.view.presenter.AccountStatementListAdapter.AccountStatementViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to be present in the row layout and of the stated view class,
    // otherwise it fails with a message naming the field given as the third argument.
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'descriptionView'", CommonTextHeavy.class);
    target.creditAmount = Utils.findRequiredViewAsType(source, R.id.credit_amt, "field 'creditAmount'", CommonTextHeavy.class);
    target.postingDate = Utils.findRequiredViewAsType(source, R.id.posting_date, "field 'postingDate'", CommonTextMedium.class);
    target.billingPeriod = Utils.findRequiredViewAsType(source, R.id.billing_period, "field 'billingPeriod'", CommonTextMedium.class);
    target.chequeNumber = Utils.findRequiredViewAsType(source, R.id.cheque_number, "field 'chequeNumber'", CommonTextMedium.class);
    target.creditLayoutView = Utils.findRequiredViewAsType(source, R.id.credit_view, "field 'creditLayoutView'", LinearLayoutCompat.class);
    target.statementLayoutView = Utils.findRequiredViewAsType(source, R.id.statement_layout_view, "field 'statementLayoutView'", LinearLayoutCompat.class);
    target.transactionTypeLayout = Utils.findRequiredViewAsType(source, R.id.transaction_type_layout, "field 'transactionTypeLayout'", LinearLayoutCompat.class);
    target.transactionTypeView = Utils.findRequiredViewAsType(source, R.id.transaction_type_view, "field 'transactionTypeView'", CommonTextHeavy.class);
    target.statementCardView = Utils.findRequiredViewAsType(source, R.id.statement_card_view, "field 'statementCardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.lornerel.parent.view.presenter.AccountStatementListAdapter.AccountStatementViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so an exception while clearing can't leave the
    // binding looking active.
    this.target = null;

    target.descriptionView = null;
    target.creditAmount = null;
    target.postingDate = null;
    target.billingPeriod = null;
    target.chequeNumber = null;
    target.creditLayoutView = null;
    target.statementLayoutView = null;
    target.transactionTypeLayout = null;
    target.transactionTypeView = null;
    target.statementCardView = null;
  }
}
