/*
 * Connects the payment-history screen's views to the activity's fields with ButterKnife, and later
 * disconnects them. The constructor first lets the base EventedBasedAppCompatActivity binding run.
 * It then finds each view under the given root by resource id and checks it against the field's
 * type. unbind reverses this: it clears this class's fields and then calls the base unbind. A
 * binding can be unbound only once.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class PaymentHistoryActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Set only between construction and unbind; a null value marks the binding as already cleared.
   */
  private PaymentHistoryActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window.
   */
  public PaymentHistoryActivity_ViewBinding(PaymentHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentHistoryActivity_ViewBinding(PaymentHistoryActivity target, View source) {
    // The base class binds its views before any field here is assigned.
    super(target, source);

    this.target = target;

    // A required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent or the view is of another type. A layout missing any of these views therefore fails
    // during binding, not at first use.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    // Optional lookup: Drawer stays null when the layout has no drawer_layout view, so code
    // reading it must allow for null.
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
    // Also optional, so it may be null. The view under the RecyclerView id is expected to be an
    // ExpandableListView, not a RecyclerView.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.paymentHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_history_recycler_view, "field 'paymentHistoryRecyclerView'", RecyclerView.class);
    target.noPaymentHistoryAvailableLayout = Utils.findRequiredViewAsType(source, R.id.no_history_available_layout, "field 'noPaymentHistoryAvailableLayout'", LinearLayoutCompat.class);
    target.oncarelogoView = Utils.findRequiredViewAsType(source, R.id.oncare_logo_view, "field 'oncarelogoView'", ImageView.class);
    target.paymentFilterView = Utils.findRequiredViewAsType(source, R.id.payment_filter, "field 'paymentFilterView'", ImageView.class);
    target.paymentHistoryFilterLayoutView = Utils.findRequiredViewAsType(source, R.id.payment_history_filter_view, "field 'paymentHistoryFilterLayoutView'", RelativeLayout.class);
    target.doneSheetView = Utils.findRequiredViewAsType(source, R.id.done_sheet_view, "field 'doneSheetView'", CommonTextMedium.class);
    target.creditOrDebitCardBtnView = Utils.findRequiredViewAsType(source, R.id.credit_or_debit_type_card_btn, "field 'creditOrDebitCardBtnView'", CheckBox.class);
    target.checkingOrSavingsBtnView = Utils.findRequiredViewAsType(source, R.id.checking_or_savings_Account_btn, "field 'checkingOrSavingsBtnView'", CheckBox.class);
    target.creditCardImageView = Utils.findRequiredViewAsType(source, R.id.credit_card_image_view, "field 'creditCardImageView'", ImageView.class);
    target.checkingOrSavingsImageView = Utils.findRequiredViewAsType(source, R.id.checking_or_savings_imageView, "field 'checkingOrSavingsImageView'", ImageView.class);
    target.checkingOrSavingsTypeTextView = Utils.findRequiredViewAsType(source, R.id.checking_or_image_type_text_view, "field 'checkingOrSavingsTypeTextView'", CommonTextMedium.class);
    target.creditOrDebitCardTextView = Utils.findRequiredViewAsType(source, R.id.credit_debit_card_text_view, "field 'creditOrDebitCardTextView'", CommonTextMedium.class);
    target.fromDateTextView = Utils.findRequiredViewAsType(source, R.id.from_date_view, "field 'fromDateTextView'", CommonTextMedium.class);
    target.toDateTextView = Utils.findRequiredViewAsType(source, R.id.to_date_view, "field 'toDateTextView'", CommonTextMedium.class);
    target.sheetViewReset = Utils.findRequiredViewAsType(source, R.id.sheet_view_reset, "field 'sheetViewReset'", CommonTextMedium.class);
    // All seven status check boxes, from processedCheckBox through settledCheckBox, are required,
    // so each status id must exist in the layout.
    target.processedCheckBox = Utils.findRequiredViewAsType(source, R.id.processed_box_view, "field 'processedCheckBox'", CheckBox.class);
    target.failedCheckBox = Utils.findRequiredViewAsType(source, R.id.failed_box_view, "field 'failedCheckBox'", CheckBox.class);
    target.pendingCheckBox = Utils.findRequiredViewAsType(source, R.id.pending_box_view, "field 'pendingCheckBox'", CheckBox.class);
    target.refundCheckBox = Utils.findRequiredViewAsType(source, R.id.refund_box_view, "field 'refundCheckBox'", CheckBox.class);
    target.voidedCheckBox = Utils.findRequiredViewAsType(source, R.id.voided_box_view, "field 'voidedCheckBox'", CheckBox.class);
    target.creditIssuedCheckBox = Utils.findRequiredViewAsType(source, R.id.credit_issued_box_view, "field 'creditIssuedCheckBox'", CheckBox.class);
    target.settledCheckBox = Utils.findRequiredViewAsType(source, R.id.settled_box_view, "field 'settledCheckBox'", CheckBox.class);
    // Each field added here needs a matching null assignment in unbind, or the activity keeps a
    // reference to that view.
    target.dateErrorView = Utils.findRequiredViewAsType(source, R.id.date_error_view, "field 'dateErrorView'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be nulled before the fields are cleared. A second call
    // then sees null and throws instead of running twice.
    PaymentHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity no longer holds views after unbinding; optional
    // fields are cleared as well, even if they were never found.
    target.activityTitle = null;
    target.drawerToolbar = null;
    target.Drawer = null;
    target.centernameView = null;
    target.menuParentNameView = null;
    target.mRecyclerView = null;
    target.paymentHistoryRecyclerView = null;
    target.noPaymentHistoryAvailableLayout = null;
    target.oncarelogoView = null;
    target.paymentFilterView = null;
    target.paymentHistoryFilterLayoutView = null;
    target.doneSheetView = null;
    target.creditOrDebitCardBtnView = null;
    target.checkingOrSavingsBtnView = null;
    target.creditCardImageView = null;
    target.checkingOrSavingsImageView = null;
    target.checkingOrSavingsTypeTextView = null;
    target.creditOrDebitCardTextView = null;
    target.fromDateTextView = null;
    target.toDateTextView = null;
    target.sheetViewReset = null;
    target.processedCheckBox = null;
    target.failedCheckBox = null;
    target.pendingCheckBox = null;
    target.refundCheckBox = null;
    target.voidedCheckBox = null;
    target.creditIssuedCheckBox = null;
    target.settledCheckBox = null;
    target.dateErrorView = null;

    // Base-class views are released last, the reverse of the binding order in the constructor.
    super.unbind();
  }
}
