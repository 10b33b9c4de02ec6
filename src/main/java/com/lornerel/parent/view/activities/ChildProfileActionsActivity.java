/*
 * Shows a child's activity list in pages of ten and lets the parent filter it by child, category
 * and calendar date. onCreate binds the views, reads the child from the intent and wires the
 * filter panel; onResume and each filter action reset start to 1 and call GetChildActivities,
 * whose request carries the current childId, categoryId, dateSelection and page. The
 * ChildActionActivityEvent subscriber then builds a new adapter when start is 1 or updates the
 * existing one otherwise, and PaginationEvent advances start to ask for the next page. The
 * getHomePageDetailsEvent subscriber fills the horizontal child selector, and
 * ChildProfileActivityFilterEvent changes childId for the next request.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.response.MenuDetails;
import com.lornerel.parent.common.valueobjects.DynamicMenuVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ChildActionActivityEvent;
import com.lornerel.parent.view.event.ChildProfileActivityFilterEvent;
import com.lornerel.parent.view.event.PaginationEvent;
import com.lornerel.parent.view.event.getHomePageDetailsEvent;
import com.lornerel.parent.view.presenter.ActivityFilterChildrenListViewAdaperView;
import com.lornerel.parent.view.presenter.CalendarEventDecorator;
import com.lornerel.parent.view.presenter.ChildrenActivityListAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ChildProfileActionsActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.menuclick)
    LinearLayoutCompat menuclick;
    @BindView(R.id.logo_layout_view)
    LinearLayoutCompat logoFilterViewLayout;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar mToolbar;
    /**
     * Category filter sent with every request: 0 for all, 1 meal, 2 event, 3 lesson, as set by the
     * radio handlers; it starts at 0.
     */
    private int categoryId;
    /**
     * Date filter in MM/dd/yyyy form, sent as-is in each request; setcurrentDate in onCreate
     * leaves it empty before the first load, and it only holds a date while one is picked or a
     * filter is applied.
     */
    private String dateSelection;

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.childacitivity_recycler_view)
    RecyclerView childChildrenActivityRecyclerView;
    @BindView(R.id.no_childactivity_info_layout)
    LinearLayoutCompat noActivityAvaliableLayout;
    private ChildrenActivityListAdapter childProfileChildrenActivityAdapter;
    @BindView(R.id.activity_filter_recycler_view_construction)
    RecyclerView activityFilterChildrenListRecyclerView;
    private ArrayList<ChildDetailsVO> activityChildList;
    private ActivityFilterChildrenListViewAdaperView activityFilterChildrenListViewAdaper;

    @BindView(R.id.activity_filter_view)
    RelativeLayout activityFilterLayoutView;
    @BindView(R.id.payment_filter)
    ImageView activityFilterAction;
    @BindView(R.id.setFilter_section)
    MaterialRippleLayout applyChildActivityFilter;
    @BindView(R.id.cancel_filter)
    ImageView cancelFilter;
    @BindView(R.id.filter_view)
    ImageView filterCanceledBtn;
    @BindView(R.id.oncare_logo_view)
    ImageView oncareFilterIcon;
    @BindView(R.id.category_all)
    RadioButton filterCategoryALL;
    @BindView(R.id.category_meal)
    RadioButton filterCategoryMeal;
    @BindView(R.id.category_event)
    RadioButton filterCategoryEvent;
    @BindView(R.id.category_lesson)
    RadioButton filterCategoryLesson;
    @BindView(R.id.lesson_calandar)
    MaterialCalendarView calendarView;
    private CalendarEventDecorator calendarEventDecorator;
    @BindView(R.id.rdGroup)
    RadioGroup categoryGroupRadioAction;
    @BindView(R.id.app_drawer_toolbar)
    Toolbar drawerToolbar;

    public ArrayList<DynamicMenuVO> list;
    public String classRoomName;
    /**
     * The child from the intent, kept so that clearing the filter can restore childId after a
     * ChildProfileActivityFilterEvent changed it.
     */
    private int copyChildId;

    private ArrayList<MenuDetails> childDetailsList;
    @Inject
    OParentServiceManager oParentServiceManager;

    private int childId;
    private String childFirstName;
    private String childLastName;
    /**
     * 1-based page index of the latest request; the response handler treats 1 as a fresh list.
     */
    private int start = 1;
    /**
     * Holds the response's isNextPageEnabled flag; a PaginationEvent loads another page only while
     * it is true.
     */
    private boolean isLastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.childprofile_activities_activity);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        OParentApplication.get(this).applicationComponent(this).inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityTitle.setText(classRoomName);

        // getExtras() must be non-null here or onCreate throws; a missing childId extra reads as
        // 0.
        childId = getIntent().getExtras().getInt("childId");
        childFirstName = getIntent().getStringExtra("childFirstName");
        childLastName = getIntent().getStringExtra("childLastName");

        activityTitle.setText(getResources().getString(R.string.activity_header_text));

        childChildrenActivityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        childChildrenActivityRecyclerView.setHasFixedSize(true);

        // The child selector scrolls sideways above the filter options.
        activityFilterChildrenListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        activityFilterLayoutView.setVisibility(View.GONE);

        oncareFilterIcon.setVisibility(View.GONE);
        filterCanceledBtn.setVisibility(View.GONE);
        activityFilterAction.setVisibility(View.VISIBLE);
        activityFilterAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the panel resets it to All and today, removing the old date marker first
                // so only one day stays decorated.
                if (calendarEventDecorator != null && calendarView != null) {
                    calendarView.removeDecorator(calendarEventDecorator);
                }
                filterCategoryMeal.setChecked(false);
                filterCategoryEvent.setChecked(false);
                filterCategoryLesson.setChecked(false);
                filterCategoryALL.setChecked(true);
                setcurrentDate();
                activityFilterLayoutView.setVisibility(View.VISIBLE);
            }
        });

        cancelFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityFilterLayoutView.setVisibility(View.GONE);
                // Closing without applying drops the picked date, but categoryId and any picked
                // child stay as chosen and are used by the next load.
                dateSelection = "";
            }
        });

        copyChildId = childId;

        filterCanceledBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterCanceledBtn.setVisibility(View.GONE);
                activityFilterAction.setVisibility(View.VISIBLE);
                // Undo every filter: restore the intent's child, category 0 and no date, then
                // reload from page 1.
                childId = copyChildId;
                start = 1;
                categoryId = 0;
                dateSelection = "";
                GetChildActivities(start);
            }
        });

        // Listening for the event on applying the filter to the activity list
        applyChildActivityFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterCanceledBtn.setVisibility(View.VISIBLE);
                activityFilterAction.setVisibility(View.GONE);
                // With no date picked, today's date is sent.
                if (OParentUtility.isEmpty(dateSelection)) {
                    dateSelection = OParentUtility.getCurrentDate();
                }
                // Page 1 makes the response handler build a new adapter instead of appending.
                start = 1;
                GetChildActivities(start);
                activityFilterLayoutView.setVisibility(View.GONE);
            }
        });

        // Listening for the calendar date selection event.
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                Date datesSelected = null;
                // The date is built in MM/dd/yyyy order and parsed back with the same pattern; if
                // parsing fails, datesSelected stays null and that null is what reaches
                // setSelectedDate.
                String sMonth = OParentUtility.formatMonth(date.getMonth());
                String sDay = OParentUtility.formatDay(date.getDay());
                dateSelection = sMonth + "/" + sDay + "/" + date.getYear();
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                try {
                    datesSelected = sdf.parse(dateSelection);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                widget.setSelectedDate(datesSelected);
            }
        });
        // Marks today on the calendar before the first load in onResume.
        setcurrentDate();

    }

    /**
     * Selects today in the widget and marks it with the decorator; dateSelection is filled only so
     * it can be parsed into a Date, then emptied again.
     */
    private void setcurrentDate() {
        calendarView.setCurrentDate(Calendar.getInstance());
        calendarView.setSelectedDate(Calendar.getInstance());
        dateSelection = OParentUtility.getCurrentDate();
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

        try {
            date = sdf.parse(dateSelection);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        setDateInCalendar(CalendarDay.from(date));
        // Cleared so that only an applied filter or a tapped date supplies a date to the request.
        dateSelection = "";
    }

    /**
     * Reloads every time the screen comes to the foreground, including right after onCreate,
     * starting again from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only the page is reset; childId, categoryId and dateSelection keep whatever filter was
        // last applied.
        start = 1;
        GetChildActivities(start);
    }


    /**
     * Builds the paged request from the stored company, center and family ids plus the current
     * filter fields; it returns nothing, and the ChildActionActivityEvent subscriber uses start to
     * decide how to show the result.
     */
    private void GetChildActivities(int index) {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        // Ten items per page; index selects which page.
        userRequest.setPageSize(10);
        userRequest.setPageIndex(index);
        userRequest.setChildId(childId);
        userRequest.setCategoryId(categoryId);
        // Empty when no date filter is active.
        userRequest.setSetDate(dateSelection);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.GetChildActivities(oParentUserRequest);
    }

    // Child activity list: the first page replaces the adapter, later pages are appended.
    @Subscribe
    public void onEvent(ChildActionActivityEvent childActionActivityEvent) {
        // Any response that is null or not a success leaves the list as it is.
        if (null != childActionActivityEvent.getoParentUserResponse() &&
                OParentResponseConstants.STATUS_SUCCESS.getValue() ==
                        childActionActivityEvent.getoParentUserResponse().getResponseStatus().getStatus()) {

            if (null != childActionActivityEvent.getoParentUserResponse().getChildrenActivities() &&
                    childActionActivityEvent.getoParentUserResponse().getChildrenActivities().size() > 0) {
                isLastPage = childActionActivityEvent.getoParentUserResponse().isNextPageEnabled();
                // start is still the index of the request that produced this response, so 1 means
                // a fresh list.
                if (start == 1) {
                    childProfileChildrenActivityAdapter = new ChildrenActivityListAdapter
                            (ChildProfileActionsActivity.this, childActionActivityEvent.getoParentUserResponse().getChildrenActivities());
                    childChildrenActivityRecyclerView.setAdapter(childProfileChildrenActivityAdapter);
                } else {
                    childProfileChildrenActivityAdapter.UpdateChildrenActivityListAdapter(childActionActivityEvent.getoParentUserResponse().getChildrenActivities());
                    childProfileChildrenActivityAdapter.notifyDataSetChanged();
                }
                noActivityAvaliableLayout.setVisibility(View.GONE);
                childChildrenActivityRecyclerView.setVisibility(View.VISIBLE);
            } else {
                // A response with no activities swaps the list for the empty-state view.
                noActivityAvaliableLayout.setVisibility(View.VISIBLE);
                childChildrenActivityRecyclerView.setVisibility(View.GONE);
            }
        }
        // Called whether or not the response succeeded.
        getChildList(centerID, userID, companyID);
    }

    @Subscribe
    public void onEvent(PaginationEvent paginationEvent) {
        if (isLastPage) {
            // Pre-increment keeps start equal to the page being requested, so its response is
            // added to the existing adapter rather than replacing it.
            GetChildActivities(++start);
        }
    }

    // Sets the child used by the activity filter
    @Subscribe
    public void onEvent(ChildProfileActivityFilterEvent childProfileActivityFilterEvent) {
        // Only records the child; nothing reloads until the filter is applied.
        childId = childProfileActivityFilterEvent.getFilterChildID();
    }


    /**
     * Each category handler sets categoryId and unchecks the other three buttons so only one shows
     * as checked; the value is used on the next request.
     */
    @OnClick(R.id.category_all)
    public void onCategoryAllClicked(CompoundButton button) {
        categoryId = 0;
        filterCategoryMeal.setChecked(false);
        filterCategoryEvent.setChecked(false);
        filterCategoryLesson.setChecked(false);
    }

    @OnClick(R.id.category_meal)
    public void onCategoryMealClicked(CompoundButton button) {
        categoryId = 1;
        filterCategoryALL.setChecked(false);
        filterCategoryEvent.setChecked(false);
        filterCategoryLesson.setChecked(false);
    }

    @OnClick(R.id.category_event)
    public void onCategoryEventsClicked(CompoundButton button) {
        filterCategoryALL.setChecked(false);
        filterCategoryMeal.setChecked(false);
        filterCategoryLesson.setChecked(false);
        categoryId = 2;
    }

    @OnClick(R.id.category_lesson)
    public void onCategoryLessonClicked(CompoundButton button) {
        filterCategoryALL.setChecked(false);
        filterCategoryMeal.setChecked(false);
        filterCategoryEvent.setChecked(false);
        categoryId = 3;
    }

    /**
     * Removing the previous decorator first keeps only one marked day; the new one covers just the
     * given date.
     */
    private void setDateInCalendar(CalendarDay date) {
        if (null != calendarEventDecorator) {
            calendarView.removeDecorator(calendarEventDecorator);
        }
        calendarEventDecorator = new CalendarEventDecorator(R.drawable.calender_activity,
                Collections.singleton(date), getApplicationContext(), true);

        calendarView.addDecorator(calendarEventDecorator);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Builds the child filter list, with an "All" entry first
    @Subscribe
    public void onEvent(getHomePageDetailsEvent getHomePageDetailsEvent) {
        if (null != getHomePageDetailsEvent.getoParentUserResponse() &&
                OParentResponseConstants.STATUS_SUCCESS.getValue() == getHomePageDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus() &&
                null != getHomePageDetailsEvent.getoParentUserResponse().getChildList() &&
                getHomePageDetailsEvent.getoParentUserResponse().getChildList().size() > 0) {
            // A fresh list is built on every successful response; on failure or an empty child
            // list the previous selector stays.
            activityChildList = new ArrayList<>();
            ChildDetailsVO childDetailsVO = new ChildDetailsVO();
            // The leading All entry uses id 0, ahead of the real children.
            childDetailsVO.setChildId(0);
            childDetailsVO.setChildFirstName("All");
            activityChildList.add(childDetailsVO);
            activityChildList.addAll(getHomePageDetailsEvent.getoParentUserResponse().getChildList());
            // The current childId goes to the adapter together with the list.
            activityFilterChildrenListViewAdaper = new ActivityFilterChildrenListViewAdaperView(ChildProfileActionsActivity.this, activityChildList, childId);
            activityFilterChildrenListRecyclerView.setAdapter(activityFilterChildrenListViewAdaper);
        }
    }
}
