/*
 * Links the holder's header view to its row layout and releases it again: the constructor looks up
 * the required text view by id in the inflated row and stores it on the holder, and unbind clears
 * both that field and this object's reference to the holder.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class FamilyAdditionalInfoAdapter$AdditionalInfoViewHolder_ViewBinding implements Unbinder {
  private FamilyAdditionalInfoAdapter.AdditionalInfoViewHolder target;

  @UiThread
  public FamilyAdditionalInfoAdapter$AdditionalInfoViewHolder_ViewBinding(
      FamilyAdditionalInfoAdapter.AdditionalInfoViewHolder target, View source) {
    this.target = target;

    target.additionalInfoHeader = Utils.findRequiredViewAsType(source, R.id.additional_info_header, "field 'additionalInfoHeader'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    FamilyAdditionalInfoAdapter.AdditionalInfoViewHolder target = this.target;
    // Releasing works only once: after the first unbind the target is null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.additionalInfoHeader = null;
  }
}
