/*
 * Binds LeaveHistoryFragment's RecyclerView field to the view with its id under the given root,
 * and nulls that field on unbind before letting the BaseFragment binding clear its own fields.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;

public class LeaveHistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LeaveHistoryFragment target;

  @UiThread
  public LeaveHistoryFragment_ViewBinding(LeaveHistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no such id or the view is not a RecyclerView.
    target.leaveHistoryRecyclerview = Utils.findRequiredViewAsType(source, R.id.child_leave_history_recyclerview, "field 'leaveHistoryRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaveHistoryFragment target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaveHistoryRecyclerview = null;

    super.unbind();
  }
}
