/*
 * Runs a two-stage password recovery. In the first stage the send button checks the email and asks
 * for a temporary code; the first success shows a dialog whose OK button swaps the email field for
 * a six-digit pin field. In the second stage, typing the sixth digit sends the email and code for
 * checking, and a later success opens ChangePasswordActivity with the email, code, user id and
 * company id. One handler, onEvent(ForgotPasswordEvent), serves both stages and uses isMailSent to
 * tell them apart. Failures show inline; any other status becomes an ErrorDialogEvent.
 */
package com.lornerel.parent.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.ForgotPasswordEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This is a ForgotPasswordActivity class for forgot password.
 */
public class ForgotPasswordActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar mToolbar;
    @BindView(R.id.user_email)
    MaterialEditText userEmail;
    @BindView(R.id.page_info_text)
    CommonTextMedium pageInfoText;
    @BindView(R.id.send_btn)
    MaterialRippleLayout sendBtn;
    @BindView(R.id.forgot_password_layout)
    RelativeLayout forgotPasswordLayout;
    @BindView(R.id.chat_message_toolbar_view)
    RelativeLayout chatMessageToolbarView;
    @BindView(R.id.mpin_view)
    PinEntryEditText mpin_data;
    @BindView(R.id.error_view)
    CommonTextMedium errorView;
    @BindView(R.id.mail_sent_help_text)
    CommonTextMedium mailSentHelpText;
    /**
     * Holds the current text of the pin field. It is sent as the password in validateCode and
     * passed on as tempEmailCode, and is cleared on resume and on a failure status.
     */
    private String mPinValue;
    /**
     * Stays false until the first success reaches onEvent, then becomes true and is never set back
     * here, so every later success counts as a validated code.
     */
    boolean isMailSent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        //setSupportActionBar
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Injection runs before any handler, so oParentServiceManager is ready when a request is
        // sent.
        OParentApplication.get(ForgotPasswordActivity.this).applicationComponent(ForgotPasswordActivity.this).inject(ForgotPasswordActivity.this);
        //setting activity name
        activityTitle.setText(R.string.forgot_password_txt);
        if (chatMessageToolbarView != null) {
            chatMessageToolbarView.setVisibility(View.GONE);
        }

        forgotPasswordLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
            }
        });
        // Only afterTextChanged does any work; the other two callbacks are left empty.
        mpin_data.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The sixth character submits the code with no button. With six characters
                // validatePin returns true, so the dialog is shown and the code sent; shorter text
                // is only recorded in mPinValue.
                if (s.length() == 6) {
                    errorView.setVisibility(View.GONE);
                    mPinValue = s.toString();

                    hideInputKeyBoard(getCurrentFocus());
                    if (validatePin()) {
                        EventBus.getDefault().post(new ShowDialogEvent());
                        validateCode(mPinValue);
                    }
                } else {
                    mPinValue = s.toString();
                }
            }
        });
    }

    private void validateCode(String mPinValue) {
        // With no network a NetworkEvent is posted and no request is built.
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
        } else {
            OParentUserRequest oParentUserRequest = new OParentUserRequest();
            UserRequest userRequest = new UserRequest();
            // The code check sends user type PARENT, logged-in false, user id 0, the email typed
            // in stage one (the field still holds it while hidden) and the typed code as the
            // password.
            userRequest.setUserType("PARENT");
            userRequest.setLoggedin(false);
            userRequest.setUserId(0);
            userRequest.setUserEmail(userEmail.getText().toString());
            userRequest.setPassword(mPinValue);
            // The inherited helper fills the shared request fields before the request is wrapped
            // and sent.
            baseUserRequestDetailsConstructionVO(userRequest);
            oParentUserRequest.setUserRequest(userRequest);
            oParentServiceManager.validateEmailCode(oParentUserRequest);
        }
    }


    /**
     * ButterKnife attaches this to send_btn during bind, so it runs only in the first stage, while
     * the button is visible.
     */
    @OnClick(R.id.send_btn)
    public void onClick() {
        if (getCurrentFocus() != null) {
            hideInputKeyBoard(getCurrentFocus());
        }
        if (validateEmail()) {
            EventBus.getDefault().post(new ShowDialogEvent());
            sendTemporaryPassword(userEmail.getText().toString());
        }
    }

    /**
     * This is used to send the temporary password to user mail id.
     *
     * @param emailId mail id of the user.
     */
    private void sendTemporaryPassword(String emailId) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
        } else {
            // Starts from the default key and keeps it if reading the device's country throws; the
            // result is then turned into the numeric country code that is sent.
            String defaultCountryCode = LoginTypeConstants.DEFAULT.getKey();
            try {
                defaultCountryCode = OParentUtility.getCountryIdCode(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            OParentUserRequest oParentUserRequest = new OParentUserRequest();
            UserRequest userRequest = new UserRequest();
            userRequest.setUserEmail(emailId);
            int countryCode = OParentUtility.getCountryCodeFromCountryName(defaultCountryCode);
            userRequest.setCountryTypeCode(countryCode);
            baseUserRequestDetailsConstructionVO(userRequest);
            oParentUserRequest.setUserRequest(userRequest);
            oParentServiceManager.forgotPassword(oParentUserRequest);
        }
    }

    //Email field validation
    private boolean validateEmail() {
        // Checks the email in order: empty, only whitespace, then format. The first failure sets
        // the field's error and returns false. Example: three spaces pass the empty check and fail
        // the whitespace check.
        errorView.setVisibility(View.GONE);
        if (userEmail.getText().toString().length() == 0 || userEmail.getText().toString().isEmpty()) {
            userEmail.setError(getString(R.string.forgot_password_email_err_text));
            // The cast requires the email field's parent to be a LinearLayoutCompat, or it throws
            // ClassCastException.
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) userEmail.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            userEmail.setLayoutParams(layoutParams);
            return false;
        } else if (userEmail.getText().toString().length() > 0 && userEmail.getText().toString().trim().length() == 0) {
            userEmail.setError(getString(R.string.whitespace_err_text));
            return false;
        } else if (!OParentUtility.validateEmail(userEmail.getText().toString())) {
            userEmail.setError(getResources().getString(R.string.valid_email_err_text));
            return false;
        }

        return true;

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clears the pin each time the screen returns to the front, such as after
        // ChangePasswordActivity, so an old code is not kept; clearing the field also fires the
        // watcher with length 0, which sets mPinValue to empty as well.
        mPinValue = "";
        mpin_data.getText().clear();
    }

    /**
     * Gives the empty error for null or empty, the count error for 1 to 5 characters, and true for
     * 6 or more.
     */
    private boolean validatePin() {
        errorView.setVisibility(View.GONE);
        if (mPinValue != null && !(mPinValue.length() == 0) && !mPinValue.isEmpty()) {
            if (mPinValue.length() < 6) {
                errorView.setText(getResources().getString(R.string.mpin_char_count_6_error));
                errorView.setVisibility(View.VISIBLE);
                return false;
            }
            return true;
        } else {
            errorView.setText(getResources().getString(R.string.mpin_empty_error));
            errorView.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * This method is used to get the response after sending the temporary password or validating the code.
     *
     * @param passwordEvent object of ForgotPasswordEvent.
     */
    @Subscribe
    public void onEvent(ForgotPasswordEvent passwordEvent) {
        errorView.setVisibility(View.GONE);
        // A null response closes the progress dialog and stops here.
        if (passwordEvent.getoParentUserResponse() == null) {
            EventBus.getDefault().post(new HideDialogEvent());
            return;
        }
        if (passwordEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == passwordEvent.getoParentUserResponse().getResponseStatus().getStatus()) {

            // A non-empty app base URL from either stage is stored under DOMAIN_URL.
            if (passwordEvent.getoParentUserResponse().getAppBaseURL() != null && !passwordEvent.getoParentUserResponse().getAppBaseURL().isEmpty()) {
                OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("DOMAIN_URL", passwordEvent.getoParentUserResponse().getAppBaseURL());
            }
            // The first success is the mail-sent reply; every later one opens the change-password
            // screen.
            if (!isMailSent) {
                isMailSent = true;
                showMailSentSuccessMessage(passwordEvent.getoParentUserResponse().getResponseStatus().getMessage());
            } else {
                Intent changePasswordIntent = new Intent(getApplicationContext(), ChangePasswordActivity.class);
                changePasswordIntent.putExtra("fromForgotPassword", true);
                changePasswordIntent.putExtra("emailId", userEmail.getText().toString());
                changePasswordIntent.putExtra("tempEmailCode", mPinValue);
                changePasswordIntent.putExtra("menuHeader", getResources().getString(R.string.change_password_txt));
                // User id and company id come from this response; the email and code come from
                // what the user typed.
                changePasswordIntent.putExtra("userId", passwordEvent.getoParentUserResponse().getUserId());
                changePasswordIntent.putExtra("companyId", passwordEvent.getoParentUserResponse().getCompanyId());
                startActivity(changePasswordIntent);

            }


        } else if (passwordEvent.getoParentUserResponse().getResponseStatus().getStatus() == (OParentResponseConstants.STATUS_FAILURE.getValue())) {
            // On failure the pin is cleared so the user types the code again; the message is set
            // after the clear, so it stays visible.
            errorView.setVisibility(View.VISIBLE);
            mPinValue = "";
            mpin_data.getText().clear();
            errorView.setText(passwordEvent.getoParentUserResponse().getResponseStatus().getMessage());
        } else {
            // Any status other than success or failure goes to the global error dialog with its
            // code and message.
            EventBus.getDefault().post(new ErrorDialogEvent(passwordEvent.getoParentUserResponse().getResponseStatus().getStatus(), passwordEvent.getoParentUserResponse().getResponseStatus().getMessage()));

        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // After the mail is sent, Enter is always taken here and never reaches the views: empty
        // input shows the empty error, 1 to 5 characters show the count error, and six characters
        // show nothing. Before the mail is sent, Enter goes through the normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && isMailSent) {
            if (mPinValue == null || mPinValue.length() == 0 || mPinValue.isEmpty()) {
                errorView.setText(getResources().getString(R.string.mpin_empty_error));
                errorView.setVisibility(View.VISIBLE);
            } else {
                if (mPinValue.length() < 6) {
                    errorView.setText(getResources().getString(R.string.mpin_char_count_6_error));
                    errorView.setVisibility(View.VISIBLE);
                }
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getCurrentFocus() != null) {
            hideInputKeyBoard(getCurrentFocus());
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                // Only the up arrow closes the screen; every item is still passed to the
                // superclass.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showMailSentSuccessMessage(String message) {
        // The progress dialog is closed before the success dialog opens.
        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so only OK closes it and switches the screen to the code
        // stage.
        aBuilder.setCancelable(false);
        LayoutInflater aInflater = getLayoutInflater();
        int s_icon = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
        String s_header = OParentTextConstants.SUCCESS.getMessage();
        int s_color = getResources().getColor(R.color.alert_dialogue_success_bg);
        View view = aInflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView image_icon = view.findViewById(R.id.image_icon);
        image_icon.setImageResource(s_icon);
        CommonTextMedium custom_title = view.findViewById(R.id.custom_title);
        custom_title.setGravity(Gravity.CENTER_HORIZONTAL);
        custom_title.setText(s_header);
        custom_title.setTextColor(s_color);
        CommonTextMedium custom_description = view.findViewById(R.id.custom_description);
        custom_description.setText(message);
        CommonTextMedium cancel_text = view.findViewById(R.id.cancel_text);
        // Only the OK action is offered; the cancel text is hidden.
        cancel_text.setVisibility(View.GONE);
        CommonTextMedium ok_text = view.findViewById(R.id.ok_text);
        aBuilder.setView(view);
        aBuilder.create();
        // show() returns the dialog it displays; that reference is what the OK listener dismisses.
        AlertDialog aAlertDialog = aBuilder.show();
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aAlertDialog.dismiss();
                // OK hides the email field and send button, shows the pin field with new
                // instructions, and moves focus and the keyboard to the pin field.
                mailSentHelpText.setVisibility(View.GONE);
                pageInfoText.setText(getResources().getString(R.string.enter_temp_password_txt));
                userEmail.setVisibility(View.GONE);
                mpin_data.setVisibility(View.VISIBLE);
                sendBtn.setVisibility(View.GONE);
                mpin_data.requestFocus();
                if (getCurrentFocus() != null) {
                    showInputKeyBoard(getCurrentFocus());
                }
            }
        });
    }
}
