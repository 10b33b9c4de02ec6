/*
 * Binds FamilyAdditionalInfoActivity's views with ButterKnife. After the base binding runs, the
 * constructor looks up each widget by id under the given root and writes it into the activity.
 * unbind nulls the same fields before the base unbind runs. The activity gets this binding through
 * ButterKnife.bind in onCreate, after setContentView.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class FamilyAdditionalInfoActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private FamilyAdditionalInfoActivity target;

  /**
   * Searching from the decor view covers the whole window, the toolbar included.
   */
  public FamilyAdditionalInfoActivity_ViewBinding(FamilyAdditionalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyAdditionalInfoActivity_ViewBinding(FamilyAdditionalInfoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view has another class, which stops onCreate.
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    // The drawer list and DrawerLayout are optional and become null when missing, so loadMenu may
    // receive null for them.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.editAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.edit_additional_info, "field 'editAdditionalInfo'", FloatingActionButton.class);
    target.additionalInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.additional_info_recycler_view, "field 'additionalInfoRecyclerView'", RecyclerView.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
    target.noAdditionalContactInfoAvailable = Utils.findRequiredViewAsType(source, R.id.no_additional_info_layout, "field 'noAdditionalContactInfoAvailable'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    FamilyAdditionalInfoActivity target = this.target;
    // Throws on a second unbind instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centernameView = null;
    target.activityTitle = null;
    target.drawerToolbar = null;
    target.mRecyclerView = null;
    target.Drawer = null;
    target.editAdditionalInfo = null;
    target.additionalInfoRecyclerView = null;
    target.menuParentNameView = null;
    target.noAdditionalContactInfoAvailable = null;

    // Base fields are released only after this class's own.
    super.unbind();
  }
}
