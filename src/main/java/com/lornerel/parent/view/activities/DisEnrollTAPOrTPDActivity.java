/*
 * Shows the details of an online payment enrollment and lets the parent disenroll from it, with
 * TAP or TPD wording chosen by the "PaymentMethod" intent extra. onCreate binds the views, reads
 * the center, user and company ids from shared preferences and wires the buttons. onResume
 * requests the details, and the GetDisEnrollOnlinePaymentDetailsEvent handler fills the title, the
 * name fields and the funding account list. Tapping disenroll only posts a confirmation dialog
 * event. A later ConfirmationClickedEvent sends the disenroll request, whose
 * DisEnrollOnlinePaymentSolutionEvent reply leads to a success dialog or an error dialog.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ConfirmationClickedEvent;
import com.lornerel.parent.view.event.ConfirmationDialogEvent;
import com.lornerel.parent.view.event.DisEnrollOnlinePaymentSolutionEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetDisEnrollOnlinePaymentDetailsEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.presenter.FundingAccountListAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * baseUserRequestDetailsConstructionVO and showSuccessDialog are not declared here, so they come
 * from EventedBasedAppCompatActivity or one of its ancestors.
 */
public class DisEnrollTAPOrTPDActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.funding_account_recycler_view)
    RecyclerView fundingAccountRecyclerView;
    @BindView(R.id.no_funding_account_layout)
    LinearLayoutCompat noFundingAccountLayout;
    @BindView(R.id.disenroll_layout)
    LinearLayoutCompat disEnrollLayout;
    @BindView(R.id.family_key_view)
    CommonTextMedium familyKeyView;
    @BindView(R.id.parent_name_view)
    CommonTextMedium parentNameView;
    @BindView(R.id.child_name_view)
    CommonTextMedium childNameView;
    @BindView(R.id.cancel_btn_layout)
    LinearLayoutCompat cancelBtnLayout;
    @BindView(R.id.save_btn_txt)
    CommonTextMedium disenrollTextView;
    @BindView(R.id.enrollment_hint_view)
    CommonTextMedium enrollmentHintView;
    @BindView(R.id.user_selected_type_hint)
    CommonTextMedium userSelectedTypeHint;
    private FundingAccountListAdapter fundingAccountListAdapter;
    /**
     * Set once in onCreate; every branch below treats 14 as TAP and any other value as TPD.
     */
    private int paymentMethod;
    /**
     * The three ids are read once in onCreate and sent with both requests; onResume does not
     * re-read them.
     */
    private int centerID;
    private int userID;
    private int companyID;
    /**
     * Assigned by the inject call at the end of onCreate, which runs before onResume, the first
     * place it is used.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * Field list of the first disenroll details entry from the latest successful details reply; it
     * is only read inside that handler.
     */
    private ArrayList<FieldDetailsVO> disEnrollDetailsFieldVOS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dis_enroll_tap_layout);

        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        // An intent without this extra gives 0, so the screen takes the TPD path.
        paymentMethod = getIntent().getIntExtra("PaymentMethod",0);
        cancelBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // No request is sent here; the disenroll call waits for the ConfirmationClickedEvent
        // handler.
        disEnrollLayout.setOnClickListener(view -> {
            if (paymentMethod == 14) {
                EventBus.getDefault().post(new ConfirmationDialogEvent(getApplication().getResources().getString(R.string.disroll_tap_confirm_alertmessage),
                    OParentResponseConstants.STATUS_CONFIRMATION.getValue(), false,false,true));

            }
            else {
                EventBus.getDefault().post(new ConfirmationDialogEvent(getApplication().getResources().getString(R.string.disroll_tpd_confirm_alertmessage),
                        OParentResponseConstants.STATUS_CONFIRMATION.getValue(), false,false,true));
            }

        });

        // The layout's save button text view is relabelled for this screen.
        disenrollTextView.setText("Disenroll");
        if (paymentMethod == 14){
            enrollmentHintView.setText(getResources().getString(R.string.enrollment_TAP_hint_txt));
            userSelectedTypeHint.setText(getResources().getString(R.string.disenroll_TAP_message));
        }
        else{
            enrollmentHintView.setText(getResources().getString(R.string.enrollment_TPD_hint_txt));
            userSelectedTypeHint.setText(getResources().getString(R.string.disenroll_TPD_message));
        }

        // oParentServiceManager stays null until this line, so it must keep running before
        // anything that calls the service.
        OParentApplication.get(this).applicationComponent(this).inject(this);

    }
    /**
     * Receiving any ConfirmationClickedEvent starts the disenroll request; the event's contents
     * are not read.
     */
    @Subscribe
    public void onEvent(ConfirmationClickedEvent confirmationClickedEvent) {

        disEnrollPayment();

    }
    /**
     * Builds the same request as getDisenrollTapDetailsView but calls
     * disenrollOnlinePaymentSolution. Without a network it posts a NetworkEvent and sends nothing.
     */
    private void disEnrollPayment(){
        if (!OParentUtility.isNetworkAvailable()){
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerID);
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        // The inherited helper receives the user request before it is wrapped, so whatever it sets
        // goes out together with the three ids.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.disenrollOnlinePaymentSolution(oParentUserRequest);
    }
    /**
     * A null response is ignored, with no dialog. Success is read from the response's own
     * getStatus(), while the details handler reads getResponseStatus().
     */
    @Subscribe
    public void onEvent(DisEnrollOnlinePaymentSolutionEvent disEnrollOnlinePaymentSolutionEvent) {
        if (disEnrollOnlinePaymentSolutionEvent.getoParentUserResponse() != null &&
                OParentResponseConstants.STATUS_SUCCESS.getValue() == disEnrollOnlinePaymentSolutionEvent.getoParentUserResponse().getStatus()){
            if (paymentMethod == 14) {
                // The status passed on is the success value just checked; only the message differs
                // between TAP and TPD.
                showSuccessDialog(disEnrollOnlinePaymentSolutionEvent.getoParentUserResponse().getStatus(),
                        getResources().getString(R.string.disroll_tap_success_alertmessage), false, true);
            }
            else{
                showSuccessDialog(disEnrollOnlinePaymentSolutionEvent.getoParentUserResponse().getStatus(),
                        getResources().getString(R.string.disroll_tpd_success_alertmessage), false, true);
            }
        } else if (disEnrollOnlinePaymentSolutionEvent.getoParentUserResponse() != null) {

            // Any other status is shown together with the server's message.
            EventBus.getDefault().post(new ErrorDialogEvent(disEnrollOnlinePaymentSolutionEvent.getoParentUserResponse().getStatus(),
                    disEnrollOnlinePaymentSolutionEvent.getoParentUserResponse().getMessage()));
        }
    }
    /**
     * The details are reloaded each time the activity returns to the foreground, so the screen
     * shows the latest server state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDisenrollTapDetailsView();
    }

    /**
     * Unlike disEnrollPayment, this method makes no network check before calling the service.
     */
    private void getDisenrollTapDetailsView() {


        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerID);
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getDisEnrollOnlinePaymentDetails(oParentUserRequest);
    }

    /**
     * A null response does nothing. A failure status posts an error dialog built from the nested
     * response status.
     */
    @Subscribe
    public void onEvent(GetDisEnrollOnlinePaymentDetailsEvent disEnrollOnlinePaymentDetailsEvent) {
        if (disEnrollOnlinePaymentDetailsEvent.getoParentUserResponse() != null &&
                OParentResponseConstants.STATUS_SUCCESS.getValue() == disEnrollOnlinePaymentDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {

            activityTitle.setText(disEnrollOnlinePaymentDetailsEvent.getoParentUserResponse().getTitle());

            if (disEnrollOnlinePaymentDetailsEvent.getoParentUserResponse().getDisEnrollDetails() != null &&
                    disEnrollOnlinePaymentDetailsEvent.getoParentUserResponse().getDisEnrollDetails().size() > 0) {
                // Only the first details entry is read. A null or empty list leaves the three name
                // views unchanged.
                disEnrollDetailsFieldVOS = disEnrollOnlinePaymentDetailsEvent.getoParentUserResponse().getDisEnrollDetails()
                        .get(0).getFieldDetails();
                // Field ids: 1 = family key, 2 = parent name, 3 = child name
                for (FieldDetailsVO fieldDetailsVO : disEnrollDetailsFieldVOS){
                    // A field id other than 1, 2 or 3 is skipped, and a repeated id overwrites the
                    // text set by the earlier one.
                    if (1 == fieldDetailsVO.getFieldId()){
                        familyKeyView.setText(""+fieldDetailsVO.getFieldValue());
                    }
                    if (3 == fieldDetailsVO.getFieldId()){
                        childNameView.setText(fieldDetailsVO.getFieldValue());
                    }
                    if(2 == fieldDetailsVO.getFieldId()){
                        parentNameView.setText(fieldDetailsVO.getFieldValue());
                    }

                }
            }

            // With at least one funding account, the list replaces the empty-state layout.
            // Otherwise the empty-state layout is shown and the list is hidden.
            if (disEnrollOnlinePaymentDetailsEvent.getoParentUserResponse().getFundingAccountList() != null &&
                    disEnrollOnlinePaymentDetailsEvent.getoParentUserResponse().getFundingAccountList().size() > 0) {
                noFundingAccountLayout.setVisibility(View.GONE);
                fundingAccountRecyclerView.setVisibility(View.VISIBLE);
                // Each successful reply creates a new layout manager and adapter, so every reload
                // rebuilds the list from the new data.
                fundingAccountRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                fundingAccountRecyclerView.setHasFixedSize(true);
                fundingAccountListAdapter = new FundingAccountListAdapter(this.getApplicationContext(),
                        disEnrollOnlinePaymentDetailsEvent.getoParentUserResponse().getFundingAccountList());
                fundingAccountRecyclerView.setAdapter(fundingAccountListAdapter);
            } else {
                noFundingAccountLayout.setVisibility(View.VISIBLE);
                fundingAccountRecyclerView.setVisibility(View.GONE);
            }
            Log.e("List", "___________getDisEnrollOnlinePaymentDetails________________");


        } else if (disEnrollOnlinePaymentDetailsEvent.getoParentUserResponse() != null) {

            EventBus.getDefault().post(new ErrorDialogEvent(disEnrollOnlinePaymentDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus(),
                    disEnrollOnlinePaymentDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }
    /**
     * The up arrow enabled in onCreate closes the screen like the cancel button, and the call
     * still reaches the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
