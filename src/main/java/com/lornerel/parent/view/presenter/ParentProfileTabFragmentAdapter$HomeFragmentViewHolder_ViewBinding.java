/*
 * Connects the text view and container of a ParentProfileTabFragmentAdapter row holder to an
 * inflated row, and clears them on unbind; the text view is optional and becomes null if missing,
 * while the container is required.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ParentProfileTabFragmentAdapter$HomeFragmentViewHolder_ViewBinding implements Unbinder {
  private ParentProfileTabFragmentAdapter.HomeFragmentViewHolder target;

  public ParentProfileTabFragmentAdapter$HomeFragmentViewHolder_ViewBinding(
      ParentProfileTabFragmentAdapter.HomeFragmentViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findOptionalViewAsType(source, R.id.tab_data_view, "field 'textView'", CommonTextMedium.class);
    // findRequiredViewAsType throws IllegalStateException when the id is absent, so a row layout
    // without tab_layout_view fails as soon as the holder is created.
    target.tabLayoutView = Utils.findRequiredViewAsType(source, R.id.tab_layout_view, "field 'tabLayoutView'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ParentProfileTabFragmentAdapter.HomeFragmentViewHolder target = this.target;
    // A second unbind call throws, so the bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.tabLayoutView = null;
  }
}
