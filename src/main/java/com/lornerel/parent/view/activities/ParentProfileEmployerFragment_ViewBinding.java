/*
 * Looks up the employer fragment's recycler view and empty-state text inside an inflated view,
 * stores them in the fragment, and clears them again on unbind. findRequiredViewAsType fails when
 * an id is absent or has another type, and the quoted field name is used in the error message.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ParentProfileEmployerFragment_ViewBinding implements Unbinder {
  private ParentProfileEmployerFragment target;

  public ParentProfileEmployerFragment_ViewBinding(ParentProfileEmployerFragment target,
      View source) {
    this.target = target;

    target.parentEmployeeRecyclerView = Utils.findRequiredViewAsType(source, R.id.parent_employee_recycler_view, "field 'parentEmployeeRecyclerView'", RecyclerView.class);
    target.noRecordsFound = Utils.findRequiredViewAsType(source, R.id.no_records_found, "field 'noRecordsFound'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    ParentProfileEmployerFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentEmployeeRecyclerView = null;
    target.noRecordsFound = null;
  }
}
