/*
 * Hosts a two-tab screen that swaps between a funding-accounts fragment and an active-recurring
 * fragment. The tab strip is shown only when a successful details reply carries a positive
 * schedule id. onCreate binds views, reads the ids it needs from the intent and shared
 * preferences, and gets the service manager injected. Each onResume then asks that service for the
 * recurring payment details. A GetRecurringPaymentDetailsEvent delivered to onEvent stores the
 * schedule id and, while the funding tab is current, rebuilds that tab's fragment with it.
 * Checking a tab also rebuilds its fragment through the same render method.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetRecurringPaymentDetailsEvent;

import info.hoang8f.android.segmented.SegmentedGroup;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddRecurringPaymentViewActivity extends EventedBasedAppCompatActivity {
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.recurring_tab_segment_view)
    SegmentedGroup recurringTabSegmentView;

    @BindView(R.id.funding_account_tab)
    RadioButton fundingAccountTab;

    @BindView(R.id.active_recurring_tab)
    RadioButton activeRecurringTab;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    private int centerID;
    /**
     * Name of the tab whose fragment was last shown. It starts on funding accounts, so the first
     * details reply renders that tab.
     */
    private String clickedTab = "FUNDING_ACCOUNTS";
    private int userID;
    private int companyID;
    /**
     * Schedule id from the last non-null details reply. It stays 0 until one arrives, so a funding
     * tab checked before then is built with 0.
     */
    private int recurringPaymentID;
    /**
     * Funding account id taken from the intent extra addRecurringFundingAccountId, or 0 when
     * absent. It is handed to both fragments.
     */
    private int addRecurringFundingAccountId;

    @Inject
    OParentServiceManager oParentServiceManager;

    @Override
    protected void onCreate(Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);

        setContentView(R.layout.add_recurring_payment_layout);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        addRecurringFundingAccountId = getIntent().getIntExtra("addRecurringFundingAccountId", 0);
        // Center, user and company ids come from shared preferences and are sent with every
        // details request.
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        activityTitle.setText(getResources().getString(R.string.percentage_confirmation_txt));
        // Injection runs last in onCreate but before onResume, which is the first place
        // oParentServiceManager is used.
        OParentApplication.get(this).applicationComponent(this).inject(this);
    }

    /**
     * Called through the binding's checked-change listener. The unchecked callback is ignored, so
     * only the newly checked tab renders.
     */
    @OnCheckedChanged(R.id.funding_account_tab)
    public void initChildScheduledTab(CompoundButton compoundButton, boolean checked) {
        if (checked)
            renderingRecurringPayment("FUNDING_ACCOUNTS", this, recurringPaymentID);
    }

    @OnCheckedChanged(R.id.active_recurring_tab)
    public void initChildSignedInTab(CompoundButton compoundButton, boolean checked) {
        if (checked)
            renderingRecurringPayment("ACTIVE_RECURRING", this, recurringPaymentID);
    }

    /**
     * Replaces the fragment in recurring_tab_fragment with a new one for the given type and
     * commits at once. Any other type commits an empty transaction. Calling setChecked(true) keeps
     * the strip in line when called from onEvent. From a checked listener the button is already
     * checked, so no further callback fires.
     */
    private void renderingRecurringPayment(String type, AddRecurringPaymentViewActivity addRecurringPaymentViewActivity, int recurringPaymentID) {
        FragmentTransaction transaction = addRecurringPaymentViewActivity.getSupportFragmentManager().beginTransaction();
        if (type.equals("FUNDING_ACCOUNTS")) {
            fundingAccountTab.setChecked(true);
            clickedTab = "FUNDING_ACCOUNTS";
            // Only the funding fragment receives the schedule id; the active-recurring one gets
            // just the funding account id.
            transaction.replace(R.id.recurring_tab_fragment, new FundingAccountFragment(recurringPaymentID, addRecurringFundingAccountId));
        } else if (type.equals("ACTIVE_RECURRING")) {
            activeRecurringTab.setChecked(true);
            clickedTab = "ACTIVE_RECURRING";
            transaction.replace(R.id.recurring_tab_fragment, new ActiveRecurringFragment(addRecurringFundingAccountId));
        }
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen refreshes the schedule and, through
        // onEvent, rebuilds the funding tab.
        getRecurringPaymentDetails();
    }

    private void getRecurringPaymentDetails() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerID);
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        // The base activity's helper handles the request before it is wrapped and sent.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getRecurringPaymentDetails(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(GetRecurringPaymentDetailsEvent getRecurringPaymentDetailsEvent) {
        // A success reply hides the tab strip, then shows it again only for a positive schedule
        // id. For example, id 0 leaves it hidden and id 12 shows it.
        if ((getRecurringPaymentDetailsEvent.getoParentUserResponse() != null) && (OParentResponseConstants.STATUS_SUCCESS.getValue() == getRecurringPaymentDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus())) {
            recurringTabSegmentView.setVisibility(View.GONE);
            if (getRecurringPaymentDetailsEvent.getoParentUserResponse().getRecurringPaymentScheduleId() > 0) {
                recurringTabSegmentView.setVisibility(View.VISIBLE);
            }
        } else if (getRecurringPaymentDetailsEvent.getoParentUserResponse() != null) {
            // A non-success reply becomes an ErrorDialogEvent carrying its status and message. A
            // null response posts nothing.
            EventBus.getDefault().post(new ErrorDialogEvent(getRecurringPaymentDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus(), getRecurringPaymentDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
        // The schedule id is stored from any non-null reply, failed ones included.
        if (getRecurringPaymentDetailsEvent.getoParentUserResponse() != null)
            recurringPaymentID = getRecurringPaymentDetailsEvent.getoParentUserResponse().getRecurringPaymentScheduleId();
        // Rebuilds the funding fragment with the new id only while that tab is current. An
        // active-recurring fragment already on screen is left as it is.
        if (clickedTab == "FUNDING_ACCOUNTS")
            renderingRecurringPayment("FUNDING_ACCOUNTS", this, recurringPaymentID);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow closes the screen, and the call still falls through to
                // the base handler.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
