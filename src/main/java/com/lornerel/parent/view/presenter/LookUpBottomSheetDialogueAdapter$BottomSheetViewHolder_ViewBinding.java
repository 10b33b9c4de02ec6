/*
 * Connects a lookup bottom-sheet row holder to its one text view and later releases it. The
 * constructor finds R.id.sheet_data in the row view and stores it on the holder, failing if the
 * layout lacks that id or it is not a CommonTextMedium.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class LookUpBottomSheetDialogueAdapter$BottomSheetViewHolder_ViewBinding implements Unbinder {
  private LookUpBottomSheetDialogueAdapter.BottomSheetViewHolder target;

  @UiThread
  public LookUpBottomSheetDialogueAdapter$BottomSheetViewHolder_ViewBinding(
      LookUpBottomSheetDialogueAdapter.BottomSheetViewHolder target, View source) {
    this.target = target;

    target.bottomSheetData = Utils.findRequiredViewAsType(source, R.id.sheet_data, "field 'bottomSheetData'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    LookUpBottomSheetDialogueAdapter.BottomSheetViewHolder target = this.target;
    // A second unbind call throws rather than passing silently, because the first call nulls the
    // stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the holder's reference to the view, so the row view can be freed.
    target.bottomSheetData = null;
  }
}
