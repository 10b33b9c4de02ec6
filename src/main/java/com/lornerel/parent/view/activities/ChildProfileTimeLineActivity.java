/*
 * Shows a child's timeline for one calendar date as a paged list, with a calendar for picking the
 * date. onCreate reads the child from the intent, wires the calendar and selects today. onResume
 * and each date pick call GetChildTimeLine, which builds a paged request and passes it to the
 * service manager, and the answer comes back as a ChildTimeLineActivityEvent on the event bus. The
 * pendingRequests and staleResponses counters are shared by the sender, the date listener and the
 * handlers, and keep replies for an earlier date off the screen. PaginationEvent asks for the next
 * page, and VideoViewerEvent opens a video player.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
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

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.valueobjects.ChildTimeLineListVO;
import com.lornerel.parent.common.valueobjects.DynamicMenuVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ChildTimeLineActivityEvent;
import com.lornerel.parent.view.event.PaginationEvent;
import com.lornerel.parent.view.event.VideoViewerEvent;
import com.lornerel.parent.view.presenter.CalendarEventDecorator;
import com.lornerel.parent.view.presenter.ChildTimeLineListAdapter;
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

public class ChildProfileTimeLineActivity extends EventedBasedAppCompatActivity{
    @Inject
    OParentServiceManager oParentServiceManager;
    private int childId;
    private String childFirstName;
    private String childLastName;
    @BindView(R.id.oncare_logo_view)
    ImageView oncareLogoView;
    private long childFamilyId;
    private String childName=null;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar mToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.timeline_recyclerview)
    RecyclerView timeLineRecyclerView;
    /**
     * True until a reply carrying a non-null timeline list arrives; while it is true, each
     * onResume reloads the current date.
     */
    private boolean isCallResumeAPI;
    @BindView(R.id.no_data_available_layout)
    LinearLayoutCompat noTimeLineAvalilableNow;
    @BindView(R.id.menuclick)
    LinearLayoutCompat menuclick;
    @BindView(R.id.app_drawer_toolbar)
    Toolbar drawerToolbar;
    public ArrayList<DynamicMenuVO> list;
    public int classRoomId;
    public String classRoomName;
    @BindView(R.id.lesson_calandar)
    MaterialCalendarView calendarView;
    private CalendarEventDecorator calendarEventDecorator;
    /**
     * The selected date as MM/dd/yyyy text, sent as the request date and reused by pagination.
     */
    private String dateSelection;
    private ChildTimeLineListAdapter childTimeLineListAdapter;
    /**
     * Copied from the response's isNextPageEnabled flag; PaginationEvent requests another page
     * only while it is true.
     */
    private boolean isLastPage;
    /**
     * Page index of the latest request: 1 for a fresh date, raised by one for each pagination
     * request; renderChildTimeLineDetails reads it to choose between a new adapter and appending.
     */
    private int start=1;
    /**
     * Number of timeline requests sent whose response has not arrived yet.
     */
    private int pendingRequests;
    /**
     * Number of pending responses that belong to a previously selected date and are skipped.
     */
    private int staleResponses;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.childprofile_timeline_activity);
        ButterKnife.bind(this);
        OParentApplication.get(this).applicationComponent(this).inject(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityTitle.setText(classRoomName);
        // Bundle.getInt yields 0 when childId is absent from the extras.
        childId=getIntent().getExtras().getInt("childId");
        childFirstName=getIntent().getStringExtra("childFirstName");
        childLastName=getIntent().getStringExtra("childLastName");
        activityTitle.setText(getResources().getString(R.string.timeline_text_header));
        oncareLogoView.setVisibility(View.GONE);
        timeLineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        timeLineRecyclerView.setHasFixedSize(true);
        // Lets the first onResume after creation load the timeline.
        isCallResumeAPI = true;
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                String month = OParentUtility.formatMonth(date.getMonth());
                String day = OParentUtility.formatDay(date.getDay());
                // Joined as month/day/year so that it matches the MM/dd/yyyy pattern parsed below.
                dateSelection = month + "/" + day + "/" + date.getYear();
                // A new date restarts paging at page 1, so its reply builds a fresh adapter.
                start=1;
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                Date selectedDate = null;
                try {
                    // On ParseException the trace is printed and selectedDate stays null when it
                    // is handed to the widget.
                    selectedDate = formatter.parse(dateSelection);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                widget.setSelectedDate(selectedDate);
                // Every reply still outstanding answers the old date, so the handler drops the
                // next that many arrivals. For example, with two pages in flight (pending 2),
                // stale becomes 2 and the new request raises pending to 3; the first two replies
                // are dropped and the third is rendered.
                staleResponses = pendingRequests;
                GetChildTimeLine(dateSelection,start);
            }
        });
        // Runs after the listener is set; it selects today and fills dateSelection before onResume
        // sends the first request.
        setcurrentDate();
    }
    private void setcurrentDate() {
        calendarView.setCurrentDate(Calendar.getInstance());
        calendarView.setSelectedDate(Calendar.getInstance());
        // The date text comes from OParentUtility rather than the calendar, and is parsed back
        // with MM/dd/yyyy to build the CalendarDay for the decorator.
        dateSelection = OParentUtility.getCurrentDate();
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        Date date = null;
        try {
            date = formatter.parse(dateSelection);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        CalendarDay calendarDay = CalendarDay.from(date);
        setDateInCalendar(calendarDay);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Replies that came while paused were not delivered, so none is counted as pending.
        pendingRequests = 0;
        // Stale marks are cleared along with the pending count, so no later reply is dropped.
        staleResponses = 0;
        // After the first successful load this is false, so returning to the screen does not
        // reload.
        if (isCallResumeAPI) {
            GetChildTimeLine(dateSelection,start);
        }
    }
    /**
     * Company, centre and family ids come from shared preferences, and pages hold 10 items. The
     * inherited baseUserRequestDetailsConstructionVO fills the common fields before the request is
     * wrapped.
     */
    private void GetChildTimeLine(String date,int pageIndex) {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setChildId(childId);
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setPageSize(10);
        userRequest.setPageIndex(pageIndex);
        userRequest.setSetDate(date);
        userRequest.setAPIVersionNumber(1);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        // Counted before sending, so the reply handler and pagination treat it as outstanding.
        pendingRequests++;
        oParentServiceManager.GetChildTimeLine(oParentUserRequest);
    }
    @Subscribe
    public void onEvent(ChildTimeLineActivityEvent childTimeLineActivityEvent) {
        // The guard keeps a reply that arrives after onResume's reset from driving the count
        // negative.
        if (pendingRequests > 0) {
            pendingRequests--;
        }
        // Dropping the reply here leaves the screen untouched for a date that is no longer
        // selected.
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        // Only a non-null response with success status and a non-null list is rendered; any other
        // reply changes only the counters.
        if (childTimeLineActivityEvent.getoParentUserResponse() != null) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == childTimeLineActivityEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
                if (childTimeLineActivityEvent.getoParentUserResponse().getChildTimeLineList() != null) {
                    if (childTimeLineActivityEvent.getoParentUserResponse().getChildTimeLineList() != null) {
                        isCallResumeAPI = false;
                        this.isLastPage=childTimeLineActivityEvent.getoParentUserResponse().isNextPageEnabled();
                        renderChildTimeLineDetails(childTimeLineActivityEvent.getoParentUserResponse().getChildTimeLineList());
                    }
                }
            }
        }
    }
    /**
     * A non-empty list shows the RecyclerView: page 1 gets a new adapter, while later pages go to
     * the existing adapter and the whole list is redrawn. An empty list, on any page, hides the
     * list and shows the no-data layout.
     */
    private void renderChildTimeLineDetails(ArrayList<ChildTimeLineListVO>childTimeLineListVOArrayList)
    {
        if (childTimeLineListVOArrayList != null&&childTimeLineListVOArrayList.size()>0) {
            noTimeLineAvalilableNow.setVisibility(View.GONE);
            timeLineRecyclerView.setVisibility(View.VISIBLE);
            if (start == 1) {
                childTimeLineListAdapter = new ChildTimeLineListAdapter(this, childTimeLineListVOArrayList);
                timeLineRecyclerView.setAdapter(childTimeLineListAdapter);
            } else {
                childTimeLineListAdapter.UpdateChildTimeLineListAdapter(childTimeLineListVOArrayList);
                childTimeLineListAdapter.notifyDataSetChanged();
            }
        }
        else
        {
            timeLineRecyclerView.setVisibility(View.GONE);
            noTimeLineAvalilableNow.setVisibility(View.VISIBLE);

        }
    }
    /**
     * Removes the previous decorator first, so only the given day carries the calender_activity
     * mark.
     */
    private void setDateInCalendar(CalendarDay calDay) {
        if (calendarEventDecorator != null) {
            calendarView.removeDecorator(calendarEventDecorator);
        }
        calendarEventDecorator = new CalendarEventDecorator(R.drawable.calender_activity, Collections.singleton(calDay), getApplicationContext(), true);
        calendarView.addDecorator(calendarEventDecorator);
    }
    @Subscribe
    public void onEvent(PaginationEvent paginationEvent) {
        // Requires the next-page flag and no request in flight, so repeated scroll events cannot
        // send the same page twice; start is raised before the call.
        if (isLastPage == true && pendingRequests == 0) {
            GetChildTimeLine(dateSelection,++start);
        }
    }
    @Subscribe
    public void onEvent(VideoViewerEvent videoViewerEvent) {
        // Passes the event's URL and photo name as the videoUrl and videoFileName extras.
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("videoUrl", videoViewerEvent.getVideURL());
        intent.putExtra("videoFileName", videoViewerEvent.getPhotoName());
        startActivity(intent);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen, and the call still falls through to the superclass
            // handler.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
