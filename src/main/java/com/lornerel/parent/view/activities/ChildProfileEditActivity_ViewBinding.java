/*
 * Binds the edit activity's title, toolbar, field list and save button from its layout onto the
 * activity's fields, after the parent binding has bound its own views. unbind nulls these fields
 * before the parent releases its own.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileEditActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ChildProfileEditActivity target;

  /**
   * Searches under the window's decor view, so the layout must be set before binding; onCreate
   * binds right after setContentView.
   */
  public ChildProfileEditActivity_ViewBinding(ChildProfileEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildProfileEditActivity_ViewBinding(ChildProfileEditActivity target, View source) {
    super(target, source);
    this.target = target;

    // Any id missing under source, or bound to a view of another type, makes the lookup throw with
    // the quoted field name in its message.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.childEditProfileRecyclerView = Utils.findRequiredViewAsType(source, R.id.child_edit_profile_dynamic_recycler_view, "field 'childEditProfileRecyclerView'", RecyclerView.class);
    target.saveChildProfileView = Utils.findRequiredViewAsType(source, R.id.save_child_profile, "field 'saveChildProfileView'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ChildProfileEditActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.childEditProfileRecyclerView = null;
    target.saveChildProfileView = null;

    super.unbind();
  }
}
