/*
 * Shows a parent one child's daily activity summary for a chosen date, with sign-in and sign-out
 * times and a feed of the other activities. Lifecycle and click handlers change the shared date
 * and child fields, then call getChildActivitySummary, which sends a request through the service
 * manager. The reply comes back as a GetChildActivitySummaryEvent on EventBus, and that handler
 * splits it into a header row and a feed. A bottom sheet lets the user pick a child and a date,
 * but nothing is fetched until Apply is pressed. When the activity is opened from a notification
 * (both intent ids non-zero), the request goes by notify id instead of child id and the date and
 * filter controls are hidden.
 */
package com.lornerel.parent.view.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.ActivityTypeIDEnum;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.response.ChildSummaryListVO;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ChildFilterSelectionEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetChildActivitySummaryEvent;
import com.lornerel.parent.view.event.VideoViewerEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.event.getHomePageDetailsEvent;
import com.lornerel.parent.view.presenter.ChildFilterAdapter;
import com.lornerel.parent.view.presenter.ChildSummaryFeedAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SummaryActivity extends CommonBaseActivity {
    @BindView(R.id.summary_view)
    ConstraintLayout summaryView;
    @BindView(R.id.no_data_available_layout)
    RelativeLayout noDataAvailableLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    @BindView(R.id.feed_swipe_refresh_layout)
    SwipeRefreshLayout feedSwipeRefreshLayout;
    //Child Summary Feed
    @BindView(R.id.child_summary_feed_recycler)
    RecyclerView childSummaryFeedRecycler;
    //Child Summary Filter
    @BindView(R.id.summary_filter)
    AppCompatImageView summaryFilterView;
    @BindView(R.id.child_name)
    CommonTextHeavy childName;
    @BindView(R.id.oncare_logo_view)
    ImageView oncarelogoView;
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.child_summary_filter_recyclerview)
    RecyclerView childSummaryFilterRecyclerview;
    @BindView(R.id.apply_filter)
    MaterialRippleLayout applyFilter;
    @BindView(R.id.nochildview)
    LinearLayoutCompat noChildView;

    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.child_image)
    CircleImageView childImage;
    @BindView(R.id.display_date)
    CommonTextMedium selectedDate;
    @BindView(R.id.current_date)
    CommonTextHeavy currentDate;
    @BindView(R.id.current_day)
    CommonTextMedium currentDay;
    @BindView(R.id.prev_date)
    AppCompatImageView prevDate;
    @BindView(R.id.next_date)
    AppCompatImageView nextDate;
    @BindView(R.id.date_day)
    LinearLayoutCompat datePickerCalendar;
    @BindView(R.id.sign_in_out)
    LinearLayoutCompat signInOut;
    @BindView(R.id.signin_time)
    CommonTextMedium signIn;
    @BindView(R.id.signout_time)
    CommonTextMedium signOut;
    @BindView(R.id.signin_image)
    AppCompatImageView signInImage;
    @BindView(R.id.signout_image)
    AppCompatImageView signOutImage;

    /**
     * Read from the intent with a default of 0. Notification mode applies only when this and
     * notificationTypeId are both non-zero.
     */
    private int notifyId;
    private int notificationTypeId;
    private String notificationDate;

    private String centerName;
    private String centerTimeZone;
    /**
     * These ids come from shared preferences in onCreate and are sent unchanged with every summary
     * request.
     */
    private int centerID;
    private int userID;
    private int companyID;
    private int familyID;
    private ChildFilterAdapter childFilterAdapter;
    /**
     * Child picked in the sheet but not yet applied. 0 means no pending pick, and Apply then keeps
     * currentlySelectedChildId.
     */
    private int selectedChildIdFromFilterView;
    private String childFullName;
    private String childImageUrl;
    /**
     * Child whose summary is requested. It stays 0 until initChildList defaults it to the first
     * cached child, so a child applied from the filter survives later resumes.
     */
    private int currentlySelectedChildId;

    /**
     * Date sent to the server in MM/dd/yyyy form, and the value that dateChange parses before
     * stepping. displayDate and displayDay hold the same day as header text, the day with a
     * leading space such as " (Mon)".
     */
    private String Dateset;
    private String displayDate;
    private String displayDay;
    /**
     * Snapshot taken each time the filter sheet opens, so the dismiss button can undo a date
     * picked in the sheet without applying it.
     */
    private String appliedDateset;
    private String appliedDisplayDate;
    private String appliedDisplayDay;

    SimpleDateFormat monthDayYearFormat;
    SimpleDateFormat dateFormat;
    SimpleDateFormat dayOfWeekFormat;
    private boolean isFromVideoView;
    /**
     * True when the picker was opened from the header date row, so a chosen date applies and
     * fetches at once. False when it was opened from the sheet, so the date only waits for Apply.
     */
    private boolean onlyCalendar;
    private final int mSelectedDay = -1, mSelectedMonth = -1, mSelectedYear = -1;
    /**
     * Shared by dateChange, the picker and Apply. DatePickerDialog replaces it with a fresh
     * instance set to now.
     */
    Calendar calendar = Calendar.getInstance();
    private int mDay;
    private int mMonth;
    private int mYear;
    private ChildSummaryFeedAdapter childSummaryFeedAdapter;
    private boolean isFromNotification;

    private ArrayList<ChildDetailsVO> childDetails = new ArrayList<>();
    private ArrayList<ChildSummaryListVO> childSummaryList = new ArrayList<>();
    private ArrayList<ChildSummaryListVO> childTimelineList = new ArrayList<>();
    private ArrayList<ChildSummaryListVO> bringInList = new ArrayList<>();

    private String signInTime;
    private String signOutTime;
    private ChildSummaryListVO childSummaryListVO;
    private ArrayList<ChildSummaryListVO> bringInChildSummaryList;

    /**
     * Binding must happen before any view field is used, and setSupportActionBar must precede
     * getSupportActionBar, which would otherwise return null. No data is fetched here, because
     * onResume starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        OParentApplication.get(this).applicationComponent(this).inject(this);
        activityTitle.setText(getResources().getString(R.string.summary_txt));
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centernameView.setText(centerName);

        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        familyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID");
        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");

        notifyId = getIntent().getIntExtra("appUserNotifyId",0);
        notificationTypeId = getIntent().getIntExtra("notificationTypeId",0);
        notificationDate = getIntent().getStringExtra("notificationDate");

        // All three strings start at today's date in the center's time zone, not the device's, so
        // the first request asks for the center's current day.
        Dateset = OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy", centerTimeZone);
        displayDate = OParentDateUtility.formatDateToString(new Date(), "MMM dd, yyyy", centerTimeZone);
        displayDay = OParentDateUtility.formatDateToString(new Date(), " (EEE)", centerTimeZone);

        currentDate.setText(displayDate);
        currentDay.setText(displayDay);

        // Child list taken from the cache; initChildList later copies it into childDetails.
        childDetailsVOS = getChildDetailsFromCache();

        // The spinner is cleared at once and the request is re-sent for the current Dateset and
        // child. The reply updates the feed through the summary event.
        feedSwipeRefreshLayout.setOnRefreshListener(() -> {
            feedSwipeRefreshLayout.setRefreshing(false);
            getChildActivitySummary(centerID,userID,companyID,familyID);
        });

        datePickerCalendar.setOnClickListener(v -> {
            onlyCalendar = true;
            datePicker();
        });

        // The arrows step one day back or forward through dateChange, which refetches on every
        // tap.
        prevDate.setOnClickListener(v -> dateChange(-1));

        nextDate.setOnClickListener(v -> dateChange(1));

        summaryFilterView.setOnClickListener(v -> filterSelection());


    }

    /**
     * Rebuilds the calendar from Dateset, so the step is always relative to the date last applied.
     * Calendar.add carries across boundaries, so one day after the last day of a month gives the
     * first day of the next.
     */
    private void dateChange(int val) {
        try {
            // On a ParseException the calendar keeps its previous time and the step is applied to
            // that.
            calendar.setTime(new SimpleDateFormat("MM/dd/yyyy").parse(Dateset));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.DATE, val);
        monthDayYearFormat = new SimpleDateFormat("MMM dd, yyyy");
        displayDate = monthDayYearFormat.format(calendar.getTime());

        dayOfWeekFormat = new SimpleDateFormat(" (EEE)");
        displayDay = dayOfWeekFormat.format(calendar.getTime());

        currentDate.setText(displayDate);
        currentDay.setText(displayDay);

        dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Dateset = dateFormat.format(calendar.getTime());
        selectedDate.setText(Dateset);

        setSelectedDayMonthYear(calendar);

        // The forward arrow is hidden while the shown date equals today in the center time zone,
        // so the user cannot step into the future. It reappears on any earlier day.
        if (Objects.equals(displayDate, OParentDateUtility.formatDateToString(new Date(), "MMM dd, yyyy", centerTimeZone))) {
            nextDate.setVisibility(View.INVISIBLE);
        } else {
            nextDate.setVisibility(View.VISIBLE);
        }
        getChildActivitySummary(centerID, userID, companyID, familyID);
    }

    /**
     * The date row is disabled for 2000 ms after a tap so that quick repeated taps do not stack
     * several picker dialogs.
     */
    private void datePicker() {
        datePickerCalendar.setEnabled(false);
        datePickerCalendar.setClickable(false);
        DatePickerDialog();
        new Handler().postDelayed(() -> {
            datePickerCalendar.setEnabled(true);
            datePickerCalendar.setClickable(true);
        }, 2000);
    }

    /**
     * The picker opens on today rather than on Dateset, because calendar is reset to now before
     * the year, month and day are read.
     */
    private void DatePickerDialog() {
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Header path: the chosen date is applied to the header and fetched straight
                    // away, then setSelectedDayMonthYear records it.
                    if (onlyCalendar) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                        Dateset = dateFormat.format(calendar.getTime());

                        monthDayYearFormat = new SimpleDateFormat("MMM dd, yyyy");
                        displayDate = monthDayYearFormat.format(calendar.getTime());

                        dayOfWeekFormat = new SimpleDateFormat(" (EEE)");
                        displayDay = dayOfWeekFormat.format(calendar.getTime());

                        selectedDate.setText(Dateset);
                        currentDate.setText(displayDate);
                        currentDay.setText(displayDay);

                        if (Objects.equals(displayDate, OParentDateUtility.formatDateToString(new Date(), "MMM dd, yyyy", centerTimeZone))) {
                            nextDate.setVisibility(View.INVISIBLE);
                        } else {
                            nextDate.setVisibility(View.VISIBLE);
                        }
                        getChildActivitySummary(centerID, userID, companyID, familyID);

                        setSelectedDayMonthYear(calendar);
                    } else {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                        Dateset = dateFormat.format(calendar.getTime());
                        selectedDate.setText(Dateset);

                        monthDayYearFormat = new SimpleDateFormat("MMM dd, yyyy");
                        displayDate = monthDayYearFormat.format(calendar.getTime());

                        dayOfWeekFormat = new SimpleDateFormat(" (EEE)");
                        displayDay = dayOfWeekFormat.format(calendar.getTime());
                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.show();
        // calendar still holds the moment the dialog opened, so dates after today cannot be
        // picked.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

        datePickerDialog.setCancelable(false);
        datePickerDialog.setCanceledOnTouchOutside(false);

        // The dialog is not cancelable, so this button is the only way out without choosing a
        // date, and it resets the default calendar.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel_text), (dialogInterface, which) -> {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                setCalendarDayMonthYearInDefaultCalendar();
            }
        });
    }

    /**
     * Returning from the video player skips one reload, so the feed is not refetched and scrolled
     * to the top. The flag is cleared so the next resume reloads as usual.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (isFromVideoView) {
            isFromVideoView = false;
        } else {
            // The side menu is set up only outside notification mode. It is fetched when no cached
            // menu string exists, and that reply arrives through getDashBoardMenuItemsEvent;
            // otherwise it is built from the cache.
            if (notifyId == 0 && notificationTypeId == 0 ){
                if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))) {

                    getNavigationMenuList(userID, centerID, companyID, false);
                } else {
                    loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
                }
            }
            initChildList();
        }
    }

    /**
     * With an empty or null cache, only the no-child view is shown and no request is sent.
     */
    private void initChildList() {
        if (childDetailsVOS != null && childDetailsVOS.size() > 0) {
            childDetails = childDetailsVOS;
            renderChildListData();
            if (currentlySelectedChildId == 0) {
                currentlySelectedChildId = childDetails.get(0).getChildId();
            }
            getChildActivitySummary(centerID, userID, companyID, familyID);
        } else {
            noChildView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The up button always opens the notification list, whichever screen this was opened from,
     * unlike onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getCurrentFocus() != null) {
            hideInputKeyBoard(getCurrentFocus());
        }
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, OParentNotificationListActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the request from the current Dateset and either the selected child or, in
     * notification mode, the notify id. The result arrives asynchronously as a
     * GetChildActivitySummaryEvent.
     */
    private void getChildActivitySummary(int centerID, int userID, int companyID, int familyID) {
        OParentUserRequest parentRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerID);
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        userRequest.setFamilyId(familyID);
        userRequest.setSetDate(Dateset);
        userRequest.setRequestFrom(1);
        userRequest.setAPIVersionNumber(1);

        // In notification mode the request carries no child id, so the child comes from the
        // response. isFromNotification is never reset, so later replies are shown in notification
        // layout too.
        if (notifyId != 0 && notificationTypeId != 0) {
            isFromNotification = true;
            userRequest.setRequestFrom(2);
            userRequest.setNotificationType(21);
            userRequest.setNotifyId(notifyId);
        } else {
            userRequest.setChildId(currentlySelectedChildId);
        }

        baseUserRequestDetailsConstructionVO(userRequest);

        parentRequest.setUserRequest(userRequest);
        oParentServiceManager.getChildActivitySummary(parentRequest);
    }

    /**
     * The sheet is built only once and reused afterwards, but the applied date snapshot is retaken
     * on every open.
     */
    private void filterSelection() {
        appliedDateset = Dateset;
        appliedDisplayDate = displayDate;
        appliedDisplayDay = displayDay;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        } else {
            bottomSheetDialog = new BottomSheetDialog(this);
            View sheetView = getLayoutInflater().inflate(R.layout.summary_child_filter_bottomsheet, null);
            RecyclerView childSummaryFilterRecyclerview = sheetView.findViewById(R.id.child_summary_filter_recyclerview);
            MaterialRippleLayout applyFilter = sheetView.findViewById(R.id.apply_filter);
            AppCompatImageView filterDismissView = sheetView.findViewById(R.id.filter_dismiss);
            LinearLayoutCompat filterCalendar = sheetView.findViewById(R.id.summary_child_filter);
            LinearLayoutCompat datePick = sheetView.findViewById(R.id.date_picker_calendar);
            CommonTextMedium bottomSheetDate = sheetView.findViewById(R.id.date_text);

            bottomSheetDate.setVisibility(View.VISIBLE);
            datePick.setVisibility(View.VISIBLE);

            // From here on the selectedDate field points at the sheet's date text, so dateChange
            // and the picker write their date into the sheet.
            selectedDate = sheetView.findViewById(R.id.display_date);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            if (Dateset != null && !Dateset.isEmpty()) {
                selectedDate.setText(Dateset);
            } else {
                selectedDate.setText(OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy", centerTimeZone));
            }

            filterCalendar.setVisibility(View.VISIBLE);

            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.show();

            childSummaryFilterRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // This replaces the adapter created in renderChildListData, so later filter updates go
            // to the sheet's list.
            childFilterAdapter = new ChildFilterAdapter(this, childDetails);
            childSummaryFilterRecyclerview.setAdapter(childFilterAdapter);

            datePick.setOnClickListener(v -> {
                onlyCalendar = false;
                datePicker();
            });

            // Cancels the sheet. It restores the applied date, drops the pending child, re-marks
            // the applied child as selected, and rebuilds its name and image, which a pick in the
            // sheet had already changed.
            filterDismissView.setOnClickListener(v -> {
                setCalendarDayMonthYearInDefaultCalendar();
                Dateset = appliedDateset;
                displayDate = appliedDisplayDate;
                displayDay = appliedDisplayDay;
                selectedDate.setText(Dateset);
                selectedChildIdFromFilterView = 0;
                // The copy is shallow, so setSelected changes the same child objects that the old
                // list holds.
                ArrayList<ChildDetailsVO> childDetailsVOS = new ArrayList<>(childDetails);
                childDetailsVOS.stream().forEach(childDetailsVO -> {
                    if (childDetailsVO.getChildId() == currentlySelectedChildId) {
                        childDetailsVO.setSelected(true);
                        // An empty first or last name becomes "-". A first name with an empty last
                        // name gives the first name followed by " -".
                        childFullName = (!OParentUtility.isEmpty(childDetailsVO.getChildFirstName()) ? childDetailsVO.getChildFirstName() : "-") + " " + (!OParentUtility.isEmpty(childDetailsVO.getChildLastName()) ? childDetailsVO.getChildLastName() : "-");
                        childImageUrl = childDetailsVO.getChildImageURL();
                    } else {
                        childDetailsVO.setSelected(false);
                    }
                });
                childDetails = childDetailsVOS;
                if (childFilterAdapter != null) {
                    childFilterAdapter.updateChildFilterAdapter(childDetailsVOS);
                    childFilterAdapter.notifyDataSetChanged();
                }
                bottomSheetDialog.dismiss();
            });

            // Commits the pending child if one was picked, shows the date chosen in the sheet in
            // the header, and fetches. A date picked in the sheet is already in Dateset, so Apply
            // only has to send it.
            applyFilter.setOnClickListener(v -> {
                if (selectedChildIdFromFilterView != 0) {
                    currentlySelectedChildId = selectedChildIdFromFilterView;
                }
                bottomSheetDialog.dismiss();

                if (Objects.equals(displayDate, OParentDateUtility.formatDateToString(new Date(), "MMM dd, yyyy", centerTimeZone))) {
                    nextDate.setVisibility(View.INVISIBLE);
                } else {
                    nextDate.setVisibility(View.VISIBLE);
                }

                currentDate.setText(displayDate);
                currentDay.setText(displayDay);

                getChildActivitySummary(centerID, userID, companyID, familyID);
                setSelectedDayMonthYear(calendar);
            });
        }
    }

    @Override
    @Subscribe
    public void onEvent(getHomePageDetailsEvent event) {
        // A null response fails the first test and is reported as a failure.
        if (event.getoParentUserResponse() == null || OParentResponseConstants.STATUS_SUCCESS.getValue() != event.getoParentUserResponse().getResponseStatus().getStatus()) {
            if (event.getoParentUserResponse() != null && OParentResponseConstants.FORCE_LOGOUT.getValue() == (event.getoParentUserResponse().getResponseStatus().getStatus())) {
                EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(),
                        event.getoParentUserResponse().getResponseStatus().getMessage()));
            } else {
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), event.getoParentUserResponse() == null ? null : event.getoParentUserResponse().getResponseStatus().getMessage()));
            }
        }
    }

    /**
     * The first call builds the adapter on the activity's own filter list and marks the first
     * child selected. Later calls only refresh the adapter.
     */
    private void renderChildListData() {
        if (childDetails != null && childDetails.size() > 0) {
            if (childFilterAdapter == null) {
                childSummaryFilterRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                childDetails.get(0).setSelected(true);
                childFilterAdapter = new ChildFilterAdapter(this, childDetails);
                childSummaryFilterRecyclerview.setAdapter(childFilterAdapter);
            } else {
                childFilterAdapter.updateChildFilterAdapter(childDetails);
                childFilterAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * On success with at least one child, fills the header and splits the response. A success with
     * no children changes nothing. A forced-logout status passes the server's status and message
     * to the error dialog. Any other result, including a null response, is reported as a failure.
     */
    @Subscribe
    public void onEvent(GetChildActivitySummaryEvent childActivityListEvent) {
        if (childActivityListEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == (childActivityListEvent.getoParentUserResponse().getResponseStatus().getStatus())) {
            if (childDetails != null && childDetails.size() > 0) {
                // The sign row is hidden first and shown again below only if the response has
                // sign-in or sign-out entries.
                signInOut.setVisibility(View.GONE);
                summaryView.setVisibility(View.VISIBLE);
                if (childImageUrl == null) {
                    childImageUrl = childDetails.get(0).getChildImageURL();
                }
                // In notification mode the child is looked up by the id in the response, and
                // filter, arrows and date row are turned off. The header shows the intent's
                // notification date when present; a ParseException leaves the old header text.
                if (isFromNotification) {
                    getChildImageAndNameById(childActivityListEvent.getoParentUserResponse().getChildId());
                    summaryFilterView.setVisibility(View.GONE);
                    datePickerCalendar.setClickable(false);
                    prevDate.setVisibility(View.GONE);
                    nextDate.setVisibility(View.GONE);
                    if (notificationDate != null && !notificationDate.isEmpty()) {
                        displayDate = notificationDate;
                    }
                    try {
                        currentDate.setText(OParentDateUtility.DateMonthYearFullView(displayDate));
                        currentDay.setText(String.format(" %s", OParentDateUtility.DateToDayView(displayDate)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Until a child is picked in the filter, childFullName is null and the first
                    // child's name is shown. An empty name part here is not replaced by "-".
                    childName.setText(childFullName == null ? childDetails.get(0).getChildFirstName() + " " + childDetails.get(0).getChildLastName() : childFullName);
                    setUserImageInView(childImageUrl, childImage);
                    summaryFilterView.setVisibility(View.VISIBLE);
                    prevDate.setVisibility(View.VISIBLE);
                }
                if (childActivityListEvent.getoParentUserResponse().getChildSummaryList() != null && childActivityListEvent.getoParentUserResponse().getChildSummaryList().size() > 0) {
                    // A response of SIGN_IN, X, BRING_IN, SIGN_OUT, where X is any other type,
                    // gives feed [BRING_IN copy, X], timeline [SIGN_IN, SIGN_OUT] and bring-in
                    // [BRING_IN].
                    childSummaryList = childActivityListEvent.getoParentUserResponse().getChildSummaryList().stream().filter(childSummaryListVO -> childSummaryListVO.getTypeId() != ActivityTypeIDEnum.SIGN_IN.getId() && childSummaryListVO.getTypeId() != ActivityTypeIDEnum.SIGN_OUT.getId() && childSummaryListVO.getTypeId() != ActivityTypeIDEnum.BRING_IN.getId()).collect(Collectors.toCollection(ArrayList::new));

                    childTimelineList = childActivityListEvent.getoParentUserResponse().getChildSummaryList().stream().filter(childSummaryListVO -> childSummaryListVO.getTypeId() == (ActivityTypeIDEnum.SIGN_IN.getId()) || childSummaryListVO.getTypeId() == (ActivityTypeIDEnum.SIGN_OUT.getId())).collect(Collectors.toCollection(ArrayList::new));

                    bringInList = childActivityListEvent.getoParentUserResponse().getChildSummaryList().stream().filter(childSummaryListVO -> childSummaryListVO.getTypeId() == (ActivityTypeIDEnum.BRING_IN.getId())).collect(Collectors.toCollection(ArrayList::new));

                    // Only the first bring-in entry is used. Its type, name and timeline go into a
                    // new item that is put at index 0, so it heads the feed.
                    if (bringInList.size() > 0) {
                        childSummaryListVO = new ChildSummaryListVO();
                        bringInChildSummaryList = new ArrayList<>();
                        childSummaryListVO.setTypeId(bringInList.get(0).getTypeId());
                        childSummaryListVO.setTypeName(bringInList.get(0).getTypeName());
                        childSummaryListVO.setChildTimeLineList(bringInList.get(0).getChildTimeLineList());
                        bringInChildSummaryList.add(childSummaryListVO);
                        childSummaryList.add(0, childSummaryListVO);
                    }

                    // Both times are cleared so a previous day's times do not carry over when the
                    // new day lacks them.
                    signInTime = null;
                    signOutTime = null;
                    if (childTimelineList.size() > 0) {
                        signInOut.setVisibility(View.VISIBLE);
                        // The timeline holds only sign-in and sign-out entries, so anything that
                        // is not a sign-in is a sign-out. Each entry contributes the time of its
                        // first timeline row, and a later entry of the same type overwrites an
                        // earlier one.
                        for (int k = 0; k < childTimelineList.size(); k++) {
                            if (childTimelineList.get(k).getTypeId() == (ActivityTypeIDEnum.SIGN_IN.getId())) {
                                signInTime = childTimelineList.get(k).getChildTimeLineList().get(0).getActivityTime();
                            } else {
                                signOutTime = childTimelineList.get(k).getChildTimeLineList().get(0).getActivityTime();
                            }
                        }
                        // A missing or empty time hides both its icon and its text, so the row can
                        // show only sign-in, only sign-out, or both.
                        if (signInTime != null && !signInTime.isEmpty()) {
                            signInImage.setVisibility(View.VISIBLE);
                            signIn.setVisibility(View.VISIBLE);
                            signIn.setText(signInTime);
                        } else {
                            signInImage.setVisibility(View.GONE);
                            signIn.setVisibility(View.GONE);
                        }
                        if (signOutTime != null && !signOutTime.isEmpty()) {
                            signOutImage.setVisibility(View.VISIBLE);
                            signOut.setVisibility(View.VISIBLE);
                            signOut.setText(signOutTime);
                        } else {
                            signOutImage.setVisibility(View.GONE);
                            signOut.setVisibility(View.GONE);
                        }
                    } else {
                        signInOut.setVisibility(View.GONE);
                    }

                    if (childSummaryList.size() > 0) {
                        childSummaryFeedRecycler.setVisibility(View.VISIBLE);
                        noDataAvailableLayout.setVisibility(View.GONE);
                        // The adapter is created once. Later replies swap in the new list and
                        // scroll to the top so a new day starts at its first item.
                        if (childSummaryFeedAdapter == null) {
                            childSummaryFeedRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                            childSummaryFeedRecycler.setHasFixedSize(true);
                            childSummaryFeedAdapter = new ChildSummaryFeedAdapter(this, childSummaryList);
                            childSummaryFeedRecycler.setAdapter(childSummaryFeedAdapter);
                        } else {
                            childSummaryFeedAdapter.UpdateChildSummaryFeedAdapter(childSummaryList);
                            childSummaryFeedRecycler.scrollToPosition(0);
                            childSummaryFeedAdapter.notifyDataSetChanged();
                        }
                    } else {
                        childSummaryFeedRecycler.setVisibility(View.GONE);
                        noDataAvailableLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A successful reply with a null or empty summary list shows the no-data
                    // layout.
                    childSummaryFeedRecycler.setVisibility(View.GONE);
                    noDataAvailableLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (childActivityListEvent.getoParentUserResponse() != null && OParentResponseConstants.FORCE_LOGOUT.getValue() == (childActivityListEvent.getoParentUserResponse().getResponseStatus().getStatus())) {
            EventBus.getDefault().post(new ErrorDialogEvent(childActivityListEvent.getoParentUserResponse().getResponseStatus().getStatus(), childActivityListEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), childActivityListEvent.getoParentUserResponse() == null ? null : childActivityListEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }


    /**
     * A successful reply builds the side menu from the response. A forced logout and other
     * failures are reported the same way as in the summary handler.
     */
    @Override
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent event) {
        if (event.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == (event.getoParentMenuResponse().getResponseStatus().getStatus())) {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, event.getoParentMenuResponse());
        } else if (event.getoParentMenuResponse() != null && OParentResponseConstants.FORCE_LOGOUT.getValue() == (event.getoParentMenuResponse().getResponseStatus().getStatus())) {
            EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentMenuResponse().getResponseStatus().getStatus(), event.getoParentMenuResponse().getResponseStatus().getMessage()));
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), event.getoParentMenuResponse() == null ? null : event.getoParentMenuResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Marks the tapped child as the only selected one and stores it as pending.
     * currentlySelectedChildId changes only on Apply, but the name and image are updated now.
     */
    @Subscribe
    public void onEvent(ChildFilterSelectionEvent childFilterSelectionEvent) {

        ArrayList<ChildDetailsVO> childDetailsVOs = new ArrayList<>(childDetails);
        childDetailsVOs.stream().forEach(childDetailsVO -> {
            if (childDetailsVO.getChildId() == childFilterSelectionEvent.getChildDetailsVO().getChildId()) {
                childDetailsVO.setSelected(true);
            } else {
                childDetailsVO.setSelected(false);
            }
        });
        childDetails = childDetailsVOs;
        selectedChildIdFromFilterView = childFilterSelectionEvent.getChildDetailsVO().getChildId();
        childFullName = (!OParentUtility.isEmpty(childFilterSelectionEvent.getChildDetailsVO().getChildFirstName()) ? childFilterSelectionEvent.getChildDetailsVO().getChildFirstName() : "-") + " " + (!OParentUtility.isEmpty(childFilterSelectionEvent.getChildDetailsVO().getChildLastName()) ? childFilterSelectionEvent.getChildDetailsVO().getChildLastName() : "-");
        childImageUrl = childFilterSelectionEvent.getChildDetailsVO().getChildImageURL();
        if (childFilterAdapter != null) {
            childFilterAdapter.updateChildFilterAdapter(childDetailsVOs);
            childFilterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The flag is set before launching so that onResume, on return from the player, does not
     * reload the summary.
     */
    @Subscribe
    public void onEvent(VideoViewerEvent videoViewerEvent) {
        isFromVideoView = true;
        Intent videoView = new Intent(this, VideoPlayerActivity.class);
        videoView.putExtra("videoUrl", videoViewerEvent.getVideURL());
        videoView.putExtra("videoFileName", videoViewerEvent.getPhotoName());
        startActivity(videoView);
    }

    /**
     * If no cached child has the given id, the header name and image stay as they were.
     */
    private void getChildImageAndNameById(int childId) {
        if (childDetails != null && childDetails.size() > 0) {
            for (ChildDetailsVO childDetailsVO : childDetails) {
                if (childDetailsVO.getChildId() == (childId)) {
                    childName.setText(childDetailsVO.getChildFirstName() + " " + childDetailsVO.getChildLastName());
                    setUserImageInView(childDetailsVO.getChildImageURL(), childImage);
                }
            }
        }
    }

    /**
     * The screen opened next depends on how this one was entered: notification mode goes to the
     * notification list, an authorized person goes to that user's home, and everyone else goes to
     * the dashboard feed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        startActivity(notifyId != 0 && notificationTypeId != 0 ? new Intent(this, OParentNotificationListActivity.class) : (OParentSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_AUTH_PERSON") ? new Intent(this, AuthorizedPersonHomeActivity.class) : new Intent(this.getApplication(), HomeDashboardFeedActivity.class)));
        finish();
    }
}
