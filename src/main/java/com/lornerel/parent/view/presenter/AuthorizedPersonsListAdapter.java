/*
 * Shows authorized persons as cards. Each card has a name, email, phone, photo, a status label for
 * member type 3, a relationship, an optional address and home phone, a nested list of the person's
 * children and a PIN-edit section. Each bind looks the person up in authPersonDetailVOS by the
 * holder's adapter position, and updateAuthPersonList replaces that list without notifying. Clicks
 * post to the default EventBus. Either detail view posts BottomSheetAuthPersonSelectEvent when
 * permission is granted and member type is 3, and the PIN section posts
 * ChangeContactPersonPinEvent.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.AuthPersonStatusConstants;
import com.lornerel.parent.common.valueobjects.AuthPersonDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.BottomSheetAuthPersonSelectEvent;
import com.lornerel.parent.view.event.ChangeContactPersonPinEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("SameReturnValue")
public class AuthorizedPersonsListAdapter
        extends RecyclerView.Adapter<AuthorizedPersonsListAdapter.AuthorizedPersonsListViewHolder> {
    private final Context context;
    /**
     * Holds only the child adapter made by the latest bind. Each bind overwrites it, while each
     * row's nested RecyclerView keeps its own instance.
     */
    private AuthorizedPersonsChildListAdapter authorizedPersonsChildListAdapter;
    private ArrayList<AuthPersonDetailsVO> authPersonDetailVOS;
    /**
     * Unboxed during binding and passed on to each child adapter, so it must be non-null once rows
     * bind.
     */
    private Boolean authPersonPermission;

    public AuthorizedPersonsListAdapter(Context context, ArrayList<AuthPersonDetailsVO> authPersonDetailVOS, Boolean authPersonPermission) {

        this.context = context;
        this.authPersonDetailVOS = authPersonDetailVOS;
        this.authPersonPermission = authPersonPermission;

    }

    /**
     * Keeps the list reference as given. The caller must notify the adapter for rows to redraw,
     * and getItemCount reads the new list at once.
     */
    public void updateAuthPersonList(ArrayList<AuthPersonDetailsVO> authPersonDetailVOS, Boolean authPersonPermission) {
        this.authPersonDetailVOS = authPersonDetailVOS;
        this.authPersonPermission = authPersonPermission;

    }

    @Override
    public AuthorizedPersonsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.authorized_persons_list_adapter, parent, false);
        return new AuthorizedPersonsListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AuthorizedPersonsListViewHolder holder, int position) {

        // The else branch resets the label to GONE because a recycled card may have shown it for
        // an earlier person.
        if (authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getMemberType() == 3) {
            holder.authorizedPersonStatus.setVisibility(View.VISIBLE);
        } else {
            holder.authorizedPersonStatus.setVisibility(View.GONE);
        }

        // "-" stays when either name is null. Otherwise both parts are trimmed and joined, so "Ann
        // " and " Lee" give "Ann Lee".
        String name = "-";
        if (authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getFirstName() != null
                && authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getLastName() != null)
            name = authPersonDetailVOS.get(holder.getAdapterPosition()).getFirstName().trim() +
                    " " + authPersonDetailVOS.get(holder.getAdapterPosition()).getLastName().trim();
        holder.authorizedPersonName.setText(name);
        holder.email.setText(authPersonDetailVOS.get(holder.getAdapterPosition()).getEmail());
        holder.phone.setText(authPersonDetailVOS.get(holder.getAdapterPosition()).getCellPhone());

        // An empty image falls back to the placeholder mipmap. Caching is off on disk and in
        // memory, so each bind loads the image again and shows progress_animation meanwhile.
        Glide.with(context)
                .load(!OParentUtility.isEmpty(authPersonDetailVOS.get(holder.getAdapterPosition()).getProfileImage()) ? authPersonDetailVOS.get(holder.getAdapterPosition()).getProfileImage() : R.mipmap.profile_pic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.progress_animation)

                .into(holder.authorizedPersonPic);
        // The status text is set even when member type hides the label.
        holder.authorizedPersonStatus.setText(AuthPersonStatusConstants.getStatusById(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getInvitationStatus()));

        // An empty address hides the whole address layout, label included. The else branch must
        // set VISIBLE again for recycled rows.
        if(OParentUtility.isEmpty(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getAddressTxt())){
            holder.addressLayout.setVisibility(View.GONE);
        }else{
            holder.addressLayout.setVisibility(View.VISIBLE);
            holder.address.setText(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getAddressTxt());
        }

        if(OParentUtility.isEmpty(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getHomePhone())){
            holder.homePhoneLayout.setVisibility(View.GONE);
        }else{
            holder.homePhoneLayout.setVisibility(View.VISIBLE);
            holder.homePhone.setText(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getHomePhone());
        }

        // The relationship is put into a one-parameter string resource rather than formatted
        // inline.
        holder.authorizedPersonRelationship.setText(context.getString(R.string.open_close_braces_with_one_params, authPersonDetailVOS.get(holder.getAdapterPosition()).getRelationshipTxt()));

        // A null or empty children list sets the adapter to null, so a recycled nested list shows
        // nothing left over from an earlier person.
        if (authPersonDetailVOS.get(holder.getAdapterPosition()).getChildrenList() != null && authPersonDetailVOS.get(holder.getAdapterPosition()).getChildrenList().size() > 0) {
            // A new layout manager and a new child adapter are made on every bind, so the nested
            // list always reflects the person at this position.
            holder.authPersonsChildListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            authorizedPersonsChildListAdapter = new AuthorizedPersonsChildListAdapter(context , authPersonDetailVOS.get(holder.getAdapterPosition()), authPersonPermission);
            holder.authPersonsChildListRecyclerView.setAdapter(authorizedPersonsChildListAdapter);
        } else {
            holder.authPersonsChildListRecyclerView.setAdapter(null);
        }
        // The section is hidden when isStringEmpty reports no ID code. The click listener below is
        // still attached in either case.
        holder.editPinSection.setVisibility(OParentUtility.isStringEmpty(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getIdCode())?View.GONE:View.VISIBLE);

        if (authPersonPermission && authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()).getMemberType() == 3) {
            // Both detail views post the same event, and the person is looked up through the
            // holder's position when the click happens.
            holder.authorizedPersonDetail.setOnClickListener(view ->
                    EventBus.getDefault().post(new BottomSheetAuthPersonSelectEvent(authPersonDetailVOS.get(holder.getAdapterPosition()))));

            holder.authorizedPersonDetailLayout.setOnClickListener(view ->
                    EventBus.getDefault().post(new BottomSheetAuthPersonSelectEvent(authPersonDetailVOS.get(holder.getAdapterPosition()))));

        } else {
            // Without permission or member type 3, both detail views are made non-clickable.
            holder.authorizedPersonDetail.setClickable(false);
            holder.authorizedPersonDetailLayout.setClickable(false);
        }

        // The person is read by the holder's current position when the click happens, not when the
        // row was bound.
        holder.editPinSection.setOnClickListener(view ->
                EventBus.getDefault().post(new ChangeContactPersonPinEvent(authPersonDetailVOS.get(holder.getAbsoluteAdapterPosition()))));

    }

    @Override
    public int getItemCount() {
        return authPersonDetailVOS.size();
    }

    @SuppressWarnings({"SameReturnValue", "unused"})
    public class AuthorizedPersonsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.authorized_persons_card_view_row)
        CardView authorizedPersonCardView;
        @BindView(R.id.authorized_person_pic)
        ImageView authorizedPersonPic;
        @BindView(R.id.authorized_person_status)
        CommonTextMedium authorizedPersonStatus;
        @BindView(R.id.authorized_person_name)
        CommonTextMedium authorizedPersonName;
        @BindView(R.id.authorized_person_relationship)
        CommonTextMedium authorizedPersonRelationship;
        @BindView(R.id.email)
        CommonTextMedium email;
        @BindView(R.id.phone)
        CommonTextMedium phone;
        @BindView(R.id.auth_persons_child_list_recycler_view)
        RecyclerView authPersonsChildListRecyclerView;
        @BindView(R.id.home_phone)
        CommonTextMedium homePhone;
        @BindView(R.id.address)
        CommonTextMedium address;
        @BindView(R.id.home_phone_layout)
        LinearLayoutCompat homePhoneLayout;
        @BindView(R.id.address_layout)
        LinearLayoutCompat addressLayout;
        @BindView(R.id.authorized_person_detail)
        LinearLayoutCompat authorizedPersonDetail;
        @BindView(R.id.authorized_person_detail_layout)
        LinearLayoutCompat authorizedPersonDetailLayout;
        @BindView(R.id.edit_pin_section)
        LinearLayoutCompat editPinSection;

        public AuthorizedPersonsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
