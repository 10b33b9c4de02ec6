/*
 * Lets the signed-in user turn the quick login code on or off and, when it is on, create or change
 * a six-digit MPIN. Each onResume asks the service manager for the current setting, and the
 * GetQuickLoginCodeDetailsEvent reply sets the switch, isMpinAvailable, the visible sections and
 * the title. Submit first sends the on/off choice, checking the PIN fields only when the switch is
 * on. The SetQuickLoginCodeDetailsEvent reply then either sends the new MPIN through createMPIN or
 * ends with a success dialog. Server replies arrive as EventBus events, and text watchers copy
 * each PIN field into a string field that validateMPIN reads.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.request.UserValidationRequest;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetQuickLoginCodeDetailsEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SetQuickLoginCodeDetailsEvent;
import com.lornerel.parent.view.event.createMPINEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * The layout views are bound by ButterKnife in onCreate, so none of them can be touched before
 * ButterKnife.bind runs.
 */
public class ChangeMPINActivity extends EventedBasedAppCompatActivity {
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.save_btn_txt_view)
    CommonTextMedium submitBtnTextView;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.current_mpin_error_view)
    CommonTextMedium currentMpinErrorView;
    @BindView(R.id.new_mpin_error_view)
    CommonTextMedium newMpinErrorView;
    @BindView(R.id.re_enter_mpin_error_view)
    CommonTextMedium retypeMpinErrorView;
    @BindView(R.id.save_action_view)
    LinearLayoutCompat submitActionView;
    @BindView(R.id.setpin)
    LinearLayoutCompat currentPinSection;
    @BindView(R.id.current_mpin_view)
    PinEntryEditText currentMpinView;
    @BindView(R.id.reset_mpin_layout_view)
    LinearLayoutCompat resetMpinLayoutView;
    @BindView(R.id.quick_login_code_section)
    LinearLayoutCompat quickLoginCodeSection;
    @BindView(R.id.enable_quick_login_code)
    SwitchView enableQuickLoginCodeSwitch;
    @BindView(R.id.new_mpin_view)
    PinEntryEditText newMpinView;
    @BindView(R.id.re_enter_mpin_view)
    PinEntryEditText retypeMpinView;
    @Inject
    OParentServiceManager oParentServiceManager;
    private String activityTitleText;
    /**
     * These IDs are read once from shared preferences in onCreate and copied into every request
     * this screen builds.
     */
    private int userID;
    private int companyID;
    private int roleID;
    private int centerID;
    private String centerName;
    /**
     * Text watchers keep these three fields equal to their PIN fields. Each stays null until the
     * user types in that field, which is why validateMPIN tests for null first.
     */
    private String currentMPinValue;
    private String newMPinValue;
    private String retypeMPinValue;
    /**
     * Set only when validateMPIN passes every check. It is the value passed to UpdateUserMPin.
     */
    private String updatedNewMpinValue;
    /**
     * Stays false until a successful settings reply. While it is false, validateMPIN skips all
     * current-PIN checks, because the screen is then creating a PIN rather than changing one.
     */
    private boolean isMpinAvailable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_mpin_activity);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityTitleText = getIntent().getStringExtra("menuHeader");
        submitBtnTextView.setText(getResources().getString(R.string.submit_txt));
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        roleID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("ROLE_ID");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centernameView.setText(centerName);
        // The current-PIN field accepts 6 digits when IS_MPIN_UPDATED is true and 4 otherwise. The
        // same rule is repeated in the watcher and in validateMPIN.
        if (OParentSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_MPIN_UPDATED")) {
            currentMpinView.setMaxLength(6);
        } else {
            currentMpinView.setMaxLength(4);
        }
        // A tap on the reset layout only dismisses the soft keyboard, if a view has focus.
        resetMpinLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
            }
        });
        currentMpinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The expected length is read from preferences again on every edit, so it follows
                // the same 4-or-6 rule as the field's max length. Reaching it hides the keyboard
                // and clears the error, but shorter input is still stored below so validateMPIN
                // can report it.
                if (editable.length() == (OParentSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_MPIN_UPDATED") ? 6 : 4)) {
                    if (getCurrentFocus() != null) {
                        hideInputKeyBoard(getCurrentFocus());
                    }
                    currentMpinErrorView.setVisibility(View.GONE);
                }
                currentMPinValue = editable.toString();
            }
        });
        newMpinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The new PIN is always expected to have six digits, whatever IS_MPIN_UPDATED
                // says.
                if (editable.length() == 6) {
                    if (getCurrentFocus() != null) {
                        hideInputKeyBoard(getCurrentFocus());
                    }
                    newMpinErrorView.setVisibility(View.GONE);
                }
                newMPinValue = editable.toString();
            }
        });
        retypeMpinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 6) {
                    if (getCurrentFocus() != null) {
                        hideInputKeyBoard(getCurrentFocus());
                    }
                    retypeMpinErrorView.setVisibility(View.GONE);
                }
                retypeMPinValue = editable.toString();
            }
        });
        // Toggling the switch only shows or hides the PIN entry layout. The server learns of the
        // change only when Submit is pressed.
        enableQuickLoginCodeSwitch.setOnCheckedChangeListener((switchView, isChecked) -> {
            resetMpinLayoutView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        submitActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the switch off, no PIN field is checked and the request simply turns the
                // code off.
                if (enableQuickLoginCodeSwitch.isChecked()) {
                    if (validateMPIN()) {
                        setQuickLoginCodeSettings();
                    }
                } else {
                    setQuickLoginCodeSettings();
                }
            }
        });
        // Injection runs after the listeners are attached. This works because
        // oParentServiceManager is first used from onResume and from click handlers, which run
        // after onCreate returns.
        OParentApplication.get(this).applicationComponent(this).inject(this);
    }

    /**
     * Checks the fields in a fixed order: current PIN (only when isMpinAvailable), then new PIN,
     * then retyped PIN, then whether they match. Only the first failure is shown under its field,
     * and the method returns false. For example, with isMpinAvailable true and IS_MPIN_UPDATED
     * false, a current PIN of "123" passes the empty check, fails the length-4 check, and stops
     * there.
     */
    private boolean validateMPIN() {
        // Clears errors from earlier runs so that only this run's first failure is visible.
        currentMpinErrorView.setVisibility(View.GONE);
        newMpinErrorView.setVisibility(View.GONE);
        retypeMpinErrorView.setVisibility(View.GONE);
        // The null test comes first so that the later checks can safely call length and equals on
        // the value.
        if (isMpinAvailable && (currentMPinValue == null || currentMPinValue.length() == 0 || currentMPinValue.isEmpty())) {
            currentMpinErrorView.setText(getResources().getString(R.string.current_pin_empty_error_txt));
            currentMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        }
        if (isMpinAvailable && currentMPinValue.length() < (OParentSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_MPIN_UPDATED") ? 6 : 4)) {
            currentMpinErrorView.setText(getResources().getString(R.string.mpin_char_count_error));
            currentMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        }
        // The current PIN is compared with the locally stored MPIN_VALUE, not checked by the
        // server.
        if (isMpinAvailable && !currentMPinValue.equals(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("MPIN_VALUE"))) {
            currentMpinErrorView.setText(getResources().getString(R.string.cuurent_pin_error_txt));
            currentMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        }
        if ((newMPinValue == null || newMPinValue.length() == 0 || newMPinValue.isEmpty())) {
            newMpinErrorView.setText(getResources().getString(R.string.new_pin_empty_error_txt));
            newMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        }
        // This only rejects short input, such as "12345". Six digits pass here.
        if (newMPinValue.length() < 6) {
            newMpinErrorView.setText(getResources().getString(R.string.mpin_char_count_error));
            newMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        }
        if ((retypeMPinValue == null || retypeMPinValue.length() == 0 || retypeMPinValue.isEmpty())) {
            retypeMpinErrorView.setText(getResources().getString(R.string.retype_pin_empty_error_txt));
            retypeMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        }
        if (retypeMPinValue.length() < 6) {
            retypeMpinErrorView.setText(getResources().getString(R.string.mpin_char_count_error));
            retypeMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        }
        // A mismatch is reported under the retyped field, not under the new-PIN field.
        if (!newMPinValue.equals(retypeMPinValue)) {
            retypeMpinErrorView.setText(getResources().getString(R.string.change_pin_not_matched));
            retypeMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        } else if (newMPinValue.equals(retypeMPinValue)) {
            // A new PIN equal to the stored one is refused only when a PIN already exists. In the
            // create flow any six-digit match is accepted.
            if (isMpinAvailable && newMPinValue.equals(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("MPIN_VALUE"))) {
                retypeMpinErrorView.setText(getResources().getString(R.string.current_and_change_pin_must_not_same));
                retypeMpinErrorView.setVisibility(View.VISIBLE);
                return false;
            } else {
                // This copy is the only place updatedNewMpinValue is written.
                updatedNewMpinValue = newMPinValue;
            }
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The setting is fetched on every resume, so the switch and sections show the server's
        // state whenever the user returns to the screen.
        getQuickLoginCodeSettings();
        // The menu is fetched from the server only when no cached list is stored. Otherwise it is
        // built from the cache by passing a null response.
        if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))) {
            getNavigationMenuList(userID, centerID, companyID, false);
        } else {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
        }
    }

    /**
     * Sends the user, company and role IDs. The answer comes back as
     * GetQuickLoginCodeDetailsEvent.
     */
    private void getQuickLoginCodeSettings() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCompanyId(companyID);
        userRequest.setUserId(userID);
        userRequest.setRoleId(roleID);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.GetQuickLoginCodeDetails(oParentUserRequest);
    }

    private void setQuickLoginCodeSettings() {
        // Without a network, NetworkEvent is posted and no request is sent.
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCompanyId(companyID);
        userRequest.setUserId(userID);
        userRequest.setRoleId(roleID);
        // The value is inverted: the switch on sends 0, and the switch off sends 1.
        userRequest.setMpinReqValue(!enableQuickLoginCodeSwitch.isChecked() ? 1 : 0);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.SetQuickLoginCodeDetails(oParentUserRequest);
    }

    @Override
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent getDashBoardMenuItemsEvent) {
        // Menu replies that are null or not successful are ignored, and the drawer keeps whatever
        // it already had.
        if (getDashBoardMenuItemsEvent.getoParentMenuResponse() != null && (OParentResponseConstants.STATUS_SUCCESS.getValue() == getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus())) {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, getDashBoardMenuItemsEvent.getoParentMenuResponse());
        }
    }

    @Subscribe
    public void onEvent(GetQuickLoginCodeDetailsEvent getQuickLoginCodeDetailsEvent) {
        // On success, the switch, isMpinAvailable, the layouts and the title all follow
        // isMpinAvailable from the reply. A non-null failed reply posts ErrorDialogEvent, and a
        // null reply does nothing.
        if (getQuickLoginCodeDetailsEvent.getoParentUserResponse() != null && (OParentResponseConstants.STATUS_SUCCESS.getValue() == getQuickLoginCodeDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus())) {
            enableQuickLoginCodeSwitch.setChecked(getQuickLoginCodeDetailsEvent.getoParentUserResponse().isMpinAvailable());
            isMpinAvailable = getQuickLoginCodeDetailsEvent.getoParentUserResponse().isMpinAvailable();
            resetMpinLayoutView.setVisibility(getQuickLoginCodeDetailsEvent.getoParentUserResponse().isMpinAvailable() ? View.VISIBLE : View.GONE);
            // The current-PIN section is hidden when no PIN exists, so the create flow asks only
            // for the new and retyped PIN.
            currentPinSection.setVisibility(getQuickLoginCodeDetailsEvent.getoParentUserResponse().isMpinAvailable() ? View.VISIBLE : View.GONE);
            if (isMpinAvailable) {
                activityTitle.setText(getString(R.string.change_pin_txt));
            } else {
                activityTitle.setText(getString(R.string.create_mpin_heading));
            }
        } else if (getQuickLoginCodeDetailsEvent.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(getQuickLoginCodeDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus(), getQuickLoginCodeDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    @Subscribe
    public void onEvent(SetQuickLoginCodeDetailsEvent setQuickLoginCodeDetailsEvent) {
        if (setQuickLoginCodeDetailsEvent.getoParentUserResponse() != null && (OParentResponseConstants.STATUS_SUCCESS.getValue() == setQuickLoginCodeDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus())) {
            // validateMPIN runs again here on the fields as they are now, and it refills
            // updatedNewMpinValue before the MPIN is sent. If the switch is off or validation
            // returns false, the else branch runs: it hides the dialog, stores IS_MPIN_REQUIRED as
            // false and shows the success dialog.
            if (enableQuickLoginCodeSwitch.isChecked() && validateMPIN()) {
                UpdateUserMPin(updatedNewMpinValue, userID);
            } else {
                EventBus.getDefault().post(new HideDialogEvent());
                OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_REQUIRED", false);
                SuccessConfirmationDialog(getString(R.string.Mpin_changed_success_txt), true, false);
            }
        } else if (setQuickLoginCodeDetailsEvent.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(setQuickLoginCodeDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus(), setQuickLoginCodeDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Builds a UserValidationRequest carrying the stored auth token, the new PIN, network details,
     * the device's ANDROID_ID, the request time and the time zone. The answer arrives as
     * createMPINEvent. The userID parameter hides the field of the same name, and the only caller
     * passes that field.
     */
    private void UpdateUserMPin(String mPin, int userID) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserValidationRequest userValidationRequest = new UserValidationRequest();
        userValidationRequest.setUserAuthToken(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("AUTH_TOKEN"));
        userValidationRequest.setMPIN(mPin);
        userValidationRequest.setUserId(userID);
        userValidationRequest.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        userValidationRequest.setAppThemeId(1);
        userValidationRequest.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        userValidationRequest.setPlatForm("ANDROID");
        userValidationRequest.setNetworkType(OParentUtility.checkNetworkType());
        userValidationRequest.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        userValidationRequest.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        userValidationRequest.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        userValidationRequest.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        userValidationRequest.setTimeZone(OParentDateUtility.getTimeZone());
        userValidationRequest.setNewApiFlow(true);
        userValidationRequest.setLoginTypeId(sharedPreferences.getInteger("LOGIN_TYPE_ID"));
        oParentUserRequest.setUserValidationRequest(userValidationRequest);
        oParentServiceManager.createMPIN(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(createMPINEvent createMPINEvent) {
        if (createMPINEvent.getoParentUserResponse() != null && (OParentResponseConstants.STATUS_SUCCESS.getValue() == createMPINEvent.getoParentUserResponse().getResponseStatus().getStatus())) {
            // Only a successful reply records IS_MPIN_AVAILABLE as true before the success dialog
            // is shown. A non-null failure posts ErrorDialogEvent instead.
            OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_AVAILABLE", true);
            showSuccessDialog(createMPINEvent.getoParentUserResponse().getResponseStatus().getStatus(), getResources().getString(R.string.Mpin_changed_success_txt), false, false);
        } else if (createMPINEvent.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(createMPINEvent.getoParentUserResponse().getResponseStatus().getStatus(), createMPINEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Back first finishes this screen through the default handling, then opens the home screen in
     * a new task. The app therefore goes to the background instead of returning to the previous
     * screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
