/*
 * Shows a paged list of the user's payment transactions for the stored center, with a filter sheet
 * for a date range, a payment type and payment statuses. onResume asks for page 1 through
 * getPaymentHistory, and the sheet's Done button asks for page 1 through
 * constructPaymnetFilterView, which adds the dates and the type. Both send the request through the
 * injected OParentServiceManager. Replies come back as GetPaymentHistoryEvent on the event bus,
 * where the startIndex field decides whether a new adapter replaces the list or the page is
 * appended. PaginationEvent advances startIndex and repeats whichever request path isFilterApplied
 * names. Opening the date picker records in isFromStartDate which field is being edited, and
 * onDateSet reads it back to write the chosen date and keep the end date no earlier than the start
 * date.
 */
package com.lornerel.parent.view.activities;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.PaymentHistoryTypeConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.valueobjects.PaymentStatusVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetPaymentHistoryEvent;
import com.lornerel.parent.view.event.PaginationEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.PaymentHistoryAdapter;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This activity shows the payment history of the user
 * and lets it be filtered by date, payment type and status
 */
public class PaymentHistoryActivity extends EventedBasedAppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Center, user and company values are read from shared preferences in onCreate, and the ids
     * are copied into every request this activity builds.
     */
    private int centerID;
    private String centerName;
    private String centerTimeZone;
    private int userID;
    private int companyID;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    private String activityTitleText;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    @BindView(R.id.from_date_view)
    CommonTextMedium fromDateTextView;
    @BindView(R.id.to_date_view)
    CommonTextMedium toDateTextView;
    @BindView(R.id.payment_filter)
    ImageView paymentFilterView;
    @BindView(R.id.processed_box_view)
    CheckBox processedCheckBox;
    @BindView(R.id.failed_box_view)
    CheckBox failedCheckBox;
    @BindView(R.id.pending_box_view)
    CheckBox pendingCheckBox;
    @BindView(R.id.refund_box_view)
    CheckBox refundCheckBox;
    @BindView(R.id.voided_box_view)
    CheckBox voidedCheckBox;
    @BindView(R.id.credit_issued_box_view)
    CheckBox creditIssuedCheckBox;
    @BindView(R.id.settled_box_view)
    CheckBox settledCheckBox;
    @BindView(R.id.credit_or_debit_type_card_btn)
    CheckBox creditOrDebitCardBtnView;
    @BindView(R.id.checking_or_savings_Account_btn)
    CheckBox checkingOrSavingsBtnView;
    @BindView(R.id.credit_card_image_view)
    ImageView creditCardImageView;
    @BindView(R.id.credit_debit_card_text_view)
    CommonTextMedium creditOrDebitCardTextView;
    @BindView(R.id.checking_or_image_type_text_view)
    CommonTextMedium checkingOrSavingsTypeTextView;
    @BindView(R.id.checking_or_savings_imageView)
    ImageView checkingOrSavingsImageView;
    @BindView(R.id.oncare_logo_view)
    ImageView oncarelogoView;
    @BindView(R.id.sheet_view_reset)
    CommonTextMedium sheetViewReset;
    @BindView(R.id.done_sheet_view)
    CommonTextMedium doneSheetView;
    @BindView(R.id.payment_history_filter_view)
    RelativeLayout paymentHistoryFilterLayoutView;
    /**
     * This ExpandableListView holds the navigation drawer menu and is handed to loadMenu; the
     * payments are shown in paymentHistoryRecyclerView.
     */
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.payment_history_recycler_view)
    RecyclerView paymentHistoryRecyclerView;
    @BindView(R.id.date_error_view)
    CommonTextMedium dateErrorView;
    @BindView(R.id.no_history_available_layout)
    LinearLayoutCompat noPaymentHistoryAvailableLayout;
    /**
     * Filled by the application component's inject call in onCreate. Both request builders call
     * it, so no request can be sent before that call.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    private PaymentHistoryAdapter paymentHistoryAdapter;
    /**
     * Copied from the last response that had transactions; an empty response leaves it unchanged.
     * PaginationEvent does nothing while it is false.
     */
    private boolean isNextPageEnabled;
    /**
     * One-based page number of the latest request. onEvent(GetPaymentHistoryEvent) reads this
     * field, so page 1 replaces the adapter and any higher page is appended.
     */
    private int startIndex = 1;
    /**
     * Chooses the request path for later pages: true after a Done that passed the date checks,
     * false again on each onResume.
     */
    private boolean isFilterApplied = false;
    /**
     * Status filter shared by both request builders. It is rebuilt by each Done and set to null
     * only by resetAllViews, so the unfiltered request from onResume or pagination still carries
     * the statuses from the last Done.
     */
    ArrayList<PaymentStatusVO> paymentStatusVOArrayList = null;
    /**
     * The MM/dd/yyyy text the picker opens on, worked out in ShowDatePickerView.
     */
    private String DateValue;
    /**
     * Set each time a picker opens and read by onDateSet to choose which field gets the picked
     * date.
     */
    private boolean isFromStartDate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_history_activity_layout);
        // Binding must follow setContentView because it looks up views by id in the inflated
        // layout; every @BindView field is null until then.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        oncarelogoView.setVisibility(View.GONE);
        oncarelogoView.setClickable(false);
        oncarelogoView.setEnabled(false);
        paymentFilterView.setVisibility(View.VISIBLE);
        activityTitleText = getIntent().getStringExtra("menuHeader");
        activityTitle.setText(activityTitleText);
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        centernameView.setText(centerName);
        // Injection runs after the views are bound and before onResume, the first place that sends
        // a request.
        OParentApplication.get(this).applicationComponent(this).inject(PaymentHistoryActivity.this);
        OParentUtility.saveStringToPreference(null, "SET_MENU_EXPANDED");
        // The icon only shows the filter sheet; nothing is requested until Done is pressed.
        paymentFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentHistoryFilterLayoutView.setVisibility(View.VISIBLE);
            }
        });
        // Checking the card type tints its icon and label in the brand color, and unchecking
        // returns them to black and the heading color. resetAllViews repeats the unchecked colors
        // because setChecked does not fire this click listener.
        creditOrDebitCardBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (creditOrDebitCardBtnView.isChecked()) {
                    ColorStateList colorStateList = AppCompatResources.getColorStateList(getApplicationContext(), R.color.lornerel_base_clr);
                    creditCardImageView.setImageTintList(colorStateList);
                    creditOrDebitCardTextView.setTextColor(getResources().getColor(R.color.lornerel_base_clr));
                } else {
                    ColorStateList colorStateList = AppCompatResources.getColorStateList(getApplicationContext(), R.color.black);
                    creditCardImageView.setImageTintList(colorStateList);
                    creditOrDebitCardTextView.setTextColor(getResources().getColor(R.color.text_heading));
                }
            }
        });
        // Same toggling for the checking or savings type; on Done the two boxes together choose
        // the payment type sent.
        checkingOrSavingsBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkingOrSavingsBtnView.isChecked()) {
                    ColorStateList colorStateList = AppCompatResources.getColorStateList(getApplicationContext(), R.color.lornerel_base_clr);
                    checkingOrSavingsImageView.setImageTintList(colorStateList);
                    checkingOrSavingsTypeTextView.setTextColor(getResources().getColor(R.color.lornerel_base_clr));
                } else {
                    ColorStateList colorStateList = AppCompatResources.getColorStateList(getApplicationContext(), R.color.black);
                    checkingOrSavingsTypeTextView.setTextColor(getResources().getColor(R.color.text_heading));
                    checkingOrSavingsImageView.setImageTintList(colorStateList);
                }
            }
        });
        // Passes the field's current text, which can be the MM/DD/YYYY placeholder;
        // ShowDatePickerView opens on today for that. A ParseException is printed and no picker
        // opens.
        fromDateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ShowDatePickerView(fromDateTextView.getText().toString(), true);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // The end field opens the picker with isFromDate false, which also sends its text through
        // the Calendar round trip in ShowDatePickerView.
        toDateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    ShowDatePickerView(toDateTextView.getText().toString(), false);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
        // Reset only clears the sheet and the status list. It sends no request and leaves
        // isFilterApplied as it was, so later pages still use the filter path with the cleared
        // views.
        sheetViewReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetAllViews();
            }
        });
        doneSheetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is reset before the call so the response replaces the list instead of
                // being appended to it.
                startIndex = 1;
                constructPaymnetFilterView(startIndex);
            }
        });
    }

    /**
     * The parameter shadows the startIndex field: the parameter goes into the request, while the
     * response handler reads the field. If validateDates fails, the error text shows, the sheet
     * stays open and nothing is sent.
     */
    private void constructPaymnetFilterView(final int startIndex) {

        if (validateDates()) {

            // Set before the request so a following PaginationEvent rebuilds its request from the
            // sheet.
            isFilterApplied = true;
            OParentUserRequest oParentUserRequest = new OParentUserRequest();
            UserRequest userRequest = new UserRequest();
            userRequest.setUserId(userID);
            userRequest.setCompanyId(companyID);
            userRequest.setCenterId(centerID);
            userRequest.setPageIndex(startIndex);
            // Page size is fixed at 10 in both builders.
            userRequest.setPageSize(10);
            // A field that fails isValidDate, such as the placeholder, is sent as an empty string
            // instead of its text.
            userRequest.setStartDate(OParentDateUtility.isValidDate(fromDateTextView.getText().toString()) ? fromDateTextView.getText().toString() : "");
            userRequest.setEndDate(OParentDateUtility.isValidDate(toDateTextView.getText().toString()) ? toDateTextView.getText().toString() : "");
            paymentStatusVOArrayList = new ArrayList<>();
            PaymentStatusVO paymentStatusVO = new PaymentStatusVO();
            // The sheet is hidden only once the date checks have passed.
            paymentHistoryFilterLayoutView.setVisibility(View.GONE);

            // both payment types selected means no payment type filter
            if (creditOrDebitCardBtnView.isChecked() && checkingOrSavingsBtnView.isChecked()) {
                userRequest.setPaymentType(PaymentHistoryTypeConstants.NO_PAYMENT.getValue());
            } else if (creditOrDebitCardBtnView.isChecked()) {
                userRequest.setPaymentType(PaymentHistoryTypeConstants.PAYMENT_TYPE_CARD.getValue());
            } else if (checkingOrSavingsBtnView.isChecked()) {
                userRequest.setPaymentType(PaymentHistoryTypeConstants.PAYMENT_TYPE_ACH.getValue());
            }

            // With neither type checked, setPaymentType is never called. Each checked status box
            // adds one PaymentStatusVO carrying only its id, in box order; for example, processed
            // and voided checked give a two-element list, and no box checked sends null.
            if (processedCheckBox.isChecked()) {
                paymentStatusVO = new PaymentStatusVO();
                paymentStatusVO.setId(PaymentHistoryTypeConstants.PAYMENT_PROCESSED.getValue());
                paymentStatusVOArrayList.add(paymentStatusVO);
            }
            if (failedCheckBox.isChecked()) {
                paymentStatusVO = new PaymentStatusVO();
                paymentStatusVO.setId(PaymentHistoryTypeConstants.PAYMENT_FAILED.getValue());
                paymentStatusVOArrayList.add(paymentStatusVO);
            }

            if (pendingCheckBox.isChecked()) {
                paymentStatusVO = new PaymentStatusVO();
                paymentStatusVO.setId(PaymentHistoryTypeConstants.PAYMENT_PENDING.getValue());
                paymentStatusVOArrayList.add(paymentStatusVO);
            }
            if (refundCheckBox.isChecked()) {
                paymentStatusVO = new PaymentStatusVO();
                paymentStatusVO.setId(PaymentHistoryTypeConstants.PAYMENT_REFUNDED.getValue());
                paymentStatusVOArrayList.add(paymentStatusVO);
            }
            if (voidedCheckBox.isChecked()) {
                paymentStatusVO = new PaymentStatusVO();
                paymentStatusVO.setId(PaymentHistoryTypeConstants.PAYMENT_VOIDED.getValue());
                paymentStatusVOArrayList.add(paymentStatusVO);
            }
            if (creditIssuedCheckBox.isChecked()) {
                paymentStatusVO = new PaymentStatusVO();
                paymentStatusVO.setId(PaymentHistoryTypeConstants.PAYMENT_CREDIT_ISSUSED.getValue());
                paymentStatusVOArrayList.add(paymentStatusVO);
            }
            if (settledCheckBox.isChecked()) {
                paymentStatusVO = new PaymentStatusVO();
                paymentStatusVO.setId(PaymentHistoryTypeConstants.PAYMENT_SETTLED.getValue());
                paymentStatusVOArrayList.add(paymentStatusVO);
            }
            if (paymentStatusVOArrayList != null)
                userRequest.setPaymentStatus(paymentStatusVOArrayList.size() > 0 ? paymentStatusVOArrayList : null);
            // The shared base step runs on userRequest before it is wrapped, in both builders.
            baseUserRequestDetailsConstructionVO(userRequest);
            oParentUserRequest.setUserRequest(userRequest);
            // Nothing comes back from this call here; the result arrives later as a
            // GetPaymentHistoryEvent.
            oParentServiceManager.getPaymentHistory(oParentUserRequest);
        }

    }

    /**
     * Both dates unset (empty or placeholder) means no date filter and passes. Only one unset shows
     * the matching error and blocks the request.
     */
    private boolean validateDates() {

        if (!OParentDateUtility.isValidDate(fromDateTextView.getText().toString()) && !OParentDateUtility.isValidDate(toDateTextView.getText().toString())) {
            return true;
        } else if (!OParentDateUtility.isValidDate(fromDateTextView.getText().toString())) {
            // The error view stays visible until onDateSet hides it.
            dateErrorView.setVisibility(View.VISIBLE);
            dateErrorView.setText(getResources().getString(R.string.start_date_validation_error));
            return false;
        } else if (!OParentDateUtility.isValidDate(toDateTextView.getText().toString())) {
            dateErrorView.setVisibility(View.VISIBLE);
            dateErrorView.setText(getResources().getString(R.string.end_date_validation_error));
            return false;
        }

        // Reached when both dates pass isValidDate; their order is kept by onDateSet and is not
        // checked here.
        return true;
    }

    private void resetAllViews() {

        // Setting startIndex here does not refresh the list; the next Done or resume asks for page
        // 1. The restored placeholder text is what the date checks treat as unset.
        startIndex = 1;
        paymentStatusVOArrayList = null;
        fromDateTextView.setTextColor(getResources().getColor(R.color.text_color));
        toDateTextView.setTextColor(getResources().getColor(R.color.text_color));
        fromDateTextView.setText("MM/DD/YYYY");
        toDateTextView.setText("MM/DD/YYYY");
        processedCheckBox.setChecked(false);
        failedCheckBox.setChecked(false);
        pendingCheckBox.setChecked(false);
        refundCheckBox.setChecked(false);
        voidedCheckBox.setChecked(false);
        creditIssuedCheckBox.setChecked(false);
        settledCheckBox.setChecked(false);
        creditOrDebitCardBtnView.setChecked(false);
        checkingOrSavingsBtnView.setChecked(false);
        // setChecked does not run the click listeners, so the unchecked colors are applied here
        // directly.
        ColorStateList colorStateList = AppCompatResources.getColorStateList(getApplicationContext(), R.color.black);
        creditCardImageView.setImageTintList(colorStateList);
        creditOrDebitCardTextView.setTextColor(getResources().getColor(R.color.text_heading));
        checkingOrSavingsTypeTextView.setTextColor(getResources().getColor(R.color.text_heading));
        checkingOrSavingsImageView.setImageTintList(colorStateList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no cached menu string, the menu is fetched and built later in
        // onEvent(getDashBoardMenuItemsEvent); otherwise loadMenu runs at once with null in place
        // of a response.
        if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST")))
            getNavigationMenuList(userID, centerID, companyID, false);
        else
            loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
        // Runs on every resume with page 1 and no date or type filter. It resets the startIndex
        // field so the response replaces the list.
        startIndex = 1;
        isFilterApplied = false;
        // This page 1 request also carries paymentStatusVOArrayList when it is set.
        getPaymentHistory(startIndex);
    }

    /**
     * Unfiltered builder: no dates or payment type, only the status list if one exists. As in the
     * filter path, the parameter shadows the field.
     */
    private void getPaymentHistory(int startIndex) {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        userRequest.setCenterId(centerID);
        userRequest.setPageIndex(startIndex);
        userRequest.setPageSize(10);
        if (paymentStatusVOArrayList != null)
            userRequest.setPaymentStatus(paymentStatusVOArrayList.size() > 0 ? paymentStatusVOArrayList : null);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getPaymentHistory(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(GetPaymentHistoryEvent getPaymentHistoryEvent) {

        // A null response or a non-success status leaves the list as it was and shows no message.
        if (getPaymentHistoryEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getPaymentHistoryEvent.getoParentUserResponse().getResponseStatus().getStatus()) {

            // An empty or null transaction list shows the no-history layout, on a later page too,
            // which hides the rows already loaded; isNextPageEnabled keeps its previous value
            // then.
            if (getPaymentHistoryEvent.getoParentUserResponse().getTransactionList() != null && getPaymentHistoryEvent.getoParentUserResponse().getTransactionList().size() > 0) {

                isNextPageEnabled = getPaymentHistoryEvent.getoParentUserResponse().isNextPageEnabled();
                noPaymentHistoryAvailableLayout.setVisibility(View.GONE);
                paymentHistoryRecyclerView.setVisibility(View.VISIBLE);
                // Example: onResume sets startIndex to 1, so a new adapter is built; a
                // PaginationEvent then sets it to 2, and that page's rows go to
                // updatePaymentHistory instead.
                if (startIndex == 1) {
                    paymentHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    paymentHistoryRecyclerView.setHasFixedSize(true);
                    paymentHistoryAdapter = new PaymentHistoryAdapter(getApplicationContext(), getPaymentHistoryEvent.getoParentUserResponse().getTransactionList());
                    paymentHistoryRecyclerView.setAdapter(paymentHistoryAdapter);
                } else {
                    // The new page is handed to the adapter, then notifyDataSetChanged redraws the
                    // whole list.
                    paymentHistoryAdapter.updatePaymentHistory(getPaymentHistoryEvent.getoParentUserResponse().getTransactionList());
                    paymentHistoryAdapter.notifyDataSetChanged();

                }
            } else {
                noPaymentHistoryAvailableLayout.setVisibility(View.VISIBLE);
                paymentHistoryRecyclerView.setVisibility(View.GONE);
            }

        }
        // Runs for every response, successful or not, and logs the whole response serialized by
        // Gson at error level.
        Log.e("List", "___________GetPaymentHistoryEvent________________" + new Gson().toJson(getPaymentHistoryEvent.getoParentUserResponse()));

    }

    @Override
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent getDashBoardMenuItemsEvent) {

        // Only a successful menu response rebuilds the drawer; otherwise nothing changes.
        if (getDashBoardMenuItemsEvent.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus()) {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, getDashBoardMenuItemsEvent.getoParentMenuResponse());
        }
    }

    @Subscribe
    public void onEvent(PaginationEvent loadMoreEvent) {

        // Example: page 1 reports a next page, so the first PaginationEvent sends page 2. The
        // pre-increment sits inside the call argument, so when validateDates fails on the filter
        // path the page number is not advanced and no request goes out.
        if (isNextPageEnabled) {
            if (!isFilterApplied)
                getPaymentHistory(++startIndex);
            else if (validateDates())
                constructPaymnetFilterView(++startIndex);
        }
    }

    /**
     * Opens the spinner date picker on the date in the tapped field. The end-date parse below is
     * not caught here, so its ParseException reaches the click listener; the later parse catches
     * its own.
     */
    private void ShowDatePickerView(String selectedDate, boolean isFromDate) throws ParseException {

        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        isFromStartDate = isFromDate;
        // Empty text or text failing isValidDate opens on today. A valid date in another format is
        // converted with newformat, and anything else is used as it is.
        if (OParentUtility.isEmpty(selectedDate) || !OParentDateUtility.isValidDate(selectedDate))
            DateValue = format.format(new Date());
        else if (!OParentDateUtility.isSameDateFormat("MM/dd/yyyy", selectedDate))
            DateValue = OParentDateUtility.newformat(selectedDate);
        else
            DateValue = selectedDate;

        // For the end date, the value is parsed and formatted again through a Calendar, so the
        // picker gets MM/dd/yyyy text.
        if (!isFromStartDate) {
            Date myDate = format.parse(DateValue);
            Calendar c = Calendar.getInstance();
            c.setTime(myDate);
            DateValue = format.format(c.getTime());
        }
        Date date = null;

        try {
            date = format.parse(DateValue);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar.MONTH is zero-based, so a March date passes 2. onDateSet puts monthOfYear
        // straight back into Calendar.MONTH, so both sides use the zero-based month.
        Calendar selectedCal = new GregorianCalendar();
        selectedCal.setTime(date);

        // This activity is passed as the listener, so the chosen date comes back to onDateSet.
        showDateWithOutMaxDate(selectedCal
                        .get(Calendar.YEAR), selectedCal.get(Calendar.MONTH),
                selectedCal.get(Calendar.DATE), R.style.DatePickerSpinner, DateValue, this, 0, true);

    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // Picking any date clears a previous date error.
        dateErrorView.setVisibility(View.GONE);
        // Starts from the current instant, so the time of day stays and only the year, month and
        // day are replaced.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");

        // The from date is written at once, and a valid end date before it is moved to the same
        // day. Because calendar carries the current time while the parsed end date is midnight,
        // picking the end date's own day also counts as after and rewrites the end field with the
        // same text.
        if (isFromStartDate) {
            fromDateTextView.setTextColor(getResources().getColor(R.color.black));
            fromDateTextView.setText(format.format(calendar.getTime()));

            try {
                if (OParentDateUtility.isValidDate(toDateTextView.getText().toString()) && calendar.getTime().after(format.parse(toDateTextView.getText().toString())))
                    toDateTextView.setText(format.format(calendar.getTime()));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            Date fromDate = null;
            Date endDate = null;
            try {

                // The round trip through format drops the time, so endDate is midnight of the
                // picked day and compares by day with fromDate.
                endDate = format.parse(format.format(calendar.getTime()));
                // the from date may still hold the placeholder text and fail to parse
                if (!OParentUtility.isEmpty(fromDateTextView.getText().toString()))
                    fromDate = format.parse(fromDateTextView.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The end date is written whenever it parsed, before any check against the start date.
            if (endDate != null) {
                toDateTextView.setTextColor(getResources().getColor(R.color.black));
                toDateTextView.setText(format.format(calendar.getTime()));
            }

            // With both dates present, a later or equal end date is kept. An earlier one posts an
            // error dialog and copies the start text into the end field: a start on day 10 and a
            // pick of day 5 of the same month leave the end field showing the start date.
            if (endDate != null && fromDate != null) {
                if (endDate.after(fromDate)) {
                    toDateTextView.setTextColor(getResources().getColor(R.color.black));
                    toDateTextView.setText(format.format(calendar.getTime()));
                } else if (endDate.equals(fromDate)) {
                    toDateTextView.setTextColor(getResources().getColor(R.color.black));
                    toDateTextView.setText(format.format(calendar.getTime()));
                } else {
                    EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), getResources().getString(R.string.end_date_less_error)));
                    toDateTextView.setTextColor(getResources().getColor(R.color.black));
                    toDateTextView.setText(fromDateTextView.getText().toString());
                }
                // Both dates are formatted again, and the error view is hidden when both pass
                // isValidDate.
                if (OParentDateUtility.isValidDate(format.format(fromDate)) && OParentDateUtility.isValidDate(format.format(endDate)))
                    dateErrorView.setVisibility(View.GONE);
            }
        }
    }

}
