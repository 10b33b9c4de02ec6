/*
 * Changes the signed-in user's password, or sets a new one after a forgot-password email code, as
 * chosen by the fromForgotPassword intent flag. Pressing submit runs validateUserPassword, which
 * stores the accepted password. Only if that succeeds does updateUserPassword build the request
 * and pass it to the service manager. The reply returns as a ResetPasswordEvent on the event bus
 * and shows either a success dialog or a server message under a field. In ordinary mode the side
 * drawer menu is also loaded on each resume, from a cached list or by a fetch.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequestDTO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.ResetPasswordEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChangePasswordActivity extends EventedBasedAppCompatActivity {

    // region declarations..
    /* Toolbar View Components */
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.chat_message_toolbar_view)
    RelativeLayout chatMessageToolbarView;
    /* Single View Components */
    @BindView(R.id.confirm_password_layout)
    TextInputLayout confirmPasswordLayout;
    @BindView(R.id.new_password_layout)
    TextInputLayout newPasswordLayout;
    @BindView(R.id.retype_password_layout)
    TextInputLayout retypePasswordLayout;
    @BindView(R.id.confirm_password_text_view)
    TextInputEditText confirmPasswordTextVIew;
    @BindView(R.id.new_password_text_view)
    TextInputEditText newPasswordTextVIew;
    @BindView(R.id.retype_password_text_view)
    TextInputEditText retypePasswordTextVIew;
    @BindView(R.id.save_action_view)
    LinearLayoutCompat submitActionView;
    @BindView(R.id.save_btn_txt_view)
    CommonTextMedium submitBtnTextView;
    @BindView(R.id.reset_password_layout_view)
    LinearLayoutCompat resetPasswordLayoutView;
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.forgot_password_hint_view)
    LinearLayoutCompat forgotPasswordHintView;
    @Inject
    OParentServiceManager oParentServiceManager;
    private String activityTitleText;
    private String centerName;
    /**
     * userEmailId and tempEmailCode are set only from the forgot-password intent. In that mode
     * tempEmailCode is sent as the old password.
     */
    private String userEmailId;
    private String tempEmailCode;
    /**
     * Holds the new password accepted by the last successful validateUserPassword.
     * updateUserPassword sends this value, so validation must run first.
     */
    private String updatedNewPassword;
    /**
     * userID and companyID are read from shared preferences. In forgot-password mode they are
     * overwritten by intent extras, and a missing extra gives 0.
     */
    private int userID;
    private int centerID;
    private int companyID;
    /**
     * Selects between the two modes. It is read once in onCreate and then consulted by validation,
     * request building, the reply handler, onResume and back navigation.
     */
    boolean fromForgotPassword = false;
    //endregion declarations..


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_activity);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.fromForgotPassword = getIntent().getBooleanExtra("fromForgotPassword", false);
        this.activityTitleText = getIntent().getStringExtra("menuHeader");
        activityTitle.setText(activityTitleText);
        submitBtnTextView.setText(getResources().getString(R.string.submit_txt));
        // Stored values are read first. The forgot-password branch below then replaces userID and
        // companyID, while centerID and centerName keep their stored values.
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centernameView.setText(centerName);
        if (fromForgotPassword) {
            this.tempEmailCode = getIntent().getStringExtra("tempEmailCode");
            this.userEmailId = getIntent().getStringExtra("emailId");
            this.userID = getIntent().getIntExtra("userId", 0);
            this.companyID = getIntent().getIntExtra("companyId", 0);
            // The up arrow is enabled only in this mode, and onOptionsItemSelected finishes the
            // screen when it is pressed.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The current-password field is hidden. validateUserPassword skips the current-password
            // check in this mode, so this field is allowed to stay empty.
            confirmPasswordLayout.setVisibility(View.GONE);
            forgotPasswordHintView.setVisibility(View.VISIBLE);
            // This toolbar view is bound optionally, so it can be null here.
            if (chatMessageToolbarView != null)
                chatMessageToolbarView.setVisibility(View.GONE);
        }

        // Injection fills oParentServiceManager, which updateUserPassword uses when submit is
        // pressed.
        OParentApplication.get(this).
                applicationComponent(this).
                inject(this);


        this.submitActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every check passes. Validation also writes
                // updatedNewPassword, which the request reads.
                if (validateUserPassword())
                    updateUserPassword();
            }
        });
        this.resetPasswordLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background hides the soft keyboard for whichever view has focus.
                // With no focused view, nothing happens.
                if (getCurrentFocus() != null)
                    hideInputKeyBoard(getCurrentFocus());
            }
        });
    }

    /**
     * Clears old errors, then stops at the first failing check and shows its message on one field.
     * The checks are: current password empty (skipped in forgot-password mode), new empty, retype
     * empty, new and retype differ, new equal to the old secret. Example: current "abc", new
     * "xyz", retype "xyz" passes and stores "xyz". New "abc" with retype "abc" fails under the
     * retype field.
     */
    private boolean validateUserPassword() {
        confirmPasswordLayout.setError("");
        newPasswordLayout.setError("");
        retypePasswordLayout.setError("");
        if (!fromForgotPassword && OParentUtility.isEmpty(confirmPasswordTextVIew.getText().toString())) {
            confirmPasswordLayout.setError(confirmPasswordTextVIew.getHint() + " " + getResources().getString(R.string.is_required_txt));
            return false;
        } else if (OParentUtility.isEmpty(newPasswordTextVIew.getText().toString())) {
            newPasswordLayout.setError(newPasswordTextVIew.getHint() + " " + getResources().getString(R.string.is_required_txt));
            return false;
        } else if (OParentUtility.isEmpty(retypePasswordTextVIew.getText().toString())) {
            retypePasswordLayout.setError("Retype Password is required.");
            return false;
        } else if (!newPasswordTextVIew.getText().toString().equals(retypePasswordTextVIew.getText().toString())) {
            retypePasswordLayout.setError(getResources().getString(R.string.password_not_matched));
            return false;
        } else if (newPasswordTextVIew.getText().toString().equals(retypePasswordTextVIew.getText().toString())) {
            if (fromForgotPassword) {
                if (newPasswordTextVIew.getText().toString().equals(tempEmailCode)) {
                    retypePasswordLayout.setError(getResources().getString(R.string.current_and_change_password_must_not_same));
                    return false;
                } else {
                    this.updatedNewPassword = newPasswordTextVIew.getText().toString();
                    return true;
                }
            } else if (newPasswordTextVIew.getText().toString().equals(confirmPasswordTextVIew.getText().toString())) {
                retypePasswordLayout.setError(getResources().getString(R.string.current_and_change_password_must_not_same));
                return false;
            } else
                this.updatedNewPassword = newPasswordTextVIew.getText().toString();
        }
        // The only path that reaches here is the ordinary-mode branch above, which has already
        // stored updatedNewPassword.
        return true;
    }

    private void updateUserPassword() {
        // Without a connection, a NetworkEvent is posted and no request is made.
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequestDTO oParentUserRequestDTO = new UserRequestDTO();
        oParentUserRequestDTO.setNewPassword(this.updatedNewPassword);
        // In forgot-password mode the email comes from the intent and the emailed code is sent as
        // the old password. Otherwise the stored USER_EMAIL and the typed current password are
        // used.
        if (fromForgotPassword) {
            oParentUserRequestDTO.setUserEmail(this.userEmailId);
            oParentUserRequestDTO.setOldPassword(this.tempEmailCode);
        } else {
            oParentUserRequestDTO.setUserEmail(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("USER_EMAIL"));
            oParentUserRequestDTO.setOldPassword(confirmPasswordTextVIew.getText().toString());
        }
        oParentUserRequestDTO.setUserId(this.userID);
        oParentUserRequestDTO.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        oParentUserRequestDTO.setAppThemeId(1);
        oParentUserRequestDTO.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        oParentUserRequestDTO.setPlatForm("ANDROID");
        oParentUserRequestDTO.setNetworkType(OParentUtility.checkNetworkType());
        oParentUserRequestDTO.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        oParentUserRequestDTO.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        // The device id is the ANDROID_ID secure setting, read through the application context.
        oParentUserRequestDTO.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().
                getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        oParentUserRequestDTO.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        oParentUserRequestDTO.setTimeZone(OParentDateUtility.getTimeZone());
        oParentUserRequestDTO.setNewApiFlow(true);
        oParentUserRequestDTO.setLoginTypeId(sharedPreferences.getInteger("LOGIN_TYPE_ID"));
        oParentUserRequestDTO.setCompanyId(companyID);
        oParentUserRequest.setUserRequestDTO(oParentUserRequestDTO);

        // The reply is not returned here; it is handled by onEvent(ResetPasswordEvent) below.
        oParentServiceManager.ResetPassword(oParentUserRequest);
    }

    /**
     * Success shows the confirmation dialog, and a null response is ignored. Any other status puts
     * the server message under the new-password field in forgot-password mode, where the
     * current-password field is hidden, or under the current-password field otherwise.
     */
    @Subscribe
    public void onEvent(ResetPasswordEvent resetPasswordEvent) {

        if (resetPasswordEvent.getoParentUserResponse() != null &&
                OParentResponseConstants.STATUS_SUCCESS.getValue() == resetPasswordEvent.getoParentUserResponse().getResponseStatus().getStatus())
            showSuccessDialog(resetPasswordEvent.getoParentUserResponse().getResponseStatus().getStatus(),
                    getResources().getString(R.string.password_reset_success_txt), true, false);
        else if (resetPasswordEvent.getoParentUserResponse() == null)
            return;
        else if (fromForgotPassword)
            newPasswordLayout.setError(resetPasswordEvent.getoParentUserResponse().getResponseStatus().getMessage());
        else
            confirmPasswordLayout.setError(resetPasswordEvent.getoParentUserResponse().getResponseStatus().getMessage());
    }

    @Override
    protected void onResume() {
        // Errors are cleared on every resume, so messages from an earlier attempt do not linger.
        super.onResume();
        this.confirmPasswordLayout.setError("");
        this.newPasswordLayout.setError("");
        this.retypePasswordLayout.setError("");
        // Forgot-password mode skips the drawer menu. Otherwise an empty cached list triggers a
        // fetch, whose reply arrives in onEvent(getDashBoardMenuItemsEvent). A non-empty cached
        // list is drawn at once, with null in place of a response.
        if (!fromForgotPassword) {
            if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST")))
                getNavigationMenuList(userID, centerID, companyID, false);
            else
                loadMenu(mRecyclerView, Drawer, this.drawerToolbar, null);
        }
    }

    @Override
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent getDashBoardMenuItemsEvent) {
        // Only a successful reply rebuilds the drawer; a null or failed reply leaves it as it was.
        if (getDashBoardMenuItemsEvent.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus())
            loadMenu(mRecyclerView, Drawer, drawerToolbar, getDashBoardMenuItemsEvent.getoParentMenuResponse());
    }

    @Override
    public void onBackPressed() {
        // After the default handling, ordinary mode starts the home screen with a new-task intent,
        // while forgot-password mode finishes this screen.
        super.onBackPressed();
        if (!fromForgotPassword) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
        } else
            finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getCurrentFocus() != null)
            hideInputKeyBoard(getCurrentFocus());

        switch (item.getItemId()) {
            // Up is enabled in onCreate only in forgot-password mode. Pressing it finishes the
            // screen, and the item is still passed to the parent handler.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
