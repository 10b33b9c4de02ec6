/*
 * Connects the dashboard child row holder's photo, name and classroom-name fields to the views of
 * the inflated row, and clears them on unbind. The constructor runs when the holder calls
 * ButterKnife.bind. The target is cleared first in unbind, so a second unbind call throws.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class AuthorizedPersonDashboardChildListRecyclerViewAdapter$AuthorizedPersonDashboardChildListRecyclerViewHolder_ViewBinding implements Unbinder {
  private AuthorizedPersonDashboardChildListRecyclerViewAdapter.AuthorizedPersonDashboardChildListRecyclerViewHolder target;

  @UiThread
  public AuthorizedPersonDashboardChildListRecyclerViewAdapter$AuthorizedPersonDashboardChildListRecyclerViewHolder_ViewBinding(AuthorizedPersonDashboardChildListRecyclerViewAdapter.AuthorizedPersonDashboardChildListRecyclerViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing from the layout or the view has
    // another type.
    target.childPic = Utils.findRequiredViewAsType(source, R.id.child_pic, "field 'childPic'", ImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", CommonTextMedium.class);
    target.childClassRoomName = Utils.findRequiredViewAsType(source, R.id.child_class_room_name, "field 'childClassRoomName'", CommonTextMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizedPersonDashboardChildListRecyclerViewAdapter.AuthorizedPersonDashboardChildListRecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be released independently of the holder.
    target.childPic = null;
    target.childName = null;
    target.childClassRoomName = null;
  }
}
