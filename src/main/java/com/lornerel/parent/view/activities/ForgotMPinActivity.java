/*
 * Lets a user prove who they are with an email and password before setting a new MPIN. A tap on
 * the verify button checks the fields locally, posts ShowDialogEvent and passes both values to the
 * inherited validateApplicationUserData. The outcome is handled when an MPinForgotEvent reaches
 * onEvent on the EventBus. On a success status it either resets the stored IS_MPIN_SWITCH_SELECTED
 * flag and shows a warning, or opens OParentCreateMPinActivity. A failure status is shown under
 * the password field, and any other status is passed on as an ErrorDialogEvent.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.MPinForgotEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This is a ForgotMPinActivity class for the user to enter the data for verification.
 */
public class ForgotMPinActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar mToolbar;
    @BindView(R.id.forgot_mpin_layout)
    RelativeLayout forgotMPinLayout;
    @BindView(R.id.user_email)
    MaterialEditText userEmail;
    @BindView(R.id.user_password)
    MaterialEditText userPassword;

    @BindView(R.id.passord_error_view)
    CommonTextMedium passwordErrorView;
    @BindView(R.id.chat_message_toolbar_view)
    RelativeLayout chatMessageToolbarView;
    @BindView(R.id.verify_btn)
    LinearLayoutCompat verifyBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pin);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; every @BindView field is null until this runs.
        ButterKnife.bind(this);
        //setSupportActionBar
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just run, so this returns a bar; the up arrow it shows is
        // handled as android.R.id.home in onOptionsItemSelected, and the bar title is hidden
        // because activityTitle shows it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //setting error invisible
        passwordErrorView.setVisibility(View.GONE);
        // Injection runs here, before any click or event handler below can fire and reach injected
        // members.
        OParentApplication.get(ForgotMPinActivity.this).applicationComponent(ForgotMPinActivity.this).inject(ForgotMPinActivity.this);
        //setting the activity title
        activityTitle.setText(R.string.forgot_pin_txt);
        // This view is bound as optional, so it is null when the layout does not contain it.
        if (chatMessageToolbarView != null) {
            chatMessageToolbarView.setVisibility(View.GONE);
        }

        // A tap on the background closes the keyboard; getCurrentFocus is null when no view has
        // focus, hence the check.
        forgotMPinLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
            }
        });

        verifyBtn.setOnClickListener(v -> {
            // The button is turned off at once so a quick second tap cannot start a second
            // request; the delayed task re-enables it after 3000 ms whether or not validation
            // passed.
            verifyBtn.setClickable(false);
            verifyBtn.setEnabled(false);
            if (getCurrentFocus() != null) {
                hideInputKeyBoard(getCurrentFocus());
            }

            // ShowDialogEvent is posted only when the fields pass, so bad input shows field errors
            // and no progress dialog.
            if (validate()) {
                EventBus.getDefault().post(new ShowDialogEvent());
                validateApplicationUserData(userEmail.getText().toString(),
                        userPassword.getText().toString(), true);
            }

            // Using a Handler to delay the re-enabling of the button
            new Handler().postDelayed(() -> {
                verifyBtn.setEnabled(true);
                verifyBtn.setClickable(true);
            }, 3000);

        });

    }


    //Email and password field validation
    private boolean validate() {
        // Clears any server message from an earlier attempt before the fields are checked again.
        passwordErrorView.setVisibility(View.GONE);
        // Checks run in order: email empty, email only whitespace, email format, password empty,
        // password only whitespace. The first failure sets an error on its field and returns
        // false, so one error shows at a time. Example: an email of two spaces passes this check
        // (length 2) and fails the next.
        if (userEmail.getText().toString().length() == 0 || userEmail.getText().toString().isEmpty()) {
            userEmail.setError(getResources().getString(R.string.forgot_password_email_err_text));
            // The cast requires the field's parent to be a LinearLayoutCompat; any other parent
            // throws ClassCastException.
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) userEmail.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            userEmail.setLayoutParams(layoutParams);
            return false;
        }
        if (userEmail.getText().toString().length() > 0 && userEmail.getText().toString().trim().length() == 0) {
            userEmail.setError(getResources().getString(R.string.whitespace_err_text));
            return false;
        }

        if (!OParentUtility.validateEmail(userEmail.getText().toString())) {
            userEmail.setError(getResources().getString(R.string.valid_email_err_text));
            return false;
        }
        // The password is checked only once the email has passed all three of its checks.
        if (userPassword.getText().toString().length() == 0 || userPassword.getText().toString().isEmpty()) {
            userPassword.setError(getString(R.string.forgot_password_required));
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) userPassword.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            userPassword.setLayoutParams(layoutParams);
            return false;
        }

        if (userPassword.getText().toString().length() > 0 && userPassword.getText().toString().trim().length() == 0) {
            userPassword.setError(getString(R.string.whitespace_err_text));
            return false;
        }

        return true;

    }

    /**
     * This method is used to get the response after parent to user verification.
     *
     * @param oParentUserEvent object of MPinForgotEvent.
     */
    @Subscribe
    public void onEvent(MPinForgotEvent oParentUserEvent) {
        passwordErrorView.setVisibility(View.GONE);
        // A null response returns here and changes nothing but the cleared error line.
        if (oParentUserEvent.getoParentUserResponse() == null) {
            return;
        }
        if (oParentUserEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == oParentUserEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            // Compares the server's isMpinReq with the stored IS_MPIN_SWITCH_SELECTED. Example:
            // stored true and server false do not match, so the flag is stored as false and the
            // warning dialog is shown. When both match, the new MPIN screen opens.
            if(oParentUserEvent.getoParentUserResponse().getUserDetails().isMpinReq() != sharedPreferences.getBoolean("IS_MPIN_SWITCH_SELECTED")){
                sharedPreferences.storeBoolean("IS_MPIN_SWITCH_SELECTED", false);
                showBiometricWarningDialog(getApplicationContext().getResources()
                                .getString(R.string.security_settings_change_text), false,
                        false, true, false);
            }else {
                Intent mpinActivity = new Intent(getApplicationContext(), OParentCreateMPinActivity.class);
                // fromForgotMPin tells OParentCreateMPinActivity it was started from this screen.
                mpinActivity.putExtra("fromForgotMPin", true);
                startActivity(mpinActivity);
            }
        } else if (oParentUserEvent.getoParentUserResponse().getResponseStatus().getStatus() == (OParentResponseConstants.STATUS_FAILURE.getValue())) {
            // A failure status shows the server message in the line under the password field.
            passwordErrorView.setVisibility(View.VISIBLE);
            passwordErrorView.setText(oParentUserEvent.getoParentUserResponse().getResponseStatus().getMessage());
        } else {
            // Any status other than success or failure is passed on with its code and message as
            // an ErrorDialogEvent.
            EventBus.getDefault().post(new ErrorDialogEvent(oParentUserEvent.getoParentUserResponse().getResponseStatus().getStatus(), oParentUserEvent.getoParentUserResponse().getResponseStatus().getMessage()));

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back to the front, including a return from
        // OParentCreateMPinActivity, a HideDialogEvent is posted for any open progress dialog.
        EventBus.getDefault().post(new HideDialogEvent());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getCurrentFocus() != null) {
            hideInputKeyBoard(getCurrentFocus());
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                // Only the up arrow closes the screen; every item, handled or not, is still passed
                // to the superclass.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
