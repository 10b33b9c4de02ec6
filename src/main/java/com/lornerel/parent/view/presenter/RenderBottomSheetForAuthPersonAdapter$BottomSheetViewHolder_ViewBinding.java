/*
 * Looks up the sheet_data text view in the row view and stores it in the holder's bottomSheetData
 * field, then nulls that field on unbind. Construction fails if the row has no CommonTextMedium
 * with that id.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class RenderBottomSheetForAuthPersonAdapter$BottomSheetViewHolder_ViewBinding implements Unbinder {
  private RenderBottomSheetForAuthPersonAdapter.BottomSheetViewHolder target;

  public RenderBottomSheetForAuthPersonAdapter$BottomSheetViewHolder_ViewBinding(
      RenderBottomSheetForAuthPersonAdapter.BottomSheetViewHolder target, View source) {
    this.target = target;

    target.bottomSheetData = Utils.findRequiredViewAsType(source, R.id.sheet_data, "field 'bottomSheetData'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    RenderBottomSheetForAuthPersonAdapter.BottomSheetViewHolder target = this.target;
    // The first unbind sets target to null, so a repeated call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetData = null;
  }
}
