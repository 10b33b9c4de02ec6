/*
 * Base fragment that receives a service manager by injection and caches the stored center, user,
 * company and family values from shared preferences. It shows or hides a progress indicator in
 * response to EventBus dialog events. onCreate must run before the cached fields or
 * oParentServiceManager are used. Events are delivered only between onResume and onPause.
 * baseUserRequestDetailsConstructionVO stamps the user, app, device, network and time details onto
 * a request.
 */
package com.lornerel.parent.view.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseFragment extends Fragment {
    /**
     * Copied from preferences once in onCreate, so they do not follow later preference changes.
     */
    public int centerID,userID,companyID,familyID;
    public String centerTimeZone,centerName;

    @Inject
    OParentServiceManager oParentServiceManager;

    /**
     * Bound elsewhere as optional views, so these stay null in layouts that lack the ids, which is
     * why the event handlers check them.
     */
    @BindView(R.id.dot_progress_bar)
    protected AVLoadingIndicatorView dotProgressBar;

    @BindView(R.id.progressbar)
    protected RelativeLayout  progressBarLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireContext() throws if the fragment is not attached, and injection happens before
        // the preference reads so oParentServiceManager is set as early as possible.
        OParentApplication.get(requireContext())
                .applicationComponent(requireContext())
                .inject(this);
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        familyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID");

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with register in onResume, so the fragment gets no events while paused and
        // EventBus holds no reference to it then.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber is registered twice, so this relies on onPause
        // having unregistered it before the next resume.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(ShowDialogEvent event) {
        // Each view is checked on its own because either one may be missing from the layout.
        if(dotProgressBar!=null) {
            dotProgressBar.setVisibility(View.VISIBLE);
        }
        if(progressBarLayout!=null) progressBarLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEvent(HideDialogEvent event) {
        if(dotProgressBar!=null) {
            dotProgressBar.setVisibility(View.GONE);
        }


        if(progressBarLayout!=null) progressBarLayout.setVisibility(View.GONE);
    }

    /**
     * Mutates and returns the same request. USER_ID and LOGIN_TYPE_ID are read from preferences on
     * each call, not taken from the cached userID field.
     */
    public UserRequest baseUserRequestDetailsConstructionVO(UserRequest request) {
        request.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        request.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        request.setAppThemeId(1);
        request.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        request.setPlatForm("ANDROID");
        request.setNetworkType(OParentUtility.checkNetworkType());
        // Joins manufacturer and model with " - ", so a manufacturer "Acme" and model "X1" give
        // "Acme - X1".
        request.setDeviceModel(Build.MANUFACTURER + " - " + Build.MODEL);
        request.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        request.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        // The content resolver comes from the preference manager's app context, not from this
        // fragment's context.
        request.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));
        request.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        request.setTimeZone(OParentDateUtility.getTimeZone());
        request.setLoginTypeId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LOGIN_TYPE_ID"));
        request.setNewApiFlow(true);
        return request;
    }

    /**
     * Static helper. The view supplies the window token, so the view must be attached to a window
     * for the keyboard to be hidden.
     */
    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
