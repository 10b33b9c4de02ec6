/*
 * Shows which online payment enrollment options (TAP, TPD) a center offers and passes the user's
 * choice on to OnlinePaymentAutoPayEnrollmentActivity. onCreate binds the views, reads center and
 * user ids from shared preferences, injects the service manager and requests the enrollment
 * details. The reply comes back asynchronously as an OnlinePaymentEnrollmentDetailsEvent. Its
 * handler shows or hides the two cards and stores the URLs, payment types, provider id and terms
 * list in fields. Tapping a card copies those fields into an Intent, while the info icons open a
 * dialog instead. onResume repeats the request and fills the side menu from a cached list or from
 * a getDashBoardMenuItemsEvent.
 */
package com.lornerel.parent.view.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.TermsAndConditionsListDataVO;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.valueobjects.PaymentTypeVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.OnlinePaymentEnrollmentDetailsEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OnlinePaymentEnrollmentDetailsActivity extends EventedBasedAppCompatActivity {

    //commom(adapter,drawerlayout) Ui Components
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;

    //Activity UI components
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    //Activity variables
    private String activityTitleText;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.oncare_logo_view)
    ImageView oncarelogoView;
    @BindView(R.id.payment_filter)
    ImageView paymentFilterView;
    @BindView(R.id.dialog_forTAP)
    ImageView dialogForTAP;
    @BindView(R.id.dialog_forTPD)
    ImageView dialogForTPD;
    @Inject
    OParentServiceManager oParentServiceManager;
    //Activity variables
    private int userID;
    private int companyID;
    /**
     * Shared between the click handlers and intentCall. Each handler sets it first, because
     * intentCall reads the field rather than taking it as a parameter.
     */
    private boolean isTAP = false;
    /**
     * Read once from the launching Intent and forwarded unchanged to the next screen.
     */
    private boolean isFromEnrollPaymentMenu = false;

    //Using Butter Knife bind below Ui component in onCreate
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;

    /**
     * Set only by a successful details response, and only for the option whose required flag is
     * true. Until then a card tap sends null.
     */
    private String TapTermsAndConditionsUrl, TpdTermsAndConditionsUrl;
    private int centerID;
    private String centerName;
    private String centerTimeZone;
    /**
     * Re-pointed at the views of each newly built info dialog, so they refer to the most recently
     * opened one.
     */
    private LinearLayoutCompat layoutViewForTAP, layoutViewForTPD;

    @BindView(R.id.view_TAP)
    CardView viewForTAP;
    @BindView(R.id.view_TPD)
    CardView viewForTPD;
    private String TAPPrivacyPolicyUrl, TAPFAQUrl;
    /**
     * Written by the card click handlers just before intentCall, which forwards it.
     */
    private int onlinePaymentSolution;
    private CommonTextMedium popupHeaderView;
    /**
     * Copied from every successful details response and forwarded by intentCall.
     */
    private int PaymentProviderId;
    private String TPDCardAuthorizedContent;
    private String TAPorTPDCardAuthorizedContent;
    private String TAPorTPDACHAuthorizedContent;

    public OnlinePaymentEnrollmentDetailsActivity() {
    }

    /**
     * Filled from the details response when either option is required. If neither is required, it
     * keeps its earlier value, or null.
     */
    ArrayList<PaymentTypeVO> PaymentTypeList;
    /**
     * Rebuilt on every details event, even a null one. It holds one entry after a success and is
     * empty otherwise.
     */
    ArrayList<TermsAndConditionsListDataVO> termsAndConditionsLists = null;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The layout must be set before ButterKnife.bind, since binding looks the views up in the
        // content view.
        setContentView(R.layout.online_payment_enrollmentdetail_activity);

        //Butter knife bind for all Ui components
        ButterKnife.bind(this);
        // Setup the Toolbar
        setSupportActionBar(drawerToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        oncarelogoView.setVisibility(View.VISIBLE);
        paymentFilterView.setVisibility(View.GONE);
        //Activity UI variable reference
        activityTitleText = getIntent().getStringExtra("menuHeader");
        isFromEnrollPaymentMenu = getIntent().getBooleanExtra("isFromEnrollPaymentMenu", false);


        //Setting activity header
        activityTitle.setText(activityTitleText);
        // These ids are read again later: userID, centerID and companyID feed the menu request in
        // onResume.
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        centernameView.setText(centerName);
        // Injection has to come before the request on the next line, because
        // GetOnlinePaymentEnrollmentDetails calls the injected oParentServiceManager.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        GetOnlinePaymentEnrollmentDetails();// call api for get onlinePaymentEnrollment details

        //onclick for TAP
        viewForTAP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card is disabled and dimmed while the next screen opens, so a quick second
                // tap cannot start the activity twice.
                viewForTAP.setClickable(false);
                viewForTAP.setEnabled(false);
                viewForTAP.setAlpha(0.3f);
                isTAP = true;
                // isTAP and onlinePaymentSolution must both be set before intentCall, which copies
                // the field values into the Intent.
                onlinePaymentSolution = 2;
                intentCall(TapTermsAndConditionsUrl, getResources().getString(R.string.tuition_tap_enrollment_text));

                // The Handler is created inside onClick, which runs on the main thread, so the
                // runnable re-enables the card on the UI thread after 2000 ms.
                final Handler handler = new Handler();
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Enable button
                        viewForTAP.setClickable(true);
                        viewForTAP.setEnabled(true);
                        viewForTAP.setAlpha(1f);
                    }
                };
                handler.postDelayed(runnable, 2000);
            }
        });

        //onclick for TPD
        viewForTPD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as the TAP card: disabled and dimmed for 2000 ms after a tap.
                viewForTPD.setClickable(false);
                viewForTPD.setEnabled(false);
                viewForTPD.setAlpha(0.3f);
                isTAP = false;
                onlinePaymentSolution = 1;
                intentCall(TpdTermsAndConditionsUrl, getResources().getString(R.string.tuition_tpd_enrollment_text));
                final Handler handler = new Handler();
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Enable button
                        viewForTPD.setClickable(true);
                        viewForTPD.setEnabled(true);
                        viewForTPD.setAlpha(1f);
                    }
                };
                handler.postDelayed(runnable, 2000);
            }
        });
        dialogForTPD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is updated as well as passed in, so a later intentCall sees the last
                // option whose info was viewed until a card tap overwrites it.
                isTAP = false;
                dialogForPaymentType(isTAP, getResources().getString(R.string.tuition_tpd_text));
            }
        });
        dialogForTAP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isTAP = true;
                dialogForPaymentType(isTAP, getResources().getString(R.string.tuition_tap_text));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
            // Runs on every return to this screen, so card visibility and the stored enrollment
            // data are refreshed. On first start it follows the request already made in onCreate.
            GetOnlinePaymentEnrollmentDetails();// call api for get onlinePaymentEnrollment details
      // A cached menu string skips the network call. When the cache is empty, the menu is filled
      // later by the getDashBoardMenuItemsEvent handler.
      if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))) {
        getNavigationMenuList(userID, centerID, companyID, false); // call getNavigation Menu api if shared prefernace empty
            } else {
            // Load data to upside left menu
            loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
        }
    }

    /**
     * Bundles the current field values into the Intent. Whatever the latest details response left
     * in them is what the next screen receives.
     */
    private void intentCall(String termsconditionUrl, String s) {
        Intent intent = new Intent(OnlinePaymentEnrollmentDetailsActivity.this, OnlinePaymentAutoPayEnrollmentActivity.class);
        intent.putExtra("TAPorTPDCardAuthorizedContent", TAPorTPDCardAuthorizedContent);
        intent.putExtra("termconditionUrl_Content", termsconditionUrl);
        intent.putExtra("header_name", s);
        intent.putExtra("PaymentTypeList", PaymentTypeList);
        intent.putExtra("isTAP", isTAP);//Check user select TPd or TAP (isTap==true then TAP else TPD)
        intent.putExtra("isFromEnrollPaymentMenu", isFromEnrollPaymentMenu);
        intent.putExtra("onlinePaymentSolution", onlinePaymentSolution);//Send onlinePaymentSolution Value 1/2 (1->> for TPD,2->>> for TAP)
        intent.putExtra("TermsAndConditionList", termsAndConditionsLists);
        intent.putExtra("PaymentProviderId", PaymentProviderId);
        startActivity(intent);
    }

    @Override
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent oParentMenuEvent) {
        if (oParentMenuEvent.getoParentMenuResponse() != null) {
            // Only a success status loads the menu. Any other status, like a null response, is
            // ignored without a message.
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == oParentMenuEvent.getoParentMenuResponse().getResponseStatus().getStatus()) {
                // Load data to upside left menu
                loadMenu(mRecyclerView, Drawer, drawerToolbar, oParentMenuEvent.getoParentMenuResponse());
            }
        }
    }

    Dialog paymentInfoDialog;
    private AppCompatImageView closePopupview;

    /**
     * A new Dialog is built on every tap, and the field then refers to that newest one. The isTAP
     * parameter shadows the field of the same name.
     */
    private void dialogForPaymentType(boolean isTAP, String paymentType) {
        /** Dialog for info */
        paymentInfoDialog = new Dialog(OnlinePaymentEnrollmentDetailsActivity.this);
        paymentInfoDialog.setContentView(R.layout.payment_info_dialogview);
        // The dialog cannot be cancelled by Back or by touching outside, so the close button is
        // the only way to dismiss it.
        paymentInfoDialog.setCancelable(false);
        paymentInfoDialog.setCanceledOnTouchOutside(false);
        // Set info buttons controls id
        closePopupview = paymentInfoDialog.findViewById(R.id.add_skill_close_btn);
        layoutViewForTAP = paymentInfoDialog.findViewById(R.id.text_view_forTAP);
        layoutViewForTPD = paymentInfoDialog.findViewById(R.id.text_view_forTPD);
        popupHeaderView = paymentInfoDialog.findViewById(R.id.popup_header_text);

        // Both sections are hidden first and exactly one is then shown, so the dialog never
        // displays both texts.
        layoutViewForTAP.setVisibility(View.GONE);
        layoutViewForTPD.setVisibility(View.GONE);
        popupHeaderView.setText(paymentType);

        /** Show layout for TAP or TPD */
        if (isTAP) {
            layoutViewForTAP.setVisibility(View.VISIBLE);
        } else {
            layoutViewForTPD.setVisibility(View.VISIBLE);
        }

        /** Show dialog for information */
        paymentInfoDialog.show();
        /** when user press cross this code will dismiss dialog */
        closePopupview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentInfoDialog.dismiss();
            }
        });
    }

    @Override
    public void GetOnlinePaymentEnrollmentDetails() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        // The ids are read fresh from shared preferences rather than from the fields set in
        // onCreate.
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        userRequest.setAPIVersionNumber(1);
        // The inherited helper is applied after the ids are set, and before the request is wrapped
        // and sent.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        // No result is returned here. The response arrives later through the
        // OnlinePaymentEnrollmentDetailsEvent handler.
        oParentServiceManager.GetOnlinePaymentEnrollmentDetails(oParentUserRequest, false);
    }

    @Override
    @Subscribe
    public void onEvent(OnlinePaymentEnrollmentDetailsEvent oParentUserEvent) {
        // The list is replaced before the null check, so a null response leaves an empty list
        // behind.
        termsAndConditionsLists = new ArrayList<>();
        if (oParentUserEvent.getoParentUserResponse() != null) {
            // On a non-success status, the fields keep their previous values and an
            // ErrorDialogEvent with the response's status and message is posted instead.
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == oParentUserEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
                PaymentProviderId = oParentUserEvent.getoParentUserResponse().getPaymentProviderId();
                /* Set payment type and visibility */
                if (oParentUserEvent.getoParentUserResponse().isTapRequired()) {
                    PaymentTypeList = oParentUserEvent.getoParentUserResponse().getPaymentTypeList();
                    TapTermsAndConditionsUrl = oParentUserEvent.getoParentUserResponse().getTapTermsAndConditionsUrl();
                    viewForTAP.setVisibility(View.VISIBLE);
                } else {
                    viewForTAP.setVisibility(View.GONE);
                }
                // If both options are required, PaymentTypeList is assigned twice from the same
                // response, and both cards become visible.
                if (oParentUserEvent.getoParentUserResponse().isTpdRequired()) {
                    PaymentTypeList = oParentUserEvent.getoParentUserResponse().getPaymentTypeList();
                    TpdTermsAndConditionsUrl = oParentUserEvent.getoParentUserResponse().getTpdTermsAndConditionsUrl();
                    viewForTPD.setVisibility(View.VISIBLE);
                } else {
                    viewForTPD.setVisibility(View.GONE);
                }
                // Exactly one value object is built per successful response, gathering the ACH and
                // card authorization texts and the FAQ and privacy URLs.
                TermsAndConditionsListDataVO termsAndConditionsListDataVO = new TermsAndConditionsListDataVO();
                termsAndConditionsListDataVO.setTAPAchAuthorizedContent(oParentUserEvent.getoParentUserResponse().getTAPAchAuthorizedContent());
                termsAndConditionsListDataVO.setTPDAchAuthorizedContent(oParentUserEvent.getoParentUserResponse().getTPDAchAuthorizedContent());
                termsAndConditionsListDataVO.setTAPCardAuthorizedContent(oParentUserEvent.getoParentUserResponse().getTAPCardAuthorizedContent());
                termsAndConditionsListDataVO.setTPDCardAuthorizedContent(oParentUserEvent.getoParentUserResponse().getTPDCardAuthorizedContent());
                termsAndConditionsListDataVO.setTAPFAQUrl(oParentUserEvent.getoParentUserResponse().getTAPFAQUrl());
                termsAndConditionsListDataVO.setTAPPrivacyPolicyUrl(oParentUserEvent.getoParentUserResponse().getTAPPrivacyPolicyUrl());
                termsAndConditionsLists.add(termsAndConditionsListDataVO);
                } else {
                // Show error message to user
                EventBus.getDefault().post(new ErrorDialogEvent(oParentUserEvent.getoParentUserResponse().getResponseStatus().getStatus(), oParentUserEvent.getoParentUserResponse().getResponseStatus().getMessage()));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. The home Intent then brings the launcher to
        // the front, so Back leaves the app instead of returning to an earlier screen.
        super.onBackPressed();
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
