/*
 * Binds the activity's five view fields by id from a view hierarchy, and clears them on unbind.
 * The superclass binding runs first so base fields are set before these. findRequiredViewAsType
 * throws when an id is missing or has the wrong type, and its message names the quoted field.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class OParentEMessageHomeActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private OParentEMessageHomeActivity target;

  public OParentEMessageHomeActivity_ViewBinding(OParentEMessageHomeActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OParentEMessageHomeActivity_ViewBinding(OParentEMessageHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.mEMessagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.emessage_recycler_view, "field 'mEMessagesRecyclerView'", RecyclerView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.mDoneEMessagesBtn = Utils.findRequiredViewAsType(source, R.id.doneemessage_btn, "field 'mDoneEMessagesBtn'", MaterialRippleLayout.class);
    target.oneCareLogo = Utils.findRequiredViewAsType(source, R.id.oncare_logo_view, "field 'oneCareLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    OParentEMessageHomeActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.mEMessagesRecyclerView = null;
    target.activityTitle = null;
    target.mDoneEMessagesBtn = null;
    target.oneCareLogo = null;

    // This class's fields are nulled before the superclass clears the base ones.
    super.unbind();
  }
}
