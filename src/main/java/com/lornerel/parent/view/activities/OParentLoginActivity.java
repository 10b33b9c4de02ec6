/*
 * Completes a parent's login for an email already stored in preferences. onClick checks the
 * password locally, posts a progress dialog and calls validateApplicationUserData. The server's
 * answer comes back on the EventBus as a ParentLoginEvent, whose handler caches the user, sets the
 * biometric, MPIN and session-recording flags, and then routes to one of: password change, MPIN
 * verification, the authentication settings screen, a biometric prompt, or parentMPINAction. A
 * successful biometric prompt calls validateBiometric, and that result returns as a
 * ValidateMPINEvent. userID, companyID and roleID are filled only by a successful
 * ParentLoginEvent, so the quick-login and failure-tracking requests that read them depend on that
 * event having arrived first.
 */
package com.lornerel.parent.view.activities;

import android.annotation.SuppressLint;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.BioMetricStatus;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.MpinStatus;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.ParentLoginEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.SmartLookConfirmationDialogueClickedEvent;
import com.lornerel.parent.view.event.ValidateMPINEvent;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.smartlook.sdk.smartlook.Smartlook;

import java.util.Date;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This is class for Login Activity Of the Application.
 */

public class OParentLoginActivity extends CommonBaseActivity {

    /**
     * Set during onCreate's inject call; used to send the quick-login settings and the
     * login-failure reports.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.chat_message_toolbar_view)
    RelativeLayout chatMessageToolbarView;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.user_password)
    MaterialEditText userPassword;
    @BindView(R.id.forgot_password_button)
    CommonTextHeavy forgotPasswordButton;
    @BindView(R.id.login_layout)
    LinearLayoutCompat loginLayout;
    @BindView(R.id.user_logged_email)
    CommonTextMedium userEmailText;
    @BindView(R.id.passord_error_view)
    CommonTextMedium passwordErrorView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    /**
     * Read from the "USER_EMAIL" preference in onCreate and sent both with the password login and
     * with each failure report.
     */
    private String userEmail;
    /**
     * Incremented on each rejected biometric attempt, on each listed biometric error code and on
     * each failed biometric validation; nothing in this class resets it, so each report carries
     * the running total.
     */
    private int failureAttempt;
    /**
     * Built by biometricAuthDialog and reused by showBiometricConfirmationDialog, so that dialog
     * relies on a prompt having already been created.
     */
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    /**
     * These three ids come from the last successful ParentLoginEvent; before one arrives they hold
     * 0.
     */
    private int userID;
    private int companyID;
    private int roleID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Injection runs after binding and before any request, so oParentServiceManager is set
        // before it can be used.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        initializeRemoteConfig();
        if (chatMessageToolbarView != null) {
            chatMessageToolbarView.setVisibility(View.GONE);
        }
        setSupportActionBar(drawerToolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        passwordErrorView.setVisibility(View.GONE);
        activityTitle.setText(getResources().getString(R.string.login_btn_txt));
        // The email is not typed on this screen; it is taken from preferences and only displayed.
        userEmail = sharedPreferences.getString("USER_EMAIL");
        userEmailText.setText(userEmail);
        // Tapping the empty background of the form hides the soft keyboard.
        loginLayout.setOnClickListener(view -> {
            View currentFocusedView = getCurrentFocus();
            if (currentFocusedView != null) {
                hideInputKeyBoard(currentFocusedView);
            }
        });

        forgotPasswordButton.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), ForgotPasswordActivity.class)));
    }

    /**
     * This method is execute when click on the next button.
     *
     */
    @OnClick(R.id.next_button)
    public void onClick() {
        View currentFocusedView = getCurrentFocus();
        if (currentFocusedView != null) {
            hideInputKeyBoard(currentFocusedView);
        }

        // A request is sent only if validate passes; the progress dialog is posted first so it is
        // showing while the call runs.
        if (validate()) {
            EventBus.getDefault().post(new ShowDialogEvent());
            // The password is sent untrimmed, so for " a " validate passes and the spaces are
            // kept.
            validateApplicationUserData(userEmail,userPassword.getText().toString(),false);
        }
    }

    /**
     * This method is execute when validate Password in the text field.
     */
    private boolean validate() {
        // An empty field gets a "required" error and its layout gravity is moved to bottom-left
        // before returning false.
        if (userPassword.getText().toString().isEmpty()) {
            userPassword.setError("Password is required");
            LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams)userPassword.getLayoutParams();

            params.gravity= Gravity.BOTTOM|Gravity.LEFT;

            userPassword.setLayoutParams(params);

            return false;
        } else if (!userPassword.getText().toString().isEmpty() && userPassword.getText().toString().trim().isEmpty()) {
            userPassword.setError("No whitespace characters allowed.");
            return false;
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any progress dialog still showing, for example after coming back from a screen
        // this activity started.
        EventBus.getDefault().post(new HideDialogEvent());
    }

    @Subscribe
    public void onEvent(ParentLoginEvent onParentLoginEvent) {
        // Clears the inline error from an earlier attempt, and clears the stored child-list update
        // time, before the new response is handled.
        passwordErrorView.setVisibility(View.GONE);
        sharedPreferences.storeString("CHILD_LIST_DETAILS_UPDATED_TIME", null);
        // Success needs both a non-null response and a success status; a successful response with
        // an empty center list does nothing further here.
        if (onParentLoginEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == onParentLoginEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            if (!onParentLoginEvent.getoParentUserResponse().getUserCenterDetails().isEmpty()) {
                saveUserPreferencesInCache(onParentLoginEvent.getoParentUserResponse());
                // This reads ROLE_ID from preferences, so it depends on saveUserPreferencesInCache
                // having stored it on the line above.
                sharedPreferences.storeBoolean("IS_AUTH_PERSON", sharedPreferences.getInteger("ROLE_ID") == 700);
                sharedPreferences.storeInteger("COUNTRY_ID_VALUE", onParentLoginEvent.getoParentUserResponse().getCountryId());
                sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED",onParentLoginEvent.getoParentUserResponse().getUserDetails().isBioMetricReq());
                // The biometric warning flag is set to the same value as the biometric
                // requirement.
                sharedPreferences.storeBoolean("IS_BIOMETRIC_WARNING_DIALOG",onParentLoginEvent.getoParentUserResponse().getUserDetails().isBioMetricReq());
                sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED",onParentLoginEvent.getoParentUserResponse().getUserDetails().isMpinReq());
                userID=onParentLoginEvent.getoParentUserResponse().getUserDetails().getUserId();
                // The company id comes from the first center entry; the emptiness check above
                // guarantees that entry exists.
                companyID=onParentLoginEvent.getoParentUserResponse().getUserCenterDetails().get(0).getCompanyId();
                roleID=onParentLoginEvent.getoParentUserResponse().getUserDetails().getRoleId();
                // Recording starts only when it is required and a key is present; otherwise a
                // session that is already recording is reported with false and then stopped.
                if (onParentLoginEvent.getoParentUserResponse().getUserDetails().isSmartLookReq() && !OParentUtility.isEmpty(onParentLoginEvent.getoParentUserResponse().getUserDetails().getSmartLookKey())) {
                    OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("SMART_LOOK_API_KEY", onParentLoginEvent.getoParentUserResponse().getUserDetails().getSmartLookKey());
                    OParentApplication.smartLookEnable(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("SMART_LOOK_API_KEY"));
                    EventBus.getDefault().post(new SmartLookConfirmationDialogueClickedEvent(true, onParentLoginEvent.getoParentUserResponse()));
                } else if (Smartlook.isRecording()) {
                    EventBus.getDefault().post(new SmartLookConfirmationDialogueClickedEvent(false, onParentLoginEvent.getoParentUserResponse()));
                    Smartlook.stopRecording();
                }
                // This runs on every successful login, whichever recording branch was taken above.
                checkAndStartSmartLookRecording(onParentLoginEvent.getoParentUserResponse());
                // A required password reset takes precedence over every MPIN and biometric route.
                if (onParentLoginEvent.getoParentUserResponse().getUserDetails().isPwdResetReq()) {
                    startActivity(new Intent(this, ChangePasswordActivity.class));
                } else {
                      // If the MPIN setting was never updated, the user is sent to the settings
                      // screen as a new user; otherwise the route depends on MPIN first, then
                      // biometrics.
                      if (onParentLoginEvent.getoParentUserResponse().getUserDetails().isMpinUpdated()) {
                          if (onParentLoginEvent.getoParentUserResponse().getUserDetails().isMpinReq()) {

                              // With an MPIN on file, the login type is stored as MPIN and the
                              // user verifies it; without one, the settings screen opens so an
                              // MPIN can be set.
                              if (onParentLoginEvent.getoParentUserResponse().getUserDetails().isMpinAvailable()) {
                                  sharedPreferences.storeInteger("LOGIN_TYPE_ID", LoginTypeConstants.MPIN.getValue());
                                  startActivity(new Intent(this, OParentMPinVerificationActivity.class));
                              } else {
                                  Intent authenticateScreenIntent = new Intent(this, OParentLoginAuthenticationSettingsActivity.class);
                                  authenticateScreenIntent.putExtra("isNewUserLoggedIn",true);
                                  startActivity(authenticateScreenIntent);
                              }
                          } else if (onParentLoginEvent.getoParentUserResponse().getUserDetails().isBioMetricReq()) {
                              // isDeviceCredentialEnrolled decides the route: if a screen lock
                              // exists the prompt is shown, otherwise a warning offers email login
                              // or setting up a lock.
                              if (isDeviceCredentialEnrolled) {
                                  biometricAuthDialog();
                              } else {
                                  //Device Credential not Exist
                                  showBiometricLoginWarningDialog(getApplicationContext().getResources().getString(R.string.device_credential_not_enrolled_text), true, onParentLoginEvent.getoParentUserResponse());
                              }
                          } else {
                              // With neither MPIN nor biometrics required, the login is recorded
                              // as an email login and passed on immediately.
                              sharedPreferences.storeInteger("LOGIN_TYPE_ID", LoginTypeConstants.EMAIL.getValue());
                              parentMPINAction(onParentLoginEvent.getoParentUserResponse(), true);
                          }
                      }else {
                          Intent authenticateScreenIntent = new Intent(this, OParentLoginAuthenticationSettingsActivity.class);
                          authenticateScreenIntent.putExtra("isNewUserLoggedIn",true);
                          startActivity(authenticateScreenIntent);
                      }
                }
            }
        } else if (onParentLoginEvent.getoParentUserResponse() == null) {
            // A null response is ignored; non-null responses reach the two branches below only
            // when the status is not success.
            return;
        } else if (onParentLoginEvent.getoParentUserResponse().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_FAILURE.getValue()) {
            // A failure status is shown inline under the password field; any other status is
            // handed to the error dialog.
            passwordErrorView.setVisibility(View.VISIBLE);
            passwordErrorView.setText(onParentLoginEvent.getoParentUserResponse().getResponseStatus().getMessage());
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(onParentLoginEvent.getoParentUserResponse().getResponseStatus().getStatus(), onParentLoginEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * This Method shows a warning when no device credential is enrolled.
     */

    private void showBiometricLoginWarningDialog(String message, boolean isSMS, OParentUserResponse parentUserResponse) {
        // The dialog cannot be dismissed by back or outside taps, so the user must choose one of
        // its two actions.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        int alertImageId;
        @SuppressLint("InflateParams")
        LayoutInflater inflater = getLayoutInflater();
        alertImageId = OParentErrorConstantsIcon.ALERT_ICON.getIcon();
        int darkRedColor = getResources().getColor(R.color.warning_red);
        View dialogView;
        dialogView = inflater.inflate(R.layout.custom_biometric_errror_dialog, null);
        ImageView imageIcon = dialogView.findViewById(R.id.image_icon);
        String titleHeaderMessage = OParentTextConstants.WARNING.getMessage();
        CommonTextMedium customTitle;
        customTitle = dialogView.findViewById(R.id.custom_title);
        customTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        customTitle.setText(titleHeaderMessage);
        CommonTextMedium customDescription;
        customDescription = dialogView.findViewById(R.id.custom_description);
        customDescription.setText(message);
        CommonTextMedium cancelText = dialogView.findViewById(R.id.cancel_text);
        View dividerLine = dialogView.findViewById(R.id.divider_line);
        cancelText.setVisibility(View.VISIBLE);
        dividerLine.setVisibility(View.VISIBLE);
        cancelText.setText(getResources().getString(R.string.enable_native_security));
        imageIcon.setImageResource(alertImageId);
        customTitle.setTextColor(darkRedColor); // Apply the custom color to the title
        CommonTextMedium okText = dialogView.findViewById(R.id.ok_text);
        // The OK label changes only when isSMS is true, which is what the only caller in this
        // class passes.
        if (isSMS) {
            okText.setText(getResources().getString(R.string.continue_with_email));
        }
        builder.setView(dialogView);
        builder.create();
        AlertDialog dialog = builder.show();
        // Continuing with email sends a request that switches MPIN and biometrics off, proceeds
        // with the login, and stores email as the selected method.
        okText.setOnClickListener(v -> {
            dialog.dismiss();
            setQuickLoginCodeSettings();
            isContinueClicked = true;
            parentMPINAction(parentUserResponse, true);
            sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED", true);
            sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED", false);
            sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", false);
        });
        // When isSMS is true, cancel opens the system screen for setting a new screen lock; when
        // it is false, cancel only closes the dialog.
        cancelText.setOnClickListener(v -> {
            dialog.dismiss();
            if (isSMS) {
                isContinueClicked = false;
                startActivity(new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD));
            }
        });
    }

    /**
     * This Method shows the biometric prompt for login.
     */

    private void biometricAuthDialog() {
        // The biometric and email flags are stored before the prompt opens, so they are already
        // saved whatever the prompt's outcome.
        sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", true);
        sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED", false);
        Executor executor;
        // The main executor runs every callback on the UI thread, which lets the callbacks show
        // dialogs directly.
        executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(OParentLoginActivity.this,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Code 5 shows an information dialog whose OK button runs the prompt again; the
                // listed codes count as a failed attempt; any other code is ignored.
                switch (errorCode) {
                    case 5:
                        showBiometricConfirmationDialog(getApplicationContext().getResources().getString(R.string.face_not_recognized_text));
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 7:
                    case 8:
                    case 9:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        failureAttempt++;
                        // A failure is reported only when a non-empty DOMAIN_URL is stored, but it
                        // is counted either way.
                        if(sharedPreferences.getString("DOMAIN_URL")!=null && !sharedPreferences.getString("DOMAIN_URL").isEmpty()) {
                            getTrackAppLoginFailure(failureAttempt);
                        }
                        break;

                    default:
                        break;
                }

            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                Log.e("AuthenticationType", String.valueOf(result.getAuthenticationType()));
                // userID comes from the earlier ParentLoginEvent; the server's answer arrives as a
                // ValidateMPINEvent.
                validateBiometric(userID);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Log.e("<<<<Biometric>>>>>>", "Success...!");
                failureAttempt++;
                if(sharedPreferences.getString("DOMAIN_URL")!=null && !sharedPreferences.getString("DOMAIN_URL").isEmpty()) {
                    getTrackAppLoginFailure(failureAttempt);
                }
            }
        });
        // Because the device credential is also allowed, the user can fall back to the screen
        // lock, and the prompt needs no negative button.
        int authenticationConstant = BiometricManager.Authenticators.DEVICE_CREDENTIAL | BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.BIOMETRIC_WEAK;
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Unlock  " + getResources().getString(R.string.app_name))
                .setConfirmationRequired(false)
                .setAllowedAuthenticators(authenticationConstant)
                .build();
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * This Method sends quick login settings with MPIN and biometric turned off.
     */

    private void setQuickLoginCodeSettings() {
        // Offline, a NetworkEvent is posted and no request is sent; the caller still goes on with
        // the login.
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest userRequest = new OParentUserRequest();
        UserRequest userDetails = new UserRequest();
        // These ids are valid only after a successful ParentLoginEvent, which is the only path to
        // the dialog that calls this.
        userDetails.setCompanyId(companyID);
        userDetails.setUserId(userID);
        userDetails.setRoleId(roleID);
        userDetails.setMpinReqValue(MpinStatus.OFF.getValue());
        userDetails.setBioMetricReqValue(BioMetricStatus.OFF.getValue());
        baseUserRequestDetailsConstructionVO(userDetails);
        userRequest.setUserRequest(userDetails);
        oParentServiceManager.SetQuickLoginCodeDetails(userRequest);
    }

    /**
     * This Method reports a failed login attempt to the server.
     *
     * @param attemptCount it is the number of failed attempts.
     */

    private void getTrackAppLoginFailure(int attemptCount) {
        OParentUserRequest userRequest = new OParentUserRequest();
        UserRequest userDetails = new UserRequest();
        // Each report is sent with the login type biometric, for prompt failures and for failed
        // biometric validation alike.
        userDetails.setNewMethodReq(true);
        userDetails.setLoggedin(false);
        userDetails.setUserId(userID);
        userDetails.setUserEmail(userEmail);
        // The time is formatted in the center's zone from the CENTER_TIME_ZONE preference, for
        // example "03/07/2024 14:05 PM" for that pattern.
        userDetails.setSetDateTime(OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy HH:mm a", sharedPreferences.getString("CENTER_TIME_ZONE")));
        userDetails.setOsVersion(Build.VERSION.RELEASE);
        userDetails.setLoginTypeId(LoginTypeConstants.BIOMETRIC.getValue());
        userDetails.setAttemptCount(attemptCount);
        userDetails.setDeviceModel(Build.MANUFACTURER + " - " + Build.MODEL);
        userDetails.setBuildVersion("1.0(93)");
        baseUserRequestDetailsConstructionVO(userDetails);
        userRequest.setUserRequest(userDetails);
        oParentServiceManager.getTrackAppLoginFailure(userRequest);
    }

    /**
     * This method is execute when we get response for the validate MPIN.
     *
     * @param validateMPINEvent it is the result from the server.
     */

    @Subscribe
    public void onEvent(ValidateMPINEvent validateMPINEvent) {
        // A successful biometric validation is handled like a login, but the session is also
        // marked logged in and the login type is stored as biometric.
        if (validateMPINEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == validateMPINEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            if (!validateMPINEvent.getoParentUserResponse().getUserCenterDetails().isEmpty()) {
                saveUserPreferencesInCache(validateMPINEvent.getoParentUserResponse());
                sharedPreferences.storeBoolean("IS_LOGGED_In", true);
                // The time zone of the first center is stored here, and later failure reports
                // format their timestamps with it.
                sharedPreferences.storeString("CENTER_TIME_ZONE", validateMPINEvent.getoParentUserResponse().getUserCenterDetails().get(0).getCenterTimeZone());
                sharedPreferences.storeInteger("LOGIN_TYPE_ID", LoginTypeConstants.BIOMETRIC.getValue());
                checkAndStartSmartLookRecording(validateMPINEvent.getoParentUserResponse());
                parentMPINAction(validateMPINEvent.getoParentUserResponse(), true);

            } else {
                // A successful response with no centers is shown as an error dialog with the
                // no-center status, rather than being ignored.
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_NO_CENTER_AVAILABLE.getValue(), "The location has been inactive, Please contact Center Director."));
            }
        } else if (validateMPINEvent.getoParentUserResponse() == null) {
            return;
        } else if (validateMPINEvent.getoParentUserResponse().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_FAILURE.getValue()) {
            // A failed validation shows the server message inline, increments the shared failure
            // count and reports it if a domain is stored.
            passwordErrorView.setVisibility(View.VISIBLE);
            passwordErrorView.setText(validateMPINEvent.getoParentUserResponse().getResponseStatus().getMessage());
            failureAttempt++;
            if(sharedPreferences.getString("DOMAIN_URL")!=null && !sharedPreferences.getString("DOMAIN_URL").isEmpty()) {
                getTrackAppLoginFailure(failureAttempt);
            }
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(validateMPINEvent.getoParentUserResponse().getResponseStatus().getStatus(), validateMPINEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }

    }

    @Override
    public void onBackPressed() {
        // Back sends the user to the home screen instead of finishing, so this activity stays on
        // the stack.
        Intent i = new Intent();
        i.setAction(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow returns to email verification and finishes this screen, so back will not
        // return here.
        if (id == android.R.id.home) {
            startActivity(new Intent(this, OParentVerifyEmailActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This Method is show the dialog on the Login screen.
     *
     * @param description it is String value for the description key.
     */

    public void showBiometricConfirmationDialog(String description) {
        // Used after biometric error code 5; the dialog cannot be dismissed except through its
        // single OK button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        int alertImageId;
        @SuppressLint("InflateParams")
        LayoutInflater inflater = getLayoutInflater();
        alertImageId = OParentErrorConstantsIcon.INFORMATION_ICON.getIcon();

        int darkRedColor = getResources().getColor(R.color.colorNavyBlue);
        View dialogView;
        dialogView = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView imageIcon = dialogView.findViewById(R.id.image_icon);
        String titleHeaderMessage = OParentTextConstants.INFORMATION.getMessage();
        CommonTextMedium customTitle = dialogView.findViewById(R.id.custom_title);
        customTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        customTitle.setText(titleHeaderMessage);

        CommonTextMedium customDescription = dialogView.findViewById(R.id.custom_description);
        customDescription.setText(description);

        CommonTextMedium cancelText = dialogView.findViewById(R.id.cancel_text);
        View dividerLine = dialogView.findViewById(R.id.divider_line);
        // The cancel action and divider are hidden, so OK is the only way out.
        cancelText.setVisibility(View.GONE);
        dividerLine.setVisibility(View.GONE);
        imageIcon.setImageResource(alertImageId);
        customTitle.setTextColor(darkRedColor); // Apply the custom color to the title
        CommonTextMedium okText = dialogView.findViewById(R.id.ok_text);
        okText.setText(R.string.Ok);
        builder.setView(dialogView);
        builder.create();
        AlertDialog dialog = builder.show();

        okText.setOnClickListener(v -> {
            // OK restarts the same prompt with the saved promptInfo; both fields were set by
            // biometricAuthDialog before any error callback could call this.
            biometricPrompt.authenticate(promptInfo);
            dialog.dismiss();
        });
    }
}
