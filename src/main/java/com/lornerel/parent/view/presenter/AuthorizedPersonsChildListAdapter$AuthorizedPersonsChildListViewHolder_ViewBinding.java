/*
 * Puts the child row's views into the fields of an AuthorizedPersonsChildListViewHolder and clears
 * them again later. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * class name plus "_ViewBinding" and creates it, which fills all six fields at once.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class AuthorizedPersonsChildListAdapter$AuthorizedPersonsChildListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is how a second unbind is detected.
   */
  private AuthorizedPersonsChildListAdapter.AuthorizedPersonsChildListViewHolder target;

  public AuthorizedPersonsChildListAdapter$AuthorizedPersonsChildListViewHolder_ViewBinding(
      AuthorizedPersonsChildListAdapter.AuthorizedPersonsChildListViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // throws, with the quoted field text in the message, so a layout without any of these ids
    // fails as soon as the holder is created.
    target.childPicPlaceHolder = Utils.findRequiredViewAsType(source, R.id.child_pic_placeholder, "field 'childPicPlaceHolder'", ImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", CommonTextMedium.class);
    target.authPersonsChildDetail = Utils.findRequiredViewAsType(source, R.id.auth_persons_child_detail, "field 'authPersonsChildDetail'", LinearLayoutCompat.class);
    target.authorized = Utils.findRequiredViewAsType(source, R.id.authorized, "field 'authorized'", CommonTextMedium.class);
    target.emergency = Utils.findRequiredViewAsType(source, R.id.emergency, "field 'emergency'", CommonTextMedium.class);
    target.child_relationship = Utils.findRequiredViewAsType(source, R.id.child_relationship, "field 'child_relationship'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    AuthorizedPersonsChildListAdapter.AuthorizedPersonsChildListViewHolder target = this.target;
    // The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childPicPlaceHolder = null;
    target.childName = null;
    target.authPersonsChildDetail = null;
    target.authorized = null;
    target.emergency = null;
    target.child_relationship = null;
  }
}
