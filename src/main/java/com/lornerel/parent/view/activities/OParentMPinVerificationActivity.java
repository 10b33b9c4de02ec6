/*
 * Shows a six-digit MPIN entry screen for the user whose email and id are read from shared
 * preferences, and signs them in when the server accepts the PIN. Typing the sixth digit runs
 * validate(), posts a ShowDialogEvent and calls validateUserMPin, which fills a
 * UserValidationRequest and passes it to OParentServiceManager.validateMPIN. onEvent receives the
 * ValidateMPINEvent carrying the response. On success it stores login state and calls
 * parentMPINAction; on failure it shows the server message, clears the box and counts the attempt.
 * mPinValue and failureAttempt are the state shared by the text watcher, the Enter-key handler and
 * the response handler.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.MpinStatus;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.request.UserValidationRequest;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.ValidateMPINEvent;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.core.session.model.UserProperties;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OParentMPinVerificationActivity extends CommonBaseActivity {

    /**
     * userEmail is read once in onCreate and reused both for the on-screen label and for failure
     * reports; mPinValue mirrors the current PIN box text, including partial input.
     */
    private String userEmail, mPinValue;
    @BindView(R.id.pin_verification_layout)
    LinearLayoutCompat pinVerificationLayout;

    @BindView(R.id.userMailID)
    CommonTextMedium userMailID;
    @BindView(R.id.mpin_view)
    PinEntryEditText mpin_data;
    @BindView(R.id.mpin_login_btn)
    MaterialRippleLayout mPinLoginBtn;
    @BindView(R.id.mpin_error_view)
    CommonTextMedium mipErrorView;
    @BindView(R.id.forgot_mpin_button)
    CommonTextHeavy forgotMPin;
    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * Read from preferences in onCreate; the same value is sent as both the token user id and the
     * user id of each request.
     */
    private int UserID;
    /**
     * Starts at zero for each activity instance and is only ever incremented in onEvent, so
     * clearing the box in onResume does not reset the count.
     */
    private int failureAttempt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userpin_verification);
        // Binding looks views up in the inflated layout, so it must follow setContentView; every
        // @BindView field is null before this line.
        ButterKnife.bind(this);
        // Injection must happen before validateUserMPin or getTrackAppLoginFailure run, because
        // both call oParentServiceManager.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        userEmail = sharedPreferences.getString("USER_EMAIL");
        UserID = sharedPreferences.getInteger("USER_ID");
        initializeRemoteConfig();
        userMailID.setText(userEmail);
        mpin_data.requestFocus();
        mipErrorView.setVisibility(View.GONE);

        // Recording starts only when the stored flag is true; the user properties come from the
        // stored id, first name and email, not from the values cached in fields above.
        if(sharedPreferences.getBoolean("SMART_LOOK_ENABLED")){
            OParentApplication.smartLookEnable(sharedPreferences.getString( "SMART_LOOK_API_KEY"));
            Smartlook.setUserProperties( new UserProperties()
                    .putUsername(String.valueOf(sharedPreferences.getInteger("USER_ID")))
                    .putName(sharedPreferences.getString( "USER_FIRST_NAME"))

                    .putEmail( sharedPreferences.getString( "USER_EMAIL")));

            Smartlook.startRecording();
        }


        pinVerificationLayout.setOnClickListener(v -> {
            // getCurrentFocus returns null when no view holds focus, so the keyboard is hidden
            // only when something is focused.
            if (getCurrentFocus() != null)
                hideInputKeyBoard(getCurrentFocus());
        });

        mpin_data.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit automatically once all six digits are entered
                if (editable.length() == 6) {
                    mipErrorView.setVisibility(View.GONE);
                    mPinValue = editable.toString();
                    hideInputKeyBoard(getCurrentFocus());
                    // At six characters validate() always passes, so this branch shows the
                    // progress dialog and sends the request; a seventh character would not match
                    // the length test and would not resubmit.
                    if (validate()) {
                        EventBus.getDefault().post(new ShowDialogEvent());
                        validateUserMPin(mPinValue,UserID);
                    }
                } else {
                    // Partial input is still kept so dispatchKeyEvent can report an empty or
                    // too-short PIN when Enter is pressed.
                    mPinValue = editable.toString();
                }
            }
        });

        mPinLoginBtn.setOnClickListener(v -> {
        });

        forgotMPin.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), ForgotMPinActivity.class));
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("Smart look status " + Smartlook.isRecording());
        // Clearing the box also fires the watcher with length 0, so returning to this screen, e.g.
        // from ForgotMPinActivity, always starts with an empty PIN.
        mPinValue = "";
        mpin_data.getText().clear();
        sharedPreferences.storeString("NAVIGATION_SIDE_MENU_LIST", "");
    }

    /**
     * Returns true only for a non-null value of at least six characters. Null or "" shows the
     * empty-PIN error; "1234" shows the character-count error; both return false. Any earlier
     * error is hidden first so only the current one shows.
     */
    private boolean validate() {
        mipErrorView.setVisibility(View.GONE);
        if (mPinValue!= null && !mPinValue.isEmpty()) {
            if (mPinValue.length()<6){
                mipErrorView.setText(getResources().getString(R.string.mpin_char_count_error));
                mipErrorView.setVisibility(View.VISIBLE);
                return false;
            }
            return true;
        } else {
            mipErrorView.setText(getResources().getString(R.string.mpin_empty_error));
            mipErrorView.setVisibility(View.VISIBLE);
            return false;
        }
    }

    private void validateUserMPin(String mPinValue, int UserID){
        // When offline, a NetworkEvent is posted and no request is built or sent, so onEvent is
        // not reached for this attempt.
        if(!OParentUtility.isNetworkAvailable()){
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }

        int countryId = sharedPreferences.getInteger("COUNTRY_ID_VALUE");

        sharedPreferences.storeString("MPIN_VALUE", mPinValue);

        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserValidationRequest userValidationRequest = new UserValidationRequest();
        userValidationRequest.setMPIN(mPinValue);
        userValidationRequest.setOsVersion(android.os.Build.VERSION.RELEASE);
        userValidationRequest.setNewMethodReq(true);
        // UserID is set here as the token user id and again below as the user id.
        userValidationRequest.setTokenUserId(UserID);
        userValidationRequest.setUserAuthToken(sharedPreferences.getString("AUTH_TOKEN"));
        userValidationRequest.setDeviceToken(sharedPreferences.getString("FCM_TOKEN"));
        userValidationRequest.setAPIVersionNumber(1);
        userValidationRequest.setRoleId(sharedPreferences.getInteger("ROLE_ID"));
        userValidationRequest.setLoginAccessType(MpinStatus.ON.getValue());
        userValidationRequest.setCountryTypeCode(countryId);
        userValidationRequest.setIsForceUpdatedBuild(1);
        userValidationRequest.setUserId(UserID);
        userValidationRequest.setAppThemeId(1);
        userValidationRequest.setNewApiFlow(true);
        userValidationRequest.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        userValidationRequest.setLoginTypeId(LoginTypeConstants.MPIN.getValue());
        userValidationRequest.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        userValidationRequest.setPlatForm("ANDROID");
        userValidationRequest.setNetworkType(OParentUtility.checkNetworkType());
        userValidationRequest.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        userValidationRequest.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        // ANDROID_ID from the system secure settings identifies the device in the request.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        userValidationRequest.setDeviceId(deviceId);
        userValidationRequest.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        userValidationRequest.setTimeZone(OParentDateUtility.getTimeZone());
        userValidationRequest.setDevicePlatformType(2);

        oParentUserRequest.setUserValidationRequest(userValidationRequest);
        // The call returns nothing here; the outcome is handled in onEvent.
        oParentServiceManager.validateMPIN(oParentUserRequest);

    }


    @Subscribe
    public void onEvent(ValidateMPINEvent validateMPINEvent) {
        // Branch order matters: the null response is checked second, so every later branch can
        // read getResponseStatus() without a null check.
        if (validateMPINEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == validateMPINEvent.getoParentUserResponse().getResponseStatus().getStatus()) {

            // An empty center list stores no login state and shows the no-center error dialog
            // instead.
            if (!validateMPINEvent.getoParentUserResponse().getUserCenterDetails().isEmpty()) {

                saveUserPreferencesInCache(validateMPINEvent.getoParentUserResponse());

                sharedPreferences.storeBoolean("IS_LOGGED_In", true);
                // The first center's time zone is cached; getTrackAppLoginFailure formats its
                // timestamp with this stored value.
                sharedPreferences.storeString("CENTER_TIME_ZONE", validateMPINEvent.getoParentUserResponse().getUserCenterDetails().get(0).getCenterTimeZone());
                sharedPreferences.storeBoolean("IS_BIOMETRIC_WARNING_DIALOG", validateMPINEvent.getoParentUserResponse().getUserDetails().isBioMetricReq());

                // The MPIN switch is turned on only when MPIN is already marked available;
                // otherwise it is left unchanged.
                if (sharedPreferences.getBoolean("IS_MPIN_AVAILABLE")) {
                    sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED",true);
                }
                sharedPreferences.storeInteger("LOGIN_TYPE_ID",LoginTypeConstants.MPIN.getValue());

                checkAndStartSmartLookRecording(validateMPINEvent.getoParentUserResponse());

                parentMPINAction(validateMPINEvent.getoParentUserResponse(),false);
            } else {
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_NO_CENTER_AVAILABLE.getValue(), "The location has been inactive, Please contact Center Director."));
            }
        }else if(validateMPINEvent.getoParentUserResponse() == null){
            // A null response only clears the box, with no message and no attempt counted.
            mpin_data.getText().clear();
        }else if(validateMPINEvent.getoParentUserResponse().getResponseStatus().getStatus()==OParentResponseConstants.STATUS_FAILURE.getValue()){

            if(validateMPINEvent.getoParentUserResponse().getUserDetails()!=null){
                // Security setting changed on the server side
                if (validateMPINEvent.getoParentUserResponse().getUserDetails().isMpinReq() != sharedPreferences.getBoolean("IS_MPIN_SWITCH_SELECTED")) {
                    sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED", false);
                    showBiometricWarningDialog(getApplicationContext().getResources().getString(R.string.security_settings_change_text), false, false, true,false);

                }else {
                    mipErrorView.setText(validateMPINEvent.getoParentUserResponse().getResponseStatus().getMessage());
                    mipErrorView.setVisibility(View.VISIBLE);
                    mpin_data.getText().clear();
                    // Each rejected PIN adds one, e.g. the third wrong PIN sends attemptCount 3 to
                    // the failure report.
                    failureAttempt = failureAttempt + 1;
                    // The failure report is sent only when a non-empty DOMAIN_URL is stored.
                    if(sharedPreferences.getString("DOMAIN_URL")!=null&&!sharedPreferences.getString("DOMAIN_URL").isEmpty()){
                        getTrackAppLoginFailure(failureAttempt);
                    }
                }
            }else {
                // Without user details there is no switch to compare, so the failure is always
                // counted and reported.
                mipErrorView.setText(validateMPINEvent.getoParentUserResponse().getResponseStatus().getMessage());
                mipErrorView.setVisibility(View.VISIBLE);
                mpin_data.getText().clear();
                failureAttempt = failureAttempt + 1;
                if(sharedPreferences.getString("DOMAIN_URL")!=null&&!sharedPreferences.getString("DOMAIN_URL").isEmpty()){
                    getTrackAppLoginFailure(failureAttempt);
                }
            }

        } else if(validateMPINEvent.getoParentUserResponse().getResponseStatus().getStatus()==OParentResponseConstants.FORCE_LOGOUT.getValue()){
            // Force logout shows the server message and clears the box but does not count an
            // attempt.
            mipErrorView.setText(validateMPINEvent.getoParentUserResponse().getResponseStatus().getMessage());
            mipErrorView.setVisibility(View.VISIBLE);
            mpin_data.getText().clear();
        } else {
            // Any other status is shown in an error dialog with the server's own status code and
            // message.
            EventBus.getDefault().post(new ErrorDialogEvent(validateMPINEvent.getoParentUserResponse().getResponseStatus().getStatus(),
                    validateMPINEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Builds and sends a failure report for attemptCount. The timestamp is the current time
     * formatted as "MM/dd/yyyy HH:mm a" in the stored CENTER_TIME_ZONE. The device model is the
     * manufacturer and model joined by " - ". baseUserRequestDetailsConstructionVO receives the
     * request before it is wrapped and sent.
     */
    private void getTrackAppLoginFailure(int attemptCount) {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setNewMethodReq(true);
        userRequest.setLoggedin(false);
        userRequest.setUserId(UserID);
        userRequest.setUserEmail(userEmail);
        userRequest.setSetDateTime(OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy HH:mm a", sharedPreferences.getString("CENTER_TIME_ZONE" )));
        userRequest.setOsVersion(android.os.Build.VERSION.RELEASE);
        userRequest.setLoginTypeId(LoginTypeConstants.MPIN.getValue());
        userRequest.setAttemptCount(attemptCount);
        String deviceName = android.os.Build.MANUFACTURER +" - "+android.os.Build.MODEL ;
        userRequest.setDeviceModel(deviceName);
        userRequest.setBuildVersion("1.0(93)");
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getTrackAppLoginFailure(oParentUserRequest);
    }

    @OnClick(R.id.loginWithEmailBtn)
    public  void onClick(){
        Intent intent;
        intent = new Intent(getApplicationContext(), OParentVerifyEmailActivity.class);
        // The extra tells OParentVerifyEmailActivity that it was opened from this PIN screen.
        intent.putExtra("IsFromPinVerification", true);
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (mPinValue!= null && !mPinValue.isEmpty()) {
                if (mPinValue.length()<6){
                    mipErrorView.setText(getResources().getString(R.string.mpin_char_count_error));
                    mipErrorView.setVisibility(View.VISIBLE);

                }
            } else {
                mipErrorView.setText(getResources().getString(R.string.mpin_empty_error));
                mipErrorView.setVisibility(View.VISIBLE);

            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
