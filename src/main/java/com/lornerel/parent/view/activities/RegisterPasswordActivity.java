/*
 * Lets a newly registered user replace the temporary code sent by e-mail with a password of their
 * own. onCreate loads the user and company identifiers and wires the save button to
 * validateUserPassword. On success it calls setPasswordForRegistration, which sends the request
 * through the injected service manager. Results arrive as EventBus events: a RegisterPasswordEvent
 * opens a confirmation dialog or shows the server's message under the password field. A
 * SuccessConfirmationClickedEvent stores the identifiers in shared preferences and opens the
 * authentication settings screen. updatedNewPassword is set only by a successful validation, so
 * the request must follow it.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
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
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.RegisterPasswordEvent;
import com.lornerel.parent.view.event.SuccessConfirmationClickedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegisterPasswordActivity extends EventedBasedAppCompatActivity {

  @Inject
  OParentServiceManager oParentServiceManager;

  @BindView(R.id.app_toolbar_custom_title)
  Toolbar drawerToolbar;

  @BindView(R.id.activityTitle)
  CommonTextMedium activityTitle;

  @BindView(R.id.save_btn)
  MaterialRippleLayout submitActionView;

  @BindView(R.id.new_password_layout)
  TextInputLayout newPasswordLayout;

  @BindView(R.id.retype_password_layout)
  TextInputLayout retypePasswordLayout;

  @BindView(R.id.new_password_text_view)
  TextInputEditText newPasswordTextVIew;

  @BindView(R.id.retype_password_text_view)
  TextInputEditText retypePasswordTextVIew;

  @BindView(R.id.reset_password_layout_view)
  LinearLayoutCompat resetPasswordLayoutView;

  private int userID;
  private int companyID;
  private int centerID;
  private String tempEmailCode;
  private String userEmailId;
  /**
   * Holds the password accepted by the last successful validation; it is null until then and is
   * sent as the new password in the request.
   */
  private String updatedNewPassword;
  @BindView(R.id.chat_message_toolbar_view)
  RelativeLayout chatMessageToolbarView;

  @Override
  protected void onCreate(Bundle saveInstance) {
    super.onCreate(saveInstance);
    setContentView(R.layout.register_password_activity);
    ButterKnife.bind(this);
    setSupportActionBar(drawerToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    this.activityTitle.setText(getResources().getString(R.string.create_password_txt));
    // The userID and companyID read here are replaced a few lines below by the intent extras; when
    // an extra is missing, getIntExtra yields 0, not the stored value.
    userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
    companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
    centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
    // The temporary code is checked against the new password and also sent as the old password.
    tempEmailCode = getIntent().getStringExtra("tempEmailCode");
    userEmailId = getIntent().getStringExtra("emailId");
    userID = getIntent().getIntExtra("userId", 0);
    companyID = getIntent().getIntExtra("companyId", 0);
    // Injection runs before any click can reach setPasswordForRegistration, which needs
    // oParentServiceManager.
    OParentApplication.get(this).applicationComponent(this).inject(this);
    // The chat toolbar view is bound as optional and is null when the layout lacks it, hence the
    // check.
    if (chatMessageToolbarView != null) {
      chatMessageToolbarView.setVisibility(View.GONE);
    }
    submitActionView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (validateUserPassword()) {
          setPasswordForRegistration();
        }
      }
    });

    // Tapping the form background hides the soft keyboard of whichever view has focus.
    resetPasswordLayoutView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (getCurrentFocus() != null){
          hideInputKeyBoard(getCurrentFocus());
        }

      }
    });
  }

  private boolean validateUserPassword(){
    // Errors from an earlier attempt are cleared first, so only the current failure is shown.
    newPasswordLayout.setError("");
    retypePasswordLayout.setError("");
    // Checks run in order and stop at the first failure: empty new password, empty retype,
    // mismatch, then equality with the e-mail code. For example, "abc" and "abd" fail at the
    // mismatch step, and the error appears on the retype field.
    if (OParentUtility.isEmpty(newPasswordTextVIew.getText().toString())){
      newPasswordLayout.setError(getResources().getString(R.string.please_enter_new_password));
      return false;
    } else if (OParentUtility.isEmpty(retypePasswordTextVIew.getText().toString())){
      retypePasswordLayout.setError(getResources().getString(R.string.please_enter_confirm_password));
      return false;
    } else if (!newPasswordTextVIew.getText().toString().equals(retypePasswordTextVIew.getText().toString())){
      retypePasswordLayout.setError(getResources().getString(R.string.register_password_not_matched));
      return false;
    } else if (newPasswordTextVIew.getText().toString().equals(retypePasswordTextVIew.getText().toString())){
      // The new password must differ from the temporary code sent by e-mail
      if (newPasswordTextVIew.getText().toString().equals(tempEmailCode)){
        retypePasswordLayout.setError(getResources().getString(R.string.current_and_change_password_must_not_same));
        return false;
      }else{
        // This is the only place the field is set, so a later request carries text that passed
        // every check.
        updatedNewPassword = newPasswordTextVIew.getText().toString();
      }
    }
    return true;
  }

  private void setPasswordForRegistration(){
    // Without a network the method posts a NetworkEvent for other subscribers and sends nothing.
    if (!OParentUtility.isNetworkAvailable()) {
      EventBus.getDefault().post(new NetworkEvent());
      return;
    }
    OParentUserRequest oParentUserRequest = new OParentUserRequest();
    UserRequestDTO userRequestDTO = new UserRequestDTO();
    userRequestDTO.setCompanyId(companyID);
    userRequestDTO.setNewPassword(updatedNewPassword);
    userRequestDTO.setUserEmail(userEmailId);
    // The temporary e-mail code is sent as the old password, and the user is marked as not logged
    // in.
    userRequestDTO.setOldPassword(tempEmailCode);
    userRequestDTO.isLoggedin(false);
    userRequestDTO.setUserId(userID);
    userRequestDTO.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
    userRequestDTO.setAppThemeId(1);
    userRequestDTO.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
    userRequestDTO.setPlatForm("ANDROID");
    userRequestDTO.setNetworkType(OParentUtility.checkNetworkType());
    userRequestDTO.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
    userRequestDTO.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
    // The device id is the platform's ANDROID_ID, read through the application context's content
    // resolver.
    userRequestDTO.setDeviceId(
        Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID));
    userRequestDTO.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
    userRequestDTO.setTimeZone(OParentDateUtility.getTimeZone());
    userRequestDTO.setNewApiFlow(true);
    // The login type id comes from stored preferences rather than from the intent.
    userRequestDTO.setLoginTypeId(sharedPreferences.getInteger("LOGIN_TYPE_ID"));
    oParentUserRequest.setUserRequestDTO(userRequestDTO);
    // The call returns nothing; this screen reacts to the outcome in
    // onEvent(RegisterPasswordEvent).
    oParentServiceManager.setPasswordForRegistration(oParentUserRequest);
  }

  @Subscribe
  public void onEvent(RegisterPasswordEvent event){
    // An event without a response is ignored, leaving the form unchanged.
    if (event.getoParentUserResponse() != null) {
      // Only a success status opens the confirmation dialog with the server's message; any other
      // status shows that message as an error under the new password field.
      if (OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
        SuccessConfirmationDialog(event.getoParentUserResponse().getResponseStatus().getMessage(), false, false);
      } else {
        newPasswordLayout.setError(event.getoParentUserResponse().getResponseStatus().getMessage());
      }
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Clears the error text each time the screen returns to the foreground.
    newPasswordLayout.setError("");
    retypePasswordLayout.setError("");
  }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden before any menu item is handled.
        if (getCurrentFocus() != null){
            hideInputKeyBoard(getCurrentFocus());
        }

        switch (item.getItemId()) {
            // The up arrow closes this screen; every item is still passed on to the superclass
            // handler.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

  @Subscribe
  public void onEvent(SuccessConfirmationClickedEvent event) {
    // Saves the email, user id and company id to shared preferences before the next screen starts,
    // and sets the extra fromSelfRegMPin to true for that screen.
    OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("USER_EMAIL",
            userEmailId);
    OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("USER_ID",
            userID);
    OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("LORNEREL_COMPANY_ID",
            companyID);
    Intent intent = new Intent(getApplicationContext(), OParentLoginAuthenticationSettingsActivity.class);
    intent.putExtra("fromSelfRegMPin", true);
    startActivity(intent);
  }
}
