/*
 * Binds and releases the header view of an EditAdditionInfoViewHolder for ButterKnife. The
 * constructor stores additional_info_header in the holder, and unbind clears both that field and
 * the stored target.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class EditFamilyAdditionalInfoSubAdapter$EditAdditionInfoViewHolder_ViewBinding implements Unbinder {
  private EditFamilyAdditionalInfoSubAdapter.EditAdditionInfoViewHolder target;

  @UiThread
  public EditFamilyAdditionalInfoSubAdapter$EditAdditionInfoViewHolder_ViewBinding(
      EditFamilyAdditionalInfoSubAdapter.EditAdditionInfoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or its view is not a CommonTextMedium,
    // and the quoted field name goes into that error message.
    target.additionalInfoHeader = Utils.findRequiredViewAsType(source, R.id.additional_info_header, "field 'additionalInfoHeader'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    EditFamilyAdditionalInfoSubAdapter.EditAdditionInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.additionalInfoHeader = null;
  }
}
