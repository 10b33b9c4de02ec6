/*
 * Shows a form of statement download fields fetched from the service and sends the chosen date
 * range to AccountOrYearEndTaxStatementDetailViewActivity. Each onResume clears earlier
 * selections, loads the side menu, and requests the fields again; the fields arrive in
 * GetDownloadFieldsEvent, where they are numbered 1..n in list order. After that numbering, the
 * fields with ids 2 and 3 are treated as the start and end dates. Choosing a period in the bottom
 * sheet fills both dates from a period code. Picking a date goes through DatePickerSheetEvent,
 * which saves the field context, and then through onDateSet, which reads it. The Next button
 * validates the fields, copies the two dates into fromDate and toDate, and starts the detail
 * screen.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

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
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.BottomSheetSelectEvent;
import com.lornerel.parent.view.event.DatePickerSheetEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetDownloadFieldsEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.ParentComponentViewCreationAdapter;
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

public class AccountOrYearEndTaxStatementActivity extends EventedBasedAppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Filled from bottom sheet selections. When it is non-empty, Next reads the dates from it
     * instead of accountStatementFieldList. onResume resets it to null.
     */
    ArrayList<FieldDetailsVO> finalFieldDetailsList = null;
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.account_statement_recycler_view)
    RecyclerView accountStatementrecyclerView;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.save_btn_txt)
    CommonTextMedium nextBtnTxt;
    @BindView(R.id.next_btn)
    LinearLayoutCompat nextBtnView;
    @BindView(R.id.no_additional_info_layout)
    LinearLayoutCompat noAdditionalInfoAvailable;
    /**
     * The IDs and center name are read from shared preferences once, in onCreate.
     */
    private int userID;
    private int centerID;
    private int companyID;
    private String centerName;
    private String activityTitleText;
    /**
     * Taken from the "reportType" intent extra and defaults to 0. Only the values 1 and 2 are
     * passed on to the request and to the next screen.
     */
    private int reportType;
    ParentComponentViewCreationAdapter parentComponentViewCreationAdapter;
    /**
     * The fields from the last successful fetch, with dynamic ids renumbered 1..n. Picker and
     * bottom sheet updates write into this list.
     */
    private ArrayList<FieldDetailsVO> accountStatementFieldList;
    /**
     * The date the picker opens on, always in MM/dd/yyyy.
     */
    private String DateValue;
    private int datePickerSelectionPosition = 0;
    private int componentId = 0;
    private String fromDateViewHeaderValue;
    /**
     * Set by the DatePickerSheetEvent handler and read later in onDateSet. A value of 3 means the
     * end date is being picked; any other value is handled as a start date pick.
     */
    private int dynamicFieldId;
    /**
     * Strings in MM/dd/yyyy shared by onDateSet and the Next handler. They are not cleared on
     * resume, so they keep their last values when a list has no field with id 2 or 3.
     */
    String fromDate = null;
    String toDate = null;
    /**
     * Lets only the first tap in a burst through to the Next action.
     */
    private boolean isAllowDoubleTouch = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_or_year_end_tax_statement_layout);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityTitleText = getIntent().getStringExtra("menuHeader");
        reportType = getIntent().getIntExtra("reportType", 0);
        activityTitle.setText(activityTitleText);
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centernameView.setText(centerName);
        nextBtnTxt.setText(getResources().getString(R.string.next_txt));
        // Every tap schedules a reset 2 seconds later. A tap at 0s runs, a tap at 1s is ignored,
        // and a tap at 2.5s runs again because the first reset fired at 2s.
        nextBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAllowDoubleTouch) {
                    isAllowDoubleTouch = false;
                    getNextPageAccountStatement();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isAllowDoubleTouch = true;
                    }
                }, 2000);
            }
        });

        noAdditionalInfoAvailable.setVisibility(View.GONE);
        // Injection comes after the views are set up. oParentServiceManager is first used in
        // onResume, which runs after onCreate, so it is already set by then.
        OParentApplication.get(this).applicationComponent(this).inject(this);
    }

    /**
     * Returns without doing anything if validation fails. Otherwise it takes the dates from the
     * bottom sheet list if that list has entries, and from the fetched list if not, then opens the
     * detail screen.
     */
    private void getNextPageAccountStatement() {
        if (validate(finalFieldDetailsList, accountStatementFieldList, parentComponentViewCreationAdapter, accountStatementrecyclerView)) {
            for (FieldDetailsVO fieldDetailsVO : (finalFieldDetailsList != null && finalFieldDetailsList.size() > 0) ? finalFieldDetailsList : accountStatementFieldList) {
                if (fieldDetailsVO.getDynamicFieldId() == 2) {
                    fromDate = fieldDetailsVO.getFieldValue();
                } else if (fieldDetailsVO.getDynamicFieldId() == 3) {
                    toDate = fieldDetailsVO.getFieldValue();
                }
            }
            redirectToDownloadStatements();

        }

    }

    /**
     * The detail screen gets the dates, the title and, only for report types 1 or 2, the report
     * type.
     */
    private void redirectToDownloadStatements() {
        Intent i = new Intent(getApplicationContext(), AccountOrYearEndTaxStatementDetailViewActivity.class);
        i.putExtra("fromDate", fromDate);
        i.putExtra("toDate", toDate);
        i.putExtra("menuHeader", activityTitleText);
        if (reportType == 1) {
            i.putExtra("reportType", 1);
        } else if (reportType == 2) {
            i.putExtra("reportType", 2);
        }
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    protected void onResume() {
        // Both lists are cleared so that selections from an earlier visit are dropped before the
        // fields are fetched again. The menu is fetched from the network only when no cached menu
        // string is stored.
        super.onResume();
        finalFieldDetailsList = null;
        accountStatementFieldList = null;
        if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))) {
            getNavigationMenuList(userID, centerID, companyID, false);
        } else {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
        }
        getAccountStatement();
    }

    /**
     * Sends the download-fields request asynchronously. The result comes back through
     * onEvent(GetDownloadFieldsEvent).
     */
    private void getAccountStatement() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest objectUserRequest = new UserRequest();
        objectUserRequest.setUserId(userID);
        objectUserRequest.setCompanyId(companyID);
        objectUserRequest.setCenterId(centerID);
        objectUserRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        if (reportType == 1) {
            objectUserRequest.setReportType(1);
        } else if (reportType == 2) {
            objectUserRequest.setReportType(2);
        }
        baseUserRequestDetailsConstructionVO(objectUserRequest);
        oParentUserRequest.setUserRequest(objectUserRequest);
        oParentServiceManager.GetDownloadFields(oParentUserRequest);
    }

    /**
     * On success, only the field details of the first download info entry are used. Every field is
     * marked mandatory and numbered by position, so a response of [period, from, to] gets ids 1, 2
     * and 3. A failure status posts an error dialog, and a null response is ignored.
     */
    @Subscribe
    public void onEvent(GetDownloadFieldsEvent getDownloadFieldsEvent) {
        if (getDownloadFieldsEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getDownloadFieldsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            accountStatementrecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            accountStatementrecyclerView.setHasFixedSize(true);
            accountStatementFieldList = getDownloadFieldsEvent.getoParentUserResponse().getDownloadInfo().get(0).getFieldDetails();
            int position = 0;
            for (FieldDetailsVO fieldDetailsVO : accountStatementFieldList) {
                fieldDetailsVO.setMandatory(true);
                position = position + 1;
                fieldDetailsVO.setDynamicFieldId(position);
            }
            parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(AccountOrYearEndTaxStatementActivity.this,
                    accountStatementFieldList, null, false);
            accountStatementrecyclerView.setAdapter(parentComponentViewCreationAdapter);
            Log.e("List", "___________finalFieldDetailsListINEventBus________________" + new Gson().toJson(getDownloadFieldsEvent.getoParentUserResponse()));
        } else if (getDownloadFieldsEvent.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(getDownloadFieldsEvent.getoParentUserResponse().getResponseStatus().getStatus(), getDownloadFieldsEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    @Subscribe
    public void onEvent(DatePickerSheetEvent onDatePickerSheetEvent) throws ParseException {
        // Saves the field context for onDateSet and works out where the picker opens. A stored
        // value in another format is converted to MM/dd/yyyy, and an empty value opens on today.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        datePickerSelectionPosition = onDatePickerSheetEvent.getPosition();
        componentId = onDatePickerSheetEvent.getComponentId();
        fromDateViewHeaderValue = onDatePickerSheetEvent.getFieldName();
        dynamicFieldId = onDatePickerSheetEvent.getDynamicFieldId();
        if (!onDatePickerSheetEvent.getDateValue().equals("")) {
            if (!OParentDateUtility.isSameDateFormat("MM/dd/yyyy", onDatePickerSheetEvent.getDateValue())) {
                DateValue = OParentDateUtility.newformat(onDatePickerSheetEvent.getDateValue());
            } else {
                DateValue = onDatePickerSheetEvent.getDateValue();
            }

        } else {
            DateValue = sdf.format(new Date());
        }
        Date date = null;
        try {
            date = sdf.parse(DateValue);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // This activity is passed in as the listener, so the picked date comes back through
        // onDateSet.
        showDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), R.style.DatePickerSpinner, DateValue, this, onDatePickerSheetEvent.getPosition());
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picked day keeps the current time of day. Only the date part ends up in the
        // formatted strings.
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, monthOfYear);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");

        // End date branch: the loop first reads the stored start date from field 2. If a start
        // date is known, the picked end date is checked against it when field 3 is reached. If no
        // start date is known yet, both dates are set to the picked day.
        if (dynamicFieldId == 3) {
            for (FieldDetailsVO fieldSubDetailsVO : accountStatementFieldList) {
                if (fieldSubDetailsVO.getDynamicFieldId() == 2) {
                    fromDate = fieldSubDetailsVO.getFieldValue();
                    fieldSubDetailsVO.setMandatorySatisfied(true);
                }

                if (!OParentUtility.isEmpty(fromDate)) {
                    if (fieldSubDetailsVO.getDynamicFieldId() == 3) {
                        toDate = simpleDateFormat.format(c.getTime());
                        if (!OParentUtility.isEmpty(toDate)) {
                            fieldSubDetailsVO.setMandatorySatisfied(true);
                            try {
                                Date fromDateValue = simpleDateFormat.parse(fromDate);
                                Date toDateValue = simpleDateFormat.parse(toDate);
                                // With a start on the 5th: an end on the 4th posts the future-date
                                // error, and an end on the 5th or 6th is stored and the list
                                // redrawn.
                                if (toDateValue.before(fromDateValue)) {
                                    if (!OParentDateUtility.isSameDate(fromDate, toDate)) {
                                        EventBus.getDefault().post(new SuccessFailureErrorEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), getResources().getString(R.string.please_select_future_date_txt), false));
                                    }
                                } else {
                                    accountStatementFieldList = getBottomSheetUpdatedEvent(accountStatementFieldList, null, simpleDateFormat.format(c.getTime()), null, componentId, 0, fromDateViewHeaderValue, false).getFinalFieldDetailsList();
                                    parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(AccountOrYearEndTaxStatementActivity.this,
                                            accountStatementFieldList, null, false);
                                    accountStatementrecyclerView.setAdapter(parentComponentViewCreationAdapter);
                                }

                            } catch (ParseException exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                } else {
                    accountStatementFieldList = getBottomSheetUpdatedEvent(accountStatementFieldList, null, simpleDateFormat.format(c.getTime()), null, componentId, 0, fromDateViewHeaderValue, false).getFinalFieldDetailsList();
                    accountStatementFieldList = setDates(accountStatementFieldList, simpleDateFormat.format(c.getTime()), simpleDateFormat.format(c.getTime()));
                    parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(AccountOrYearEndTaxStatementActivity.this,
                            accountStatementFieldList, null, false);
                    accountStatementrecyclerView.setAdapter(parentComponentViewCreationAdapter);
                }
            }
        } else {
            // Start date branch: the picked day is written into the field identified by
            // componentId. It is then recorded as fromDate whenever a field with id 2 exists, and
            // the current value of field 3 is read as toDate.
            accountStatementFieldList = getBottomSheetUpdatedEvent(accountStatementFieldList, null, simpleDateFormat.format(c.getTime()), null, componentId, 0, fromDateViewHeaderValue, false).getFinalFieldDetailsList();
            for (FieldDetailsVO fieldSubDetailsVO : accountStatementFieldList) {
                if (fieldSubDetailsVO.getDynamicFieldId() == 2) {
                    fromDate = simpleDateFormat.format(c.getTime());
                    fieldSubDetailsVO.setMandatorySatisfied(true);
                }
                Log.e("date", "" + fromDate);
                if (fieldSubDetailsVO.getDynamicFieldId() == 3) {
                    toDate = fieldSubDetailsVO.getFieldValue();
                }
            }
            Log.e("From", fromDate);
            Log.e("to", toDate);
            // The end date is moved up to the selected start date when it is missing or earlier.
            String endDate = !OParentUtility.isEmpty(toDate) ? toDate : simpleDateFormat.format(c.getTime());
            Date startDateValue1 = null;
            Date startDateValue2 = null;
            try {
                startDateValue1 = simpleDateFormat.parse(simpleDateFormat.format(c.getTime()));
            } catch (ParseException exception) {
                exception.printStackTrace();
            }
            try {
                if (!OParentUtility.isEmpty(toDate)) {
                    startDateValue2 = simpleDateFormat.parse(toDate);
                }
            } catch (ParseException exception) {
                exception.printStackTrace();
            }
            // Example: a start of 03/10 with a stored end of 03/08 gives an end of 03/10, while a
            // stored end of 03/15 is kept. If the end is empty or cannot be parsed, the end
            // becomes the start.
            if (startDateValue1 != null && startDateValue2 != null) {
                if (startDateValue2.before(startDateValue1)) {
                    endDate = simpleDateFormat.format(c.getTime());
                }
            } else {
                endDate = simpleDateFormat.format(c.getTime());
            }
            // setDates always writes the picked day into field 2, even when the picker was opened
            // for another field.
            accountStatementFieldList = setDates(accountStatementFieldList, simpleDateFormat.format(c.getTime()), endDate);
            parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(AccountOrYearEndTaxStatementActivity.this,
                    accountStatementFieldList, null, false);
            accountStatementrecyclerView.setAdapter(parentComponentViewCreationAdapter);
        }
    }

    /**
     * Dismisses the sheet if there is one, merges the selection into finalFieldDetailsList, and
     * then fills the date fields from the selected value.
     */
    @Subscribe
    public void onEvent(BottomSheetSelectEvent onBottomSheetSelectEvent) {
        if (onBottomSheetSelectEvent.getBottomSheetDialog() != null) {
            onBottomSheetSelectEvent.getBottomSheetDialog().dismiss();
        }
        finalFieldDetailsList = getBottomSheetUpdatedEvent(accountStatementFieldList, finalFieldDetailsList, onBottomSheetSelectEvent.getFieldKey(), onBottomSheetSelectEvent.getLookUpVO(), onBottomSheetSelectEvent.getComponentId(), onBottomSheetSelectEvent.getFieldId(), "", false).getFinalFieldDetailsList();
        getUpdatedDateListView(finalFieldDetailsList, onBottomSheetSelectEvent.getFieldValue(), onBottomSheetSelectEvent.getmPosition());
    }

    // Fills the from/to date fields according to the selected period code.
    private void getUpdatedDateListView(ArrayList<FieldDetailsVO> accountStatementFieldList, String fieldValue, int position) {
        // fieldValue must not be null, because a switch on a null String throws
        // NullPointerException. Codes not listed leave the dates as they are, but the adapter is
        // still rebuilt.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM/dd/yyyy");
        switch (fieldValue) {
            default:
                break;
            case "6":
                accountStatementFieldList = setDates(accountStatementFieldList, simpleDateFormat1.format(new Date()), simpleDateFormat1.format(new Date()));
                break;
            case "1":
                accountStatementFieldList = setDates(accountStatementFieldList, simpleDateFormat1.format(OParentDateUtility.getCurrentWeekStartDate()), simpleDateFormat1.format(OParentDateUtility.getCurrentWeekEndDate()));
                break;
            // The list parameter hides the field of the same name. setDates changes the list in
            // place, so the finalFieldDetailsList passed in is the one that gets updated and
            // displayed.
            case "10":
                Date now = new Date();
                Calendar cal = Calendar.getInstance();
                cal.setTime(now);
                // Weeks starting Sunday, today a Wednesday: the difference is 3. Going back 10 days
                // gives last week's Sunday, and 6 days later is last week's Saturday. The range is
                // the seven days before the first day of the current week.
                int differenceInDays = cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek();
                cal.add(Calendar.DATE, -differenceInDays - 7);
                Date previousWeekFirstDate = cal.getTime();
                cal.add(Calendar.DATE, 6);
                Date previousWeekLastDate = cal.getTime();
                accountStatementFieldList = setDates(accountStatementFieldList, simpleDateFormat1.format(previousWeekFirstDate), simpleDateFormat1.format(previousWeekLastDate));
                break;
            case "2":
                accountStatementFieldList = setDates(accountStatementFieldList, simpleDateFormat1.format(OParentDateUtility.getFirstDateOfMonth(new Date())), simpleDateFormat1.format(OParentDateUtility.getLastDateOfMonth(new Date())));
                break;
            case "8":
                accountStatementFieldList = setDates(accountStatementFieldList, OParentDateUtility.getFirstDateOfLastMonth(), OParentDateUtility.getLastDateOfLastMonth());
                break;
            case "7":
                // Example: on Jan 31, adding one month clamps to Feb 28, or Feb 29 in a leap year.
                // Setting the day to the minimum then gives Feb 1, and setting it to the actual
                // maximum gives the last day of February.
                final Calendar nextMonthFirstDate = Calendar.getInstance();
                nextMonthFirstDate.add(Calendar.MONTH, 1);
                nextMonthFirstDate.set(Calendar.DAY_OF_MONTH, nextMonthFirstDate.getActualMinimum(Calendar.DAY_OF_MONTH));
                Date monthFirstDate = nextMonthFirstDate.getTime();
                nextMonthFirstDate.set(Calendar.DAY_OF_MONTH, nextMonthFirstDate.getActualMaximum(Calendar.DAY_OF_MONTH));
                Date monthLastDate = nextMonthFirstDate.getTime();
                accountStatementFieldList = setDates(accountStatementFieldList, simpleDateFormat1.format(monthFirstDate), simpleDateFormat1.format(monthLastDate));
                break;
            case "3":
                accountStatementFieldList = setDates(accountStatementFieldList, OParentDateUtility.getFirstDateOfYear(), OParentDateUtility.getLastDateOfYear());
                break;
            case "5":
                // Code 5 empties both dates, so the user has to pick them by hand.
                accountStatementFieldList = setDates(accountStatementFieldList, "", "");
                break;
            case "9":
                accountStatementFieldList = setDates(accountStatementFieldList, OParentDateUtility.getPreviousYearStartDate(), OParentDateUtility.getPreviousYearEndDate());
                break;

        }
        parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(
                AccountOrYearEndTaxStatementActivity.this, accountStatementFieldList, null, false);
        accountStatementrecyclerView.setAdapter(parentComponentViewCreationAdapter);
    }

    /**
     * Changes the given list in place and returns the same list. It touches only the fields with
     * ids 2 and 3, and leaves a list without them unchanged.
     */
    private ArrayList<FieldDetailsVO> setDates(ArrayList<FieldDetailsVO> accountStatementFieldList, String startDate, String endDate) {
        for (FieldDetailsVO fieldDetailsVO : accountStatementFieldList) {
            if (fieldDetailsVO.getDynamicFieldId() == 2) {
                fieldDetailsVO.setFieldValue(startDate);
            } else if (fieldDetailsVO.getDynamicFieldId() == 3) {
                fieldDetailsVO.setFieldValue(endDate);
            }
        }
        return accountStatementFieldList;
    }

    /**
     * The drawer is filled only on a success status. Failed menu responses are dropped without any
     * message.
     */
    @Override
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent onMenuItemsEvent) {
        if (onMenuItemsEvent.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == onMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus()) {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, onMenuItemsEvent.getoParentMenuResponse());
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the home screen is also launched, so the user ends up
        // on the launcher instead of a previous screen.
        super.onBackPressed();
        Intent homeScreenIntent = new Intent(Intent.ACTION_MAIN);
        homeScreenIntent.addCategory(Intent.CATEGORY_HOME);
        homeScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeScreenIntent);

    }
}
