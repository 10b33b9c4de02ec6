/*
 * Shows a family's additional information for the current center and opens the edit screen for it.
 * onCreate binds the views, reads the center, user and company ids from shared preferences and
 * injects the service manager. On every resume, onResume builds the side menu from the cache or
 * requests it, then requests the additional info. Replies arrive through event-bus handlers: the
 * info handler fills a RecyclerView or shows a placeholder and keeps the list for the edit button,
 * and the menu handler builds the drawer.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.BottomSheetSelectEvent;
import com.lornerel.parent.view.event.GetFamilyAdditionalInfoEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.FamilyAdditionalInfoAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * FamilyAdditionalInfoActivity class loads the following functionalities
 * 1. User can view the additional info added by all the Family Contacts.
 * 2. User can edit additional info.
 */
public class FamilyAdditionalInfoActivity extends EventedBasedAppCompatActivity {

    private FamilyAdditionalInfoAdapter familyAdditionalInfoAdapter;
    private String centerTimeZone;
    private int centerID;
    private String activityTitleText, centerName;
    /**
     * These ids are read once in onCreate and reused by every request in onResume. Values stored
     * later are not picked up until onCreate runs again.
     */
    private int userID, companyID;

    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.additional_info_recycler_view)
    RecyclerView additionalInfoRecyclerView;
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    @BindView(R.id.edit_additional_info)
    FloatingActionButton editAdditionalInfo;
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    @BindView(R.id.no_additional_info_layout)
    LinearLayoutCompat noAdditionalContactInfoAvailable;

    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * Null until the first successful info reply with a non-null list, then replaced by each later
     * one. The edit button sends whatever it holds at click time.
     */
    private ArrayList<FamilyDetailsVO> familyDetailsVOArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_additional_info);
        // Must follow setContentView so the bound views exist, and must precede
        // setSupportActionBar, which needs drawerToolbar.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        // The title comes from the launching intent's menuHeader extra, the same key this screen
        // fills when it opens the edit screen.
        activityTitleText = getIntent().getStringExtra("menuHeader");
        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        activityTitle.setText(activityTitleText);
        centernameView.setText(centerName);
        // oParentServiceManager is null until this line. onResume, which uses it, runs only after
        // onCreate.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        OParentUtility.saveStringToPreference(null, "SET_MENU_EXPANDED");
        /**
         * Redirect to Edit Additional Info page if the edit button is clicked.
         */
        editAdditionalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent editAdditionalInfoActivity = new Intent(getApplicationContext(), EditFamilyAdditionalInfoActivity.class);
                editAdditionalInfoActivity.putExtra("menuHeader", "Edit Additional Info");
                // The list goes through putExtra's Serializable overload, because ArrayList is
                // Serializable. Every FamilyDetailsVO in it must be serializable too, or writing
                // the extras throws.
                editAdditionalInfoActivity.putExtra("familyDetailsVO", familyDetailsVOArrayList);
                startActivity(editAdditionalInfoActivity);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // An empty cached side-menu list leads to a fresh menu request. Otherwise loadMenu builds
        // the drawer from the cache, with null passed as the response.
        if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))) {
            getNavigationMenuList(userID, centerID, companyID, false);
        } else {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
        }
        // Runs on every resume, including the return from the edit screen, so the list is fetched
        // again each time.
        getFamilyAdditionalInfo();
    }

    /**
     * getFamilyAdditionalInfo method requests the family additional information from the service manager.
     */
    private void getFamilyAdditionalInfo() {
        // Wraps the center, user and company ids in a UserRequest and hands the wrapper to the
        // service manager. The call returns nothing here; this screen reacts through its
        // GetFamilyAdditionalInfoEvent handler.
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerID);
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        // Runs after the three ids are set and before the request is wrapped, so the base-class
        // helper receives an already filled UserRequest.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getFamilyAdditionalInfo(oParentUserRequest);
    }

    /**
     * @param getFamilyAdditionalInfoEvent Subscribe the GetFamilyAdditionalInfoEvent on event receives the user response as a parameter and process them accordingly.
     */
    @Subscribe
    public void onEvent(GetFamilyAdditionalInfoEvent getFamilyAdditionalInfoEvent) {
        // Only a non-null response whose status equals STATUS_SUCCESS is handled. Any other reply
        // leaves the views as they were.
        if (getFamilyAdditionalInfoEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getFamilyAdditionalInfoEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            // A non-null list, even an empty one, hides the placeholder and shows the
            // RecyclerView. Only a null list shows the placeholder.
            if ((getFamilyAdditionalInfoEvent.getoParentUserResponse().getFamilyAdditionalInformation()) != null) {
                noAdditionalContactInfoAvailable.setVisibility(View.GONE);
                additionalInfoRecyclerView.setVisibility(View.VISIBLE);
                // The layout manager and adapter are created anew on each successful reply rather
                // than updating the previous adapter.
                additionalInfoRecyclerView.setLayoutManager(new LinearLayoutManager(FamilyAdditionalInfoActivity.this));
                additionalInfoRecyclerView.setHasFixedSize(true);
                // Stored for the edit button. The adapter below gets its list from a second getter
                // call on the same response.
                familyDetailsVOArrayList = getFamilyAdditionalInfoEvent.getoParentUserResponse().getFamilyAdditionalInformation();
                familyAdditionalInfoAdapter = new FamilyAdditionalInfoAdapter(getApplicationContext(), getFamilyAdditionalInfoEvent.getoParentUserResponse().getFamilyAdditionalInformation());
                additionalInfoRecyclerView.setAdapter(familyAdditionalInfoAdapter);
            } else {
                noAdditionalContactInfoAvailable.setVisibility(View.VISIBLE);
                additionalInfoRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Continue with the Events and results that subscribed by BottomSheetSelectEvent.
     *
     * @param bottomSheetSelectEvent Subscribe the bottomSheetSelectEvent to process the bottom sheet selections.
     */
    @Subscribe
    public void onEvent(BottomSheetSelectEvent bottomSheetSelectEvent) {
        // Only dismisses the dialog; the selection carried by the event is not used on this
        // screen.
        if (bottomSheetSelectEvent.getBottomSheetDialog() != null)
            bottomSheetSelectEvent.getBottomSheetDialog().dismiss();
    }

    /**
     * @param getDashBoardMenuItemsEvent receives the dashboard menu response
     *                                   and if the response is success it will do load menu.
     */
    @Override
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent getDashBoardMenuItemsEvent) {
        // Uses the same success check as the info handler. On success the drawer is built from the
        // fresh response; otherwise nothing happens.
        if (getDashBoardMenuItemsEvent.getoParentMenuResponse() != null && (OParentResponseConstants.STATUS_SUCCESS.getValue() == getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus())) {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, getDashBoardMenuItemsEvent.getoParentMenuResponse());
        }
    }

    /**
     * onBackPressed method sends the user to the device home screen.
     */
    @Override
    public void onBackPressed() {
        // super runs first and by default finishes this activity. The home intent then brings the
        // launcher to the front instead of the previous screen.
        super.onBackPressed();
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Finishes on the toolbar home item, then still passes the item to the superclass and
            // returns its result.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
