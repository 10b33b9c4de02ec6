/*
 * Shows a child's contact persons in a RecyclerView, one card per AuthPersonDetailsVO.
 * onCreateViewHolder inflates the row layout and the holder binds its views through ButterKnife.
 * onBindViewHolder fills in the name, email, cell phone, photo (through Glide), relationship, the
 * optional home phone and address, the contact-type labels and the PIN section. Taps go three
 * ways: the detail areas start AddOrEditAuthorizedPersonActivity when permission was given, the
 * PIN section posts ChangeContactPersonPinEvent, and the card posts
 * BottomSheetAuthPersonSelectEvent on the default EventBus.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.AuthPersonDetailsVO;
import com.lornerel.parent.common.valueobjects.CommonLookUpVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.AddOrEditAuthorizedPersonActivity;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.BottomSheetAuthPersonSelectEvent;
import com.lornerel.parent.view.event.ChangeContactPersonPinEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * RecyclerView Adapter to display the contacts list
 */
public class ChildProfileNewContactInfoListAdapter extends RecyclerView.Adapter<ChildProfileNewContactInfoListAdapter.ChildProfileNewContactInfoListViewHolder> {
    /**
     * Used for Glide, string resources and starting the edit activity; if it is not an Activity,
     * Android only allows that start because redirectToEdit sets FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context context;
    /**
     * Held by reference, not copied, and read again on each bind and click, so changes made to
     * this list elsewhere reach the rows without any copy step.
     */
    private final ArrayList<AuthPersonDetailsVO> authPersonDetailVOS;
    /**
     * The constructor argument replaces the false default; the value is unboxed in
     * onBindViewHolder, so passing null fails there with a NullPointerException.
     */
    private Boolean authPersonPermission = false;

    public ChildProfileNewContactInfoListAdapter(Context context, ArrayList<AuthPersonDetailsVO> authPersonDetailVOS, Boolean authPersonPermission) {
        this.context = context;
        this.authPersonDetailVOS = authPersonDetailVOS;
        this.authPersonPermission = authPersonPermission;
    }

    @NonNull
    @Override
    public ChildProfileNewContactInfoListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_profile_contact_list_adapter, parent, false);
        return new ChildProfileNewContactInfoListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildProfileNewContactInfoListViewHolder holder, int position) {
        /*
          Check and set the values of the contact name
         */
        if (authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getFirstName() != null) {
            // Both parts are trimmed and joined by one space: first name "Ann " and last name "
            // Lee" give "Ann Lee", and a null last name gives just "Ann".
            String name = authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getLastName() != null ? authPersonDetailVOS.get(holder.getAdapterPosition()).getFirstName().trim()
                    + " " + authPersonDetailVOS.get(holder.getAdapterPosition()).getLastName().trim()
                    : authPersonDetailVOS.get(holder.getAdapterPosition()).getFirstName().trim();
            holder.authorizedPersonName.setText(name);
        } else {
            holder.authorizedPersonName.setText("");
        }
        /*
          set the values of the phone and email
         */
        holder.email.setText(authPersonDetailVOS.get(holder.getAdapterPosition()).getEmail());
        holder.phone.setText(authPersonDetailVOS.get(holder.getAdapterPosition()).getCellPhone());
        /*
          Load the users profile image
         */
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .placeholder(R.drawable.progress_animation);
        String imageUrl = authPersonDetailVOS.get(holder.getAdapterPosition()).getProfileImage();
        // A URL that OParentUtility.isEmpty rejects falls back to the bundled placeholder; Glide
        // accepts either a String URL or a resource id as the source.
        Object source = !OParentUtility.isEmpty(imageUrl) ? imageUrl : R.mipmap.profile_pic_placeholder;
        // Disk and memory caching are both turned off in requestOptions, so every bind loads the
        // image again and shows the animated placeholder until it arrives.
        Glide.with(context).load(source).apply(requestOptions).into(holder.authorizedPersonPic);
        /*
          Check and set the users relationship with the child
         */
        holder.authorizedPersonRelationship.setText(context.getString(R.string.open_close_braces_with_one_params, authPersonDetailVOS.get(holder.getAdapterPosition()).getChildrenList().get(0).getRelationshipTxt()));
        /*
          Only with permission can the contact be opened for editing
         */
        if (authPersonPermission) {
            // The member id is read when the tap happens, through the holder's current position,
            // not when the row is bound.
            holder.authorizedPersonDetail.setOnClickListener(authorizedPersonInfoListener -> redirectToEdit(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getSysFamMemberId()));
            holder.authorizedPersonDetailLayout.setOnClickListener(authorizedPersonDetailLayout -> redirectToEdit(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getSysFamMemberId()));
        }
        /*
          Check and display the home phone number of the user if available
         */
        if (OParentUtility.isEmpty(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getHomePhone())) {
            holder.homePhoneLayout.setVisibility(View.GONE);
        } else {
            holder.homePhoneLayout.setVisibility(View.VISIBLE);
            holder.homePhone.setText(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getHomePhone());
        }
        /*
          Check and display the home address if available
         */
        if (OParentUtility.isEmpty(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getAddressTxt())) {
            holder.addressLayout.setVisibility(View.GONE);
        } else {
            holder.addressLayout.setVisibility(View.VISIBLE);
            holder.address.setText(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getAddressTxt());
        }
        /*
          Check and display the contact types (authorized, emergency) of the user
         */
        for (CommonLookUpVO commonLookUpVO : (authPersonDetailVOS.get(position).getChildrenList().get(0).getContactTypeList())) {
            switch (Integer.parseInt(commonLookUpVO.getKey())) {
                case 2:
                    holder.emergency.setVisibility(commonLookUpVO.isSelected() ? View.VISIBLE : View.GONE);
                    holder.emergency.setText(commonLookUpVO.getValue());
                    break;
                case 1:
                    holder.authorized.setVisibility(commonLookUpVO.isSelected() ? View.VISIBLE : View.GONE);
                    holder.authorized.setText(commonLookUpVO.getValue());
                    break;
                default:
            }
        }
        /*
          Show the pin edit section only when the user has a pin
         */
        holder.editPinSection.setVisibility(OParentUtility.isStringEmpty(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getIdCode()) ? View.INVISIBLE : View.VISIBLE);
        // Posts the person at the holder's current position; whichever subscriber is registered on
        // the default EventBus handles the PIN change.
        holder.editPinSection.setOnClickListener(editPinSecVO -> {
            EventBus.getDefault().post(new ChangeContactPersonPinEvent(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition())));
        });
        // Any tap on the card posts the person for selection, whether or not permission was given.
        holder.contactPersonCardView.setOnClickListener(v -> {
            EventBus.getDefault().post(new BottomSheetAuthPersonSelectEvent(authPersonDetailVOS.get(holder.getAdapterPosition())));

        });

    }

    /**
     * Function to redirect to edit page
     *
     * @param memberId pass the member id to be edited
     */
    private void redirectToEdit(int memberId) {
        // Both extras use plain string keys, so any code that reads them must use these exact
        // spellings.
        Intent intent = new Intent(context, AddOrEditAuthorizedPersonActivity.class);
        intent.putExtra("AuthPersonId", memberId);
        intent.putExtra("menuHeader", context.getResources().getString(R.string.contact_txt));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so adding or removing items must be
        // followed by a notify call to keep the RecyclerView consistent.
        return authPersonDetailVOS.size();
    }

    /**
     * Fields are package-private so the matching _ViewBinding class can assign them; every id here
     * must exist in child_profile_contact_list_adapter, because those lookups are required.
     */
    public class ChildProfileNewContactInfoListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.authorized_persons_card_view_row)
        CardView contactPersonCardView;

        @BindView(R.id.authorized_person_pic)
        ImageView authorizedPersonPic;
        @BindView(R.id.authorized_person_name)
        CommonTextMedium authorizedPersonName;
        @BindView(R.id.authorized_person_relationship)
        CommonTextMedium authorizedPersonRelationship;
        @BindView(R.id.edit_pin_section)
        LinearLayoutCompat editPinSection;

        @BindView(R.id.email)
        CommonTextMedium email;
        @BindView(R.id.phone)
        CommonTextMedium phone;
        @BindView(R.id.home_phone)
        CommonTextMedium homePhone;
        @BindView(R.id.authorized_person_detail)
        LinearLayoutCompat authorizedPersonDetail;
        @BindView(R.id.authorized_person_detail_layout)
        LinearLayoutCompat authorizedPersonDetailLayout;
        @BindView(R.id.address)
        CommonTextMedium address;
        @BindView(R.id.authorized)
        CommonTextMedium authorized;
        @BindView(R.id.emergency)
        CommonTextMedium emergency;
        @BindView(R.id.address_layout)
        LinearLayoutCompat addressLayout;
        @BindView(R.id.home_phone_layout)
        LinearLayoutCompat homePhoneLayout;


        public ChildProfileNewContactInfoListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
