/*
 * Finds each of BringInActivity's bound views by ID under a given root view, stores it in the
 * matching field, and clears those fields on unbind. The one-argument constructor uses the
 * window's decor view as the root. The parent binding runs before these lookups, and unbind clears
 * these fields before calling the parent's unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class BringInActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private BringInActivity target;

  public BringInActivity_ViewBinding(BringInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BringInActivity_ViewBinding(BringInActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view has the wrong type, naming
    // the field in the message. A layout without one of these views therefore fails here rather
    // than later.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.childNameText = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childNameText'", CommonTextMedium.class);
    target.childPic = Utils.findRequiredViewAsType(source, R.id.child_pic, "field 'childPic'", CircleImageView.class);
    target.bringInDescription = Utils.findRequiredViewAsType(source, R.id.bring_in_description, "field 'bringInDescription'", CommonTextLight.class);
    target.notesDescription = Utils.findRequiredViewAsType(source, R.id.notes_description, "field 'notesDescription'", CommonTextLight.class);
    target.notesText = Utils.findRequiredViewAsType(source, R.id.notes_text, "field 'notesText'", CommonTextLight.class);
    target.notificationType = Utils.findRequiredViewAsType(source, R.id.notification_type, "field 'notificationType'", CommonTextMedium.class);
    target.notificationTime = Utils.findRequiredViewAsType(source, R.id.notification_time, "field 'notificationTime'", CommonTextLight.class);
    target.notificationPic = Utils.findRequiredViewAsType(source, R.id.notification_pic, "field 'notificationPic'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    BringInActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer holds references to these views once it is
    // unbound.
    target.drawerToolbar = null;
    target.activityTitle = null;
    target.childNameText = null;
    target.childPic = null;
    target.bringInDescription = null;
    target.notesDescription = null;
    target.notesText = null;
    target.notificationType = null;
    target.notificationTime = null;
    target.notificationPic = null;

    super.unbind();
  }
}
