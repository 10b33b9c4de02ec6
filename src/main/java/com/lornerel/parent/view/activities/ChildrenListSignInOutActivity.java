/*
 * Shows the children a signed-in user may sign in or out, and runs each tap through optional
 * health-screening questions and an optional parent signature before sending the attendance
 * request. A tap arrives from the list adapter as a ChildrenSignedInOutEvent. childSignInUpdate
 * then opens the question dialog, the signature dialog or sends SetSignInOut directly. Each server
 * reply comes back as an EventBus event, which shows a result dialog and then either reloads the
 * list through ValidateSignIn or navigates away. A 20-second CountDownTimer, restarted on user
 * interaction and cancelled while dialogs are open, navigates away when it finishes. validUpTo
 * lets onResume apply the same deadline after the screen was in the background.
 */
package com.lornerel.parent.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.AttendanceRequest;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.response.SignedInUserVO;
import com.lornerel.parent.common.valueobjects.AWSSecKeyDetailVO;
import com.lornerel.parent.common.valueobjects.ChildQuestionsVO;
import com.lornerel.parent.common.valueobjects.ChildQusAnsVO;
import com.lornerel.parent.common.valueobjects.QusLookUpVO;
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
import com.lornerel.parent.view.event.ChildrenSignedInOutEvent;
import com.lornerel.parent.view.event.EnableEditTextKeyPad;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.RequestPermissionEvent;
import com.lornerel.parent.view.event.SetChildQuestionsEvent;
import com.lornerel.parent.view.event.SetSignInOutEvent;
import com.lornerel.parent.view.event.SuccessDialogEvent;
import com.lornerel.parent.view.event.ValidateSignInEvent;
import com.lornerel.parent.view.presenter.ChildrenListSignInOutAdapter;
import com.lornerel.parent.view.presenter.FamilyHealthQuestionsAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * sharedPreferences, baseUserRequestDetailsConstructionVO, redirectNavigation, showInputKeyBoard
 * and clearAllPreference are not declared in this class, so they come from
 * EventedBasedAppCompatActivity.
 */
public class ChildrenListSignInOutActivity extends EventedBasedAppCompatActivity {

    /**
     * Filled by the inject call in onCreate, so it is null until then. Each request it sends
     * returns its result as one of the events handled below.
     */
    @Inject
    OParentServiceManager oParentServiceManager;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.childrenlist_recycler_view)
    RecyclerView mChildrenListSigninOutRecyclerView;

    @BindView(R.id.oncare_logo_view)
    ImageView oneCareLogo;

    @BindView(R.id.done_btn_view)
    CommonTextHeavy doneButton;
    @BindView(R.id.containerview)
    RelativeLayout containerView;
    @BindView(R.id.nochildview)
    CommonTextLight noChildAvailableView;

    /**
     * Deadline set 20 seconds after the last render or user interaction. onResume compares the
     * current time against it to decide whether the idle timeout already passed.
     */
    Calendar validUpTo;

    /**
     * The list last passed to SetSignInOut. The SetSignInOutEvent handler reads its first element
     * to tell a sign-out from a sign-in.
     */
    ArrayList<ChildDetailsVO> childDetails;
    /**
     * Taken from the launching intent and sent unchanged with every attendance request.
     */
    ArrayList<SignedInUserVO> signedInUser;

    private boolean isFromCenterSelection;
    private boolean isAuthPerson;
    /**
     * True when, after the current action, every remaining child would be in the same signed
     * state. It is sent to the server and makes the success dialog navigate away instead of
     * reloading the list.
     */
    private boolean isChildListNotNeeded;

    ChildrenListSignInOutAdapter childrenListSignInOutAdapter;
    FamilyHealthQuestionsAdapter familyHealthQuestionsAdapter;

    /**
     * Kept so that onRequestPermissionsResult can resume the pending tap after the permission
     * prompt.
     */
    private ChildrenSignedInOutEvent _childSignInUpdateEvent;

    /**
     * Holds only the tapped child. It is sent with the answers request, names the signature file
     * and decides sign-in versus sign-out after a questions reply.
     */
    private ArrayList<ChildDetailsVO> childSelectedDetailsList;
    /**
     * Set before the signature dialog opens when the child has no questions, so the save button
     * knows what to send.
     */
    private ArrayList<ChildDetailsVO> childDetailsListToSignInOutAfterSignature;

    ProgressBar determinateBar;
    CommonTextMedium answeredQuestions;
    ArrayList<ChildQuestionsVO> childQuestionsList;
    RecyclerView healthQuestionRecyclerView;
    /**
     * Mirrors the answered-question count reported by the question adapter's events.
     */
    private int count;
    AlertDialog childQuestionDialog;
    AlertDialog parentSignaturePromptDialog;
    /**
     * The full child list currently on screen. It is replaced by the lists returned from the
     * questions and validate-sign-in replies.
     */
    ArrayList<ChildDetailsVO> eChildDetails;
    private RelativeLayout dialogLoader;

    /**
     * AuthoriZeNo comes from the signed-in user entries in onCreate, and childID from the tapped
     * child. Both are sent with the answers request.
     */
    private int childID,AuthoriZeNo;
    private int subAdapterPosition;

    /**
     * Switched to true on the first submit of the question dialog and passed to the adapter when
     * validation fails.
     */
    private boolean isEnableValidation;
    /**
     * Read from the intent. When true, storage permission and a drawn signature are required
     * before any attendance request.
     */
    private boolean signatureUploadConfig;
    private String childName;

    /**
     * Parsed from the COMMON_AWS_DETAILS preference that the validate-sign-in reply stores. It
     * keeps its previous value if that preference is absent.
     */
    private AWSSecKeyDetailVO awsSecKeyDetailVO;

    /**
     * The interval equals the duration, and onTick does nothing, so only onFinish matters for this
     * timer.
     */
    private long startTime = 20 * 1000; // 20 seconds
    private final long interval = 20 * 1000; // 20 Seconds

    /**
     * Created once in onCreate and restarted rather than recreated.
     */
    MyCountDown countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.childrenlist_signinout_activity);
        // Views must be bound before any of them is touched below, and before renderChildDetails
        // uses the recycler view.
        ButterKnife.bind(this);
        activityTitle.setText(R.string.childrenlist_text);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Injection has to happen before any request is sent through oParentServiceManager.
        OParentApplication.get(this).applicationComponent(this).inject(this);

        oneCareLogo.setVisibility(View.GONE);

        // These two flags are passed to every redirectNavigation call in this screen.
        isFromCenterSelection = getIntent().getBooleanExtra("isFromCenterSelection", false);
        isAuthPerson = sharedPreferences.getBoolean("IS_AUTH_PERSON");

        doneButton.setVisibility(View.VISIBLE);

        // Must exist before renderChildDetails, which starts it whenever the list is not empty.
        countDownTimer = new MyCountDown(startTime, interval);

        // The intent is expected to carry "childrenlist", "signedinfo" and "signatureUploadConfig"
        // together whenever it has extras. The boolean extra is cast straight to a primitive.
        if (((getIntent().getExtras()) != null)) {
            eChildDetails = (ArrayList<ChildDetailsVO>) getIntent().getExtras().get("childrenlist");
            signedInUser = (ArrayList<SignedInUserVO>) getIntent().getExtras().get("signedinfo");
            signatureUploadConfig = (boolean) getIntent().getExtras().get("signatureUploadConfig");

            // Each iteration overwrites AuthoriZeNo, so the last signed-in user wins. An empty
            // list leaves it at 0.
            for (SignedInUserVO signedInUserVO : signedInUser) {
                AuthoriZeNo = signedInUserVO.getAuthoriZeNo();
            }

            renderChildDetails(eChildDetails);
        }

        doneButton.setOnClickListener(v -> {
            redirectNavigation(isFromCenterSelection, isAuthPerson);
        });
    }

    /**
     * Builds the non-cancelable question dialog for the tapped child. The idle timer is cancelled
     * first so the screen does not navigate away while questions are being answered. The progress
     * bar's maximum is the question count: with 5 questions it shows 0 of 5 until answer events
     * arrive.
     */
    private void OpenSignInOutBeforeHealthQuestionEvent(ArrayList<ChildQuestionsVO> childQuestionsList) {

        countDownTimer.cancel();
        this.childQuestionsList = childQuestionsList;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.healthdetails_beforesigninout_popup, null);

        healthQuestionRecyclerView = dialogView.findViewById(R.id.healthquestion_recyclerview);
        determinateBar = dialogView.findViewById(R.id.determinateBar);
        CommonTextMedium totalQuestions = dialogView.findViewById(R.id.questions_total);
        answeredQuestions = dialogView.findViewById(R.id.questions_answered);
        ImageView closeHealthPopup = dialogView.findViewById(R.id.closepopup);
        CommonTextMedium healthPopupHeader = dialogView.findViewById(R.id.popup_header);
        // childName is set by childSignInUpdate before this method is called.
        healthPopupHeader.setText("Health Screening questions for " + this.childName + " :");
        dialogLoader = dialogView.findViewById(R.id.progressbar);
        healthQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        totalQuestions.setText(String.valueOf(childQuestionsList.size()));
        determinateBar.setMax(childQuestionsList.size());
        count = 0;
        answeredQuestions.setText(String.valueOf(count));
        determinateBar.setProgress(count);

        // Clears every option's selection, so answers from an earlier opening of the dialog for
        // the same child are not carried into this one.
        for (ChildQuestionsVO childQuestionsVO : childQuestionsList) {
            if (childQuestionsVO.getQusLookUp() != null) {
                for (QusLookUpVO qusLookUpVO : childQuestionsVO.getQusLookUp()) {
                    qusLookUpVO.setAlreadySelected(false);
                    qusLookUpVO.setSelectButton(false);
                }
            }
        }

        familyHealthQuestionsAdapter = new FamilyHealthQuestionsAdapter(this, childQuestionsList);
        healthQuestionRecyclerView.setAdapter(familyHealthQuestionsAdapter);

        LinearLayoutCompat submitButtonLayout = dialogView.findViewById(R.id.submit_btn_layout);
        dialogBuilder.setView(dialogView);
        dialogBuilder.create();
        childQuestionDialog = dialogBuilder.show();
        childQuestionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Transparent dialog background
        // Clearing these flags lets text fields inside the dialog receive focus and bring up the
        // soft keyboard.
        childQuestionDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        sharedPreferences.storeBoolean("ENABLEVALIDATION", false);

        // raiseError ends true only when every question passes. Optional questions pass. Mandatory
        // option questions pass if any option is selected. Mandatory text questions pass if
        // txtValue is non-blank, or if it is null and ansText is non-blank. The loop stops at the
        // first failure. For example, with an optional question followed by a mandatory one with
        // nothing selected, the second sets it false, so the adapter is refreshed for validation.
        // An empty list also leaves it false.
        submitButtonLayout.setOnClickListener(v -> {

            isEnableValidation = true;
            boolean raiseError = false;
            for (ChildQuestionsVO vo : this.childQuestionsList) {
                if (!vo.isMandatory()) {
                    raiseError = true;
                } else {
                    if (vo.getQusLookUp() != null) {
                        raiseError = false;
                        for (QusLookUpVO qusLookUpVO : vo.getQusLookUp()) {
                            if (qusLookUpVO.isAlreadySelected()) {
                                raiseError = true;
                                break;
                            } else {
                                raiseError = false;
                            }
                        }
                    } else if ((vo.getTxtValue() == null && vo.getAnsText() != null && vo.getAnsText().trim().length() > 0) || (vo.getTxtValue() != null && vo.getTxtValue().trim().length() > 0)) {
                        raiseError = true;
                    } else {
                        raiseError = false;
                        break;
                    }
                }
                if (!raiseError)
                    break;
            }

            // With all answers valid, the signature comes first when required, and its save button
            // then sends the answers. Otherwise the loader is shown and the answers are sent at
            // once.
            if (raiseError) {
                if (signatureUploadConfig) {
                    getParentSignature();
                } else {
                    dialogLoader.setVisibility(View.VISIBLE);
                    this.SetChildAnswerRequest(this.childQuestionsList);
                }
            } else {
                this.familyHealthQuestionsAdapter.UpdateFamilyHealthQuestionsAdapter(getApplicationContext(), this.childQuestionsList, this.subAdapterPosition, this.isEnableValidation);
                this.familyHealthQuestionsAdapter.notifyDataSetChanged();
            }

            // Sets the submit layout enabled and clickable again one second after each click.
            new Handler().postDelayed(() -> {
                submitButtonLayout.setEnabled(true);
                submitButtonLayout.setClickable(true);
            }, 1000);
        });

        // Closing sends nothing. It resets the bar and restarts the idle timer, because the dialog
        // had cancelled it.
        closeHealthPopup.setOnClickListener(v -> {
            determinateBar.setProgress(0);

            countDownTimer.cancel();
            countDownTimer.start();
            childQuestionDialog.dismiss();
        });
    }

    /**
     * Dismisses any question dialog. It navigates away only when the child list is null or empty
     * and no list is needed. In every other case it re-renders the current list.
     */
    @Subscribe
    public void onEvent(SuccessDialogEvent successDialogEvent) {
        if (null != childQuestionDialog) {
            childQuestionDialog.dismiss();
        }

        if (!(null != eChildDetails && eChildDetails.size() != 0) && isChildListNotNeeded) {
            redirectNavigation(isFromCenterSelection, isAuthPerson);
        } else {
            renderChildDetails(eChildDetails);
        }
    }

    /**
     * Sends the tapped child's attendance change together with the health answers in one request.
     * When offline it posts a NetworkEvent and returns without sending. The reply arrives as
     * SetChildQuestionsEvent.
     */
    private void SetChildAnswerRequest(ArrayList<ChildQuestionsVO> childQuestionsList) {

        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }

        OParentUserRequest oParentUserRequest = new OParentUserRequest();

        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
        userRequest.setSponsorId(sharedPreferences.getInteger("PARENT_ID"));
        userRequest.setRoleId(sharedPreferences.getInteger("ROLE_ID"));
        userRequest.setChildListNotNeeded(isChildListNotNeeded);
        userRequest.setAttDigitalSignReq(signatureUploadConfig);
        // Only when the screen was opened from center selection is the home-page landing flag set.
        if (isFromCenterSelection) {
            userRequest.setHomePageLanding(true);
        }
        baseUserRequestDetailsConstructionVO(userRequest);

        AttendanceRequest attendanceRequest = new AttendanceRequest();
        attendanceRequest.setChildDetails(childSelectedDetailsList);
        attendanceRequest.setSignedinUser(signedInUser);

        childAnswerRequestVO childAnswerRequestVO = new childAnswerRequestVO();
        childAnswerRequestVO.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        childAnswerRequestVO.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        childAnswerRequestVO.setUserId(sharedPreferences.getInteger("USER_ID"));
        childAnswerRequestVO.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
        // The date and time are taken at send time. The time is formatted in the center's time
        // zone from preferences.
        childAnswerRequestVO.setSetDate(OParentDateUtility.getCurrentDateMatchEndDate());
        String dsTime = OParentDateUtility.formatDateToString(new Date(), "HH:mm a", sharedPreferences.getString("CENTER_TIME_ZONE"));
        childAnswerRequestVO.setSetTime(dsTime);
        childAnswerRequestVO.setChildId(childID);
        childAnswerRequestVO.setAuthoriZeNo(AuthoriZeNo);
        // The API version and classroom id are fixed values for this request.
        childAnswerRequestVO.setAPIVersionNumber(1);
        childAnswerRequestVO.setClassRoomId(0);
        childAnswerRequestVO.setChildQusAns(constructChildQuesAus(childQuestionsList));
        userRequest.setChildAnswerRequest(childAnswerRequestVO);

        userRequest.setAttendanceRequest(attendanceRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.SetChildQuestions(oParentUserRequest);
    }

    /**
     * The timer restarts on every reply, because the question or signature dialog had cancelled
     * it. On success the returned list replaces eChildDetails before the result dialog is shown.
     */
    @Subscribe
    public void onEvent(SetChildQuestionsEvent setChildQuestionsEvent) {

        countDownTimer.start();

        if (setChildQuestionsEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == setChildQuestionsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {

            eChildDetails = setChildQuestionsEvent.getoParentUserResponse().getChildDetails();

            if (setChildQuestionsEvent.getoParentUserResponse().isChildAllowed()) {

                // A positive sign-in id on the tapped child means it was already signed in, so
                // this action signed it out. Otherwise the current time is recorded as its sign-in
                // time.
                if (childSelectedDetailsList.get(0).getChildSignInId() > 0) {
                    sharedPreferences.storeBoolean("IS_CHILD_SIGNED_OUT", true);
                } else {
                    sharedPreferences.storeString("CHILD_SIGNED_IN_TIME", OParentDateUtility.getCurrentTime24Hrs());
                    sharedPreferences.storeBoolean("IS_CHILD_SIGNED_OUT", false);
                }

                // An allowed and a not-allowed result show the server message with different
                // status codes.
                showSuccessMessage(setChildQuestionsEvent.getoParentUserResponse().getResponseStatus().getMessage(), 1, false, false, false);

            } else {

                showSuccessMessage(setChildQuestionsEvent.getoParentUserResponse().getResponseStatus().getMessage(), 4, false, false, false);
            }
        } else if (setChildQuestionsEvent.getoParentUserResponse() != null && OParentResponseConstants.FORCE_LOGOUT.getValue() == setChildQuestionsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new ErrorDialogEvent(setChildQuestionsEvent.getoParentUserResponse().getResponseStatus().getStatus(), setChildQuestionsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), setChildQuestionsEvent.getoParentUserResponse() == null ? getResources().getString(R.string.server_busy) : setChildQuestionsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Produces one answer per question, in the same order as the questions. For option questions,
     * the selected option supplies the id and value; if several were selected, the last one wins.
     * The text is rewritten for each option, so it comes from whichever option is last in the
     * list: its txtLookUpValue if that option has a txtName, otherwise null. Questions without
     * options send their typed txtValue.
     */
    private ArrayList<ChildQusAnsVO> constructChildQuesAus(ArrayList<ChildQuestionsVO> childQuestionsList) {

        ArrayList<ChildQusAnsVO> childQuesAnsVOList = new ArrayList<>();

        for (ChildQuestionsVO childQuestionsVO : childQuestionsList) {

            ChildQusAnsVO childQusAnsVO = new ChildQusAnsVO();
            childQusAnsVO.setSysCenQusId(childQuestionsVO.getSysCenQusId());
            childQusAnsVO.setQusCategory(childQuestionsVO.getQusCategory());
            childQusAnsVO.setQusControlType(childQuestionsVO.getQusControlType());
            childQusAnsVO.setQusNotifyReq(childQuestionsVO.isQusNotifyReq());

            if (childQuestionsVO.getQusLookUp() != null) {
                for (QusLookUpVO qusLookUpVO : childQuestionsVO.getQusLookUp()) {
                    if (qusLookUpVO.isAlreadySelected()) {
                        childQusAnsVO.setQusSelectedId(qusLookUpVO.getValue());
                        childQusAnsVO.setQusSelectedVal(qusLookUpVO.getText());
                    }
                    if (qusLookUpVO.getTxtName() != null) {
                        childQusAnsVO.setText(qusLookUpVO.getTxtLookUpValue());
                    } else {
                        childQusAnsVO.setText(null);
                    }
                }
            } else {
                childQusAnsVO.setText(childQuestionsVO.getTxtValue());
            }
            childQuesAnsVOList.add(childQusAnsVO);
        }

        return childQuesAnsVOList;
    }

    /**
     * Keeps the activity's copy of the questions in step with the adapter. The count updates the
     * label and the progress bar, and the changed question is merged back at its header position,
     * so later validation and submission see the edit.
     */
    @Subscribe
    public void onEvent(ChildQuestionAdditionalSectionHandleEvent childQuestionAdditionalSectionHandleEvent) {

        answeredQuestions.setText(String.valueOf(childQuestionAdditionalSectionHandleEvent.getCount()));
        determinateBar.setProgress(childQuestionAdditionalSectionHandleEvent.getCount());
        count = childQuestionAdditionalSectionHandleEvent.getCount();

        if (null != childQuestionAdditionalSectionHandleEvent.getChildQuestionsVO()) {

            // For RADIO questions the whole option list is replaced; for TEXT questions only the
            // typed value is copied. Other control types update just the counters.
            if (childQuestionAdditionalSectionHandleEvent.getChildQuestionsVO().getQusControlType().equals("RADIO") && null != childQuestionAdditionalSectionHandleEvent.getChildQuestionsVO().getQusLookUp()) {

                childQuestionsList.get(childQuestionAdditionalSectionHandleEvent.getHeaderAdapterPosition()).setQusLookUp(childQuestionAdditionalSectionHandleEvent.getChildQuestionsVO().getQusLookUp());

            } else if (childQuestionAdditionalSectionHandleEvent.getChildQuestionsVO().getQusControlType().equals("TEXT")) {

                childQuestionsList.get(childQuestionAdditionalSectionHandleEvent.getHeaderAdapterPosition()).setTxtValue(childQuestionAdditionalSectionHandleEvent.getChildQuestionsVO().getTxtValue());
            }
            familyHealthQuestionsAdapter.UpdateFamilyHealthQuestionsAdapter(this, childQuestionsList, childQuestionAdditionalSectionHandleEvent.getPosition());
            // Posting the item refresh defers it until the recycler view is done with its current
            // pass, rather than changing it from inside an adapter callback.
            healthQuestionRecyclerView.post(() -> familyHealthQuestionsAdapter.notifyItemChanged(childQuestionAdditionalSectionHandleEvent.getHeaderAdapterPosition()));

        }
        // Scrolls three rows past the changed question's header. The null check covers events that
        // arrive before any question dialog has been built.
        if (healthQuestionRecyclerView != null) {
            healthQuestionRecyclerView.smoothScrollToPosition(childQuestionAdditionalSectionHandleEvent.getHeaderAdapterPosition() + 3);
        }
    }

    /**
     * Raised by the question adapter so a text field in the dialog gets the keyboard.
     */
    @Subscribe
    public void onEvent(EnableEditTextKeyPad enableEditTextKeyPad) {
        showInputKeyBoard(enableEditTextKeyPad.getAdditionalEditHealthText());
    }

    /**
     * Every touch or key on the activity restarts the 20-second idle timer and moves the resume
     * deadline forward by the same amount.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        countDownTimer.cancel();
        countDownTimer.start();
        validUpTo = Calendar.getInstance();
        validUpTo.add(Calendar.SECOND, 20);
    }

    /**
     * The timer is stopped while the screen is hidden, and onResume checks validUpTo instead, so
     * the timeout still applies after the user returns.
     */
    @Override
    protected void onStop() {
        super.onStop();

        countDownTimer.cancel();
    }

    /**
     * Shows either the list or the empty view, and always resets the 20-second deadline. The timer
     * is started only when there are children.
     */
    private void renderChildDetails(ArrayList<ChildDetailsVO> childDetails) {

        mChildrenListSigninOutRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        if (null != childDetails && childDetails.size() > 0) {

            mChildrenListSigninOutRecyclerView.setVisibility(View.VISIBLE);
            noChildAvailableView.setVisibility(View.GONE);

            // Marks a child as signed in when it has both a sign-in time and a positive sign-in
            // id. Children that do not match keep whatever flag they already had.
            for(ChildDetailsVO childDetailsVO : childDetails) {
                if (childDetailsVO.getChildSignInTime() != null && childDetailsVO.getChildSignInId()>0) {
                    childDetailsVO.setSignInOut(true);
                }
            }
            Log.e("List", "__________eChildDetails________________" + new Gson().toJson(childDetails));
            childrenListSignInOutAdapter = new ChildrenListSignInOutAdapter(this, childDetails);
            mChildrenListSigninOutRecyclerView.setAdapter(childrenListSignInOutAdapter);

            countDownTimer.start();

        } else {

            mChildrenListSigninOutRecyclerView.setVisibility(View.GONE);
            noChildAvailableView.setVisibility(View.VISIBLE);
        }

        validUpTo = Calendar.getInstance();
        validUpTo.add(Calendar.SECOND, 20);

    }

    /**
     * Applies the idle timeout that ran out while the activity was stopped. For example, with a
     * render at t=0 the deadline is t=20, so resuming at t=45 navigates away.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (validUpTo != null && Calendar.getInstance().getTime().after(validUpTo.getTime())) {
            redirectNavigation(isFromCenterSelection, isAuthPerson);
        }
    }

    /**
     * The tap is stored first so it survives a permission prompt. When a signature is required and
     * the permission string returned for code 103 is not granted, both the 103 and 104 permissions
     * are requested. The flow then continues in onRequestPermissionsResult.
     */
    @Subscribe
    public void onEvent(ChildrenSignedInOutEvent childrenSignedInOutEvent) {

        this._childSignInUpdateEvent = childrenSignedInOutEvent;

        if (signatureUploadConfig) {
            if (ActivityCompat.checkSelfPermission(this, OParentUtility.checkAndroidVersionReturnPermissionString(103)) != PackageManager.PERMISSION_GRANTED) {
                EventBus.getDefault().post(new RequestPermissionEvent(new String[]{OParentUtility.checkAndroidVersionReturnPermissionString(103), OParentUtility.checkAndroidVersionReturnPermissionString(104)}));
            } else {
                childSignInUpdate();
            }
        } else {
            childSignInUpdate();
        }
    }

    /**
     * Decides what happens to the tapped child and fixes the state the later steps share: the
     * selected list, id, name, question list and isChildListNotNeeded.
     */
    private void childSignInUpdate() {
        countDownTimer.cancel();

        this.childSelectedDetailsList = new ArrayList<>();
        this.childSelectedDetailsList.add(_childSignInUpdateEvent.getChildDetails());
        ArrayList<ChildDetailsVO> childDetailsListToSignInOut = new ArrayList<>();

        childID = _childSignInUpdateEvent.getChildDetails().getChildId();
        childName = _childSignInUpdateEvent.getChildDetails().getChildName();

        // Removes the tapped child by its adapter position, so that position must index the same
        // eChildDetails list the adapter was built from. For example, with three children and a
        // tap at position 1, two remain to be checked.
        ArrayList<ChildDetailsVO> remainingChildlist = new ArrayList<>(eChildDetails);
        remainingChildlist.remove(_childSignInUpdateEvent.getPosition());

        if (remainingChildlist.size() == 0) {
            isChildListNotNeeded = true;
        } else {
            isChildListNotNeeded = getIsLastChildToSignInOut(remainingChildlist, _childSignInUpdateEvent.getChildDetails());
        }

        // Stored even when it is null or empty, because the signature save button uses it to
        // choose between sending answers and sending a plain sign-in/out.
        this.childQuestionsList = _childSignInUpdateEvent.getChildDetails().getChildQuestionList();

        // Questions come first when the child has any. Otherwise the signature is collected if
        // required, and then, or straight away, the sign-in/out is sent.
        if (_childSignInUpdateEvent.getChildDetails().getChildQuestionList() != null && !_childSignInUpdateEvent.getChildDetails().getChildQuestionList().isEmpty()) {
            OpenSignInOutBeforeHealthQuestionEvent(_childSignInUpdateEvent.getChildDetails().getChildQuestionList());
        } else {
            childDetailsListToSignInOut.add(_childSignInUpdateEvent.getChildDetails());
            if (signatureUploadConfig) {
                this.childDetailsListToSignInOutAfterSignature = childDetailsListToSignInOut;
                getParentSignature();
            } else {
                SetSignInOut(childDetailsListToSignInOut);
            }
        }
    }

    /**
     * The request code is not checked. Either storage permission being granted is enough to resume
     * the pending tap. With neither granted, the timer is cancelled and a toast explains why.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
            countDownTimer.cancel();

            Toast.makeText(this, "Must need storage permission for getting signature from parent !", Toast.LENGTH_LONG).show();
        } else {
            if (_childSignInUpdateEvent != null)
                childSignInUpdate();
        }
    }

    /**
     * Shows the signature pad and pauses the idle timer. The drawing cache is enabled so that the
     * save button can snapshot what was drawn.
     */
    private void getParentSignature() {

        countDownTimer.cancel();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.parent_digital_signature_popup, null);

        GestureOverlayView signatureView = dialogView.findViewById(R.id.signature_view);
        signatureView.setDrawingCacheEnabled(true);

        AppCompatButton clearButton = dialogView.findViewById(R.id.clear_button);
        AppCompatButton saveButton = dialogView.findViewById(R.id.save_button);
        AppCompatImageView closeButton = dialogView.findViewById(R.id.closepopup);

        // While a stroke is in progress, parent views are told not to intercept the touch, so a
        // drag draws on the pad instead of scrolling a parent.
        signatureView.setOnTouchListener((v, event) -> {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Disallow RecyclerView to intercept touch events.
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Allow RecyclerView to intercept touch events.
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }

            // Handle SignatureView touch events.
            return true;
        });

        initSignatureView(signatureView);

        dialogBuilder.setView(dialogView);
        parentSignaturePromptDialog = dialogBuilder.create();
        parentSignaturePromptDialog.show();
        parentSignaturePromptDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Wipes the drawn strokes so the parent can sign again.
        clearButton.setOnClickListener(v -> {
            signatureView.invalidate();
            signatureView.clear(true);
            signatureView.clearAnimation();
            signatureView.cancelClearAnimation();
        });

        // Closing sends nothing and restarts the idle timer that opening the dialog had cancelled.
        closeButton.setOnClickListener(v -> {

            countDownTimer.cancel();
            countDownTimer.start();
            if (null != parentSignaturePromptDialog) {
                parentSignaturePromptDialog.dismiss();
            }
        });

        // Saving requires a gesture with non-zero length; otherwise a validation error is posted
        // and the dialog stays open. The snapshot is scaled to 300x300 and written as a PNG into
        // the cache directory, named by the tapped child's image name. The PNG quality value does
        // not change the output because PNG is lossless. Any exception posts a generic error.
        saveButton.setOnClickListener(v -> {

            if (signatureView.getGesture() != null && signatureView.getGesture().getLength() > 0) {
                try {
                    Bitmap mBitmap = Bitmap.createBitmap(signatureView.getDrawingCache());
                    File imgFile = new File(getCacheDir(), childSelectedDetailsList.get(0).getImageName());
                    imgFile.createNewFile();
                    FileOutputStream outputStream = new FileOutputStream(imgFile);
                    Bitmap bitmapImage = Bitmap.createScaledBitmap(mBitmap, 300, 300, true);
                    bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();

                    if (null != parentSignaturePromptDialog) {
                        parentSignaturePromptDialog.dismiss();
                    }

                    Gson gson = new Gson();
                    Type type = new TypeToken<AWSSecKeyDetailVO>() {
                    }.getType();
                    // Uses the AWS details that the validate-sign-in reply saved as JSON.
                    if (sharedPreferences.getString("COMMON_AWS_DETAILS") != null) {
                        awsSecKeyDetailVO = gson.fromJson(sharedPreferences.getString("COMMON_AWS_DETAILS"), type);
                    }

                    // The upload is started before the attendance request is sent.
                    uploadImageToS3(imgFile, awsSecKeyDetailVO, childSelectedDetailsList.get(0));

                    // A non-empty question list means the answers were already validated, so they
                    // are sent now with the loader shown. Otherwise the list stored before the
                    // signature dialog opened is signed in or out.
                    if (null != childQuestionsList && childQuestionsList.size() > 0) {
                        if (null != dialogLoader) {
                            dialogLoader.setVisibility(View.VISIBLE);
                        }
                        SetChildAnswerRequest(childQuestionsList);
                    } else {
                        SetSignInOut(childDetailsListToSignInOutAfterSignature);
                    }
                } catch (Exception exception) {
                    EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), "Error! Converting signature to image"));
                }
            } else {
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), getString(R.string.sign_validation_txt)));
            }
        });
    }

    /**
     * Turns off haptic feedback and cancels any pending long press or clear animation. The
     * listener's callbacks take no action, so the overlay's own handling records the strokes.
     */
    private void initSignatureView(GestureOverlayView view) {

        view.setHapticFeedbackEnabled(false);
        view.cancelLongPress();
        view.cancelClearAnimation();

        view.addOnGestureListener(new GestureOverlayView.OnGestureListener() {
            @Override
            public void onGestureStarted(GestureOverlayView gestureOverlayView, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                }
            }

            @Override
            public void onGesture(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
            }

            @Override
            public void onGestureCancelled(GestureOverlayView gestureOverlayView, MotionEvent
                    motionEvent) {
            }

            @Override
            public void onGestureEnded(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
            }
        });
    }

    /**
     * Tells whether, after this action, every remaining child shares one state. Signing out a
     * signed-in child returns true only if none of the others is signed in. Signing in returns
     * true only if all others already are. For example, if A is signed in and B is not, signing
     * out A gives true, but signing in B while A is out gives false.
     */
    private boolean getIsLastChildToSignInOut(ArrayList<ChildDetailsVO> childDetails, ChildDetailsVO updatedChildDetail) {

        if (updatedChildDetail.isSignInOut()) {
            return childDetails.stream().noneMatch(ChildDetailsVO::isSignInOut);
        } else {
            return childDetails.stream().allMatch(ChildDetailsVO::isSignInOut);
        }
    }

    /**
     * Sends a plain sign-in/out for the given children. The list is kept for the reply handler.
     * When offline it posts a NetworkEvent and returns without sending or storing anything. The
     * reply arrives as SetSignInOutEvent.
     */
    private void SetSignInOut(ArrayList<ChildDetailsVO> childDetails) {

        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }

        this.childDetails = childDetails;

        OParentUserRequest oParentUserRequest = new OParentUserRequest();

        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setChildListNotNeeded(isChildListNotNeeded);
        userRequest.setAttDigitalSignReq(signatureUploadConfig);
        if (isFromCenterSelection) {
            userRequest.setHomePageLanding(true);
        }

        AttendanceRequest attendanceRequest = new AttendanceRequest();
        attendanceRequest.setChildDetails(childDetails);
        attendanceRequest.setSignedinUser(signedInUser);

        baseUserRequestDetailsConstructionVO(userRequest);

        userRequest.setAttendanceRequest(attendanceRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.SetSignInOut(oParentUserRequest);
    }

    /**
     * On success it records sign-out versus sign-in state from the first child sent, then shows
     * the server message with the server's own status. Error handling matches the questions reply.
     */
    @Subscribe
    public void onEvent(SetSignInOutEvent setSignInOutEvent) {

        if (setSignInOutEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == setSignInOutEvent.getoParentUserResponse().getResponseStatus().getStatus()) {

            if (childDetails.get(0).getChildSignInId() > 0) {
                sharedPreferences.storeBoolean("IS_CHILD_SIGNED_OUT", true);
            } else {
                sharedPreferences.storeString("CHILD_SIGNED_IN_TIME", OParentDateUtility.getCurrentTime24Hrs());
                sharedPreferences.storeBoolean("IS_CHILD_SIGNED_OUT", false);
            }

            showSuccessMessage(setSignInOutEvent.getoParentUserResponse().getResponseStatus().getMessage(), setSignInOutEvent.getoParentUserResponse().getResponseStatus().getStatus(), false, false, false, false);
        } else if (setSignInOutEvent.getoParentUserResponse() != null && OParentResponseConstants.FORCE_LOGOUT.getValue() == setSignInOutEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new ErrorDialogEvent(setSignInOutEvent.getoParentUserResponse().getResponseStatus().getStatus(), setSignInOutEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), setSignInOutEvent.getoParentUserResponse() == null ? getResources().getString(R.string.server_busy) : setSignInOutEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Reloads the child list with API version 2, choosing the authorised-person or regular
     * endpoint from the stored IS_AUTH_PERSON flag. When offline it only posts a NetworkEvent.
     */
    private void ValidateSignIn() {

        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }

        OParentUserRequest oParentUserRequest = new OParentUserRequest();

        UserRequest userRequest = new UserRequest();

        userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
        userRequest.setSponsorId(sharedPreferences.getInteger("PARENT_ID"));
        userRequest.setQRCode(sharedPreferences.getString("QRCODE"));
        userRequest.setRoleId(sharedPreferences.getInteger("ROLE_ID"));
        userRequest.setAuthPersonId(sharedPreferences.getInteger("AUTH_PERSON_ID"));
        userRequest.setAPIVersionNumber(2);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);

        if (sharedPreferences.getBoolean("IS_AUTH_PERSON")) {
            oParentServiceManager.ValidateSignInForAuthPerson(oParentUserRequest);
        } else {
            oParentServiceManager.ValidateSignIn(oParentUserRequest);
        }
    }

    /**
     * On success it saves the conversion key when it is non-blank, and the AWS details as JSON for
     * signature uploads. It then replaces the list only when children are returned; an empty list
     * leaves the screen unchanged.
     */
    @Subscribe
    public void onEvent(ValidateSignInEvent validateSignInEvent) {

        if (validateSignInEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == validateSignInEvent.getoParentUserResponse().getResponseStatus().getStatus()) {

            if (validateSignInEvent.getoParentUserResponse().getAppConversionKey() != null && !validateSignInEvent.getoParentUserResponse().getAppConversionKey().trim().isEmpty()) {
                OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("APP_CONVERSION_KEY", validateSignInEvent.getoParentUserResponse().getAppConversionKey());
            }
            Gson gson = new Gson();
            if (validateSignInEvent.getoParentUserResponse().getAttendanceAWSDetails() != null) {
                String commonAttendanceAWSDetails = gson.toJson(validateSignInEvent.getoParentUserResponse().getAttendanceAWSDetails());
                sharedPreferences.storeString("COMMON_AWS_DETAILS", commonAttendanceAWSDetails);
            }

            if (null != validateSignInEvent.getoParentUserResponse().getChildDetails() && validateSignInEvent.getoParentUserResponse().getChildDetails().size() > 0) {

                countDownTimer.cancel();
                countDownTimer.start();

                for (ChildDetailsVO childDetailsVO : validateSignInEvent.getoParentUserResponse().getChildDetails()) {
                    // Unlike renderChildDetails, this sets each child's signed flag both ways, to
                    // true or false.
                    childDetailsVO.setSignInOut(childDetailsVO.getChildSignInTime() != null && childDetailsVO.getChildSignInId() > 0);
                }
                eChildDetails = validateSignInEvent.getoParentUserResponse().getChildDetails();
                childrenListSignInOutAdapter = new ChildrenListSignInOutAdapter(this, validateSignInEvent.getoParentUserResponse().getChildDetails());
                mChildrenListSigninOutRecyclerView.setAdapter(childrenListSignInOutAdapter);
            }
        } else if (validateSignInEvent.getoParentUserResponse() != null && OParentResponseConstants.FORCE_LOGOUT.getValue() == validateSignInEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new ErrorDialogEvent(validateSignInEvent.getoParentUserResponse().getResponseStatus().getStatus(), validateSignInEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), validateSignInEvent.getoParentUserResponse() == null ? getResources().getString(R.string.server_busy) : validateSignInEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Shows the result dialog after posting HideDialogEvent. The header starts as success and is
     * then chosen by precedence: the network-alert flag, then the success status, then the error
     * statuses, then confirmation. A status outside these keeps the success header. The
     * sign-in/out reply handler passes false for all four flags.
     */
    private void showSuccessMessage(String message, int okstatus, boolean isRetryOption, boolean isMesageAlert, boolean isVideoLaunchStatus, boolean isValidateChildList) {

        EventBus.getDefault().post(new HideDialogEvent());

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();

        int imageId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
        String headerText = OParentTextConstants.SUCCESS.getMessage();
        int headerTextColor = getResources().getColor(R.color.alert_dialogue_success_bg);

        if (isMesageAlert) {

            imageId = OParentErrorConstantsIcon.NETWORK_ERROR_ICON.getIcon();
            headerText = OParentTextConstants.NONETWORK.getMessage();
            headerTextColor = getResources().getColor(R.color.black);

        } else if (OParentResponseConstants.STATUS_SUCCESS.getValue() == okstatus) {

            imageId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
            headerText = OParentTextConstants.SUCCESS.getMessage();
            headerTextColor = getResources().getColor(R.color.alert_dialogue_success_bg);

        } else if (okstatus == OParentResponseConstants.STATUS_FAILURE.getValue()
                || okstatus == OParentResponseConstants.STATUS_EXCEPTION.getValue()
                || okstatus == OParentResponseConstants.STATUS_UNAUTHORIZED_USER_REQUEST.getValue()
                || okstatus == OParentResponseConstants.STATUS_CONTACT_CENTER_REQUEST.getValue()
                || okstatus == OParentResponseConstants.STATUS_NO_CENTER_AVAILABLE.getValue()
                || okstatus == OParentResponseConstants.FORCE_LOGOUT.getValue()) {

            imageId = OParentErrorConstantsIcon.ALERT_ICON.getIcon();
            headerText = OParentTextConstants.MESSAGE.getMessage();
            headerTextColor = getResources().getColor(R.color.red);

        } else if (okstatus == OParentResponseConstants.STATUS_CONFIRMATION.getValue()) {

            imageId = OParentErrorConstantsIcon.INFORMATION_ICON.getIcon();
            headerText = OParentTextConstants.CONFIRMATION.getMessage();
            headerTextColor = getResources().getColor(R.color.colorNavyBlue);
        }

        View customView = inflater.inflate(R.layout.custom_error_dialogue, null);

        // for setting alertdialog icon
        ImageView image = customView.findViewById(R.id.image_icon);
        image.setImageResource(imageId);

        // for setting alertdialog title
        CommonTextMedium txtHeader = customView.findViewById(R.id.custom_title);
        txtHeader.setGravity(Gravity.CENTER_HORIZONTAL);
        txtHeader.setText(headerText);
        txtHeader.setTextColor(headerTextColor);

        CommonTextMedium txtDescription = customView.findViewById(R.id.custom_description);
        txtDescription.setText(message);

        CommonTextMedium ok_text = customView.findViewById(R.id.ok_text);
        CommonTextMedium cancel_text = customView.findViewById(R.id.cancel_text);
        View divider_line = customView.findViewById(R.id.divider_line);

        cancel_text.setVisibility(View.GONE);
        divider_line.setVisibility(View.GONE);

        // The cancel button and divider are shown only for a confirmation status or a network
        // alert.
        if (okstatus == OParentResponseConstants.STATUS_CONFIRMATION.getValue()) {

            cancel_text.setText(R.string.Cancel);
            cancel_text.setVisibility(View.VISIBLE);
            divider_line.setVisibility(View.VISIBLE);
        }

        if (isMesageAlert) {

            ok_text.setText(OParentTextConstants.SETTINGS.getMessage());
            cancel_text.setText(OParentTextConstants.CANCEL.getMessage());
            cancel_text.setVisibility(View.VISIBLE);
            divider_line.setVisibility(View.VISIBLE);
        }

        dialogBuilder.setView(customView);
        dialogBuilder.create();
        AlertDialog alertDialog = dialogBuilder.show();

        // The OK action re-renders the list if asked to. For a forced logout it clears all
        // preferences and opens the verify-email screen. Otherwise it navigates away when no list
        // is needed, or reloads the list through ValidateSignIn.
        ok_text.setOnClickListener(v -> {
            alertDialog.dismiss();

            if (isValidateChildList) {
                renderChildDetails(eChildDetails);
            } else if (okstatus == OParentResponseConstants.FORCE_LOGOUT.getValue()) {

                clearAllPreference();
                Intent otpIntent = new Intent(getApplication(), OParentVerifyEmailActivity.class);
                startActivity(otpIntent);
            } else {
                if (isChildListNotNeeded) {
                    redirectNavigation(isFromCenterSelection, isAuthPerson);
                } else {
                    ValidateSignIn();
                }
            }
        });

        cancel_text.setOnClickListener(v -> alertDialog.dismiss());
    }

    /**
     * The toolbar's up arrow navigates away, and the item is still passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            redirectNavigation(isFromCenterSelection, isAuthPerson);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The superclass handles the back press first. After that, the signature dialog is dismissed
     * if one has ever been created, since the field stays set after dismissal. Only when none was
     * created does it navigate away.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (null != parentSignaturePromptDialog) {
            parentSignaturePromptDialog.dismiss();
        } else {
            redirectNavigation(isFromCenterSelection, isAuthPerson);
        }
    }

    /**
     * As an inner class it reads the activity's fields, so finishing uses the current navigation
     * flags.
     */
    public class MyCountDown extends CountDownTimer {

        public MyCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        /**
         * Called when 20 seconds pass with no restart; it leaves the screen through
         * redirectNavigation.
         */
        @Override
        public void onFinish() {

            countDownTimer.cancel();
            redirectNavigation(isFromCenterSelection, isAuthPerson);
        }
    }
}
