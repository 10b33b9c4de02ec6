/*
 * Wires the fifteen views of one contact row into the matching fields of a
 * ChildProfileNewContactInfoListViewHolder, and later clears them. The constructor looks up each
 * view under the given source view by its id, casts it to the field's widget type and stores it in
 * the holder. unbind first drops this object's reference to the holder, then sets each of those
 * fields back to null. One instance serves one holder, and unbind may run only once per instance.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileNewContactInfoListAdapter$ChildProfileNewContactInfoListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this object fills; it becomes null after unbind, which is how a second
     * unbind call is detected.
     */
    private ChildProfileNewContactInfoListAdapter.ChildProfileNewContactInfoListViewHolder target;

    @UiThread
    public ChildProfileNewContactInfoListAdapter$ChildProfileNewContactInfoListViewHolder_ViewBinding(
            ChildProfileNewContactInfoListAdapter.ChildProfileNewContactInfoListViewHolder target,
            View source
    ) {
        this.target = target;

        // Every lookup here is required: Utils.findRequiredViewAsType throws when the id is
        // missing under the source view or the view is not of the requested class, and its message
        // includes the quoted field name.
        target.authorizedPersonPic = Utils.findRequiredViewAsType(source, R.id.authorized_person_pic, "field 'authorizedPersonPic'", ImageView.class);
        target.authorizedPersonName = Utils.findRequiredViewAsType(source, R.id.authorized_person_name, "field 'authorizedPersonName'", CommonTextMedium.class);
        target.authorizedPersonRelationship = Utils.findRequiredViewAsType(source, R.id.authorized_person_relationship, "field 'authorizedPersonRelationship'", CommonTextMedium.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", CommonTextMedium.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", CommonTextMedium.class);
        target.homePhone = Utils.findRequiredViewAsType(source, R.id.home_phone, "field 'homePhone'", CommonTextMedium.class);

        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", CommonTextMedium.class);
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayoutCompat.class);
        target.homePhoneLayout = Utils.findRequiredViewAsType(source, R.id.home_phone_layout, "field 'homePhoneLayout'", LinearLayoutCompat.class);

        target.authorizedPersonDetail = Utils.findRequiredViewAsType(source, R.id.authorized_person_detail, "field 'authorizedPersonDetail'", LinearLayoutCompat.class);
        target.authorizedPersonDetailLayout = Utils.findRequiredViewAsType(source, R.id.authorized_person_detail_layout, "field 'authorizedPersonDetailLayout'", LinearLayoutCompat.class);
        target.authorized = Utils.findRequiredViewAsType(source, R.id.authorized, "field 'authorized'", CommonTextMedium.class);
        target.emergency = Utils.findRequiredViewAsType(source, R.id.emergency, "field 'emergency'", CommonTextMedium.class);
        target.editPinSection = Utils.findRequiredViewAsType(source, R.id.edit_pin_section, "field 'editPinSection'", LinearLayoutCompat.class);
        // The card view is found under the row id authorized_persons_card_view_row, not under an
        // id that matches the field name.
        target.contactPersonCardView = Utils.findRequiredViewAsType(source, R.id.authorized_persons_card_view_row, "field 'contactPersonCardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local so the instance field can be cleared before the holder's
        // own fields are nulled.
        ChildProfileNewContactInfoListAdapter.ChildProfileNewContactInfoListViewHolder target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.authorizedPersonPic = null;
        target.authorizedPersonName = null;
        target.authorizedPersonRelationship = null;
        target.email = null;
        target.phone = null;
        target.homePhone = null;
        target.address = null;
        target.addressLayout = null;
        target.homePhoneLayout = null;
        target.authorizedPersonDetail = null;
        target.authorizedPersonDetailLayout = null;
        target.authorized = null;
        target.emergency = null;
        target.editPinSection = null;
        target.contactPersonCardView = null;
    }
}
