/*
 * Shows medication, immunization and attendance notifications as cards. The alert type of each
 * item decides whether the card shows an attendance icon or the child's photo, and which
 * background tint it gets. The photo is found by looking up the item's child id through
 * CommonBaseActivity. A tap on a card posts a MedNotifyCardClickEvent with that item on the
 * default EventBus. The list can be replaced through the update method, but the adapter does not
 * notify the RecyclerView itself.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.MedicsAndImmunizationDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.CommonBaseActivity;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.MedNotifyCardClickEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MedicationAndImmunizationExpirySectionRecyclerViewAdapter extends RecyclerView.Adapter<MedicationAndImmunizationExpirySectionRecyclerViewAdapter.MedicationAndImmunizationExpirySectionRecyclerViewHolder> {

    private final Context context;
    /**
     * This field is not final, because the update method swaps in a whole new list.
     */
    private ArrayList<MedicsAndImmunizationDetailsVO> medicsAndImmunizationDetailsVOS;

    public MedicationAndImmunizationExpirySectionRecyclerViewAdapter(Context context, ArrayList<MedicsAndImmunizationDetailsVO> medicsAndImmunizationDetailsVOList) {
        this.context = context;
        this.medicsAndImmunizationDetailsVOS = medicsAndImmunizationDetailsVOList;
    }

    /**
     * Only the list reference changes, and the context argument is not stored. The caller must
     * notify the adapter afterwards, or the rows keep the old count and contents.
     */
    public void updateMedicsAndImmunizationDetailsVOS(Context context, ArrayList<MedicsAndImmunizationDetailsVO> medicsAndImmunizationDetailsVOS) {
        this.medicsAndImmunizationDetailsVOS = medicsAndImmunizationDetailsVOS;
    }

    @Override
    public MedicationAndImmunizationExpirySectionRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.medication_notify_recycler_view_row, parent, false);
        return new MedicationAndImmunizationExpirySectionRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MedicationAndImmunizationExpirySectionRecyclerViewHolder holder, int position) {
        // The description is set for every alert type. The branch below changes only the image and
        // the tint.
        holder.medNotificationDetail.setText(this.medicsAndImmunizationDetailsVOS.get(position).getDescription());
        // Alert type 1 is shown as an attendance alert, anything else with the child's picture
        if (1 == this.medicsAndImmunizationDetailsVOS.get(position).getAlertType()) {
            // The icon and the photo are each shown or hidden in both branches, so a reused holder
            // never shows both.
            holder.childAttendancePic.setVisibility(View.VISIBLE);
            holder.childPic.setVisibility(View.GONE);
            // getColor is called on the resources and blends the colour into the icon's background
            // with ADD mode, so the icon must have a background drawable.
            holder.childAttendancePic.getBackground().setColorFilter(context.getResources().getColor(R.color.child_attendance_notification), PorterDuff.Mode.ADD);
            holder.medicationNotifiyCardView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.child_attendance_background_tint));
        } else {
            holder.childAttendancePic.setVisibility(View.GONE);
            holder.childPic.setVisibility(View.VISIBLE);
            // The source is the child's image URL when it is not empty, and otherwise the
            // placeholder mipmap. Disk and memory caching are both turned off, so every bind loads
            // the image again and shows the progress animation while it waits. The child lookup
            // must find the item's child id, because getChildImageURL is called on its result.
            Glide.with(context)
                    .load(!OParentUtility.isEmpty(CommonBaseActivity.getChildDetailsById(this.medicsAndImmunizationDetailsVOS.get(position).getChildId()).getChildImageURL()) ? CommonBaseActivity.getChildDetailsById(this.medicsAndImmunizationDetailsVOS.get(position).getChildId()).getChildImageURL() : R.mipmap.profile_pic_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.progress_animation)
                    .into(holder.childPic);
            // Resetting the tint in this branch as well undoes the attendance tint on holders that
            // are reused.
            holder.medicationNotifiyCardView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.med_alert_background_tint));
        }
        holder.medicationNotifiyCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anonymous class captures the position given at bind time, so a tap sends the
                // item found at that index in the current list when the tap happens.
                EventBus.getDefault().post(new MedNotifyCardClickEvent(medicsAndImmunizationDetailsVOS.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows. A null list would throw here, so the constructor and the
        // update method need a non-null list.
        return medicsAndImmunizationDetailsVOS.size();
    }

    public class MedicationAndImmunizationExpirySectionRecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.med_notification_detail)
        CommonTextMedium medNotificationDetail;

        @BindView(R.id.child_profile_pic_view)
        ImageView childPic;

        @BindView(R.id.child_attendance_pic)
        AppCompatImageView childAttendancePic;

        @BindView(R.id.medication_notify_card_view)
        CardView medicationNotifiyCardView;

        public MedicationAndImmunizationExpirySectionRecyclerViewHolder(View view) {
            super(view);
            // Fills the four bound fields before any bind.
            ButterKnife.bind(this, view);
        }
    }
}
