/*
 * Binds the bottomSheetData field of the lookup bottom-sheet holder to the row's sheet_data view,
 * as a CommonTextMedium, and clears it on unbind. It is the counterpart of ButterKnife.bind in
 * that holder's constructor.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class RenderBottomSheetLookUpAdapter$BottomSheetViewHolder_ViewBinding implements Unbinder {
  private RenderBottomSheetLookUpAdapter.BottomSheetViewHolder target;

  public RenderBottomSheetLookUpAdapter$BottomSheetViewHolder_ViewBinding(
      RenderBottomSheetLookUpAdapter.BottomSheetViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the row layout has no sheet_data view, rather than leaving the field
    // null.
    target.bottomSheetData = Utils.findRequiredViewAsType(source, R.id.sheet_data, "field 'bottomSheetData'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    RenderBottomSheetLookUpAdapter.BottomSheetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetData = null;
  }
}
