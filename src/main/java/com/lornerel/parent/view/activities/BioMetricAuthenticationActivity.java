/*
 * Locks the app behind the platform biometric prompt, with the device credential as a fallback,
 * and then has the server check the result. onCreate reads the stored user email and ID, builds
 * the prompt and shows it at once. A successful match hands the user ID to validateBiometric, and
 * onEvent handles the ValidateMPINEvent that carries the server's user response. Errors, failed
 * matches and server failures raise attemptCount, which lasts for the life of the activity and is
 * sent with each failure report when a domain URL is stored. The cancel dialogs either show the
 * same prompt again or close the task.
 */
package com.lornerel.parent.view.activities;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.CenterDetails;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.ValidateMPINEvent;

import java.util.Date;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BioMetricAuthenticationActivity extends CommonBaseActivity {

    /**
     * Filled by the injection call in onCreate; getTrackAppLoginFailure sends each failure report
     * through it.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * Both are built once in onCreate and reused, so onEvent and the dialog buttons can show the
     * same prompt again without rebuilding it.
     */
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private String userEmail;
    /**
     * attemptCount starts at zero and is never reset in this class, so each report carries the
     * running total. For example, a failed match followed by a server failure sends 1 and then 2.
     */
    private int userID, attemptCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar while the unlock prompt is on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bio_metric_authentication);
        // Injection runs before the prompt is shown, so the service manager is set before any
        // callback can need it.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        // Email and ID are read only once, here. Later reports and validateBiometric use these
        // copies, so a change in storage while this screen is open is not picked up.
        userEmail = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_EMAIL");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        ButterKnife.bind(this);
        initializeRemoteConfig();
        // Callbacks run on the main thread, so they can show dialogs directly.
        Executor executor = ContextCompat.getMainExecutor(this);

        biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Errors fall into three groups. The listed hardware, lockout, timeout, space,
                // vendor, enrolment and negative-button codes count as a failed attempt. A system
                // cancel shows an information dialog, and a user cancel asks whether to exit. Any
                // code not listed does nothing.
                switch (errorCode) {

                    case BiometricPrompt.ERROR_HW_UNAVAILABLE:
                    case BiometricPrompt.ERROR_UNABLE_TO_PROCESS:
                    case BiometricPrompt.ERROR_TIMEOUT:
                    case BiometricPrompt.ERROR_NO_SPACE:
                    case BiometricPrompt.ERROR_LOCKOUT:
                    case BiometricPrompt.ERROR_VENDOR:
                    case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                    case BiometricPrompt.ERROR_NO_BIOMETRICS:
                    case BiometricPrompt.ERROR_HW_NOT_PRESENT:
                    case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                    case BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL:
                        attemptCount++;
                        // The count rises either way, but a report is sent only when a non-empty
                        // domain URL is stored.
                        if (sharedPreferences.getString("DOMAIN_URL") != null && !sharedPreferences.getString("DOMAIN_URL").isEmpty())
                            getTrackAppLoginFailure(attemptCount);
                        break;


                    case BiometricPrompt.ERROR_CANCELED:
                        // Passing true makes the dialog informational: its single OK button shows
                        // the prompt again.
                        showBiometricConfirmationDialog(getApplicationContext().getResources().getString(R.string.face_not_recognized_text), true);
                        break;
                    case BiometricPrompt.ERROR_USER_CANCELED:
                        // Passing false shows Yes and No: Yes closes the task, and No shows the
                        // prompt again.
                        showBiometricConfirmationDialog(getApplicationContext().getResources().getString(R.string.exit_warning_text), false);
                        break;

                }
            }


            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                Log.e("AuthenticationType", String.valueOf(result.getAuthenticationType()));
                // The stored user ID is what gets checked; nothing from result is passed on.
                validateBiometric(userID);

            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                attemptCount++;
                if (sharedPreferences.getString("DOMAIN_URL") != null && !sharedPreferences.getString("DOMAIN_URL").isEmpty())
                    getTrackAppLoginFailure(attemptCount);

            }
        });

        // Allowing BIOMETRIC_WEAK together with DEVICE_CREDENTIAL lets the user unlock by
        // biometric or by the device PIN, pattern or password. No negative button is set, which
        // the builder requires when the device credential is allowed.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Unlock  " + getResources().getString(R.string.app_name))
                .setConfirmationRequired(false).setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                .build();
        // The prompt is shown straight away, so the screen opens on it.
        biometricPrompt.authenticate(promptInfo);

    }


    /**
     * Builds a failed-login report from the stored user, the current time, the OS and device
     * details, the biometric login type and the running attempt count. It then wraps the report in
     * an OParentUserRequest and hands it to the service manager.
     */
    private void getTrackAppLoginFailure(int attemptCount) {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setNewMethodReq(true);
        userRequest.setLoggedin(false);
        userRequest.setUserId(userID);
        userRequest.setUserEmail(userEmail);
        // Formatted as MM/dd/yyyy HH:mm a in the zone stored as CENTER_TIME_ZONE, which onEvent
        // updates after a successful check.
        userRequest.setSetDateTime(OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy HH:mm a", OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE")));
        userRequest.setOsVersion(Build.VERSION.RELEASE);
        userRequest.setLoginTypeId(LoginTypeConstants.BIOMETRIC.getValue());
        userRequest.setAttemptCount(attemptCount);
        userRequest.setDeviceModel(Build.MANUFACTURER + " - " + Build.MODEL);
        userRequest.setBuildVersion("1.0(93)");
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getTrackAppLoginFailure(oParentUserRequest);
    }


    /**
     * Handles the server's answer in this order. A success with at least one centre logs the user
     * in, and a success with no centres posts an error dialog. A null response shows the prompt
     * again. A failure or a forced logout turns biometric off and shows a warning. Any other
     * status posts an error dialog with the server's status and message.
     */
    @Subscribe
    public void onEvent(ValidateMPINEvent validateMPINEvent) {
        Boolean isBiometricReq = false;
        if (validateMPINEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == validateMPINEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            if (!validateMPINEvent.getoParentUserResponse().getUserCenterDetails().isEmpty()) {
                saveUserPreferencesInCache(validateMPINEvent.getoParentUserResponse());
                sharedPreferences.storeBoolean("IS_LOGGED_In", true);
                // Only the first centre's time zone is kept; it sets the time shown in later
                // failure reports.
                sharedPreferences.storeString("CENTER_TIME_ZONE", ((CenterDetails) validateMPINEvent.getoParentUserResponse().getUserCenterDetails().get(0)).getCenterTimeZone());
                sharedPreferences.storeBoolean("IS_BIOMETRIC_WARNING_DIALOG", validateMPINEvent.getoParentUserResponse().getUserDetails().isBioMetricReq());
                checkAndStartSmartLookRecording(validateMPINEvent.getoParentUserResponse());
                // If the server's biometric setting differs from the stored one, biometric is
                // stored as off and a settings-change warning is shown instead of a login.
                // Otherwise the login goes ahead, and both flags are copied from the response.
                if (validateMPINEvent.getoParentUserResponse().getUserDetails().isBioMetricReq() != sharedPreferences.getBoolean("IS_BIOMETRIC_REQUIRED")) {
                    sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", isBiometricReq);
                    showBiometricWarningDialog(getApplicationContext().getResources().getString(R.string.security_settings_change_text), false, false, true, false);
                } else {
                    // The login type is stored before parentMPINAction runs.
                    sharedPreferences.storeInteger("LOGIN_TYPE_ID", LoginTypeConstants.BIOMETRIC.getValue());
                    parentMPINAction(validateMPINEvent.getoParentUserResponse(), false);
                    OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_BIOMETRIC_REQUIRED", validateMPINEvent.getoParentUserResponse().getUserDetails().isBioMetricReq());
                    OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_SWITCH_SELECTED", validateMPINEvent.getoParentUserResponse().getUserDetails().isMpinReq());
                }

            } else
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_NO_CENTER_AVAILABLE.getValue(), "The location has been inactive, Please contact Center Director."));
        } else if (validateMPINEvent.getoParentUserResponse() == null) {
            // Without a response there is nothing to check, so the prompt is offered again.
            biometricPrompt.authenticate(promptInfo);
        } else if (validateMPINEvent.getoParentUserResponse().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_FAILURE.getValue()) {
            // Biometric is stored as off and the server's message is shown. The failure is then
            // counted and reported like a failed match.
            sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", isBiometricReq);
            showBiometricWarningDialog(validateMPINEvent.getoParentUserResponse().getResponseStatus().getMessage(), false, true, false, false);
            attemptCount++;
            if (sharedPreferences.getString("DOMAIN_URL") != null && !sharedPreferences.getString("DOMAIN_URL").isEmpty())
                getTrackAppLoginFailure(attemptCount);
        } else if (validateMPINEvent.getoParentUserResponse().getResponseStatus().getStatus() == OParentResponseConstants.FORCE_LOGOUT.getValue()) {
            // A forced logout also stores biometric as off and shows the server's message, but it
            // is neither counted nor reported.
            sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", isBiometricReq);
            showBiometricWarningDialog(validateMPINEvent.getoParentUserResponse().getResponseStatus().getMessage(), false, true, false, false);

        } else
            EventBus.getDefault().post(new ErrorDialogEvent(validateMPINEvent.getoParentUserResponse().getResponseStatus().getStatus(), validateMPINEvent.getoParentUserResponse().getResponseStatus().getMessage()));
    }


    /**
     * Shows a dialog with the given message. With isCancellationBtn true it is a navy information
     * dialog with one OK button. With false it is a red exit warning with Yes and No. The
     * cancel-side button always shows the prompt again, and Yes calls finishAffinity.
     */
    public void showBiometricConfirmationDialog(String errorMessage, boolean isCancellationBtn) {
        Boolean isInformation = isCancellationBtn;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back presses and outside taps can't dismiss it, so the user must press one of its
        // buttons.
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        int dialogIcon = OParentErrorConstantsIcon.ALERT_ICON.getIcon();
        int dialogColour = getResources().getColor(R.color.warning_red);
        View customView = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView imageView = customView.findViewById(R.id.image_icon);
        String dialogTitle = OParentTextConstants.EXIT.getMessage();
        if (isInformation) {
            dialogIcon = OParentErrorConstantsIcon.INFORMATION_ICON.getIcon();
            dialogTitle = OParentTextConstants.INFORMATION.getMessage();
            dialogColour = getResources().getColor(R.color.colorNavyBlue);
        }
        CommonTextMedium customTitle = customView.findViewById(R.id.custom_title);
        customTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        customTitle.setText(dialogTitle);
        CommonTextMedium customDescription = customView.findViewById(R.id.custom_description);
        customDescription.setText(errorMessage);
        CommonTextMedium cancel_text = customView.findViewById(R.id.cancel_text);
        View divider = customView.findViewById(R.id.divider_line);
        cancel_text.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        cancel_text.setText(R.string.no_txt);
        imageView.setImageResource(dialogIcon);
        customTitle.setTextColor(dialogColour);
        CommonTextMedium okText = customView.findViewById(R.id.ok_text);
        okText.setText(R.string.yes_txt);
        // In information mode the Yes button and the divider are hidden, and the remaining button
        // is relabelled OK, so the only way out is back to the prompt.
        if (isInformation) {
            okText.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            cancel_text.setText(R.string.Ok);
        }
        builder.setView(customView);
        builder.create();
        // show() returns the dialog it displays, and the listeners below dismiss that instance.
        AlertDialog alertDialog = builder.show();
        okText.setOnClickListener(view -> {
            // finishAffinity closes this activity and the activities below it in the same task.
            finishAffinity();
            alertDialog.dismiss();
        });
        cancel_text.setOnClickListener(view -> {
            biometricPrompt.authenticate(promptInfo);
            alertDialog.dismiss();
        });
    }
}
