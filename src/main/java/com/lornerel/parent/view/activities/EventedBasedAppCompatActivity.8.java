package com.lornerel.parent.view.activities;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.CenterDetails;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.common.valueobjects.PhotoDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentSharedPreferences;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.IndividualCollageViewEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.RequestPermissionEvent;
import com.lornerel.parent.view.event.SmartLookConfirmationDialogueClickedEvent;
import com.lornerel.parent.view.presenter.CollageGridViewAdapter;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.core.session.model.UserProperties;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventedBasedAppCompatActivity extends AppCompatActivity {

    static OParentSharedPreferences sharedPreferences;

    @Inject
    OParentServiceManager oParentServiceManager;
    private String pathName;
    private String url;
    private Dialog dialog;
    private Dialog collageDialog;
    private ViewPager2 viewPagerview;
    private CommonTextMedium closeImageView;
    private ConstraintLayout imageDownload;
    private ConstraintLayout imageViewShare;
    private String photoImageUrL;

    /**
     * Builds a full-screen, non-cancelable dialog that shows one collage in a RecyclerView. Share
     * and download act on the same event data.
     */
    @Subscribe
    public void onEvent(IndividualCollageViewEvent individualCollageViewEvent) {
        collageDialog = new Dialog(this, android.R.style.ThemeOverlay_Material_Dark_ActionBar);
        collageDialog.setContentView(R.layout.imageview_slider_layout);
        collageDialog.setCancelable(false);
        collageDialog.setCanceledOnTouchOutside(false);

        // The viewer is initialized with a Glide loader each time this event arrives.
        BigImageViewer.initialize(GlideImageLoader.with(this));

        collageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        closeImageView = collageDialog.findViewById(R.id.imageView);
        viewPagerview = collageDialog.findViewById(R.id.viewpager);
        imageDownload = collageDialog.findViewById(R.id.imageDownload);
        imageViewShare = collageDialog.findViewById(R.id.imageViewShare);
        imageDownload.setVisibility(View.VISIBLE);
        imageViewShare.setVisibility(View.VISIBLE);

        RecyclerView recyclerView = collageDialog.findViewById(R.id.collage_attachments_recycler_view);
        collageDialog.show();
        viewPagerview.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        closeImageView.setVisibility(View.VISIBLE);
        List<ActivityImageListVO> activityImageLists = new ArrayList<>();
        // The event's ActivityImageListVO is used as is. Otherwise one entry with media type 1 is
        // built from the PhotoDetailsVO, with one child per collage image.
        if (individualCollageViewEvent.getActivityImageListVO() != null) {
            activityImageLists.add(individualCollageViewEvent.getActivityImageListVO());
        } else {
            ActivityImageListVO activityImageListVO = new ActivityImageListVO();
            activityImageListVO.setMediaType(1);
            activityImageListVO.setCollageFrameId(individualCollageViewEvent.getPhotoDetailsVO().getCollageFrameId());
            // photoImageUrL is assigned only in this branch, and the share handler reads it later.
            photoImageUrL = individualCollageViewEvent.getPhotoDetailsVO().getPhotoURL();
            List<ActivityImageListVO> activityImageVOList = new ArrayList<>();
            for (PhotoDetailsVO collageImageVO : individualCollageViewEvent.getPhotoDetailsVO().getCollageImages()) {
                ActivityImageListVO activityImageLisViewVO = new ActivityImageListVO();
                activityImageLisViewVO.setMediaType(1);
                activityImageLisViewVO.setPhotoURL(collageImageVO.getPhotoURL());
                activityImageLisViewVO.setPhotoName(collageImageVO.getPhotoName());
                activityImageVOList.add(activityImageLisViewVO);
            }
            activityImageListVO.setCollageImages(activityImageVOList);
            activityImageLists.add(activityImageListVO);
        }

        // This listener returns true for every key, so all keys are consumed while the dialog has
        // focus. Only back does anything, and it dismisses the dialog.
        collageDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) { collageDialog.dismiss(); }
            return true;
        });

        closeImageView.setOnClickListener((View view) -> {

            // Closing hides the dialog rather than dismissing it, then deletes the temp picture
            // folder and calls deleteCache.
            collageDialog.hide();
            File dir = new File(String.valueOf(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + OParentConstants.IMAGE_TEMP_DIRECTORY_NAME));
            OParentUtility.deleteRecursive(dir);
            deleteCache(getApplicationContext());
        });

        ProgressDialog collageviewDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        collageviewDialog.setMessage("Collage In Progress, Please wait for a moment...");
        collageviewDialog.setCanceledOnTouchOutside(false);
        collageviewDialog.setCancelable(false);
        collageviewDialog.show();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // The adapter is attached one second later on the main thread, and only then is the
        // progress dialog hidden.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            CollageGridViewAdapter collageGridViewAdapter = new CollageGridViewAdapter(getApplicationContext(), activityImageLists);
            recyclerView.setAdapter(collageGridViewAdapter);
            collageviewDialog.hide();

        },1000);

        imageViewShare.setOnClickListener(view -> {
            if (OParentUtility.isNetworkAvailable()) {
                ProgressDialog dialog = new ProgressDialog(view.getContext(), R.style.MyAlertDialogStyle);
                dialog.setMessage("Please wait while fetching your image...");
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Installs a VmPolicy with no detections, replacing any VM policy set earlier
                    // in the process.
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    Bitmap icon = null;
                    // When both are set, photoImageUrL wins because it is fetched second. Either
                    // fetch returns null on an IOException.
                    if (activityImageLists.get(0).getPhotoURL() != null) {
                        icon = getBitmapFromURL(activityImageLists.get(0).getPhotoURL());
                    }
                    if (photoImageUrL != null) {
                        icon = getBitmapFromURL(photoImageUrL);
                    }

                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "Title");
                    values.put(MediaStore.Images.Media.DESCRIPTION, "From Gallery");
                    // The bitmap is written into this MediaStore entry, and the same content uri
                    // is what gets shared.
                    Uri uri = view.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    OutputStream outstream;
                    try {
                        outstream = view.getContext().getContentResolver().openOutputStream(uri);
                        // A null bitmap or a failed open throws here. The error is only printed,
                        // and the share intent below is still sent with the inserted uri.
                        icon.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                        outstream.close();
                    } catch (Exception e) {
                        System.err.println(e.toString());
                    }
                    Intent share = new Intent(Intent.ACTION_SEND);
                    // Lets the receiving app read the content uri without holding storage
                    // permission itself.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    view.getContext().startActivity(share);
                    dialog.hide();
                }, 500);
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        });
        imageDownload.setOnClickListener(view -> {
            // The button is disabled for one second after each tap, so repeated taps in that time
            // are ignored. new Handler() binds to this click's thread, the main thread.
            imageDownload.setClickable(false);
            imageDownload.setEnabled(false);
            if (OParentUtility.isNetworkAvailable()) {
                if (ActivityCompat.checkSelfPermission(this, OParentUtility.checkAndroidVersionReturnPermissionString(103))
                        != PackageManager.PERMISSION_GRANTED) {
                    // Without the permission this tap only posts a RequestPermissionEvent, and
                    // nothing is downloaded.
                    EventBus.getDefault().post(new RequestPermissionEvent(new String[]{OParentUtility.checkAndroidVersionReturnPermissionString(103), OParentUtility.checkAndroidVersionReturnPermissionString(104)}));
                } else {
                    downloadImage(individualCollageViewEvent.getActivityImageListVO(), individualCollageViewEvent.getPhotoDetailsVO());
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }

            new Handler().postDelayed((new Runnable() {
                @Override
                public void run() {
                    imageDownload.setClickable(true);
                    imageDownload.setEnabled(true);
                }
            }), 1000);
        });
    }

    public void downloadImage(ActivityImageListVO activityImageListVO,PhotoDetailsVO photoDetailsVO){

        if (activityImageListVO != null) {
            // Slashes become underscores so the photo name stays a single file name. If both
            // arguments are null, pathName and url keep the values from the previous call.
            pathName =activityImageListVO.getPhotoName().replace("/", "_");
            url =activityImageListVO.getPhotoURL();
        } else if (photoDetailsVO != null) {
            pathName =photoDetailsVO.getPhotoName().replace("/", "_");
            url =photoDetailsVO.getPhotoURL();
        }

        if (ActivityCompat.checkSelfPermission(this, OParentUtility.checkAndroidVersionReturnPermissionString(103))
                != PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(new RequestPermissionEvent(new String[]{OParentUtility.checkAndroidVersionReturnPermissionString(103), OParentUtility.checkAndroidVersionReturnPermissionString(104)}));
        } else {
            downloadMediaFile(pathName, url, false, true);
            // The two second progress dialog is shown only when isFileAlreadyDownloaded reports
            // false for pathName. It hides on a timer, not on completion.
            if (!isFileAlreadyDownloaded(pathName)) {
                ProgressDialog downloadDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
                downloadDialog.setMessage("Downloading...");
                downloadDialog.setCanceledOnTouchOutside(false);
                downloadDialog.setCancelable(false);
                downloadDialog.show();
                new Handler(Looper.getMainLooper()).postDelayed(downloadDialog::hide, 2000);
            }
        }
    }

    public void saveImageIntoGallery(String fileName, String photoURL) {
        Bitmap bitmap = getBitmapFromURL(photoURL);
        saveImageInLocal(bitmap, fileName);

      }

    public static Bitmap getBitmapFromURL(String image_url) {
        URL url1;
        try {
            // Lets the network fetch run on the calling thread
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            url1 = new URL(image_url);
            HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // decodeStream yields null if the body is not a decodable image, so callers get null
            // for both network and format failures.
            return BitmapFactory.decodeStream(connection.getInputStream());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes a PNG under Pictures/<app_name>. A null bitmap or a failed write ends in the failure
     * toast. The success toast names this.pathName, not fileName.
     */
    public void saveImageInLocal(Bitmap imageToSave, String fileName) {
        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));
        // The mkdirs result is ignored. If the folder cannot be made, the stream constructor
        // throws and the failure toast shows.
        path.mkdirs();
        File file = new File(path, fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            imageToSave.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Toast.makeText(this, "Image successfully saved in " + Environment.DIRECTORY_PICTURES + File.separator + this.pathName, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Image failed to Download", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEvent(SmartLookConfirmationDialogueClickedEvent smartLookConfirmationDialogueClickedEvent) {
        // Without a network, a NetworkEvent is posted and the user's choice is neither stored nor
        // sent.
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        // The timestamp uses the center's time zone from CENTER_TIME_ZONE, not the device zone.
        userRequest.setSetDateTime(OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy HH:mm a", sharedPreferences.getString("CENTER_TIME_ZONE")));
        userRequest.setType(3);
        userRequest.setDeviceModel(Build.MANUFACTURER + " - " + Build.MODEL);
        userRequest.setDeviceOSVersion(Build.VERSION.RELEASE);

        Log.e("isSmartLookNeedToEnable", "" + smartLookConfirmationDialogueClickedEvent.isSmartLookNeedToEnable());
        if (smartLookConfirmationDialogueClickedEvent.isSmartLookNeedToEnable()) {

            // User properties are set before recording starts, so the first recorded session
            // already carries the user id, name and email.
            OParentApplication.smartLookEnable(sharedPreferences.getString("SMART_LOOK_API_KEY"));
            Smartlook.setUserProperties(new UserProperties()
                    .putUsername(String.valueOf(sharedPreferences.getInteger("USER_ID")))
                    .putName((sharedPreferences.getString("USER_FIRST_NAME")))
                    .putEmail(sharedPreferences.getString("USER_EMAIL")));
            Smartlook.startRecording();
            userRequest.setSelected(true);
            // The choice is stored locally and also sent in the request through setSelected.
            sharedPreferences.storeBoolean("SMART_LOOK_ENABLED", true);
        } else {
            userRequest.setSelected(false);
            sharedPreferences.storeBoolean("SMART_LOOK_ENABLED", false);
        }

        baseUserRequestDetailsConstructionVO(userRequest);

        oParentRequest.setUserRequest(userRequest);
        oParentServiceManager.setUserTrackDetails(oParentRequest, smartLookConfirmationDialogueClickedEvent.getoParentUserResponse());
    }

    /**
     * Marks the user logged in first, then routes by how many centers the response lists.
     */
    protected void parentMPINAction(OParentUserResponse oParentUserResponse, boolean autoRedirect) {
        sharedPreferences.storeBoolean("IS_LOGGED_In", true);
        boolean isOnReload = autoRedirect;
        if (oParentUserResponse.getUserCenterDetails().size() > 1) {
            sharedPreferences.storeBoolean("IS_SINGLE_CENTER", false);
            // Under IS_NOTIFY_REDIRECT, a center matches when both its company id and center id
            // equal the stored notification ids. Its details replace the stored current-center
            // values before the home activity starts.
            if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_NOTIFY_REDIRECT"))) {
                for (CenterDetails centerDetails : oParentUserResponse.getUserCenterDetails()) {
                    if (centerDetails.getCompanyId() == sharedPreferences.getInteger("NOTIFICATION_COMPANY_ID")
                            && centerDetails.getCenterId() == sharedPreferences.getInteger("NOTIFICATION_CENTER_ID")) {
                        Intent intent = new Intent(EventedBasedAppCompatActivity.this, HomeDashboardFeedActivity.class);
                        intent.putExtra("needPaymentViewRefresh", true);
                        // ROLE_ID 700 switches the target to AuthorizedPersonHomeActivity, and the
                        // needPaymentViewRefresh extra stays on the discarded intent.
                        if (sharedPreferences.getInteger("ROLE_ID") == 700) {
                            sharedPreferences.storeBoolean("IS_AUTH_PERSON", true);
                            intent = new Intent(EventedBasedAppCompatActivity.this, AuthorizedPersonHomeActivity.class);
                        } else {
                            sharedPreferences.storeBoolean("IS_AUTH_PERSON", false);
                        }
                        sharedPreferences.storeInteger("LORNEREL_COMPANY_ID", centerDetails.getCompanyId());
                        sharedPreferences.storeInteger("AUTH_PERSON_ID", centerDetails.getAuthPersonId());
                        sharedPreferences.storeBoolean("CENTER_SELECTED", true);
                        sharedPreferences.storeInteger("CENTER_ID", centerDetails.getCenterId());
                        sharedPreferences.storeString("CENTER_NAME", centerDetails.getCenterName());
                        sharedPreferences.storeInteger("PARENT_ID", centerDetails.getSponsorId());
                        sharedPreferences.storeInteger("FAMILY_ID", centerDetails.getFamilyId());
                        sharedPreferences.storeString("CHAT_USER_ID", centerDetails.getFromChatUserId());
                        sharedPreferences.storeInteger("UNREAD_MESSAGE_COUNT", centerDetails.getUnreadMessagesCount());
                        sharedPreferences.storeBoolean("IS_CHAT_ENABLED", centerDetails.isChatApplicable());
                        sharedPreferences.storeBoolean("IS_PARENT_ACKNOWLEDGE_REQ", centerDetails.isParentAcknowledgmentReq());
                        intent.putExtra("centerId", centerDetails.getCenterId());
                        intent.putExtra("centerName", centerDetails.getCenterName());
                        intent.putExtra("centerTimeZone", centerDetails.getCenterTimeZone());
                        intent.putExtra("isCenterAvailable", true);
                        startActivity(intent);
                    } else {
                        redirectToCenterSelectionListPage(oParentUserResponse, isOnReload);
                    }
                }
            } else {
                redirectToCenterSelectionListPage(oParentUserResponse, isOnReload);
            }
        } else {
            singleCenterRedirection(oParentUserResponse, isOnReload);
        }

        // The token check runs only for exactly one center. The multi-center paths above skip it.
        if ((oParentUserResponse.getUserCenterDetails() != null) && (oParentUserResponse.getUserCenterDetails().size() == 1)) {
            firebaseTokenUpdateCheck();
        }
    }

    public void firebaseTokenUpdateCheck() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w("ContentValues", "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    // A token is sent only when none is stored under FCM_TOKEN or the stored one
                    // differs. A failed fetch is logged and skipped.
                    if (task.getResult() != null) {
                        if ((OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("FCM_TOKEN") != null)) {
                            if (!OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("FCM_TOKEN").equals(task.getResult())) {
                                setUserDeviceDetails(task.getResult());
                            }
                        } else {
                            setUserDeviceDetails(task.getResult());
                        }
                    }
                });
    }

    private void singleCenterRedirection(OParentUserResponse oParentUserResponse, boolean autoRedirect) {
        // A notification redirect always goes straight to the dashboard. Otherwise the QR landing
        // check runs only when home page landing is off and the first center has QR enabled.
        if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_NOTIFY_REDIRECT"))) {
            redirectToDashBoard(oParentUserResponse);
        } else if (!oParentUserResponse.getUserDetails().isHomePageLanding() && oParentUserResponse.getUserCenterDetails().get(0).isQRCodeEnabled()) {
            landingPageRedirectionHandled(oParentUserResponse, autoRedirect);
        } else {
            redirectToDashBoard(oParentUserResponse);
        }
    }

    private void landingPageRedirectionHandled(OParentUserResponse oParentUserResponse, boolean autoRedirect) {
        if (validateSignInOutTime(oParentUserResponse)) {
            // IS_SINGLE_CENTER is set before routing to the selection page, so that page sees a
            // single center.
            sharedPreferences.storeBoolean("IS_SINGLE_CENTER", true);
            redirectToCenterSelectionListPage(oParentUserResponse, autoRedirect);
        } else {
            redirectToDashBoard(oParentUserResponse);
        }
    }

    /**
     * Returns true when the center selection page should be shown instead of the dashboard. Center
     * times default to 09:00:00 and 18:00:00 when the first center has none or reading them
     * throws.
     */
    boolean validateSignInOutTime(OParentUserResponse oParentUserResponse) {
        String centerStartTime = "09:00:00";
        String centerEndTime = "18:00:00";
        try {
            if (oParentUserResponse.getUserCenterDetails().get(0).getStartTime() != null && !oParentUserResponse.getUserCenterDetails().get(0).getStartTime().isEmpty()) {
                centerStartTime = oParentUserResponse.getUserCenterDetails().get(0).getStartTime();
            }
        } catch (Exception exception) {
        }

        try {
            if (oParentUserResponse.getUserCenterDetails().get(0).getEndTime() != null && !oParentUserResponse.getUserCenterDetails().get(0).getEndTime().isEmpty()) {
                centerEndTime = oParentUserResponse.getUserCenterDetails().get(0).getEndTime();
            }
        } catch (Exception exception) {
        }


        // With a recorded sign-in time, true needs a time window to match and IS_CHILD_SIGNED_OUT
        // to be false. The first window is within four hours of sign-in with the end time at least
        // thirty minutes away. The fallback window is the grace window around centerEndTime.
        if (sharedPreferences.getString("CHILD_SIGNED_IN_TIME") != null && !sharedPreferences.getString("CHILD_SIGNED_IN_TIME").isEmpty()) {
            if (OParentDateUtility.checkCurrentTimeIsBetween4HoursFromSignedInTime(sharedPreferences.getString("CHILD_SIGNED_IN_TIME"))
                    && OParentDateUtility.checkCenterEndTimeAfter30MinsFromCurrentTime(centerEndTime)) {
                return Boolean.TRUE.equals(!sharedPreferences.getBoolean("IS_CHILD_SIGNED_OUT"));
            } else {
                if (OParentDateUtility.checkCurrentTimeIsBetween30MinsGraceTimeFromCenterStartTime(centerEndTime)) {
                    return Boolean.TRUE.equals(!sharedPreferences.getBoolean("IS_CHILD_SIGNED_OUT"));
                }
            }
        } else {
            if (OParentDateUtility.checkCurrentTimeIsBetween30MinsGraceTimeFromCenterStartTime(centerStartTime)) {
                return true;
            } else {
                return OParentDateUtility.checkCurrentTimeIsBetween30MinsGraceTimeFromCenterStartTime(centerEndTime);
            }
        }
        return false;
    }

    private void redirectToDashBoard(OParentUserResponse oParentUserResponse) {
        // Role id 700 with one center or a selected center goes to AuthorizedPersonHomeActivity.
        // Other roles need the same condition for the dashboard, and if it fails no activity is
        // started.
        if (700 == (oParentUserResponse.getUserDetails().getRoleId())
                && (oParentUserResponse.getUserCenterDetails().size() == 1 || sharedPreferences.getBoolean("CENTER_SELECTED"))) {
            sharedPreferences.storeBoolean("IS_AUTH_PERSON", true);
            sharedPreferences.storeBoolean("IS_SINGLE_CENTER", true);
            startActivity(new Intent(getApplicationContext(), AuthorizedPersonHomeActivity.class));
        } else {
            if (oParentUserResponse.getUserCenterDetails().size() == 1 || Boolean.TRUE.equals(sharedPreferences.getBoolean("CENTER_SELECTED"))) {
                sharedPreferences.storeBoolean("IS_SINGLE_CENTER", true);
                sharedPreferences.storeBoolean("IS_AUTH_PERSON", false);
                Intent intent = new Intent(getApplicationContext(), HomeDashboardFeedActivity.class);
                intent.putExtra("needPaymentViewRefresh", true);
                startActivity(intent);
            }
        }
    }

}
