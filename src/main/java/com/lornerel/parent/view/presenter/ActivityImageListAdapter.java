/*
 * Shows an activity's media items, photos as type 1 and videos as type 2, and routes taps to
 * viewers through the default EventBus. Images load with Glide with disk and memory caching turned
 * off, a progress placeholder and a 60-second timeout. A tapped photo with collage images posts a
 * collage event, or a download-and-share event when a permission is missing. A plain photo opens
 * an image viewer over the whole list, and any other type opens a video viewer. Items are
 * converted from response objects to value objects before they are posted.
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

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.ActivityImageListVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.event.IndividualCollageViewEvent;
import com.lornerel.parent.view.event.MediaDownloadAndShareEvent;
import com.lornerel.parent.view.event.VideoViewerEvent;
import com.lornerel.parent.view.event.ViewImager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ActivityImageListAdapter extends RecyclerView.Adapter<ActivityImageListAdapter.ActivityImageListViewHolder> {
    private final Context context;
    /**
     * The empty list is always replaced by the constructor argument. Rows therefore read the
     * caller's list object itself.
     */
    private  ArrayList<ActivityImageListVO> activityImageListVOS = new ArrayList<>();

    public ActivityImageListAdapter(Context context, ArrayList<ActivityImageListVO> activityImageListVOS) {
        this.context = context;
        this.activityImageListVOS = activityImageListVOS;
    }

    @Override
    public ActivityImageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_image_list, parent, false);
        return new ActivityImageListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivityImageListViewHolder holder, final int position) {
        // Only photos hide the video icon. Type 2 shows the video icon, and other types bind
        // no image at all.
        if(activityImageListVOS.get(position).getMediaType() == 1) {
            holder.photoView.setVisibility(View.VISIBLE);
            holder.videoPlayerIconView.setVisibility(View.GONE);
            // When the photo URL is empty, the load is skipped and the recycled holder's
            // earlier image is cleared.
            if (!OParentUtility.isEmpty(activityImageListVOS.get(position).getPhotoURL()))
                Glide.with(context).load(activityImageListVOS.get(position).getPhotoURL())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .placeholder(R.drawable.progress_animation)
                        .timeout(60000)
                        .into(holder.photoView);
            else
                Glide.with(context).clear(holder.photoView);
        }else if(activityImageListVOS.get(position).getMediaType() == 2) {
            holder.videoPlayerIconView.setVisibility(View.VISIBLE);
            // Videos show the thumbnail URL, which is loaded without an empty check, in the same
            // image view.
            Glide.with(context).load(activityImageListVOS.get(position).getThumbNailURL())
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.progress_animation)
                    .timeout(60000)
                    .into(holder.photoView);
        }
        // The click reads the item at the position captured at bind time, not the holder's current
        // adapter position.
        holder.photoView.setOnClickListener(view -> {
            // The view is disabled before any event is posted and enabled again by the delayed
            // handler below. This holds for every branch.
            holder.photoView.setClickable(false);
            holder.photoView.setEnabled(false);
            if(activityImageListVOS.get(position).getMediaType() == 1) {
                // Only a non-null, non-empty collage list takes the collage path. A null or empty
                // list falls through to the single-image viewer.
                if ((activityImageListVOS.get(position).getCollageImages() != null) && (activityImageListVOS.get(position).getCollageImages().size() > 0)) {
                    // The permission checked is whatever OParentUtility returns for 103. When it
                    // is not granted, the item goes to a MediaDownloadAndShareEvent with three
                    // false flags instead of the collage view.
                    if (ActivityCompat.checkSelfPermission(context,
                            OParentUtility.checkAndroidVersionReturnPermissionString(103)) != PackageManager.PERMISSION_GRANTED) {
                        EventBus.getDefault().post(new MediaDownloadAndShareEvent(null, convertResponseToVO(activityImageListVOS.get(position)), position, false, false, false));

                    } else {
                        EventBus.getDefault().post(new IndividualCollageViewEvent(null, convertResponseToVO(activityImageListVOS.get(position)), position));

                    }

                }else {
                    // The whole list is converted and the tapped position passed along, so the
                    // viewer receives every item, including videos.
                    EventBus.getDefault().post(new ViewImager(null, convertResponseToVOArray(activityImageListVOS), position, false));

                }
            }else{
                // Every non-photo type lands here, including types other than 2. The viewer gets
                // the item's photo URL, not its thumbnail.
                EventBus.getDefault().post(new VideoViewerEvent(activityImageListVOS.get(position).getPhotoName(),activityImageListVOS.get(position).getPhotoURL(), context));

            }
            // Re-enable the view after a short delay to avoid double clicks
            new Handler().postDelayed(() -> {
                holder.photoView.setClickable(true);
                holder.photoView.setEnabled(true);
            }, 1000L);
        });
    }

    /**
     * Converts one-for-one in list order, so positions in the result match adapter positions.
     */
    private ArrayList<com.lornerel.parent.common.valueobjects.ActivityImageListVO> convertResponseToVOArray(ArrayList<ActivityImageListVO> activityImageListVOS) {
        ArrayList<com.lornerel.parent.common.valueobjects.ActivityImageListVO> collageImageList = new ArrayList<>();
        for(ActivityImageListVO activity: activityImageListVOS){
            collageImageList.add(convertResponseToVO(activity));
        }

        return collageImageList;

    }

    /**
     * Copies media type, collage frame id, photo URL and name. The thumbnail is set only when
     * non-null. Collage images become photo entries (type 1) carrying only URL and name. A null
     * collage list leaves the result's collage images unset, while an empty list gives an empty
     * list.
     */
    private  com.lornerel.parent.common.valueobjects.ActivityImageListVO convertResponseToVO(ActivityImageListVO activityImageListVO) {
        com.lornerel.parent.common.valueobjects.ActivityImageListVO basicVO = new com.lornerel.parent.common.valueobjects.ActivityImageListVO();
        basicVO.setMediaType(activityImageListVO.getMediaType());
        basicVO.setCollageFrameId(activityImageListVO.getCollageFrameId());
        basicVO.setPhotoURL(activityImageListVO.getPhotoURL());
        if(activityImageListVO.getThumbNailURL() != null)
        basicVO.setThumbNailURL(activityImageListVO.getThumbNailURL());
        basicVO.setPhotoName(activityImageListVO.getPhotoName());
        if (activityImageListVO.getCollageImages() != null) {
            ArrayList<com.lornerel.parent.common.valueobjects.ActivityImageListVO> collageImages = new ArrayList<>();
           for(ActivityImageListVO vo:activityImageListVO.getCollageImages()){
               com.lornerel.parent.common.valueobjects.ActivityImageListVO imageListVO = new com.lornerel.parent.common.valueobjects.ActivityImageListVO();
               imageListVO.setMediaType(1);
               imageListVO.setPhotoURL(vo.getPhotoURL());
               imageListVO.setPhotoName(vo.getPhotoName());
               collageImages.add(imageListVO);
           }
            basicVO.setCollageImages(collageImages);
        }

        return basicVO;
    }


    @Override
    public int getItemCount() {
        // The count is taken from the caller's list at each call.
        return activityImageListVOS.size();
    }

    public class ActivityImageListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.activity_image)
        ImageView photoView;
        @BindView(R.id.video_player_icon_view)
        RelativeLayout videoPlayerIconView;

        public ActivityImageListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
