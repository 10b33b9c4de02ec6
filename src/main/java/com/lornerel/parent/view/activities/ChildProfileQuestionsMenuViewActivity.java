/*
 * Shows a child's profile questions as a list. onCreate binds the views, reads the child name,
 * child id and menu id from the launching intent and injects the service manager. Each onResume
 * sends a request built from stored center, company and family ids plus the child id. The
 * GetChildProfileQuestionsEvent handler then fills the RecyclerView with every field that has a
 * non-empty value and keeps the groups from the latest non-empty reply, so the edit icon can open
 * ChildProfileEditActivity for them.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.GetChildProfileQuestionsEvent;
import com.lornerel.parent.view.presenter.ChildProfileQuestionsMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ChildProfileQuestionsMenuViewActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.menu_edit_view)
    ImageView menuEditView;
    @BindView(R.id.menu_header)
    CommonTextHeavy menuHeaderView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.child_profile_menu_recycler_view)
    RecyclerView childProfileMenuRecyclerView;
    /**
     * Replaced by a new adapter on every successful reply, not updated in place.
     */
    ChildProfileQuestionsMenuAdapter childProfileMenuCenterInfoAdapter;
    private String childName;
    /**
     * Both ids are 0 when the intent lacks the extra; menuId is only passed on to the adapter.
     */
    private int childId, menuId;
    private String menuHeaderName;
    /**
     * Starts empty, so pressing edit before a reply with at least one group opens nothing.
     */
    ArrayList<FamilyDetailsVO> familyDetailsVOArrayList = new ArrayList<>();
    @Inject
    OParentServiceManager oParentServiceManager;

    @Override
     protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_profile_menu_view_activity);
        // Must follow setContentView so the ids resolve, and must precede the toolbar and text
        // setup below, which use the bound fields.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        childName = getIntent().getStringExtra("childName");
        activityTitle.setText(childName);
        childId = getIntent().getIntExtra("childId", 0);
        menuId = getIntent().getIntExtra("menuId", 0);
        menuHeaderName = getIntent().getStringExtra("menuHeader");
        menuEditView.setVisibility(View.VISIBLE);
        menuHeaderView.setText("Child Questions");

        // Injection happens here, before onResume, the first place the injected service manager is
        // used.
        OParentApplication.get(ChildProfileQuestionsMenuViewActivity.this)
                .applicationComponent(ChildProfileQuestionsMenuViewActivity.this).inject(ChildProfileQuestionsMenuViewActivity.this);

        menuEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editChildQuestionsView();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so changes saved in the edit
        // screen show up without a manual refresh.
        getChildQuestions();

    }

    private void getChildQuestions() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        // These three ids come from shared preferences; the child id is the only value taken from
        // this screen's intent.
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId(childId);
        // Called before the request is wrapped, so whatever the base class adds goes out with it.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        // Returns nothing; the list is filled only when onEvent receives a
        // GetChildProfileQuestionsEvent.
        oParentServiceManager.getChildQuestions(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(GetChildProfileQuestionsEvent getChildProfileQuestionsEvent) {
        // A null reply or any status other than the success value leaves the current list and
        // stored groups untouched.
        if (getChildProfileQuestionsEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getChildProfileQuestionsEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            childProfileMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            childProfileMenuRecyclerView.setHasFixedSize(true);
            ArrayList<FieldDetailsVO> getCenterInfoAddressArrayList = new ArrayList<>();

            // For a null or empty question list the adapter still gets an empty list, which clears
            // the rows, while familyDetailsVOArrayList keeps its earlier groups.
            if (getChildProfileQuestionsEvent.getoParentUserResponse().getChildQuestions() != null && getChildProfileQuestionsEvent.getoParentUserResponse().getChildQuestions().size() > 0) {
                familyDetailsVOArrayList = getChildProfileQuestionsEvent.getoParentUserResponse().getChildQuestions();
                for (FamilyDetailsVO familyDetailsVO :getChildProfileQuestionsEvent.getoParentUserResponse().getChildQuestions()){
                    List<FieldDetailsVO> fieldDetailsVOS = familyDetailsVO.getFieldDetails();
                    for (FieldDetailsVO fieldDetailsVO : fieldDetailsVOS){
                        // Example: two groups whose fields hold A and an empty value, then B, give
                        // two rows, A then B, in reply order.
                        if (!OParentUtility.isEmpty(fieldDetailsVO.getFieldValue())){
                            getCenterInfoAddressArrayList.add(fieldDetailsVO);
                        }
                    }
                }
            }
            // Rows from all groups are flattened into one list; the adapter receives no group
            // boundaries.
            childProfileMenuCenterInfoAdapter = new ChildProfileQuestionsMenuAdapter(getApplicationContext(), menuId, getCenterInfoAddressArrayList);
            childProfileMenuRecyclerView.setAdapter(childProfileMenuCenterInfoAdapter);
        }
    }

    private void editChildQuestionsView() {
        // Starts one ChildProfileEditActivity per stored group, each carrying that group, its
        // fields, the child name and id, and a title made of the edit text, a space and the group
        // name.
        for (FamilyDetailsVO familyDetailsVO : familyDetailsVOArrayList) {
            Intent intent = new Intent(getApplicationContext(), ChildProfileEditActivity.class);
            intent.putExtra("familyDetailsVO", familyDetailsVO);
            intent.putExtra("childFirstName", childName);
            intent.putExtra("fieldDetailsVO", familyDetailsVO.getFieldDetails());
            intent.putExtra("childId", childId);
            intent.putExtra("editTitleTxt", getResources().getString(R.string.edit_txt) + ' ' + familyDetailsVO.getGroupName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

     @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up closes this screen, then hides the keyboard when some view still has focus;
                // the item is still passed on to the superclass handler.
                finish();
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
