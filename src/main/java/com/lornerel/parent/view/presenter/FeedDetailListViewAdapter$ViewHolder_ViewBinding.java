/*
 * Attaches the feed image view and the video icon view of one row to the holder fields by id,
 * requiring both to exist with the declared types. Unbind nulls both fields and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;

public class FeedDetailListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedDetailListViewAdapter.ViewHolder target;

  @UiThread
  public FeedDetailListViewAdapter$ViewHolder_ViewBinding(FeedDetailListViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.feedImageView = Utils.findRequiredViewAsType(source, R.id.feed_image, "field 'feedImageView'", ImageView.class);
    // The video icon is bound as a RelativeLayout, the type whose visibility the adapter switches
    // for video items.
    target.videoPlayerIcon = Utils.findRequiredViewAsType(source, R.id.feed_video_player_icon, "field 'videoPlayerIcon'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FeedDetailListViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedImageView = null;
    target.videoPlayerIcon = null;
  }
}
