package com.lornerel.parent.view.activities;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.constants.TermsAndConditionsListDataVO;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.common.valueobjects.PaymentTypeVO;
import com.lornerel.parent.common.valueobjects.PhotoDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentSharedPreferences;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLightItalic;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ConfirmationClickedEvent;
import com.lornerel.parent.view.event.ConfirmationDialogEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.LogOutConfirmationEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.ServerFailedEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.SuccessConfirmationEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.event.TimeoutEvent;
import com.lornerel.parent.view.event.UpdateChatCountInHeaderEvent;
import com.lornerel.parent.view.presenter.ExpandableMenuAdapter;
import com.lornerel.parent.view.presenter.RenderBottomSheetForProfileAdapter;
import com.venmo.view.TooltipView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base activity for the parent screens. While resumed it listens on the default EventBus and turns
 * bus events into the progress overlay, error dialogs and confirmation dialogs. It also wires the
 * shared header and menu views, but only those that the subclass layout actually contains.
 */
public class EventedBasedAppCompatActivity extends AppCompatActivity {

    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    @Inject
    OParentServiceManager oParentServiceManager;
    SimpleDateFormat dateFormat;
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
    @BindView(R.id.progressbar)
    protected RelativeLayout progressBarLayout;
    @BindView(R.id.dot_progress_bar)
    protected AVLoadingIndicatorView dotProgressBar;
    static OParentSharedPreferences sharedPreferences;
    public int PaymentProviderId;
    ArrayList<PaymentTypeVO> PaymentTypeList;
    public String Dateset;
    public int onlinePaymentSolution, onlinePaymentSolutionType;
    public String centerName, centerTimeZone;
    public int companyID, _id, centerID, userID;
    public int roleID, familyID;
    /**
     * Only childStatusId gets the initializer. fieldId starts at the int default of 0.
     */
    public int fieldId, childStatusId = -1;
    public int imageConstant;
    public ArrayList<ChildDetailsVO> ChildList = new ArrayList<ChildDetailsVO>();
    public ViewPager2 viewPager2;
    public int position;
    private String url;
    private ConstraintLayout imageViewShare, imageDownload, bottomLayout;
    private ViewPager2 viewPagerview;
    private ImageView closeImage, profileImage;
    private CommonTextMedium closeImageView;
    private boolean isMediaShare;
    private Dialog dialog;
    private Dialog collageDialog;
    private boolean isFromCenterSelection;
    private String mediaUrl, mediaName;
    public String displayDate;
    private AlertDialog alertDialog;
    private Runnable runnable;
    private boolean isSendMail = true;
    private boolean isRequestPermissionRequired;
    private boolean isDownloadVideo;
    private String imageURL;
    private String pathName;
    private String lastSentImagePath;
    private Uri fileUri;
    private File photoFile;
    private PhotoDetailsVO photoDetailsVO;
    private ActivityImageListVO activityImageListVo;
    DownloadManager manager;
    BottomSheetDialog bottomSheetDialog;
    RenderBottomSheetForProfileAdapter renderBottomSheetForProfileAdapter;
    private ExpandableMenuAdapter expandableMenuAdapter;
    private String photoImageUrL;
    private String TAPFAQUrl, TAPPrivacyPolicyUrl;
    private String bucketName;
    private String regionEndPoint;
    private String accessKeyID;
    private String secretAccessKeyID;
    ArrayList<TermsAndConditionsListDataVO> termsAndConditionsLists = null;
    public static boolean isLauncherScreen;
    //Biometric enroll constants
    private androidx.appcompat.app.AlertDialog biometricAlertDialog = null;
    public static boolean isDeviceCredentialEnrolled;
    public static boolean isContinueClicked;
    @BindView(R.id.imageView)
    ImageView closeImageViwer;

    //Terms And Conditions
    private String TAPCardAuthorizedContent, TAPorTPDCardAuthorizedContent, TAPorTPDACHAuthorizedContent, TermsAndConditionsURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before any @Inject field such as oParentServiceManager is used.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        // The static preferences reference is shared by every subclass and reassigned by each
        // one's onCreate.
        sharedPreferences = OParentSharedPreferenceManager.getInstance().getSharedPreferences();
        final FirebaseCrashlytics firebaseCrashlytics=FirebaseCrashlytics.getInstance();
        // These custom keys are attached to crash reports from this process, using the values
        // stored when this screen was created.
        firebaseCrashlytics.setCustomKey("LORNEREL_COMPANY_ID", sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));

        firebaseCrashlytics.setCustomKey("CENTER_ID",sharedPreferences.getInteger("CENTER_ID"));
        firebaseCrashlytics.setCustomKey("USER_EMAIL",sharedPreferences.getString("USER_EMAIL"));
        firebaseCrashlytics.setCustomKey("USER_ID",sharedPreferences.getInteger("USER_ID"));
        firebaseCrashlytics.setCustomKey("ROLE_ID",sharedPreferences.getInteger("ROLE_ID"));

        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        familyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID");

        // Month comes first, then day, then a four-digit year.
        dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Registration is kept across a pause while a permission request is pending, so results
        // posted during it still arrive. onResume only registers when not already registered,
        // because EventBus throws if the same subscriber is registered twice.
        if (!isRequestPermissionRequired)
            EventBus.getDefault().unregister(this);
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (runnable != null) {
            new Handler().removeCallbacks(runnable);
        }

    }

    /**
     * Both views may be null on screens whose layout lacks them, so each is checked separately.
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


    @Subscribe
    public void onEvent(HideDialogEvent showDialogEvent) {
        if (dotProgressBar != null) {
            dotProgressBar.setVisibility(View.GONE);
        }
        if (progressBarLayout != null) {
            progressBarLayout.setVisibility(View.GONE);
        }
    }


    protected void hideInputKeyBoard(View currentView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs a view that is attached to a window. Callers pass the currently focused view.
        imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);

    }

    public void showInputKeyBoard(View currentView) {
        InputMethodManager methodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
        // shown hides it.
        methodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the conditional unregister in onPause. If the permission flag kept the
        // registration, registering again here would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        boolean deviceSecured = keyguardManager.isKeyguardSecure();
        if (deviceSecured) {
            // Recomputed on every resume, so a lock screen set up in system settings while this
            // screen was paused takes effect at once. It is static, so all screens share the last
            // value.
            isDeviceCredentialEnrolled = true;
        } else {
            isDeviceCredentialEnrolled = false;

        }
        isLauncherScreen = getLauncherActivity(this);
        // The warning needs all of these: no secure lock screen, the warning preference set, a
        // logged-in user, "continue" not yet clicked in this process, and not the launcher screen.
        if (Boolean.TRUE.equals(!isDeviceCredentialEnrolled && sharedPreferences.getBoolean("IS_BIOMETRIC_WARNING_DIALOG") && sharedPreferences.getBoolean("IS_LOGGED_In"))) {
            if (!isContinueClicked) {
                if (!isLauncherScreen) {
                    showBiometricNotEnrollDialog(this.getApplicationContext().getResources().getString(R.string.device_credential_not_enrolled_text));
                }
            }
        }
        // User, company and role are re-read on each resume, so changes stored while another
        // screen was in front are picked up. centerName, centerTimeZone, centerID and familyID are
        // only read in onCreate.
        userID = sharedPreferences.getInteger("USER_ID");
        companyID = sharedPreferences.getInteger("LORNEREL_COMPANY_ID");
        roleID = sharedPreferences.getInteger("ROLE_ID");
        // The message icon is hidden for authorized persons, and whenever SHOW_MSG_ICON is false.
        if (sharedPreferences.getBoolean("IS_AUTH_PERSON") || !sharedPreferences.getBoolean("SHOW_MSG_ICON")) {
            if (chatMessageToolBarView != null) {
                chatMessageToolBarView.setVisibility(View.GONE);
            }
        }
        if (buildVersion != null)
            buildVersion.setText("Version: 1.0 ( 93 )");
        if (logOutView != null) {
            // Shows the cancel option, and marks the dialog as coming from logout so OK posts
            // LogOutConfirmationEvent.
            logOutView.setOnClickListener(v -> showConfirmationDialog(getResources().getString(R.string.logout_confirmation_txt), OParentResponseConstants.STATUS_CONFIRMATION.getValue(), false, true, true));
        }

        if (switchCenter != null) {
            if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_SINGLE_CENTER"))) {
                switchCenter.setVisibility(View.GONE);
            } else switchCenter.setVisibility(View.VISIBLE);
        }
        if (switchCenter != null) {
            switchCenter.setOnClickListener(v -> {
                // Both values are stored before the selection screen starts, so that screen sees
                // them from its first lifecycle call.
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
            // The unread badge is refreshed on every resume as well as on
            // UpdateChatCountInHeaderEvent.
            updateChatUnreadCountInHeader();
        }
        if (ParentImageViewInMenu != null) {
            String Url = sharedPreferences.getString("PARENT_IMAGE_URL");
            if (!OParentUtility.isEmpty(Url)) {
                // Disk and memory caching are both off, so a new picture stored under the same URL
                // is fetched fresh. The timeout is 60000 ms, that is 60 seconds.
                Glide.with(getApplicationContext())
                        .load(Url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.progress_animation)
                        .timeout(60000)
                        .into(ParentImageViewInMenu);
            } else {
                // A null or empty URL shows the local placeholder instead of attempting a load.
                ParentImageViewInMenu.setImageResource(R.mipmap.profile_pic_placeholder);
            }
        }
        if (oncareLogoView != null) {
            oncareLogoView.setOnClickListener(v -> {
                // The center name popup only opens once a center is selected, meaning CENTER_ID is
                // non-zero.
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
            centerNamePopUpLayout.setOnClickListener(v -> {
                if (centerNamePopUpLayout != null) {
                    centerNamePopUpLayout.setVisibility(View.GONE);
                }
            });
        }
    }


    @Subscribe
    public void onEvent(UpdateChatCountInHeaderEvent updateChatCountInHeaderEvent) {
        updateChatUnreadCountInHeader();
    }

    protected void updateChatUnreadCountInHeader() {
        // EventBus delivers @Subscribe methods without a thread mode on the posting thread, which
        // may be a background thread. The view updates are therefore moved onto the UI thread.
        runOnUiThread(() -> {
            if (chatMessageCountView != null) {
                // A count of zero or less hides the badge. Otherwise the badge shows the stored
                // number, for example 3 shows "3".
                if (sharedPreferences.getInteger("UNREAD_MESSAGE_COUNT") > 0) {
                    chatMessageCountView.setVisibility(View.VISIBLE);
                    chatMessageCountView.setText(String.valueOf(sharedPreferences.getInteger("UNREAD_MESSAGE_COUNT")));
                } else {
                    chatMessageCountView.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored menu-expanded state when this screen is destroyed.
        OParentUtility.saveStringToPreference(null, "SET_MENU_EXPANDED");
    }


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
        handleNetworkFailure();
    }

    public void handleNetworkFailure() {
        showErrorDialog(getResources().getString(R.string.no_newtwor_available), OParentResponseConstants.STATUS_FAILURE.getValue(), false, true, false, false);
    }

    @Subscribe
    public void onEvent(ErrorDialogEvent errorDialogEvent) {
        // A null or empty message falls back to the generic server-busy text. The same rule
        // applies to the three handlers below.
        showErrorDialog(((errorDialogEvent.getMessage() != null && !errorDialogEvent.getMessage().isEmpty()) ? errorDialogEvent.getMessage() : getResources().getString(R.string.server_busy)), errorDialogEvent.getStatus(), false, false, false, false);
    }

    @Subscribe
    public void onEvent(SuccessFailureErrorEvent errorDialogEvent) {
        showErrorDialog(errorDialogEvent.getMessage() != null && !errorDialogEvent.getMessage().isEmpty() ? errorDialogEvent.getMessage() : getResources().getString(R.string.server_busy), errorDialogEvent.getStatus(), false, false, errorDialogEvent.isFinishNeeded(), false);
    }

    @Subscribe
    public void onEvent(ConfirmationDialogEvent confirmationDialogEvent) {
        showConfirmationDialog(confirmationDialogEvent.getMessage() != null && !confirmationDialogEvent.getMessage().isEmpty() ? confirmationDialogEvent.getMessage() : getResources().getString(R.string.server_busy), confirmationDialogEvent.getStatus(), confirmationDialogEvent.isFinishNeeded(), confirmationDialogEvent.isFromLogout(), confirmationDialogEvent.isIscancelNeeded());
    }

    @Subscribe
    public void onEvent(SuccessConfirmationEvent confirmationDialogEvent) {
        SuccessConfirmationDialog(confirmationDialogEvent.getMessage() != null && !confirmationDialogEvent.getMessage().isEmpty() ? confirmationDialogEvent.getMessage() : getResources().getString(R.string.server_busy), false, false);
    }

    protected void showConfirmationDialog(String message, int status, boolean isFinishNeeded, boolean isFromLogOut, boolean iscancelNeeded) {
        // This dialog is held in a local variable, not in the alertDialog field, so onPause does
        // not dismiss it.
        AlertDialog alertDialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so back or an outside tap will not close it. Only the OK or Cancel text
        // does.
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
        // With a cancel option the title stays "Confirmation". Without one, the title and icon
        // follow the status: success, or information for every other status.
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

        // Payment warnings override whatever the branch above chose: alert icon, red title, and
        // Yes/No instead of OK/Cancel. This must stay after the branch so the override wins.
        if (status == OParentResponseConstants.STATUS_PAYMENT_WARNING.getValue()) {
            dialogTitle.setText(OParentTextConstants.CONFIRMATION.getMessage());
            iconResource = OParentErrorConstantsIcon.ALERT_ICON.getIcon();
            resourceColor = getResources().getColor(R.color.red);
            cancelText.setText(R.string.no_txt);

        }
        imageView.setImageResource(iconResource);
        dialogTitle.setTextColor(resourceColor);
        CommonTextMedium okText = dialogView.findViewById(R.id.ok_text);
        if (status == OParentResponseConstants.STATUS_PAYMENT_WARNING.getValue()) {
            okText.setText(R.string.yes_txt);
        }

        builder.setView(dialogView);
        builder.create();
        alertDialog = builder.show();
        final AlertDialog finalAlertDialog = alertDialog;
        // OK always dismisses first, then posts exactly one event. LogOutConfirmationEvent is
        // posted when the dialog came from logout, otherwise ConfirmationClickedEvent with an
        // empty string. Cancel only dismisses and posts nothing.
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

}
