/*
 * Fills the six view fields of a ViewPager2Adapter page holder from its row: the BigImageView, the
 * download and share buttons, a loader, the video overlay and the download icon. Unbind clears all
 * six so the holder stops referring to the row's views.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.piasy.biv.view.BigImageView;
import com.lornerel.parent.R;

public class ViewPager2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewPager2Adapter.ViewHolder target;

  public ViewPager2Adapter$ViewHolder_ViewBinding(ViewPager2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time when its id is missing from the row or the view is not of the
    // expected type. A layout edit that drops or retypes one of these ids therefore breaks every
    // page.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", BigImageView.class);
    target.downloadImage = Utils.findRequiredViewAsType(source, R.id.imageViewDownload, "field 'downloadImage'", ConstraintLayout.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.imageViewShare, "field 'shareImage'", ConstraintLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.dialog_loader, "field 'loader'", RelativeLayout.class);
    target.videoPlayerLayout = Utils.findRequiredViewAsType(source, R.id.video_player_icon_view, "field 'videoPlayerLayout'", RelativeLayout.class);
    target.downloadIcon = Utils.findRequiredViewAsType(source, R.id.download_icon, "field 'downloadIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ViewPager2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.downloadImage = null;
    target.shareImage = null;
    target.loader = null;
    target.videoPlayerLayout = null;
    target.downloadIcon = null;
  }
}
