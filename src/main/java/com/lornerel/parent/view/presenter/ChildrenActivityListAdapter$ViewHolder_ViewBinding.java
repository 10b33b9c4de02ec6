/*
 * Wires the three view fields of a ChildrenActivityListAdapter.ViewHolder to views looked up by id
 * under a source view, and releases them again. The constructor fills the fields, and unbind sets
 * them back to null. unbind works only once: it clears the stored target first, so a second call
 * finds null and throws.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildrenActivityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildrenActivityListAdapter.ViewHolder target;

  public ChildrenActivityListAdapter$ViewHolder_ViewBinding(
      ChildrenActivityListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the given class; the quoted field
    // name appears in the error raised otherwise.
    target.dateDetailsText = Utils.findRequiredViewAsType(source, R.id.date_details_text, "field 'dateDetailsText'", CommonTextMedium.class);
    target.childProfilePic = Utils.findRequiredViewAsType(source, R.id.child_profile_pic, "field 'childProfilePic'", ImageView.class);
    target.activityListRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recyclerview, "field 'activityListRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildrenActivityListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a repeated unbind fails on the check above
    // rather than touching the holder again.
    this.target = null;

    target.dateDetailsText = null;
    target.childProfilePic = null;
    target.activityListRecyclerView = null;
  }
}
