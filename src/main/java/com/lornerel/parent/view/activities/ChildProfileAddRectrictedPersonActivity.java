/*
 * Screen for adding a restricted person for one child, or for editing or deleting one when the
 * intent asks for edit mode. On every resume it requests the form's fields, and the
 * RestrictedPersonDetailsEvent handler builds a form adapter from the reply. In edit mode that
 * handler prefills name, last name and description from a list passed in the intent. The submit
 * button validates the form and sends it with 0 as the first argument. The delete button first
 * asks for confirmation in a custom dialog, whose OK sends the record with 1 instead. Results
 * arrive as bus events and become success events, error dialog events or field errors on a rebuilt
 * form.
 */
package com.lornerel.parent.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.RestrictedPersonListVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.AddOrEditRestrictedPersonEvent;
import com.lornerel.parent.view.event.DeleteRestrictedPersonEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.RestrictedPersonDetailsEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.presenter.ParentComponentViewCreationAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChildProfileAddRectrictedPersonActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.app_toolbar_custom_title)
    protected Toolbar drawerToolbar;

    @BindView(R.id.menu_header)
    CommonTextHeavy menuHeaderView;

    @BindView(R.id.menu_edit_view)
    ImageView menuEditView;

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.restricted_person_recycler_view)
    RecyclerView restrictedPersonRecylerview;

    @BindView(R.id.submit_person_btn)
    MaterialRippleLayout addPersonBtn;

    @BindView(R.id.delete_person_btn)
    MaterialRippleLayout deletePersonBtn;

    @Inject
    OParentServiceManager oParentServiceManager;

    /**
     * Entries from the details response. It stays null until a non-empty successful response
     * arrives, and submit taps are ignored while it is null.
     */
    private ArrayList<FamilyDetailsVO> restrictedPersonList = null;

    /**
     * Read from intent extras, and each defaults to 0 when absent. In edit mode, position indexes
     * the restricted person list passed in the intent.
     */
    private int childId, position, childContactID;

    private String childName;

    /**
     * Filled only in edit mode, from the "RestrictedPersonList" intent extra.
     */
    private ArrayList<RestrictedPersonListVO> restrictedPersonIntentList = null;
    private boolean isEditPersonDetail = false;
    private ParentComponentViewCreationAdapter parentComponentViewCreationAdapter;
    /**
     * Field rows shown in the form. They are rebuilt on each details response and replaced by
     * apiValidation's result after a rejected submit.
     */
    ArrayList<FieldDetailsVO> fieldList = null;
    /**
     * Record sent by submit and by the delete confirmation. It starts empty and is replaced by a
     * response entry once details load.
     */
    FamilyDetailsVO familyDetailsVO = new FamilyDetailsVO();
    private final int EditDeleteKey = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_profile_add_restricted_person_activity);
        ButterKnife.bind(this);
        // Making the toolbar the action bar delivers its home arrow to onOptionsItemSelected.
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Injection fills oParentServiceManager. It runs here in onCreate, so the service is ready
        // for the first fetch in onResume.
        OParentApplication.get(this).applicationComponent(this).inject(this);

        menuHeaderView.setVisibility(View.GONE);
        Intent intent = getIntent();
        this.childName = intent.getStringExtra("childName");
        this.childContactID = intent.getIntExtra("childContactID", 0);
        // The child's name shown here is overwritten just below by the add or edit heading.
        this.activityTitle.setText(childName);

        this.childId = intent.getIntExtra("childId", 0);

        restrictedPersonRecylerview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        restrictedPersonRecylerview.setHasFixedSize(true);

        this.isEditPersonDetail = intent.getBooleanExtra("isEditResPerson", false);
        this.position = intent.getIntExtra("position", 0);

        // Edit mode shows the delete button. Add mode hides it, leaving submit as the only action.
        if (isEditPersonDetail) {
            deletePersonBtn.setVisibility(View.VISIBLE);
            activityTitle.setText("Edit Restricted Person");
        } else {
            activityTitle.setText("Add Restricted Person");
            deletePersonBtn.setVisibility(View.GONE);
        }


        addPersonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // There is no form to validate until the details response has produced a list, so
                // taps before that do nothing.
                if (restrictedPersonList == null) {
                    return;
                }
                restrictedPersonList.size();
                // validate receives the displayed fields and the record's own field details. Only
                // when it passes is the record sent, with 0 as the first argument.
                if (validate(fieldList, familyDetailsVO.getFieldDetails(), parentComponentViewCreationAdapter, null)) {
                    AddOrEditRestrictedPerson(0, childId, childContactID, familyDetailsVO);
                }
            }
        });

        deletePersonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showErrorDialog("Are you sure you want to delete ?", OParentResponseConstants.STATUS_CONFIRMATION.getValue(), true, false, false);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means each return to this screen rebuilds the form from a fresh
        // response.
        GetRestrictedPersonDetails();
    }

    /**
     * Builds a request from the center, company and family ids stored in shared preferences, plus
     * this child's id. The child contact id is fixed at 0. The request is then handed to the
     * service manager.
     */
    private void GetRestrictedPersonDetails() {
        OParentUserRequest request = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId(this.childId);
        userRequest.setChildContactId(0);
        baseUserRequestDetailsConstructionVO(userRequest);
        request.setUserRequest(userRequest);
        oParentServiceManager.GetRestrictedPersonDetails(request);
    }

    /**
     * Responses that are null, unsuccessful or carry an empty list are ignored, and the form stays
     * as it was.
     */
    @Subscribe
    public void onEvent(RestrictedPersonDetailsEvent event) {
        //At first we are checking the OPO response on the basis of status
        if (event.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == (event.getoParentUserResponse().getResponseStatus().getStatus())) {
            if (event.getoParentUserResponse().getChildBasicInfo() != null && event.getoParentUserResponse().getChildBasicInfo().size() > 0) {
                this.restrictedPersonList = new ArrayList<>();
                // The empty list created on the line above is immediately replaced by the
                // response's own list.
                this.restrictedPersonList = event.getoParentUserResponse().getChildBasicInfo();

                if (isEditPersonDetail) {
                    restrictedPersonIntentList = new ArrayList<>();
                    restrictedPersonIntentList = (ArrayList<RestrictedPersonListVO>) getIntent().getSerializableExtra("RestrictedPersonList");
                    // Each pass overwrites familyDetailsVO and fieldList, so after the loop both
                    // reflect only the last response entry. The same holds for the add-mode loop
                    // below.
                    for (FamilyDetailsVO resperson : restrictedPersonList) {
                        familyDetailsVO = resperson;
                        fieldList = new ArrayList<>();
                        // Fetching field name
                        for (FieldDetailsVO fieldDetailsVO : resperson.getFieldDetails()) {
                            // Field ids 1, 2 and 3 receive the name, last name and description of
                            // the intent entry at position. Other fields keep the value from the
                            // response. For example, with position 2 the third intent entry
                            // supplies those three values.
                            if (fieldDetailsVO.getFieldId() == 1) {
                                fieldDetailsVO.setFieldValue(restrictedPersonIntentList.get(position).getName());
                            }

                            if (fieldDetailsVO.getFieldId() == 2) {
                                fieldDetailsVO.setFieldValue(restrictedPersonIntentList.get(position).getLastName());
                            }

                            if (fieldDetailsVO.getFieldId() == 3) {
                                fieldDetailsVO.setFieldValue(restrictedPersonIntentList.get(position).getDescription());
                            }
                            // The same objects are added rather than copies, so fieldList and
                            // familyDetailsVO's field details share every change.
                            fieldList.add(fieldDetailsVO);
                        }


                    }
                } else {
                    for (FamilyDetailsVO resperson : this.restrictedPersonList) {
                        fieldList = new ArrayList<>();
                        familyDetailsVO = resperson;
                        // Fetching field name
                        for (FieldDetailsVO fieldDetailsVO : resperson.getFieldDetails()) {
                            fieldList.add(fieldDetailsVO);
                        }

                    }

                }
                // The adapter gets the field list and the record with false as its last argument.
                // The rejected-submit path passes true instead.
                parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(ChildProfileAddRectrictedPersonActivity.this, fieldList, familyDetailsVO, false);
                restrictedPersonRecylerview.setAdapter(parentComponentViewCreationAdapter);
            }
        }
    }


    /**
     * There are three outcomes. Success posts a record-updated success event. A response carrying
     * field validation errors shows the server message and rebuilds the form. Any other non-null
     * response posts an error dialog event with the server's status and message. A null response
     * does nothing.
     */
    @Subscribe
    public void onEvent(AddOrEditRestrictedPersonEvent event) {
        //At first we are checking the OPO response on the basis of status
        if (event.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == (event.getoParentUserResponse().getResponse().getResponseStatus().getStatus()))
            EventBus.getDefault().post(new SuccessFailureErrorEvent(event.getoParentUserResponse().getResponse().getResponseStatus().getStatus(), getResources().getString(R.string.record_updated_txt), true));
        else if (event.getoParentUserResponse() != null && (event.getoParentUserResponse().getValidation().getFieldValidation() != null && event.getoParentUserResponse().getValidation().getFieldValidation().size() > 0)) {

            // Showing server side error
            showTSnackbar(getServerErrorMessage(event.getoParentUserResponse()));
            // fieldList is replaced with apiValidation's result for the server's field errors, and
            // the adapter below renders that result.
            fieldList = apiValidation(fieldList, event.getoParentUserResponse().getValidation().getFieldValidation());

            parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(ChildProfileAddRectrictedPersonActivity.this, fieldList, familyDetailsVO, true);
            restrictedPersonRecylerview.setAdapter(parentComponentViewCreationAdapter);
        } else if (event.getoParentUserResponse() != null) {
            String serverErrorMessage = getServerErrorMessage(event.getoParentUserResponse());
            int serverErrorStatus = getServerErrorStatus(event.getoParentUserResponse());
            EventBus.getDefault().post(new ErrorDialogEvent(serverErrorStatus, serverErrorMessage));
        }
    }

    /**
     * Success posts a record-deleted success event. Any other non-null response posts an error
     * dialog event with the response's own status and message, read directly rather than through
     * the helper methods used in the add handler. A null response does nothing.
     */
    @Subscribe
    public void onEvent(DeleteRestrictedPersonEvent event) {
        //At first we are checking the OPO response on the basis of status
        if (event.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == (event.getoParentUserResponse().getResponseStatus().getStatus())) {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(event.getoParentUserResponse().getResponseStatus().getStatus(), getResources().getString(R.string.record_deleted_txt), true));
        } else if (event.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(event.getoParentUserResponse().getResponseStatus().getStatus(), event.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home finishes the screen and hides the keyboard if a view still has focus. Every
                // item, home included, is still passed to the superclass.
                finish();
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Show the dialogue for the provided information and error status.
     *
     * @param description, for showing the message description.
     * @param status,      for defining the status based on the color and title.
     */
    private void showErrorDialog(String description, int status, boolean showOkButton, boolean isNetworkError, boolean isCancelable) {
        // The hide event is posted first, so any dialog that closes on that event does not remain
        // under this one.
        EventBus.getDefault().post(new HideDialogEvent());
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Back presses and outside taps do not close the dialog. Only its buttons dismiss it.
        alertDialogBuilder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        // These defaults give the success look. The chain below checks for a network error first
        // and then the status. Success keeps the success look, any of five failure statuses shows
        // the alert icon in red, and confirmation shows the information icon in navy. An unmatched
        // status keeps the defaults.
        int image_id = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
        String title = OParentTextConstants.SUCCESS.getMessage();
        int titleColor = getResources().getColor(R.color.alert_dialogue_success_bg);
        View dialogView = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView iconView = (ImageView) dialogView.findViewById(R.id.image_icon);
        if (isNetworkError) {
            image_id = OParentErrorConstantsIcon.NETWORK_ERROR_ICON.getIcon();
            title = OParentTextConstants.NONETWORK.getMessage();
            titleColor = getResources().getColor(R.color.black);
        } else if (OParentResponseConstants.STATUS_SUCCESS.getValue() == (status)) {
            image_id = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
            title = OParentTextConstants.SUCCESS.getMessage();
            titleColor = getResources().getColor(R.color.alert_dialogue_success_bg);
        } else if (OParentResponseConstants.STATUS_FAILURE.getValue() == (status) || OParentResponseConstants.STATUS_EXCEPTION.getValue() == (status) || OParentResponseConstants.STATUS_UNAUTHORIZED_USER_REQUEST.getValue() == (status) || OParentResponseConstants.STATUS_CONTACT_CENTER_REQUEST.getValue() == (status) || OParentResponseConstants.STATUS_NO_CENTER_AVAILABLE.getValue() == (status)) {

            image_id = OParentErrorConstantsIcon.ALERT_ICON.getIcon();
            title = OParentTextConstants.MESSAGE.getMessage();
            titleColor = getResources().getColor(R.color.red);
        } else if (OParentResponseConstants.STATUS_CONFIRMATION.getValue() == (status)) {
            image_id = OParentErrorConstantsIcon.INFORMATION_ICON.getIcon();
            title = OParentTextConstants.CONFIRMATION.getMessage();
            titleColor = getResources().getColor(R.color.colorNavyBlue);
        }
        iconView.setImageResource(image_id);

        CommonTextMedium titleView = (CommonTextMedium) dialogView.findViewById(R.id.custom_title);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        CommonTextMedium descriptionView = (CommonTextMedium) dialogView.findViewById(R.id.custom_description);
        descriptionView.setText(description);
        CommonTextMedium cancel_text = (CommonTextMedium) dialogView.findViewById(R.id.cancel_text);
        View divider_line = (View) dialogView.findViewById(R.id.divider_line);
        // Cancel and its divider start hidden. They are shown only for the confirmation status or
        // a network error.
        cancel_text.setVisibility(View.GONE);
        divider_line.setVisibility(View.GONE);
        CommonTextMedium okayText = (CommonTextMedium) dialogView.findViewById(R.id.ok_text);
        if (OParentResponseConstants.STATUS_CONFIRMATION.getValue() == (status)) {
            if (OParentResponseConstants.STATUS_CONFIRMATION.getValue() == (status)) {
                cancel_text.setText(R.string.Cancel);
            }
            cancel_text.setVisibility(View.VISIBLE);
            divider_line.setVisibility(View.VISIBLE);

        }
        if (isNetworkError) {
            // For a network error the OK button is labelled as settings.
            okayText.setText(OParentTextConstants.SETTINGS.getMessage());
            cancel_text.setText(OParentTextConstants.CANCEL.getMessage());
            cancel_text.setVisibility(View.VISIBLE);
            divider_line.setVisibility(View.VISIBLE);
        }

        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.create();
        final AlertDialog alertDialog = alertDialogBuilder.show();
        // OK always dismisses the dialog and then calls AddOrEditRestrictedPerson with 1 as the
        // first argument, whatever the status. The only caller in this class is the delete
        // confirmation.
        okayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                AddOrEditRestrictedPerson(1, childId, childContactID, familyDetailsVO);
            }
        });
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses the dialog, and no request is sent.
                alertDialog.dismiss();
            }
        });
    }


}
