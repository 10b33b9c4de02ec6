/*
 * ButterKnife-style view binding for ActiveRecurringFragment: the constructor finds the two button
 * layouts and six text views in the inflated fragment view and assigns them to the fragment's
 * fields, and unbind() clears them. The superclass binding runs first on construction and last on
 * unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ActiveRecurringFragment_ViewBinding extends BaseFragmentV4_ViewBinding {
  private ActiveRecurringFragment target;

  /**
   * Unlike an activity binding, this class has no constructor taking just the target, so the
   * caller must supply the root view to search.
   */
  public ActiveRecurringFragment_ViewBinding(ActiveRecurringFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if its id is missing from the layout or the view has a different
    // type, so the fragment layout must contain all eight ids.
    target.editBtnLayout = Utils.findRequiredViewAsType(source, R.id.edit_btn_layout, "field 'editBtnLayout'", LinearLayoutCompat.class);
    target.frequencyTextView = Utils.findRequiredViewAsType(source, R.id.frequency_txt_view, "field 'frequencyTextView'", CommonTextMedium.class);
    target.recurringOnTextView = Utils.findRequiredViewAsType(source, R.id.recurring_on_txt_view, "field 'recurringOnTextView'", CommonTextMedium.class);
    target.startDateTextView = Utils.findRequiredViewAsType(source, R.id.start_date_txt_view, "field 'startDateTextView'", CommonTextMedium.class);
    target.endDateTextView = Utils.findRequiredViewAsType(source, R.id.end_date_txt_view, "field 'endDateTextView'", CommonTextMedium.class);
    target.lastPaymentDateTextView = Utils.findRequiredViewAsType(source, R.id.last_payment_date_txt_view, "field 'lastPaymentDateTextView'", CommonTextMedium.class);
    target.nextPaymentDateTextView = Utils.findRequiredViewAsType(source, R.id.next_payment_date_txt_view, "field 'nextPaymentDateTextView'", CommonTextMedium.class);
    target.deleteRecurringBtn = Utils.findRequiredViewAsType(source, R.id.delete_recurring_btn, "field 'deleteRecurringBtn'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ActiveRecurringFragment target = this.target;
    // A second call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBtnLayout = null;
    target.frequencyTextView = null;
    target.recurringOnTextView = null;
    target.startDateTextView = null;
    target.endDateTextView = null;
    target.lastPaymentDateTextView = null;
    target.nextPaymentDateTextView = null;
    target.deleteRecurringBtn = null;
    // The base fragment's bindings are released after this class's own.
    super.unbind();
  }
}
