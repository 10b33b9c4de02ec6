/*
 * Binds a gallery tile holder to its layout: it finds the image view, the clickable card container
 * and the video play icon overlay by id and assigns them to the holder's fields. unbind releases
 * all three fields, and a second call throws IllegalStateException because the target has already
 * been cleared.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;

public class ChildSummaryGalleryViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildSummaryGalleryViewAdapter.ViewHolder target;

  public ChildSummaryGalleryViewAdapter$ViewHolder_ViewBinding(ChildSummaryGalleryViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photosview, "field 'photoView'", ImageView.class);
    target.galleryImageView = Utils.findRequiredViewAsType(source, R.id.gallery_view_container, "field 'galleryImageView'", CardView.class);
    target.videoPlayerIconView = Utils.findRequiredViewAsType(source, R.id.video_player_icon_view, "field 'videoPlayerIconView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChildSummaryGalleryViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes the repeat-call check work.
    this.target = null;

    target.photoView = null;
    target.galleryImageView = null;
    target.videoPlayerIconView = null;
  }
}
