/*
 * Looks up each required view of a leave-history row by id, casts it to its declared type, and
 * stores it in the matching LeaveHistoryViewAdapter.ViewHolder field; unbind clears those fields
 * again. ButterKnife.bind in the holder's constructor finds this class by its name.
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

public class LeaveHistoryViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveHistoryViewAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws an IllegalStateException if a view id is missing from the row
   * layout or has another type, and the quoted string names the field in that message.
   */
  @UiThread
  public LeaveHistoryViewAdapter$ViewHolder_ViewBinding(LeaveHistoryViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.absenceLayout = Utils.findRequiredViewAsType(source, R.id.absence_layout, "field 'absenceLayout'", LinearLayoutCompat.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", CommonTextMedium.class);
    target.notesText = Utils.findRequiredViewAsType(source, R.id.notes_text, "field 'notesText'", CommonTextMedium.class);
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.day_view, "field 'dayTextView'", CommonTextMedium.class);
    target.monthName = Utils.findRequiredViewAsType(source, R.id.monthName, "field 'monthName'", CommonTextMedium.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", CommonTextMedium.class);
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'otherLayout'", LinearLayoutCompat.class);
    target.notesLayout = Utils.findRequiredViewAsType(source, R.id.notes_layout, "field 'notesLayout'", LinearLayoutCompat.class);
    target.absenceAddtionalEntryLayout = Utils.findRequiredViewAsType(source, R.id.absence_addtional_entry_layout, "field 'absenceAddtionalEntryLayout'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    LeaveHistoryViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.absenceLayout = null;
    target.reasonText = null;
    target.notesText = null;
    target.dayTextView = null;
    target.monthName = null;
    target.date = null;
    target.otherLayout = null;
    target.notesLayout = null;
    target.absenceAddtionalEntryLayout = null;
  }
}
