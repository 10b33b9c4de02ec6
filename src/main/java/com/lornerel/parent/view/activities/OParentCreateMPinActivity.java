/*
 * Lets the user set a six-digit MPIN, typed twice into two PIN fields, or choose not to need one
 * through a checkbox. Text watchers keep the latest entry of each field. validate() checks both
 * entries and copies the confirmed value into usermPinValue, which createUserMPin sends with
 * device and network details through the service manager. Replies come back as EventBus events.
 * createMPINEvent records that an MPIN exists and shows a success dialog whose confirmation opens
 * email verification, while SetQuickLoginCodeDetailsEvent stores whether an MPIN is required. The
 * intent flags fromLogin, fromForgotMPin and fromSelfRegMPin change the hint text, the success
 * message and the stored flag.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.BioMetricStatus;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.request.UserValidationRequest;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SetQuickLoginCodeDetailsEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.SuccessConfirmationClickedEvent;
import com.lornerel.parent.view.event.createMPINEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OParentCreateMPinActivity extends EventedBasedAppCompatActivity {

    /**
     * Set through OParentCreateMPinActivity_MembersInjector when onCreate injects this activity,
     * so it is usable only after that call; both network requests go through it.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.new_mpin_view)
    PinEntryEditText new_mpin_data;
    @BindView(R.id.re_enter_mpin_view)
    PinEntryEditText re_enter_mpin_data;
    @BindView(R.id.new_mpin_error_view)
    CommonTextMedium newMPinErrorView;
    @BindView(R.id.re_enter_mpin_error_view)
    CommonTextMedium reEnterMpinErrorView;
    @BindView(R.id.dont_mpin_checkbox)
    CheckBox dontNeedMPin;
    @BindView(R.id.create_mpin_btn)
    MaterialRippleLayout createMPinBtn;
    @BindView(R.id.create_mpin_layout_view)
    LinearLayoutCompat createMpinLayoutView;
    @BindView(R.id.chat_message_toolbar_view)
    RelativeLayout chatMessageToolbarView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.acknowledgement_txt_view)
    CommonTextMedium acknowledgementTextView;

    /**
     * Raw text of the first PIN field, refreshed on every edit including partial ones, so
     * validate() can report an empty or too-short entry.
     */
    private String newmPinValue;
    /**
     * Raw text of the confirmation field, kept the same way as newmPinValue.
     */
    private String reEntermPinValue;
    /**
     * Written only by validate() once both entries match; both submit paths pass this value to
     * createUserMPin rather than the field text.
     */
    private String usermPinValue;
    /**
     * Read once in onCreate from the USER_ID preference and sent with the MPIN request.
     */
    private int UserID;

    /**
     * Launch-mode flags read from the intent; they default to false when the extra is absent.
     */
    boolean fromForgotMPin = false;
    boolean fromSelfRegMPin = false;
    private boolean fromLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife.bind can only find views after setContentView has inflated
        // the layout, and every view field below is used only after binding.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_userpin);
        ButterKnife.bind(this);
        OParentApplication.get(this).applicationComponent(this).inject(this);

        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityTitle.setText(getResources().getString(R.string.create_mpin_heading));

        // Cached here for createUserMPin, while setQuickLoginCodeSettings reads USER_ID again from
        // preferences each time it builds a request.
        UserID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");

        if(getIntent()!= null){
            fromLogin= getIntent().getBooleanExtra("fromLogin", false);
            fromForgotMPin=getIntent().getBooleanExtra("fromForgotMPin", false);
            fromSelfRegMPin=getIntent().getBooleanExtra("fromSelfRegMPin", false);
        }

        // This view is bound as optional, so the field is null when the layout lacks it.
        if(chatMessageToolbarView != null) {
            chatMessageToolbarView.setVisibility(View.GONE);
        }

        if(fromLogin) {
            acknowledgementTextView.setText(getString(R.string.update_mpin_hint));
        }

        // Checking the box hides the PIN form and unchecking shows it. Either change immediately
        // sends the new requirement to the server through setQuickLoginCodeSettings.
        dontNeedMPin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            createMpinLayoutView.setVisibility(buttonView.isChecked() ? View.GONE : View.VISIBLE);
            setQuickLoginCodeSettings();
        });

        new_mpin_data.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Six characters is a complete PIN. Reaching it clears this field's error and
                // closes the keyboard, while shorter text is still stored so validation can flag
                // it.
                if (s.length() == 6) {
                    newMPinErrorView.setVisibility(View.GONE);
                    newmPinValue = s.toString();
                    hideInputKeyBoard(getCurrentFocus());
                } else {
                    newmPinValue = s.toString();
                }
            }
        });

        re_enter_mpin_data.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Completing the confirmation field runs the same validate-and-submit step as the
                // button, so a user who types both PINs need not tap it.
                if (s.length() == 6) {
                    reEnterMpinErrorView.setVisibility(View.GONE);
                    reEntermPinValue = s.toString();
                    hideInputKeyBoard(getCurrentFocus());
                    if (validate()) {
                        // The loading dialog event is posted before createUserMPin, which may
                        // still post NetworkEvent and return without a request when offline.
                        EventBus.getDefault().post(new ShowDialogEvent());
                        createUserMPin(usermPinValue, UserID);
                    }
                } else {
                    reEntermPinValue = s.toString();
                }
            }
        });

        createMPinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInputKeyBoard(getCurrentFocus());
                if (validate()) {
                    EventBus.getDefault().post(new ShowDialogEvent());
                    createUserMPin(usermPinValue, UserID);
                }
            }
        });

        // Tapping the form background closes the keyboard; the focus check avoids passing a null
        // view.
        createMpinLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getCurrentFocus() != null){
                    hideInputKeyBoard(getCurrentFocus());
                }
            }
        });
    }

    /**
     * Wraps a UserValidationRequest in an OParentUserRequest and hands it to the service manager;
     * the reply arrives later as createMPINEvent. When the network is unavailable it posts
     * NetworkEvent and builds nothing.
     */
    private void createUserMPin(String mPinValueStr, int userId){
        if(!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oparentUserRequest = new OParentUserRequest();
        UserValidationRequest userValidationRequest = new UserValidationRequest();
        userValidationRequest.setMPIN(mPinValueStr);
        userValidationRequest.setUserId(userId);
        userValidationRequest.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        userValidationRequest.setAppThemeId(1);
        userValidationRequest.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        userValidationRequest.setPlatForm("ANDROID");
        userValidationRequest.setNetworkType(OParentUtility.checkNetworkType());
        userValidationRequest.setLoginTypeId(LoginTypeConstants.MPIN.getValue());
        userValidationRequest.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        userValidationRequest.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        // Settings.Secure.ANDROID_ID, read through the stored application context, identifies the
        // device in the request.
        String android_id = Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().
                getContentResolver(), Settings.Secure.ANDROID_ID);
        userValidationRequest.setDeviceId(android_id);
        // Request time and time zone are taken when the request is built, not when the PIN was
        // typed.
        userValidationRequest.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        userValidationRequest.setTimeZone(OParentDateUtility.getTimeZone());
        userValidationRequest.setNewApiFlow(true);
        oparentUserRequest.setUserValidationRequest(userValidationRequest);

        oParentServiceManager.createMPIN(oparentUserRequest);
    }

    /**
     * Success means the response status equals STATUS_SUCCESS. A null response only posts
     * HideDialogEvent, and any other status posts an error dialog carrying the server's status
     * code and message.
     */
    @Subscribe
    public void onEvent(createMPINEvent event) {
        if(event.getoParentUserResponse() != null &&
                OParentResponseConstants.STATUS_SUCCESS.getValue() ==
                        event.getoParentUserResponse().getResponseStatus().getStatus()){
            OParentSharedPreferenceManager.getInstance().getSharedPreferences()
                    .storeBoolean("IS_MPIN_AVAILABLE", true);
            // The forgot-MPIN and default flows leave IS_MPIN_AVAILABLE true. The
            // self-registration flow overwrites it with false right after the shared write, so
            // only the other two flows end with the flag set.
            if (fromForgotMPin) {
                SuccessConfirmationDialog(getResources().getString(R.string.mpin_reset_successfully_txt),
                        true, false);
            } else if (fromSelfRegMPin) {
                OParentSharedPreferenceManager.getInstance().getSharedPreferences()
                        .storeBoolean("IS_MPIN_AVAILABLE", false);
                SuccessConfirmationDialog(getResources().getString(R.string.mpin_created_successfully_txt),
                        false, false);
            } else {
                SuccessConfirmationDialog(getResources().getString(R.string.mpin_created_successfully_txt),
                        true, false);
            }
        } else if (event.getoParentUserResponse() == null) {
            EventBus.getDefault().post(new HideDialogEvent());
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(
                    event.getoParentUserResponse().getResponseStatus().getStatus(),
                    event.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Sends the checkbox state as the MPIN requirement, 1 when checked and 0 when not, with
     * biometrics set to OFF. Company, user and role ids are reread from preferences on every call,
     * and the reply arrives as SetQuickLoginCodeDetailsEvent.
     */
    private void setQuickLoginCodeSettings(){
        if(!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oparentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCompanyId(OParentSharedPreferenceManager
                .getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        userRequest.setRoleId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("ROLE_ID"));
        userRequest.setMpinReqValue(dontNeedMPin.isChecked() ? 1 : 0);
        userRequest.setBioMetricReqValue(BioMetricStatus.OFF.getValue());
        // An inherited helper fills the shared request fields before the request is wrapped and
        // sent.
        baseUserRequestDetailsConstructionVO(userRequest);
        oparentUserRequest.setUserRequest(userRequest);

        oParentServiceManager.SetQuickLoginCodeDetails(oparentUserRequest);
    }

    /**
     * Checks run in this order: new PIN empty, new PIN shorter than six, confirmation empty,
     * confirmation shorter than six, then mismatch. The first failure shows its message under the
     * matching field and returns false. Both error views are hidden first so only the current
     * failure is visible. Example: 123456 and 123457 pass every length check but fail the match,
     * so the not-matched text appears under the confirmation field.
     */
    private boolean validate() {
        newMPinErrorView.setVisibility(View.GONE);
        reEnterMpinErrorView.setVisibility(View.GONE);
        if (newmPinValue == null || newmPinValue.length() == 0 || newmPinValue.isEmpty()) {
            newMPinErrorView.setText(getResources().getString(R.string.new_pin_empty_error_txt));
            newMPinErrorView.setVisibility(View.VISIBLE);
            return false;
        } else if (newmPinValue.length() < 6) {
            newMPinErrorView.setText(getResources().getString(R.string.mpin_char_count_error));
            newMPinErrorView.setVisibility(View.VISIBLE);
            return false;
        } else if (reEntermPinValue == null || reEntermPinValue.length() == 0 ||
                reEntermPinValue.isEmpty()) {
            reEnterMpinErrorView.setText(getResources().getString(R.string.retype_pin_empty_error_txt));
            reEnterMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        } else if (reEntermPinValue.length() < 6) {
            reEnterMpinErrorView.setText(getResources().getString(R.string.mpin_char_count_error));
            reEnterMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        } else if (!newmPinValue.equals(reEntermPinValue)) {
            reEnterMpinErrorView.setText(getResources().getString(R.string.change_pin_not_matched));
            reEnterMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        }
        // Reached only when every check passed, so usermPinValue is set on each true return.
        if (newmPinValue.equals(reEntermPinValue)) {
            usermPinValue = newmPinValue;
        }
        return true;
    }

    /**
     * The keyboard is closed before any item is handled; the home item finishes the screen, and
     * every item is still passed to the base handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(getCurrentFocus() != null){
            hideInputKeyBoard(getCurrentFocus());
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Confirming the success dialog opens email verification without finishing this activity.
     */
    @Subscribe
    public void onEvent(SuccessConfirmationClickedEvent event) {
        startActivity(new Intent(getApplicationContext(), OParentVerifyEmailActivity.class));
    }

    /**
     * Reply to setQuickLoginCodeSettings. On success a checked box stores IS_MPIN_REQUIRED as
     * false and goes straight to email verification, while an unchecked box stores true and hides
     * the dialog so the user can enter a PIN. Null and failed responses are handled as in the
     * createMPINEvent handler.
     */
    @Subscribe
    public void onEvent(SetQuickLoginCodeDetailsEvent event) {
        if(event.getoParentUserResponse() != null &&
                OParentResponseConstants.STATUS_SUCCESS.getValue() ==
                        event.getoParentUserResponse().getResponseStatus().getStatus()){
            if(dontNeedMPin.isChecked()){
                OParentSharedPreferenceManager.getInstance().getSharedPreferences()
                        .storeBoolean("IS_MPIN_REQUIRED", false);
                startActivity(new Intent(getApplicationContext(), OParentVerifyEmailActivity.class));
            } else {
                EventBus.getDefault().post(new HideDialogEvent());
                OParentSharedPreferenceManager.getInstance().getSharedPreferences()
                        .storeBoolean("IS_MPIN_REQUIRED", true);
            }
        } else if (event.getoParentUserResponse() == null) {
            EventBus.getDefault().post(new HideDialogEvent());
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(
                    event.getoParentUserResponse().getResponseStatus().getStatus(),
                    event.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }
}
