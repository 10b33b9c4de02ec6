/*
 * Binds the photo ImageView, the clickable CardView and the video-icon layout of a
 * ChildProfileGalleryViewAdapter.ViewHolder from one inflated cell, and sets them to null on
 * unbind.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;

public class ChildProfileGalleryViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards.
   */
  private ChildProfileGalleryViewAdapter.ViewHolder target;

  @UiThread
  public ChildProfileGalleryViewAdapter$ViewHolder_ViewBinding(
      ChildProfileGalleryViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException when the id is absent or the view has another
    // type, so each field is non-null once construction finishes.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photosview, "field 'photoView'", ImageView.class);
    target.galleryImageView = Utils.findRequiredViewAsType(source, R.id.gallery_view_container, "field 'galleryImageView'", CardView.class);
    target.videoPlayerIconView = Utils.findRequiredViewAsType(source, R.id.video_player_icon_view, "field 'videoPlayerIconView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildProfileGalleryViewAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.galleryImageView = null;
    target.videoPlayerIconView = null;
  }
}
