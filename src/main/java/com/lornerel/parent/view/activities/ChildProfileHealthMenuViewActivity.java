/*
 * Shows one health-information menu for a child, taking the title, header and child from the
 * intent and asking the service for the child's health details on each onResume. A successful
 * GetChildHealthDetailsEvent replaces the list adapter with the returned health groups; any other
 * reply changes nothing. A HealthInfoEditEvent copies the chosen group, with its first person's
 * fields, into a FamilyDetailsVO and opens ChildProfileEditActivity with it. Because the list
 * reloads on every resume, returning from the edit screen fetches the details again.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.GetChildHealthDetailsEvent;
import com.lornerel.parent.view.event.HealthInfoEditEvent;
import com.lornerel.parent.view.presenter.ChildProfileHealthMenuAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ChildProfileHealthMenuViewActivity extends EventedBasedAppCompatActivity {


    @BindView(R.id.child_profile_menu_recycler_view)
    RecyclerView childProfileMenuRecyclerView;

    @Inject
    OParentServiceManager oParentServiceManager;

    /**
     * Read with default 0 when the intent has no childId, and sent unchanged in the health
     * request.
     */
    private int childId;
    private String childName;

    @BindView(R.id.menu_header)
    CommonTextHeavy menuHeaderView;

    @BindView(R.id.menu_edit_view)
    ImageView menuEditView;

    private String menuHeaderName;
    private int menuId;

    private ChildProfileHealthMenuAdapter childProfileHealthMenuAdapter;

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    /**
     * Replaced by each edit event's list; that event's position indexes into it.
     */
    ArrayList<FamilyDetailsVO> healthinfoVOArrayList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_profile_menu_view_activity);
        // Binding must come before the title and header text are set below.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        childName = getIntent().getStringExtra("childName");
        activityTitle.setText(childName);
        childId = getIntent().getIntExtra("childId", 0);
        menuId = getIntent().getIntExtra("menuId", 0);
        menuHeaderName = getIntent().getStringExtra("menuHeader");
        menuEditView.setVisibility(View.GONE);
        menuHeaderView.setText(menuHeaderName);
        // Injection happens before onResume, the first place the service manager is used.
        OParentApplication.get(this).applicationComponent(this).inject(this);

        menuEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, so the list is fetched again after coming back
        // from the edit screen.
        getChildHealthDetails();
    }

    /**
     * Builds the request from the stored center, company and family IDs plus childId, with no
     * paging or type fields. The list updates only when the GetChildHealthDetailsEvent handler
     * runs.
     */
    private void getChildHealthDetails() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId(childId);
        //Base details
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getChildHealthDetails(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(GetChildHealthDetailsEvent childProfileDetailsEvent) {
        // Only a non-null successful reply is handled; a null reply or any other status leaves the
        // current list as it is and shows no error.
        if (childProfileDetailsEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == childProfileDetailsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            // The layout manager and a new adapter are set on every successful reply, so a refresh
            // replaces the whole list rather than updating it.
            childProfileMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            childProfileMenuRecyclerView.setHasFixedSize(true);

            childProfileHealthMenuAdapter = new ChildProfileHealthMenuAdapter(getApplicationContext(), childProfileDetailsEvent.getoParentUserResponse().getHealthInfo());
            childProfileMenuRecyclerView.setAdapter(childProfileHealthMenuAdapter);
            // Logs the health groups as JSON at error level on every successful load.
            Log.e("List", "___________finalFieldDetailsListINEventBus________________" + new Gson().toJson(childProfileDetailsEvent.getoParentUserResponse().getHealthInfo()));
        }
    }
    @Subscribe
    public void onEvent(HealthInfoEditEvent healthInfoEditEvent) {
        healthinfoVOArrayList  = healthInfoEditEvent.getHealthInfo();
            ArrayList<FieldDetailsVO> personFieldDetailsList = new ArrayList<>();

            // Expects the selected group to have at least one person. Only the first person's
            // field list is passed on, both inside familyDetailsVO and as its own extra.
            personFieldDetailsList = healthinfoVOArrayList.get(healthInfoEditEvent.getPosition()).getPersonDetails().get(0).getFieldDetails();
            // A new FamilyDetailsVO is filled field by field from the selected group, rather than
            // passing the group object itself.
            FamilyDetailsVO familyDetailsVO = new FamilyDetailsVO();
            familyDetailsVO.setEditable(healthinfoVOArrayList.get(healthInfoEditEvent.getPosition()).isEditable());
            familyDetailsVO.setGroupId(healthinfoVOArrayList.get(healthInfoEditEvent.getPosition()).getGroupId());
             familyDetailsVO.setGroupName(healthinfoVOArrayList.get(healthInfoEditEvent.getPosition()).getGroupName());
        familyDetailsVO.setAddNewEnable(healthinfoVOArrayList.get(healthInfoEditEvent.getPosition()).isAddNewEnable());
            familyDetailsVO.setPersonDetails(healthinfoVOArrayList.get(healthInfoEditEvent.getPosition()).getPersonDetails());
            familyDetailsVO.setFieldDetails(personFieldDetailsList);
            Intent intent = new Intent(getApplicationContext(), ChildProfileEditActivity.class);
            intent.putExtra("familyDetailsVO",familyDetailsVO);
            intent.putExtra("childFirstName", childName);
            intent.putExtra("fieldDetailsVO", personFieldDetailsList);
            intent.putExtra("childId", childId);
            intent.putExtra("editHealthInfoHeaderText", true);
            // Example: if edit_txt is "Edit" and the group name is "Allergies", the title extra is
            // "Edit Allergies".
            intent.putExtra("editTitleTxt", getResources().getString(R.string.edit_txt)+ " " +healthinfoVOArrayList.get(healthInfoEditEvent.getPosition()).getGroupName());
            // Required because the edit screen is started from the application context, not from
            // this activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes the screen on the up arrow; super is still called for every item.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
