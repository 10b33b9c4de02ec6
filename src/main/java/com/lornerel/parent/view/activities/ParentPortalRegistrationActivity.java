/*
 * Shows a parent-portal registration screen for one invitation. Each time the screen resumes, it
 * asks the service manager for the invitation's details. The GetParentInvitationInfoEvent reply
 * fills in the name and email, stores userDetails and centerDetails, and decides whether the
 * password form is shown. On submit, the passwords are checked, then a registration request is
 * built from the stored details and the typed password and sent. The reply to that arrives through
 * the bus subscriber onEvent overloads, which post a network, error or confirmation dialog event;
 * a LogOutConfirmationEvent clears preferences and moves to the email verification screen.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.ParentRegistrationRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.CenterDetails;
import com.lornerel.parent.common.response.UserDetails;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ConfirmationDialogEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetParentInvitationInfoEvent;
import com.lornerel.parent.view.event.LogOutConfirmationEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SetParentRegistrationEvent;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ParentPortalRegistrationActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.logo_layout_view)
    LinearLayoutCompat oncareLogoView;

    @BindView(R.id.parent_registartion_scroll_view)
    ScrollView parentRegistrationScrollViewLayout;

    @BindView(R.id.parent_name)
    CommonTextMedium parentName;

    @BindView(R.id.parent_email)
    CommonTextMedium parentEmail;

    @BindView(R.id.password_layout)
    TextInputLayout passwordLayout;

    @BindView(R.id.password_text_view)
    TextInputEditText passwordTextView;

    @BindView(R.id.re_enter_password_layout)
    TextInputLayout reEnterPasswordLayout;

    @BindView(R.id.re_enter_password_text_view)
    TextInputEditText reEnterPasswordTextView;

    @BindView(R.id.submit_action_view)
    LinearLayoutCompat submitActionView;

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.parent_registartion_layout)
    LinearLayoutCompat parentRegistrationLayout;

    @Inject
    OParentServiceManager oParentServiceManager;

    /**
     * Read once in onCreate from the launching intent's Invitation_key extra; it stays null if the
     * extra is absent, and is then sent as null.
     */
    private String invitationKey;
    /**
     * Set only by validateUserPassword when both entries match, and read by setParentRegistration
     * straight after.
     */
    private String updatedNewPassword;
    /**
     * Written by the invitation reply and read at submit time; only the first entry of
     * centerDetails is used for registration.
     */
    private UserDetails userDetails;
    private ArrayList<CenterDetails> centerDetails;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_portal_registration_activity);
        ButterKnife.bind(this);
        oncareLogoView.setVisibility(View.GONE);
        invitationKey = getIntent().getStringExtra("Invitation_key");
        activityTitle.setText(getResources().getString(R.string.parent_portal_registration_header_txt));
        // Tapping the background hides the keyboard for the focused view; the null check skips
        // this when nothing has focus.
        parentRegistrationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentFocus() != null) {
                    ParentPortalRegistrationActivity.this.hideInputKeyBoard(ParentPortalRegistrationActivity.this.getCurrentFocus());
                }
            }
        });
        submitActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentFocus() != null) {
                    ParentPortalRegistrationActivity.this.hideInputKeyBoard(ParentPortalRegistrationActivity.this.getCurrentFocus());
                }
                // Validation must run first, because it is what stores the typed password in
                // updatedNewPassword; nothing is sent when any check fails.
                if (validateUserPassword()) {
                    setParentRegistration();
                }
            }
        });
        // Injection happens here, before onResume, so oParentServiceManager is already set when
        // getInvitationInfo uses it.
        OParentApplication.get(this).applicationComponent(this).inject(this);
    }

    /**
     * When offline, a NetworkEvent is posted and nothing is sent. Otherwise the request expects
     * userDetails and centerDetails to have been filled by an invitation reply with at least one
     * center. Both the username and the user email are taken from the invitation's email, and the
     * family and sponsor ids come from the first center.
     */
    private void setParentRegistration() {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setInvitationId(userDetails.getInvitationId());
        userRequest.setCenterId(centerDetails.get(0).getCenterId());
        userRequest.setCompanyId(userDetails.getCompanyId());
        userRequest.setUsername(userDetails.getEmail());
        userRequest.setUserEmail(userDetails.getEmail());
        userRequest.setPassword(updatedNewPassword);
        userRequest.setFirstName(userDetails.getFirstName());
        userRequest.setLastName(userDetails.getLastName());
        userRequest.setUserId(userDetails.getUserId());
        userRequest.setFamilyId(centerDetails.get(0).getFamilyId());
        userRequest.setSponsorId(centerDetails.get(0).getSponsorId());
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.setParentRegistration(oParentUserRequest);
    }

    /**
     * Runs on every resume, so the invitation details and form visibility are fetched again each
     * time the screen returns to the foreground.
     */
    protected void onResume() {
        super.onResume();
        getInvitationInfo();
    }

    /**
     * Builds the invitation lookup from the stored key plus session and device details. The user
     * id and login type come from shared preferences, the device id is the platform's android_id
     * setting, and the request time and zone come from the date utility. Unlike
     * setParentRegistration, no network check is made before sending.
     */
    private void getInvitationInfo() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        ParentRegistrationRequest parentRegistrationRequest = new ParentRegistrationRequest();
        parentRegistrationRequest.setInvitationKey(invitationKey);
        parentRegistrationRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        parentRegistrationRequest.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        parentRegistrationRequest.setAppThemeId(1);
        parentRegistrationRequest.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        parentRegistrationRequest.setPlatForm("ANDROID");
        parentRegistrationRequest.setNetworkType(OParentUtility.checkNetworkType());
        parentRegistrationRequest.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        parentRegistrationRequest.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        parentRegistrationRequest.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(), "android_id"));
        parentRegistrationRequest.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        parentRegistrationRequest.setTimeZone(OParentDateUtility.getTimeZone());
        parentRegistrationRequest.setNewApiFlow(true);
        parentRegistrationRequest.setLoginTypeId(sharedPreferences.getInteger("LOGIN_TYPE_ID"));
        oParentUserRequest.setParentRegistrationRequest(parentRegistrationRequest);
        oParentServiceManager.getParentInvitationInfo(oParentUserRequest);
    }

    /**
     * Replies with no response or no user details are ignored, and the screen stays as it was.
     */
    @Subscribe
    public void onEvent(GetParentInvitationInfoEvent event) {
        if (event.getoParentUserResponse() != null && event.getoParentUserResponse().getUserDetails() != null) {
            userDetails = event.getoParentUserResponse().getUserDetails();
            centerDetails = event.getoParentUserResponse().getUserCenterDetails();
            // When the reply carries an invitation-used date, the password fields and submit
            // button are hidden and the server's message and status go to a confirmation dialog;
            // otherwise all three are shown.
            if (!OParentUtility.isEmpty(event.getoParentUserResponse().getUserDetails().getInvitationUsedDate())) {
                passwordLayout.setVisibility(View.GONE);
                reEnterPasswordLayout.setVisibility(View.GONE);
                submitActionView.setVisibility(View.GONE);
                EventBus.getDefault().post(new ConfirmationDialogEvent(event.getoParentUserResponse().getResponseStatus().getMessage(),
                        event.getoParentUserResponse().getResponseStatus().getStatus(),
                        false, true, false));
            } else {
                passwordLayout.setVisibility(View.VISIBLE);
                reEnterPasswordLayout.setVisibility(View.VISIBLE);
                submitActionView.setVisibility(View.VISIBLE);
            }
            // Plain string concatenation is used, so a missing name part or email appears as the
            // text null rather than failing.
            parentName.setText(event.getoParentUserResponse().getUserDetails().getFirstName() + " " + event.getoParentUserResponse().getUserDetails().getLastName());
            parentEmail.setText("" + event.getoParentUserResponse().getUserDetails().getEmail());
        }
    }

    /**
     * Old errors are cleared first, then three checks run in order: password empty, confirmation
     * empty, exact match. Only the first check that fails sets an error. Example: the entries abc
     * and abd pass both empty checks, fail equals, and the mismatch message goes on the
     * confirmation field. The comparison is exact and case-sensitive, with no trimming.
     */
    private boolean validateUserPassword() {
        passwordLayout.setError("");
        reEnterPasswordLayout.setError("");
        if (OParentUtility.isEmpty(passwordTextView.getText().toString())) {
            passwordLayout.setError(passwordTextView.getHint() + " " + getResources().getString(R.string.is_required_txt));
            return false;
        } else if (OParentUtility.isEmpty(reEnterPasswordTextView.getText().toString())) {
            reEnterPasswordLayout.setError(reEnterPasswordTextView.getHint() + " " + getResources().getString(R.string.is_required_txt));
            return false;
        } else if (passwordTextView.getText().toString().equals(reEnterPasswordTextView.getText().toString())) {
            updatedNewPassword = passwordTextView.getText().toString();
            return true;
        } else {
            reEnterPasswordLayout.setError(getResources().getString(R.string.password_not_matched));
            return false;
        }
    }

    /**
     * A null response is treated as a network problem. Any status other than the success constant
     * posts an error dialog with the server's status and message. Only a success status shows the
     * local registration success message.
     */
    @Subscribe
    public void onEvent(SetParentRegistrationEvent event) {
        if (event.getoParentUserResponse() == null) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        if (OParentResponseConstants.STATUS_SUCCESS.getValue() != event.getoParentUserResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(), event.getoParentUserResponse().getResponseStatus().getMessage()));
            return;
        }
        EventBus.getDefault().post(new ConfirmationDialogEvent(getResources().getString(R.string.parent_portal_registration_success_txt), OParentResponseConstants.STATUS_SUCCESS.getValue(), false, true, false));
    }

    /**
     * Preferences are cleared before the email verification screen opens; this activity is not
     * finished here, so it stays on the back stack.
     */
    @Subscribe
    public void onEvent(LogOutConfirmationEvent event) {
        clearAllPreference();
        startActivity(new Intent(this, OParentVerifyEmailActivity.class));
    }
}
