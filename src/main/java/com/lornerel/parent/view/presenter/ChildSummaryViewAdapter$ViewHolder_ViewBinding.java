/*
 * Fills the four view fields of a summary row holder by looking each up by id in the row view and
 * casting it to the field's type, and empties them again on unbind. The target reference is
 * cleared first, so a second unbind finds null and throws.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildSummaryViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildSummaryViewAdapter.ViewHolder target;

  public ChildSummaryViewAdapter$ViewHolder_ViewBinding(ChildSummaryViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The title comes from the album_name id; if any id is missing or holds another view type, the
    // lookup fails and names the quoted field.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.album_name, "field 'activityTitle'", CommonTextMedium.class);
    target.activityDescription = Utils.findRequiredViewAsType(source, R.id.activity_description, "field 'activityDescription'", CommonTextLight.class);
    target.activityTime = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'activityTime'", CommonTextMedium.class);
    target.summaryImage = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summaryImage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildSummaryViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitle = null;
    target.activityDescription = null;
    target.activityTime = null;
    target.summaryImage = null;
  }
}
