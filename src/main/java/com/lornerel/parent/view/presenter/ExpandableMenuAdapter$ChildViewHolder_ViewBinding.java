/*
 * Binds the child-row views of ExpandableMenuAdapter.ChildViewHolder by id from a source view, and
 * clears them again on unbind. The constructor looks up six views through ButterKnife's optional
 * lookup, so any id missing from the inflated layout leaves its field null instead of failing.
 * unbind releases the views and may run only once.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ExpandableMenuAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the binding as cleared.
   */
  private ExpandableMenuAdapter.ChildViewHolder target;

  public ExpandableMenuAdapter$ChildViewHolder_ViewBinding(ExpandableMenuAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.companyName = Utils.findOptionalViewAsType(source, R.id.companyName, "field 'companyName'", CommonTextMedium.class);
    target.companyImage = Utils.findOptionalViewAsType(source, R.id.companyImage, "field 'companyImage'", ImageView.class);
    target.companyRow = Utils.findOptionalViewAsType(source, R.id.menuRow, "field 'companyRow'", LinearLayoutCompat.class);
    target.textView = Utils.findOptionalViewAsType(source, R.id.row_title, "field 'textView'", CommonTextLight.class);
    target.newIndicator = Utils.findOptionalViewAsType(source, R.id.new_indic, "field 'newIndicator'", AppCompatImageView.class);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.row_icon, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpandableMenuAdapter.ChildViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.companyImage = null;
    target.companyRow = null;
    target.textView = null;
    target.newIndicator = null;
    target.imageView = null;
  }
}
