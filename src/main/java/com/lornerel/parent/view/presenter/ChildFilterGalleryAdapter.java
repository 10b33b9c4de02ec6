/*
 * Lists children as multi-select rows for a gallery filter, each with a name, a round profile
 * picture and a checkbox. Names and image URLs come from CommonBaseActivity.getChildDetailsById
 * for each row's child id. The checked state comes from the adapter's own list. Every checked
 * change, on or off, posts a ChildFilterSelectionEvent holding the row index and the new value, so
 * the receiver tracks selection by index into the same list order.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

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
import com.lornerel.parent.view.activities.GalleryActivity;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.ChildFilterSelectionEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChildFilterGalleryAdapter extends RecyclerView.Adapter<ChildFilterGalleryAdapter.ViewHolder> {
    /**declaring variables*/
    private final Context context;
    /**
     * The constructor replaces this empty list with the caller's list. If the caller passes null,
     * getItemCount will throw.
     */
    private ArrayList<ChildDetailsVO> childDetails = new ArrayList<>();

    public ChildFilterGalleryAdapter(GalleryActivity context, ArrayList<ChildDetailsVO> childDetails) {
        this.childDetails = childDetails;
        this.context = context;
    }
    /**
     * update child filter adapter
     *
     * @param childDetails
     */
    public void updateChildFilterGalleryAdapter(ArrayList<ChildDetailsVO> childDetails) {
        // Only the reference is swapped and the RecyclerView is not notified, so visible rows
        // change only after the caller triggers a refresh.
        this.childDetails = childDetails;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_filter_gallery_adapter, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // When OParentUtility.isEmpty reports the looked-up name as empty, the row shows " - ".
        holder.childNameGallery.setText(!OParentUtility.isEmpty(CommonBaseActivity.getChildDetailsById(childDetails.get(position).getChildId()).getChildName()) ? CommonBaseActivity.getChildDetailsById(childDetails.get(position).getChildId()).getChildName() : " - ");

        // Memory and disk caches are both skipped, so every bind reloads the image. The spinner
        // shows while loading, and the profile placeholder shows on failure.
        if (!OParentUtility.isEmpty(CommonBaseActivity.getChildDetailsById(childDetails.get(position).getChildId()).getChildImageURL())){
            Glide.with(context)
                    .load(CommonBaseActivity.getChildDetailsById(childDetails.get(position).getChildId()).getChildImageURL())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.mipmap.profile_pic_placeholder)
                    .placeholder(R.drawable.progress_animation)
                    .into(holder.childImage);
        }else{
            // Cancels any pending load on this recycled view first, so a previous child's picture
            // cannot replace the placeholder afterwards.
            Glide.with(context).clear(holder.childImage);
            holder.childImage.setImageResource(R.mipmap.profile_pic_placeholder);
        }
        // With the listener detached, setChecked can restore the item's selected flag without
        // posting an event for a change the user did not make.
        holder.childSelectionCheckBox.setOnCheckedChangeListener(null);
        holder.childSelectionCheckBox.setChecked(childDetails.get(holder.getAbsoluteAdapterPosition()).isSelected());
        holder.childSelectionCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The event holds the absolute position and the view's current checked value. For
            // example, unchecking the third row posts (2, false).
            EventBus.getDefault().post(new ChildFilterSelectionEvent(holder.getAbsoluteAdapterPosition(), holder.childSelectionCheckBox.isChecked()));
        });
        holder.childFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox toggles on each performClick, so a tap anywhere on the card flips the
                // selection and fires the listener above.
                holder.childSelectionCheckBox.performClick();
            }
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
        CommonTextMedium childNameGallery;
        @BindView(R.id.roundcheckbox)
        CheckBox childSelectionCheckBox;
        @BindView(R.id.child_filter_layout)
        CardView childFilterLayout ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
