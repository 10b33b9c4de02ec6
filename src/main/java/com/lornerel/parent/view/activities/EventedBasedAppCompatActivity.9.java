package com.lornerel.parent.view.activities;
import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.BioMetricStatus;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.request.UserValidationRequest;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.common.valueobjects.SuccessPopupVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferences;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.ChangeContactPersonPinEvent;
import com.lornerel.parent.view.event.EmailSwitchSelectEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.RequestPermissionEvent;
import com.lornerel.parent.view.event.SetAuthPersonIdCodeEvent;
import com.lornerel.parent.view.event.SuccessEvent;
import com.smartlook.sdk.smartlook.Smartlook;
import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventedBasedAppCompatActivity extends AppCompatActivity {
    @Inject
    OParentServiceManager oParentServiceManager;
    private AlertDialog alertDialog;
    public  int childStatusId =-1;
    private boolean isRequestPermissionRequired;
    DownloadManager manager;
    /**
     * Held in a field so a later call can see whether a not-enrolled dialog is already on screen.
     */
    private  androidx.appcompat.app.AlertDialog biometricAlertDialog  = null;
    /**
     * Static and shared by every instance. It is not assigned in this class, so it must be set
     * before any method here reads it.
     */
    static OParentSharedPreferences sharedPreferences;
    /**
     * Static flags shared across activities. isContinueClicked is true after the email fallback
     * and false after choosing device security.
     */
    public static boolean isContinueClicked;
    public static  boolean isDeviceCredentialEnrolled;



    /**
     * These extra keys must match what OParentCenterSelectionListActivity reads.
     */
    private void redirectToCenterSelectionListPage(OParentUserResponse parentUserResponse, boolean isFromLoginActivity) {
        Intent centerSelectionListPageIntent = new Intent(getApplicationContext(), OParentCenterSelectionListActivity.class);
        centerSelectionListPageIntent.putExtra("centerListsVO", parentUserResponse.getUserCenterDetails());
        centerSelectionListPageIntent.putExtra("userDetailsVO", parentUserResponse.getUserDetails());
        centerSelectionListPageIntent.putExtra("fromLoginActivity", isFromLoginActivity);
        startActivity(centerSelectionListPageIntent);
    }


    /**
     * Prompts for an authorised person's ID code. It reuses the error dialog layout, hides the
     * image and shows the input row, and the dialog cannot be dismissed by tapping outside. The
     * field starts with the person's current code.
     */
    @Subscribe
    public void onEvent(ChangeContactPersonPinEvent changeContactPersonPinEvent) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.custom_error_dialogue, null);

        View dialogueImageLayout = view.findViewById(R.id.dialogue_image_layout);
        CommonTextMedium title = view.findViewById(R.id.custom_title);
        CommonTextMedium description = view.findViewById(R.id.custom_description);
        View promptEmailLayout = view.findViewById(R.id.prompt_email_layout);
        EditText emailId= view.findViewById(R.id.email_id);
        emailId.setText(changeContactPersonPinEvent.getAuthPersonDetailsVO().getIdCode());
        emailId.setHint(getString(R.string.id_code_hint));
        emailId.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        // This limits displayed lines, not characters. The 8-character limit is enforced when Save
        // is pressed.
        emailId.setMaxLines(8);
        CommonTextMedium emailErr= view.findViewById(R.id.err_email);

        dialogueImageLayout.setVisibility(View.GONE);
        promptEmailLayout.setVisibility(View.VISIBLE);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setText( changeContactPersonPinEvent.getAuthPersonDetailsVO().getFirstName()+" "+ changeContactPersonPinEvent.getAuthPersonDetailsVO().getLastName());
        title.setTextColor(getResources().getColor(R.color.black));
        description.setText(getResources().getString(R.string.prompt_id_txt));
        CommonTextMedium okText = view.findViewById(R.id.ok_text);
        CommonTextMedium cancelText = view.findViewById(R.id.cancel_text);
        View dividerLine = view.findViewById(R.id.divider_line);
        cancelText.setText(R.string.cancel_text);
        okText.setText(R.string.save_txt);
        cancelText.setVisibility(View.VISIBLE);
        dividerLine.setVisibility(View.VISIBLE);

        builder.setView(view);
        builder.create();
        // Kept in the field so the Cancel and Save handlers dismiss this exact dialog.
        alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // An AlertDialog window blocks the soft keyboard by default. Clearing these flags and
        // requesting a visible input state, then focusing the field, opens the keyboard as soon as
        // the dialog shows.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        alertDialog.show();
        emailId.requestFocus();

        cancelText.setOnClickListener(view1 -> {
            alertDialog.dismiss();

        });
        okText.setOnClickListener(v -> {
            // Clears any earlier error before validating again.
            emailErr.setVisibility(View.GONE);

            if (!emailId.getText().toString().isEmpty() && !emailId.getText().toString().isEmpty()) {


                // Non-empty text that trims to nothing counts as whitespace only.
                if (!emailId.getText().toString().isEmpty() && emailId.getText().toString().trim().isEmpty()) {
                    emailErr.setVisibility(View.VISIBLE);
                    emailErr.setText(getResources().getString(R.string.whitespace_err_text));
                }
                else if (emailId.getText().toString().length()>8){
                    emailErr.setVisibility(View.VISIBLE);
                    emailErr.setText(getResources().getString(R.string.valid_id_code_err_text));
                }
                else {

                    // The keyboard is hidden through whichever view has focus. This is skipped
                    // when nothing has focus.
                    if (getCurrentFocus() != null) {
                        hideInputKeyBoard(getCurrentFocus());
                    }
                    alertDialog.dismiss();
                    // The trimmed code is sent, together with the person's email, member id and
                    // member status from the event.
                    setIdCode(emailId.getText().toString().trim(), changeContactPersonPinEvent.getAuthPersonDetailsVO().getEmail(),changeContactPersonPinEvent.getAuthPersonDetailsVO().getSysFamMemberId(),changeContactPersonPinEvent.getAuthPersonDetailsVO().getFamilyMemberStatus());
                }
            }
            else {
                emailErr.setVisibility(View.VISIBLE);
                emailErr.setText(getResources().getString(R.string.id_code_err_text));
            }

        });
    }


    /**
     * With no network it posts NetworkEvent and sends nothing. Centre, company, family, user and
     * role ids come from the shared preferences.
     */
    private void setIdCode(String id_code, String email,int sysFamMemberId,int  famMemberStatus) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest=new OParentUserRequest();
        UserRequest userRequest=new UserRequest();
        userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
        userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        userRequest.setIdCode(id_code);
        userRequest.setAuthEmail(email);
        userRequest.setSysFamMemberId(sysFamMemberId);
        userRequest.setFamilyMemberStatus(famMemberStatus);
        userRequest.setRoleId(sharedPreferences.getInteger("ROLE_ID"));
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.setAuthPersonIDCode(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(SetAuthPersonIdCodeEvent setAuthPersonIdCodeEvent) {

        // Success only when a response exists and its status equals STATUS_SUCCESS. Any other
        // status goes to the error dialog with the server's own status and message.
        if (setAuthPersonIdCodeEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == setAuthPersonIdCodeEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            this.SuccessConfirmationDialog(setAuthPersonIdCodeEvent.getoParentUserResponse().getResponseStatus().getMessage(), false, false);
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(setAuthPersonIdCodeEvent.getoParentUserResponse().getResponseStatus().getStatus(), setAuthPersonIdCodeEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }

    }

    /**
     * Clears the internal and external cache directories. Any exception is printed and swallowed,
     * so callers never see a failure. A null external cache directory just makes deleteDir return
     * false.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            File dir1 = context.getExternalCacheDir();
            deleteDir(dir);
            deleteDir(dir1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. It stops at the
     * first child that cannot be deleted, leaving later children and the parent in place. It
     * returns false for null or for a path that is neither file nor directory.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


  /**
   * Without the storage permission it only posts a permission request and returns, so the download
   * does not start by itself once permission is granted. If the file already exists it only shows
   * a toast. Files go to Pictures/<app name>/<selectedItem>.
   */
  public void downloadMediaFile(String selectedItem, String postUrl,  boolean showToast,  boolean showNotification) {

        if (ActivityCompat.checkSelfPermission(getApplicationContext(), OParentUtility.checkAndroidVersionReturnPermissionString(103)) != PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(new RequestPermissionEvent(new String[]{OParentUtility.checkAndroidVersionReturnPermissionString(103), OParentUtility.checkAndroidVersionReturnPermissionString(104)}));
        } else if (isFileAlreadyDownloaded(selectedItem)) {
            Toast.makeText(this, getResources().getString(R.string.file_already_exists), Toast.LENGTH_SHORT).show();
        } else {
            try {
                Uri uri = Uri.parse(postUrl);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, getResources().getString(R.string.app_name)+"/"+selectedItem);
                request.setTitle(selectedItem);
                request.setDescription("Downloading...");
                // With showNotification the notification stays after completion; otherwise it
                // shows only while downloading.
                request.setNotificationVisibility(showNotification ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED : DownloadManager.Request.VISIBILITY_VISIBLE);

                manager = (DownloadManager) getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
                 manager.enqueue(request);
                if (showToast) {
                    Toast.makeText(this, getResources().getString(R.string.please_wait_downloading), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Notification permission is a runtime permission only from Android 13 (TIRAMISU), so older
     * versions skip the request. A value of -1 is PERMISSION_DENIED. The result comes back with
     * request code 101.
     */
    public void checkAndroidVersionAndAskPermission() {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == -1) {
                isRequestPermissionRequired = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);

            }

        }
    }

    /**
     * Offline, this returns silently and, unlike setIdCode, posts no NetworkEvent. childStatusId
     * is sent as-is, -1 unless a subclass changes it.
     */
    public void getChildList(int centerId, int userId, int companyId) {

        if (!OParentUtility.isNetworkAvailable()) {
            return;
        }
        OParentUserRequest oParentUserRequest=new OParentUserRequest();
        UserRequest userRequest=new UserRequest();

        userRequest.setActionType(1);
        userRequest.setCenterId(centerId);
        userRequest.setUserId(userId);
        userRequest.setCompanyId(companyId);
        userRequest.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
        userRequest.setChildStatusId(this.childStatusId);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getChildInfo(oParentUserRequest);
    }


    /**
     * Posts HideDialogEvent first so other listeners can close their dialogs before this one
     * appears. Icon, title and colour are always the success values whatever the status, because
     * the status branch assigns the same defaults again.
     */
    public void showSuccessDialog(SuccessPopupVO successPopup) {
        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.custom_error_dialogue, null);
        int imageId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
        String titleId = OParentTextConstants.SUCCESS.getMessage();
        int titleColor = getResources().getColor(R.color.alert_dialogue_success_bg);
        ImageView imageView = view.findViewById(R.id.image_icon);

        if (OParentResponseConstants.STATUS_SUCCESS.getValue() == successPopup.getStatus()) {
            imageId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
            titleId = OParentTextConstants.SUCCESS.getMessage();
            titleColor = getResources().getColor(R.color.alert_dialogue_success_bg);
        }
        imageView.setImageResource(imageId);
        CommonTextMedium title = view.findViewById(R.id.custom_title);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setText(titleId);
        title.setTextColor(titleColor);
        CommonTextMedium description = view.findViewById(R.id.custom_description);
        description.setText(successPopup.getMessage());
        CommonTextMedium cancelText = view.findViewById(R.id.cancel_text);
        cancelText.setVisibility(View.GONE);
        CommonTextMedium okText = view.findViewById(R.id.ok_text);
        View dividerLine = view.findViewById(R.id.divider_line);
        builder.setView(view);
        builder.create();
        AlertDialog alertDialog = builder.show();


        cancelText.setOnClickListener(view1 -> {
            Intent intent = new Intent();
            // Boolean.TRUE.equals makes a missing or null stored value count as not an authorised
            // person.
            if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_AUTH_PERSON"))) {
                intent.setClass(getApplicationContext(), AuthorizedPersonHomeActivity.class);
            } else {
                intent.setClass(getApplicationContext(), HomeDashboardFeedActivity.class);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        // The popup flags are checked in a fixed order: logout, home redirect, finish, absence
        // page, incident list. Only the first one that is true acts. If none is set, the final
        // branch still ends the session.
        okText.setOnClickListener(view12 -> {
            alertDialog.dismiss();
            if (successPopup.isLogOutNeeded()) {
                Smartlook.stopRecording();
                // APP_TRACK_ID is read and sent before clearAllPreference, which must come after
                // it so the id is not lost. This branch does not navigate; only the branch without
                // a tracker id opens the verify-email screen.
                if(sharedPreferences.getInteger("APP_TRACK_ID")>0){
                    updateTrackerDetails(sharedPreferences.getInteger("APP_TRACK_ID"));
                    clearAllPreference();

                }else {
                    clearAllPreference();
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), OParentVerifyEmailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            } else if (successPopup.isRedirectToHomePage()) {
                Intent intent = new Intent();
                if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_AUTH_PERSON"))) {
                    intent.setClass(getApplicationContext(), AuthorizedPersonHomeActivity.class);
                } else {
                    intent.setClass(getApplicationContext(), HomeDashboardFeedActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (successPopup.isFinishCurrentActivityPage()) {
                finish();
            } else if (successPopup.isFromAbsencePage()) {
                EventBus.getDefault().post(new SuccessEvent());
            } else if(successPopup.isNavigateNextIncidentListPage()) {

                EventBus.getDefault().post(new SuccessEvent());

            }

            else {
                // Fallback when no popup flag is set: marks Smartlook as not set up, stops
                // recording, then either updates the tracker or logs out.
                sharedPreferences.storeBoolean("IS_SMARTLOOK_SETUPPED", false);
                Smartlook.stopRecording();
                if(sharedPreferences.getInteger("APP_TRACK_ID")>0){
                    updateTrackerDetails(sharedPreferences.getInteger("APP_TRACK_ID"));
                }else {

                    LogOutFromSession();
                }

            }

        });
    }

    /**
     * Builds a biometric login validation request. The user id is sent both as the token user id
     * and as the user id. The auth and FCM tokens come from the preferences, and ANDROID_ID is
     * used as the device id.
     */
    public void validateBiometric(int userId)
    {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        int countryId = sharedPreferences.getInteger("COUNTRY_ID_VALUE");
        OParentUserRequest oParentUserRequest=new OParentUserRequest();
        UserValidationRequest userValidationRequest=new UserValidationRequest();
        userValidationRequest.setLoginAccessType(BioMetricStatus.ON.getValue());
        userValidationRequest.setOsVersion(Build.VERSION.RELEASE);
        userValidationRequest.setNewMethodReq(true);
        userValidationRequest.setTokenUserId(userId);
        userValidationRequest.setUserAuthToken(sharedPreferences.getString("AUTH_TOKEN"));
        userValidationRequest.setDeviceToken(sharedPreferences.getString("FCM_TOKEN"));
        userValidationRequest.setCountryTypeCode(countryId);
        userValidationRequest.setIsForceUpdatedBuild(1);
        userValidationRequest.setUserId(userId);
        userValidationRequest.setAppThemeId(1);
        userValidationRequest.setNewApiFlow(true);
        userValidationRequest.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        userValidationRequest.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        userValidationRequest.setLoginTypeId(LoginTypeConstants.BIOMETRIC.getValue());
        userValidationRequest.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        userValidationRequest.setPlatForm("ANDROID");
        userValidationRequest.setNetworkType(OParentUtility.checkNetworkType());
        userValidationRequest.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        userValidationRequest.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        userValidationRequest.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        userValidationRequest.setTimeZone(OParentDateUtility.getTimeZone());
        userValidationRequest.setDevicePlatformType(2);
        oParentUserRequest.setUserValidationRequest(userValidationRequest);
        oParentServiceManager.validateMPIN(oParentUserRequest);

    }
    /**
     * Never stacks a second not-enrolled dialog. If one is already showing, it is dismissed only
     * once isDeviceCredentialEnrolled is true; otherwise the call does nothing. A new dialog is
     * built only when none is showing.
     */
    public void showBiometricNotEnrollDialog(String message) {
        if(biometricAlertDialog!= null && biometricAlertDialog.isShowing() ){
            if(isDeviceCredentialEnrolled){
                biometricAlertDialog.dismiss();
            }
        }
        else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setCancelable(false);
            LayoutInflater layoutInflater = getLayoutInflater();
            int imageId = OParentErrorConstantsIcon.ALERT_ICON.getIcon();
            int titleColor = getResources().getColor(R.color.warning_red);
            View view = layoutInflater.inflate(R.layout.custom_biometric_errror_dialog, null);
            ImageView imageView = view.findViewById(R.id.image_icon);
            String titleId = OParentTextConstants.WARNING.getMessage();
            CommonTextMedium title = view.findViewById(R.id.custom_title);
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            title.setText(titleId);
            CommonTextMedium description = view.findViewById(R.id.custom_description);
            description.setText(message);
            CommonTextMedium cancelText = view.findViewById(R.id.cancel_text);
            View dividerLine = view.findViewById(R.id.divider_line);
            cancelText.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            cancelText.setText(getResources().getString(R.string.enable_native_security));
            imageView.setImageResource(imageId);
            title.setTextColor(titleColor);
            CommonTextMedium okText = view.findViewById(R.id.ok_text);
            okText.setText(getResources().getString(R.string.continue_with_email));
            builder.setView(view);
            builder.create();
            biometricAlertDialog = builder.show();

            // Falls back to email login. The three flags leave email on and MPIN and biometric
            // off; they are stored after setQuickLoginCodeSettings runs.
            okText.setOnClickListener(view1 -> {
                biometricAlertDialog.dismiss();
                isContinueClicked = true;
                setQuickLoginCodeSettings();
                sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED",true);

                sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED",false);
                sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED",false);
                Intent dashBoardScreenIntent = new Intent(getApplicationContext(), OParentVerifyEmailActivity.class);
                startActivity(dashBoardScreenIntent);
            });
            cancelText.setOnClickListener(view12 -> {
                biometricAlertDialog.dismiss();
                isContinueClicked = false;
                // Opens the system screen where the user sets a device screen lock.
                // isContinueClicked records that email fallback was not chosen.
                startActivity(new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD));
            });
        }
    }

    /**
     * Builds a one-off warning dialog. When showEmailDialog or emailNotVerified is set, only the
     * OK button is shown and it opens email verification. isSettings is checked separately, so it
     * relabels OK to "settings" even in that case. A single tap can then start both the
     * verify-email screen and the system screen-lock screen.
     */
    public void showBiometricWarningDialog(String message, boolean isSettings,boolean showEmailDialog,  boolean emailNotVerified, boolean isEmailSwitchFragment) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater layoutInflater = getLayoutInflater();
        int imageId = OParentErrorConstantsIcon.ALERT_ICON.getIcon();
        int titleColor = getResources().getColor(R.color.warning_red);
        View view = layoutInflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView imageView = view.findViewById(R.id.image_icon);
        String titleId = OParentTextConstants.WARNING.getMessage();
        CommonTextMedium title = view.findViewById(R.id.custom_title);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setText(titleId);
        CommonTextMedium description = view.findViewById(R.id.custom_description);
        description.setText(message);
        CommonTextMedium cancelText = view.findViewById(R.id.cancel_text);
        View dividerLine = view.findViewById(R.id.divider_line);
        cancelText.setVisibility(View.VISIBLE);
        dividerLine.setVisibility(View.VISIBLE);

        cancelText.setText(R.string.continue_text);

        imageView.setImageResource(imageId);
        title.setTextColor(titleColor);
        CommonTextMedium okText = view.findViewById(R.id.ok_text);
        if(showEmailDialog || emailNotVerified){
            okText.setText(R.string.Ok);
            cancelText.setVisibility(View.GONE);
        }
            if(isSettings){
                okText.setText(R.string.settings_txt);
            }

        builder.setView(view);
        builder.create();
        androidx.appcompat.app.AlertDialog alertDialog = builder.show();

        okText.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            if(showEmailDialog || emailNotVerified){
                Intent dashBoardScreenIntent = new Intent(getApplicationContext(), OParentVerifyEmailActivity.class);
                startActivity(dashBoardScreenIntent);
            }
          // Not an else branch: with isSettings and an email flag both true, both activities are
          // started, in this order.
          if(isSettings) {
              startActivity(new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD));
          }

        });
        // The "continue" button. Outside the email switch fragment it switches login to email and
        // opens verification. Inside it, the fragment is told through EmailSwitchSelectEvent
        // instead.
        cancelText.setOnClickListener(view12 -> {
            alertDialog.dismiss();

            if(!isEmailSwitchFragment) {
                setQuickLoginCodeSettings();
                sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED",true);

                sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED",false);
                sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED",false);
                Intent dashBoardScreenIntent = new Intent(getApplicationContext(), OParentVerifyEmailActivity.class);
                startActivity(dashBoardScreenIntent);
            }
            else {

                EventBus.getDefault().post(new EmailSwitchSelectEvent());

            }
        });
    }



}
