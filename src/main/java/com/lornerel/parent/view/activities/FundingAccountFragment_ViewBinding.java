/*
 * Connects FundingAccountFragment's five annotated fields to views in its inflated layout after
 * the superclass has bound its own fields. Every lookup is required, so a missing id or a wrong
 * view type throws at bind time. Unbind nulls the fields and then delegates to the superclass. It
 * may run only once, since a second call finds target already null and throws.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;

public class FundingAccountFragment_ViewBinding extends BaseFragmentV4_ViewBinding {
  private FundingAccountFragment target;

  @UiThread
  public FundingAccountFragment_ViewBinding(FundingAccountFragment target, View source) {
    // The superclass binds first, so inherited fields exist before this class's lookups run.
    super(target, source);

    this.target = target;

    target.recurringRecyclerView = Utils.findRequiredViewAsType(source, R.id.recurring_recycler_view, "field 'recurringRecyclerView'", RecyclerView.class);
    target.noFundingAccountLayout = Utils.findRequiredViewAsType(source, R.id.no_funding_account_layout, "field 'noFundingAccountLayout'", LinearLayoutCompat.class);
    target.updatePaymentPercentageBtn = Utils.findRequiredViewAsType(source, R.id.update_payment_percentage_btn, "field 'updatePaymentPercentageBtn'", LinearLayoutCompat.class);
    target.recurringPaymentBtn = Utils.findRequiredViewAsType(source, R.id.recurring_payment_btn, "field 'recurringPaymentBtn'", LinearLayoutCompat.class);
    target.recurringPaymentBtnLayout = Utils.findRequiredViewAsType(source, R.id.recurring_payment_btn_layout, "field 'recurringPaymentBtnLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    FundingAccountFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recurringRecyclerView = null;
    target.noFundingAccountLayout = null;
    target.updatePaymentPercentageBtn = null;
    target.recurringPaymentBtn = null;
    target.recurringPaymentBtnLayout = null;

    // The superclass clears its own bindings last, mirroring the order used in the constructor.
    super.unbind();
  }
}
