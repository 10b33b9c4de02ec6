/*
 * Shows a list of people in a RecyclerView, one row each with photo, full name and relationship
 * text. The adapter keeps references to the caller's person list and two lookup lists.
 * onCreateViewHolder inflates a row, whose holder binds its views through ButterKnife, and
 * onBindViewHolder fills that row from the person at the holder's position. Tapping the
 * relationship area posts a bottom-sheet event on the default EventBus. The event carries the
 * relationship list and the person's family member id, so whichever subscriber receives it handles
 * the choice.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.AuthPersonDetailsVO;
import com.lornerel.parent.common.valueobjects.CommonLookUpVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.CommonBottomSheetRenderEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ContactPersonImportadapter extends RecyclerView.Adapter<ContactPersonImportadapter.AuthorizedPersonAddOrEditChildListViewHolder> {

    private ArrayList<AuthPersonDetailsVO> authPersonContactDetails;
    private ArrayList<CommonLookUpVO> relationshipList;
    private ArrayList<CommonLookUpVO> contactTypeList;
    private final Context context;


    public ContactPersonImportadapter(Context context, ArrayList<AuthPersonDetailsVO> authPersonContactDetails, ArrayList<CommonLookUpVO> relationshipList, ArrayList<CommonLookUpVO> contactTypeList) {
        this.context = context;
        this.authPersonContactDetails = authPersonContactDetails;
        this.relationshipList = relationshipList;
        this.contactTypeList = contactTypeList;
    }

    /**
     * Only swaps the three list references and makes no notify call, so rows already on screen
     * keep their content until they are bound again.
     */
    public void updateAuthPersonChildList(ArrayList<AuthPersonDetailsVO> authPersonContactDetails, ArrayList<CommonLookUpVO> relationshipList, ArrayList<CommonLookUpVO> contactTypeList) {
        this.authPersonContactDetails = authPersonContactDetails;
        this.relationshipList = relationshipList;
        this.contactTypeList = contactTypeList;
    }

    @Override
    public ContactPersonImportadapter.AuthorizedPersonAddOrEditChildListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_edit_authorized_person_child_list_adapter, parent, false);

        return new ContactPersonImportadapter.AuthorizedPersonAddOrEditChildListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ContactPersonImportadapter.AuthorizedPersonAddOrEditChildListViewHolder holder, final int position) {
        // Both names are trimmed before being joined with one space, so "  Ann " and "Lee" give
        // "Ann Lee". Neither getter may return null, since trim is called on each.
        final String childName = authPersonContactDetails.get(holder.getAdapterPosition()).getFirstName().trim() + " " + authPersonContactDetails.get(holder.getAdapterPosition()).getLastName().trim();
        holder.childName.setText(childName);

        // An empty profile image falls back to the placeholder resource. With the disk cache off
        // and the memory cache skipped, Glide fetches the image again on every bind and shows the
        // progress animation meanwhile.
        Glide.with(context).load(!OParentUtility.isEmpty(authPersonContactDetails.get(holder.getAdapterPosition()).getProfileImage())?
                authPersonContactDetails.get(holder.getAdapterPosition()).getProfileImage():
                R.mipmap.profile_pic_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .placeholder(R.drawable.progress_animation).into(holder.childPic);

        holder.relationship.setText(authPersonContactDetails.get(holder.getAbsoluteAdapterPosition()).getRelationshipTxt());
        // The position is read when the tap happens, not when the row is bound, so the event
        // carries the id of the person this holder shows at that moment.
        holder.relationshipContainer.setOnClickListener(v -> EventBus.getDefault().post(new CommonBottomSheetRenderEvent(relationshipList, "Select Relationship", "RELATIONSHIP_LIST", authPersonContactDetails.get(holder.getAbsoluteAdapterPosition()).getSysFamMemberId())));
        // The relationship text posts the same event as its container, so a tap on either opens
        // the same relationship sheet.
        holder.relationship.setOnClickListener(v -> EventBus.getDefault().post(new CommonBottomSheetRenderEvent(relationshipList, "Select Relationship", "RELATIONSHIP_LIST", authPersonContactDetails.get(holder.getAbsoluteAdapterPosition()).getSysFamMemberId())));
    }

    @Override
    public int getItemCount() {
        // The row count follows the person list alone, so an empty list shows no rows.
        return authPersonContactDetails.size();
    }

    /**
     * The constructor binds all four fields through ButterKnife, so the row layout must contain
     * each of the four ids.
     */
    public class AuthorizedPersonAddOrEditChildListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.child_pic)
        ImageView childPic;
        @BindView(R.id.child_name)
        CommonTextMedium childName;
        @BindView(R.id.relationship)
        CommonTextMedium relationship;
        @BindView(R.id.relationship_container)
        LinearLayoutCompat relationshipContainer;

        public AuthorizedPersonAddOrEditChildListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
