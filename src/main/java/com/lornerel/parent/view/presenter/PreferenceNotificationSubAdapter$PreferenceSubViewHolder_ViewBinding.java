/*
 * Looks up the switch and the name text by id in the row view and assigns them to the holder's
 * preferenceSwitch and preferenceName fields, then nulls both fields on unbind. If either view is
 * missing or has the wrong type, the required lookup fails while the binding is being constructed.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class PreferenceNotificationSubAdapter$PreferenceSubViewHolder_ViewBinding implements Unbinder {
  private PreferenceNotificationSubAdapter.PreferenceSubViewHolder target;

  public PreferenceNotificationSubAdapter$PreferenceSubViewHolder_ViewBinding(
      PreferenceNotificationSubAdapter.PreferenceSubViewHolder target, View source) {
    this.target = target;

    target.preferenceSwitch = Utils.findRequiredViewAsType(source, R.id.preference_switch, "field 'preferenceSwitch'", SwitchView.class);
    target.preferenceName = Utils.findRequiredViewAsType(source, R.id.preference_name, "field 'preferenceName'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    PreferenceNotificationSubAdapter.PreferenceSubViewHolder target = this.target;
    // Clearing twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preferenceSwitch = null;
    target.preferenceName = null;
  }
}
