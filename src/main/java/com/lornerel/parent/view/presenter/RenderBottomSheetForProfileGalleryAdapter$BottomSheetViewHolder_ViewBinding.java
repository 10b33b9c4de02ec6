/*
 * Looks up the sheet_data view in a row, casts it to CommonTextMedium and stores it in the
 * bottomSheetData field of the gallery bottom-sheet holder. Unbind later drops that reference. The
 * holder's constructor starts this through ButterKnife.bind.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class RenderBottomSheetForProfileGalleryAdapter$BottomSheetViewHolder_ViewBinding implements Unbinder {
  private RenderBottomSheetForProfileGalleryAdapter.BottomSheetViewHolder target;

  public RenderBottomSheetForProfileGalleryAdapter$BottomSheetViewHolder_ViewBinding(RenderBottomSheetForProfileGalleryAdapter.BottomSheetViewHolder target,
      View source) {
    this.target = target;

    target.bottomSheetData = Utils.findRequiredViewAsType(source, R.id.sheet_data, "field 'bottomSheetData'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    RenderBottomSheetForProfileGalleryAdapter.BottomSheetViewHolder target = this.target;
    // Nulling target first makes a second unbind call fail here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetData = null;
  }
}
