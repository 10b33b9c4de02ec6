package com.lornerel.parent.view.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.valueobjects.AuthPersonChildDetailsVO;
import com.lornerel.parent.common.valueobjects.AuthPersonDetailsVO;
import com.lornerel.parent.common.valueobjects.CommonLookUpVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.CommonBottomSheetRenderEvent;
import com.lornerel.parent.view.event.CommonBottomSheetSelectEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetAuthPersonsListEvent;
import com.lornerel.parent.view.event.SetFamilyAuthPersonEvent;
import com.lornerel.parent.view.event.SuccessConfirmationClickedEvent;
import com.lornerel.parent.view.presenter.ChildProfileNewContactInfoListAdapter;
import com.lornerel.parent.view.presenter.CommonLookUpBottomSheetDialogueAdapter;
import com.lornerel.parent.view.presenter.ContactPersonImportadapter;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Class Name - ChildProfileContactInfoActivity
 * Purpose - Used to view the contact info of child
 * Parent Class - EventedBasedAppCompatActivity
 */
public class ChildProfileContactInfoActivity extends EventedBasedAppCompatActivity {
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.add_contact_info)
    FloatingActionButton addContactInfo;
    @BindView(R.id.child_contact_person_recycler_view)
    RecyclerView childContactPersonRecyclerView;
    @BindView(R.id.menu_edit_view)
    ImageView menuEditView;
    @BindView(R.id.empty_list_view)
    CommonTextMedium emptyListView;

    @BindView(R.id.import_contacts)
    MaterialRippleLayout importContact;

    @BindView(R.id.menu_header)
    CommonTextHeavy menuHeaderView;

    /**
     * Recreated each time the import popup opens.
     */
    private ContactPersonImportadapter contactPersonImportadapter;
    Typeface tfsmonteserratReg;
    private Dialog alertDialog;
    /**
     * Null until a successful response has family members. Until then, the import button does
     * nothing.
     */
    ArrayList<AuthPersonDetailsVO> familyMembersForImport;
    private int childId;

    private String childName;

    ArrayList<CommonLookUpVO> relationshipList, contactTypeList;

    /**
     * The family members given a relationship in the import popup, each with its new link to this
     * child. Save sends them.
     */
    private final HashMap<Integer, AuthPersonChildDetailsVO> importLinks = new HashMap<>();
    private int currentSelectedBottomSheetMemberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_profile_contact_info_activity);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        OParentApplication.get(this).applicationComponent(this).inject(this);
        menuHeaderView.setText(R.string.contact_persons_txt);
        childName = getIntent().getStringExtra("childName");
        activityTitle.setText(childName);
        childId = getIntent().getIntExtra("childId", 0);
        // The font is loaded from assets on every create.
        tfsmonteserratReg = Typeface.createFromAsset(getApplication().getAssets(), "font/Montserrat-Regular.otf");

        //storing child name and id in shared preferences
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("CONTACT_INFO_CHILDNAME", childName);
        // Written on every create, overwriting the name and id of any earlier child. The name may
        // be null if the extra was absent.
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("CONTACT_INFO_CHILDID", childId);


        //Used to handle the click event of the add contact info button and navigating to the add authorized person view
        addContactInfo.setOnClickListener(v -> {

            // The add screen receives only the header text and childId.
            Intent intent = new Intent(getApplicationContext(), AddOrEditAuthorizedPersonActivity.class);
            intent.putExtra("menuHeader", getResources().getString(R.string.add_new_contact));
            intent.putExtra("childId", childId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        //Used to handle the click event of the import contacts.
        importContact.setOnClickListener(v -> openImportPopup());

    }

    /**
     * Method - openImportPopup
     * Purpose - Used to show the popup for importing contact persons.
     */
    private void openImportPopup() {
        // A null list means no response with family members has arrived yet, so no popup opens.
        if (familyMembersForImport != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ChildProfileContactInfoActivity.this);
            // Back presses and outside taps do not close the popup; the close button below
            // dismisses it.
            builder.setCancelable(false);
            View popUpView = getLayoutInflater().inflate(R.layout.contact_info_new_popupview, null);
            CommonTextMedium popUpHeader = (CommonTextMedium) popUpView.findViewById(R.id.popup_header_text);
            MaterialRippleLayout saveDetails = (MaterialRippleLayout) popUpView.findViewById(R.id.save_details);
            RecyclerView componentRecyclerView = (RecyclerView) popUpView.findViewById(R.id.component_recycler_view);

            builder.setView(popUpView);
            builder.create();
            alertDialog = builder.create();
            popUpHeader.setText(childName);
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Clearing these flags lets dialog views take focus and soft input, and
            // SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the dialog opens.
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            alertDialog.show();
            View closeBtn = popUpView.findViewById(R.id.add_skill_close_btn);
            closeBtn.setOnClickListener(v -> alertDialog.dismiss());
            saveDetails.setOnClickListener(v -> importContacts());

            // The popup is already showing; its list fills once the adapter is set here.
            componentRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            contactPersonImportadapter = new ContactPersonImportadapter(getApplicationContext(), familyMembersForImport, relationshipList, contactTypeList);
            componentRecyclerView.setAdapter(contactPersonImportadapter);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means a person added on the add screen appears on return.
        GetChildContactInformation();
    }

    /**
     * Method - GetChildContactInformation
     * Purpose - Used to fetch the contact persons of the child from the server.
     */
    private void GetChildContactInformation() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setRoleId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("ROLE_ID"));
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        // These fixed values are sent unchanged on every fetch.
        userRequest.setAPIVersionNumber(1);
        userRequest.setRequestFrom(2);
        userRequest.setFamilyMemberStatus(100);
        userRequest.setChildId(childId);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        // The reply arrives later as a GetAuthPersonsListEvent.
        oParentServiceManager.getFamilyAuthPersonDetail(oParentUserRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Method - onEvent
     * Purpose - Used to get child contact information and update to the ui based on the response.
     *
     * @param getAuthPersonsListEvent (GetAuthPersonsListEvent call back after getting response).
     */
    @Subscribe
    public void onEvent(final GetAuthPersonsListEvent getAuthPersonsListEvent) {
        // A non-success response posts an ErrorDialogEvent; a null response does nothing.
        if (getAuthPersonsListEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getAuthPersonsListEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            // Import data changes only when members are present. Otherwise the previous members,
            // contact types and relationships stay.
            if (getAuthPersonsListEvent.getoParentUserResponse().getFamilyMembers() != null && !getAuthPersonsListEvent.getoParentUserResponse().getFamilyMembers().isEmpty()) {
                familyMembersForImport = getAuthPersonsListEvent.getoParentUserResponse().getFamilyMembers();
                contactTypeList = getAuthPersonsListEvent.getoParentUserResponse().getContactTypeList();
                relationshipList = getAuthPersonsListEvent.getoParentUserResponse().getRelationshipList();
            }
            if (getAuthPersonsListEvent.getoParentUserResponse().getFamilyMemberList() != null && getAuthPersonsListEvent.getoParentUserResponse().getFamilyMemberList().size() > 0) {
                childContactPersonRecyclerView.setVisibility(View.VISIBLE);
                emptyListView.setVisibility(View.GONE);
                // The update flag goes to the adapter, which decides per row whether editing is
                // offered.
                renderContactPersonList(getAuthPersonsListEvent.getoParentUserResponse().getFamilyMemberList(), getAuthPersonsListEvent.getoParentUserResponse().getContactPersonConfig().isUpdateEnabled());

                //Show add and edit ui based on the add and update enabled flag obtained in response
                if (getAuthPersonsListEvent.getoParentUserResponse().getContactPersonConfig().isAddEnabled()) {
                    addContactInfo.setVisibility(View.VISIBLE);
                } else {
                    addContactInfo.setVisibility(View.GONE);

                }

            } else {
                // The add button is shown or hidden here based on the flag.
                childContactPersonRecyclerView.setVisibility(View.GONE);

                //Show add ui based on the add enabled flag obtained in response
                if ((getAuthPersonsListEvent.getoParentUserResponse().getContactPersonConfig() != null) && (getAuthPersonsListEvent.getoParentUserResponse().getContactPersonConfig().isAddEnabled())) {
                    addContactInfo.setVisibility(View.VISIBLE);
                } else {
                    addContactInfo.setVisibility(View.GONE);
                }
                emptyListView.setVisibility(View.VISIBLE);
            }
        } else if (getAuthPersonsListEvent.getoParentUserResponse() != null) {
            // The server's status and message are forwarded unchanged for the error dialog.
            EventBus.getDefault().post(new ErrorDialogEvent(getAuthPersonsListEvent.getoParentUserResponse().getResponseStatus().getStatus(), getAuthPersonsListEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }

    }

    /**
     * Method - renderContactPersonList
     * Purpose - Used to set the data to the contact persons list of child profile
     *
     * @param familyMemberList (Family member list).
     * @param isUpdateEnabled  (To enable update button and to show the update ui to user or not).
     */
    private void renderContactPersonList(ArrayList<AuthPersonDetailsVO> familyMemberList, boolean isUpdateEnabled) {
        // A new layout manager and adapter are built on every render.
        childContactPersonRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        ChildProfileNewContactInfoListAdapter childProfileNewContactInfoListAdapter = new ChildProfileNewContactInfoListAdapter(getApplicationContext(), familyMemberList, isUpdateEnabled);
        childContactPersonRecyclerView.setAdapter(childProfileNewContactInfoListAdapter);

    }

    /**
     * Method - onEvent
     * Purpose - Used to reload the contact persons of the child from the server.
     *
     * @param successConfirmationClickedEvent (SuccessConfirmationClickedEvent call back after getting response).
     */
    @Subscribe
    public void onEvent(final SuccessConfirmationClickedEvent successConfirmationClickedEvent) {
        // After a success confirmation, the list is fetched again from the server.
        GetChildContactInformation();
    }

    /**
     * Method - importContacts
     * Purpose - Used to link the family members given a relationship in the import popup to this
     * child, one contact person request each.
     */
    private void importContacts() {
        for (AuthPersonDetailsVO member : familyMembersForImport) {
            if (importLinks.containsKey(member.getSysFamMemberId())) {
                UserRequest userRequest = new UserRequest();
                userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
                userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
                userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
                userRequest.setRoleId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("ROLE_ID"));
                userRequest.setRequestFrom(1);
                userRequest.setFamilyMemberStatus(100);
                userRequest.setSysFamMemberId(member.getSysFamMemberId());
                userRequest.setFirstName(member.getFirstName());
                userRequest.setLastName(member.getLastName());
                // The member's other links go along unchanged. A link to this child keeps its flags
                // and takes the new relationship; without one, the new link is added.
                AuthPersonChildDetailsVO chosen = importLinks.get(member.getSysFamMemberId());
                AuthPersonChildDetailsVO existing = null;
                for (AuthPersonChildDetailsVO link : member.getChildrenList()) {
                    if (link.getChildId() == childId) {
                        existing = link;
                    }
                }
                if (existing == null) {
                    member.getChildrenList().add(chosen);
                } else {
                    existing.setRelationship(chosen.getRelationship());
                    existing.setRelationshipTxt(chosen.getRelationshipTxt());
                }
                userRequest.setChildrenList(member.getChildrenList());
                baseUserRequestDetailsConstructionVO(userRequest);
                OParentUserRequest oParentUserRequest = new OParentUserRequest();
                oParentUserRequest.setUserRequest(userRequest);
                oParentServiceManager.setFamilyAuthPerson(oParentUserRequest);
            }
        }
        importLinks.clear();
        alertDialog.dismiss();
    }

    /**
     * Method - onEvent
     * Purpose - Used to show the relationship sheet for a family member in the import popup.
     *
     * @param commonBottomSheetRenderEvent (CommonBottomSheetRenderEvent posted by the popup's row).
     */
    @Subscribe
    public void onEvent(CommonBottomSheetRenderEvent commonBottomSheetRenderEvent) {
        // The event's child id field carries the family member id here.
        currentSelectedBottomSheetMemberId = commonBottomSheetRenderEvent.getChildId();
        bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        RecyclerView sheetList = view.findViewById(R.id.bottom_sheet_list_view);
        ((CommonTextMedium) view.findViewById(R.id.sheet_view_title)).setText(commonBottomSheetRenderEvent.getTitle());
        view.findViewById(R.id.sheet_view_cancel_view).setOnClickListener(v -> bottomSheetDialog.dismiss());
        view.findViewById(R.id.bottom_sheet_layout_view).setVisibility(View.VISIBLE);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        sheetList.setLayoutManager(new LinearLayoutManager(this));
        sheetList.setAdapter(new CommonLookUpBottomSheetDialogueAdapter(this, bottomSheetDialog,
                commonBottomSheetRenderEvent.getCommonVO(), commonBottomSheetRenderEvent.getBottomSheetKey()));
    }

    /**
     * Method - onEvent
     * Purpose - Used to keep the relationship picked for a family member and show it in the popup.
     *
     * @param commonBottomSheetSelectEvent (CommonBottomSheetSelectEvent posted by the sheet).
     */
    @Subscribe
    public void onEvent(CommonBottomSheetSelectEvent commonBottomSheetSelectEvent) {
        if (commonBottomSheetSelectEvent.getBottomSheetDialog() != null) {
            commonBottomSheetSelectEvent.getBottomSheetDialog().dismiss();
        }
        AuthPersonChildDetailsVO link = new AuthPersonChildDetailsVO();
        link.setChildId(childId);
        link.setRelationship(Integer.parseInt(commonBottomSheetSelectEvent.getSelectedVO().getKey()));
        link.setRelationshipTxt(commonBottomSheetSelectEvent.getSelectedVO().getValue());
        link.setAuthorizedContact(1);
        link.setActionType(1);
        importLinks.put(currentSelectedBottomSheetMemberId, link);
        for (AuthPersonDetailsVO member : familyMembersForImport) {
            if (member.getSysFamMemberId() == currentSelectedBottomSheetMemberId) {
                member.setRelationshipTxt(commonBottomSheetSelectEvent.getSelectedVO().getValue());
            }
        }
        contactPersonImportadapter.notifyDataSetChanged();
    }

    /**
     * Method - onEvent
     * Purpose - Used to confirm an imported contact; OK on the confirmation reloads the list.
     *
     * @param setFamilyAuthPersonEvent (SetFamilyAuthPersonEvent call back after getting response).
     */
    @Subscribe
    public void onEvent(SetFamilyAuthPersonEvent setFamilyAuthPersonEvent) {
        if (setFamilyAuthPersonEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == setFamilyAuthPersonEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            SuccessConfirmationDialog(setFamilyAuthPersonEvent.getoParentUserResponse().getResponseStatus().getMessage(), false, false);
        } else if (setFamilyAuthPersonEvent.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(setFamilyAuthPersonEvent.getoParentUserResponse().getResponseStatus().getStatus(), setFamilyAuthPersonEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }
}
