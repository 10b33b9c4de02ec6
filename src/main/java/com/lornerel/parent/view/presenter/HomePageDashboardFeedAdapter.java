/*
 * Shows a list of per-child activity summaries as RecyclerView rows, one row for each
 * CurrentDayActivitiesVO. getItemViewType picks one of three layouts from the size of a row's
 * activity list, onCreateViewHolder inflates that layout, and ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then fills a header from the child's details (looked up through
 * CommonBaseActivity), the row's counters, and up to three activity slots; each slot is shown
 * either as an image card or as an icon card. Taps start ChildProfileViewActivity or
 * FeedDetailViewActivity and pass ids as intent extras. The list given to the constructor is
 * shared with the caller and grows through updatedashboardFeedAdapter.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.NotificationIcon;
import com.lornerel.parent.common.valueobjects.CurrentDayActivitiesVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.ChildProfileViewActivity;
import com.lornerel.parent.view.activities.CommonBaseActivity;
import com.lornerel.parent.view.activities.FeedDetailViewActivity;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.rohitarya.picasso.facedetection.transformation.core.PicassoFaceDetector;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * The row type equals the number of activity slots bound: 1, 2 or 3. Types are decided per row, so
 * a holder is only reused for rows that have the same slot count as the row it was created for.
 */
public class HomePageDashboardFeedAdapter extends RecyclerView.Adapter<HomePageDashboardFeedAdapter.ViewHolder> {

    /**
     * Used to read resources, to run Glide requests and to start activities. startActivity is
     * called on it without a new-task flag.
     */
    private final Context context;
    /**
     * The same list object the constructor received; it is never copied or replaced. Additions
     * made by the caller or by updatedashboardFeedAdapter are therefore visible here, and adapter
     * positions index straight into it.
     */
    private final ArrayList<CurrentDayActivitiesVO> currentDayActivitiesAndSummaryVOArrayList;

    public HomePageDashboardFeedAdapter(Context context, ArrayList<CurrentDayActivitiesVO> currentDayActivitiesAndSummaryVOArrayList) {
        this.context = context;
        this.currentDayActivitiesAndSummaryVOArrayList = currentDayActivitiesAndSummaryVOArrayList;
    }

    /**
     * Appends the given rows to the end of the shared list. It notifies no observer, so the caller
     * must call a notify method such as notifyItemRangeInserted before the RecyclerView shows the
     * new rows. Passing null makes addAll throw NullPointerException.
     */
    public void updatedashboardFeedAdapter(ArrayList<CurrentDayActivitiesVO> currentDayActivitiesAndSummaryVOArrayList) {
        this.currentDayActivitiesAndSummaryVOArrayList.addAll(currentDayActivitiesAndSummaryVOArrayList);
    }

    /**
     * Inflates one of three layouts keyed by the type from getItemViewType: 1 gives the one-image
     * layout, 2 the two-image layout and 3 the three-image layout. getItemViewType returns only
     * these three values, so the last branch is a fallback that reuses the one-image layout.
     * attachToRoot is false because RecyclerView adds the view itself; the parent is still passed
     * so the layout params in the XML apply.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_with_one_image_view, parent, false);
            return new ViewHolder(v);
        } else if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_with_two_image_view, parent, false);
            return new ViewHolder(v);
        } else if (viewType == 3) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_with_three_image_view, parent, false);
            return new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_with_one_image_view, parent, false);
            return new ViewHolder(v);
        }
    }

    /**
     * Fills a holder for one row in four stages: the child's picture and header, then the five
     * counters and the profile click, then the activity slots inside a try, then the row
     * background. Every value is read from the list by position. The click handlers keep the
     * position passed here and read the list only when tapped, so they act on whatever row is at
     * that index at the time of the tap.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        PicassoFaceDetector.initialize(context);
        //Setting child profile picture
        if (!OParentUtility.isEmpty(CommonBaseActivity.getChildDetailsById(currentDayActivitiesAndSummaryVOArrayList.get(position).getChildrenId()).getChildImageURL())) {
            // dontAnimate loads the picture without a transition, and the placeholder shows while
            // it loads. Loading into the view also replaces any request the recycled holder still
            // had running for that view.
            Glide.with(context).load(CommonBaseActivity.getChildDetailsById(currentDayActivitiesAndSummaryVOArrayList.get(position).getChildrenId()).getChildImageURL()).placeholder(R.drawable.progress_animation).dontAnimate().into(viewHolder.childProfilePic);
        } else {
            // With no URL, a fixed placeholder is set instead. This also replaces any picture the
            // recycled holder showed for an earlier row, and any load still pending for it.
            Glide.with(context).clear(viewHolder.childProfilePic);
            viewHolder.childProfilePic.setImageResource(R.mipmap.profile_pic_placeholder);
        }
        // Header text is built from coloured pieces. Example: the name Sam and a non-empty date D
        // give "Sam's" in black, then " activity created on" and a line break in text_color, then
        // D in text_color.
        SpannableStringBuilder finalString = new SpannableStringBuilder();
        //Setting Child Name
        if (!OParentUtility.isEmpty(CommonBaseActivity.getChildDetailsById(currentDayActivitiesAndSummaryVOArrayList.get(position).getChildrenId()).getChildName())) {
            SpannableString spanString1 = new SpannableString(CommonBaseActivity.getChildDetailsById(currentDayActivitiesAndSummaryVOArrayList.get(position).getChildrenId()).getChildName() + "'s");
            spanString1.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), 0, spanString1.length(), 0);
            finalString.append(spanString1);
            SpannableString spanString2 = new SpannableString(" activity created on\n");
            spanString2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color)), 0, spanString2.length(), 0);
            finalString.append(spanString2);
            // The date is appended only when the name is present and the date is non-empty.
            // Without a date the header ends with the line break.
            if (!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityDate())) {
                SpannableString spanString3 = new SpannableString(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityDate());
                spanString3.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color)), 0, spanString3.length(), 0);
                finalString.append(spanString3);
            }
        }
        // The text is set on every bind. Without a child name the header is left empty.
        viewHolder.childName.setText(finalString);
        // Appending "" turns the count into a String, so setText(CharSequence) is chosen; a bare
        // numeric value would choose setText(int), which treats it as a string resource id. These
        // five views are used outside the try, so every layout must contain them even though their
        // bindings are optional.
        viewHolder.likedCount.setText(currentDayActivitiesAndSummaryVOArrayList.get(position).getLikeCount() + "");
        viewHolder.commentsCount.setText(currentDayActivitiesAndSummaryVOArrayList.get(position).getCommentCount() + "");
        viewHolder.imagesCount.setText(currentDayActivitiesAndSummaryVOArrayList.get(position).getPhotoCount() + "");
        viewHolder.videosCount.setText(currentDayActivitiesAndSummaryVOArrayList.get(position).getVideoCount() + "");
        viewHolder.activityCount.setText(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityCount() + "");

        // Tapping the profile area opens ChildProfileViewActivity for this row's child. The
        // listener is replaced on every bind, so a recycled holder never keeps the handler of its
        // previous row.
        viewHolder.childProfileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChildProfileViewActivity.class);
                // The extra keys "childId" and "childFirstName" must match the keys
                // ChildProfileViewActivity reads. The first name is looked up again at the moment
                // of the tap.
                intent.putExtra("childId", currentDayActivitiesAndSummaryVOArrayList.get(position).getChildrenId());
                intent.putExtra("childFirstName", CommonBaseActivity.getChildDetailsById(currentDayActivitiesAndSummaryVOArrayList.get(position).getChildrenId()).getChildFirstName());
                context.startActivity(intent);
            }
        });

        // All slot binding is in this try block. Example: a row with an empty activity list gets
        // type 3, so get(0) throws, the error is printed and the slots are cleared. A row with a null list
        // gets type 1 and fails the same way. A row with four or more activities gets type 3, and
        // only the first three are shown.
        try {
            // One-slot row: only slot 1 and the card click are bound. The slot uses the image card
            // when the first activity has a first attachment with a non-empty attachment URL;
            // otherwise it uses the icon card.
            if (viewHolder.getItemViewType() == 1) {
                if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment() != null && !OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getAttachmentURL())) {
                    // The two cards of a slot exclude each other: one is set VISIBLE and the other
                    // GONE. This also undoes whichever card the recycled holder showed before.
                    viewHolder.childActivityLayoutWithImageView1.setVisibility(View.VISIBLE);
                    viewHolder.childActivityLayoutWithoutImageView1.setVisibility(View.GONE);
                    viewHolder.activityWithImageHeaderType1.setTextColor(context.getResources().getColor(R.color.white));
                    // A blank activity type or description is shown as an empty string, so the
                    // previous row's text does not remain.
                    viewHolder.activityWithImageHeaderType1.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType() : "");
                    viewHolder.photoCountLayoutSection1.setVisibility(View.VISIBLE);
                    // Here the image-card description is only ever made visible, never hidden;
                    // when the description is blank its text is set to empty.
                    if (!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription()))
                        viewHolder.activityWithImageDescription1.setVisibility(View.VISIBLE);
                    viewHolder.activityWithImageDescription1.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription() : "");
                    // Grey tint on the background of the slot-1 image view. Only this one-slot
                    // branch sets it.
                    viewHolder.childActivityImageView1.setBackgroundTintList(context.getResources().getColorStateList(R.color.grey_clr));

                    // The slot badge shows that activity's photos plus its videos. For example, 4
                    // photos and 1 video display "5".
                    int photoVideoCount1 = currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getPhotoCount() + currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getVideoCount();
                    viewHolder.galleryPhotoCount1.setText(photoVideoCount1 + "");

                    // Media type 1 loads the attachment URL itself and hides the play icon. Type 2
                    // loads the thumbnail URL and shows the play icon. Any other type starts no
                    // load and leaves the image and icon as the recycled holder had them.
                    if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getMediaType() == 1) {
                        viewHolder.feedVideoPlayerIcon1.setVisibility(View.GONE);
                        Glide.with(context).load(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getAttachmentURL()).placeholder(R.drawable.progress_animation).dontAnimate().into(viewHolder.childActivityImageView1);
                    } else if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getMediaType() == 2) {
                        Glide.with(context).load(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getThumbnailURL()).placeholder(R.drawable.progress_animation).dontAnimate().into(viewHolder.childActivityImageView1);
                        viewHolder.feedVideoPlayerIcon1.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Icon card: the badge and play icon are hidden, and
                    // getActivityIconAndBackground maps the activity type to an icon and a colour.
                    viewHolder.feedVideoPlayerIcon1.setVisibility(View.GONE);
                    viewHolder.photoCountLayoutSection1.setVisibility(View.GONE);
                    viewHolder.childActivityLayoutWithImageView1.setVisibility(View.GONE);
                    viewHolder.childActivityLayoutWithoutImageView1.setVisibility(View.VISIBLE);
                    NotificationIcon notificationIcon = OParentUtility.getActivityIconAndBackground(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType());
                    // getNotificationIconColor is used as a colour resource id, and
                    // getNotificationIconId is used as a drawable resource id.
                    viewHolder.activityWithoutImageHeaderType1.setTextColor(context.getResources().getColor(notificationIcon.getNotificationIconColor()));
                    viewHolder.activityWithoutImageHeaderType1.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType() : "");
                    viewHolder.activityWithoutImageDescription1.setTextColor(context.getResources().getColor(R.color.text_heading));
                    viewHolder.activityWithoutImageDescription1.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription() : "");
                    // In this branch a blank description is hidden. The two-slot and three-slot
                    // branches only set its text.
                    if (!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription()))
                        viewHolder.activityWithoutImageDescription1.setVisibility(View.VISIBLE);
                    else
                        viewHolder.activityWithoutImageDescription1.setVisibility(View.GONE);
                    viewHolder.activityTypeIconViewLayout1.setImageResource(notificationIcon.getNotificationIconId());
                    // The icon colour is applied as a filter in ADD mode to the icon view's
                    // background drawable. If that view has no background, this call throws and
                    // the catch below handles it.
                    viewHolder.activityTypeIconViewLayout1.getBackground().setColorFilter(context.getResources().getColor(notificationIcon.getNotificationIconColor()), PorterDuff.Mode.ADD);
                }
                // In a one-slot row the card opens the detail page for activity 0. The lambda
                // reads the list when tapped, not at bind time.
                viewHolder.feedCardView1.setOnClickListener(view -> redirectToFeedDetailsPage(currentDayActivitiesAndSummaryVOArrayList.get(position).getChildrenId(),
                        currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityId(),
                        currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityTypeId(),
                        currentDayActivitiesAndSummaryVOArrayList.get(position).getBatchActivityId(),
                        CommonBaseActivity.getChildDetailsById(currentDayActivitiesAndSummaryVOArrayList.get(position).getChildrenId()).getChildName()));

            } else if (viewHolder.getItemViewType() == 2) {
                // Two-slot row: slots 1 and 2 are bound as in the one-slot case, with three
                // differences for slot 1: it gets no grey tint, its image load has no timeout, and
                // the icon-card description is not hidden when blank. The detail click is set on
                // feedDetailViewLayout instead of the card.
                if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment() != null && !OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getAttachmentURL())) {
                    //Activity Type 1
                    viewHolder.childActivityLayoutWithImageView1.setVisibility(View.VISIBLE);
                    viewHolder.childActivityLayoutWithoutImageView1.setVisibility(View.GONE);
                    viewHolder.activityWithImageHeaderType1.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.activityWithImageHeaderType1.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType() : "");
                    viewHolder.photoCountLayoutSection1.setVisibility(View.VISIBLE);
                    int photoVideoCount1 = currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getPhotoCount() + currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getVideoCount();
                    viewHolder.galleryPhotoCount1.setText(photoVideoCount1 + "");
                    if (!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription()))
                        viewHolder.activityWithImageDescription1.setVisibility(View.VISIBLE);
                    viewHolder.activityWithImageDescription1.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription() : "");
                    if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getMediaType() == 1) {
                        viewHolder.feedVideoPlayerIcon1.setVisibility(View.GONE);
                        Glide.with(context).load(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getAttachmentURL()).placeholder(R.drawable.progress_animation).dontAnimate().into(viewHolder.childActivityImageView1);
                    } else if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getMediaType() == 2) {
                        Glide.with(context).load(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getThumbnailURL()).placeholder(R.drawable.progress_animation).dontAnimate().into(viewHolder.childActivityImageView1);
                        viewHolder.feedVideoPlayerIcon1.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.feedVideoPlayerIcon1.setVisibility(View.GONE);
                    viewHolder.photoCountLayoutSection1.setVisibility(View.GONE);
                    viewHolder.childActivityLayoutWithImageView1.setVisibility(View.GONE);
                    viewHolder.childActivityLayoutWithoutImageView1.setVisibility(View.VISIBLE);
                    NotificationIcon notificationIcon = OParentUtility.getActivityIconAndBackground(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType());
                    viewHolder.activityWithoutImageHeaderType1.setTextColor(context.getResources().getColor(notificationIcon.getNotificationIconColor()));
                    viewHolder.activityWithoutImageHeaderType1.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType() : "");
                    viewHolder.activityWithoutImageDescription1.setTextColor(context.getResources().getColor(R.color.text_heading));
                    viewHolder.activityWithoutImageDescription1.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription() : "");
                    viewHolder.activityTypeIconViewLayout1.setImageResource(notificationIcon.getNotificationIconId());
                    viewHolder.activityTypeIconViewLayout1.getBackground().setColorFilter(context.getResources().getColor(notificationIcon.getNotificationIconColor()), PorterDuff.Mode.ADD);
                }
                if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getFirstAttachment() != null && !OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getFirstAttachment().getAttachmentURL())) {
                    //Activity Type 2
                    viewHolder.childActivityLayoutWithImageView2.setVisibility(View.VISIBLE);
                    viewHolder.childActivityLayoutWithoutImageView2.setVisibility(View.GONE);
                    viewHolder.activityWithImageHeaderType2.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.activityWithImageHeaderType2.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getActivityType()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getActivityType() : "");
                    viewHolder.photoCountLayoutSection2.setVisibility(View.VISIBLE);
                    int photoVideoCount2 = currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getPhotoCount() + currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getVideoCount();
                    viewHolder.galleryPhotoCount2.setText(photoVideoCount2 + "");
                    if (!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getDescription()))
                        viewHolder.activityWithImageDescription2.setVisibility(View.VISIBLE);
                    viewHolder.activityWithImageDescription2.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getDescription()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getDescription() : "");
                    if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getFirstAttachment().getMediaType() == 1) {
                        viewHolder.feedVideoPlayerIcon2.setVisibility(View.GONE);
                        // timeout(60000) gives Glide's network fetch 60000 ms, that is 60 seconds,
                        // before the request fails. Slot 1 of this row type loads without it.
                        Glide.with(context).load(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getFirstAttachment().getAttachmentURL()).placeholder(R.drawable.progress_animation).dontAnimate().timeout(60000).into(viewHolder.childActivityImageView2);
                    } else if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getFirstAttachment().getMediaType() == 2) {
                        Glide.with(context).load(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getFirstAttachment().getThumbnailURL()).placeholder(R.drawable.progress_animation).dontAnimate().timeout(60000).into(viewHolder.childActivityImageView2);
                        viewHolder.feedVideoPlayerIcon2.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.feedVideoPlayerIcon2.setVisibility(View.GONE);
                    viewHolder.photoCountLayoutSection2.setVisibility(View.GONE);
                    viewHolder.childActivityLayoutWithImageView2.setVisibility(View.GONE);
                    viewHolder.childActivityLayoutWithoutImageView2.setVisibility(View.VISIBLE);
                    NotificationIcon notificationIcon = OParentUtility.getActivityIconAndBackground(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getActivityType());
                    viewHolder.activityWithoutImageHeaderType2.setTextColor(context.getResources().getColor(notificationIcon.getNotificationIconColor()));
                    viewHolder.activityWithoutImageHeaderType2.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getActivityType()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getActivityType() : "");
                    viewHolder.activityWithoutImageDescription2.setTextColor(context.getResources().getColor(R.color.text_heading));
                    viewHolder.activityWithoutImageDescription2.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getDescription()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getDescription() : "");
                    viewHolder.activityTypeIconViewLayout2.setImageResource(notificationIcon.getNotificationIconId());
                    viewHolder.activityTypeIconViewLayout2.getBackground().setColorFilter(context.getResources().getColor(notificationIcon.getNotificationIconColor()), PorterDuff.Mode.ADD);
                }
                // Tapping anywhere in the activities area opens the detail page for activity 1,
                // the second slot, whichever slot was tapped.
                viewHolder.feedDetailViewLayout.setOnClickListener(view -> redirectToFeedDetailsPage(currentDayActivitiesAndSummaryVOArrayList.get(position).getChildrenId(),
                        currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getActivityId(),
                        currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getActivityTypeId(),
                        currentDayActivitiesAndSummaryVOArrayList.get(position).getBatchActivityId(),
                        CommonBaseActivity.getChildDetailsById(currentDayActivitiesAndSummaryVOArrayList.get(position).getChildrenId()).getChildName()));
            } else if (viewHolder.getItemViewType() == 3) {
                // Three-slot row: reads indexes 0, 1 and 2, so lists of size 3 or more land here,
                // as do empty lists (see the note above the try). All three image loads use the
                // 60-second timeout.
                if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment() != null && !OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getAttachmentURL())) {
                    viewHolder.childActivityLayoutWithImageView1.setVisibility(View.VISIBLE);
                    viewHolder.childActivityLayoutWithoutImageView1.setVisibility(View.GONE);
                    viewHolder.activityWithImageHeaderType1.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.activityWithImageHeaderType1.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType() : "");
                    viewHolder.photoCountLayoutSection1.setVisibility(View.VISIBLE);
                    int photoVideoCount1 = currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getPhotoCount() + currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getVideoCount();
                    viewHolder.galleryPhotoCount1.setText(photoVideoCount1 + "");
                    if (!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription()))
                        viewHolder.activityWithImageDescription1.setVisibility(View.VISIBLE);
                    viewHolder.activityWithImageDescription1.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription() : "");
                    if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getMediaType() == 1) {
                        viewHolder.feedVideoPlayerIcon1.setVisibility(View.GONE);
                        Glide.with(context).load(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getAttachmentURL()).placeholder(R.drawable.progress_animation).dontAnimate().timeout(60000).into(viewHolder.childActivityImageView1);
                    } else if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getMediaType() == 2) {
                        Glide.with(context).load(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getFirstAttachment().getThumbnailURL()).placeholder(R.drawable.progress_animation).dontAnimate().timeout(60000).into(viewHolder.childActivityImageView1);
                        viewHolder.feedVideoPlayerIcon1.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.feedVideoPlayerIcon1.setVisibility(View.GONE);
                    viewHolder.photoCountLayoutSection1.setVisibility(View.GONE);
                    viewHolder.childActivityLayoutWithImageView1.setVisibility(View.GONE);
                    viewHolder.childActivityLayoutWithoutImageView1.setVisibility(View.VISIBLE);
                    NotificationIcon notificationIcon = OParentUtility.getActivityIconAndBackground(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType());
                    viewHolder.activityWithoutImageHeaderType1.setTextColor(context.getResources().getColor(notificationIcon.getNotificationIconColor()));
                    viewHolder.activityWithoutImageHeaderType1.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getActivityType() : "");
                    viewHolder.activityWithoutImageDescription1.setTextColor(context.getResources().getColor(R.color.text_heading));
                    viewHolder.activityWithoutImageDescription1.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(0).getDescription() : "");
                    viewHolder.activityTypeIconViewLayout1.setImageResource(notificationIcon.getNotificationIconId());
                    viewHolder.activityTypeIconViewLayout1.getBackground().setColorFilter(context.getResources().getColor(notificationIcon.getNotificationIconColor()), PorterDuff.Mode.ADD);
                }
                //Activity Type 2
                if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getFirstAttachment() != null && !OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getFirstAttachment().getAttachmentURL())) {
                    viewHolder.childActivityLayoutWithImageView2.setVisibility(View.VISIBLE);
                    viewHolder.childActivityLayoutWithoutImageView2.setVisibility(View.GONE);
                    viewHolder.activityWithImageHeaderType2.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.activityWithImageHeaderType2.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getActivityType()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getActivityType() : "");
                    viewHolder.photoCountLayoutSection2.setVisibility(View.VISIBLE);
                    int photoVideoCount2 = currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getPhotoCount() + currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getVideoCount();
                    viewHolder.galleryPhotoCount2.setText(photoVideoCount2 + "");
                    if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getFirstAttachment().getMediaType() == 1) {
                        viewHolder.feedVideoPlayerIcon2.setVisibility(View.GONE);
                        Glide.with(context).load(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getFirstAttachment().getAttachmentURL()).placeholder(R.drawable.progress_animation).dontAnimate().timeout(60000).into(viewHolder.childActivityImageView2);
                    } else if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getFirstAttachment().getMediaType() == 2) {
                        Glide.with(context).load(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getFirstAttachment().getThumbnailURL()).placeholder(R.drawable.progress_animation).dontAnimate().timeout(60000).into(viewHolder.childActivityImageView2);
                        viewHolder.feedVideoPlayerIcon2.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.feedVideoPlayerIcon2.setVisibility(View.GONE);
                    viewHolder.photoCountLayoutSection2.setVisibility(View.GONE);
                    viewHolder.childActivityLayoutWithImageView2.setVisibility(View.GONE);
                    viewHolder.childActivityLayoutWithoutImageView2.setVisibility(View.VISIBLE);
                    NotificationIcon notificationIcon = OParentUtility.getActivityIconAndBackground(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getActivityType());
                    viewHolder.activityWithoutImageHeaderType2.setTextColor(context.getResources().getColor(notificationIcon.getNotificationIconColor()));
                    viewHolder.activityWithoutImageHeaderType2.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getActivityType()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getActivityType() : "");
                    viewHolder.activityWithoutImageDescription2.setTextColor(context.getResources().getColor(R.color.text_heading));
                    viewHolder.activityWithoutImageDescription2.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getDescription()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(1).getDescription() : "");
                    viewHolder.activityTypeIconViewLayout2.setImageResource(notificationIcon.getNotificationIconId());
                    viewHolder.activityTypeIconViewLayout2.getBackground().setColorFilter(context.getResources().getColor(notificationIcon.getNotificationIconColor()), PorterDuff.Mode.ADD);
                }
                // Third slot, read from index 2; it has the same form as slot 2.
                if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getFirstAttachment() != null && !OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getFirstAttachment().getAttachmentURL())) {
                    //Activity Type 3
                    viewHolder.childActivityLayoutWithImageView3.setVisibility(View.VISIBLE);
                    viewHolder.childActivityLayoutWithoutImageView3.setVisibility(View.GONE);
                    viewHolder.activityWithImageHeaderType3.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.activityWithImageHeaderType3.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getActivityType()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getActivityType() : "");
                    viewHolder.photoCountLayoutSection3.setVisibility(View.VISIBLE);
                    int photoVideoCount3 = currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getPhotoCount() + currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getVideoCount();
                    viewHolder.galleryPhotoCount3.setText(photoVideoCount3 + "");
                    if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getFirstAttachment().getMediaType() == 1) {
                        viewHolder.feedVideoPlayerIcon3.setVisibility(View.GONE);
                        Glide.with(context).load(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getFirstAttachment().getAttachmentURL()).placeholder(R.drawable.progress_animation).dontAnimate().timeout(60000).into(viewHolder.childActivityImageView3);
                    } else if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getFirstAttachment().getMediaType() == 2) {
                        Glide.with(context).load(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getFirstAttachment().getThumbnailURL()).placeholder(R.drawable.progress_animation).dontAnimate().timeout(60000).into(viewHolder.childActivityImageView3);
                        viewHolder.feedVideoPlayerIcon3.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.feedVideoPlayerIcon3.setVisibility(View.GONE);
                    viewHolder.photoCountLayoutSection3.setVisibility(View.GONE);
                    viewHolder.childActivityLayoutWithImageView3.setVisibility(View.GONE);
                    viewHolder.childActivityLayoutWithoutImageView3.setVisibility(View.VISIBLE);
                    NotificationIcon notificationIcon = OParentUtility.getActivityIconAndBackground(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getActivityType());
                    viewHolder.activityWithoutImageHeaderType3.setTextColor(context.getResources().getColor(notificationIcon.getNotificationIconColor()));
                    viewHolder.activityWithoutImageHeaderType3.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getActivityType()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getActivityType() : "");
                    viewHolder.activityWithoutImageDescription3.setTextColor(context.getResources().getColor(R.color.text_heading));
                    viewHolder.activityWithoutImageDescription3.setText(!OParentUtility.isEmpty(currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getDescription()) ? currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getDescription() : "");
                    viewHolder.activityTypeIconViewLayout3.setImageResource(notificationIcon.getNotificationIconId());
                    viewHolder.activityTypeIconViewLayout3.getBackground().setColorFilter(context.getResources().getColor(notificationIcon.getNotificationIconColor()), PorterDuff.Mode.ADD);
                }
                // Opens the detail page for activity 2, the last slot shown.
                viewHolder.feedDetailViewLayout.setOnClickListener(view -> redirectToFeedDetailsPage(currentDayActivitiesAndSummaryVOArrayList.get(position).getChildrenId(),
                        currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getActivityId(),
                        currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().get(2).getActivityTypeId(),
                        currentDayActivitiesAndSummaryVOArrayList.get(position).getBatchActivityId(),
                        CommonBaseActivity.getChildDetailsById(currentDayActivitiesAndSummaryVOArrayList.get(position).getChildrenId()).getChildName()));
            }
        } catch (Exception e) {
            // After the trace is printed, both cards of every slot are hidden so nothing from the
            // recycled holder's earlier row stays visible. Both click targets lose their
            // listeners, so a tap cannot open details for a row whose binding failed.
            e.printStackTrace();
            hideSlot(viewHolder.childActivityLayoutWithImageView1, viewHolder.childActivityLayoutWithoutImageView1);
            hideSlot(viewHolder.childActivityLayoutWithImageView2, viewHolder.childActivityLayoutWithoutImageView2);
            hideSlot(viewHolder.childActivityLayoutWithImageView3, viewHolder.childActivityLayoutWithoutImageView3);
            // The null checks are needed because these bindings are optional, and the failure may
            // have happened in a layout that lacks one of them.
            if (viewHolder.feedCardView1 != null)
                viewHolder.feedCardView1.setOnClickListener(null);
            if (viewHolder.feedDetailViewLayout != null)
                viewHolder.feedDetailViewLayout.setOnClickListener(null);
        }
        // The background depends on the total number of rows, not on this row: exactly one row
        // gives white, any other count gives feed_view_bg. This runs outside the try, so every
        // layout must contain feedViewLayout.
        if (currentDayActivitiesAndSummaryVOArrayList.size() == 1) {
            viewHolder.feedViewLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.feedViewLayout.setBackgroundColor(context.getResources().getColor(R.color.feed_view_bg));
        }
    }

    /**
     * Starts FeedDetailViewActivity with the three ids as int extras plus the child's name. The
     * keys "childrenID", "activityID", "batchActivityId", "activityTypeID" and "childrenName" must
     * match the keys that activity reads, including their mixed casing.
     */
    private void redirectToFeedDetailsPage(int childId, int activityId, int activityTypeId, int batchActivityId, String childName) {
        Intent intent = new Intent(context, FeedDetailViewActivity.class);
        intent.putExtra("childrenID", childId);
        intent.putExtra("activityID", activityId);
        intent.putExtra("batchActivityId", batchActivityId);
        intent.putExtra("activityTypeID", activityTypeId);
        intent.putExtra("childrenName", childName);
        context.startActivity(intent);
    }

    /**
     * Sets each given view to GONE and skips nulls, so it can be called with optional bindings
     * that the current layout lacks.
     */
    private void hideSlot(@Nullable View withImage, @Nullable View withoutImage) {
        if (withImage != null)
            withImage.setVisibility(View.GONE);
        if (withoutImage != null)
            withoutImage.setVisibility(View.GONE);
    }

    /**
     * The row count is the list size. The list field is final, so only its contents can change.
     */
    @Override
    public int getItemCount() {
        return currentDayActivitiesAndSummaryVOArrayList.size();
    }

    /**
     * Maps the size of the row's activity list to a type: a null list or size 1 gives 1, size 2
     * gives 2, and any other size gives 3, including 0 and sizes above 3. For example, sizes 1, 2
     * and 5 give types 1, 2 and 3. The same number picks the layout in onCreateViewHolder and the
     * branch in onBindViewHolder, so all three must change together.
     */
    @Override
    public int getItemViewType(int position) {
        if (currentDayActivitiesAndSummaryVOArrayList == null || currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList() == null || currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().size() == 1)
            return 1;
        else if (currentDayActivitiesAndSummaryVOArrayList.get(position).getActivityList().size() == 2)
            return 2;
        else
            return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.feedproperty_layout)
        LinearLayoutCompat feedPropertyLayout;
        //Feed View Layout
        @BindView(R.id.child_profile_pic_view)
        CircleImageView childProfilePic;
        /**
         * Receives the header text built in onBindViewHolder. This binding is required, so every
         * layout must contain the view.
         */
        @BindView(R.id.child_name)
        CommonTextMedium childName;
        @Nullable
        @BindView(R.id.liked_count)
        CommonTextLight likedCount;
        @Nullable
        @BindView(R.id.comments_count)
        CommonTextLight commentsCount;
        @Nullable
        @BindView(R.id.images_count)
        CommonTextLight imagesCount;
        @Nullable
        @BindView(R.id.videos_count)
        CommonTextLight videosCount;
        @Nullable
        @BindView(R.id.activity_count)
        CommonTextLight activityCount;
        /**
         * Image views for slots 1 to 3; the Glide loads for the slots go into these.
         */
        @Nullable
        @BindView(R.id.child_activity_image1)
        ImageView childActivityImageView1;
        @Nullable
        @BindView(R.id.child_activity_image2)
        ImageView childActivityImageView2;
        @Nullable
        @BindView(R.id.child_activity_image3)
        ImageView childActivityImageView3;
        /**
         * Click target for a one-slot row.
         */
        @Nullable
        @BindView(R.id.feed_with_image_card_view1)
        CardView feedCardView1;

        //Child Activity List 3
        @Nullable
        @BindView(R.id.child_activity_layout3_without_image)
        RelativeLayout childActivityLayoutWithoutImageView3;
        @Nullable
        @BindView(R.id.child_activity_layout3_with_image)
        RelativeLayout childActivityLayoutWithImageView3;
        @Nullable
        @BindView(R.id.activity_type_icon_view_layout3)
        ImageView activityTypeIconViewLayout3;
        @Nullable
        @BindView(R.id.activity_type3_without_image_header)
        CommonTextHeavy activityWithoutImageHeaderType3;
        @Nullable
        @BindView(R.id.activity_type3_with_image_header)
        CommonTextHeavy activityWithImageHeaderType3;
        @Nullable
        @BindView(R.id.activity_type3_without_image_description)
        CommonTextMedium activityWithoutImageDescription3;
        @Nullable
        @BindView(R.id.photo_count_layout_section3)
        LinearLayoutCompat photoCountLayoutSection3;
        @Nullable
        @BindView(R.id.galleryphoto_count3)
        CommonTextHeavy galleryPhotoCount3;

        //Child Activity List 2
        @Nullable
        @BindView(R.id.child_activity_layout2_without_image)
        RelativeLayout childActivityLayoutWithoutImageView2;
        @Nullable
        @BindView(R.id.child_activity_layout2_with_image)
        RelativeLayout childActivityLayoutWithImageView2;
        @Nullable
        @BindView(R.id.activity_type_icon_view_layout2)
        ImageView activityTypeIconViewLayout2;
        @Nullable
        @BindView(R.id.activity_type2_without_image_header)
        CommonTextHeavy activityWithoutImageHeaderType2;
        @Nullable
        @BindView(R.id.activity_type2_with_image_header)
        CommonTextHeavy activityWithImageHeaderType2;
        @Nullable
        @BindView(R.id.activity_type2_without_image_description)
        CommonTextMedium activityWithoutImageDescription2;
        @Nullable
        @BindView(R.id.photo_count_layout_section2)
        LinearLayoutCompat photoCountLayoutSection2;
        @Nullable
        @BindView(R.id.galleryphoto_count2)
        CommonTextHeavy galleryPhotoCount2;
        @Nullable
        @BindView(R.id.activity_type2_with_image_description)
        CommonTextMedium activityWithImageDescription2;

        //Child Activity List 1
        @Nullable
        @BindView(R.id.child_activity_layout1_without_image)
        RelativeLayout childActivityLayoutWithoutImageView1;
        @Nullable
        @BindView(R.id.child_activity_layout1_with_image)
        RelativeLayout childActivityLayoutWithImageView1;
        @Nullable
        @BindView(R.id.activity_type_icon_view_layout1)
        ImageView activityTypeIconViewLayout1;
        @Nullable
        @BindView(R.id.activity_type1_without_image_header)
        CommonTextHeavy activityWithoutImageHeaderType1;
        @Nullable
        @BindView(R.id.activity_type1_with_image_header)
        CommonTextHeavy activityWithImageHeaderType1;
        @Nullable
        @BindView(R.id.activity_type1_without_image_description)
        CommonTextMedium activityWithoutImageDescription1;
        /**
         * Badge container for slot 1. It is shown only with the image card and is hidden with the
         * icon card.
         */
        @Nullable
        @BindView(R.id.photo_count_layout_section1)
        LinearLayoutCompat photoCountLayoutSection1;
        @Nullable
        @BindView(R.id.galleryphoto_count1)
        CommonTextHeavy galleryPhotoCount1;
        @Nullable
        @BindView(R.id.activity_type1_with_image_description)
        CommonTextMedium activityWithImageDescription1;

        //Feed layout with Single Image View
        @Nullable
        @BindView(R.id.one_image_view_layout)
        LinearLayoutCompat oneImageViewLayout;

        /**
         * Play overlays for slots 1 to 3. Each is shown only when its slot's attachment has media
         * type 2.
         */
        @Nullable
        @BindView(R.id.feed_video_player_icon1)
        RelativeLayout feedVideoPlayerIcon1;
        @Nullable
        @BindView(R.id.feed_video_player_icon2)
        RelativeLayout feedVideoPlayerIcon2;
        @Nullable
        @BindView(R.id.feed_video_player_icon3)
        RelativeLayout feedVideoPlayerIcon3;

        /**
         * Click target for two-slot and three-slot rows.
         */
        @Nullable
        @BindView(R.id.feed_view_layouts)
        LinearLayoutCompat feedDetailViewLayout;

        /**
         * Opens the child's profile when tapped; the listener is set on every bind.
         */
        @Nullable
        @BindView(R.id.child_profile_view)
        LinearLayoutCompat childProfileView;

        /**
         * Its background is set on every bind from the total row count.
         */
        @Nullable
        @BindView(R.id.feedview_layout)
        LinearLayoutCompat feedViewLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
