package com.lornerel.parent.view.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.google.android.material.snackbar.Snackbar;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.FieldValuesVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.common.valueobjects.Image;
import com.lornerel.parent.common.valueobjects.PhotoDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferences;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.utility.ParentProfileImageUtils;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.DisplayAppAlertEvent;
import com.lornerel.parent.view.event.ImageViewerEvent;
import com.lornerel.parent.view.event.MediaDownloadAndShareEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.RequestPermissionEvent;
import com.lornerel.parent.view.event.SuccessConfirmationClickedEvent;
import com.lornerel.parent.view.event.UploadProfileImageFileEvent;
import com.lornerel.parent.view.event.ViewImager;
import com.lornerel.parent.view.presenter.ViewPager2Adapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventedBasedAppCompatActivity extends AppCompatActivity {

    @Inject
    OParentServiceManager oParentServiceManager;
    public int imageConstant;
    public int fieldId;
    public int position;
    /**
     * Static, so every instance shares one preferences object; it must be set before any method
     * that reads it runs.
     */
    static OParentSharedPreferences sharedPreferences;
    private boolean isRequestPermissionRequired;

    private File photoFile;
    private ActivityImageListVO activityImageListVo;
    private ConstraintLayout bottomLayout;
    private PhotoDetailsVO photoDetailsVO;
    private CommonTextMedium closeImageView;
    private Dialog dialog;
    private ViewPager2 viewPagerview;
    private boolean isMediaShare;
    private String mediaUrl;
    private String mediaName;
    private boolean isDownloadVideo;
    private ImageView profileImage;
    private ImageView closeImage;

    /**
     * Uploads the child's attendance signature image to the server.
     * @param digitalSignature signature image file
     * @param child child the signature belongs to
     */
    private void uploadSignatureTo1CoreServer(File digitalSignature, ChildDetailsVO child) {
        // Connectivity
        if(!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }

        // Signature Image Request Details - START
        OParentUserRequest lorneRelUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
        userRequest.setChildId(child.getChildId());
        // The extension is fixed at .jpg, matching the JPEG compression in convertFileToString.
        userRequest.setFileExtension(".jpg");
        userRequest.setAttDigitalSignReq(true);
        userRequest.setAppOrigin(3);
        userRequest.setImageName(child.getImageName());
        userRequest.setImagePath(child.getImagePath());
        userRequest.setImageSignature(child.getImageSignature());

        String imageBlobString = convertFileToString(digitalSignature);

        userRequest.setImageBlob(imageBlobString);

        baseUserRequestDetailsConstructionVO(userRequest);

        lorneRelUserRequest.setUserRequest(userRequest);
        // Signature Image Request Details - END

        oParentServiceManager.uploadChildAttSignature(lorneRelUserRequest);
    }

    /**
     * Converts the image file into a base64 data string to send the image to the service.
     * @param file image file
     * @return the encoded image, or an empty string on failure
     */
    protected String convertFileToString(File file) {
        // When the file cannot be opened the stream stays null; any Exception raised in the block
        // below is caught and leaves the returned string empty.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Bitmap bm = null;
        String encodedImage = "";

        try {
            bm = getRotateImage(file.toString(), BitmapFactory.decodeStream(fis));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 keeps full JPEG size; Base64 turns every 3 bytes into 4 characters, so a
            // 300 KB JPEG becomes about 400 KB of text plus line breaks.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] byte_arr = baos.toByteArray();
            // Base64.DEFAULT wraps output at 76 characters with newlines, so the receiver must
            // accept line breaks inside the data string.
            encodedImage = "data:image/png;base64," + Base64.encodeToString(byte_arr, Base64.DEFAULT);
        } catch (OutOfMemoryError errorMessage) {
            errorMessage.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return encodedImage;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 100 reads the capture path from photoFile; when it is null a successful
            // result is ignored.
            case 100:
                if (resultCode == RESULT_OK) {
                    if (photoFile != null) {
                        // With imageConstant 6 the raw path goes out through a sticky event
                        // uncompressed; any other value compresses first and hands the result to
                        // addFile.
                        if (imageConstant == 6) {
                            returnFileToActivity(photoFile.toString());
                        } else {
                            addFile(ParentProfileImageUtils.compressImage(photoFile.toString(), this));
                        }
                    }
                } else if (resultCode != RESULT_CANCELED) {
                    EventBus.getDefault().post(new DisplayAppAlertEvent(
                            "Sorry! Failed to capture image", null, false,
                            OParentTextConstants.FAILURE.getMessage(), null));
                }
                break;
            // Request 2 expects a parcelable list under "images"; only the first entry is used,
            // and an empty or missing list does nothing.
            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                    if (images != null && !images.isEmpty()) {
                        File file = new File(images.get(0).path);
                        if (imageConstant == 6) {
                            returnFileToActivity(file.toString());
                        } else {
                            addFile(ParentProfileImageUtils.compressImage(file.toString(), this));
                        }
                    }
                }
                break;
        }
    }

    /**
     *  @param addProfileImagePath - path of the image file
     */
    private void returnFileToActivity(String addProfileImagePath) {
        // Sticky, so a subscriber that registers after this post still receives the last event;
        // EventBus holds it until it is removed.
        EventBus.getDefault().postSticky(new UploadProfileImageFileEvent(addProfileImagePath));
    }


    /**
     * True only when the camera permission and this version's media permission are both granted:
     * READ_MEDIA_IMAGES from API 33, WRITE_EXTERNAL_STORAGE below. This mirrors the set asked for
     * in requestCameraPermission.
     */
    public boolean checkCameraPermission() {
        boolean cameraPermissionStatus = true;
        int reqCameraPermissionCode = ContextCompat.checkSelfPermission(this,
                "android.permission.CAMERA");
        int reqStoragePermissionCode = ContextCompat.checkSelfPermission(this,
                "android.permission.WRITE_EXTERNAL_STORAGE");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            int reqMediaImagesPermissionCode = ContextCompat.checkSelfPermission(this,
                    "android.permission.READ_MEDIA_IMAGES");
            if (reqCameraPermissionCode != PackageManager.PERMISSION_GRANTED
                    || reqMediaImagesPermissionCode != PackageManager.PERMISSION_GRANTED) {
                cameraPermissionStatus = false;
            }
        } else {
            if (reqCameraPermissionCode != PackageManager.PERMISSION_GRANTED
                    || reqStoragePermissionCode != PackageManager.PERMISSION_GRANTED) {
                cameraPermissionStatus = false;
            }
        }

        return cameraPermissionStatus;
    }


    /**
     * @return true when the storage permission is not granted
     */
    public boolean checkStoragePermission() {
        // Inverted meaning: true means access is missing. From API 34 partial access through
        // READ_MEDIA_VISUAL_USER_SELECTED counts as granted, so the result is true only when both
        // it and READ_MEDIA_IMAGES are denied.
        boolean permissionStatus;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissionStatus = ContextCompat.checkSelfPermission(this,
                    "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != PackageManager.PERMISSION_GRANTED;
        } else {
            // Inside this branch the SDK is below 34, so this equality covers exactly API 33.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                permissionStatus = ContextCompat.checkSelfPermission(this,
                        "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED;
            } else {
                permissionStatus = ContextCompat.checkSelfPermission(this,
                        "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;
            }
        }
        return permissionStatus;
    }


    public void requestCameraPermission() {
        isRequestPermissionRequired = true;
        // Android 13 and later need the media images permission instead of storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request code 1 comes back through onRequestPermissionsResult, not onActivityResult,
            // so it does not clash with the activity result codes above.
            ActivityCompat.requestPermissions(this, new String[]
                    {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"}, 1);
        } else {
            ActivityCompat.requestPermissions(this, new String[]
                    {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }


    public void requestGalleryPermission(Context context) {
        isRequestPermissionRequired = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The context must be an Activity, or the cast throws ClassCastException; results come
            // back with request code 2.
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{"android.permission.READ_MEDIA_IMAGES"}, 2);
        } else {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 2);
        }
    }


    /**
     * The type argument is not used. The name has one-second resolution, as
     * IMG_yyyyMMdd_HHmmss.jpg, so two calls in the same second give the same path; only the path
     * is built, no file is created.
     */
    public File getOutputMediaFile(int type) {
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return new File(getCacheDir() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    public Uri getOutputMediaFileUri(int type) {
        // The authority must match the FileProvider declared in the manifest and its paths must
        // cover the cache directory, otherwise getUriForFile throws IllegalArgumentException. Each
        // call builds a new timestamped path.
        return FileProvider.getUriForFile(
                Objects.requireNonNull(getApplicationContext()),
                "com.lornerel.parent.provider",
                getOutputMediaFile(type));
    }

    public void showTSnackbar(String toastMessage) {
        // The current layout must contain tool_bar_view for the snackbar to find a parent.
        Snackbar snackbar = Snackbar.make(this.findViewById(R.id.tool_bar_view), toastMessage, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        view.setBackgroundColor(getResources().getColor(R.color.neon_red));
        TextView textView = view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * A top-level status wins over the nested one; a nested response present without a status
     * throws NullPointerException. With neither, null is returned.
     */
    public String getServerErrorMessage(OParentUserResponse response) {
        if (response.getResponseStatus() != null) {
            return response.getResponseStatus().getMessage();
        } else if (response.getResponse() != null) {
            return response.getResponse().getResponseStatus().getMessage();
        }
        return null;
    }

    /**
     * Same precedence as getServerErrorMessage; 0 is returned when neither status exists.
     */
    public int getServerErrorStatus(OParentUserResponse response) {
        if (response.getResponseStatus() != null) {
            return response.getResponseStatus().getStatus();
        } else if (response.getResponse() != null) {
            return response.getResponse().getResponseStatus().getStatus();
        }
        return 0;
    }

    public void SuccessConfirmationDialog(String mssge, boolean isAccountSetup, boolean isLogin) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the OK button is the only way to close it and to reach the navigation
        // below.
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();

        int errorIconFetched = OParentErrorConstantsIcon.SUCCESS_ICON.getIcon();
        String title = OParentTextConstants.SUCCESS.getMessage();
        String message = mssge;
        int color = getResources().getColor(R.color.alert_dialogue_success_bg);

        View alertView = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView imageView = alertView.findViewById(R.id.image_icon);

        CommonTextMedium textViewTitle = alertView.findViewById(R.id.custom_title);
        textViewTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        textViewTitle.setText(title);
        CommonTextMedium textViewMessage = alertView.findViewById(R.id.custom_description);
        textViewMessage.setText(message);

        // mssge must not be null. When it equals the enable_biometric string, the shown text is
        // swapped for the formatted biometric message, parsed as HTML from API 24 and shown raw
        // before that.
        if (message.equals(this.getString(R.string.enable_biometric))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textViewMessage.setText(Html.fromHtml(getResources().getString(R.string.biometric_created_successfully_txt, getResources().getString(R.string.build_varient_name)), Html.FROM_HTML_MODE_LEGACY));
            } else {
                textViewMessage.setText(getResources().getString(R.string.biometric_created_successfully_txt, getResources().getString(R.string.build_varient_name)));
            }
        } else {
            textViewMessage.setText(message);
        }

        imageView.setImageResource(errorIconFetched);
        textViewTitle.setTextColor(color);

        CommonTextMedium ok_button = alertView.findViewById(R.id.ok_text);
        builder.setView(alertView);
        builder.create();
        AlertDialog dialog = builder.show();
        ok_button.setOnClickListener(v -> {
            dialog.dismiss();
            // Dismiss only after clicking the OK
            if (isAccountSetup) {
                // The MPIN route clears only the login flags and the child list timestamp; the
                // other route clears every preference.
                if(sharedPreferences.getBoolean("IS_MPIN_REQUIRED")){
                    sharedPreferences.storeBoolean("FAMILY_PERSON", false);
                    sharedPreferences.storeBoolean("AUTHORIZED_PERSON", false);
                    sharedPreferences.storeBoolean("IS_LOGGED_In", false);
                    sharedPreferences.storeString("CHILD_LIST_DETAILS_UPDATED_TIME", null);
                    startActivity(new Intent(getApplication(), OParentMPinVerificationActivity.class));
                } else {
                    clearAllPreference();
                    startActivity(new Intent(getApplication(), OParentVerifyEmailActivity.class));
                }
            } else if (isLogin) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), LorneRelAppsListActivity.class);
                // CLEAR_TOP removes activities above an existing LorneRelAppsListActivity in the
                // task instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            } else {
                EventBus.getDefault().post(new SuccessConfirmationClickedEvent());
            }
        });
    }

    /**
     * Adds to and returns the same list passed in. The field value must be non-null whenever
     * lookups exist.
     */
    public ArrayList<FieldDetailsVO> getFieldWithLookUpAddedFields(FieldDetailsVO fieldDetailsVO, ArrayList<FieldDetailsVO> fieldDetailsVOS) {
        if (fieldDetailsVO.getLookUp() != null && fieldDetailsVO.getLookUp().size() > 0) {
            boolean isVisible = false;
            FieldDetailsVO addFieldDetailsVO = null;
            // For field 22 every value of the lookup entry whose key matches the field value is
            // added as its own field; isVisible stays false here, so nothing more is added after
            // the loop. This branch assumes each lookup has a non-null value list.
            if (22 == fieldDetailsVO.getFieldId()) {
                for (LookUpVO lookUp : fieldDetailsVO.getLookUp()) {
                    if (fieldDetailsVO.getFieldValue().equals(lookUp.getKey())) {
                        for (FieldValuesVO fieldValues : lookUp.getFieldValues()) {
                            addFieldDetailsVO = SetFieldDetailsVOValue(fieldValues, null);
                            fieldDetailsVOS.add(addFieldDetailsVO);
                        }
                    }
                }
            } else {
                // Otherwise keys are ignored and only visible values whose name equals the field
                // value count; each match gets the result of the previous SetFieldDetailsVOValue
                // call, and at most one entry is added.
                for (LookUpVO lookUpVO : fieldDetailsVO.getLookUp()) {
                    if (lookUpVO.getFieldValues() != null && lookUpVO.getFieldValues().size() > 0) {
                        for (FieldValuesVO fieldValuesVO : lookUpVO.getFieldValues()) {
                            if (fieldValuesVO.isVisible() && fieldDetailsVO.getFieldValue().equals(fieldValuesVO.getFieldName())) {
                                isVisible = true;
                                addFieldDetailsVO = SetFieldDetailsVOValue(fieldValuesVO, addFieldDetailsVO);
                            }
                        }
                    }
                }
            }
            if (isVisible) {
                fieldDetailsVOS.add(addFieldDetailsVO);
            }
        }
        return fieldDetailsVOS;
    }


    /**
     * @param validationType 0 to add or edit, otherwise delete
     * @param childId
     * @param fieldId child contact id
     * @param familyDetailsVO
     */
    public void AddOrEditRestrictedPerson(int validationType, int childId, int fieldId, FamilyDetailsVO familyDetailsVO) {
        // Connectivity
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }

        OParentUserRequest lorneRelUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        ArrayList<FamilyDetailsVO> familyDetails = new ArrayList<>();

        userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
        userRequest.setParentId(sharedPreferences.getInteger("PARENT_ID"));
        userRequest.setChildId(childId);
        userRequest.setChildDetails(familyDetailsVO);

        for (FamilyDetailsVO childDetails : familyDetails) {
            for (FieldDetailsVO fieldBaseDetailsVO : childDetails.getFieldDetails()) {
                if (fieldBaseDetailsVO.getLookUp() != null && fieldBaseDetailsVO.getLookUp().size() > 0) {
                    for (LookUpVO lookUpVO : fieldBaseDetailsVO.getLookUp()) {
                        if (fieldBaseDetailsVO.getFieldValue().equals(lookUpVO.getKey())) {
                            fieldBaseDetailsVO.setFieldValue(lookUpVO.getValue());
                        }
                    }
                }
            }
        }

        userRequest.setChildContactId(fieldId);
        userRequest.setChildDetails(familyDetailsVO);

        baseUserRequestDetailsConstructionVO(userRequest);

        lorneRelUserRequest.setUserRequest(userRequest);

        // Any validationType other than 0 deletes the restricted person.
        if (validationType == 0)
            oParentServiceManager.AddOrEditRestrictedPerson(lorneRelUserRequest);
        else
            oParentServiceManager.DeleteRestrictedPerson(lorneRelUserRequest);
    }

    /**
     * Subscribers run on the posting thread by default, so these events must be posted from the
     * main thread, since they build dialogs.
     */
    @Subscribe
    /* To load the image into the image view using the image viewer event
     *  @param imageViewerEvent
     */
    public void onEvent(ImageViewerEvent imageViewerEvent) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.image_viewer_layout);
        // Back and outside taps do not close it; only the close icon does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        profileImage = dialog.findViewById(R.id.profile_view);
        closeImage = dialog.findViewById(R.id.close_image);
        profileImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The application context keeps the load from being cancelled when this activity stops.
        // Both caches are off, so the image is fetched again on every open and a replaced file at
        // the same URL shows; the timeout is 60000 ms, one minute.
        Glide.with(getApplicationContext())
                .load(imageViewerEvent.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.progress_animation)
                .timeout(60000)
                .into(profileImage);

        closeImage.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Subscribe
    /* To load the images in the slider format on SubSequent clicking of the images
     *  @param viewImager
     */
    public void onEvent(ViewImager viewImager) {
        // The field is reassigned on every event, so it refers only to the newest slider dialog.
        dialog = new Dialog(this, android.R.style.ThemeOverlay_Material_Dark_ActionBar);
        dialog.setContentView(R.layout.imageview_slider_layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        BigImageViewer.initialize(GlideImageLoader.with(this));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeImageView = dialog.findViewById(R.id.imageView);
        viewPagerview = dialog.findViewById(R.id.viewpager);
        bottomLayout = dialog.findViewById(R.id.bottomLayout);
        dialog.show();
        bottomLayout.setVisibility(View.GONE);
        viewPagerview.setVisibility(View.VISIBLE);
        closeImageView.setVisibility(View.VISIBLE);
        // Returning true consumes every key, not only back, while the slider is open.
        dialog.setOnKeyListener((arg0, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
            }
            return true;
        });
        closeImageView.setOnClickListener(v -> dialog.dismiss());
        ViewPager2Adapter imageViewPagerAdapter = new ViewPager2Adapter(this, viewImager.getPhotoGallerylist(),viewImager.getTimelineList());
        viewPagerview.setAdapter(imageViewPagerAdapter);
        // The position must be within the gallery list; false jumps there without the scroll
        // animation.
        viewPagerview.setCurrentItem(viewImager.getPosition(), false);
    }

    @Subscribe
    /* To handle the media file download and sharing process based on the event data
     *  @param mediaDownloadAndShareEvent
     */
    public void onEvent(MediaDownloadAndShareEvent mediaDownloadAndShareEvent) {
        activityImageListVo = mediaDownloadAndShareEvent.getActivityImageListVO();
        photoDetailsVO = mediaDownloadAndShareEvent.getPhotoDetailsVO();
        isMediaShare = mediaDownloadAndShareEvent.isMediaShare();
        position = mediaDownloadAndShareEvent.getPosition();
        isDownloadVideo = mediaDownloadAndShareEvent.isDownloadVideo();
        // The activity image item takes precedence over photo details; when both are null, the URL
        // and name keep values from an earlier event.
        if (mediaDownloadAndShareEvent.getActivityImageListVO() != null) {
            mediaUrl = mediaDownloadAndShareEvent.getActivityImageListVO().getPhotoURL();
            mediaName = mediaDownloadAndShareEvent.getActivityImageListVO().getPhotoName();
        } else if (mediaDownloadAndShareEvent.getPhotoDetailsVO() != null) {
            mediaUrl = mediaDownloadAndShareEvent.getPhotoDetailsVO().getPhotoURL();
            mediaName = mediaDownloadAndShareEvent.getPhotoDetailsVO().getPhotoName();
        }
        // Only the first permission string is checked, while both are requested. Without it
        // nothing runs here; the event data stays stored in the fields.
        if (ActivityCompat.checkSelfPermission(this,
                OParentUtility.checkAndroidVersionReturnPermissionString(103)) != PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(new RequestPermissionEvent(new String[]{
                    OParentUtility.checkAndroidVersionReturnPermissionString(103),
                    OParentUtility.checkAndroidVersionReturnPermissionString(104)}));
        } else {
            // Share wins over video download, which wins over image download.
            if (isMediaShare) {
                ShareImage(mediaUrl);
            } else if (isDownloadVideo) {
                downloadMediaFile(mediaName, mediaUrl, true, false);
            } else if (activityImageListVo != null || photoDetailsVO != null) {
                downloadImage(activityImageListVo, photoDetailsVO);
            }
        }
    }

    /**
     *  @param path URL of the image to share
     */
    public void ShareImage(String path) {
        ProgressDialog dialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        dialog.setMessage(getResources().getString(R.string.share_image_file_txt));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // The work runs 500 ms later on the main thread, which lets the progress dialog appear
        // before the bitmap fetch and MediaStore write block the thread; the dialog is dismissed
        // only at the end of this block.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Replaces the whole VM policy with one that detects nothing, so any checks set
            // elsewhere in the process stay off after the first share.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Bitmap image = getBitmapFromURL(path);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Title");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From Gallery");
            // Each share inserts a new entry into the shared image collection, and it stays there
            // after the share sheet closes.
            Uri uri = getApplicationContext().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream outstream;
            try {
                outstream = getApplicationContext().getContentResolver().openOutputStream(uri);
                image.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                outstream.close();
            } catch (Exception e) {
                System.err.println(e);
            }
            Intent share = new Intent(Intent.ACTION_SEND);
            // Read access to the content URI is granted to the app chosen to receive the share.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(share);
            dialog.dismiss();
        }, 500);
    }


}
