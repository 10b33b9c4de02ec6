/*
 * Shows a child's time card entries for a chosen date range and lets the parent pick the start and
 * end dates. onCreate binds the views, injects the service manager, reads childName and childId
 * from the intent, and fills both date fields with the current week's bounds in MM/dd/yyyy.
 * onResume and the submit button call GetChildTimeCardDetails, which builds a request from the
 * stored center, company and family ids plus the two field texts. The result arrives as a
 * ChildTimeCardDetailsEvent handled by onEvent, which switches between the list and the
 * empty-state views. Tapping a date field opens a spinner picker through ShowDatePickerView, and
 * the choice returns in onDateSet.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ChildTimeCardDetailsEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.presenter.ChildProfileAdditionalInfoAdapter;
import com.lornerel.parent.view.presenter.ChildProfileTimeCardAdapter;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChildProfileTimeCardActivity extends EventedBasedAppCompatActivity implements DatePickerDialog.OnDateSetListener{

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.menu_edit_view)
    ImageView menuEditView;

    @BindView(R.id.menu_header)
    CommonTextHeavy menuHeaderView;

    @Inject
    OParentServiceManager oParentServiceManager;

    @BindView(R.id.child_attendance_recycler_view)
    RecyclerView childAttendanceCardRecyclerView;

    private String childName;
    /**
     * childId comes from the "childId" intent extra, is 0 when the extra is absent, and is sent
     * with every request.
     */
    private int childId,childContactID;

    @BindView(R.id.no_additional_info_layout)
    LinearLayoutCompat noAddtionalDataAvailable;
    /**
     * Created on the first non-empty response and reused for every later one.
     */
    private ChildProfileTimeCardAdapter childProfileAttendanceCardAdapter;
    private ChildProfileAdditionalInfoAdapter childProfileAdditionalInfoAdapter;

    @BindView(R.id.no_timcard_available_text_view)
    CommonTextLight noTimeCardAvailable;

    @BindView(R.id.startDateSection)
    CommonTextMedium startDateSection;

    @BindView(R.id.endDateSection)
    CommonTextMedium endDateSection;

    @BindView(R.id.submitDate_section)
    MaterialRippleLayout submitBtn;

    /**
     * Set by ShowDatePickerView and read by onDateSet to send the picked date to the start or end
     * field. It only reflects the picker opened most recently.
     */
    private boolean IsFromStartDate = false;
    private String startDateText;
    private String endDateText;
    /**
     * The MM/dd/yyyy string the picker opens on. It is rebuilt on every ShowDatePickerView call.
     */
    String DateValue;
    String currentDate;
    String fromDate;
    String toDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_profile_additional_info_activity);
        // Binding must follow setContentView, because it searches the decor view. drawerToolbar,
        // used on the next line, is only set after this call.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Injection must happen before onResume, whose first request uses oParentServiceManager.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        menuHeaderView.setVisibility(View.GONE);
        this.childName = getIntent().getStringExtra("childName");
        activityTitle.setText(childName);
        this.childId = getIntent().getIntExtra("childId", 0);

        // If parsing the field text throws a ParseException, the exception is printed and no
        // picker is shown.
        startDateSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ShowDatePickerView(startDateSection.getText().toString(), true);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });


        endDateSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ShowDatePickerView(endDateSection.getText().toString(), false);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Resends the request with whatever text the two date fields hold at that moment.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetChildTimeCardDetails();
            }
        });

        // Seeds the fields with the current week's start and end dates from OParentDateUtility.
        // Because onResume runs after onCreate, the first request covers this default week.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        Date startWeekDate = OParentDateUtility.getCurrentWeekStartDate();
        Date endWeekDate = OParentDateUtility.getCurrentWeekEndDate();
        String startweekDate = format.format(startWeekDate);
        String endweekDate = format.format(endWeekDate);
        startDateSection.setText(startweekDate);
        endDateSection.setText(endweekDate);


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetches every time the activity returns to the foreground, using the current field
        // texts rather than resetting them.
        GetChildTimeCardDetails();
    }

    private void GetChildTimeCardDetails() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId(childId);
        // Dates are sent as the trimmed field text, in the MM/dd/yyyy form that onCreate and
        // onDateSet write.
        userRequest.setStartDate(startDateSection.getText().toString().trim());
        userRequest.setEndDate(endDateSection.getText().toString().trim());
        // The inherited helper adds the base request details before the request is wrapped.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        // No result comes back from this call. The response arrives later as a
        // ChildTimeCardDetailsEvent, handled in onEvent.
        oParentServiceManager.GetChildTimeCardDetails(oParentUserRequest);
    }

    /**
     * A null response or a non-success status leaves all views as they were.
     */
    @Subscribe
    public void onEvent(ChildTimeCardDetailsEvent childtimeCardDetailsEvent) {
        if (childtimeCardDetailsEvent.getoParentUserResponse() != null) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == childtimeCardDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
                if (childtimeCardDetailsEvent.getoParentUserResponse().getTimeCardList() != null && childtimeCardDetailsEvent.getoParentUserResponse().getTimeCardList().size() > 0) {
                    noAddtionalDataAvailable.setVisibility(View.GONE);
                    childAttendanceCardRecyclerView.setVisibility(View.VISIBLE);
                    noTimeCardAvailable.setVisibility(View.GONE);
                    // A new LinearLayoutManager is set on every non-empty response.
                    childAttendanceCardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    childAttendanceCardRecyclerView.setHasFixedSize(true);
                    // The first non-empty list creates and attaches the adapter. Later lists
                    // replace its data and trigger a full refresh.
                    if (childProfileAttendanceCardAdapter == null) {
                        childProfileAttendanceCardAdapter = new ChildProfileTimeCardAdapter(getApplicationContext(), childtimeCardDetailsEvent.getoParentUserResponse().getTimeCardList());
                        childAttendanceCardRecyclerView.setAdapter(childProfileAttendanceCardAdapter);
                    } else {
                        childProfileAttendanceCardAdapter.updateChildTimeCardList(childtimeCardDetailsEvent.getoParentUserResponse().getTimeCardList());
                        childProfileAttendanceCardAdapter.notifyDataSetChanged();
                    }
                } else {
                    // For a null or empty list, the server's status message is shown in place of
                    // the list, and both empty-state views become visible.
                    noTimeCardAvailable.setText(childtimeCardDetailsEvent.getoParentUserResponse().getResponseStatus().getMessage());
                    noTimeCardAvailable.setVisibility(View.VISIBLE);
                    noAddtionalDataAvailable.setVisibility(View.VISIBLE);
                    childAttendanceCardRecyclerView.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Works out the date the picker opens on. Blank or invalid text falls back to today. Text
     * already in MM/dd/yyyy is kept as is. Other valid text is converted by
     * OParentDateUtility.newformat. The result is then split into year, month and day for the
     * inherited showDateWithOutMaxDate, with this activity as the listener.
     */
    private void ShowDatePickerView(String datetime, boolean IsFromStartDate) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        // Stored before the picker appears, so onDateSet knows which field the choice belongs to.
        this.IsFromStartDate = IsFromStartDate;


        if (OParentUtility.isEmpty(datetime) || !OParentDateUtility.isValidDate(datetime)) {
            //Use Default Date
            Date dateDefault = new Date();
            this.DateValue = simpleDateFormat.format(dateDefault);
        } else {
            if (OParentDateUtility.isSameDateFormat("MM/dd/yyyy", datetime)) {
                this.DateValue = datetime;
            } else {
                this.DateValue = OParentDateUtility.newformat(datetime);

            }
        }

        // A ParseException here propagates to the click listener, which prints it and shows no
        // picker.
        if (!IsFromStartDate) {
            Date date1 = simpleDateFormat.parse(DateValue);
            Calendar c = Calendar.getInstance();
            c.setTime(date1);
            DateValue = simpleDateFormat.format(c.getTime());
        }
        Date date = null;
        try {
            date = simpleDateFormat.parse(DateValue);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based; for example, a March date gives 2. onDateSet passes the
        // returned month straight into Calendar.MONTH, so both sides use the same base.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        showDateWithOutMaxDate(year, month, day, R.style.DatePickerSpinner, DateValue,
                this, 0, true);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // getInstance keeps the current time of day and only year, month and day are replaced.
        // Formatting to MM/dd/yyyy drops the time again.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");

        // Start branch: the picked date is written to the start field. If the end field holds a
        // valid date earlier than the new start, end moves to the day after start. Example: start
        // picked as the 10th while end shows the 8th makes end the 11th. Calendar.add rolls over
        // month ends, so a start on the 31st gives an end on the 1st of the next month.
        if (IsFromStartDate) {
            startDateSection.setTextColor(getResources().getColor(R.color.lornerel_base_clr));
            startDateSection.setText("" + simpleDateFormat.format(calendar.getTime()));

            Date date1 = null;
            Date date = null;
            try {
                date1 = simpleDateFormat.parse(startDateSection.getText().toString());
                date = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If the end text is not a valid date, the end field is left untouched.
            if (OParentDateUtility.isValidDate(endDateSection.getText().toString())) {
                try {
                    date1 = simpleDateFormat.parse(startDateSection.getText().toString());
                    date = simpleDateFormat.parse(endDateSection.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date.before(date1)) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    endDateSection.setText("" + simpleDateFormat.format(calendar.getTime()));
                }
            }

        } else {
            // End branch: the start field is parsed only when it is non-empty. The picked date is
            // written to the end field, then compared with start. A later or equal date stays. An
            // earlier one posts an error dialog event and resets end to the start text. Example:
            // start the 10th and a picked 8th gives the error, and end shows the 10th.
            Date date1 = null;
            Date date = null;
            try {
                if (!OParentUtility.isEmpty(startDateSection.getText().toString())) {
                    date1 = simpleDateFormat.parse(startDateSection.getText().toString());
                }
                date = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // With no start date to compare, the picked end date is accepted as is.
            if (date != null) {
                endDateSection.setTextColor(getResources().getColor(R.color.lornerel_base_clr));
                endDateSection.setText("" + simpleDateFormat.format(calendar.getTime()));
            }
            if (date != null && date1 != null) {
                if (date.after(date1)) {
                    endDateSection.setTextColor(getResources().getColor(R.color.lornerel_base_clr));
                    endDateSection.setText("" + simpleDateFormat.format(calendar.getTime()));
                } else if (date.equals(date1)) {
                    endDateSection.setTextColor(getResources().getColor(R.color.lornerel_base_clr));
                    endDateSection.setText("" + simpleDateFormat.format(calendar.getTime()));
                } else {
                    // The error is posted on the default EventBus as an ErrorDialogEvent with the
                    // failure status.
                    EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), getResources().getString(R.string.end_date_less_error)));
                    endDateSection.setTextColor(getResources().getColor(R.color.lornerel_base_clr));
                    endDateSection.setText(startDateSection.getText().toString());
                }
                if (OParentDateUtility.isValidDate(simpleDateFormat.format(date1))) {
                    OParentDateUtility.isValidDate(simpleDateFormat.format(date));
                }
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes the activity.
        // super is still called for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
