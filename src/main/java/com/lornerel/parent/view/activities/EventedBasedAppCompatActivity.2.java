package com.lornerel.parent.view.activities;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.request.UserValidationRequest;
import com.lornerel.parent.common.response.BottomSheetCommonResponseVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.FieldValuesVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferences;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.ParentComponentViewCreationAdapter;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventedBasedAppCompatActivity extends AppCompatActivity {

    /**
     * Every request method calls this, so injection must have run first.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * Set while rebuilding the form to the id of the last type-102 field handled on the
     * non-default path. It keeps its value between calls and is returned with the response.
     */
    public int fieldId;

    /**
     * Static, so it is shared by every instance. It must be assigned before any method here that
     * reads it runs.
     */
    static OParentSharedPreferences sharedPreferences;

    /**
     * Posts HideDialogEvent first so an open progress dialog is closed before this one appears. A
     * network error takes precedence over apitStatus for styling.
     */
    private void showErrorDialog(String errorMessage, int apitStatus, boolean noNetwork, boolean isNetworkError, boolean isFinish, boolean isPermissionDenied) {
        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so back cannot skip the OK handling below.
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        // These defaults stay for any status not matched below, so an unknown status looks like
        // success.
        int resId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
        String heading = OParentTextConstants.SUCCESS.getMessage();
        int color = getResources().getColor(R.color.alert_dialogue_success_bg);
        View alertLayout = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView characterImageView = (ImageView) alertLayout.findViewById(R.id.image_icon);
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
        // Cancel stays hidden unless permission is denied, the status is a confirmation, or there
        // is a network error.
        cancelTextView.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        CommonTextMedium okTextView = alertLayout.findViewById(R.id.ok_text);
        if (isPermissionDenied) {
            cancelTextView.setText(R.string.Cancel);
            okTextView.setText(R.string.settings_txt);
            cancelTextView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        if (OParentResponseConstants.STATUS_CONFIRMATION.getValue() == apitStatus) {
            if (OParentResponseConstants.STATUS_CONFIRMATION.getValue() == apitStatus) {
                cancelTextView.setText(R.string.Cancel);
            }
            cancelTextView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);

        }
        // Runs last, so its labels override the permission-denied labels.
        if (isNetworkError) {
            okTextView.setText(OParentTextConstants.SETTINGS.getMessage());
            cancelTextView.setText(OParentTextConstants.CANCEL.getMessage());
            cancelTextView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);

        }
        builder.setView(alertLayout);
        builder.create();
        // show() builds and displays the dialog. The click listeners are attached afterwards so
        // they can dismiss this instance.
        final AlertDialog dialog = builder.show();
        // The first matching branch wins. noNetwork or a contact-center status goes to login, even
        // when isFinish is set. A network error opens settings, then isFinish closes this screen.
        // Force logout or an unauthorized user clears preferences and goes to email verification,
        // and a denied permission opens this app's settings page.
        okTextView.setOnClickListener(view -> {
            dialog.dismiss();
            if (noNetwork || OParentResponseConstants.STATUS_CONTACT_CENTER_REQUEST.getValue() == apitStatus) {
                // Resets the stored company, email, key and center before login. CLEAR_TOP drops
                // activities above the login screen if it is already in the task.
                sharedPreferences.storeInteger("LORNEREL_COMPANY_ID", 0);
                sharedPreferences.storeString("USER_EMAIL", null);
                sharedPreferences.storeString("APPLICATION_KEY", "");
                sharedPreferences.storeInteger("CENTER_ID", 0);
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), OParentLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);


            } else if (isNetworkError) {
                startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 0);
            } else if (isFinish) {
                finish();
            } else if (apitStatus == OParentResponseConstants.FORCE_LOGOUT.getValue() || apitStatus == OParentResponseConstants.STATUS_UNAUTHORIZED_USER_REQUEST.getValue()) {
                clearAllPreference();
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), OParentVerifyEmailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (isPermissionDenied) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package URI makes the settings screen open this app's details.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }


        });

        cancelTextView.setOnClickListener(view -> dialog.dismiss());

    }


    /**
     * With no network, a NetworkEvent is posted and nothing is sent. The country falls back to the
     * DEFAULT key if the lookup throws.
     */
    protected void validateApplicationUser(String user) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        String countryName = LoginTypeConstants.DEFAULT.getKey();
        try {
            countryName = OParentUtility.getCountryIdCode(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OParentUserRequest parentuserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setUserEmail(user);
        userRequest.setCountryTypeCode(OParentUtility.getCountryCodeFromCountryName(countryName));
        baseUserRequestDetailsConstructionVO(userRequest);
        parentuserRequest.setUserRequest(userRequest);
        oParentServiceManager.checkUserEmail(parentuserRequest);
    }


    /**
     * The PIN is sent as the password. The same request goes to forgotMPin or parentLogin
     * depending on isForgotPIN. USER_ID fills both tokenUserId and userId.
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
        userValidationRequest.setUserAuthToken(sharedPreferences.getString("AUTH_TOKEN"));
        userValidationRequest.setTokenUserId(sharedPreferences.getInteger("USER_ID"));
        userValidationRequest.setOsVersion(Build.VERSION.RELEASE);
        userValidationRequest.setDeviceToken(sharedPreferences.getString("FCM_TOKEN"));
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
     * Rebuilds the dynamic form list after a bottom-sheet choice. FieldDetailsVO objects in
     * listFieldDetailsVO are changed in place. The finalFieldDetailsList argument is replaced by a
     * new list, so callers must read the result from the returned VO. Fields of type 102 and 105
     * get special handling; any other field is kept unless its id is 54.
     */
    public BottomSheetCommonResponseVO getBottomSheetUpdatedEvent(ArrayList<FieldDetailsVO> listFieldDetailsVO,
                                                                  ArrayList<FieldDetailsVO> finalFieldDetailsList, String strFieldValue, LookUpVO lookUpVO, int requestedFieldType, int requestedFieldId, String value, boolean isDefault) {
        FieldDetailsVO fieldDetailsVO = null;
        FieldValuesVO fieldValuesVO = null;
        finalFieldDetailsList = new ArrayList<>();
        BottomSheetCommonResponseVO bottomSheetCommonResponseVO = new BottomSheetCommonResponseVO();
        bottomSheetCommonResponseVO.setCountryChanged(false);
        for (FieldDetailsVO fieldDetails : listFieldDetailsVO) {


            if (fieldDetails.getFieldType() == 102) {
                if (22 == fieldDetails.getFieldId()) {
                    for (LookUpVO lookUp : fieldDetails.getLookUp()) {
                        if (lookUp.getFieldValues() != null) {
                            for (FieldValuesVO fieldValuesVO2 : lookUp.getFieldValues()) {
                                // For field 22, each nested type-102 value is kept only if it
                                // equals the value of one of its own lookups, otherwise it is
                                // cleared to "". With isFromServer the matching lookup value is
                                // written back.
                                boolean isReset = false;
                                if (fieldValuesVO2.getFieldType() == 102 && fieldValuesVO2.getFieldId() == 11 ||
                                        fieldValuesVO2.getFieldType() == 102 && lookUpVO.isFromServer()) {
                                    for (LookUpVO lookUp2 : fieldValuesVO2.getLookUp()) {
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
                                    // Runs after the reset above, so the requested field inside
                                    // the selected lookup always ends with lookUpVO's value, even
                                    // if it was just cleared.
                                    if (fieldValuesVO2.getFieldId() == requestedFieldId && lookUp.isSelcected()) {
                                        fieldValuesVO2.setFieldValue(lookUpVO.getValue());
                                    }
                                }

                            }
                        }

                    }


                }
                // Default path: the field is added only if it has at least one dependent field.
                // The first dependent takes the lookup key equal to strFieldValue and keeps its
                // old value if none matches.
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

                    // Non-default path: the field is added first, then for the requested field
                    // each of lookUpVO's field values follows it as a new entry. For example,
                    // three field values give the field plus three generated entries.
                    finalFieldDetailsList.add(fieldDetails);
                    fieldId = fieldDetails.getFieldId();
                    if (lookUpVO != null && lookUpVO.getFieldValues() != null) {
                        if (lookUpVO.getFieldValues().size() > 0) {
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
                        // A non-empty value shows the custom date text instead of strFieldValue.
                        if (!OParentUtility.isEmpty(value)) {
                            fieldDetails.setFieldValue(getResources().getString(R.string.custom_date_txt));
                        } else {
                            fieldDetails.setFieldValue(strFieldValue);
                        }
                    }
                }
                // Marks as selected only the lookup whose key equals strFieldValue and clears the
                // rest. countryChanged becomes true if any key matched. Runs only when lookUpVO is
                // one of field 22's lookups, compared with equals.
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
                // For field 22 a selected lookup whose key differs from strFieldValue is only left
                // here when the block above did not re-mark the selection, that is when lookUpVO
                // is not among field 22's lookups; its field values are then appended as generated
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
                // For dynamic field ids 2 and 3, only the field whose name equals value takes
                // strFieldValue; the others keep what they had.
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
     * Always returns a new object and ignores the incoming fieldDetailsVO. The lookup list is set
     * only when the source has one.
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
        if (fieldValuesVO.getLookUp() != null) {
            fieldDetailsVO.setLookUp(fieldValuesVO.getLookUp());
        }
        fieldDetailsVO.setApiValidation(fieldValuesVO.isApiValidation());
        fieldDetailsVO.setApiValidationText(fieldValuesVO.getApiValidationText());
        fieldDetailsVO.setMaxLength(fieldValuesVO.getMaxLength());
        return fieldDetailsVO;
    }


    /**
     * A non-empty date in MM/dd/yyyy replaces the year, month and day arguments. The month is
     * zero-based, so "03/15/2020" gives 2020, 2, 15. date must not be null, and text that cannot
     * be parsed throws ParseException. The activity must implement
     * DatePickerDialog.OnDateSetListener, or the cast throws ClassCastException.
     */
    void showDate(int year, int monthOfYear, int dayOfMonth, int spinnerTheme, String date, Context context, int typeId) throws ParseException {
        Date d = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(d);
        // Today in the device time zone, with a zero-based month, used as the upper limit.
        int toYear = calendar.get(Calendar.YEAR);
        int toMonth = calendar.get(Calendar.MONTH);
        int toDay = calendar.get(Calendar.DAY_OF_MONTH);

        if (!"".equals(date)) {

            SimpleDateFormat formatter1 = new SimpleDateFormat("MM/dd/yyyy");
            Date selectedDate = (Date) formatter1.parse(date);
            Calendar cal = new GregorianCalendar();
            cal.setTime(selectedDate);
            year = cal.get(Calendar.YEAR);
            monthOfYear = cal.get(Calendar.MONTH);
            dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        }
        // Only typeId 150 stops future dates from being picked.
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
     * If listFields has entries it replaces finalFieldDetailsList. Only visible fields are
     * checked. The list that is validated is the result of the last getFieldWithLookUpAddedFields
     * call for an empty, or "select a period", type-102 field; if there is none, the list stays
     * empty and true is returned.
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
            if (fieldDetails.isVisible()) {
                listFieldDetailsVO.add(fieldDetails);
            }
            // Set for any entry, visible or not, so an empty source list skips all checks.
            isValueThere = true;
        }
        Log.e("List", "___________finalFieldDetailsListINEventBus________________" + new Gson().toJson(listFieldDetailsVO));

        for (int i = 0; i < listFieldDetailsVO.size(); i++) {
            if (OParentUtility.isEmpty(listFieldDetailsVO.get(i).getFieldValue()) || listFieldDetailsVO.get(i).getFieldValue().equals(getResources().getString(R.string.select_a_period))) {
                if (listFieldDetailsVO.get(i).getFieldType() == 102) {
                    finalFieldDetailsLists = getFieldWithLookUpAddedFields(listFieldDetailsVO.get(i), listFieldDetailsVO);

                }
            }

        }
        // Stops at the first failing entry. The checks run in this order: mandatory and empty,
        // length over maxLength, then email for type 106. On failure the RecyclerView gets a new
        // adapter over the flagged list and false is returned.
        if (isValueThere) {
            for (int i = 0; i < finalFieldDetailsLists.size(); i++) {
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
     * Sends API version 5 with role and auth person from preferences. The answer arrives as
     * getDashBoardMenuItemsEvent.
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
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getDashBoardMenuItems(oParentUserRequest, isRefresh);

    }


    /**
     * Only delivered while this instance is registered with EventBus. Only a success status is
     * cached, so a failure keeps the previous menu JSON. getResponseStatus() must be non-null when
     * a response is present.
     */
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent getDashBoardMenuItemsEvent) {


        if (getDashBoardMenuItemsEvent.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus()) {
            String responseString = new Gson().toJson(getDashBoardMenuItemsEvent.getoParentMenuResponse());
            sharedPreferences.storeString("NAVIGATION_SIDE_MENU_LIST", responseString);
        }

    }

    /**
     * With no network this returns without posting a NetworkEvent, unlike the other request
     * methods.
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


}
