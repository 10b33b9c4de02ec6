/*
 * Connects the header and description text views of a center-info row to its view holder, and
 * clears them again on unbind. Both lookups are optional: a missing id leaves the field null
 * instead of failing.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.presenter.ChildProfileMenuCenterInfoAdapter.ChildProfileMenuViewHolder;

public class ChildProfileMenuCenterInfoAdapter$ChildProfileMenuViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That is how a repeated unbind call is detected.
   */
  private ChildProfileMenuViewHolder target;

  @UiThread
  public ChildProfileMenuCenterInfoAdapter$ChildProfileMenuViewHolder_ViewBinding(
      ChildProfileMenuViewHolder target, View source) {
    this.target = target;

    target.centerHeaderView = Utils.findOptionalViewAsType(source, R.id.center_header_view, "field 'centerHeaderView'", CommonTextMedium.class);
    target.centerDescriptionView = Utils.findOptionalViewAsType(source, R.id.center_description_view, "field 'centerDescriptionView'", CommonTextMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildProfileMenuViewHolder target = this.target;
    // A second unbind call throws here, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.centerHeaderView = null;
    target.centerDescriptionView = null;
  }
}
