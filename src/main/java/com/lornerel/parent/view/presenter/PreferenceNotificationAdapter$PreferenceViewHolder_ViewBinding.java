/*
 * Looks up the view with id additional_info_header in the row view and stores it in the holder's
 * additionalInfoHeader field, then clears that field on unbind. The holder must come from
 * PreferenceNotificationAdapter, and the row must contain a CommonTextMedium with that id for
 * construction to succeed.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class PreferenceNotificationAdapter$PreferenceViewHolder_ViewBinding implements Unbinder {
  private PreferenceNotificationAdapter.PreferenceViewHolder target;

  public PreferenceNotificationAdapter$PreferenceViewHolder_ViewBinding(
      PreferenceNotificationAdapter.PreferenceViewHolder target, View source) {
    this.target = target;

    target.additionalInfoHeader = Utils.findRequiredViewAsType(source, R.id.additional_info_header, "field 'additionalInfoHeader'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    PreferenceNotificationAdapter.PreferenceViewHolder target = this.target;
    // The first unbind sets target to null, so any later unbind finds null here and throws; each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.additionalInfoHeader = null;
  }
}
