/*
 * Looks up the four views of a ChildFilterGalleryAdapter row by id and assigns them to its
 * ViewHolder, then nulls them in unbind. The name view under R.id.child_name goes to
 * childNameGallery. The selection control is cast to CheckBox, where the plain filter row uses a
 * RadioButton.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildFilterGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildFilterGalleryAdapter.ViewHolder target;

  public ChildFilterGalleryAdapter$ViewHolder_ViewBinding(ChildFilterGalleryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.childNameGallery = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childNameGallery'", CommonTextMedium.class);
    target.childImage = Utils.findRequiredViewAsType(source, R.id.child_image, "field 'childImage'", CircleImageView.class);
    // If the view under roundcheckbox in this layout is not a CheckBox, this lookup throws an
    // exception naming childSelectionCheckBox.
    target.childSelectionCheckBox = Utils.findRequiredViewAsType(source, R.id.roundcheckbox, "field 'childSelectionCheckBox'", CheckBox.class);
    target.childFilterLayout = Utils.findRequiredViewAsType(source, R.id.child_filter_layout, "field 'childFilterLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    ChildFilterGalleryAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childNameGallery = null;
    target.childImage = null;
    target.childSelectionCheckBox = null;
    target.childFilterLayout = null;
  }
}
