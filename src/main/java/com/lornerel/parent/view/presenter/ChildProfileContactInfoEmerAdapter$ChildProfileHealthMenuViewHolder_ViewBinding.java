/*
 * Copies five views from an inflated health-menu row into the matching fields of a
 * ChildProfileHealthMenuViewHolder, then sets those fields back to null on unbind.
 * ButterKnife.bind in the holder's constructor creates this binding, so every field is set before
 * the adapter's onBindViewHolder reads the header text view and the nested RecyclerView.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;

public class ChildProfileContactInfoEmerAdapter$ChildProfileHealthMenuViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the bindings as cleared.
   */
  private ChildProfileContactInfoEmerAdapter.ChildProfileHealthMenuViewHolder target;

  @UiThread
  public ChildProfileContactInfoEmerAdapter$ChildProfileHealthMenuViewHolder_ViewBinding(
      ChildProfileContactInfoEmerAdapter.ChildProfileHealthMenuViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing from the row layout
    // or the view has another type, so a layout edit fails when the row is inflated rather than
    // when it is bound.
    target.dynamicHeaderView = Utils.findRequiredViewAsType(source, R.id.dynamic_text_header_view, "field 'dynamicHeaderView'", CommonTextHeavy.class);
    target.dynamicHeaderViewLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_text_header_layout, "field 'dynamicHeaderViewLayout'", LinearLayoutCompat.class);
    target.dynamicChildMenuRecyclerViewConstruction = Utils.findRequiredViewAsType(source, R.id.dynamic_child_menu_recycler_view_construction, "field 'dynamicChildMenuRecyclerViewConstruction'", RecyclerView.class);
    target.menuEdit = Utils.findRequiredViewAsType(source, R.id.menueditview, "field 'menuEdit'", ImageView.class);
    target.contactInfoRightArrorLayout = Utils.findRequiredViewAsType(source, R.id.contactinfo_rightarror_icon_imageView, "field 'contactInfoRightArrorLayout'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildProfileContactInfoEmerAdapter.ChildProfileHealthMenuViewHolder target = this.target;
    // A second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicHeaderView = null;
    target.dynamicHeaderViewLayout = null;
    target.dynamicChildMenuRecyclerViewConstruction = null;
    target.menuEdit = null;
    target.contactInfoRightArrorLayout = null;
  }
}
