package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

/**
 * Binds the attendance row views by id. All six are required, and binding throws if the layout
 * lacks an id or holds a different view type.
 */
public class ChildAttendanceOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildAttendanceOptionAdapter.ViewHolder target;

  @UiThread
  public ChildAttendanceOptionAdapter$ViewHolder_ViewBinding(
      ChildAttendanceOptionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", CommonTextMedium.class);
    target.childImageView = Utils.findRequiredViewAsType(source, R.id.child_pic, "field 'childImageView'", ImageView.class);
    target.attendanceInfo = Utils.findRequiredViewAsType(source, R.id.attendance_info, "field 'attendanceInfo'", CommonTextMedium.class);
    target.healthscreenInfo = Utils.findRequiredViewAsType(source, R.id.healthscreen_info, "field 'healthscreenInfo'", CommonTextMedium.class);
    target.childAttendanceCardView = Utils.findRequiredViewAsType(source, R.id.attendance_card_view_row, "field 'childAttendanceCardView'", CardView.class);
    target.childStatusDetailLayout = Utils.findRequiredViewAsType(source, R.id.child_status_detail_layout, "field 'childStatusDetailLayout'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildAttendanceOptionAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row views be released while the holder itself lives on.
    target.childName = null;
    target.childImageView = null;
    target.attendanceInfo = null;
    target.healthscreenInfo = null;
    target.childAttendanceCardView = null;
    target.childStatusDetailLayout = null;
  }
}
