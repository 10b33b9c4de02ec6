/*
 * Binds the five views ChildProfileHealthMenuViewActivity reads (title, toolbar, edit icon, header
 * and recycler list) onto its fields through ButterKnife, after the parent binding has bound its
 * own fields, and clears them again on unbind. The one-argument constructor looks views up under
 * the window's decor view, so it only finds them once the activity's content view has been set.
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

public class ChildProfileHealthMenuViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Set only between construction and unbind; a null value marks the binding as already cleared.
   */
  private ChildProfileHealthMenuViewActivity target;

  public ChildProfileHealthMenuViewActivity_ViewBinding(ChildProfileHealthMenuViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildProfileHealthMenuViewActivity_ViewBinding(ChildProfileHealthMenuViewActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the id is missing under source or the view is not of the named
    // class; the quoted text names the field in that error.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.menuEditView = Utils.findRequiredViewAsType(source, R.id.menu_edit_view, "field 'menuEditView'", ImageView.class);
    target.menuHeaderView = Utils.findRequiredViewAsType(source, R.id.menu_header, "field 'menuHeaderView'", CommonTextHeavy.class);
    target.childProfileMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.child_profile_menu_recycler_view, "field 'childProfileMenuRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildProfileHealthMenuViewActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.menuEditView = null;
    target.menuHeaderView = null;
    target.childProfileMenuRecyclerView = null;

    // The parent's fields are cleared last, the reverse of the constructor, where the parent binds
    // first.
    super.unbind();
  }
}
