/*
 * ButterKnife view binding that first lets the base class bind its views, then looks up this
 * activity's six annotated views in a source view and assigns them to its fields. The one-argument
 * constructor uses the window's decor view as the source. findRequiredViewAsType throws when a
 * view is missing or has the wrong type, naming the quoted field in the message. unbind nulls the
 * six fields, rejects a second call, then lets the base class clear its own bindings.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class EditFamilyAdditionalInfoActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private EditFamilyAdditionalInfoActivity target;

  public EditFamilyAdditionalInfoActivity_ViewBinding(EditFamilyAdditionalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditFamilyAdditionalInfoActivity_ViewBinding(EditFamilyAdditionalInfoActivity target,
      View source) {
    // The base binding runs first, so the superclass fields are set before this class's lookups.
    super(target, source);

    this.target = target;

    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.editAdditionalInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.edit_family_additional_info_recycler_view, "field 'editAdditionalInfoRecyclerView'", RecyclerView.class);
    target.saveParentProfileView = Utils.findRequiredViewAsType(source, R.id.save_parent_profile, "field 'saveParentProfileView'", LinearLayoutCompat.class);
    target.additionalInfoLayout = Utils.findRequiredViewAsType(source, R.id.additional_info_layout, "field 'additionalInfoLayout'", RelativeLayout.class);
    target.submitBtnText = Utils.findRequiredViewAsType(source, R.id.save_text, "field 'submitBtnText'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    EditFamilyAdditionalInfoActivity target = this.target;
    // target is nulled right after this check, so a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.editAdditionalInfoRecyclerView = null;
    target.saveParentProfileView = null;
    target.additionalInfoLayout = null;
    target.submitBtnText = null;

    super.unbind();
  }
}
