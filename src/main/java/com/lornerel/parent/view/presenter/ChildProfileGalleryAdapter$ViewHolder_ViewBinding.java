/*
 * Fills the period label, the empty-state text and the photo RecyclerView fields of a
 * ChildProfileGalleryAdapter.ViewHolder from one inflated row, and sets them to null on unbind.
 * ButterKnife.bind in the holder's constructor creates it.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private ChildProfileGalleryAdapter.ViewHolder target;

  @UiThread
  public ChildProfileGalleryAdapter$ViewHolder_ViewBinding(ChildProfileGalleryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All three lookups are required and throw IllegalStateException when an id is missing or the
    // view type differs.
    target.childProfilePhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.child_profile_gallerys_list_recyclerview, "field 'childProfilePhotoRecyclerView'", RecyclerView.class);
    target.noGalleryPhotosFoundText = Utils.findRequiredViewAsType(source, R.id.no_galleryphotos_text_view, "field 'noGalleryPhotosFoundText'", CommonTextLight.class);
    target.periodTime = Utils.findRequiredViewAsType(source, R.id.periodTime, "field 'periodTime'", CommonTextMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildProfileGalleryAdapter.ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childProfilePhotoRecyclerView = null;
    target.noGalleryPhotosFoundText = null;
    target.periodTime = null;
  }
}
