/*
 * Shows the user's funding accounts as cards, or an empty-state layout when there are none. On
 * every onResume it builds a manage-account-details request from center, user and company ids that
 * onCreateView reads from shared preferences. The onEvent subscriber handles the
 * GetManageAccountDetailsEvent reply: it fills the RecyclerView, toggles the percentage button, or
 * posts an error dialog event. Two ids passed to the constructor are kept across recreation
 * through onSaveInstanceState. They decide whether the recurring-payment button is shown and which
 * id it forwards.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetManageAccountDetailsEvent;
import com.lornerel.parent.view.presenter.paymentManageAccountCardDetailsAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FundingAccountFragment extends BaseFragmentV4 {

    @BindView(R.id.recurring_recycler_view)
    RecyclerView recurringRecyclerView;
    @BindView(R.id.no_funding_account_layout)
    LinearLayoutCompat noFundingAccountLayout;
    @BindView(R.id.update_payment_percentage_btn)
    LinearLayoutCompat updatePaymentPercentageBtn;
    @BindView(R.id.recurring_payment_btn)
    LinearLayoutCompat recurringPaymentBtn;
    @BindView(R.id.recurring_payment_btn_layout)
    LinearLayoutCompat recurringPaymentBtnLayout;
    /**
     * Read from shared preferences in onCreateView; the value is 0 until then.
     */
    private int companyID;
    private int centerID;
    private int userID;
    private paymentManageAccountCardDetailsAdapter paymentManageAccountCardDetailsAdapter;
    /**
     * A value above 0 hides the recurring-payment button layout in onResume; 0 or below shows it.
     */
    private int recurringPaymentID = 0;
    /**
     * Passed unchanged as an extra to RecurringPaymentScheduleActivity.
     */
    private int addRecurringFundingAccountId;

    /**
     * The values live only in fields, and Android recreates fragments through the no-argument
     * constructor. They therefore survive only through the saved-state bundle.
     */
    public FundingAccountFragment(int recurringPaymentID, int addRecurringFundingAccountId) {
        this.recurringPaymentID = recurringPaymentID;
        this.addRecurringFundingAccountId = addRecurringFundingAccountId;
    }

    public FundingAccountFragment() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateView.
        outState.putInt("recurringPaymentID", recurringPaymentID);
        outState.putInt("addRecurringFundingAccountId", addRecurringFundingAccountId);
    }

    /**
     * Sets the three ids before the inherited helper receives the request, then sends the wrapped
     * request. The reply is handled in onEvent instead of being returned here.
     */
    private void getManageAccountDetails() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerID);
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getManageAccountDetails(oParentUserRequest);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.funding_account_fragment_layout, container, false);
        ButterKnife.bind(this, v);
        if (savedInstanceState != null) {
            // Restored values override the constructor's. The current field value is the default,
            // so a fresh fragment built with (5, 9) keeps 5 and 9 when a key is missing.
            recurringPaymentID = savedInstanceState.getInt("recurringPaymentID", recurringPaymentID);
            addRecurringFundingAccountId = savedInstanceState.getInt("addRecurringFundingAccountId", addRecurringFundingAccountId);
        }
        // Reads the ids again on every view creation, so they follow the preferences at that
        // moment.
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");


        updatePaymentPercentageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dialogIntent = new Intent(getContext(), EditPaymentAccountsActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context is not an
                // activity.
                dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialogIntent);
            }
        });

        recurringPaymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),
                        RecurringPaymentScheduleActivity.class);
                intent.putExtra("addRecurringFundingAccountId",addRecurringFundingAccountId);
                intent.putExtra("Header","Recurring Payment Schedule");
                intent.putExtra("isSetUpLaterTextEnable",true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, so returning from the edit or recurring screens shows
        // current data.
        getManageAccountDetails();
        // For example, recurringPaymentID 12 hides the button layout, while 0 shows it.
        if(recurringPaymentID > 0){
            recurringPaymentBtnLayout.setVisibility(View.GONE);
        }else {
            recurringPaymentBtnLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(GetManageAccountDetailsEvent getManageAccountDetailsEvent) {
        // A null response is ignored entirely. A response counts as success only when its status
        // equals the STATUS_SUCCESS value.
        if (getManageAccountDetailsEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getManageAccountDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            if (getManageAccountDetailsEvent.getoParentUserResponse().getFundingAccountList() != null && getManageAccountDetailsEvent.getoParentUserResponse().getFundingAccountList().size() > 0) {
                // The percentage button makes sense only when payments can be split: one account
                // hides it, and three accounts show it.
                if (getManageAccountDetailsEvent.getoParentUserResponse().getFundingAccountList().size() > 1) {
                    updatePaymentPercentageBtn.setVisibility(View.VISIBLE);
                } else {
                    updatePaymentPercentageBtn.setVisibility(View.GONE);
                }
                recurringRecyclerView.setVisibility(View.VISIBLE);
                noFundingAccountLayout.setVisibility(View.GONE);
                // Each successful reply creates a new layout manager and adapter, replacing any
                // from an earlier resume.
                recurringRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recurringRecyclerView.setHasFixedSize(true);
                paymentManageAccountCardDetailsAdapter = new paymentManageAccountCardDetailsAdapter(getContext(),
                        getManageAccountDetailsEvent.getoParentUserResponse().getFundingAccountList());
                recurringRecyclerView.setAdapter(paymentManageAccountCardDetailsAdapter);
            }else {
                // INVISIBLE keeps the list's space in the layout, unlike GONE, while the
                // empty-state layout is shown.
                recurringRecyclerView.setVisibility(View.INVISIBLE);
                noFundingAccountLayout.setVisibility(View.VISIBLE);
            }
            Log.e("List", "___________GetManageAccountDetailsEvent________________"+new Gson().toJson(getManageAccountDetailsEvent.getoParentUserResponse()));
        } else if (getManageAccountDetailsEvent.getoParentUserResponse() != null) {
            // A non-success status is passed on as an ErrorDialogEvent carrying the response's
            // status and message.
            EventBus.getDefault().post(new ErrorDialogEvent(getManageAccountDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus(), getManageAccountDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }
}
