/*
 * Lets a user name a new funding account, pick one payment type and go on to
 * EnrollmentPaymentEditActivity. onCreate reads the intent extras and the saved center and user
 * values, then shows the payment types with the first one preselected.
 * ChooseAccountRadioButtonActionEvent events change which type is checked and rebuild the list
 * adapter. The Next tap validates the name, gathers the checked types and their groups into extras
 * for the next screen, and blocks further taps for 3000 ms. paymentTypeList is the shared state
 * that renderCardDetails, onEvent and the Next handler read and change.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.TermsAndConditionsListDataVO;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.valueobjects.PaymentTypeVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.presenter.ChooseAccountRadioButtonActionEvent;
import com.lornerel.parent.view.presenter.EnrollmentCardDetailsAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class OnlineEnrollmentCreateAccountActivity extends EventedBasedAppCompatActivity {
    private int centerID, companyID, userID;
    /**
     * Holds the id of the checked payment type; it stays 0 until renderCardDetails or onEvent sets
     * it, and is sent on as CreditDebitCardCode.
     */
    private int paymentTypeID = 0;
    private String centerName, centerTimeZone;
    private String tapTpdTermsConditionUrlContent, headerName, activityTitleText, tapTpdContent;
    private int fundingAccountId, onlinePaymentSolution, PaymentProviderId;
    private boolean isSwapCard;
    /**
     * Replaced with a fresh list on every successful Next tap, so it holds only the types that
     * were checked at that moment.
     */
    ArrayList<PaymentTypeVO> paymentTypeSelectList = new ArrayList<>();
    /**
     * Comes from the PaymentTypeList extra; the isChecked flags on its items are changed in place
     * and read by the adapter and the Next handler.
     */
    private ArrayList<PaymentTypeVO> paymentTypeList;
    private ArrayList<TermsAndConditionsListDataVO> termsAndConditionsList;
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.payment_selection_overall_layout)
    LinearLayoutCompat paymentSelectionOverallLayout;
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.card_details_recycler_view_construction)
    RecyclerView cardDetailsRecyclerView;
    @BindView(R.id.next_section)
    MaterialRippleLayout nextSection;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.text_view)
    TextInputEditText nameTextView;
    @BindView(R.id.name_err_view)
    CommonTextLight errView;
    @BindView(R.id.oncare_logo_view)
    ImageView oncarelogoView;
    @BindView(R.id.payment_filter)
    ImageView paymentFilterView;
    private boolean isTAP = false;
    private boolean isFromEnrollPaymentMenu = false;
    /**
     * Debounce flag for the Next button: false from an accepted tap until a delayed Runnable sets
     * it back to true.
     */
    private boolean isAllowDoubleTouch = true;
    /**
     * After a Next tap it holds the group list of the last checked payment type; only its size is
     * forwarded.
     */
    private ArrayList<FamilyDetailsVO> groupList = new ArrayList<FamilyDetailsVO>();
    boolean isRedirectFromHomePage;
    private EnrollmentCardDetailsAdapter enrollmentCardDetailsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_payment_create_acc_enrollmentdetail_activity);
        // Views must be bound here, before any of the calls below touch the toolbar, logo or list
        // fields.
        ButterKnife.bind(OnlineEnrollmentCreateAccountActivity.this);
        setSupportActionBar(drawerToolbar);
        // setSupportActionBar above installs the toolbar, which is why getSupportActionBar can be
        // used straight away here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        oncarelogoView.setVisibility(View.VISIBLE);
        paymentFilterView.setVisibility(View.GONE);
        activityTitleText = getIntent().getStringExtra("menuHeader");
        isRedirectFromHomePage = getIntent().getBooleanExtra("isRedirectFromHomePage", false);
        tapTpdTermsConditionUrlContent = getIntent().getStringExtra("termconditionUrl_Content");
        headerName = getIntent().getStringExtra("header_name");
        // Missing numeric extras default to 0 and missing boolean extras default to false.
        fundingAccountId = getIntent().getIntExtra("fundingAccountId", 0);
        isSwapCard = getIntent().getBooleanExtra("isSwapCard", false);
        isTAP = getIntent().getBooleanExtra("isTAP", false);
        isFromEnrollPaymentMenu = getIntent().getBooleanExtra("isFromEnrollPaymentMenu", false);
        onlinePaymentSolution = getIntent().getIntExtra("onlinePaymentSolution", 0);
        PaymentProviderId = getIntent().getIntExtra("PaymentProviderId", 0);
        // The isTAP extra alone chooses between the two screen titles.
        if (isTAP){
            activityTitle.setText(getResources().getString(R.string.create_tap_text));
        } else {
            activityTitle.setText(getResources().getString(R.string.create_tpd_text));
        }

        // The two lists arrive as Serializable extras and are cast without a check;
        // renderCardDetails copes with a null list.
        paymentTypeList = (ArrayList<PaymentTypeVO>) getIntent().getSerializableExtra("PaymentTypeList");
        termsAndConditionsList = (ArrayList<TermsAndConditionsListDataVO>) getIntent().getSerializableExtra("TermsAndConditionList");
        // Center, user and company values come from the app's stored preferences, not from the
        // intent.
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");

        OParentApplication.get(this).applicationComponent(this)
                .inject(OnlineEnrollmentCreateAccountActivity.this);

        // The RecyclerView needs a layout manager before renderCardDetails gives it an adapter.
        cardDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(OnlineEnrollmentCreateAccountActivity.this, LinearLayoutManager.VERTICAL, false));
        renderCardDetails();



        nextSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore repeated taps until the delayed reset below runs
                if (isAllowDoubleTouch) {
                    isAllowDoubleTouch = false;
                    FamilyDetailsVO familyDetailsVO = new FamilyDetailsVO();
                    ArrayList<FieldDetailsVO> fieldDetailsVOList = new ArrayList<FieldDetailsVO>();
                    // The name field is the only input checked; whitespace handling depends on
                    // OParentUtility.isEmpty.
                    if (!OParentUtility.isEmpty(nameTextView.getText().toString())) {
                        errView.setVisibility(View.GONE);
                        paymentTypeSelectList = new ArrayList<>();
                        // Every checked type is added, but groupList and familyDetailsVO are
                        // overwritten on each pass. With one checked type holding groups A and B,
                        // familyDetailsVO ends as B and the title extra reads the edit_txt string,
                        // a space, then B's group name.
                        for (PaymentTypeVO list : paymentTypeList) {
                            if (list.isChecked()) {
                                groupList = list.getGroupList();
                                paymentTypeSelectList.add(list);
                                for (FamilyDetailsVO familyDetailsTempVO : list.getGroupList()) {
                                    // If no type is checked or the checked type has no groups,
                                    // familyDetailsVO stays the empty object created above, and
                                    // its field details and group name are what get sent.
                                    familyDetailsVO = familyDetailsTempVO;
                                    for (FieldDetailsVO fieldDetailsTempVO : familyDetailsVO.getFieldDetails()) {
                                        fieldDetailsVOList.add(fieldDetailsTempVO);
                                    }
                                }
                            }
                        }
                        Intent intent = new Intent(getApplicationContext(), EnrollmentPaymentEditActivity.class);
                        intent.putExtra("familyDetailsVO", familyDetailsVO);
                        intent.putExtra("fieldDetailsVO", familyDetailsVO.getFieldDetails());
                        intent.putExtra("paymentList", paymentTypeSelectList);
                        intent.putExtra("editTitleTxt", getResources().getString(R.string.edit_txt) + " " + familyDetailsVO.getGroupName());
                        intent.putExtra("isPaymentInfo", true);
                        intent.putExtra("CreditDebitCardCode", paymentTypeID);
                        intent.putExtra("fundingAccountId", fundingAccountId);
                        intent.putExtra("isSwapCard", isSwapCard);
                        intent.putExtra("FundingAccountName", nameTextView.getText().toString());
                        intent.putExtra("isTAP", isTAP);
                        intent.putExtra("isFromEnrollPaymentMenu", isFromEnrollPaymentMenu);
                        intent.putExtra("onlinePaymentSolution", onlinePaymentSolution);
                        // When nothing is checked, groupList keeps whatever value it had before,
                        // which is the initial empty list (size 0) on the first tap.
                        intent.putExtra("paymentGroupListSize", groupList.size());
                        intent.putExtra("TermsAndConditionList", termsAndConditionsList);
                        intent.putExtra("PaymentProviderId", PaymentProviderId);
                        intent.putExtra("isRedirectFromHomePage", isRedirectFromHomePage);
                        startActivity(intent);
                    } else {
                        errView.setVisibility(View.VISIBLE);
                        errView.setText(getResources().getString(R.string.funding_acc_validate_text));
                    }
                }
                // The reset is posted on every tap, including ignored taps and failed validation,
                // and the earliest posted Runnable re-enables the button. For example, taps at 0
                // ms and 2000 ms give a reset at 3000 ms, so a tap at 3500 ms is accepted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        isAllowDoubleTouch = true;
                    }
                }, 3000);
            }
        });

        // Tapping the area around the payment list hides the soft keyboard.
        paymentSelectionOverallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout stays clickable and enabled for every later tap;
                // its only job is to hide the keyboard.
                paymentSelectionOverallLayout.setClickable(true);
                paymentSelectionOverallLayout.setEnabled(true);
                // The keyboard is hidden only when some view in the window has focus.
                if (getCurrentFocus() != null)
                    hideInputKeyBoard(v);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Marks exactly the payment types whose id matches the event as checked and clears all the
     * others. If none match, every type ends unchecked and paymentTypeID keeps its previous value.
     */
    @Subscribe
    public void onEvent(ChooseAccountRadioButtonActionEvent event) {
        for (PaymentTypeVO list : paymentTypeList) {
            if (list.getPaymentTypeID() == event.getPaymentTypeId()) {
                paymentTypeID = list.getPaymentTypeID();
                list.setChecked(true);
            } else {
                list.setChecked(false);
            }
        }
        // Logs the whole list as JSON at error level on every selection change.
        Log.e("List", "___________paymentTypeList________________" + new Gson().toJson(paymentTypeList));
        // A new adapter is built and set on each event, not notified, so the list is redrawn from
        // the updated isChecked flags.
        enrollmentCardDetailsAdapter = new EnrollmentCardDetailsAdapter(OnlineEnrollmentCreateAccountActivity.this, paymentTypeList, true);
        cardDetailsRecyclerView.setAdapter(enrollmentCardDetailsAdapter);
    }

    /**
     * Preselects the first payment type and records its id. For a null or empty list no adapter is
     * set and paymentTypeID stays 0.
     */
    private void renderCardDetails() {
        if (paymentTypeList != null && paymentTypeList.size() > 0) {
            paymentTypeList.get(0).setChecked(true);
            paymentTypeID = paymentTypeList.get(0).getPaymentTypeID();
            enrollmentCardDetailsAdapter = new EnrollmentCardDetailsAdapter(OnlineEnrollmentCreateAccountActivity.this, paymentTypeList, true);
            cardDetailsRecyclerView.setAdapter(enrollmentCardDetailsAdapter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow closes the screen, and the item is still passed on to the superclass
        // afterwards.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
