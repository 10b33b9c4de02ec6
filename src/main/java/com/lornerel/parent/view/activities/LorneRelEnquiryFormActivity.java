/*
 * Presents an enquiry form, checks its fields and hands them to the injected OParentServiceManager
 * as one nested request. onCreate binds views and injects dependencies, sets up the toolbar and
 * hides the chat toolbar if present. It then attaches three listeners: a focus listener that picks
 * the phone mask, a watcher that shows how many of 500 reason characters remain, and the submit
 * click handler. The submit handler calls isValidForm, which shows at most one error label per
 * attempt. It then checks network access before building and sending the request.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.request.InquiryUserRequest;
import com.lornerel.parent.common.request.OParentInquiryUserRequest;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.components.MaskedtextCommonMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.NetworkEvent;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Collects enquiry details, validates them and sends them through lorneRelServiceManager.
 */
public class LorneRelEnquiryFormActivity extends EventedBasedAppCompatActivity {
    /**
     * Free-text reason; its length drives the remaining-character label.
     */
    @BindView(R.id.reason_for_inquiry)
    EditText reasonForInquiry;
    @Inject OParentServiceManager lorneRelServiceManager;
    @BindView(R.id.activityTitle) CommonTextMedium activityTitle;
    @BindView(R.id.err_txt_name) CommonTextMedium errTextName;
    @BindView(R.id.err_txt_mobilephone) CommonTextMedium errTextMobileNum;
    @BindView(R.id.err_txt_email) CommonTextMedium errTextEmail;
    @BindView(R.id.err_txt_center) CommonTextMedium errTextCenter;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar mToolbar;
    /**
     * Rewritten after every change to reasonForInquiry.
     */
    @BindView(R.id.remaining_reason_txt) CommonTextMedium remaningReasonTxt;
    @BindView(R.id.name) MaterialEditText name;
    @BindView(R.id.email) MaterialEditText emailAddress;
    /**
     * Masked phone field; its mask is chosen by the focus listener set in onCreate.
     */
    @BindView(R.id.mobile) MaskedtextCommonMedium mobileNumber;
    @BindView(R.id.centername) MaterialEditText centerName;
    @BindView(R.id.centercapacity) MaterialEditText centerCapacity;
    @BindView(R.id.centermgmtsystem) MaterialEditText centerManagementSystem;
    @BindView(R.id.app_toolbar_custom_image)
    ImageView activityImage;
    @BindView(R.id.submitBtn)
    LinearLayoutCompat submitButton;
    @Nullable
    @BindView(R.id.chat_message_toolbar_view)
    RelativeLayout chatMessageToolbarView;

    @Override
    protected void onCreate(Bundle onSavedInstanceState){
        super.onCreate(onSavedInstanceState);
        setContentView(R.layout.one_core_enquiry_form_activity);
        // Must run before any of the bound views below are used.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Fills lorneRelServiceManager, which the submit handler uses. It runs in onCreate, before
        // any click can arrive.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        activityTitle.setVisibility(View.GONE);
        activityImage.setVisibility(View.VISIBLE);

        if(chatMessageToolbarView != null){
            chatMessageToolbarView.setVisibility(View.GONE);
        }
        // Picks the phone mask from the field's current text whenever focus moves.
        mobileNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus on an empty field sets the bracketed mask, so ten typed digits
                // show as (123) 456-7890. requireNonNull throws if getText returns null.
                if (hasFocus && (Objects.requireNonNull(mobileNumber.getText())).toString().equals("")) {
                    mobileNumber.setMask("(###) ###-####");
                } else if ((Objects.requireNonNull(mobileNumber.getText())).toString().equals("(")) {
                    mobileNumber.setMask("### ###-####");
                }
            }
        });

        reasonForInquiry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int Count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable a) {
                // Counts the full text, spaces included; for 120 characters the label reads 380
                // char(s) remaining of 500. The subtraction has no lower bound here.
                remaningReasonTxt.setText(500 - a.toString().length() + "  char(s) remaining of 500");
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the soft keyboard from whichever view has focus; skipped when no view has
                // focus.
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
                if(isValidForm()){
                    // With no network the request is never built: a NetworkEvent goes to the
                    // default EventBus, and the form keeps its contents.
                    if(!OParentUtility.isNetworkAvailable()){
                        EventBus.getDefault().post(new NetworkEvent());
                        return;
                    }
                    // The request is nested three deep: field values go into InquiryUserRequest,
                    // which is wrapped in OParentInquiryUserRequest, which is set on the
                    // OParentUserRequest that the service manager receives.
                    OParentUserRequest oParentUserRequest =  new OParentUserRequest();
                    OParentInquiryUserRequest oParentInquiryUserRequest = new OParentInquiryUserRequest();
                    InquiryUserRequest inquiryUserRequest =new InquiryUserRequest();
                    // Text values are trimmed before sending. Validation has already rejected an
                    // empty or blank name, phone, email and center name, but the management system
                    // and reason may still be empty.
                    inquiryUserRequest.setUserName(name.getText().toString().trim());
                    inquiryUserRequest.setAppOrigin(3);
                    inquiryUserRequest.setMobilePhone(mobileNumber.getText().toString().trim());
                    inquiryUserRequest.setEmailAddress(emailAddress.getText().toString().trim());
                    inquiryUserRequest.setCenterName(centerName.getText().toString().trim());
                    inquiryUserRequest.setCenterSystem(centerManagementSystem.getText().toString().trim());
                    inquiryUserRequest.setReason(reasonForInquiry.getText().toString().trim());
                    // A blank or whitespace-only capacity is sent as 0. Text that does not parse
                    // as an int (non-digits or values beyond int range) is also sent as 0.
                    if(centerCapacity.getText().toString().trim().equals("") || centerCapacity.getText().toString().length() <= 0){
                        inquiryUserRequest.setCenterCapacity(0);
                    }else{
                        try {
                            inquiryUserRequest.setCenterCapacity(Integer.parseInt(centerCapacity.getText().toString().trim()));
                        } catch (NumberFormatException e) {
                            inquiryUserRequest.setCenterCapacity(0);
                        }
                    }
                    // The user id and login type come from the base activity's stored preferences,
                    // not from the form.
                    inquiryUserRequest.setUserId(sharedPreferences.getInteger("USER_ID"));
                    inquiryUserRequest.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
                    inquiryUserRequest.setAppThemeId(1);
                    inquiryUserRequest.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
                    inquiryUserRequest.setPlatForm("ANDROID");
                    inquiryUserRequest.setNetworkType(OParentUtility.checkNetworkType());
                    inquiryUserRequest.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
                    inquiryUserRequest.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
                    // The device id is the platform ANDROID_ID, read through the application
                    // context held by the shared preference manager.
                    inquiryUserRequest.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID));
                    inquiryUserRequest.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
                    inquiryUserRequest.setTimeZone(OParentDateUtility.getTimeZone());
                    inquiryUserRequest.setNewApiFlow(true);
                    inquiryUserRequest.setLoginTypeId(sharedPreferences.getInteger("LOGIN_TYPE_ID"));
                    oParentInquiryUserRequest.setInquiryUserRequest(inquiryUserRequest);
                    oParentUserRequest.setoParentInquiryUserRequest(oParentInquiryUserRequest);
                    // Nothing in this handler waits for or reads a reply.
                    lorneRelServiceManager.saveEnquiryUserInfoViaParent(oParentUserRequest);
                }
            }
        });
    }
    /**
     * Returns true only when every checked field passes. It first hides all four error labels,
     * then tests name, phone, email and center name in that order and stops at the first failure,
     * so at most one label is shown per call. Center capacity, management system and reason are
     * not checked.
     */
    private boolean isValidForm(){
        errTextName.setVisibility(View.GONE);
        errTextMobileNum.setVisibility(View.GONE);
        errTextEmail.setVisibility(View.GONE);
        errTextCenter.setVisibility(View.GONE);

        if(name.getText().toString().length() == 0 || name.getText().toString().isEmpty()){
            errTextName.setVisibility(View.VISIBLE);
            errTextName.setText(getResources().getString(R.string.name_err_text));
            return false;

        }else if(name.getText().toString().length() > 0 && name.getText().toString().trim().length()==0) {
            errTextName.setVisibility(View.VISIBLE);
            errTextName.setText(getResources().getString(R.string.whitespace_err_text));
            return false;

        }else if(mobileNumber.getText().toString().isEmpty()){
            errTextMobileNum.setVisibility(View.VISIBLE);
            errTextMobileNum.setText(getResources().getString(R.string.mobile_err_text));
            return false;

        }else if(OParentUtility.validateMobileNumberIsEmpty(mobileNumber.getText().toString().trim())){
            errTextMobileNum.setVisibility(View.VISIBLE);
            errTextMobileNum.setText(getResources().getString(R.string.mobile_err_text));
            return false;

        }else if(!OParentUtility.validateMobileNumberIsValid(mobileNumber.getText().toString().trim())){
            errTextMobileNum.setVisibility(View.VISIBLE);
            errTextMobileNum.setText(getResources().getString(R.string.enter_valid_mobile_number));
            return false;

        }else if(emailAddress.getText().toString().length() == 0 || emailAddress.getText().toString().isEmpty()){
            errTextEmail.setVisibility(View.VISIBLE);
            errTextEmail.setText(getResources().getString(R.string.email_err_text));
            return false;

        }else if(emailAddress.getText().toString().length() > 0 && emailAddress.getText().toString().trim().length()==0) {
            errTextEmail.setVisibility(View.VISIBLE);
            errTextEmail.setText(getResources().getString(R.string.whitespace_err_text));
            return false;

        }else if(!OParentUtility.validateEmail(emailAddress.getText().toString())) {
            errTextEmail.setVisibility(View.VISIBLE);
            errTextEmail.setText(getResources().getString(R.string.valid_email_err_text));
            return false;
        }else if(centerName.getText().toString().trim().equals("")){
            errTextCenter.setVisibility(View.VISIBLE);
            errTextCenter.setText(getResources().getString(R.string.center_err_txt));
            return false;

        }else if(centerName.getText().toString().length() > 0 && centerName.getText().toString().trim().length()==0) {
            errTextCenter.setVisibility(View.VISIBLE);
            errTextCenter.setText(getResources().getString(R.string.whitespace_err_text));
            return false;
        }else{
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up arrow hides the keyboard, if a view has focus, before finishing, then still
            // passes the item to the superclass.
            case android.R.id.home:
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
