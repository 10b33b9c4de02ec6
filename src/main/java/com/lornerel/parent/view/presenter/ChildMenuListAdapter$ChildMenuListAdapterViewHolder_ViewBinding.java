/*
 * Looks up the menu row's icon, header text and clickable layout by id and stores them in the view
 * holder's fields, then sets those fields back to null on unbind.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildMenuListAdapter$ChildMenuListAdapterViewHolder_ViewBinding implements Unbinder {
  private ChildMenuListAdapter.ChildMenuListAdapterViewHolder target;

  @UiThread
  public ChildMenuListAdapter$ChildMenuListAdapterViewHolder_ViewBinding(
      ChildMenuListAdapter.ChildMenuListAdapterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type, so the row layout must define all three views.
    target.menuIconView = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'menuIconView'", ImageView.class);
    target.menuHeaderView = Utils.findRequiredViewAsType(source, R.id.menu_header_txt_view, "field 'menuHeaderView'", CommonTextMedium.class);
    target.childMenuLayout = Utils.findRequiredViewAsType(source, R.id.child_menu_view, "field 'childMenuLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ChildMenuListAdapter.ChildMenuListAdapterViewHolder target = this.target;
    // A second unbind call fails instead of being ignored, because the target reference is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuIconView = null;
    target.menuHeaderView = null;
    target.childMenuLayout = null;
  }
}
