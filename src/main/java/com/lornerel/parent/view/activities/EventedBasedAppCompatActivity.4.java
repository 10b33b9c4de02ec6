package com.lornerel.parent.view.activities;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.constants.TermsAndConditionsListDataVO;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.NotificationIcon;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentSharedPreferences;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.OnlinePaymentEnrollmentDetailsEvent;
import com.lornerel.parent.view.event.UserDeviceDetailsEvent;
import com.lornerel.parent.view.presenter.EditFamilyAdditionalInfoSubAdapter;
import com.smartlook.sdk.smartlook.Smartlook;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventedBasedAppCompatActivity extends AppCompatActivity {

    /**
     * Static, so one value is shared by every activity built on this class. It is null until
     * assigned, and every method below that reads preferences needs it set first.
     */
    static OParentSharedPreferences sharedPreferences;
    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * Starts as null, so a list must be assigned before getTermsAndConditionList appends to it.
     */
    ArrayList<TermsAndConditionsListDataVO> termsAndConditionsLists = null;

    /**
     * Copies the six payment-terms fields from the enrollment response into a new entry and
     * appends it. Calling it twice adds two entries; nothing is replaced or deduplicated.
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

    private void closeDrawers(DrawerLayout drawerLayout) {
        // The stored menu-expanded state is cleared even when drawerLayout is null and there is
        // nothing to close.
        OParentUtility.saveStringToPreference(null, "SET_MENU_EXPANDED");
        if (drawerLayout != null)
            drawerLayout.closeDrawers();
    }
    /**
     * Returns false at the first failing field, after flagging that field and setting a fresh
     * adapter so the list redraws with the error. Returns true only when no field fails, including
     * when the list is empty. The new adapter goes onto subRecyclerView only; assigning the
     * parameter does not change the caller's reference.
     */
    public boolean validateMultipleInnerList(ArrayList<FamilyDetailsVO> familyDetailsVOList, EditFamilyAdditionalInfoSubAdapter editFamilyAdditionalInfoSubAdapter, RecyclerView subRecyclerView, EditFamilyAdditionalInfoActivity editFamilyAdditionalInfoActivity) {
        for (int i = 0; i < familyDetailsVOList.size(); i++) {
            for (FamilyDetailsVO familyDetailsVO : familyDetailsVOList) {
                for (int f = 0; f < familyDetailsVO.getFieldDetails().size(); f++) {
                    // The empty-mandatory check runs first, so an empty required field is reported
                    // as missing rather than as too long. setMandatorySatisfied(true) is the flag
                    // this check sets on failure.
                    if (familyDetailsVO.getFieldDetails().get(f).isMandatory() && OParentUtility.isEmpty(familyDetailsVO.getFieldDetails().get(f).getFieldValue())) {
                        familyDetailsVO.getFieldDetails().get(f).setMandatorySatisfied(true);
                        editFamilyAdditionalInfoSubAdapter  = new EditFamilyAdditionalInfoSubAdapter(this,familyDetailsVOList);
                        subRecyclerView.setAdapter(editFamilyAdditionalInfoSubAdapter);
                        return false;
                    }
                    else if(familyDetailsVO.getFieldDetails().get(f).getFieldType()!=102 && familyDetailsVO.getFieldDetails().get(f).getFieldType()!=103  && familyDetailsVO.getFieldDetails().get(f).getFieldType()!=105 && familyDetailsVO.getFieldDetails().get(f).getFieldType()!=101 && familyDetailsVO.getFieldDetails().get(f).getFieldId()!=54){
                        // A maxLength of zero or below means no limit. With maxLength 10, an
                        // 11-character value is flagged and a 10-character value passes.
                        if(familyDetailsVO.getFieldDetails().get(f).getMaxLength()>0) {
                            if (familyDetailsVO.getFieldDetails().get(f).getFieldValue().length() > familyDetailsVO.getFieldDetails().get(f).getMaxLength()) {
                                familyDetailsVO.getFieldDetails().get(f).setMaxLengthExceeds(true);
                                editFamilyAdditionalInfoSubAdapter = new EditFamilyAdditionalInfoSubAdapter(this, familyDetailsVOList);
                                subRecyclerView.setAdapter(editFamilyAdditionalInfoSubAdapter);
                                return false;
                            }
                        }
                    }
                    else if(familyDetailsVO.getFieldDetails().get(f).getFieldType()==106){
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
    public void showSuccessDialog(int status, String message, boolean setSmartLook,
                                  boolean isEntryDragonFly) {
        // HideDialogEvent is posted before the alert is built.
        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the OK button is the only way out and its handler always runs.
        builder.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        // These defaults already hold the success icon, title and colour, so every status value
        // gets the same appearance.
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
        // message must be non-null, because equals is called on it.
        if(message.equals(getString(R.string.enable_biometric))) {
            // The two-argument Html.fromHtml exists from API 24. Older versions get the formatted
            // string set directly, without HTML parsing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                descriptionText.setText(Html.fromHtml(getResources().getString(R.string.biometric_created_successfully_txt, getResources().getString(R.string.build_varient_name)), Html.FROM_HTML_MODE_LEGACY));
            } else {
                descriptionText.setText(getResources().getString(R.string.biometric_created_successfully_txt, getResources().getString(R.string.build_varient_name)));
            }
        } else
        descriptionText.setText(message);

        CommonTextMedium cancelText = dialogLayout.findViewById(R.id.cancel_text);
        // Only the OK button is shown.
        cancelText.setVisibility(View.GONE);
        CommonTextMedium okText = dialogLayout.findViewById(R.id.ok_text);
        builder.setView(dialogLayout);
        builder.create();
        // The listener below dismisses the dialog returned by show().
        final AlertDialog showAlert = builder.show();
        okText.setOnClickListener(view -> {
            showAlert.dismiss();
            // There are three exits. With setSmartLook, recording stops and the session is
            // cleared. With isEntryDragonFly, the user goes to a home screen chosen by role.
            // Otherwise, recording stops and the tracker is closed or the session is logged out.
            if (setSmartLook) {
                Smartlook.stopRecording();
                // A positive APP_TRACK_ID means there is a tracking record to close.
                // updateTrackerDetails reads the company, center, user and time zone from
                // preferences, so it must run before clearAllPreference resets them. Swapping the
                // two calls would send zeros and nulls.
                if (sharedPreferences.getInteger("APP_TRACK_ID") > 0) {
                    updateTrackerDetails(sharedPreferences.getInteger("APP_TRACK_ID"));
                    clearAllPreference();
                } else {
                    clearAllPreference();
                    Intent mpinIntent = new Intent();
                    mpinIntent.setClass(getApplicationContext(), OParentVerifyEmailActivity.class);
                    // CLEAR_TOP finishes any activities above the target if the target is already
                    // in the task.
                    mpinIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mpinIntent);
                }
            } else if (isEntryDragonFly) {
                Intent homeScreenIntent = new Intent();
                // IS_AUTH_PERSON picks between the authorized-person home and the family
                // dashboard.
                if (sharedPreferences.getBoolean("IS_AUTH_PERSON")) {
                    homeScreenIntent.setClass(getApplicationContext(), AuthorizedPersonHomeActivity.class);
                } else {
                    homeScreenIntent.setClass(getApplicationContext(), HomeDashboardFeedActivity.class);
                }
                homeScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeScreenIntent);
            } else {
                // The setup flag is reset before recording stops, so a later screen sees Smartlook
                // as not set up.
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
     * Without a network connection, this posts NetworkEvent and drops the update. It keeps no
     * retry.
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
        // The pattern pairs 24-hour HH with an am/pm marker, so 14:05 is written as 14:05 PM. The
        // time is taken in the center's saved time zone.
        userRequest.setSetDateTime(OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy HH:mm a", sharedPreferences.getString("CENTER_TIME_ZONE")));
        userRequest.setAppTrackId(appTrackId);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.setUserTrackDetails(oParentUserRequest,null);

    }

    /**
     * Sends the new token together with the one stored in FCM_TOKEN. FCM_TOKEN is overwritten only
     * in onEvent after a success response, so a failed or skipped call leaves the old value in
     * place for the next attempt.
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
        userRequest.setDevicePlatformType(2);
        userRequest.setCompanyId(sharedPreferences.getInteger("LORNEREL_COMPANY_ID"));
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.setUserDeviceDetails(oParentUserRequest);

    }

    /**
     * EventBus delivers this only while the activity is registered. A null response is ignored,
     * but a non-null response must carry a response status.
     */
    @Subscribe
    public void onEvent(UserDeviceDetailsEvent userDeviceDetailsEvent) {
        if (userDeviceDetailsEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == userDeviceDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            // This local variable shadows the static field and takes a fresh instance from the
            // manager for the write.
            OParentSharedPreferences sharedPreferences = OParentSharedPreferenceManager.getInstance().getSharedPreferences();
            sharedPreferences.storeString("FCM_TOKEN", userDeviceDetailsEvent.getFcmToken());
        }
    }

    /**
     * Maps a notification event id to an icon and a colour. The colour is a resource id, so it
     * must be resolved before use. Ids without a case, such as 0, 20 or anything above 24, return
     * a NotificationIcon with neither value set. Ids 6 and 7 share a look, and 3, 4, 8 and 9 share
     * the email icon with different colours.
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
     * Resets the session keys listed here; keys not listed keep their values. Some strings are
     * reset to "" rather than null, and IS_MPIN_REQUIRED is the one flag reset to true. Because
     * FCM_TOKEN becomes "", the next setUserDeviceDetails call reports an empty old token.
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


}
