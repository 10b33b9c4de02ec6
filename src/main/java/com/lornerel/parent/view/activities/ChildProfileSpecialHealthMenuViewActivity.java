/*
 * Shows a child's special health menu list and, when a group is chosen, a modal dialog of dynamic
 * form fields for that group, with the requests and replies passing through EventBus subscribers.
 * onResume asks the injected service manager for the menu, and the
 * GetChildSpecialHealthInformationEvent handler fills the list. A SetSpecialHealthInfoEvent stores
 * the group name and requests the group's details, and the group reply builds the dialog and
 * splits the response groups into the main field list and two medication templates. Radio,
 * bottom-sheet and date events then rebuild those lists and adapters, and Save validates and sends
 * one of three save requests whose result events show success or errors. Most handlers read
 * healthInfoResponse, healthInfoPackage and the dialog view fields, so they depend on the group
 * reply having arrived first.
 */
package com.lornerel.parent.view.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.BottomSheetCommonResponseVO;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.FieldValuesVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.BottomSheetSelectEvent;
import com.lornerel.parent.view.event.DatePickerSheetEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetChildSpecialHealthGroupInformationEvent;
import com.lornerel.parent.view.event.GetChildSpecialHealthInformationEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SaveChildProfileEvent;
import com.lornerel.parent.view.event.SetChildDietDetailsEvent;
import com.lornerel.parent.view.event.SetChildSpecialHealthMedicationEvent;
import com.lornerel.parent.view.event.SetSpecialHealthInfoEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.event.UpdateDynamicRadioButtonViewEvent;
import com.lornerel.parent.view.presenter.ChildProfileSpecialHealthMenuAdapter;
import com.lornerel.parent.view.presenter.ParentComponentViewAdapter;
import com.lornerel.parent.view.presenter.ParentMedicationViewAdapter;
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

/**
 * Implements OnDateSetListener because onDateSet is the callback of the spinner date dialog, which
 * is opened by passing this activity to showDate in the DatePickerSheetEvent handler.
 */
public class ChildProfileSpecialHealthMenuViewActivity extends EventedBasedAppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Filled by the inject call in onCreate; onResume runs after onCreate, so the field is set
     * before the first request goes out through it.
     */
    @Inject
    OParentServiceManager oParentServiceManager;

    /**
     * Installed as the support action bar in onCreate; its up arrow reaches onOptionsItemSelected
     * as android.R.id.home.
     */
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    /**
     * Holds the menu of special health groups; its adapter is created on the first successful list
     * reply and only updated after that.
     */
    @BindView(R.id.child_profile_menu_recycler_view)
    RecyclerView childProfileMenuRecyclerView;
    @BindView(R.id.menu_header)
    CommonTextHeavy menuHeaderView;
    @BindView(R.id.menu_edit_view)
    ImageView menuEditView;
    /**
     * Read from the "childId" intent extra, defaulting to 0 when the extra is absent, and sent as
     * the child id in every request this screen builds.
     */
    private int childId;
    /**
     * Shown as the activity title and used as the prefix of the dialog header text.
     */
    private String childName;
    /**
     * Null until the first successful list reply; later replies update it in place and notify it
     * instead of creating a new adapter.
     */
    private ChildProfileSpecialHealthMenuAdapter childProfileHealthMenuAdapter;
    private String menuHeaderName;
    private int menuId;
    /**
     * Copied from SetSpecialHealthInfoEvent before the group request goes out, so the group reply
     * handler can put it in the dialog header.
     */
    private String groupName;
    /**
     * Replaced on each successful group reply; close and successful saves only hide it, so the
     * view fields below keep pointing at its views until the next group reply.
     */
    Dialog childrenSpecialHealthInfoDialog;
    private RecyclerView componentRecyclerView;
    private LinearLayoutCompat closePopupview;
    private CommonTextMedium popupHeaderText;
    private MaterialRippleLayout saveHealthInfo;
    /**
     * Adapter of the main field list; the radio and date handlers replace it, while the
     * bottom-sheet and one date branch update the existing instance in place.
     */
    private ParentComponentViewAdapter parentComponentViewCreationAdapter;
    /**
     * Adapter of the medication rows; renderMedicationAdapter, addNewFields and the group 17
     * bottom-sheet branch each create a new one.
     */
    private ParentMedicationViewAdapter parentMedicationViewAdapter;
    /**
     * Receives the list that getBottomSheetUpdatedEvent returns, which is then pushed into the
     * main adapter.
     */
    private ArrayList finalFieldDetailsList = null;
    /**
     * add_medication_view is made VISIBLE or INVISIBLE and medicationlayout_view VISIBLE or GONE,
     * always as a pair, depending on whether a group 17 selection matched.
     */
    LinearLayoutCompat add_medication_view, medicationlayout_view;
    CommonTextMedium popupErrorview;
    /**
     * Position carried by the last DatePickerSheetEvent; onDateSet uses it as an index into
     * healthInfoPackage's field details.
     */
    private int datePickerSelectionPosition = 0;
    private int componentId = 0;
    private RecyclerView componentMedicateRecyclerView;
    /**
     * Holds the MM/dd/yyyy string the date picker opens on, taken from the event's date value or
     * today's date.
     */
    private String childDateOfBirth = null;
    /**
     * The group currently being edited; many handlers reassign it, and it is what save validation
     * reads and what saveChildProfile sends.
     */
    FamilyDetailsVO healthInfoPackage = null;
    /**
     * Fields shown by the main dialog list, rebuilt from scratch by the group, radio, bottom-sheet
     * and date handlers.
     */
    ArrayList<FieldDetailsVO> renderFieldList = null;
    /**
     * Field templates of the group 7 and group 11 tabs; addNewFields clones the first element of
     * whichever one the active tab selects.
     */
    ArrayList<FieldDetailsVO> renderMedicationFieldList = null;
    ArrayList<FieldDetailsVO> renderOtherMedicationFieldList = null;
    ArrayList<FieldDetailsVO> renderFieldValueList = null;
    /**
     * Every group returned by the group reply; each handler scans it by group id, and the
     * medication and diet saves send all of it.
     */
    ArrayList<FamilyDetailsVO> healthInfoResponse = null;
    RelativeLayout dialogue_loader_layout;
    RadioButton medicationRadioBtn, other_medicationRadioBtn;
    /**
     * True for the medication tab and false for the other tab; it picks the template addNewFields
     * clones and the field id and type that getDataCloned stamps on the clone.
     */
    boolean isMedicationNewFieldView = true;
    /**
     * Stays true for ten seconds after an add tap; during that time the bottom-sheet and date
     * results scroll the medication list to its end.
     */
    boolean isScrollDown = false;
    /**
     * Set when a group 7 is present in the group reply and cleared after a successful medication
     * save; onDateSet uses it to choose between the medication branch and the main-list branch.
     */
    boolean isSelectDatePic = false;
    /**
     * Chooses between the medication_err and medication_other_err texts when the group 17 save
     * fails validation; the two tab click listeners set it.
     */
    private boolean isMedicateOtherValidateError = true;
    /**
     * The visibility-filtered list most recently handed to an adapter.
     */
    ArrayList<FieldDetailsVO> FieldsVisibleList = null;
    /**
     * Passed as the last argument of validateMedicate for group 10; it becomes true once the group
     * 10 branch of onDateSet has written a date.
     */
    boolean isValidateIFSD = false;

    /**
     * The order matters: the layout is inflated before views are bound, the toolbar is installed
     * before the action bar is configured, and injection happens before onResume needs the service
     * manager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_profile_menu_view_activity);
        // ButterKnife looks up the annotated ids in the layout inflated just above, so the bind
        // must come after setContentView.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        // getSupportActionBar returns the toolbar installed on the previous line; the home arrow
        // is shown and the default title hidden because activityTitle shows the child name
        // instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Populates oParentServiceManager through the application's component.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        menuHeaderView.setTextSize(20);
        menuHeaderView.setText("Special Health Info");
        childName = getIntent().getStringExtra("childName");
        activityTitle.setText(childName);
        // Missing int extras fall back to 0.
        childId = getIntent().getIntExtra("childId", 0);
        menuId = getIntent().getIntExtra("menuId", 0);
        menuHeaderName = getIntent().getStringExtra("menuHeader");
    }

    /**
     * Reloads the menu every time the activity resumes, so the list is fetched again after
     * returning from another screen as well as on first start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetChildSpecialHealthInformation();
    }

    /**
     * Builds a request from the stored center, company and family ids plus childId;
     * baseUserRequestDetailsConstructionVO adds the shared base details before the request is
     * wrapped and handed to the service manager. The successful save handlers call this again to
     * refresh the list.
     */
    private void GetChildSpecialHealthInformation() {
        OParentUserRequest OParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId(childId);
        baseUserRequestDetailsConstructionVO(userRequest);
        OParentUserRequest.setUserRequest(userRequest);
        /*From OParentServiceManager Using Bus event Reciver*/
        oParentServiceManager.GetChildSpecialHealthInformation(OParentUserRequest);
    }

    /**
     * Acts only on a reply with success status and a non-empty health info list; any other reply
     * leaves the list unchanged and shows nothing.
     */
    @Subscribe
    public void onEvent(GetChildSpecialHealthInformationEvent getChildSpecialHealthInformationEvent) {
        if (getChildSpecialHealthInformationEvent.getoParentUserResponse() != null &&
                OParentResponseConstants.STATUS_SUCCESS.getValue() == getChildSpecialHealthInformationEvent.getoParentUserResponse().getResponseStatus().getStatus() &&
                getChildSpecialHealthInformationEvent.getoParentUserResponse().getHealthInfo() != null && getChildSpecialHealthInformationEvent.getoParentUserResponse().getHealthInfo().size() > 0) {
            // The layout manager is set on every successful reply, not only the first one.
            childProfileMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            childProfileMenuRecyclerView.setHasFixedSize(true);
            if (childProfileHealthMenuAdapter == null) {
                childProfileHealthMenuAdapter = new ChildProfileSpecialHealthMenuAdapter(getApplicationContext(), getChildSpecialHealthInformationEvent.getoParentUserResponse().getHealthInfo());
                childProfileMenuRecyclerView.setAdapter(childProfileHealthMenuAdapter);
            } else {
                childProfileHealthMenuAdapter.UpdateChildProfileSpecialHealthMenuAdapter(getChildSpecialHealthInformationEvent.getoParentUserResponse().getHealthInfo());
                childProfileHealthMenuAdapter.notifyDataSetChanged();
            }
            // Logs the whole health info list as JSON at error level.
            Log.e("List", "___________finalFieldDetailsListINEventBus________________" + new Gson().toJson(getChildSpecialHealthInformationEvent.getoParentUserResponse().getHealthInfo()));
        }
    }

    /**
     * Requests the details of the group carried by the event, adding its group id to the usual
     * center, company, family and child ids; the reply is handled by the
     * GetChildSpecialHealthGroupInformationEvent subscriber.
     */
    @Subscribe
    public void onEvent(SetSpecialHealthInfoEvent setSpecialHealthInfoEvent) {
        groupName = setSpecialHealthInfoEvent.getGroupName();
        OParentUserRequest OParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId(childId);
        userRequest.setGroupId(setSpecialHealthInfoEvent.getFamilyDetail().getGroupId());
        baseUserRequestDetailsConstructionVO(userRequest);
        OParentUserRequest.setUserRequest(userRequest);
        /*From OParentServiceManager Using Bus event Reciver*/
        oParentServiceManager.GetChildspecialhealthGroupInformation(OParentUserRequest);
    }

    /**
     * Acts only on a success status; an unsuccessful reply leaves any earlier dialog and its state
     * untouched.
     */
    @Subscribe
    public void onEvent(GetChildSpecialHealthGroupInformationEvent getChildSpecialHealthGroupInformationEvent) {
        if (getChildSpecialHealthGroupInformationEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getChildSpecialHealthGroupInformationEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            // A new dialog is built on every successful group response and replaces all view
            // references held in fields; an earlier dialog is dismissed first.
            if (childrenSpecialHealthInfoDialog != null) {
                childrenSpecialHealthInfoDialog.dismiss();
            }
            childrenSpecialHealthInfoDialog = new Dialog(ChildProfileSpecialHealthMenuViewActivity.this);
            childrenSpecialHealthInfoDialog.setContentView(R.layout.special_health_info_popupview);
            childrenSpecialHealthInfoDialog.setCancelable(false);
            childrenSpecialHealthInfoDialog.setCanceledOnTouchOutside(false);
            // These lookups must follow setContentView on the new dialog, because they search its
            // inflated layout.
            dialogue_loader_layout = (RelativeLayout) childrenSpecialHealthInfoDialog.findViewById(R.id.dialog_loader);
            componentRecyclerView = (RecyclerView) childrenSpecialHealthInfoDialog.findViewById(R.id.component_recycler_view);
            closePopupview = (LinearLayoutCompat) childrenSpecialHealthInfoDialog.findViewById(R.id.close_button_layout_popup);
            popupHeaderText = (CommonTextMedium) childrenSpecialHealthInfoDialog.findViewById(R.id.popup_header_text);

            saveHealthInfo = (MaterialRippleLayout) childrenSpecialHealthInfoDialog.findViewById(R.id.setinfo_section);
            add_medication_view = childrenSpecialHealthInfoDialog.findViewById(R.id.addmedication_view);
            popupErrorview = childrenSpecialHealthInfoDialog.findViewById(R.id.popup_error_msg);
            medicationlayout_view = childrenSpecialHealthInfoDialog.findViewById(R.id.medicationview_layout);
            componentMedicateRecyclerView = childrenSpecialHealthInfoDialog.findViewById(R.id.medicate_recycler_view);
            medicationRadioBtn = childrenSpecialHealthInfoDialog.findViewById(R.id.medication_tab);
            other_medicationRadioBtn = childrenSpecialHealthInfoDialog.findViewById(R.id.other_tab);
            componentRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // Stores 1 under IS_DATE_PICKER_NEEDED; the group 10 branch of onDateSet runs only
            // when it reads 0, so after this line that branch is skipped until something else
            // stores 0.
            OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("IS_DATE_PICKER_NEEDED",1);
            componentRecyclerView.setHasFixedSize(true);
            // Header is "childName- groupName" by default; a group 7 in the reply overwrites it
            // with the child name, a space and that group's own name.
            popupHeaderText.setText(childName + "- " + groupName);
            medicationlayout_view.setVisibility(View.GONE);
            childrenSpecialHealthInfoDialog.show();
            add_medication_view.setVisibility(View.INVISIBLE);
            // Makes the save button of the new dialog clickable, enabled and fully opaque.
            enableSaveAction();
            // Per-reply state is reset here, so nothing rendered for an earlier group leaks into
            // this dialog.
            healthInfoResponse = getChildSpecialHealthGroupInformationEvent.getoParentUserResponse().getHealthInfo();
            healthInfoPackage = new FamilyDetailsVO();
            renderFieldList = new ArrayList<>();
            renderMedicationFieldList = new ArrayList<>();
            renderOtherMedicationFieldList = new ArrayList<>();
            isSelectDatePic = false;
            // Every lookup match first resets this to false and only a group 17 match sets it
            // back, so it ends true only when the last matched lookup belonged to group 17.
            boolean isRenderMedication = false;
            // Groups 17, 6, 10 and 8 feed the main list, group 7 supplies the medication template
            // and group 11 the other-medication template; other ids are skipped here, though group
            // 18 can still be pulled in through group 8.
            for (FamilyDetailsVO familyDetailsVO : healthInfoResponse) {
                // healthInfoPackage ends up as the last group in response order among 17, 6, 10, 8
                // and 7; for example, a reply listing group 6 then group 7 leaves it on group 7.
                if (familyDetailsVO.getGroupId() == 17 || familyDetailsVO.getGroupId() == 6 || familyDetailsVO.getGroupId() == 10 || familyDetailsVO.getGroupId() == 8) {
                    healthInfoPackage = new FamilyDetailsVO();
                    healthInfoPackage = familyDetailsVO;
                    // Only visible fields are added; the sub-fields of a matching lookup follow
                    // directly after their parent field.
                    for (FieldDetailsVO fieldDetailsVO : familyDetailsVO.getFieldDetails()) {
                        if (fieldDetailsVO.isVisible()) {
                            renderFieldList.add(fieldDetailsVO);
                            if (fieldDetailsVO.getLookUp() != null && fieldDetailsVO.getLookUp().size() > 0) {
                                for (LookUpVO lookUpVO : fieldDetailsVO.getLookUp()) {
                                    // The field's current value is compared with each lookup key;
                                    // with a value K and lookups K and L, the sub-fields of K are
                                    // added and L is skipped.
                                    if (fieldDetailsVO.getFieldValue().equals(lookUpVO.getKey())) {
                                        isRenderMedication = false;
                                        if (familyDetailsVO.getGroupId() == 17) {
                                            isRenderMedication = true;
                                        }

                                        if (lookUpVO.getFieldValues() != null && lookUpVO.getFieldValues().size() > 0) {
                                            for (FieldValuesVO fieldValuesVO : lookUpVO.getFieldValues()) {
                                                renderFieldList.add(SetFieldDetailsVOValue(fieldValuesVO, fieldDetailsVO));
                                            }
                                        }
                                        // For group 8, each group 18 whose groupdependencyFieldId
                                        // equals the matched lookup's value contributes all of its
                                        // fields, without any visibility check.
                                        if (familyDetailsVO.getGroupId() == 8) {
                                            for (FamilyDetailsVO familyDetailsVO1 : healthInfoResponse) {
                                                if (familyDetailsVO1.getGroupId() == 18 && lookUpVO.getValue().equals(familyDetailsVO1.getGroupdependencyFieldId())) {
                                                    if (familyDetailsVO1.getFieldDetails() != null) {
                                                        for (FieldDetailsVO fieldDetailsVO1 : familyDetailsVO1.getFieldDetails()) {
                                                            renderFieldList.add(fieldDetailsVO1);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // A lookup whose key differs from the field value is
                                        // skipped and scanning goes on, so a match anywhere in
                                        // the lookups is processed.
                                        medicationlayout_view.setVisibility(View.GONE);
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                } else if (familyDetailsVO.getGroupId() == 7) {
                    healthInfoPackage = new FamilyDetailsVO();
                    healthInfoPackage = familyDetailsVO;
                    popupHeaderText.setText(childName + " " + familyDetailsVO.getGroupName());
                    isSelectDatePic = true;
                    renderMedicationFieldList = familyDetailsVO.getFieldDetails();
                } else if (familyDetailsVO.getGroupId() == 11) {
                    renderOtherMedicationFieldList = familyDetailsVO.getFieldDetails();
                }
            }
            // Applies the result of the scan above to the pair of medication views.
            if (isRenderMedication) {
                add_medication_view.setVisibility(View.VISIBLE);
                medicationlayout_view.setVisibility(View.VISIBLE);
            } else {
                add_medication_view.setVisibility(View.INVISIBLE);
                medicationlayout_view.setVisibility(View.GONE);
            }
            // Points healthInfoPackage at the group 7 entry (the last one if there are several)
            // and rebuilds the medication rows from its template; with no group 7 the package
            // keeps its previous group.
            medicationRadioBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isMedicationNewFieldView = true;
                    isMedicateOtherValidateError = true;
                    for (FamilyDetailsVO familyDetailsVO : healthInfoResponse) {
                        if (familyDetailsVO.getGroupId() == 7) {
                            healthInfoPackage = familyDetailsVO;
                        }
                    }
                    renderMedicationAdapter(renderMedicationFieldList, healthInfoPackage);
                }
            });
            // Same as the medication tab, but for group 11, its template, and the other-tab error
            // text.
            other_medicationRadioBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isMedicationNewFieldView = false;
                    isMedicateOtherValidateError = false;
                    for (FamilyDetailsVO familyDetailsVO : healthInfoResponse) {
                        if (familyDetailsVO.getGroupId() == 11) {
                            healthInfoPackage = familyDetailsVO;
                        }
                    }
                    renderMedicationAdapter(renderOtherMedicationFieldList, healthInfoPackage);
                }
            });

            // The Handler is created on the UI thread, so the reset of isScrollDown runs on that
            // thread ten thousand milliseconds later.
            add_medication_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isScrollDown = true;
                    addNewFields();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isScrollDown = false;
                        }
                    }, 10000);
                }
            });
            // Filters to visible fields once more, because group 18 fields and lookup sub-fields
            // were added without checking visibility.
            FieldsVisibleList = new ArrayList<>();
            FieldsVisibleList = getGetVisibliltyFields(renderFieldList);
            parentComponentViewCreationAdapter = new ParentComponentViewAdapter(ChildProfileSpecialHealthMenuViewActivity.this, FieldsVisibleList, healthInfoPackage);
            componentRecyclerView.setAdapter(parentComponentViewCreationAdapter);
            // The medication list is always built from the group 7 template, even when the
            // medication views stay hidden; with no group 7 the template is empty.
            renderMedicationAdapter(renderMedicationFieldList, healthInfoPackage);

            // Disables and dims the button and dismisses the dialog first, then goes through every
            // group in the reply; a reply holding several of groups 6, 10, 17 and 8 runs one
            // branch for each of them in response order.
            saveHealthInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveHealthInfo.setClickable(false);
                    saveHealthInfo.setEnabled(false);
                    saveHealthInfo.setAlpha(.3f);
                    childrenSpecialHealthInfoDialog.dismiss();
                    for (FamilyDetailsVO familyDetailsVO : healthInfoResponse) {
                        if (familyDetailsVO.getGroupId() == 6) {
                            // Group 6 always validates with true as the last argument; on failure
                            // the dialog is reopened with the allergies message and the button is
                            // re-enabled.
                            if (validateMedicate(healthInfoPackage.getFieldDetails(), parentComponentViewCreationAdapter, componentRecyclerView, true)) {
                                saveChildProfile();
                            } else {
                                childrenSpecialHealthInfoDialog.show();
                                popupErrorview.setVisibility(View.VISIBLE);
                                enableSaveAction();
                                popupErrorview.setText("Allergies Description is required.");
                            }
                        }else if(familyDetailsVO.getGroupId() == 10){
                                // Group 10 validates with isValidateIFSD, which is true only after
                                // a date was set through the group 10 date branch.
                                if (validateMedicate(healthInfoPackage.getFieldDetails(), parentComponentViewCreationAdapter, componentRecyclerView, isValidateIFSD)) {
                                    saveChildProfile();
                                } else {
                                    saveHealthInfo.setClickable(false);
                                    saveHealthInfo.setEnabled(false);
                                    saveHealthInfo.setAlpha(.3f);
                                }

                        }else if (familyDetailsVO.getGroupId() == 17) {
                            // On success all groups are sent as medication data and
                            // isSelectDatePic is cleared; on failure the button is re-enabled and
                            // the dialog shown again with a message.
                            if (validateSpecialHealthMedication(healthInfoPackage.getFieldDetails(), parentMedicationViewAdapter)) {
                                SetChildSpecialHealthMedication();
                                isSelectDatePic=false;
                            } else {
                                enableSaveAction();
                                // An empty field list in the package gives
                                // medication_field_error_text; otherwise the text depends on which
                                // tab was clicked last.
                                if (healthInfoPackage.getFieldDetails().size() > 0) {
                                    if (isMedicateOtherValidateError)
                                        popupErrorview.setText(getResources().getString(R.string.medication_err));
                                    else
                                        popupErrorview.setText(getResources().getString(R.string.medication_other_err));
                                } else {
                                    popupErrorview.setText(getResources().getString(R.string.medication_field_error_text));
                                }
                                popupErrorview.setVisibility(View.VISIBLE);
                                childrenSpecialHealthInfoDialog.show();
                            }
                        } else if (familyDetailsVO.getGroupId() == 8) {
                            // Re-points healthInfoPackage at the last group 8 entry before
                            // validating, because it may still be holding group 7 from the earlier
                            // scan.
                            for (FamilyDetailsVO familyDetailsVO1 : healthInfoResponse) {
                                if (familyDetailsVO1.getGroupId() == 8) {
                                    healthInfoPackage = new FamilyDetailsVO();
                                    healthInfoPackage = familyDetailsVO1;
                                }
                            }
                            if (validateMedicate(healthInfoPackage.getFieldDetails(), parentComponentViewCreationAdapter, componentRecyclerView, true)) {
                                SetChildDietDetails();
                            }
                        }
                    }
                }
            });

            // Hides rather than dismisses, so the dialog and its views stay in place; the next
            // group reply dismisses and replaces them.
            closePopupview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    childrenSpecialHealthInfoDialog.hide();
                }
            });
        }
    }

    /**
     * Reverses the disabling that the save click applies: clickable, enabled and fully opaque
     * again.
     */
    private void enableSaveAction() {
        saveHealthInfo.setClickable(true);
        saveHealthInfo.setEnabled(true);
        saveHealthInfo.setAlpha(1.0f);
    }

    /**
     * The parameter shadows the field of the same name, so the new adapter gets the package passed
     * in; every call also hides the popup error text.
     */
    private void renderMedicationAdapter(ArrayList<FieldDetailsVO> mMedicationFieldsList, FamilyDetailsVO healthInfoPackage) {
        FieldsVisibleList = new ArrayList<>();
        FieldsVisibleList = getGetVisibliltyFields(mMedicationFieldsList);
        // A new layout manager and a new adapter are created on every call; the adapter is built
        // with true as its last argument.
        componentMedicateRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        componentMedicateRecyclerView.setHasFixedSize(true);
        parentMedicationViewAdapter = new ParentMedicationViewAdapter(ChildProfileSpecialHealthMenuViewActivity.this, FieldsVisibleList, healthInfoPackage, true);
        componentMedicateRecyclerView.setAdapter(parentMedicationViewAdapter);
        popupErrorview.setVisibility(View.GONE);
    }

    /**
     * Returns a new list holding only the visible fields, in their original order; an empty input
     * gives an empty list and the input list is left unchanged.
     */
    private ArrayList<FieldDetailsVO> getGetVisibliltyFields(ArrayList<FieldDetailsVO> mFieldDetailsVOList) {
        ArrayList<FieldDetailsVO> VisiblityFields = new ArrayList<>();
        for (FieldDetailsVO fieldDetailsVO : mFieldDetailsVOList) {
            if (fieldDetailsVO.isVisible())
                VisiblityFields.add(fieldDetailsVO);
        }
        return VisiblityFields;
    }

    /**
     * Writes the selected text into the tapped field, then rebuilds the main list from all fields
     * of groups 17, 6, 10 and 8, visible or not. Each field is followed by the sub-fields of the
     * first lookup whose value equals the selected value; note this compares lookup values,
     * whereas the group reply compares lookup keys.
     */
    @Subscribe
    public void onEvent(UpdateDynamicRadioButtonViewEvent updateDynamicRadioButtonViewEvent) {
        renderFieldList = new ArrayList<>();
        // The event's position indexes the list of the adapter that was tapped.
        updateDynamicRadioButtonViewEvent.getFieldDetails().get(updateDynamicRadioButtonViewEvent.getPosition()).setFieldValue(updateDynamicRadioButtonViewEvent.getSelectedText());
        boolean isRenderMedication = false;
        for (FamilyDetailsVO familyDetailsVO : healthInfoResponse) {
            if (familyDetailsVO.getGroupId() == 17 || familyDetailsVO.getGroupId() == 6 || familyDetailsVO.getGroupId() == 10 || familyDetailsVO.getGroupId() == 8) {
                for (FieldDetailsVO fieldDetailsVO : familyDetailsVO.getFieldDetails()) {
                    renderFieldList.add(fieldDetailsVO);
                    // Lookup options are compared until one matches the selection.
                    if (fieldDetailsVO.getLookUp() != null)
                    for (LookUpVO lookUpVO : fieldDetailsVO.getLookUp()) {
                        // A non-matching lookup clears isRenderMedication and moves on, and a
                        // match ends the scan of that field; for lookups A and B with B selected
                        // on a group 17 field, A clears the flag and B sets it.
                        if (lookUpVO.getValue().equals(updateDynamicRadioButtonViewEvent.getSelectedValue())) {
                            if (familyDetailsVO.getGroupId() == 17) {
                                isRenderMedication = true;
                            }
                            if (lookUpVO.getFieldValues() != null && lookUpVO.getFieldValues().size() > 0) {
                                for (FieldValuesVO fieldValuesVO : lookUpVO.getFieldValues()) {
                                    renderFieldValueList=new ArrayList<>();
                                    renderFieldList.add(SetFieldDetailsVOValue(fieldValuesVO, fieldDetailsVO));
                                }
                            } else {
                                // A group 8 match whose lookup has no sub-fields adds all group 18
                                // fields, without the dependency-id check that the group reply
                                // applies.
                                if (familyDetailsVO.getGroupId() == 8) {
                                    addSpecialDietsFields();
                                }
                            }
                        } else {
                            popupErrorview.setVisibility(View.GONE);
                            isRenderMedication = false;
                            continue;
                        }
                        break;
                    }
                    // Each group 10 field resets the tab flag to the medication tab.
                    if (familyDetailsVO.getGroupId()==10)
                        isMedicationNewFieldView = true;
                }
            }

        }
        if (isRenderMedication) {
            add_medication_view.setVisibility(View.VISIBLE);
            medicationlayout_view.setVisibility(View.VISIBLE);
        } else {
            add_medication_view.setVisibility(View.INVISIBLE);
            medicationlayout_view.setVisibility(View.GONE);
        }
        // Unlike the group reply, this adapter receives the unfiltered list, hidden fields
        // included, together with the current package.
        parentComponentViewCreationAdapter = new ParentComponentViewAdapter(ChildProfileSpecialHealthMenuViewActivity.this, renderFieldList, healthInfoPackage);
        componentRecyclerView.setAdapter(parentComponentViewCreationAdapter);
    }

    /**
     * Appends every field of every group 18 entry to renderFieldList, so the caller must have
     * created that list first.
     */
    public void addSpecialDietsFields() {
        for (FamilyDetailsVO familyDetailsVO : healthInfoResponse) {
            if (familyDetailsVO.getGroupId() == 18) {
                if (familyDetailsVO.getFieldDetails() != null) {
                    for (FieldDetailsVO fieldDetailsVO : familyDetailsVO.getFieldDetails()) {
                        renderFieldList.add(fieldDetailsVO);
                    }
                }
            }
        }
    }

    /**
     * Dismisses the bottom sheet, then handles each group in the reply: group 10 rebuilds the main
     * list and updates the existing adapter in place, while group 17 writes the picked value and
     * field id into the package field at the event position and rebuilds the medication adapter.
     */
    @Subscribe
    public void onEvent(BottomSheetSelectEvent bottomSheetSelectEvent) {
        if (bottomSheetSelectEvent.getBottomSheetDialog() != null) {
            bottomSheetSelectEvent.getBottomSheetDialog().dismiss();
        }
        renderFieldList = new ArrayList<>();
        for (FamilyDetailsVO familyDetailsVO : healthInfoResponse) {
            if (familyDetailsVO.getGroupId() == 10) {
                for (FieldDetailsVO fieldDetailsVO : familyDetailsVO.getFieldDetails()) {
                    renderFieldList.add(fieldDetailsVO);
                    if (fieldDetailsVO.getLookUp() != null)
                    for (LookUpVO lookUpVO : fieldDetailsVO.getLookUp()) {
                        // Every lookup whose value equals the event's field key adds its
                        // sub-fields; there is no break here, so several matches all contribute.
                        if (lookUpVO.getValue().equals(bottomSheetSelectEvent.getFieldKey())) {
                            if (lookUpVO.getFieldValues() != null && lookUpVO.getFieldValues().size() > 0) {
                                for (FieldValuesVO fieldValuesVO : lookUpVO.getFieldValues()) {
                                    renderFieldList.add(SetFieldDetailsVOValue(fieldValuesVO, fieldDetailsVO));
                                }
                            }
                        }
                    }
                }
                BottomSheetCommonResponseVO bottomSheetCommonResponseVO;
                // The rebuilt list is passed as both list arguments, together with the event's
                // key, lookup, component id and field id, an empty string and false.
                bottomSheetCommonResponseVO = getBottomSheetUpdatedEvent(renderFieldList, renderFieldList, bottomSheetSelectEvent.getFieldKey(), bottomSheetSelectEvent.getLookUpVO(), bottomSheetSelectEvent.getComponentId(), bottomSheetSelectEvent.getFieldId(), "", false);
                finalFieldDetailsList = new ArrayList<>();
                finalFieldDetailsList = bottomSheetCommonResponseVO.getFinalFieldDetailsList();
                // Updates the existing main adapter instead of replacing it, so the group reply
                // must have created that adapter first.
                parentComponentViewCreationAdapter.updateParentComponentViewAdapterCreation(finalFieldDetailsList, false, false, false);
                parentComponentViewCreationAdapter.notifyDataSetChanged();
            } else if (familyDetailsVO.getGroupId() == 17) {
                // mPosition indexes healthInfoPackage's field list, so the package must be the
                // group whose rows the medication adapter shows.
                healthInfoPackage.getFieldDetails().get(bottomSheetSelectEvent.getmPosition()).setFieldValue(bottomSheetSelectEvent.getFieldValue());
                healthInfoPackage.getFieldDetails().get(bottomSheetSelectEvent.getmPosition()).setFieldId(bottomSheetSelectEvent.getFieldId());
                parentMedicationViewAdapter = new ParentMedicationViewAdapter(ChildProfileSpecialHealthMenuViewActivity.this, healthInfoPackage.getFieldDetails(), healthInfoPackage, false);
                componentMedicateRecyclerView.setAdapter(parentMedicationViewAdapter);
                if (isScrollDown) {
                    componentMedicateRecyclerView.smoothScrollToPosition(healthInfoPackage.getFieldDetails().size() + 1);
                }
            }
        }
    }

    /**
     * Returns early after posting NetworkEvent when no network is available. Otherwise it sends
     * only healthInfoPackage: any field whose value equals a lookup key gets that lookup's value
     * instead, and fields without lookups get an empty lookup list. For example, a value K with
     * lookup {K, V} is sent as V.
     */
    private void saveChildProfile() {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest OParentUserRequest = new OParentUserRequest();
        ArrayList<FamilyDetailsVO> IndividualfamilyDetailsVOList = new ArrayList<>();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId(childId);
        // The child status is read from shared preferences, while the rest of the ids come from
        // the same store as in the other requests.
        userRequest.setChildStatus(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CHILD_STATUS"));
        // The list holds only the package, so the conversion loop below covers a single group.
        IndividualfamilyDetailsVOList.add(healthInfoPackage);
        userRequest.setChildDetails(healthInfoPackage);
        for (FamilyDetailsVO familyDetailsVO : IndividualfamilyDetailsVOList) {
            for (FieldDetailsVO fieldDetailsVO : familyDetailsVO.getFieldDetails()) {
                if (fieldDetailsVO.getLookUp() != null && fieldDetailsVO.getLookUp().size() > 0) {
                    for (LookUpVO lookUpVO : fieldDetailsVO.getLookUp()) {
                        if (fieldDetailsVO.getFieldValue() != null && fieldDetailsVO.getFieldValue().equals(lookUpVO.getKey())) {
                            // The values are rewritten in place on the same field objects the
                            // adapters display.
                            fieldDetailsVO.setFieldValue(lookUpVO.getValue());
                        }
                    }
                } else {
                    fieldDetailsVO.setLookUp(new ArrayList<LookUpVO>());
                }
            }
        }
        userRequest.setChildDetails(healthInfoPackage);
        baseUserRequestDetailsConstructionVO(userRequest);
        OParentUserRequest.setUserRequest(userRequest);
        /*From OParentServiceManager Using Bus event Reciver*/
        oParentServiceManager.saveChildProfile(OParentUserRequest);
    }

    /**
     * On success, this shows the message, hides the dialog and reloads the list. On failure, the
     * save button is re-enabled and the dialog reshown with only the first field validation
     * message; without one, a general error dialog is posted with the server status and message,
     * and a missing response posts a network event.
     */
    @Subscribe
    public void onEvent(SaveChildProfileEvent saveChildProfileEvent) {
        // Save replies keep their status under getResponse(), unlike the fetch replies, which
        // expose getResponseStatus() directly.
        if (saveChildProfileEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == saveChildProfileEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(saveChildProfileEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus(), getResources().getString(R.string.record_updated_successfully), false));
            childrenSpecialHealthInfoDialog.hide();
            GetChildSpecialHealthInformation();
        } else {
            enableSaveAction();
            if (saveChildProfileEvent.getoParentUserResponse() == null) {
                EventBus.getDefault().post(new NetworkEvent());
            } else if (saveChildProfileEvent.getoParentUserResponse().getValidation().getFieldValidation() != null && saveChildProfileEvent.getoParentUserResponse().getValidation().getFieldValidation().size() > 0) {
                childrenSpecialHealthInfoDialog.show();
                popupErrorview.setVisibility(View.VISIBLE);
                popupErrorview.setText(saveChildProfileEvent.getoParentUserResponse().getValidation().getFieldValidation().get(0).getErrorMessage());
            } else {
                popupErrorview.setVisibility(View.GONE);
                EventBus.getDefault().post(new ErrorDialogEvent(saveChildProfileEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus(), saveChildProfileEvent.getoParentUserResponse().getResponse().getResponseStatus().getMessage()));
            }
        }
    }

    /**
     * After the same network check, this converts key-matching values to lookup values across
     * every group in healthInfoResponse and sends the whole list as health info; unlike
     * saveChildProfile, fields without lookups are left as they are.
     */
    private void SetChildSpecialHealthMedication() {

        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest OParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId(childId);
        for (FamilyDetailsVO familyDetailsVO : healthInfoResponse) {
            for (FieldDetailsVO fieldDetailsVO : familyDetailsVO.getFieldDetails()) {
                if (fieldDetailsVO.getLookUp() != null && fieldDetailsVO.getLookUp().size() > 0) {
                    if (fieldDetailsVO.getLookUp() != null && fieldDetailsVO.getLookUp().size() > 0) {
                        for (LookUpVO lookUpVO : fieldDetailsVO.getLookUp()) {
                            if (fieldDetailsVO.getFieldValue() != null && fieldDetailsVO.getFieldValue().equals(lookUpVO.getKey())) {
                                fieldDetailsVO.setFieldValue(lookUpVO.getValue());
                            }
                        }
                    }
                }
            }
        }
        userRequest.setHealthInfo(healthInfoResponse);
        baseUserRequestDetailsConstructionVO(userRequest);
        OParentUserRequest.setUserRequest(userRequest);

        oParentServiceManager.SetChildSpecialHealthMedication(OParentUserRequest);
    }

    /**
     * Handles the medication reply with the same success, field-validation, error-dialog and
     * network branches as the profile save.
     */
    @Subscribe
    public void onEvent(SetChildSpecialHealthMedicationEvent setChildSpecialHealthMedicationEvent) {
        if (setChildSpecialHealthMedicationEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == setChildSpecialHealthMedicationEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(setChildSpecialHealthMedicationEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus(), getResources().getString(R.string.record_updated_successfully), false));
            GetChildSpecialHealthInformation();
            childrenSpecialHealthInfoDialog.hide();
        } else {
            enableSaveAction();
            if (setChildSpecialHealthMedicationEvent.getoParentUserResponse() == null) {
                EventBus.getDefault().post(new NetworkEvent());
            } else if (setChildSpecialHealthMedicationEvent.getoParentUserResponse().getValidation().getFieldValidation() != null && setChildSpecialHealthMedicationEvent.getoParentUserResponse().getValidation().getFieldValidation().size() > 0) {
                childrenSpecialHealthInfoDialog.show();
                popupErrorview.setVisibility(View.VISIBLE);
                popupErrorview.setText(setChildSpecialHealthMedicationEvent.getoParentUserResponse().getValidation().getFieldValidation().get(0).getErrorMessage());
            } else {
                popupErrorview.setVisibility(View.GONE);
                EventBus.getDefault().post(new ErrorDialogEvent(setChildSpecialHealthMedicationEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus(), setChildSpecialHealthMedicationEvent.getoParentUserResponse().getResponse().getResponseStatus().getMessage()));
            }
        }
    }

    /**
     * Sends every group as diet details after converting key-matching values to lookup values;
     * fields without lookups get an empty lookup list, as in saveChildProfile.
     */
    private void SetChildDietDetails() {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest OParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId(childId);
        for (FamilyDetailsVO familyDetailsVO : healthInfoResponse) {
            for (FieldDetailsVO fieldDetailsVO : familyDetailsVO.getFieldDetails()) {
                if (fieldDetailsVO.getLookUp() != null && fieldDetailsVO.getLookUp().size() > 0) {
                    if (fieldDetailsVO.getLookUp() != null && fieldDetailsVO.getLookUp().size() > 0) {
                        for (LookUpVO lookUpVO : fieldDetailsVO.getLookUp()) {
                            if (fieldDetailsVO.getFieldValue() != null && fieldDetailsVO.getFieldValue().equals(lookUpVO.getKey())) {
                                fieldDetailsVO.setFieldValue(lookUpVO.getValue());
                            }
                        }
                    }
                } else {
                    fieldDetailsVO.setLookUp(new ArrayList<LookUpVO>());
                }
            }
        }
        userRequest.setHealthInfo(healthInfoResponse);
        baseUserRequestDetailsConstructionVO(userRequest);
        OParentUserRequest.setUserRequest(userRequest);

        oParentServiceManager.SetChildDietDetails(OParentUserRequest);
    }

    /**
     * Handles the diet reply with the same branches as the other two save results.
     */
    @Subscribe
    public void onEvent(SetChildDietDetailsEvent setChildDietDetailsEvent) {
        if (setChildDietDetailsEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == setChildDietDetailsEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(setChildDietDetailsEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus(), getResources().getString(R.string.record_updated_successfully), false));
            GetChildSpecialHealthInformation();
            childrenSpecialHealthInfoDialog.hide();
        } else {
            enableSaveAction();
            if (setChildDietDetailsEvent.getoParentUserResponse() == null) {
                EventBus.getDefault().post(new NetworkEvent());
            } else if (setChildDietDetailsEvent.getoParentUserResponse().getValidation().getFieldValidation() != null && setChildDietDetailsEvent.getoParentUserResponse().getValidation().getFieldValidation().size() > 0) {
                childrenSpecialHealthInfoDialog.show();
                popupErrorview.setVisibility(View.VISIBLE);
                popupErrorview.setText(setChildDietDetailsEvent.getoParentUserResponse().getValidation().getFieldValidation().get(0).getErrorMessage());
            } else {
                popupErrorview.setVisibility(View.GONE);
                EventBus.getDefault().post(new ErrorDialogEvent(setChildDietDetailsEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus(), setChildDietDetailsEvent.getoParentUserResponse().getResponse().getResponseStatus().getMessage()));
            }
        }
    }

    /**
     * Stores the event's position and component id, then settles on an MM/dd/yyyy date string:
     * today's date when the value is empty, the value itself when it already has that format,
     * otherwise the result of OParentDateUtility.newformat. The parsed date is split into year,
     * zero-based month and day for showDate, so a March date opens with month 2.
     */
    @Subscribe
    public void onEvent(DatePickerSheetEvent datePickerSheetEvent) throws ParseException {
        SimpleDateFormat sdfOutputFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        // Built without an explicit locale, so it formats and parses with the device's default
        // locale.
        SimpleDateFormat sdfFormat = new SimpleDateFormat("MM/dd/yyyy");
        datePickerSelectionPosition = datePickerSheetEvent.getPosition();
        componentId = datePickerSheetEvent.getComponentId();
        if (!OParentUtility.isEmpty(datePickerSheetEvent.getDateValue())) {
            if (!OParentDateUtility.isSameDateFormat("MM/dd/yyyy", datePickerSheetEvent.getDateValue())) {
                childDateOfBirth = OParentDateUtility.newformat(datePickerSheetEvent.getDateValue());
            } else
                childDateOfBirth = datePickerSheetEvent.getDateValue();
        } else
            childDateOfBirth = sdfFormat.format(new Date());
        Date date = null;

        try {
            date = sdfFormat.parse(childDateOfBirth);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        showDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), R.style.DatePickerSpinner, childDateOfBirth, ChildProfileSpecialHealthMenuViewActivity.this, datePickerSheetEvent.getPosition());
    }

    /**
     * Builds the chosen date from the picker's values, where the month is zero-based, and formats
     * it as MM/dd/yyyy. isSelectDatePic sends the date either into the main-list groups or into
     * the selected medication row's dependent field.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, monthOfYear);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        SimpleDateFormat sdfFormatter = new SimpleDateFormat("MM/dd/yyyy");
        renderFieldList = new ArrayList<>();
        if(!isSelectDatePic) {
            add_medication_view.setVisibility(View.INVISIBLE);
            medicationlayout_view.setVisibility(View.GONE);
            for (FamilyDetailsVO familyDetailsVO : healthInfoResponse) {
                // This branch needs IS_DATE_PICKER_NEEDED to be 0; it sets each lookup's sub-field
                // to the date, sets the field value to the lookup key, writes the date at the
                // picked position, updates the adapter in place and stops the group loop.
                if (familyDetailsVO.getGroupId() == 10 && OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("IS_DATE_PICKER_NEEDED")==0) {
                    renderFieldList = new ArrayList<>();
                    healthInfoPackage = familyDetailsVO;
                    for (FieldDetailsVO fieldDetailsVO : familyDetailsVO.getFieldDetails()) {
                        if (fieldDetailsVO.getLookUp() != null && fieldDetailsVO.getLookUp().size() > 0) {
                            for (LookUpVO lookUpVO : fieldDetailsVO.getLookUp()) {
                                if (lookUpVO.getFieldValues() != null && lookUpVO.getFieldValues().size() > 0) {
                                    for (FieldValuesVO fieldValuesVO : lookUpVO.getFieldValues()) {
                                        fieldDetailsVO.setFieldValue(lookUpVO.getKey());
                                        fieldValuesVO.setFieldValue(sdfFormatter.format(cal.getTime()));
                                    }
                                }

                            }
                        }
                    }
                    healthInfoPackage.getFieldDetails().get(datePickerSelectionPosition).setFieldValue(sdfFormatter.format(cal.getTime()));
                    parentComponentViewCreationAdapter.updateParentComponentViewAdapterCreation(healthInfoPackage.getFieldDetails(), false, false, false);
                    parentComponentViewCreationAdapter.notifyDataSetChanged();
                    isValidateIFSD=true;
                    break;
                }
                // Runs for every group reached in the reply, whatever its id; renderFieldList
                // keeps growing across groups and the adapter is replaced after each one, so the
                // last adapter holds all fields gathered up to that point.
                for (FieldDetailsVO fieldDetailsVO : familyDetailsVO.getFieldDetails()) {
                    renderFieldList.add(fieldDetailsVO);
                    if (fieldDetailsVO.getLookUp() != null && fieldDetailsVO.getLookUp().size() > 0) {
                        for (LookUpVO lookUpVO : fieldDetailsVO.getLookUp()) {
                            if (lookUpVO.getFieldValues() != null && lookUpVO.getFieldValues().size() > 0) {
                                for (FieldValuesVO fieldValuesVO : lookUpVO.getFieldValues()) {
                                    fieldDetailsVO.setFieldValue(lookUpVO.getKey());
                                    fieldValuesVO.setFieldValue(sdfFormatter.format(cal.getTime()));
                                    renderFieldList.add(SetFieldDetailsVOValue(fieldValuesVO, fieldDetailsVO));
                                }
                            }
                        }
                    }
                }
                parentComponentViewCreationAdapter = new ParentComponentViewAdapter(ChildProfileSpecialHealthMenuViewActivity.this, renderFieldList, healthInfoPackage);
                componentRecyclerView.setAdapter(parentComponentViewCreationAdapter);
            }
        }else {
            // Only the first dependent field of the picked row gets the date, because the loop
            // breaks after one pass.
            for (FieldDetailsVO fieldDetailsVO : healthInfoPackage.getFieldDetails().get(datePickerSelectionPosition).getDependentFields()) {
                fieldDetailsVO.setFieldValue(sdfFormatter.format(cal.getTime()));
                break;
            }
            add_medication_view.setVisibility(View.VISIBLE);
            medicationlayout_view.setVisibility(View.VISIBLE);
            // Updates the existing medication adapter with the package's rows and attaches it
            // again.
            parentMedicationViewAdapter.updateParentMedicationViewAdapterCreation(healthInfoPackage.getFieldDetails(), true, false, false);
            componentMedicateRecyclerView.setAdapter(parentMedicationViewAdapter);
            if (isScrollDown) {
                componentMedicateRecyclerView.smoothScrollToPosition(healthInfoPackage.getFieldDetails().size() + 1);
            }
        }
        // Both branches end by re-enabling the save button.
        enableSaveAction();
    }

    /**
     * Appends a blank copy of the first row of the active tab's template, but only when the
     * existing rows pass validation. With an empty template, fieldDetailsVO stays null and nothing
     * is appended. The closing scroll runs whether or not a row was added.
     */
    private void addNewFields() {
        ArrayList<FieldDetailsVO> currentFieldDetails = new ArrayList<>();
        // The template follows the active tab: medication when isMedicationNewFieldView is true,
        // other medication otherwise.
        currentFieldDetails = isMedicationNewFieldView ? renderMedicationFieldList : renderOtherMedicationFieldList;
        // Validates the rows already present in the package before allowing another one.
        if (validateSpecialHealthMedication(healthInfoPackage.getFieldDetails(), parentMedicationViewAdapter)) {
            FieldDetailsVO fieldDetailsVO = null;
            for (FieldDetailsVO fieldDetailsVO1 : currentFieldDetails) {
                // Only the first template field is cloned; the loop breaks after one pass.
                fieldDetailsVO = getDataCloned(fieldDetailsVO1);
                break;
            }
            if (fieldDetailsVO != null) {
                healthInfoPackage.getFieldDetails().add(fieldDetailsVO);
            }
            // The adapter is recreated with true as its last argument.
            parentMedicationViewAdapter = new ParentMedicationViewAdapter(ChildProfileSpecialHealthMenuViewActivity.this, healthInfoPackage.getFieldDetails(), healthInfoPackage, true);
            componentMedicateRecyclerView.setAdapter(parentMedicationViewAdapter);
        } else {
            if (isMedicationNewFieldView)
                popupErrorview.setText(getResources().getString(R.string.medication_err));
            else
                popupErrorview.setText(getResources().getString(R.string.medication_other_err));
            popupErrorview.setVisibility(View.VISIBLE);
        }
        // Scrolls to the position equal to the row count.
        componentMedicateRecyclerView.smoothScrollToPosition(healthInfoPackage.getFieldDetails().size());
    }

    /**
     * Copies the template's settings with a blank value. Dependent fields pass through
     * getDepedencyFields, which copies each of them blank.
     */
    public FieldDetailsVO getDataCloned(FieldDetailsVO fieldDetailsVO) {
        FieldDetailsVO fieldDetailsVO1 = new FieldDetailsVO();
        fieldDetailsVO1.setFieldId(fieldDetailsVO.getFieldId());
        fieldDetailsVO1.setFieldName(fieldDetailsVO.getFieldName());
        fieldDetailsVO1.setFieldType(fieldDetailsVO.getFieldType());
        fieldDetailsVO1.setFieldValueType(fieldDetailsVO.getFieldValueType());
        fieldDetailsVO1.setMandatory(fieldDetailsVO.isMandatory());
        fieldDetailsVO1.setEnabled(fieldDetailsVO.isEnabled());
        fieldDetailsVO1.setMandatorySatisfied(fieldDetailsVO.isMandatorySatisfied());
        fieldDetailsVO1.setMaxLengthExceeds(fieldDetailsVO.isMaxLengthExceeds());
        fieldDetailsVO1.setVisible(fieldDetailsVO.isVisible());
        fieldDetailsVO1.setMaxLength(fieldDetailsVO.getMaxLength());
        fieldDetailsVO1.setMinLength(fieldDetailsVO.getMinLength());
        fieldDetailsVO1.setDynamicFieldId(fieldDetailsVO.getDynamicFieldId());
        fieldDetailsVO1.setApiValidation(fieldDetailsVO.isApiValidation());
        fieldDetailsVO1.setFieldValue("");
        ArrayList<FieldDetailsVO> dependentFields = new ArrayList<>();
        dependentFields = getDepedencyFields(fieldDetailsVO.getDependentFields());
        fieldDetailsVO1.setDependentFields(dependentFields);
        fieldDetailsVO1.setLookUp(fieldDetailsVO.getLookUp());
        // The id and type of the clone are fixed by the active tab and replace the values copied
        // from the template above.
        if (isMedicationNewFieldView) {
            fieldDetailsVO1.setFieldId(78);
            fieldDetailsVO1.setFieldType(102);
        } else {
            fieldDetailsVO1.setFieldId(77);
            fieldDetailsVO1.setFieldType(100);
        }
        return fieldDetailsVO1;
    }

    /**
     * A new FieldDetailsVO is created for each dependent field, carrying its properties with a
     * blank value. For an empty input the result is empty.
     */
    private ArrayList<FieldDetailsVO> getDepedencyFields(ArrayList<FieldDetailsVO> dependentFields) {
        // Only the properties listed below are copied; lookups and nested dependent fields are not
        // set on the copies.
        ArrayList<FieldDetailsVO> depedencyFieldDetailsVOList = new ArrayList<>();
        for (FieldDetailsVO fieldDetailsVO : dependentFields) {
            FieldDetailsVO fieldDetailsVO1 = new FieldDetailsVO();
            fieldDetailsVO1.setFieldId(fieldDetailsVO.getFieldId());
            fieldDetailsVO1.setFieldName(fieldDetailsVO.getFieldName());
            fieldDetailsVO1.setFieldType(fieldDetailsVO.getFieldType());
            fieldDetailsVO1.setFieldValueType(fieldDetailsVO.getFieldValueType());
            fieldDetailsVO1.setMandatory(fieldDetailsVO.isMandatory());
            fieldDetailsVO1.setEnabled(fieldDetailsVO.isEnabled());
            fieldDetailsVO1.setMandatorySatisfied(fieldDetailsVO.isMandatorySatisfied());
            fieldDetailsVO1.setMaxLengthExceeds(fieldDetailsVO.isMaxLengthExceeds());
            fieldDetailsVO1.setVisible(fieldDetailsVO.isVisible());
            fieldDetailsVO1.setMaxLength(fieldDetailsVO.getMaxLength());
            fieldDetailsVO1.setMinLength(fieldDetailsVO.getMinLength());
            fieldDetailsVO1.setDynamicFieldId(fieldDetailsVO.getDynamicFieldId());
            fieldDetailsVO1.setApiValidation(fieldDetailsVO.isApiValidation());
            fieldDetailsVO1.setFieldValue("");
            depedencyFieldDetailsVOList.add(fieldDetailsVO1);
        }
        return depedencyFieldDetailsVOList;
    }

    /**
     * Turns a lookup's sub-field into a displayable FieldDetailsVO, taking its name, type, id,
     * value, mandatory, enabled, visible and max length from fieldValuesVO.
     */
    @Override
    public FieldDetailsVO SetFieldDetailsVOValue(FieldValuesVO fieldValuesVO, FieldDetailsVO fieldDetailsVO) {
        FieldDetailsVO fieldDetailsVOObj = new FieldDetailsVO();
        fieldDetailsVOObj.setFieldName(fieldValuesVO.getFieldName());
        fieldDetailsVOObj.setFieldType(fieldValuesVO.getFieldType());
        fieldDetailsVOObj.setFieldId(fieldValuesVO.getFieldId());
        fieldDetailsVOObj.setFieldValue(fieldValuesVO.getFieldValue());
        fieldDetailsVOObj.setMandatory(fieldValuesVO.isMandatory());
        fieldDetailsVOObj.setEnabled(fieldValuesVO.isEnabled());
        fieldDetailsVOObj.setVisible(fieldValuesVO.isVisible());
        fieldDetailsVOObj.setMaxLength(fieldValuesVO.getMaxLength());
        return fieldDetailsVOObj;
    }

    /**
     * Dismissing the dialog before the activity is destroyed avoids a leaked-window error for a
     * dialog that is still showing.
     */
    @Override
    protected void onDestroy() {
        if (childrenSpecialHealthInfoDialog != null) {
            childrenSpecialHealthInfoDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The home arrow finishes the activity; every item, home included, still reaches the
     * superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


}
