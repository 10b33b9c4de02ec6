/*
 * Looks up the sheet_data text view in the row view and stores it in the holder's bottomSheetData
 * field, then clears that field on unbind. Construction fails if the row has no CommonTextMedium
 * with that id.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class RenderBottomSheetDialogueAdapter$BottomSheetViewHolder_ViewBinding implements Unbinder {
  private RenderBottomSheetDialogueAdapter.BottomSheetViewHolder target;

  public RenderBottomSheetDialogueAdapter$BottomSheetViewHolder_ViewBinding(
      RenderBottomSheetDialogueAdapter.BottomSheetViewHolder target, View source) {
    this.target = target;

    target.bottomSheetData = Utils.findRequiredViewAsType(source, R.id.sheet_data, "field 'bottomSheetData'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    RenderBottomSheetDialogueAdapter.BottomSheetViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetData = null;
  }
}
