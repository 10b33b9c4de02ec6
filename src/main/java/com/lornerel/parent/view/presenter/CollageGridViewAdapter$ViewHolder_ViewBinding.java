/*
 * Connects a collage row holder to its container layout: the constructor finds the layout by id
 * and stores it on the holder, and unbind clears that field and the holder reference.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;

public class CollageGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollageGridViewAdapter.ViewHolder target;

  public CollageGridViewAdapter$ViewHolder_ViewBinding(CollageGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Optional lookup: when the id is absent, the field is left null instead of throwing.
    target.dynamicImageViewLayout = Utils.findOptionalViewAsType(source, R.id.dynamic_image_view_layout, "field 'dynamicImageViewLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    CollageGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicImageViewLayout = null;
  }
}
