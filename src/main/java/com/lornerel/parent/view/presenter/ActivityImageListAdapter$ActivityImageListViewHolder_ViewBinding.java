/*
 * Binds the image view and the video-icon container of an ActivityImageListAdapter row holder to
 * the views with those ids, and sets both fields back to null on unbind. The image must be an
 * ImageView and the icon a RelativeLayout, or lookup fails when the holder is created. A second
 * unbind throws IllegalStateException, because the target is cleared on the first call.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;

public class ActivityImageListAdapter$ActivityImageListViewHolder_ViewBinding implements Unbinder {
    private ActivityImageListAdapter.ActivityImageListViewHolder target;

    public ActivityImageListAdapter$ActivityImageListViewHolder_ViewBinding(ActivityImageListAdapter.ActivityImageListViewHolder target,
                                                                            View source) {
        this.target = target;

        target.photoView = Utils.findRequiredViewAsType(source, R.id.activity_image, "field 'photoView'", ImageView.class);
        target.videoPlayerIconView = Utils.findRequiredViewAsType(source, R.id.video_player_icon_view, "field 'videoPlayerIconView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ActivityImageListAdapter.ActivityImageListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.photoView = null;
        target.videoPlayerIconView = null;
    }
}
