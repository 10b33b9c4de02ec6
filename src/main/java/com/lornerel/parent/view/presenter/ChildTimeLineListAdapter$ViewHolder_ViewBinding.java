/*
 * Connects the views of one timeline row to a ChildTimeLineListAdapter.ViewHolder, and later
 * disconnects them. The constructor looks up eight views in the row by id and stores them in the
 * holder's fields. unbind nulls those same fields and works only once per binding object.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildTimeLineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private ChildTimeLineListAdapter.ViewHolder target;

  @UiThread
  public ChildTimeLineListAdapter$ViewHolder_ViewBinding(ChildTimeLineListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails with an exception
    // whose message names the field, e.g. "field 'activityTime'".
    target.activityTime = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'activityTime'", CommonTextMedium.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", CommonTextMedium.class);
    target.activityDisplayName = Utils.findRequiredViewAsType(source, R.id.activity_display_name, "field 'activityDisplayName'", CommonTextMedium.class);
    target.timeLineDescription = Utils.findRequiredViewAsType(source, R.id.timeline_description, "field 'timeLineDescription'", CommonTextMedium.class);
    target.timeLineIcon = Utils.findRequiredViewAsType(source, R.id.timeline_icon, "field 'timeLineIcon'", ImageView.class);
    target.timeLineGalleryRecyclerview = Utils.findRequiredViewAsType(source, R.id.timeline_photos_recyclerview, "field 'timeLineGalleryRecyclerview'", RecyclerView.class);
    target.icon_bgColor = Utils.findRequiredViewAsType(source, R.id.timeline_bg_color, "field 'icon_bgColor'", RelativeLayout.class);
    // timeLineColor is fetched as a plain View with no type check, which matches the holder
    // field's declared View type.
    target.timeLineColor = Utils.findRequiredView(source, R.id.time_linecolor, "field 'timeLineColor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildTimeLineListAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer refers to the holder after
    // this call.
    this.target = null;

    target.activityTime = null;
    target.activityTitle = null;
    target.activityDisplayName = null;
    target.timeLineDescription = null;
    target.timeLineIcon = null;
    target.timeLineGalleryRecyclerview = null;
    target.icon_bgColor = null;
    target.timeLineColor = null;
  }
}
