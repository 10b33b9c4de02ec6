/*
 * Shows a feed's media as image rows. Each row loads the photo, or for a video its thumbnail,
 * through Glide into the row's ImageView and shows a play icon over videos. Tapping an image posts
 * a ViewImager event on the default EventBus with the whole media list and the tapped position,
 * then keeps that image disabled for one second. The list passed to the constructor is held in a
 * final field and is the only data source.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.view.event.ViewImager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FeedDetailListViewAdapter extends RecyclerView.Adapter<FeedDetailListViewAdapter.ViewHolder> {

    private final ArrayList<ActivityImageListVO> activityImageList;
    private final Context context;
    public FeedDetailListViewAdapter(Context context, ArrayList<ActivityImageListVO> activityImageList) {
        this.context = context;
        this.activityImageList = activityImageList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.feed_image)
        ImageView feedImageView;
        @BindView(R.id.feed_video_player_icon)
        RelativeLayout videoPlayerIcon;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View feedDetailRow = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.feed_detail_view_row, parent, false);
        return new ViewHolder(feedDetailRow);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Media type 1 is a photo, 2 a video shown by its thumbnail
        if(activityImageList.get(position).getMediaType() == 1) {
            holder.videoPlayerIcon.setVisibility(View.GONE);
            // The placeholder shows the progress drawable until the load completes, and
            // dontAnimate turns off Glide's transition animation.
            Glide.with(context)
                    .load(activityImageList.get(position).getPhotoURL())
                    .placeholder(R.drawable.progress_animation)
                    .dontAnimate()
                    .into(holder.feedImageView);
        }
        else if (activityImageList.get(position).getMediaType() == 2) {
            Glide.with(context)
                    .load(activityImageList.get(position).getThumbNailURL())
                    .placeholder(R.drawable.progress_animation)
                    .dontAnimate()
                    .into(holder.feedImageView);
            holder.videoPlayerIcon.setVisibility(View.VISIBLE);
        }

        // Disable the image briefly to ignore repeated taps
        holder.feedImageView.setOnClickListener(v -> {
            holder.feedImageView.setClickable(false);
            holder.feedImageView.setEnabled(false);
            // The event carries null, the full list, the position captured by the lambda at bind
            // time, and false; the position is not read again when the tap happens.
            EventBus.getDefault().post(new ViewImager(null, activityImageList, position, false));
            // new Handler() uses the looper of the thread running the click, which is the main
            // thread, so the image is re-enabled on the UI thread after 1000 ms.
            new Handler().postDelayed(() -> {
                holder.feedImageView.setClickable(true);
                holder.feedImageView.setEnabled(true);
            }, 1000);
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size at the moment RecyclerView asks for it.
        return activityImageList.size();
    }

}
