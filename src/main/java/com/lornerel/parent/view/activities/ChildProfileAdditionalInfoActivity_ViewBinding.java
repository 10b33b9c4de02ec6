/*
 * Binds six views of ChildProfileAdditionalInfoActivity's layout to its fields through ButterKnife
 * and clears them on unbind. The superclass binding runs first in the constructor and last in
 * unbind. As a result, the activity's own fields are set after, and cleared before, those of
 * EventedBasedAppCompatActivity. One instance can be unbound only once.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileAdditionalInfoActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ChildProfileAdditionalInfoActivity target;

  public ChildProfileAdditionalInfoActivity_ViewBinding(ChildProfileAdditionalInfoActivity target) {
    // The decor view is the search root, so the content view must be set beforehand; the activity
    // calls ButterKnife.bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChildProfileAdditionalInfoActivity_ViewBinding(ChildProfileAdditionalInfoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of another class, makes the lookup fail immediately with the quoted
    // field name in the message.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.editAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.edit_additional_info, "field 'editAdditionalInfo'", FloatingActionButton.class);
    target.additionalInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.additional_info_recycler_view, "field 'additionalInfoRecyclerView'", RecyclerView.class);
    target.noAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.no_additional_info_layout, "field 'noAdditionalInfo'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ChildProfileAdditionalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind hit the check above and throw.
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.centernameView = null;
    target.editAdditionalInfo = null;
    target.additionalInfoRecyclerView = null;
    target.noAdditionalInfo = null;

    super.unbind();
  }
}
