/*
 * Connects the time-card row holder to its layout. The constructor finds twenty-three views in
 * source by resource id, checks each against its declared class and stores it in the matching
 * holder field. unbind sets every one of those fields back to null and drops its own reference, so
 * calling it twice throws. ButterKnife.bind in the holder's constructor is what creates this
 * object, and target is the only state it keeps.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

/**
 * Every field filled in the constructor is cleared again in unbind, so adding a bound view to the
 * holder means adding one line in each place.
 */
public class ChildProfileTimeCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. A null value here is what marks the
   * bindings as cleared.
   */
  private ChildProfileTimeCardAdapter.ViewHolder target;

  /**
   * source is the inflated row layout. Every id looked up must exist in it with the listed class,
   * or construction stops with an IllegalStateException.
   */
  public ChildProfileTimeCardAdapter$ViewHolder_ViewBinding(
      ChildProfileTimeCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the error message when the lookup fails; the
    // assignment itself decides which field is filled.
    target.childInTime = Utils.findRequiredViewAsType(source, R.id.in_time, "field 'childInTime'", CommonTextMedium.class);
    target.childOutTime = Utils.findRequiredViewAsType(source, R.id.out_time, "field 'childOutTime'", CommonTextMedium.class);
    target.signInByAuthName = Utils.findRequiredViewAsType(source, R.id.in_auth_person, "field 'signInByAuthName'", CommonTextMedium.class);
    target.signOutByAuthName = Utils.findRequiredViewAsType(source, R.id.out_auth_person, "field 'signOutByAuthName'", CommonTextMedium.class);
    target.totalChildInOutHours = Utils.findRequiredViewAsType(source, R.id.total_hours, "field 'totalChildInOutHours'", CommonTextMedium.class);
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.day_view, "field 'dayTextView'", CommonTextMedium.class);
    target.monthName = Utils.findRequiredViewAsType(source, R.id.monthName, "field 'monthName'", CommonTextMedium.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", CommonTextMedium.class);
    // The two nested RecyclerViews are bound here as views only; the adapter gives each one a
    // layout manager and an adapter on every bind.
    target.addtionalEntryRecyclerView = Utils.findRequiredViewAsType(source, R.id.addtional_timeentry_recyclerview, "field 'addtionalEntryRecyclerView'", RecyclerView.class);
    target.addtionalEntryIcon = Utils.findRequiredViewAsType(source, R.id.addtional_entry_icon, "field 'addtionalEntryIcon'", LinearLayoutCompat.class);
    target.addtionalEntryLayoutView = Utils.findRequiredViewAsType(source, R.id.addtional_entry_layout, "field 'addtionalEntryLayoutView'", LinearLayoutCompat.class);
    // The image with id imageIcon is stored as expandIcon. The adapter swaps its background
    // between the expand and collapse drawables.
    target.expandIcon = Utils.findRequiredViewAsType(source, R.id.imageIcon, "field 'expandIcon'", ImageView.class);
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'otherLayout'", LinearLayoutCompat.class);
    target.absenceLayout = Utils.findRequiredViewAsType(source, R.id.absence_layout, "field 'absenceLayout'", LinearLayoutCompat.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", CommonTextMedium.class);
    target.notesText = Utils.findRequiredViewAsType(source, R.id.notes_text, "field 'notesText'", CommonTextMedium.class);
    target.absenceText = Utils.findRequiredViewAsType(source, R.id.absence_text, "field 'absenceText'", CommonTextMedium.class);
    target.notesLayout = Utils.findRequiredViewAsType(source, R.id.notes_layout, "field 'notesLayout'", LinearLayoutCompat.class);
    target.absenceAddtionalEntryLayout = Utils.findRequiredViewAsType(source, R.id.absence_addtional_entry_layout, "field 'absenceAddtionalEntryLayout'", LinearLayoutCompat.class);
    // The absence list's layout and its RecyclerView are separate fields: the adapter hides the
    // layout when no entries survive its filter, and fills the RecyclerView otherwise.
    target.absenceAdditionalTimeEntryRecyclerview = Utils.findRequiredViewAsType(source, R.id.absence_additional_timeentry_recyclerview, "field 'absenceAdditionalTimeEntryRecyclerview'", RecyclerView.class);
    // The card container is bound here, but the adapter body never reads it.
    target.timeCardView = Utils.findRequiredViewAsType(source, R.id.time_card_view, "field 'timeCardView'", CardView.class);
    target.hoursLayout = Utils.findRequiredViewAsType(source, R.id.hours_layout, "field 'hoursLayout'", LinearLayoutCompat.class);
    target.totalHoursLayout = Utils.findRequiredViewAsType(source, R.id.total_hours_layout, "field 'totalHoursLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ChildProfileTimeCardAdapter.ViewHolder target = this.target;
    // The holder is read once into a local, so the fields below are cleared on the same object
    // whose reference was just dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released along with the row layout, even if the
    // holder object itself lives on.
    target.childInTime = null;
    target.childOutTime = null;
    target.signInByAuthName = null;
    target.signOutByAuthName = null;
    target.totalChildInOutHours = null;
    target.dayTextView = null;
    target.monthName = null;
    target.date = null;
    target.addtionalEntryRecyclerView = null;
    target.addtionalEntryIcon = null;
    target.addtionalEntryLayoutView = null;
    target.expandIcon = null;
    target.otherLayout = null;
    target.absenceLayout = null;
    target.reasonText = null;
    target.notesText = null;
    target.absenceText = null;
    target.notesLayout = null;
    target.absenceAddtionalEntryLayout = null;
    target.absenceAdditionalTimeEntryRecyclerview = null;
    target.timeCardView = null;
    target.hoursLayout = null;
    target.totalHoursLayout = null;
  }
}
