/*
 * Connects a bottom-sheet row holder to its text view: the constructor finds the view by id and
 * stores it on the holder, and unbind clears that field and the holder reference.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class CommonLookUpBottomSheetDialogueAdapter$BottomSheetViewHolder_ViewBinding implements Unbinder {
  private CommonLookUpBottomSheetDialogueAdapter.BottomSheetViewHolder target;

  public CommonLookUpBottomSheetDialogueAdapter$BottomSheetViewHolder_ViewBinding(
      CommonLookUpBottomSheetDialogueAdapter.BottomSheetViewHolder target, View source) {
    this.target = target;

    // Required lookup: a missing id or a wrong view type throws, and the quoted field name appears
    // in the message.
    target.bottomSheetData = Utils.findRequiredViewAsType(source, R.id.sheet_data, "field 'bottomSheetData'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    CommonLookUpBottomSheetDialogueAdapter.BottomSheetViewHolder target = this.target;
    // A second unbind call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetData = null;
  }
}
