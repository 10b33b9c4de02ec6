/*
 * Lets a signed-in parent send feedback made of a required subject and message plus an optional
 * function note, and hosts the side navigation drawer. onCreate binds the views, reads user,
 * company and center IDs from shared preferences, injects the service manager and wires the
 * listeners. A click on send runs validateFeedback and, if it passes, sendFeedbackCall. The
 * request goes out through OParentServiceManager, and the SendFeedBackEvent subscriber either
 * shows a success dialog or posts an error event. onResume fills the drawer menu, either from the
 * cached list or by requesting it and waiting for getDashBoardMenuItemsEvent.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SendFeedBackEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This is used to Send the Feedback/Suggessions you have
 */
public class FeedbackActivity extends EventedBasedAppCompatActivity {
    /**
     * Set by the injection call near the end of onCreate; it is used only when sending, which a
     * click triggers after onCreate has returned.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.function_edit_txt)
    EditText functionEditText;
    @BindView(R.id.message_edit_txt)
    EditText messageEditText;
    @BindView(R.id.save_action_view)
    LinearLayoutCompat submitActionView;
    @BindView(R.id.save_btn_txt_view)
    CommonTextMedium submitBtnTextView;
    /**
     * Live counters under the message and function boxes, rewritten by the text watchers and reset
     * by clearAllData.
     */
    @BindView(R.id.msg_remaining_count)
    CommonTextLight msgRemainingCount;
    @BindView(R.id.function_remaining_count)
    CommonTextLight functionRemainingCount;
    @BindView(R.id.msg_error_txt_view)
    CommonTextLight messageErrorTxtView;
    @BindView(R.id.function_error_txt_view)
    CommonTextMedium functionErrorTxtView;
    @BindView(R.id.subject_txt_input_layout)
    TextInputLayout subjectTextInputLayout;
    @BindView(R.id.subject_edit_txt_view)
    TextInputEditText subjectEditTxtView;
    @BindView(R.id.feedback_layout_view)
    LinearLayoutCompat feedbackLayoutView;
    @BindView(R.id.clear_action_view)
    LinearLayoutCompat clearBtnAction;

    /**
     * Drawer views handed to loadMenu; their lookups are optional, so they may be null if the
     * layout lacks these ids.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    /**
     * Read once in onCreate from shared preferences; they identify the sender in the feedback
     * request and select the menu in onResume.
     */
    private int userID, companyID, centerID;
    private String activityTitleText,centerName;
    /**
     * Scratch holder reused for each field entry while the list is built in sendFeedbackCall.
     */
    FieldDetailsVO fieldDetailsVO;
    /**
     * Rebuilt on every send, so entries from an earlier attempt are not sent again.
     */
    private ArrayList<FieldDetailsVO> fieldDetailsVOArrayList = new ArrayList<FieldDetailsVO>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding looks views up under the
        // window's decor view.
        setContentView(R.layout.feedback_layout_activity);
        ButterKnife.bind(this);
        // The custom toolbar becomes the action bar with its own title and up arrow hidden; the
        // screen title goes in activityTitle instead.
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The title comes from the launching intent's menuHeader extra; an absent extra gives
        // null, which the text view shows as empty.
        activityTitleText = getIntent().getStringExtra("menuHeader");
        activityTitle.setText(activityTitleText);
        submitBtnTextView.setText(getResources().getString(R.string.send_txt));
        // These IDs are captured once, so a change in preferences while this screen lives is not
        // picked up until it is recreated.
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centernameView.setText(centerName);
        subjectEditTxtView.setTextColor(getResources().getColor(R.color.text_color));
        subjectTextInputLayout.setHintTextAppearance(R.style.editTextAppearance);
        // Injection happens after view setup but before any listener can fire, so
        // oParentServiceManager is set by the time sendFeedbackCall runs.
        OParentApplication.get(this).applicationComponent(this)
                .inject(this);

        // Sending is gated by validation; a failed check only shows error text and sends nothing.
        submitActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateFeedback()) {
                    sendFeedbackCall();
                }
            }
        });
        // Tapping the form background hides the keyboard for whichever view holds focus; with no
        // focused view there is nothing to hide.
        feedbackLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
            }
        });

        messageEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence untrimmedSearchString, int start, int before, int count) {
                // Any edit hides the message error that validateFeedback may have shown.
                if (untrimmedSearchString.toString() != null) {
                    messageErrorTxtView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The counter is 250 minus the current length; for example, 12 typed characters
                // show "238 character(s) remaining".
                msgRemainingCount.setText(250 - s.toString().length() + " character(s) remaining");
            }
        });
        functionEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence untrimmedSearchString, int start, int before, int count) {
                if (untrimmedSearchString.toString() != null) {
                    functionErrorTxtView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same counter for the function box; emptying the box brings it back to 250.
                functionRemainingCount.setText(250 - s.toString().length() + " character(s) remaining");
            }
        });

        subjectEditTxtView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence untrimmedSearchString, int start, int before, int count) {
                if (untrimmedSearchString.toString() != null) {
                    // Any edit clears the subject error set by validateFeedback.
                    subjectTextInputLayout.setError("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        clearBtnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearAllData();
            }
        });
    }


    /**
     * To Send feedback
     */
    private void sendFeedbackCall() {
        // When offline, a NetworkEvent is posted and nothing is built or sent.
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        fieldDetailsVOArrayList = new ArrayList<FieldDetailsVO>();
        // Only non-empty fields are added, in subject, message, function order; the subject's
        // field name is its hint text, and the other two names come from string resources.
        if(!OParentUtility.isEmpty(subjectEditTxtView.getText().toString())) {
            fieldDetailsVO = new FieldDetailsVO();
            fieldDetailsVO.setFieldValue(subjectEditTxtView.getText().toString());
            fieldDetailsVO.setFieldName(subjectEditTxtView.getHint().toString());
            fieldDetailsVOArrayList.add(fieldDetailsVO);
        }
        if(!OParentUtility.isEmpty(messageEditText.getText().toString())) {
            fieldDetailsVO = new FieldDetailsVO();
            fieldDetailsVO.setFieldValue(messageEditText.getText().toString());
            fieldDetailsVO.setFieldName(getResources().getString(R.string.messages_txt));
            fieldDetailsVOArrayList.add(fieldDetailsVO);
        }
        // The function field is optional, so the list may hold two or three entries.
        if(!OParentUtility.isEmpty(functionEditText.getText().toString())) {
            fieldDetailsVO = new FieldDetailsVO();
            fieldDetailsVO.setFieldValue(functionEditText.getText().toString());
            fieldDetailsVO.setFieldName(getResources().getString(R.string.function_txt));
            fieldDetailsVOArrayList.add(fieldDetailsVO);
        }
        // UserRequest carries the IDs read in onCreate and the field list; the inherited
        // baseUserRequestDetailsConstructionVO runs on it before it is wrapped in
        // OParentUserRequest.
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        userRequest.setCenterId(centerID);
        userRequest.setFieldDetails(fieldDetailsVOArrayList);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        // No result is returned here; the SendFeedBackEvent subscriber reacts to the reply.
        oParentServiceManager.sendFeedBack(oParentUserRequest);
    }

    /**
     * On Send FeedBack Event
     */
    @Subscribe
    public void onEvent(SendFeedBackEvent sendFeedBackEvent) {
        // Success means a present response whose status equals STATUS_SUCCESS; the dialog gets
        // that status and the feedback_success_txt message.
        if (sendFeedBackEvent.getoParentUserResponse().getResponse() != null && (OParentResponseConstants.STATUS_SUCCESS.getValue() == (sendFeedBackEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus()))) {
            showSuccessDialog(sendFeedBackEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus(), getResources().getString(R.string.feedback_success_txt), false,true);
        } else {
            // Any other status is forwarded as an ErrorDialogEvent carrying the response's status
            // and message.
            EventBus.getDefault().post(new ErrorDialogEvent(sendFeedBackEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus(), sendFeedBackEvent.getoParentUserResponse().getResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Send Feedback Validation
     */
    private boolean validateFeedback() {

        // Subject and message are required and the function field is never checked; when both are
        // empty, both errors are shown at once.
        if (OParentUtility.isEmpty(subjectEditTxtView.getText().toString()) && OParentUtility.isEmpty(messageEditText.getText().toString())) {
            subjectTextInputLayout.setError(subjectEditTxtView.getHint()+" "+getResources().getString(R.string.is_required_txt));
            messageErrorTxtView.setVisibility(View.VISIBLE);
            messageErrorTxtView.setText(getResources().getString(R.string.messages_txt) + " "+getResources().getString(R.string.is_required_txt));
            return false;
        } else if (OParentUtility.isEmpty(subjectEditTxtView.getText().toString())) {
            messageErrorTxtView.setVisibility(View.GONE);
            subjectTextInputLayout.setError(subjectEditTxtView.getHint()+" "+getResources().getString(R.string.is_required_txt));
            return false;
        } else if (OParentUtility.isEmpty(messageEditText.getText().toString())) {
            messageErrorTxtView.setVisibility(View.VISIBLE);
            messageErrorTxtView.setText(getResources().getString(R.string.messages_txt) + " "+getResources().getString(R.string.is_required_txt));
            return false;
        }
        // Reached only when both required fields hold text.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty cached menu list triggers a fetch whose answer arrives as
        // getDashBoardMenuItemsEvent; otherwise the drawer is built at once, with null passed
        // because there is no fresh response.
        if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))) {
            getNavigationMenuList(userID, centerID, companyID, false);
        } else {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
        }
    }

    /**
     * Resets the form to its opening state: empty boxes, hidden errors and full 250-character
     * counters.
     */
    private void clearAllData() {
        subjectEditTxtView.setText("");
        subjectTextInputLayout.setError("");
        messageEditText.setText("");
        messageErrorTxtView.setVisibility(View.GONE);
        msgRemainingCount.setText("250 character(s) remaining");
        functionEditText.setText("");
        functionErrorTxtView.setVisibility(View.GONE);
        functionRemainingCount.setText("250 character(s) remaining");
    }

    /**
     * On getDashBoard List loaded
     */
    @Override
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent getDashBoardMenuItemsEventObj) {
        // Only a present menu response with success status rebuilds the drawer; any other result
        // leaves it unchanged.
        if (getDashBoardMenuItemsEventObj.getoParentMenuResponse() != null && (OParentResponseConstants.STATUS_SUCCESS.getValue() == getDashBoardMenuItemsEventObj.getoParentMenuResponse().getResponseStatus().getStatus())) {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, getDashBoardMenuItemsEventObj.getoParentMenuResponse());
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the home screen is started in a new task, which sends
        // the app to the background.
        super.onBackPressed();
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
