/*
 * Connects the holder of EMessageRecyclerviewAdapter to the six views of a message row, and unbind
 * releases them. The constructor fills every holder field by id from the row view. unbind drops
 * the holder reference first and then nulls each of those fields.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;

public class EMessageRecyclerviewAdapter$EMessageRecyclerviewAdapterViewHolder_ViewBinding implements Unbinder {
  private EMessageRecyclerviewAdapter.EMessageRecyclerviewAdapterViewHolder target;

  public EMessageRecyclerviewAdapter$EMessageRecyclerviewAdapterViewHolder_ViewBinding(
      EMessageRecyclerviewAdapter.EMessageRecyclerviewAdapterViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required. If the row layout lacks any of these ids, or holds a view of
    // another type under one, creating the holder fails with an exception that names the field.
    target.emessage_dateTime = Utils.findRequiredViewAsType(source, R.id.emessage_date_time, "field 'emessage_dateTime'", CommonTextLight.class);
    target.emessageIcon = Utils.findRequiredViewAsType(source, R.id.emessage_icon, "field 'emessageIcon'", ImageView.class);
    target.emessage_description = Utils.findRequiredViewAsType(source, R.id.emessage_description, "field 'emessage_description'", CommonTextLight.class);
    target.EmsgCardView = Utils.findRequiredViewAsType(source, R.id.emessage_card_view, "field 'EmsgCardView'", CardView.class);
    target.emessageRow = Utils.findRequiredViewAsType(source, R.id.emessage_row, "field 'emessageRow'", LinearLayoutCompat.class);
    target.acronymBg = Utils.findRequiredViewAsType(source, R.id.acronym_bg, "field 'acronymBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EMessageRecyclerviewAdapter.EMessageRecyclerviewAdapterViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emessage_dateTime = null;
    target.emessageIcon = null;
    target.emessage_description = null;
    target.EmsgCardView = null;
    target.emessageRow = null;
    target.acronymBg = null;
  }
}
