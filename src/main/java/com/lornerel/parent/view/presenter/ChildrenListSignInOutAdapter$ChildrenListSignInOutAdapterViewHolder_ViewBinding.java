/*
 * Wires the five view fields of a
 * ChildrenListSignInOutAdapter.ChildrenListSignInOutAdapterViewHolder to views looked up by id
 * under a source view: picture, name, sign-in time, sign-in/out button and classroom name. The
 * constructor assigns each field once, and unbind sets them all back to null. unbind may be called
 * only once, because the stored target is cleared first.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildrenListSignInOutAdapter$ChildrenListSignInOutAdapterViewHolder_ViewBinding implements Unbinder {
  private ChildrenListSignInOutAdapter.ChildrenListSignInOutAdapterViewHolder target;

  public ChildrenListSignInOutAdapter$ChildrenListSignInOutAdapterViewHolder_ViewBinding(
      ChildrenListSignInOutAdapter.ChildrenListSignInOutAdapterViewHolder target, View source) {
    this.target = target;

    // Each id must exist under the source view with the given class; the quoted field name is used
    // in the error raised when it does not.
    target.childProfileImage = Utils.findRequiredViewAsType(source, R.id.child_profile_pic, "field 'childProfileImage'", CircleImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.childname, "field 'childName'", CommonTextMedium.class);
    target.childSignInOutTime = Utils.findRequiredViewAsType(source, R.id.signinouttime, "field 'childSignInOutTime'", CommonTextLight.class);
    target.signInOutBtn = Utils.findRequiredViewAsType(source, R.id.signin_textcolor, "field 'signInOutBtn'", CommonTextMedium.class);
    target.childClassRoomName = Utils.findRequiredViewAsType(source, R.id.child_class_room_name, "field 'childClassRoomName'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    ChildrenListSignInOutAdapter.ChildrenListSignInOutAdapterViewHolder target = this.target;
    // A second unbind sees the already-cleared target and throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childProfileImage = null;
    target.childName = null;
    target.childSignInOutTime = null;
    target.signInOutBtn = null;
    target.childClassRoomName = null;
  }
}
