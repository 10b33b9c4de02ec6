/*
 * Shows one child's center info as a two-column grid and lets the user open an edit screen for it.
 * onCreate reads the child, menu and header from the intent extras. Each onResume sends a center
 * info request through the service manager. The reply arrives on the event bus as a
 * GetChildProfileCenterInfoEvent, which stores the groups in familyDetailsVOArrayList and builds
 * the grid from their visible, non-empty fields. The edit icon starts one edit screen per stored
 * group. Bottom sheet selection events fold the picked value into finalFieldDetailsList and
 * refresh parentComponentViewCreationAdapter when it is set.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.BottomSheetCommonResponseVO;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.BottomSheetSelectEvent;
import com.lornerel.parent.view.event.GetChildProfileCenterInfoEvent;
import com.lornerel.parent.view.presenter.ChildProfileMenuCenterInfoAdapter;
import com.lornerel.parent.view.presenter.ParentComponentViewCreationAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Class Name - ChildProfileCenterInfoMenuViewActivity
 * Purpose - Used to view or edit the center info of child
 * Parent Class - EventedBasedAppCompatActivity
 */
public class ChildProfileCenterInfoMenuViewActivity extends EventedBasedAppCompatActivity {

    /**
     * Set by the injection call at the end of onCreate; getChildCenterInfo uses it from onResume,
     * which the Android lifecycle always runs after onCreate.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.child_profile_menu_recycler_view)
    RecyclerView childProfileMenuRecyclerView;
    private ChildProfileMenuCenterInfoAdapter childProfileMenuCenterInfoAdapter;
    @BindView(R.id.menu_edit_view)
    ImageView menuEditView;
    @BindView(R.id.menu_header)
    CommonTextHeavy menuHeaderView;
    /**
     * Null until the first bottom sheet event; each event passes it into
     * getBottomSheetUpdatedEvent and replaces it with the list that comes back.
     */
    ArrayList<FieldDetailsVO> finalFieldDetailsList = null;
    /**
     * Starts empty, so the edit click and the bottom sheet handler loop over nothing until a
     * successful reply with at least one group replaces it.
     */
    ArrayList<FamilyDetailsVO> familyDetailsVOArrayList = new ArrayList<>();
    ParentComponentViewCreationAdapter parentComponentViewCreationAdapter;
    /**
     * childId and menuId fall back to 0 when the intent lacks those extras.
     */
    private int childId;
    private int menuId;
    private String childName, menuHeaderName;
    /**
     * Field id returned by the latest bottom sheet merge; it decides between a full refresh and a
     * single-row refresh.
     */
    private int fieldId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_profile_menu_view_activity);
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
        menuHeaderView.setText(menuHeaderName);
        // Injection runs after ButterKnife.bind, so the views are bound before the service manager
        // field is set.
        OParentApplication.get(this).applicationComponent(this).inject(this);

        //Used to handle the click event of the edit menu and navigating to child profile edit view
        menuEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editChildCenterInfoView();
            }
        });
    }

    /**
     * Method - editChildCenterInfoView
     * Purpose - Used to navigate child profile edit activity
     */
    private void editChildCenterInfoView() {
        // Starts one ChildProfileEditActivity per group, each with that group's own fields. With
        // two groups, two edit screens are started one after the other; with no groups, the click
        // does nothing.
        for (FamilyDetailsVO familyDetailsVO : familyDetailsVOArrayList) {
            Intent intent = new Intent(getApplicationContext(), ChildProfileEditActivity.class);
            intent.putExtra("familyDetailsVO", familyDetailsVO);
            intent.putExtra("childFirstName", childName);
            intent.putExtra("fieldDetailsVO", familyDetailsVO.getFieldDetails());
            intent.putExtra("childId", childId);
            // The title is the localized edit text, a space and the group name.
            intent.putExtra("editTitleTxt", getResources().getString(R.string.edit_txt) + " " + familyDetailsVO.getGroupName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Method - onEvent
     * Purpose - Used to provide call back for bottom sheet event to update selected items
     *
     * @param bottomSheetSelectEvent (Bottom sheet Call back event).
     */
    @Subscribe
    public void onEvent(BottomSheetSelectEvent bottomSheetSelectEvent) {
        // The sheet's dialog is closed first when the event carries one.
        if (bottomSheetSelectEvent.getBottomSheetDialog() != null) {
            bottomSheetSelectEvent.getBottomSheetDialog().dismiss();
        }

        for (FamilyDetailsVO familyDetailsVO : familyDetailsVOArrayList) {
            // Each group's fields are merged with the running list, so the result of one group
            // becomes the input for the next. The empty string and false are passed unchanged on
            // every call.
            BottomSheetCommonResponseVO bottomSheetCommonResponseVO = getBottomSheetUpdatedEvent(familyDetailsVO.getFieldDetails(), finalFieldDetailsList, bottomSheetSelectEvent.getFieldKey(), bottomSheetSelectEvent.getLookUpVO(),bottomSheetSelectEvent.getComponentId(), bottomSheetSelectEvent.getFieldId(), "", false);
            finalFieldDetailsList = bottomSheetCommonResponseVO.getFinalFieldDetailsList();
            fieldId = bottomSheetCommonResponseVO.getFieldId();

            if (parentComponentViewCreationAdapter != null) {
                parentComponentViewCreationAdapter.updateParentComponentViewCreation(ChildProfileCenterInfoMenuViewActivity.this, finalFieldDetailsList, false, false, false);
                // A field id of 11 redraws every row; any other id redraws only the row at the
                // position carried by the event.
                if (fieldId == 11) {
                    parentComponentViewCreationAdapter.notifyDataSetChanged();
                } else {
                    parentComponentViewCreationAdapter.notifyItemChanged(bottomSheetSelectEvent.getmPosition());
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the grid shows current data again after returning from the
        // edit screen.
        getChildCenterInfo();
    }

    /**
     * Method - getChildCenterInfo
     * Purpose - Used to fetch child center info details from the server.
     */
    private void getChildCenterInfo() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        // Center, company and family ids come from shared preferences; the inherited
        // baseUserRequestDetailsConstructionVO then adds the common request details before the
        // call is sent.
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId(childId);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        // The reply is not returned here; it comes back later as a GetChildProfileCenterInfoEvent.
        oParentServiceManager.getChildCenterInfo(oParentUserRequest);
    }

    /**
     * Method - onEvent
     * Purpose - Used to render the child center info received from the server.
     *
     * @param getChildProfileCenterInfoEvent
     */
    @Subscribe
    public void onEvent(final GetChildProfileCenterInfoEvent getChildProfileCenterInfoEvent) {
        // Only a non-null response with success status is rendered; any other reply leaves the
        // screen as it was.
        if (getChildProfileCenterInfoEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getChildProfileCenterInfoEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            // A new two-column vertical layout manager and a new adapter are set on every
            // successful reply.
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);

            childProfileMenuRecyclerView.setLayoutManager(mLayoutManager);
            childProfileMenuRecyclerView.setHasFixedSize(true);
            ArrayList<FieldDetailsVO> mFinalDetailsList = new ArrayList<>();

            // The child status from each successful reply is written to shared preferences.
            OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("CHILD_STATUS", getChildProfileCenterInfoEvent.getoParentUserResponse().getChildStatus());

            // When center info is null or empty, familyDetailsVOArrayList keeps its earlier value
            // and the adapter gets an empty field list.
            if (getChildProfileCenterInfoEvent.getoParentUserResponse().getCenterInfo() != null && getChildProfileCenterInfoEvent.getoParentUserResponse().getCenterInfo().size() > 0) {
                familyDetailsVOArrayList = getChildProfileCenterInfoEvent.getoParentUserResponse().getCenterInfo();
                for (FamilyDetailsVO familyDetailsVO : getChildProfileCenterInfoEvent.getoParentUserResponse().getCenterInfo()) {
                    for (FieldDetailsVO mFieldDetailsVO : familyDetailsVO.getFieldDetails()) {
                        // A field is kept only if its value is non-empty and it is visible. For
                        // example, a group with three fields, one empty and one hidden, adds one
                        // cell.
                        if (!OParentUtility.isEmpty(mFieldDetailsVO.getFieldValue()) && mFieldDetailsVO.isVisible()) {
                            mFinalDetailsList.add(mFieldDetailsVO);
                        }
                    }
                }
            }

            // The adapter gets the raw groups, which may be null, alongside the filtered fields
            // and the menu id from the intent.
            childProfileMenuCenterInfoAdapter = new ChildProfileMenuCenterInfoAdapter(getApplicationContext(), getChildProfileCenterInfoEvent.getoParentUserResponse().getCenterInfo(), menuId, mFinalDetailsList);
            childProfileMenuRecyclerView.setAdapter(childProfileMenuCenterInfoAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button closes the screen and hides the keyboard when a view has focus;
        // the item still goes on to the superclass handler.
        if (id == android.R.id.home) {
            this.finish();
            if(getCurrentFocus() != null) {
                hideInputKeyBoard(getCurrentFocus());
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
