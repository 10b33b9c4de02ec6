/*
 * Email entry step of sign-in. onClick checks the address locally, then posts ShowDialogEvent and
 * calls validateApplicationUser, and onEvent handles the CheckUserEmailEvent reply. On success,
 * the address, country id and a role-confirmed flag are stored and OParentLoginActivity opens.
 * Otherwise the server message appears on the field, or an ErrorDialogEvent is posted for
 * FORCE_LOGOUT. onResume hides any dialog and, until IS_ROLE_CONFIRMED_BY_USER reads true, asks
 * the user to confirm the parent role.
 */
package com.lornerel.parent.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.LorneRelFamilyDevelopmentURLEnum;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.CheckUserEmailEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements AdapterView.OnItemSelectedListener for a server spinner; only onNothingSelected does
 * any work.
 */
public class OParentVerifyEmailActivity extends EventedBasedAppCompatActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.user_email)
    MaterialEditText mUserEmail;
    @BindView(R.id.verifyEmailLayout)
    RelativeLayout verifyEmailLayout;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.forgot_password_button)
    CommonTextHeavy forgotPasswordButton;
    @BindView(R.id.sign_up_button)
    CommonTextHeavy signUpButton;
    @BindView(R.id.chat_message_toolbar_view)
    RelativeLayout chatMessageToolbarView;
    @BindView(R.id.spinner1)
    Spinner selectServer;
    @BindView(R.id.server_selection_container)
    LinearLayoutCompat serverSelectionContainer;

    /**
     * Set from the IsFromPinVerification extra and defaults to false. It only decides whether the
     * toolbar with an up button is shown.
     */
    private boolean isFromMPinVerificationActivity;

    /**
     * Filled when onCreate calls inject(this).
     */
    @Inject
    OParentServiceManager oParentServiceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_email);
        ButterKnife.bind(this);

        OParentApplication.get(this)
                .applicationComponent(this)
                .inject(this);


        // Hidden by default and shown again below only when the screen is opened from PIN
        // verification.
        drawerToolbar.setVisibility(View.GONE);
        isFromMPinVerificationActivity = getIntent().getBooleanExtra("IsFromPinVerification", false);

        // This view is looked up as optional, so it may be null.
        if (chatMessageToolbarView != null) {
            chatMessageToolbarView.setVisibility(View.GONE);
        }
        if (isFromMPinVerificationActivity) {
            drawerToolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(drawerToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            activityTitle.setText(getResources().getString(R.string.login_with_email_txt));

        }

        // Tapping the background closes the keyboard of whichever view has focus.
        verifyEmailLayout.setOnClickListener(v -> {
            if (getCurrentFocus() != null) {
                hideInputKeyBoard(getCurrentFocus());
            }
        });

        forgotPasswordButton.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), ForgotPasswordActivity.class)));

        signUpButton.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), SelfRegistrationActivity.class)));
    }

    /**
     * The keyboard is hidden first. The progress dialog and the server check start only when
     * validate passes.
     */
    @OnClick(R.id.verify_email_btn)
    public void onClick() {
        if (getCurrentFocus() != null) {
            hideInputKeyBoard(getCurrentFocus());
        }
        if (validate()) {

            EventBus.getDefault().post(new ShowDialogEvent());

            validateApplicationUser(mUserEmail.getText().toString());
        }
    }

    /**
     * Runs three checks in order and stops at the first failure, putting that message on the
     * field: empty text, then text that ValidEmailAddress rejects, then whitespace-only text.
     * Returns true only when every check passes.
     */
    private boolean validate() {
        if (mUserEmail.getText().toString().length() == 0 || mUserEmail.getText().toString().isEmpty()) {
            mUserEmail.setError(getString(R.string.forgot_password_email_err_text));
            return false;
        } else if (!ValidEmailAddress(mUserEmail.getText().toString())) {
            mUserEmail.setError("Invalid Username");
            return false;
        } else if (mUserEmail.getText().toString().length() > 0 && mUserEmail.getText().toString().trim().length() == 0) {
            mUserEmail.setError("No whitespace characters allowed.");
            return false;
        }

        return true;
    }

    /**
     * Compiles the pattern on each call and requires the whole string to match. The string must be
     * allowed local-part characters, then @, then either four dot-separated groups of one to three
     * digits in square brackets, or labels each followed by a dot and ending in a label of at
     * least two letters. A domain with no dot fails, as does one whose last label is a single
     * letter or contains digits.
     */
    public static boolean ValidEmailAddress(String email) {
        final Pattern EMAIL_PATTERN = Pattern.compile(
                "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$"
        );
        return EMAIL_PATTERN.matcher(email).matches();
    }

    /**
     * Sends the user to the home screen instead of going back
     */
    @Override
    public void onBackPressed() {

        // Opens the launcher with ACTION_MAIN and CATEGORY_HOME. super is not called, so this
        // activity stays in its task behind the launcher.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    /**
     * Handles the result of the e-mail check
     *
     * @param event subscriber event
     */
    @Subscribe
    public void onEvent(CheckUserEmailEvent event) {

        // remove AppUpdateLastDisplayedDate from shared preference
        sharedPreferences.storeString("APP_UPDATE_POPUP_LAST_DISPLAYED_DATE", null);

        // On success, FCM_TOKEN is reset to an empty string and the typed email is stored, not a
        // value from the server. Storing IS_ROLE_CONFIRMED_BY_USER as true stops onResume from
        // asking about the role again.
        if (event.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
            sharedPreferences.storeString("FCM_TOKEN", "");
            sharedPreferences.storeString("USER_EMAIL", mUserEmail.getText().toString());
            sharedPreferences.storeInteger("COUNTRY_ID_VALUE", event.getoParentUserResponse().getCountryId());

            sharedPreferences.storeBoolean("IS_ROLE_CONFIRMED_BY_USER", true);

            startActivity(new Intent(this, OParentLoginActivity.class));
        } else if (event.getoParentUserResponse() == null) {
            // A null response stops here without feedback; the status checks below need a non-null
            // response.
            return;
        } else if (OParentResponseConstants.FORCE_LOGOUT.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
            // FORCE_LOGOUT raises an error dialog through EventBus with the status and message.
            // Any other status shows its message on the email field.
            EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(), event.getoParentUserResponse().getResponseStatus().getMessage()));
        } else {
            mUserEmail.setError(event.getoParentUserResponse().getResponseStatus().getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any progress dialog left open by an earlier check when the screen comes back into
        // view.
        EventBus.getDefault().post(new HideDialogEvent());

        // The role prompt appears on every resume until the flag reads true, which is set by a
        // successful email check.
        if (!sharedPreferences.getBoolean("IS_ROLE_CONFIRMED_BY_USER")) {

            showUserRoleConfirmationDialog(getResources().getString(R.string.parent_confirmation));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button finishes the activity, while the back key goes to the home screen instead.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reuses the custom error dialog layout as a yes/no prompt. The status icon and title are
     * hidden, the logo is shown and the message uses size 16. setCancelable(false) means back or
     * an outside touch cannot close it.
     */
    private void showUserRoleConfirmationDialog(String errorResponse) {
        AlertDialog.Builder pinAlertDialog = new AlertDialog.Builder(this);
        pinAlertDialog.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        int textColorInt = getResources().getColor(R.color.colorNavyBlue);
        View dialogView = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView successIcon = (ImageView) dialogView.findViewById(R.id.image_icon);
        ImageView lorneRelIcon = (ImageView) dialogView.findViewById(R.id.image_icon_lornerel_logo);
        successIcon.setVisibility(View.GONE);
        lorneRelIcon.setVisibility(View.VISIBLE);
        CommonTextMedium description = (CommonTextMedium) dialogView.findViewById(R.id.custom_title);
        description.setGravity(1);
        description.setVisibility(View.GONE);
        description.setTextColor(textColorInt);
        CommonTextMedium descriptionText = (CommonTextMedium) dialogView.findViewById(R.id.custom_description);
        descriptionText.setText(errorResponse);
        descriptionText.setTextSize(16);
        descriptionText.setGravity(3);

        CommonTextMedium cancelTextView = (CommonTextMedium) dialogView.findViewById(R.id.cancel_text);
        View dividerView = dialogView.findViewById(R.id.divider_line);
        cancelTextView.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        // The No option and its divider are shown only while the role is unconfirmed, which is
        // also the only state in which onResume calls this method.
        if (!sharedPreferences.getBoolean("IS_ROLE_CONFIRMED_BY_USER")) {
            cancelTextView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }

        cancelTextView.setText(R.string.no_txt);
        CommonTextMedium okTextView = (CommonTextMedium) dialogView.findViewById(R.id.ok_text);
        okTextView.setText(R.string.yes_txt);
        pinAlertDialog.setView(dialogView);
        pinAlertDialog.create();
        AlertDialog alertDialog = pinAlertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Yes only closes the dialog and stores nothing, so the prompt comes back on the next
        // resume.
        okTextView.setOnClickListener(v -> {
            alertDialog.dismiss();

        });
        // No closes the dialog and opens the apps list screen.
        cancelTextView.setOnClickListener(v -> {
            alertDialog.dismiss();
            startActivity(new Intent(getApplicationContext(), LorneRelAppsListActivity.class));
        });
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }
    /**
     * When the spinner has no selection, SELECTED_SERVER is set to the TestServer1 URL.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

        sharedPreferences.storeString("SELECTED_SERVER", LorneRelFamilyDevelopmentURLEnum.TestServer1.getUrl());
    }
}
