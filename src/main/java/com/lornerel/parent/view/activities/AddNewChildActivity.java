/*
 * Shows a form for adding a child to the family and sends it to the server. onResume loads the
 * side menu and requests the form's fields. The GetAddNewChildFieldDetailsEvent handler then picks
 * a group, keeps its visible fields in addNewChildDetailsList and builds the adapter from that
 * list. Radio, bottom-sheet and date-picker events write the chosen values back into the same list
 * and redraw the form. The submit button validates the list, swaps lookup keys for their values
 * and sends it. The SaveChildProfileEvent handler shows a confirmation, marks field errors on the
 * form, or posts an error dialog.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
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
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.BottomSheetSelectEvent;
import com.lornerel.parent.view.event.ConfirmationClickedEvent;
import com.lornerel.parent.view.event.ConfirmationDialogEvent;
import com.lornerel.parent.view.event.DatePickerSheetEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SaveChildProfileEvent;
import com.lornerel.parent.view.event.UpdateDynamicRadioButtonViewEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.GetAddNewChildFieldDetailsEvent;
import com.lornerel.parent.view.presenter.ParentComponentViewCreationAdapter;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddNewChildActivity extends EventedBasedAppCompatActivity implements DatePickerDialog.OnDateSetListener {
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.RecyclerView)
            ExpandableListView mRecyclerView;
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;

    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.add_new_child_recycler_view)
    RecyclerView addNewChildrecyclerView;
    @BindView(R.id.save_parent_profile)
    LinearLayoutCompat addNewChildBtn;
    @BindView(R.id.save_btn_txt)
    CommonTextMedium saveBtnTxt;

    /**
     * Rebuilt whenever the form changes as a whole, and only notified when a single row changes.
     * It is null until the first field response arrives.
     */
    ParentComponentViewCreationAdapter parentComponentViewCreationAdapter;
    /**
     * Holds the visible fields of the chosen group, in display order. Event positions index into
     * this list, and every handler reads and writes it.
     */
    ArrayList<FieldDetailsVO> addNewChildDetailsList;
    /**
     * Holds the group the form was built from. It stays null until field details arrive, and the
     * submit click checks for that before it validates.
     */
    private FamilyDetailsVO familyDetailsVO;
    /**
     * Set by the DatePickerSheetEvent handler and read back in onDateSet, because the picker
     * callback carries only the date. componentId picks the field to update, and
     * fromDateViewHeaderValue passes the field's earlier value along.
     */
    private int datePickerSelectionPosition = 0;
    private int componentId = 0;
    private String fromDateViewHeaderValue;
    /**
     * Holds the picker's starting date, always in MM/dd/yyyy by the time it is parsed.
     */
    private String childDateOfBirth = null;
    ArrayList<FieldDetailsVO> FieldsVisibleList = null;
    private String activityTitleText;
    private String centerTimeZone;
    private String centerName;
    private int userID;
    private int centerID;
    private int companyID;

    /**
     * Holds the fields returned by apiValidation after the server rejects some values. The form is
     * then redrawn from this list.
     */
    private ArrayList<FieldDetailsVO> fieldDetail = null;

    /**
     * Binds the views, reads the center and user ids from shared preferences, injects the service
     * manager and wires the submit button. Network requests wait until onResume.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_new_child_activity);
        ButterKnife.bind(this);

        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // These ids are kept in fields for onResume's requests. addNewChildView reads its ids from
        // preferences again instead.
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        activityTitleText = getIntent().getStringExtra("menuHeader");

        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");


        activityTitle.setText(activityTitleText);

        centernameView.setText(centerName);

        saveBtnTxt.setText(getResources().getString(R.string.submit_txt));

        // oParentServiceManager is null until this call. It is first used in onResume and in the
        // click handler, both of which run after onCreate.
        OParentApplication.get(this)
                .applicationComponent(this)
                .inject(this);

        OParentUtility.saveStringToPreference(null, "SET_MENU_EXPANDED");

        addNewChildBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.e("List", "___________addNewChildDetailsListSave________________" + new Gson().toJson(addNewChildDetailsList));
                // Nothing is sent unless the field response has arrived and validate accepts the
                // current values.
                if (familyDetailsVO != null && validate(addNewChildDetailsList, familyDetailsVO.getFieldDetails(), parentComponentViewCreationAdapter, addNewChildrecyclerView)) {
                    addNewChildView();
                }
            }
        });


    }

    /**
     * Builds the save request for the new child from the edited list and passes it to the service
     * manager.
     */
    private void addNewChildView() {
        // Without a network, a NetworkEvent is posted and no request is built.
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest=new OParentUserRequest();
        UserRequest userRequest=new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId(0);
        userRequest.setChildStatus(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CHILD_STATUS"));

        // Replaces each selected lookup key with its value before sending. For example, a field
        // holding key "2" with a lookup entry 2 -> "Female" is sent as "Female". The live list is
        // changed in place, so the form holds values instead of keys afterwards.
        for (FieldDetailsVO fieldDetailsVO : addNewChildDetailsList) {
            if (fieldDetailsVO.getLookUp() != null) {
                for (LookUpVO LookUp : fieldDetailsVO.getLookUp()) {
                    if (LookUp.getKey().equals(fieldDetailsVO.getFieldValue())) {
                        fieldDetailsVO.setFieldValue(LookUp.getValue());
                    }
                }
            }
        }

        // The payload reuses the group the form was built from and carries only the
        // visible fields.
        familyDetailsVO.setFieldDetails(addNewChildDetailsList);
        userRequest.setChildDetails(familyDetailsVO);
        baseUserRequestDetailsConstructionVO(userRequest);

        oParentUserRequest.setUserRequest(userRequest);


        oParentServiceManager.saveChildProfile(oParentUserRequest);
        Log.e("List", "___________addNewChildView________________" + new Gson().toJson(addNewChildDetailsList));
    }

    /**
     * Runs on every resume. The field list is requested each time, and when its response arrives
     * the form is rebuilt from it.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // With an empty cached menu, the menu is fetched and later drawn by the
        // getDashBoardMenuItemsEvent handler. Otherwise the cached menu is drawn at once, with a
        // null response.
        if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))) {
            getNavigationMenuList(userID, centerID, companyID, false);
        } else {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
        }
        getAddNewChildFieldDetails();
    }

    /**
     * Requests the field definitions for the family stored in preferences, using the center and
     * company ids read in onCreate.
     */
    private void getAddNewChildFieldDetails() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();

        userRequest.setCenterId(centerID);
        userRequest.setCompanyId(companyID);
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);

        oParentServiceManager.getAddNewChildFieldDetails(oParentUserRequest);
    }

    /**
     * Only a success status builds the form. A null or unsuccessful response leaves the screen as
     * it was.
     */
    @Subscribe
    public void onEvent(GetAddNewChildFieldDetailsEvent event) {
        if (event.getoParentUserResponse() != null) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus()) {
                FamilyDetailsVO selectedFamilyData = new FamilyDetailsVO();
                // The loop does not stop at the first match, so if several entries have group id
                // 5, the last one is used.
                for (FamilyDetailsVO familyDetails : event.getoParentUserResponse().getChildBasicInfo()) {
                    if (familyDetails.getGroupId() == 5) {//Add Child Group Id is 5
                        selectedFamilyData.setFieldDetails(familyDetails.getFieldDetails());
                        selectedFamilyData.setGroupId(familyDetails.getGroupId());
                        selectedFamilyData.setGroupName(familyDetails.getGroupName());
                    }
                }
                addNewChildrecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                addNewChildrecyclerView.setHasFixedSize(true);
                // The form is built from the add-child group, or from the first group in
                // childBasicInfo when that group is absent. An empty list throws here.
                familyDetailsVO = selectedFamilyData.getFieldDetails() != null ? selectedFamilyData : event.getoParentUserResponse().getChildBasicInfo().get(0);
                addNewChildDetailsList = new ArrayList<>();
                // Hidden fields are left out, so they are neither shown nor sent. Positions in
                // later events count visible fields only.
                for (FieldDetailsVO userDetails : familyDetailsVO.getFieldDetails()) {
                    if ((userDetails.isVisible())) {
                        addNewChildDetailsList.add(userDetails);
                    }
                }
                Log.e("List", "___________finalFieldDetailsListINEventBus________________" + new Gson().toJson(addNewChildDetailsList));
                parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(AddNewChildActivity.this, addNewChildDetailsList, null, false);
                addNewChildrecyclerView.setAdapter(parentComponentViewCreationAdapter);

            }

        }
    }

    /**
     * Stores the chosen key at the event's position, then gives the whole form a new adapter so
     * every row is bound again with the new value.
     */
    @Subscribe
    public void onEvent(UpdateDynamicRadioButtonViewEvent event) {
        addNewChildDetailsList.get(event.getPosition()).setFieldValue(event.getSelectedKey());

        Log.e("List", "___________finalFieldDetailsListINEventBus________________" + new Gson().toJson(addNewChildDetailsList));

        FieldsVisibleList = new ArrayList<>();

        if (addNewChildDetailsList != null) {

            for (FieldDetailsVO fieldDetails : addNewChildDetailsList) {
                if ((fieldDetails.isVisible())) {
                    FieldsVisibleList.add(fieldDetails);
                }
            }

            // A fresh adapter replaces the old one instead of being notified, so every row
            // redraws.
            parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(AddNewChildActivity.this, addNewChildDetailsList, null, false);

            addNewChildrecyclerView.setAdapter(parentComponentViewCreationAdapter);

        }


    }

    /**
     * Applies a pick from a field's bottom sheet to the form and redraws that row.
     */
    @Subscribe
    public void onEvent(BottomSheetSelectEvent event) {
        if (event.getBottomSheetDialog() != null) {
            event.getBottomSheetDialog().dismiss();
        }
        // getBottomSheetUpdatedEvent returns a holder whose final list replaces
        // addNewChildDetailsList. The existing adapter takes that list, and only the clicked row
        // is redrawn, so the adapter must already exist.
        addNewChildDetailsList = getBottomSheetUpdatedEvent(addNewChildDetailsList, null, event.getFieldKey(), event.getLookUpVO(), event.getComponentId(), event.getFieldId(), "", false).getFinalFieldDetailsList();
        parentComponentViewCreationAdapter.updateParentComponentViewCreation(this, addNewChildDetailsList, false, false, false);
        parentComponentViewCreationAdapter.notifyItemChanged(event.getmPosition());
    }

    /**
     * Opens the picker set to the field's current date, or to today when the field is empty. It
     * also remembers which field the picked date belongs to.
     */
    @Subscribe
    public void onEvent(DatePickerSheetEvent event) throws ParseException {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        SimpleDateFormat sdfOutPut = new SimpleDateFormat("MM/dd/yyyy");
        datePickerSelectionPosition = event.getPosition();
        componentId = event.getComponentId();
        fromDateViewHeaderValue = event.getDateValue();

        if (!OParentUtility.isEmpty(event.getDateValue())) {
            // Dates not already in MM/dd/yyyy are converted by newformat so the parse below can
            // read them. A value such as "03/15/2020" is used as it is.
            if (!OParentDateUtility.isSameDateFormat("MM/dd/yyyy", event.getDateValue())) {
                childDateOfBirth = OParentDateUtility.newformat(event.getDateValue());
            } else {
                childDateOfBirth = event.getDateValue();
            }
        } else {
            childDateOfBirth = sdfOutPut.format(new Date());
        }

        try {
            date = sdfOutPut.parse(childDateOfBirth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar mcurrentDate = new GregorianCalendar();
        mcurrentDate.setTime(date);

        int mYear = mcurrentDate.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March gives 2. onDateSet receives the month back in
        // that same form.
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        showDate(mYear, mMonth, mDay, R.style.DatePickerSpinner, childDateOfBirth, this, 150);

    }

    /**
     * Writes the picked date into the field remembered in componentId, formatted as MM/dd/yyyy,
     * then rebuilds the form. For example, year 2020, month 2 and day 15 become "03/15/2020".
     */
    @Override
    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
        // Starts from the current time and replaces only the date parts. The time of day is
        // dropped by the output format.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, selectedYear);
        cal.set(Calendar.MONTH, selectedMonth);
        cal.set(Calendar.DAY_OF_MONTH, selectedDay);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

        addNewChildDetailsList = getBottomSheetUpdatedEvent(addNewChildDetailsList, null, sdf.format(cal.getTime()), null, componentId, 0, fromDateViewHeaderValue, false).getFinalFieldDetailsList();
        parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(AddNewChildActivity.this, addNewChildDetailsList, null, false);
        addNewChildrecyclerView.setAdapter(parentComponentViewCreationAdapter);
    }

    /**
     * Draws the drawer menu from a fresh menu response, but only when it reports success.
     */
    @Subscribe
    @Override
    public void onEvent(getDashBoardMenuItemsEvent event) {
        if (event.getoParentMenuResponse() != null) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentMenuResponse().getResponseStatus().getStatus()) {
                loadMenu(mRecyclerView, Drawer, drawerToolbar, event.getoParentMenuResponse());
            }
        }
    }

    /**
     * Handles three outcomes. A success status posts a confirmation. Field-level validation errors
     * are marked on the form. Any other result, including a null response, posts an error dialog
     * with the server's code and message.
     */
    @Subscribe
    public void onEvent(SaveChildProfileEvent event) {
        if (event.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new ConfirmationDialogEvent(getResources().getString(R.string.child_created_success_txt), OParentResponseConstants.STATUS_SUCCESS.getValue(), false, false, false));
        } else if (event.getoParentUserResponse() != null && event.getoParentUserResponse().getValidation().getFieldValidation() != null && event.getoParentUserResponse().getValidation().getFieldValidation().size() > 0) {
            showTSnackbar(getServerErrorMessage(event.getoParentUserResponse()));
            fieldDetail = new ArrayList<>();
            // apiValidation applies the server's field errors to the current list. Unlike the
            // other adapter builds, this one passes the group and true instead of null and false.
            fieldDetail=apiValidation(addNewChildDetailsList, event.getoParentUserResponse().getValidation().getFieldValidation());
            parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(AddNewChildActivity.this, fieldDetail, familyDetailsVO, true);
            addNewChildrecyclerView.setAdapter(parentComponentViewCreationAdapter);
        } else {
            String apiErrorMessage = getServerErrorMessage(event.getoParentUserResponse());
            int code = getServerErrorStatus(event.getoParentUserResponse());
            EventBus.getDefault().post(new ErrorDialogEvent(code, apiErrorMessage));
        }
    }

    /**
     * Clears the cached menu so the check in onResume fetches it again, then opens the dashboard
     * feed.
     */
    @Subscribe
    public void onEvent(ConfirmationClickedEvent event) {
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("NAVIGATION_SIDE_MENU_LIST", "");
        startActivity(new Intent(this, HomeDashboardFeedActivity.class));
    }


}
