/*
 * Binds the shared chrome views of EventedBasedAppCompatActivity and of screens extending it, and
 * releases them again. These include progress overlays, menu header, center switcher and popups,
 * chat badge, logo and blur layer. Every lookup is optional, so a screen whose layout lacks some
 * of these ids still opens, with those fields left null. Subclass bindings call this constructor
 * first and this unbind last.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLightItalic;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.venmo.view.TooltipView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

public class EventedBasedAppCompatActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; it also serves as the
     * already-cleared marker.
     */
    private EventedBasedAppCompatActivity target;

    public EventedBasedAppCompatActivity_ViewBinding(EventedBasedAppCompatActivity eventedBasedAppCompatActivity) {
        // Looks views up under the window's decor view, so the content layout must be set before
        // this runs.
        this(eventedBasedAppCompatActivity, eventedBasedAppCompatActivity.getWindow().getDecorView());
    }

    public EventedBasedAppCompatActivity_ViewBinding(EventedBasedAppCompatActivity eventedBasedAppCompatActivity, View view) {
        this.target = eventedBasedAppCompatActivity;
        // findOptionalViewAsType returns null when the id is absent, but still throws if the view
        // with that id is not of the given type. Code using these fields must null-check them on
        // screens that lack the ids.
        eventedBasedAppCompatActivity.progressBarLayout = Utils.findOptionalViewAsType(view, R.id.progressbar, "field 'progressBarLayout'", RelativeLayout.class);
        eventedBasedAppCompatActivity.dotProgressBar = Utils.findOptionalViewAsType(view, R.id.dot_progress_bar, "field 'dotProgressBar'", AVLoadingIndicatorView.class);
        eventedBasedAppCompatActivity.logOutView = Utils.findOptionalViewAsType(view, R.id.logout_view, "field 'logOutView'", CommonTextMedium.class);
        eventedBasedAppCompatActivity.buildVersion = Utils.findOptionalViewAsType(view, R.id.build_version, "field 'buildVersion'", CommonTextLightItalic.class);
        eventedBasedAppCompatActivity.profilePic = Utils.findOptionalViewAsType(view, R.id.parent_profile_pic_row, "field 'profilePic'", ImageView.class);
        eventedBasedAppCompatActivity.chatMessageToolBarView = Utils.findOptionalViewAsType(view, R.id.chat_message_toolbar_view, "field 'chatMessageToolBarView'", RelativeLayout.class);
        eventedBasedAppCompatActivity.switchCenter = Utils.findOptionalViewAsType(view, R.id.switch_center, "field 'switchCenter'", LinearLayoutCompat.class);
        eventedBasedAppCompatActivity.ParentImageViewInMenu = Utils.findOptionalViewAsType(view, R.id.parent_profile_pic_menu_row, "field 'ParentImageViewInMenu'", CircleImageView.class);
        eventedBasedAppCompatActivity.oncareLogoView = Utils.findOptionalViewAsType(view, R.id.oncare_logo_view, "field 'oncareLogoView'", ImageView.class);
        eventedBasedAppCompatActivity.centerPopUpTextView = Utils.findOptionalViewAsType(view, R.id.center_popup_name_view, "field 'centerPopUpTextView'", TooltipView.class);
        eventedBasedAppCompatActivity.enrollmentView = Utils.findOptionalViewAsType(view, R.id.enrollment_view, "field 'enrollmentView'", LinearLayoutCompat.class);
        eventedBasedAppCompatActivity.centerNamePopUpLayout = Utils.findOptionalViewAsType(view, R.id.center_name_popup_layout, "field 'centerNamePopUpLayout'", FrameLayout.class);
        eventedBasedAppCompatActivity.chatMessageCountView = Utils.findOptionalViewAsType(view, R.id.chat_message_count_view, "field 'chatMessageCountView'", CommonTextHeavy.class);
        // The close-image field reads R.id.imageView, a generic id, so any layout using that id
        // for a view other than an ImageView will fail here.
        eventedBasedAppCompatActivity.closeImageViwer = Utils.findOptionalViewAsType(view, R.id.imageView, "field 'closeImageViwer'", ImageView.class);
        eventedBasedAppCompatActivity.menuParentNameView = Utils.findOptionalViewAsType(view, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
        eventedBasedAppCompatActivity.blurView = Utils.findOptionalViewAsType(view, R.id.blurView, "field 'blurView'", BlurView.class);
    }

    @Override
    public void unbind() {
        EventedBasedAppCompatActivity eventedBasedAppCompatActivity = this.target;
        // Clears target before the fields so a repeat call reaches the exception below. There is
        // no super call because this class is the root of the binding chain.
        if (eventedBasedAppCompatActivity != null) {
            this.target = null;
            // Nulling each field drops the activity's references to these views, so they are not
            // held after the layout goes away.
            eventedBasedAppCompatActivity.progressBarLayout = null;
            eventedBasedAppCompatActivity.dotProgressBar = null;
            eventedBasedAppCompatActivity.logOutView = null;
            eventedBasedAppCompatActivity.buildVersion = null;
            eventedBasedAppCompatActivity.profilePic = null;
            eventedBasedAppCompatActivity.chatMessageToolBarView = null;
            eventedBasedAppCompatActivity.switchCenter = null;
            eventedBasedAppCompatActivity.ParentImageViewInMenu = null;
            eventedBasedAppCompatActivity.oncareLogoView = null;
            eventedBasedAppCompatActivity.centerPopUpTextView = null;
            eventedBasedAppCompatActivity.enrollmentView = null;
            eventedBasedAppCompatActivity.centerNamePopUpLayout = null;
            eventedBasedAppCompatActivity.chatMessageCountView = null;
            eventedBasedAppCompatActivity.closeImageViwer = null;
            eventedBasedAppCompatActivity.menuParentNameView = null;
            eventedBasedAppCompatActivity.blurView = null;
            return;
        }
        // Reached when unbind is called again after a successful call, since target is already
        // null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
