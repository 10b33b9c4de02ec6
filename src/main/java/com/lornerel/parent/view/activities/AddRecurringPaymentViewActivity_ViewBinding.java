/*
 * Binds the recurring payment activity's views and wires both tab radio buttons to the activity's
 * checked-change handlers. For each tab, the view is found once, cast into the field, kept in a
 * private reference, and given a listener that forwards the button and its checked state. unbind
 * clears the fields, detaches both listeners through those kept references, and then calls the
 * base unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

import info.hoang8f.android.segmented.SegmentedGroup;

public class AddRecurringPaymentViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private AddRecurringPaymentViewActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the listener after that field is
   * nulled.
   */
  private View fundingAccountTabView;

  private View activeRecurringTabView;

  public AddRecurringPaymentViewActivity_ViewBinding(AddRecurringPaymentViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRecurringPaymentViewActivity_ViewBinding(final AddRecurringPaymentViewActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.recurringTabSegmentView = Utils.findRequiredViewAsType(source, R.id.recurring_tab_segment_view, "field 'recurringTabSegmentView'", SegmentedGroup.class);
    // The error text names both the field and the method because this one view serves both. A
    // missing id fails before any listener is set.
    view = Utils.findRequiredView(source, R.id.funding_account_tab, "field 'fundingAccountTab' and method 'initChildScheduledTab'");
    target.fundingAccountTab = Utils.castView(view, R.id.funding_account_tab, "field 'fundingAccountTab'", RadioButton.class);
    fundingAccountTabView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards both checked and unchecked changes; the activity acts only on checked ones.
        target.initChildScheduledTab(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_recurring_tab, "field 'activeRecurringTab' and method 'initChildSignedInTab'");
    target.activeRecurringTab = Utils.castView(view, R.id.active_recurring_tab, "field 'activeRecurringTab'", RadioButton.class);
    activeRecurringTabView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.initChildSignedInTab(buttonView, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    AddRecurringPaymentViewActivity target = this.target;
    // A second unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.recurringTabSegmentView = null;
    target.fundingAccountTab = null;
    // After the fields are cleared, listeners are removed through the kept views, because the
    // fields can no longer reach them. The anonymous listeners capture the activity, so leaving
    // them attached would keep it reachable from the buttons.
    target.activeRecurringTab = null;

    ((CompoundButton) fundingAccountTabView).setOnCheckedChangeListener(null);
    fundingAccountTabView = null;
    ((CompoundButton) activeRecurringTabView).setOnCheckedChangeListener(null);
    activeRecurringTabView = null;

    super.unbind();
  }
}
