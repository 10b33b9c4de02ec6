/*
 * Shows the media items of one gallery period, loads each image with Glide and turns a tap on an
 * item into an EventBus event. ChildProfileGalleryAdapter creates one of these for each period row
 * and gives it a three-column grid. Media type 1 is treated as a photo, and type 2 as a video with
 * a play icon. A tap disables the card for one second.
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
import com.lornerel.parent.common.valueobjects.PhotoDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.event.IndividualCollageViewEvent;
import com.lornerel.parent.view.event.MediaDownloadAndShareEvent;
import com.lornerel.parent.view.event.VideoViewerEvent;
import com.lornerel.parent.view.event.ViewImager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * <h1>ChildProfileGalleryViewAdapter</h1>
 * <p>This adapter is used to Create and Bind the the child Activities Photogallery details.
 */
public class ChildProfileGalleryViewAdapter extends RecyclerView.Adapter<ChildProfileGalleryViewAdapter.ViewHolder> {
    private final Context context;
    /**
     * The whole list is also passed to ViewImager together with the tapped position.
     */
    private final ArrayList<PhotoDetailsVO> photoGallerylist;

    public ChildProfileGalleryViewAdapter(Context context, ArrayList<PhotoDetailsVO> photoGallerylist) {
        this.context = context;
        this.photoGallerylist = photoGallerylist;
    }


    @NonNull
    @Override
    public ChildProfileGalleryViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_profile_galleryview_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildProfileGalleryViewAdapter.ViewHolder holder, int position) {

        if (photoGallerylist != null && photoGallerylist.size() > 0) {
            holder.photoView.setVisibility(View.VISIBLE);
            // Type 1 loads the full photo URL and hides the play icon, while type 2 loads the
            // thumbnail URL and shows the icon. Both branches set the icon because a recycled
            // holder may last have shown the other type. Other types load no image here.
            if (photoGallerylist.get(position).getMediaType() == 1) {
                holder.videoPlayerIconView.setVisibility(View.GONE);
                Glide.with(context).load(photoGallerylist.get(position).getPhotoURL()).placeholder(R.drawable.progress_animation).into(holder.photoView);
            } else if (photoGallerylist.get(position).getMediaType() == 2) {
                Glide.with(context).load(photoGallerylist.get(position).getThumbNailURL()).placeholder(R.drawable.progress_animation).into(holder.photoView);
                holder.videoPlayerIconView.setVisibility(View.VISIBLE);
            }
            holder.galleryImageView.setOnClickListener(view -> {
                // The card is disabled first, so taps during the next second do nothing and one
                // tap posts one event.
                holder.galleryImageView.setClickable(false);
                holder.galleryImageView.setEnabled(false);
                if (photoGallerylist.get(position).getMediaType() == 1) {
                    // A photo with collage images depends on the permission returned by
                    // OParentUtility.checkAndroidVersionReturnPermissionString(103). Without that
                    // permission a MediaDownloadAndShareEvent is posted; with it, an
                    // IndividualCollageViewEvent is posted.
                    if (photoGallerylist.get(position).getCollageImages() != null && photoGallerylist.get(position).getCollageImages().size() > 0) {
                        if (ActivityCompat.checkSelfPermission(context, OParentUtility.checkAndroidVersionReturnPermissionString(103)) != PackageManager.PERMISSION_GRANTED) {
                            EventBus.getDefault().post(new MediaDownloadAndShareEvent(photoGallerylist.get(position), null, position, false, false, false));
                        } else {
                            EventBus.getDefault().post(new IndividualCollageViewEvent(photoGallerylist.get(position), null, position));
                        }
                    } else {
                        // A plain photo sends the full list and the tapped position. For example,
                        // tapping the third of five items posts position 2.
                        EventBus.getDefault().post(new ViewImager(photoGallerylist, null, position, false));
                    }

                } else {
                    // Every media type other than 1 is handled as a video, using the item's photo
                    // name and photo URL.
                    EventBus.getDefault().post(new VideoViewerEvent(photoGallerylist.get(position).getPhotoName(), photoGallerylist.get(position).getPhotoURL(), context));
                }

                // The no-argument Handler uses the looper of the thread running the click
                // listener, which is the main thread, so the re-enable after 1000 ms runs there
                // too.
                new Handler().postDelayed(() -> {
                    holder.galleryImageView.setClickable(true);
                    holder.galleryImageView.setEnabled(true);
                }, 1000);
            });
        }

    }

    @Override
    public int getItemCount() {
        return photoGallerylist.size();
    }

    /**
     * Holder for one media cell; the matching _ViewBinding class fills its fields during
     * construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photosview)
        ImageView photoView;
        @BindView(R.id.gallery_view_container)
        CardView galleryImageView;
        @BindView(R.id.video_player_icon_view)
        RelativeLayout videoPlayerIconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
