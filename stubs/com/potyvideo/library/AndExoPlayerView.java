// Stand-in for the AndExoPlayer library (com.potyvideo, not served).
package com.potyvideo.library;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import java.util.Map;

/**
 * A video player view, played by the framework's VideoView (MediaPlayer) with its media controls.
 * Playback starts as soon as a source is set.
 */
public class AndExoPlayerView extends FrameLayout {

    private final VideoView videoView;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        MediaController controller = new MediaController(context);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
    }

    /** Plays the stream at url, requesting it with the given extra headers. */
    public void setSource(String url, Map<String, String> headers) {
        videoView.setVideoURI(Uri.parse(url), headers);
        videoView.start();
    }

    public void releasePlayer() {
        videoView.stopPlayback();
    }
}
