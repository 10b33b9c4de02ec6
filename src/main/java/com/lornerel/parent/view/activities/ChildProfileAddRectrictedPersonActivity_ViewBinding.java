/*
 * Binds the views of ChildProfileAddRectrictedPersonActivity's layout to its fields through
 * ButterKnife, and releases them again. The constructor first lets the
 * EventedBasedAppCompatActivity binding handle the superclass views, then looks up seven views by
 * id. unbind reverses this, clearing the activity's fields before the superclass ones. Each
 * binding instance can be unbound once.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileAddRectrictedPersonActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ChildProfileAddRectrictedPersonActivity target;

  public ChildProfileAddRectrictedPersonActivity_ViewBinding(
      ChildProfileAddRectrictedPersonActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChildProfileAddRectrictedPersonActivity_ViewBinding(
      ChildProfileAddRectrictedPersonActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once, naming the field in its message, if the id is missing from the
    // hierarchy or the view is not of the given class.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.menuEditView = Utils.findRequiredViewAsType(source, R.id.menu_edit_view, "field 'menuEditView'", ImageView.class);
    target.menuHeaderView = Utils.findRequiredViewAsType(source, R.id.menu_header, "field 'menuHeaderView'", CommonTextHeavy.class);
    target.restrictedPersonRecylerview = Utils.findRequiredViewAsType(source, R.id.restricted_person_recycler_view, "field 'restrictedPersonRecylerview'", RecyclerView.class);
    target.deletePersonBtn = Utils.findRequiredViewAsType(source, R.id.delete_person_btn, "field 'deletePersonBtn'", MaterialRippleLayout.class);
    target.addPersonBtn = Utils.findRequiredViewAsType(source, R.id.submit_person_btn, "field 'addPersonBtn'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    ChildProfileAddRectrictedPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.menuEditView = null;
    target.menuHeaderView = null;
    target.restrictedPersonRecylerview = null;
    target.deletePersonBtn = null;
    target.addPersonBtn = null;

    super.unbind();
  }
}
