/*
 * Fills a timeline media cell holder's photo, card container and video icon fields by id lookup
 * with type casting, and nulls them on unbind. Unbind clears its own target reference before the
 * fields, so calling it twice throws instead of silently passing.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;

public class ChildTimeLineImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildTimeLineImageListAdapter.ViewHolder target;

  public ChildTimeLineImageListAdapter$ViewHolder_ViewBinding(
      ChildTimeLineImageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is missing from the cell or holds a
    // view of another type.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photosview, "field 'photoView'", ImageView.class);
    target.galleryImageView = Utils.findRequiredViewAsType(source, R.id.gallery_view_container, "field 'galleryImageView'", CardView.class);
    target.videoPlayerIconView = Utils.findRequiredViewAsType(source, R.id.video_player_icon_view, "field 'videoPlayerIconView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChildTimeLineImageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.galleryImageView = null;
    target.videoPlayerIconView = null;
  }
}
