/*
 * Binds the activity's five annotated view fields to views found in a source view and clears them
 * again on unbind. Superclass bindings are made first through the superclass constructor and
 * cleared last through super.unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileCenterInfoMenuViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ChildProfileCenterInfoMenuViewActivity target;

  public ChildProfileCenterInfoMenuViewActivity_ViewBinding(
      ChildProfileCenterInfoMenuViewActivity target) {
    // With no source given, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public ChildProfileCenterInfoMenuViewActivity_ViewBinding(
      ChildProfileCenterInfoMenuViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's required lookup fails with an exception naming the field when the id is
    // missing or the view has another type.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.childProfileMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.child_profile_menu_recycler_view, "field 'childProfileMenuRecyclerView'", RecyclerView.class);
    target.menuEditView = Utils.findRequiredViewAsType(source, R.id.menu_edit_view, "field 'menuEditView'", ImageView.class);
    target.menuHeaderView = Utils.findRequiredViewAsType(source, R.id.menu_header, "field 'menuHeaderView'", CommonTextHeavy.class);
  }

  @Override
  public void unbind() {
    ChildProfileCenterInfoMenuViewActivity target = this.target;
    // A second unbind call throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding holds no reference to
    // the activity afterwards.
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.childProfileMenuRecyclerView = null;
    target.menuEditView = null;
    target.menuHeaderView = null;

    // The superclass clears its own bindings after this class has cleared its fields.
    super.unbind();
  }
}
