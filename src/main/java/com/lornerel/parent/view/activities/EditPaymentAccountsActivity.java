/*
 * Shows the user's funding accounts and lets them save new payment percentages. onCreate reads the
 * center, user and company ids from shared preferences, wires the save button and injects the
 * service manager. Each onResume asks the service manager for the account list. The answer arrives
 * as an EventBus event and fills fundingAccountList and a new adapter, or shows the empty layout.
 * The save button sums getPaymentPercent over that same list and sends the list back only when the
 * total is exactly 100; the update result comes back as a second event.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.FundingAccountRequest;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.valueobjects.PaymentInfoVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetManageFundingAccountDetailsEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.event.UpdateFundingAccountPercentageEvent;
import com.lornerel.parent.view.presenter.EditPaymentAccountAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditPaymentAccountsActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.edit_payment_recycler_view)
    RecyclerView editPaymentRecyclerView;
    @BindView(R.id.no_edit_payment_layout)
    LinearLayoutCompat noPaymentLayout;
    @BindView(R.id.save_view_layout)
    LinearLayoutCompat saveViewLayout;
    @Inject
    OParentServiceManager oParentServiceManager;

    private EditPaymentAccountAdapter editPaymentAccountAdapter;
    private ArrayList<PaymentInfoVO> fundingAccountList;

    /**
     * Running total filled by validatePercentage. It keeps its value between calls, so each save
     * tap must reset it first.
     */
    private int sumPercentage = 0;

    private int centerID;
    private String centerName;
    private String centerTimeZone;
    private int userID;
    private int companyID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_payment_account_activity);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // These ids are read once per creation, and every later fetch and update reuses them.
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");

        saveViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without this reset a second tap would add to the last total: accounts of 60 and
                // 40 give 100 on the first tap, but 200 on the next.
                sumPercentage = 0;
                if (validatePercentage()) {
                    updateFundingPaymentPercentage();
                } else {
                    // This branch covers a total other than 100 and also a list that is null or
                    // empty, for example when no accounts have loaded yet.
                    EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(),
                            getResources().getString(R.string.sum_of_percentage_error_txt)));
                }
            }
        });

        // Injection must run before onResume, which is the first place oParentServiceManager is
        // used. A fetch moved above this line would find the field still null.
        OParentApplication.get(this).applicationComponent(this).inject(this);

    }

    /**
     * Adds every account's percent to sumPercentage and returns true only for an exact total of
     * 100. A null or empty list returns false and leaves the sum alone. For example, 50, 30 and 20
     * pass, while 50 and 30 make 80 and fail.
     */
    private boolean validatePercentage() {
        if (fundingAccountList != null && fundingAccountList.size() > 0) {
            for (PaymentInfoVO paymentInfoVO : fundingAccountList) {
                sumPercentage = sumPercentage + paymentInfoVO.getPaymentPercent();
            }
            if (sumPercentage == 100) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends nothing and posts a NetworkEvent when offline. Otherwise it wraps the whole
     * fundingAccountList with the ids and device and network details, and the reply arrives later
     * in the UpdateFundingAccountPercentageEvent handler.
     */
    private void updateFundingPaymentPercentage() {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        FundingAccountRequest fundingAccountRequest = new FundingAccountRequest();
        fundingAccountRequest.setCenterId(centerID);
        fundingAccountRequest.setCompanyId(companyID);
        fundingAccountRequest.setFundingAccountsDtoList(fundingAccountList);
        fundingAccountRequest.setUserId(userID);
        fundingAccountRequest.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        fundingAccountRequest.setAppThemeId(1);
        fundingAccountRequest.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        fundingAccountRequest.setPlatForm("ANDROID");
        fundingAccountRequest.setNetworkType(OParentUtility.checkNetworkType());
        fundingAccountRequest.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        fundingAccountRequest.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        // The device id is the secure ANDROID_ID, read through the application context kept by the
        // shared preference manager.
        fundingAccountRequest.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        fundingAccountRequest.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        fundingAccountRequest.setTimeZone(OParentDateUtility.getTimeZone());
        fundingAccountRequest.setNewApiFlow(true);
        // sharedPreferences is not declared in this class, so it is inherited from
        // EventedBasedAppCompatActivity.
        fundingAccountRequest.setLoginTypeId(sharedPreferences.getInteger("LOGIN_TYPE_ID"));

        oParentUserRequest.setFundingAccountRequest(fundingAccountRequest);
        oParentServiceManager.updateFundingAccountPercentage(oParentUserRequest);
    }

    /**
     * Handles the reply to a save. Success is judged on getStatus() of the response itself, while
     * the details handler reads getResponseStatus().getStatus().
     */
    @Subscribe
    public void onEvent(UpdateFundingAccountPercentageEvent updateFundingAccountPercentageEvent) {
        if (null != updateFundingAccountPercentageEvent.getoParentUserResponse() && OParentResponseConstants.STATUS_SUCCESS.getValue() == updateFundingAccountPercentageEvent.getoParentUserResponse().getStatus()) {
            // The success event carries the response status, the updated-record text and a true
            // flag.
            EventBus.getDefault().post(new SuccessFailureErrorEvent(updateFundingAccountPercentageEvent.getoParentUserResponse().getStatus(),
                    getResources().getString(R.string.record_updated_successfully),
                    true));
        } else {
            // A missing response is reported as a network error. Field-level validation errors
            // appear as a snackbar. Any other failure opens an error
            // dialog with the server's status code and message.
            if (updateFundingAccountPercentageEvent.getoParentUserResponse() == null) {
                EventBus.getDefault().post(new NetworkEvent());
            } else if (updateFundingAccountPercentageEvent.getoParentUserResponse().getValidation().getFieldValidation() != null
                    && updateFundingAccountPercentageEvent.getoParentUserResponse().getValidation().getFieldValidation().size() > 0) {
                showTSnackbar(getServerErrorMessage(updateFundingAccountPercentageEvent.getoParentUserResponse()));
            } else {
                String errorMsg = getServerErrorMessage(updateFundingAccountPercentageEvent.getoParentUserResponse());
                int errorCode = getServerErrorStatus(updateFundingAccountPercentageEvent.getoParentUserResponse());
                EventBus.getDefault().post(new ErrorDialogEvent(errorCode, errorMsg));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched on every resume, so coming back to this screen replaces
        // fundingAccountList and the adapter with fresh server data.
        getManageFundingAccountDetails();
    }

    /**
     * Builds a UserRequest with the three stored ids and passes it to the inherited
     * baseUserRequestDetailsConstructionVO before wrapping it. Unlike the update, it makes no
     * network check first.
     */
    private void getManageFundingAccountDetails() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerID);
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getManageFundingAccountDetails(oParentUserRequest);
    }

    /**
     * Handles the reply to the account fetch. On success it sets the title from the response, then
     * shows either the list or the empty layout. A null response posts a NetworkEvent, and any
     * other failure opens a dialog with the server's status and message.
     */
    @Subscribe
    public void onEvent(GetManageFundingAccountDetailsEvent getManageFundingAccountDetailsEvent) {
        if (null != getManageFundingAccountDetailsEvent.getoParentUserResponse() && OParentResponseConstants.STATUS_SUCCESS.getValue()
                == getManageFundingAccountDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            activityTitle.setText(getManageFundingAccountDetailsEvent.getoParentUserResponse().getTitle());
            if (null != getManageFundingAccountDetailsEvent.getoParentUserResponse().getFundingAccountList() && getManageFundingAccountDetailsEvent
                    .getoParentUserResponse().getFundingAccountList().size() > 0) {
                // The same list object goes to the adapter and is later summed and sent by the
                // save action.
                fundingAccountList = getManageFundingAccountDetailsEvent.getoParentUserResponse().getFundingAccountList();
                noPaymentLayout.setVisibility(View.GONE);
                editPaymentRecyclerView.setVisibility(View.VISIBLE);
                editPaymentRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                editPaymentRecyclerView.setHasFixedSize(true);
                editPaymentAccountAdapter = new EditPaymentAccountAdapter(getApplicationContext(), fundingAccountList);
                editPaymentRecyclerView.setAdapter(editPaymentAccountAdapter);
            } else {
                // fundingAccountList is not cleared here, so it keeps any list from an earlier
                // load.
                noPaymentLayout.setVisibility(View.VISIBLE);
                editPaymentRecyclerView.setVisibility(View.GONE);
            }
        } else if (getManageFundingAccountDetailsEvent.getoParentUserResponse() == null) {
            EventBus.getDefault().post(new NetworkEvent());
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(getManageFundingAccountDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus(),
                    getManageFundingAccountDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; super still receives the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
