/*
 * Fills the three view fields of a ChildProfileMenuCommonSubAdapterViewHolder from one inflated
 * row and sets them to null on unbind. The holder's constructor creates it through
 * ButterKnife.bind and then reads viewImage.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileContactInfoListAdapter$ChildProfileMenuCommonSubAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private ChildProfileContactInfoListAdapter.ChildProfileMenuCommonSubAdapterViewHolder target;

  @UiThread
  public ChildProfileContactInfoListAdapter$ChildProfileMenuCommonSubAdapterViewHolder_ViewBinding(
      ChildProfileContactInfoListAdapter.ChildProfileMenuCommonSubAdapterViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups return null instead of throwing when the row layout lacks the id, so
    // viewImage and commonTextView can be null after this.
    target.viewImage = Utils.findOptionalViewAsType(source, R.id.image_view, "field 'viewImage'", ImageView.class);
    target.commonTextView = Utils.findOptionalViewAsType(source, R.id.common_text_view, "field 'commonTextView'", CommonTextMedium.class);
    // The container is required and throws IllegalStateException if it is absent.
    target.childContainer = Utils.findRequiredViewAsType(source, R.id.child_details_container, "field 'childContainer'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildProfileContactInfoListAdapter.ChildProfileMenuCommonSubAdapterViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewImage = null;
    target.commonTextView = null;
    target.childContainer = null;
  }
}
