/*
 * Copies views out of a feed row's inflated layout into the matching fields of
 * HomePageDashboardFeedAdapter.ViewHolder, and later clears them again. The constructor runs once
 * per holder: it looks up each field's view by resource id under the given source view and casts
 * it to the field's type. The first three lookups are required and the rest are optional, so one
 * holder class can serve layouts that lack some of the optional views; those fields then stay
 * null. unbind reverses the work by setting the same fields to null, and it may be called only
 * once for each instance.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so that whoever holds this object can release the holder's view references.
 * The only state it keeps is the target holder.
 */
public class HomePageDashboardFeedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. The constructor sets it and unbind sets it to null; unbind
   * also uses that null value to detect a second call.
   */
  private HomePageDashboardFeedAdapter.ViewHolder target;

  /**
   * Must run on the UI thread, as the annotation says, because it reads the view tree. When the
   * holder is created through ButterKnife.bind(this, itemView), as ViewHolder does, source is the
   * row's item view.
   */
  @UiThread
  public HomePageDashboardFeedAdapter$ViewHolder_ViewBinding(HomePageDashboardFeedAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can later clear the fields of this same holder.
    this.target = target;

    // Required lookups. If a view with this id is absent, or is not of the given class, the
    // library throws IllegalStateException and uses the quoted string to name the field. Every
    // layout inflated by the adapter must therefore contain these three ids.
    target.feedPropertyLayout = Utils.findRequiredViewAsType(source, R.id.feedproperty_layout, "field 'feedPropertyLayout'", LinearLayoutCompat.class);
    target.childProfilePic = Utils.findRequiredViewAsType(source, R.id.child_profile_pic_view, "field 'childProfilePic'", CircleImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", CommonTextMedium.class);
    // Optional lookups return null when the id is absent from the inflated layout instead of
    // throwing. For example, if a layout has no child_activity_image3 id, childActivityImageView3
    // stays null, so the adapter's bind code must tolerate null for any of these fields.
    target.likedCount = Utils.findOptionalViewAsType(source, R.id.liked_count, "field 'likedCount'", CommonTextLight.class);
    target.commentsCount = Utils.findOptionalViewAsType(source, R.id.comments_count, "field 'commentsCount'", CommonTextLight.class);
    target.imagesCount = Utils.findOptionalViewAsType(source, R.id.images_count, "field 'imagesCount'", CommonTextLight.class);
    target.videosCount = Utils.findOptionalViewAsType(source, R.id.videos_count, "field 'videosCount'", CommonTextLight.class);
    target.activityCount = Utils.findOptionalViewAsType(source, R.id.activity_count, "field 'activityCount'", CommonTextLight.class);
    target.childActivityImageView1 = Utils.findOptionalViewAsType(source, R.id.child_activity_image1, "field 'childActivityImageView1'", ImageView.class);
    target.childActivityImageView2 = Utils.findOptionalViewAsType(source, R.id.child_activity_image2, "field 'childActivityImageView2'", ImageView.class);
    target.childActivityImageView3 = Utils.findOptionalViewAsType(source, R.id.child_activity_image3, "field 'childActivityImageView3'", ImageView.class);
    target.feedCardView1 = Utils.findOptionalViewAsType(source, R.id.feed_with_image_card_view1, "field 'feedCardView1'", CardView.class);
    target.childActivityLayoutWithoutImageView3 = Utils.findOptionalViewAsType(source, R.id.child_activity_layout3_without_image, "field 'childActivityLayoutWithoutImageView3'", RelativeLayout.class);
    target.childActivityLayoutWithImageView3 = Utils.findOptionalViewAsType(source, R.id.child_activity_layout3_with_image, "field 'childActivityLayoutWithImageView3'", RelativeLayout.class);
    target.activityTypeIconViewLayout3 = Utils.findOptionalViewAsType(source, R.id.activity_type_icon_view_layout3, "field 'activityTypeIconViewLayout3'", ImageView.class);
    target.activityWithoutImageHeaderType3 = Utils.findOptionalViewAsType(source, R.id.activity_type3_without_image_header, "field 'activityWithoutImageHeaderType3'", CommonTextHeavy.class);
    target.activityWithImageHeaderType3 = Utils.findOptionalViewAsType(source, R.id.activity_type3_with_image_header, "field 'activityWithImageHeaderType3'", CommonTextHeavy.class);
    target.activityWithoutImageDescription3 = Utils.findOptionalViewAsType(source, R.id.activity_type3_without_image_description, "field 'activityWithoutImageDescription3'", CommonTextMedium.class);
    target.photoCountLayoutSection3 = Utils.findOptionalViewAsType(source, R.id.photo_count_layout_section3, "field 'photoCountLayoutSection3'", LinearLayoutCompat.class);
    target.galleryPhotoCount3 = Utils.findOptionalViewAsType(source, R.id.galleryphoto_count3, "field 'galleryPhotoCount3'", CommonTextHeavy.class);
    target.childActivityLayoutWithoutImageView2 = Utils.findOptionalViewAsType(source, R.id.child_activity_layout2_without_image, "field 'childActivityLayoutWithoutImageView2'", RelativeLayout.class);
    target.childActivityLayoutWithImageView2 = Utils.findOptionalViewAsType(source, R.id.child_activity_layout2_with_image, "field 'childActivityLayoutWithImageView2'", RelativeLayout.class);
    target.activityTypeIconViewLayout2 = Utils.findOptionalViewAsType(source, R.id.activity_type_icon_view_layout2, "field 'activityTypeIconViewLayout2'", ImageView.class);
    target.activityWithoutImageHeaderType2 = Utils.findOptionalViewAsType(source, R.id.activity_type2_without_image_header, "field 'activityWithoutImageHeaderType2'", CommonTextHeavy.class);
    target.activityWithImageHeaderType2 = Utils.findOptionalViewAsType(source, R.id.activity_type2_with_image_header, "field 'activityWithImageHeaderType2'", CommonTextHeavy.class);
    target.activityWithoutImageDescription2 = Utils.findOptionalViewAsType(source, R.id.activity_type2_without_image_description, "field 'activityWithoutImageDescription2'", CommonTextMedium.class);
    target.photoCountLayoutSection2 = Utils.findOptionalViewAsType(source, R.id.photo_count_layout_section2, "field 'photoCountLayoutSection2'", LinearLayoutCompat.class);
    target.galleryPhotoCount2 = Utils.findOptionalViewAsType(source, R.id.galleryphoto_count2, "field 'galleryPhotoCount2'", CommonTextHeavy.class);
    target.activityWithImageDescription2 = Utils.findOptionalViewAsType(source, R.id.activity_type2_with_image_description, "field 'activityWithImageDescription2'", CommonTextMedium.class);
    target.childActivityLayoutWithoutImageView1 = Utils.findOptionalViewAsType(source, R.id.child_activity_layout1_without_image, "field 'childActivityLayoutWithoutImageView1'", RelativeLayout.class);
    target.childActivityLayoutWithImageView1 = Utils.findOptionalViewAsType(source, R.id.child_activity_layout1_with_image, "field 'childActivityLayoutWithImageView1'", RelativeLayout.class);
    target.activityTypeIconViewLayout1 = Utils.findOptionalViewAsType(source, R.id.activity_type_icon_view_layout1, "field 'activityTypeIconViewLayout1'", ImageView.class);
    target.activityWithoutImageHeaderType1 = Utils.findOptionalViewAsType(source, R.id.activity_type1_without_image_header, "field 'activityWithoutImageHeaderType1'", CommonTextHeavy.class);
    target.activityWithImageHeaderType1 = Utils.findOptionalViewAsType(source, R.id.activity_type1_with_image_header, "field 'activityWithImageHeaderType1'", CommonTextHeavy.class);
    target.activityWithoutImageDescription1 = Utils.findOptionalViewAsType(source, R.id.activity_type1_without_image_description, "field 'activityWithoutImageDescription1'", CommonTextMedium.class);
    target.photoCountLayoutSection1 = Utils.findOptionalViewAsType(source, R.id.photo_count_layout_section1, "field 'photoCountLayoutSection1'", LinearLayoutCompat.class);
    target.galleryPhotoCount1 = Utils.findOptionalViewAsType(source, R.id.galleryphoto_count1, "field 'galleryPhotoCount1'", CommonTextHeavy.class);
    target.activityWithImageDescription1 = Utils.findOptionalViewAsType(source, R.id.activity_type1_with_image_description, "field 'activityWithImageDescription1'", CommonTextMedium.class);
    target.oneImageViewLayout = Utils.findOptionalViewAsType(source, R.id.one_image_view_layout, "field 'oneImageViewLayout'", LinearLayoutCompat.class);
    target.feedVideoPlayerIcon1 = Utils.findOptionalViewAsType(source, R.id.feed_video_player_icon1, "field 'feedVideoPlayerIcon1'", RelativeLayout.class);
    target.feedVideoPlayerIcon2 = Utils.findOptionalViewAsType(source, R.id.feed_video_player_icon2, "field 'feedVideoPlayerIcon2'", RelativeLayout.class);
    target.feedVideoPlayerIcon3 = Utils.findOptionalViewAsType(source, R.id.feed_video_player_icon3, "field 'feedVideoPlayerIcon3'", RelativeLayout.class);
    target.feedDetailViewLayout = Utils.findOptionalViewAsType(source, R.id.feed_view_layouts, "field 'feedDetailViewLayout'", LinearLayoutCompat.class);
    target.childProfileView = Utils.findOptionalViewAsType(source, R.id.child_profile_view, "field 'childProfileView'", LinearLayoutCompat.class);
    target.feedViewLayout = Utils.findOptionalViewAsType(source, R.id.feedview_layout, "field 'feedViewLayout'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local variable so the field can be cleared before the holder's fields are set to
    // null.
    HomePageDashboardFeedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which marks this binding as used up; any later call stops at the
    // check above.
    this.target = null;

    // Each field is set to null so the holder stops referencing the views. After this, any use of
    // these fields by the adapter's bind code would throw NullPointerException.
    target.feedPropertyLayout = null;
    target.childProfilePic = null;
    target.childName = null;
    target.likedCount = null;
    target.commentsCount = null;
    target.imagesCount = null;
    target.videosCount = null;
    target.activityCount = null;
    target.childActivityImageView1 = null;
    target.childActivityImageView2 = null;
    target.childActivityImageView3 = null;
    target.feedCardView1 = null;
    target.childActivityLayoutWithoutImageView3 = null;
    target.childActivityLayoutWithImageView3 = null;
    target.activityTypeIconViewLayout3 = null;
    target.activityWithoutImageHeaderType3 = null;
    target.activityWithImageHeaderType3 = null;
    target.activityWithoutImageDescription3 = null;
    target.photoCountLayoutSection3 = null;
    target.galleryPhotoCount3 = null;
    target.childActivityLayoutWithoutImageView2 = null;
    target.childActivityLayoutWithImageView2 = null;
    target.activityTypeIconViewLayout2 = null;
    target.activityWithoutImageHeaderType2 = null;
    target.activityWithImageHeaderType2 = null;
    target.activityWithoutImageDescription2 = null;
    target.photoCountLayoutSection2 = null;
    target.galleryPhotoCount2 = null;
    target.activityWithImageDescription2 = null;
    target.childActivityLayoutWithoutImageView1 = null;
    target.childActivityLayoutWithImageView1 = null;
    target.activityTypeIconViewLayout1 = null;
    target.activityWithoutImageHeaderType1 = null;
    target.activityWithImageHeaderType1 = null;
    target.activityWithoutImageDescription1 = null;
    target.photoCountLayoutSection1 = null;
    target.galleryPhotoCount1 = null;
    target.activityWithImageDescription1 = null;
    target.oneImageViewLayout = null;
    target.feedVideoPlayerIcon1 = null;
    target.feedVideoPlayerIcon2 = null;
    target.feedVideoPlayerIcon3 = null;
    target.feedDetailViewLayout = null;
    target.childProfileView = null;
    target.feedViewLayout = null;
  }
}
