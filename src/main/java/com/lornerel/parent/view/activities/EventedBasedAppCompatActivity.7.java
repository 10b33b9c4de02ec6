package com.lornerel.parent.view.activities;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.NotificationIcon;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentSharedPreferences;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.LorneRelReportByEmailEvents;
import com.lornerel.parent.view.event.RequestPermissionEvent;
import com.lornerel.parent.view.event.SaveEnquiryUserInfoViaParentEvent;
import com.lornerel.parent.view.event.ServiceErrorLogReportEvent;
import com.lornerel.parent.view.event.SmartLookConfirmationDialogueClickedEvent;
import com.lornerel.parent.view.event.SmartLookConfirmationDialogueEvent;
import com.lornerel.parent.view.event.SuccessDialogEvent;
import com.lornerel.parent.view.presenter.LogOutFromSessionEvent;
import com.wang.avi.AVLoadingIndicatorView;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventedBasedAppCompatActivity extends AppCompatActivity {

    private boolean isRequestPermissionRequired;

    /**
     * This is shared by every instance of the activity. It must be set before ValidateSignIn,
     * LogOutFromSession or ServiceErrorLogReport run, or those calls throw NullPointerException.
     */
    static OParentSharedPreferences sharedPreferences;

    private void showSmartLookConfirmationDialog(String title, int status, OParentUserResponse oParentUserResponse) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed by back or outside touch. It ends only through Allow or
        // Deny, and each of those posts a result event.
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
        cancelTxt.setText(R.string.deny_txt);

        CommonTextMedium okeyTxt = (CommonTextMedium) layout.findViewById(R.id.ok_text);
        okeyTxt.setText(R.string.allow_text);

        textViewUserCustomAlertDialogDescription.setText(title);

        builder.setView(layout);
        builder.create();
        AlertDialog dialog = builder.show();

        // Both buttons dismiss the dialog and then post the user's choice together with the
        // response passed in, unchanged.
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
     * returns a NotificationIcon with no icon or colour set. A null name throws
     * NullPointerException from the switch.
     */
    public NotificationIcon getNotificationIconAndBackgroundByName(String iconName) {
        NotificationIcon notificationIcon = new NotificationIcon();
        switch (iconName) {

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


    public void showSuccessMessage(String message, int status, boolean isShowLoader, boolean skipDataRefresh, boolean isTrenchWork) {

        // Any other open dialog is told to hide first, so this one is not stacked on top of it.
        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        // This is the default icon. A status outside the lists below keeps the confirmation icon.
        int errorIconId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
        View layout = inflater.inflate(R.layout.custom_successfailure_layout_forhealth_screening, null);
        ImageView errorIcon = (ImageView) layout.findViewById(R.id.image_icon);

        // Failure, exception, unauthorized, contact-centre, no-centre and forced-logout statuses
        // all share the alert icon.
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
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(colorDrawable);
        okPopupBtn.setOnClickListener(view -> {
            // On a forced logout or unauthorized request, the stored preferences are cleared and
            // the email verification screen opens. No SuccessDialogEvent is posted on this path.
            if (status == OParentResponseConstants.FORCE_LOGOUT.getValue()
                    || OParentResponseConstants.STATUS_UNAUTHORIZED_USER_REQUEST.getValue() == status) {
                dialog.dismiss();
                clearAllPreference();
                startActivity(new Intent(getApplication(), OParentVerifyEmailActivity.class));
            } else {
                // The button is disabled before dismissing, so a second tap while the dialog
                // closes cannot post SuccessDialogEvent twice.
                okPopupBtn.setFocusable(false);
                okPopupBtn.setClickable(false);
                dialog.dismiss();
                EventBus.getDefault().post(new SuccessDialogEvent());
            }
        });
    }

    /**
     * The service manager is injected, so it must be in place before any request method runs.
     */
    @Inject
    OParentServiceManager oParentServiceManager;

    @BindView(R.id.progressbar)
    protected RelativeLayout progressBarLayout;

    @BindView(R.id.dot_progress_bar)
    protected AVLoadingIndicatorView dotProgressBar;

    public void ValidateSignIn(String QRCodeVal) {
        // With no network, only a NetworkEvent is posted and no request is sent. The same applies
        // to the other request methods here.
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
        // The request is marked as API version 2.
        UserRequestVO.setAPIVersionNumber(2);
        baseUserRequestDetailsConstructionVO(UserRequestVO);
        oParentUserRequest.setUserRequest(UserRequestVO);
        // Authorised persons go to a separate sign-in validation call. Everyone else uses the
        // standard one.
        if (sharedPreferences.getBoolean("IS_AUTH_PERSON")) {
            oParentServiceManager.ValidateSignInForAuthPerson(oParentUserRequest);
        } else {
            oParentServiceManager.ValidateSignIn(oParentUserRequest);
        }
    }

    private void LogOutFromSession() {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }

        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest UserRequestVO = new UserRequest();

        // Logout sends the OS release and stored auth token along with the centre and company.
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

    private boolean isSendMail = true;

    /**
     * A null response is ignored. On success the server's message is shown in a confirmation
     * dialog. Any other status is forwarded as an ErrorDialogEvent carrying the server's status
     * and message.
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

    private void ServiceErrorLogReport(LorneRelReportByEmailEvents lorneRelReportByEmailEvents, String errorText, int errorStatusCode) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest UserRequestVO = new UserRequest();

        UserRequestVO.setCenterId(sharedPreferences.getInteger("CENTER_ID"));
        UserRequestVO.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        // The request time is formatted in the centre's stored time zone, not the device's.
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
            // A success reply keeps the generic message for the next failure. Any other status
            // switches the next failure to the report-by-email dialog. A null response leaves the
            // flag as it was.
            isSendMail = (OParentResponseConstants.STATUS_SUCCESS.getValue() == serviceErrorLogReportEvent.getoParentUserResponse().getResponseStatus().getStatus());
        }
    }

    /**
     * isSendMail holds the result of the last ServiceErrorLogReportEvent handled so far, not
     * necessarily the report sent just above. It starts true, so until a report reply says
     * otherwise the user only sees the generic failure message.
     */
    @Subscribe
    public void onEvent(LorneRelReportByEmailEvents lorneRelReportByEmailEvents) {
        // The same text is sent in the server log request and used as the email body if the user
        // chooses to report.
        String errorText = constructErrorText(lorneRelReportByEmailEvents);
        ServiceErrorLogReport(lorneRelReportByEmailEvents, errorText, lorneRelReportByEmailEvents.getErrorStatusCode());
        // With skipAlertDialog set, the error is still logged to the server. Only the dialog is
        // suppressed.
        if (!lorneRelReportByEmailEvents.isSkipAlertDialog()) {
            if (isSendMail) {
                showErrorDialog("Sorry, We are not able to Process Your request. Please try again later", OParentResponseConstants.STATUS_FAILURE.getValue(), false, false, true, false);
            } else {
                showDialogForReportByEmail("Need to Report ?", OParentResponseConstants.STATUS_EXCEPTION.getValue(), errorText);
            }
        }
    }

    /**
     * Only STATUS_EXCEPTION shows the Cancel button and divider. For any other status, Report is
     * the only way out of this non-cancelable dialog.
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
        okeyTxt.setText(R.string.Report);
        Log.e("toEmail", "errors@reports.example");
        okeyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A mailto SENDTO intent with a chooser limits the choice to email apps. The error
                // text goes in the body.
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
                // The progress views exist only when the layout bound them. The null check assumes
                // both are bound together.
                if (dotProgressBar != null) {
                    dotProgressBar.setVisibility(View.GONE);
                    progressBarLayout.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * This builds a single line from the URL, request, headers, code, response body, centre-local
     * time and device build fields.
     */
    private String constructErrorText(LorneRelReportByEmailEvents lorneRelReportByEmailEvents) {

        return "URL :" + lorneRelReportByEmailEvents.getUrl() + " Input Parameters :" + lorneRelReportByEmailEvents.getUserRequest() + " Header Parameters :" + lorneRelReportByEmailEvents.getHeaders()
                + " Error Code :" + lorneRelReportByEmailEvents.getCode() + " Response Message : " + lorneRelReportByEmailEvents.getResponseBody() + " Date & Time : " +
                OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy HH:mm a", OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE"))
                + " Device Info : BRAND: " + Build.BRAND + " DISPLAY: "
                + Build.DISPLAY + " MODEL: " + Build.MODEL + " MANUFACTURER: " + Build.MANUFACTURER;
    }

    /**
     * This follows the same pattern as the logout handler. On success the confirmation dialog is
     * shown with the other pair of flags.
     */
    @Subscribe
    public void onEvent(SaveEnquiryUserInfoViaParentEvent saveEnquiryUserInfoViaParentEvent) {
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
        isRequestPermissionRequired = true;

        // Request code 96 is the value a permission result handler has to match to recognise this
        // request.
        ActivityCompat.requestPermissions(this, requestPermissionEvent.getPermissionRequests(),
                96);
    }

    @Subscribe
    public void onEvent(SmartLookConfirmationDialogueEvent smartLookConfirmationDialogueEvent) {
        showSmartLookConfirmationDialog(smartLookConfirmationDialogueEvent.getTitle(), smartLookConfirmationDialogueEvent.getStatus(), smartLookConfirmationDialogueEvent.getoParentUserResponse());
    }

}
