/*
 * Puts the authorized person card's fifteen views into an AuthorizedPersonsListViewHolder and
 * releases them. ButterKnife.bind, called from the holder's constructor, finds this class by the
 * holder's class name plus "_ViewBinding". Binding happens once per created holder, and unbind is
 * meant to run at most once.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class AuthorizedPersonsListAdapter$AuthorizedPersonsListViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, and nulled by unbind to mark the bindings as
   * cleared.
   */
  private AuthorizedPersonsListAdapter.AuthorizedPersonsListViewHolder target;

  public AuthorizedPersonsListAdapter$AuthorizedPersonsListViewHolder_ViewBinding(
      AuthorizedPersonsListAdapter.AuthorizedPersonsListViewHolder target, View source) {
    this.target = target;

    // Each call searches source for the id, casts the view to the given class and throws if the id
    // is absent, naming the field in the message. The layout therefore has to contain every one of
    // these ids or inflating a row fails.
    target.authorizedPersonPic = Utils.findRequiredViewAsType(source, R.id.authorized_person_pic, "field 'authorizedPersonPic'", ImageView.class);
    target.authorizedPersonStatus = Utils.findRequiredViewAsType(source, R.id.authorized_person_status, "field 'authorizedPersonStatus'", CommonTextMedium.class);
    target.authorizedPersonName = Utils.findRequiredViewAsType(source, R.id.authorized_person_name, "field 'authorizedPersonName'", CommonTextMedium.class);
    target.authorizedPersonRelationship = Utils.findRequiredViewAsType(source, R.id.authorized_person_relationship, "field 'authorizedPersonRelationship'", CommonTextMedium.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", CommonTextMedium.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", CommonTextMedium.class);
    target.homePhone = Utils.findRequiredViewAsType(source, R.id.home_phone, "field 'homePhone'", CommonTextMedium.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", CommonTextMedium.class);
    target.homePhoneLayout = Utils.findRequiredViewAsType(source, R.id.home_phone_layout, "field 'homePhoneLayout'", LinearLayoutCompat.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayoutCompat.class);
    target.authorizedPersonDetail = Utils.findRequiredViewAsType(source, R.id.authorized_person_detail, "field 'authorizedPersonDetail'", LinearLayoutCompat.class);
    target.authorizedPersonDetailLayout = Utils.findRequiredViewAsType(source, R.id.authorized_person_detail_layout, "field 'authorizedPersonDetailLayout'", LinearLayoutCompat.class);
    target.editPinSection = Utils.findRequiredViewAsType(source, R.id.edit_pin_section, "field 'editPinSection'", LinearLayoutCompat.class);
    // The id does not match the field name: the card comes from authorized_persons_card_view_row
    // but is stored in authorizedPersonCardView.
    target.authorizedPersonCardView = Utils.findRequiredViewAsType(source, R.id.authorized_persons_card_view_row, "field 'authorizedPersonCardView'", CardView.class);
    target.authPersonsChildListRecyclerView = Utils.findRequiredViewAsType(source, R.id.auth_persons_child_list_recycler_view, "field 'authPersonsChildListRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AuthorizedPersonsListAdapter.AuthorizedPersonsListViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the holder stop keeping the row's views alive.
    target.authorizedPersonPic = null;
    target.authorizedPersonStatus = null;
    target.authorizedPersonName = null;
    target.authorizedPersonRelationship = null;
    target.email = null;
    target.phone = null;
    target.homePhone = null;
    target.address = null;
    target.homePhoneLayout = null;
    target.addressLayout = null;
    target.authorizedPersonDetail = null;
    target.authorizedPersonDetailLayout = null;
    target.editPinSection = null;
    target.authorizedPersonCardView = null;
    target.authPersonsChildListRecyclerView = null;
  }
}
