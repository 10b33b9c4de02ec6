/*
 * Displays and edits one family group's fields, which arrive in the launching intent, and saves
 * them through OParentServiceManager. onCreate reads the intent extras and wires the click
 * handlers. onResume builds the first field list and its adapter. EventBus subscribers then react
 * to bottom-sheet picks, radio-button picks and the save response, and rebuild the adapter when
 * the list changes. familyDetailsVO, finalFieldDetailsList and visibleFields are shared between
 * these steps. The bottom-sheet handler is the only place that fills finalFieldDetailsList, so it
 * stays null until the first pick. Save posts a request, and its result comes back later as a
 * SaveParentProfileEvent.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.BottomSheetCommonResponseVO;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.BottomSheetSelectEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SaveParentProfileEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.event.UpdateDynamicRadioButtonViewEvent;
import com.lornerel.parent.view.presenter.ParentComponentViewCreationAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for editing parent profile fields; it relies on the base activity for validation, lookup
 * expansion, error mapping and shared request details.
 */
public class ParentProfileEditActivity extends EventedBasedAppCompatActivity {
    @BindView(R.id.parent_profile_pic_row)
    CircleImageView profilePic;
    @Inject
    OParentServiceManager oParentServiceManager;
    ParentComponentViewCreationAdapter parentComponentViewCreationAdapter;
    @BindView(R.id.parent_edit_profile_dynamic_recycler_view)
    RecyclerView parentEditProfileRecyclerView;
    @BindView(R.id.parent_name)
    CommonTextHeavy parentNameView;
    @BindView(R.id.save_parent_profile)
    LinearLayoutCompat saveParentProfileView;
    /**
     * The object that every step shares. onCreate replaces it with the intent extra, the radio
     * handler writes values into it, and saveParentProfile sends it and changes it in place.
     */
    FamilyDetailsVO familyDetailsVO = new FamilyDetailsVO();
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.edit_layout_section)
    LinearLayoutCompat editLayoutSection;
    @BindView(R.id.parentprofileSection)
    LinearLayoutCompat parentProfileSection;
    @BindView(R.id.acknowledgement_txt_view)
    CommonTextMedium acknowledgementTxtView;
    @BindView(R.id.acknowledgement_layout_view)
    LinearLayoutCompat acknowledgementLayoutView;
    private String familyImageURL;
    private String parentName;
    /**
     * Null until a BottomSheetSelectEvent sets it from the base-class helper. Save validation
     * receives it in whatever state it is in.
     */
    ArrayList<FieldDetailsVO> finalFieldDetailsList = null;
    /**
     * The list most recently handed to the adapter. Save-response field errors are mapped onto
     * this list, so each path that sets a new adapter must update it too.
     */
    ArrayList<FieldDetailsVO> visibleFields = null;
    private FamilyDetailsVO familyDetailsAcknowledgementVO;
    FamilyDetailsVO acknowledgementFamilyTypeVO;
    private int fieldId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_profile_edit_layout);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityTitle.setText(getResources().getString(R.string.edit_parent_profile_txt));

        // The caller must put extras on the intent, because getExtras() returns null when there
        // are none and the cast would then fail. The object is read as a serialized
        // FamilyDetailsVO under the key "familyDetailsVO".
        familyDetailsVO = (FamilyDetailsVO) getIntent().getExtras().get("familyDetailsVO");
        familyImageURL = getIntent().getStringExtra("parentProfileImage");
        parentName = getIntent().getStringExtra("parentName");
        acknowledgementFamilyTypeVO = (FamilyDetailsVO) getIntent().getExtras().get("familyDetailsAcknowledgementVO");
        // Dagger fills oParentServiceManager at this point, so it is set before any save click can
        // reach saveParentProfile.
        OParentApplication.get(ParentProfileEditActivity.this).applicationComponent(ParentProfileEditActivity.this).inject(this);
        saveParentProfileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving happens only when validation passes. It checks the bottom-sheet list, the
                // original field list, the adapter and the recycler view together.
                if (validate(finalFieldDetailsList, familyDetailsVO.getFieldDetails(), parentComponentViewCreationAdapter, parentEditProfileRecyclerView)) {
                    saveParentProfile();
                }
            }
        });
        // A tap on the background hides the soft keyboard, but only while some view holds focus.
        editLayoutSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
            }
        });

        // The acknowledgement banner shows the value of the first field in the acknowledgement
        // group. When that extra is present, its field list must have at least one entry.
        if (acknowledgementFamilyTypeVO != null) {
            acknowledgementLayoutView.setVisibility(View.VISIBLE);
            acknowledgementTxtView.setText(acknowledgementFamilyTypeVO.getFieldDetails().get(0).getFieldValue());
        } else {
            acknowledgementLayoutView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume. The adapter is created only once, though, so a list installed
        // later by an event survives returning to this screen.
        ConstructEditParentProfileView();
    }

    /**
     * Collects the visible fields, adds extra fields for each lookup-typed value, drops the
     * "Emergency Contact" field, and on the first call installs the adapter. It also loads the
     * header photo and name.
     */
    private void ConstructEditParentProfileView() {
        ArrayList<FieldDetailsVO> fieldDetailsVO = new ArrayList<>();
        if (familyDetailsVO.getFieldDetails() != null) {
            for (FieldDetailsVO fieldData : familyDetailsVO.getFieldDetails()) {
                if (fieldData.isVisible()) {
                    fieldDetailsVO.add(fieldData);
                }
            }
        }
        if (!OParentUtility.isEmpty(familyImageURL)) {
            // Caching is turned off on disk and in memory, so a changed profile image at the same
            // URL is fetched again on each resume.
            Glide.with(getApplicationContext())
                    .load(familyImageURL)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.progress_animation)
                    .into(profilePic);
        } else {
            profilePic.setImageResource(R.mipmap.profile_pic_placeholder);
        }
        // For group id 2 the photo-and-name header is hidden; for every other group it is shown.
        if (familyDetailsVO.getGroupId() == 2) {
            parentProfileSection.setVisibility(View.GONE);
        } else {
            parentProfileSection.setVisibility(View.VISIBLE);
        }
        parentNameView.setText(parentName + "");
        parentEditProfileRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        parentEditProfileRecyclerView.setHasFixedSize(true);
        // For each field of type 102 that has a value, the base helper returns a list with fields
        // added from the lookup. Reassigning the variable does not change the iterator, which
        // keeps walking the list it started with.
        for (FieldDetailsVO fieldDetailsVOS : fieldDetailsVO) {
            if (!OParentUtility.isEmpty(fieldDetailsVOS.getFieldValue()) && fieldDetailsVOS.getFieldType() == 102) {
                fieldDetailsVO = getFieldWithLookUpAddedFields(fieldDetailsVOS, fieldDetailsVO);
            }
        }
        Log.e("List", "___________notifyDataSetChanged________________" + new Gson().toJson(fieldDetailsVO));
        ArrayList<FieldDetailsVO> resumeFields = new ArrayList<>();
        for (FieldDetailsVO fieldDetailsVOS : fieldDetailsVO) {
            if (fieldDetailsVOS.isVisible()) {
                // Only visible fields are kept, and the field named exactly "Emergency Contact" is
                // left out of the edit list.
                if (!Objects.equals(fieldDetailsVOS.getFieldName(), "Emergency Contact")) {
                    resumeFields.add(fieldDetailsVOS);
                }
            }
        }
        // The null check keeps the adapter from being rebuilt on later resumes, which would throw
        // away edits shown by an event-built adapter.
        if (parentComponentViewCreationAdapter == null) {
            visibleFields = resumeFields;
            parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(this,
                    visibleFields, familyDetailsVO, false);
            parentEditProfileRecyclerView.setAdapter(parentComponentViewCreationAdapter);
        }
    }

    /**
     * Handles a choice made in a bottom sheet. It closes the sheet, recomputes the field list
     * through the base helper, and installs a new adapter.
     */
    @Subscribe
    public void onEvent(BottomSheetSelectEvent bottomSheetSelectEvent) {
        if (bottomSheetSelectEvent.getBottomSheetDialog() != null) {
            bottomSheetSelectEvent.getBottomSheetDialog().dismiss();
        }
        String siblingRelationShip = null;
        ArrayList<FieldDetailsVO> lookUpValuesList = new ArrayList<>();
        ArrayList<FieldDetailsVO> fieldDetailsVOArrayList = new ArrayList<>();
        ArrayList<FieldDetailsVO> itemsCopy = familyDetailsVO.getFieldDetails();
        ArrayList<FieldDetailsVO> childList = new ArrayList<>();
        // The base helper applies the chosen lookup to the original fields and the previous list,
        // and returns the new full list plus a field id.
        BottomSheetCommonResponseVO bottomSheetCommonResponseVO = getBottomSheetUpdatedEvent(itemsCopy, finalFieldDetailsList, bottomSheetSelectEvent.getFieldKey(),
                bottomSheetSelectEvent.getLookUpVO(), bottomSheetSelectEvent.getComponentId(), bottomSheetSelectEvent.getFieldId(), "", false);
        finalFieldDetailsList = bottomSheetCommonResponseVO.getFinalFieldDetailsList();
        fieldId = bottomSheetCommonResponseVO.getFieldId();
        // Only visible fields are kept, and a field with id 54 survives only if its name equals
        // the value of the field with id 11 seen earlier in the list. For example, if field 11
        // holds "Brother" and two field-54 entries are named "Brother" and "Sister", only
        // "Brother" is kept. A field 54 that comes before field 11 is always dropped.
        for (FieldDetailsVO fieldDetailsVO : finalFieldDetailsList) {
            if (fieldDetailsVO.isVisible()) {
                if (fieldDetailsVO.getFieldId() == 11) {
                    siblingRelationShip = fieldDetailsVO.getFieldValue();
                }
                if (fieldDetailsVO.getFieldId() == 54) {
                    if (siblingRelationShip != null && siblingRelationShip.equals(fieldDetailsVO.getFieldName())) {
                        fieldDetailsVOArrayList.add(fieldDetailsVO);
                    }
                } else {
                    fieldDetailsVOArrayList.add(fieldDetailsVO);
                }
            }
        }
        // Fields are expanded only when they are type 102, have a value and have a non-empty
        // lookup list. The expanded fields are appended after the filtered list.
        for (FieldDetailsVO fieldDetailsVO : fieldDetailsVOArrayList) {
            if (!OParentUtility.isEmpty(fieldDetailsVO.getFieldValue()) && fieldDetailsVO.getFieldType() == 102 && fieldDetailsVO.getLookUp() != null && fieldDetailsVO.getLookUp().size() > 0) {
                lookUpValuesList = getFieldWithLookUpAddedFields(fieldDetailsVO, lookUpValuesList);
            }
        }
        if (lookUpValuesList != null && lookUpValuesList.size() > 0) {
            fieldDetailsVOArrayList.addAll(lookUpValuesList);
        }
        // childList holds all visible fields, with neither the sibling filter nor the lookup
        // expansion applied.
        for (FieldDetailsVO fieldDetailsVO : finalFieldDetailsList) {
            if (fieldDetailsVO.isVisible()) {
                childList.add(fieldDetailsVO);
            }
        }
        // A pick on field 11 shows the unfiltered childList. Any other pick shows the filtered and
        // expanded list.
        if (bottomSheetSelectEvent.getFieldId() == 11) {
            visibleFields = childList;
            parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(this,
                    childList, familyDetailsVO, false);
            parentEditProfileRecyclerView.setAdapter(parentComponentViewCreationAdapter);
        } else {
            visibleFields = fieldDetailsVOArrayList;
            parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(this,
                    fieldDetailsVOArrayList, familyDetailsVO, false);
            parentEditProfileRecyclerView.setAdapter(parentComponentViewCreationAdapter);
        }
    }

    /**
     * For each field of type 103, the field value becomes the value of the lookup entry whose key
     * equals the selected text. If nothing matches, the value is left unchanged. The adapter is
     * not rebuilt; only familyDetailsVO changes.
     */
    @Subscribe
    public void onEvent(UpdateDynamicRadioButtonViewEvent updateDynamicRadioButtonViewEvent) {
        for (FieldDetailsVO fieldDetailsVO : familyDetailsVO.getFieldDetails()) {
            if (fieldDetailsVO.getFieldType() == 103) {
                for (LookUpVO lookUpVO : fieldDetailsVO.getLookUp()) {
                    if (lookUpVO.getKey().equals(updateDynamicRadioButtonViewEvent.getSelectedText())) {
                        lookUpVO.setKey(lookUpVO.getKey());
                        fieldDetailsVO.setFieldValue(lookUpVO.getValue());
                    }
                }
            }
            fieldDetailsVO.setLookUp(fieldDetailsVO.getLookUp());
        }
    }


    /**
     * Builds a request from the stored user and center ids plus familyDetailsVO and sends it.
     * Without a network it posts NetworkEvent instead.
     */
    private void saveParentProfile() {
        // The static server-called flag is reset at the start of every save attempt, before the
        // network check.
        OParentUtility.isServerCalled = false;
        if (OParentUtility.isNetworkAvailable()) {
            OParentUserRequest oParentUserRequest = new OParentUserRequest();
            UserRequest userRequest = new UserRequest();
            ArrayList<FamilyDetailsVO> familyDetailsVOS = new ArrayList<>();
            // Each id is read from shared preferences under a fixed key; the center, user,
            // company, family and parent ids are all taken this way.
            userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
            userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
            userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
            userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
            userRequest.setParentId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("PARENT_ID"));
            Log.e("List", "___________visibleFields________________" + (visibleFields != null ? visibleFields.size() : 0));
            Log.e("List", "___________familyDetailsVO________________" + familyDetailsVO.getGroupId());
            // The request holds the activity's own familyDetailsVO rather than a copy, so the
            // rewrite below changes the on-screen state.
            familyDetailsVOS.add(familyDetailsVO);
            userRequest.setFamilyDetails(familyDetailsVOS);
            // Replace lookup keys with their display values before sending
            for (FamilyDetailsVO familyDetailsVOList : familyDetailsVOS) {
                for (FieldDetailsVO fieldDetailsVO : familyDetailsVOList.getFieldDetails()) {
                    if (fieldDetailsVO.getLookUp() != null && fieldDetailsVO.getLookUp().size() > 0) {
                        for (LookUpVO lookUpVO : fieldDetailsVO.getLookUp()) {
                            // This rewrites familyDetailsVO in place, so after a save attempt the
                            // matched fields hold display values, not keys. Fields with lookup
                            // entries and no value are skipped.
                            if (fieldDetailsVO.getFieldValue() != null && fieldDetailsVO.getFieldValue().equals(lookUpVO.getKey())) {
                                fieldDetailsVO.setFieldValue(lookUpVO.getValue());
                            }
                        }
                    }
                }
            }
            userRequest.setFamilyDetails(familyDetailsVOS);
            // The base activity adds its common request details before the request is wrapped and
            // sent.
            baseUserRequestDetailsConstructionVO(userRequest);
            oParentUserRequest.setUserRequest(userRequest);
            // The send does not block here; the reply comes back as a SaveParentProfileEvent
            // handled below.
            oParentServiceManager.saveParentProfile(oParentUserRequest);
        } else {
            EventBus.getDefault().post(new NetworkEvent());
        }
    }

    /**
     * Handles the save reply. Success posts a success message. Field-level errors are shown
     * against the fields, and other errors open a dialog.
     */
    @Subscribe
    public void onEvent(SaveParentProfileEvent saveParentProfileEvent) {
        // Success means the reply's status equals STATUS_SUCCESS, and then the success event
        // carries the "record updated" text.
        if (saveParentProfileEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == saveParentProfileEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(saveParentProfileEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus(),
                    getResources().getString(R.string.record_updated_successfully), true));
        } else {
            // A null reply is dropped without any message.
            if (saveParentProfileEvent.getoParentUserResponse() == null) {
                return;
            }
            // A non-empty field-validation list shows a snackbar and rebuilds the list with
            // per-field errors. Any other failure goes to an error dialog instead.
            if (saveParentProfileEvent.getoParentUserResponse().getValidation().getFieldValidation() != null && saveParentProfileEvent.getoParentUserResponse().getValidation().getFieldValidation().size() > 0) {
                String errorMsg = getServerErrorMessage(saveParentProfileEvent.getoParentUserResponse());
                showTSnackbar(errorMsg);
                ArrayList<FieldDetailsVO> itemsCopy = new ArrayList<>();
                // Server errors are mapped onto visibleFields, the list currently shown.
                itemsCopy = apiValidation(visibleFields, saveParentProfileEvent.getoParentUserResponse().getValidation().getFieldValidation());
                // Passing true builds the adapter in error-display mode on the annotated copy.
                // visibleFields itself keeps the old list.
                parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(this,
                        itemsCopy, familyDetailsVO, true);
                parentEditProfileRecyclerView.setAdapter(parentComponentViewCreationAdapter);
            } else {
                String errorMsg = getServerErrorMessage(saveParentProfileEvent.getoParentUserResponse());
                int serverStatus = getServerErrorStatus(saveParentProfileEvent.getoParentUserResponse());
                // The dialog receives the server status and message taken from the reply by the
                // base helpers.
                EventBus.getDefault().post(new ErrorDialogEvent(serverStatus, errorMsg));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes the screen, and the event is then passed on to the
            // superclass as well.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
