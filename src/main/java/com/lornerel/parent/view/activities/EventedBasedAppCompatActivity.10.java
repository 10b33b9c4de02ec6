package com.lornerel.parent.view.activities;
import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.BioMetricStatus;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.MpinStatus;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.common.valueobjects.CenterListCommonVO;
import com.lornerel.parent.common.valueobjects.PhotoDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentSharedPreferences;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.AnnouncementClickActionEvent;
import com.lornerel.parent.view.event.IndividualCollageViewEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.PermissionRequestEvent;
import com.lornerel.parent.view.event.RedirectToHomePageEvent;
import com.lornerel.parent.view.event.RedirectToQRPageEvent;
import com.lornerel.parent.view.event.SetUserTrackDetailsEvent;
import com.lornerel.parent.view.event.SmartLookConfirmationDialogueClickedEvent;
import com.smartlook.sdk.smartlook.Smartlook;

import de.hdodenhof.circleimageview.CircleImageView;
import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventedBasedAppCompatActivity extends AppCompatActivity {

    @Inject
    OParentServiceManager oParentServiceManager;

    /**
     * method to request turning off the MPIN and biometric quick login settings
     */
    private void setQuickLoginCodeSettings() {

        // When offline, a NetworkEvent is posted and no request is made.
        if (!OParentUtility.isNetworkAvailable()) {

            EventBus.getDefault().post(new NetworkEvent());
        } else {
            OParentUserRequest oParentUserRequest = new OParentUserRequest();
            UserRequest userRequest = new UserRequest();
            userRequest.setCompanyId(companyID);
            userRequest.setUserId(userID);
            userRequest.setRoleId(roleID);
            // Turns off MPIN and biometric login together in one request.
            userRequest.setMpinReqValue(MpinStatus.OFF.getValue());
            userRequest.setBioMetricReqValue(BioMetricStatus.OFF.getValue());
            baseUserRequestDetailsConstructionVO(userRequest);
            oParentUserRequest.setUserRequest(userRequest);
            oParentServiceManager.SetQuickLoginCodeDetails(oParentUserRequest);
        }

    }

    /**
     * This method sends the clicked announcement details to the server.
     */
    @Subscribe
    public void onEvent(AnnouncementClickActionEvent announcementClickActionEvent) {
        // An id of 0 means there is no announcement, so nothing is sent.
        if (announcementClickActionEvent.getSysAnnouncementId() != 0) {

            if (!OParentUtility.isNetworkAvailable()) {

                EventBus.getDefault().post(new NetworkEvent());
            } else {
                OParentUserRequest oParentUserRequest = new OParentUserRequest();
                UserRequest userRequest = new UserRequest();
                userRequest.setCompanyId(companyID);
                userRequest.setUserId(userID);
                userRequest.setRoleId(roleID);
                userRequest.setSysAnnId(announcementClickActionEvent.getSysAnnouncementId());
                // Formatted in the center's time zone, not the device's. HH gives a 24-hour value
                // next to the AM/PM marker, for example "14:05 PM".
                userRequest.setSetDateTime(OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy HH:mm a", sharedPreferences.getString("CENTER_TIME_ZONE")));
                baseUserRequestDetailsConstructionVO(userRequest);
                oParentUserRequest.setUserRequest(userRequest);
                oParentServiceManager.setAnnouncementDetails(oParentUserRequest);
            }
        }

    }

    static OParentSharedPreferences sharedPreferences;
    private Uri fileUri;
    private boolean isRequestPermissionRequired;
    private boolean isFromCenterSelection;
    private ActivityImageListVO activityImageListVo;
    private PhotoDetailsVO photoDetailsVO;
    private File photoFile;
    private boolean isDownloadVideo;
    private String mediaName;
    private String mediaUrl;

    /**
     * method to update Incident Details
     *
     * @param requestFrom       request source
     * @param childIncidentId   child incidentLogId
     * @param isNotificationCot flag passed on to the service call
     */
    public void updateIncidentDetails(int requestFrom, int childIncidentId, boolean isNotificationCot) {

        if (!OParentUtility.isNetworkAvailable()) {

            EventBus.getDefault().post(new NetworkEvent());
        } else {
            OParentUserRequest oParentUserRequest = new OParentUserRequest();
            UserRequest userRequest = new UserRequest();
            // Company, center and user come from preferences here, not from the companyID and
            // userID fields.
            userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
            userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
            userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
            userRequest.setSetDateTime(OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy HH:mm a", sharedPreferences.getString("CENTER_TIME_ZONE")));
            userRequest.setRequestFrom(requestFrom);
            userRequest.setChildIncidentId(childIncidentId);
            baseUserRequestDetailsConstructionVO(userRequest);
            oParentUserRequest.setUserRequest(userRequest);
            oParentServiceManager.updateIncidentDetails(oParentUserRequest, isNotificationCot);
        }
    }

    /**
     * To check currently running activity is LauncherActivity
     *
     * @param context Current Activity Context
     * @return boolean
     */
    public static boolean getLauncherActivity(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String runningActivity = "";
        List<ActivityManager.AppTask> taskInfo;
        if (am != null) {
            taskInfo = am.getAppTasks();
            if (taskInfo != null && !taskInfo.isEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Reads the top activity only on API 23 and above. Below that, or when there
                    // are no tasks, runningActivity stays empty and the result is false.
                    runningActivity = taskInfo.get(0).getTaskInfo().topActivity.getClassName();
                }
            }
        }
        // Compares fully qualified class names.
        return runningActivity.equals(OParentLauncherActivity.class.getName());
    }

    public int companyID;
    public int userID;
    public int roleID;
    public int position;

    /**
     * This method redirects the user to the dashboard of the selected center.
     */
    @Subscribe
    public void onEvent(RedirectToHomePageEvent redirectionEvent) {

        // These must be read before saveSharedPreferenceValues below overwrites the same keys.
        // Otherwise the comparison would always match the newly selected center.
        int previousCompanyVal = sharedPreferences.getInteger("LORNEREL_COMPANY_ID");
        int previousBranchVal = sharedPreferences.getInteger("CENTER_ID");
        Intent homeDashboardIntent = new Intent(this, HomeDashboardFeedActivity.class);
        // Boolean.TRUE.equals is false for both false and null, so a missing flag counts as not
        // switching centers.
        if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_FROM_SWITCH_CENTER"))) {
            // Reselecting the center that is already active skips the payment refresh and tells
            // the dashboard it is already selected.
            if (previousCompanyVal == redirectionEvent.getCenterListCommonVO().getCompanyId() && previousBranchVal == redirectionEvent.getCenterListCommonVO().getCenterId()) {
                homeDashboardIntent.putExtra("needPaymentViewRefresh", false);
                homeDashboardIntent.putExtra("isAlreadySelectedCenter", true);
            } else {
                homeDashboardIntent.putExtra("needPaymentViewRefresh", true);
            }
        } else {
            homeDashboardIntent.putExtra("needPaymentViewRefresh", true);
        }
        // Stores the selected center before the token check and the intent extras.
        // CENTER_LIST_SIZE is not written here; it is the value stored by
        // saveUserPreferencesInCache.
        saveSharedPreferenceValues(redirectionEvent.getCenterListCommonVO());
        // The token is checked here only when the user has more than one center.
        if (sharedPreferences.getInteger("CENTER_LIST_SIZE") > 1) {
            firebaseTokenUpdateCheck();
        }
        if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_AUTH_PERSON"))) {
            // Replacing the intent drops the needPaymentViewRefresh and isAlreadySelectedCenter
            // extras set above. Only the center extras below reach AuthorizedPersonHomeActivity.
            homeDashboardIntent = new Intent(this, AuthorizedPersonHomeActivity.class);
        }
        homeDashboardIntent.putExtra("centerId", redirectionEvent.getCenterListCommonVO().getCenterId());
        homeDashboardIntent.putExtra("centerName", redirectionEvent.getCenterListCommonVO().getCenterName());
        homeDashboardIntent.putExtra("centerTimeZone", redirectionEvent.getCenterListCommonVO().getCenterTimeZone());
        homeDashboardIntent.putExtra("isCenterAvailable", true);
        startActivity(homeDashboardIntent);

    }

    /**
     * This method redirects the user to the QR page for the selected center.
     */
    @Subscribe
    public void onEvent(RedirectToQRPageEvent redirectionEvent) {
        // Set before a possible permission request, so that case 97 of the PermissionRequestEvent
        // handler can pass the flag on. That handler resets it.
        isFromCenterSelection = true;
        saveSharedPreferenceValues(redirectionEvent.getCenterListCommonVO());

        if (ContextCompat.checkSelfPermission(EventedBasedAppCompatActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent QRScannerInvokeIntent = new Intent(this, OParentQRScannerActivity.class);
            QRScannerInvokeIntent.putExtra("isFromCenterSelection", true);
            startActivity(QRScannerInvokeIntent);
            // This activity finishes only when the camera is already granted. On the permission
            // path, case 97 starts the scanner without finishing it.
            finish();
        } else {
            // Request code 97 comes back through onRequestPermissionsResult as a
            // PermissionRequestEvent, which opens the QR scanner.
            askForPermission(Manifest.permission.CAMERA, 97);
        }


    }

    public void saveSharedPreferenceValues(CenterListCommonVO centerListCommonVO) {
        sharedPreferences.storeInteger("AUTH_PERSON_ID", centerListCommonVO.getAuthPersonId());
        sharedPreferences.storeBoolean("CENTER_SELECTED", true);
        sharedPreferences.storeInteger("CENTER_ID", centerListCommonVO.getCenterId());
        sharedPreferences.storeString("CENTER_NAME", centerListCommonVO.getCenterName());
        sharedPreferences.storeInteger("PARENT_ID", centerListCommonVO.getSponsorId());
        sharedPreferences.storeInteger("FAMILY_ID", centerListCommonVO.getFamilyId());
        sharedPreferences.storeInteger("LORNEREL_COMPANY_ID", centerListCommonVO.getCompanyId());
        sharedPreferences.storeString("CHAT_USER_ID", centerListCommonVO.getFromChatUserId());
        sharedPreferences.storeInteger("UNREAD_MESSAGE_COUNT", centerListCommonVO.getUnreadmessagescount());
        sharedPreferences.storeBoolean("IS_CHAT_ENABLED", centerListCommonVO.isChatApplicable());
        sharedPreferences.storeBoolean("IS_PARENT_ACKNOWLEDGE_REQ", centerListCommonVO.isParentAcknowledgmentReq());
    }

    /**
     * Some basic user information will send to user request
     *
     * @param userRequest UserRequestPojo.
     * @return userRequest
     */
    public UserRequest baseUserRequestDetailsConstructionVO(UserRequest userRequest) {
        // Runs after callers set their own fields, so the user id from USER_ID replaces any user
        // id the caller set, including the userID field.
        userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        userRequest.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        userRequest.setAppThemeId(1);
        userRequest.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        userRequest.setPlatForm("ANDROID");
        userRequest.setNetworkType(OParentUtility.checkNetworkType());
        userRequest.setDeviceModel(Build.MANUFACTURER + " - " + Build.MODEL);
        userRequest.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        userRequest.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        // ANDROID_ID is read through the application context held by
        // OParentSharedPreferenceManager, not through this activity.
        userRequest.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        userRequest.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        userRequest.setTimeZone(OParentDateUtility.getTimeZone());
        userRequest.setLoginTypeId(sharedPreferences.getInteger("LOGIN_TYPE_ID"));
        userRequest.setNewApiFlow(true);
        return userRequest;
    }

    /**
     * method to save User Details in to cache
     *
     * @param oParentUserResponse response from server.
     */
    public void saveUserPreferencesInCache(OParentUserResponse oParentUserResponse) {
        // A null or empty base URL in the response keeps the previously stored DOMAIN_URL.
        if (oParentUserResponse.getAppBaseURL() != null && !oParentUserResponse.getAppBaseURL().isEmpty()) {
            sharedPreferences.storeString("DOMAIN_URL", oParentUserResponse.getAppBaseURL());
        }
        sharedPreferences.storeString("USER_FIRST_NAME", oParentUserResponse.getUserDetails().getFirstName());
        sharedPreferences.storeString("USER_LAST_NAME", oParentUserResponse.getUserDetails().getLastName());
        sharedPreferences.storeString("USER_EMAIL", oParentUserResponse.getUserDetails().getEmail());
        sharedPreferences.storeString("ROLE", oParentUserResponse.getUserDetails().getRole());
        sharedPreferences.storeInteger("ROLE_ID", oParentUserResponse.getUserDetails().getRoleId());
        sharedPreferences.storeInteger("USER_ID", oParentUserResponse.getUserDetails().getUserId());
        sharedPreferences.storeBoolean("IS_MPIN_UPDATED", oParentUserResponse.getUserDetails().isMpinUpdated());
        sharedPreferences.storeBoolean("IS_MPIN_REQUIRED", oParentUserResponse.getUserDetails().isMpinReq());
        sharedPreferences.storeString("AUTH_TOKEN", oParentUserResponse.getUserAuthToken());
        sharedPreferences.storeString("APPLICATION_KEY", "YOUR_APPLICATION_KEY");
        sharedPreferences.storeBoolean("IS_MPIN_AVAILABLE", oParentUserResponse.getUserDetails().isMpinAvailable());
        // All center values come from the first entry of the center list. An empty list makes
        // get(0) throw.
        sharedPreferences.storeInteger("CENTER_ID", oParentUserResponse.getUserCenterDetails().get(0).getCenterId());
        sharedPreferences.storeInteger("FAMILY_ID", oParentUserResponse.getUserCenterDetails().get(0).getFamilyId());
        sharedPreferences.storeInteger("PARENT_ID", oParentUserResponse.getUserCenterDetails().get(0).getSponsorId());
        sharedPreferences.storeString("CENTER_NAME", oParentUserResponse.getUserCenterDetails().get(0).getCenterName());
        sharedPreferences.storeInteger("AUTH_PERSON_ID", oParentUserResponse.getUserCenterDetails().get(0).getAuthPersonId());
        sharedPreferences.storeInteger("LORNEREL_COMPANY_ID", oParentUserResponse.getUserCenterDetails().get(0).getCompanyId());
        sharedPreferences.storeString("CHAT_USER_ID", oParentUserResponse.getUserCenterDetails().get(0).getFromChatUserId());
        sharedPreferences.storeInteger("UNREAD_MESSAGE_COUNT", oParentUserResponse.getUserCenterDetails().get(0).getUnreadMessagesCount());
        sharedPreferences.storeBoolean("IS_CHAT_ENABLED", oParentUserResponse.getUserCenterDetails().get(0).isChatApplicable());
        // Stores the full count; the home-page redirect runs the token check only when this is
        // greater than 1.
        sharedPreferences.storeInteger("CENTER_LIST_SIZE", oParentUserResponse.getUserCenterDetails().size());
        sharedPreferences.storeBoolean("IS_PARENT_ACKNOWLEDGE_REQ", oParentUserResponse.getUserCenterDetails().get(0).isParentAcknowledgmentReq());
    }

    public void checkAndStartSmartLookRecording(OParentUserResponse oParentUserResponse) {
        // Recording is enabled only when the flag is set and a non-empty key is present. Otherwise
        // an active recording is stopped, with the event posted before the stop.
        if (oParentUserResponse.getUserDetails().isSmartLookReq() && !OParentUtility.isEmpty(oParentUserResponse.getUserDetails().getSmartLookKey())) {

            sharedPreferences.storeString("SMART_LOOK_API_KEY", oParentUserResponse.getUserDetails().getSmartLookKey());
            // The key passed to the SDK is read back from preferences, right after being stored
            // from the response.
            OParentApplication.smartLookEnable(sharedPreferences.getString("SMART_LOOK_API_KEY"));
            EventBus.getDefault().post(new SmartLookConfirmationDialogueClickedEvent(true, oParentUserResponse));
        } else if (Smartlook.isRecording()) {
            EventBus.getDefault().post(new SmartLookConfirmationDialogueClickedEvent(false, oParentUserResponse));
            Smartlook.stopRecording();
        }

    }

    /**
     * method to redirect the user to the center list, authorized person home or dashboard page
     */
    public void redirectNavigation(boolean isMultipleCenter, boolean isAuthorizedPerson) {

        Intent centerListIntent;
        // A multiple-center user goes to center selection even if they are also an authorized
        // person. The current activity is finished in every case.
        if (isMultipleCenter) {
            centerListIntent = new Intent(getApplicationContext(), OParentCenterSelectionListActivity.class);
        } else if (isAuthorizedPerson) {
            centerListIntent = new Intent(getApplication(), AuthorizedPersonHomeActivity.class);
        } else {
            centerListIntent = new Intent(getApplication(), HomeDashboardFeedActivity.class);
        }

        startActivity(centerListIntent);
        finish();
    }

    /**
     * This method stores the app track id from the user response.
     */
    @Subscribe
    public void onEvent(SetUserTrackDetailsEvent setUserTrackDetailsEvent) {
        sharedPreferences.storeInteger("APP_TRACK_ID", setUserTrackDetailsEvent.getoParentUserResponse().getAppTrackId());
    }

    public void setUserImageInView(String imageUrl, CircleImageView selectedImageView) {
        try {
            // A null or blank URL shows the placeholder mipmap. Disk and memory caching are both
            // off, so the image is fetched again on every call.
            Glide.with(this).load(checkImageURLEmpty(imageUrl) ? R.mipmap.profile_pic_placeholder : imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.progress_animation).into(selectedImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean checkImageURLEmpty(String url) {
        // A URL of only whitespace counts as empty.
        return null == url || url.trim().isEmpty();
    }

    /**
     * Asks only when the permission is not yet granted. The answer arrives in
     * onRequestPermissionsResult with the same request code.
     */
    public boolean askForPermission(String permission, Integer requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            isRequestPermissionRequired = true;
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Cleared for every result, before the request code is examined.
        isRequestPermissionRequired = false;
        switch (requestCode) {
            // Codes 2 and 96 are storage requests; 1 and 97 are camera requests. When granted, the
            // code is reposted as a PermissionRequestEvent so the pending action continues. When
            // denied, an error dialog names the permission and the build variant.
            case 2:
            case 96:

                // Checks the current permission state for the first requested permission rather
                // than reading grantResults.
                if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    EventBus.getDefault().post(new PermissionRequestEvent(requestCode));
                } else {
                    showErrorDialog(String.format("%s %s", getResources().getString(R.string.storage_permission_txt), getResources().getString(R.string.build_varient_name)), OParentResponseConstants.STATUS_FAILURE.getValue(), false, false, false, true);
                }
                break;
            case 1:
            case 97:
                if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    EventBus.getDefault().post(new PermissionRequestEvent(requestCode));
                } else {
                    showErrorDialog(String.format("%s %s", getResources().getString(R.string.camera_permission_txt), getResources().getString(R.string.build_varient_name)), OParentResponseConstants.STATUS_FAILURE.getValue(), false, false, false, true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Orientation is read from the file's EXIF data. Only 90, 180 and 270 degree tags rotate. Any
     * other value, including undefined, returns the same bitmap instance that was passed in.
     */
    public static Bitmap getRotateImage(String photoPath, Bitmap bitmap) throws IOException {
        ExifInterface ei = new ExifInterface(photoPath);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);

        Bitmap rotatedBitmap = bitmap;
        switch (orientation) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = rotateImage(bitmap, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = rotateImage(bitmap, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = rotateImage(bitmap, 270);
                break;
            default:
                break;
        }
        return rotatedBitmap;
    }

    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Returns a new bitmap with filtering on; the source is left as is. For example, a
        // 4000x3000 source rotated by 90 becomes 3000x4000.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    public boolean isFileAlreadyDownloaded(String fileName) {
        boolean isFileAlreadyDownloaded = false;
        // The path is Pictures/<app_name>/<fileName> in public external storage. Only existence is
        // checked, not size or content.
        String fileDirectory = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.app_name);
        String filePath = fileDirectory + "/" + fileName;
        File imagePath = new File(filePath);
        if (imagePath.exists()) {
            isFileAlreadyDownloaded = true;
        }
        return isFileAlreadyDownloaded;
    }

    /**
     * Handles the user selection after the Permission request dialog get dismiss.
     */
    @Subscribe
    public void onEvent(PermissionRequestEvent permissionRequestEvent) {
        // Request codes: 1 captures a photo with result code 100, 96 shares or downloads media, 2
        // picks from an album, and 97 opens the QR scanner.
        switch (permissionRequestEvent.getRequestCode()) {
            case 1:

                if (checkCameraPermission()) {
                    Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Both are kept in fields so the result for request 100 can find the captured
                    // file.
                    photoFile = getOutputMediaFile(1);
                    fileUri = getOutputMediaFileUri(1);
                    takePicture.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    takePicture.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(takePicture, 100);
                }

                break;
            case 96:

                // Only the first matching branch runs, in this order: share, video download,
                // activity collage, photo collage, then a single image download.
                if (isMediaShare) {
                    ShareImage(mediaUrl);

                } else if (isDownloadVideo) {

                    downloadMediaFile(mediaName, mediaUrl, true, false);
                } else if (activityImageListVo != null && activityImageListVo.getCollageImages() != null) {
                    EventBus.getDefault().post(new IndividualCollageViewEvent(null, activityImageListVo, position));
                } else if (photoDetailsVO != null && photoDetailsVO.getCollageImages() != null) {
                    EventBus.getDefault().post(new IndividualCollageViewEvent(photoDetailsVO, null, position));
                } else if (activityImageListVo != null || photoDetailsVO != null) {
                    // Either argument may be null here; at least one is not.
                    downloadImage(activityImageListVo, photoDetailsVO);
                }

                break;
            case 2:

                Intent albumActivityIntent = new Intent(this, AlbumSelectActivity.class);
                startActivityForResult(albumActivityIntent, 2);

                break;
            case 97:
                Intent QRScannerInvokeIntent;
                if (isFromCenterSelection) {
                    // Reset so that a later camera grant opens the scanner without the
                    // center-selection flag.
                    isFromCenterSelection = false;
                    QRScannerInvokeIntent = new Intent(this, OParentQRScannerActivity.class);
                    QRScannerInvokeIntent.putExtra("isFromCenterSelection", true);
                } else {
                    QRScannerInvokeIntent = new Intent(this, OParentQRScannerActivity.class);
                }

                startActivity(QRScannerInvokeIntent);

                break;
        }
    }


    private boolean isMediaShare;

    private static int getMenuListTitleIcons(int menuId) {
        // Ids not listed fall back to the family icon; 1 and 15 map to it explicitly.
        int menuResId = R.mipmap.family_icon;
        switch (menuId) {
            case 0:
                menuResId = R.mipmap.settings_icon;
                break;
            case 1:
                menuResId = R.mipmap.family_icon;
                break;
            case 2:
                menuResId = R.mipmap.child_icon;
                break;
            case 3:
                menuResId = R.mipmap.payment_icon;
                break;
            case 4:
                menuResId = R.mipmap.camp_icon;
                break;
            case 5:
                menuResId = R.mipmap.download_icon;
                break;
            case 9:
                menuResId = R.mipmap.ibeacon_icon;
                break;
            case 15:
                menuResId = R.mipmap.family_icon;
                break;
            case 6:
                menuResId = R.mipmap.program_enrollment_icon;
                break;
            case 7:
                menuResId = R.mipmap.message_icon;
                break;
            case 8:
                menuResId = R.mipmap.notification_icon;
                break;
            case 39:
                menuResId = R.mipmap.gallery_menu_icon;

                break;
            case 40:
                menuResId = R.mipmap.summary_icon;

                break;
            case 41:
                menuResId = R.mipmap.leave_icon;

                break;
            default:
                break;
        }
        return menuResId;

    }



}
