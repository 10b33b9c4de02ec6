/*
 * Shows the detail of one child activity fetched from the service and, when opened from the
 * incident feed, lets the parent page through a list of incidents, mark each as seen and
 * acknowledge it. onCreate reads intent extras and an optional JSON list of incidents, then calls
 * getFeedDetailView, which builds a request from shared preferences and from either the current
 * list entry or the extras. The answer arrives later as a GetChildIndividualActivitiesEvent, whose
 * handler fills the views. Acknowledging sends an update whose result comes back as
 * UpdateIncidentDetailsEvent and shows a success dialog; a later SuccessEvent removes the current
 * incident from the list and loads the one beside it. The click handlers and event handlers share
 * incidentIndexPosition, activityId, activityTypeId and childrenName, and leaving through Up or
 * back opens the home dashboard and finishes this screen.
 */
package com.lornerel.parent.view.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.ActivityTypeIDEnum;
import com.lornerel.parent.common.constants.OParentConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.NotificationIcon;
import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.common.valueobjects.IncidentFeedDetailsVO;
import com.lornerel.parent.common.valueobjects.SuccessPopupVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLightItalic;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetChildIndividualActivitiesEvent;
import com.lornerel.parent.view.event.SuccessEvent;
import com.lornerel.parent.view.event.UpdateIncidentDetailsEvent;
import com.lornerel.parent.view.event.VideoViewerEvent;
import com.lornerel.parent.view.presenter.CollageGridViewAdapter;
import com.lornerel.parent.view.presenter.FeedDetailListViewAdapter;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FeedDetailViewActivity extends CommonBaseActivity {

    /**
     * Filled by the injector during the inject call in onCreate, which runs before the first
     * getFeedDetailView call that uses it.
     */
    @Inject
    OParentServiceManager oParentServiceManager;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.activity_created_date)
    CommonTextMedium activityCreatedDate;

    @BindView(R.id.activity_icon)
    ImageView activityIcon;

    @BindView(R.id.activity_note_layout)
    LinearLayoutCompat activityNoteLayout;

    @BindView(R.id.acknowledge_btn_view)
    LinearLayoutCompat acknowledgeBtnView;

    @BindView(R.id.next_btn)
    LinearLayoutCompat nextBtn;

    @BindView(R.id.previous_btn)
    LinearLayoutCompat previousBtn;

    @BindView(R.id.activity_type)
    CommonTextHeavy activityType;

    @BindView(R.id.incident_item_count)
    CommonTextMedium incidentItemTotalAndSelectedCount;

    @BindView(R.id.feed_attachments_recycler_view)
    RecyclerView feedAttachmentsRecyclerView;

    @BindView(R.id.feed_collage_attachments_recycler_view)
    RecyclerView feedCollageAttachmentsRecyclerView;

    @BindView(R.id.activity_note_desc)
    CommonTextLightItalic activityNotesDescription;

    @BindView(R.id.activity_time)
    CommonTextMedium activityTime;

    @BindView(R.id.activity_heading)
    CommonTextMedium activityHeading;

    /**
     * Starts as the "activityID" extra; in incident-feed mode it is overwritten from the current
     * list entry, so seen and acknowledge updates target the incident on screen.
     */
    private int activityId;
    private int childrenId;
    private int activityTypeId;
    private int batchActivityId;
    private String childrenName;
    private FeedDetailListViewAdapter feedDetailListViewAdapter;
    /**
     * Chooses where getFeedDetailView takes its child, activity and batch ids: from the incident
     * list when true, from the extras when false.
     */
    private boolean isFromChildIncidentFeed;
    private CollageGridViewAdapter collageGridViewAdapter;
    /**
     * Starts as an empty list rather than null and is replaced only when the "incident_feed_list"
     * extra is present.
     */
    private ArrayList<IncidentFeedDetailsVO> incidentFeedArrayList = new ArrayList<>();
    /**
     * Index into incidentFeedArrayList, starting at 0; changed by the previous and next buttons
     * and by the SuccessEvent handler.
     */
    private int incidentIndexPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_detail_view_activity);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        OParentApplication.get(this).applicationComponent(this).inject(this);

        // Each missing extra falls back to 0, or false for the flag.
        childrenId = this.getIntent().getIntExtra("childrenID", 0);
        activityId = this.getIntent().getIntExtra("activityID", 0);
        activityTypeId = this.getIntent().getIntExtra("activityTypeID", 0);
        batchActivityId = this.getIntent().getIntExtra("batchActivityId", 0);
        isFromChildIncidentFeed = this.getIntent().getBooleanExtra("isFromChildIncidentFeed", false);
        childrenName = getChildDetailsById(childrenId).getChildName();

        String incidentFeedCollectionObject = this.getIntent().getStringExtra("incident_feed_list");
        if (incidentFeedCollectionObject != null) {
            // The TypeToken keeps the generic element type, so Gson builds IncidentFeedDetailsVO
            // elements instead of plain maps.
            Type sType = new TypeToken<ArrayList<IncidentFeedDetailsVO>>() {
            }.getType();
            incidentFeedArrayList = new Gson().fromJson(incidentFeedCollectionObject, sType);
        }

        // In incident-feed mode the first list entry replaces the extras; get(0) needs at least
        // one entry, and an empty list throws IndexOutOfBoundsException.
        if (isFromChildIncidentFeed) {
            if (incidentFeedArrayList != null) {
                activityId = incidentFeedArrayList.get(0).getChildActivityId();
                activityTypeId = ActivityTypeIDEnum.INCIDENTS.getId();
                childrenName = getChildDetailsById(incidentFeedArrayList.get(0).getChildId()).getChildName();
            }
        }


        // The button is disabled for one second after a tap so a quick second tap cannot send a
        // second acknowledge; status 2 is the value this button sends, and 1 is the value sent for
        // an unseen incident.
        acknowledgeBtnView.setOnClickListener(v -> {
            acknowledgeBtnView.setClickable(false);
            acknowledgeBtnView.setEnabled(false);
            updateIncidentDetails(2, FeedDetailViewActivity.this.activityId, false);
            new Handler().postDelayed(() -> {
                acknowledgeBtnView.setClickable(true);
                acknowledgeBtnView.setEnabled(true);

            }, 1000);

        });


        // Neither button checks bounds here; in incident-feed mode the response handler hides
        // previous at index 0 and next at the last index, which keeps the index between 0 and size
        // - 1.
        previousBtn.setOnClickListener(v -> {
            incidentIndexPosition--;
            getFeedDetailView(incidentIndexPosition);
        });

        nextBtn.setOnClickListener(v -> {
            incidentIndexPosition++;
            getFeedDetailView(incidentIndexPosition);
        });


        // First load, at index 0.
        getFeedDetailView(incidentIndexPosition);


    }

    /**
     * Shows the progress layout, which stays up until the response handler hides it, then sends
     * the request; the result is not returned but posted as a GetChildIndividualActivitiesEvent.
     */
    private void getFeedDetailView(int incidentPosition) {
        progressBarLayout.setVisibility(View.VISIBLE);
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        // Incident-feed mode takes child, activity and batch ids from the entry at
        // incidentPosition and always asks for the incidents type; otherwise it uses the values
        // read from the extras.
        if (isFromChildIncidentFeed && incidentFeedArrayList != null) {
            userRequest.setChildId(incidentFeedArrayList.get(incidentPosition).getChildId());
            userRequest.setChildActivityId(incidentFeedArrayList.get(incidentPosition).getChildActivityId());
            userRequest.setType(ActivityTypeIDEnum.INCIDENTS.getId());
            userRequest.setBatchActivityId(incidentFeedArrayList.get(incidentPosition).getBatchActivityId());
        } else {
            userRequest.setChildId(childrenId);
            userRequest.setChildActivityId(activityId);
            userRequest.setType(activityTypeId);
            userRequest.setBatchActivityId(batchActivityId);
        }
        userRequest.setAPIVersionNumber(1);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);

        // Asynchronous; the reply arrives in onEvent(GetChildIndividualActivitiesEvent).
        oParentServiceManager.getChildSpecificActivities(oParentUserRequest);

    }

    /**
     * Fills the screen from the first entry of the returned activity list only; an empty or
     * missing list leaves the views as they were, apart from hiding the progress layout.
     */
    @Subscribe
    public void onEvent(GetChildIndividualActivitiesEvent getChildIndividualActivitiesEvent) {
        progressBarLayout.setVisibility(View.GONE);
        // A null response shows a generic failure dialog; a non-success status shows the server's
        // status and message.
        if (getChildIndividualActivitiesEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getChildIndividualActivitiesEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            if (getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList() != null && getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().size() > 0) {

                // Reloads the fields from the entry now on screen, because the buttons and
                // SuccessEvent only move the index, and the seen and acknowledge updates below
                // read activityId.
                if (isFromChildIncidentFeed && incidentFeedArrayList != null) {
                    activityId = incidentFeedArrayList.get(incidentIndexPosition).getChildActivityId();
                    activityTypeId = ActivityTypeIDEnum.INCIDENTS.getId();
                    childrenName = getChildDetailsById(incidentFeedArrayList.get(incidentIndexPosition).getChildId()).getChildName();
                }

                activityTitle.setText(childrenName + "'s " + getResources().getString(R.string.activities_txt));
                activityTime.setText(getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).getActivityTime());
                // Seen and acknowledge handling applies only to incidents.
                if (activityTypeId == ActivityTypeIDEnum.INCIDENTS.getId()) {
                    //Seen

                    if (getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).getSeenBy() == 0) {
                        // An unseen incident (seenBy of 0) is marked seen as soon as it is shown.
                        updateIncidentDetails(1, activityId, true);
                    }

                    //Acknowledge
                    if (getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).getAcknowledgeBy() == 0 && Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_PARENT_ACKNOWLEDGE_REQ")) && getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).isIncidentAckReq()) {
                        acknowledgeBtnView.setVisibility(View.VISIBLE);
                    } else {
                        acknowledgeBtnView.setVisibility(View.GONE);
                    }
                }

                if (isFromChildIncidentFeed) {
                    // The counter is one-based: index 1 in a list of 3 shows "2 of 3", and both
                    // buttons stay visible; at index 2 (size - 1) next is hidden.
                    incidentItemTotalAndSelectedCount.setText(String.format("%d of %d", incidentIndexPosition + 1, incidentFeedArrayList.size()));
                    if (incidentIndexPosition == 0) {
                        previousBtn.setVisibility(View.GONE);
                    } else {
                        previousBtn.setVisibility(View.VISIBLE);
                    }
                    if (incidentIndexPosition == incidentFeedArrayList.size() - 1) {
                        nextBtn.setVisibility(View.GONE);
                    } else {
                        nextBtn.setVisibility(View.VISIBLE);
                    }
                }

                // Only a list of exactly one entry hides the counter, and nothing here makes it
                // visible again.
                if (incidentFeedArrayList.size() == 1) {
                    incidentItemTotalAndSelectedCount.setVisibility(View.GONE);
                }
                if (!OParentUtility.isEmpty(getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).getDescription())) {
                    activityNoteLayout.setVisibility(View.VISIBLE);
                    activityNotesDescription.setText(getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).getDescription());
                } else {
                    activityNoteLayout.setVisibility(View.GONE);
                }

                activityType.setText(getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).getActivityType());
                activityHeading.setText(!OParentUtility.isEmpty(getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).getActivityTitle()) ? getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).getActivityTitle() : "");
                if (!OParentUtility.isEmpty(getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).getActivityDate())) {
                    activityCreatedDate.setText(getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).getActivityDate());
                } else {
                    activityCreatedDate.setText("");
                }
                // Icon, background tint and type colour all come from the activity type name;
                // PorterDuff.Mode.ADD adds the colour to the icon's background.
                NotificationIcon notificationIcon = getNotificationIconAndBackgroundByName(getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).getActivityType());
                activityIcon.setImageResource(notificationIcon.getNotificationIconId());
                activityIcon.getBackground().setColorFilter(getApplicationContext().getResources().getColor(notificationIcon.getNotificationIconColor()), PorterDuff.Mode.ADD);
                activityType.setTextColor(getResources().getColor(notificationIcon.getNotificationIconColor()));

                // Attachments are split by whether they carry collage images: with three entries,
                // one holding two collage images, the default list gets two and the collage list
                // one.
                if (getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).getActivityImageList() != null && getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).getActivityImageList().size() > 0) {

                    ArrayList<ActivityImageListVO> defaultImageList = new ArrayList<>();
                    ArrayList<ActivityImageListVO> collageImageList = new ArrayList<>();

                    for (ActivityImageListVO activityImageListVO : getChildIndividualActivitiesEvent.getoParentUserResponse().getActivityList().get(0).getActivityImageList()) {
                        if (activityImageListVO.getCollageImages() != null && activityImageListVO.getCollageImages().size() > 0) {
                            collageImageList.add(activityImageListVO);
                        } else {
                            defaultImageList.add(activityImageListVO);
                        }
                    }

                    // A new adapter is built on every response, so paging replaces the previous
                    // attachments.
                    if (defaultImageList.size() > 0) {
                        feedAttachmentsRecyclerView.setVisibility(View.VISIBLE);
                        feedAttachmentsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                        feedAttachmentsRecyclerView.setHasFixedSize(true);
                        feedDetailListViewAdapter = new FeedDetailListViewAdapter(getApplicationContext(), defaultImageList);
                        feedAttachmentsRecyclerView.setAdapter(feedDetailListViewAdapter);
                    } else {
                        feedAttachmentsRecyclerView.setVisibility(View.GONE);
                    }

                    if (collageImageList.size() > 0) {
                        feedCollageAttachmentsRecyclerView.setVisibility(View.VISIBLE);
                        feedCollageAttachmentsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                        feedCollageAttachmentsRecyclerView.setHasFixedSize(true);
                        // A dialog that cannot be cancelled blocks the screen for one second; the
                        // collage adapter is attached on the main looper after that delay, and the
                        // same runnable dismisses the dialog.
                        final ProgressDialog dialog = new ProgressDialog(FeedDetailViewActivity.this, R.style.MyAlertDialogStyle);
                        dialog.setMessage("Collage In Progress, Please wait for a moment...");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                collageGridViewAdapter = new CollageGridViewAdapter(getApplicationContext(), collageImageList);
                                feedCollageAttachmentsRecyclerView.setAdapter(collageGridViewAdapter);
                                dialog.dismiss();
                            }
                        }, 1000);
                    } else {
                        feedCollageAttachmentsRecyclerView.setVisibility(View.GONE);
                    }


                } else {
                    feedAttachmentsRecyclerView.setVisibility(View.GONE);
                    feedCollageAttachmentsRecyclerView.setVisibility(View.GONE);
                }
                
            }

        } else if (getChildIndividualActivitiesEvent.getoParentUserResponse() == null) {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), ""));
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(getChildIndividualActivitiesEvent.getoParentUserResponse().getResponseStatus().getStatus(), getChildIndividualActivitiesEvent.getoParentUserResponse().getResponseStatus().getMessage()));

        }
    }

    /**
     * Opens the video player with the URL and file name carried by the event.
     */
    @Subscribe
    public void onEvent(VideoViewerEvent videoViewerEvent) {
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("videoUrl", videoViewerEvent.getVideURL());
        intent.putExtra("videoFileName", videoViewerEvent.getPhotoName());
        startActivity(intent);
    }


    /**
     * Handles the result of a seen or acknowledge update by showing a success dialog or an error.
     */
    @Subscribe
    public void onEvent(UpdateIncidentDetailsEvent incidentDetailsEvent) {

        if (incidentDetailsEvent.getoParentUserResponse() != null && incidentDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_SUCCESS.getValue()) {
            SuccessPopupVO successPopupVO = new SuccessPopupVO();
            successPopupVO.setMessage(incidentDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage());
            successPopupVO.setStatus(incidentDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus());
            // With more than one incident in feed mode the popup is flagged to move to the next
            // incident; with one incident, or outside feed mode, it is flagged to close this
            // screen.
            if (incidentFeedArrayList.size() != 1 && isFromChildIncidentFeed) {
                successPopupVO.setNavigateNextIncidentListPage(true);
            } else {
                successPopupVO.setFinishCurrentActivityPage(true);
            }
            showSuccessDialog(successPopupVO);
        } else if (incidentDetailsEvent.getoParentUserResponse() == null) {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), ""));
        } else {
            // A force-logout status is passed on unchanged; every other failure is reported as
            // STATUS_FAILURE with the server's message.
            if (OParentResponseConstants.FORCE_LOGOUT.getValue() == incidentDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
                EventBus.getDefault().post(new ErrorDialogEvent(incidentDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus(), incidentDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));

            } else {
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), incidentDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));

            }
        }
    }

    /**
     * Drops the current incident and loads its neighbour: with size 3 and index 2, removal leaves
     * size 2, index 2 equals the size, so the index steps back to 1; with index 0 it stays 0 and
     * now points at the former second entry.
     */
    @Subscribe
    public void onEvent(SuccessEvent successEvent) {
        if (incidentFeedArrayList != null) {
            // Needs a non-empty list; removing from an empty list throws.
            incidentFeedArrayList.remove(incidentIndexPosition);
            if (incidentIndexPosition == incidentFeedArrayList.size()) {
                incidentIndexPosition--;
            }
            getFeedDetailView(incidentIndexPosition);

        }
    }


    /**
     * Up opens the home dashboard and finishes this screen, then still passes the item to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, HomeDashboardFeedActivity.class);
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The superclass is not called, so back always goes to the home dashboard instead of the
     * previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeDashboardFeedActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Deletes the temporary image folder under the public pictures directory when the screen is
     * destroyed; the path is the directory plus "/" plus the folder name.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + OParentConstants.IMAGE_TEMP_DIRECTORY_NAME);
        OParentUtility.deleteRecursive(file);
    }
}
