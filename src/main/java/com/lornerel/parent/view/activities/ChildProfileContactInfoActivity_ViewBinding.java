/*
 * Binds the contact-info activity's views from its layout onto the activity's fields, and later
 * clears them. The constructor lets the parent binding bind its views first, then looks up each
 * view by id under a root view. unbind reverses this: it nulls these fields before the parent
 * releases its own bindings. A binding can be unbound only once.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileContactInfoActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ChildProfileContactInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public ChildProfileContactInfoActivity_ViewBinding(ChildProfileContactInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildProfileContactInfoActivity_ViewBinding(ChildProfileContactInfoActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws an exception that names the field in the quoted text if the id is absent
    // under source or the view is not of the given type.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.menuEditView = Utils.findRequiredViewAsType(source, R.id.menu_edit_view, "field 'menuEditView'", ImageView.class);
    target.menuHeaderView = Utils.findRequiredViewAsType(source, R.id.menu_header, "field 'menuHeaderView'", CommonTextHeavy.class);
    target.addContactInfo = Utils.findRequiredViewAsType(source, R.id.add_contact_info, "field 'addContactInfo'", FloatingActionButton.class);
    target.childContactPersonRecyclerView = Utils.findRequiredViewAsType(source, R.id.child_contact_person_recycler_view, "field 'childContactPersonRecyclerView'", RecyclerView.class);
    target.emptyListView = Utils.findRequiredViewAsType(source, R.id.empty_list_view, "field 'emptyListView'", CommonTextMedium.class);
    target.importContact = Utils.findRequiredViewAsType(source, R.id.import_contacts, "field 'importContact'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    ChildProfileContactInfoActivity target = this.target;
    // The target reference doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.menuEditView = null;
    target.menuHeaderView = null;
    target.addContactInfo = null;
    target.childContactPersonRecyclerView = null;
    target.emptyListView = null;
    target.importContact = null;

    super.unbind();
  }
}
