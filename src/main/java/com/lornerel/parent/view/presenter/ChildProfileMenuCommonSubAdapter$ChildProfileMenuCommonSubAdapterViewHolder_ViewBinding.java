/*
 * Connects the image, text, nested list and two container views of a sub-adapter row to its view
 * holder, and clears them on unbind. Every lookup is optional, because the same holder serves both
 * the health-info and the contact-info row layouts. Views missing from the inflated layout simply
 * stay null instead of causing a failure.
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
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.presenter.ChildProfileMenuCommonSubAdapter.ChildProfileMenuCommonSubAdapterViewHolder;

public class ChildProfileMenuCommonSubAdapter$ChildProfileMenuCommonSubAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs. A later unbind call then throws.
   */
  private ChildProfileMenuCommonSubAdapterViewHolder target;

  @UiThread
  public ChildProfileMenuCommonSubAdapter$ChildProfileMenuCommonSubAdapterViewHolder_ViewBinding(
      ChildProfileMenuCommonSubAdapterViewHolder target, View source) {
    this.target = target;

    target.viewImage = Utils.findOptionalViewAsType(source, R.id.image_view, "field 'viewImage'", ImageView.class);
    target.commonTextView = Utils.findOptionalViewAsType(source, R.id.common_text_view, "field 'commonTextView'", CommonTextMedium.class);
    target.contactInfoRecyclerView = Utils.findOptionalViewAsType(source, R.id.contact_info_list_recycler_view, "field 'contactInfoRecyclerView'", RecyclerView.class);
    target.childViewContainer = Utils.findOptionalViewAsType(source, R.id.child_contact_details_container, "field 'childViewContainer'", LinearLayoutCompat.class);
    // This field is looked up by the id dynamic_text_header_layout, not by an id matching its own
    // name.
    target.clickCOntactInfoContainer = Utils.findOptionalViewAsType(source, R.id.dynamic_text_header_layout, "field 'clickCOntactInfoContainer'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildProfileMenuCommonSubAdapterViewHolder target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields that were null because the layout lacked the view are simply set to null again.
    target.viewImage = null;
    target.commonTextView = null;
    target.contactInfoRecyclerView = null;
    target.childViewContainer = null;
    target.clickCOntactInfoContainer = null;
  }
}
