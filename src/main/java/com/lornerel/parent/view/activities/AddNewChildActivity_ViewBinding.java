/*
 * ButterKnife binding that finds the activity's views under a root view and stores them in its
 * annotated fields, after the base binding has bound its own views. A missing required view throws
 * an error naming the field. mRecyclerView and Drawer are optional and may stay null. unbind
 * clears the same fields, then calls the base unbind, and may run only once.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class AddNewChildActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private AddNewChildActivity target;

  public AddNewChildActivity_ViewBinding(AddNewChildActivity target) {
    // With no root view given, the window's decor view is searched, so setContentView must have
    // run before this.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewChildActivity_ViewBinding(AddNewChildActivity target, View source) {
    super(target, source);

    this.target = target;

    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    // Optional lookups return null instead of throwing when the layout lacks these ids, so code
    // using mRecyclerView or Drawer must allow null.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.addNewChildrecyclerView = Utils.findRequiredViewAsType(source, R.id.add_new_child_recycler_view, "field 'addNewChildrecyclerView'", RecyclerView.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
    target.addNewChildBtn = Utils.findRequiredViewAsType(source, R.id.save_parent_profile, "field 'addNewChildBtn'", LinearLayoutCompat.class);
    target.saveBtnTxt = Utils.findRequiredViewAsType(source, R.id.save_btn_txt, "field 'saveBtnTxt'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    AddNewChildActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centernameView = null;
    target.activityTitle = null;
    target.drawerToolbar = null;
    target.mRecyclerView = null;
    target.Drawer = null;
    target.addNewChildrecyclerView = null;
    target.menuParentNameView = null;
    target.addNewChildBtn = null;
    target.saveBtnTxt = null;

    // The base bindings are cleared last, after this class's fields.
    super.unbind();
  }
}
