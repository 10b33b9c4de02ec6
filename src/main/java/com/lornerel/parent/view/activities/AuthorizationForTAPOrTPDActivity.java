/*
 * Shows the screen where a user accepts the terms for TAP or TPD on one funding account, enrolls
 * in it, or, for TAP only, removes the account. Intent extras and stored ids set up the screen in
 * onCreate, and onResume redraws the fee, the headers and the terms link. Enrolling and removing
 * each send a request through the injected service manager, and EventBus events carry the replies
 * back into the onEvent handlers. The isEnrollViewClicked, isDeleteLayoutClicked and
 * isSuccessConfirmationNeeded flags record which action started a confirmation, so the shared
 * ConfirmationClickedEvent handler can take the right path. The terms, privacy policy and FAQ
 * pop-up is built again on every open.
 */
package com.lornerel.parent.view.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.PaymentHistoryTypeConstants;
import com.lornerel.parent.common.constants.TermsAndConditionsListDataVO;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.valueobjects.FundingAccountSetupVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ConfirmationClickedEvent;
import com.lornerel.parent.view.event.ConfirmationDialogEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.RemoveFundingAccountEvent;
import com.lornerel.parent.view.event.SetAuthorizeOnlinePaymentSolutionEvent;
import com.lornerel.parent.view.event.SuccessConfirmationClickedEvent;
import com.lornerel.parent.view.event.SuccessConfirmationEvent;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AuthorizationForTAPOrTPDActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.tap_or_tpd_accept_terms_and_conditions_check_box)
    CheckBox tapOrTpdAcceptTermsAndConditionsCheckBox;
    @BindView(R.id.enroll_tap_or_tpd_txt_view)
    CommonTextMedium enrollTapOrTpdTextView;
    @BindView(R.id.enroll_tap_or_tpd_layout)
    LinearLayoutCompat enrollTapOrTpdLayout;
    @BindView(R.id.tap_or_tpd_accept_terms_and_conditions_txt)
    CommonTextMedium tapOrTpdAcceptTermsAndConditionsCheckBoxText;
    @BindView(R.id.tap_or_tpd_terms_and_conditions)
    CommonTextMedium tapOrTpdTermsAndConditions;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.tap_or_tpd_service_fee_header)
    CommonTextMedium tapOrTpdServiceFeeHeader;
    @BindView(R.id.service_fee)
    CommonTextMedium serviceFee;
    @BindView(R.id.tap_or_tpd_header)
    CommonTextHeavy tapOrTpdHeader;
    @BindView(R.id.checkbox_error_view)
    CommonTextMedium checkBoxErrorView;
    @BindView(R.id.payment_fee_layout)
    LinearLayoutCompat paymentFeeLayout;
    @BindView(R.id.privacy_policy_text)
    CommonTextMedium privacyPolicyText;
    @BindView(R.id.faq_text)
    CommonTextMedium FAQText;
    @BindView(R.id.privacy_policy_faq_layout)
    LinearLayoutCompat privacyPolicyFAQLayout;
    @BindView(R.id.service_fee_type_header_txt)
    CommonTextMedium serviceFeeTypeHeader;

    @BindView(R.id.delete_card)
    LinearLayoutCompat deleteCardLayout;


    /**
     * Set by the component injection in onCreate, so it stays null until that call has run.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * Chooses between the TAP and TPD texts, and decides whether the privacy policy, FAQ and
     * delete views appear. Read once from the intent.
     */
    private boolean isTAP = false;
    /**
     * Compared with PaymentHistoryTypeConstants ACH and CARD values; any other value leaves the
     * fee and header views as they are in the layout.
     */
    private int paymentTypeId;
    /**
     * Raw fee text from the intent; null hides the fee rows in renderAuthorizationInfo.
     */
    private String tapOrtpdServiceFee;
    private int fundingAccountId;
    /**
     * Passed unchanged into the enroll request.
     */
    private int onlinePaymentSolution;
    Dialog termsAndConditionDialog;
    RelativeLayout dialogue_loader_layout;
    CommonTextMedium termsAndConditionText;
    private AppCompatImageView closePopupview;
    private int userID;
    private int companyID;
    private int centerID;
    CommonTextMedium popupHeaderText;
    /**
     * Terms content and links from the intent; null leaves the pop-up empty and both URL fields
     * null.
     */
    private ArrayList<TermsAndConditionsListDataVO> termsAndConditionsList;
    /**
     * Set by the delete click and cleared after a successful removal; ConfirmationClickedEvent
     * tests it first, so a removal confirmation wins over an enroll one.
     */
    private boolean isDeleteLayoutClicked = false;
    /**
     * Set by the enroll click; in the confirmation handler it sends the user to the home feed or
     * to account management.
     */
    private boolean isEnrollViewClicked = false;
    /**
     * When true, the enroll confirmation leads to HomeDashboardFeedActivity instead of
     * PaymentMenuManageAccountActivity.
     */
    boolean isRedirectFromHomePage;
    WebView privacyPolicyandFAQView;
    private String TAPPrivacyPolicyUrl;
    private String TAPFAQUrl;
    /**
     * When true, the final success click after a removal opens the home feed instead of account
     * management.
     */
    private boolean isFromEnrollPaymentMenu = false;
    /**
     * Set only after a successful removal. It makes the next ConfirmationClickedEvent, which this
     * activity posts itself, show a success dialog instead of navigating.
     */
    private boolean isSuccessConfirmationNeeded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView fields cannot be found.
        setContentView(R.layout.authorization_for_tap_or_tpd_activity);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        // getSupportActionBar works here only because the toolbar was just installed; the up arrow
        // is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tapOrtpdServiceFee = getIntent().getStringExtra("tapOrtpdServiceFee");
        paymentTypeId = getIntent().getIntExtra("paymentTypeId", 0);
        isTAP = getIntent().getBooleanExtra("isTAP", false);
        fundingAccountId = getIntent().getIntExtra("fundingAccountId", 0);
        onlinePaymentSolution = getIntent().getIntExtra("onlinePaymentSolution", 0);
        isFromEnrollPaymentMenu = getIntent().getBooleanExtra("isFromEnrollPaymentMenu", false);
        // Injects oParentServiceManager; requests sent before this line would hit a null field.
        OParentApplication.get(this)
                .applicationComponent(this)
                .inject(this);
        isRedirectFromHomePage = getIntent().getBooleanExtra("isRedirectFromHomePage",false);
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        // Cast from Serializable; the extra is expected to hold an ArrayList of
        // TermsAndConditionsListDataVO or to be absent.
        termsAndConditionsList =  (ArrayList<TermsAndConditionsListDataVO>) getIntent().getSerializableExtra("TermsAndConditionList");
        if (termsAndConditionsList != null){
            // Each pass overwrites both URLs, so the values from the last list entry are the ones
            // kept; for example, with two entries only the second entry's FAQ and privacy URLs are
            // used.
            for (TermsAndConditionsListDataVO termsData : termsAndConditionsList){
              TAPFAQUrl =  termsData.getTAPFAQUrl();
               TAPPrivacyPolicyUrl =  termsData.getTAPPrivacyPolicyUrl();
            }
        }
        // The URL is read when the click happens, so the value set by the loop above is the one
        // passed in.
        privacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTermsAndConditionPopupView(false,TAPPrivacyPolicyUrl,"Privacy Policy");
            }
        });
        FAQText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTermsAndConditionPopupView(false,TAPFAQUrl,"FAQ");
            }
        });
        // The privacy, FAQ and delete views are shown only for TAP; for TPD they are GONE, so the
        // delete flow cannot start.
        if (isTAP) {
            privacyPolicyFAQLayout.setVisibility(View.VISIBLE);
            deleteCardLayout.setVisibility(View.VISIBLE);
            activityTitle.setText(getResources().getString(R.string.disroll_tap_header_alertmessage));
        } else {
            privacyPolicyFAQLayout.setVisibility(View.GONE);
            deleteCardLayout.setVisibility(View.GONE);
            activityTitle.setText(getResources().getString(R.string.disroll_tpd_header_alertmessage));
        }
        // Clearing the delete flag makes a later confirmation follow the enroll path and not
        // trigger a removal.
        enrollTapOrTpdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEnrollViewClicked = true;
                isDeleteLayoutClicked = false;
                enrollPaymentActivity();
            }
        });
        // Only asks for confirmation here; the removal request is sent from the
        // ConfirmationClickedEvent handler once the user confirms.
        deleteCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEnrollViewClicked = false;
                isDeleteLayoutClicked =true;
                // The last boolean is true here and false in the enroll success dialog; its
                // meaning lives in the dialog code, which is defined elsewhere.
                EventBus.getDefault()
                        .post(new ConfirmationDialogEvent(getResources().getString(R.string.delete_account_confirmation_txt), OParentResponseConstants.STATUS_CONFIRMATION.getValue(), false, false,true));
            }
        });
    }

    /**
     * Stops enrolling until the terms checkbox is ticked; otherwise it shows the shared error text
     * followed by the literal TAP or TPD.
     */
    private void enrollPaymentActivity() {
        if (tapOrTpdAcceptTermsAndConditionsCheckBox.isChecked()) {
            checkBoxErrorView.setVisibility(View.GONE);
            // Hides any earlier error before the request is sent.
            authorizeOnlinePaymentSolution();
        } else {
            checkBoxErrorView.setVisibility(View.VISIBLE);
            if (isTAP){
                checkBoxErrorView.setText(getResources().getString(R.string.tap_or_tpd_checkbox_error_view)+ " " + "TAP");
            }else {
                checkBoxErrorView.setText(getResources().getString(R.string.tap_or_tpd_checkbox_error_view)+ " " + "TPD");
            }
        }
    }

    /**
     * Sends the enroll request, whose reply comes back as SetAuthorizeOnlinePaymentSolutionEvent;
     * offline, it posts NetworkEvent and sends nothing.
     */
    private void authorizeOnlinePaymentSolution() {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        FundingAccountSetupVO fundingAccountSetupVO = new FundingAccountSetupVO();
        // Center, company and user ids are read again from preferences here instead of using the
        // fields loaded in onCreate.
        fundingAccountSetupVO.setCenterId(OParentSharedPreferenceManager.getInstance()
                .getSharedPreferences().getInteger("CENTER_ID"));
        fundingAccountSetupVO.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences()
                .getInteger("LORNEREL_COMPANY_ID"));
        fundingAccountSetupVO.setFundingAccountId(fundingAccountId);
        fundingAccountSetupVO.setOnlinePaymentSolution(onlinePaymentSolution);
        fundingAccountSetupVO.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        fundingAccountSetupVO.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
        fundingAccountSetupVO.setAppThemeId(1);
        fundingAccountSetupVO.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
        fundingAccountSetupVO.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
        fundingAccountSetupVO.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
        fundingAccountSetupVO.setPlatForm("ANDROID");
        fundingAccountSetupVO.setNetworkType(OParentUtility.checkNetworkType());
        // The device id is the platform ANDROID_ID read through the application context held by
        // the preference manager.
        fundingAccountSetupVO.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        fundingAccountSetupVO.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
        fundingAccountSetupVO.setTimeZone(OParentDateUtility.getTimeZone());
        fundingAccountSetupVO.setNewApiFlow(true);
        // Reads the login type from the sharedPreferences field inherited from the base activity,
        // not from the manager used on the lines above.
        fundingAccountSetupVO.setLoginTypeId(sharedPreferences.getInteger("LOGIN_TYPE_ID"));
        oParentUserRequest.setFundingAccountSetup(fundingAccountSetupVO);
        // Nothing waits here; the result comes back as an EventBus event handled below.
        oParentServiceManager.setAuthorizeOnlinePaymentSolution(oParentUserRequest);
    }

    /**
     * Handles the enroll reply in three cases: a response with a message succeeds or fails by
     * status, a response without a message shows an error dialog with that null message, and no
     * response is treated as a network problem.
     */
    @Subscribe
    public void onEvent(SetAuthorizeOnlinePaymentSolutionEvent setAuthorizeOnlinePaymentSolutionEvent) {
        if (setAuthorizeOnlinePaymentSolutionEvent.getoParentUserResponse() != null
                && setAuthorizeOnlinePaymentSolutionEvent.getoParentUserResponse().getMessage() != null) {
           if (OParentResponseConstants.STATUS_SUCCESS.getValue() == setAuthorizeOnlinePaymentSolutionEvent.getoParentUserResponse().getStatus()) {
               // On success the navigation menu is reloaded through the inherited
               // getNavigationMenuList, using the ids stored in onCreate, before the success
               // message is shown.
               getNavigationMenuList(userID, centerID, companyID, false);
               // The user's click on this dialog comes back as ConfirmationClickedEvent, where
               // isEnrollViewClicked, still true from the enroll click, picks the next screen.
               EventBus.getDefault().post(new ConfirmationDialogEvent(setAuthorizeOnlinePaymentSolutionEvent.getoParentUserResponse()
                       .getMessage(), OParentResponseConstants.STATUS_SUCCESS.getValue(), false, false,false));
            } else {
                EventBus.getDefault().post(new ErrorDialogEvent(setAuthorizeOnlinePaymentSolutionEvent.getoParentUserResponse().getStatus(), setAuthorizeOnlinePaymentSolutionEvent.getoParentUserResponse().getMessage()));
            }
        } else if (setAuthorizeOnlinePaymentSolutionEvent.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(setAuthorizeOnlinePaymentSolutionEvent.getoParentUserResponse().getStatus(), setAuthorizeOnlinePaymentSolutionEvent.getoParentUserResponse().getMessage()));
        } else {
            EventBus.getDefault().post(new NetworkEvent());
        }
    }

    /**
     * The texts are rebuilt on every resume, not only on create.
     */
    @Override
    protected void onResume() {
        super.onResume();
        renderAuthorizationInfo();
    }

    /**
     * Fills the headers, the fee row and the terms line for TAP or TPD and for ACH or card. Each
     * branch shows the fee only when one was passed in.
     */
    private void renderAuthorizationInfo() {
        if (isTAP) {
            if (paymentTypeId == PaymentHistoryTypeConstants.PAYMENT_TYPE_ACH.getValue()) {
                serviceFeeTypeHeader.setText(getResources().getString(R.string.tap_service_ach));
                tapOrTpdHeader.setText("" + getResources().getString(R.string.tap_ach_header_txt));
                if (tapOrtpdServiceFee != null) {
                    paymentFeeLayout.setVisibility(View.VISIBLE);
                    tapOrTpdServiceFeeHeader.setVisibility(View.VISIBLE);
                    // ACH fees show as an amount, e.g. "2.50" becomes "$ 2.50".
                    serviceFee.setText("$ " + tapOrtpdServiceFee);
                } else {
                    paymentFeeLayout.setVisibility(View.GONE);
                    tapOrTpdServiceFeeHeader.setVisibility(View.GONE);
                }
            } else if (paymentTypeId == PaymentHistoryTypeConstants.PAYMENT_TYPE_CARD.getValue()) {
                serviceFeeTypeHeader.setText(getResources().getString(R.string.tap_service_card));
                tapOrTpdHeader.setText("" + getResources().getString(R.string.tap_card_header_txt));
                if (tapOrtpdServiceFee != null) {
                    paymentFeeLayout.setVisibility(View.VISIBLE);
                    tapOrTpdServiceFeeHeader.setVisibility(View.VISIBLE);
                    // TAP card fees show as a percentage with a leading space, e.g. "1.5" becomes
                    // " 1.5 %".
                    serviceFee.setText(" " + tapOrtpdServiceFee + " %");
                } else {
                    paymentFeeLayout.setVisibility(View.GONE);
                    tapOrTpdServiceFeeHeader.setVisibility(View.GONE);
                }
            }
            // These lines run whatever the payment type is, so the terms, fee header, checkbox and
            // button texts are always set for TAP.
            tapOrTpdTermsAndConditions.setText("" + getResources().getString(R.string.tap_terms_and_conditions_txt));
            tapOrTpdServiceFeeHeader.setText("" + getResources().getString(R.string.tap_service_fee_txt));
            tapOrTpdAcceptTermsAndConditionsCheckBoxText.setText(getResources().getString(R.string.tap_check_box_txt));
            enrollTapOrTpdTextView.setText(getResources().getString(R.string.enroll_in_tap_txt));
        } else {
            if (paymentTypeId == PaymentHistoryTypeConstants.PAYMENT_TYPE_ACH.getValue()) {
                tapOrTpdHeader.setText("" + getResources().getString(R.string.tpd_ach_header_txt));
                serviceFeeTypeHeader.setText(getResources().getString(R.string.tpd_service_ach));
                if (tapOrtpdServiceFee != null) {
                    paymentFeeLayout.setVisibility(View.VISIBLE);
                    tapOrTpdServiceFeeHeader.setVisibility(View.VISIBLE);
                    serviceFee.setText("$ " + tapOrtpdServiceFee);
                } else {
                    paymentFeeLayout.setVisibility(View.GONE);
                    tapOrTpdServiceFeeHeader.setVisibility(View.GONE);
                }
            } else if (paymentTypeId == PaymentHistoryTypeConstants.PAYMENT_TYPE_CARD.getValue()) {
                serviceFeeTypeHeader.setText(getResources().getString(R.string.tpd_service_card));
                tapOrTpdHeader.setText("" + getResources().getString(R.string.tpd_card_header_txt));
                if (tapOrtpdServiceFee != null) {
                    paymentFeeLayout.setVisibility(View.VISIBLE);
                    tapOrTpdServiceFeeHeader.setVisibility(View.VISIBLE);
                    // TPD card fees have no leading space, so "1.5" becomes "1.5 %".
                    serviceFee.setText(tapOrtpdServiceFee + " %");
                } else {
                    paymentFeeLayout.setVisibility(View.GONE);
                    tapOrTpdServiceFeeHeader.setVisibility(View.GONE);
                }
            }
            // Resets the terms view before the link is added below, so repeated resumes do not
            // stack the link text again.
            tapOrTpdTermsAndConditions.setText("" + getResources().getString(R.string.tpd_terms_and_conditions_txt));
            tapOrTpdServiceFeeHeader.setText("" + getResources().getString(R.string.tpd_service_fee_txt));
            tapOrTpdAcceptTermsAndConditionsCheckBoxText.setText(getResources().getString(R.string.tpd_check_box_txt));
            enrollTapOrTpdTextView.setText(getResources().getString(R.string.enroll_in_tpd_txt));
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Reads back the plain text set just above and adds a leading space, so the link text can
        // be appended after it.
        SpannableString term = new SpannableString( " " + tapOrTpdTermsAndConditions.getText());
        ssb.append(term);
        SpannableString termAndCondition = new SpannableString(" " +  getResources().getString(R.string.terms_condition_text));
        // Colors the appended words; the Link below sets the same color again and makes them
        // clickable.
        termAndCondition.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lornerel_base_clr)), 0, termAndCondition.length(), 0);
        ssb.append(termAndCondition);
        // LinkBuilder finds the clickable part by matching this exact string, so it must stay
        // identical to the text appended above, leading space included.
        Link link = new Link(" " +  getResources().getString(R.string.terms_condition_text))
                .setTextColor(getResources().getColor(R.color.lornerel_base_clr))
                .setTextColorOfHighlightedLink(getResources().getColor(R.color.lornerel_base_clr))
                .setHighlightAlpha(.4f)
                .setUnderlined(false)
                .setBold(true)
                .setOnClickListener(new Link.OnClickListener() {
                    @Override
                    public void onClick(String clickeText) {
                        // Opens the pop-up in terms mode; the empty URL and title are not used on
                        // that path.
                        openTermsAndConditionPopupView(true,"","");

                    }
                });
        // The combined text must be set before LinkBuilder runs, because it searches the view's
        // current text.
        tapOrTpdTermsAndConditions.setText(ssb);
        LinkBuilder.on(tapOrTpdTermsAndConditions)
                .addLink(link)
                .build();

    }

    /**
     * Builds a new dialog on every call and replaces the view fields with the new dialog's views.
     * Terms mode shows HTML text; any other call loads the given URL in the WebView under the
     * given title.
     */
    private void openTermsAndConditionPopupView(boolean isTermsAndConditions,String url,String title) {
        termsAndConditionDialog = new Dialog(this);
        termsAndConditionDialog.setContentView(R.layout.terms_and_conditionspopup_layout);
        // Back presses and outside taps do not dismiss the dialog, so the close button is the way
        // out.
        termsAndConditionDialog.setCancelable(false);
        termsAndConditionDialog.setCanceledOnTouchOutside(false);
        // Changes the window attributes in place so the dialog fills the screen width.
        termsAndConditionDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogue_loader_layout = (RelativeLayout) termsAndConditionDialog.findViewById(R.id.dialog_loader);
        termsAndConditionText = termsAndConditionDialog.findViewById(R.id.termand_conditiontext);
        closePopupview = termsAndConditionDialog.findViewById(R.id.add_skill_close_btn);
        popupHeaderText = termsAndConditionDialog.findViewById(R.id.popup_header_text);
        privacyPolicyandFAQView = (WebView) termsAndConditionDialog.findViewById(R.id.webview);
        termsAndConditionText.setMovementMethod(new ScrollingMovementMethod());
        // Writes the whole terms list as JSON to the error log.
        Log.e("List","___________bus________________"+new Gson().toJson(termsAndConditionsList));
        // With no terms list, neither the text nor the WebView gets content, and an empty dialog
        // is still shown.
        if (termsAndConditionsList != null) {
            if (isTermsAndConditions) {
                privacyPolicyandFAQView.setVisibility(View.GONE);
                termsAndConditionText.setVisibility(View.VISIBLE);
                // Each entry overwrites the header and text, so the last entry's content is the
                // one displayed; a payment type other than ACH or card leaves the text empty.
                for (TermsAndConditionsListDataVO termsAndConditionsListDataVO : termsAndConditionsList) {
                    if (isTAP) {
                        popupHeaderText.setText(getString(R.string.terms_condition_header_text_TAP));
                        if (paymentTypeId == PaymentHistoryTypeConstants.PAYMENT_TYPE_ACH.getValue()) {
                            // Html.fromHtml turns the stored HTML content into styled text for the
                            // TextView.
                            termsAndConditionText.setText(Html.fromHtml(termsAndConditionsListDataVO.getTAPAchAuthorizedContent()));
                        } else if (paymentTypeId == PaymentHistoryTypeConstants.PAYMENT_TYPE_CARD.getValue()) {
                            termsAndConditionText.setText(Html.fromHtml(termsAndConditionsListDataVO.getTAPCardAuthorizedContent()));
                        }
                    } else {
                        popupHeaderText.setText(getString(R.string.terms_condition_header_text_TPD));
                        if (paymentTypeId == PaymentHistoryTypeConstants.PAYMENT_TYPE_ACH.getValue()) {
                            termsAndConditionText.setText(Html.fromHtml(termsAndConditionsListDataVO.getTPDAchAuthorizedContent()));
                        } else if (paymentTypeId == PaymentHistoryTypeConstants.PAYMENT_TYPE_CARD.getValue()) {
                            termsAndConditionText.setText(Html.fromHtml(termsAndConditionsListDataVO.getTPDCardAuthorizedContent()));
                        }
                    }
                }
            }else {
                popupHeaderText.setText(title);
                termsAndConditionText.setVisibility(View.GONE);
                privacyPolicyandFAQView.setVisibility(View.VISIBLE);
                // A null URL from a missing list entry is passed to the WebView unchanged.
                privacyPolicyandFAQView.loadUrl(url);
            }
        }
        termsAndConditionDialog.show();
        // The close listener is attached after show and dismisses only this call's dialog.
        closePopupview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                termsAndConditionDialog.dismiss();
            }
        });
    }

    /**
     * Handles every confirmation click in order of precedence: delete first, then enroll, then the
     * after-removal case. With no flag set and no success pending, it opens account management.
     */
    @Subscribe
    public void onEvent(ConfirmationClickedEvent confirmationClickedEvent) {
        if (isDeleteLayoutClicked){
            if (!OParentUtility.isNetworkAvailable()) {
                EventBus.getDefault().post(new NetworkEvent());
                return;
            }
            OParentUserRequest oParentUserRequest = new OParentUserRequest();
            // Unlike the enroll request, only ids and the account are set here; the other request
            // fields are filled by the inherited baseUserRequestDetailsConstructionVO.
            UserRequest userRequest = new UserRequest();
            userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
            userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
            userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
            // The fixed value 2 is sent as the payment solution for the removal, not the
            // onlinePaymentSolution extra.
            userRequest.setOnlinePaymentSolution(2);
            userRequest.setFundingAccountId(fundingAccountId);
            baseUserRequestDetailsConstructionVO(userRequest);
            oParentUserRequest.setUserRequest(userRequest);
            // The reply comes back as RemoveFundingAccountEvent.
            oParentServiceManager.RemoveFundingAccount(oParentUserRequest);
        }else if (isEnrollViewClicked){
            if (isRedirectFromHomePage){
                startActivity(new Intent(getApplicationContext(),HomeDashboardFeedActivity.class));
            }else {
                startActivity(new Intent(getApplicationContext(),PaymentMenuManageAccountActivity.class));
            }
        }else {
            // Reached when RemoveFundingAccountEvent posts its own ConfirmationClickedEvent after
            // clearing both flags; the server message is passed on to the success dialog.
            if (isSuccessConfirmationNeeded){
                EventBus.getDefault().post(new SuccessConfirmationEvent(OParentResponseConstants.STATUS_SUCCESS.getValue(),confirmationClickedEvent.getSuccessMessage()));
            }else {
                startActivity(new Intent(getApplicationContext(),PaymentMenuManageAccountActivity.class));
            }
        }
    }

    /**
     * The reply is used without a null check. On success it clears both action flags and sets the
     * success flag before reposting, so the confirmation handler takes its last branch.
     */
    @Subscribe
    public void onEvent(RemoveFundingAccountEvent removeFundingAccountEvent) {
        if (OParentResponseConstants.STATUS_SUCCESS.getValue() == removeFundingAccountEvent.getoParentUserResponse().getStatus()) {
            isDeleteLayoutClicked = false;
            isEnrollViewClicked = false;
            isSuccessConfirmationNeeded = true;
            EventBus.getDefault().post(new ConfirmationClickedEvent(removeFundingAccountEvent.getoParentUserResponse().getMessage()));
        }else {
            EventBus.getDefault().post(new ErrorDialogEvent(removeFundingAccountEvent.getoParentUserResponse().getStatus(), removeFundingAccountEvent.getoParentUserResponse().getMessage()));
        }
    }

    /**
     * The last step after a removal: the success dialog's click leads to the home feed when the
     * screen was opened from the enroll payment menu, or to account management otherwise.
     */
    @Subscribe
    public void onEvent(SuccessConfirmationClickedEvent successConfirmationClickedEvent) {
        if (isFromEnrollPaymentMenu){
            startActivity(new Intent(getApplicationContext(),HomeDashboardFeedActivity.class));
        }else {
            startActivity(new Intent(getApplicationContext(),PaymentMenuManageAccountActivity.class));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this screen; super is still called after finish.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
