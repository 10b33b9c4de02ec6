/*
 * Looks up the four views of a special-health menu row by resource id, stores them in the row
 * holder's fields and clears them again in unbind. The constructor has to run before unbind.
 * unbind works only once, because a second call finds target already null and throws.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileSpecialHealthMenuAdapter$ChildProfileHealthMenuViewHolder_ViewBinding implements Unbinder {
  private ChildProfileSpecialHealthMenuAdapter.ChildProfileHealthMenuViewHolder target;

  public ChildProfileSpecialHealthMenuAdapter$ChildProfileHealthMenuViewHolder_ViewBinding(
      ChildProfileSpecialHealthMenuAdapter.ChildProfileHealthMenuViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if source
    // lacks the id or the view found has another class.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.textheader, "field 'headerText'", CommonTextMedium.class);
    target.settypeYesNo = Utils.findRequiredViewAsType(source, R.id.textnoyes, "field 'settypeYesNo'", CommonTextMedium.class);
    target.setHealthInfoYesNo = Utils.findRequiredViewAsType(source, R.id.sethealthinfo_yesno, "field 'setHealthInfoYesNo'", LinearLayoutCompat.class);
    target.clickVIew = Utils.findRequiredViewAsType(source, R.id.specialhealth_view, "field 'clickVIew'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ChildProfileSpecialHealthMenuAdapter.ChildProfileHealthMenuViewHolder target = this.target;
    // Copying target into a local and nulling the field before clearing views makes any repeated
    // unbind throw instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
    target.settypeYesNo = null;
    target.setHealthInfoYesNo = null;
    target.clickVIew = null;
  }
}
