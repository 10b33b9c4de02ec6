/*
 * Finds the views that ChildProfileSpecialHealthMenuViewActivity declares under a root view,
 * stores them in the activity's fields, and clears them again on unbind. The superclass binding
 * runs first in the constructor and last in unbind. The subclass fields are therefore set after
 * the base ones and cleared before them. A binding object serves one bind and one unbind.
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

public class ChildProfileSpecialHealthMenuViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ChildProfileSpecialHealthMenuViewActivity target;

  public ChildProfileSpecialHealthMenuViewActivity_ViewBinding(
      ChildProfileSpecialHealthMenuViewActivity target) {
    // The one-argument form searches the activity window's decor view. The content view must
    // already be set when this runs, or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public ChildProfileSpecialHealthMenuViewActivity_ViewBinding(
      ChildProfileSpecialHealthMenuViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, instead of leaving the field null.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.menuEditView = Utils.findRequiredViewAsType(source, R.id.menu_edit_view, "field 'menuEditView'", ImageView.class);
    target.menuHeaderView = Utils.findRequiredViewAsType(source, R.id.menu_header, "field 'menuHeaderView'", CommonTextHeavy.class);
    target.childProfileMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.child_profile_menu_recycler_view, "field 'childProfileMenuRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildProfileSpecialHealthMenuViewActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbind, so later
    // access to them fails fast.
    target.activityTitle = null;
    target.drawerToolbar = null;
    target.menuEditView = null;
    target.menuHeaderView = null;
    target.childProfileMenuRecyclerView = null;

    super.unbind();
  }
}
