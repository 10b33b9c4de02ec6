/*
 * Binds the schedule screen's views to the activity's fields. The constructor first lets the base
 * binding fill the fields it owns, then looks up each view by id under the source view and casts
 * it to the field's type. unbind reverses this: it nulls every field and then clears the base
 * bindings. The binding holds the activity in target from construction until unbind, and unbind
 * can succeed only once per binding.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class RecurringPaymentScheduleActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private RecurringPaymentScheduleActivity target;

  /**
   * Uses the window's decor view as the source, so every id is searched across the whole window
   * rather than a single subtree.
   */
  public RecurringPaymentScheduleActivity_ViewBinding(RecurringPaymentScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecurringPaymentScheduleActivity_ViewBinding(RecurringPaymentScheduleActivity target,
      View source) {
    // The base binding runs first, so fields declared in the parent activity are set before this
    // class fills its own.
    super(target, source);
    this.target = target;

    // Every lookup here is required: a missing id or a view of another type makes ButterKnife
    // throw an IllegalStateException whose message names the quoted field, so the layout must
    // contain all fifteen ids.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.recurringPaymentHintView = Utils.findRequiredViewAsType(source, R.id.recurring_payment_hint_view, "field 'recurringPaymentHintView'", CommonTextMedium.class);
    target.frequencyDropDownTextView = Utils.findRequiredViewAsType(source, R.id.frequency_drop_down_txt_view, "field 'frequencyDropDownTextView'", CommonTextMedium.class);
    target.recurringOnDropDownTextView = Utils.findRequiredViewAsType(source, R.id.recurring_on_drop_down_txt_view, "field 'recurringOnDropDownTextView'", CommonTextMedium.class);
    target.paymentAmountView = Utils.findRequiredViewAsType(source, R.id.payment_amount_view, "field 'paymentAmountView'", CommonTextMedium.class);
    target.cancelBtnLayout = Utils.findRequiredViewAsType(source, R.id.cancel_btn_layout, "field 'cancelBtnLayout'", LinearLayoutCompat.class);
    target.startDateTextView = Utils.findRequiredViewAsType(source, R.id.start_date_txt_view, "field 'startDateTextView'", CommonTextMedium.class);
    target.recurringOnDropDownView = Utils.findRequiredViewAsType(source, R.id.recurring_on_dropdown_view, "field 'recurringOnDropDownView'", LinearLayoutCompat.class);
    target.freqencyDropDownView = Utils.findRequiredViewAsType(source, R.id.frequency_dropdown_view, "field 'freqencyDropDownView'", LinearLayoutCompat.class);
    target.endDateTextView = Utils.findRequiredViewAsType(source, R.id.end_date_txt_view, "field 'endDateTextView'", CommonTextMedium.class);
    target.startDateLayout = Utils.findRequiredViewAsType(source, R.id.start_date_layout, "field 'startDateLayout'", LinearLayoutCompat.class);
    target.endDateLayout = Utils.findRequiredViewAsType(source, R.id.end_date_layout, "field 'endDateLayout'", LinearLayoutCompat.class);
    target.submitPaymentSchedule = Utils.findRequiredViewAsType(source, R.id.submit_payment_schedule, "field 'submitPaymentSchedule'", LinearLayoutCompat.class);
    target.cancelSetUpBtnText = Utils.findRequiredViewAsType(source, R.id.clear_btn_txt, "field 'cancelSetUpBtnText'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    RecurringPaymentScheduleActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity even
    // if a later step throws.
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.recurringPaymentHintView = null;
    target.frequencyDropDownTextView = null;
    target.recurringOnDropDownTextView = null;
    target.paymentAmountView = null;
    target.cancelBtnLayout = null;
    target.startDateTextView = null;
    target.recurringOnDropDownView = null;
    target.freqencyDropDownView = null;
    target.endDateTextView = null;
    target.startDateLayout = null;
    target.endDateLayout = null;
    target.submitPaymentSchedule = null;
    target.cancelSetUpBtnText = null;

    // Base fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
