/*
 * Pages through media items one page at a time, taking them from either a list of PhotoDetailsVO
 * or a list of ActivityImageListVO. At least one list must be non-null, and when timelineList is
 * given it sets the page count. Each page shows a photo, or a video's thumbnail under a play
 * overlay, through BigImageView. Download, share and a tap on a video are not handled here. Each
 * posts an event on the default EventBus with the item and its position, and the subscriber does
 * the work.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.piasy.biv.view.BigImageView;
import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.common.valueobjects.PhotoDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.event.MediaDownloadAndShareEvent;
import com.lornerel.parent.view.event.VideoViewerEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ViewPager2Adapter extends RecyclerView.Adapter<ViewPager2Adapter.ViewHolder> {


    private final Context context;
    private final ArrayList<ActivityImageListVO> timelineList;
    private final ArrayList<PhotoDetailsVO> images;

    public ViewPager2Adapter(Context context, ArrayList<PhotoDetailsVO> images, ArrayList<ActivityImageListVO> timelineList) {
        this.context = context;
        this.timelineList = timelineList;
        this.images = images;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.imageviwer_adapterview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Read once at bind time and captured by the download listener, so a click picks its event
        // flags without reading the list again.
        int mediaType = timelineList != null ? timelineList.get(i).getMediaType() : images.get(i).getMediaType();
        if (images != null) {
            // Media type 1 is a photo: the full photo URL is loaded with a progress indicator, the
            // play overlay is hidden, and both share and download are offered.
            if (images.get(i).getMediaType() == 1) {
                holder.imageView.showImage(Uri.parse(images.get(i).getPhotoURL()));
                holder.imageView.setProgressIndicator(new CustomProgressPieIndicator());
                holder.videoPlayerLayout.setVisibility(View.GONE);
                holder.shareImage.setVisibility(View.VISIBLE);
                holder.downloadImage.setVisibility(View.VISIBLE);
            } else if (images.get(i).getMediaType() == 2) {
                holder.videoPlayerLayout.setVisibility(View.VISIBLE);
                holder.imageView.showImage(Uri.parse(images.get(i).getThumbNailURL()));
                holder.shareImage.setVisibility(View.GONE);
                holder.downloadImage.setVisibility(View.VISIBLE);
            }
        } else {
            if (timelineList.get(i).getMediaType() == 1) {
                holder.videoPlayerLayout.setVisibility(View.GONE);
                holder.imageView.showImage(Uri.parse(timelineList.get(i).getPhotoURL()));
                holder.imageView.setProgressIndicator(new CustomProgressPieIndicator());
                holder.shareImage.setVisibility(View.VISIBLE);
                holder.downloadImage.setVisibility(View.VISIBLE);
            } else if (timelineList.get(i).getMediaType() == 2) {
                holder.videoPlayerLayout.setVisibility(View.VISIBLE);
                holder.imageView.showImage(Uri.parse(timelineList.get(i).getThumbNailURL()));
                holder.shareImage.setVisibility(View.GONE);
                holder.downloadImage.setVisibility(View.VISIBLE);
            }
        }

        holder.downloadImage.setOnClickListener(view -> {
            // Disabling the button until the delayed task below runs stops a second tap within one
            // second from posting a duplicate event.
            holder.downloadImage.setClickable(false);
            holder.downloadImage.setEnabled(false);
            if (OParentUtility.isNetworkAvailable()) {
                // Videos post the flags false, true, false, and every other type posts false,
                // false, true. Share always posts true, false, false, so these three booleans are
                // what set the actions apart in the event.
                if (mediaType == 2) {
                    EventBus.getDefault().post(new MediaDownloadAndShareEvent( images != null? images.get(i): null,
                            timelineList != null? timelineList.get(i): null, i, false, true, false));
                } else {
                    EventBus.getDefault().post(new MediaDownloadAndShareEvent(images != null? images.get(i): null,
                            timelineList != null? timelineList.get(i): null, i, false, false, true));
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
            // The button comes back one second later whether or not an event was sent. The Handler
            // is built on the clicking thread, so the re-enable runs on that thread's looper.
            new Handler().postDelayed(() -> {
                holder.downloadImage.setClickable(true);
                holder.downloadImage.setEnabled(true);

            }, 1000);

        });
        holder.shareImage.setOnClickListener(view -> {
            holder.shareImage.setClickable(false);
            holder.shareImage.setEnabled(false);
            if (OParentUtility.isNetworkAvailable()) {
                EventBus.getDefault().post(new MediaDownloadAndShareEvent(images != null? images.get(i): null,
                        timelineList != null? timelineList.get(i): null, i, true, false, false));
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();

            }
            new Handler().postDelayed(() -> {
                holder.shareImage.setClickable(true);
                holder.shareImage.setEnabled(true);

            }, 1000);

        });
        // Only video pages react to a tap, posting the item's name and full URL rather than the
        // thumbnail. Taps on photos do nothing. The images list is checked first, as in the
        // display branches.
        holder.imageView.setOnClickListener(view -> {
            if (images != null && images.get(i).getMediaType() == 2) {
                EventBus.getDefault().post(new VideoViewerEvent(images.get(i).getPhotoName(),
                        images.get(i).getPhotoURL(), context));
            } else if (timelineList != null && timelineList.get(i).getMediaType() == 2) {
                EventBus.getDefault().post(new VideoViewerEvent(timelineList.get(i).getPhotoName(),
                        timelineList.get(i).getPhotoURL(), context));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null timelineList makes images the source; if both lists are null, this throws a
        // NullPointerException.
        return timelineList != null ? timelineList.size() : images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        BigImageView imageView;
        @BindView(R.id.imageViewDownload)
        ConstraintLayout downloadImage;
        @BindView(R.id.imageViewShare)
        ConstraintLayout shareImage;
        @BindView(R.id.dialog_loader)
        RelativeLayout loader;
        @BindView(R.id.video_player_icon_view)
        RelativeLayout videoPlayerLayout;
        @BindView(R.id.download_icon)
        AppCompatImageView downloadIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
