/*
 * Shows one parent notification, fetched by the notify id passed in the intent, and lays the
 * screen out by notification type: an attendance list, a medication alert list, or a card with
 * child and activity details. One type is handed on to SummaryActivity instead. Each request goes
 * through OParentServiceManager, and its result comes back as an EventBus event handled by one of
 * the @Subscribe onEvent overloads, so every request method has a matching handler. In the
 * attendance flow, a tapped child row opens a confirmation dialog. That dialog leads to a
 * not-coming dialog with a reason spinner, to marking the child as coming, or to fetching health
 * screening questions that are answered in a second dialog and then posted. The selected child's
 * ids and names, the question list, notificationDate and several flags are fields shared across
 * these steps, and each success handler fetches the details again so the screen shows the new
 * state.
 */
package com.lornerel.parent.view.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentMedicTypeConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.response.NotificationIcon;
import com.lornerel.parent.common.response.NotificationVO;
import com.lornerel.parent.common.valueobjects.ActionTypeVO;
import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.common.valueobjects.ChildAbsenceReasonVO;
import com.lornerel.parent.common.valueobjects.ChildQuestionsVO;
import com.lornerel.parent.common.valueobjects.ChildQusAnsVO;
import com.lornerel.parent.common.valueobjects.QusLookUpVO;
import com.lornerel.parent.common.valueobjects.SuccessPopupVO;
import com.lornerel.parent.common.valueobjects.childAnswerRequestVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ChildQuestionAdditionalSectionHandleEvent;
import com.lornerel.parent.view.event.ConfirmationDialogEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetChildQuestionsForParentEvent;
import com.lornerel.parent.view.event.GetNotificationDetailEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SetChildAttendanceComingEvent;
import com.lornerel.parent.view.event.SetChildAttendanceNotComingEvent;
import com.lornerel.parent.view.event.SetChildQuestionsEvent;
import com.lornerel.parent.view.event.SuccessConfirmationClickedEvent;
import com.lornerel.parent.view.event.SuccessDialogEvent;
import com.lornerel.parent.view.event.UpdateIncidentDetailsEvent;
import com.lornerel.parent.view.event.VideoViewerEvent;
import com.lornerel.parent.view.presenter.ActivityImageListAdapter;
import com.lornerel.parent.view.presenter.ChildAttendanceActionAdapter;
import com.lornerel.parent.view.presenter.ChildAttendanceOptionAdapter;
import com.lornerel.parent.view.presenter.ChildNotComingReasonAdapter;
import com.lornerel.parent.view.presenter.FamilyHealthQuestionsAdapter;
import com.lornerel.parent.view.presenter.MedAlertDetailsRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Helpers used here without a local declaration, such as sharedPreferences,
 * baseUserRequestDetailsConstructionVO, showSuccessDialog, SuccessConfirmationDialog,
 * showSuccessMessage, getChildDetailsById and getNotificationIconAndBackground, are inherited
 * through CommonBaseActivity.
 */
public class OParentNotificationDetailActivity extends CommonBaseActivity {

    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.notification_pic)
    ImageView notificationPic;
    @BindView(R.id.notification_type)
    CommonTextMedium notificationType;
    @BindView(R.id.notification_time)
    CommonTextLight notificationTime;
    @BindView(R.id.child_name)
    CommonTextHeavy childNameView;
    @BindView(R.id.empty_list_view)
    CommonTextMedium noChildView;
    /**
     * Injected at the end of onCreate. Every network call on this screen goes through it, and its
     * results arrive asynchronously as EventBus events rather than as return values.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * Read once from shared preferences in onCreate. Only userID is used afterwards, in the
     * attendance fetch; the other request builders read the center and company ids from
     * preferences again.
     */
    private int userID;
    private int companyID;
    private int centerID;
    @BindView(R.id.child_pic)
    CircleImageView childPic;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    /**
     * Created only for the three medication-related medic types in the type 7 branch of the
     * details handler.
     */
    private MedAlertDetailsRecyclerViewAdapter medAlertDetailsRecyclerViewAdapter;
    ActivityImageListAdapter activityImageListAdapter;
    @BindView(R.id.bottom_help_hint)
    LinearLayoutCompat bottomHelpHint;
    @BindView(R.id.bottom_help_hint_text)
    CommonTextMedium bottomHelpHintText;
    @BindView(R.id.medication_header_layout)
    LinearLayoutCompat medicationHeaderLayout;
    @BindView(R.id.medication_name_title)
    CommonTextMedium medicationNameTitle;
    @BindView(R.id.medication_period_title)
    CommonTextMedium medicationPeriodTitle;
    @BindView(R.id.activity_note_desc)
    CommonTextLight activityNoteDesc;
    @BindView(R.id.overall_recycler_view_layout)
    LinearLayoutCompat overAllRecyclerViewLayout;
    @BindView(R.id.child_class)
    CommonTextLight childClass;
    @BindView(R.id.notification_detail_layout)
    LinearLayoutCompat notificationDetailLayout;
    @BindView(R.id.activity_heading)
    CommonTextMedium activityHeading;
    @BindView(R.id.activity_layout)
    LinearLayoutCompat activityLayout;
    @BindView(R.id.activity_note_layout)
    LinearLayoutCompat activityNoteLayout;
    @BindView(R.id.notification_child_detail)
    LinearLayoutCompat notificationChildDetail;
    @BindView(R.id.notification_detail_container)
    LinearLayoutCompat notificationDetailContainer;
    @BindView(R.id.child_attendance_hint_view)
    LinearLayoutCompat childAttendanceHintView;
    @BindView(R.id.activity_image_recycler_view)
    RecyclerView activityImageRecyclerView;
    @BindView(R.id.image_list_card_view)
    CardView imageListCardView;
    @BindView(R.id.notification_background_layout)
    LinearLayoutCompat notificationBackgroundLayout;
    /**
     * Intent extra that defaults to 0 when absent. It selects the branch in
     * getUserNotificationDetails and in the details handler, and a value of 0 skips the icon
     * styling in renderChildAndNotificationDetails.
     */
    int notificationTypeId;
    /**
     * Set from the first NotificationVO when details are rendered. It stays 0 until then, and the
     * acknowledge button and the automatic seen update send whatever value it holds.
     */
    int childActivityId;
    @BindView(R.id.attendance_has_been_marked)
    CommonTextMedium attendanceMarkedAlreadyView;
    @BindView(R.id.acknowledge_btn_view)
    LinearLayoutCompat acknowledgeBtnView;
    @BindView(R.id.child_attendance_option_recycler_view)
    RecyclerView childAttendanceOptionsRecyclerView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    private ChildAttendanceOptionAdapter childAttendanceOptionAdapter;
    /**
     * familyId, childId and the name parts are copied from the tapped attendance row. The later
     * not-coming, coming and question-fetch requests read them, so a row must be tapped before any
     * of those requests is built.
     */
    private int familyId;
    private String childFirstName;
    private String childLastName;
    private String childName;
    private AppCompatSpinner reasonSpinner;
    /**
     * These views belong to the health screening dialog and are assigned each time
     * showChildComingDialog inflates it. The ChildQuestionAdditionalSectionHandleEvent handler
     * uses them directly, so it expects that dialog to have been shown.
     */
    CheckBox childNoCheckBox;
    /**
     * Kept as fields so the success event handlers can dismiss whichever dialog produced the
     * successful request.
     */
    AlertDialog childNotComingDialog;
    AlertDialog childQuestionDialog;
    FamilyHealthQuestionsAdapter familyHealthQuestionsAdapter;
    String centerName;
    RelativeLayout childNotComingLoader;
    ProgressBar determinateBar;
    CommonTextMedium answeredQuestions;
    private int childId;
    /**
     * Replaced by the list from the attendance response. Tap events index into it by adapter
     * position, so positions must match the list given to the option adapter.
     */
    private ArrayList<ChildDetailsVO> childAttendanceList= new ArrayList<>();
    /**
     * Replaced with each GetChildQuestionsForParentEvent. The checkbox and additional-section
     * handlers then change it in place, and its current state is what setClassRoomChildQuestions
     * submits.
     */
    private ArrayList<ChildQuestionsVO> ChildQuestionList= new ArrayList<>();
    /**
     * The child returned together with the questions. Its names build the dialog header, and its
     * family and child ids, not the tapped row's fields, go into the answers request.
     */
    private ChildDetailsVO ChildDetailsVO= new ChildDetailsVO();
    /**
     * Stays null until the question dialog is shown, which is why the additional-section handler
     * checks it before scrolling.
     */
    RecyclerView healthQuestionRecyclerView = null;
    private boolean isValidationNeeded = false;
    /**
     * Gates the Done button of the question dialog. It becomes true when the checkbox is checked,
     * when an additional-section event carries a question, or in modify mode, and it is cleared
     * when a dialog is closed or the checkbox is unchecked.
     */
    private boolean isChildQuestionViewClicked = false;
    /**
     * Set by both success handlers before the refetch. While it is true, the attendance branch
     * that shows an already-marked message shrinks the container to wrap its content.
     */
    private boolean isFromSuccessEvent = false;
    /**
     * Intent extra, 0 when absent. Every details fetch, including those after success events and
     * after closing the question dialog, reuses it.
     */
    int notifyId;
    /**
     * Reasons delivered with the attendance response. showChildNotComing copies them into the
     * spinner behind a placeholder entry.
     */
    private ArrayList<ChildAbsenceReasonVO> childAbsenceReasonVOArrayList= new ArrayList<>();
    /**
     * True only after the user picks a spinner entry past the placeholder. The Done button sends
     * the not-coming request only while it is true.
     */
    private boolean isChildAbsenceReasonDropDownSelected = false;
    /**
     * Cleared and refilled in place by the spinner listener, so it holds exactly the one entry
     * that was last picked. The same list object is then passed to constructChildNotComing.
     */
    private final ArrayList<ChildAbsenceReasonVO> reasonList = new ArrayList<>();
    private final ArrayList<ActionTypeVO> attendanceTypeList= new ArrayList<>();
    /**
     * Starts as the intent extra and is overwritten by the response's date when that date is not
     * empty. Attendance, question and answer requests all send it as their date.
     */
    private String notificationDate;
    /**
     * Reset to false each time the action dialog opens and set to true only by the modify choice.
     * showChildComingDialog reads it to hide the checkbox row and allow submitting without
     * changes.
     */
    private boolean isModify = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because it looks up the @BindView ids in
        // the inflated layout.
        setContentView(R.layout.activity_notification_detail);
        ButterKnife.bind(this);
        // getSupportActionBar is non-null here only because the toolbar was just installed as the
        // action bar.
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        // Missing extras fall back to 0 for the ids and null for the date.
        notifyId = getIntent().getIntExtra("appUserNotifyId", 0);
        notificationTypeId = getIntent().getIntExtra("notificationTypeId", 0);
        notificationDate = getIntent().getStringExtra("notificationDate");
        // 19 is the attendance notification type
        if (notificationTypeId == 19) {
            activityTitle.setText(getResources().getString(R.string.attendance_txt));
        } else {
            activityTitle.setText(getResources().getString(R.string.activities_txt));
        }
        // The button is disabled for one second after a tap so that repeated taps do not send
        // several acknowledgements; the result comes back as UpdateIncidentDetailsEvent.
        acknowledgeBtnView.setOnClickListener(view -> {
            acknowledgeBtnView.setClickable(false);
            acknowledgeBtnView.setEnabled(false);
            // Sends action code 2 with the activity id captured during rendering and false as the
            // last argument, where the automatic seen update sends code 1 and true.
            updateIncidentDetails(2, childActivityId, false);
            new Handler().postDelayed(() -> {
                acknowledgeBtnView.setClickable(true);
                acknowledgeBtnView.setEnabled(true);
            }, 1000L);
        });
        // Injection happens last, but onResume, which first uses the service manager, always runs
        // after onCreate, so the manager is set before any request.
        OParentApplication.get(this)
                .applicationComponent(this)
                .inject(this);
    }

    @Subscribe
    public void onEvent(UpdateIncidentDetailsEvent oParentNotificationUpdateResponse) {
        if (oParentNotificationUpdateResponse.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == oParentNotificationUpdateResponse.getoParentUserResponse().getResponseStatus().getStatus()) {
            SuccessPopupVO successPopupVO = new SuccessPopupVO();
            successPopupVO.setMessage(oParentNotificationUpdateResponse.getoParentUserResponse().getResponseStatus().getMessage());
            successPopupVO.setStatus(oParentNotificationUpdateResponse.getoParentUserResponse().getResponseStatus().getStatus());
            successPopupVO.setFinishCurrentActivityPage(true);
            showSuccessDialog(successPopupVO);
        } else if (oParentNotificationUpdateResponse.getoParentUserResponse() != null && OParentResponseConstants.FORCE_LOGOUT.getValue() == oParentNotificationUpdateResponse.getoParentUserResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new ErrorDialogEvent(oParentNotificationUpdateResponse.getoParentUserResponse().getResponseStatus().getStatus(), oParentNotificationUpdateResponse.getoParentUserResponse().getResponseStatus().getMessage()));
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), oParentNotificationUpdateResponse.getoParentUserResponse() != null ? oParentNotificationUpdateResponse.getoParentUserResponse().getResponseStatus().getMessage() : null));
        }
    }

    @Override
    protected void onResume() {
        // Because the fetch runs on every resume, returning from the video player or from another
        // screen reloads the notification.
        super.onResume();
        /**** Request to fetch the notification detail ***/
        getUserNotificationDetails(notifyId);
    }

    /**
     * Builds the shared request and then routes by type. Type 19 asks for the family's attendance
     * list, type 21 hands off to another screen without any request, and all other types fetch the
     * notification detail.
     */
    private void getUserNotificationDetails(int notifyId) {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setNotifyId(notifyId);
        userRequest.setAPIVersionNumber(1);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        // 19: attendance, 21: opens the summary screen
        if (notificationTypeId == 19) {
            userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
            userRequest.setSponsorId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("PARENT_ID"));
            // The attendance fetch sends childId 0 with the family and sponsor ids, while the
            // per-child requests further down send the tapped row's id.
            userRequest.setChildId(0);
            userRequest.setSetDate(notificationDate);
            userRequest.setUserId(userID);
            oParentUserRequest.setUserRequest(userRequest);
            oParentServiceManager.GetChildForAttendance(oParentUserRequest);
        } else if (notificationTypeId == 21) {
            // The same three extras are forwarded. finish() removes this screen from the back
            // stack, so going back from the summary does not come here again.
            Intent summaryIntent =new Intent(this, SummaryActivity.class);
            summaryIntent.putExtra("appUserNotifyId",notifyId);
            summaryIntent.putExtra("notificationTypeId",notificationTypeId);
            summaryIntent.putExtra("notificationDate",notificationDate);
            startActivity(summaryIntent);
            finish();
        } else {
            oParentServiceManager.getUserNotificationDetail(oParentUserRequest);
        }
    }

    @Subscribe
    public void onEvent(GetNotificationDetailEvent oParentNotificationResponse) {
        if (oParentNotificationResponse.getoParentNotificationResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == oParentNotificationResponse.getoParentNotificationResponse().getResponseStatus().getStatus()) {
            // Made visible first; the attendance branch hides it again because that layout does
            // not use the child header.
            notificationChildDetail.setVisibility(View.VISIBLE);
            // An empty date in the response keeps the date the screen already had.
            if(!OParentUtility.isEmpty(oParentNotificationResponse.getoParentNotificationResponse().getNotificationDate())){
                this.notificationDate=oParentNotificationResponse.getoParentNotificationResponse().getNotificationDate();
            }
            if (notificationTypeId == 19) {
                if (oParentNotificationResponse.getoParentNotificationResponse().getChildAttendanceList() != null && oParentNotificationResponse.getoParentNotificationResponse().getChildAttendanceList().size() > 0) {
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
                    childAttendanceList = oParentNotificationResponse.getoParentNotificationResponse().getChildAttendanceList();
                    noChildView.setVisibility(View.GONE);
                    notificationDetailLayout.setVisibility(View.GONE);
                    notificationChildDetail.setVisibility(View.GONE);
                    childAbsenceReasonVOArrayList = oParentNotificationResponse.getoParentNotificationResponse().getReason();
                    // An empty display message means attendance can still be set, so the option
                    // list is shown full height. Otherwise the server's message is shown and the
                    // list is hidden.
                    if (OParentUtility.isEmpty(oParentNotificationResponse.getoParentNotificationResponse().getDisplayMessage())) {
                        notificationDetailContainer.setLayoutParams(layoutParams);
                        childAttendanceHintView.setVisibility(View.VISIBLE);
                        childAttendanceOptionsRecyclerView.setVisibility(View.VISIBLE);
                        childAttendanceOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        childAttendanceOptionsRecyclerView.setHasFixedSize(true);
                        // The adapter gets the response's current-day flag together with the list
                        // that later tap events index into.
                        ChildAttendanceOptionAdapter attendanceOptionAdapter =
                                new ChildAttendanceOptionAdapter(getApplicationContext(), childAttendanceList, oParentNotificationResponse.getoParentNotificationResponse().isCurrentDay());
                        childAttendanceOptionsRecyclerView.setAdapter(attendanceOptionAdapter);
                    } else {
                        // After a success dialog the container returns to wrap-content height. On
                        // a first load it keeps the height it already had.
                        if (isFromSuccessEvent) {
                            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                            );
                            notificationDetailContainer.setLayoutParams(params);
                        }
                        childAttendanceHintView.setVisibility(View.GONE);
                        childAttendanceOptionsRecyclerView.setVisibility(View.GONE);
                        attendanceMarkedAlreadyView.setVisibility(View.VISIBLE);
                        attendanceMarkedAlreadyView.setText(oParentNotificationResponse.getoParentNotificationResponse().getDisplayMessage());
                    }
                } else {
                    // With a null or empty attendance list, only the empty-list view is shown.
                    noChildView.setVisibility(View.VISIBLE);
                }
            } else if (notificationTypeId == 7) {
                // 7 is the medical notification type
                if (OParentMedicTypeConstants.IMMUNIZATION_DUE.getMedicType() == oParentNotificationResponse.getoParentNotificationResponse().getMedicType() ||
                        OParentMedicTypeConstants.IMMUNIZATION_MISSING.getMedicType() == oParentNotificationResponse.getoParentNotificationResponse().getMedicType() ||
                        OParentMedicTypeConstants.MEDICATION_EXPIRATION.getMedicType() == oParentNotificationResponse.getoParentNotificationResponse().getMedicType()) {
                    // Only these three medic types get the medication list, the help hint and the
                    // white background. Other medic types fall through to the title and detail
                    // rendering below.
                    childAttendanceOptionsRecyclerView.setVisibility(View.VISIBLE);
                    bottomHelpHint.setVisibility(View.VISIBLE);
                    bottomHelpHintText.setText(OParentMedicTypeConstants.getBottomHelpTextByMedicId(oParentNotificationResponse.getoParentNotificationResponse().getMedicType()));
                    medicationHeaderLayout.setVisibility(View.VISIBLE);
                    notificationBackgroundLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    medicationNameTitle.setText(OParentMedicTypeConstants.getNameTextByMedicId(oParentNotificationResponse.getoParentNotificationResponse().getMedicType()));
                    medicationPeriodTitle.setText(OParentMedicTypeConstants.getPeriodTextByMedicId(oParentNotificationResponse.getoParentNotificationResponse().getMedicType()));
                    childAttendanceOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    childAttendanceOptionsRecyclerView.setHasFixedSize(true);
                    medAlertDetailsRecyclerViewAdapter = new MedAlertDetailsRecyclerViewAdapter(this, oParentNotificationResponse.getoParentNotificationResponse().getChildMedicationDetails());
                    childAttendanceOptionsRecyclerView.setAdapter(medAlertDetailsRecyclerViewAdapter);
                }
                // Replaces the title set in onCreate with the header text for this medic type.
                activityTitle.setText(OParentMedicTypeConstants.getHeaderTextByMedicId(oParentNotificationResponse.getoParentNotificationResponse().getMedicType()));
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                );
                notificationDetailContainer.setLayoutParams(layoutParams);
                childAttendanceHintView.setVisibility(View.GONE);
                // Only the first notification in the list is rendered; with a null or empty list,
                // only the child info is filled in.
                NotificationVO notificationVO = null;
                if (oParentNotificationResponse.getoParentNotificationResponse().getNotificationList() != null &&
                        oParentNotificationResponse.getoParentNotificationResponse().getNotificationList().size() > 0) {
                    notificationVO = oParentNotificationResponse.getoParentNotificationResponse().getNotificationList().get(0);
                }

                renderChildAndNotificationDetails(oParentNotificationResponse.getoParentNotificationResponse().getChildDetails(), notificationVO);
                // Runs after rendering on purpose, because rendering makes this layout visible
                // whenever a display name exists and the medical layout must keep it hidden.
                notificationDetailLayout.setVisibility(View.GONE);
            } else {
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                );
                notificationDetailContainer.setLayoutParams(layoutParams);
                childAttendanceHintView.setVisibility(View.GONE);
                NotificationVO notificationVO = null;
                if (oParentNotificationResponse.getoParentNotificationResponse().getNotificationList() != null &&
                        oParentNotificationResponse.getoParentNotificationResponse().getNotificationList().size() > 0) {
                    notificationVO = oParentNotificationResponse.getoParentNotificationResponse().getNotificationList().get(0);
                }
                renderChildAndNotificationDetails(oParentNotificationResponse.getoParentNotificationResponse().getChildDetails(), notificationVO);
            }
        } else {
            // A response with a failure status passes its own status and message to the error
            // dialog. A missing response becomes a generic failure with no message.
            if (oParentNotificationResponse.getoParentNotificationResponse() != null) {
                EventBus.getDefault().post(new ErrorDialogEvent(oParentNotificationResponse.getoParentNotificationResponse().getResponseStatus().getStatus(), oParentNotificationResponse.getoParentNotificationResponse().getResponseStatus().getMessage()));
            } else {
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), (String) null));
            }
        }
    }

    private ActivityImageListVO convertResponseToVO(com.lornerel.parent.common.response.ActivityImageListVO activityImageListVO) {
        ActivityImageListVO actualActivityVO = new ActivityImageListVO();
        /** Media type 1 for photo **/
        actualActivityVO.setMediaType(1);
        actualActivityVO.setCollageFrameId(activityImageListVO.getCollageFrameId());
        ArrayList<ActivityImageListVO> collageImageList = new ArrayList<>();
        for (com.lornerel.parent.common.response.ActivityImageListVO activityImageListVO1 : activityImageListVO.getCollageImages()) {
            ActivityImageListVO activityImageListVO2 = new ActivityImageListVO();
            activityImageListVO2.setMediaType(1);
            activityImageListVO2.setPhotoURL(activityImageListVO1.getPhotoURL());
            activityImageListVO2.setPhotoName(activityImageListVO1.getPhotoName());
            collageImageList.add(activityImageListVO2);
        }
        actualActivityVO.setCollageImages(collageImageList);
        return actualActivityVO;
    }

    /**** Renders child details and notification details ***/
    private void renderChildAndNotificationDetails(ChildDetailsVO childDetailsVO, NotificationVO notificationVO) {
        setchildInfoDetails(getChildDetailsById(childDetailsVO.getChildId()));
        /**** Passes Child and notification details to render in activity ****/
        if (notificationVO != null) {
            // Saved for the acknowledge button and for the automatic seen update below.
            childActivityId = notificationVO.getChildActivityId();
            if (!OParentUtility.isEmpty(notificationVO.getClassRoomName())) {
                childClass.setVisibility(View.VISIBLE);
                childClass.setText(notificationVO.getClassRoomName());
            } else {
                childClass.setVisibility(View.GONE);
            }
            // When the display name is empty, the text becomes "-" but the layout keeps whatever
            // visibility it had.
            if (!OParentUtility.isEmpty(notificationVO.getActivityDisplayName())) {
                notificationDetailLayout.setVisibility(View.VISIBLE);
                notificationType.setText(notificationVO.getActivityDisplayName());
            } else {
                notificationType.setText("-");
            }
            // The time label depends on the date. An activity dated today shows only its time,
            // yesterday gives "Yesterday at " plus the time, and any other date gives the
            // formatted date plus " at " plus the time. With no date, only the time is shown.
            if (!OParentUtility.isEmpty(notificationVO.getActivityTime())) {
                notificationTime.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    if (!OParentUtility.isEmpty(notificationVO.getActivityDate()) && OParentDateUtility.getCurrentDayMonth().equals(OParentDateUtility.DateMonthFullView(notificationVO.getActivityDate()))) {
                        stringBuilder.append(notificationVO.getActivityTime());
                    } else if (!OParentUtility.isEmpty(notificationVO.getActivityDate()) && OParentDateUtility.getPrevDay().equals(OParentDateUtility.DateMonthFullView(notificationVO.getActivityDate()))) {
                        stringBuilder.append("Yesterday at ").append(notificationVO.getActivityTime());
                    } else if (!OParentUtility.isEmpty(notificationVO.getActivityDate())) {
                        stringBuilder.append(OParentDateUtility.DateMonthFullView(notificationVO.getActivityDate())).append(" at ").append(notificationVO.getActivityTime());
                    } else {
                        stringBuilder.append(notificationVO.getActivityTime());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                notificationTime.setText(stringBuilder);
            } else {
                notificationTime.setVisibility(View.GONE);
            }
            // With no title, the activity layout keeps its previous visibility; there is no else
            // branch.
            if (!OParentUtility.isEmpty(notificationVO.getActivityTitle())) {
                activityLayout.setVisibility(View.VISIBLE);
                activityHeading.setText(notificationVO.getActivityTitle());
            }
            if (!OParentUtility.isEmpty(notificationVO.getDescription())) {
                activityNoteLayout.setVisibility(View.VISIBLE);
                // Collapses any run of two or more newlines into one, so "a\n\n\nb" is displayed
                // as "a\nb".
                String description = notificationVO.getDescription().replaceAll("\n\n+", "\n");
                activityNoteDesc.setText(description);
            } else {
                activityNoteDesc.setText("-");
            }
            // 16 is the incident notification type
            if(notificationTypeId==16){
                // A seen-by value of 0 sends the update with code 1 as soon as the incident is
                // rendered. Its response arrives through the same UpdateIncidentDetailsEvent
                // handler as the acknowledgement.
                if (notificationVO.getSeenBy() == 0) {
                    updateIncidentDetails(1, childActivityId, true);
                }
                // The button shows only when nobody has acknowledged yet, the stored setting is on
                // and the incident requires acknowledgement. Boolean.TRUE.equals treats a null
                // setting as off.
                if (notificationVO.getAcknowledgeBy() == 0 && Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_PARENT_ACKNOWLEDGE_REQ"))
                        && notificationVO.isIncidentAckReq()) {
                    acknowledgeBtnView.setVisibility(View.VISIBLE);
                } else {
                    acknowledgeBtnView.setVisibility(View.GONE);
                }
            }
            // The icon and colour come from the type. The colour is also added onto the icon's
            // background with PorterDuff ADD and used for the type text.
            if (notificationTypeId != 0) {
                NotificationIcon notificationIcon = getNotificationIconAndBackground(notificationTypeId);
                notificationPic.setImageResource(notificationIcon.getNotificationIconId());
                notificationPic.getBackground().setColorFilter(getApplicationContext().getResources().getColor(notificationIcon.getNotificationIconColor()), PorterDuff.Mode.ADD);
                notificationType.setTextColor(getResources().getColor(notificationIcon.getNotificationIconColor()));
            }
            // Images are listed in a horizontal list; a null or empty image list hides the whole
            // card.
            if (notificationVO != null && notificationVO.getActivityImageList() != null && notificationVO.getActivityImageList().size() > 0) {
                imageListCardView.setVisibility(View.VISIBLE);
                activityImageRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                activityImageListAdapter = new ActivityImageListAdapter(this, notificationVO.getActivityImageList());
                activityImageRecyclerView.setAdapter(activityImageListAdapter);
            } else {
                imageListCardView.setVisibility(View.GONE);
            }
        }
    }

    private void setchildInfoDetails(ChildDetailsVO childDetailsVO) {
        // Falls back to "-" when the name is empty, and to the placeholder resource when the image
        // URL is empty.
        if (!OParentUtility.isEmpty(childDetailsVO.getChildName())) {
            childNameView.setText(childDetailsVO.getChildName());
        } else {
            childNameView.setText("-");
        }
        // Both Glide caches are bypassed, so the photo is loaded again on every render, with an
        // animated drawable shown while it loads.
        Glide.with(getApplicationContext()).load(!OParentUtility.isEmpty(childDetailsVO.getChildImageURL()) ? childDetailsVO.getChildImageURL() : R.mipmap.profile_pic_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.progress_animation).into(childPic);
    }

    /**** Event receiver for video playback ***/
    @Subscribe
    public void onEvent(VideoViewerEvent videoViewerEvent) {
        // Starts the player with the video URL and the file name carried by the event.
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("videoUrl", videoViewerEvent.getVideURL());
        intent.putExtra("videoFileName", videoViewerEvent.getPhotoName());
        startActivity(intent);
    }

    /**** Event to show Parent Actions  **/
    @Subscribe
    public void onEvent(ChildAttendanceActionAdapter event) {
        EventBus.getDefault().post(new HideDialogEvent());
        /*** Variables to hold child Details ***/
        childId = childAttendanceList.get(event.getAdapterPosition()).getChildId();
        familyId = childAttendanceList.get(event.getAdapterPosition()).getFamilyId();
        childFirstName = childAttendanceList.get(event.getAdapterPosition()).getChildFirstName();
        childLastName = childAttendanceList.get(event.getAdapterPosition()).getChildLastName();
        // Not cancelable, so the dialog closes only through its own buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        final View customLayout = getLayoutInflater().inflate(R.layout.custom_error_dialogue, null);
        ImageView image_icon = customLayout.findViewById(R.id.image_icon);
        LinearLayoutCompat linearLayoutCompat = customLayout.findViewById(R.id.dialog_answer_layout);
        image_icon.setImageResource(OParentErrorConstantsIcon.INFORMATION_ICON.getIcon());
        CommonTextMedium commonTextMedium = customLayout.findViewById(R.id.custom_title);
        commonTextMedium.setGravity(Gravity.CENTER_HORIZONTAL);
        commonTextMedium.setText(OParentTextConstants.CONFIRMATION.getMessage());
        commonTextMedium.setTextColor(getResources().getColor(R.color.colorNavyBlue));
        CommonTextMedium okTxt = customLayout.findViewById(R.id.ok_text);
        CommonTextMedium cancelTxt = customLayout.findViewById(R.id.cancel_text);
        View divider_line = customLayout.findViewById(R.id.divider_line);
        View secondaryDividerLine = customLayout.findViewById(R.id.secondary_divider_line);
        CommonTextMedium notSure = customLayout.findViewById(R.id.secondary_cancel_text);
        CommonTextMedium description = customLayout.findViewById(R.id.custom_description);
        description.setText(childAttendanceList.get(event.getAdapterPosition()).getDisplayMessage());
        isModify = false;
        // A row whose children are signed gets only the layout's default buttons, and its OK tap
        // just dismisses. The three cases below apply only to unsigned rows.
        if (!childAttendanceList.get(event.getAdapterPosition()).isChildrenSigned()) {
            // When isChildYetToConfirm is false, the dialog offers three choices stacked
            // vertically: not attending, attending and not sure.
            if (!childAttendanceList.get(event.getAdapterPosition()).isChildYetToConfirm()) {
                linearLayoutCompat.setOrientation(LinearLayoutCompat.VERTICAL);
                // The divider's LayoutParams are changed to full width and 2 pixels high to make a
                // horizontal line. The same params object is given to the second divider, so both
                // dividers share it.
                ViewGroup.LayoutParams lp = divider_line.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = 2;
                divider_line.setLayoutParams(lp);
                secondaryDividerLine.setLayoutParams(lp);
                secondaryDividerLine.setVisibility(View.VISIBLE);
                divider_line.setVisibility(View.VISIBLE);
                okTxt.setText(getResources().getString(R.string.not_attending_txt));
                cancelTxt.setText(getResources().getString(R.string.attending_txt));
                cancelTxt.setVisibility(View.VISIBLE);
                notSure.setVisibility(View.VISIBLE);
                notSure.setText(R.string.not_sure);
            } else if (childAttendanceList.get(event.getAdapterPosition()).isChildYetToConfirm() &&
                    childAttendanceList.get(event.getAdapterPosition()).isChildAttending() &&
                    !childAttendanceList.get(event.getAdapterPosition()).isHealthCheckDone()) {
                cancelTxt.setText(getResources().getString(R.string.Ok));
                okTxt.setText(getResources().getString(R.string.health_screening_txt));
                cancelTxt.setVisibility(View.VISIBLE);
                divider_line.setVisibility(View.VISIBLE);
            } else if (childAttendanceList.get(event.getAdapterPosition()).isChildYetToConfirm() &&
                    childAttendanceList.get(event.getAdapterPosition()).isChildAttending() &&
                    childAttendanceList.get(event.getAdapterPosition()).isHealthCheckDone()) {
                cancelTxt.setText(getResources().getString(R.string.Ok));
                okTxt.setText(getResources().getString(R.string.modify_txt));
                cancelTxt.setVisibility(View.VISIBLE);
                divider_line.setVisibility(View.VISIBLE);
            }
        }
        builder.setView(customLayout);
        builder.create();
        final AlertDialog alertDialog = builder.show();
        // A transparent window background leaves only the inflated custom layout visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        okTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*** Not coming layout Show  **/
                if (!childAttendanceList.get(event.getAdapterPosition()).isChildrenSigned()) {
                    if (!childAttendanceList.get(event.getAdapterPosition()).isChildYetToConfirm()) {
                        /*** Child Not Coming  show not coming dialog ***/
                        showChildNotComing();

                        /*** Check if health screening and checked ok button **/
                    } else if (childAttendanceList.get(event.getAdapterPosition()).isChildYetToConfirm() &&
                            childAttendanceList.get(event.getAdapterPosition()).isChildAttending() &&
                            !childAttendanceList.get(event.getAdapterPosition()).isHealthCheckDone()) {
                        /**** Get questions ****/
                        getHealthScreeningQuestions();
                    } else if(childAttendanceList.get(event.getAdapterPosition()).isChildYetToConfirm() &&
                            childAttendanceList.get(event.getAdapterPosition()).isChildAttending() &&
                            childAttendanceList.get(event.getAdapterPosition()).isHealthCheckDone()) {
                        isModify = true;
                        /*** Get Questions **/
                        getHealthScreeningQuestions();
                    }
                }
                alertDialog.dismiss();
            }
        });
        // The second button acts only in the three-choice case, where it is labeled attending; in
        // the OK cases it only closes the dialog.
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!childAttendanceList.get(event.getAdapterPosition()).isChildYetToConfirm()) {
                    /*** Child coming, mark attendance ***/
                    setChildAttendanceComing();
                }
                alertDialog.dismiss();
            }
        });
        notSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    /*** Child Not coming show dialog  ***/
    public void showChildNotComing() {
        EventBus.getDefault().post(new HideDialogEvent());
        isChildAbsenceReasonDropDownSelected = false;
        reasonList.clear();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        final View customLayout = getLayoutInflater().inflate(R.layout.child_attendance_not_coming_dialog, null);
        MaterialRippleLayout confirmation_txt = (MaterialRippleLayout)
                customLayout.findViewById(R.id.done_btn);
        CommonTextMedium reason_header = customLayout.findViewById(R.id.reason_header);
        CommonTextMedium buttonText = customLayout.findViewById(R.id.buttontext);
        final EditText childAbsenceReasonEditText = customLayout.findViewById(R.id.child_absence_reason);
        CommonTextMedium reason_error = customLayout.findViewById(R.id.reason_error);
        CommonTextMedium remaining_reason_txt = customLayout.findViewById(R.id.remaining_reason_txt);
        childNotComingLoader = customLayout.findViewById(R.id.dialog_loader);
        buttonText.setText(getResources().getString(R.string.done_txt));
        reasonSpinner = customLayout.findViewById(R.id.reason_spinner);
        ImageView cancel_icon = customLayout.findViewById(R.id.close_not_coming_dialog);
        // Position 0 holds a placeholder with an empty key, followed by the server's reasons. The
        // listener ignores position 0, so a real reason has to be picked.
        ArrayList<ChildAbsenceReasonVO> childAbsenceReasonFinalVOArrayList= new ArrayList<>();
        ChildAbsenceReasonVO childAbsenceReasonVO= new ChildAbsenceReasonVO();
        childAbsenceReasonVO.setValue(getResources().getString(R.string.select_reason_text));
        childAbsenceReasonVO.setKey("");
        childAbsenceReasonFinalVOArrayList.add(childAbsenceReasonVO);
        childAbsenceReasonFinalVOArrayList.addAll(childAbsenceReasonVOArrayList);
        ChildNotComingReasonAdapter childNotComingReasonAdapter=new ChildNotComingReasonAdapter(getApplicationContext(),childAbsenceReasonFinalVOArrayList);
        reasonSpinner.setAdapter(childNotComingReasonAdapter);
        builder.setView(customLayout);
        builder.create();
        childNotComingDialog = builder.show();
        childNotComingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        childAbsenceReasonEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts down from 100 as text changes; for example, 30 typed characters give "70
                // char(s) remaining of 100".
                int remainingChar = 100 - editable.toString().length();
                remaining_reason_txt.setText(remainingChar + " char(s) remaining of 100");
            }
        });

        // Hides the keyboard and then either sends the request with the loader shown or shows the
        // missing-reason error. In both cases the button becomes clickable again after two
        // seconds.
        confirmation_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmation_txt.setFocusable(false);
                confirmation_txt.setClickable(false);
                hideSoftKeyboard(OParentNotificationDetailActivity.this, childAbsenceReasonEditText);

                if (isChildAbsenceReasonDropDownSelected) {
                    childNotComingLoader.setVisibility(View.VISIBLE);
                    reason_error.setVisibility(View.GONE);
                    reason_header.setTextColor(getResources().getColor(R.color.text_heading));
                    // The notes are sent as typed, so an empty field sends an empty string.
                    constructChildNotComing(reasonList, childAbsenceReasonEditText.getText().toString());
                } else {
                    reason_error.setVisibility(View.VISIBLE);
                    reason_error.setText(String.format("%s %s", getResources().getString(R.string.please_select_text), getResources().getString(R.string.reason_text)));
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        confirmation_txt.setClickable(true);
                        confirmation_txt.setEnabled(true);
                    }
                }, 2000);
            }
        });
        // Spinner selection handler. Picking position 0, including the selection a Spinner reports
        // when its adapter is first set, changes nothing.
        AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                //store the selected reason
                if (position > 0) {
                    isChildAbsenceReasonDropDownSelected = true;
                    if (isChildAbsenceReasonDropDownSelected) {
                        reason_error.setVisibility(View.GONE);
                        reason_header.setTextColor(getResources().getColor(R.color.text_heading));
                    } else {
                        reason_error.setVisibility(View.VISIBLE);
                        reason_error.setText(String.format("%s %s", getResources().getString(R.string.please_select_text), getResources().getString(R.string.reason_text)));
                    }
                    // Marks only the picked entry as selected, then rebuilds reasonList from the
                    // selected entries. Picking position 2 therefore leaves reasonList holding
                    // just that entry.
                    for (ChildAbsenceReasonVO childAbsenceReasonVO1 : childAbsenceReasonFinalVOArrayList) {
                        childAbsenceReasonVO1.setSelcected(false);
                    }
                    childAbsenceReasonFinalVOArrayList.get(position).setSelcected(true);
                    reasonList.clear();
                    for (ChildAbsenceReasonVO childAbsenceReasonVO2 : childAbsenceReasonFinalVOArrayList) {
                        if (childAbsenceReasonVO2.isSelcected()) {
                            reasonList.add(childAbsenceReasonVO2);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        };
        reasonSpinner.setOnItemSelectedListener(itemSelectedListener);
        // Closing resets both flags, so the next dialog starts without a selected reason.
        cancel_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childNotComingDialog.dismiss();
                isChildAbsenceReasonDropDownSelected = false;
                isChildQuestionViewClicked = false;
            }
        });
    }

    /**
     * Without a network, posts NetworkEvent and sends nothing. Otherwise sends the tapped child's
     * ids, names, notes and chosen reason for notificationDate, and the reply arrives as
     * SetChildAttendanceNotComingEvent.
     */
    private void constructChildNotComing(ArrayList<ChildAbsenceReasonVO> reasonList, String notes) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }

        // The name parts are joined with a space. If both are null, childName keeps whatever
        // value it had before.
        if (childFirstName != null && childLastName != null) {
            childName = childFirstName + " " + childLastName;
        } else if (childFirstName != null) {
            childName = childFirstName;
        } else if (childLastName != null) {
            childName = childLastName;
        }
        Log.e("List", "__________reasonList_________" + new Gson().toJson(reasonList));
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setAPIVersionNumber(1);
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        userRequest.setSetDate(notificationDate);
        userRequest.setSponsorId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("PARENT_ID"));
        userRequest.setFamilyId(familyId);
        userRequest.setChildId(childId);
        userRequest.setParentName(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("PARENT_NAME"));
        userRequest.setChildName(childName);
        userRequest.setNotes(notes);
        userRequest.setReason(reasonList);
        // Adds the common request fields before the request is wrapped.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.setChildAttendanceNotComing(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(SetChildAttendanceNotComingEvent oParentUserResponse) {
        if (oParentUserResponse.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == oParentUserResponse.getoParentUserResponse().getResponseStatus().getStatus()) {
            /** Success flow **/
            SuccessConfirmationDialog(oParentUserResponse.getoParentUserResponse().getResponseStatus().getMessage(), false, false);
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), oParentUserResponse.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Shows the questions from the last fetch for the child in ChildDetailsVO. Answers saved
     * earlier are marked selected so that they are counted and are submitted again if left
     * unchanged.
     */
    private void showChildComingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        final View customLayout = getLayoutInflater().inflate(R.layout.healthdetails_beforesigninout_popup, null);
        healthQuestionRecyclerView = customLayout.findViewById(R.id.healthquestion_recyclerview);
        ImageView closepopup = customLayout.findViewById(R.id.closepopup);
        CommonTextMedium popupheader = customLayout.findViewById(R.id.popup_header);
        LinearLayoutCompat
                linearLayoutCompat = customLayout.findViewById(R.id.submit_btn_layout);
        // The names are trimmed before they are joined into the header.
        popupheader.setText("Health Screening questions for " + ChildDetailsVO.getChildFirstName().trim() + " " + ChildDetailsVO.getChildLastName().trim() + " :");
        healthQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        childNoCheckBox = customLayout.findViewById(R.id.child_question_no_checkbox);
        determinateBar = customLayout.findViewById(R.id.determinateBar);
        CommonTextMedium total_questions = customLayout.findViewById(R.id.questions_total);
        answeredQuestions = customLayout.findViewById(R.id.questions_answered);
        RelativeLayout progress_bar_layout = customLayout.findViewById(R.id.progressbar);
        LinearLayoutCompat linearLayoutleft = customLayout.findViewById(R.id.check_box_layout);
        isChildQuestionViewClicked = false;
        // In modify mode the checkbox row is hidden and Done can submit at once, since the saved
        // answers already count as given.
        if (isModify) {
            linearLayoutleft.setVisibility(View.GONE);
            isChildQuestionViewClicked = true;
        } else {
            linearLayoutleft.setVisibility(View.VISIBLE);
        }
        total_questions.setText(String.valueOf(ChildQuestionList.size()));
        determinateBar.setMax(ChildQuestionList.size());
        int noOfQuestionsAnswered = 0;
        // A lookup question counts once for each lookup whose value equals the saved answer value.
        // A text question counts when its edited value is non-blank, or when it has no edited
        // value and the saved answer text is non-blank. For example, 3 answered radio questions, 1
        // text question with saved text and 1 empty question give 4 of 5.
        for (ChildQuestionsVO childQuestionVO : ChildQuestionList) {
            if (childQuestionVO.getQusLookUp() != null) {
                for (QusLookUpVO qusLookUpVO : childQuestionVO.getQusLookUp()) {
                    if (qusLookUpVO.getValue() == childQuestionVO.getAnsSelectedValue()) {
                        qusLookUpVO.setSelectButton(true);
                        qusLookUpVO.setAlreadySelected(true);
                        qusLookUpVO.setTxtName(qusLookUpVO.getText());
                        noOfQuestionsAnswered++;
                    } else {
                        qusLookUpVO.setSelectButton(false);
                        qusLookUpVO.setAlreadySelected(false);
                    }
                }
            } else {
                if (childQuestionVO.getTxtValue() == null && childQuestionVO.getAnsText() != null
                        && childQuestionVO.getAnsText().trim().length() > 0) {
                    noOfQuestionsAnswered++;
                } else if (childQuestionVO.getTxtValue() != null && childQuestionVO.getTxtValue().trim().length() > 0) {
                    noOfQuestionsAnswered++;
                }
            }
        }

        answeredQuestions.setText(String.valueOf(noOfQuestionsAnswered));
        determinateBar.setProgress(noOfQuestionsAnswered);

        familyHealthQuestionsAdapter = new FamilyHealthQuestionsAdapter(OParentNotificationDetailActivity.this, ChildQuestionList);
        healthQuestionRecyclerView.setAdapter(familyHealthQuestionsAdapter);
        builder.setView(customLayout);
        builder.create();
        childQuestionDialog = builder.show();
        childQuestionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing these window flags lets text fields inside the dialog take focus and open the
        // soft keyboard.
        childQuestionDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Resets the shared ENABLEVALIDATION preference to false each time the dialog opens.
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("ENABLEVALIDATION", false);
        /*** DONE Button ***/
        linearLayoutCompat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayoutCompat.setClickable(false);
                linearLayoutCompat.setEnabled(false);
                isValidationNeeded = false;
                if (isChildQuestionViewClicked) {
                    progress_bar_layout.setVisibility(View.VISIBLE);
                    setClassRoomChildQuestions(ChildQuestionList);
                } else {
                    EventBus.getDefault().post(new ConfirmationDialogEvent(getResources().getString(R.string.select_atleast_one_question) + "  ", OParentResponseConstants.STATUS_FAILURE.getValue(), false, false, false));
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        linearLayoutCompat.setClickable(true);
                        linearLayoutCompat.setEnabled(true);
                    }
                }, 2000);
            }
        });

        // Checking the box marks, in every lookup question, the lookups with value 2 as selected
        // and the others as cleared, and the answered count becomes the number of lookups marked.
        // Text questions are neither changed nor counted.
        childNoCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childNoCheckBox.isChecked()) {
                    isChildQuestionViewClicked = true;
                    int noOfQuestionsAnswered = 0;
                    for (ChildQuestionsVO childQuestionVO : ChildQuestionList) {
                        if (childQuestionVO.getQusLookUp() != null) {
                            for (QusLookUpVO qusLookUpVO : childQuestionVO.getQusLookUp()) {
                                if (qusLookUpVO.getValue() == 2) {
                                    qusLookUpVO.setSelectButton(true);
                                    qusLookUpVO.setAlreadySelected(true);
                                    qusLookUpVO.setTxtName(qusLookUpVO.getText());
                                    noOfQuestionsAnswered++;
                                } else {
                                    qusLookUpVO.setSelectButton(false);
                                    qusLookUpVO.setAlreadySelected(false);
                                }
                            }
                        }
                    }
                    answeredQuestions.setText(String.valueOf(noOfQuestionsAnswered));
                    determinateBar.setProgress(noOfQuestionsAnswered);
                } else {
                    isChildQuestionViewClicked = false;
                    for (ChildQuestionsVO childQuestionVO : ChildQuestionList) {
                        if (childQuestionVO.getQusLookUp() != null) {
                            for (QusLookUpVO qusLookUpVO : childQuestionVO.getQusLookUp()) {
                                qusLookUpVO.setSelectButton(false);
                                qusLookUpVO.setSelectButton(false);
                                qusLookUpVO.setAlreadySelected(false);
                            }
                        }
                    }
                    answeredQuestions.setText("0");
                    determinateBar.setProgress(0);
                }
                Log.e("List", "__________childQuestions____________" + new Gson().toJson(ChildQuestionList));
                // A new adapter is built on the changed list so every row shows the new
                // selections.
                familyHealthQuestionsAdapter = new FamilyHealthQuestionsAdapter(getApplicationContext(), ChildQuestionList);
                healthQuestionRecyclerView.setAdapter(familyHealthQuestionsAdapter);
            }
        });

        // Closing discards the dialog and reloads the notification, so the attendance list
        // reflects the server state again.
        closepopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childQuestionDialog.dismiss();
                isChildQuestionViewClicked = false;
                getUserNotificationDetails(notifyId);
            }
        });

    }

    @Subscribe
    public void onEvent(ChildQuestionAdditionalSectionHandleEvent childQAdditionalSectionEvent) {
        childNoCheckBox.setChecked(false);
        answeredQuestions.setText(String.valueOf(childQAdditionalSectionEvent.getCount()));
        determinateBar.setProgress(childQAdditionalSectionEvent.getCount());
        if (childQAdditionalSectionEvent.getChildQuestionsVO() != null) {
            isChildQuestionViewClicked = true;
            if (childQAdditionalSectionEvent.getChildQuestionsVO().getQusControlType().equals("RADIO") && childQAdditionalSectionEvent.getChildQuestionsVO().getQusLookUp() != null) {
                ChildQuestionList.get(childQAdditionalSectionEvent.getHeaderAdapterPosition()).setQusLookUp(childQAdditionalSectionEvent.getChildQuestionsVO().getQusLookUp());
            } else if (childQAdditionalSectionEvent.getChildQuestionsVO().getQusControlType().equals("TEXT")) {
                ChildQuestionList.get(childQAdditionalSectionEvent.getHeaderAdapterPosition()).setTxtValue(childQAdditionalSectionEvent.getChildQuestionsVO().getTxtValue());
            }
            // The adapter gets the merged list and the event's position, then only the changed
            // header row is redrawn.
            familyHealthQuestionsAdapter.UpdateFamilyHealthQuestionsAdapter(this,ChildQuestionList,childQAdditionalSectionEvent.getPosition());
            familyHealthQuestionsAdapter.notifyItemChanged(childQAdditionalSectionEvent.getHeaderAdapterPosition());
            // Scrolls three rows past the changed question; a header position of 2 scrolls to
            // position 5.
            if (healthQuestionRecyclerView != null)
                healthQuestionRecyclerView.smoothScrollToPosition(childQAdditionalSectionEvent.getHeaderAdapterPosition() + 3);
        }
    }


    /**
     * Without a network, posts NetworkEvent and sends nothing. Otherwise builds the answers
     * request field by field, including platform, network, device id and time zone, and the reply
     * arrives as SetChildQuestionsEvent.
     */
    private void setClassRoomChildQuestions(ArrayList<ChildQuestionsVO> childQuestions) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        childAnswerRequestVO childAnswerRequestVO = new childAnswerRequestVO();
        childAnswerRequestVO.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        childAnswerRequestVO.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        childAnswerRequestVO.setSetDate(notificationDate);
        // The time is the current moment formatted as "HH:mm a" in the center time zone stored in
        // preferences.
        childAnswerRequestVO.setSetTime(OParentDateUtility.formatDateToString(new Date(), "HH:mm a", OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE")));
        // The ids come from the child returned with the questions, not from the tapped row's
        // fields.
        childAnswerRequestVO.setFamilyId(ChildDetailsVO.getFamilyId());
        childAnswerRequestVO.setChildId(ChildDetailsVO.getChildId());
        childAnswerRequestVO.setAuthoriZeNo(0);
        childAnswerRequestVO.setAPIVersionNumber(1);
        childAnswerRequestVO.setClassRoomId(0); //always sending as zero
        childAnswerRequestVO.setChildQusAns(constructChildQuesAus(childQuestions));
        childAnswerRequestVO.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        childAnswerRequestVO.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        childAnswerRequestVO.setAppThemeId(1);
        childAnswerRequestVO.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        childAnswerRequestVO.setPlatForm("ANDROID");
        childAnswerRequestVO.setNetworkType(OParentUtility.checkNetworkType());
        childAnswerRequestVO.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        childAnswerRequestVO.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        childAnswerRequestVO.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        childAnswerRequestVO.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        childAnswerRequestVO.setTimeZone(OParentDateUtility.getTimeZone());
        childAnswerRequestVO.setNewApiFlow(true);
        childAnswerRequestVO.setLoginTypeId(sharedPreferences.getInteger("LOGIN_TYPE_ID"));
        oParentUserRequest.setChildAnswerRequest(childAnswerRequestVO);
        oParentServiceManager.setChildQueForParent(oParentUserRequest);
    }

    /**
     * Turns each question into an answer entry and keeps only those worth sending. RADIO questions
     * are kept when a selected value exists, TEXT questions are always kept, and any other control
     * type is dropped.
     */
    private ArrayList<ChildQusAnsVO> constructChildQuesAus(ArrayList<ChildQuestionsVO> childQuestions) {
        ArrayList<ChildQusAnsVO> childQusAnsVOArrayList = new ArrayList<>();
        for (ChildQuestionsVO childQuestionsVO : childQuestions) {
            ChildQusAnsVO childQusAnsVO = new ChildQusAnsVO();
            childQusAnsVO.setSysCenQusId(childQuestionsVO.getSysCenQusId());
            childQusAnsVO.setQusCategory(childQuestionsVO.getQusCategory());
            childQusAnsVO.setQusControlType(childQuestionsVO.getQusControlType());
            childQusAnsVO.setQusNotifyReq(childQuestionsVO.isQusNotifyReq());
            if (childQuestionsVO.getQusLookUp() != null) {
                // If several lookups are marked alreadySelected, the last one wins for the
                // selected id and value. The text field is taken from that same lookup.
                for (QusLookUpVO qusLookUpVO : childQuestionsVO.getQusLookUp()) {
                    if (qusLookUpVO.isAlreadySelected()) {
                        childQusAnsVO.setQusSelectedId(qusLookUpVO.getValue());
                        childQusAnsVO.setQusSelectedVal(qusLookUpVO.getText());
                    }
                    // A selected lookup with a name set sends its lookup text value, and a
                    // selected lookup without one sends null text.
                    if (qusLookUpVO.isAlreadySelected() && qusLookUpVO.getTxtName() != null) {
                        childQusAnsVO.setText(qusLookUpVO.getTxtLookUpValue());
                    } else if (qusLookUpVO.isAlreadySelected()) {
                        childQusAnsVO.setText(null);
                    }
                }
            } else if (childQuestionsVO.getTxtValue() != null) {
                childQusAnsVO.setText(childQuestionsVO.getTxtValue());
            } else {
                childQusAnsVO.setText(childQuestionsVO.getAnsText());
            }
            Log.e("List", "_________childQuestionslst____________" + new Gson().toJson(childQuestions));
            // For example, a RADIO question with no selected lookup has an empty selected value
            // and is left out of the request.
            if ((childQusAnsVO.getQusControlType().equals("RADIO") && !OParentUtility.isEmpty(childQusAnsVO.getQusSelectedVal())) || childQusAnsVO.getQusControlType().equals("TEXT")) {
                childQusAnsVOArrayList.add(childQusAnsVO);
            }
        }
        return childQusAnsVOArrayList;
    }

    @Subscribe
    public void onEvent(SetChildQuestionsEvent oParentUserResponse) {
        if (oParentUserResponse.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == oParentUserResponse.getoParentUserResponse().getResponseStatus().getStatus()) {
            // 1: child allowed, 4: child not allowed
            if (oParentUserResponse.getoParentUserResponse().isChildAllowed()) {
                showSuccessMessage(oParentUserResponse.getoParentUserResponse().getResponseStatus().getMessage(), 1, false, false, false);
            } else {
                showSuccessMessage(oParentUserResponse.getoParentUserResponse().getResponseStatus().getMessage(), 4, false, false, false);
            }
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), oParentUserResponse.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    @Subscribe
    public void onEvent(SuccessDialogEvent event) {
        if (childQuestionDialog != null) {
            childQuestionDialog.dismiss();
        }
        isFromSuccessEvent = true;
        getUserNotificationDetails(notifyId);
    }

    @Subscribe
    public void onEvent(SuccessConfirmationClickedEvent event) {
        if (childNotComingDialog != null) {
            childNotComingDialog.dismiss();
        }
        isFromSuccessEvent = true;
        getUserNotificationDetails(notifyId);
    }

    /**
     * Requests the screening questions for the tapped child on notificationDate; the reply arrives
     * as GetChildQuestionsForParentEvent.
     */
    private void getHealthScreeningQuestions() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setSetDate(notificationDate);
        userRequest.setFamilyId(familyId);
        userRequest.setChildId(childId);
        userRequest.setAPIVersionNumber(1);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getChildQuestionsForParent(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(GetChildQuestionsForParentEvent oParentNotificationResponse) {
        if (oParentNotificationResponse.getoParentNotificationResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == oParentNotificationResponse.getoParentNotificationResponse().getResponseStatus().getStatus()) {
            ChildQuestionList = oParentNotificationResponse.getoParentNotificationResponse().getChildQuestionList();
            ChildDetailsVO = oParentNotificationResponse.getoParentNotificationResponse().getChildList();
            showChildComingDialog();
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), oParentNotificationResponse.getoParentNotificationResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Without a network, posts NetworkEvent and sends nothing. Otherwise marks the tapped child as
     * coming for notificationDate, and the reply arrives as SetChildAttendanceComingEvent.
     */
    private void setChildAttendanceComing() {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setSponsorId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("PARENT_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        userRequest.setSetDate(notificationDate);
        userRequest.setFamilyId(familyId);
        userRequest.setChildId(childId);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.setChildAttendanceComing(oParentUserRequest);
    }


    @Subscribe
    public void onEvent(SetChildAttendanceComingEvent oParentNotificationUpdateResponse) {
        if (oParentNotificationUpdateResponse.getoParentNotificationResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == oParentNotificationUpdateResponse.getoParentNotificationResponse().getResponseStatus().getStatus()) {
            getHealthScreeningQuestions();
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), oParentNotificationUpdateResponse.getoParentNotificationResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Hides the soft keyboard of the window that holds the given view; static, so it needs the
     * context passed in.
     */
    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
