/*
 * Runs the screen where a parent records an absence for one of their children by choosing the
 * child, a reason, a start and end date and optional notes, then submitting. onResume asks for the
 * child list when no child is applied yet. The home-page details handler keeps the qualifying
 * children, applies the first one and requests the absence reasons, which the lookup handler
 * stores for the reason sheet. Adapter events then set the pending child or the chosen reason. The
 * apply button validates the form and sends the request, and the result handler shows a success or
 * error dialog, with SuccessEvent clearing the form. The startDate and endDate strings, the labels
 * showing them and the two temp date objects that seed the picker are kept in step by the date
 * picker callback.
 */
package com.lornerel.parent.view.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.response.FieldValidationVO;
import com.lornerel.parent.common.valueobjects.ChildAbsenceReasonVO;
import com.lornerel.parent.common.valueobjects.FromTempDateVO;
import com.lornerel.parent.common.valueobjects.SuccessPopupVO;
import com.lornerel.parent.common.valueobjects.ToTempDateVO;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ChildFilterSelectionEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetLookUpDetailsEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.NewLookUpSelectEvent;
import com.lornerel.parent.view.event.SetScheduleAbsenceEvent;
import com.lornerel.parent.view.event.SuccessEvent;
import com.lornerel.parent.view.event.getHomePageDetailsEvent;
import com.lornerel.parent.view.presenter.ChildFilterAdapter;
import com.lornerel.parent.view.presenter.LookUpBottomSheetDialogueAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplyLeaveActivity extends EventedBasedAppCompatActivity {

    /**
     * Shows how many of the 100 note characters are left; only the notes text watcher updates it.
     */
    @BindView(R.id.remaining_notes_txt)
    CommonTextMedium remainingNotesTxt;

    @BindView(R.id.from_date)
    CommonTextMedium fromDate;

    @BindView(R.id.from_to_date_error_txt_view)
    CommonTextMedium fromtoDateErrorTxtView;

    @BindView(R.id.to_date)
    CommonTextMedium toDate;

    @BindView(R.id.leave_error_txt_view)
    CommonTextMedium leaveErrorTxtView;

    /**
     * The label's text doubles as form state: while it reads the select-reason placeholder, no
     * reason counts as chosen, and leaveTypeValidate checks exactly that.
     */
    @BindView(R.id.leave_type)
    CommonTextMedium leaveType;

    @BindView(R.id.child_absence_reason_notes)
    AppCompatEditText notesText;

    @BindView(R.id.apply_leave_button)
    LinearLayoutCompat applyLeaveButton;

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;

    @BindView(R.id.start_date_section)
    ConstraintLayout startDateSection;

    @BindView(R.id.end_date_section)
    ConstraintLayout end_date_section;

    @BindView(R.id.child_details_view)
    ConstraintLayout childDetailsView;

    @BindView(R.id.no_data_available_layout)
    ConstraintLayout noChildView;

    @BindView(R.id.child_filter_image)
    AppCompatImageView childFilterImage;

    @BindView(R.id.child_summary_filter_recyclerview)
    RecyclerView childFilterRecyclerview;

    @BindView(R.id.child_name)
    CommonTextMedium childName;

    @BindView(R.id.child_image)
    CircleImageView childImage;

    @BindView(R.id.leaveDropDown)
    ConstraintLayout leaveDropDown;

    @BindView(R.id.childDropDown)
    ConstraintLayout childDropDown;

    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;

    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;

    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    LookUpBottomSheetDialogueAdapter lookUpBottomSheetDialogueAdapter;
    /**
     * Single-entry list built from the reason the user picked and sent as the request's reason;
     * null until a reason is picked.
     */
    private ArrayList<ChildAbsenceReasonVO> reasonLookUp;
    /**
     * Rebuilt each time the reason sheet opens; the reason-selection handler does nothing while
     * this is still null.
     */
    private BottomSheetDialog lookUpBottomSheetDialog;
    /**
     * First bound to the on-page child list by renderChildListData, then replaced by the sheet's
     * adapter once the child sheet is built, so later selection updates go to whichever adapter it
     * holds.
     */
    private ChildFilterAdapter childFilterAdapter;
    private BottomSheetDialog childBottomSheetDialog;
    private String centerName;
    private String centerTimeZone;
    private int centerID;
    private int userID;
    private int companyID;
    private int familyID;
    private String parentFullName;
    /**
     * Each holds an MM/dd/yyyy date, the date-format placeholder after refresh, or the empty
     * string before the first pick, and is sent to the server as it stands.
     */
    private String startDate = "";
    private String endDate = "";
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * -1 means not captured yet; only setCalendarDayMonthYearInDefaultCalendar fills these, from
     * the shared calendar, on the first cancel.
     */
    private int mSelectedDay = -1;
    private int mSelectedMonth = -1;
    private int mSelectedYear = -1;
    private boolean isFromStartDate = false;
    /**
     * Child that the request is sent for. 0 means no child has been applied yet, which makes
     * onResume fetch the child list again.
     */
    private int currentlySelectedChildId = 0;
    /**
     * Child tapped in the sheet but not yet applied; 0 when there is no pending pick.
     */
    private int selectedChildIdFromFilterView = 0;
    @BindView(R.id.oncare_logo_view)
    ImageView oncarelogoView;
    private ArrayList<ChildDetailsVO> childDetails = new ArrayList<>();
    private String childFullName;
    private String childImageURl;
    /**
     * Last formatted date, starting as today in the center's time zone and overwritten by each
     * picked date.
     */
    private String Dateset;
    private int notifyId;
    private int notificationTypeId;

    /**
     * Shared calendar, reset to now whenever a picker opens and set to the picked day in
     * onDateSet.
     */
    Calendar c = Calendar.getInstance();
    /**
     * Reasons listed in the reason sheet; empty until a successful lookup reply arrives.
     */
    private ArrayList<ChildAbsenceReasonVO> lookUpVO = new ArrayList<>();
    SimpleDateFormat dateFormat;
    /**
     * Day, month and year that seed the two pickers, the month zero-based as Calendar and
     * DatePicker use it. refresh replaces both with new objects.
     */
    FromTempDateVO fromTempDateVO = new FromTempDateVO();
    ToTempDateVO toTempDateVO = new ToTempDateVO();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_leave);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        OParentApplication.get(this).applicationComponent(this).inject(this);
        activityTitle.setText(getResources().getString(R.string.record_absence_txt));
        // The center's time zone read here makes the initial Dateset today at the center rather
        // than on the device.
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centernameView.setText(centerName);
        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        Dateset = OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy", centerTimeZone);
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        familyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID");
        // Both default to 0 when the screen is opened without these extras. onResume and
        // onBackPressed use them to tell a launch from a notification.
        notifyId = getIntent().getIntExtra("appUserNotifyId", 0);
        notificationTypeId = getIntent().getIntExtra("notificationTypeId", 0);
        childDropDown.setOnClickListener(view -> renderBottomSheetForChildList());
        leaveDropDown.setOnClickListener(view -> renderBottomSheetForLookUp());
        applyLeaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a valid form the button is disabled for 3000 ms to absorb repeated taps. It
                // is re-enabled on the timer whatever happens to the request, including when
                // setScheduleAbsence returns early for lack of network.
                if (validate()) {
                    applyLeaveButton.setClickable(false);
                    applyLeaveButton.setEnabled(false);
                    setScheduleAbsence();
                    // A Handler built with no looper argument uses the current thread's looper,
                    // here the main thread, so the re-enable runs on the UI thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            applyLeaveButton.setClickable(true);
                            applyLeaveButton.setEnabled(true);
                        }
                    }, 3000);
                }
            }
        });
        startDateSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog(true);
            }
        });
        end_date_section.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog(false);
            }
        });
        notesText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing turns the text black and recomputes the counter, e.g. 30 characters gives
                // "70 char(s) remaining of 100".
                notesText.setTextColor(getResources().getColor(R.color.black));
                remainingNotesTxt.setText((100 - editable.toString().length()) + " char(s) remaining of 100");
            }
        });
        // While the notes field has focus, the scrolling parent is told not to intercept touches
        // so the multi-line field can scroll its own text. A scroll action hands interception back
        // and consumes the event.
        notesText.setOnTouchListener((v, event) -> {
            if (notesText.hasFocus()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
            }
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both ids 0 means a normal launch. The side menu is then built from the cached list in
        // preferences when one is stored, and fetched otherwise.
        if (notifyId == 0 && notificationTypeId == 0) {
            if (!OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))) {
                loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
            } else {
                getNavigationMenuList(userID, centerID, companyID, false);
            }
        }
        // currentlySelectedChildId stays 0 until the home-page details handler applies a child, so
        // resumes after that do not refetch the list.
        if (currentlySelectedChildId == 0) {
            getChildList(centerID, userID, companyID);
        }
    }

    /**
     * An empty or null URL falls back to the placeholder drawable. Disk and memory caching are
     * both off, so a new photo behind the same URL is loaded fresh.
     */
    public void imageDisplay(String imgUrl) {
        Glide.with(this).load(!OParentUtility.isEmpty(imgUrl) ? imgUrl : R.mipmap.profile_pic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.progress_animation)
                .into(childImage);

    }

    /**
     * Each helper returns true when its field is still unset, so these branches choose which error
     * labels to show from the combination of missing fields. Only when the reason and both dates
     * are set are both labels hidden and true returned. When exactly one date is unset and a
     * reason is chosen, both labels are hidden and false is returned.
     */
    private boolean validate() {
        if (leaveTypeValidate() && startDateValidate() && endDateValidate()) {
            leaveErrorTxtView.setVisibility(View.VISIBLE);
            leaveErrorTxtView.setText(String.format("%s %s", getResources().getString(R.string.please_select_text), getResources().getString(R.string.reason_text)));
            fromtoDateErrorTxtView.setVisibility(View.VISIBLE);
            fromtoDateErrorTxtView.setText(String.format("%s %s", getResources().getString(R.string.please_select_text), getResources().getString(R.string.from_to_date_text)));
            return false;
        } else if (leaveTypeValidate() && startDateValidate()) {
            fromtoDateErrorTxtView.setVisibility(View.GONE);
            leaveErrorTxtView.setVisibility(View.VISIBLE);
            leaveErrorTxtView.setText(String.format("%s %s", getResources().getString(R.string.please_select_text), getResources().getString(R.string.reason_text)));
            return false;
        } else if (leaveTypeValidate() && endDateValidate()) {
            fromtoDateErrorTxtView.setVisibility(View.GONE);
            leaveErrorTxtView.setVisibility(View.VISIBLE);
            leaveErrorTxtView.setText(String.format("%s %s", getResources().getString(R.string.please_select_text), getResources().getString(R.string.reason_text)));
            return false;
        } else if (startDateValidate() && endDateValidate()) {
            leaveErrorTxtView.setVisibility(View.GONE);
            fromtoDateErrorTxtView.setVisibility(View.VISIBLE);
            fromtoDateErrorTxtView.setText(String.format("%s %s", getResources().getString(R.string.please_select_text), getResources().getString(R.string.from_to_date_text)));
            return false;
        } else if (leaveTypeValidate()) {
            fromtoDateErrorTxtView.setVisibility(View.GONE);
            leaveErrorTxtView.setVisibility(View.VISIBLE);
            leaveErrorTxtView.setText(String.format("%s %s", getResources().getString(R.string.please_select_text), getResources().getString(R.string.reason_text)));
            return false;
        } else if (startDateValidate()) {
            fromtoDateErrorTxtView.setVisibility(View.GONE);
            leaveErrorTxtView.setVisibility(View.GONE);
            return false;
        } else if (endDateValidate()) {
            fromtoDateErrorTxtView.setVisibility(View.GONE);
            leaveErrorTxtView.setVisibility(View.GONE);
            return false;
        } else {
            fromtoDateErrorTxtView.setVisibility(View.GONE);
            leaveErrorTxtView.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * True when no reason is chosen: the label is empty or still shows the select-reason
     * placeholder.
     */
    private boolean leaveTypeValidate() {
        return leaveType.getText().toString().length() == 0 || leaveType.getText().toString().equals(getResources().getString(R.string.select_reason_text));
    }

    /**
     * True when no start date is set: the string is empty, the date-format placeholder, or the
     * from/to prompt text.
     */
    private boolean startDateValidate() {
        return startDate.isEmpty() || startDate.equals(getResources().getString(R.string.date_format)) || startDate.equals(getResources().getString(R.string.from_to_date_text));
    }

    /**
     * True when no end date is set: the string is empty or the date-format placeholder.
     */
    private boolean endDateValidate() {
        return endDate.isEmpty() || endDate.equals(getResources().getString(R.string.date_format));
    }

    /**
     * Opens a picker for the start date when the argument is true and for the end date otherwise.
     * onDateSet writes the picked day into that field and then adjusts the other date so the end
     * never falls before the start.
     */
    private void DatePickerDialog(final boolean isFromStartDateView) {
        c = Calendar.getInstance();
        // The picker opens on the day last stored in the matching temp date object.
        if (isFromStartDateView) {
            mDay = fromTempDateVO.getFromTempDate();
            mMonth = fromTempDateVO.getFromTempMonth();
            mYear = fromTempDateVO.getFromTempYear();
        } else {
            mDay = toTempDateVO.getToTempDate();
            mMonth = toTempDateVO.getToTempMonth();
            mYear = toTempDateVO.getToTempYear();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month,
                                  int day) {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, day);
                // No time zone is set, so the device default applies. Parsing back with the same
                // format gives a date at midnight, which lets the comparisons below work day by
                // day.
                dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                Dateset = dateFormat.format(c.getTime());
                isFromStartDate = isFromStartDateView;
                if (isFromStartDateView) {
                    fromTempDateVO.setFromTempDate(day);
                    fromTempDateVO.setFromTempMonth(month);
                    fromTempDateVO.setFromTempYear(year);
                } else {
                    toTempDateVO.setToTempDate(day);
                    toTempDateVO.setToTempMonth(month);
                    toTempDateVO.setToTempYear(year);
                }
                if (isFromStartDateView) {
                    fromDate.setTextColor(getResources().getColor(R.color.black));
                    startDate = Dateset;
                    fromDate.setText(startDate);
                    fromtoDateErrorTxtView.setVisibility(View.GONE);
                    Date formattedDate = null;
                    // Only used when the end is unset; if the end holds a valid date, the block
                    // below overwrites formattedDate with the parsed start.
                    if (endDateValidate()) {
                        try {
                            formattedDate = dateFormat.parse(dateFormat.format(c.getTime()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // Example: with the end on day 10 and a new start on day 12, the end becomes
                    // day 12 and the end picker will reopen on day 12.
                    if (!(endDate == null) && OParentDateUtility.isValidDate(endDate)) {
                        Date formattedDate1 = null;
                        try {
                            formattedDate = dateFormat.parse(startDate);
                            formattedDate1 = dateFormat.parse(endDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // An end date earlier than the new start date is moved up to the start date
                        if (formattedDate1.before(formattedDate)) {
                            endDate = startDate;
                            toDate.setText(endDate);
                            toTempDateVO.setToTempDate(day);
                            toTempDateVO.setToTempMonth(month);
                            toTempDateVO.setToTempYear(year);
                            if (startDateValidate()) {
                                fromtoDateErrorTxtView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    // With no end date yet, the end copies the new start, so picking only a start
                    // gives a one-day absence.
                    if (endDateValidate()) {
                        endDate = startDate;
                        toDate.setText(endDate);
                        toDate.setTextColor(getResources().getColor(R.color.black));
                        fromtoDateErrorTxtView.setVisibility(View.GONE);
                        toTempDateVO.setToTempDate(day);
                        toTempDateVO.setToTempMonth(month);
                        toTempDateVO.setToTempYear(year);
                    }
                } else {
                    toDate.setTextColor(getResources().getColor(R.color.black));
                    endDate = Dateset;
                    Date formattedDate1 = null;
                    Date formattedDate2 = null;
                    try {
                        // Format-then-parse drops the time of day, so the picked end compares
                        // against the start by calendar day.
                        formattedDate1 = dateFormat.parse(dateFormat.format(c.getTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // startDate is never null in this class. When it is empty or does not parse as
                    // MM/dd/yyyy, formattedDate2 stays null and the comparison block is skipped.
                    if (!(startDate == null)) {
                        try {
                            formattedDate2 = dateFormat.parse(startDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (endDate != null && startDate != null && formattedDate2 != null) {
                            if (startDateValidate()) {
                                fromtoDateErrorTxtView.setVisibility(View.INVISIBLE);
                            }
                            // Example: with a start on day 10, an end of day 12 or day 10 is kept.
                            // An end of day 8 raises the error dialog and resets the end to day
                            // 10, with the end picker re-seeded from the start picker's stored
                            // day.
                            if (formattedDate1.after(formattedDate2)) {
                                toDate.setText(endDate);
                                fromtoDateErrorTxtView.setVisibility(View.GONE);
                                toTempDateVO.setToTempDate(day);
                                toTempDateVO.setToTempMonth(month);
                                toTempDateVO.setToTempYear(year);
                            } else if (formattedDate1.equals(formattedDate2)) {
                                toDate.setText(endDate);
                                fromtoDateErrorTxtView.setVisibility(View.GONE);
                                toTempDateVO.setToTempDate(day);
                                toTempDateVO.setToTempMonth(month);
                                toTempDateVO.setToTempYear(year);
                            } else {
                                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), getResources().getString(R.string.end_date_less_error)));
                                endDate = startDate;
                                toDate.setText(endDate);
                                fromtoDateErrorTxtView.setVisibility(View.GONE);
                                toTempDateVO.setToTempDate(fromTempDateVO.getFromTempDate());
                                toTempDateVO.setToTempMonth(fromTempDateVO.getFromTempMonth());
                                toTempDateVO.setToTempYear(fromTempDateVO.getFromTempYear());
                            }
                        }
                    } else {
                        toDate.setText(endDate);
                        fromtoDateErrorTxtView.setVisibility(View.GONE);
                        toTempDateVO.setToTempDate(day);
                        toTempDateVO.setToTempMonth(month);
                        toTempDateVO.setToTempYear(year);
                    }
                    // Shows the resulting end date. When no start is set yet, the start copies the
                    // end, so picking only an end also gives a one-day absence.
                    if (!(endDate == null)) {
                        toDate.setText(endDate);
                        fromtoDateErrorTxtView.setVisibility(View.GONE);
                        if (startDateValidate()) {
                            startDate = endDate;
                            fromDate.setText(startDate);
                            fromDate.setTextColor(getResources().getColor(R.color.black));
                            fromTempDateVO.setFromTempDate(day);
                            fromTempDateVO.setFromTempMonth(month);
                            fromTempDateVO.setFromTempYear(year);
                        }
                    }
                }
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
        // Days before now are disabled, so neither date can be in the past. This, like the
        // settings below, is applied after show().
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        // The dialog can only be closed through its buttons, not by back or an outside tap.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);
        // Replaces the cancel button after the dialog is shown; a cancel puts the captured day,
        // month and year back into the shared calendar.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel_text), (dialogInterface, which) -> {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                setCalendarDayMonthYearInDefaultCalendar();
            }
        });
    }

    /**
     * The first call captures the shared calendar's current day, month and year, and every later
     * call writes those same captured values back into it.
     */
    private void setCalendarDayMonthYearInDefaultCalendar() {
        if (mSelectedDay == -1) mSelectedDay = c.get(Calendar.DAY_OF_MONTH);
        if (mSelectedYear == -1) mSelectedYear = c.get(Calendar.YEAR);
        if (mSelectedMonth == -1) mSelectedMonth = c.get(Calendar.MONTH);
        c.set(Calendar.DAY_OF_MONTH, mSelectedDay);
        c.set(Calendar.MONTH, mSelectedMonth);
        c.set(Calendar.YEAR, mSelectedYear);
    }

    private void renderBottomSheetForChildList() {
        // The sheet is built once and reused; its list keeps the adapter made at build time, and
        // selection updates reach it through childFilterAdapter.
        if (childBottomSheetDialog != null) {
            childBottomSheetDialog.show();
        } else {
            childBottomSheetDialog = new BottomSheetDialog(this);
            View sheetView = getLayoutInflater().inflate(R.layout.summary_child_filter_bottomsheet, null);
            RecyclerView childFilterRecyclerView = sheetView.findViewById(R.id.child_summary_filter_recyclerview);
            MaterialRippleLayout applyFilterButton = sheetView.findViewById(R.id.apply_filter);
            AppCompatImageView filterDismiss = sheetView.findViewById(R.id.filter_dismiss);
            LinearLayoutCompat summaryChildFilterSelection = sheetView.findViewById(R.id.summary_child_filter);
            CommonTextMedium dateTxtView = sheetView.findViewById(R.id.date_text);
            LinearLayoutCompat datePickerCalendar = sheetView.findViewById(R.id.date_picker_calendar);
            CommonTextMedium bottomSheetTitleTxt = sheetView.findViewById(R.id.bottom_sheet_title);
            CommonTextMedium bottomApplyFilterTxt = sheetView.findViewById(R.id.apply_filter_text);
            dateTxtView.setVisibility(View.GONE);
            datePickerCalendar.setVisibility(View.GONE);
            bottomSheetTitleTxt.setText(getResources().getString(R.string.select_child));
            bottomApplyFilterTxt.setText(getResources().getString(R.string.apply));
            // The sheet cannot be dismissed by back or an outside tap, so the dismiss icon's
            // listener always runs and discards any pending pick.
            childBottomSheetDialog.setCancelable(false);
            childBottomSheetDialog.setCanceledOnTouchOutside(false);
            summaryChildFilterSelection.setVisibility(View.VISIBLE);
            childBottomSheetDialog.setContentView(sheetView);
            childBottomSheetDialog.show();
            childFilterRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The field now points at the sheet's adapter instead of the on-page one.
            childFilterAdapter = new ChildFilterAdapter(this, childDetails);
            childFilterRecyclerView.setAdapter(childFilterAdapter);
            // Closing discards the pending pick. Only the applied child is marked selected again,
            // the pending id is cleared and the name goes back to the applied child's.
            filterDismiss.setOnClickListener(view -> {
                selectedChildIdFromFilterView = 0;
                childFullName = childName.getText().toString();
                ArrayList<ChildDetailsVO> childDetailsVOS = new ArrayList<>(childDetails);
                childDetailsVOS.stream().forEach(i -> i.setSelected(i.getChildId() == currentlySelectedChildId));
                childDetails = childDetailsVOS;
                if (childFilterAdapter != null) {
                    childFilterAdapter.updateChildFilterAdapter(childDetailsVOS);
                    childFilterAdapter.notifyDataSetChanged();
                }
                childBottomSheetDialog.dismiss();
            });
            applyFilterButton.setOnClickListener(view -> {
                // Applying always clears the reason, dates and notes, even when the same child is
                // applied again.
                refresh();
                // Only a pending pick changes the applied child and its photo. The pending id is
                // not cleared here, so a later apply with no new tap applies it again.
                if (selectedChildIdFromFilterView != 0) {
                    currentlySelectedChildId = selectedChildIdFromFilterView;
                    imageDisplay(childImageURl);
                }
                // childFullName holds the pending pick's name, or the applied child's name if the
                // sheet was dismissed.
                if (!(childFullName == null) && !childFullName.isEmpty())
                    childName.setText(childFullName);
                childBottomSheetDialog.dismiss();
            });
        }
    }

    /**
     * Returns the form to its empty state: grey placeholder dates and reason, empty notes, hidden
     * error labels. This state makes all three validate helpers report missing fields.
     */
    private void refresh() {
        toDate.setTextColor(getResources().getColor(R.color.login_section_item));
        fromDate.setTextColor(getResources().getColor(R.color.login_section_item));
        leaveType.setTextColor(getResources().getColor(R.color.login_section_item));
        startDate = getResources().getString(R.string.date_format);
        fromDate.setText(startDate);
        endDate = getResources().getString(R.string.date_format);
        toDate.setText(endDate);
        leaveType.setText(getResources().getString(R.string.select_reason_text));
        notesText.setText("");
        fromtoDateErrorTxtView.setVisibility(View.GONE);
        leaveErrorTxtView.setVisibility(View.GONE);
        // New temp date objects make the next picker open on their default values instead of the
        // old dates.
        fromTempDateVO = new FromTempDateVO();
        toTempDateVO = new ToTempDateVO();
    }

    /**
     * The first call sets up the on-page list and marks the first child, matching the child the
     * home-page handler applies. Later calls push the current list to whichever adapter
     * childFilterAdapter holds.
     */
    private void renderChildListData() {
        if (childDetails != null && childDetails.size() > 0) {
            if (childFilterAdapter == null) {
                childFilterRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                childDetails.get(0).setSelected(true);
                childFilterAdapter = new ChildFilterAdapter(this, childDetails);
                childFilterRecyclerview.setAdapter(childFilterAdapter);
            } else {
                childFilterAdapter.updateChildFilterAdapter(childDetails);
                childFilterAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A new sheet is built on every open, always listing the current contents of lookUpVO.
     */
    private void renderBottomSheetForLookUp() {
        lookUpBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        RecyclerView mRecyclerView = sheetView.findViewById(R.id.bottom_sheet_list_view);
        CommonTextMedium cancelView = sheetView.findViewById(R.id.sheet_view_cancel_view);
        CommonTextMedium bottomSheetTxtView = sheetView.findViewById(R.id.sheet_view_title);
        LinearLayoutCompat bottomSheetView = sheetView.findViewById(R.id.bottom_sheet_layout_view);
        bottomSheetView.setVisibility(View.VISIBLE);
        lookUpBottomSheetDialog.setContentView(sheetView);
        lookUpBottomSheetDialog.show();
        bottomSheetTxtView.setText(getResources().getString(R.string.select_reason_text));
        cancelView.setOnClickListener(v -> lookUpBottomSheetDialog.dismiss());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        // Long lists get a fixed height so the sheet scrolls
        if (lookUpVO.size() > 4) {
            mRecyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 700, 0.0f));
        } else {
            mRecyclerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 0.0f));
        }
        lookUpBottomSheetDialogueAdapter = new LookUpBottomSheetDialogueAdapter(this, lookUpVO);
        mRecyclerView.setAdapter(lookUpBottomSheetDialogueAdapter);
    }

    /**
     * Requests the absence reasons. The reply is handled by the GetLookUpDetailsEvent subscriber,
     * which fills lookUpVO.
     */
    private void getLookUpDetails(){
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerID);
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        userRequest.setActionType(1);
        // The request passes through the shared request builder before it is wrapped and sent.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getLookUpDetails(oParentUserRequest);
    }

    /**
     * Builds the absence request from the form and the stored ids. With no network it posts a
     * NetworkEvent and sends nothing.
     */
    private void setScheduleAbsence() {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerID);
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        userRequest.setFamilyId(familyID);
        userRequest.setChildId(currentlySelectedChildId);
        // The sponsor is the parent id stored in preferences; the parent name also comes from
        // preferences.
        userRequest.setSponsorId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("PARENT_ID"));
        userRequest.setNotes(notesText.getText().toString());
        // Both dates go out in the MM/dd/yyyy strings written by the picker.
        userRequest.setStartDate(startDate);
        userRequest.setEndDate(endDate);
        userRequest.setChildName(childFullName);
        userRequest.setParentName(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("PARENT_NAME"));
        userRequest.setReason(reasonLookUp);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.setScheduleAbsence(oParentUserRequest);
    }

    /**
     * Handles the child-list reply. Success with children shows the form for the first qualifying
     * child and starts the reason lookup. A null reply is ignored. A force-logout status is passed
     * on with the server's own status, and any other status is shown as a failure.
     */
    @Subscribe
    public void onEvent(getHomePageDetailsEvent event) {
        if (event.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
            if (event.getoParentUserResponse().getChildList() != null && event.getoParentUserResponse().getChildList().size() > 0) {
                // Keeps only children whose status id is 1; if none remain, the no-data layout is
                // shown instead.
                childDetails = event.getoParentUserResponse().getChildList().stream().filter(i -> i.getChildStatusId() == 1).collect(Collectors.toCollection(ArrayList::new));
                if (childDetails.size() > 0) {
                    // Reasons are requested only after at least one child is kept.
                    getLookUpDetails();
                    childDetailsView.setVisibility(View.VISIBLE);
                    // With a single child, the dropdown is not clickable and its filter icon is
                    // hidden.
                    if (childDetails.size() == 1) {
                        childDropDown.setClickable(false);
                        childFilterImage.setVisibility(View.GONE);
                    } else {
                        childDropDown.setClickable(true);
                        childFilterImage.setVisibility(View.VISIBLE);
                    }
                    // The name falls back to whichever part is non-null; when both are null,
                    // childFullName keeps its previous value.
                    if (!(childDetails.get(0).getChildFirstName() == null) && !(childDetails.get(0).getChildLastName() == null)) {
                        childFullName = String.format("%s %s", childDetails.get(0).getChildFirstName(), childDetails.get(0).getChildLastName());
                    } else if (!(childDetails.get(0).getChildFirstName() == null)) {
                        childFullName = childDetails.get(0).getChildFirstName();
                    } else if (!(childDetails.get(0).getChildLastName() == null)) {
                        childFullName = childDetails.get(0).getChildLastName();
                    }
                    currentlySelectedChildId = childDetails.get(0).getChildId();
                    imageDisplay(childDetails.get(0).getChildImageURL());
                    childName.setText(childFullName);
                    renderChildListData();
                } else {
                    noChildView.setVisibility(View.VISIBLE);
                }
            } else {
                noChildView.setVisibility(View.VISIBLE);
            }
        } else if (event.getoParentUserResponse() == null) {
            return;
        } else if (OParentResponseConstants.FORCE_LOGOUT.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(), event.getoParentUserResponse().getResponseStatus().getMessage()));
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), event.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Marks the tapped child as selected and records it as the pending pick with its name and
     * photo URL. The applied child changes only when the sheet's apply button is pressed.
     */
    @Subscribe
    public void onEvent(ChildFilterSelectionEvent childFilterSelectionEvent) {
        // The copy is shallow, so setSelected changes the same child objects the adapters already
        // hold.
        ArrayList<ChildDetailsVO> childDetailsVOS = new ArrayList<>(childDetails);
        childDetailsVOS.stream().forEach(i -> i.setSelected(i.getChildId() == childFilterSelectionEvent.getChildDetailsVO().getChildId()));
        childDetails = childDetailsVOS;
        selectedChildIdFromFilterView = childFilterSelectionEvent.getChildDetailsVO().getChildId();
        if (!(childFilterSelectionEvent.getChildDetailsVO().getChildFirstName() == null) && !(childFilterSelectionEvent.getChildDetailsVO().getChildLastName() == null)) {
            childFullName = String.format("%s %s", childFilterSelectionEvent.getChildDetailsVO().getChildFirstName(), childFilterSelectionEvent.getChildDetailsVO().getChildLastName());
        } else if (!(childFilterSelectionEvent.getChildDetailsVO().getChildFirstName() == null)) {
            childFullName = childFilterSelectionEvent.getChildDetailsVO().getChildFirstName();
        } else if (!(childFilterSelectionEvent.getChildDetailsVO().getChildLastName() == null)) {
            childFullName = childFilterSelectionEvent.getChildDetailsVO().getChildLastName();
        }
        childImageURl = childFilterSelectionEvent.getChildDetailsVO().getChildImageURL();
        if (childFilterAdapter != null) {
            childFilterAdapter.updateChildFilterAdapter(childDetailsVOS);
            childFilterAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Runs only after the reason sheet has been built. It closes the sheet, shows the chosen value
     * and replaces reasonLookUp with a one-entry list of its key and value.
     */
    @Subscribe
    public void onEvent(NewLookUpSelectEvent lookUpSelectEvent) {
        if (lookUpBottomSheetDialog != null) {
            lookUpBottomSheetDialog.dismiss();
            leaveErrorTxtView.setVisibility(View.GONE);
            leaveType.setText(lookUpSelectEvent.getLookUpsVo().getValue());
            leaveType.setTextColor(getResources().getColor(R.color.black));
            reasonLookUp = new ArrayList<>();
            ChildAbsenceReasonVO lookUp = new ChildAbsenceReasonVO();
            lookUp.setKey(lookUpSelectEvent.getLookUpsVo().getKey());
            lookUp.setValue(lookUpSelectEvent.getLookUpsVo().getValue());
            reasonLookUp.add(lookUp);
        }
    }

    /**
     * Handles the reason lookup reply with the same null, force-logout and failure handling as the
     * child-list reply.
     */
    @Subscribe
    public void onEvent(GetLookUpDetailsEvent event) {
        if (event.getNewLookUpsResponseVo() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getNewLookUpsResponseVo().getResponseStatus().getStatus()) {
            // A successful reply with an empty list leaves the previous reasons in place.
            if (event.getNewLookUpsResponseVo() != null && event.getNewLookUpsResponseVo().getLookUps().size() > 0) {
                lookUpVO = event.getNewLookUpsResponseVo().getLookUps();
            }
        } else if (event.getNewLookUpsResponseVo() == null) {
            return;
        } else if (OParentResponseConstants.FORCE_LOGOUT.getValue() == event.getNewLookUpsResponseVo().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new ErrorDialogEvent(event.getNewLookUpsResponseVo().getResponseStatus().getStatus(), event.getNewLookUpsResponseVo().getResponseStatus().getMessage()));
        }  else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), event.getNewLookUpsResponseVo().getResponseStatus().getMessage()));
        }
    }

    /**
     * Handles the submit result. Success opens the success dialog flagged as coming from the
     * absence page, and the form is cleared later by the SuccessEvent handler rather than here. A
     * null reply is ignored.
     */
    @Subscribe
    public void onEvent(SetScheduleAbsenceEvent setScheduleAbsenceEvent) {
        if (setScheduleAbsenceEvent.getoParentUserResponse() != null) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == setScheduleAbsenceEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
                SuccessPopupVO successPopupVO = new SuccessPopupVO();
                successPopupVO.setMessage(setScheduleAbsenceEvent.getoParentUserResponse().getResponseStatus().getMessage());
                successPopupVO.setStatus(setScheduleAbsenceEvent.getoParentUserResponse().getResponseStatus().getStatus());
                successPopupVO.setFromAbsencePage(true);
                showSuccessDialog(successPopupVO);
            } else if (OParentResponseConstants.FORCE_LOGOUT.getValue() == setScheduleAbsenceEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
                EventBus.getDefault().post(new ErrorDialogEvent(setScheduleAbsenceEvent.getoParentUserResponse().getResponseStatus().getStatus(), setScheduleAbsenceEvent.getoParentUserResponse().getResponseStatus().getMessage()));
            } else {
                // When the reply carries validation details, the first field error's message is
                // shown; otherwise the status message is.
                String errorMessage = setScheduleAbsenceEvent.getoParentUserResponse().getValidation() != null ? ((FieldValidationVO) setScheduleAbsenceEvent.getoParentUserResponse().getValidation().getFieldValidation().get(0)).getErrorMessage() : setScheduleAbsenceEvent.getoParentUserResponse().getResponseStatus().getMessage();
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), errorMessage));
                fromtoDateErrorTxtView.setVisibility(View.GONE);
                leaveErrorTxtView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the form whenever a SuccessEvent arrives, including after a successful submit.
     */
    @Subscribe
    public void onEvent(SuccessEvent successEvent) {
        refresh();
    }

    /**
     * After the default back handling, this opens the screen to return to and finishes this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only when both notification ids are non-zero does back lead to the notification list.
        // Otherwise, authorised persons go to their home screen and everyone else goes to the
        // dashboard feed.
        if (notifyId != 0 && notificationTypeId != 0) {
            Intent intent = new Intent(this, OParentNotificationListActivity.class);
            startActivity(intent);
            this.finish();
        } else {
            Intent intent;
            if (OParentSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_AUTH_PERSON")) {
                intent = new Intent(this, AuthorizedPersonHomeActivity.class);
            } else {
                intent = new Intent(getApplication(), HomeDashboardFeedActivity.class);
            }
            startActivity(intent);
            this.finish();
        }
    }
}
