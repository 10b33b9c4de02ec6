/*
 * Binds the single nested RecyclerView of a ChildrenActionsAdapter row into its ViewHolder and
 * clears it on unbind. The lookup is required, so a layout lacking that id fails at construction;
 * unbind nulls the stored holder and throws if called twice.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;

public class ChildrenActionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildrenActionsAdapter.ViewHolder target;

  @UiThread
  public ChildrenActionsAdapter$ViewHolder_ViewBinding(ChildrenActionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.activityListRecyclerView = Utils.findRequiredViewAsType(source, R.id.activitylst_recycler_view, "field 'activityListRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildrenActionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityListRecyclerView = null;
  }
}
