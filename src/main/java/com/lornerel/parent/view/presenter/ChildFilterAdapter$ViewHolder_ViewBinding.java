/*
 * Looks up the four views of a ChildFilterAdapter row by id, stores them in its ViewHolder fields,
 * and nulls them again on unbind. All lookups happen at construction. unbind may run only once:
 * the first call nulls the target reference, so a second call throws.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildFilterAdapter.ViewHolder target;

  public ChildFilterAdapter$ViewHolder_ViewBinding(ChildFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw an exception naming the
    // field, so a layout mismatch fails when the row is created rather than later.
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", CommonTextMedium.class);
    target.childImage = Utils.findRequiredViewAsType(source, R.id.child_image, "field 'childImage'", CircleImageView.class);
    target.childSelectionCheckBox = Utils.findRequiredViewAsType(source, R.id.roundcheckbox, "field 'childSelectionCheckBox'", RadioButton.class);
    target.childFilterLayout = Utils.findRequiredViewAsType(source, R.id.child_filter_layout, "field 'childFilterLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    ChildFilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childName = null;
    target.childImage = null;
    target.childSelectionCheckBox = null;
    target.childFilterLayout = null;
  }
}
