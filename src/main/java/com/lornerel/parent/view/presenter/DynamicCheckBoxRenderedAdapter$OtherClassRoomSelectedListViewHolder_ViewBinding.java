/*
 * Connects the holder of DynamicCheckBoxRenderedAdapter to the check box in its row. unbind
 * detaches it and throws if called a second time.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;

public class DynamicCheckBoxRenderedAdapter$OtherClassRoomSelectedListViewHolder_ViewBinding implements Unbinder {
  private DynamicCheckBoxRenderedAdapter.OtherClassRoomSelectedListViewHolder target;

  public DynamicCheckBoxRenderedAdapter$OtherClassRoomSelectedListViewHolder_ViewBinding(
      DynamicCheckBoxRenderedAdapter.OtherClassRoomSelectedListViewHolder target,
      View source) {
    this.target = target;

    // This lookup is optional: if the row has no such id, the field is left null rather than
    // failing. A view of the wrong type under that id still fails.
    target.checkBox = Utils.findOptionalViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DynamicCheckBoxRenderedAdapter.OtherClassRoomSelectedListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
