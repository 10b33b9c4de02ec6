/*
 * Presents each child on the home page as a card with a picture, a full name and counts of photos,
 * timeline entries and activities. Each count area opens its own screen. All shown values come
 * straight from the adapter's ChildDetailsVO list, with no lookup elsewhere. Every click handler
 * builds an Intent with the child id and first and last names from the entry at the bound
 * position. The card and activity handlers also pass the whole list as childDetailsList. A tap on
 * the card disables it for two seconds.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.ChildProfileActionsActivity;
import com.lornerel.parent.view.activities.ChildProfileGalleryActivity;
import com.lornerel.parent.view.activities.ChildProfileTimeLineActivity;
import com.lornerel.parent.view.activities.ChildProfileViewActivity;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChildListInHomePageAdapter extends RecyclerView.Adapter<ChildListInHomePageAdapter.ChildListViewHolder> {
    /**class level variable declaration*/
    private final Context context;
    /**
     * The constructor overwrites this with the caller's list, which the adapter keeps by
     * reference, and getItemCount reads it directly.
     */
    private ArrayList<ChildDetailsVO> childDetails = new ArrayList<>();

    public ChildListInHomePageAdapter(Context context, ArrayList<ChildDetailsVO> childDetails) {
        this.context = context;
        this.childDetails = childDetails;
    }
    /**
     * update child list
     *
     * @param childDetails
     */
    public void updateChildList(ArrayList<ChildDetailsVO> childDetails) {
        // Swaps the list without notifying the RecyclerView, so the caller must trigger a refresh
        // for rows to show the new list.
        this.childDetails = childDetails;
    }

    @NonNull
    @Override
    public ChildListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.children_details_row, parent, false);
        return new ChildListViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ChildListViewHolder holder, final int position) {

        // Neither Glide cache is used, so each bind fetches the picture again, with the progress
        // drawable shown meanwhile.
        if(!OParentUtility.isEmpty(childDetails.get(position).getChildImageURL())){
            Glide.with(context)
                    .load(childDetails.get(position).getChildImageURL())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.progress_animation)
                    .into(holder.childProfilePic);
        }else {
            // An empty URL clears any pending load and shows the placeholder directly.
            Glide.with(context).clear(holder.childProfilePic);
            holder.childProfilePic.setImageResource(R.mipmap.profile_pic_placeholder);
        }

        // First and last name are joined by one space, for example "Ana" and "Li" give "Ana Li". A
        // null part prints as the text null.
        holder.childname.setText(childDetails.get(position).getChildFirstName() + " " + childDetails.get(position).getChildLastName());
        // Prefixing "" turns each count into its string form, for example 5 becomes "5", so
        // setText receives text.
        holder.childPhotoCount.setText("" + childDetails.get(position).getPhotoCount());
        holder.childTimeLineCount.setText("" + childDetails.get(position).getTimeLineCount());
        holder.childActivityCount.setText("" + childDetails.get(position).getActivityCount());

        holder.childCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card is disabled and dimmed to 0.3 alpha before the profile screen starts,
                // so a quick second tap does not launch it again.
                holder.childCardView.setClickable(false);
                holder.childCardView.setEnabled(false);
                holder.childCardView.setAlpha(0.3f);
                Intent intent = new Intent(context, ChildProfileViewActivity.class);
                // The extras use the position captured by this listener when the row was bound.
                intent.putExtra("childId", childDetails.get(position).getChildId());
                intent.putExtra("childFirstName", childDetails.get(position).getChildFirstName());
                intent.putExtra("childLastName", childDetails.get(position).getChildLastName());
                // The list goes in as a Serializable extra because ArrayList is Serializable. Its
                // ChildDetailsVO elements must also serialize when the Intent is delivered.
                intent.putExtra("childDetailsList", childDetails);
                context.startActivity(intent);

                // After 2000 ms the card becomes clickable, enabled and fully opaque again,
                // whether or not the profile screen has opened. The Handler posts to the looper of
                // the thread handling the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.childCardView.setClickable(true);
                        holder.childCardView.setEnabled(true);
                        holder.childCardView.setAlpha(1f);
                    }
                }, 2000);
            }
        });
        holder.childPhotoSectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery and timeline screens get only the id and names, unlike the profile
                // and activity screens.
                Intent intent = new Intent(context, ChildProfileGalleryActivity.class);
                intent.putExtra("childId", childDetails.get(position).getChildId());
                intent.putExtra("childFirstName", childDetails.get(position).getChildFirstName());
                intent.putExtra("childLastName", childDetails.get(position).getChildLastName());
                context.startActivity(intent);

            }
        });
        holder.childActiviySectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChildProfileActionsActivity.class);
                intent.putExtra("childId", childDetails.get(position).getChildId());
                intent.putExtra("childFirstName", childDetails.get(position).getChildFirstName());
                intent.putExtra("childLastName", childDetails.get(position).getChildLastName());
                intent.putExtra("childDetailsList", childDetails);
                context.startActivity(intent);

            }
        });
        holder.childTimelineSectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChildProfileTimeLineActivity.class);
                intent.putExtra("childId", childDetails.get(position).getChildId());
                intent.putExtra("childFirstName", childDetails.get(position).getChildFirstName());
                intent.putExtra("childLastName", childDetails.get(position).getChildLastName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return childDetails.size();
    }


    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter instance.
     */
    public class ChildListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.child_profile_pic)
        CircleImageView childProfilePic;
        @BindView(R.id.child_photo_count)
        CommonTextMedium childPhotoCount;
        @BindView(R.id.child_timeline_Count)
        CommonTextMedium childTimeLineCount;
        @BindView(R.id.child_activities_Count)
        CommonTextMedium childActivityCount;
        @BindView(R.id.child_name)
        CommonTextHeavy childname;
        @BindView(R.id.child_card_view)
        CardView childCardView ;
        @BindView(R.id.childphoto_layout)
        LinearLayoutCompat childPhotoSectionLayout;
        @BindView(R.id.childactivity_layout)
        LinearLayoutCompat childActiviySectionLayout;
        @BindView(R.id.childtimeline_layout)
        LinearLayoutCompat childTimelineSectionLayout;


        public ChildListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields above from itemView. A required view missing from
            // children_details_row makes this throw.
            ButterKnife.bind(this,itemView);
        }
    }
}
