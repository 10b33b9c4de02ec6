/*
 * Wires the fields of an activity section's ViewHolder to its row views: the nested list, the
 * name, the icon, the icon background and the divider line. The constructor looks each one up by
 * id in source. unbind drops the holder reference and then nulls every field, and a second call
 * throws.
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

public class ChildProfileChildrenActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildProfileChildrenActivityAdapter.ViewHolder target;

  @UiThread
  public ChildProfileChildrenActivityAdapter$ViewHolder_ViewBinding(
      ChildProfileChildrenActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type.
    target.activityDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recyclerview, "field 'activityDetailRecyclerView'", RecyclerView.class);
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", CommonTextMedium.class);
    target.activityIcon = Utils.findRequiredViewAsType(source, R.id.activity_icon, "field 'activityIcon'", ImageView.class);
    target.activityIconBackground = Utils.findRequiredViewAsType(source, R.id.activity_bg_color, "field 'activityIconBackground'", RelativeLayout.class);
    // lineView is looked up without a cast, since its field is a plain View.
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildProfileChildrenActivityAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, so a cleared binding cannot null the fields of a holder that is
    // in use again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDetailRecyclerView = null;
    target.activityName = null;
    target.activityIcon = null;
    target.activityIconBackground = null;
    target.lineView = null;
  }
}
