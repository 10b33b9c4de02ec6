/*
 * Connects the four views of a health-menu row to the matching fields of its view holder, and
 * clears them again. The constructor looks up each view by id inside the row view and assigns it.
 * unbind drops the reference to the holder and sets every field it filled back to null.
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
import com.lornerel.parent.view.presenter.ChildProfileHealthMenuAdapter.ChildProfileHealthMenuViewHolder;

public class ChildProfileHealthMenuAdapter$ChildProfileHealthMenuViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks a binding that has already
   * been released.
   */
  private ChildProfileHealthMenuViewHolder target;

  @UiThread
  public ChildProfileHealthMenuAdapter$ChildProfileHealthMenuViewHolder_ViewBinding(
      ChildProfileHealthMenuViewHolder target, View source) {
    this.target = target;

    // Each lookup here is required, so a row view that lacks one of these ids, or holds a view of
    // another type under it, makes the constructor throw.
    target.dynamicHeaderView = Utils.findRequiredViewAsType(source, R.id.dynamic_text_header_view, "field 'dynamicHeaderView'", CommonTextHeavy.class);
    target.dynamicHeaderViewLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_text_header_layout, "field 'dynamicHeaderViewLayout'", LinearLayoutCompat.class);
    target.dynamicChildMenuRecyclerViewConstruction = Utils.findRequiredViewAsType(source, R.id.dynamic_child_menu_recycler_view_construction, "field 'dynamicChildMenuRecyclerViewConstruction'", RecyclerView.class);
    target.menuEdit = Utils.findRequiredViewAsType(source, R.id.menueditview, "field 'menuEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildProfileHealthMenuViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicHeaderView = null;
    target.dynamicHeaderViewLayout = null;
    target.dynamicChildMenuRecyclerViewConstruction = null;
    target.menuEdit = null;
  }
}
