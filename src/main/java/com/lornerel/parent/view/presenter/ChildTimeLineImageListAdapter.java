/*
 * Shows a timeline's media items as cells and turns a tap on a cell into an EventBus event that
 * another part of the app handles. Binding loads the item's photo URL or, for the other handled
 * media type, its thumbnail URL into the cell's image with Glide and toggles the video icon. The
 * tap handler picks the event from the item's media type, whether it has collage images and
 * whether a runtime permission is granted. It then disables the image for one second, so one tap
 * posts one event.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.event.IndividualCollageViewEvent;
import com.lornerel.parent.view.event.MediaDownloadAndShareEvent;
import com.lornerel.parent.view.event.VideoViewerEvent;
import com.lornerel.parent.view.event.ViewImager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChildTimeLineImageListAdapter extends RecyclerView.Adapter<ChildTimeLineImageListAdapter.ViewHolder> {

    private final ArrayList<ActivityImageListVO> imageViewList;
    private final Context context;

    public ChildTimeLineImageListAdapter(Context context, ArrayList<ActivityImageListVO> imageViewList) {
        this.context = context;
        this.imageViewList = imageViewList;
    }

    @NonNull
    @Override
    public ChildTimeLineImageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup
                                                                               parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.child_timeline_galleryview, parent,
                        false);
        return new ChildTimeLineImageListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildTimeLineImageListAdapter.ViewHolder holder, int position) {
        // A null or empty list leaves the cell untouched, so no image load or tap handler is set.
        if (imageViewList != null && imageViewList.size() > 0) {
            holder.photoView.setVisibility(View.VISIBLE);
            // Type 1 loads getPhotoURL and hides the play icon; type 2 loads getThumbNailURL and
            // shows it; other types load nothing here.
            if (imageViewList.get(position).getMediaType() == 1) {
                holder.videoPlayerIconView.setVisibility(View.GONE);
                // The 60000 ms timeout bounds each Glide request, and the progress animation shows
                // until the image arrives.
                Glide
                        .with(context)
                        .load(imageViewList.get(position).getPhotoURL())
                        .placeholder(R.drawable.progress_animation)
                        .timeout(60000)
                        .into(holder.photoView);
            } else if (imageViewList.get(position).getMediaType() == 2) {
                Glide
                        .with(context)
                        .load(imageViewList.get(position).getThumbNailURL())
                        .placeholder(R.drawable.progress_animation)
                        .timeout(60000)
                        .into(holder.photoView);
                holder.videoPlayerIconView.setVisibility(View.VISIBLE);
            }

            holder.photoView.setOnClickListener(view -> {
                // Disabling the view first makes further taps do nothing until the delayed
                // re-enable below runs.
                holder.photoView.setClickable(false);
                holder.photoView.setEnabled(false);
                if (imageViewList.get(position).getMediaType() == 1) {
                    // A type 1 item with collage images needs the permission named by the
                    // utility's string. Without it a MediaDownloadAndShareEvent is posted; with it
                    // an IndividualCollageViewEvent is posted.
                    if (imageViewList.get(position).getCollageImages() != null &&
                            imageViewList.get(position).getCollageImages().size() > 0) {
                        String permissionString = OParentUtility.checkAndroidVersionReturnPermissionString(103);
                        if (ActivityCompat.checkSelfPermission(context, permissionString) != PackageManager.PERMISSION_GRANTED) {
                            EventBus.getDefault().post(new MediaDownloadAndShareEvent(null, imageViewList.get(position), position, false,
                                    false, false));
                        } else {
                            EventBus.getDefault().post(new IndividualCollageViewEvent(null, imageViewList.get(position), position));
                        }
                    } else {
                        // A plain photo sends the whole list and the tapped position rather than
                        // the single item.
                        EventBus.getDefault().post(new ViewImager(null, imageViewList, position, false));
                    }
                } else {
                    // Any media type other than 1, including 2, posts a VideoViewerEvent with the
                    // item's photo name and photo URL, not its thumbnail.
                    EventBus.getDefault().post(new VideoViewerEvent(imageViewList.get(position).getPhotoName(),
                            imageViewList.get(position).getPhotoURL(), context));
                }
                // Re-enable after a short delay to block repeated taps
                new Handler().postDelayed(() -> {
                    holder.photoView.setClickable(true);
                    holder.photoView.setEnabled(true);
                }, 1000);
            });
        }
    }

    @Override
    public int getItemCount() {
        return imageViewList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photosview)
        ImageView photoView;

        @BindView(R.id.gallery_view_container)
        CardView galleryImageView;

        @BindView(R.id.video_player_icon_view)
        RelativeLayout videoPlayerIconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding once in the constructor fills the three annotated fields, which every later
            // bind of this recycled holder reuses.
            ButterKnife.bind(this, itemView);
        }
    }
}
