/*
 * Shows one child's attendance questions for a notification date, lets the parent answer them, and
 * sends the answers to the server. onCreate reads the question list, child details and date from
 * the launching intent and wires the buttons, while onResume clears every lookup selection and
 * rebuilds the list adapter, so selections are reset whenever the screen resumes. Answers come
 * either from the "no" checkbox or from a ChildQuestionAdditionalSectionHandleEvent on the event
 * bus, and both write into the one shared question list. Done turns that list into a request, and
 * the server reply returns as a SetChildQuestionsEvent that opens a success or error dialog.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.valueobjects.ChildQuestionsVO;
import com.lornerel.parent.common.valueobjects.ChildQusAnsVO;
import com.lornerel.parent.common.valueobjects.QusLookUpVO;
import com.lornerel.parent.common.valueobjects.childAnswerRequestVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ChildQuestionAdditionalSectionHandleEvent;
import com.lornerel.parent.view.event.ConfirmationDialogEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SetChildQuestionsEvent;
import com.lornerel.parent.view.presenter.FamilyHealthQuestionsAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This class is used to handle the child question answer list and submit child questions answers from here to server
 **/
public class ChildAttendenceComingOptionActivity extends EventedBasedAppCompatActivity {

    /**
     * Cancel button.
     */
    @BindView(R.id.cancel_btn_layout)
    LinearLayoutCompat cancelButton;

    /**
     * Done button.
     */
    @BindView(R.id.submit_btn_layout)
    LinearLayoutCompat doneButton;

    /**
     * Toolbar reference.
     */
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;


    /**
     * title reference in this screen.
     */
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    /**
     * Child image reference.
     */
    @BindView(R.id.child_pic)
    CircleImageView childPic;

    /**
     * Child name reference.
     */
    @BindView(R.id.child_name)
    CommonTextHeavy childName;

    /**
     * Recycler view reference to list all the available child questions list.
     */
    @BindView(R.id.child_questions_recycler_view)
    RecyclerView childQuestionRecyclerView;

    /**
     * Row holding the done control; onCreate gives it a white background.
     */
    @BindView(R.id.save_view_layout)
    LinearLayoutCompat saveViewLayout;

    /**
     * Label of the done control; onCreate sets it to the done string.
     */
    @BindView(R.id.save_btn_txt)
    CommonTextMedium saveBtnTxt;

    /**
     * When checked, answers every question with its lookup option whose value is 2, and unchecking
     * clears all selections; any answer event from the list unchecks it again.
     */
    @BindView(R.id.child_question_no_checkbox)
    CheckBox childNoCheckBox;

    /**
     * Service that sends the answers; the members injector fills it when onCreate calls inject.
     */
    @Inject
    OParentServiceManager oParentServiceManager;


    /**
     * Oparent family health questions adapter reference
     */
    private FamilyHealthQuestionsAdapter lorneRelHealthQuestionsAdapter;

    /**
     * Variables that denotes the child questions view is clicked.
     */
    private boolean isChildQuestionViewClicked = false;

    /**
     * Variables that denotes the user ID,company ID and center ID.
     */
    private int userID, companyID, centerID;

    /**
     * Variable that denotes the whole list of child questions.
     */
    private ArrayList<ChildQuestionsVO> childQuestionList = new ArrayList<>();

    /**
     * Variable that denotes the details of the child.
     */
    private ChildDetailsVO childDetailsVO = new ChildDetailsVO();

    /**
     * Variable that denotes the notification date.
     */
    private String notificationDate;

    /**
     * variable that denotes whether the validation is needed or not when we set the child questions.
     */
    private boolean isValidationNeeded = false;


    /**
     * Initializing the class elements and assigning values.
     *
     * @param savedInstanceState A reference to a Bundle object that is passed into the onCreate method of
     *                           every Android Activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_attendence_coming_option_layout);
        // Binding must follow setContentView so the views exist; every bound field is null until
        // this call, and the listeners below rely on them.
        ButterKnife.bind(this);

        // getSupportActionBar returns the toolbar only after it is set here; the built-in title is
        // hidden and the custom activityTitle view shows the text instead.
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityTitle.setText(getResources().getString(R.string.activities_txt));

        // Ids of the logged-in user, company and center come from the shared preference store.
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        notificationDate = getIntent().getStringExtra("notificationDate");
        // The question list and child details are read from the intent extras; this one list
        // object is then changed by the checkbox and answer events and read by the request
        // builder.
        childQuestionList = (ArrayList<ChildQuestionsVO>) getIntent().getSerializableExtra("ChildQuestionList");
        childDetailsVO = (ChildDetailsVO) getIntent().getSerializableExtra("ChildDetailsVO");
        // setHasFixedSize tells the RecyclerView its own size does not depend on adapter content,
        // so item changes need no re-layout of the view itself.
        childQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        childQuestionRecyclerView.setHasFixedSize(true);
        saveViewLayout.setBackgroundColor(getResources().getColor(R.color.white));
        saveBtnTxt.setText(getResources().getString(R.string.done_txt));

        // Injection runs before any listener can fire, so oParentServiceManager is set before done
        // can send a request.
        OParentApplication.get(this).applicationComponent(this).inject(this);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the screen without sending anything.
                finish();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done is disabled at once and re-enabled by the handler below after 2000 ms
                // whatever the outcome, so taps within those two seconds cannot send the request
                // twice.
                doneButton.setClickable(false);
                doneButton.setEnabled(false);
                isValidationNeeded = false;
                // The request is sent only after some answer was given through the checkbox or an
                // answer event; otherwise a confirmation dialog asks for at least one question.
                if (isChildQuestionViewClicked) {
                    setClassRoomChildQuestions(childQuestionList);
                } else {
                    EventBus.getDefault().post(new ConfirmationDialogEvent(getResources().getString(R.string.select_atleast_one_question) + "  ", OParentResponseConstants.STATUS_FAILURE.getValue(), false, false, false));
                }
                // The Handler is created on the main thread, so the re-enable runnable runs on the
                // UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doneButton.setClickable(true);
                        doneButton.setEnabled(true);
                    }
                }, 2000);
            }
        });


        childNoCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked: in each question that has lookups, the option with value 2 becomes
                // selected and already-selected and copies its text into txtName, and every other
                // option is cleared; questions without lookups are skipped. Example: options
                // valued 1 and 2 end with only 2 selected.
                if (childNoCheckBox.isChecked()) {
                    isChildQuestionViewClicked = true;
                    for (ChildQuestionsVO questionsVO : childQuestionList) {
                        if (questionsVO.getQusLookUp() == null) {
                            continue;
                        }
                        for (QusLookUpVO qusLookUpList : questionsVO.getQusLookUp()) {
                            if (qusLookUpList.getValue() == 2) {
                                qusLookUpList.setSelectButton(true);
                                qusLookUpList.setAlreadySelected(true);
                                qusLookUpList.setTxtName(qusLookUpList.getText());
                            } else {
                                qusLookUpList.setSelectButton(false);
                                qusLookUpList.setAlreadySelected(false);
                            }
                        }
                    }
                } else {
                    // Unchecked: every option of every question is deselected and the flag is
                    // cleared, so done will again ask for an answer.
                    isChildQuestionViewClicked = false;
                    for (ChildQuestionsVO questionsVO : childQuestionList) {
                        if (questionsVO.getQusLookUp() == null) {
                            continue;
                        }
                        for (QusLookUpVO qusLookUpList : questionsVO.getQusLookUp()) {
                            qusLookUpList.setSelectButton(false);
                            qusLookUpList.setSelectButton(false);
                            qusLookUpList.setAlreadySelected(false);
                        }
                    }
                }
                Log.e("List", "__________childQuestions____________" + new Gson().toJson(childQuestionList));
                // A fresh adapter is set instead of notifying the old one, so every row is redrawn
                // from the changed objects.
                lorneRelHealthQuestionsAdapter = new FamilyHealthQuestionsAdapter(getApplicationContext(), childQuestionList);
                childQuestionRecyclerView.setAdapter(lorneRelHealthQuestionsAdapter);


            }
        });
    }

    /**
     * Implement appropriate logic in android life cycle resume method.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first one after onCreate, so the header and the list
        // are rebuilt each time the screen returns to the foreground.
        setchildInfoDetails(childDetailsVO);
        renderChildQuestions(childQuestionList);
    }

    /**
     * To set basic details of the child in header.
     *
     * @param childDetailsVO basic details of the child.
     */
    private void setchildInfoDetails(final ChildDetailsVO childDetailsVO) {
        // The ternary covers the whole concatenation: an empty first name shows "-" alone,
        // otherwise first and last name are joined by a space, so first name X and last name Y
        // show "X Y".
        childName.setText(OParentUtility.isEmpty(childDetailsVO.getChildFirstName()) ? "-" : childDetailsVO.getChildFirstName()
                + " " + childDetailsVO.getChildLastName());
        // An empty URL loads the placeholder resource instead; disk and memory caching are both
        // off, so the photo is fetched again each time, with the animated progress drawable shown
        // while it loads.
        Glide.with(getApplicationContext()).load(OParentUtility.isEmpty(childDetailsVO.getChildImageURL()) ? R.mipmap.profile_pic_placeholder :
                childDetailsVO.getChildImageURL()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).
                placeholder(R.drawable.progress_animation).into(childPic);
    }

    /**
     * To render the available child questions list.
     *
     * @param childQuestionList list of child questions.
     */
    private void renderChildQuestions(ArrayList<ChildQuestionsVO> childQuestionList) {
        // Clears both selection flags on every lookup option before the adapter is built, so the
        // list always opens with nothing chosen; questions without lookups keep their text values.
        for (ChildQuestionsVO questionsVO : childQuestionList) {
            if (questionsVO.getQusLookUp() != null) {
                for (QusLookUpVO qusLookUpList : questionsVO.getQusLookUp()) {
                    qusLookUpList.setAlreadySelected(false);
                    qusLookUpList.setSelectButton(false);
                }
            }
        }
        lorneRelHealthQuestionsAdapter = new FamilyHealthQuestionsAdapter(ChildAttendenceComingOptionActivity.this, childQuestionList);
        childQuestionRecyclerView.setAdapter(lorneRelHealthQuestionsAdapter);
    }

    @Subscribe
    public void onEvent(ChildQuestionAdditionalSectionHandleEvent childQuestionAdditionalSectionHandleEvent) {
        // An answer from the list unchecks the "no" checkbox, so the two ways of answering are not
        // both applied.
        childNoCheckBox.setChecked(false);
        if (childQuestionAdditionalSectionHandleEvent.getChildQuestionsVO() != null) {
            isChildQuestionViewClicked = true;
            // For a RADIO question with lookups, the edited lookup list replaces the one at
            // headerAdapterPosition; for a TEXT question only the text value is copied; any other
            // control type leaves the list unchanged.
            if ((childQuestionAdditionalSectionHandleEvent.getChildQuestionsVO().getQusControlType().equals("RADIO")
                    && childQuestionAdditionalSectionHandleEvent.getChildQuestionsVO().getQusLookUp() != null))
                childQuestionList.get(childQuestionAdditionalSectionHandleEvent.getHeaderAdapterPosition()).setQusLookUp(childQuestionAdditionalSectionHandleEvent.getChildQuestionsVO().getQusLookUp());
            else if ((childQuestionAdditionalSectionHandleEvent.getChildQuestionsVO().getQusControlType().equals("TEXT")))
                childQuestionList.get(childQuestionAdditionalSectionHandleEvent.getHeaderAdapterPosition()).setTxtValue(childQuestionAdditionalSectionHandleEvent.getChildQuestionsVO().getTxtValue());
            // The adapter receives the updated list and the event's position, then only the header
            // row is redrawn.
            lorneRelHealthQuestionsAdapter.UpdateFamilyHealthQuestionsAdapter(ChildAttendenceComingOptionActivity.this, childQuestionList, childQuestionAdditionalSectionHandleEvent.getPosition());
            lorneRelHealthQuestionsAdapter.notifyItemChanged(childQuestionAdditionalSectionHandleEvent.getHeaderAdapterPosition());
        }
        // Scrolls to three rows past the header position, so header 4 scrolls to row 7; the null
        // check covers a recycler view field that unbind has already cleared.
        if (childQuestionRecyclerView != null)
            childQuestionRecyclerView.smoothScrollToPosition(childQuestionAdditionalSectionHandleEvent.getHeaderAdapterPosition() + 3);
    }


    /**
     * To set child question answers to server
     */
    private void setClassRoomChildQuestions(ArrayList<ChildQuestionsVO> childQuestions) {
        // Without a network connection no request is built; a NetworkEvent is posted instead.
        if (OParentUtility.isNetworkAvailable()) {
            OParentUserRequest oLorneRelSetChildQueForParent = new OParentUserRequest();
            childAnswerRequestVO childAnswerRequest = new childAnswerRequestVO();
            childAnswerRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
            childAnswerRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
            childAnswerRequest.setSetDate(notificationDate);
            // The time is the current clock in the center time zone from preferences, formatted as
            // "HH:mm a", a 24-hour hour followed by an AM/PM marker.
            childAnswerRequest.setSetTime(OParentDateUtility.formatDateToString(new Date(), "HH:mm a", OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE")));
            childAnswerRequest.setFamilyId(childDetailsVO.getFamilyId());
            childAnswerRequest.setChildId(childDetailsVO.getChildId());
            childAnswerRequest.setClassRoomId(0);
            childAnswerRequest.setAPIVersionNumber(1);
            childAnswerRequest.setAuthoriZeNo(0);
            // Only answered questions go into the payload; constructChildQuesAus decides which.
            childAnswerRequest.setChildQusAns(constructChildQuesAus(childQuestions));
            childAnswerRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
            childAnswerRequest.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
            childAnswerRequest.setAppThemeId(1);
            childAnswerRequest.setLoginTypeId(sharedPreferences.getInteger("LOGIN_TYPE_ID"));
            childAnswerRequest.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
            childAnswerRequest.setPlatForm("ANDROID");
            childAnswerRequest.setNetworkType(OParentUtility.checkNetworkType());
            childAnswerRequest.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
            childAnswerRequest.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
            // The device id is the Android secure ANDROID_ID read through the application context.
            childAnswerRequest.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            childAnswerRequest.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
            childAnswerRequest.setTimeZone(OParentDateUtility.getTimeZone());
            childAnswerRequest.setNewApiFlow(true);
            oLorneRelSetChildQueForParent.setChildAnswerRequest(childAnswerRequest);
            // The call returns without a result; the reply arrives later as a
            // SetChildQuestionsEvent handled below.
            oParentServiceManager.setChildQueForParent(oLorneRelSetChildQueForParent);
        } else {
            EventBus.getDefault().post(new NetworkEvent());
        }


    }

    /**
     * To construct answers data of child questions
     */
    private ArrayList<ChildQusAnsVO> constructChildQuesAus(ArrayList<ChildQuestionsVO> childQuestions) {
        // Builds one answer object per question and keeps it only if it holds a usable answer.
        ArrayList<ChildQusAnsVO> newchildQuesAusArray = new ArrayList<>();
        for (ChildQuestionsVO childQuestionsVO : childQuestions) {
            ChildQusAnsVO childQusAnsVO = new ChildQusAnsVO();
            childQusAnsVO.setSysCenQusId(childQuestionsVO.getSysCenQusId());
            childQusAnsVO.setQusCategory(childQuestionsVO.getQusCategory());
            childQusAnsVO.setQusControlType(childQuestionsVO.getQusControlType());
            childQusAnsVO.setQusNotifyReq(childQuestionsVO.isQusNotifyReq());

            // The last lookup option marked already-selected sets the selected id and value. The
            // text is reassigned on every option, so it ends as the last option's lookup text
            // value when that option has a txtName, else null. Example: selected option A with a
            // txtName followed by option B without one gives selected A and null text.
            if (childQuestionsVO.getQusLookUp() != null) {
                for (QusLookUpVO qusLookUpList : childQuestionsVO.getQusLookUp()) {
                    if (qusLookUpList.isAlreadySelected()) {
                        childQusAnsVO.setQusSelectedId(qusLookUpList.getValue());
                        childQusAnsVO.setQusSelectedVal(qusLookUpList.getText());
                    }
                    if (qusLookUpList.getTxtName() != null) {
                        childQusAnsVO.setText(qusLookUpList.getTxtLookUpValue());
                    } else {
                        childQusAnsVO.setText(null);
                    }
                }
            } else {
                // A question without lookups sends its free text value.
                childQusAnsVO.setText(childQuestionsVO.getTxtValue());
            }
            Log.e("List", "_________childQuestionslst____________" + new Gson().toJson(childQuestions));

            // A RADIO answer is kept only when its selected value is non-empty, a TEXT answer is
            // always kept even if empty, and any other control type is dropped. Example: a RADIO
            // question with no option chosen is left out of the request.
            if (((childQuestionsVO.getQusControlType().equals("RADIO")) && (!OParentUtility.isEmpty(childQusAnsVO.getQusSelectedVal())))
                    || ((childQuestionsVO.getQusControlType().equals("TEXT")))) {
                newchildQuesAusArray.add(childQusAnsVO);
            }
        }
        return newchildQuesAusArray;
    }

    @Subscribe
    public void onEvent(SetChildQuestionsEvent setChildQuestionsEvent) {
        // Success needs a non-null response with success status; the dialog type passed is 1 when
        // the child is allowed and 4 otherwise, both showing the server's message.
        if (setChildQuestionsEvent.getoParentUserResponse() != null && setChildQuestionsEvent.getoParentUserResponse().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_SUCCESS.getValue()) {
            if (setChildQuestionsEvent.getoParentUserResponse().isChildAllowed())
                showSuccessMessage(setChildQuestionsEvent.getoParentUserResponse().getResponseStatus().getMessage(), 1, false, false, false);
            else
                showSuccessMessage(setChildQuestionsEvent.getoParentUserResponse().getResponseStatus().getMessage(), 4, false, false, false);

        } else {
            // Any other outcome posts an error dialog carrying the response's status message.
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), setChildQuestionsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }
}
