/*
 * Connects the views of a ChildProfileMenuCommonSubAdapterViewHolder to their ids and later
 * releases them. Every lookup uses findOptionalViewAsType, which leaves a field null instead of
 * failing when the row view lacks that id. A layout that holds only some of these ids therefore
 * still binds. unbind may run only once; it clears the target first and then every bound field.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class EnrollmentCardDetailsAdapter$ChildProfileMenuCommonSubAdapterViewHolder_ViewBinding implements Unbinder {
  private EnrollmentCardDetailsAdapter.ChildProfileMenuCommonSubAdapterViewHolder target;

  @UiThread
  public EnrollmentCardDetailsAdapter$ChildProfileMenuCommonSubAdapterViewHolder_ViewBinding(
      EnrollmentCardDetailsAdapter.ChildProfileMenuCommonSubAdapterViewHolder target,
      View source) {
    this.target = target;

    // A view of the wrong type still fails here, even though a missing view does not.
    target.cardTypeView = Utils.findOptionalViewAsType(source, R.id.card_type_text, "field 'cardTypeView'", CommonTextMedium.class);
    target.percent = Utils.findOptionalViewAsType(source, R.id.bank_percent_text, "field 'percent'", CommonTextMedium.class);
    target.cardTypeText = Utils.findOptionalViewAsType(source, R.id.cardtype, "field 'cardTypeText'", CommonTextMedium.class);
    target.lineLayout = Utils.findOptionalViewAsType(source, R.id.linecode, "field 'lineLayout'", LinearLayoutCompat.class);
    target.chooseAccount = Utils.findOptionalViewAsType(source, R.id.click_acc, "field 'chooseAccount'", RadioButton.class);
    target.selectAccView = Utils.findOptionalViewAsType(source, R.id.payment_view, "field 'selectAccView'", LinearLayoutCompat.class);
    target.paymentTypeIcon = Utils.findOptionalViewAsType(source, R.id.icon_paymenttype, "field 'paymentTypeIcon'", ImageView.class);
    target.cardLayoutView = Utils.findOptionalViewAsType(source, R.id.card_layout, "field 'cardLayoutView'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    EnrollmentCardDetailsAdapter.ChildProfileMenuCommonSubAdapterViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardTypeView = null;
    target.percent = null;
    target.cardTypeText = null;
    target.lineLayout = null;
    target.chooseAccount = null;
    target.selectAccView = null;
    target.paymentTypeIcon = null;
    target.cardLayoutView = null;
  }
}
