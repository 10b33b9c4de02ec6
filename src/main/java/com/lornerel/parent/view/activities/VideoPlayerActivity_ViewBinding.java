/*
 * Binds VideoPlayerActivity's views and its download click handler, and undoes both. The
 * constructor runs the parent binding and fills five fields by required lookup. It then attaches a
 * debouncing listener to the download view that calls videoViewOnClick. unbind throws if it was
 * already called; otherwise it nulls the fields, detaches the listener and then unbinds the
 * parent.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.potyvideo.library.AndExoPlayerView;

public class VideoPlayerActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
    private VideoPlayerActivity target;

    /**
     * The download view has no field on the activity; it is kept here only so unbind can remove
     * its listener.
     */
    private View imageViewDownloadView;
    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
        // Uses the window's decor view as the root, so each id must exist in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
        super(target, source);
        this.target = target;
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", CommonTextMedium.class);
        target.andExoPlayerView = Utils.findRequiredViewAsType(source, R.id.exoPlayerView, "field 'andExoPlayerView'", AndExoPlayerView.class);
        target.downloadText=Utils.findRequiredViewAsType(source, R.id.download_text, "field 'downloadText'", CommonTextMedium.class);
        target.downloadIcon=Utils.findRequiredViewAsType(source, R.id.download_icon, "field 'downloadIcon'", AppCompatImageView.class);
        target.shareImage=Utils.findRequiredViewAsType(source, R.id.imageViewShare, "field 'shareImage'", ConstraintLayout.class);

        View view;
        // A missing id throws, and the quoted text names the handler method in that error.
        view = Utils.findRequiredView(source, R.id.imageViewDownload, "method 'videoViewOnClick'");
        imageViewDownloadView = view;
        // The debouncing listener ignores taps that arrive in quick succession, so one tap starts
        // at most one videoViewOnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.videoViewOnClick();
            }
        });
    }

        @Override
        public void unbind() {
            VideoPlayerActivity videoPlayerActivity=target;
            if(videoPlayerActivity==null){
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Clearing target first makes any later unbind call throw at the check above.
            target=null;
            videoPlayerActivity.closeBtn=null;
            videoPlayerActivity.andExoPlayerView=null;
            videoPlayerActivity.downloadText=null;
            videoPlayerActivity.downloadIcon=null;
            videoPlayerActivity.shareImage=null;

            // Removing the listener drops the view's reference back to the activity through the
            // anonymous listener.
            imageViewDownloadView.setOnClickListener(null);
            imageViewDownloadView = null;

            super.unbind();
        }
    }
