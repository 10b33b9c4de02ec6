/*
 * Connects an expiry notification row holder to its four views: the description text, the child
 * picture, the attendance icon and the card around the row. Each lookup fails if the row layout
 * lacks the id or if the view has a different type. Unbind nulls all four fields and the stored
 * holder, so only the first call succeeds.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class MedicationAndImmunizationExpirySectionRecyclerViewAdapter$MedicationAndImmunizationExpirySectionRecyclerViewHolder_ViewBinding implements Unbinder {
  private MedicationAndImmunizationExpirySectionRecyclerViewAdapter.MedicationAndImmunizationExpirySectionRecyclerViewHolder target;

  @UiThread
  public MedicationAndImmunizationExpirySectionRecyclerViewAdapter$MedicationAndImmunizationExpirySectionRecyclerViewHolder_ViewBinding(
      MedicationAndImmunizationExpirySectionRecyclerViewAdapter.MedicationAndImmunizationExpirySectionRecyclerViewHolder target,
      View source) {
    this.target = target;

    target.medNotificationDetail = Utils.findRequiredViewAsType(source, R.id.med_notification_detail, "field 'medNotificationDetail'", CommonTextMedium.class);
    // The field's name and the layout id differ: childPic is bound to child_profile_pic_view.
    target.childPic = Utils.findRequiredViewAsType(source, R.id.child_profile_pic_view, "field 'childPic'", ImageView.class);
    target.childAttendancePic = Utils.findRequiredViewAsType(source, R.id.child_attendance_pic, "field 'childAttendancePic'", AppCompatImageView.class);
    // The card is bound so the adapter can tint it and receive clicks on the whole row.
    target.medicationNotifiyCardView = Utils.findRequiredViewAsType(source, R.id.medication_notify_card_view, "field 'medicationNotifiyCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    MedicationAndImmunizationExpirySectionRecyclerViewAdapter.MedicationAndImmunizationExpirySectionRecyclerViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be collected once the holder is released.
    target.medNotificationDetail = null;
    target.childPic = null;
    target.childAttendancePic = null;
    target.medicationNotifiyCardView = null;
  }
}
