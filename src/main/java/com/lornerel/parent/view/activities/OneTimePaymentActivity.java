/*
 * Runs a one-time payment screen. Each resume asks the service manager for the ledger balance,
 * authorization text and funding accounts, and the reply arrives on the EventBus as
 * getOneTimePaymentDetailsEvent. While the amount is edited, a text watcher recomputes a fixed or
 * percentage service fee and the total from the selected funding account, which the user can
 * change through a bottom sheet. Submit checks the fields and the authorization box, then opens a
 * confirmation dialog whose OK sends the payment with the payment check on. A warning reply raises
 * a confirmation dialog, and confirming it resends the same payment with the check off.
 */
package com.lornerel.parent.view.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.valueobjects.PaymentInfoVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.BottomSheetSelectEventForPayNow;
import com.lornerel.parent.view.event.ConfirmationClickedEvent;
import com.lornerel.parent.view.event.ConfirmationDialogEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.MakeOneTimePaymentEvent;
import com.lornerel.parent.view.event.getOneTimePaymentDetailsEvent;
import com.lornerel.parent.view.presenter.RenderBottomSheetDialogueAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Class OneTimePaymentActivity
 * The Activity class is used to make a one time payment from a selected funding account
 */

public class OneTimePaymentActivity extends EventedBasedAppCompatActivity {

    /*Butter knife view binding annotations*/
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    /**
     * Injected in onCreate, after ButterKnife binding but before any request is made, so onResume
     * can safely call getOneTimePayment.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.current_account_ledger_balance)
    CommonTextMedium currentAccountLedgerBalance;
    @BindView(R.id.amount_to_pay_edit_txt)
    TextInputEditText amountToPayEditText;
    @BindView(R.id.amount_to_pay_input_layout)
    TextInputLayout amountToPayTextInputLayout;
    @BindView(R.id.payment_made_for_edit_txt)
    TextInputEditText paymentMadeForEditText;
    @BindView(R.id.payment_made_for_input_layout)
    TextInputLayout paymentMadeForInputLayout;
    @BindView(R.id.drop_down_txt_view)
    CommonTextMedium fundingAccountDropDowTextView;
    @BindView(R.id.drop_down_view)
    LinearLayoutCompat dropDownLayout;
    @BindView(R.id.service_fee_layout)
    LinearLayoutCompat serviceFeeLayout;
    @BindView(R.id.service_fee)
    CommonTextMedium serviceFee;
    @BindView(R.id.total_amout_to_pay)
    CommonTextMedium totalAmountToPay;
    @BindView(R.id.paynow_authorization_check_box)
    CheckBox payNowAuthorizationCheckBox;
    @BindView(R.id.authorization_txt)
    CommonTextMedium authorizationTextView;
    @BindView(R.id.submit_btn_layout)
    LinearLayoutCompat submitBtnLayout;
    @BindView(R.id.cancel_btn_layout)
    LinearLayoutCompat cancelBtnLayout;
    @BindView(R.id.checkbox_error_view)
    CommonTextMedium checkBoxErrorView;
    @BindView(R.id.drop_down_header)
    CommonTextMedium fundingAccountDropDowHeader;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    /**
     * Used only by the confirmation dialog to show the amount with two decimals. It takes the
     * default locale, unlike the Locale.ROOT formats in the fee and request code.
     */
    final DecimalFormat df = new DecimalFormat("0.00");

    /*Class level variable declaration*/
    private int centerID;
    private int userID;
    private int companyID;
    /**
     * Holds the funding account sent with the payment. It is set to the first account on load and
     * replaced whenever the bottom sheet reports a selection.
     */
    private int fundingAccountId;
    /**
     * Set when the confirmation dialog opens and read later by proceedPayment, so a warning-driven
     * resend reuses the same comment.
     */
    private String payMadeForCommentGlobalDeclaration;
    /**
     * Raw amount text captured when the confirmation dialog opens. proceedPayment strips "$" and
     * "," from it and rounds it to two decimals.
     */
    private String amountToPayGlobalDeclaration;
    /**
     * Stays false until the first successful details response. Until then the text watcher only
     * shows errors and a zero total, and never computes fees.
     */
    private boolean amountToPayEditViewAuthorize = false;
    /**
     * Read from the launching intent; it decides whether the toolbar home button opens the
     * dashboard or simply finishes.
     */
    private boolean isFromFeedPage = false;
    /**
     * Kept as a field so the delayed re-enable runnable can reach the same button instance after
     * the click handler returns.
     */
    private LinearLayoutCompat confirmPayNowBtn;

    /*bottom sheet dialogue variable declaration*/
    Dialog paymentConfirmationDialogue;
    /**
     * The funding account currently in effect. It is null until details load, and afterTextChanged
     * skips the fee calculation while it is null.
     */
    PaymentInfoVO paymentInfoVOFromEvent;
    /**
     * Replaced wholesale by the service list on a successful load. Before that it is empty, so the
     * drop-down click does nothing.
     */
    private ArrayList<PaymentInfoVO> fundingAccontVOArrayList = new ArrayList<>();
    RenderBottomSheetDialogueAdapter bottomSheetDialogueAdapter;
    AppCompatImageView dialogCloseButton;
    CommonTextMedium sheetViewReset;

    /**
     * This lifecycle method will render the UI data with corresponding views.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_time_payment_activity);
        ButterKnife.bind(this);

        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Company, center and user ids are read once here from shared preferences and reused by
        // both the details and payment requests.
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        // A solution type of 1 or 2 picks the title prefix in the switch below. Any other value,
        // including the default 0, leaves the layout's title unchanged.
        int type = getIntent().getIntExtra("onlinePaymentSolutionType", 0);
        isFromFeedPage = getIntent().getBooleanExtra("isFromFeedPage", false);
        /*Application component method call*/
        OParentApplication.get(this).applicationComponent(this).inject(this);

        // The header text is the same string that later titles the bottom sheet.
        fundingAccountDropDowHeader.setText(getResources().getString(R.string.name_of_funding_account_txt));

        // Caps the amount at seven characters, counting the decimal point, e.g. "9999.99".
        amountToPayEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});

        amountToPayTextInputLayout.setHintTextAppearance(R.style.editTextAppearance);
        // The hint is re-applied on every focus change, gained or lost, so it always shows the
        // amount label.
        amountToPayEditText.setOnFocusChangeListener((v, hasFocus) -> amountToPayTextInputLayout.setHint(getResources().getString(R.string.amount_to_pay_text)));

        // Only types 1 and 2 change the title; both combine a type label with the one-time payment
        // label.
        switch (type) {
            case 1:
                activityTitle.setText(getResources().getString(R.string.tpd_txt_view) + " " + getResources().getString(R.string.one_time_payment_txt_view));
                break;
            case 2: {
                activityTitle.setText(getResources().getString(R.string.tap_txt_view) + " " + getResources().getString(R.string.one_time_payment_txt_view));

                break;
            }

        }

        /**
         *  Watching the amount to pay input in order to render the inline error
         *  and to recalculate the service fee and the total amount to pay.
         */
        amountToPayEditText.addTextChangedListener(new TextWatcher() {
            // The dollar sign and commas are stripped before the emptiness test, so a field
            // holding only "$" counts as empty and shows the invalid-amount error.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Before the first successful load only the empty-field error branch can run, so
                // programmatic text set during loading does not trigger fee work.
                if (amountToPayEditViewAuthorize && !OParentUtility.isEmpty(amountToPayEditText.getText().toString().replace("$", "").replace(",", ""))) {
                    amountToPayTextInputLayout.setError("");
                    // Updates only the total, using whatever fee text is shown; afterTextChanged
                    // then refreshes the fee itself.
                    amountToPayUpdate(s);
                } else if (OParentUtility.isEmpty(amountToPayEditText.getText().toString().replace("$", "").replace(",", ""))) {
                    amountToPayTextInputLayout.setError(getResources().getString(R.string.enter_valid_amt_txt));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged for the same edit, so a percentage fee is recomputed
                // from the new amount and the total is rendered again.
                if (amountToPayEditViewAuthorize && !OParentUtility.isEmpty(amountToPayEditText.getText().toString().replace("$", "").replace(",", ""))) {
                    if (paymentInfoVOFromEvent != null) {
                        renderServiceFeeBasedCalculation(paymentInfoVOFromEvent);
                    }
                } else {
                    // An empty field, or any edit before the first successful load, resets the
                    // total to zero.
                    totalAmountToPay.setText("$ 0.00");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        /*funding account drop down view click listener*/
        dropDownLayout.setOnClickListener(v -> {
            // The list is non-empty only after a successful load with funding accounts, so the
            // sheet never opens empty.
            if ((fundingAccontVOArrayList != null) && (fundingAccontVOArrayList.size() > 0)) {
                /*render sheet view dialogue*/
                renderSheetViewDialogueData(fundingAccontVOArrayList);
            }
        });

        /*Submit button click listener*/
        submitBtnLayout.setOnClickListener(v -> {

            // Validation runs first and also raises the checkbox error, so every problem shows at
            // once. The popup opens only when the fields are valid and the box is checked.
            if (checkIfFieldsAreValid()) {
                if (payNowAuthorizationCheckBox.isChecked()) {
                    checkBoxErrorView.setVisibility(View.GONE);
                    // Passes the on-screen display strings, not parsed numbers; the popup parses
                    // the ledger balance and amount itself.
                    payNowConfirmationPopUpView(currentAccountLedgerBalance.getText().toString(), amountToPayEditText.getText().toString(), serviceFee.getText().toString(), totalAmountToPay.getText().toString(), paymentMadeForEditText.getText().toString());
                } else {
                    showCheckBoxErrorView();
                }
            }
        });

        /*pay now authorization check box listener*/
        payNowAuthorizationCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only hides the error. Unchecking does not show it again until the next validation.
            if (payNowAuthorizationCheckBox.isChecked()) {
                checkBoxErrorView.setVisibility(View.GONE);
            }
        });

        /*cancel button click listener*/
        cancelBtnLayout.setOnClickListener(v -> finish());

    }

    /**
     * Returns true only when both fields are filled, the amount does not end in "." and does not
     * contain both "-" and ".", and checkAmountValidator returns false, which the code treats as a
     * valid amount. Each failure sets the inline error on the matching field.
     */
    private boolean checkIfFieldsAreValid() {
        boolean isAllValid = false;
        // Called before the field checks, so an unchecked authorization box is flagged even when
        // the fields also fail.
        showCheckBoxErrorView();
        // Clears earlier errors so only the problems found in this pass remain visible.
        amountToPayTextInputLayout.setError("");
        paymentMadeForInputLayout.setError("");
        if (!OParentUtility.isEmpty(amountToPayEditText.getText().toString()) && !OParentUtility.isEmpty(paymentMadeForEditText.getText().toString())) {
            // Because the text is non-empty here, substring(length - 1) is safe. For example,
            // "12." is rejected, and so is "-1.5".
            if (amountToPayEditText.getText().toString().substring(amountToPayEditText.getText().toString().length() - 1).equals(".") || (amountToPayEditText.getText().toString().contains("-") && amountToPayEditText.getText().toString().contains("."))) {
                amountToPayTextInputLayout.setError(getResources().getString(R.string.enter_valid_amt_txt));
            } else if (OParentUtility.checkAmountValidator(amountToPayEditText.getText().toString())) {
                amountToPayTextInputLayout.setError(getResources().getString(R.string.enter_valid_amt_txt));
            } else {
                isAllValid = true;
            }
        } else {
            // The amount, the comment, or both are empty here. The branches set the matching error
            // or errors.
            if (OParentUtility.isEmpty(amountToPayEditText.getText().toString()) && OParentUtility.isEmpty(paymentMadeForEditText.getText().toString())) {
                amountToPayTextInputLayout.setError(getResources().getString(R.string.enter_valid_amt_txt));
                paymentMadeForInputLayout.setError(getResources().getString(R.string.enter_payment_made_for_txt));
            } else if (OParentUtility.isEmpty(amountToPayEditText.getText().toString())) {
                amountToPayTextInputLayout.setError(getResources().getString(R.string.enter_valid_amt_txt));
            } else if (OParentUtility.checkAmountValidator(amountToPayEditText.getText().toString())) {
                amountToPayTextInputLayout.setError(getResources().getString(R.string.enter_valid_amt_txt));
            } else {
                paymentMadeForInputLayout.setError(getResources().getString(R.string.enter_payment_made_for_txt));
            }
        }
        return isAllValid;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are re-fetched on every resume, so returning to this screen resets the amount to
        // the current ledger balance and the default funding account.
        getOneTimePaymentDetails();
    }

    /**
     * Builds a request carrying only the stored ids plus the common base details. The reply comes
     * back as getOneTimePaymentDetailsEvent.
     */
    private void getOneTimePaymentDetails() {
        /*Creating obj to olilineParentrRequest class*/
        OParentUserRequest oParentRequest = new OParentUserRequest();
        /*Creating obj to statusRequest class*/
        UserRequest statusRequest = new UserRequest();
        /*Setting the staus request details*/
        statusRequest.setCompanyId(companyID);
        statusRequest.setCenterId(centerID);
        statusRequest.setUserId(userID);
        /*Setting the base request common details*/
        baseUserRequestDetailsConstructionVO(statusRequest);
        /*Setting the status request onlineParent Request method*/
        oParentRequest.setUserRequest(statusRequest);
        /*Service layer method call*/
        oParentServiceManager.getOneTimePayment(oParentRequest);
    }

    /**
     * This event will be invoked when getOneTimePaymentDetailsEvent
     * is triggers from service layer*/
    @Subscribe
    public void onEvent(getOneTimePaymentDetailsEvent oParentUserResponse) {
        // A null response is ignored silently. A non-success status is forwarded as an
        // ErrorDialogEvent in the else branch.
        if (oParentUserResponse.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == oParentUserResponse.getoParentUserResponse().getResponseStatus().getStatus()) {

            authorizationTextView.setText(oParentUserResponse.getoParentUserResponse().getAuthorizeText());
            // A missing ledger balance shows "-". The confirmation dialog later treats "-" as an
            // unlimited balance.
            currentAccountLedgerBalance.setText(oParentUserResponse.getoParentUserResponse().getLedgerBalance() != null ? "$ " + oParentUserResponse.getoParentUserResponse().getLedgerBalance() : "-");
            // Commas are removed so the amount parses, e.g. "1,250.00" becomes "1250.00". On the
            // first load the watcher flag is still false, so this setText only resets the total.
            amountToPayEditText.setText(oParentUserResponse.getoParentUserResponse().getLedgerBalance() != null ? oParentUserResponse.getoParentUserResponse().getLedgerBalance().replace(",", "") : "");

            // With no funding accounts the previous selection, and possibly none at all, stays in
            // effect. The watcher is still enabled below.
            if (oParentUserResponse.getoParentUserResponse().getFundingAccounts() != null && oParentUserResponse.getoParentUserResponse().getFundingAccounts().size() > 0) {
                fundingAccontVOArrayList = oParentUserResponse.getoParentUserResponse().getFundingAccounts();
                // The first account becomes the default selection, and its fee is computed
                // immediately because the watcher could not do it yet.
                paymentInfoVOFromEvent = fundingAccontVOArrayList.get(0);
                fundingAccountId = fundingAccontVOArrayList.get(0).getFundingAccountId();
                fundingAccountDropDowTextView.setText(fundingAccontVOArrayList.get(0).getFundingAccountName());
                if (fundingAccontVOArrayList.get(0).getServiceFee() != null) {
                    serviceFeeLayout.setVisibility(View.VISIBLE);
                    renderServiceFeeBasedCalculation(fundingAccontVOArrayList.get(0));
                } else {
                    serviceFeeLayout.setVisibility(View.GONE);
                }
            }
            // Set last, so the setText calls above cannot start fee calculations with partial
            // state.
            amountToPayEditViewAuthorize = true;

        } else if (oParentUserResponse.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(oParentUserResponse.getoParentUserResponse().getResponseStatus().getStatus(), oParentUserResponse.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * This method is used to render the service fee calculation based on the service fee type
     */
    private void renderServiceFeeBasedCalculation(PaymentInfoVO paymentInfoVO) {

        // Type 1 shows a fixed fee, type 2 a percentage of the amount, and type 0 only the account
        // name. Any other value changes nothing.
        switch (paymentInfoVO.getServiceFeeType()) {
            case 1:
                fundingAccountDropDowTextView.setText(paymentInfoVO.getFundingAccountName());
                // The fee string is shown as it is, e.g. "2.00" becomes "$ 2.00".
                // renderTotalAmountToPayView then reads it back from the view.
                serviceFee.setText("$ " + paymentInfoVO.getServiceFee());
                renderTotalAmountToPayView();
                break;
            case 2:
                /*Percentage Calculation*/
                fundingAccountDropDowTextView.setText(paymentInfoVO.getFundingAccountName());
                float amountToPay;
                float serviceFeeFloatValue = Float.parseFloat(paymentInfoVO.getServiceFee());
                // Counts the characters removed by deleting runs of ".", "!" or "?". For example,
                // "12.50" goes from 5 to 4 characters, so dot is 1, while "1.2.3" gives 2 and
                // skips the calculation.
                int dot = amountToPayEditText.getText().toString().replace("$", "").replace(",", "").length() - amountToPayEditText.getText().toString().replace("$", "").replace(",", "").replaceAll("[.!?]+", "").length();
                if (dot == 1 || dot == 0) {
                    // A lone "." cannot be parsed, so the total is zeroed and flagged.
                    if (amountToPayEditText.getText().toString().replace("$", "").replace(",", "").equals(".")) {
                        totalAmountToPay.setText("$ 0.00");
                        amountToPayTextInputLayout.setError(getResources().getString(R.string.enter_valid_amt_txt));
                    } else if (amountToPayEditText.getText().toString().contains("-")) {
                        amountToPayTextInputLayout.setError(getResources().getString(R.string.enter_valid_amt_txt));
                    } else {
                        // "$" and "," are stripped before parsing, e.g. "$1,200" becomes 1200.
                        amountToPay = Float.parseFloat(amountToPayEditText.getText().toString().replace("$", "").replace(",", ""));
                        getServiceFeeCalculatedValue(amountToPay, serviceFeeFloatValue);
                    }
                }
                break;
            case 0:
                fundingAccountDropDowTextView.setText(paymentInfoVO.getFundingAccountName());

        }
    }

    /**
     * This method will render the UI based on the total amount to pay calculation.
     */
    private void renderTotalAmountToPayView() {
        // Both counts use the same expression. The total is computed only when the amount has at
        // most one dot character; otherwise it shows zero.
        int dot = amountToPayEditText.getText().toString().replace("$", "").replace(",", "").length() - amountToPayEditText.getText().toString().replace("$", "").replace(",", "").replaceAll("[.!?]+", "").length();
        int dotService = amountToPayEditText.getText().toString().replace("$", "").replace(",", "").length() - amountToPayEditText.getText().toString().replace("$", "").replace(",", "").replaceAll("[.!?]+", "").length();
        if ((dot == 1 || dot == 0) && (dotService == 1 || dotService == 0)) {

            // Compares the raw text, so only an exact "-" or "." reaches this error branch.
            if (amountToPayEditText.getText().toString().equals("-") || amountToPayEditText.getText().toString().equals(".")) {
                totalAmountToPay.setText("$ 0.00");
                amountToPayTextInputLayout.setError(getResources().getString(R.string.enter_valid_amt_txt));
            } else {
                // The amount is parsed again inside the sum below. This value only decides which
                // branch formats the total.
                Double amountToPay = Double.parseDouble(amountToPayEditText.getText().toString().replace("$", "").replace(",", ""));
                Double amountToPayCal = 0.0;
                // The fee is read back from the view, so the total always matches the fee
                // currently displayed. An empty fee view leaves the total at 0.0.
                if (!OParentUtility.isEmpty(serviceFee.getText().toString())) {
                    amountToPayCal = (Double.parseDouble(amountToPayEditText.getText().toString().replace("$", "").replace(",", "")) + Double.parseDouble(serviceFee.getText().toString().replace("$", "").replace(",", "")));
                }
                if (amountToPay > 0) {
                    // Adds grouping and two decimals, e.g. 1200 + 24 gives "1,224.00". A result
                    // under 1, such as 0.5, gives ".50", since this pattern requires no integer
                    // digit.
                    DecimalFormat formatter = new DecimalFormat("#,###.00");
                    totalAmountToPay.setText("$ " + formatter.format(amountToPayCal));
                } else {
                    // A zero or negative amount is echoed as typed, without adding the fee.
                    totalAmountToPay.setText("$ " + amountToPayEditText.getText().toString());
                }
            }
        } else {
            totalAmountToPay.setText("$ 0.00");
        }
    }

    /**
     * This method will render the service fee calculated value based on the input parameters passing to it.
     *
     * @param amountToPay
     * @param serviceFeeFloatValue
     */
    private void getServiceFeeCalculatedValue(float amountToPay, float serviceFeeFloatValue) {
        // Locale.ROOT keeps "." as the decimal separator, so the "$ " text can be parsed back by
        // renderTotalAmountToPayView.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // The fee is treated as a percentage, e.g. amount 200 with fee "2.5" gives 200 × 2.5 / 100
        // = 5.0, shown as "$ 5.00".
        float result = (float) ((amountToPay * serviceFeeFloatValue) / 100.0);
        serviceFee.setText("$ " + df.format(result));
        renderTotalAmountToPayView();
    }

    /**
     * This method will render the calculation based on the amount to pay field calculation
     *
     * @param s
     */
    private void amountToPayUpdate(CharSequence s) {
        // The CharSequence argument is unused; the total is always computed from the edit text's
        // current contents.
        renderTotalAmountToPayView();
    }

    /**
     * This method will render the funding account selection bottom sheet.
     */
    private void renderSheetViewDialogueData(ArrayList<PaymentInfoVO> feedDetailsObject) {
        // A new sheet is built on every open. The dialog is handed to the adapter, and the
        // selection handler dismisses whatever dialog the selection event carries.
        bottomSheetDialog = new BottomSheetDialog(OneTimePaymentActivity.this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        RecyclerView recyclerView = sheetView.findViewById(R.id.bottom_sheet_list_view);
        CommonTextMedium cancel = sheetView.findViewById(R.id.sheet_view_cancel_view);
        CommonTextMedium saveBtn = sheetView.findViewById(R.id.sheet_view_title);
        LinearLayoutCompat sheetViewLayout = sheetView.findViewById(R.id.bottom_sheet_layout_view);
        sheetViewReset = sheetView.findViewById(R.id.sheet_view_reset);
        sheetViewReset.setVisibility(View.GONE);
        sheetViewLayout.setVisibility(View.VISIBLE);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
        // The view with id sheet_view_title is only given the funding account heading here.
        saveBtn.setText(getResources().getString(R.string.name_of_funding_account_txt));
        /*cancel view*/
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setHasFixedSize(true);
        // This 75-pixel height is always replaced by one of the two layout params below before the
        // adapter is set.
        recyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 75, 0.00f));
        bottomSheetDialogueAdapter = new RenderBottomSheetDialogueAdapter(getApplicationContext(), feedDetailsObject, true, bottomSheetDialog);
        // With more than four accounts the list is capped at 400 pixels so it scrolls. Smaller
        // lists wrap their content.
        if (feedDetailsObject.size() > 4) {
            recyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 400, 0.00f));
        } else {
            recyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 0.00f));
        }
        recyclerView.setAdapter(bottomSheetDialogueAdapter);
    }

    /**
     * This event is Invoked when Bottom sheet selections are made which will render the details based on these passed parameters
     * <p>
     * This event is trigger from RenderBottomSheetdialogueAdapter which actually pass this event object to
     * return the respective adapter passed values.
     */
    @Subscribe
    public void onEvent(BottomSheetSelectEventForPayNow bottomSheetSelectEvent) {
        // Closes the sheet that produced the selection before the new account is applied.
        if (bottomSheetSelectEvent.getBottomSheetDialog() != null) {
            bottomSheetSelectEvent.getBottomSheetDialog().dismiss();
        }
        paymentInfoVOFromEvent = bottomSheetSelectEvent.getPaymentInfoVO();
        fundingAccountId = bottomSheetSelectEvent.getPaymentInfoVO().getFundingAccountId();
        // The fee text is set raw here, without "$ ". The fee-type calculation below rewrites it
        // for types 1 and 2, while type 0 keeps this raw value.
        if (bottomSheetSelectEvent.getPaymentInfoVO().getServiceFee() == null) {
            serviceFeeLayout.setVisibility(View.GONE);
            serviceFee.setText(bottomSheetSelectEvent.getPaymentInfoVO().getServiceFee());
        } else {
            serviceFee.setText(bottomSheetSelectEvent.getPaymentInfoVO().getServiceFee());
            serviceFeeLayout.setVisibility(View.VISIBLE);
        }

        // Recomputes the fee and total for the chosen account against the amount currently
        // entered.
        renderServiceFeeBasedCalculation(bottomSheetSelectEvent.getPaymentInfoVO());
    }

    /**
     * Saves the amount and comment for proceedPayment, then shows a modal summary. Back presses
     * and outside taps cannot dismiss it, so it closes only through its close, cancel or OK
     * buttons.
     */
    private void payNowConfirmationPopUpView(String currentLedgerBalance, String amountToPay, String serviceFee, String totalAmountToPay, String paymentForMadeText) {
        amountToPayGlobalDeclaration = amountToPay;
        payMadeForCommentGlobalDeclaration = paymentForMadeText;
        paymentConfirmationDialogue = new Dialog(this);
        paymentConfirmationDialogue.setContentView(R.layout.pay_now_confirmation_pop_up_dialogue);
        paymentConfirmationDialogue.setCancelable(false);
        paymentConfirmationDialogue.setCanceledOnTouchOutside(false);
        /*Declaring the pop up dialogue custom views*/
        dialogCloseButton = paymentConfirmationDialogue.findViewById(R.id.dialog_close_button);
        CommonTextMedium confirmationTextView = paymentConfirmationDialogue.findViewById(R.id.confirmation_text);
        CommonTextMedium confirmationLedgerBalanceView = paymentConfirmationDialogue.findViewById(R.id.confirmation_view_ledger_balance);
        CommonTextMedium confirmationAmountToPayView = paymentConfirmationDialogue.findViewById(R.id.confirmation_view_amount_to_pay);
        CommonTextMedium confirmationServiceFeeView = paymentConfirmationDialogue.findViewById(R.id.confirmation_view_service_fee);
        CommonTextMedium confirmationTotalAmountToPayView = paymentConfirmationDialogue.findViewById(R.id.confirmation_view_total_amount_to_pay);
        LinearLayoutCompat serviceFeeSection = paymentConfirmationDialogue.findViewById(R.id.service_fee_section);
        LinearLayoutCompat totalAmountToPaySection = paymentConfirmationDialogue.findViewById(R.id.total_amount_to_pay_section);
        CommonTextMedium btnTextView = paymentConfirmationDialogue.findViewById(R.id.save_btn_txt);
        confirmPayNowBtn = paymentConfirmationDialogue.findViewById(R.id.submit_btn_layout);
        LinearLayoutCompat cancelPayNowBtn = paymentConfirmationDialogue.findViewById(R.id.cancel_btn_layout);
        /*set button text*/
        btnTextView.setText(getResources().getString(R.string.Ok));

        // A ledger shown as "-" becomes positive infinity, so no amount counts as greater than it.
        // Otherwise "$ 1,250.00" parses as 1250.0.
        float ledgerBalanceFloatValue = "-".equals(currentLedgerBalance) ? Float.POSITIVE_INFINITY : Float.parseFloat(currentLedgerBalance.replace("$", "").replace(",", "").replaceAll("[!?]+", ""));
        float amountToPayFloatValue = Float.parseFloat(amountToPay.replace("$", "").replace(",", "").replaceAll("[!?]+", ""));

        // Paying more than the ledger balance selects the over-balance wording; the payment is
        // still allowed.
        if (amountToPayFloatValue > ledgerBalanceFloatValue) {
            confirmationTextView.setText(getResources().getString(R.string.pay_now_amount_greater_confirmation_txt));
        } else {
            confirmationTextView.setText(getResources().getString(R.string.pay_now_confirmation_txt));
        }
        confirmationLedgerBalanceView.setText(currentLedgerBalance);
        // The amount is reformatted with two decimals, e.g. "1250" is shown as "$ 1250.00".
        confirmationAmountToPayView.setText("$ " + df.format(Double.parseDouble(amountToPay.replace("$", "").replace(",", "").replaceAll("[!?]+", ""))));

        // The fee and total rows appear only when fee text exists. An empty fee falls back to "$
        // 0.00" below.
        if (!OParentUtility.isEmpty(serviceFee)) {
            serviceFeeSection.setVisibility(View.VISIBLE);
            totalAmountToPaySection.setVisibility(View.VISIBLE);
        } else {
            serviceFeeSection.setVisibility(View.GONE);
            totalAmountToPaySection.setVisibility(View.GONE);
        }

        confirmationServiceFeeView.setText(!OParentUtility.isEmpty(serviceFee) ? serviceFee : "$ 0.00");
        confirmationTotalAmountToPayView.setText(totalAmountToPay);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        paymentConfirmationDialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        /*close button clicked listener of the pop up window*/
        dialogCloseButton.setOnClickListener(v -> paymentConfirmationDialogue.dismiss());
        paymentConfirmationDialogue.show();

        /*Cancel button clicked listener method call*/
        cancelPayNowBtn.setOnClickListener(view -> paymentConfirmationDialogue.dismiss());

        /*submit button click method*/
        confirmPayNowBtn.setOnClickListener(view -> {

            /*disabling the button on click event*/
            confirmPayNowBtn.setAlpha((float) 0.5);
            // The button is disabled before the request is sent, so a quick second tap cannot
            // submit a second payment.
            confirmPayNowBtn.setEnabled(false);
            confirmPayNowBtn.setClickable(false);

            // The first attempt sends the payment with the payment check on; only a warning reply
            // leads to a resend without it.
            proceedPayment(true);

            /*Enabling the button after two seconds*/
            new Handler().postDelayed(() -> {
                // The button is re-enabled after 2000 ms, although proceedPayment has already
                // dismissed the dialog that holds it.
                confirmPayNowBtn.setAlpha((float) 1.0);
                confirmPayNowBtn.setEnabled(true);
                confirmPayNowBtn.setClickable(true);
            }, 2000);
        });
    }

    /**
     * This method will be invoked whenever the payment needs to be proceed after user's confirmation
     */
    private void proceedPayment(boolean checkStatus) {
        // Closes the confirmation dialog first. On the warning resend path this dialog is already
        // closed.
        paymentConfirmationDialogue.dismiss();
        /*Creating obj to olilineParentrRequest class*/
        OParentUserRequest oParentRequest = new OParentUserRequest();
        /*Creating obj to statusRequest class*/
        UserRequest statusRequest = new UserRequest();
        /*Setting the staus request details*/
        statusRequest.setCompanyId(companyID);
        statusRequest.setCenterId(centerID);
        statusRequest.setUserId(userID);
        // Uses the values saved when the popup opened, not the current field contents, so a resend
        // matches what the user confirmed.
        statusRequest.setPaymentComment(payMadeForCommentGlobalDeclaration);
        statusRequest.setAPIVersionNumber(1);
        statusRequest.setCheckPayment(checkStatus);
        statusRequest.setFundingAccountId(fundingAccountId);
        // Rounds to two decimals using "." as the separator, then parses the result back, e.g.
        // "$1,234.567" becomes 1234.57.
        statusRequest.setAmountToPay(Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Double.parseDouble(amountToPayGlobalDeclaration.replace("$", "").replace(",", "")))));
        /*Setting the base request common details*/
        baseUserRequestDetailsConstructionVO(statusRequest);
        /*Setting the status request onlineParent Request method*/
        oParentRequest.setUserRequest(statusRequest);
        /*Service layer method call*/
        oParentServiceManager.makeOneTimePayment(oParentRequest);
    }

    /**
     * This will be invoked when MakeOneTimePaymentEvent event is
     * trigger from service layer
     *
     * @param oParentUserResponse
     */
    @Subscribe
    public void onEvent(MakeOneTimePaymentEvent oParentUserResponse) {
        // A success reply opens the success dialog, a payment warning asks the user to confirm,
        // and any other non-null reply becomes an ErrorDialogEvent.
        if (oParentUserResponse.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == oParentUserResponse.getoParentUserResponse().getResponseStatus().getStatus()) {
            showSuccessDialog(oParentUserResponse.getoParentUserResponse().getResponseStatus().getStatus(), oParentUserResponse.getoParentUserResponse().getResponseStatus().getMessage(), false, true);
        } else if (oParentUserResponse.getoParentUserResponse() != null && OParentResponseConstants.STATUS_PAYMENT_WARNING.getValue() == oParentUserResponse.getoParentUserResponse().getResponseStatus().getStatus()) {
            showAlreadyPaymentProcessedWarningPopup(oParentUserResponse.getoParentUserResponse().getResponseStatus().getMessage(), oParentUserResponse.getoParentUserResponse().getResponseStatus().getStatus());
        } else if (oParentUserResponse.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(oParentUserResponse.getoParentUserResponse().getResponseStatus().getStatus(), oParentUserResponse.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    private void showAlreadyPaymentProcessedWarningPopup(String message,int status) {
        // The posted ConfirmationDialogEvent carries the server message and status. Confirming
        // that dialog produces the ConfirmationClickedEvent handled below.
        EventBus.getDefault().post(new ConfirmationDialogEvent(message, status, false, false, true));
    }

    /**
     * This method is invoked whenever the user confirms the payment warning popup,
     * which proceeds with the payment without the payment check.
     *
     * @param confirmationClickedEvent
     */
    @Subscribe
    public void onEvent(ConfirmationClickedEvent confirmationClickedEvent) {
        // Resends using the stored amount, comment and account with the check disabled. The
        // handler reacts to every ConfirmationClickedEvent it receives, whichever dialog posted
        // it.
        proceedPayment(false);
    }

    /**
     * This method will be invoked whenever the selection has been obtained for the options menu.
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled; every item is still passed to the superclass.
        switch (item.getItemId()) {
            /**back button view selection */
            case android.R.id.home:
                /*Closing the current view*/
                if (isFromFeedPage) {
                    // When opened from the feed, the dashboard is started and this activity is not
                    // finished; otherwise the screen simply closes.
                    Intent intent = new Intent(getApplication(), HomeDashboardFeedActivity.class);
                    startActivity(intent);
                } else
                    finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the authorization error when the authorization check box is not checked.
     */

    private void showCheckBoxErrorView() {
        // Only shows the error. Hiding it is left to the checkbox listener and the submit path.
        if (!payNowAuthorizationCheckBox.isChecked()) {
            checkBoxErrorView.setVisibility(View.VISIBLE);
            checkBoxErrorView.setText(getResources().getString(R.string.pay_now_authorize_checkbox_txt));
        }
    }

}
