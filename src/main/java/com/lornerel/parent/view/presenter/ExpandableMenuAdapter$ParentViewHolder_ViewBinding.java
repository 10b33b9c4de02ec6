/*
 * Binds the group-row views of ExpandableMenuAdapter.ParentViewHolder from a source view, and
 * clears them again on unbind. Each of the five lookups is optional, so a view missing from the
 * layout leaves its field null. unbind must be called at most once.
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

public class ExpandableMenuAdapter$ParentViewHolder_ViewBinding implements Unbinder {
  private ExpandableMenuAdapter.ParentViewHolder target;

  public ExpandableMenuAdapter$ParentViewHolder_ViewBinding(ExpandableMenuAdapter.ParentViewHolder target,
      View source) {
    this.target = target;

    // The arrow comes from arrow_image; the adapter sets its visibility and chooses its expand or
    // collapse icon.
    target.arrowImage = Utils.findOptionalViewAsType(source, R.id.arrow_image, "field 'arrowImage'", ImageView.class);
    target.textView = Utils.findOptionalViewAsType(source, R.id.row_title, "field 'textView'", CommonTextLight.class);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.row_icon, "field 'imageView'", ImageView.class);
    target.newIndicator = Utils.findOptionalViewAsType(source, R.id.new_indic, "field 'newIndicator'", AppCompatImageView.class);
    target.companyRow = Utils.findOptionalViewAsType(source, R.id.menuRow, "field 'companyRow'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ExpandableMenuAdapter.ParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check above.
    this.target = null;

    target.arrowImage = null;
    target.textView = null;
    target.imageView = null;
    target.newIndicator = null;
    target.companyRow = null;
  }
}
