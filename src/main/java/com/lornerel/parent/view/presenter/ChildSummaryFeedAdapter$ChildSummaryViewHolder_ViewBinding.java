/*
 * Connects a summary feed row holder to its layout, finding the heading text view and the nested
 * timeline list by id and storing them in the holder; unbind nulls both fields so the row views
 * can be released.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;

public class ChildSummaryFeedAdapter$ChildSummaryViewHolder_ViewBinding implements Unbinder {
  private ChildSummaryFeedAdapter.ChildSummaryViewHolder target;

  public ChildSummaryFeedAdapter$ChildSummaryViewHolder_ViewBinding(ChildSummaryFeedAdapter.ChildSummaryViewHolder target,
      View source) {
    this.target = target;

    target.activityHeading = Utils.findRequiredViewAsType(source, R.id.activity_heading, "field 'activityHeading'", CommonTextHeavy.class);
    target.feedRecycler = Utils.findRequiredViewAsType(source, R.id.feed_recycler, "field 'feedRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildSummaryFeedAdapter.ChildSummaryViewHolder target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityHeading = null;
    target.feedRecycler = null;
  }
}
