/*
 * Shows children as selectable rows, each with a name, a round profile picture and a radio button,
 * and reports a selection through the EventBus. Each row's list entry supplies only the child id
 * and the selected flag. The name and image URL are resolved through
 * CommonBaseActivity.getChildDetailsById for that id. Tapping the card forwards to the radio
 * button. Only a change to checked posts a ChildFilterSelectionEvent, and that event carries the
 * row's ChildDetailsVO.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.CommonBaseActivity;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.ChildFilterSelectionEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChildFilterAdapter extends RecyclerView.Adapter<ChildFilterAdapter.ViewHolder> {

    ArrayList<ChildDetailsVO> childDetails;
    Context context;

    public ChildFilterAdapter(Context context, ArrayList<ChildDetailsVO> childDetails) {
        this.context = context;
        this.childDetails = childDetails;
    }

    /**
     * Holds the caller's list itself rather than a copy, then redraws every row, so later edits
     * the caller makes to that list show on the next bind.
     */
    public void updateChildFilterAdapter(ArrayList<ChildDetailsVO> childDetails)
    {
        this.childDetails = childDetails;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_filter_summary_adapter, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // When OParentUtility.isEmpty reports the looked-up name as empty, the row shows " - "
        // instead.
        holder.childName.setText(!OParentUtility.isEmpty(CommonBaseActivity.getChildDetailsById(childDetails.get(position).getChildId()).getChildName()) ? CommonBaseActivity.getChildDetailsById(childDetails.get(position).getChildId()).getChildName() : " - ");
        // The listener is detached before setChecked so that restoring a recycled row's state does
        // not post a selection as if the user had tapped it.
        holder.childSelectionCheckBox.setOnCheckedChangeListener(null);
        holder.childSelectionCheckBox.setChecked(childDetails.get(holder.getAbsoluteAdapterPosition()).isSelected());
        // Both Glide caches are skipped, so each bind fetches the image again. A spinner drawable
        // shows while loading, and the profile placeholder shows if the load fails.
        if (!OParentUtility.isEmpty(CommonBaseActivity.getChildDetailsById(childDetails.get(position).getChildId()).getChildImageURL())){
            Glide.with(context)
                    .load(CommonBaseActivity.getChildDetailsById(childDetails.get(position).getChildId()).getChildImageURL())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.mipmap.profile_pic_placeholder)
                    .placeholder(R.drawable.progress_animation)
                    .into(holder.childImage);
        }else{
            // Clearing cancels any load still pending on this recycled view, so an earlier child's
            // picture cannot arrive after the placeholder is set.
            Glide.with(context).clear(holder.childImage);
            holder.childImage.setImageResource(R.mipmap.profile_pic_placeholder);
        }


        // The item is read at tap time through getAbsoluteAdapterPosition, not the bound position.
        // Unchecking posts nothing.
        holder.childSelectionCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                EventBus.getDefault().post(new ChildFilterSelectionEvent(childDetails.get(holder.getAbsoluteAdapterPosition())));
            }
        });

        holder.childFilterLayout.setOnClickListener((view) ->{
            // performClick on a RadioButton that is already checked leaves it checked, so tapping
            // the card of a selected row fires no listener and posts no event.
            holder.childSelectionCheckBox.performClick();
        });
    }

    @Override
    public int getItemCount() {
        return childDetails.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.child_image)
        CircleImageView childImage;
        @BindView(R.id.child_name)
        CommonTextMedium childName;
        @BindView(R.id.roundcheckbox)
        RadioButton childSelectionCheckBox;
        @BindView(R.id.child_filter_layout)
        CardView childFilterLayout ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
