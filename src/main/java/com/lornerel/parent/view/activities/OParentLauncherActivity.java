/*
 * Shows a full-screen splash screen and, after a delay, sends the user to the next screen.
 * onCreate records any push notification data from the launch intent into shared preferences and
 * clears a stored child sign-in time once it is old enough. onResume then posts a delayed task
 * that picks the destination from the intent's deep link or from stored login, PIN and biometric
 * flags. onPause cancels a pending task. The hasRouted flag keeps a later resume from routing
 * twice, except when biometric routing fails and resets it.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.view.context.OParentApplication;

import java.util.Objects;

import javax.inject.Inject;

public class OParentLauncherActivity extends EventedBasedAppCompatActivity {
    /**
     * Duration of wait
     **/
    private static int SPLASH_TIME_OUT = 3000;

    /**
     * Handler for the pending splash delay
     **/
    private final Handler splashHandler = new Handler();

    /**
     * Set once the splash delay has routed onward
     **/
    private boolean hasRouted = false;

    /**
     * Service manager
     **/
    @Inject
    OParentServiceManager oParentServiceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Remove notification bar
        this.getWindow().setFlags
                (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.

                        LayoutParams.FLAG_FULLSCREEN);
        // setHideOverlayWindows exists only from Android 12 (API 31), so older devices skip hiding
        // other apps' overlay windows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.getWindow().setHideOverlayWindows(true);
        }

        //set activity layout
        setContentView(R.layout.activity_launcher);

        // The layout must already be set, because ButterKnife binds against the inflated view
        // hierarchy.
        ButterKnife.bind(this);

        OParentApplication.get(this).applicationComponent(this).inject(this);

        // Runs on every creation, so a launch without a notificationType extra resets
        // IS_NOTIFY_REDIRECT to false.
        notificationRedirection();

        // A null or empty stored time skips the check. A time that checkDateBeforeDay accepts is
        // cleared, and IS_CHILD_SIGNED_OUT is reset to false.
        if (sharedPreferences.getString("CHILD_SIGNED_IN_TIME") != null && !sharedPreferences.getString("CHILD_SIGNED_IN_TIME").isEmpty()) {
            if (OParentDateUtility.checkDateBeforeDay(sharedPreferences.getString("CHILD_SIGNED_IN_TIME"))) {
                sharedPreferences.storeString("CHILD_SIGNED_IN_TIME", null);
                sharedPreferences.storeBoolean("IS_CHILD_SIGNED_OUT", false);
            }
        }
    }

    private void notificationRedirection() {
        // The extras carry the notification fields as strings, and they are parsed to ints below.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("notificationType") != null) {
            sharedPreferences.storeBoolean("IS_NOTIFY_REDIRECT", true);
            //store notification details in shared preference
            sharedPreferences.storeInteger("NOTIFICATION_TYPE_ID", Integer.parseInt(Objects.requireNonNull(getIntent().getExtras().getString("notificationType"))));
            // companyId and centerId must be present and numeric. requireNonNull throws
            // NullPointerException when one is missing, and parseInt throws NumberFormatException
            // on non-numeric text; either one makes onCreate fail.
            sharedPreferences.storeInteger("NOTIFICATION_COMPANY_ID", Integer.parseInt(Objects.requireNonNull(getIntent().getExtras().getString("companyId"))));
            sharedPreferences.storeInteger("NOTIFICATION_CENTER_ID", Integer.parseInt(Objects.requireNonNull(getIntent().getExtras().getString("centerId"))));

            // Type 20 stores the chat thread identifiers. Any other type needs an appUserNotifyId
            // extra instead, which is parsed the same way.
            if (20 == Integer.parseInt(Objects.requireNonNull(getIntent().getExtras().getString("notificationType")))) {
                sharedPreferences.storeString("TO_CHAT_USER_ID", getIntent().getExtras().getString("tochatuserId"));
                sharedPreferences.storeString("THREAD_ID", getIntent().getExtras().getString("threadId"));
                sharedPreferences.storeString("DEVICE_USER_ID", getIntent().getExtras().getString("deviceuserId"));
                sharedPreferences.storeInteger("NOTIFICATION_TYPE_ID", Integer.parseInt(Objects.requireNonNull(getIntent().getExtras().getString("notificationType"))));
            } else {
                sharedPreferences.storeInteger("APP_USER_NOTIFY_ID", Integer.parseInt(Objects.requireNonNull(getIntent().getExtras().getString("appUserNotifyId"))));
            }
        } else {
            sharedPreferences.storeBoolean("IS_NOTIFY_REDIRECT", false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These are reset on every resume, before the hasRouted check, so they are cleared even
        // when no new routing is scheduled.
        sharedPreferences.storeString("NAVIGATION_SIDE_MENU_LIST", "");
        sharedPreferences.storeBoolean("IS_FROM_SWITCH_CENTER", false);
        if (sharedPreferences.getBoolean("IS_BIOMETRIC_REQUIRED")) {
            // SPLASH_TIME_OUT is static, so once it is lowered to 1000 ms the shorter delay stays
            // for later launches in the same process, even if biometrics are turned off.
            SPLASH_TIME_OUT = 1000;
        }
        // After the delayed task has routed, coming back to this activity does not start another
        // splash or route again.
        if (hasRouted) {
            return;
        }
        // Posted through splashHandler so onPause can cancel it. If a pause happens within the
        // delay, hasRouted stays false and the next resume posts a fresh full delay.
        splashHandler.postDelayed(() -> {
            hasRouted = true;
            // A deep link takes priority over every stored flag. With an IKEY query parameter, its
            // value goes to registration as Invitation_key; any other link goes to email
            // verification.
            Uri deepLinkData = getIntent().getData();
            if (deepLinkData != null) {
                if (deepLinkData.getQueryParameter("IKEY") != null) {
                    Intent intent = new Intent(getApplicationContext(), ParentPortalRegistrationActivity.class);
                    intent.putExtra("Invitation_key", deepLinkData.getQueryParameter("IKEY"));
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getApplicationContext(), OParentVerifyEmailActivity.class));

                }
            } else {
                // A returning user needs both a stored USER_EMAIL and IS_MPIN_UPDATED. The
                // branches below are tried in order, so the dashboard for a notification tap comes
                // before biometrics, which come before the PIN screen.
                if (sharedPreferences.getString("USER_EMAIL") != null && sharedPreferences.getBoolean("IS_MPIN_UPDATED")) {
                    if (sharedPreferences.getBoolean("HOME_ACTIVITY_IS_VISIBLE") && sharedPreferences.getBoolean("IS_NOTIFY_REDIRECT") && sharedPreferences.getBoolean("IS_LOGGED_In")) {
                        startActivity(new Intent(getApplicationContext(), HomeDashboardFeedActivity.class));
                    } else if (sharedPreferences.getBoolean("IS_BIOMETRIC_REQUIRED")) {
                        if (isDeviceCredentialEnrolled) {
                            startActivity(new Intent(getApplicationContext(), BioMetricAuthenticationActivity.class));
                        } else {
                            // Cleared so that when the activity resumes after the not-enrolled
                            // dialog, a new delayed route is posted.
                            hasRouted = false;
                            showBiometricNotEnrollDialog(getResources().getString(R.string.device_credential_not_enrolled_text));
                        }
                    } else if (sharedPreferences.getBoolean("IS_MPIN_SWITCH_SELECTED")) {
                        Intent intent = new  Intent(this,OParentMPinVerificationActivity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getApplicationContext(), OParentVerifyEmailActivity.class));
                    }
                } else {
                    // Here USER_EMAIL is null or IS_MPIN_UPDATED is false. If IS_MPIN_UPDATED is
                    // still set, the stored preferences are wiped before the user starts over at
                    // email verification.
                    if (sharedPreferences.getBoolean("IS_MPIN_UPDATED")) {
                        clearAllPreference();
                    }

                    startActivity(new Intent(getApplicationContext(), OParentVerifyEmailActivity.class));
                }
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing null removes every pending callback and message on this handler, which here is
        // only the delayed routing task.
        splashHandler.removeCallbacksAndMessages(null);
    }
}
