/*
 * Wires each view field of the absence time card's ViewHolder to its view in an inflated row, and
 * clears those fields again. The constructor looks up every view by id in source and casts it to
 * the field's type. unbind first drops the holder reference and then nulls each field, so the
 * binding can be cleared only once. The constructor is marked to run on the UI thread.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileAbsenceTimeCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, which marks the binding
   * as cleared.
   */
  private ChildProfileAbsenceTimeCardAdapter.ViewHolder target;

  @UiThread
  public ChildProfileAbsenceTimeCardAdapter$ViewHolder_ViewBinding(
      ChildProfileAbsenceTimeCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted text names the field in that error. Each lookup stands alone, so
    // the order of these lines does not matter.
    target.childInTime = Utils.findRequiredViewAsType(source, R.id.in_time, "field 'childInTime'", CommonTextMedium.class);
    target.childOutTime = Utils.findRequiredViewAsType(source, R.id.out_time, "field 'childOutTime'", CommonTextMedium.class);
    target.signInByAuthName = Utils.findRequiredViewAsType(source, R.id.in_auth_person, "field 'signInByAuthName'", CommonTextMedium.class);
    target.signOutByAuthName = Utils.findRequiredViewAsType(source, R.id.out_auth_person, "field 'signOutByAuthName'", CommonTextMedium.class);
    target.totalChildInOutHours = Utils.findRequiredViewAsType(source, R.id.total_hours, "field 'totalChildInOutHours'", CommonTextMedium.class);
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.day_view, "field 'dayTextView'", CommonTextMedium.class);
    target.monthName = Utils.findRequiredViewAsType(source, R.id.monthName, "field 'monthName'", CommonTextMedium.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", CommonTextMedium.class);
    target.addtionalEntryRecyclerView = Utils.findRequiredViewAsType(source, R.id.addtional_timeentry_recyclerview, "field 'addtionalEntryRecyclerView'", RecyclerView.class);
    target.addtionalEntryLayoutView = Utils.findRequiredViewAsType(source, R.id.addtional_entry_layout, "field 'addtionalEntryLayoutView'", LinearLayoutCompat.class);
    // addtionalEntryIcon is a LinearLayoutCompat rather than an image; the adapter uses it as the
    // tap target, while expandIcon carries the drawable.
    target.addtionalEntryIcon = Utils.findRequiredViewAsType(source, R.id.addtional_entry_icon, "field 'addtionalEntryIcon'", LinearLayoutCompat.class);
    target.expandIcon = Utils.findRequiredViewAsType(source, R.id.imageIcon, "field 'expandIcon'", ImageView.class);
    target.timeCardView = Utils.findRequiredViewAsType(source, R.id.time_card_view, "field 'timeCardView'", CardView.class);
    target.hoursLayout = Utils.findRequiredViewAsType(source, R.id.hours_layout, "field 'hoursLayout'", LinearLayoutCompat.class);
    target.totalHoursLayout = Utils.findRequiredViewAsType(source, R.id.total_hours_layout, "field 'totalHoursLayout'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildProfileAbsenceTimeCardAdapter.ViewHolder target = this.target;
    // A second unbind throws here rather than nulling the fields of a holder that may since have
    // been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop referencing the row's views; each field set in the
    // constructor is cleared here.
    target.childInTime = null;
    target.childOutTime = null;
    target.signInByAuthName = null;
    target.signOutByAuthName = null;
    target.totalChildInOutHours = null;
    target.dayTextView = null;
    target.monthName = null;
    target.date = null;
    target.addtionalEntryRecyclerView = null;
    target.addtionalEntryLayoutView = null;
    target.addtionalEntryIcon = null;
    target.expandIcon = null;
    target.timeCardView = null;
    target.hoursLayout = null;
    target.totalHoursLayout = null;
  }
}
