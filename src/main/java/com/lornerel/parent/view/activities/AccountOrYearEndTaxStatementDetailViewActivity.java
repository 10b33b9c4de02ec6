/*
 * Shows a paged list of account or year-end tax statement entries, or a family ledger, for a date
 * range passed in the launching intent, and lets the user email that statement. onCreate reads the
 * intent extras and the stored user, company and center IDs, then onResume resets start to 1 and
 * requests page 1 through the service manager. Replies come back on EventBus subscribers: the
 * statement response fills the header totals and the list, PaginationEvent asks for the next page
 * only when the last response allowed one, and StatementCardViewEvent opens a detail dialog for
 * one entry. The start counter is shared by the page request and by the decision to rebuild or
 * extend the adapter.
 */
package com.lornerel.parent.view.activities;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLightItalic;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.DownloadStatementsEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.PaginationEvent;
import com.lornerel.parent.view.event.SendEmailStatementEvent;
import com.lornerel.parent.view.event.StatementCardViewEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.presenter.AccountStatementListAdapter;

import java.text.MessageFormat;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountOrYearEndTaxStatementDetailViewActivity extends EventedBasedAppCompatActivity{

    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;

    @BindView(R.id.save_view_layout)
    LinearLayoutCompat saveViewLayout;

    @BindView(R.id.save_btn_txt)
    CommonTextMedium nextBtnTxt;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @Inject
    OParentServiceManager oParentServiceManager;

    @BindView(R.id.from_date)
    CommonTextMedium fromDateView;

    @BindView(R.id.to_date)
    CommonTextMedium toDateView;

    @BindView(R.id.total_payment_view)
    CommonTextHeavy totalPaymentView;

    @BindView(R.id.account_statement_recycler_view)
    RecyclerView accountStatementrecyclerView;

    @BindView(R.id.no_statement_layout)
    LinearLayoutCompat noStatementAvailable;

    @BindView(R.id.beginning_statement_balance_view)
    CommonTextMedium beginningStatementBalanceView;

    @BindView(R.id.ending_statement_balance_view)
    CommonTextMedium endingStatementBalanceView;

    @BindView(R.id.balance_layout_view)
    LinearLayoutCompat balanceLayoutView;

    @BindView(R.id.send_email_btn)
    LinearLayoutCompat sendEmailBtnVIew;

    @BindView(R.id.payment_header)
    CommonTextMedium paymentHeaderText;

    /**
     * Built when page 1 returns entries and reused when later pages are appended.
     */
    private AccountStatementListAdapter accountStatementListAdapter;
    private String activityTitleText,fromDate,toDate,centerName;
    private int userID,companyID,centerID,reportType;
    /**
     * Copied from the latest successful statement response, and checked by the PaginationEvent
     * handler so that no request is sent past the last page.
     */
    private boolean isNextPageEnabled;
    /**
     * One-based index of the most recently requested page. onResume resets it, PaginationEvent
     * pre-increments it, and the response handler rebuilds the adapter only while it equals 1.
     */
    private int start = 1;

    /**
     * Read from the intent in onCreate. When true, the email button and balances are hidden, and
     * the request goes to the family ledger call without dates or report type.
     */
    boolean isFamilyLedger = false;

    /**
     * These dialog views are looked up again from a new Dialog on every StatementCardViewEvent, so
     * they always refer to the most recently opened dialog.
     */
    AppCompatImageView dialogCloseButton;
    Dialog statementViewDialogue;
    CommonTextMedium amountView,chequeNumberView,descriptionView,childNameView,billingPeriodView,postingDate;
    LinearLayoutCompat creditView,transactionTypeLayout,commentsSectionLayout,childSectionLayout,balanceLayout;
    CommonTextHeavy transactionTypeView,balanceView;
    CommonTextLightItalic commentsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_or_year_end_tax_statement_detail_view_layout);
        // Binding must come before any use of the @BindView fields, including the toolbar passed
        // to setSupportActionBar on the next line.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Extras missing from the intent leave these strings null and reportType at 0, and with 0
        // neither branch below changes the balance visibility.
        activityTitleText = getIntent().getStringExtra("menuHeader");
        fromDate = getIntent().getStringExtra("fromDate");
        toDate = getIntent().getStringExtra("toDate");
        reportType = getIntent().getIntExtra("reportType",0);
        activityTitle.setText(activityTitleText);
        // These stored IDs are copied into every request built by sendEmail and
        // getDownloadStatements.
        userID= OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID= OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        nextBtnTxt.setText(getResources().getString(R.string.send_me_email_txt));

        //ACCOUNT
        if (reportType == 1)
        {
            balanceLayoutView.setVisibility(View.VISIBLE);
        }
        //YEAR END TAX
        else if(reportType == 2)
        {
            balanceLayoutView.setVisibility(View.GONE);

        }

        sendEmailBtnVIew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });

        // Injection must finish before onResume sends the first request, since both request
        // methods call oParentServiceManager.
        OParentApplication.get(this).applicationComponent(this).inject(this);

        isFamilyLedger = getIntent().getBooleanExtra("isFamilyLedger", false);

        // This block runs after the reportType branch and overrides it. For example, reportType 1
        // with isFamilyLedger true ends with the balances GONE.
        if (isFamilyLedger){
            saveViewLayout.setVisibility(View.GONE);
            balanceLayoutView.setVisibility(View.GONE);
            paymentHeaderText.setText(getString(R.string.Total_ledger_amount));
        }else {
            saveViewLayout.setVisibility(View.VISIBLE);
            balanceLayoutView.setVisibility(reportType == 2 ? View.GONE : View.VISIBLE);
            paymentHeaderText.setText(getString(R.string.total_payment_txt));
        }

    }




    /**
     * Posts a NetworkEvent and sends nothing when offline. Otherwise it asks for the statement for
     * the same date range to be emailed, and the reply is handled by the SendEmailStatementEvent
     * subscriber.
     */
    private void sendEmail()
    {
        if (!OParentUtility.isNetworkAvailable()){
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();

        UserRequest userRequest = new UserRequest();
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        userRequest.setCenterId(centerID);
        userRequest.setStartDate(fromDate);
        userRequest.setEndDate(toDate);
        // Uses the last page loaded, not page 1. For example, after two pagination requests start
        // is 3.
        userRequest.setPageIndex(start);
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));

        // Only 1 and 2 are copied, so any other reportType leaves the request's report type unset.
        if (reportType == 1)
        {
            userRequest.setReportType(1);
        }
        else if (reportType == 2)
        {
            userRequest.setReportType(2);
        }
        // As in getDownloadStatements, the shared request details are filled after the specific
        // fields and before the request is wrapped.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.SendEmailStatements(oParentUserRequest);
    }

    /**
     * Success needs a non-null inner response whose status equals STATUS_SUCCESS, and it posts a
     * success event carrying the server message. Otherwise, field-level validation errors show as
     * a snackbar, and any other failure posts an ErrorDialogEvent with the server's code and
     * message.
     */
    @Subscribe
    public void onEvent(SendEmailStatementEvent sendEmailStatementEvent){
        if (sendEmailStatementEvent.getoParentUserResponse().getResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() ==sendEmailStatementEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus() ){
            EventBus.getDefault().post(new SuccessFailureErrorEvent(sendEmailStatementEvent.getoParentUserResponse().getStatus(), sendEmailStatementEvent.getoParentUserResponse().getResponse().getResponseStatus().getMessage(), true));
        } else {
            if(sendEmailStatementEvent.getoParentUserResponse().getValidation().getFieldValidation()!=null && sendEmailStatementEvent.getoParentUserResponse().getValidation().getFieldValidation().size() > 0) {
                showTSnackbar(getServerErrorMessage(sendEmailStatementEvent.getoParentUserResponse()));
            } else {
                String errormsg = getServerErrorMessage(sendEmailStatementEvent.getoParentUserResponse());
                int errorCode = getServerErrorStatus(sendEmailStatementEvent.getoParentUserResponse());
                EventBus.getDefault().post(new ErrorDialogEvent(errorCode,errormsg));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to 1 makes the response handler create a fresh adapter, so coming back to the
        // screen reloads from the first page instead of appending duplicates.
        start = 1;
        getDownloadStatements(1);
    }

    /**
     * Builds a request for one page of 10 entries. Family-ledger mode leaves out dates and report
     * type and calls GetFamilyLedgerDetails; otherwise it calls DownloadStatements.
     */
    private void getDownloadStatements(int  pageNum)
    {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setCenterId(centerID);
        if (!isFamilyLedger){
            userRequest.setStartDate(fromDate);
            userRequest.setEndDate(toDate);
            userRequest.setReportType(reportType);
        }

        userRequest.setPageIndex(pageNum);
        userRequest.setPageSize(10);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        if (isFamilyLedger){
            oParentServiceManager.GetFamilyLedgerDetails(oParentUserRequest);
        }else {
            oParentServiceManager.DownloadStatements(oParentUserRequest);
        }


    }

    /**
     * On success, stores the next-page flag, maps header fields by id onto the summary views, then
     * shows either the entries or the empty state. A non-null failure posts an ErrorDialogEvent,
     * and a null response is ignored.
     */
    @Subscribe
    public void onEvent(DownloadStatementsEvent downloadStatementsEvent){
        if (downloadStatementsEvent.getoParentUserResponse() !=  null && OParentResponseConstants.STATUS_SUCCESS.getValue() == downloadStatementsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            Log.e("List","___________finalFieldDetailsListINEventBus________________"+new Gson().toJson(downloadStatementsEvent.getoParentUserResponse()));
            isNextPageEnabled = downloadStatementsEvent.getoParentUserResponse().isNextPageEnabled();
            if (downloadStatementsEvent.getoParentUserResponse().getHeaderDetails() != null && downloadStatementsEvent.getoParentUserResponse().getHeaderDetails().getFieldDetails() != null && downloadStatementsEvent.getoParentUserResponse().getHeaderDetails().getFieldDetails().size() > 0) {
                for (FieldDetailsVO finalFieldDetailsVO : downloadStatementsEvent.getoParentUserResponse().getHeaderDetails().getFieldDetails()) {
                    // Ids 1 and 2 fill the from and to dates. Ids 4 and 9 both write the total
                    // view, so whichever comes later in the list wins. Ids 7 and 8 fill the
                    // beginning and ending balances. An empty value shows "-", and amounts get a
                    // "$ " prefix.
                    if (finalFieldDetailsVO.getFieldId() == 1) {
                        fromDateView.setText(!OParentUtility.isEmpty(finalFieldDetailsVO.getFieldValue()) ? finalFieldDetailsVO.getFieldValue() : "-");
                    }if (finalFieldDetailsVO.getFieldId() == 2) {
                        toDateView.setText(!OParentUtility.isEmpty(finalFieldDetailsVO.getFieldValue()) ? finalFieldDetailsVO.getFieldValue() : "-");
                    }
                    if (finalFieldDetailsVO.getFieldId() ==4){
                        totalPaymentView.setText(!OParentUtility.isEmpty(finalFieldDetailsVO.getFieldValue()) ? "$ "+finalFieldDetailsVO.getFieldValue():"-");
                    }
                    if (finalFieldDetailsVO.getFieldId() ==9){
                        totalPaymentView.setText(!OParentUtility.isEmpty(finalFieldDetailsVO.getFieldValue()) ? "$ "+finalFieldDetailsVO.getFieldValue():"-");
                    }
                    if(finalFieldDetailsVO.getFieldId() == 7)
                    {
                        beginningStatementBalanceView.setText(!OParentUtility.isEmpty(finalFieldDetailsVO.getFieldValue()) ? "$ "+finalFieldDetailsVO.getFieldValue():"-");
                    }
                    if(finalFieldDetailsVO.getFieldId() == 8)
                    {
                        endingStatementBalanceView.setText(!OParentUtility.isEmpty(finalFieldDetailsVO.getFieldValue()) ? "$ "+finalFieldDetailsVO.getFieldValue():"-");
                    }
                }

            }
            // An empty or missing list shows the empty-state layout and hides the list whatever
            // the value of start, so an empty later page also hides entries already loaded.
            if (downloadStatementsEvent.getoParentUserResponse().getFamilyLedger() != null && downloadStatementsEvent.getoParentUserResponse().getFamilyLedger().size() > 0) {
                    noStatementAvailable.setVisibility(View.GONE);
                    accountStatementrecyclerView.setVisibility(View.VISIBLE);
                    // Page 1 sets up the layout manager and a new adapter. Later pages append
                    // through addStatementList and then refresh the whole list.
                    if (start == 1) {
                        accountStatementrecyclerView.setLayoutManager(new LinearLayoutManager(this));
                        accountStatementrecyclerView.setHasFixedSize(true);
                        accountStatementListAdapter = new AccountStatementListAdapter(getApplicationContext(),downloadStatementsEvent.getoParentUserResponse().getFamilyLedger(),reportType);
                        accountStatementrecyclerView.setAdapter(accountStatementListAdapter);
                    } else {
                        accountStatementListAdapter.addStatementList(downloadStatementsEvent.getoParentUserResponse().getFamilyLedger(),reportType);
                        accountStatementListAdapter.notifyDataSetChanged();
                    }
            }
            else
            {
                noStatementAvailable.setVisibility(View.VISIBLE);
                accountStatementrecyclerView.setVisibility(View.GONE);
            }
        }
        else if (downloadStatementsEvent.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(downloadStatementsEvent.getoParentUserResponse().getResponseStatus().getStatus(),downloadStatementsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * ++start increments before the call, so after page 1 the next request is for page 2.
     */
    @Subscribe
    public void onEvent(PaginationEvent paginationEvent){
        if(isNextPageEnabled){
            getDownloadStatements(++start);
        }
    }



    @Subscribe
    public void onEvent(StatementCardViewEvent statementCardViewEvent)
    {
        // A new Dialog is built for each tap. Back and outside touches cannot cancel it, so the
        // close button is the only way to dismiss it.
        statementViewDialogue = new Dialog(this);
        statementViewDialogue.setContentView(R.layout.statement_dialogue_view);
        statementViewDialogue.setCancelable(false);
        statementViewDialogue.setCanceledOnTouchOutside(false);
        dialogCloseButton = statementViewDialogue.findViewById(R.id.dialog_close_button);
        descriptionView = statementViewDialogue.findViewById(R.id.description_view);
        amountView = statementViewDialogue.findViewById(R.id.amount_view);
        billingPeriodView = statementViewDialogue.findViewById(R.id.billing_period);
        chequeNumberView = statementViewDialogue.findViewById(R.id.cheque_number);

        creditView = statementViewDialogue.findViewById(R.id.credit_view);
        transactionTypeView = statementViewDialogue.findViewById(R.id.transaction_type_view);
        transactionTypeLayout = statementViewDialogue.findViewById(R.id.transaction_type_layout);
        commentsSectionLayout = statementViewDialogue.findViewById(R.id.comments_section);
        commentsView = statementViewDialogue.findViewById(R.id.comments);
        childSectionLayout = statementViewDialogue.findViewById(R.id.child_name_section);
        childNameView =  statementViewDialogue.findViewById(R.id.child_name_view);
        balanceView = statementViewDialogue.findViewById(R.id.balance_view);
        postingDate = statementViewDialogue.findViewById(R.id.posting_date);
        balanceLayout = statementViewDialogue.findViewById(R.id.balance_layout);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        statementViewDialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statementViewDialogue.dismiss();
            }
        });

        // Report type 1 shows the credit view and 2 hides it. Any other value leaves the
        // visibility as inflated.
        if (statementCardViewEvent.getReportType() == 1)
        {
            creditView.setVisibility(View.VISIBLE);
        }
        else if (statementCardViewEvent.getReportType() == 2)
        {
            creditView.setVisibility(View.GONE);
        }

        // Mode 2 uses the credit colour, label and amount, and mode 1 uses the charges colour,
        // label and amount. Mode 0 shows only the payment amount and leaves the type label
        // untouched. Any other mode leaves the amount view as inflated.
        if (statementCardViewEvent.getLedgerVO().getTransanctionMode() == 2)
        {
            transactionTypeLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.account_credit)));
            transactionTypeView.setText(""+getResources().getString(R.string.credit_txt));
            amountView.setText(!OParentUtility.isEmpty(statementCardViewEvent.getLedgerVO().getCredit())?"$ "+statementCardViewEvent.getLedgerVO().getCredit():"-");

        }
        else if (statementCardViewEvent.getLedgerVO().getTransanctionMode() == 1)
        {
            transactionTypeLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.account_charges)));
            transactionTypeView.setText(""+getResources().getString(R.string.charges_txt));
            amountView.setText(!OParentUtility.isEmpty(statementCardViewEvent.getLedgerVO().getCharges())?"$ "+statementCardViewEvent.getLedgerVO().getCharges():"-");
        }
        else if (statementCardViewEvent.getLedgerVO().getTransanctionMode() == 0)
        {
            amountView.setText(!OParentUtility.isEmpty(statementCardViewEvent.getLedgerVO().getPaymentAmount())?"$ "+statementCardViewEvent.getLedgerVO().getPaymentAmount():"-");
        }


        if (!OParentUtility.isEmpty(statementCardViewEvent.getLedgerVO().getBillingPeriod()))
        {
            billingPeriodView.setVisibility(View.VISIBLE);
            billingPeriodView.setText(MessageFormat.format("Billing Period : {0}", statementCardViewEvent.getLedgerVO().getBillingPeriod()));
        }
        else
        {
            billingPeriodView.setVisibility(View.GONE);
        }

        if (!OParentUtility.isEmpty(statementCardViewEvent.getLedgerVO().getCheckNo())) {
            chequeNumberView.setVisibility(View.VISIBLE);
            chequeNumberView.setText(MessageFormat.format("Cheque No : {0}", statementCardViewEvent.getLedgerVO().getCheckNo()));
        } else {
            chequeNumberView.setVisibility(View.GONE);
        }

        // Balance is shown only for credit or charge entries (mode above 0) that have a non-empty
        // balance, so the inner empty check always takes the "$ " branch.
        if (statementCardViewEvent.getLedgerVO().getTransanctionMode()>0&& !OParentUtility.isEmpty(statementCardViewEvent.getLedgerVO().getBalance())) {
            balanceLayout.setVisibility(View.VISIBLE);
            balanceView.setText(!OParentUtility.isEmpty(statementCardViewEvent.getLedgerVO().getBalance())?"$ "+statementCardViewEvent.getLedgerVO().getBalance():"-");
        } else {
            balanceLayout.setVisibility(View.GONE);
        }

        postingDate.setText(statementCardViewEvent.getLedgerVO().getPostingDate());
        if (!OParentUtility.isEmpty(statementCardViewEvent.getLedgerVO().getComments())) {
            commentsSectionLayout.setVisibility(View.VISIBLE);
            commentsView.setText(statementCardViewEvent.getLedgerVO().getComments());
        } else {
            commentsSectionLayout.setVisibility(View.GONE);
        }

        if (!OParentUtility.isEmpty(statementCardViewEvent.getLedgerVO().getChildName())) {
            childSectionLayout.setVisibility(View.VISIBLE);
            childNameView.setText(statementCardViewEvent.getLedgerVO().getChildName());
        } else {
            childSectionLayout.setVisibility(View.GONE);
        }


        descriptionView.setText(statementCardViewEvent.getLedgerVO().getDescription());
        statementViewDialogue.show();
    }

    /**
     * Home (up) finishes the activity, but the superclass result is still returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        if(item.getItemId() == android.R.id.home){
            AccountOrYearEndTaxStatementDetailViewActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
