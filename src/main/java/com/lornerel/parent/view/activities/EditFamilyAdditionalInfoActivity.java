/*
 * Loads a list of additional-information groups from the intent extras and shows them for editing
 * in a RecyclerView. On submit, it sends the list as a child update or a family update, depending
 * on the childAdditionalInfo extra. onCreate reads the list and the ids, binds the views, injects
 * the service manager and builds the adapter. The submit button validates the list, then calls
 * saveAdditionalInfo. Replies and bottom-sheet choices arrive as EventBus events; the adapter is
 * always built over familyDetailsVOArrayList, which is also the list that gets submitted.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.BottomSheetSelectEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.event.UpdateChildAdditionalInfoEvent;
import com.lornerel.parent.view.event.UpdateFamilyAdditionalInfoEvent;
import com.lornerel.parent.view.presenter.EditFamilyAdditionalInfoSubAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditFamilyAdditionalInfoActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.edit_family_additional_info_recycler_view)
    RecyclerView editAdditionalInfoRecyclerView;

    @BindView(R.id.save_parent_profile)
    LinearLayoutCompat saveParentProfileView;

    @BindView(R.id.additional_info_layout)
    RelativeLayout additionalInfoLayout;


    @BindView(R.id.save_text)
    CommonTextMedium submitBtnText;

    @Inject
    OParentServiceManager oParentServiceManager;

    /**
     * Adapter over familyDetailsVOArrayList; a new instance replaces it on every
     * BottomSheetSelectEvent, and the current one is passed to validation on submit.
     */
    EditFamilyAdditionalInfoSubAdapter editFamilyAdditionalInfoSubAdapter;
    EditFamilyAdditionalInfoActivity editFamilyAdditionalInfoActivity;
    /**
     * These three are read from shared preferences in onCreate, while saveAdditionalInfo reads the
     * same keys again when it builds the request.
     */
    private int userID;
    private int companyID;
    private int centerID;
    private String activityTitleText;
    /**
     * Groups taken from the "familyDetailsVO" extra; they are both the adapter's data and the
     * request payload, so this must be set before constructEditView runs.
     */
    private ArrayList<FamilyDetailsVO> familyDetailsVOArrayList;

    /**
     * Set from the "childAdditionalInfo" extra (default false); true selects the child branch of
     * saveAdditionalInfo with childId, false the family branch.
     */
    private boolean ischildAdditionalInfo = false;
    private int childId;

    /**
     * Scratch lists rebuilt on each BottomSheetSelectEvent, holding only the fields whose id
     * matches that event.
     */
    ArrayList<FieldDetailsVO> fieldDetailsList = null;
    ArrayList<FieldDetailsVO> finalFieldDetailsList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_family_additional_info_activity);
        // Views must be bound before setSupportActionBar and the setText calls below can use the
        // fields.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger(
                "CENTER_ID");
        activityTitleText = getIntent().getStringExtra("menuHeader");

        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger(
                "USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger(
                "LORNEREL_COMPANY_ID");

        activityTitle.setText(activityTitleText);

        // Fills oParentServiceManager before any click listener is registered, so
        // saveAdditionalInfo always finds it set.
        OParentApplication.get(this).applicationComponent(this).inject(this);

        // Writes null under SET_MENU_EXPANDED, clearing whatever value was stored there.
        OParentUtility.saveStringToPreference(null, "SET_MENU_EXPANDED");

        ischildAdditionalInfo = getIntent().getBooleanExtra("childAdditionalInfo", false);
        // Falls back to 0 when the extra is absent; the value is only read in the child branch of
        // saveAdditionalInfo.
        childId = getIntent().getIntExtra("childId", 0);

        final Gson gson = new Gson();
        final Type type = new TypeToken<ArrayList<FamilyDetailsVO>>() {

        }.getType();

        // The value under "familyDetailsVO" is cast straight to ArrayList<FamilyDetailsVO>, with
        // no type check on its elements.
        if (getIntent().getExtras() != null) {
            familyDetailsVOArrayList = (ArrayList<FamilyDetailsVO>) getIntent().getExtras().get("familyDetailsVO");
        }

        submitBtnText.setText(getResources().getString(R.string.submit_txt));

        // Must follow the extras read, because the adapter is built from the list loaded just
        // above.
        constructEditView(familyDetailsVOArrayList);


        saveParentProfileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is sent unless validateMultipleInnerList returns true for the current
                // list and adapter.
                if (validateMultipleInnerList(familyDetailsVOArrayList, editFamilyAdditionalInfoSubAdapter, editAdditionalInfoRecyclerView, editFamilyAdditionalInfoActivity)) {
                    saveAdditionalInfo(familyDetailsVOArrayList);
                }
            }
        });

        additionalInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCurrentFocus returns null when no view has focus, so the keyboard is hidden
                // only when some view holds it.
                if (getCurrentFocus() != null)
                    hideInputKeyBoard(getCurrentFocus());
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the item is still handed to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This method is used to update edited family additional info to the backend
     *
     * @param familyDetailsVOArrayList
     */
    private void saveAdditionalInfo(ArrayList<FamilyDetailsVO> familyDetailsVOArrayList) {

        // With no network, a NetworkEvent is posted and no request object is built at all.
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }

        final OParentUserRequest oParentUserRequest = new OParentUserRequest();
        final UserRequest userRequest = new UserRequest();
        // A new ArrayList holding the same FamilyDetailsVO references, so the request has its own
        // list while sharing the group objects.
        final ArrayList<FamilyDetailsVO> familyDetailsVOS = new ArrayList<FamilyDetailsVO>();

        // FAMILY_ID and PARENT_ID are read only here; the other three ids are read again, not
        // taken from the onCreate fields.
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger(
                "CENTER_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger(
                "USER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger(
                "LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger(
                "FAMILY_ID"));
        userRequest.setParentId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger(
                "PARENT_ID"));
        familyDetailsVOS.addAll(familyDetailsVOArrayList);

        // Runs after all five ids are set and before the branch below chooses which payload to
        // attach.
        baseUserRequestDetailsConstructionVO(userRequest);

        // Both branches attach the same copied list, differing only in the setter, the childId and
        // the service call used.
        if (ischildAdditionalInfo) {
            userRequest.setChildId(childId);
            userRequest.setChildAdditionalInformation(familyDetailsVOS);
            oParentUserRequest.setUserRequest(userRequest);
            oParentServiceManager.UpdateChildAdditionalInfo(oParentUserRequest);
        } else {
            userRequest.setFamilyAdditionalInformation(familyDetailsVOS);
            oParentUserRequest.setUserRequest(userRequest);
            oParentServiceManager.UpdateFamilyAdditionalInfo(oParentUserRequest);
        }
    }

    /**
     * This onEvent() method is to handle event UpdateFamilyAdditionalInfoEvent when
     * UpdateFamilyAdditionalInfoEvent is posted
     *
     * @param updateFamilyAdditionalInfoEvent
     */
    @Subscribe
    public void onEvent(UpdateFamilyAdditionalInfoEvent updateFamilyAdditionalInfoEvent) {

        // Status is read straight off the response here. Success posts a SuccessFailureErrorEvent
        // with the localized success text; any other status posts an ErrorDialogEvent carrying the
        // server's message.
        if (OParentResponseConstants.STATUS_SUCCESS.getValue() == updateFamilyAdditionalInfoEvent.getoParentUserResponse().getStatus()) {

            EventBus.getDefault().post(new SuccessFailureErrorEvent(updateFamilyAdditionalInfoEvent.getoParentUserResponse().getStatus(),
                    getResources().getString(R.string.record_updated_successfully), true));
        } else {

            EventBus.getDefault().post(new ErrorDialogEvent(updateFamilyAdditionalInfoEvent.getoParentUserResponse().getStatus(),
                    updateFamilyAdditionalInfoEvent.getoParentUserResponse().getMessage()));
        }
    }

    /**
     * This onEvent() method is to handle event UpdateChildAdditionalInfoEvent when
     * UpdateChildAdditionalInfoEvent is posted
     *
     * @param updateChildAdditionalInfoEvent
     */
    @Subscribe
    public void onEvent(UpdateChildAdditionalInfoEvent updateChildAdditionalInfoEvent) {

        // Same split as the family handler, except status and message come from the nested
        // getResponseStatus() object.
        if (OParentResponseConstants.STATUS_SUCCESS.getValue() == updateChildAdditionalInfoEvent.getoParentUserResponse().getResponseStatus().getStatus()) {

            EventBus.getDefault().post(new SuccessFailureErrorEvent(updateChildAdditionalInfoEvent.getoParentUserResponse().getResponseStatus().getStatus(),
                    getResources().getString(R.string.record_updated_successfully), true));
        } else {

            EventBus.getDefault().post(new ErrorDialogEvent(updateChildAdditionalInfoEvent.getoParentUserResponse().getResponseStatus().getStatus(),
                    updateChildAdditionalInfoEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * This method is to construct view for Edited FamiLyDetailsVOS
     * that contains fieldDetailsVO data list
     *
     * @param familyDetailsVOList
     */
    private void constructEditView(ArrayList<FamilyDetailsVO> familyDetailsVOList) {
        // setHasFixedSize lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        editAdditionalInfoRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        editAdditionalInfoRecyclerView.setHasFixedSize(true);

        // Stores each group's field count on the group before the adapter sees it; a group with
        // two fields gets fieldDetailsSize 2.
        for (FamilyDetailsVO familyDetailsVO : familyDetailsVOList) {
            familyDetailsVO.setFieldDetailsSize(familyDetailsVO.getFieldDetails().size());
        }
        editFamilyAdditionalInfoSubAdapter = new EditFamilyAdditionalInfoSubAdapter(this, familyDetailsVOList);
        editAdditionalInfoRecyclerView.setAdapter(editFamilyAdditionalInfoSubAdapter);
    }

    /**
     * This onEvent() method is to handle event BottomSheetSelectEvent when
     * BottomSheetSelectEvent is posted
     *
     * @param event
     */
    @Subscribe
    public void onEvent(BottomSheetSelectEvent event) {

        // The sheet that made the choice is dismissed first, but only when the event carries one.
        if (event.getBottomSheetDialog() != null) {
            event.getBottomSheetDialog().dismiss();
        }

        finalFieldDetailsList = new ArrayList<FieldDetailsVO>();
        fieldDetailsList = new ArrayList<FieldDetailsVO>();

        // Gathers every field, across all groups, whose id equals the event's; with groups holding
        // ids {1,2} and {2,3} and event id 2, two fields are collected.
        for (FamilyDetailsVO familyDetailsVO : familyDetailsVOArrayList) {

            for (FieldDetailsVO fieldDetailsVO : familyDetailsVO.getFieldDetails()) {

                if (fieldDetailsVO.getFieldId() == event.getFieldId()) {

                    fieldDetailsList.add(fieldDetailsVO);
                }
            }
        }

        // The matched list is passed for both list arguments, and the helper's resulting list is
        // kept in finalFieldDetailsList.
        finalFieldDetailsList = getBottomSheetUpdatedEvent(fieldDetailsList, fieldDetailsList, event.getFieldKey(), event.getLookUpVO(),
                event.getComponentId(), event.getFieldId(), "", false).getFinalFieldDetailsList();

        // A fresh adapter over the whole list replaces the old one, so every row is rebuilt from
        // the list's current state.
        editFamilyAdditionalInfoSubAdapter = new EditFamilyAdditionalInfoSubAdapter(this, familyDetailsVOArrayList);
        editAdditionalInfoRecyclerView.setAdapter(editFamilyAdditionalInfoSubAdapter);
    }
}
