/*
 * Binds the home fragment's recycler view and empty-state text after BaseFragmentV4_ViewBinding
 * has bound its own views. On unbind it clears these two fields and then hands off to the
 * superclass unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ParentProfileHomeFragment_ViewBinding extends BaseFragmentV4_ViewBinding {
  private ParentProfileHomeFragment target;

  public ParentProfileHomeFragment_ViewBinding(ParentProfileHomeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.parentHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.parent_home_recycler_view, "field 'parentHomeRecyclerView'", RecyclerView.class);
    target.noRecordsFound = Utils.findRequiredViewAsType(source, R.id.no_records_found, "field 'noRecordsFound'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    ParentProfileHomeFragment target = this.target;
    // Throwing here also stops super.unbind from running a second time through this path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentHomeRecyclerView = null;
    target.noRecordsFound = null;

    super.unbind();
  }
}
