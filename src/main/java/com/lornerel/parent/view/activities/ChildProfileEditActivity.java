/*
 * Shows an editable form for one child profile or contact record, built from the field list of the
 * family details object passed in, and sends the edits to the server. onCreate reads the record
 * and the mode flags from the intent, and onResume builds the visible field list and the list
 * adapter. Bus events from bottom sheets, date pickers and radio groups write choices back into
 * the field list and refresh rows. Saving validates the visible fields, swaps lookup keys for
 * their display values and sends the request; the reply event restores the keys and shows success,
 * field errors or an error dialog.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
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
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.BottomSheetSelectEvent;
import com.lornerel.parent.view.event.DatePickerSheetEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SaveChildProfileEvent;
import com.lornerel.parent.view.event.SetHealthInfoEditEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.event.UpdateDynamicRadioButtonViewEvent;
import com.lornerel.parent.view.presenter.ParentComponentViewCreationAdapter;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Class Name: ChildProfileEditActivity
 * <p>
 * Description: This activity to edit the childprofile
 */

public class ChildProfileEditActivity extends EventedBasedAppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Created once in constructChildViews and replaced only when the server returns field
     * validation errors.
     */
    ParentComponentViewCreationAdapter parentComponentViewCreationAdapter;
    @BindView(R.id.child_edit_profile_dynamic_recycler_view)
    RecyclerView childEditProfileRecyclerView;
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.save_child_profile)
    LinearLayoutCompat saveChildProfileView;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    FamilyDetailsVO familyDetailsVO = new FamilyDetailsVO();
    FieldDetailsVO fieldDetailsVO = new FieldDetailsVO();
    /**
     * Result of the last bottom-sheet or date update; it starts null and is fed back in on the
     * next update.
     */
    ArrayList<FieldDetailsVO> finalFieldDetailsList = null;
    /**
     * Raw date text, row position and component id saved from the last date-picker request, so
     * onDateSet can apply the picked date to the same field.
     */
    private String fromDateViewHeaderValue;
    private int datePickerSelectionPosition = 0,componentId = 0;
    /**
     * childDateOfBirth holds the picker's start date, normalised to MM/dd/yyyy.
     */
    private String personID,childDateOfBirth = null,childFirstName;
    ArrayList<FieldDetailsVO> fieldDetailsList = null;
    private int childId = 0;
    private String editTitleTxt = "";
    private boolean isEditContactInfo = false;
    private boolean isPaymentInfo = false;
    private boolean isNewContact = false;
    private boolean isChildDobEdit = false;
    private int contactInfoPostion = 0;
    private ArrayList<FamilyDetailsVO> contactDetailsList;
    private Boolean isEditHealthInfo,isEditHealthInfoHeaderText;
    /**
     * Visible fields only, rebuilt on each resume; validation and server error mapping work on
     * this list, not on the full field list.
     */
    ArrayList<FieldDetailsVO> fieldDetaill = null;
    /**
     * Original lookup keys of fields whose values were swapped for display values before a save.
     * The map is keyed by object identity, so two equal field objects stay separate, and it is
     * emptied when the save reply arrives.
     */
    private final Map<FieldDetailsVO, String> sentLookUpKeys = new IdentityHashMap<>();
    /**
     * Person Id field appended on the last contact save, kept so the next save can remove it
     * before adding a fresh one.
     */
    private FieldDetailsVO addedPersonIdField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_profile_edit_layout);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Replaces the default empty record with the one passed in, so every later step edits the
        // passed record.
        familyDetailsVO = (FamilyDetailsVO) getIntent().getExtras().get("familyDetailsVO");
        childFirstName = getIntent().getStringExtra("childFirstName");
        editTitleTxt = getIntent().getStringExtra("editTitleTxt");
        isEditHealthInfo = getIntent().getBooleanExtra("healthinfo",false);
        isEditHealthInfoHeaderText = getIntent().getBooleanExtra("editHealthInfoHeaderText",false);
        // The health-info header flag takes priority over any passed title text.
        if (isEditHealthInfoHeaderText) {
            activityTitle.setText(getString(R.string.Edit_Health_Info));
        } else{
            activityTitle.setText(editTitleTxt);
        }
        childId = getIntent().getIntExtra("childId", 0);
        OParentApplication.get(this).applicationComponent(this).inject(this);
        isEditContactInfo = getIntent().getBooleanExtra("isContactInfo", false);
        isPaymentInfo = getIntent().getBooleanExtra("isPaymentInfo", false);
        isNewContact = getIntent().getBooleanExtra("isNewContact", false);
        isChildDobEdit = getIntent().getBooleanExtra("isChildDobEdit", false);
        personID = getIntent().getStringExtra("personId");


        // Copies the group id, group name and the add-new and editable flags from the contact list
        // onto the record; each pass overwrites the previous one, so the values of the last list
        // entry remain.
        if (isEditContactInfo) {
            contactInfoPostion = getIntent().getIntExtra("ContactInfoposition", 0);
            contactDetailsList = new ArrayList<>();
            contactDetailsList = (ArrayList<FamilyDetailsVO>) getIntent().getExtras().get("contactInfoList");
            for (FamilyDetailsVO familyDetail : contactDetailsList) {
                familyDetailsVO.setGroupId(familyDetail.getGroupId());
                familyDetailsVO.setGroupName(familyDetail.getGroupName());
                familyDetailsVO.setAddNewEnable(familyDetail.isAddNewEnableIsAddNewEnable());
                familyDetailsVO.setEditable(familyDetail.isEditable());
            }
        }

        // For a new contact the list holds only the record itself, so the loop runs once and swaps
        // the record's fields for those of the first add-new template, which becomes the blank
        // form.
        if (isNewContact) {
            contactDetailsList = new ArrayList<>();
            contactDetailsList.add(familyDetailsVO);
            for (FamilyDetailsVO familyDetail : contactDetailsList) {
                familyDetailsVO.setFieldDetails(familyDetail.getAddNewFields().get(0).getFieldDetails());
                familyDetailsVO.setGroupId(familyDetail.getGroupId());
                familyDetailsVO.setGroupName(familyDetail.getGroupName());
                familyDetailsVO.setAddNewEnable(familyDetail.isAddNewEnableIsAddNewEnable());
                familyDetailsVO.setEditable(familyDetail.isEditable());
            }
        }

        saveChildProfileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The health-info event is posted before validation runs; only a valid
                // visible-field list leads to a save.
                EventBus.getDefault().post(new SetHealthInfoEditEvent());
                if (validate(fieldDetaill,fieldDetaill,parentComponentViewCreationAdapter,childEditProfileRecyclerView))
                    saveChildProfile();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the visible list is rebuilt each time the activity returns to
        // the front.
        constructChildViews();
    }

    /**
     * @method used to Construct Child Views
     */
    private void constructChildViews() {

        // Keeps only visible fields, so hidden ones are neither shown nor validated.
        fieldDetaill = new ArrayList<>();
        for (FieldDetailsVO fieldDetail : familyDetailsVO.getFieldDetails()) {
            if (fieldDetail.isVisible()) {
                fieldDetaill.add(fieldDetail);
            }
        }

        // With no visible fields the save button is hidden but keeps its layout space.
        if (fieldDetaill != null && fieldDetaill.size() > 0) {
            saveChildProfileView.setVisibility(View.VISIBLE);
        } else {
            saveChildProfileView.setVisibility(View.INVISIBLE);
        }

        // The adapter is built only once; later resumes refresh fieldDetaill but leave the adapter
        // with the list it was first given.
        if (parentComponentViewCreationAdapter == null) {
            childEditProfileRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            childEditProfileRecyclerView.setHasFixedSize(true);
            parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(ChildProfileEditActivity.this, fieldDetaill,familyDetailsVO,false);
            childEditProfileRecyclerView.setAdapter(parentComponentViewCreationAdapter);
        }
    }

    /**
     * @param bottomSheetSelectEvent
     * @method used to Bottom Sheet Select Event
     */
    @Subscribe
    public void onEvent(BottomSheetSelectEvent bottomSheetSelectEvent) {
        // Dismisses the sheet if the event carries one, then applies the chosen lookup to the full
        // field list and redraws only the row the event names.
        if (bottomSheetSelectEvent.getBottomSheetDialog() != null) {
            bottomSheetSelectEvent.getBottomSheetDialog().dismiss();
        }
        fieldDetailsList = familyDetailsVO.getFieldDetails();
        finalFieldDetailsList = getBottomSheetUpdatedEvent(fieldDetailsList, finalFieldDetailsList, bottomSheetSelectEvent.getFieldKey(), bottomSheetSelectEvent.getLookUpVO(), bottomSheetSelectEvent.getComponentId(), bottomSheetSelectEvent.getFieldId(),"",false).getFinalFieldDetailsList();
        parentComponentViewCreationAdapter.updateParentComponentViewCreation(this, finalFieldDetailsList,false,false, false);
        parentComponentViewCreationAdapter.notifyItemChanged(bottomSheetSelectEvent.getmPosition());
    }

    /**
     * @param datePickerSheetEvent
     * @throws ParseException
     * @method used to Date Picker Sheet Event
     */
    @Subscribe
    public void onEvent(DatePickerSheetEvent datePickerSheetEvent) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        SimpleDateFormat df=new SimpleDateFormat("MM/dd/yyyy");
        // Saved for onDateSet, which runs later when the user confirms a date and needs to know
        // which field to update.
        datePickerSelectionPosition = datePickerSheetEvent.getPosition();
        componentId = datePickerSheetEvent.getComponentId();
        fromDateViewHeaderValue = datePickerSheetEvent.getDateValue();
        // Normalises the start date to MM/dd/yyyy: text already in that form is used as is, other
        // text is converted, and an empty value falls back to today.
        if(!OParentUtility.isEmpty(datePickerSheetEvent.getDateValue())) {
            if(!OParentDateUtility.isSameDateFormat("MM/dd/yyyy",datePickerSheetEvent.getDateValue())) {
                childDateOfBirth = OParentDateUtility.newformat(datePickerSheetEvent.getDateValue());
            }else{
                childDateOfBirth = datePickerSheetEvent.getDateValue();
            }
        }else {
            childDateOfBirth = df.format(new Date());
        }

        Date myDate = null;
        try {
            myDate = df.parse(childDateOfBirth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar myCalendar = new GregorianCalendar();
        myCalendar.setTime(myDate);
        // Calendar months are zero based, so 03/15/2020 gives year 2020, month 2 and day 15, which
        // the picker takes as its start date.
        int year = myCalendar.get(Calendar.YEAR);
        int month = myCalendar.get(Calendar.MONTH);
        int day = myCalendar.get(Calendar.DAY_OF_MONTH);
        // In date-of-birth mode, a fixed value is passed in place of the event's row position.
        if(isChildDobEdit){
            showDate(year, month, day, R.style.DatePickerSpinner, childDateOfBirth, ChildProfileEditActivity.this, 150);
        }else {
            showDate(year, month, day, R.style.DatePickerSpinner, childDateOfBirth, ChildProfileEditActivity.this, datePickerSheetEvent.getPosition());
        }
    }

    /**
     * @param view
     * @param year
     * @param monthOfYear
     * @param dayOfMonth
     * @method used to Date Set
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // Starts from now and replaces the date parts; the MM/dd/yyyy format drops the time of
        // day, so year 2021, month 0 and day 5 become 01/05/2021.
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.set(Calendar.YEAR, year);
        selectedCalendar.set(Calendar.MONTH, monthOfYear);
        selectedCalendar.set(Calendar.DATE, dayOfMonth);
        SimpleDateFormat df=new SimpleDateFormat("MM/dd/yyyy");
        fieldDetailsList = familyDetailsVO.getFieldDetails();
        // The formatted date goes in the key slot, alongside the component id and raw header text
        // saved by the last date-picker event, so this relies on that event having arrived first.
        finalFieldDetailsList = getBottomSheetUpdatedEvent(fieldDetailsList, finalFieldDetailsList, df.format(selectedCalendar.getTime()), null, componentId,0,fromDateViewHeaderValue,false).getFinalFieldDetailsList();
        parentComponentViewCreationAdapter.updateParentComponentViewCreation(this, finalFieldDetailsList,false,false,false);
        parentComponentViewCreationAdapter.notifyItemChanged(datePickerSelectionPosition);
    }

    /**
     * @method used to Save Child Profile
     */
    private void saveChildProfile() {
        // When offline, a network event is posted and nothing is sent or changed.
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        ArrayList<FamilyDetailsVO> familyMemberUpdate = new ArrayList<>();
        // Centre, user, company, family and child status come from shared preferences; only the
        // child id comes from the intent.
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId(childId);
        userRequest.setChildStatus(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CHILD_STATUS"));
        familyMemberUpdate.add(familyDetailsVO);
        userRequest.setChildDetails(familyDetailsVO);

        // Each field whose value matches a lookup key is sent with that entry's display value
        // instead; for example, a value of 2 with lookup entry (2, Female) goes out as Female. The
        // first original key for each field is recorded so the reply handler can put it back.
        for (FamilyDetailsVO familyMember : familyMemberUpdate) {
            for(FieldDetailsVO fieldDetailsVO : familyMember.getFieldDetails()){
            if(fieldDetailsVO.getLookUp() != null && fieldDetailsVO.getLookUp().size() > 0){
                for(LookUpVO lookUpVO : fieldDetailsVO.getLookUp()){
                    if(fieldDetailsVO.getFieldValue() != null && fieldDetailsVO.getFieldValue().equals(lookUpVO.getKey())){
                        if (!sentLookUpKeys.containsKey(fieldDetailsVO)) {
                            sentLookUpKeys.put(fieldDetailsVO, fieldDetailsVO.getFieldValue());
                        }
                        fieldDetailsVO.setFieldValue(lookUpVO.getValue());
                    }
                }
             }
            }
        }

        // A new contact is saved through the contact path, and the flag stays set for later saves.
        if(isNewContact)
            isEditContactInfo = isNewContact;

        if(isEditContactInfo) {
            // Removes the Person Id field added by an earlier save, so repeated saves send only
            // one such field, then appends a fresh one carrying the intent's person id.
            if (addedPersonIdField != null) {
                familyDetailsVO.getFieldDetails().remove(addedPersonIdField);
            }
            FieldDetailsVO fieldDet = new FieldDetailsVO();
            fieldDet.setFieldValue(personID);
            fieldDet.setFieldName("Person Id");
            familyDetailsVO.getFieldDetails().add(fieldDet);
            addedPersonIdField = fieldDet;
        }

        userRequest.setChildDetails(familyDetailsVO);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);

        // Until a SaveChildProfileEvent arrives, the swapped fields hold display values rather
        // than their keys.
        oParentServiceManager.saveChildProfile(oParentUserRequest);
    }

    /**
     * @param saveChildProfileEvent
     * @method to SaveChildProfileEvent
     */
    @Subscribe
    public void onEvent(SaveChildProfileEvent saveChildProfileEvent) {
        // Puts every swapped key back before checking the outcome, so both success and failure
        // leave the fields holding keys for the next save.
        for (Map.Entry<FieldDetailsVO, String> sentLookUpKey : sentLookUpKeys.entrySet()) {
            sentLookUpKey.getKey().setFieldValue(sentLookUpKey.getValue());
        }
        sentLookUpKeys.clear();
        // Success posts a record-updated message. A reply with field validation errors shows the
        // server message and rebuilds the list with the errors mapped onto the visible fields. Any
        // other reply posts an error dialog, and a null reply does nothing more.
        if (saveChildProfileEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == saveChildProfileEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(saveChildProfileEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus(), this.getResources().getString(R.string.record_updated_txt), true));
        } else if (saveChildProfileEvent.getoParentUserResponse() != null) {
        if(saveChildProfileEvent.getoParentUserResponse().getValidation().getFieldValidation() != null) {
                showTSnackbar(getServerErrorMessage(saveChildProfileEvent.getoParentUserResponse()));
                fieldDetailsList = new ArrayList<>();
                fieldDetailsList = apiValidation(fieldDetaill,saveChildProfileEvent.getoParentUserResponse().getValidation().getFieldValidation());
                // A new adapter, built with its last flag set to true, replaces the one made in
                // constructChildViews.
                parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(this, fieldDetailsList,familyDetailsVO,true);
                childEditProfileRecyclerView.setAdapter(parentComponentViewCreationAdapter);
        }else {
                String serverErrorMessage = getServerErrorMessage(saveChildProfileEvent.getoParentUserResponse());
                int serverErrorType = getServerErrorStatus(saveChildProfileEvent.getoParentUserResponse());
                EventBus.getDefault().post(new ErrorDialogEvent(serverErrorType, serverErrorMessage));
            }
        }
    }

    /**
     * @param updateDynamicRadioButtonViewEvent
     * @method used to update Dynamic RadioButton View Event
     */
    @Subscribe
    public void onEvent(UpdateDynamicRadioButtonViewEvent updateDynamicRadioButtonViewEvent) {
        // The event position indexes the full field list, not the visible one, and the whole list
        // is redrawn afterwards.
        familyDetailsVO.getFieldDetails().get(updateDynamicRadioButtonViewEvent.getPosition()).setFieldValue(updateDynamicRadioButtonViewEvent.getSelectedKey());
        Log.e("List","___________finalFieldDetailsListINEventBus________________"+new Gson().toJson(familyDetailsVO.getFieldDetails()));
        parentComponentViewCreationAdapter.updateParentComponentViewCreation(this, familyDetailsVO.getFieldDetails(), false,false, false);
        parentComponentViewCreationAdapter.notifyDataSetChanged();
    }

    /**
     * @method to OnBackPressed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity and hides the keyboard from any focused view; the superclass
        // result is returned either way.
        if (item.getItemId() == android.R.id.home) {
            finish();
            if (getCurrentFocus() != null) {
                hideInputKeyBoard(getCurrentFocus());
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
