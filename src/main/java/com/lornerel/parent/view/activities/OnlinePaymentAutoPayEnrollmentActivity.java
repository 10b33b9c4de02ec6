/*
 * Shows one step of auto-pay enrollment. onCreate binds the layout, reads the caller's Intent
 * extras and the stored center and user values, loads a terms URL into the WebView and lists the
 * payment types that carry a service fee in a horizontal card list. Tapping the next section
 * forwards most of the received extras to OnlineEnrollmentCreateAccountActivity. A flag stops a
 * second launch until a 2000 ms timer resets it. The title, terms URL and card data all come from
 * the Intent, read once at creation.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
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
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.TermsAndConditionsListDataVO;
import com.lornerel.parent.common.valueobjects.PaymentTypeVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.presenter.EnrollmentCardDetailsAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public class OnlinePaymentAutoPayEnrollmentActivity extends EventedBasedAppCompatActivity {
    /**
     * Set by the injection call in onCreate; it stays null until that call runs.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.auto_pay_overall_layout)
    LinearLayoutCompat paymentSelectionOverallLayout;
    @BindView(R.id.card_details_recycler_view_construction)
    RecyclerView cardDetailsRecyclerView;
    /**
     * Replaced by renderCardDetails each time it adds a payment type that has a fee.
     */
    private EnrollmentCardDetailsAdapter enrollmentCardDetailsAdapter;
    /**
     * Holds only the payment types whose service fee is non-null; the card adapter shows this
     * list, not paymentTypeList.
     */
    ArrayList<PaymentTypeVO> paymentlist = null;
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.oncare_logo_view)
    ImageView oncarelogoView;
    @BindView(R.id.payment_filter)
    ImageView paymentFilterView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.next_section)
    MaterialRippleLayout nextSection;
    @BindView(R.id.webview)
    WebView webview;
    //UI references.
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    private String activityTitleText;
    private int centerID;
    private String centerName;
    private String centerTimeZone;
    /**
     * The full list received under the PaymentTypeList extra. It is null when the caller did not
     * send one, and it is forwarded to the next activity unfiltered.
     */
    private ArrayList<PaymentTypeVO> paymentTypeList;
    private int onlinePaymentSolution;
    private String headerName;
    private int userID;
    private int companyID;
    private int fundingAccountId;
    private int PaymentProviderId;
    boolean isSwapCard,isRedirectFromHomePage;
    private String tapTpdTermsConditionUrlContent;
    boolean isCreateAcc = false;
    private boolean isTAP = false;
    private boolean isFromEnrollPaymentMenu = false;
    /**
     * Gate for the next-section tap: while it is true a tap starts the next activity, and that tap
     * sets it to false until a delayed reset.
     */
    private boolean isAllowDoubleTouch = true;
    private ArrayList<TermsAndConditionsListDataVO> termsAndConditionsList;
    private String tapTpdContent;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.online_payment_auto_pay_enrollmentdetail_activity);
        // Binding has to happen before any @BindView field is touched; the toolbar and logo calls
        // below depend on it.
        ButterKnife.bind(this);
        setSupportActionBar(this.drawerToolbar);
        // getSupportActionBar is non-null here only because the bound toolbar was just installed;
        // the up arrow it enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.oncarelogoView.setVisibility(View.VISIBLE);
        this.paymentFilterView.setVisibility(View.GONE);
        // Missing string extras come back null, and missing int or boolean extras take the
        // defaults given. So fundingAccountId, PaymentProviderId and onlinePaymentSolution are 0,
        // and every flag is false, when the caller omits them.
        this.activityTitleText = getIntent().getStringExtra("menuHeader");
        this.tapTpdTermsConditionUrlContent = getIntent().getStringExtra("termconditionUrl_Content");
        this.headerName = getIntent().getStringExtra("header_name");
        this.fundingAccountId = getIntent().getIntExtra("fundingAccountId", 0);
        this.PaymentProviderId = getIntent().getIntExtra("PaymentProviderId", 0);
        this.isSwapCard = getIntent().getBooleanExtra("isSwapCard", false);
        this.isRedirectFromHomePage = getIntent().getBooleanExtra("isRedirectFromHomePage", false);
        this.isTAP = getIntent().getBooleanExtra("isTAP", false);
        this.isFromEnrollPaymentMenu = getIntent().getBooleanExtra("isFromEnrollPaymentMenu", false);
        this.onlinePaymentSolution = getIntent().getIntExtra("onlinePaymentSolution", 0);
        this.activityTitle.setText(this.headerName);
        // These raw casts accept whatever Serializable was stored under the key. A value that is
        // not an ArrayList fails here, and elements of another type fail only when they are read.
        this.paymentTypeList = (ArrayList) getIntent().getSerializableExtra("PaymentTypeList");
        this.termsAndConditionsList = (ArrayList) getIntent().getSerializableExtra("TermsAndConditionList");
        // Center and user values come from the shared preference store rather than the Intent, so
        // they reflect whatever was saved there before this screen opened.
        this.centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        this.centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        this.centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        this.userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        this.companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        // Injection runs after the Intent and preferences are read but before the WebView load and
        // the click listeners are set up.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        this.webview.loadUrl(this.tapTpdTermsConditionUrlContent);
        // Orientation 0 is RecyclerView's horizontal constant, so the cards scroll sideways; the
        // layout manager is in place before renderCardDetails attaches an adapter.
        this.cardDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        renderCardDetails();
        this.nextSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a tap that finds the gate open builds and starts the Intent; taps in the
                // closed window skip this block but still post their own reset below.
                if (OnlinePaymentAutoPayEnrollmentActivity.this.isAllowDoubleTouch) {
                    OnlinePaymentAutoPayEnrollmentActivity.this.isAllowDoubleTouch = false;
                    // The extras forwarded are the ones this activity received, except the
                    // menuHeader, header_name and termconditionUrl_Content strings.
                    Intent intent = new Intent(OnlinePaymentAutoPayEnrollmentActivity.this.getApplicationContext(), OnlineEnrollmentCreateAccountActivity.class);
                    intent.putExtra("PaymentTypeList", OnlinePaymentAutoPayEnrollmentActivity.this.paymentTypeList);
                    intent.putExtra("fundingAccountId", OnlinePaymentAutoPayEnrollmentActivity.this.fundingAccountId);
                    intent.putExtra("isSwapCard", OnlinePaymentAutoPayEnrollmentActivity.this.isSwapCard);
                    intent.putExtra("isTAP", OnlinePaymentAutoPayEnrollmentActivity.this.isTAP);
                    intent.putExtra("isFromEnrollPaymentMenu", OnlinePaymentAutoPayEnrollmentActivity.this.isFromEnrollPaymentMenu);
                    intent.putExtra("onlinePaymentSolution", OnlinePaymentAutoPayEnrollmentActivity.this.onlinePaymentSolution);
                    intent.putExtra("TermsAndConditionList", OnlinePaymentAutoPayEnrollmentActivity.this.termsAndConditionsList);
                    intent.putExtra("PaymentProviderId", OnlinePaymentAutoPayEnrollmentActivity.this.PaymentProviderId);
                    intent.putExtra("isRedirectFromHomePage", OnlinePaymentAutoPayEnrollmentActivity.this.isRedirectFromHomePage);
                    OnlinePaymentAutoPayEnrollmentActivity.this.startActivity(intent);
                }
                // Every tap posts a reset 2000 ms later, so the gate reopens 2000 ms after the
                // earliest pending tap. For example, taps at 0 ms and 1500 ms keep it closed only
                // until 2000 ms, not until 3500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OnlinePaymentAutoPayEnrollmentActivity.this.isAllowDoubleTouch = true;
                    }
                }, 2000);
            }
        });
        this.paymentSelectionOverallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout stays clickable and enabled for every later tap.
                OnlinePaymentAutoPayEnrollmentActivity.this.paymentSelectionOverallLayout.setClickable(true);
                OnlinePaymentAutoPayEnrollmentActivity.this.paymentSelectionOverallLayout.setEnabled(true);
                // getCurrentFocus returns null when no view has focus, so the keyboard is hidden
                // only when some view holds focus.
                if (OnlinePaymentAutoPayEnrollmentActivity.this.getCurrentFocus() != null) {
                    OnlinePaymentAutoPayEnrollmentActivity onlinePaymentAutoPayEnrollmentActivity = OnlinePaymentAutoPayEnrollmentActivity.this;
                    onlinePaymentAutoPayEnrollmentActivity.hideInputKeyBoard(onlinePaymentAutoPayEnrollmentActivity.getCurrentFocus());
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Copies every payment type with a non-null service fee into paymentlist and shows them
     * through an EnrollmentCardDetailsAdapter. The adapter is recreated and reattached on each
     * match over the same growing list, so the last one shows all matches. For three types where
     * only the second and third have a fee, the list ends with two cards after two adapter swaps.
     * With no match, or a null paymentTypeList, no adapter is set.
     */
    private void renderCardDetails() {
        this.paymentlist = new ArrayList<>();
        ArrayList<PaymentTypeVO> arrayList = this.paymentTypeList;
        if (arrayList != null) {
            // The list is made visible whenever paymentTypeList exists, even if none of its
            // entries has a fee; when paymentTypeList is null, visibility is left as the layout
            // set it.
            this.cardDetailsRecyclerView.setVisibility(View.VISIBLE);
            Iterator<PaymentTypeVO> it = arrayList.iterator();
            while (it.hasNext()) {
                PaymentTypeVO next = it.next();
                if (next.getServiceFee() != null) {
                    this.paymentlist.add(next);
                    // isCreateAcc is never changed in this class, so every adapter here is built
                    // with false.
                    this.enrollmentCardDetailsAdapter = new EnrollmentCardDetailsAdapter(this, this.paymentlist, this.isCreateAcc);
                    this.cardDetailsRecyclerView.setAdapter(this.enrollmentCardDetailsAdapter);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow arrives as android.R.id.home and closes this screen; every item,
        // this one included, still goes to super, whose result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
