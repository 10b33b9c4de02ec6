/*
 * Shows the signed-in user's notifications as a paged list, together with the side-menu drawer and
 * a pull-to-refresh control. onResume and onRefresh both reset paging and request page 1 through
 * the injected service manager. Each answer comes back on the EventBus as a
 * GetNotificationListEvent, whose handler records whether another page exists and hands the rows
 * to renderUserNotificationList. Later pages are requested only from onEvent(PaginationEvent),
 * which advances the shared start counter. The side menu is either built at once or fetched and
 * built when its own response event arrives.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.NotificationVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetNotificationListEvent;
import com.lornerel.parent.view.event.HideLoadingEvent;
import com.lornerel.parent.view.event.PaginationEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.ExpandableMenuAdapter;
import com.lornerel.parent.view.presenter.NotificationListAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OParentNotificationListActivity extends EventedBasedAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * One-based index of the most recently requested page. While it is 1, the next rendered result
     * replaces the list rather than extending it.
     */
    private int start = 1;
    /**
     * Whether the last response said more pages exist. It is false until a response arrives and
     * after any reset.
     */
    private boolean isNextPageEnabled;
    private int userID;
    private int companyID;
    private int centerID;
    private int familyID;
    private ExpandableMenuAdapter expandableMenuAdapter;
    String centerName;


    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;

    @BindView(R.id.logout_view)
    CommonTextMedium logOutView;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;

    @BindView(R.id.notification_list_recycler_view)
    RecyclerView notificationListRecyclerView;

    @BindView(R.id.no_new_notification_layout)
    LinearLayoutCompat noNewNotificationTextViewLayout;

    @BindView(R.id.notification_swipe_refresh)
    SwipeRefreshLayout mNotificationSwipeRefresh;

    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;

    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;

    @Inject
    OParentServiceManager oParentServiceManager;

    NotificationListAdapter notificationListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // These identifiers are read once here and used for the menu request in onResume.
        // getUserNotificationList reads its own values from preferences on every call.
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");

        // Routes the pull gesture to this activity's onRefresh.
        mNotificationSwipeRefresh.setOnRefreshListener(this);


        activityTitle.setText(getResources().getString(R.string.notification_txt));
        centernameView.setText(centerName);

        // Tapping the logout view only closes this activity.
        logOutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // Injection runs after the views are bound. oParentServiceManager is first used in
        // onResume, which comes after onCreate returns.
        OParentApplication.get(this).applicationComponent(this).inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With no stored menu list, the menu is requested from the server and built later in
        // onEvent(getDashBoardMenuItemsEvent). Otherwise loadMenu runs at once with a null
        // response.
        if(OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST")))
            getNavigationMenuList(userID, centerID, companyID,false);
        else
            loadMenu(mRecyclerView, Drawer, drawerToolbar,null);




        // Every resume restarts from page 1, so coming back to this screen rebuilds the list with
        // a fresh adapter instead of appending to the old rows.
        start=1;
        isNextPageEnabled=false;
        getUserNotificationList(1);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles the response of the user notification list request
     *
     * @param notificationListEvent
     */

    @Subscribe
    public void onEvent(GetNotificationListEvent notificationListEvent) {

        // The flag is taken from any non-null response, failed or not. A null response sets it to
        // false, and then the handler only stops the refresh indicator and shows no error.
        this.isNextPageEnabled = notificationListEvent.getoParentNotificationResponse() != null && notificationListEvent.getoParentNotificationResponse().isNextPageEnabled();
         mNotificationSwipeRefresh.setRefreshing(false);
        if (notificationListEvent.getoParentNotificationResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == notificationListEvent.getoParentNotificationResponse().getResponseStatus().getStatus()) {
            renderUserNotificationList(notificationListEvent.getoParentNotificationResponse().getNotificationList());
        } else if (notificationListEvent.getoParentNotificationResponse() != null) {
            // Non-success statuses are turned into an ErrorDialogEvent carrying the server's
            // status and message. The list keeps whatever it showed before.
            EventBus.getDefault().post(new ErrorDialogEvent(notificationListEvent.getoParentNotificationResponse().getResponseStatus().getStatus(), notificationListEvent.getoParentNotificationResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * This Method is used to show the notification list or the empty view
     *
     * @param notificationList
     */

    private void renderUserNotificationList(ArrayList<NotificationVO> notificationList) {

        // A null or empty first page shows the empty-state layout in place of the list; later
        // pages keep the rows already shown.
        if (notificationList != null && notificationList.size() > 0) {
            notificationListRecyclerView.setVisibility(View.VISIBLE);
            noNewNotificationTextViewLayout.setVisibility(View.GONE);
            // A first page installs a new layout manager and adapter, discarding earlier rows. For
            // example, page 1 with 10 rows shows 10, and page 2 with 4 rows is appended through
            // addNotificationList to give 14.
            if (start == 1) {
                notificationListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                notificationListRecyclerView.setHasFixedSize(true);
                notificationListAdapter = new NotificationListAdapter(OParentNotificationListActivity.this, notificationList);
                notificationListRecyclerView.setAdapter(notificationListAdapter);
            } else {
                notificationListAdapter.addNotificationList(notificationList);
                notificationListAdapter.notifyDataSetChanged();
            }
        }else if (start == 1) {
            notificationListRecyclerView.setVisibility(View.GONE);
            noNewNotificationTextViewLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * This method creates the request to get the list of user Notification
     *
     * @param startValue
     */

    private void getUserNotificationList(int startValue)
    {
        OParentUserRequest oParentRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setLoggedin(false);
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));

        userRequest.setPageIndex(startValue);
        // Each request asks for 10 notifications per page. startValue selects which page, counting
        // from 1 as the callers set it.
        userRequest.setPageSize(10);

        userRequest.setAPIVersionNumber(2);
        // Called after the paging fields are set and before the request is wrapped, so whatever it
        // adds goes into the same UserRequest.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentRequest.setUserRequest(userRequest);
        // The result is not returned here; it arrives later through
        // onEvent(GetNotificationListEvent).
        oParentServiceManager.getUserNotificationList(oParentRequest);

    }

    /**
     * This Method is used to get the pagination event for user notifications
     *
     * @param paginationEvent
     */

    @Subscribe
    public void onEvent(PaginationEvent paginationEvent) {

        // isNextPageEnabled is not cleared when a request is sent. Each PaginationEvent received
        // before the response arrives therefore advances start again and asks for the following
        // page.
        if (isNextPageEnabled) {
            start++;
            getUserNotificationList(start);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, opens the home screen matching the stored role flag,
        // then finishes this activity. The flag picks the authorized-person home when
        // IS_AUTH_PERSON is true and the dashboard feed otherwise.
        if (OParentSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_AUTH_PERSON")) {
            startActivity(new Intent(OParentNotificationListActivity.this, AuthorizedPersonHomeActivity.class));
        } else {
            startActivity(new Intent(getApplication(), HomeDashboardFeedActivity.class));
        }
        finish();
    }

    @Override
    public void onRefresh() {

        // The spinner is stopped and HideLoadingEvent is posted straight away, not when the
        // response arrives. The reload then follows the same page-1 path as onResume.
        mNotificationSwipeRefresh.setRefreshing(false);
        EventBus.getDefault().post(new HideLoadingEvent());
        start=1;
        isNextPageEnabled=false;
        getUserNotificationList(1);
    }

    @Subscribe
    @Override
    public void onEvent(getDashBoardMenuItemsEvent oParentMenuResponse) {

        // Only a successful menu response builds the drawer; a null or failed one leaves it as it
        // was.
        if (oParentMenuResponse.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == oParentMenuResponse.getoParentMenuResponse().getResponseStatus().getStatus()) {

        loadMenu(mRecyclerView, Drawer, drawerToolbar,oParentMenuResponse.getoParentMenuResponse());
        }

    }

}
