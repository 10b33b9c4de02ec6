/*
 * Fills the fragment's three annotated view fields from the inflated layout and clears them again
 * on unbind. Every lookup is required, so a layout lacking one of the ids, or holding a view of
 * another type, makes construction throw an IllegalStateException naming the field.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;

public class HealthMedicationFragment_ViewBinding implements Unbinder {
  private HealthMedicationFragment target;

  public HealthMedicationFragment_ViewBinding(HealthMedicationFragment target, View source) {
    this.target = target;

    target.childProfileContactInfoEmerFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.child_profile_emer_recycler_view, "field 'childProfileContactInfoEmerFragmentRecyclerView'", RecyclerView.class);
    target.noContactAvaiText = Utils.findRequiredViewAsType(source, R.id.no_all_contact_available_text_view, "field 'noContactAvaiText'", CommonTextLight.class);
    target.noaddtionalInfoLayout = Utils.findRequiredViewAsType(source, R.id.no_additional_info_layout, "field 'noaddtionalInfoLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    HealthMedicationFragment target = this.target;
    // Clearing target first makes a second unbind throw, which is why the fragment nulls its
    // Unbinder after calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childProfileContactInfoEmerFragmentRecyclerView = null;
    target.noContactAvaiText = null;
    target.noaddtionalInfoLayout = null;
  }
}
