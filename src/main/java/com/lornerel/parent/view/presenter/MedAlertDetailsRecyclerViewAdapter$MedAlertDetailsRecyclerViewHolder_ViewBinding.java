/*
 * Connects a medication alert row holder to its two text views and later releases them. The
 * constructor looks up the medication name view and the view under R.id.medication_expiry_date,
 * failing if either id is missing. Unbind nulls both fields and the stored holder.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class MedAlertDetailsRecyclerViewAdapter$MedAlertDetailsRecyclerViewHolder_ViewBinding implements Unbinder {
  private MedAlertDetailsRecyclerViewAdapter.MedAlertDetailsRecyclerViewHolder target;

  @UiThread
  public MedAlertDetailsRecyclerViewAdapter$MedAlertDetailsRecyclerViewHolder_ViewBinding(
      MedAlertDetailsRecyclerViewAdapter.MedAlertDetailsRecyclerViewHolder target, View source) {
    this.target = target;

    target.medicationName = Utils.findRequiredViewAsType(source, R.id.medication_name, "field 'medicationName'", CommonTextMedium.class);
    // The holder field is called medicationPeriod, but it is bound to the view with the
    // expiry-date id.
    target.medicationPeriod = Utils.findRequiredViewAsType(source, R.id.medication_expiry_date, "field 'medicationPeriod'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    MedAlertDetailsRecyclerViewAdapter.MedAlertDetailsRecyclerViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medicationName = null;
    target.medicationPeriod = null;
  }
}
