/*
 * Connects ParentProfileActivity's view fields to the views in its inflated layout, and releases
 * them later. The constructor first lets the base binding set its own fields, then finds each id
 * under the source view and casts it to the field's type. unbind nulls the same eighteen fields
 * and then calls the base. ButterKnife.bind in onCreate creates this binding after setContentView,
 * so the lookups can find the layout.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.slidingtablayout.SlidingTabLayout;

public class ParentProfileActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private ParentProfileActivity target;

  public ParentProfileActivity_ViewBinding(ParentProfileActivity target) {
    // Uses the window's decor view as the root, so every view in the content layout can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  public ParentProfileActivity_ViewBinding(ParentProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw when the id is missing or the view has another type, and the error
    // message names the field.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    // Optional lookups leave the field null when the layout lacks the id. This applies to
    // parentName, parentEmail, cellPhoneView, emergencyContactView, profilePic,
    // emergencyContactIcon, Drawer and mRecyclerView.
    target.parentName = Utils.findOptionalViewAsType(source, R.id.parent_name, "field 'parentName'", CommonTextHeavy.class);
    target.parentEmail = Utils.findOptionalViewAsType(source, R.id.parent_email, "field 'parentEmail'", CommonTextMedium.class);
    target.cellPhoneView = Utils.findOptionalViewAsType(source, R.id.cell_phone_view, "field 'cellPhoneView'", CommonTextMedium.class);
    target.emergencyContactView = Utils.findOptionalViewAsType(source, R.id.emergency_contact_view, "field 'emergencyContactView'", CommonTextMedium.class);
    target.parentDynamicRecyclerView = Utils.findRequiredViewAsType(source, R.id.parent_dynamic_recycler_view, "field 'parentDynamicRecyclerView'", RecyclerView.class);
    target.profilePic = Utils.findOptionalViewAsType(source, R.id.parent_profile_pic_row, "field 'profilePic'", ImageView.class);
    target.emergencyContactIcon = Utils.findOptionalViewAsType(source, R.id.emergency_contact_icon, "field 'emergencyContactIcon'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.parent_slide_tab_layout, "field 'tabs'", SlidingTabLayout.class);
    target.parentProfileSection = Utils.findRequiredViewAsType(source, R.id.parentProfileSection, "field 'parentProfileSection'", LinearLayoutCompat.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.onCareLogo = Utils.findRequiredViewAsType(source, R.id.oncare_logo_view, "field 'onCareLogo'", ImageView.class);
    target.parentProfileLayout = Utils.findRequiredViewAsType(source, R.id.parentprofilelayout, "field 'parentProfileLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ParentProfileActivity target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.activityTitle = null;
    target.parentName = null;
    target.parentEmail = null;
    target.cellPhoneView = null;
    target.emergencyContactView = null;
    target.parentDynamicRecyclerView = null;
    target.profilePic = null;
    target.emergencyContactIcon = null;
    target.viewPager = null;
    target.Drawer = null;
    target.tabs = null;
    target.parentProfileSection = null;
    target.mRecyclerView = null;
    target.menuParentNameView = null;
    target.centernameView = null;
    target.onCareLogo = null;
    target.parentProfileLayout = null;

    // The base class's fields are cleared last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
