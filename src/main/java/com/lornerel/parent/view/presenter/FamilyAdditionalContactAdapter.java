/*
 * Shows additional contacts in a RecyclerView, one card per AdditionalContactVO, with name, email
 * and email preference plus a colored dot for the preference. Tapping a card posts a
 * CustomSwipeActionViewsEvent with that contact over EventBus. The post happens only for contacts
 * marked editable or deletable, and the subscriber decides what follows.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.valueobjects.AdditionalContactVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.CustomSwipeActionViewsEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FamilyAdditionalContactAdapter extends RecyclerView.Adapter<FamilyAdditionalContactAdapter.AdditionalContactViewHolder>{

    private final Context context;
    /**
     * Held by reference, not copied, so the caller and this adapter share the list; getItemCount
     * reads its current size.
     */
    ArrayList<AdditionalContactVO> contactVOArrayList;

    public FamilyAdditionalContactAdapter(Context context, ArrayList<AdditionalContactVO> contactVOArrayList) {
        super();
        this.context = context;
        this.contactVOArrayList = contactVOArrayList;
    }

    @Override
    public AdditionalContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the card keeps its XML layout
        // parameters while RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_additional_contact_view, viewGroup, false);
        AdditionalContactViewHolder additionalContactViewHolder = new AdditionalContactViewHolder(view);
        return additionalContactViewHolder;
    }

    @Override
    public void onBindViewHolder(final AdditionalContactViewHolder holder, final int position) {
        // Each text falls back to "-" when OParentUtility.isEmpty reports the value as empty.
        holder.additionalContactName.setText(!OParentUtility.isEmpty(contactVOArrayList.get(position).getName()) ?
                contactVOArrayList.get(position).getName() : "-");
        holder.additionalContactEmail.setText(!OParentUtility.isEmpty(contactVOArrayList.get(position).getEmail()) ?
                contactVOArrayList.get(position).getEmail() : "-");
        holder.additionalContactPreference.setText(!OParentUtility.isEmpty(contactVOArrayList.get(position).getEmailPreference()) ?
                contactVOArrayList.get(position).getEmailPreference() : "-");
        // The dot turns neon_green when the preference equals the ADDITIONAL_CONTACT_EMAIL
        // message, and neon_red when it equals the ADDITIONAL_CONTACT_NOT_EMAIL message. Any other
        // value, null included, leaves the image as the holder last had it.
        if(OParentTextConstants.ADDITIONAL_CONTACT_EMAIL.getMessage().equals(contactVOArrayList.get(position).getEmailPreference())) {
            holder.additionalContactEmailImageLayout.setImageResource(R.color.neon_green);
        } else if(OParentTextConstants.ADDITIONAL_CONTACT_NOT_EMAIL.getMessage().equals(contactVOArrayList.get(position).getEmailPreference())) {
            holder.additionalContactEmailImageLayout.setImageResource(R.color.neon_red);
        }
        holder.additionalCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time indexes the list at click time, so the event
                // carries whichever contact sits at that index then.
                if(contactVOArrayList.get(position).isEditable() || contactVOArrayList.get(position).isIsdelete()) {
                    EventBus.getDefault().post(new CustomSwipeActionViewsEvent(contactVOArrayList.get(position)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return contactVOArrayList.size();
    }

    public class AdditionalContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.additional_contact_name)
        CommonTextMedium additionalContactName;
        @BindView(R.id.additional_contact_email)
        CommonTextMedium additionalContactEmail;
        @BindView(R.id.additional_contact_preference) CommonTextMedium additionalContactPreference;
        @BindView(R.id.additional_contact_email_layout) CircleImageView additionalContactEmailImageLayout;
        @BindView(R.id.additional_card_view) CardView additionalCardView;
        /**
         * Binds the annotated fields to views inside the card through ButterKnife.
         */
        public AdditionalContactViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
