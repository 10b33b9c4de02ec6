/*
 * Connects the views declared with @BindView in ParentProfileEditActivity to the views in its
 * inflated layout. It looks each one up by resource id and casts it to the declared type. The base
 * binding runs first, this class fills its own ten fields, and unbind clears them again in the
 * reverse order of the constructor, subclass before superclass.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParentProfileEditActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ParentProfileEditActivity target;

  public ParentProfileEditActivity_ViewBinding(ParentProfileEditActivity target) {
    // The window's decor view is the root for the lookups, so every id is searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ParentProfileEditActivity_ViewBinding(ParentProfileEditActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup needs a view with that id and the given type. If one is absent or has another
    // type, an exception naming the field is thrown, so renaming a layout id breaks binding at
    // startup.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.parent_profile_pic_row, "field 'profilePic'", CircleImageView.class);
    target.parentNameView = Utils.findRequiredViewAsType(source, R.id.parent_name, "field 'parentNameView'", CommonTextHeavy.class);
    target.parentEditProfileRecyclerView = Utils.findRequiredViewAsType(source, R.id.parent_edit_profile_dynamic_recycler_view, "field 'parentEditProfileRecyclerView'", RecyclerView.class);
    target.saveParentProfileView = Utils.findRequiredViewAsType(source, R.id.save_parent_profile, "field 'saveParentProfileView'", LinearLayoutCompat.class);
    target.editLayoutSection = Utils.findRequiredViewAsType(source, R.id.edit_layout_section, "field 'editLayoutSection'", LinearLayoutCompat.class);
    target.parentProfileSection = Utils.findRequiredViewAsType(source, R.id.parentprofileSection, "field 'parentProfileSection'", LinearLayoutCompat.class);
    target.acknowledgementTxtView = Utils.findRequiredViewAsType(source, R.id.acknowledgement_txt_view, "field 'acknowledgementTxtView'", CommonTextMedium.class);
    target.acknowledgementLayoutView = Utils.findRequiredViewAsType(source, R.id.acknowledgement_layout_view, "field 'acknowledgementLayoutView'", LinearLayoutCompat.class);
  }

  /**
   * Unbinding can run only once. A second call throws, because target is already null.
   */
  @Override
  public void unbind() {
    ParentProfileEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call fails fast instead of nulling the fields twice.
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.profilePic = null;
    target.parentNameView = null;
    target.parentEditProfileRecyclerView = null;
    target.saveParentProfileView = null;
    target.editLayoutSection = null;
    target.parentProfileSection = null;
    target.acknowledgementTxtView = null;
    target.acknowledgementLayoutView = null;

    super.unbind();
  }
}
