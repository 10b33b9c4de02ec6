/*
 * Binds the header text and the nested RecyclerView of a family-details row into a
 * ParentCommonViewCreationAdapter.ParentViewHolder, and nulls both fields on unbind. Both lookups
 * are required, so a row layout missing either id throws in the constructor. unbind may run only
 * once, because a second call finds target already null and throws IllegalStateException.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;

public class ParentCommonViewCreationAdapter$ParentViewHolder_ViewBinding implements Unbinder {
  private ParentCommonViewCreationAdapter.ParentViewHolder target;

  @UiThread
  public ParentCommonViewCreationAdapter$ParentViewHolder_ViewBinding(
      ParentCommonViewCreationAdapter.ParentViewHolder target, View source) {
    this.target = target;

    target.dynamicHeaderView = Utils.findRequiredViewAsType(source, R.id.dynamic_text_header_view, "field 'dynamicHeaderView'", CommonTextHeavy.class);
    target.dynamicParentRecyclerViewConstruction = Utils.findRequiredViewAsType(source, R.id.dynamic_parent_recycler_view_construction, "field 'dynamicParentRecyclerViewConstruction'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentCommonViewCreationAdapter.ParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicHeaderView = null;
    target.dynamicParentRecyclerViewConstruction = null;
  }
}
