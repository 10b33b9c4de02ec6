/*
 * Connects the sub-adapter cell holder to its four views: the constructor fetches the name text,
 * value text, right separator and bottom line by id from the inflated cell and assigns them to the
 * holder, and unbind sets them back to null. Each lookup is required and typed, so a cell layout
 * missing one of these ids, or holding a different view type there, makes binding throw with the
 * quoted field name in the message.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class FamilyAdditionalInfoSubAdapter$AdditionalInfoSubViewHolder_ViewBinding implements Unbinder {
  private FamilyAdditionalInfoSubAdapter.AdditionalInfoSubViewHolder target;

  @UiThread
  public FamilyAdditionalInfoSubAdapter$AdditionalInfoSubViewHolder_ViewBinding(
      FamilyAdditionalInfoSubAdapter.AdditionalInfoSubViewHolder target, View source) {
    this.target = target;

    target.additionalInfoFieldName = Utils.findRequiredViewAsType(source, R.id.additional_info_field_name, "field 'additionalInfoFieldName'", CommonTextMedium.class);
    target.additionalInfoFieldValue = Utils.findRequiredViewAsType(source, R.id.additional_info_field_value, "field 'additionalInfoFieldValue'", CommonTextMedium.class);
    target.rightAlign = Utils.findRequiredViewAsType(source, R.id.right_line, "field 'rightAlign'", LinearLayoutCompat.class);
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottomLine'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    FamilyAdditionalInfoSubAdapter.AdditionalInfoSubViewHolder target = this.target;
    // Clearing this.target before the holder's fields makes any second unbind fail with
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.additionalInfoFieldName = null;
    target.additionalInfoFieldValue = null;
    target.rightAlign = null;
    target.bottomLine = null;
  }
}
