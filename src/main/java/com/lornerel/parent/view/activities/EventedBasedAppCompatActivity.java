/*
 * Serves as a shared base activity for the app's screens. On resume it registers with the default
 * EventBus, and on pause it unregisters unless a permission request is pending. Its @Subscribe
 * handlers turn posted events into loading overlays, alert dialogs, navigation and new service
 * requests. Nearly every method reads or writes the static sharedPreferences store that onCreate
 * assigns, so session ids flow from it into request objects finished by
 * baseUserRequestDetailsConstructionVO and handed to the injected oParentServiceManager. Dialog
 * helpers post follow-up events when their buttons are tapped. Camera, gallery, download and share
 * flows keep their state in fields between a permission request, onRequestPermissionsResult,
 * onEvent(PermissionRequestEvent) and onActivityResult, so those steps must run in that order.
 */
package com.lornerel.parent.view.activities;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.BioMetricStatus;
import com.lornerel.parent.common.constants.ErrorStatusConstants;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.MpinStatus;
import com.lornerel.parent.common.constants.OParentConstants;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.constants.TermsAndConditionsListDataVO;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.request.UserValidationRequest;
import com.lornerel.parent.common.response.BottomSheetCommonResponseVO;
import com.lornerel.parent.common.response.CenterDetails;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.FieldValidationVO;
import com.lornerel.parent.common.response.FieldValuesVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.common.response.MenuChildVO;
import com.lornerel.parent.common.response.MenuDetails;
import com.lornerel.parent.common.response.MenuResponseVO;
import com.lornerel.parent.common.response.MenuVO;
import com.lornerel.parent.common.response.NotificationIcon;
import com.lornerel.parent.common.response.OParentMenuResponse;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.common.valueobjects.AWSSecKeyDetailVO;
import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.common.valueobjects.CenterListCommonVO;
import com.lornerel.parent.common.valueobjects.Image;
import com.lornerel.parent.common.valueobjects.PaymentTypeVO;
import com.lornerel.parent.common.valueobjects.PhotoDetailsVO;
import com.lornerel.parent.common.valueobjects.SuccessPopupVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.CryptoHelperUtility;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentSharedPreferences;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.utility.ParentProfileImageUtils;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLightItalic;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.AnnouncementClickActionEvent;
import com.lornerel.parent.view.event.ChangeContactPersonPinEvent;
import com.lornerel.parent.view.event.ChildMenuRedirectionEvent;
import com.lornerel.parent.view.event.ConfirmationClickedEvent;
import com.lornerel.parent.view.event.ConfirmationDialogEvent;
import com.lornerel.parent.view.event.DisplayAppAlertEvent;
import com.lornerel.parent.view.event.EmailSwitchSelectEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.HandleMenuEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.HomeMenuRedirectionEvent;
import com.lornerel.parent.view.event.ImageViewerEvent;
import com.lornerel.parent.view.event.IndividualCollageViewEvent;
import com.lornerel.parent.view.event.LogOutConfirmationEvent;
import com.lornerel.parent.view.event.LorneRelReportByEmailEvents;
import com.lornerel.parent.view.event.MediaDownloadAndShareEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.OnlinePaymentEnrollmentDetailsEvent;
import com.lornerel.parent.view.event.ParentImageUploadSelectionEvent;
import com.lornerel.parent.view.event.PermissionRequestEvent;
import com.lornerel.parent.view.event.RedirectToHomePageEvent;
import com.lornerel.parent.view.event.RedirectToQRPageEvent;
import com.lornerel.parent.view.event.RequestPermissionEvent;
import com.lornerel.parent.view.event.SaveEnquiryUserInfoViaParentEvent;
import com.lornerel.parent.view.event.ServerFailedEvent;
import com.lornerel.parent.view.event.ServiceErrorLogReportEvent;
import com.lornerel.parent.view.event.SetAuthPersonIdCodeEvent;
import com.lornerel.parent.view.event.SetUserTrackDetailsEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.SmartLookConfirmationDialogueClickedEvent;
import com.lornerel.parent.view.event.SmartLookConfirmationDialogueEvent;
import com.lornerel.parent.view.event.SuccessConfirmationClickedEvent;
import com.lornerel.parent.view.event.SuccessConfirmationEvent;
import com.lornerel.parent.view.event.SuccessDialogEvent;
import com.lornerel.parent.view.event.SuccessEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.event.TimeoutEvent;
import com.lornerel.parent.view.event.UpdateChatCountInHeaderEvent;
import com.lornerel.parent.view.event.UploadProfileImageFileEvent;
import com.lornerel.parent.view.event.UserDeviceDetailsEvent;
import com.lornerel.parent.view.event.ViewImager;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.CollageGridViewAdapter;
import com.lornerel.parent.view.presenter.EditFamilyAdditionalInfoSubAdapter;
import com.lornerel.parent.view.presenter.ExpandableMenuAdapter;
import com.lornerel.parent.view.presenter.LogOutFromSessionEvent;
import com.lornerel.parent.view.presenter.ParentComponentViewAdapter;
import com.lornerel.parent.view.presenter.ParentComponentViewCreationAdapter;
import com.lornerel.parent.view.presenter.ParentMedicationViewAdapter;
import com.lornerel.parent.view.presenter.RenderBottomSheetForProfileAdapter;
import com.lornerel.parent.view.presenter.ViewPager2Adapter;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.core.session.model.UserProperties;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.venmo.view.TooltipView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Security;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventedBasedAppCompatActivity extends AppCompatActivity {

    /**
     * Same value as the literal 100 that the camera flows pass to startActivityForResult and that
     * onActivityResult switches on, so the two must stay equal if either changes.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    /**
     * Filled by the injection call in onCreate. Every server request built in this class goes
     * through it, so no request method may run before onCreate has completed.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * Assigned in onCreate with the pattern MM/dd/yyyy (zero-padded month and day, four-digit
     * year). The date picker helpers below parse with their own formatter of the same pattern
     * instead of this one.
     */
    SimpleDateFormat dateFormat;
    /**
     * These view fields are filled only when a subclass binds this activity against a layout that
     * holds the ids. A layout without a given id leaves its field null, which is why onResume and
     * the handlers check most of them before use.
     */
    @BindView(R.id.build_version)
    CommonTextLightItalic buildVersion;
    @BindView(R.id.logout_view)
    CommonTextMedium logOutView;
    @BindView(R.id.parent_profile_pic_row)
    ImageView profilePic;
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    @BindView(R.id.center_name_popup_layout)
    FrameLayout centerNamePopUpLayout;
    @BindView(R.id.switch_center)
    LinearLayoutCompat switchCenter;
    @BindView(R.id.chat_message_toolbar_view)
    RelativeLayout chatMessageToolBarView;
    @BindView(R.id.chat_message_count_view)
    CommonTextHeavy chatMessageCountView;
    @BindView(R.id.oncare_logo_view)
    ImageView oncareLogoView;
    @BindView(R.id.parent_profile_pic_menu_row)
    CircleImageView ParentImageViewInMenu;
    @BindView(R.id.center_popup_name_view)
    TooltipView centerPopUpTextView;
    @BindView(R.id.enrollment_view)
    LinearLayoutCompat enrollmentView;
    @BindView(R.id.blurView)
    BlurView blurView;
    /**
     * Shown and hidden together with dotProgressBar by the ShowDialogEvent and HideDialogEvent
     * handlers and by addFile, and hidden again by the Cancel button of the report-by-email
     * dialog.
     */
    @BindView(R.id.progressbar)
    protected RelativeLayout progressBarLayout;
    @BindView(R.id.dot_progress_bar)
    protected AVLoadingIndicatorView dotProgressBar;
    /**
     * Static, so one store reference serves every subclass instance and the static helper
     * getDataFromString. It is null until the first onCreate of any subclass has run, so static
     * callers must not run before that.
     */
    static OParentSharedPreferences sharedPreferences;
    /**
     * Taken from a successful payment enrollment reply and passed on unchanged as the
     * PaymentProviderId extra of the auto pay enrollment screen.
     */
    public int PaymentProviderId;
    ArrayList<PaymentTypeVO> PaymentTypeList;
    public String Dateset;
    /**
     * onlinePaymentSolution is set to 2 when the enrollment reply requires TAP only, and to 1 when
     * it requires TPD only, and is then sent as the onlinePaymentSolution extra.
     */
    public int onlinePaymentSolution, onlinePaymentSolutionType;
    /**
     * Snapshots of stored session values taken in onCreate. onResume refreshes userID, companyID
     * and roleID but not the center fields, so code that needs the center chosen after creation
     * should read the store.
     */
    public String centerName, centerTimeZone;
    public int companyID, _id, centerID, userID;
    public int roleID, familyID;
    /**
     * fieldId is overwritten by getBottomSheetUpdatedEvent and returned in its result.
     * childStatusId is sent unchanged by getChildList as the child status filter, and -1 is what
     * it sends when a subclass never sets it.
     */
    public int fieldId, childStatusId = -1;
    /**
     * Set by selectImage before any upload. The value 2 makes uploadImage send _id as a child id
     * and any other value as a sponsor id, and 6 makes onActivityResult post the image path as a
     * sticky event instead of uploading it.
     */
    public int imageConstant;
    public ArrayList<ChildDetailsVO> ChildList = new ArrayList<ChildDetailsVO>();
    public ViewPager2 viewPager2;
    public int position;
    /**
     * url and pathName are set by downloadImage from the chosen photo, and pathName is also shown
     * in the toast of saveImageInLocal.
     */
    private String url;
    private ConstraintLayout imageViewShare, imageDownload, bottomLayout;
    private ViewPager2 viewPagerview;
    private ImageView closeImage, profileImage;
    private CommonTextMedium closeImageView;
    private boolean isMediaShare;
    /**
     * Holds the slider dialog opened by the ViewImager handler, so a new event replaces the
     * reference to any earlier slider.
     */
    private Dialog dialog;
    private Dialog collageDialog;
    /**
     * Set when the QR page event runs without camera access, then read and cleared by the camera
     * grant case of onEvent(PermissionRequestEvent) to pass isFromCenterSelection to the scanner.
     */
    private boolean isFromCenterSelection;
    /**
     * These values and the flags around them are saved by the MediaDownloadAndShareEvent handler
     * so onEvent(PermissionRequestEvent) can replay the same share or download after the user
     * grants storage access.
     */
    private String mediaUrl, mediaName;
    public String displayDate;
    private AlertDialog alertDialog;
    private Runnable runnable;
    /**
     * Starts true and is replaced by each ServiceErrorLogReportEvent with whether the error log
     * call succeeded. The report-by-email handler reads it to choose between a plain failure
     * dialog and the email prompt.
     */
    private boolean isSendMail = true;
    /**
     * Set before each runtime permission request in this class and cleared in
     * onRequestPermissionsResult. While it is true, onPause keeps this activity registered, so the
     * grant can still reach the subscriber that replays the action.
     */
    private boolean isRequestPermissionRequired;
    private boolean isDownloadVideo;
    private String imageURL;
    private String pathName;
    /**
     * Absolute path of the last file handed to the signature fallback upload. A failing S3
     * transfer can report more than one failure state, and this path stops the same file from
     * being sent and reported twice.
     */
    private String lastSentImagePath;
    /**
     * The camera writes to fileUri, which points at photoFile in the cache directory.
     * onActivityResult reads photoFile back on request code 100, because the camera result intent
     * is not used to locate the picture.
     */
    private Uri fileUri;
    private File photoFile;
    private PhotoDetailsVO photoDetailsVO;
    private ActivityImageListVO activityImageListVo;
    /**
     * Set to the system DownloadManager each time downloadMediaFile queues a file.
     */
    DownloadManager manager;
    /**
     * Shown by selectImage and dismissed as soon as the ParentImageUploadSelectionEvent for one of
     * its options arrives.
     */
    BottomSheetDialog bottomSheetDialog;
    RenderBottomSheetForProfileAdapter renderBottomSheetForProfileAdapter;
    private ExpandableMenuAdapter expandableMenuAdapter;
    /**
     * Set only when a collage event carries photo details. The collage share button checks it
     * after the first list item's URL, so when both exist this one is the image that gets shared.
     */
    private String photoImageUrL;
    private String TAPFAQUrl, TAPPrivacyPolicyUrl;
    /**
     * These four values are decrypted on each uploadImageToS3 call and kept afterwards; the bucket
     * name is also serialized into the failure report sent when a transfer fails.
     */
    private String bucketName;
    private String regionEndPoint;
    private String accessKeyID;
    private String secretAccessKeyID;
    /**
     * Recreated as an empty list at the start of each OnlinePaymentEnrollmentDetailsEvent and
     * given one entry by getTermsAndConditionList before being sent as an intent extra.
     */
    ArrayList<TermsAndConditionsListDataVO> termsAndConditionsLists = null;
    /**
     * Recomputed on every onResume through getLauncherActivity; while it is true, the missing
     * device lock warning is not shown.
     */
    public static boolean isLauncherScreen;
    //Biometric enroll constants
    private androidx.appcompat.app.AlertDialog biometricAlertDialog = null;
    /**
     * Static copy of KeyguardManager.isKeyguardSecure taken on the latest onResume.
     * showBiometricNotEnrollDialog reads it to close an open warning once a lock screen exists.
     */
    public static boolean isDeviceCredentialEnrolled;
    /**
     * Static, so after the user chooses to continue with email, later onResume calls in any
     * subclass skip the lock warning until the other button resets it to false.
     */
    public static boolean isContinueClicked;
    @BindView(R.id.imageView)
    ImageView closeImageViwer;

    //Terms And Conditions
    private String TAPCardAuthorizedContent, TAPorTPDCardAuthorizedContent, TAPorTPDACHAuthorizedContent, TermsAndConditionsURL;

    /**
     * Injects dependencies first, then tags crash reports with the stored company, center, email,
     * user and role values and copies the session ids into fields. The crash report keys hold the
     * values from creation time and are not updated here when the center changes later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay first after super.onCreate: oParentServiceManager stays null until this call,
        // and every request method depends on it.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        // Assigning the static store here is what makes getDataFromString and the handlers usable;
        // any static access before the first onCreate would find it null.
        sharedPreferences = OParentSharedPreferenceManager.getInstance().getSharedPreferences();
        final FirebaseCrashlytics firebaseCrashlytics=FirebaseCrashlytics.getInstance();
        // Custom keys are attached to any later crash report, so a report can be matched to the
        // session that produced it.
        firebaseCrashlytics.setCustomKey("LORNEREL_COMPANY_ID", sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));

        firebaseCrashlytics.setCustomKey("CENTER_ID",sharedPreferences.getInteger("CENTER_ID"));
        firebaseCrashlytics.setCustomKey("USER_EMAIL",sharedPreferences.getString("USER_EMAIL"));
        firebaseCrashlytics.setCustomKey("USER_ID",sharedPreferences.getInteger("USER_ID"));
        firebaseCrashlytics.setCustomKey("ROLE_ID",sharedPreferences.getInteger("ROLE_ID"));

        // Each value is read through the manager again rather than from the field just assigned;
        // both refer to the store held by OParentSharedPreferenceManager.
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        familyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID");

        dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    }


    /**
     * Unregisters so a paused activity stops handling events, except while a permission request is
     * pending. The system permission dialog pauses this activity, and its result must still reach
     * the subscriber here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isRequestPermissionRequired)
            EventBus.getDefault().unregister(this);
        // The alertDialog field is set only by the ID code prompt of the
        // ChangeContactPersonPinEvent handler; dismissing it here keeps that prompt from staying
        // attached to a paused activity.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (runnable != null) {
            new Handler().removeCallbacks(runnable);
        }

    }

    /**
     * Shows the loading overlay. Each view is checked separately because a subclass layout may
     * hold only one of them or neither.
     */
    @Subscribe
    public void onEvent(ShowDialogEvent showDialogEvent) {
        if (dotProgressBar != null) {
            dotProgressBar.setVisibility(View.VISIBLE);
        }
        if (progressBarLayout != null) {
            progressBarLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Hides the loading overlay. showErrorDialog and the success dialogs post this event before
     * showing themselves, so the overlay never stays over an alert.
     */
    @Subscribe
    public void onEvent(HideDialogEvent showDialogEvent) {
        if (dotProgressBar != null) {
            dotProgressBar.setVisibility(View.GONE);
        }
        if (progressBarLayout != null) {
            progressBarLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Hides the soft keyboard for the window that currentView belongs to. Callers pass
     * getCurrentFocus() after checking it for null, since a null view would throw here.
     */
    protected void hideInputKeyBoard(View currentView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);

    }

    public void showInputKeyBoard(View currentView) {
        // toggleSoftInput toggles rather than shows, so calling this while the keyboard is already
        // open closes it.
        InputMethodManager methodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        methodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Registers with the EventBus only if not already registered, because EventBus throws when the
     * same subscriber registers twice. It then refreshes device lock state, the lock warning, the
     * session ids and the drawer and toolbar views with their click handlers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // isKeyguardSecure is true when the device has a PIN, pattern or password lock, which is
        // what the lock warning below depends on.
        boolean deviceSecured = keyguardManager.isKeyguardSecure();
        if (deviceSecured) {
            isDeviceCredentialEnrolled = true;
        } else {
            isDeviceCredentialEnrolled = false;

        }
        // Must be computed before the warning check that follows, which reads it.
        isLauncherScreen = getLauncherActivity(this);
        // The warning appears only when the device has no secure lock, IS_BIOMETRIC_WARNING_DIALOG
        // and IS_LOGGED_In are both set, the user has not chosen to continue with email, and the
        // top activity is not the launcher.
        if (Boolean.TRUE.equals(!isDeviceCredentialEnrolled && sharedPreferences.getBoolean("IS_BIOMETRIC_WARNING_DIALOG") && sharedPreferences.getBoolean("IS_LOGGED_In"))) {
            if (!isContinueClicked) {
                if (!isLauncherScreen) {
                    showBiometricNotEnrollDialog(this.getApplicationContext().getResources().getString(R.string.device_credential_not_enrolled_text));
                }
            }
        }
        // Refreshed on every resume so the requests that read these fields, such as the quick
        // login and announcement calls, follow a login or center change made in another activity.
        userID = sharedPreferences.getInteger("USER_ID");
        companyID = sharedPreferences.getInteger("LORNEREL_COMPANY_ID");
        roleID = sharedPreferences.getInteger("ROLE_ID");
        // Authorized persons, and users whose SHOW_MSG_ICON flag is off, lose the chat icon. No
        // branch here makes it visible again, so in other cases it keeps the visibility set by the
        // layout.
        if (sharedPreferences.getBoolean("IS_AUTH_PERSON") || !sharedPreferences.getBoolean("SHOW_MSG_ICON")) {
            if (chatMessageToolBarView != null) {
                chatMessageToolBarView.setVisibility(View.GONE);
            }
        }
        if (buildVersion != null)
            buildVersion.setText("Version: 1.0 ( 93 )");
        if (logOutView != null) {
            // Logout goes through a confirmation with isFromLogOut true, so its OK button posts
            // LogOutConfirmationEvent, which stops recording and ends the session further down.
            logOutView.setOnClickListener(v -> showConfirmationDialog(getResources().getString(R.string.logout_confirmation_txt), OParentResponseConstants.STATUS_CONFIRMATION.getValue(), false, true, true));
        }

        if (switchCenter != null) {
            // A single-center user has nothing to switch to, so the switch center row is hidden;
            // otherwise it is shown.
            if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_SINGLE_CENTER"))) {
                switchCenter.setVisibility(View.GONE);
            } else switchCenter.setVisibility(View.VISIBLE);
        }
        if (switchCenter != null) {
            switchCenter.setOnClickListener(v -> {
                // The switch flag is read later by onEvent(RedirectToHomePageEvent) to tell
                // whether the same center was picked again, and the stored child list timestamp is
                // cleared before the center selection list opens.
                sharedPreferences.storeBoolean("IS_FROM_SWITCH_CENTER", true);
                sharedPreferences.storeString("CHILD_LIST_DETAILS_UPDATED_TIME", null);
                Intent intent = new Intent(getApplicationContext(), OParentCenterSelectionListActivity.class);
                startActivity(intent);
            });
        }
        if (chatMessageToolBarView != null) {
            chatMessageToolBarView.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), MessagingRecentChatListActivity.class);
                startActivity(intent);
            });
            // Called only when the chat view exists, so screens without the chat icon never touch
            // the badge.
            updateChatUnreadCountInHeader();
        }
        if (ParentImageViewInMenu != null) {
            String Url = sharedPreferences.getString("PARENT_IMAGE_URL");
            if (!OParentUtility.isEmpty(Url)) {
                // Loaded with disk and memory caching off, so a new picture stored under the same
                // URL shows at once instead of a cached copy; the request times out after 60000
                // ms.
                Glide.with(getApplicationContext())
                        .load(Url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.progress_animation)
                        .timeout(60000)
                        .into(ParentImageViewInMenu);
            } else {
                ParentImageViewInMenu.setImageResource(R.mipmap.profile_pic_placeholder);
            }
        }
        if (oncareLogoView != null) {
            oncareLogoView.setOnClickListener(v -> {
                // The center name tooltip opens only once a center is stored; 0 is the value the
                // store holds before selection and after clearAllPreference.
                if (sharedPreferences.getInteger("CENTER_ID") != 0) {
                    if (getCurrentFocus() != null) {
                        hideInputKeyBoard(getCurrentFocus());
                    }
                    if (centerNamePopUpLayout != null) {
                        centerPopUpTextView.setText(sharedPreferences.getString("CENTER_NAME"));
                        centerNamePopUpLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        if (centerNamePopUpLayout != null) {
            // Tapping the tooltip layout hides it again; opening the drawer hides it too.
            centerNamePopUpLayout.setOnClickListener(v -> {
                if (centerNamePopUpLayout != null) {
                    centerNamePopUpLayout.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Lets any screen refresh the toolbar chat badge after it has stored a new unread count.
     */
    @Subscribe
    public void onEvent(UpdateChatCountInHeaderEvent updateChatCountInHeaderEvent) {
        updateChatUnreadCountInHeader();
    }

    protected void updateChatUnreadCountInHeader() {
        // Runs on the UI thread because EventBus calls subscribers on the posting thread, which
        // may be a background one. A stored count of 0 or less hides the badge; a count of 5 shows
        // the text 5.
        runOnUiThread(() -> {
            if (chatMessageCountView != null) {
                if (sharedPreferences.getInteger("UNREAD_MESSAGE_COUNT") > 0) {
                    chatMessageCountView.setVisibility(View.VISIBLE);
                    chatMessageCountView.setText(String.valueOf(sharedPreferences.getInteger("UNREAD_MESSAGE_COUNT")));
                } else {
                    chatMessageCountView.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Clears the saved expanded-group state on destroy, so the next drawer built by loadMenu
     * starts collapsed; handleMenuExpandCollapse returns early when it finds null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OParentUtility.saveStringToPreference(null, "SET_MENU_EXPANDED");
    }


    /**
     * The three connection handlers reuse showErrorDialog with STATUS_FAILURE, which gives the red
     * alert look. Only the NetworkEvent path sets isNetworkError, so only its OK button opens
     * system settings.
     */
    @Subscribe
    public void onEvent(ServerFailedEvent serverFailedEvent) {
        showErrorDialog(getResources().getString(R.string.unable_to_connect), OParentResponseConstants.STATUS_FAILURE.getValue(), false, false, false, false);
    }

    @Subscribe
    public void onEvent(TimeoutEvent timeoutEvent) {
        showErrorDialog(getResources().getString(R.string.connection_timeout), OParentResponseConstants.STATUS_FAILURE.getValue(), false, false, false, false);
    }

    @Subscribe
    public void onEvent(NetworkEvent networkEvent) {
        // Kept as a public method so subclasses can raise the same no-network dialog without
        // posting an event.
        handleNetworkFailure();
    }

    public void handleNetworkFailure() {
        showErrorDialog(getResources().getString(R.string.no_newtwor_available), OParentResponseConstants.STATUS_FAILURE.getValue(), false, true, false, false);
    }

    @Subscribe
    public void onEvent(ErrorDialogEvent errorDialogEvent) {
        // A null or empty message falls back to the server_busy text, while the event's own status
        // still picks the icon and what OK does, such as a forced logout.
        showErrorDialog(((errorDialogEvent.getMessage() != null && !errorDialogEvent.getMessage().isEmpty()) ? errorDialogEvent.getMessage() : getResources().getString(R.string.server_busy)), errorDialogEvent.getStatus(), false, false, false, false);
    }

    @Subscribe
    public void onEvent(SuccessFailureErrorEvent errorDialogEvent) {
        // Same message fallback as ErrorDialogEvent, but the event's isFinishNeeded flag is passed
        // as isFinish, so OK can close this activity when no earlier action in showErrorDialog
        // applies.
        showErrorDialog(errorDialogEvent.getMessage() != null && !errorDialogEvent.getMessage().isEmpty() ? errorDialogEvent.getMessage() : getResources().getString(R.string.server_busy), errorDialogEvent.getStatus(), false, false, errorDialogEvent.isFinishNeeded(), false);
    }

    @Subscribe
    public void onEvent(ConfirmationDialogEvent confirmationDialogEvent) {
        // Applies the same message fallback and passes the event's finish, logout and cancel flags
        // straight through to showConfirmationDialog.
        showConfirmationDialog(confirmationDialogEvent.getMessage() != null && !confirmationDialogEvent.getMessage().isEmpty() ? confirmationDialogEvent.getMessage() : getResources().getString(R.string.server_busy), confirmationDialogEvent.getStatus(), confirmationDialogEvent.isFinishNeeded(), confirmationDialogEvent.isFromLogout(), confirmationDialogEvent.isIscancelNeeded());
    }

    @Subscribe
    public void onEvent(SuccessConfirmationEvent confirmationDialogEvent) {
        // Both flags are false, so OK in the resulting dialog posts
        // SuccessConfirmationClickedEvent for the current screen to act on.
        SuccessConfirmationDialog(confirmationDialogEvent.getMessage() != null && !confirmationDialogEvent.getMessage().isEmpty() ? confirmationDialogEvent.getMessage() : getResources().getString(R.string.server_busy), false, false);
    }

    /**
     * Builds a non-cancelable dialog from custom_error_dialogue. With iscancelNeeded it keeps the
     * Confirmation title and shows Cancel; without it, the title and icon follow status (success
     * or information) and only OK is shown. OK posts LogOutConfirmationEvent when isFromLogOut is
     * set and ConfirmationClickedEvent with an empty text otherwise.
     */
    protected void showConfirmationDialog(String message, int status, boolean isFinishNeeded, boolean isFromLogOut, boolean iscancelNeeded) {
        AlertDialog alertDialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        int iconResource = OParentErrorConstantsIcon.INFORMATION_ICON.getIcon();
        String titleMessage = OParentTextConstants.CONFIRMATION.getMessage();
        int resourceColor = getResources().getColor(R.color.colorNavyBlue);
        View dialogView = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView imageView = dialogView.findViewById(R.id.image_icon);
        CommonTextMedium dialogTitle = dialogView.findViewById(R.id.custom_title);
        dialogTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogTitle.setText(titleMessage);
        CommonTextMedium dialogDescription = dialogView.findViewById(R.id.custom_description);
        dialogDescription.setText(message);
        CommonTextMedium cancelText = dialogView.findViewById(R.id.cancel_text);
        View view = dialogView.findViewById(R.id.divider_line);
        cancelText.setText(R.string.Cancel);
        // Cancel and its divider are shown together, so the two buttons are split by a line only
        // when both are visible.
        if (iscancelNeeded) {
            dialogTitle.setText(titleMessage);
            cancelText.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        } else {
            if (status == OParentResponseConstants.STATUS_SUCCESS.getValue()) {
                dialogTitle.setText(OParentTextConstants.SUCCESS.getMessage());
                iconResource = OParentErrorConstantsIcon.SUCCESS_ICON.getIcon();
                resourceColor = getResources().getColor(R.color.alert_dialogue_success_bg);
            } else {
                dialogTitle.setText(OParentTextConstants.INFORMATION.getMessage());
                iconResource = OParentErrorConstantsIcon.INFORMATION_ICON.getIcon();
                resourceColor = getResources().getColor(R.color.colorNavyBlue);
            }
            cancelText.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        // Checked after the cancel branch, so a payment warning always gets the red alert icon,
        // the Confirmation title and a No label, whatever iscancelNeeded was.
        if (status == OParentResponseConstants.STATUS_PAYMENT_WARNING.getValue()) {
            dialogTitle.setText(OParentTextConstants.CONFIRMATION.getMessage());
            iconResource = OParentErrorConstantsIcon.ALERT_ICON.getIcon();
            resourceColor = getResources().getColor(R.color.red);
            cancelText.setText(R.string.no_txt);

        }
        imageView.setImageResource(iconResource);
        dialogTitle.setTextColor(resourceColor);
        CommonTextMedium okText = dialogView.findViewById(R.id.ok_text);
        // A payment warning also relabels OK as Yes, making the pair read Yes and No.
        if (status == OParentResponseConstants.STATUS_PAYMENT_WARNING.getValue()) {
            okText.setText(R.string.yes_txt);
        }

        builder.setView(dialogView);
        builder.create();
        // show() creates and displays the dialog; the instance it returns is the one both button
        // listeners dismiss.
        alertDialog = builder.show();
        final AlertDialog finalAlertDialog = alertDialog;
        okText.setOnClickListener(v -> {
            finalAlertDialog.dismiss();
            if (isFromLogOut) {
                EventBus.getDefault().post(new LogOutConfirmationEvent());
            } else
                EventBus.getDefault().post(new ConfirmationClickedEvent(""));
        });
        cancelText.setOnClickListener(v -> {
            finalAlertDialog.dismiss();
        });
    }

    /**
     * Posts HideDialogEvent first, then picks icon, heading and colour: network error first, then
     * success, then the failure family, then confirmation; any other status keeps the success
     * defaults. OK runs the first matching action in this order: noNetwork or contact-center
     * status, network error, isFinish, forced logout or unauthorized, permission denied.
     */
    private void showErrorDialog(String errorMessage, int apitStatus, boolean noNetwork, boolean isNetworkError, boolean isFinish, boolean isPermissionDenied) {
        // This activity is registered while visible, so the post reaches its own HideDialogEvent
        // handler and the overlay is removed before the dialog appears.
        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        int resId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
        String heading = OParentTextConstants.SUCCESS.getMessage();
        int color = getResources().getColor(R.color.alert_dialogue_success_bg);
        View alertLayout = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView characterImageView = (ImageView) alertLayout.findViewById(R.id.image_icon);
        // The network case is tested before any status, so a no-network dialog keeps its black
        // heading whatever apitStatus was passed.
        if (isNetworkError) {
            resId = OParentErrorConstantsIcon.NETWORK_ERROR_ICON.getIcon();
            heading = OParentTextConstants.NONETWORK.getMessage();
            color = getResources().getColor(R.color.black);
        } else if (OParentResponseConstants.STATUS_SUCCESS.getValue() == apitStatus) {
            resId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
            heading = OParentTextConstants.SUCCESS.getMessage();
            color = getResources().getColor(R.color.alert_dialogue_success_bg);
        } else if (OParentResponseConstants.STATUS_FAILURE.getValue() == apitStatus || OParentResponseConstants.STATUS_EXCEPTION.getValue() == apitStatus
                || OParentResponseConstants.STATUS_UNAUTHORIZED_USER_REQUEST.getValue() == apitStatus || OParentResponseConstants.STATUS_CONTACT_CENTER_REQUEST.getValue() == apitStatus
                || OParentResponseConstants.STATUS_NO_CENTER_AVAILABLE.getValue() == apitStatus || OParentResponseConstants.FORCE_LOGOUT.getValue() == apitStatus) {
            resId = OParentErrorConstantsIcon.ALERT_ICON.getIcon();
            // For a permission denial the heading reads Warning instead of the plain Message
            // heading.
            heading = isPermissionDenied ? OParentTextConstants.WARNING.getMessage() : OParentTextConstants.MESSAGE.getMessage();
            color = getResources().getColor(R.color.red);
        } else if (OParentResponseConstants.STATUS_CONFIRMATION.getValue() == apitStatus) {
            resId = OParentErrorConstantsIcon.INFORMATION_ICON.getIcon();
            heading = OParentTextConstants.CONFIRMATION.getMessage();
            color = getResources().getColor(R.color.colorNavyBlue);
        }
        characterImageView.setImageResource(resId);
        CommonTextMedium characterTextView = alertLayout.findViewById(R.id.custom_title);
        characterTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        characterTextView.setText(heading);
        characterTextView.setTextColor(color);
        CommonTextMedium charInfoTextView = alertLayout.findViewById(R.id.custom_description);
        charInfoTextView.setText(errorMessage);

        CommonTextMedium cancelTextView = alertLayout.findViewById(R.id.cancel_text);
        View divider = alertLayout.findViewById(R.id.divider_line);
        // Cancel and the divider start hidden; only the permission, confirmation and network
        // branches below make them visible.
        cancelTextView.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        CommonTextMedium okTextView = alertLayout.findViewById(R.id.ok_text);
        // A denied permission shows Cancel and turns OK into a settings button that opens this
        // app's system details page.
        if (isPermissionDenied) {
            cancelTextView.setText(R.string.Cancel);
            okTextView.setText(R.string.settings_txt);
            cancelTextView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        // A confirmation status always adds Cancel next to OK.
        if (OParentResponseConstants.STATUS_CONFIRMATION.getValue() == apitStatus) {
            if (OParentResponseConstants.STATUS_CONFIRMATION.getValue() == apitStatus) {
                cancelTextView.setText(R.string.Cancel);
            }
            cancelTextView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);

        }
        // The network branch sets the labels last, so OK reads as Settings and Cancel as Cancel in
        // that case.
        if (isNetworkError) {
            okTextView.setText(OParentTextConstants.SETTINGS.getMessage());
            cancelTextView.setText(OParentTextConstants.CANCEL.getMessage());
            cancelTextView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);

        }
        builder.setView(alertLayout);
        builder.create();
        final AlertDialog dialog = builder.show();
        okTextView.setOnClickListener(view -> {
            dialog.dismiss();
            // The no-network and contact-center cases reset the company id, email, application key
            // and center before returning to login with CLEAR_TOP, so any screens above an
            // existing login screen are removed.
            if (noNetwork || OParentResponseConstants.STATUS_CONTACT_CENTER_REQUEST.getValue() == apitStatus) {
                sharedPreferences.storeInteger("LORNEREL_COMPANY_ID", 0);
                sharedPreferences.storeString("USER_EMAIL", null);
                sharedPreferences.storeString("APPLICATION_KEY", "");
                sharedPreferences.storeInteger("CENTER_ID", 0);
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), OParentLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);


            } else if (isNetworkError) {
                // Opens the general system settings screen; request code 0 has no case in
                // onActivityResult, so nothing runs on return.
                startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 0);
            } else if (isFinish) {
                // Reached only when none of the first two actions matched, so a network error
                // dialog with isFinish set opens settings and does not finish.
                finish();
            } else if (apitStatus == OParentResponseConstants.FORCE_LOGOUT.getValue() || apitStatus == OParentResponseConstants.STATUS_UNAUTHORIZED_USER_REQUEST.getValue()) {
                // Forced logout and unauthorized requests wipe the entire stored session before
                // the email verification screen opens.
                clearAllPreference();
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), OParentVerifyEmailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (isPermissionDenied) {
                Intent intent = new Intent();
                // Opens this app's page in system settings, where the denied permission can be
                // granted by hand.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }


        });

        // Cancel only closes the dialog; none of the OK actions run.
        cancelTextView.setOnClickListener(view -> dialog.dismiss());

    }

    /**
     * Asks the server whether an email is known. Posts NetworkEvent and stops when offline;
     * otherwise derives a country code from the device, keeps LoginTypeConstants.DEFAULT's key if
     * that lookup throws, and sends checkUserEmail.
     */
    protected void validateApplicationUser(String user) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        String countryName = LoginTypeConstants.DEFAULT.getKey();
        try {
            // Any failure in the country lookup is printed and the default key from the line above
            // is used instead.
            countryName = OParentUtility.getCountryIdCode(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OParentUserRequest parentuserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setUserEmail(user);
        userRequest.setCountryTypeCode(OParentUtility.getCountryCodeFromCountryName(countryName));
        // Adds the device, platform and time fields after the email and country are set.
        baseUserRequestDetailsConstructionVO(userRequest);
        parentuserRequest.setUserRequest(userRequest);
        oParentServiceManager.checkUserEmail(parentuserRequest);
    }

    /**
     * Builds the full login payload from stored tokens, device details and the entered PIN, then
     * sends a forgot-PIN request when isForgotPIN is set and a login otherwise. All fields are set
     * directly on a UserValidationRequest rather than through
     * baseUserRequestDetailsConstructionVO.
     */
    protected void validateApplicationUserData(String user, String mPin, boolean isForgotPIN) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        int countryId = sharedPreferences.getInteger("COUNTRY_ID_VALUE");
        OParentUserRequest parentuserRequest = new OParentUserRequest();
        UserValidationRequest userValidationRequest = new UserValidationRequest();
        userValidationRequest.setUserEmail(user);
        userValidationRequest.setNewMethodReq(true); // by default new method is true;
        userValidationRequest.setPassword(mPin);
        userValidationRequest.setUserType("PARENT");//by default role is parent;
        // The stored token and user id from an earlier session go with the request; after
        // clearAllPreference these are null and 0.
        userValidationRequest.setUserAuthToken(sharedPreferences.getString("AUTH_TOKEN"));
        userValidationRequest.setTokenUserId(sharedPreferences.getInteger("USER_ID"));
        userValidationRequest.setOsVersion(Build.VERSION.RELEASE);
        userValidationRequest.setDeviceToken(sharedPreferences.getString("FCM_TOKEN"));
        // COUNTRY_ID_VALUE is stored elsewhere; clearAllPreference resets it to 0, which is then
        // what this request sends.
        userValidationRequest.setCountryTypeCode(countryId);
        userValidationRequest.setIsForceUpdatedBuild(1);
        userValidationRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        userValidationRequest.setLoginTypeId(LoginTypeConstants.EMAIL.getValue());
        userValidationRequest.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        userValidationRequest.setPlatForm("ANDROID");
        userValidationRequest.setNetworkType(OParentUtility.checkNetworkType());
        userValidationRequest.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        userValidationRequest.setAppThemeId(1);
        userValidationRequest.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        userValidationRequest.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        userValidationRequest.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        userValidationRequest.setTimeZone(OParentDateUtility.getTimeZone());
        // ANDROID_ID is the per-device identifier from system settings, sent so the server
        // receives the device's id with the login.
        String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        userValidationRequest.setDeviceId(deviceId);
        userValidationRequest.setNewApiFlow(true);
        userValidationRequest.setDevicePlatformType(2);

        parentuserRequest.setUserValidationRequest(userValidationRequest);
        if (isForgotPIN) {
            oParentServiceManager.forgotMPin(parentuserRequest);
        } else {
            oParentServiceManager.parentLogin(parentuserRequest);
        }

    }

    /**
     * Rebuilds a form field list after a bottom sheet pick and returns it with a fieldId and a
     * country-changed flag. Lookup fields (type 102) are handled in depth, with field 22 carrying
     * subfields under each lookup; type 105 fields of the requested type take the new value; other
     * fields pass through except id 54. Input objects are changed in place, and the
     * finalFieldDetailsList argument is replaced, never appended to.
     */
    public BottomSheetCommonResponseVO getBottomSheetUpdatedEvent(ArrayList<FieldDetailsVO> listFieldDetailsVO,
                                                                  ArrayList<FieldDetailsVO> finalFieldDetailsList, String strFieldValue, LookUpVO lookUpVO, int requestedFieldType, int requestedFieldId, String value, boolean isDefault) {
        FieldDetailsVO fieldDetailsVO = null;
        FieldValuesVO fieldValuesVO = null;
        finalFieldDetailsList = new ArrayList<>();
        BottomSheetCommonResponseVO bottomSheetCommonResponseVO = new BottomSheetCommonResponseVO();
        bottomSheetCommonResponseVO.setCountryChanged(false);
        for (FieldDetailsVO fieldDetails : listFieldDetailsVO) {


            // Lookup fields (type 102) take this branch. Rows go into the result in the order of
            // listFieldDetailsVO, with any expanded subfields placed right after their parent.
            if (fieldDetails.getFieldType() == 102) {
                // For field 22, each subfield of type 102 (subfield id 11, or any such subfield
                // when the pick came from the server) keeps its value only if it still matches one
                // of its own lookup values; otherwise it is blanked.
                if (22 == fieldDetails.getFieldId()) {
                    for (LookUpVO lookUp : fieldDetails.getLookUp()) {
                        if (lookUp.getFieldValues() != null) {
                            for (FieldValuesVO fieldValuesVO2 : lookUp.getFieldValues()) {
                                boolean isReset = false;
                                if (fieldValuesVO2.getFieldType() == 102 && fieldValuesVO2.getFieldId() == 11 ||
                                        fieldValuesVO2.getFieldType() == 102 && lookUpVO.isFromServer()) {
                                    for (LookUpVO lookUp2 : fieldValuesVO2.getLookUp()) {
                                        // For example, a subfield holding X with lookups X and Y
                                        // keeps X, while one holding Z is reset to an empty string
                                        // because no lookup matched.
                                        if (lookUp2.getValue().equals(fieldValuesVO2.getFieldValue())) {
                                            if (lookUpVO.isFromServer()) {
                                                fieldValuesVO2.setFieldValue(lookUp2.getValue());
                                            }
                                            isReset = true;
                                        }
                                    }
                                    if (!isReset) {
                                        fieldValuesVO2.setFieldValue("");
                                    }
                                    // The requested subfield under a selected lookup then takes
                                    // the picked value, overriding the reset above.
                                    if (fieldValuesVO2.getFieldId() == requestedFieldId && lookUp.isSelcected()) {
                                        fieldValuesVO2.setFieldValue(lookUpVO.getValue());
                                    }
                                }

                            }
                        }

                    }


                }
                // With isDefault and a non-null dependent list, the field is kept only when that
                // list is non-empty, after its first dependent is set to the key equal to
                // strFieldValue. With isDefault and no dependent list, the else branch below runs
                // instead.
                if (isDefault && fieldDetails.getDependentFields() != null) {
                    if (fieldDetails.getDependentFields() != null && fieldDetails.getDependentFields().size() > 0) {
                        for (LookUpVO lookUp : fieldDetails.getDependentFields().get(0).getLookUp()) {
                            if (lookUp.getKey().equals(strFieldValue)) {
                                fieldDetails.getDependentFields().get(0).setFieldValue(lookUp.getKey());
                            }
                        }
                        finalFieldDetailsList.add(fieldDetails);
                    }


                } else {

                    // Added before any subfields, so the expanded rows for the requested field
                    // follow it directly.
                    finalFieldDetailsList.add(fieldDetails);
                    // fieldId ends as the id of the last lookup field that reached this branch,
                    // and that value goes into the returned result.
                    fieldId = fieldDetails.getFieldId();
                    if (lookUpVO != null && lookUpVO.getFieldValues() != null) {
                        if (lookUpVO.getFieldValues().size() > 0) {
                            // Each subfield of the picked lookup becomes a new FieldDetailsVO
                            // through SetFieldDetailsVOValue, but only those under the requested
                            // field are added.
                            for (FieldValuesVO fieldValuesVO2 : lookUpVO.getFieldValues()) {
                                fieldValuesVO = fieldValuesVO2;
                                fieldDetailsVO = SetFieldDetailsVOValue(fieldValuesVO, fieldDetailsVO);
                                if (requestedFieldId == fieldDetails.getFieldId()) {
                                    finalFieldDetailsList.add(fieldDetailsVO);
                                }


                            }
                        }
                    }
                    if (requestedFieldId == fieldDetails.getFieldId()) {
                        // A non-empty value marks a custom date pick, so the field shows the
                        // custom_date_txt label; otherwise it shows strFieldValue.
                        if (!OParentUtility.isEmpty(value)) {
                            fieldDetails.setFieldValue(getResources().getString(R.string.custom_date_txt));
                        } else {
                            fieldDetails.setFieldValue(strFieldValue);
                        }
                    }
                }
                // When the picked lookup is one of field 22's entries, the selection moves to the
                // entry whose key equals strFieldValue and the country-changed flag is set.
                // contains compares with LookUpVO.equals.
                if (fieldDetails.getFieldId() == 22 && fieldDetails.getLookUp().contains(lookUpVO)) {
                    for (LookUpVO lookUp : fieldDetails.getLookUp()) {
                        if (lookUp.getKey().equals(strFieldValue)) {
                            lookUp.setSelcected(true);
                            bottomSheetCommonResponseVO.setCountryChanged(true);
                        } else {
                            lookUp.setSelcected(false);
                        }
                    }
                }
                // A selected field-22 entry whose key differs from strFieldValue still adds its
                // subfields as new rows, which happens when the pick was not one of this field's
                // entries.
                for (LookUpVO lookUp : fieldDetails.getLookUp()) {
                    if (22 == fieldDetails.getFieldId() && lookUp.isSelcected() && !lookUp.getKey().equals(strFieldValue)) {
                        for (FieldValuesVO fieldValuesVO3 : lookUp.getFieldValues()) {
                            fieldDetailsVO = SetFieldDetailsVOValue(fieldValuesVO3, fieldDetailsVO);
                            finalFieldDetailsList.add(fieldDetailsVO);
                        }
                    }
                }

            } else if (fieldDetails.getFieldType() == 105 && fieldDetails.getFieldType() == requestedFieldType) {
                finalFieldDetailsList.add(fieldDetails);
                if (fieldDetails.getDynamicFieldId() == 2 || fieldDetails.getDynamicFieldId() == 3) {
                    if (fieldDetails.getFieldName().equals(value)) {
                        fieldDetails.setFieldValue(strFieldValue);
                    } else {
                        fieldDetails.setFieldValue(fieldDetails.getFieldValue());
                    }
                } else {
                    fieldDetails.setFieldValue(strFieldValue);
                }

            } else {
                // Every other field passes through unchanged, except field id 54, which is left
                // out of the result.
                if (fieldDetails.getFieldId() != 54) {
                    finalFieldDetailsList.add(fieldDetails);
                }
            }
        }
        bottomSheetCommonResponseVO.setFinalFieldDetailsList(finalFieldDetailsList);
        bottomSheetCommonResponseVO.setFieldId(fieldId);
        return bottomSheetCommonResponseVO;

    }

    /**
     * Copies the display and validation properties of a subfield into a new FieldDetailsVO. The
     * second argument is replaced at once, so callers may pass null and the object they passed is
     * not modified. Properties not set here stay at the FieldDetailsVO defaults.
     */
    public FieldDetailsVO SetFieldDetailsVOValue(FieldValuesVO fieldValuesVO, FieldDetailsVO fieldDetailsVO) {
        fieldDetailsVO = new FieldDetailsVO();
        fieldDetailsVO.setFieldName(fieldValuesVO.getFieldName());
        fieldDetailsVO.setFieldType(fieldValuesVO.getFieldType());
        fieldDetailsVO.setFieldId(fieldValuesVO.getFieldId());
        fieldDetailsVO.setFieldValue(fieldValuesVO.getFieldValue());
        fieldDetailsVO.setMandatory(fieldValuesVO.isMandatory());
        fieldDetailsVO.setEnabled(fieldValuesVO.isEnabled());
        fieldDetailsVO.setVisible(fieldValuesVO.isVisible());
        // A null lookup list is skipped so the new field keeps its default lookup value.
        if (fieldValuesVO.getLookUp() != null) {
            fieldDetailsVO.setLookUp(fieldValuesVO.getLookUp());
        }
        fieldDetailsVO.setApiValidation(fieldValuesVO.isApiValidation());
        fieldDetailsVO.setApiValidationText(fieldValuesVO.getApiValidationText());
        fieldDetailsVO.setMaxLength(fieldValuesVO.getMaxLength());
        return fieldDetailsVO;
    }

    /**
     * Opens a spinner date picker at the given date, or at the parsed date string when it is not
     * empty. typeId 150 caps the picker at today, so no future date can be picked; other types
     * have no limit. A subclass calling this must implement DatePickerDialog.OnDateSetListener, or
     * the cast throws ClassCastException.
     */
    void showDate(int year, int monthOfYear, int dayOfMonth, int spinnerTheme, String date, Context context, int typeId) throws ParseException {
        Date d = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(d);
        // Today's year, month and day become the maximum date for typeId 150.
        int toYear = calendar.get(Calendar.YEAR);
        int toMonth = calendar.get(Calendar.MONTH);
        int toDay = calendar.get(Calendar.DAY_OF_MONTH);

        // An empty string keeps the year, month and day passed in. A non-empty string must be
        // MM/dd/yyyy, or parse throws ParseException to the caller.
        if (!"".equals(date)) {

            SimpleDateFormat formatter1 = new SimpleDateFormat("MM/dd/yyyy");
            Date selectedDate = (Date) formatter1.parse(date);
            Calendar cal = new GregorianCalendar();
            cal.setTime(selectedDate);
            year = cal.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so a string starting 03/15 yields month 2.
            monthOfYear = cal.get(Calendar.MONTH);
            dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        }
        if (typeId == 150) {


            new SpinnerDatePickerDialogBuilder()
                    .context(context)
                    .callback((DatePickerDialog.OnDateSetListener) this)
                    .spinnerTheme(spinnerTheme)
                    .defaultDate(year, monthOfYear, dayOfMonth)
                    .maxDate(toYear, toMonth, toDay)
                    .build()
                    .show();
        } else {


            new SpinnerDatePickerDialogBuilder()
                    .context(context)
                    .callback((DatePickerDialog.OnDateSetListener) this)
                    .spinnerTheme(spinnerTheme)
                    .defaultDate(year, monthOfYear, dayOfMonth)
                    .build()
                    .show();
        }
    }

    /**
     * Checks form fields and stops at the first failure, setting a new creation adapter on
     * rv_components so the error row shows, then returns false. listFields is used when non-empty,
     * otherwise finalFieldDetailsList. The checks run over the list returned by
     * getFieldWithLookUpAddedFields for lookups (type 102) that are empty or still show
     * select_a_period.
     */
    public boolean validate(ArrayList<FieldDetailsVO> listFields, ArrayList<FieldDetailsVO> finalFieldDetailsList,
                            ParentComponentViewCreationAdapter parentComponentViewCreationAdapter, RecyclerView rv_components) {
        ArrayList<FieldDetailsVO> listFieldDetailsVO = new ArrayList<>();
        ArrayList<FieldDetailsVO> finalFieldDetailsLists = new ArrayList<>();
        boolean isValueThere = false;
        if (listFields != null && listFields.size() > 0) {
            finalFieldDetailsList = listFields;
        }
        for (FieldDetailsVO fieldDetails : finalFieldDetailsList) {
            // Only visible fields go into the list that is checked.
            if (fieldDetails.isVisible()) {
                listFieldDetailsVO.add(fieldDetails);
            }
            isValueThere = true;
        }
        // Logs the visible fields as JSON at error level.
        Log.e("List", "___________finalFieldDetailsListINEventBus________________" + new Gson().toJson(listFieldDetailsVO));

        for (int i = 0; i < listFieldDetailsVO.size(); i++) {
            // A lookup still showing the select_a_period text counts as empty, so its subfields
            // are added for checking like an unset lookup.
            if (OParentUtility.isEmpty(listFieldDetailsVO.get(i).getFieldValue()) || listFieldDetailsVO.get(i).getFieldValue().equals(getResources().getString(R.string.select_a_period))) {
                if (listFieldDetailsVO.get(i).getFieldType() == 102) {
                    finalFieldDetailsLists = getFieldWithLookUpAddedFields(listFieldDetailsVO.get(i), listFieldDetailsVO);

                }
            }

        }
        if (isValueThere) {
            for (int i = 0; i < finalFieldDetailsLists.size(); i++) {
                // First rule: a mandatory field with no value fails and is flagged with
                // setMandatorySatisfied(false).
                if (finalFieldDetailsLists.get(i).isMandatory() && OParentUtility.isEmpty(finalFieldDetailsLists.get(i).getFieldValue())) {
                    finalFieldDetailsLists.get(i).setMandatorySatisfied(false);

                    ParentComponentViewCreationAdapter parentComponentViewCreationAdapter2 = new ParentComponentViewCreationAdapter(EventedBasedAppCompatActivity.this,
                            finalFieldDetailsLists, null, true);
                    rv_components.setAdapter(parentComponentViewCreationAdapter2);
                    return false;
                } else if (finalFieldDetailsLists.get(i).getFieldType() != 102 && finalFieldDetailsLists.get(i).getFieldType() != 103 && finalFieldDetailsLists.get(i).getFieldType() != 105 && finalFieldDetailsLists.get(i).getFieldType() != 101 && finalFieldDetailsLists.get(i).getFieldId() != 17 && finalFieldDetailsLists.get(i).getFieldId() != 54 && finalFieldDetailsLists.get(i).getFieldValue().length() > finalFieldDetailsLists.get(i).getMaxLength()) {
                    //isMaxLength
                    finalFieldDetailsLists.get(i).setMaxLengthExceeds(true);
                    ParentComponentViewCreationAdapter parentComponentViewCreationAdapter2 = new ParentComponentViewCreationAdapter(this, finalFieldDetailsLists, null, true);
                    rv_components.setAdapter(parentComponentViewCreationAdapter2);
                    return false;
                } else if (finalFieldDetailsLists.get(i).isMandatory() && finalFieldDetailsLists.get(i).getFieldType() == 106 && !OParentUtility.isValidEmail(finalFieldDetailsLists.get(i).getFieldValue())) {
                    //validemail
                    finalFieldDetailsLists.get(i).setValidEmail(!OParentUtility.isValidEmail(finalFieldDetailsLists.get(i).getFieldValue()));
                    ParentComponentViewCreationAdapter parentComponentViewCreationAdapter2 = new ParentComponentViewCreationAdapter(this, finalFieldDetailsLists, null, true);
                    rv_components.setAdapter(parentComponentViewCreationAdapter2);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Requests the drawer menu with API version 5 and the stored role and authorized-person ids,
     * and passes isRefresh through to the service manager. Posts NetworkEvent and stops when
     * offline.
     */
    public void getNavigationMenuList(int userId, int centerId, int companyId, boolean isRefresh) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerId);
        userRequest.setUserId(userId);
        userRequest.setCompanyId(companyId);
        userRequest.setAPIVersionNumber(5);
        userRequest.setRoleId(sharedPreferences.getInteger("ROLE_ID"));
        userRequest.setAuthPersonId(sharedPreferences.getInteger("AUTH_PERSON_ID"));
        // Called after the ids are set, so the stored USER_ID replaces the userId set above.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getDashBoardMenuItems(oParentUserRequest, isRefresh);

    }

    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent getDashBoardMenuItemsEvent) {


        // Caches a successful menu reply as JSON so loadMenu can rebuild the drawer without a new
        // call; a failed or null reply leaves the previous cache in place.
        if (getDashBoardMenuItemsEvent.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus()) {
            String responseString = new Gson().toJson(getDashBoardMenuItemsEvent.getoParentMenuResponse());
            sharedPreferences.storeString("NAVIGATION_SIDE_MENU_LIST", responseString);
        }

    }

    /**
     * Unlike most requests here, it returns without posting NetworkEvent when offline, so no error
     * dialog appears for a missed announcement fetch.
     */
    public void getAnnouncementDetails(int userId, int centerId, int companyId) {
        if (!OParentUtility.isNetworkAvailable()) {
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerId);
        userRequest.setUserId(userId);
        userRequest.setCompanyId(companyId);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getAnnouncementDetails(oParentUserRequest);
    }

    /*
     * Side navigation drawer: loadMenu and the members after it, up to the
     * OnlinePaymentEnrollmentDetailsEvent handler, build the menu and handle drawer, menu and
     * payment enrollment events. Every method reads the static sharedPreferences, so it must be
     * assigned before loadMenu or any handler runs.
     */
    protected void loadMenu(ExpandableListView mMenuListView, final DrawerLayout mDrawerLayout,
                            Toolbar toolbar, OParentMenuResponse menuDetailsResponse) {
        // When no reply is passed, the cached NAVIGATION_SIDE_MENU_LIST JSON is parsed, so a menu
        // must have been cached by onEvent(getDashBoardMenuItemsEvent) before null is passed.
        final ActionBarDrawerToggle mToggle;
        if (menuDetailsResponse == null) {
            menuDetailsResponse = new Gson().fromJson(sharedPreferences.getString("NAVIGATION_SIDE_MENU_LIST"), OParentMenuResponse.class);
        }

        String parentName = "";
        // The server's user name wins; otherwise first and last name from the store are joined
        // with a space.
        if (!OParentUtility.isEmpty(menuDetailsResponse.getUserName())) {
            parentName = menuDetailsResponse.getUserName();
        } else {
            parentName = sharedPreferences.getString("USER_FIRST_NAME") + " " + sharedPreferences.getString("USER_LAST_NAME");
        }

        menuParentNameView.setText(parentName);
        expandableMenuAdapter = new ExpandableMenuAdapter(this, getMenuList(menuDetailsResponse), mDrawerLayout);
        // Stored so onResume on later screens can show the avatar and name without the menu reply.
        sharedPreferences.storeString("PARENT_IMAGE_URL", menuDetailsResponse.getFamilyImageURL());
        sharedPreferences.storeString("PARENT_NAME", parentName);
        // Caching is off here too, so a changed family picture at the same URL is shown at once.
        if (!OParentUtility.isEmpty(menuDetailsResponse.getFamilyImageURL())) {
            Glide.with(getApplicationContext())
                    .load(menuDetailsResponse.getFamilyImageURL())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.progress_animation)
                    .timeout(60000)
                    .into(ParentImageViewInMenu);
        } else {
            ParentImageViewInMenu.setImageResource(R.mipmap.profile_pic_placeholder);
        }
        mMenuListView.setAdapter(expandableMenuAdapter);
        // Must follow setAdapter, because expandGroup needs the groups the adapter supplies.
        handleMenuExpandCollapse(mMenuListView);
        // The toggle links the toolbar button to the drawer. Opening the drawer first hides the
        // keyboard and the center tooltip.
        mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.open, R.string.close) {


            @Override
            public void onDrawerOpened(View drawerView) {
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
                if (centerNamePopUpLayout != null) {
                    centerNamePopUpLayout.setVisibility(View.GONE);
                }
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

                super.onDrawerClosed(drawerView);

            }
        };
        mDrawerLayout.setDrawerListener(mToggle);
        // syncState draws the toolbar indicator to match the drawer's current open or closed
        // state.
        mToggle.syncState();
    }

    /**
     * Builds the drawer groups in a fixed order: Home with id 100 first, then one group for each
     * non-null section of the reply, titled by its server name or the fallback string given here.
     * A reply holding only child and settings sections yields three groups: Home, child, settings.
     */
    public ArrayList<MenuVO> getMenuList(OParentMenuResponse menuDetailsResponse) {
        ArrayList<MenuVO> menuList = new ArrayList<>();
        MenuVO custNotRequired = new MenuVO();
        custNotRequired.setTitle("Home");
        custNotRequired.setIcon(R.mipmap.home);
        custNotRequired.setID(100);
        menuList.add(custNotRequired);
        if (menuDetailsResponse.getParentDetails() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getParentDetails(), custNotRequired, getResources().getString(R.string.family_txt)));
        }
        if (menuDetailsResponse.getChildDetails() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getChildDetails(), custNotRequired, getResources().getString(R.string.child_txt)));
        }
        if (menuDetailsResponse.getPaymentDetails() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getPaymentDetails(), custNotRequired, getResources().getString(R.string.payment_txt)));
        }
        if (menuDetailsResponse.getDownloadDetails() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getDownloadDetails(), custNotRequired, getResources().getString(R.string.download_txt)));
        }
        if (menuDetailsResponse.getMessages() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getMessages(), custNotRequired, getResources().getString(R.string.messages_txt)));
        }
        if (menuDetailsResponse.getChildSummary() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getChildSummary(), custNotRequired, getResources().getString(R.string.summary_txt)));
        }
        if (menuDetailsResponse.getChildGallery() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getChildGallery(), custNotRequired, getResources().getString(R.string.gallery_txt)));
        }
        if (menuDetailsResponse.getCampDetails() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getCampDetails(), custNotRequired, getResources().getString(R.string.camp_event_txt)));
        }
        if (menuDetailsResponse.getProgramEnrollment() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getProgramEnrollment(), custNotRequired, getResources().getString(R.string.program_enrollment_txt)));
        }
        if (menuDetailsResponse.getNotifications() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getNotifications(), custNotRequired, getResources().getString(R.string.notification_txt)));
        }
        if (menuDetailsResponse.getIBeacon() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getIBeacon(), custNotRequired, getResources().getString(R.string.iBeacon_txt)));
        }
        if (menuDetailsResponse.getChildAbsence() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getChildAbsence(), custNotRequired, getResources().getString(R.string.record_absence_txt)));
        }
        if (menuDetailsResponse.getSettings() != null) {
            menuList.add(getMenuListData(menuDetailsResponse.getSettings(), custNotRequired, getResources().getString(R.string.settings_txt)));
        }
        return menuList;
    }

    /**
     * Turns one section into a drawer group: the title comes from the server name when present,
     * the icon from getMenuListTitleIcons by section id, and child rows are added only when the
     * section has menu details.
     */
    private static MenuVO getMenuListData(MenuResponseVO menuDetails, MenuVO cust, String menuName) {
        MenuVO custNotRequired = new MenuVO();
        custNotRequired.setTitle(menuDetails.getName() != null ? menuDetails.getName() : menuName);
        custNotRequired.setIcon(getMenuListTitleIcons(menuDetails.getId()));
        custNotRequired.setID(menuDetails.getId());
        custNotRequired.setShowNewIcon(menuDetails.isShowNewIcon());
        if (menuDetails.getMenuDetails() != null && menuDetails.getMenuDetails().size() > 0) {
            ArrayList<MenuChildVO> menuChildList = getChildMenuList(menuDetails.getId(), menuDetails.getMenuDetails());
            custNotRequired.setChildMenuList(menuChildList);
        }

        return custNotRequired;
    }

    /**
     * Reopens groups that were expanded before, using the SET_MENU_EXPANDED map of group position
     * to flag; positions mapped to false stay collapsed.
     */
    private void handleMenuExpandCollapse(ExpandableListView mMenuListView) {
        String menuExpand = getDataFromString("SET_MENU_EXPANDED");
        if (menuExpand == null) {
            return;
        }
        HashMap<Integer, Boolean> expandedMenuItems = getExpandedMenuItems();
        for (Map.Entry<Integer, Boolean> mapElement : expandedMenuItems.entrySet()) {
            if (mapElement.getValue()) {
                mMenuListView.expandGroup(mapElement.getKey());
            }
        }
    }

    /**
     * Each child row records its parent group id and its own menu type and unique id; names are
     * trimmed, so a null name would throw.
     */
    private static ArrayList<MenuChildVO> getChildMenuList(int ParetMenuId, ArrayList<MenuDetails> menuDetails) {
        ArrayList<MenuChildVO> custNotRequired = new ArrayList<MenuChildVO>();
        MenuChildVO menuChild = new MenuChildVO();
        for (MenuDetails menu : menuDetails) {
            menuChild = new MenuChildVO();
            menuChild.setTitle(menu.getName().trim());
            menuChild.setMenuTypeId(menu.getMenuTypeId());
            menuChild.setShowNewIcon(menu.isShowNewIcon());
            menuChild.setUniqueId(menu.getUniqueId());
            menuChild.setParetMenuId(ParetMenuId);
            custNotRequired.add(menuChild);
        }
        return custNotRequired;
    }

    private HashMap<Integer, Boolean> getExpandedMenuItems() {
        // The TypeToken keeps the HashMap<Integer, Boolean> type at runtime, so Gson converts the
        // JSON object's string keys back to Integer positions.
        Type type = new TypeToken<HashMap<Integer, Boolean>>() {
        }.getType();
        Gson gson = new Gson();
        HashMap<Integer, Boolean> menuExpand = new HashMap<>();
        menuExpand = gson.fromJson(OParentUtility.getDataFromString("SET_MENU_EXPANDED"), type);
        return menuExpand;
    }

    /**
     * Static so code without an activity instance can read the store, which is valid only after
     * onCreate has assigned it.
     */
    public static String getDataFromString(String key) {
        return sharedPreferences.getString(key);
    }

    /**
     * Records one group's expanded state: loads the saved map, or starts an empty one when nothing
     * is saved, sets the posted position and saves the map back. A saved {"0":true} plus position
     * 2 collapsed becomes {"0":true,"2":false}.
     */
    @Subscribe
    public void onEvent(HandleMenuEvent handleMenuEvent) {
        HashMap<Integer, Boolean> menuExpand = null;
        String str = OParentUtility.getDataFromString("SET_MENU_EXPANDED");

        if (str == null) {
            menuExpand = new HashMap<>();
        } else {
            menuExpand = getExpandedMenuItems();
        }
        menuExpand.put(handleMenuEvent.getPosition(), handleMenuEvent.isExpand());
        str = new Gson().toJson(menuExpand);
        OParentUtility.saveStringToPreference(str, "SET_MENU_EXPANDED");
    }

    /**
     * Closes the drawer, which also clears the saved expanded state, then opens the screen for the
     * group id: 100 home (authorized-person or regular dashboard), 7 messages, 8 notifications, 41
     * leave, 40 summary, 39 gallery. Any other id only closes the drawer.
     */
    @Subscribe
    public void onEvent(HomeMenuRedirectionEvent event) {
        closeDrawers(event.getmDrawerLayout());
        switch (event.getMenuId()) {
            case 100:
                if(sharedPreferences.getBoolean("IS_AUTH_PERSON")){
                    startActivity(new Intent(getApplicationContext(), AuthorizedPersonHomeActivity.class));
                }else {
                    startActivity(new Intent(getApplicationContext(), HomeDashboardFeedActivity.class));
                }
                break;
            case 7:
                startActivity(new Intent(this, MessagingRecentChatListActivity.class));
                break;
            case 8:
                startActivity(new Intent(getApplicationContext(), OParentNotificationListActivity.class));
                break;
            case 41:
                Intent intent = new Intent(this, ApplyLeaveActivity.class);
                startActivity(intent);
                break;
            case 40:
                Intent intentChild = new Intent(this, SummaryActivity.class);
                startActivity(intentChild);
                break;
            case 39:
                startActivity(new Intent(this, GalleryActivity.class));
                break;
        }
    }

    /**
     * Routes a child row by menu type id. Types 9 and 10 parse the row's unique id as an integer,
     * so a non-numeric id throws NumberFormatException. Types 28 and 29 open the same list, and 11
     * and 12 fetch payment enrollment details instead of opening a screen; the reply handler then
     * picks the screen.
     */
    @Subscribe
    public void onEvent(ChildMenuRedirectionEvent event) {
        closeDrawers(event.getmDrawerLayout());
        Intent intent = null;
        switch (event.getMenuTypeId()) {
            case 9:
                intent = new Intent(getApplicationContext(), ParentProfileActivity.class);
                // The parent id is passed to the profile screen through the store rather than as
                // an intent extra.
                sharedPreferences.storeInteger("PARENT_ID", Integer.parseInt(event.getUniqueId()));
                startActivity(intent);
                break;
            case 10:
                intent = new Intent(getApplicationContext(), ChildProfileViewActivity.class);
                intent.putExtra("childId", Integer.parseInt(event.getUniqueId()));
                startActivity(intent);
                break;
            case 15:
                intent = new Intent(getApplicationContext(), FamilyAdditionalContactActivity.class);
                intent.putExtra("menuHeader", "Additional Contact");
                startActivity(intent);
                break;
            case 21:
                intent = new Intent(getApplicationContext(), FeedbackActivity.class);
                intent.putExtra("menuHeader", getResources().getString(R.string.feedback_txt));
                startActivity(intent);
                break;
            case 13:
                intent = new Intent(getApplicationContext(), PrefernceNotificationViewActivity.class);
                intent.putExtra("menuHeader", getResources().getString(R.string.preference_txt));
                startActivity(intent);
                break;
            case 14:
                intent = new Intent(getApplicationContext(), OParentLoginAuthenticationSettingsActivity.class);
                startActivity(intent);
                break;
            case 20:
                intent = new Intent(getApplicationContext(), ChangePasswordActivity.class);
                intent.putExtra("menuHeader", getResources().getString(R.string.change_password_txt));
                startActivity(intent);
                break;
            case 28:
                intent = new Intent(getApplicationContext(), AuthorizedPersonsListActivity.class);
                intent.putExtra("menuHeader", getResources().getString(R.string.contact_persons_txt));
                startActivity(intent);
                break;
            case 29:
                intent = new Intent(getApplicationContext(), AuthorizedPersonsListActivity.class);
                intent.putExtra("menuHeader", getResources().getString(R.string.contact_persons_txt));
                startActivity(intent);
                break;
            case 23:
                intent = new Intent(getApplicationContext(), AddNewChildActivity.class);
                intent.putExtra("menuHeader", "Add New Child");
                startActivity(intent);
                break;
            case 22:
                intent = new Intent(getApplicationContext(), FamilyAdditionalInfoActivity.class);
                intent.putExtra("menuHeader", "Additional Info");
                startActivity(intent);
                break;
            case 4:
                intent = new Intent(getApplicationContext(), AccountOrYearEndTaxStatementActivity.class);
                intent.putExtra("menuHeader", getResources().getString(R.string.account_statement_txt));
                // Both statement rows open the same screen; reportType 1 asks for the account
                // statement and 2 for the year-end tax statement.
                intent.putExtra("reportType", 1);
                startActivity(intent);
                break;
            case 5:
                intent = new Intent(getApplicationContext(), AccountOrYearEndTaxStatementActivity.class);
                intent.putExtra("menuHeader", getResources().getString(R.string.year_end_tax_statement_txt));
                intent.putExtra("reportType", 2);
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(getApplicationContext(), PaymentHistoryActivity.class);
                intent.putExtra("menuHeader", "Payment History");
                startActivity(intent);
                break;
            case 1:
                startActivity(new Intent(getApplicationContext(), PaymentMenuManageAccountActivity.class));

                break;
            case 3:
                intent = new Intent(getApplicationContext(), OnlinePaymentEnrollmentDetailsActivity.class);
                intent.putExtra("isFromEnrollPaymentMenu", true);
                intent.putExtra("menuHeader", getResources().getString(R.string.add_new_payment_text));
                startActivity(intent);
                break;

            // Types 11 and 12 share one request, and nothing opens until the enrollment reply
            // arrives in onEvent(OnlinePaymentEnrollmentDetailsEvent).
            case 11:
            case 12:
                GetOnlinePaymentEnrollmentDetails();

        }
    }

    /**
     * Sends the payment enrollment request with API version 1 and the stored center, company,
     * family and user ids.
     */
    public void GetOnlinePaymentEnrollmentDetails() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest baseUserRequest = new UserRequest();
        baseUserRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        baseUserRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        baseUserRequest.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
        baseUserRequest.setAPIVersionNumber(1);
        baseUserRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        baseUserRequestDetailsConstructionVO(baseUserRequest);
        oParentUserRequest.setUserRequest(baseUserRequest);
        oParentServiceManager.GetOnlinePaymentEnrollmentDetails(oParentUserRequest, false);
    }

    /**
     * When both TAP and TPD are required, the enrollment details screen opens. When one is
     * required, its terms URL and content fill the fields and the auto pay enrollment screen opens
     * with them as extras. A failed reply posts an ErrorDialogEvent; FORCE_LOGOUT keeps its status
     * so the dialog logs out, and any other failure is shown as STATUS_FAILURE.
     */
    @Subscribe
    public void onEvent(OnlinePaymentEnrollmentDetailsEvent onlinePaymentEnrollmentDetailsEvent) {
        termsAndConditionsLists = new ArrayList<TermsAndConditionsListDataVO>();
        if (onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse() != null) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
                // Stored in the field so it can be sent along with the auto pay intent below.
                PaymentProviderId =  onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getPaymentProviderId();
                if (onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().isTapRequired() && onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().isTpdRequired()) {
                    startActivity(new Intent(getApplication(), OnlinePaymentEnrollmentDetailsActivity.class));
                } else {
                    if (onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().isTapRequired()) {
                        // The TAP branch uses the TAP terms URL, and the TPD branch below uses the
                        // TPD terms URL. Each branch takes its own card and ACH content getters.
                        onlinePaymentSolution = 2;
                        // The payment types go along with the intent extras below.
                        PaymentTypeList = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getPaymentTypeList();
                        TermsAndConditionsURL = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTapTermsAndConditionsUrl();
                        TAPCardAuthorizedContent = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTAPCardAuthorizedContent();
                        TAPorTPDCardAuthorizedContent = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTAPCardAuthorizedContent();
                        TAPorTPDACHAuthorizedContent = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTAPAchAuthorizedContent();

                    } else if (onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().isTpdRequired()) {
                        onlinePaymentSolution = 1;
                        PaymentTypeList = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getPaymentTypeList();

                        TermsAndConditionsURL = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTpdTermsAndConditionsUrl();
                        TAPCardAuthorizedContent = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTPDCardAuthorizedContent();
                        TAPorTPDCardAuthorizedContent = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTPDCardAuthorizedContent();
                        TAPorTPDACHAuthorizedContent = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTPDAchAuthorizedContent();
                    }
                    // The FAQ and privacy URLs come from the TAP getters for both TAP and TPD.
                    TAPFAQUrl = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTAPFAQUrl();
                    TAPPrivacyPolicyUrl = onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getTAPPrivacyPolicyUrl();
                    // Relies on the list reset at the top of this handler; it adds one entry
                    // holding both the TAP and TPD content.
                    getTermsAndConditionList(onlinePaymentEnrollmentDetailsEvent);

                    Intent intent = new Intent(getApplicationContext(), OnlinePaymentAutoPayEnrollmentActivity.class);
                    intent.putExtra("menuHeader", getResources().getString(R.string.add_new_payment_text));
                    intent.putExtra("tap_tpd_Content", TAPCardAuthorizedContent);
                    intent.putExtra("termconditionUrl_Content", TermsAndConditionsURL);
                    intent.putExtra("PaymentTypeList", PaymentTypeList);
                    intent.putExtra("TAPFAQUrl", TAPFAQUrl);
                    intent.putExtra("TAPPrivacyPolicyUrl", TAPPrivacyPolicyUrl);
                    intent.putExtra("TAPorTPDACHAuthorizedContent", TAPorTPDACHAuthorizedContent);
                    intent.putExtra("TAPorTPDCardAuthorizedContent", TAPorTPDCardAuthorizedContent);
                    intent.putExtra("isFromEnrollPaymentMenu", true);
                    intent.putExtra("PaymentProviderId", PaymentProviderId);
                    intent.putExtra("isRedirectFromHomePage", true);
                    // TAP takes priority for the header and the isTAP extra, matching the branch
                    // order used to fill the fields.
                    if (onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().isTapRequired()) {
                        intent.putExtra("header_name", getResources().getString(R.string.tuition_tap_enrollment_text));
                        intent.putExtra("isTAP", true);
                    } else {
                        intent.putExtra("header_name", getResources().getString(R.string.tuition_tpd_enrollment_text));
                        intent.putExtra("isTAP", false);
                    }
                    intent.putExtra("TermsAndConditionList", termsAndConditionsLists);
                    intent.putExtra("onlinePaymentSolution", onlinePaymentSolution);
                    startActivity(intent);
                }

            } else if (OParentResponseConstants.FORCE_LOGOUT.getValue() == onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
                // Passing the reply's own status lets showErrorDialog treat FORCE_LOGOUT as a
                // logout when OK is pressed.
                EventBus.getDefault().post(new ErrorDialogEvent(onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus(), onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
            } else {
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
            }
        }
    }

    /**
     * Copies both TAP and TPD authorization content plus the FAQ and privacy URLs into one list
     * entry, so the next screen has both sets whatever solution was chosen.
     */
    public void getTermsAndConditionList(OnlinePaymentEnrollmentDetailsEvent event) {
        TermsAndConditionsListDataVO termsAndConditionsListDataVO = new TermsAndConditionsListDataVO();
        termsAndConditionsListDataVO.setTAPAchAuthorizedContent(event.getoParentUserResponse().getTAPAchAuthorizedContent());
        termsAndConditionsListDataVO.setTPDAchAuthorizedContent(event.getoParentUserResponse().getTPDAchAuthorizedContent());
        termsAndConditionsListDataVO.setTAPCardAuthorizedContent(event.getoParentUserResponse().getTAPCardAuthorizedContent());
        termsAndConditionsListDataVO.setTPDCardAuthorizedContent(event.getoParentUserResponse().getTPDCardAuthorizedContent());
        termsAndConditionsListDataVO.setTAPFAQUrl(event.getoParentUserResponse().getTAPFAQUrl());
        termsAndConditionsListDataVO.setTAPPrivacyPolicyUrl(event.getoParentUserResponse().getTAPPrivacyPolicyUrl());
        termsAndConditionsLists.add(termsAndConditionsListDataVO);
    }

    /**
     * Clearing SET_MENU_EXPANDED means a drawer opened after navigating starts collapsed; a null
     * layout is skipped.
     */
    private void closeDrawers(DrawerLayout drawerLayout) {
        OParentUtility.saveStringToPreference(null, "SET_MENU_EXPANDED");
        if (drawerLayout != null)
            drawerLayout.closeDrawers();
    }

    /**
     * Checks every field of every family entry and stops at the first problem, setting a new sub
     * adapter on subRecyclerView so the error shows, then returns false. A mandatory empty field
     * is flagged with setMandatorySatisfied(true); the length and email rules follow.
     */
    public boolean validateMultipleInnerList(ArrayList<FamilyDetailsVO> familyDetailsVOList, EditFamilyAdditionalInfoSubAdapter editFamilyAdditionalInfoSubAdapter, RecyclerView subRecyclerView, EditFamilyAdditionalInfoActivity editFamilyAdditionalInfoActivity) {
        for (int i = 0; i < familyDetailsVOList.size(); i++) {
            for (FamilyDetailsVO familyDetailsVO : familyDetailsVOList) {
                for (int f = 0; f < familyDetailsVO.getFieldDetails().size(); f++) {
                    if (familyDetailsVO.getFieldDetails().get(f).isMandatory() && OParentUtility.isEmpty(familyDetailsVO.getFieldDetails().get(f).getFieldValue())) {
                        familyDetailsVO.getFieldDetails().get(f).setMandatorySatisfied(true);
                        editFamilyAdditionalInfoSubAdapter  = new EditFamilyAdditionalInfoSubAdapter(this,familyDetailsVOList);
                        subRecyclerView.setAdapter(editFamilyAdditionalInfoSubAdapter);
                        return false;
                    }
                    else if(familyDetailsVO.getFieldDetails().get(f).getFieldType()!=102 && familyDetailsVO.getFieldDetails().get(f).getFieldType()!=103  && familyDetailsVO.getFieldDetails().get(f).getFieldType()!=105 && familyDetailsVO.getFieldDetails().get(f).getFieldType()!=101 && familyDetailsVO.getFieldDetails().get(f).getFieldId()!=54){
                        // A maximum length of 0 or less means no limit here, so such fields skip
                        // the length check.
                        if(familyDetailsVO.getFieldDetails().get(f).getMaxLength()>0) {
                            if (familyDetailsVO.getFieldDetails().get(f).getFieldValue().length() > familyDetailsVO.getFieldDetails().get(f).getMaxLength()) {
                                familyDetailsVO.getFieldDetails().get(f).setMaxLengthExceeds(true);
                                editFamilyAdditionalInfoSubAdapter = new EditFamilyAdditionalInfoSubAdapter(this, familyDetailsVOList);
                                subRecyclerView.setAdapter(editFamilyAdditionalInfoSubAdapter);
                                return false;
                            }
                        }
                    }
                    // Every non-empty type 106 field is checked as an email, mandatory or not, and
                    // the flag stores whether it is invalid.
                    if(familyDetailsVO.getFieldDetails().get(f).getFieldType()==106 && !OParentUtility.isEmpty(familyDetailsVO.getFieldDetails().get(f).getFieldValue())){
                        familyDetailsVO.getFieldDetails().get(f).setValidEmail(!OParentUtility.isValidEmail(familyDetailsVO.getFieldDetails().get(f).getFieldValue()));
                        if(!OParentUtility.isValidEmail(familyDetailsVO.getFieldDetails().get(f).getFieldValue())){
                            editFamilyAdditionalInfoSubAdapter  = new EditFamilyAdditionalInfoSubAdapter(this,familyDetailsVOList);
                            subRecyclerView.setAdapter(editFamilyAdditionalInfoSubAdapter);
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Shows a success dialog with only OK. The enable_biometric message is swapped for
     * biometric_created_successfully_txt formatted with the build variant name, rendered as HTML
     * on Android N and later.
     */
    public void showSuccessDialog(int status, String message, boolean setSmartLook,
                                  boolean isEntryDragonFly) {
        // Hides the loading overlay before the dialog appears.
        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        int resId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
        String title = OParentTextConstants.SUCCESS.getMessage();
        int colorNumber = getResources().getColor(R.color.alert_dialogue_success_bg);
        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView alertIcon = (ImageView) dialogLayout.findViewById(R.id.image_icon);
        if (OParentResponseConstants.STATUS_SUCCESS.getValue() == status) {
            resId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
            title = OParentTextConstants.SUCCESS.getMessage();
            colorNumber = getResources().getColor(R.color.alert_dialogue_success_bg);
        }
        alertIcon.setImageResource(resId);
        CommonTextMedium titleText = dialogLayout.findViewById(R.id.custom_title);
        titleText.setGravity(Gravity.CENTER_HORIZONTAL);
        titleText.setText(title);
        titleText.setTextColor(colorNumber);
        CommonTextMedium descriptionText = dialogLayout.findViewById(R.id.custom_description);
        // Matched against the enable_biometric string itself, so callers must pass exactly that
        // text to get the biometric message.
        if(message.equals(getString(R.string.enable_biometric))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from Android N
                // (API 24); older versions show the text without HTML.
                descriptionText.setText(Html.fromHtml(getResources().getString(R.string.biometric_created_successfully_txt, getResources().getString(R.string.build_varient_name)), Html.FROM_HTML_MODE_LEGACY));
            } else {
                descriptionText.setText(getResources().getString(R.string.biometric_created_successfully_txt, getResources().getString(R.string.build_varient_name)));
            }
        } else
        descriptionText.setText(message);

        CommonTextMedium cancelText = dialogLayout.findViewById(R.id.cancel_text);
        cancelText.setVisibility(View.GONE);
        CommonTextMedium okText = dialogLayout.findViewById(R.id.ok_text);
        builder.setView(dialogLayout);
        builder.create();
        final AlertDialog showAlert = builder.show();
        okText.setOnClickListener(view -> {
            showAlert.dismiss();
            // There are three exits. With setSmartLook, recording stops and the session is
            // cleared. With isEntryDragonFly, the user goes to a home screen chosen by role.
            // Otherwise, recording stops and the session is logged out, after closing the tracker.
            if (setSmartLook) {
                // Recording stops before the tracker update so nothing after logout is captured.
                Smartlook.stopRecording();
                // With a stored track id, the tracker is closed and the store cleared, and no
                // screen is opened from this branch.
                if (sharedPreferences.getInteger("APP_TRACK_ID") > 0) {
                    updateTrackerDetails(sharedPreferences.getInteger("APP_TRACK_ID"));
                    clearAllPreference();
                } else {
                    clearAllPreference();
                    Intent mpinIntent = new Intent();
                    mpinIntent.setClass(getApplicationContext(), OParentVerifyEmailActivity.class);
                    mpinIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mpinIntent);
                }
            } else if (isEntryDragonFly) {
                Intent homeScreenIntent = new Intent();
                if (sharedPreferences.getBoolean("IS_AUTH_PERSON")) {
                    homeScreenIntent.setClass(getApplicationContext(), AuthorizedPersonHomeActivity.class);
                } else {
                    homeScreenIntent.setClass(getApplicationContext(), HomeDashboardFeedActivity.class);
                }
                homeScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeScreenIntent);
            } else {
                sharedPreferences.storeBoolean("IS_SMARTLOOK_SETUPPED",false);
                Smartlook.stopRecording();
                if (sharedPreferences.getInteger("APP_TRACK_ID") > 0) {
                    updateTrackerDetails(sharedPreferences.getInteger("APP_TRACK_ID"));
                } else
                    LogOutFromSession();
            }

        });

    }

    /**
     * Closes the tracking session on the server, using the current time in the center's time zone
     * formatted as MM/dd/yyyy HH:mm a. Posts NetworkEvent and stops when offline. null is passed
     * as the login reply argument.
     */
    private void updateTrackerDetails(int appTrackId) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        userRequest.setSetDateTime(OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy HH:mm a", sharedPreferences.getString("CENTER_TIME_ZONE")));
        userRequest.setAppTrackId(appTrackId);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.setUserTrackDetails(oParentUserRequest,null);

    }

    /**
     * Sends a new FCM token along with the stored old one. The store itself is updated only when a
     * successful UserDeviceDetailsEvent arrives.
     */
    protected void setUserDeviceDetails(String fcmToken) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setOsVersion(Build.VERSION.RELEASE);
        userRequest.setTokenUserId(sharedPreferences.getInteger("USER_ID"));
        userRequest.setDeviceToken(fcmToken);
        userRequest.setOldDeviceToken(sharedPreferences.getString("FCM_TOKEN"));
        // Platform type 2 is also sent by the login, biometric and upload requests in this class.
        userRequest.setDevicePlatformType(2);
        userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.setUserDeviceDetails(oParentUserRequest);

    }

    @Subscribe
    public void onEvent(UserDeviceDetailsEvent userDeviceDetailsEvent) {
        // Stores the event's token only after a successful reply, so a failed update keeps the old
        // token and the next check sends it again.
        if (userDeviceDetailsEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == userDeviceDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            OParentSharedPreferences sharedPreferences = OParentSharedPreferenceManager.getInstance().getSharedPreferences();
            sharedPreferences.storeString("FCM_TOKEN", userDeviceDetailsEvent.getFcmToken());
        }
    }

    /**
     * Maps a notification event id to an icon and a colour resource. Id 20 and any id outside 1 to
     * 24 return a NotificationIcon with neither set, and ids 6 and 7 share the medication look.
     */
    public NotificationIcon getNotificationIconAndBackground(int eventId) {
        NotificationIcon notificationIcon = new NotificationIcon();
        switch (eventId) {
            case 1:
                notificationIcon.setNotificationIconId(R.mipmap.payment_success);
                notificationIcon.setNotificationIconColor(R.color.payment_success);
                break;
            case 2:
                notificationIcon.setNotificationIconId(R.mipmap.payment_failure);
                notificationIcon.setNotificationIconColor(R.color.payment_failure);
                break;
            case 3:
                notificationIcon.setNotificationIconId(R.mipmap.email);
                notificationIcon.setNotificationIconColor(R.color.automatic_payment_reminder);
                break;
            case 4:
                notificationIcon.setNotificationIconId(R.mipmap.email);
                notificationIcon.setNotificationIconColor(R.color.payment_due_date);
                break;
            case 5:
                notificationIcon.setNotificationIconId(R.mipmap.child_absent);
                notificationIcon.setNotificationIconColor(R.color.child_absent);
                break;
            case 6:
                notificationIcon.setNotificationIconId(R.mipmap.medicate_icon);
                notificationIcon.setNotificationIconColor(R.color.medicate_clr);
                break;
            case 7:
                notificationIcon.setNotificationIconId(R.mipmap.medicate_icon);
                notificationIcon.setNotificationIconColor(R.color.medicate_clr);
                break;
            case 8:
                notificationIcon.setNotificationIconId(R.mipmap.email);
                notificationIcon.setNotificationIconColor(R.color.new_version_app_update);
                break;
            case 9:
                notificationIcon.setNotificationIconId(R.mipmap.email);
                notificationIcon.setNotificationIconColor(R.color.late_pickup);
                break;
            case 10:
                notificationIcon.setNotificationIconId(R.mipmap.signin);
                notificationIcon.setNotificationIconColor(R.color.sign_in);
                break;
            case 11:
                notificationIcon.setNotificationIconId(R.mipmap.signout);
                notificationIcon.setNotificationIconColor(R.color.sign_out);
                break;
            case 12:
                notificationIcon.setNotificationIconId(R.mipmap.activity);
                notificationIcon.setNotificationIconColor(R.color.activity);
                break;
            case 13:
                notificationIcon.setNotificationIconId(R.mipmap.food);
                notificationIcon.setNotificationIconColor(R.color.food);
                break;
            case 14:
                notificationIcon.setNotificationIconId(R.mipmap.nap);
                notificationIcon.setNotificationIconColor(R.color.nap);
                break;
            case 15:
                notificationIcon.setNotificationIconId(R.mipmap.diaper);
                notificationIcon.setNotificationIconColor(R.color.diaper);
                break;
            case 16:
                notificationIcon.setNotificationIconId(R.mipmap.incidents);
                notificationIcon.setNotificationIconColor(R.color.incidents);
                break;
            case 17:
                notificationIcon.setNotificationIconId(R.mipmap.note);
                notificationIcon.setNotificationIconColor(R.color.notes);
                break;
            case 18:
                notificationIcon.setNotificationIconId(R.mipmap.homework);
                notificationIcon.setNotificationIconColor(R.color.homework);
                break;
            case 19:
                notificationIcon.setNotificationIconId(R.mipmap.child_attendance);
                notificationIcon.setNotificationIconColor(R.color.child_attendance_notification);
                break;
            case 21:
                notificationIcon.setNotificationIconId(R.mipmap.summary_activity);
                notificationIcon.setNotificationIconColor(R.color.activity);
                break;
            case 22:
                notificationIcon.setNotificationIconId(R.mipmap.bringin);
                notificationIcon.setNotificationIconColor(R.color.bringin);
                break;
            case 23:
                notificationIcon.setNotificationIconId(R.mipmap.bottles);
                notificationIcon.setNotificationIconColor(R.color.bottle);
                break;
            case 24:
                notificationIcon.setNotificationIconId(R.mipmap.medicines);
                notificationIcon.setNotificationIconColor(R.color.medicine);
                break;

        }
        return notificationIcon;
    }

    /**
     * Resets session keys to their logged-out values: ids to 0, strings to null or empty, flags to
     * false. IS_MPIN_REQUIRED is the one flag set to true. Keys not listed here, such as
     * SMART_LOOK_API_KEY, IS_FROM_SWITCH_CENTER and IS_SINGLE_CENTER, keep their values across
     * logout.
     */
    public void clearAllPreference() {
        sharedPreferences.storeInteger("LORNEREL_COMPANY_ID", 0);
        sharedPreferences.storeString("USER_EMAIL", null);
        sharedPreferences.storeString("USER_FIRST_NAME", null);
        sharedPreferences.storeString("USER_LAST_NAME", null);
        sharedPreferences.storeInteger("CENTER_ID", 0);
        sharedPreferences.storeString("CENTER_NAME", null);
        sharedPreferences.storeString("CENTER_TIME_ZONE", null);
        sharedPreferences.storeBoolean("HOME_ACTIVITY_IS_VISIBLE", false);
        sharedPreferences.storeString("AUTH_TOKEN", null);
        sharedPreferences.storeBoolean("IS_LOGGED_In", false);
        sharedPreferences.storeString("APPLICATION_KEY", "");
        sharedPreferences.storeBoolean("CENTER_SELECTED", false);
        sharedPreferences.storeString("ROLE", null);
        sharedPreferences.storeBoolean("IS_MPIN_AVAILABLE", false);
        sharedPreferences.storeBoolean("FAMILY_PERSON", false);
        sharedPreferences.storeBoolean("AUTHORIZED_PERSON", false);
        sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", false);
        sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED",false);
        sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED",false);
        sharedPreferences.storeInteger("CENTER_LIST_SIZE", 0);
        sharedPreferences.storeString("CENTER_LIST", null);
        sharedPreferences.storeInteger("FAMILY_ID", 0);
        sharedPreferences.storeInteger("PARENT_ID", 0);
        sharedPreferences.storeString("PARENT_NAME", null);
        sharedPreferences.storeString("LOGGED_IN_PARENT_NAME", null);
        sharedPreferences.storeString("MPIN_VALUE", null);
        // Set to an empty string rather than null, so after the next login
        // firebaseTokenUpdateCheck sees a token that differs and sends it to the server.
        sharedPreferences.storeString("FCM_TOKEN", "");
        sharedPreferences.storeBoolean("IS_TOKEN_SAVED", false);
        sharedPreferences.storeInteger("FAMILY_ID", 0);
        sharedPreferences.storeInteger("APP_TRACK_ID", 0);
        sharedPreferences.storeBoolean("IS_SMARTLOOK_KEY_CALLED", false);
        sharedPreferences.storeBoolean("IS_SMARTLOOK_SETUPPED", false);
        sharedPreferences.storeBoolean("IS_AUTH_PERSON",false);
        sharedPreferences.storeInteger("AUTH_PERSON_ID",0);
        sharedPreferences.storeInteger("ROLE_ID",0);
        sharedPreferences.storeBoolean("IS_CHAT_ENABLED",false);
        sharedPreferences.storeBoolean("IS_PARENT_ACKNOWLEDGE_REQ",false);
        sharedPreferences.storeInteger("UNREAD_MESSAGE_COUNT",0);
        sharedPreferences.storeBoolean("IS_MPIN_UPDATED",false);
        // The only flag reset to true, so the next account setup goes to PIN verification until a
        // login reply stores the server's value.
        sharedPreferences.storeBoolean("IS_MPIN_REQUIRED",true);
        sharedPreferences.storeString("NAVIGATION_SIDE_MENU_LIST","");
        sharedPreferences.storeString("DOMAIN_URL","");
        sharedPreferences.storeInteger("COUNTRY_ID_VALUE",0);
        sharedPreferences.storeString("USER_DETAILS", null);
        sharedPreferences.storeString("PARENT_IMAGE_URL", null);
        sharedPreferences.storeInteger("LOGIN_TYPE_ID", 0);
        sharedPreferences.storeString("CHILD_SIGNED_IN_TIME",null);
        sharedPreferences.storeBoolean("IS_NEED_GET_ANNOUNCEMENT_DETAIL_API_CALL",false);
        sharedPreferences.storeBoolean("IS_CHILD_SIGNED_OUT",false);
        sharedPreferences.storeString("COMMON_AWS_DETAILS",null);
        sharedPreferences.storeString("CHILD_LIST_DETAILS",null);
        sharedPreferences.storeString("CHILD_LIST_DETAILS_UPDATED_TIME",null);
        sharedPreferences.storeString("APP_UPDATE_POPUP_LAST_DISPLAYED_DATE", null);
        sharedPreferences.storeBoolean("IS_NOTIFICATION_NEED",false);
        sharedPreferences.storeBoolean("IS_APP_UPDATE_AVAILABLE",false);
        sharedPreferences.storeBoolean("IS_NOT_NEED_PAYMENT_SECTION",false);
        sharedPreferences.storeString("PAYMENT_VISIBILITY_STATUS","");


    }

	/**
	 * Applies server validation errors to form fields in two passes: it clears every flag and
	 * text, including field 22's subfields, and then marks each field or field-22 subfield whose
	 * id matches an error. Matching is by id alone, so one error marks every field sharing that
	 * id. Returns the same list it received.
	 */
	public ArrayList<FieldDetailsVO> apiValidation(ArrayList<FieldDetailsVO> formFields,
			ArrayList<FieldValidationVO> apiValidationList) {

		// Creating initial clean
		for (FieldDetailsVO fieldDetailsVO : formFields) {
			fieldDetailsVO.setApiValidation(false);
			fieldDetailsVO.setApiValidationText(null);
			// Each lookup of field 22 must have a non-null getFieldValues list here, since the
			// loop walks it without a check.
			if (22 == fieldDetailsVO.getFieldId()) {
				for (LookUpVO lookupVO : fieldDetailsVO.getLookUp()) {
					for (FieldValuesVO fieldValuesVO : lookupVO.getFieldValues()) {
						fieldValuesVO.setApiValidation(false);
						fieldValuesVO.setApiValidationText(null);
					}
				}
			}
		}

		// The errors are the outer loop, so a later error with the same id replaces an earlier
		// message.
		for (FieldValidationVO apiFieldValidationVO : apiValidationList) {
			for (FieldDetailsVO fieldDetailsVO : formFields) {

				if (apiFieldValidationVO.getFieldId() == fieldDetailsVO.getFieldId()) {
					fieldDetailsVO.setApiValidation(true);
					fieldDetailsVO.setApiValidationText(apiFieldValidationVO.getErrorMessage());
				}

				if (22 == fieldDetailsVO.getFieldId()) {
					for (LookUpVO lookupVO : fieldDetailsVO.getLookUp()) {
						for (FieldValuesVO fieldValuesVO : lookupVO.getFieldValues()) {
							if (apiFieldValidationVO.getFieldId() == fieldValuesVO.getFieldId()) {
								fieldValuesVO.setApiValidation(true);
								fieldValuesVO.setApiValidationText(apiFieldValidationVO.getErrorMessage());
							}
						}
					}
				}
			}
		}
		return formFields;
	}

	/**
	 * Stops at the first failing row and redraws only that row with notifyItemChanged. The adapter
	 * is told what failed through two flags: an empty value or an empty first dependent passes
	 * both false, a too-long value sets the first, and the type 102 branch sets the second. A null
	 * or empty list counts as valid.
	 */
	public boolean validateSpecialHealthMedication(ArrayList<FieldDetailsVO> formDetails, ParentMedicationViewAdapter  parentMedicationViewAdapter) {
		ArrayList<FieldDetailsVO> dataList = new ArrayList<>();
		if (formDetails != null && formDetails.size() > 0) {
			dataList = formDetails;
		}

		boolean isFormValid = true;
		for (int i = 0; i < dataList.size(); i++) {
			if (OParentUtility.isEmpty(dataList.get(i).getFieldValue())) {

				isFormValid = false;
				parentMedicationViewAdapter.updateParentMedicationViewAdapterCreation(dataList, dataList.get(i).isMandatory(), false, false);
				parentMedicationViewAdapter.notifyItemChanged(i);
				Log.e("List", "___________if________________" + dataList.get(i).getFieldType());
				break;
			} else {

				// Only the first dependent field is checked, and only for emptiness.
				if (dataList.get(i).getDependentFields() != null) {
					if (OParentUtility.isEmpty(((FieldDetailsVO) dataList.get(i).getDependentFields().get(0)).getFieldValue())) {

						isFormValid = false;
						parentMedicationViewAdapter.updateParentMedicationViewAdapterCreation(dataList, dataList.get(i).isMandatory(), false, false);
						parentMedicationViewAdapter.notifyItemChanged(i);
						Log.e("List", "___________if________________" + dataList.get(i).getFieldType());
						break;
					}
				} else {
					// Types 101, 102, 103, 105 and field id 54 are exempt from the length rule;
					// others fail when longer than getMaxLength.
					if ((dataList.get(i).getFieldType() != 102) &&
							(dataList.get(i).getFieldType() != 103) &&
							(dataList.get(i).getFieldType() != 105) &&
							(dataList.get(i).getFieldType() != 101) &&
							(dataList.get(i).getFieldId() != 54) &&
							(dataList.get(i).getFieldValue().length() > dataList.get(i).getMaxLength())) {
						isFormValid = false;
						parentMedicationViewAdapter.updateParentMedicationViewAdapterCreation(dataList, dataList.get(i).isMandatory(), true, false);
						parentMedicationViewAdapter.notifyItemChanged(i);
						Log.e("List", "___________else if________________" + dataList.get(i).getFieldType());
						break;
					}  else if ((dataList.get(i).getFieldType() == 102) &&
							OParentUtility.isEmpty(dataList.get(i).getFieldValue())) {

						isFormValid = false;
						parentMedicationViewAdapter.updateParentMedicationViewAdapterCreation(dataList, dataList.get(i).isMandatory(), false, true);
						parentMedicationViewAdapter.notifyItemChanged(i);
						break;
					}
				}
			}
		}

		return isFormValid;
	}

	/**
	 * Returns false at the first problem. Before each row it scans lookup fields: when a field's
	 * value equals the lookup key and a subfield under it is empty, the form fails, and unless
	 * isDeleteClicked the subfield is appended as a new row and the adapter refreshed. Rows then
	 * fail on mandatory but empty, on length past getMaxLength, or on an invalid type 106 email.
	 */
	public boolean validateMedicate(
			ArrayList<FieldDetailsVO> formDetails,
			ParentComponentViewAdapter  parentComponentViewAdapter, RecyclerView recyclerView, boolean isDeleteClicked) {

		ArrayList<FieldDetailsVO> dataList = new ArrayList<>();
		if (formDetails != null && formDetails.size() > 0) {
			dataList = formDetails;
		}

		for (int i = 0; i < dataList.size(); i++) {
			for (FieldDetailsVO fieldDetailsVO : formDetails) {
				if (fieldDetailsVO.getLookUp() != null) {
					// Only the first lookup entry of each field is checked
					for (LookUpVO lookUpVOs : fieldDetailsVO.getLookUp()) {
						// Compares the field's value with the lookup key; a null value would throw
						// here.
						if (fieldDetailsVO.getFieldValue().equals(lookUpVOs.getKey())) {
							if (lookUpVOs.getFieldValues() != null) {
								for (FieldValuesVO fieldValuesVO : lookUpVOs.getFieldValues()) {
									if (OParentUtility.isEmpty(fieldValuesVO.getFieldValue())) {
										if (!isDeleteClicked) {
											dataList.add(SetFieldDetailsVOValue(fieldValuesVO, fieldDetailsVO));
											// IS_DATE_PICKER_NEEDED is reset to 0 whenever a
											// subfield row is added.
											sharedPreferences.storeInteger("IS_DATE_PICKER_NEEDED", 0);
											parentComponentViewAdapter.updateParentComponentViewAdapterCreation(dataList, false, true, false);
											parentComponentViewAdapter.notifyDataSetChanged();
										}
										return false;
									}
								}
							}
							break;
						} else {
							return true;
						}
					}
				}
			}

			// A failing row gets a new adapter on recyclerView rather than a refresh of the passed
			// one.
			if (dataList.get(i).isMandatory() && OParentUtility.isEmpty(dataList.get(i).getFieldValue())) {
				dataList.get(i).setMandatorySatisfied(false);
				ParentComponentViewAdapter  parentComponentViewAdapter1 = new ParentComponentViewAdapter(EventedBasedAppCompatActivity.this, dataList, null);
				recyclerView.setAdapter(parentComponentViewAdapter1);
				return false;
			}

			// Types 101, 102, 103, 105 and ids 17 and 54 are exempt from the length rule here.
			if ((dataList.get(i).getFieldType() != 102) &&
					(dataList.get(i).getFieldType() != 103) &&
					(dataList.get(i).getFieldType() != 105) &&
					(dataList.get(i).getFieldType() != 101) &&
					(dataList.get(i).getFieldId() != 17) &&
					(dataList.get(i).getFieldId() != 54) &&
					(dataList.get(i).getFieldValue().length() > dataList.get(i).getMaxLength())) {

				dataList.get(i).setMaxLengthExceeds(true);
				ParentComponentViewAdapter  parentComponentViewAdapter1 = new ParentComponentViewAdapter(EventedBasedAppCompatActivity.this, dataList, null);
				recyclerView.setAdapter(parentComponentViewAdapter1);
				return false;
			} else if (dataList.get(i).getFieldType() == 106
					&& !OParentUtility.isValidEmail(dataList.get(i).getFieldValue())) {

				dataList.get(i).setValidEmail(!OParentUtility.isValidEmail(dataList.get(i).getFieldValue()));
				ParentComponentViewAdapter  parentComponentViewAdapter1 = new ParentComponentViewAdapter(EventedBasedAppCompatActivity.this, dataList, null);
				recyclerView.setAdapter(parentComponentViewAdapter1);
				return false;
			}
		}
		return true;
	}

	/**
	 * formDetails is used when non-empty, otherwise formList. Stops at the first failing row and
	 * redraws that row through the adapter.
	 */
	public boolean validateSpecialHealth(ArrayList<FieldDetailsVO> formDetails, ArrayList<FieldDetailsVO> formList,
										 ParentComponentViewAdapter parentComponentViewAdapter, int buttonClicked) {

		ArrayList<FieldDetailsVO> dataList = new ArrayList<>();
		if (formDetails != null && formDetails.size() > 0) {
			dataList = formDetails;
		} else {
			dataList = formList;
		}

		boolean isFormValid = true;
		for (int i = 0; i < dataList.size(); i++) {

			if (dataList.get(i).isMandatory() && OParentUtility.isEmpty(dataList.get(i).getFieldValue())) {

				// buttonClicked 0 fails on any mandatory empty field.
				if (buttonClicked == 0) {
					isFormValid = false;
					parentComponentViewAdapter.updateParentComponentViewAdapterCreation(dataList, dataList.get(i).isMandatory(), false, false);
					parentComponentViewAdapter.notifyItemChanged(i);
					Log.e("List", "___________ if ________________" + dataList.get(i).getFieldType());
					break;
				} else if (buttonClicked == 1) {
					// buttonClicked 1 fails on a mandatory empty field only when the third row
					// (index 2) is also empty, so the list needs at least three rows in that mode.
					if (OParentUtility.isEmpty(dataList.get(2).getFieldValue())) {
						isFormValid = false;
						parentComponentViewAdapter.updateParentComponentViewAdapterCreation(dataList, dataList.get(i).isMandatory(), false, false);
						parentComponentViewAdapter.notifyItemChanged(i);
						Log.e("List", "___________ if ________________" + dataList.get(i).getFieldType());
						break;
					}
				}
			} else {

				// Non-mandatory or filled rows then face the length rule, which skips types 101,
				// 102, 103, 105 and field id 54.
				if ((dataList.get(i).getFieldType() != 102) &&
						(dataList.get(i).getFieldType() != 103) &&
						(dataList.get(i).getFieldType() != 105) &&
						(dataList.get(i).getFieldType() != 101) &&
						(dataList.get(i).getFieldId() != 54) &&
						(dataList.get(i).getFieldValue().length() > dataList.get(i).getMaxLength())) {

					isFormValid = false;
					parentComponentViewAdapter.updateParentComponentViewAdapterCreation(dataList, dataList.get(i).isMandatory(), true, false);
					parentComponentViewAdapter.notifyItemChanged(i);
					Log.e("List", "___________else if________________" + dataList.get(i).getFieldType());
					break;
				} else if (dataList.get(i).getFieldType() == 106 &&
						!OParentUtility.isValidEmail(dataList.get(i).getFieldValue())) {

					isFormValid = false;
					parentComponentViewAdapter.updateParentComponentViewAdapterCreation(dataList, dataList.get(i).isMandatory(), false, true);
					parentComponentViewAdapter.notifyItemChanged(i);
					break;
				}
			}
		}

		return isFormValid;
	}

	/**
	 * Opens a spinner date picker at the given date, or at the parsed childDOB when it is not
	 * empty. Special health pickers have no bounds; all others set today as the minimum, so only
	 * today or later can be picked. As in showDate, the subclass must implement
	 * DatePickerDialog.OnDateSetListener.
	 */
	void showDateWithOutMaxDate(int year, int month, int day, int theme, String childDOB, Context context,
								int minYearDifference, boolean isSpecialHealth) throws ParseException {

		Date minimumDate = new Date();
		Calendar minimumCal = new GregorianCalendar();
		minimumCal.setTime(minimumDate);
		int minYear = minimumCal.get(Calendar.YEAR);
		int minMonth = minimumCal.get(Calendar.MONTH);
		int minDayOfMonth = minimumCal.get(Calendar.DAY_OF_MONTH);

		// childDOB must not be null; a non-empty value must be MM/dd/yyyy or parse throws
		// ParseException.
		if (!childDOB.equals("")) {

			DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Date date = dateFormat.parse(childDOB);

			Calendar cal = new GregorianCalendar();
			cal.setTime(date);
			year = cal.get(Calendar.YEAR);
			month = cal.get(Calendar.MONTH);
			day = cal.get(Calendar.DAY_OF_MONTH);
		}
		if (isSpecialHealth) {
			new SpinnerDatePickerDialogBuilder()
					.context(context)
					.callback((DatePickerDialog.OnDateSetListener) this)
					.spinnerTheme(theme)
					.defaultDate(year, month, day)
					.build()
					.show();
		} else {
			new SpinnerDatePickerDialogBuilder()
					.context(context)
					.callback((DatePickerDialog.OnDateSetListener) this)
					.spinnerTheme(theme)
					.defaultDate(year, month, day)
					.minDate(minYear, minMonth, minDayOfMonth)
					.build()
					.show();
		}
	}

	@Subscribe
	public void onEvent(LogOutConfirmationEvent logOutConfirmationEvent) {
		// Recording stops and the setup flag is cleared before the session ends.
		Smartlook.stopRecording();
		sharedPreferences.storeBoolean("IS_SMARTLOOK_SETUPPED",false);
		// Only a positive track id is sent to the tracker; the session ends after its reply, or else at once.
		if (sharedPreferences.getInteger("APP_TRACK_ID") > 0) {
			updateTrackerDetails(sharedPreferences.getInteger("APP_TRACK_ID"));
		} else {
			LogOutFromSession();
		}
	}

	/**
	 * Shows one image scaled to fit in a borderless dialog. Outside taps and the back key do not
	 * close it; only the close icon does.
	 */
	public void viewImageLayout(String image)
	{
		Dialog imageDialog = new Dialog(this);
		imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		imageDialog.setContentView(R.layout.image_viewer_layout);
		imageDialog.setCancelable(false);
		imageDialog.setCanceledOnTouchOutside(false);
		imageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		ImageView profile_img = imageDialog.findViewById(R.id.profile_view);
		ImageView close_image = imageDialog.findViewById(R.id.close_image);

		profile_img.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// Caching is off, so the current picture at the URL is fetched each time.
		Glide.with(getApplicationContext()).load(image).
				diskCacheStrategy(DiskCacheStrategy.NONE).
				skipMemoryCache(true).
				placeholder(R.drawable.progress_animation).into(profile_img);

		close_image.setOnClickListener(v -> imageDialog.dismiss());
		imageDialog.show();
	}

	/**
	 * Stores the target id, image type and current URL for the upload that follows, then shows a
	 * bottom sheet of options; View Image is listed only when a URL exists. The choice comes back
	 * as a ParentImageUploadSelectionEvent and is matched by its exact label text, so these
	 * strings must stay in step with that handler.
	 */
	public void selectImage(String getImage, int id, int imgConstant) {
		imageConstant = imgConstant;
		_id = id;
		imageURL = getImage;

		CharSequence[] options;

		if (!OParentUtility.isEmpty(imageURL)) {
			options = new CharSequence[]{"Take Photo", "View Image", "Choose from Gallery"};
		} else {
			options = new CharSequence[]{"Take Photo", "Choose from Gallery"};
		}

		bottomSheetDialog = new BottomSheetDialog(this);
		View bottomSheetLayout = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
		RecyclerView bottomSheetListView = bottomSheetLayout.findViewById(R.id.bottom_sheet_list_view);
		CommonTextMedium bottom_sheet_title = bottomSheetLayout.findViewById(R.id.sheet_view_title);
		CommonTextMedium sheet_view_cancel_view = bottomSheetLayout.findViewById(R.id.sheet_view_cancel_view);
		LinearLayoutCompat bottom_sheet_layout_view = bottomSheetLayout.findViewById(R.id.bottom_sheet_layout_view);
		bottom_sheet_title.setText("Add Photo");
		bottom_sheet_layout_view.setVisibility(View.VISIBLE);
		bottomSheetDialog.setContentView(bottomSheetLayout);
		bottomSheetDialog.show();

		sheet_view_cancel_view.setOnClickListener(v -> bottomSheetDialog.dismiss());
		bottomSheetListView.setLayoutManager(new LinearLayoutManager(this));
		bottomSheetListView.setHasFixedSize(true);
		// The weight of 0 with WRAP_CONTENT height lets the list take only the height its rows
		// need.
		bottomSheetListView.setLayoutParams(
				new LinearLayoutCompat.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT,
						0));

		renderBottomSheetForProfileAdapter = new RenderBottomSheetForProfileAdapter(options, getApplicationContext());
		bottomSheetListView.setAdapter(renderBottomSheetForProfileAdapter);
	}

	@Subscribe
	public void onEvent(ParentImageUploadSelectionEvent parentImageUploadSelectionEvent) {
		// Closes the sheet first so it is not left open over the camera or picker.
		if (bottomSheetDialog != null) bottomSheetDialog.dismiss();

		if (parentImageUploadSelectionEvent.getOption().equals("Take Photo")) {
			// The camera branch runs only on Android M and later; on older versions Take Photo
			// does nothing.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (checkCameraPermission()) {
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// The photo file is created before launch, because onActivityResult reads it
					// back from the field when the camera returns.
					photoFile = getOutputMediaFile(1);
					// The authority must match this app's FileProvider declaration, or
					// getUriForFile throws IllegalArgumentException.
					fileUri = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()), "com.lornerel.parent.provider", photoFile);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
					intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					this.startActivityForResult(intent, 100);
				} else {
					// The grant returns through onRequestPermissionsResult with code 1, which
					// posts PermissionRequestEvent(1) to launch the camera.
					requestCameraPermission();
				}
			}
		} else if (parentImageUploadSelectionEvent.getOption().equals("Choose from Gallery")) {
			// checkStoragePermission returns true when access is missing, so this branch asks
			// first and opens the album picker only when access is already granted.
			if (checkStoragePermission()) {
				isRequestPermissionRequired = true;
				requestGalleryPermission(this);
			} else {
				startActivityForResult(new Intent(this, AlbumSelectActivity.class), 2);
			}
		} else {
			// Any other label, which here is View Image, shows the current picture.
			viewImageLayout(imageURL);
		}
	}

	/**
	 * Shows the overlay and remembers the file before uploading; the overlay stays until a
	 * HideDialogEvent arrives.
	 */
	private void addFile(File photoFile) {

		if (progressBarLayout != null && dotProgressBar != null) {
			progressBarLayout.setVisibility(View.VISIBLE);
			dotProgressBar.setVisibility(View.VISIBLE);
		}

		this.photoFile = photoFile;
		uploadImage(photoFile);
	}

	/**
	 * Sends the image inline as a base64 data string. imageConstant 2 targets a child by _id, any
	 * other value a sponsor, and the extension is always .jpg. Posts NetworkEvent and stops when
	 * offline.
	 */
	private void uploadImage(File file) {

		if (!OParentUtility.isNetworkAvailable()) {
			EventBus.getDefault().post(new NetworkEvent());
			return;
		}

		OParentUserRequest parentUserRequest = new OParentUserRequest();

		UserRequest userRequest = new UserRequest();
		userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
		userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
		userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
		userRequest.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
		userRequest.setImageType(imageConstant);
		if (2 == imageConstant) {
			userRequest.setChildId(_id);
		} else {
			userRequest.setSponsorId(_id);
		}
		userRequest.setFileExtension(".jpg");
		// The whole image is encoded in memory; an encoding failure sends an empty string as the
		// blob.
		userRequest.setImageBlob(convertFileToString(file));
		userRequest.setDevicePlatformType(2);
		baseUserRequestDetailsConstructionVO(userRequest);
		parentUserRequest.setUserRequest(userRequest);

		oParentServiceManager.uploadProfileImage(parentUserRequest);
	}

	/**
	 * Decrypts the S3 settings, builds a client and uploads file under the key imagePath plus
	 * imageName, so a path of sign/ and a name of 12.jpg give sign/12.jpg. A failed, cancelled or
	 * network-paused transfer, or an error, falls back once per file to the server upload and
	 * posts a failure report. If decryption or client setup throws, a key error log report is sent
	 * instead.
	 */
	protected void uploadImageToS3(File file, AWSSecKeyDetailVO awsSecKeyDetailVO, ChildDetailsVO childDetailsVO) {

		try {

			accessKeyID = CryptoHelperUtility.decrypt(awsSecKeyDetailVO.getAccessKeyID());
			secretAccessKeyID = CryptoHelperUtility.decrypt(awsSecKeyDetailVO.getSecretAccessKeyID());
			regionEndPoint = CryptoHelperUtility.decrypt(awsSecKeyDetailVO.getRegionEndPoint());
			bucketName = CryptoHelperUtility.decrypt(awsSecKeyDetailVO.getBucketName());

			BasicAWSCredentials awsCreds = new BasicAWSCredentials(accessKeyID, secretAccessKeyID);
			AmazonS3 amazonS3Client = new AmazonS3Client(awsCreds);
			// The Java security property sets the DNS cache lifetime to 60 seconds for the whole
			// process, not only for S3.
			Security.setProperty("networkaddress.cache.ttl", "60");
			// Regions.fromName throws for an unknown region name, which lands in the catch below.
			amazonS3Client.setRegion(Region.getRegion(Regions.fromName(regionEndPoint)));

			TransferUtility transferUtility = new TransferUtility(amazonS3Client, getApplicationContext());

			// The upload starts here; the listener attached next receives its state changes,
			// progress and errors.
			TransferObserver transferObserver = transferUtility.upload(bucketName, childDetailsVO.getImagePath() + childDetailsVO.getImageName(), file);

			transferObserver.setTransferListener(new TransferListener() {

				@Override
				public void onStateChanged(int id, TransferState state) {

					Log.e("S3 STATUS...>", state.toString());
					if ((state == TransferState.FAILED || state == TransferState.CANCELED
							|| state == TransferState.PENDING_CANCEL || state == TransferState.PENDING_NETWORK_DISCONNECT)) {
						// onStateChanged and onError can both fire for one transfer, and the path
						// check lets only the first of them trigger the fallback and the report.
						if (!file.getAbsolutePath().equals(lastSentImagePath)) {
							lastSentImagePath = file.getAbsolutePath();
							uploadSignatureTo1CoreServer(file, childDetailsVO);
							EventBus.getDefault().post(new LorneRelReportByEmailEvents("AWS upload failure",
									new Gson().toJson(childDetailsVO), new Gson().toJson(bucketName), id, state.toString(),
									true, ErrorStatusConstants.AWS_SIGNATURE_FAILURE.getValue()));
						}
					}
				}

				@Override
				public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
					// Logs progress as bytesCurrent * 100 / bytesTotal in long arithmetic, so 512
					// of 2048 bytes logs 25; a total of 0 logs 0 instead of dividing by zero.
					Log.e("S3 UPLOADING...>", String.valueOf(bytesTotal > 0 ? (int) (bytesCurrent * 100 / bytesTotal) : 0));
				}

				@Override
				public void onError(int id, Exception ex) {
					Log.e("S3 ERROR...>  ", "" + ex);
					if (!file.getAbsolutePath().equals(lastSentImagePath)) {
						lastSentImagePath = file.getAbsolutePath();
						uploadSignatureTo1CoreServer(file, childDetailsVO);
						EventBus.getDefault().post(new LorneRelReportByEmailEvents("AWS upload failure",
								new Gson().toJson(childDetailsVO), new Gson().toJson(bucketName), id, ex.toString(),
								true, ErrorStatusConstants.AWS_SIGNATURE_FAILURE.getValue()));
					}
				}
			});

		} catch (Exception e) {
			// Settings or client failures go straight to the server error log with
			// UN_IDENTIFIED_ERROR, without the fallback upload.
			ServiceErrorLogReport(new LorneRelReportByEmailEvents(OParentTextConstants.APP_CONVERSION_KEY_ERROR.getMessage(),
					"", "", 0, "", false, 0),
					"AWS Credentials Error: " + e.getMessage(), ErrorStatusConstants.UN_IDENTIFIED_ERROR.getValue());
		}
	}

    /**
     * Uploads the child's attendance signature image to the server.
     * @param digitalSignature signature image file
     * @param child child the signature belongs to
     */
    private void uploadSignatureTo1CoreServer(File digitalSignature, ChildDetailsVO child) {
        // Connectivity
        if(!OParentUtility.isNetworkAvailable()) {
            // Posts NetworkEvent and stops when offline, so the fallback upload is not attempted
            // without a connection.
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
        userRequest.setFileExtension(".jpg");
        // The attendance signature flag and app origin 3 are sent with the upload, and the image
        // name, path and signature come from the child record, the same path parts used for the S3
        // key.
        userRequest.setAttDigitalSignReq(true);
        userRequest.setAppOrigin(3);
        userRequest.setImageName(child.getImageName());
        userRequest.setImagePath(child.getImagePath());
        userRequest.setImageSignature(child.getImageSignature());

        // If encoding fails, an empty string is sent as the blob.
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
        // An unopened file is only printed, and the decode below then fails into the catch,
        // returning an empty string.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Bitmap bm = null;
        String encodedImage = "";

        try {
            // Rotates by the file's EXIF orientation before encoding, so a photo stored sideways
            // is sent upright.
            bm = getRotateImage(file.toString(), BitmapFactory.decodeStream(fis));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] byte_arr = baos.toByteArray();
            // The data URI prefix is prepended to the base64 text; Base64.DEFAULT breaks the
            // output into lines of 76 characters.
            encodedImage = "data:image/png;base64," + Base64.encodeToString(byte_arr, Base64.DEFAULT);
        } catch (OutOfMemoryError errorMessage) {
            errorMessage.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // The stream is closed in every case, including after an error.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return encodedImage;
    }

    /**
     * Code 100 is the camera: with RESULT_OK the saved photoFile is used, a cancel does nothing,
     * and any other result posts a failure alert. Code 2 is the album picker, from which only the
     * first image is taken. imageConstant 6 hands the raw path on through a sticky event; any
     * other type is compressed and uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // photoFile is null if the camera was never launched from this instance, and
                    // then nothing happens.
                    if (photoFile != null) {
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
            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    // The picker returns its choices under the images extra; a missing or empty
                    // list is ignored.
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
        // Posted sticky, so a subscriber that registers after this post, such as a screen resuming
        // later, still receives the path.
        EventBus.getDefault().postSticky(new UploadProfileImageFileEvent(addProfileImagePath));
    }

    /**
     * Returns true only when both the camera and the storage permission for the running version
     * are granted: READ_MEDIA_IMAGES on Android 13 and later, WRITE_EXTERNAL_STORAGE before.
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
        boolean permissionStatus;
        // On Android 14 and later, partial access through READ_MEDIA_VISUAL_USER_SELECTED counts
        // as granted, so access is reported missing only when both are denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissionStatus = ContextCompat.checkSelfPermission(this,
                    "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,
                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != PackageManager.PERMISSION_GRANTED;
        } else {
            // Android 13 exactly checks READ_MEDIA_IMAGES; older versions check
            // READ_EXTERNAL_STORAGE.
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

    /**
     * Requests camera plus the version's storage permission with code 1. The result handler checks
     * only the first entry, the camera, and the PermissionRequestEvent handler then rechecks both
     * before launching.
     */
    public void requestCameraPermission() {
        isRequestPermissionRequired = true;
        // Android 13 and later need the media images permission instead of storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]
                    {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"}, 1);
        } else {
            ActivityCompat.requestPermissions(this, new String[]
                    {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    /**
     * Requests read access with code 2, which the result handler turns into opening the album
     * picker. The context must be an Activity or the cast throws.
     */
    public void requestGalleryPermission(Context context) {
        isRequestPermissionRequired = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{"android.permission.READ_MEDIA_IMAGES"}, 2);
        } else {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 2);
        }
    }

    /**
     * Names the file IMG_ followed by the local time to the second (yyyyMMdd_HHmmss) in the app
     * cache directory, so two captures in the same second share a name. deleteCache clears this
     * directory.
     */
    public File getOutputMediaFile(int type) {
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return new File(getCacheDir() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    public Uri getOutputMediaFileUri(int type) {
        // Uses the same provider authority as the camera launch code, so both yield URIs the
        // camera app can write to.
        return FileProvider.getUriForFile(
                Objects.requireNonNull(getApplicationContext()),
                "com.lornerel.parent.provider",
                getOutputMediaFile(type));
    }

    public void showTSnackbar(String toastMessage) {
        // The layout must hold a view with id tool_bar_view; Snackbar.make throws when that view
        // is missing.
        Snackbar snackbar = Snackbar.make(this.findViewById(R.id.tool_bar_view), toastMessage, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        view.setBackgroundColor(getResources().getColor(R.color.neon_red));
        TextView textView = view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Prefers the top-level status and falls back to the nested response's status; returns null
     * when neither exists.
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
     * Same lookup order as getServerErrorMessage; returns 0 when neither status exists.
     */
    public int getServerErrorStatus(OParentUserResponse response) {
        if (response.getResponseStatus() != null) {
            return response.getResponseStatus().getStatus();
        } else if (response.getResponse() != null) {
            return response.getResponse().getResponseStatus().getStatus();
        }
        return 0;
    }

    /**
     * Success dialog with one OK button whose action follows the flags: isAccountSetup goes to PIN
     * verification when a PIN is required, otherwise to a full reset and email verification;
     * isLogin returns to the apps list; with neither, SuccessConfirmationClickedEvent is posted
     * for the current screen to act on.
     */
    public void SuccessConfirmationDialog(String mssge, boolean isAccountSetup, boolean isLogin) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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

        // The enable_biometric text is replaced by the formatted biometric message, as in
        // showSuccessDialog.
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
                // The PIN path clears only the person-type flags, the logged-in flag and the child
                // list timestamp, while the stored ids are kept.
                if(sharedPreferences.getBoolean("IS_MPIN_REQUIRED")){
                    sharedPreferences.storeBoolean("FAMILY_PERSON", false);
                    sharedPreferences.storeBoolean("AUTHORIZED_PERSON", false);
                    sharedPreferences.storeBoolean("IS_LOGGED_In", false);
                    sharedPreferences.storeString("CHILD_LIST_DETAILS_UPDATED_TIME", null);
                    startActivity(new Intent(getApplication(), OParentMPinVerificationActivity.class));
                } else {
                    // Without a PIN requirement, the whole session is wiped before email
                    // verification.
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
     * Appends rows to fieldDetailsVOS and returns that same list. For field 22, every subfield of
     * the lookup whose key equals the field value is added. For other fields, the last visible
     * subfield whose name equals the field value is added once. A field without lookups returns
     * the list unchanged.
     */
    public ArrayList<FieldDetailsVO> getFieldWithLookUpAddedFields(FieldDetailsVO fieldDetailsVO, ArrayList<FieldDetailsVO> fieldDetailsVOS) {
        if (fieldDetailsVO.getLookUp() != null && fieldDetailsVO.getLookUp().size() > 0) {
            boolean isVisible = false;
            FieldDetailsVO addFieldDetailsVO = null;
            if (22 == fieldDetailsVO.getFieldId()) {
                for (LookUpVO lookUp : fieldDetailsVO.getLookUp()) {
                    // The field value must not be null here; it is compared with each lookup key.
                    if (fieldDetailsVO.getFieldValue().equals(lookUp.getKey())) {
                        for (FieldValuesVO fieldValues : lookUp.getFieldValues()) {
                            addFieldDetailsVO = SetFieldDetailsVOValue(fieldValues, null);
                            fieldDetailsVOS.add(addFieldDetailsVO);
                        }
                    }
                }
            } else {
                for (LookUpVO lookUpVO : fieldDetailsVO.getLookUp()) {
                    if (lookUpVO.getFieldValues() != null && lookUpVO.getFieldValues().size() > 0) {
                        for (FieldValuesVO fieldValuesVO : lookUpVO.getFieldValues()) {
                            if (fieldValuesVO.isVisible() && fieldDetailsVO.getFieldValue().equals(fieldValuesVO.getFieldName())) {
                                isVisible = true;
                                // Later matches replace earlier ones, so only the last visible
                                // match is added below.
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
            // Posts NetworkEvent and stops when offline, before any field is rewritten.
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }

        OParentUserRequest lorneRelUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        ArrayList<FamilyDetailsVO> familyDetails = new ArrayList<>();
        // The single entry is wrapped in a list only to walk its fields; a null entry or one
        // without fields skips the rewrite.
        if (familyDetailsVO != null && familyDetailsVO.getFieldDetails() != null) {
            familyDetails.add(familyDetailsVO);
        }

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
                        // Each lookup field's stored key is replaced by its display value before
                        // sending, so a field holding key 1 with a lookup from 1 to Mother is sent
                        // as Mother. The caller's object is changed in place.
                        if (fieldBaseDetailsVO.getFieldValue() != null && fieldBaseDetailsVO.getFieldValue().equals(lookUpVO.getKey())) {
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

        // validationType 0 adds or edits; any other value deletes the contact.
        if (validationType == 0)
            oParentServiceManager.AddOrEditRestrictedPerson(lorneRelUserRequest);
        else
            oParentServiceManager.DeleteRestrictedPerson(lorneRelUserRequest);
    }

    @Subscribe
    /* To load the image into the image view using the image viewer event
     *  @param imageViewerEvent
     */
    public void onEvent(ImageViewerEvent imageViewerEvent) {
        // Builds a borderless, non-cancelable image dialog; only the close icon dismisses it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.image_viewer_layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // profileImage and closeImage are fields, so a second viewer opened before the first
        // closes rebinds them, while each close listener still dismisses its own dialog.
        profileImage = dialog.findViewById(R.id.profile_view);
        closeImage = dialog.findViewById(R.id.close_image);
        profileImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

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
        // The slider dialog is kept in the dialog field, replacing any earlier reference.
        dialog = new Dialog(this, android.R.style.ThemeOverlay_Material_Dark_ActionBar);
        dialog.setContentView(R.layout.imageview_slider_layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // BigImageViewer needs a loader before its views load images, so it is initialized on
        // every open.
        BigImageViewer.initialize(GlideImageLoader.with(this));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeImageView = dialog.findViewById(R.id.imageView);
        viewPagerview = dialog.findViewById(R.id.viewpager);
        bottomLayout = dialog.findViewById(R.id.bottomLayout);
        dialog.show();
        // The bottom share and download bar is hidden in this viewer, unlike the collage viewer.
        bottomLayout.setVisibility(View.GONE);
        viewPagerview.setVisibility(View.VISIBLE);
        closeImageView.setVisibility(View.VISIBLE);
        // The key listener consumes every key, not just back, so back closes the dialog and no key
        // reaches the activity while it is open.
        dialog.setOnKeyListener((arg0, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
            }
            return true;
        });
        closeImageView.setOnClickListener(v -> dialog.dismiss());
        ViewPager2Adapter imageViewPagerAdapter = new ViewPager2Adapter(this, viewImager.getPhotoGallerylist(),viewImager.getTimelineList());
        viewPagerview.setAdapter(imageViewPagerAdapter);
        // Jumps straight to the tapped image without animating through the ones before it.
        viewPagerview.setCurrentItem(viewImager.getPosition(), false);
    }

    @Subscribe
    /* To handle the media file download and sharing process based on the event data
     *  @param mediaDownloadAndShareEvent
     */
    public void onEvent(MediaDownloadAndShareEvent mediaDownloadAndShareEvent) {
        // Saved in fields so the case 96 branch of onEvent(PermissionRequestEvent) can repeat the
        // same action after the grant.
        activityImageListVo = mediaDownloadAndShareEvent.getActivityImageListVO();
        photoDetailsVO = mediaDownloadAndShareEvent.getPhotoDetailsVO();
        isMediaShare = mediaDownloadAndShareEvent.isMediaShare();
        position = mediaDownloadAndShareEvent.getPosition();
        isDownloadVideo = mediaDownloadAndShareEvent.isDownloadVideo();
        // Activity images take priority over photo details when both are present.
        if (mediaDownloadAndShareEvent.getActivityImageListVO() != null) {
            mediaUrl = mediaDownloadAndShareEvent.getActivityImageListVO().getPhotoURL();
            mediaName = mediaDownloadAndShareEvent.getActivityImageListVO().getPhotoName();
        } else if (mediaDownloadAndShareEvent.getPhotoDetailsVO() != null) {
            mediaUrl = mediaDownloadAndShareEvent.getPhotoDetailsVO().getPhotoURL();
            mediaName = mediaDownloadAndShareEvent.getPhotoDetailsVO().getPhotoName();
        }
        // The permission names come from OParentUtility for codes 103 and 104; the request is
        // posted as RequestPermissionEvent, which asks with code 96.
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
        // A non-cancelable progress dialog covers the fetch so the user cannot start a second
        // share meanwhile.
        ProgressDialog dialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        dialog.setMessage(getResources().getString(R.string.share_image_file_txt));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // The work runs on a background thread, so the bitmap fetch and MediaStore write do not
        // block the main thread; the share and the dialog dismissal run on the main thread at the
        // end of this block.
        new Thread(() -> {
            // An empty VM policy turns off all StrictMode VM checks for the whole process, not
            // only this thread.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Bitmap image = getBitmapFromURL(path);
            if (image == null) {
                // A failed fetch only closes the progress dialog; no share sheet opens.
                runOnUiThread(dialog::dismiss);
                return;
            }
            // Inserts a new gallery entry first; the bitmap is written into it through the
            // returned URI, which the share intent then points at.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Title");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From Gallery");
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
            // The flag lets the receiving app read the gallery URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            runOnUiThread(() -> {
                startActivity(share);
                dialog.dismiss();
            });
        }).start();
    }

    /**
     * Asks the user to allow or deny session recording. Both buttons post
     * SmartLookConfirmationDialogueClickedEvent with the choice and the login reply, and that
     * handler sends the choice to the server.
     */
    private void showSmartLookConfirmationDialog(String title, int status, OParentUserResponse oParentUserResponse) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View layout = getLayoutInflater().inflate(R.layout.custom_error_dialogue, null);

        ImageView errorIcon = (ImageView) layout.findViewById(R.id.image_icon);
        int errorIconId = OParentErrorConstantsIcon.INFORMATION_ICON.getIcon();

        errorIcon.setImageResource(errorIconId);

        CommonTextMedium textViewUserCustomAlertDialogTitle = (CommonTextMedium) layout.findViewById(R.id.custom_title);
        textViewUserCustomAlertDialogTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        textViewUserCustomAlertDialogTitle.setText("Confirmation");
        textViewUserCustomAlertDialogTitle.setTextColor(getResources().getColor(R.color.colorNavyBlue));

        CommonTextMedium textViewUserCustomAlertDialogDescription = (CommonTextMedium) layout.findViewById(R.id.custom_description);

        CommonTextMedium cancelTxt = (CommonTextMedium) layout.findViewById(R.id.cancel_text);
        View dividerLine = layout.findViewById(R.id.divider_line);
        cancelTxt.setVisibility(View.VISIBLE);
        dividerLine.setVisibility(View.VISIBLE);
        // The buttons are relabelled Deny and Allow for this prompt.
        cancelTxt.setText(R.string.deny_txt);

        CommonTextMedium okeyTxt = (CommonTextMedium) layout.findViewById(R.id.ok_text);
        okeyTxt.setText(R.string.allow_text);

        textViewUserCustomAlertDialogDescription.setText(title);

        builder.setView(layout);
        builder.create();
        AlertDialog dialog = builder.show();

        okeyTxt.setOnClickListener(view -> {
            dialog.dismiss();
            EventBus.getDefault().post(new SmartLookConfirmationDialogueClickedEvent(true, oParentUserResponse));
                });

        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                EventBus.getDefault().post(new SmartLookConfirmationDialogueClickedEvent(false, oParentUserResponse));
            }
        });
    }

    /**
     * Names are matched case-sensitively, and "Bring In" includes the space. An unknown name
     * returns a NotificationIcon with no icon or colour set, and so does a null name.
     */
    public NotificationIcon getNotificationIconAndBackgroundByName(String iconName) {
        NotificationIcon notificationIcon = new NotificationIcon();
        // A null name is turned into the empty string, because switching on a null String throws
        // NullPointerException.
        switch (iconName == null ? "" : iconName) {

            case "Activity":
                notificationIcon.setNotificationIconId(R.mipmap.activity);
                notificationIcon.setNotificationIconColor(R.color.activity);
                break;
            case "Medicine":
                notificationIcon.setNotificationIconId(R.mipmap.medicines);
                notificationIcon.setNotificationIconColor(R.color.medicine);

                break;
            case "Homework":
                notificationIcon.setNotificationIconId(R.mipmap.homework);
                notificationIcon.setNotificationIconColor(R.color.homework);
                break;
            case "Nap":
                notificationIcon.setNotificationIconId(R.mipmap.nap);
                notificationIcon.setNotificationIconColor(R.color.nap);
                break;
            case "Food":
                notificationIcon.setNotificationIconId(R.mipmap.food);
                notificationIcon.setNotificationIconColor(R.color.food);
                break;

            case "Notes":
                notificationIcon.setNotificationIconId(R.mipmap.note);
                notificationIcon.setNotificationIconColor(R.color.notes);
                break;
            case "Bring In":
                notificationIcon.setNotificationIconId(R.mipmap.bringin);
                notificationIcon.setNotificationIconColor(R.color.bringin);
                break;
            case "Incidents":
                notificationIcon.setNotificationIconId(R.mipmap.incidents);
                notificationIcon.setNotificationIconColor(R.color.incidents);
                break;
            case "Bottles":
                notificationIcon.setNotificationIconId(R.mipmap.bottles);
                notificationIcon.setNotificationIconColor(R.color.bottle);
                break;
            case "Diaper":
                notificationIcon.setNotificationIconId(R.mipmap.diaper);
                notificationIcon.setNotificationIconColor(R.color.diaper);
                break;
            default:
                break;

        }
        return notificationIcon;
    }

    /**
     * Health screening variant of the success dialog. The icon follows status, with
     * STATUS_CONFIRMATION getting the failure icon. On OK, forced logout or an unauthorized status
     * wipes the session and opens email verification; any other status disables the button, closes
     * the dialog and posts SuccessDialogEvent.
     */
    public void showSuccessMessage(String message, int status, boolean isShowLoader, boolean skipDataRefresh, boolean isTrenchWork) {

        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        int errorIconId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
        View layout = inflater.inflate(R.layout.custom_successfailure_layout_forhealth_screening, null);
        ImageView errorIcon = (ImageView) layout.findViewById(R.id.image_icon);

        if (OParentResponseConstants.STATUS_SUCCESS.getValue() == status) {
            errorIconId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
        } else if (OParentResponseConstants.STATUS_FAILURE.getValue() == status
                || OParentResponseConstants.STATUS_EXCEPTION.getValue() == status
                || OParentResponseConstants.STATUS_UNAUTHORIZED_USER_REQUEST.getValue() == status
                || OParentResponseConstants.STATUS_CONTACT_CENTER_REQUEST.getValue() == status
                || OParentResponseConstants.STATUS_NO_CENTER_AVAILABLE.getValue() == status
                || OParentResponseConstants.FORCE_LOGOUT.getValue() == status) {
            errorIconId = OParentErrorConstantsIcon.ALERT_ICON.getIcon();

        } else if (OParentResponseConstants.STATUS_CONFIRMATION.getValue() == status) {

            errorIconId = OParentErrorConstantsIcon.FAILURE.getIcon();
        }

        errorIcon.setImageResource(errorIconId);
        CommonTextMedium textViewUserCustomAlertDialogDescription = (CommonTextMedium) layout.findViewById(R.id.custom_description);
        textViewUserCustomAlertDialogDescription.setText(message);
        MaterialRippleLayout okPopupBtn = (MaterialRippleLayout) layout.findViewById(R.id.done_btn);
        builder.setView(layout);
        builder.create();
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // The window background is made transparent so only the custom layout's shape shows.
        window.setBackgroundDrawable(colorDrawable);
        okPopupBtn.setOnClickListener(view -> {
            if (status == OParentResponseConstants.FORCE_LOGOUT.getValue()
                    || OParentResponseConstants.STATUS_UNAUTHORIZED_USER_REQUEST.getValue() == status) {
                dialog.dismiss();
                clearAllPreference();
                startActivity(new Intent(getApplication(), OParentVerifyEmailActivity.class));
            } else {
                // The button is made unfocusable and unclickable before the dismissal, so a second
                // tap cannot post SuccessDialogEvent again.
                okPopupBtn.setFocusable(false);
                okPopupBtn.setClickable(false);
                dialog.dismiss();
                EventBus.getDefault().post(new SuccessDialogEvent());
            }
        });
    }

    /**
     * Sends a scanned QR code with API version 2 and the stored ids. Authorized persons use their
     * own sign-in call; everyone else uses ValidateSignIn. Posts NetworkEvent and stops when
     * offline.
     */
    public void ValidateSignIn(String QRCodeVal) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }

        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest UserRequestVO = new UserRequest();
        UserRequestVO.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        UserRequestVO.setUserId(sharedPreferences.getInteger("USER_ID"));
        UserRequestVO.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        UserRequestVO.setFamilyId(sharedPreferences.getInteger("FAMILY_ID"));
        UserRequestVO.setSponsorId(sharedPreferences.getInteger("PARENT_ID"));
        UserRequestVO.setRoleId(sharedPreferences.getInteger("ROLE_ID"));
        UserRequestVO.setAuthPersonId(sharedPreferences.getInteger("AUTH_PERSON_ID"));
        UserRequestVO.setQRCode(QRCodeVal);
        UserRequestVO.setAPIVersionNumber(2);
        baseUserRequestDetailsConstructionVO(UserRequestVO);
        oParentUserRequest.setUserRequest(UserRequestVO);
        if (sharedPreferences.getBoolean("IS_AUTH_PERSON")) {
            oParentServiceManager.ValidateSignInForAuthPerson(oParentUserRequest);
        } else {
            oParentServiceManager.ValidateSignIn(oParentUserRequest);
        }
    }

    /**
     * Sends the logout with token user id 0 and an empty device token, along with the stored auth
     * token. Posts NetworkEvent and stops when offline, in which case the session is not ended on
     * the server.
     */
    private void LogOutFromSession() {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }

        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest UserRequestVO = new UserRequest();

        UserRequestVO.setOsVersion(Build.VERSION.RELEASE);
        UserRequestVO.setTokenUserId(0);
        UserRequestVO.setDeviceToken("");
        UserRequestVO.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        UserRequestVO.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        UserRequestVO.setUserAuthToken(sharedPreferences.getString("AUTH_TOKEN"));
        baseUserRequestDetailsConstructionVO(UserRequestVO);

        oParentUserRequest.setUserRequest(UserRequestVO);
        oParentServiceManager.LogOutFromSession(oParentUserRequest);
    }

    /**
     * Success shows the server message with isAccountSetup true, so OK leads to PIN verification
     * or to a full reset and email verification. Failure posts an ErrorDialogEvent with the
     * reply's status and message.
     */
    @Subscribe
    public void onEvent(LogOutFromSessionEvent logOutFromSessionEvent) {
        if (logOutFromSessionEvent.getoParentUserResponse() != null) {
            if (logOutFromSessionEvent.getoParentUserResponse() != null
                    && OParentResponseConstants.STATUS_SUCCESS.getValue() == logOutFromSessionEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
                SuccessConfirmationDialog(logOutFromSessionEvent.getoParentUserResponse().getResponseStatus().getMessage(), true, false);
            } else
                EventBus.getDefault().post(new ErrorDialogEvent(logOutFromSessionEvent.getoParentUserResponse() == null ? 2 : logOutFromSessionEvent.getoParentUserResponse().getResponseStatus().getStatus(),
                        logOutFromSessionEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Logs an error to the server with the report's URL as the function name, a center time zone
     * timestamp and an API timestamp. Posts NetworkEvent and stops when offline.
     */
    private void ServiceErrorLogReport(LorneRelReportByEmailEvents lorneRelReportByEmailEvents, String errorText, int errorStatusCode) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest UserRequestVO = new UserRequest();

        UserRequestVO.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        UserRequestVO.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        UserRequestVO.setRequestDateTime(OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy HH:mm a", sharedPreferences.getString("CENTER_TIME_ZONE")));
        UserRequestVO.setUserId(sharedPreferences.getInteger("USER_ID"));
        UserRequestVO.setErrorText(errorText);
        UserRequestVO.setAppFunctionName(lorneRelReportByEmailEvents.getUrl());
        UserRequestVO.setReqCloseDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        UserRequestVO.setErrorStatusId(errorStatusCode);
        baseUserRequestDetailsConstructionVO(UserRequestVO);

        oParentUserRequest.setUserRequest(UserRequestVO);
        oParentServiceManager.ServiceErrorLogReport(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(ServiceErrorLogReportEvent serviceErrorLogReportEvent) {
        if (serviceErrorLogReportEvent.getoParentUserResponse() != null) {
            // Each log reply replaces the flag, so it always reflects the last reply handled.
            isSendMail = (OParentResponseConstants.STATUS_SUCCESS.getValue() == serviceErrorLogReportEvent.getoParentUserResponse().getResponseStatus().getStatus());
        }
    }

    /**
     * Sends the error log at once. Unless the event skips alerts, a plain failure dialog that
     * finishes this activity on OK is shown while isSendMail is true; otherwise the
     * report-by-email prompt opens. isSendMail holds the result of the last
     * ServiceErrorLogReportEvent handled.
     */
    @Subscribe
    public void onEvent(LorneRelReportByEmailEvents lorneRelReportByEmailEvents) {
        String errorText = constructErrorText(lorneRelReportByEmailEvents);
        ServiceErrorLogReport(lorneRelReportByEmailEvents, errorText, lorneRelReportByEmailEvents.getErrorStatusCode());
        if (!lorneRelReportByEmailEvents.isSkipAlertDialog()) {
            if (isSendMail) {
                showErrorDialog("Sorry, We are not able to Process Your request. Please try again later", OParentResponseConstants.STATUS_FAILURE.getValue(), false, false, true, false);
            } else {
                showDialogForReportByEmail("Need to Report ?", OParentResponseConstants.STATUS_EXCEPTION.getValue(), errorText);
            }
        }
    }

    /**
     * Shows a prompt whose Report button opens an email chooser addressed to the fixed report
     * address with errorText as the body. Cancel, shown only for STATUS_EXCEPTION, closes the
     * prompt and hides the loading overlay.
     */
    private void showDialogForReportByEmail(String title, int status, String errorText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        int errorIconId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();

        String messageHeader = OParentTextConstants.SUCCESS.getMessage();
        int textColor = getResources().getColor(R.color.alert_dialogue_success_bg);

        View layout = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView errorIcon = (ImageView) layout.findViewById(R.id.image_icon);

        if (OParentResponseConstants.STATUS_SUCCESS.getValue() == status) {
            errorIconId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
            messageHeader = OParentTextConstants.SUCCESS.getMessage();
            textColor = getResources().getColor(R.color.alert_dialogue_success_bg);
        } else if (OParentResponseConstants.STATUS_FAILURE.getValue() == status
                || OParentResponseConstants.STATUS_EXCEPTION.getValue() == status
                || OParentResponseConstants.STATUS_UNAUTHORIZED_USER_REQUEST.getValue() == status) {
            errorIconId = OParentErrorConstantsIcon.ALERT_ICON.getIcon();
            messageHeader = OParentTextConstants.MESSAGE.getMessage();
            textColor = getResources().getColor(R.color.red);
        }

        errorIcon.setImageResource(errorIconId);
        CommonTextMedium textViewUserCustomAlertDialogTitle = (CommonTextMedium) layout.findViewById(R.id.custom_title);
        textViewUserCustomAlertDialogTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        textViewUserCustomAlertDialogTitle.setText(messageHeader);
        textViewUserCustomAlertDialogTitle.setTextColor(textColor);

        CommonTextMedium textViewUserCustomAlertDialogDescription = (CommonTextMedium) layout.findViewById(R.id.custom_description);
        textViewUserCustomAlertDialogDescription.setText(title);

        CommonTextMedium cancelTxt = (CommonTextMedium) layout.findViewById(R.id.cancel_text);
        View dividerLine = layout.findViewById(R.id.divider_line);
        cancelTxt.setVisibility(View.GONE);
        dividerLine.setVisibility(View.GONE);
        if (OParentResponseConstants.STATUS_EXCEPTION.getValue() == status) {
            dividerLine.setVisibility(View.VISIBLE);
            cancelTxt.setVisibility(View.VISIBLE);
            cancelTxt.setText(R.string.Cancel);
        }

        builder.setView(layout);
        builder.create();
        AlertDialog dialog = builder.show();

        CommonTextMedium okeyTxt = (CommonTextMedium) layout.findViewById(R.id.ok_text);
        // The OK button is relabelled Report for this prompt.
        okeyTxt.setText(R.string.Report);
        Log.e("toEmail", "errors@reports.example");
        okeyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "errors@reports.example",null));
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Report to Admin");
                mailIntent.putExtra(Intent.EXTRA_TEXT, errorText);
                startActivity(Intent.createChooser(mailIntent, "Send email..."));
                dialog.dismiss();
            }
        });

        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (dotProgressBar != null) {
                    dotProgressBar.setVisibility(View.GONE);
                    progressBarLayout.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Joins URL, request, headers, code, response body, the time in the center's zone and the
     * device brand, display, model and manufacturer into one line of text.
     */
    private String constructErrorText(LorneRelReportByEmailEvents lorneRelReportByEmailEvents) {

        return "URL :" + lorneRelReportByEmailEvents.getUrl() + " Input Parameters :" + lorneRelReportByEmailEvents.getUserRequest() + " Header Parameters :" + lorneRelReportByEmailEvents.getHeaders()
                + " Error Code :" + lorneRelReportByEmailEvents.getCode() + " Response Message : " + lorneRelReportByEmailEvents.getResponseBody() + " Date & Time : " +
                OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy HH:mm a", OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE"))
                + " Device Info : BRAND: " + Build.BRAND + " DISPLAY: "
                + Build.DISPLAY + " MODEL: " + Build.MODEL + " MANUFACTURER: " + Build.MANUFACTURER;
    }

    @Subscribe
    public void onEvent(SaveEnquiryUserInfoViaParentEvent saveEnquiryUserInfoViaParentEvent) {
        // Success opens the confirmation with isLogin true, so OK returns to the apps list;
        // failure posts an ErrorDialogEvent.
        if (saveEnquiryUserInfoViaParentEvent.getOParentUserResponse() != null) {
            if (saveEnquiryUserInfoViaParentEvent.getOParentUserResponse() != null
                    && OParentResponseConstants.STATUS_SUCCESS.getValue() == saveEnquiryUserInfoViaParentEvent.getOParentUserResponse().getResponseStatus().getStatus()) {
                SuccessConfirmationDialog(saveEnquiryUserInfoViaParentEvent.getOParentUserResponse().getResponseStatus().getMessage(), false, true);
            } else
                EventBus.getDefault().post(new ErrorDialogEvent(saveEnquiryUserInfoViaParentEvent.getOParentUserResponse() == null
                        ? 2 : saveEnquiryUserInfoViaParentEvent.getOParentUserResponse().getResponseStatus().getStatus(),
                        saveEnquiryUserInfoViaParentEvent.getOParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    @Subscribe
    public void onEvent(RequestPermissionEvent requestPermissionEvent) {
        // Marks a request pending so onPause keeps this activity registered until the result
        // arrives.
        isRequestPermissionRequired = true;

        // All event-driven requests use code 96, whose result replays the action saved by the
        // media handler.
        ActivityCompat.requestPermissions(this, requestPermissionEvent.getPermissionRequests(),
                96);
    }

    @Subscribe
    public void onEvent(SmartLookConfirmationDialogueEvent smartLookConfirmationDialogueEvent) {
        // Passes the title and reply through; the dialog builds its own buttons.
        showSmartLookConfirmationDialog(smartLookConfirmationDialogueEvent.getTitle(), smartLookConfirmationDialogueEvent.getStatus(), smartLookConfirmationDialogueEvent.getoParentUserResponse());
    }

    @Subscribe
    public void onEvent(IndividualCollageViewEvent individualCollageViewEvent) {
        // Opens the slider layout in collage mode: the pager is hidden and a recycler shows the
        // collage, with share and download buttons. Activity images pass through as they are,
        // while photo details become one list item holding each collage image.
        collageDialog = new Dialog(this, android.R.style.ThemeOverlay_Material_Dark_ActionBar);
        collageDialog.setContentView(R.layout.imageview_slider_layout);
        collageDialog.setCancelable(false);
        collageDialog.setCanceledOnTouchOutside(false);

        // Initialized on every open, as in the ViewImager handler.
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
        ArrayList<ActivityImageListVO> activityImageLists = new ArrayList<>();
        if (individualCollageViewEvent.getActivityImageListVO() != null) {
            activityImageLists.add(individualCollageViewEvent.getActivityImageListVO());
        } else {
            // A list item is built from the photo details, copying the frame id and each collage
            // image's URL and name.
            ActivityImageListVO activityImageListVO = new ActivityImageListVO();
            activityImageListVO.setMediaType(1);
            activityImageListVO.setCollageFrameId(individualCollageViewEvent.getPhotoDetailsVO().getCollageFrameId());
            // The photo URL is kept in a field so the share button can use it.
            photoImageUrL = individualCollageViewEvent.getPhotoDetailsVO().getPhotoURL();
            ArrayList<ActivityImageListVO> activityImageVOList = new ArrayList<>();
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

        // Consumes every key, as in the slider viewer, so back closes the collage and nothing
        // reaches the activity.
        collageDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) { collageDialog.dismiss(); }
            return true;
        });

        closeImageView.setOnClickListener((View view) -> {

            // Closing dismisses the dialog, then deletes the temp picture
            // folder and calls deleteCache.
            collageDialog.dismiss();
            // The temp folder lives under the public Pictures directory, named by
            // OParentConstants.IMAGE_TEMP_DIRECTORY_NAME.
            File dir = new File(String.valueOf(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + OParentConstants.IMAGE_TEMP_DIRECTORY_NAME));
            OParentUtility.deleteRecursive(dir);
            deleteCache(getApplicationContext());
        });

        // Covers the one-second wait before the collage grid is attached.
        ProgressDialog collageviewDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        collageviewDialog.setMessage("Collage In Progress, Please wait for a moment...");
        collageviewDialog.setCanceledOnTouchOutside(false);
        collageviewDialog.setCancelable(false);
        collageviewDialog.show();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // The adapter is attached one second later on the main thread, and only then is the
        // progress dialog dismissed.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The application context is passed to the adapter rather than this activity.
            CollageGridViewAdapter collageGridViewAdapter = new CollageGridViewAdapter(getApplicationContext(), activityImageLists);
            recyclerView.setAdapter(collageGridViewAdapter);
            collageviewDialog.dismiss();

        },1000);

        // Fetches the image on a worker thread, saves it as a new gallery item and shares that
        // URI. The photo details URL is checked second, so when it is set it replaces the first
        // item's image.
        imageViewShare.setOnClickListener(view -> {
            if (OParentUtility.isNetworkAvailable()) {
                ProgressDialog dialog = new ProgressDialog(view.getContext(), R.style.MyAlertDialogStyle);
                dialog.setMessage("Please wait while fetching your image...");
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                new Thread(() -> {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    Bitmap icon = null;
                    // A list item built from photo details has no photo URL set, so only
                    // photoImageUrL applies in that case.
                    if (activityImageLists.get(0).getPhotoURL() != null) {
                        icon = getBitmapFromURL(activityImageLists.get(0).getPhotoURL());
                    }
                    if (photoImageUrL != null) {
                        icon = getBitmapFromURL(photoImageUrL);
                    }
                    if (icon == null) {
                        // A failed fetch only closes the progress dialog; no share opens.
                        runOnUiThread(dialog::dismiss);
                        return;
                    }

                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "Title");
                    values.put(MediaStore.Images.Media.DESCRIPTION, "From Gallery");
                    Uri uri = view.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    OutputStream outstream;
                    try {
                        outstream = view.getContext().getContentResolver().openOutputStream(uri);
                        // A failed open throws here. The error is only printed, and the share
                        // intent below is still sent with the inserted uri.
                        icon.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                        outstream.close();
                    } catch (Exception e) {
                        System.err.println(e.toString());
                    }
                    // The share intent is built on the worker thread and started on the UI thread
                    // together with the dismissal.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    runOnUiThread(() -> {
                        view.getContext().startActivity(share);
                        dialog.dismiss();
                    });
                }).start();
            } else {
                // Offline taps get a short toast instead of a share.
                Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        });
        // The button is disabled for one second after each tap, so repeated taps within that time
        // are ignored; a permission request here is answered through code 96.
        imageDownload.setOnClickListener(view -> {
            imageDownload.setClickable(false);
            imageDownload.setEnabled(false);
            if (OParentUtility.isNetworkAvailable()) {
                if (ActivityCompat.checkSelfPermission(this, OParentUtility.checkAndroidVersionReturnPermissionString(103))
                        != PackageManager.PERMISSION_GRANTED) {
                    EventBus.getDefault().post(new RequestPermissionEvent(new String[]{OParentUtility.checkAndroidVersionReturnPermissionString(103), OParentUtility.checkAndroidVersionReturnPermissionString(104)}));
                } else {
                    // The collage's own source objects are downloaded, not the list built for the
                    // grid.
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

    /**
     * Slashes in the photo name become underscores so the name is one file, turning a/b.jpg into
     * a_b.jpg. If both arguments are null, the previous pathName and url are used. With access
     * granted, downloadMediaFile queues the file, and the two-second Downloading dialog shows when
     * the file is not present at the moment of the check.
     */
    public void downloadImage(ActivityImageListVO activityImageListVO,PhotoDetailsVO photoDetailsVO){

        if (activityImageListVO != null) {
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
            // Passes showNotification true, so the system keeps a completion notification for
            // photo downloads.
            downloadMediaFile(pathName, url, false, true);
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

    /**
     * Fetches on the calling thread and saves the result as PNG; it blocks that thread for the
     * whole download. A failed fetch passes null, which saveImageInLocal reports with its failure
     * toast.
     */
    public void saveImageIntoGallery(String fileName, String photoURL) {
        Bitmap bitmap = getBitmapFromURL(photoURL);
        saveImageInLocal(bitmap, fileName);

      }

    /**
     * Opens an HTTP connection, decodes the body into a bitmap and always disconnects. Any
     * IOException, such as a malformed URL or an error status, returns null, and a body that is
     * not an image gives null from decodeStream.
     */
    public static Bitmap getBitmapFromURL(String image_url) {
        URL url1;
        HttpURLConnection connection = null;
        try {
            // Lets the network fetch run on the calling thread
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            // The relaxed policy applies to the calling thread and stays in effect after this
            // method returns.
            StrictMode.setThreadPolicy(policy);
            url1 = new URL(image_url);
            connection = (HttpURLConnection) url1.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream inputStream = connection.getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Writes the bitmap into the app-named folder under the public Pictures directory, creating it
     * when missing. Any failure, including a null bitmap, shows the failure toast.
     */
    public void saveImageInLocal(Bitmap imageToSave, String fileName) {
        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));
        path.mkdirs();
        File file = new File(path, fileName);
        // try-with-resources closes the stream even when compress throws.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            imageToSave.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Toast.makeText(this, "Image successfully saved in " + Environment.DIRECTORY_PICTURES + File.separator + this.pathName, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Image failed to Download", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Sends the user's recording choice to the server as a type 3 tracking update with the device
     * model and OS version. Allowing enables Smartlook with the stored key, tags it with user id,
     * first name and email, starts recording and stores the choice; denying only stores it. Posts
     * NetworkEvent and stops when offline.
     */
    @Subscribe
    public void onEvent(SmartLookConfirmationDialogueClickedEvent smartLookConfirmationDialogueClickedEvent) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        userRequest.setSetDateTime(OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy HH:mm a", sharedPreferences.getString("CENTER_TIME_ZONE")));
        userRequest.setType(3);
        userRequest.setDeviceModel(Build.MANUFACTURER + " - " + Build.MODEL);
        userRequest.setDeviceOSVersion(Build.VERSION.RELEASE);

        Log.e("isSmartLookNeedToEnable", "" + smartLookConfirmationDialogueClickedEvent.isSmartLookNeedToEnable());
        if (smartLookConfirmationDialogueClickedEvent.isSmartLookNeedToEnable()) {

            // Must run before the user properties and startRecording calls, which need Smartlook
            // set up with the key.
            OParentApplication.smartLookEnable(sharedPreferences.getString("SMART_LOOK_API_KEY"));
            Smartlook.setUserProperties(new UserProperties()
                    .putUsername(String.valueOf(sharedPreferences.getInteger("USER_ID")))
                    .putName((sharedPreferences.getString("USER_FIRST_NAME")))
                    .putEmail(sharedPreferences.getString("USER_EMAIL")));
            Smartlook.startRecording();
            userRequest.setSelected(true);
            sharedPreferences.storeBoolean("SMART_LOOK_ENABLED", true);
        } else {
            userRequest.setSelected(false);
            sharedPreferences.storeBoolean("SMART_LOOK_ENABLED", false);
        }

        baseUserRequestDetailsConstructionVO(userRequest);

        oParentRequest.setUserRequest(userRequest);
        // The login reply travels with the tracking request, as a second argument to
        // setUserTrackDetails.
        oParentServiceManager.setUserTrackDetails(oParentRequest, smartLookConfirmationDialogueClickedEvent.getoParentUserResponse());
    }

    /**
     * Marks the user logged in and routes by center count; the reply must list at least one
     * center. With several centers and a pending notification redirect, the center matching the
     * stored notification company and center ids is selected in the store and its home opens (role
     * 700 gets the authorized-person home). Otherwise the center list opens. A single center goes
     * through singleCenterRedirection and then the FCM token check.
     */
    protected void parentMPINAction(OParentUserResponse oParentUserResponse, boolean autoRedirect) {
        sharedPreferences.storeBoolean("IS_LOGGED_In", true);
        boolean isOnReload = autoRedirect;
        if (oParentUserResponse.getUserCenterDetails().size() > 1) {
            sharedPreferences.storeBoolean("IS_SINGLE_CENTER", false);
            if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_NOTIFY_REDIRECT"))) {
                for (CenterDetails centerDetails : oParentUserResponse.getUserCenterDetails()) {
                    if (centerDetails.getCompanyId() == sharedPreferences.getInteger("NOTIFICATION_COMPANY_ID")
                            && centerDetails.getCenterId() == sharedPreferences.getInteger("NOTIFICATION_CENTER_ID")) {
                        Intent intent = new Intent(EventedBasedAppCompatActivity.this, HomeDashboardFeedActivity.class);
                        intent.putExtra("needPaymentViewRefresh", true);
                        // Role 700 marks an authorized person, so that home replaces the dashboard
                        // intent and its extras.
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
                        // Returning here skips the center list and the token check below, which
                        // runs only for a single center.
                        return;
                    }
                }
                // No stored notification center matched, so the user chooses from the list.
                redirectToCenterSelectionListPage(oParentUserResponse, isOnReload);
            } else {
                redirectToCenterSelectionListPage(oParentUserResponse, isOnReload);
            }
        } else {
            singleCenterRedirection(oParentUserResponse, isOnReload);
        }

        if ((oParentUserResponse.getUserCenterDetails() != null) && (oParentUserResponse.getUserCenterDetails().size() == 1)) {
            firebaseTokenUpdateCheck();
        }
    }

    /**
     * Fetches the current FCM token asynchronously and sends it only when none is stored or it
     * differs from the stored one. A failed fetch is only logged.
     */
    public void firebaseTokenUpdateCheck() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w("ContentValues", "Fetching FCM registration token failed", task.getException());
                        return;
                    }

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
        // A pending notification redirect always goes straight to the dashboard.
        if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_NOTIFY_REDIRECT"))) {
            redirectToDashBoard(oParentUserResponse);
        } else if (!oParentUserResponse.getUserDetails().isHomePageLanding() && oParentUserResponse.getUserCenterDetails().get(0).isQRCodeEnabled()) {
            landingPageRedirectionHandled(oParentUserResponse, autoRedirect);
        } else {
            redirectToDashBoard(oParentUserResponse);
        }
    }

    private void landingPageRedirectionHandled(OParentUserResponse oParentUserResponse, boolean autoRedirect) {
        // Inside a sign-in or sign-out window the single center is marked and the center list
        // opens; outside it the dashboard opens.
        if (validateSignInOutTime(oParentUserResponse)) {
            sharedPreferences.storeBoolean("IS_SINGLE_CENTER", true);
            redirectToCenterSelectionListPage(oParentUserResponse, autoRedirect);
        } else {
            redirectToDashBoard(oParentUserResponse);
        }
    }

    /**
     * Decides from the first center's times whether now is a sign-in or sign-out window. Times
     * default to 09:00:00 and 18:00:00, and any error reading them, such as an empty center list,
     * keeps the defaults.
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


        // With a stored sign-in time, the result is true only when the child is not signed out and
        // either the sign-in window and end-time checks both pass or the grace check applied to
        // the end time passes.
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
            // Without a stored sign-in time, the grace check on the start time is tried first,
            // then the same check on the end time.
            if (OParentDateUtility.checkCurrentTimeIsBetween30MinsGraceTimeFromCenterStartTime(centerStartTime)) {
                return true;
            } else {
                return OParentDateUtility.checkCurrentTimeIsBetween30MinsGraceTimeFromCenterStartTime(centerEndTime);
            }
        }
        return false;
    }

    private void redirectToDashBoard(OParentUserResponse oParentUserResponse) {
        // Role 700 with one center, or with a center already chosen, opens the authorized-person
        // home and sets both flags; other users need the same condition for the dashboard. With
        // several centers and none chosen, nothing opens.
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

    private void redirectToCenterSelectionListPage(OParentUserResponse parentUserResponse, boolean isFromLoginActivity) {
        // Passes the center list and user details as extras; fromLoginActivity carries the
        // caller's flag unchanged.
        Intent centerSelectionListPageIntent = new Intent(getApplicationContext(), OParentCenterSelectionListActivity.class);
        centerSelectionListPageIntent.putExtra("centerListsVO", parentUserResponse.getUserCenterDetails());
        centerSelectionListPageIntent.putExtra("userDetailsVO", parentUserResponse.getUserDetails());
        centerSelectionListPageIntent.putExtra("fromLoginActivity", isFromLoginActivity);
        startActivity(centerSelectionListPageIntent);
    }

    @Subscribe
    public void onEvent(ChangeContactPersonPinEvent changeContactPersonPinEvent) {
        // Reuses the error dialog layout as a one-field prompt to change an authorized person's ID
        // code, prefilled with the current one. Save rejects empty input, whitespace-only input
        // and more than 8 characters, each with its own message; valid input is trimmed and sent
        // by setIdCode. The dialog is kept in the alertDialog field, so onPause can dismiss it.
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
        emailId.setMaxLines(8);
        CommonTextMedium emailErr= view.findViewById(R.id.err_email);

        // The icon area is hidden and the text field shown, turning the alert layout into an input
        // prompt.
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
        // The dialog is created from the builder and stored in the field before any window flags
        // are set, since the window exists only after create.
        alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing these flags lets the text field inside an AlertDialog take keyboard focus, and
        // SOFT_INPUT_STATE_VISIBLE opens the keyboard when the dialog shows.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        alertDialog.show();
        emailId.requestFocus();

        cancelText.setOnClickListener(view1 -> {
            alertDialog.dismiss();

        });
        okText.setOnClickListener(v -> {
            emailErr.setVisibility(View.GONE);

            if (!emailId.getText().toString().isEmpty() && !emailId.getText().toString().isEmpty()) {


                // Input made only of spaces passes the emptiness test above, so it is caught here
                // with the whitespace message.
                if (!emailId.getText().toString().isEmpty() && emailId.getText().toString().trim().isEmpty()) {
                    emailErr.setVisibility(View.VISIBLE);
                    emailErr.setText(getResources().getString(R.string.whitespace_err_text));
                }
                else if (emailId.getText().toString().length()>8){
                    emailErr.setVisibility(View.VISIBLE);
                    emailErr.setText(getResources().getString(R.string.valid_id_code_err_text));
                }
                else {

                    // The keyboard is hidden before the dialog closes, while the text field still
                    // has focus.
                    if (getCurrentFocus() != null) {
                        hideInputKeyBoard(getCurrentFocus());
                    }
                    alertDialog.dismiss();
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
     * Sends the new ID code with the person's email, family member id and status plus the stored
     * ids. Posts NetworkEvent and stops when offline.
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

        // Success shows the confirmation with both flags false, so OK posts
        // SuccessConfirmationClickedEvent; a missing reply is shown as server_busy with
        // STATUS_FAILURE.
        if (setAuthPersonIdCodeEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == setAuthPersonIdCodeEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            this.SuccessConfirmationDialog(setAuthPersonIdCodeEvent.getoParentUserResponse().getResponseStatus().getMessage(), false, false);
        } else if (setAuthPersonIdCodeEvent.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(setAuthPersonIdCodeEvent.getoParentUserResponse().getResponseStatus().getStatus(), setAuthPersonIdCodeEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), getResources().getString(R.string.server_busy)));
        }

    }

    /**
     * Deletes the internal and external cache directories with their contents, including camera
     * files made by getOutputMediaFile. Errors are printed, not thrown.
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
     * Deletes depth first, each folder after its contents, and stops at the first entry it cannot
     * remove, returning false and leaving the rest. A null or missing path returns false.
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
   * Queues a DownloadManager download into the app-named folder under public Pictures, unless
   * access is missing (which requests it with code 96) or that file already exists (which shows a
   * toast). showNotification keeps the system notification after completion; otherwise it shows
   * only while downloading.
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
                // The path is the same one isFileAlreadyDownloaded checks, so both must keep the
                // same folder and name layout.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, getResources().getString(R.string.app_name)+"/"+selectedItem);
                request.setTitle(selectedItem);
                request.setDescription("Downloading...");
                request.setNotificationVisibility(showNotification ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED : DownloadManager.Request.VISIBILITY_VISIBLE);

                manager = (DownloadManager) getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
                 // enqueue returns at once; the download runs in the system service.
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
     * Asks for notification permission on Android 13 and later when it is denied; -1 is the value
     * of PERMISSION_DENIED. Code 101 has no case in onRequestPermissionsResult, so the answer is
     * not acted on here.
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
     * Returns without posting NetworkEvent when offline, like getAnnouncementDetails. Sends action
     * type 1, the stored family id and childStatusId.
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
     * Success dialog driven by a SuccessPopupVO. OK runs the first flag set, in this order:
     * logout, home redirect, finish, absence page, next incident list, where the last two both
     * post SuccessEvent; with no flag set it runs the fallback below.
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

        // The defaults above already hold the success icon, title and colour, so every status
        // looks the same here.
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
            if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_AUTH_PERSON"))) {
                intent.setClass(getApplicationContext(), AuthorizedPersonHomeActivity.class);
            } else {
                intent.setClass(getApplicationContext(), HomeDashboardFeedActivity.class);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        okText.setOnClickListener(view12 -> {
            alertDialog.dismiss();
            if (successPopup.isLogOutNeeded()) {
                // Logout stops recording first, then closes the tracker and clears the store when
                // a track id exists; otherwise it clears the store and opens email verification
                // with CLEAR_TOP.
                Smartlook.stopRecording();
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
                // The home screen depends on the stored authorized-person flag; CLEAR_TOP removes
                // screens above an existing home.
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
                // recording, then logs out, after updating the tracker when there is one.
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
     * Logs in by biometrics: the same device payload as a PIN login but with login type BIOMETRIC,
     * access type ON and no password, sent through validateMPIN. Posts NetworkEvent and stops when
     * offline.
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
     * If the warning is already showing, it is closed once a device lock exists and otherwise left
     * as it is, so no second copy is built. Continue turns quick login off, stores email login and
     * opens email verification; the other button opens the system screen for setting a lock.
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

            okText.setOnClickListener(view1 -> {
                biometricAlertDialog.dismiss();
                // The static flag makes later onResume calls skip this warning.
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
                // Reset so the warning can show again on the next resume if no lock was set.
                isContinueClicked = false;
                startActivity(new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD));
            });
        }
    }

    /**
     * Warning dialog for quick login. OK reads Ok and hides Continue when an email dialog is
     * requested or the email is unverified, and reads Settings when isSettings is set; if both
     * apply, Settings is the label and OK runs both actions. Continue either switches to email
     * login or, inside the email switch screen, posts EmailSwitchSelectEvent.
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
            // Checked after the email case, so Settings wins the OK label when both flags are set.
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
          if(isSettings) {
              startActivity(new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD));
          }

        });
        cancelText.setOnClickListener(view12 -> {
            alertDialog.dismiss();

            // Outside the email switch screen, Continue turns quick login off, stores email login
            // and opens email verification.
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

    /**
     * method to request turning off the MPIN and biometric quick login settings
     */
    private void setQuickLoginCodeSettings() {

        // Posts NetworkEvent and sends nothing when offline.
        if (!OParentUtility.isNetworkAvailable()) {

            EventBus.getDefault().post(new NetworkEvent());
        } else {
            OParentUserRequest oParentUserRequest = new OParentUserRequest();
            UserRequest userRequest = new UserRequest();
            // Uses the fields refreshed in onResume for company, user and role rather than reading
            // the store again.
            userRequest.setCompanyId(companyID);
            userRequest.setUserId(userID);
            userRequest.setRoleId(roleID);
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
        // An id of 0 is ignored and sends nothing.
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
                // The click time is formatted in the center's time zone as MM/dd/yyyy HH:mm a.
                userRequest.setSetDateTime(OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy HH:mm a", sharedPreferences.getString("CENTER_TIME_ZONE")));
                baseUserRequestDetailsConstructionVO(userRequest);
                oParentUserRequest.setUserRequest(userRequest);
                oParentServiceManager.setAnnouncementDetails(oParentUserRequest);
            }
        }

    }

    /**
     * method to update Incident Details
     *
     * @param requestFrom       request source
     * @param childIncidentId   child incidentLogId
     * @param isNotificationCot flag passed on to the service call
     */
    public void updateIncidentDetails(int requestFrom, int childIncidentId, boolean isNotificationCot) {

        // Posts NetworkEvent and sends nothing when offline; isNotificationCot is passed to the
        // service manager, not into the request.
        if (!OParentUtility.isNetworkAvailable()) {

            EventBus.getDefault().post(new NetworkEvent());
        } else {
            OParentUserRequest oParentUserRequest = new OParentUserRequest();
            UserRequest userRequest = new UserRequest();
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
        // Only the first app task is checked. Reading topActivity needs Android M, so on older
        // versions the name stays empty and the result is false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String runningActivity = "";
        List<ActivityManager.AppTask> taskInfo;
        if (am != null) {
            taskInfo = am.getAppTasks();
            if (taskInfo != null && !taskInfo.isEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    runningActivity = taskInfo.get(0).getTaskInfo().topActivity.getClassName();
                }
            }
        }
        return runningActivity.equals(OParentLauncherActivity.class.getName());
    }

    /**
     * This method redirects the user to the dashboard of the selected center.
     */
    @Subscribe
    public void onEvent(RedirectToHomePageEvent redirectionEvent) {

        // Read before saveSharedPreferenceValues overwrites them, so the new choice can be
        // compared with the previous center.
        int previousCompanyVal = sharedPreferences.getInteger("LORNEREL_COMPANY_ID");
        int previousBranchVal = sharedPreferences.getInteger("CENTER_ID");
        Intent homeDashboardIntent = new Intent(this, HomeDashboardFeedActivity.class);
        // When switching centers, picking the same company and center again adds
        // isAlreadySelectedCenter and skips the payment refresh; every other path asks for the
        // refresh.
        if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_FROM_SWITCH_CENTER"))) {
            if (previousCompanyVal == redirectionEvent.getCenterListCommonVO().getCompanyId() && previousBranchVal == redirectionEvent.getCenterListCommonVO().getCenterId()) {
                homeDashboardIntent.putExtra("needPaymentViewRefresh", false);
                homeDashboardIntent.putExtra("isAlreadySelectedCenter", true);
            } else {
                homeDashboardIntent.putExtra("needPaymentViewRefresh", true);
            }
        } else {
            homeDashboardIntent.putExtra("needPaymentViewRefresh", true);
        }
        saveSharedPreferenceValues(redirectionEvent.getCenterListCommonVO());
        // The token is checked here only when the user has more than one center.
        if (sharedPreferences.getInteger("CENTER_LIST_SIZE") > 1) {
            firebaseTokenUpdateCheck();
        }
        // The authorized-person intent replaces the dashboard intent and drops the payment extras
        // set above.
        if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_AUTH_PERSON"))) {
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
        isFromCenterSelection = true;
        // The center is stored before the camera check, so it is saved even if permission is then
        // refused.
        saveSharedPreferenceValues(redirectionEvent.getCenterListCommonVO());

        // With camera access the scanner opens and this activity finishes. Otherwise
        // askForPermission uses code 97, and after a grant onEvent(PermissionRequestEvent) opens
        // the scanner without finishing this activity.
        if (ContextCompat.checkSelfPermission(EventedBasedAppCompatActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent QRScannerInvokeIntent = new Intent(this, OParentQRScannerActivity.class);
            QRScannerInvokeIntent.putExtra("isFromCenterSelection", true);
            startActivity(QRScannerInvokeIntent);
            finish();
        } else {
            askForPermission(Manifest.permission.CAMERA, 97);
        }


    }

    /**
     * Stores the chosen center's ids, chat user id, unread count and chat and acknowledgment
     * flags, and marks a center as selected.
     */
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
        // Called after the caller's own setters, so the stored USER_ID and these device fields
        // replace any earlier values for the same setters.
        userRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
        userRequest.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        userRequest.setAppThemeId(1);
        userRequest.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        userRequest.setPlatForm("ANDROID");
        userRequest.setNetworkType(OParentUtility.checkNetworkType());
        userRequest.setDeviceModel(Build.MANUFACTURER + " - " + Build.MODEL);
        userRequest.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        userRequest.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        // ANDROID_ID is read through the preference manager's application context, not this
        // activity.
        userRequest.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        userRequest.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        userRequest.setTimeZone(OParentDateUtility.getTimeZone());
        // LOGIN_TYPE_ID is 0 after clearAllPreference, and that is what requests then carry.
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
        // DOMAIN_URL changes only when the reply has a non-empty base URL.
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
        // Center values come from the first center, so the reply must list at least one; with
        // several centers they stay until saveSharedPreferenceValues stores the chosen one.
        sharedPreferences.storeInteger("CENTER_ID", oParentUserResponse.getUserCenterDetails().get(0).getCenterId());
        sharedPreferences.storeInteger("FAMILY_ID", oParentUserResponse.getUserCenterDetails().get(0).getFamilyId());
        sharedPreferences.storeInteger("PARENT_ID", oParentUserResponse.getUserCenterDetails().get(0).getSponsorId());
        sharedPreferences.storeString("CENTER_NAME", oParentUserResponse.getUserCenterDetails().get(0).getCenterName());
        sharedPreferences.storeInteger("AUTH_PERSON_ID", oParentUserResponse.getUserCenterDetails().get(0).getAuthPersonId());
        sharedPreferences.storeInteger("LORNEREL_COMPANY_ID", oParentUserResponse.getUserCenterDetails().get(0).getCompanyId());
        sharedPreferences.storeString("CHAT_USER_ID", oParentUserResponse.getUserCenterDetails().get(0).getFromChatUserId());
        sharedPreferences.storeInteger("UNREAD_MESSAGE_COUNT", oParentUserResponse.getUserCenterDetails().get(0).getUnreadMessagesCount());
        sharedPreferences.storeBoolean("IS_CHAT_ENABLED", oParentUserResponse.getUserCenterDetails().get(0).isChatApplicable());
        sharedPreferences.storeInteger("CENTER_LIST_SIZE", oParentUserResponse.getUserCenterDetails().size());
        sharedPreferences.storeBoolean("IS_PARENT_ACKNOWLEDGE_REQ", oParentUserResponse.getUserCenterDetails().get(0).isParentAcknowledgmentReq());
    }

    /**
     * When the user needs recording and a key exists, the key is stored, Smartlook enabled and an
     * enable event posted. Otherwise, if recording is running, a disable event is posted and
     * recording stops.
     */
    public void checkAndStartSmartLookRecording(OParentUserResponse oParentUserResponse) {
        if (oParentUserResponse.getUserDetails().isSmartLookReq() && !OParentUtility.isEmpty(oParentUserResponse.getUserDetails().getSmartLookKey())) {

            sharedPreferences.storeString("SMART_LOOK_API_KEY", oParentUserResponse.getUserDetails().getSmartLookKey());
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
        // Several centers win over the authorized-person flag, so such a user picks a center
        // first.
        if (isMultipleCenter) {
            centerListIntent = new Intent(getApplicationContext(), OParentCenterSelectionListActivity.class);
        } else if (isAuthorizedPerson) {
            centerListIntent = new Intent(getApplication(), AuthorizedPersonHomeActivity.class);
        } else {
            centerListIntent = new Intent(getApplication(), HomeDashboardFeedActivity.class);
        }

        startActivity(centerListIntent);
        // This screen is finished after the start, so back does not return to it.
        finish();
    }

    /**
     * This method stores the app track id from the user response. A tracker update sent without a
     * login reply while still signed in is a logout's: the logout then goes on.
     */
    @Subscribe
    public void onEvent(SetUserTrackDetailsEvent setUserTrackDetailsEvent) {
        // The tracker reply must be non-null, since its track id is stored before anything else.
        sharedPreferences.storeInteger("APP_TRACK_ID", setUserTrackDetailsEvent.getTrackDetailsUserResponse().getAppTrackId());
        if (setUserTrackDetailsEvent.getoParentUserResponse() == null && sharedPreferences.getBoolean("IS_LOGGED_In"))
            LogOutFromSession();
    }

    /**
     * Null or blank URLs load the placeholder resource instead. Glide errors, such as loading into
     * a destroyed activity, are printed rather than thrown.
     */
    public void setUserImageInView(String imageUrl, CircleImageView selectedImageView) {
        try {
            Glide.with(this).load(checkImageURLEmpty(imageUrl) ? R.mipmap.profile_pic_placeholder : imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.progress_animation).into(selectedImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean checkImageURLEmpty(String url) {
        return null == url || url.trim().isEmpty();
    }

    /**
     * Requests the single permission when it is not granted and marks a request as pending.
     * Returns true whether or not a request was made.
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

    /**
     * Clears the pending flag, then for codes 2 and 96 (storage) or 1 and 97 (camera) checks only
     * the first permission of the request. Granted posts PermissionRequestEvent with the same
     * code; denied shows an error dialog whose OK opens the app's settings page. Other codes, such
     * as 101, are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Cleared before any branch so the next onPause unregisters as usual.
        isRequestPermissionRequired = false;
        switch (requestCode) {
            case 2:
            case 96:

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
     * Reads the EXIF orientation of the file and rotates the bitmap to match. 90, 180 and 270 are
     * handled; flips and undefined orientation return the bitmap unchanged. A missing or
     * unreadable file makes ExifInterface throw IOException.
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

    /**
     * Returns a new rotated bitmap; createBitmap recomputes the bounds, so a 400x300 image turned
     * 90 degrees comes back 300x400, and filter true smooths the result.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Checks for the file in the app-named folder under public Pictures, the same path
     * downloadMediaFile writes to.
     */
    public boolean isFileAlreadyDownloaded(String fileName) {
        boolean isFileAlreadyDownloaded = false;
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
        switch (permissionRequestEvent.getRequestCode()) {
            // Rechecks both camera permissions before launching, because the result handler
            // confirmed only the camera.
            case 1:

                if (checkCameraPermission()) {
                    Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    photoFile = getOutputMediaFile(1);
                    fileUri = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()), "com.lornerel.parent.provider", photoFile);
                    takePicture.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    takePicture.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(takePicture, 100);
                }

                break;
            // Replays the saved media action in the order share, video, collage from activity
            // images, collage from photo details, single image download.
            case 96:

                if (isMediaShare) {
                    ShareImage(mediaUrl);

                } else if (isDownloadVideo) {

                    downloadMediaFile(mediaName, mediaUrl, true, false);
                } else if (activityImageListVo != null && activityImageListVo.getCollageImages() != null) {
                    EventBus.getDefault().post(new IndividualCollageViewEvent(null, activityImageListVo, position));
                } else if (photoDetailsVO != null && photoDetailsVO.getCollageImages() != null) {
                    EventBus.getDefault().post(new IndividualCollageViewEvent(photoDetailsVO, null, position));
                } else if (activityImageListVo != null || photoDetailsVO != null) {
                    downloadImage(activityImageListVo, photoDetailsVO);
                }

                break;
            // Gallery access was granted, so the album picker opens with code 2, which
            // onActivityResult handles.
            case 2:

                Intent albumActivityIntent = new Intent(this, AlbumSelectActivity.class);
                startActivityForResult(albumActivityIntent, 2);

                break;
            case 97:
                Intent QRScannerInvokeIntent;
                // The flag is cleared after it is read, so a later scan from elsewhere opens the
                // plain scanner.
                if (isFromCenterSelection) {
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

    /**
     * Maps a drawer section id to its icon. Ids 1 and 15, and any id without a case, use the
     * family icon.
     */
    private static int getMenuListTitleIcons(int menuId) {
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
