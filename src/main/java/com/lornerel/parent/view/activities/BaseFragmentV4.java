/*
 * Base fragment variant that injects the service manager in onCreate and toggles a progress
 * indicator on EventBus show and hide dialog events while resumed. It also fills the common user,
 * app, device, network and time fields of a request. Unlike BaseFragment, it caches no preference
 * values, and it reads the user and login type from the static sharedPreferences of
 * EventedBasedAppCompatActivity.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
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

public class BaseFragmentV4 extends Fragment {

    @BindView(R.id.dot_progress_bar)
    protected AVLoadingIndicatorView dotProgressBar;

    @BindView(R.id.progressbar)
    protected RelativeLayout progressBarLayout;

    @Inject
    OParentServiceManager oParentServiceManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity() supplies the context here, so the fragment must be attached when onCreate
        // runs.
        OParentApplication.get(getActivity())
                .applicationComponent(getActivity())
                .inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with register in onResume, so events are delivered only while the fragment is
        // resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(ShowDialogEvent event) {
        // Both views are shown together, gated only on dotProgressBar. When dotProgressBar is
        // null, neither view changes.
        if (dotProgressBar != null) {
            dotProgressBar.setVisibility(View.VISIBLE);
            progressBarLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(HideDialogEvent event) {
        // Hides both views under the same single check as the show handler, keeping the two in
        // step.
        if (dotProgressBar != null) {
            dotProgressBar.setVisibility(View.GONE);
            progressBarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Mutates and returns the same request. USER_ID and LOGIN_TYPE_ID come from the static
     * EventedBasedAppCompatActivity.sharedPreferences, which must be non-null when this is called.
     * The device id goes through OParentSharedPreferenceManager's app context. No device model is
     * set here.
     */
    public UserRequest baseUserRequestDetailsConstructionVO(UserRequest request) {
        request.setUserId(EventedBasedAppCompatActivity.sharedPreferences.getInteger("USER_ID"));
        request.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        request.setAppThemeId(1);
        request.setLoginTypeId(EventedBasedAppCompatActivity.sharedPreferences.getInteger("LOGIN_TYPE_ID"));
        request.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        request.setPlatForm("ANDROID");
        request.setNetworkType(OParentUtility.checkNetworkType());
        request.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        request.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        request.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));
        request.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        request.setTimeZone(OParentDateUtility.getTimeZone());
        request.setNewApiFlow(true);
        return request;
    }
}
