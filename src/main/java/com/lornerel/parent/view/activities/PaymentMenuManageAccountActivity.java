/*
 * Shows the signed-in parent's funding accounts for the current center and runs the actions on
 * them through EventBus request and reply round trips. onResume loads the side menu and asks
 * OParentServiceManager for account details, and the GetManageAccountDetailsEvent reply fills the
 * card list and the speed-dial menu. Tapping a row (CustomSwipeActionViewsEvent) records that
 * account and shows an action bar. Its buttons set the isDelete, isSwapCard and isAuthorize flags,
 * then either post a confirmation dialog or request enrollment details. Later handlers read those
 * flags to choose whether a confirmation deletes an account or starts a swap, and which activity
 * the enrollment-details reply opens; successful deletes and authorizations reload the account
 * details.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.TermsAndConditionsListDataVO;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.valueobjects.PaymentInfoVO;
import com.lornerel.parent.common.valueobjects.PaymentMenuListVO;
import com.lornerel.parent.common.valueobjects.PaymentTypeVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ConfirmationClickedEvent;
import com.lornerel.parent.view.event.ConfirmationDialogEvent;
import com.lornerel.parent.view.event.CustomSwipeActionViewsEvent;
import com.lornerel.parent.view.event.DeleteFundingAccountEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetManageAccountDetailsEvent;
import com.lornerel.parent.view.event.HideLoadingEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.OnlinePaymentEnrollmentDetailsEvent;
import com.lornerel.parent.view.event.SetAuthorizeOnlinePaymentSolutionEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.paymentManageAccountCardDetailsAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentMenuManageAccountActivity extends EventedBasedAppCompatActivity
        implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    /**
     * IDs read from shared preferences in onCreate and sent with each details and delete request;
     * addRecurringFundingAccountId is the first account of the latest details reply and is passed
     * to the recurring-payment screen.
     */
    private int userID, companyID, centerID, addRecurringFundingAccountId;
    private String centerName, centerTimeZone;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.payment_card_details_recycler_view)
    RecyclerView paymentCardDetailsRecyclerView;
    @BindView(R.id.payment_card_details_swipe_refresh)
    SwipeRefreshLayout paymentCardDetailsSwipeRefreshLayout;
    @BindView(R.id.no_data_available_layout)
    LinearLayoutCompat noDataAvailableLayout;
    @BindView(R.id.speedDial)
    SpeedDialView speedDialView;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    private paymentManageAccountCardDetailsAdapter paymentManageAccountCardDetailsAdapter;
    @BindView(R.id.swipe_views_layout)
    RelativeLayout swipeActionLayout;
    @BindView(R.id.cancel_view)
    CommonTextMedium cancelView;
    @BindView(R.id.delete_view)
    CommonTextMedium deleteView;
    @BindView(R.id.delete_view_layout)
    LinearLayoutCompat deleteViewLayout;
    @BindView(R.id.edit_view)
    CommonTextMedium editView;
    @BindView(R.id.swap_view)
    CommonTextMedium swapView;
    @BindView(R.id.swap_view_layout)
    LinearLayoutCompat swapViewLayout;
    @BindView(R.id.authorize_view)
    CommonTextMedium authorizeView;
    @BindView(R.id.authorize_view_layout)
    LinearLayoutCompat authorizeViewLayout;
    /**
     * Account taken from the last tapped row; the edit, delete, swap and authorize flows send it,
     * and an enrollment-details reply overwrites it unless a swap or authorize is in progress.
     */
    private int fundingAccountId;
    /**
     * Last non-empty description among the speed-dial menu items; when set, the speed-dial
     * disenroll items show it in a confirmation dialog instead of opening the disenroll screen
     * directly.
     */
    private String paymentDescription;
    /**
     * Set by the button that was tapped and read later by the confirmation and enrollment-details
     * handlers, which tells them which flow an asynchronous reply belongs to.
     */
    private boolean isSwapCard, isDelete;
    private String ServiceFee;
    /**
     * 2 for a Card row and 1 for an ACH row; used to pick the matching service fee from the
     * payment type list and sent on as paymentTypeId.
     */
    private int paymentTypeIdByACHOrCard;
    private final boolean isTAP = false;
    private String TapTermsAndConditionsUrl, TpdTermsAndConditionsUrl, TAPCardAuthorizedContent, TPDCardAuthorizedContent;
    /**
     * Values from the latest enrollment-details reply, forwarded as extras to the enrollment or
     * authorization screen.
     */
    ArrayList<PaymentTypeVO> PaymentTypeList;
    private int PaymentProviderId;
    private boolean isAuthorize = false;
    /**
     * Replaced by a new list on every successful enrollment-details reply before
     * getTermsAndConditionList adds to it, so it holds one entry when sent.
     */
    ArrayList<TermsAndConditionsListDataVO> termsAndConditionsLists = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_manage_account);
        // Binding must come before any listener below is attached, since every @BindView field is
        // null until then.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Cached for the life of the activity; GetOnlinePaymentEnrollmentDetails instead rereads
        // these keys on each call.
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        centernameView.setText(centerName);
        // Fills oParentServiceManager, which must be set before onResume sends the first request.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        paymentCardDetailsSwipeRefreshLayout.setOnRefreshListener(this);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeActionLayout.setVisibility(View.GONE);
            }
        });
        deleteViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete flow: the dialog only asks, and isDelete lets the later
                // ConfirmationClickedEvent handler send the delete request for fundingAccountId.
                isSwapCard = false;
                isDelete = true;
                isAuthorize = false;
                swipeActionLayout.setVisibility(View.GONE);
                EventBus.getDefault().post(new ConfirmationDialogEvent(getResources().getString(R.string.delete_account_confirmation_txt),
                        OParentResponseConstants.STATUS_CONFIRMATION.getValue(), false, false, true));
            }
        });
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit needs no confirmation and passes the selected account straight to the edit
                // screen.
                isSwapCard = false;
                isAuthorize = false;
                swipeActionLayout.setVisibility(View.GONE);
                Intent i = new Intent(getApplicationContext(), EditFundingAccountActivity.class);
                i.putExtra("fundingAccountId", fundingAccountId);
                startActivity(i);
            }
        });

        authorizeViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Authorize flow: the true argument comes back as the reply's isFromAuthorize(),
                // which routes it to the authorization screen, and isAuthorize stops the reply
                // from replacing fundingAccountId.
                isSwapCard = false;
                isAuthorize = true;
                swipeActionLayout.setVisibility(View.GONE);
                GetOnlinePaymentEnrollmentDetails(true);
            }
        });

        swapViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swap flow: this only asks for confirmation; the confirmation handler then
                // requests enrollment details with isSwapCard still true, so the selected account
                // is kept and passed on.
                isSwapCard = true;
                isAuthorize = false;
                swipeActionLayout.setVisibility(View.GONE);
                EventBus.getDefault().post(new ConfirmationDialogEvent(getResources().getString(R.string.manage_payment_swap_alertmessage),
                        OParentResponseConstants.STATUS_CONFIRMATION.getValue(), false, false, true));
            }
        });
        speedDialView.setOnActionSelectedListener(new SpeedDialView.OnActionSelectedListener() {
            @Override
            public boolean onActionSelected(SpeedDialActionItem speedDialActionItem) {
                // Item ids are the server's menu type ids, added in constructPaymentMenuListView
                // with the same ids that getMenuIcon maps to icons.
                switch (speedDialActionItem.getId()) {
                    case 11:
                        // New enrollment: both flags are false, so the reply supplies
                        // fundingAccountId itself and opens the auto-pay enrollment screen.
                        isSwapCard = false;
                        isAuthorize = false;
                        GetOnlinePaymentEnrollmentDetails(false);
                        break;
                    case 12:
                        // With no description the disenroll screen opens with PaymentMethod 12;
                        // otherwise a dialog shows the description, and since isDelete and
                        // isSwapCard are false and the description is non-empty, the
                        // ConfirmationClickedEvent handler takes no action for it.
                        isSwapCard = false;
                        isDelete = false;
                        if (OParentUtility.isEmpty(paymentDescription)) {
                            Intent iDisEnroll = new Intent(getApplicationContext(), DisEnrollTAPOrTPDActivity.class);
                            iDisEnroll.putExtra("PaymentMethod", 12);
                            iDisEnroll.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(iDisEnroll);
                        } else {
                            EventBus.getDefault().post(new ConfirmationDialogEvent(paymentDescription,
                                    OParentResponseConstants.STATUS_CONFIRMATION.getValue(), false, false, false));
                        }
                        break;
                    case 13:
                        // Opens the recurring-payment screen for the first account of the last
                        // details reply; the id is still 0 if no reply has listed an account yet.
                        Intent i = new Intent(getApplicationContext(), AddRecurringPaymentViewActivity.class);
                        i.putExtra("addRecurringFundingAccountId", addRecurringFundingAccountId);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        break;
                    case 14:
                        // Same path as 12, except PaymentMethod 14 is passed to the disenroll
                        // screen.
                        isSwapCard = false;
                        isDelete = false;
                        if (OParentUtility.isEmpty(paymentDescription)) {
                            Intent iDisEnroll = new Intent(getApplicationContext(), DisEnrollTAPOrTPDActivity.class);
                            iDisEnroll.putExtra("PaymentMethod", 14);
                            iDisEnroll.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(iDisEnroll);
                        } else {
                            EventBus.getDefault().post(new ConfirmationDialogEvent(paymentDescription,
                                    OParentResponseConstants.STATUS_CONFIRMATION.getValue(), false, false, false));
                        }
                        break;
                    case 16:
                        Intent iedit = new Intent(getApplicationContext(), EditPaymentAccountsActivity.class);
                        iedit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(iedit);
                        break;
                    default:
                }
                return false;
            }
        });
        OParentUtility.saveStringToPreference(null, "SET_MENU_EXPANDED");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The side menu is fetched from the server only when no cached list is stored; otherwise
        // it is built from the cache, with null passed in place of a response.
        if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))) {
            getNavigationMenuList(userID, centerID, companyID, false);
        } else {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
        }
        // Runs on every resume, so the list reloads after returning from the edit, recurring or
        // enrollment screens.
        getManageAccountDetails();
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling and then opens the dashboard feed.
        super.onBackPressed();
        startActivity(new Intent(this, HomeDashboardFeedActivity.class));
    }

    @Subscribe
    @Override
    public void onEvent(getDashBoardMenuItemsEvent event) {
        // Builds the side menu only on a success status; any other reply is ignored here.
        if (event.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentMenuResponse().getResponseStatus().getStatus()) {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, event.getoParentMenuResponse());
        }
    }

    private void getManageAccountDetails() {
        // Builds the base request from the cached IDs; the reply arrives as
        // GetManageAccountDetailsEvent.
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerID);
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getManageAccountDetails(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(GetManageAccountDetailsEvent event) {
        // A null response is ignored; a non-success status shows an error dialog and leaves the
        // current list in place.
        if (event.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
            constructPaymentMenuListView(event.getoParentUserResponse().getMenuList());
            activityTitle.setText(event.getoParentUserResponse().getTitle());
            if (event.getoParentUserResponse().getFundingAccountList() != null && event.getoParentUserResponse().getFundingAccountList().size() > 0) {
                // Only the first account's id is kept for the recurring-payment action; with
                // accounts [id 7, id 9] the value becomes 7.
                addRecurringFundingAccountId = ((PaymentInfoVO) event.getoParentUserResponse().getFundingAccountList().get(0)).getFundingAccountId();
                paymentCardDetailsRecyclerView.setVisibility(View.VISIBLE);
                noDataAvailableLayout.setVisibility(View.GONE);
                paymentCardDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                paymentCardDetailsRecyclerView.setHasFixedSize(true);
                // A new adapter is made on each reply, holding that reply's account list.
                paymentManageAccountCardDetailsAdapter = new paymentManageAccountCardDetailsAdapter(getApplicationContext(), event.getoParentUserResponse().getFundingAccountList());
                paymentCardDetailsRecyclerView.setAdapter(paymentManageAccountCardDetailsAdapter);
            } else {
                // A missing or empty account list shows the no-data layout instead.
                paymentCardDetailsRecyclerView.setVisibility(View.GONE);
                noDataAvailableLayout.setVisibility(View.VISIBLE);
            }
            Log.e("List", "___________GetManageAccountDetailsEvent________________" + new Gson().toJson(event.getoParentUserResponse()));
        } else if (event.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(), event.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    private void constructPaymentMenuListView(ArrayList<PaymentMenuListVO> paymentMenuLists) {
        // An empty list hides the dial. Existing items are cleared first so repeated replies don't
        // add duplicates, and paymentDescription keeps its previous value when no item has a
        // description.
        if (paymentMenuLists.size() > 0) {
            speedDialView.setVisibility(View.VISIBLE);
            speedDialView.clearActionItems();
            for (PaymentMenuListVO paymentMenuList : paymentMenuLists) {
                // Later items win: with descriptions "A", "" and "B" in that order,
                // paymentDescription ends as "B".
                if (!OParentUtility.isEmpty(paymentMenuList.getDescription())) {
                    paymentDescription = paymentMenuList.getDescription();
                }
                speedDialView.addActionItem(new SpeedDialActionItem.Builder(paymentMenuList.getMenuTypeId(), getMenuIcon(paymentMenuList.getMenuTypeId()))
                        .setLabel(paymentMenuList.getName())
                        .setFabBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.lornerel_base_clr, getResources().newTheme()))
                        .setLabelBackgroundColor(Color.TRANSPARENT)
                        .setLabelColor(Color.WHITE)
                        .create());
            }
        } else {
            speedDialView.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a menu type id to its icon; 12 and 14 share the disenroll icon and any unlisted id gets
     * the close icon.
     */
    private int getMenuIcon(int menutypeId) {
        int imageId;
        switch (menutypeId) {
            case 11:
                imageId = R.mipmap.plus;
                break;

            case 12:
                imageId = R.mipmap.disenroll;
                break;

            case 13:
                imageId = R.mipmap.recurring;
                break;

            case 14:
                imageId = R.mipmap.disenroll;
                break;

            case 16:
                imageId = R.mipmap.edit_icon;
                break;

            default:
                imageId = R.mipmap.close;
        }
        return imageId;
    }

    @Subscribe
    public void onEvent(CustomSwipeActionViewsEvent event) {
        // The row's own service fee is kept here and may later be replaced by a matching payment
        // type's fee in the enrollment-details handler.
        fundingAccountId = event.getPaymentInfoVO().getFundingAccountId();
        ServiceFee = event.getPaymentInfoVO().getServiceFee();
        // An account type other than "Card" or "ACH" leaves paymentTypeIdByACHOrCard at its
        // previous value.
        if ("Card".equals(event.getPaymentInfoVO().getAccountType())) {
            paymentTypeIdByACHOrCard = 2;
        } else if ("ACH".equals(event.getPaymentInfoVO().getAccountType())) {
            paymentTypeIdByACHOrCard = 1;
        }
        swipeActionLayout.setVisibility(View.VISIBLE);
        // All four actions are hidden first so buttons from a previously tapped row don't stay
        // visible, then each is shown only if its flag on the account is set.
        editView.setVisibility(View.GONE);
        deleteViewLayout.setVisibility(View.GONE);
        swapViewLayout.setVisibility(View.GONE);
        authorizeViewLayout.setVisibility(View.GONE);
        if (event.getPaymentInfoVO().isAuthorized()) {
            authorizeViewLayout.setVisibility(View.VISIBLE);
        }
        if (event.getPaymentInfoVO().isEditable()) {
            editView.setVisibility(View.VISIBLE);
        }
        if (event.getPaymentInfoVO().isDeletable()) {
            deleteViewLayout.setVisibility(View.VISIBLE);
        }
        if (event.getPaymentInfoVO().isReplacable()) {
            swapViewLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(ConfirmationClickedEvent event) {
        // Runs for every confirmed dialog. It acts when isDelete or isSwapCard is set, or when
        // paymentDescription is empty, and clears isDelete on entry so a later dialog doesn't
        // delete again.
        if (OParentUtility.isEmpty(paymentDescription) || isDelete || isSwapCard) {
            isDelete = false;
            // Swap takes precedence: isSwapCard stays true so the enrollment reply keeps the
            // selected fundingAccountId and passes isSwapCard to the enrollment screen.
            if (isSwapCard) {
                GetOnlinePaymentEnrollmentDetails(false);
                swipeActionLayout.setVisibility(View.GONE);
            } else {
                // Otherwise deletes the selected account, checking the network first; without a
                // network a NetworkEvent is posted and no request is sent.
                if (OParentUtility.isNetworkAvailable()) {
                    OParentUserRequest oParentUserRequest = new OParentUserRequest();
                    UserRequest userRequest = new UserRequest();
                    userRequest.setCenterId(centerID);
                    userRequest.setCompanyId(companyID);
                    userRequest.setUserId(userID);
                    userRequest.setFundingAccountId(fundingAccountId);
                    baseUserRequestDetailsConstructionVO(userRequest);
                    oParentUserRequest.setUserRequest(userRequest);
                    oParentServiceManager.deleteFundingAccount(oParentUserRequest);
                } else {
                    EventBus.getDefault().post(new NetworkEvent());
                }
            }
        }
    }

    @Subscribe
    public void onEvent(DeleteFundingAccountEvent event) {
        // Reads status and message from the response itself rather than from getResponseStatus();
        // on success the list is reloaded before the success message is posted.
        if (OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getStatus()) {
            getManageAccountDetails();
            EventBus.getDefault().post(new SuccessFailureErrorEvent(event.getoParentUserResponse().getStatus(),
                    getResources().getString(R.string.account_deleted_succsess_msg), false));
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getStatus(),
                    event.getoParentUserResponse().getMessage()));
        }
    }

    @Override
    public void onRefresh() {
        // Stops the pull-to-refresh spinner at once and posts HideLoadingEvent; the reloaded data
        // arrives later through GetManageAccountDetailsEvent.
        paymentCardDetailsSwipeRefreshLayout.setRefreshing(false);
        EventBus.getDefault().post(new HideLoadingEvent());
        getManageAccountDetails();
    }

    //request online payment enrollment details
    private void GetOnlinePaymentEnrollmentDetails(boolean isAuthorize) {
        // The isAuthorize argument goes to the service manager, and the reply's isFromAuthorize()
        // selects the authorization screen over the enrollment screen. IDs are reread from
        // preferences here, and the family id and API version 1 are added.
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        userRequest.setAPIVersionNumber(1);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.GetOnlinePaymentEnrollmentDetails(oParentUserRequest, isAuthorize);
    }

    @Subscribe
    @Override
    public void onEvent(OnlinePaymentEnrollmentDetailsEvent event) {
        // On success, stores the reply's URLs, content and provider id, builds the terms list,
        // then opens one of two screens; a non-null failure shows an error dialog and a null
        // response is ignored.
        if (event.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue()
                == event.getoParentUserResponse().getResponseStatus().getStatus()) {
            termsAndConditionsLists = new ArrayList<>();
            PaymentTypeList = event.getoParentUserResponse().getPaymentTypeList();
            TapTermsAndConditionsUrl = event.getoParentUserResponse().getTapTermsAndConditionsUrl();
            TpdTermsAndConditionsUrl = event.getoParentUserResponse().getTpdTermsAndConditionsUrl();
            TAPCardAuthorizedContent = event.getoParentUserResponse().getTAPCardAuthorizedContent();
            TPDCardAuthorizedContent = event.getoParentUserResponse().getTPDCardAuthorizedContent();
            PaymentProviderId = event.getoParentUserResponse().getPaymentProviderId();
            // For a new enrollment the server's funding account is used; for a swap or authorize
            // the account taken from the tapped row is kept.
            if(!isSwapCard && !isAuthorize)
            fundingAccountId = event.getoParentUserResponse().getFundingAccountId();
            getTermsAndConditionList(event);
            if (event.isFromAuthorize()) {
                Intent authorizeIntent = new Intent(this, AuthorizationForTAPOrTPDActivity.class);
                // An onlinePaymentSolution of 1 sends the TPD terms URL with isTAP false; any
                // other value sends the TAP URL with isTAP true.
                if (event.getoParentUserResponse().getOnlinePaymentSolution() == 1) {
                    authorizeIntent.putExtra("termconditionUrl_Content", TpdTermsAndConditionsUrl);
                    authorizeIntent.putExtra("onlinePaymentSolution", event.getoParentUserResponse().getOnlinePaymentSolution());
                    authorizeIntent.putExtra("isTAP", false);
                } else {
                    authorizeIntent.putExtra("termconditionUrl_Content", TapTermsAndConditionsUrl);
                    authorizeIntent.putExtra("isTAP", true);
                    authorizeIntent.putExtra("onlinePaymentSolution", event.getoParentUserResponse().getOnlinePaymentSolution());
                }
                // The row's service fee is replaced by the fee of the payment type whose id
                // matches paymentTypeIdByACHOrCard, so a Card row (2) takes type 2's fee; if no
                // type matches, the row's fee is sent.
                if (event.getoParentUserResponse().getPaymentTypeList() != null && event.getoParentUserResponse().getPaymentTypeList().size() > 0) {
                    for (PaymentTypeVO paymentTypeVO : event.getoParentUserResponse().getPaymentTypeList()) {
                        if (paymentTypeVO.getPaymentTypeID() == paymentTypeIdByACHOrCard) {
                            ServiceFee = paymentTypeVO.getServiceFee();
                        }
                    }
                }
                authorizeIntent.putExtra("tapOrtpdServiceFee", ServiceFee);
                authorizeIntent.putExtra("paymentTypeId", paymentTypeIdByACHOrCard);
                authorizeIntent.putExtra("fundingAccountId", fundingAccountId);
                authorizeIntent.putExtra("PaymentProviderId", PaymentProviderId);
                authorizeIntent.putExtra("TermsAndConditionList", termsAndConditionsLists);
                startActivity(authorizeIntent);
            } else {
                // Enrollment or swap: this screen also gets the matching authorized content,
                // header text, payment type list and isSwapCard.
                Intent autoPayEnrollmentIntent = new Intent(this, OnlinePaymentAutoPayEnrollmentActivity.class);
                if (event.getoParentUserResponse().getOnlinePaymentSolution() == 1) {
                    autoPayEnrollmentIntent.putExtra("tap_tpd_Content", TPDCardAuthorizedContent);
                    autoPayEnrollmentIntent.putExtra("termconditionUrl_Content", TpdTermsAndConditionsUrl);
                    autoPayEnrollmentIntent.putExtra("header_name", getResources().getString(R.string.tuition_tpd_enrollment_text));
                    autoPayEnrollmentIntent.putExtra("onlinePaymentSolution", event.getoParentUserResponse().getOnlinePaymentSolution());
                    autoPayEnrollmentIntent.putExtra("isTAP", false);
                } else {
                    autoPayEnrollmentIntent.putExtra("tap_tpd_Content", TAPCardAuthorizedContent);
                    autoPayEnrollmentIntent.putExtra("termconditionUrl_Content", TapTermsAndConditionsUrl);
                    autoPayEnrollmentIntent.putExtra("header_name", getResources().getString(R.string.tuition_tap_enrollment_text));
                    autoPayEnrollmentIntent.putExtra("onlinePaymentSolution", event.getoParentUserResponse().getOnlinePaymentSolution());
                    autoPayEnrollmentIntent.putExtra("isTAP", true);
                }
                autoPayEnrollmentIntent.putExtra("PaymentTypeList", PaymentTypeList);
                autoPayEnrollmentIntent.putExtra("fundingAccountId", fundingAccountId);
                autoPayEnrollmentIntent.putExtra("isSwapCard", isSwapCard);
                autoPayEnrollmentIntent.putExtra("PaymentProviderId", PaymentProviderId);
                autoPayEnrollmentIntent.putExtra("TermsAndConditionList", termsAndConditionsLists);
                autoPayEnrollmentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(autoPayEnrollmentIntent);
            }
        } else if (event.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(),
                    event.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    @Override
    public void getTermsAndConditionList(OnlinePaymentEnrollmentDetailsEvent event) {
        // Packs the reply's authorized-content texts and FAQ and privacy URLs into one entry;
        // termsAndConditionsLists must already be non-null, which the enrollment handler ensures
        // by creating it just before this call.
        TermsAndConditionsListDataVO termsAndConditionListDataVO = new TermsAndConditionsListDataVO();
        termsAndConditionListDataVO.setTAPAchAuthorizedContent(event.getoParentUserResponse().getTAPAchAuthorizedContent());
        termsAndConditionListDataVO.setTPDAchAuthorizedContent(event.getoParentUserResponse().getTPDAchAuthorizedContent());
        termsAndConditionListDataVO.setTAPCardAuthorizedContent(event.getoParentUserResponse().getTAPCardAuthorizedContent());
        termsAndConditionListDataVO.setTPDCardAuthorizedContent(event.getoParentUserResponse().getTPDCardAuthorizedContent());
        termsAndConditionListDataVO.setTAPFAQUrl(event.getoParentUserResponse().getTAPFAQUrl());
        termsAndConditionListDataVO.setTAPPrivacyPolicyUrl(event.getoParentUserResponse().getTAPPrivacyPolicyUrl());
        termsAndConditionsLists.add(termsAndConditionListDataVO);
    }

    @Subscribe
    public void onEvent(SetAuthorizeOnlinePaymentSolutionEvent event) {
        // Success needs both a success status and a non-null message; then the list reloads and a
        // success message is posted, while any other non-null response shows an error dialog.
        if (event.getoParentUserResponse() != null && event.getoParentUserResponse().getMessage() != null
                && OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getStatus()) {
            getManageAccountDetails();
            EventBus.getDefault().post(new SuccessFailureErrorEvent(OParentResponseConstants.STATUS_SUCCESS.getValue(),
                    getResources().getString(R.string.parent_portal_registration_success_txt), true));
        } else if (event.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getStatus(),
                    event.getoParentUserResponse().getMessage()));
        }
    }
}
