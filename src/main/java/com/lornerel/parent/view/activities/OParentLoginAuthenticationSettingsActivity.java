/*
 * Runs the security settings screen, where the user picks one login method out of three: a quick
 * login code (MPIN), biometric or device-credential unlock, or email. Three switches act as a
 * mutually exclusive group, and their listeners record the pending action in loginTypeConstants.
 * The continue button then acts on that value, either directly or after a confirmation dialog,
 * through setQuickLoginCodeSettings. When the server's reply comes back as
 * SetQuickLoginCodeDetailsEvent, the MPIN case goes on to createMPIN and createMPINEvent. Server
 * responses arrive as EventBus events, and the current choice is mirrored into shared-preference
 * flags that the handlers read back.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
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
import com.lornerel.parent.view.event.EmailSwitchSelectEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetQuickLoginCodeDetailsEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SetQuickLoginCodeDetailsEvent;
import com.lornerel.parent.view.event.createMPINEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * Implements View.OnClickListener only so that a tap on any of the three login cards hides the
 * soft keyboard. The cards are registered as click targets at the end of onCreate.
 */
public class OParentLoginAuthenticationSettingsActivity extends EventedBasedAppCompatActivity implements View.OnClickListener {
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.back_btn)
    MaterialRippleLayout backButton;
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.chat_message_toolbar_view)
    RelativeLayout chatMessageToolbarView;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.mpin_login_cardview)
    CardView mpin_login_cardview;
    @BindView(R.id.mpin_login_switch)
    SwitchView mpin_login_switch;
    @BindView(R.id.change_mpin)
    CommonTextMedium change_mpin_text;
    @BindView(R.id.email_login_cardview)
    CardView email_login_cardview;
    @BindView(R.id.email_login_switch)
    SwitchView email_login_switch;

    @BindView(R.id.acknowledgement_txt_view)
    CommonTextMedium login_acknowledgement_txt_view;
    @BindView(R.id.center_name)
    CommonTextHeavy centerNameView;
    /**
     * Holds the action the continue button will take. NO_CHANGE means the button only navigates
     * away, while MPIN, BIOMETRIC and EMAIL lead to a dialog or an API call. Every switch listener
     * and both dialogs rewrite this value.
     */
    private LoginTypeConstants loginTypeConstants;
    @BindView(R.id.continue_btn)
    LinearLayoutCompat continueButton;
    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * Read once from shared preferences in onCreate and copied into every settings request built
     * by this screen.
     */
    private int userID, companyID, roleID, centerID;
    @BindView(R.id.biometric_login_cardview)
    CardView biometric_layout;
    @BindView(R.id.biometric_login_switch)
    SwitchView biometric_login_switch;

    /**
     * Server values from the last successful GetQuickLoginCodeDetailsEvent, false until one
     * arrives. When the user turns a switch off, the listeners fall back on these to decide which
     * switch to turn back on.
     */
    private boolean isMpinReqValue;
    private boolean isBiometricReqValue;
    private boolean isEmailReqValue;
    /**
     * Both are created by biometricAuthDialog and stay null until it runs. The information
     * dialog's OK button reuses them to show the prompt again.
     */
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;

    /**
     * Set to true only in onAuthenticationSucceeded. A later settings fetch then clears the three
     * login-type preference flags.
     */
    private boolean isBiometricSuccess = false;
    private boolean emailContinueButtonClicked = false;
    /**
     * Set to true just before the biometric prompt is shown, and never reset here. While true,
     * onResume skips refetching the server settings, which would otherwise re-select the switches
     * from old values.
     */
    private boolean biometricBackgroundApiCall = false;

    /**
     * The last confirmation or information dialog shown. It is kept so that its buttons and
     * onResume can dismiss it.
     */
    private AlertDialog biometricConfirmationDialog = null;

    // Set up MPin resources
    @BindView(R.id.reset_mpin_layout_view)
    LinearLayoutCompat resetMpinLayoutView;

    @BindView(R.id.current_mpin_view)
    PinEntryEditText currentMpinView;
    @BindView(R.id.new_mpin_view)
    PinEntryEditText newMpinView;
    @BindView(R.id.re_enter_mpin_view)
    PinEntryEditText retypeMpinView;

    @BindView(R.id.current_mpin_error_view)
    CommonTextMedium currentMpinErrorView;
    @BindView(R.id.new_mpin_error_view)
    CommonTextMedium newMpinErrorView;
    @BindView(R.id.re_enter_mpin_error_view)
    CommonTextMedium retypeMpinErrorView;

    @BindView(R.id.setPin)
    LinearLayoutCompat currentMpin;

    /**
     * Toggle for the change-code label when it is in change mode. When true, the next tap opens
     * the reset form; when false, the next tap closes it.
     */
    private boolean clicked = true;

    /**
     * Copied from the PIN fields on every edit by the text watchers, and null until the first
     * edit. validateMPIN reads these rather than the views.
     */
    private String currentMPinValue;
    private String newMPinValue;
    /**
     * Set only after validateMPIN passes every check. It is the value sent to createMPIN.
     */
    private String updatedNewMpinValue;
    private String retypeMPinValue;

    /**
     * Onboarding flags taken from the launching intent, false when the extras are absent. When
     * set, the drawer is locked, the Up button is shown, and the email choice is applied without
     * asking for confirmation.
     */
    private boolean isNewUserLogin;
    private boolean isFromSelfRegLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding must happen before any view field is touched, and injection before
        // oParentServiceManager is used, so these three calls stay in this order.
        setContentView(R.layout.activity_oparent_login_authentication_settings);
        ButterKnife.bind(this);
        OParentApplication.get(this).applicationComponent(this).inject(this);
        activityTitle.setText(R.string.security_settings);
        setSupportActionBar(drawerToolbar);

        // The user, company, role and center ids are cached in fields for request building.
        userID = sharedPreferences.getInteger("USER_ID");
        companyID = sharedPreferences.getInteger("LORNEREL_COMPANY_ID");
        roleID = sharedPreferences.getInteger("ROLE_ID");
        centerID = sharedPreferences.getInteger("CENTER_ID");
        login_acknowledgement_txt_view.setText(getApplicationContext().getResources().getString(R.string.biometric_help_txt));
        if (getIntent() != null) {
            isNewUserLogin = getIntent().getBooleanExtra("isNewUserLoggedIn", false);
            isFromSelfRegLogin = getIntent().getBooleanExtra("fromSelfRegMPin", false);
        }
        String centerName = sharedPreferences.getString("CENTER_NAME");
        centerNameView.setText(centerName);
        // Starts as NO_CHANGE, so continue only navigates away until a switch is moved or the
        // server settings say otherwise.
        loginTypeConstants = LoginTypeConstants.NO_CHANGE;
        //Setting Listener onTextChanged

        newMpinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A new code must have 6 digits. At exactly 6 the keyboard is hidden and the error
                // is cleared; clearing the field hides the keyboard too. For example, with "12345"
                // typed, the keyboard stays open until the sixth digit.
                if (s.length() == 6) {
                    if (getCurrentFocus() != null) {
                        hideInputKeyBoard(getCurrentFocus());
                    }
                    newMpinErrorView.setVisibility(View.GONE);
                } else {
                    if (s.length() == 0) {
                        if (getCurrentFocus() != null) {
                            hideInputKeyBoard(getCurrentFocus());
                        }
                    }
                }
                newMPinValue = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        currentMpinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The current code's expected length depends on IS_MPIN_UPDATED: 6 when it is
                // true, 4 otherwise. So with the flag false, typing the fourth digit hides the
                // keyboard and clears the error message.
                if (s.length() == (sharedPreferences.getBoolean("IS_MPIN_UPDATED") ? 6 : 4)) {
                    if (getCurrentFocus() != null) {
                        hideInputKeyBoard(getCurrentFocus());
                    }
                    currentMpinErrorView.setVisibility(View.GONE);
                } else {
                    if (s.length() == 0) {
                        if (getCurrentFocus() != null) {
                            hideInputKeyBoard(getCurrentFocus());
                        }
                    }
                }
                currentMPinValue = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        retypeMpinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the new-code field: exactly 6 digits hides the keyboard and clears
                // the error, and the text is mirrored into retypeMPinValue for validateMPIN.
                if (s.length() == 6) {
                    if (getCurrentFocus() != null) {
                        hideInputKeyBoard(getCurrentFocus());
                    }
                    retypeMpinErrorView.setVisibility(View.GONE);
                } else {
                    if (s.length() == 0) {
                        if (getCurrentFocus() != null) {
                            hideInputKeyBoard(getCurrentFocus());
                        }
                    }
                }
                retypeMPinValue = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // These clicks only reach onClick, which hides the keyboard; the switches inside the cards
        // have their own listeners.
        mpin_login_cardview.setOnClickListener(this);
        email_login_cardview.setOnClickListener(this);
        biometric_layout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The normal settings path unlocks the drawer and loads the server settings. The
        // onboarding path, for a new user or self-registration, locks the drawer and defaults to
        // email.
        if (!isNewUserLogin && !isFromSelfRegLogin) {
            // The side menu is cached as a preference string. When it is empty, it is fetched and
            // later built in the getDashBoardMenuItemsEvent handler; otherwise it is built from
            // the cache with a null response.
            if (OParentUtility.isEmpty(sharedPreferences.getString("NAVIGATION_SIDE_MENU_LIST"))) {
                getNavigationMenuList(userID, centerID, companyID, false);
            } else {
                loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
            }
            if (!biometricBackgroundApiCall) {
                // API call to get Quick login code settings to pre-select authentication switches
                getQuickLoginCodeSettings();
            }
            if (Drawer != null) {
                Drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            // getSupportActionBar is non-null here because onCreate installed drawerToolbar as the
            // action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } else {
            // During onboarding, if neither biometric nor MPIN is on, email is selected and stored
            // in the preference flags. The value becomes EMAIL, so continue applies it directly
            // through the onboarding branch of the EMAIL case.
            if (!biometric_login_switch.isChecked() && !mpin_login_switch.isChecked()) {
                if (!email_login_switch.isChecked()) {
                    email_login_switch.setChecked(true);
                }
                sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED", true);
                sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", false);
                sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED", false);

                loginTypeConstants = LoginTypeConstants.EMAIL;
            }
            if (Drawer != null) {
                Drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
            // The Up arrow appears only in onboarding, and onOptionsItemSelected handles it.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            if (chatMessageToolbarView != null) {
                chatMessageToolbarView.setVisibility(View.GONE);
            }
        }
        // Listeners are registered here rather than in onCreate, so they are in place after the
        // onboarding defaults above have been applied.
        biometric_login_switch.setOnCheckedChangeListener((view, isChecked) -> {
            if (getCurrentFocus() != null) {
                hideInputKeyBoard(getCurrentFocus());
            }
            // Turning biometric on turns the other two off and hides the code form. If biometric
            // is already the stored choice (IS_BIOMETRIC_REQUIRED), nothing is pending.
            if (biometric_login_switch.isChecked()) {
                loginTypeConstants = LoginTypeConstants.BIOMETRIC;
                email_login_switch.setChecked(false);
                mpin_login_switch.setChecked(false);
                change_mpin_text.setVisibility(View.GONE);
                resetMpinLayoutView.setVisibility(View.GONE);
                if (sharedPreferences.getBoolean("IS_BIOMETRIC_REQUIRED")) {
                    loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                }
            } else {
                // Turning biometric off falls back to MPIN when the server has it, otherwise to
                // email. For example, with the server at biometric only and no email flag stored,
                // email is switched on with EMAIL pending, so continue asks for confirmation.
                // Onboarding always keeps EMAIL.
                if (isMpinReqValue) {
                    mpin_login_switch.setChecked(true);
                    change_mpin_text.setVisibility(View.VISIBLE);
                    loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                } else {
                    email_login_switch.setChecked(true);
                    loginTypeConstants = LoginTypeConstants.EMAIL;
                    if (sharedPreferences.getBoolean("IS_EMAIL_SWITCH_SELECTED")) {
                        loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                    } else if (isEmailReqValue) {
                        loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                    }
                    if (isNewUserLogin || isFromSelfRegLogin) {
                        loginTypeConstants = LoginTypeConstants.EMAIL;
                    }
                }
            }
        });
        mpin_login_switch.setOnCheckedChangeListener((view, isChecked) -> {
            if (getCurrentFocus() != null) {
                hideInputKeyBoard(getCurrentFocus());
            }
            // Turning MPIN on clears all three code fields and their errors, so digits typed for
            // an earlier choice are never reused.
            if (mpin_login_switch.isChecked()) {
                loginTypeConstants = LoginTypeConstants.MPIN;
                biometric_login_switch.setChecked(false);
                email_login_switch.setChecked(false);
                change_mpin_text.setVisibility(View.VISIBLE);
                resetMpinLayoutView.setVisibility(View.GONE);
                newMpinView.getText().clear();
                retypeMpinView.getText().clear();
                currentMpinView.getText().clear();
                newMpinErrorView.setVisibility(View.GONE);
                retypeMpinErrorView.setVisibility(View.GONE);
                currentMpinErrorView.setVisibility(View.GONE);
                // If biometric was the stored choice or the server has no MPIN, a new code must be
                // created. The form opens, the label changes to the create title, and the
                // current-code row is hidden. The label text now means create mode for
                // validateMPIN, continue and the createMPIN handler.
                if (sharedPreferences.getBoolean("IS_BIOMETRIC_REQUIRED") || !isMpinReqValue) {
                    resetMpinLayoutView.setVisibility(View.VISIBLE);
                    change_mpin_text.setText(R.string.create_quick_login_code_title);
                    sharedPreferences.storeBoolean("IS_MPIN_REQUIRED", false);
                    currentMpin.setVisibility(View.GONE);
                }
                // In change mode with the form still closed, the user has only re-selected an
                // existing code. NO_CHANGE is set, so continue just leaves.
                if (change_mpin_text.getText().equals(getApplicationContext().getString(R.string.change_quick_login_code_title))) {
                    if (change_mpin_text.getVisibility() == View.VISIBLE) {
                        if (resetMpinLayoutView.getVisibility() == View.GONE) {
                            loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                        }
                    }
                }
            } else {
                // Turning MPIN off falls back to biometric only if the server has it and a device
                // credential is enrolled; otherwise email is switched on. The code fields and form
                // are then reset in both cases.
                if (isBiometricReqValue && isDeviceCredentialEnrolled) {
                    biometric_login_switch.setChecked(true);
                    loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                } else {
                    email_login_switch.setChecked(true);
                    loginTypeConstants = LoginTypeConstants.EMAIL;
                    if (sharedPreferences.getBoolean("IS_EMAIL_SWITCH_SELECTED")) {
                        loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                    }
                    if (isNewUserLogin || isFromSelfRegLogin) {
                        loginTypeConstants = LoginTypeConstants.EMAIL;
                    }
                }
                newMpinView.getText().clear();
                retypeMpinView.getText().clear();
                currentMpinView.getText().clear();
                newMpinErrorView.setVisibility(View.GONE);
                retypeMpinErrorView.setVisibility(View.GONE);
                currentMpinErrorView.setVisibility(View.GONE);
                change_mpin_text.setVisibility(View.GONE);
                resetMpinLayoutView.setVisibility(View.GONE);
            }
        });
        email_login_switch.setOnCheckedChangeListener((view, isChecked) -> {
            if (getCurrentFocus() != null) {
                hideInputKeyBoard(getCurrentFocus());
            }
            // Turning email on turns the other two switches off and hides every part of the code
            // form.
            if (email_login_switch.isChecked()) {
                loginTypeConstants = LoginTypeConstants.EMAIL;
                biometric_login_switch.setChecked(false);
                mpin_login_switch.setChecked(false);
                resetMpinLayoutView.setVisibility(View.GONE);
                change_mpin_text.setVisibility(View.GONE);
            } else {
                // Turning email off falls back, in order, to biometric (server value plus enrolled
                // credential), then MPIN, and finally email itself again, so one switch always
                // ends up on.
                if (isBiometricReqValue && isDeviceCredentialEnrolled) {
                    biometric_login_switch.setChecked(true);
                    loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                } else {
                    if (isMpinReqValue) {
                        mpin_login_switch.setChecked(true);
                        change_mpin_text.setVisibility(View.VISIBLE);
                        loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                    } else {
                        // Re-checking email makes it undoable to leave all three off. Pending
                        // stays NO_CHANGE unless onboarding or the missing-credential case below
                        // forces EMAIL.
                        email_login_switch.setChecked(true);
                        loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                        if (isNewUserLogin || isFromSelfRegLogin) {
                            loginTypeConstants = LoginTypeConstants.EMAIL;
                        }
                        if (isBiometricReqValue) {
                            // Biometric was required but no device credential is enrolled, so email becomes the new login type
                            if (!isDeviceCredentialEnrolled) {
                                loginTypeConstants = LoginTypeConstants.EMAIL;
                            }
                        }
                    }
                }
            }
        });
        change_mpin_text.setOnClickListener(v -> {
            if (getCurrentFocus() != null) {
                hideInputKeyBoard(getCurrentFocus());
            }
            // In change mode, taps alternate between opening the form with MPIN pending and
            // closing it with NO_CHANGE. For example, first tap opens and sets clicked to false,
            // second tap closes and sets it back to true. In create mode a tap only opens the
            // form.
            if (change_mpin_text.getText().equals(getApplicationContext().getString(R.string.change_quick_login_code_title))) {
                if (clicked) {
                    loginTypeConstants = LoginTypeConstants.MPIN;
                    resetMpinLayoutView.setVisibility(View.VISIBLE);
                    clicked = false;
                } else {
                    loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                    clicked = true;
                    resetMpinLayoutView.setVisibility(View.GONE);
                }
            } else {
                resetMpinLayoutView.setVisibility(View.VISIBLE);
            }
        });
        // The biometric card is offered only when isDeviceCredentialEnrolled is true; otherwise
        // that option cannot be reached from the UI.
        if (isDeviceCredentialEnrolled) {
            // The user can authenticate with biometrics, PIN, pattern, or password.
            biometric_layout.setVisibility(View.VISIBLE);
            emailContinueButtonClicked = false;
        } else {
            biometric_layout.setVisibility(View.GONE);
        }
        continueButton.setOnClickListener(v -> {
            // The button is disabled at once and re-enabled 1000 ms later by the Handler below, so
            // a double tap cannot send two requests or open two dialogs.
            continueButton.setEnabled(false);
            continueButton.setClickable(false);
            try {
                if (loginTypeConstants != null) {
                    switch (loginTypeConstants) {
                        case MPIN:
                            // In create mode, a valid code first needs confirmation in a dialog.
                            // In change mode the settings call is made directly and the MPIN
                            // preference flag is written straight away; the code itself is sent
                            // from the SetQuickLoginCodeDetailsEvent handler.
                            if (validateMPIN()) {
                                if (change_mpin_text.getText().equals(getApplicationContext().getString(R.string.create_quick_login_code_title))) {
                                    showBiometricSwitchConfirmationDialog(getResources().getString(R.string.mpin_switch_confirmation_text), false, true, false, false);
                                } else {
                                    setQuickLoginCodeSettings();
                                    sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED", true);
                                    sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", false);
                                    sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED", false);
                                }
                            }
                            break;
                        // Biometric never calls the API here. The dialog's OK opens the system
                        // prompt, and only a successful authentication sends the settings.
                        case BIOMETRIC:
                            // Ask for confirmation before starting the biometric authentication
                            showBiometricSwitchConfirmationDialog(getResources().getString(R.string.biometric_switch_confirmation_text), true, false, false, false);
                            break;
                        case EMAIL:
                            // Onboarding users get email applied without a dialog. Everyone else
                            // must confirm the switch first.
                            if (isNewUserLogin || isFromSelfRegLogin) {
                                setQuickLoginCodeSettings();
                                sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED", true);
                                sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED", false);
                                sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", false);
                            } else {
                                showBiometricSwitchConfirmationDialog(getResources().getString(R.string.email_switch_confirmation_text), false, false, true, false);
                            }
                            break;
                        case NO_CHANGE:
                            // With nothing pending, the user is sent to the home screen for their
                            // role, authorized person first and then family. Any other role only
                            // closes this screen.
                            if (sharedPreferences.getBoolean("AUTHORIZED_PERSON")) {
                                startActivity(new Intent(getApplicationContext(), AuthorizedPersonHomeActivity.class));
                                finish();
                            } else if (sharedPreferences.getBoolean("FAMILY_PERSON")) {
                                startActivity(new Intent(getApplicationContext(), HomeDashboardFeedActivity.class));
                                finish();
                            } else {
                                finish();
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // new Handler() binds to the calling thread's looper, here the main thread, so the
            // re-enable runs on the UI thread.
            new Handler().postDelayed(() -> {
                continueButton.setEnabled(true);
                continueButton.setClickable(true);
            }, 1000);
        });
        // Dismiss a confirmation dialog that is still showing
        if (biometricConfirmationDialog != null && biometricConfirmationDialog.isShowing()) {
            biometricConfirmationDialog.dismiss();
        }
    }

    /**
     * This method is used to launch Biometric system prompt.
     * The prompt lets users authenticate with a biometric or the device credential.
     */

    private void biometricAuthDialog() {
        // Executor to run the callback methods on the UI thread.
        Executor executor = ContextCompat.getMainExecutor(this);
        // The callbacks run on the main executor, so they may change switches and show dialogs
        // directly.
        biometricPrompt = new BiometricPrompt(OParentLoginAuthenticationSettingsActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        // Error 5 shows an information dialog whose OK runs the same prompt again.
                        // Each code listed below reverts the switches to the server's choice, MPIN
                        // if set and otherwise email, with nothing pending. Codes not listed
                        // change nothing.
                        switch (errorCode) {
                            case 5:
                                showBiometricSwitchConfirmationDialog(getApplicationContext().getResources().getString(R.string.face_not_recognized_text), false, false, false, true);
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                                if (isMpinReqValue) {
                                    biometric_login_switch.setChecked(false);
                                    email_login_switch.setChecked(false);
                                    if (!mpin_login_switch.isChecked())
                                        mpin_login_switch.setChecked(true);
                                    change_mpin_text.setVisibility(View.VISIBLE);
                                    loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                                } else {
                                    biometric_login_switch.setChecked(false);
                                    mpin_login_switch.setChecked(false);
                                    resetMpinLayoutView.setVisibility(View.GONE);
                                    change_mpin_text.setVisibility(View.GONE);
                                    if (!email_login_switch.isChecked())
                                        email_login_switch.setChecked(true);
                                    loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                                }
                                break;
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        Log.e("AuthenticationType", String.valueOf(result.getAuthenticationType()));
                        // The flag is set before the settings call. The biometric switch is still
                        // on, so the request sent by setQuickLoginCodeSettings reflects the
                        // biometric choice.
                        isBiometricSuccess = true;
                        setQuickLoginCodeSettings();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        Log.e("tag", "message");
                    }
                }
        );
        // Allowing DEVICE_CREDENTIAL lets the user fall back to PIN, pattern or password. The
        // androidx builder rejects a negative button when that authenticator is allowed, so none
        // is set. setConfirmationRequired(false) skips the extra confirm tap after a passive
        // biometric match.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                // Title appears in the dialog
                .setTitle("Unlock  " + getResources().getString(R.string.app_name))
                .setConfirmationRequired(false)
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                .build();
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * This method is used to fetch the user authentication settings
     */
    private void getQuickLoginCodeSettings() {
        // When offline, only a NetworkEvent is posted and nothing is fetched, so the switches keep
        // whatever they already showed. Otherwise the reply arrives later as
        // GetQuickLoginCodeDetailsEvent.
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        final OParentUserRequest request = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCompanyId(companyID);
        userRequest.setUserId(userID);
        userRequest.setRoleId(roleID);
        baseUserRequestDetailsConstructionVO(userRequest);
        request.setUserRequest(userRequest);
        oParentServiceManager.GetQuickLoginCodeDetails(request);
    }

    /**
     * This method is used to Post the user authentication settings
     */
    private void setQuickLoginCodeSettings() {
        // Same offline rule as the fetch. A successful send is answered by
        // SetQuickLoginCodeDetailsEvent.
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        final OParentUserRequest request = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCompanyId(companyID);
        userRequest.setUserId(userID);
        userRequest.setRoleId(roleID);
        // Both values are read from the switches at the moment of the call, so every caller sets
        // the switches to the intended choice before calling.
        userRequest.setMpinReqValue(mpin_login_switch.isChecked() ? 0 : 1);
        userRequest.setBioMetricReqValue(biometric_login_switch.isChecked() ? 1 : 0);
        baseUserRequestDetailsConstructionVO(userRequest);
        request.setUserRequest(userRequest);
        oParentServiceManager.SetQuickLoginCodeDetails(request);
    }

    /**
     * This method is used to handle post user authentication settings response
     */
    @Subscribe
    public void onEvent(SetQuickLoginCodeDetailsEvent event) {
        // Only a success status acts on the switches. A non-success response with a body is shown
        // through ErrorDialogEvent, and a null response is ignored.
        if (event.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
            isContinueClicked = false;
            // The branch follows whichever switch is on now. For MPIN the fields are validated
            // again and the code is sent to createMPIN; the MPIN preference flags are written in
            // that reply's handler, not here.
            if (mpin_login_switch.isChecked()) {
                // Creating the user's MPIN
                if (validateMPIN()) {
                    UpdateUserMPin(updatedNewMpinValue, userID);
                }
            } else if (biometric_login_switch.isChecked()) {
                // Biometric is recorded only while a device credential is enrolled. Onboarding
                // users get SuccessConfirmationDialog, and others get showSuccessDialog.
                if (isDeviceCredentialEnrolled) {
                    sharedPreferences.storeBoolean("IS_MPIN_REQUIRED", false);
                    sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED", false);
                    sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED", false);
                    if (isNewUserLogin || isFromSelfRegLogin) {
                        SuccessConfirmationDialog(getString(R.string.enable_biometric), true, false);
                    } else {
                        showSuccessDialog(event.getoParentUserResponse().getResponseStatus().getStatus(), getString(R.string.enable_biometric), false, false);
                    }
                }
            } else {
                sharedPreferences.storeBoolean("IS_MPIN_REQUIRED", false);
                sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", false);
                if (isNewUserLogin || isFromSelfRegLogin) {
                    SuccessConfirmationDialog(getResources().getString(R.string.email_login_successfully_txt), true, false);
                } else {
                    showSuccessDialog(event.getoParentUserResponse().getResponseStatus().getStatus(), getResources().getString(R.string.email_login_successfully_txt), false, false);
                }
            }
        } else if (event.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(), event.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * This method is used to Get the user authentication settings response
     */
    @Subscribe
    public void onEvent(GetQuickLoginCodeDetailsEvent event) {
        if (event.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
            Log.e("getUser", "Success....");
            // Email counts as the server's choice exactly when neither MPIN nor biometric is
            // required.
            isEmailReqValue = !event.getoParentUserResponse().isMpinReq() && !event.getoParentUserResponse().isBioMetricReq();
            isBiometricReqValue = event.getoParentUserResponse().isBioMetricReq();
            isMpinReqValue = event.getoParentUserResponse().isMpinReq();
            // Switches are only turned on here, never off, and only when not already on. When the
            // server value turns one on, NO_CHANGE is pending, so continue just leaves.
            if (!mpin_login_switch.isChecked()) {
                mpin_login_switch.setChecked(event.getoParentUserResponse().isMpinReq());
                // If no swipes are made then keep the current selection as previous selected one
                if (isMpinReqValue) {
                    loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                }
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
            }
            if (!biometric_login_switch.isChecked()) {
                biometric_login_switch.setChecked(event.getoParentUserResponse().isBioMetricReq());
                if (isBiometricReqValue) {
                    loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                }
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
            }
            // A server-side MPIN requirement forces the other two switches off, stores the MPIN
            // flag and shows the change-code label; otherwise the label is hidden.
            if (event.getoParentUserResponse().isMpinReq()) {
                biometric_login_switch.setChecked(false);
                email_login_switch.setChecked(false);
                sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED", true);
                sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", false);
                sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED", false);
                change_mpin_text.setVisibility(View.VISIBLE);
            } else {
                change_mpin_text.setVisibility(View.GONE);
            }
            // A server-side biometric requirement turns MPIN and email off, closes the code form
            // and stores the biometric flag.
            if (event.getoParentUserResponse().isBioMetricReq()) {
                mpin_login_switch.setChecked(false);
                resetMpinLayoutView.setVisibility(View.GONE);
                email_login_switch.setChecked(false);
                sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", true);
                sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED", false);
                sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED", false);
            }

            // When the server requires neither, email is turned on unless it already is, and the
            // three flags are rewritten for email. If the server's choice already is email,
            // nothing is pending.
            if (!event.getoParentUserResponse().isMpinReq() && !event.getoParentUserResponse().isBioMetricReq()) {
                if (!email_login_switch.isChecked()) {
                    mpin_login_switch.setChecked(false);
                    resetMpinLayoutView.setVisibility(View.GONE);
                    biometric_login_switch.setChecked(false);
                    sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED", true);
                    sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", false);
                    sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED", false);
                    if (isEmailReqValue) {
                        loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                    }
                    email_login_switch.setChecked(true);
                    if (getCurrentFocus() != null) {
                        hideInputKeyBoard(getCurrentFocus());
                    }
                }
            }
            // After a successful biometric authentication, all three preference flags are cleared,
            // whatever the branches above stored.
            if (isBiometricSuccess) {
                sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED", false);
                sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", false);
                sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED", false);
            }
        } else if (event.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(), event.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    @Subscribe
    public void onEvent(EmailSwitchSelectEvent event) {
        // Forces the email choice from outside this screen. Email is switched on if needed,
        // biometric is turned off, and EMAIL is pending, so the next continue asks for
        // confirmation unless onboarding.
        if (!email_login_switch.isChecked()) {
            email_login_switch.setChecked(true);
        }
        biometric_login_switch.setChecked(false);
        loginTypeConstants = LoginTypeConstants.EMAIL;
        emailContinueButtonClicked = true;
    }

    /**
     * This method is used to create mPin, while switching login authentication type
     */
    private void UpdateUserMPin(String MPIN, int userId) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        final OParentUserRequest request = new OParentUserRequest();
        UserValidationRequest userValidationRequest = new UserValidationRequest();
        // The request carries the stored auth token, the device's ANDROID_ID, the current time and
        // time zone, and the stored login type id next to the new code. The reply arrives as
        // createMPINEvent.
        userValidationRequest.setUserAuthToken(sharedPreferences.getString("AUTH_TOKEN"));
        userValidationRequest.setMPIN(MPIN);
        userValidationRequest.setUserId(userId);
        userValidationRequest.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        userValidationRequest.setAppThemeId(1);
        userValidationRequest.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        userValidationRequest.setPlatForm("ANDROID");
        userValidationRequest.setNetworkType(OParentUtility.checkNetworkType());
        userValidationRequest.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        userValidationRequest.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        userValidationRequest.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance()
                .getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        userValidationRequest.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        userValidationRequest.setTimeZone(OParentDateUtility.getTimeZone());
        userValidationRequest.setNewApiFlow(true);
        userValidationRequest.setLoginTypeId(sharedPreferences.getInteger("LOGIN_TYPE_ID"));
        request.setUserValidationRequest(userValidationRequest);
        oParentServiceManager.createMPIN(request);
    }

    /**
     * This method is used to handle post create MPIN response
     */
    @Subscribe
    public void onEvent(createMPINEvent event) {
        if (event.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
            // The availability flag is stored and the three login-type flags are cleared.
            sharedPreferences.storeBoolean("IS_MPIN_AVAILABLE", true);
            sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED", false);
            sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", false);
            sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED", false);
            if (isNewUserLogin || isFromSelfRegLogin) {
                SuccessConfirmationDialog(getResources().getString(R.string.mpin_created_successfully_txt), true, false);
            } else {
                // Outside onboarding, MPIN is then marked as the selected switch. The label text
                // decides whether the message says the code was changed or created.
                sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED", true);
                if (change_mpin_text.getText().equals(getResources().getString(R.string.change_quick_login_code_title))) {
                    SuccessConfirmationDialog(getString(R.string.Mpin_changed_success_txt), true, false);
                } else {
                    showSuccessDialog(event.getoParentUserResponse().getResponseStatus().getStatus(), getResources().getString(R.string.mpin_created_successfully_txt), false, false);
                }
            }
        } else if (event.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(), event.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one error message is
     * visible. Change-mode checks, which depend on the label text, come first. For example, in
     * change mode with IS_MPIN_UPDATED false and "12" typed as the current code, the length check
     * fails, because 2 is less than 4.
     */
    private boolean validateMPIN() {
        currentMpinErrorView.setVisibility(View.GONE);
        newMpinErrorView.setVisibility(View.GONE);
        retypeMpinErrorView.setVisibility(View.GONE);
        if (change_mpin_text.getText().equals(getApplicationContext().getString(R.string.change_quick_login_code_title))) {
            if (currentMPinValue == null || currentMPinValue.length() == 0 || currentMPinValue.isEmpty()) {
                currentMpinErrorView.setText(getResources().getString(R.string.current_pin_empty_error_txt));
                currentMpinErrorView.setVisibility(View.VISIBLE);
                return false;
            }
        }
        // currentMPinValue cannot be null here in change mode, because the previous check already
        // returned false for null; outside change mode the && stops before reading it.
        if ((change_mpin_text.getText().equals(getApplicationContext().getString(R.string.change_quick_login_code_title))) && currentMPinValue.length() < (sharedPreferences.getBoolean("IS_MPIN_UPDATED") ? 6 : 4)) {
            currentMpinErrorView.setText(getResources().getString(R.string.mpin_char_count_error));
            currentMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        }
        // The current code must equal the MPIN_VALUE stored in preferences.
        if (change_mpin_text.getText().equals(getApplicationContext().getString(R.string.change_quick_login_code_title)) && !currentMPinValue.equals(sharedPreferences.getString("MPIN_VALUE"))) {
            currentMpinErrorView.setText(getResources().getString(R.string.cuurent_pin_error_txt));
            currentMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        }
        if (newMPinValue == null || newMPinValue.length() == 0 || newMPinValue.isEmpty()) {
            newMpinErrorView.setText(getResources().getString(R.string.new_pin_empty_error_txt));
            newMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        } else {
            // A new or re-typed code shorter than 6 digits fails with the same character-count
            // message. For example, "12345" fails.
            if (newMPinValue.length() < 6) {
                newMpinErrorView.setText(getResources().getString(R.string.mpin_char_count_error));
                newMpinErrorView.setVisibility(View.VISIBLE);
                return false;
            }
        }
        if (retypeMPinValue == null || retypeMPinValue.length() == 0 || retypeMPinValue.isEmpty()) {
            retypeMpinErrorView.setText(getResources().getString(R.string.retype_pin_empty_error_txt));
            retypeMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        } else {
            if (retypeMPinValue.length() < 6) {
                retypeMpinErrorView.setText(getResources().getString(R.string.mpin_char_count_error));
                retypeMpinErrorView.setVisibility(View.VISIBLE);
                return false;
            }
        }
        // The two new entries must match. In change mode the new code must also differ from the
        // stored one.
        if (!newMPinValue.equals(retypeMPinValue)) {
            retypeMpinErrorView.setText(getResources().getString(R.string.change_pin_not_matched));
            retypeMpinErrorView.setVisibility(View.VISIBLE);
            return false;
        } else {
            if (newMPinValue.equals(retypeMPinValue)) {
                if (change_mpin_text.getText().equals(getApplicationContext().getString(R.string.change_quick_login_code_title)) && newMPinValue.equals(sharedPreferences.getString("MPIN_VALUE"))) {
                    retypeMpinErrorView.setText(getResources().getString(R.string.current_and_change_pin_must_not_same));
                    retypeMpinErrorView.setVisibility(View.VISIBLE);
                    return false;
                }
                // Only here, after every check has passed, is the value copied into the field that
                // UpdateUserMPin sends.
                updatedNewMpinValue = newMPinValue;
            }
        }
        return true;
    }

    /**
     * This method is used to handle get navigation menu list response
     */
    @Subscribe
    @Override
    public void onEvent(getDashBoardMenuItemsEvent event) {
        // Rebuilds the drawer from the server's menu only on success; on failure the drawer is
        // left unchanged.
        if (event.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentMenuResponse().getResponseStatus().getStatus()) {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, event.getoParentMenuResponse());
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first. The role checks then still open the matching home
        // screen, while self-registration goes back to email verification. Other users get only
        // the default back behavior.
        super.onBackPressed();
        if (Boolean.TRUE.equals(sharedPreferences.getBoolean("AUTHORIZED_PERSON"))) {
            startActivity(new Intent(getApplicationContext(), AuthorizedPersonHomeActivity.class));
            finish();
        } else if (Boolean.TRUE.equals(sharedPreferences.getBoolean("FAMILY_PERSON"))) {
            startActivity(new Intent(getApplicationContext(), HomeDashboardFeedActivity.class));
            finish();
        } else if (isFromSelfRegLogin) {
            startActivity(new Intent(getApplicationContext(), OParentVerifyEmailActivity.class));
            finish();
        } else if (isNewUserLogin) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The Up arrow is handled here only for onboarding users. Every other item, and every
        // other user, falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            if (isFromSelfRegLogin) {
                startActivity(new Intent(getApplicationContext(), OParentVerifyEmailActivity.class));
                finish();
            } else if (isNewUserLogin) {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This method is used to hide the Keyboard when clicked anywhere
     */
    @Override
    public void onClick(View view) {
        // Hides the keyboard for taps on the login cards.
        if (getCurrentFocus() != null) {
            hideInputKeyBoard(getCurrentFocus());
        }
    }

    /**
     * This method is used to show the confirmation or information dialog for switching the login type
     */
    public void showBiometricSwitchConfirmationDialog(String messageToDisplay, boolean isBiometricSwitch, boolean isMpinSwitch, boolean isEmailSwitch, boolean isInformation) {
        // The dialog cannot be cancelled, so the user must press one of its buttons, and each
        // button applies or reverts the choice. Each call passes exactly one of the four flags as
        // true.
        AlertDialog.Builder dialogueBuilder = new AlertDialog.Builder(OParentLoginAuthenticationSettingsActivity.this);
        dialogueBuilder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        int iconResource = OParentErrorConstantsIcon.INFORMATION_ICON.getIcon();
        int color = getResources().getColor(R.color.colorNavyBlue);
        View dialogueLayout = inflater.inflate(R.layout.custom_error_dialogue, null);
        //setting the error_custom_dialogue
        ImageView imageView = dialogueLayout.findViewById(R.id.image_icon);
        LinearLayoutCompat dialogError_answer_layout = dialogueLayout.findViewById(R.id.dialog_answer_layout);
        String customDialogueTitleText = OParentTextConstants.CONFIRMATION.getMessage();
        // Information mode shows the icon, the description and a single OK button. Confirmation
        // mode puts the message in the title and shows Yes and No.
        if (isInformation) {
            iconResource = OParentErrorConstantsIcon.INFORMATION_ICON.getIcon();
            customDialogueTitleText = OParentTextConstants.INFORMATION.getMessage();
        }
        CommonTextMedium customDialogueTitle = (CommonTextMedium) dialogueLayout.findViewById(R.id.custom_title);
        customDialogueTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        customDialogueTitle.setText(customDialogueTitleText);
        CommonTextMedium customDialogueDescription = (CommonTextMedium) dialogueLayout.findViewById(R.id.custom_description);
        customDialogueDescription.setText(messageToDisplay);
        CommonTextMedium customDialogueCancelButton = (CommonTextMedium) dialogueLayout.findViewById(R.id.cancel_text);
        View partitionLine = dialogueLayout.findViewById(R.id.divider_line);
        View sepratorLine = dialogueLayout.findViewById(R.id.seperator_line);
        customDialogueCancelButton.setVisibility(View.VISIBLE);
        partitionLine.setVisibility(View.VISIBLE);
        imageView.setImageResource(iconResource);
        customDialogueTitle.setTextColor(color);
        CommonTextMedium customDialogueOkeyButton = (CommonTextMedium) dialogueLayout.findViewById(R.id.ok_text);
        if (isInformation) {
            imageView.setVisibility(View.VISIBLE);
            customDialogueDescription.setVisibility(View.VISIBLE);
            customDialogueCancelButton.setVisibility(View.GONE);
            partitionLine.setVisibility(View.GONE);
            customDialogueOkeyButton.setText(R.string.Ok);
        } else {
            customDialogueDescription.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            customDialogueOkeyButton.setText(R.string.yes_txt);
            customDialogueCancelButton.setText(R.string.no_txt);
            customDialogueTitle.setText(messageToDisplay);
            customDialogueTitle.setPadding(5, 0, 5, 20);
            customDialogueTitle.setTextColor(getResources().getColor(R.color.black));
            customDialogueOkeyButton.setTextColor(getResources().getColor(R.color.sky_blue));
            customDialogueCancelButton.setTextColor(getResources().getColor(R.color.sky_blue));
            dialogError_answer_layout.setBackgroundColor(getResources().getColor(R.color.alert_dialogue_bg));
            sepratorLine.setVisibility(View.VISIBLE);
        }
        dialogueBuilder.setView(dialogueLayout);
        dialogueBuilder.create();
        // Kept in a field so that the buttons and onResume can dismiss this same dialog.
        biometricConfirmationDialog = dialogueBuilder.show();
        customDialogueOkeyButton.setOnClickListener(view -> {
            biometricConfirmationDialog.dismiss();
            // The first true flag wins, in this order: MPIN, biometric, email, information.
            if (isMpinSwitch) {
                // MPIN API call
                setQuickLoginCodeSettings();
            } else if (isBiometricSwitch) {
                // Set before the prompt opens, so that later resumes skip refetching settings over
                // the pending choice.
                biometricBackgroundApiCall = true;
                // Biometric Authentication popup before API call
                biometricAuthDialog();
            } else if (isEmailSwitch) {
                // Email API call, then mark email as the selected switch
                setQuickLoginCodeSettings();
                sharedPreferences.storeBoolean("IS_EMAIL_SWITCH_SELECTED", true);
                sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED", false);
                sharedPreferences.storeBoolean("IS_BIOMETRIC_REQUIRED", false);
            } else if (isInformation) {
                // Valid only after biometricAuthDialog has run. The information dialog is shown
                // from that prompt's error callback, so biometricPrompt and promptInfo are already
                // set.
                biometricPrompt.authenticate(promptInfo);
            }
        });
        customDialogueCancelButton.setOnClickListener(view -> {
            biometricConfirmationDialog.dismiss();
            // No restores the server's choice. It tries biometric first (server value plus
            // enrolled credential), then MPIN, then email, each with nothing pending.
            if (isBiometricReqValue && isDeviceCredentialEnrolled) {
                mpin_login_switch.setChecked(false);
                resetMpinLayoutView.setVisibility(View.GONE);
                change_mpin_text.setVisibility(View.GONE);
                email_login_switch.setChecked(false);
                if (!biometric_login_switch.isChecked())
                    biometric_login_switch.setChecked(true);
                loginTypeConstants = LoginTypeConstants.NO_CHANGE;
            } else {
                if (isMpinReqValue) {
                    biometric_login_switch.setChecked(false);
                    email_login_switch.setChecked(false);
                    if (!mpin_login_switch.isChecked())
                        mpin_login_switch.setChecked(true);
                    change_mpin_text.setVisibility(View.VISIBLE);
                    loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                } else {
                    biometric_login_switch.setChecked(false);
                    mpin_login_switch.setChecked(false);
                    resetMpinLayoutView.setVisibility(View.GONE);
                    change_mpin_text.setVisibility(View.GONE);
                    if (!email_login_switch.isChecked())
                        email_login_switch.setChecked(true);
                    // When email is the fallback, onboarding users still have EMAIL pending so
                    // continue can apply it. Without an enrolled credential, EMAIL is also
                    // pending, so the email choice is sent on the next continue.
                    if (isNewUserLogin || isFromSelfRegLogin) {
                        loginTypeConstants = LoginTypeConstants.EMAIL;
                    } else {
                        loginTypeConstants = LoginTypeConstants.NO_CHANGE;
                    }
                    // Without an enrolled device credential, email becomes the new login type
                    if (!isDeviceCredentialEnrolled) {
                        loginTypeConstants = LoginTypeConstants.EMAIL;
                    }
                }
            }
        });
    }
}
