/*
 * Shows media tiles for child activity items, loading photos or video thumbnails with Glide and
 * turning a tap into an EventBus event. The event depends on the item. Photos with collage images
 * go to the collage viewer, or to a download-and-share event when the permission OParentUtility
 * returns for code 103 is missing. Plain photos go to the image viewer with the whole list, and
 * every other type goes to the video viewer. After a tap the card stays disabled for one second.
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

public class ChildSummaryGalleryViewAdapter extends RecyclerView.Adapter<ChildSummaryGalleryViewAdapter.ViewHolder> {

    /**
     * Shared with the image viewer event, which receives the whole list plus the tapped index.
     */
    private final ArrayList<ActivityImageListVO> childActivityGalleryList;
    private final Context context;

    public ChildSummaryGalleryViewAdapter(Context context, ArrayList<ActivityImageListVO> childActivityGalleryList) {
        this.context = context;
        this.childActivityGalleryList = childActivityGalleryList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photosview)
        ImageView photoView;

        @BindView(R.id.gallery_view_container)
        CardView galleryImageView;

        @BindView(R.id.video_player_icon_view)
        RelativeLayout videoPlayerIconView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public ChildSummaryGalleryViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_summary_galler_view_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildSummaryGalleryViewAdapter.ViewHolder holder, final int position) {

        if(childActivityGalleryList != null && childActivityGalleryList.size() > 0){
            holder.photoView.setVisibility(View.VISIBLE);
            // Media type 1 is a still image loaded from its photo URL with the play overlay
            // hidden; the progress animation shows until Glide finishes, and dontAnimate skips the
            // fade.
            if(childActivityGalleryList.get(position).getMediaType() == 1) {
                holder.videoPlayerIconView.setVisibility(View.GONE);
                Glide.with(context)
                        .load(childActivityGalleryList.get(position).getPhotoURL())
                        .placeholder(R.drawable.progress_animation)
                        .dontAnimate()
                        .into(holder.photoView);
            } else if(childActivityGalleryList.get(position).getMediaType() == 2){
                // Media type 2 loads the thumbnail URL instead and shows the play icon over it.
                Glide.with(context)
                        .load(childActivityGalleryList.get(position).getThumbNailURL())
                        .placeholder(R.drawable.progress_animation)
                        .dontAnimate()
                        .into(holder.photoView);
                holder.videoPlayerIconView.setVisibility(View.VISIBLE);
            }

            holder.galleryImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Block repeated taps until the delayed re-enable below
                    holder.galleryImageView.setClickable(false);
                    holder.galleryImageView.setEnabled(false);
                    // Only media type 1 is treated as a photo; every other type, including 2,
                    // opens the video viewer with the photo name and URL.
                    if(childActivityGalleryList.get(position).getMediaType() == 1) {
                        if(childActivityGalleryList.get(position).getCollageImages() != null && childActivityGalleryList.get(position).getCollageImages().size() > 0) {
                            // Collage photos need the permission OParentUtility names for code
                            // 103; without it a MediaDownloadAndShareEvent is posted with all
                            // three flags false, otherwise the collage view opens for this item.
                            if (ActivityCompat.checkSelfPermission(context, OParentUtility.checkAndroidVersionReturnPermissionString(103)) != PackageManager.PERMISSION_GRANTED) {
                                EventBus.getDefault().post(new MediaDownloadAndShareEvent(null, childActivityGalleryList.get(position), position, false, false, false));
                            } else
                                EventBus.getDefault().post(new IndividualCollageViewEvent(null, childActivityGalleryList.get(position), position));
                        } else {
                            // A single photo opens the image viewer over the whole list, starting
                            // at this position.
                            EventBus.getDefault().post(new ViewImager(null, childActivityGalleryList, position, false));
                        }
                    } else {
                        EventBus.getDefault().post(new VideoViewerEvent(childActivityGalleryList.get(position).getPhotoName(),childActivityGalleryList.get(position).getPhotoURL(),context));
                    }
                    // Re-enables the card 1000 ms later on the looper of the thread handling the
                    // click, so a double tap within a second posts only one event.
                    new Handler().postDelayed(()->{
                        holder.galleryImageView.setClickable(true);
                        holder.galleryImageView.setEnabled(true);
                    }, 1000);

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Tile count equals the list size; the list must be non-null here.
        return childActivityGalleryList.size();
    }
}
