/*
 * Drives a two-step self-registration screen: the user first enters an email, which is checked
 * locally and sent to the service to request a verification code, and then enters a six-character
 * code, which is sent for verification. The isMailSent flag decides which step the verify button
 * performs. Server replies arrive later as SelfRegistrationEvent through EventBus, where onEvent
 * advances the flag and stores the ids from the reply, or opens RegisterPasswordActivity once the
 * code is accepted. Progress, network and error dialogs are requested by posting events, except
 * the success dialog, whose OK button swaps the email field for the pin field.
 */
package com.lornerel.parent.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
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
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SelfRegistrationEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelfRegistrationActivity extends EventedBasedAppCompatActivity
{
    @BindView(R.id.chat_message_toolbar_view)
    RelativeLayout chatMessageToolbarView;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar mToolbar;

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.self_registration_layout)
    RelativeLayout selfRegistrationLayout;

    @BindView(R.id.mpin_view)
    PinEntryEditText mpin_data;

    @BindView(R.id.mail_sent_help_text)
    CommonTextMedium mailSentHelpText;

    @BindView(R.id.verify_btn_txt)
    CommonTextMedium verifyBtnTxt;

    @BindView(R.id.verify_btn)
    MaterialRippleLayout verifyEmailBtn;

    @BindView(R.id.user_email)
    MaterialEditText userEmail;

    @BindView(R.id.error_view)
    CommonTextMedium errorView;

    @BindView(R.id.app_logo)
    ImageView appLogo;

    @BindView(R.id.resend_code_layout)
    LinearLayoutCompat resendCodeLayout;

    /**
     * False while the email is being collected, and true once a send or resend reply succeeded. It
     * controls the verify button, Up and Back, and is reset by onClickResend and by the
     * non-success branches of onEvent.
     */
    boolean isMailSent = false;
    /**
     * Code read from the pin field when verify is pressed. On success it is passed on as
     * tempEmailCode, and it is cleared on resend and on failure.
     */
    private String mPinValue;

    private String emailId;
    /**
     * userId, companyId and roleId stay 0 until a first-step success reply supplies nonzero
     * values. They are sent back with code verification and with resend.
     */
    private int userId;
    private int companyId;
    private int roleId;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_registration);

        // Binding must happen before any view field is touched, because setSupportActionBar right
        // below needs mToolbar.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        OParentApplication.get(this).applicationComponent(this).inject(this);
        activityTitle.setText(R.string.email_txt);

        // This view is looked up optionally and can be null when the layout lacks it.
        if(chatMessageToolbarView != null)
        {
            chatMessageToolbarView.setVisibility(View.GONE);
        }

        // Tapping the background only dismisses the soft keyboard; it does nothing else.
        selfRegistrationLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                /** * Hide key pad */
                if (getCurrentFocus() != null)
                {
                    hideInputKeyBoard(getCurrentFocus());
                }
            }
        });
    }


    /**
     * validate pin number
     *
     * @param pinNumber
     */
    private void validateCode(String pinNumber)
    {
        // Without a network this posts NetworkEvent and sends nothing. Otherwise the reply comes
        // back as a SelfRegistrationEvent while isMailSent is true, which leads onEvent into the
        // branch that opens RegisterPasswordActivity.
        if (!OParentUtility.isNetworkAvailable())
        {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();

        userRequest.setUserId(userId);
        userRequest.setCompanyId(companyId);
        // The email is read from the field, which is hidden but still holds the address that
        // received the code.
        userRequest.setUserEmail(userEmail.getText().toString());
        userRequest.setEmailCode(pinNumber);
        baseUserRequestDetailsConstructionVO(userRequest);

        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.verifyCodeForRegistration(oParentUserRequest);
    }


    @OnClick(R.id.verify_btn)
    public void onClick()
    {
        /** * Hide key pad */
        if (getCurrentFocus() != null)
        {
            hideInputKeyBoard(getCurrentFocus());
        }

        // In the email step the button requests a code; in the pin step it verifies the entered
        // code.
        if(!isMailSent)
        {
            // When validation fails, the error is already shown on the field and no progress
            // dialog is posted.
            if(validateEmail())  //call the service for validate email
            {
                EventBus.getDefault().post(new ShowDialogEvent());
                // Saved so that onClickResend can reuse the address after the email field is
                // hidden.
                emailId = userEmail.getText().toString();
                sendVerificationCode(emailId);

            }
        }
        else
        {
            // Clears any earlier server or pin error before the new input is checked.
            errorView.setVisibility(View.GONE);

            mPinValue = mpin_data.getText().toString();
            if(validatePin())
            {
                EventBus.getDefault().post(new ShowDialogEvent());
                validateCode(mPinValue);
            }
        }

    }


    @OnClick(R.id.resend_code_layout)
    public void onClickResend()
    {
        EventBus.getDefault().post(new ShowDialogEvent());
        // Setting this to false makes the resend reply go through onEvent's first-step branch.
        // That branch refreshes the ids and shows the success dialog instead of opening
        // RegisterPasswordActivity.
        isMailSent = false;
        mPinValue = "";
        mpin_data.getText().clear();
        resendVerificationCode(emailId);

    }

    /*
     * Validate email
     * */
    private boolean validateEmail()
    {
        errorView.setVisibility(View.GONE);
        // An empty field shows an error and moves the field's gravity to bottom-left. The cast
        // assumes the field's parent is a LinearLayoutCompat.
        if (userEmail.getText().toString().length() == 0 || userEmail.getText().toString().isEmpty())
        {
            userEmail.setError(getString(R.string.forgot_password_email_err_text));
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) userEmail.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            userEmail.setLayoutParams(layoutParams);
            return false;
        }
        // Catches input made only of spaces: "   " has length 3 but a trimmed length of 0.
        if (userEmail.getText().toString().length() > 0 && userEmail.getText().toString().trim().length() == 0) {
            userEmail.setError(getString(R.string.whitespace_err_text));
            return false;
        }
        // Only a nonblank address reaches the format check.
        if (!OParentUtility.validateEmail(userEmail.getText().toString())) {
            userEmail.setError(getResources().getString(R.string.valid_email_err_text));
            return false;
        }
        return true;
    }


    /**
     * @param emailId send verification code to the email
     */
    private void sendVerificationCode(String emailId)
    {
        // Without a network this posts NetworkEvent and returns, so no request is made.
        if (!OParentUtility.isNetworkAvailable())
        {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        // The default key is kept if the country lookup throws. Either value is then mapped to the
        // code that is sent.
        String countryTypeName = LoginTypeConstants.DEFAULT.getKey();
        try
        {
            countryTypeName = OParentUtility.getCountryIdCode(this);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setUserEmail(emailId);
        userRequest.setCountryTypeCode(OParentUtility.getCountryCodeFromCountryName(countryTypeName));
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.verifyEmailForRegistration(oParentUserRequest);
    }


    private void resendVerificationCode(String emailId)
    {
        if (!OParentUtility.isNetworkAvailable())
        {
            // onClickResend has already set this to false, so it is restored here to keep the
            // screen in the pin step when nothing can be sent.
            isMailSent = true;
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setUserEmail(emailId);
        userRequest.setCompanyId(companyId);
        userRequest.setUserId(userId);
        userRequest.setRoleId(roleId);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.resendVerificationCode(oParentUserRequest);

    }


    /*
                 * Validate Pin
                 * */
    private boolean validatePin()
    {
        errorView.setVisibility(View.GONE);
        // Rejects a null or empty code first, then any code shorter than 6 characters. For
        // example, "12345" fails with the six-character error and "123456" passes. Only the lower
        // bound is checked.
        if (mPinValue == null || mPinValue.length() == 0 || mPinValue.isEmpty())
        {
            errorView.setText(getResources().getString(R.string.verification_code_empty_error));
            errorView.setVisibility(View.VISIBLE);
            return false;
        } else if (mPinValue.length() < 6)
        {
            errorView.setText(getResources().getString(R.string.mpin_char_count_6_error));
            errorView.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * Handles the replies to send, verify and resend alike; isMailSent is what tells them apart.
     * Every reply first hides the inline error.
     */
    @Subscribe
    public void onEvent(final SelfRegistrationEvent event)
    {
        errorView.setVisibility(View.GONE);
        if (event.getoParentUserResponse() != null)
        {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus())
            {
                // ROLE_ID is stored on every success, even when it is 0, whereas the roleId field
                // changes only for nonzero values.
                OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("ROLE_ID", event.getoParentUserResponse().getRoleId());

                // DOMAIN_URL is overwritten only by a non-null, nonempty URL, so a reply without
                // one keeps the stored value.
                if(event.getoParentUserResponse().getAppBaseURL() != null && !event.getoParentUserResponse().getAppBaseURL().
                        isEmpty())
                {
                    OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("DOMAIN_URL",
                            event.getoParentUserResponse().getAppBaseURL());
                }
                // This branch runs for the first success after a send or a resend.
                if(!isMailSent)
                {
                    isMailSent = true;
                    // Zero values keep the earlier ids, so a reply that carries no ids does not
                    // wipe them.
                    if(event.getoParentUserResponse().getUserId() != 0)
                    {
                        userId = event.getoParentUserResponse().getUserId();
                    }
                    if(event.getoParentUserResponse().getCompanyId() != 0)
                    {
                        companyId = event.getoParentUserResponse().getCompanyId();
                    }
                    if(event.getoParentUserResponse().getRoleId() != 0)
                    {
                        roleId = event.getoParentUserResponse().getRoleId();
                    }
                    showMailSentSuccessMessage(event.getoParentUserResponse().getResponseStatus().getMessage());
                }
                else
                {
                    // The code was accepted. This activity is not finished, so it stays on the
                    // back stack beneath the password screen.
                    Intent mRegisterIntent = new Intent(getApplicationContext(), RegisterPasswordActivity.class);
                    mRegisterIntent.putExtra("emailId", userEmail.getText().toString());
                    mRegisterIntent.putExtra("tempEmailCode",mPinValue);
                    mRegisterIntent.putExtra("userId",userId);
                    mRegisterIntent.putExtra("companyId", companyId);
                    startActivity(mRegisterIntent);
                }
            } else if (event.getoParentUserResponse().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_FAILURE.getValue())
            {
                // The pin field becomes visible only after the success dialog's OK. A failed email
                // send therefore stays in the email step, and a failed verify or resend stays in
                // the pin step.
                isMailSent = mpin_data.getVisibility() == View.VISIBLE;
                errorView.setVisibility(View.VISIBLE);
                mPinValue = "";
                mpin_data.getText().clear();
                errorView.setText(event.getoParentUserResponse().getResponseStatus().getMessage());

            } else
            {
                // Any status other than success or failure is shown through ErrorDialogEvent,
                // which carries that status and message.
                isMailSent = mpin_data.getVisibility() == View.VISIBLE;
                EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(), event.getoParentUserResponse().getResponseStatus().getMessage()));
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (getCurrentFocus() != null)
        {
            hideInputKeyBoard(getCurrentFocus());
        }
        if (item.getItemId() == android.R.id.home)
        {
            // In the pin step, Up relaunches this activity from its own starting intent with
            // FLAG_ACTIVITY_CLEAR_TOP, so the screen starts over at the email step. In the email
            // step it simply finishes.
            if(isMailSent)
            {
                Intent intent = new Intent(getIntent());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
            else
            {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }



    /**To show mail sent successful messge
     *
     * @param message
     */
    private void showMailSentSuccessMessage(String message)
    {
        // Hides the progress dialog that was posted before the request.
        EventBus.getDefault().post(new HideDialogEvent());
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Not cancelable and has no cancel button, so only OK moves the screen to the pin step.
        alertDialog.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        int iconCode = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
        String errorCode = OParentTextConstants.SUCCESS.getMessage();
        int errorColor = getResources().getColor(R.color.alert_dialogue_success_bg);
        View convertView = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView iconView = convertView.findViewById(R.id.image_icon);
        iconView.setImageResource(iconCode);
        CommonTextMedium userNameView = convertView.findViewById(R.id.custom_title);
        userNameView.setGravity(Gravity.CENTER_HORIZONTAL);
        userNameView.setText(errorCode);
        userNameView.setTextColor(errorColor);
        CommonTextMedium messageView = convertView.findViewById(R.id.custom_description);
        messageView.setText(message);
        CommonTextMedium cancelView = convertView.findViewById(R.id.cancel_text);
        View dividerLine = convertView.findViewById(R.id.divider_line);
        cancelView.setVisibility(View.GONE);
        dividerLine.setVisibility(View.GONE);

        CommonTextMedium okBtn = convertView.findViewById(R.id.ok_text);
        alertDialog.setView(convertView);
        alertDialog.create();
        // show() builds and displays the dialog. Its return value is kept so the OK handler can
        // dismiss it.
        final AlertDialog lAlertDialog = alertDialog.show();
        okBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                lAlertDialog.dismiss();
                // Switches the screen to the pin step. The pin field's visibility set here is what
                // onEvent's failure branches read to rebuild isMailSent.
                activityTitle.setText(R.string.code_txt);
                appLogo.setImageDrawable(getResources().getDrawable(R.mipmap.key_icon));
                mailSentHelpText.setText(getResources().getString(R.string.self_reg_mail_sent_info_txt));

                userEmail.setVisibility(View.GONE);
                mpin_data.setVisibility(View.VISIBLE);

                verifyBtnTxt.setText(getResources().getText(R.string.verify_btn_txt));
                resendCodeLayout.setVisibility(View.VISIBLE);

                //show the keypad/cursor for pin entry
                mpin_data.requestFocus();
                // requestFocus runs first so that getCurrentFocus returns the pin field for the
                // keyboard.
                if (getCurrentFocus() != null)
                {
                    showInputKeyBoard(getCurrentFocus());
                }
            }
        });
    }




    @Override
    public void onBackPressed()
    {
        // The default back handling runs first. In the pin step the activity then relaunches
        // itself from its starting intent; otherwise finish() is called.
        super.onBackPressed();
        if(isMailSent)
        {

            Intent intent = new Intent(getIntent());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else
        {
            this.finish();
        }

    }
}
