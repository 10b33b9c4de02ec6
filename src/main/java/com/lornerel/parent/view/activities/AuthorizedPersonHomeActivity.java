/*
 * Runs the home screen for an authorized person. onCreate reads the user's ids from shared
 * preferences, records the role as authorized person rather than family, injects the service
 * manager and wires the scanner icon to the QR scanner screen, asking for the camera permission
 * when it is missing. Each onResume, provided the IS_NOTIFICATION_NEED preference is false, sends
 * requests for the menu, the authorized child list, the child list and, once, the announcements.
 * Their answers arrive as EventBus events handled by the onEvent methods, which show lists, cache
 * JSON in preferences or post an ErrorDialogEvent. A decoded QR result goes to ValidateSignIn, and
 * its answer opens either the e-message screen or the child sign-in/out screen.
 */
package com.lornerel.parent.view.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.Result;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.valueobjects.AuthPersonChildDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.banner.DialogFragment;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetAuthChildListEvent;
import com.lornerel.parent.view.event.ValidateSignInEvent;
import com.lornerel.parent.view.event.getAnnouncementDetailsEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.event.getHomePageDetailsEvent;
import com.lornerel.parent.view.presenter.AuthorizedPersonDashboardChildListRecyclerViewAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * handleResult dismisses qrCodeDialog before anything else, so a dialog must be held in that field
 * whenever a scan result arrives.
 */
public class AuthorizedPersonHomeActivity extends CommonBaseActivity implements ZXingScannerView.ResultHandler {
    /**
     * Null until the inject call in onCreate runs; getAuthChildList calls through it.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.authorized_person_dashboard_child_list_recycler_view)
    RecyclerView authorizedPersonDashboardChildListRecyclerView;
    @BindView(R.id.empty_list_view)
    CommonTextMedium emptyListView;
    @BindView(R.id.scanner_view)
    ImageView scannerView;
    @BindView(R.id.auth_person_signin_child_hint_view)
    LinearLayoutCompat authPersonSigninChildHintView;
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;

    /**
     * The ids and center name are read once in onCreate and reused for every request on each
     * resume, so changes to those preferences made later are not seen until the activity is
     * created again.
     */
    private int centerId;
    private int companyId;
    private int familyId;
    private int userId;
    private int authPersonId;
    private String centerName;
    /**
     * Taken from the launching intent, false when absent, and passed on to
     * ChildrenListSignInOutActivity after a successful sign-in check.
     */
    private boolean isFromCenterSelection;
    AlertDialog qrCodeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorized_person_home);
        // Binding needs the layout to be set first, because the views are found in the window's
        // content.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        // getSupportActionBar can return null, so the display options are set only when a toolbar
        // actually became the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        activityTitle.setText(R.string.home_txt);
        centerId = sharedPreferences.getInteger("CENTER_ID");
        companyId = sharedPreferences.getInteger("LORNEREL_COMPANY_ID");
        familyId = sharedPreferences.getInteger("FAMILY_ID");
        userId = sharedPreferences.getInteger("USER_ID");
        authPersonId = sharedPreferences.getInteger("AUTH_PERSON_ID");
        centerName = sharedPreferences.getString("CENTER_NAME");
        // These two flags record the current role as authorized person and not family.
        sharedPreferences.storeBoolean("AUTHORIZED_PERSON", true);
        sharedPreferences.storeBoolean("FAMILY_PERSON", false);
        centernameView.setText(centerName);
        // Must run before onResume, because the request methods called there use the injected
        // service manager.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        isFromCenterSelection = getIntent().getBooleanExtra("isFromCenterSelection", false);
        versionCheck();
        // With the camera granted the tap opens OParentQRScannerActivity; without it, the tap only
        // asks for the permission with request code 97 and nothing is opened.
        scannerView.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(getApplicationContext(), OParentQRScannerActivity.class));
            } else {
                askForPermission(Manifest.permission.CAMERA, 97);
            }
        });
        checkForUpdate(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Boolean.FALSE.equals treats a missing (null) value like true, so both null and true skip
        // all the refresh requests below.
        Boolean isNeedNotification = sharedPreferences.getBoolean("IS_NOTIFICATION_NEED");
        if (Boolean.FALSE.equals(isNeedNotification)) {
            boolean isNeedAnnouncementAPICall = false;
            getNavigationMenuList(userId, centerId, companyId, isNeedAnnouncementAPICall);
            getAuthChildList();
            getChildList(centerId, userId, companyId);
            // The announcement handler stores this flag as true on any response, so once one
            // answer has come back, later resumes no longer request announcements.
            if (isDeviceCredentialEnrolled && Boolean.TRUE.equals(!sharedPreferences.getBoolean("IS_NEED_GET_ANNOUNCEMENT_DETAIL_API_CALL"))) {
                getAnnouncementDetails(userId, centerId, companyId);
            }
        }
    }

    @Override
    @Subscribe
    public void onEvent(getHomePageDetailsEvent event) {
        // A null response is ignored without any message to the user.
        if (event.getoParentUserResponse() != null) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
                // An empty or null child list leaves both the cached JSON and ChildList as they
                // were.
                if (event.getoParentUserResponse().getChildList() != null && !event.getoParentUserResponse().getChildList().isEmpty()) {
                    Gson gson = new Gson();
                    // The list is cached as JSON and then read back from the cache, so ChildList
                    // holds a fresh ArrayList<ChildDetailsVO> built from the stored string.
                    String jsonString = gson.toJson(event.getoParentUserResponse().getChildList());
                    sharedPreferences.storeString("CHILD_LIST_DETAILS", jsonString);
                    // The anonymous TypeToken subclass keeps the generic element type, which Gson
                    // needs to build ChildDetailsVO objects instead of plain maps.
                    final Type type = new TypeToken<ArrayList<ChildDetailsVO>>() {
                    }.getType();
                    ChildList = gson.fromJson(sharedPreferences.getString("CHILD_LIST_DETAILS"), type);
                }
            } else if (OParentResponseConstants.FORCE_LOGOUT.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
                EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(), event.getoParentUserResponse().getResponseStatus().getMessage()));
            } else {
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), event.getoParentUserResponse().getResponseStatus().getMessage()));
            }
        }
    }

    private void getAuthChildList() {
        // Without a network the request is skipped silently and the list views keep their previous
        // state.
        if (!OParentUtility.isNetworkAvailable()) {
            return;
        }
        OParentUserRequest oParentUserRequest = getMandatoryBaseValuesForRequest();
        // Adds the authorized person's id and a loggedin value of false on top of the common
        // values.
        oParentUserRequest.getUserRequest().setAuthPersonId(this.authPersonId);
        oParentUserRequest.getUserRequest().setLoggedin(false);
        oParentServiceManager.getAuthChildList(oParentUserRequest);
    }

    /**
     * Each call builds new request objects holding the center, company, family and user ids, then
     * passes the inner request to baseUserRequestDetailsConstructionVO, so callers can change the
     * result freely.
     */
    private OParentUserRequest getMandatoryBaseValuesForRequest() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerId);
        userRequest.setCompanyId(companyId);
        userRequest.setFamilyId(familyId);
        userRequest.setUserId(userId);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        return oParentUserRequest;
    }

    @Subscribe
    public void onEvent(GetAuthChildListEvent event) {
        if (event.getoParentUserResponse() != null) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
                if (event.getoParentUserResponse().getAuthChildList() != null && !event.getoParentUserResponse().getAuthChildList().isEmpty()) {
                    authorizedPersonDashboardChildListRecyclerView.setVisibility(View.VISIBLE);
                    emptyListView.setVisibility(View.GONE);
                    authPersonSigninChildHintView.setVisibility(View.VISIBLE);
                    renderAuthChildList(event.getoParentUserResponse().getAuthChildList());
                } else {
                    authorizedPersonDashboardChildListRecyclerView.setVisibility(View.GONE);
                    emptyListView.setVisibility(View.VISIBLE);
                    authPersonSigninChildHintView.setVisibility(View.GONE);
                }
                // This runs after the list branch and overrides the hint's visibility: a non-empty
                // list with QR disabled ends with the hint hidden, and an empty list with QR
                // enabled ends with it shown.
                if (event.getoParentUserResponse().isQRCodeEnabled()) {
                    scannerView.setVisibility(View.VISIBLE);
                    authPersonSigninChildHintView.setVisibility(View.VISIBLE);
                } else {
                    scannerView.setVisibility(View.GONE);
                    authPersonSigninChildHintView.setVisibility(View.GONE);
                }
            } else {
                // Unlike the other handlers, every failure here, force logout included, is posted
                // with the server's own status code.
                EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(), event.getoParentUserResponse().getResponseStatus().getMessage()));
            }
        }
    }

    private void renderAuthChildList(ArrayList<AuthPersonChildDetailsVO> authChildList) {
        // Each successful response installs a new layout manager and adapter, replacing whatever
        // list was shown before.
        authorizedPersonDashboardChildListRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        AuthorizedPersonDashboardChildListRecyclerViewAdapter authorizedPersonDashboardChildListRecyclerViewAdapter;
        authorizedPersonDashboardChildListRecyclerViewAdapter = new AuthorizedPersonDashboardChildListRecyclerViewAdapter(this, authChildList);
        authorizedPersonDashboardChildListRecyclerView.setAdapter(authorizedPersonDashboardChildListRecyclerViewAdapter);
    }

    // Sends the app to the home screen instead of closing this screen.
    @Override
    public void onBackPressed() {
        // super is not called, so the default finishing of the activity never happens; only the
        // home intent is started.
        Intent i = new Intent();
        i.setAction(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);
    }

    @Override
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent event) {
        if (event.getoParentMenuResponse() != null) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentMenuResponse().getResponseStatus().getStatus()) {
                Gson gson = new Gson();
                // The whole menu response is cached as JSON, alongside the parent's image URL and
                // name, before loadMenu builds the drawer from it.
                String jsonString = gson.toJson(event.getoParentMenuResponse());
                sharedPreferences.storeString("PARENT_IMAGE_URL", event.getoParentMenuResponse().getFamilyImageURL());
                sharedPreferences.storeString("PARENT_NAME", event.getoParentMenuResponse().getUserName());
                sharedPreferences.storeString("NAVIGATION_SIDE_MENU_LIST", jsonString);
                loadMenu(mRecyclerView, Drawer, drawerToolbar, event.getoParentMenuResponse());
            } else if (OParentResponseConstants.FORCE_LOGOUT.getValue() == event.getoParentMenuResponse().getResponseStatus().getStatus()) {
                EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentMenuResponse().getResponseStatus().getStatus(), event.getoParentMenuResponse().getResponseStatus().getMessage()));
            } else {
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), event.getoParentMenuResponse().getResponseStatus().getMessage()));
            }
        }
    }

    @Override
    public void handleResult(final Result result) {
        // The dialog is dismissed first, then the decoded text is sent for sign-in validation,
        // whose answer arrives as a ValidateSignInEvent.
        qrCodeDialog.dismiss();
        ValidateSignIn(result.getText());
    }

    @Subscribe
    public void onEvent(ValidateSignInEvent event) {
        if (event.getoParentUserResponse() != null) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
                // The conversion key is stored only when it is non-null and not blank, so an empty
                // value never overwrites a stored one.
                if (event.getoParentUserResponse().getAppConversionKey() != null && !event.getoParentUserResponse().getAppConversionKey().trim().isEmpty()) {
                    OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("APP_CONVERSION_KEY", event.getoParentUserResponse().getAppConversionKey());
                }
                Gson gson = new Gson();
                // The AWS details are cached as JSON only when present; a missing value leaves the
                // earlier cached details in place.
                if (event.getoParentUserResponse().getAttendanceAWSDetails() != null) {
                    String commonAWS = gson.toJson(event.getoParentUserResponse().getAttendanceAWSDetails());
                    sharedPreferences.storeString("COMMON_AWS_DETAILS", commonAWS);
                }
                // E-message details take precedence: when present, only the e-message screen opens
                // even if child details exist; when neither is present, nothing opens.
                if (event.getoParentUserResponse().getEMessageDetails() != null && !event.getoParentUserResponse().getEMessageDetails().isEmpty()) {
                    Intent eMessage = new Intent(this, OParentEMessageHomeActivity.class);
                    eMessage.putExtra("eMessageDetails", event.getoParentUserResponse().getEMessageDetails());
                    eMessage.putExtra("signedinfo", event.getoParentUserResponse().getSignedinUser());
                    eMessage.putExtra("childrenlist", event.getoParentUserResponse().getChildDetails());
                    eMessage.putExtra("signedinfo", event.getoParentUserResponse().getSignedinUser());
                    startActivity(eMessage);
                } else if (event.getoParentUserResponse().getChildDetails() != null && !event.getoParentUserResponse().getChildDetails().isEmpty()) {
                    Intent signInOutIntent = new Intent(this, ChildrenListSignInOutActivity.class);
                    signInOutIntent.putExtra("isFromCenterSelection", isFromCenterSelection);
                    signInOutIntent.putExtra("childrenlist", event.getoParentUserResponse().getChildDetails());
                    signInOutIntent.putExtra("signedinfo", event.getoParentUserResponse().getSignedinUser());
                    // Also passes on whether a digital signature is required for attendance.
                    signInOutIntent.putExtra("signatureUploadConfig", event.getoParentUserResponse().isAttDigitalSignReq());
                    startActivity(signInOutIntent);
                }
            } else if (OParentResponseConstants.FORCE_LOGOUT.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
                EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(), event.getoParentUserResponse().getResponseStatus().getMessage()));
            } else {
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), event.getoParentUserResponse().getResponseStatus().getMessage()));
            }
        }
    }

    @Subscribe
    public void onEvent(getAnnouncementDetailsEvent event) {
        if (event.getoParentUserResponse() != null) {
            // The flag is set on every non-null response, even one with no announcements, which
            // stops onResume from asking again.
            sharedPreferences.storeBoolean("IS_NEED_GET_ANNOUNCEMENT_DETAIL_API_CALL", true);
            if (event.getoParentUserResponse().getAnnouncementDetailsVOList().isEmpty())
                return;
            // The banner is shown only when the list has items and is made non-cancelable, so
            // setCancelable(false) keeps it open against back presses and outside taps.
            DialogFragment dialog = new DialogFragment(event.getoParentUserResponse().getAnnouncementDetailsVOList());
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "Banner");
        }
    }
}
