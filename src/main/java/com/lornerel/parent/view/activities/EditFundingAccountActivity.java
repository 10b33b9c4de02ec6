/*
 * Shows one funding account's details as an editable form and sends the edited values back to the
 * service. onCreate reads the center, user and company IDs from shared preferences and the account
 * ID from the launching intent, then requests the details. The reply handler fills a RecyclerView
 * with every visible field of the first payment type's groups. Bottom-sheet picks rewrite that
 * field list, and the save button copies edited values back into those groups before sending the
 * payment types out. The field, group and payment type lists are shared across these steps, so
 * save sends nothing until a successful load has set them.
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

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.BottomSheetCommonResponseVO;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.FieldValuesVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.common.valueobjects.PaymentTypeVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.BottomSheetSelectEvent;
import com.lornerel.parent.view.event.EditFundingAccountEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SetOnlinePaymentEnrollmentDetailsEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.presenter.ParentComponentViewCreationAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditFundingAccountActivity extends EventedBasedAppCompatActivity {
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.edit_funding_account_recycler_view)
    RecyclerView editFundingAccountRecyclerView;
    @BindView(R.id.save_funding_details)
    LinearLayoutCompat saveFundingDetailsLayout;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    /**
     * Replaced by a new instance in both validation branches; the bottom-sheet handler always
     * updates whichever adapter is current.
     */
    ParentComponentViewCreationAdapter parentComponentViewCreationAdapter;
    private ArrayList<FamilyDetailsVO> familyDetailsVOArrayList;
    /**
     * Flat list of the visible fields across all groups, built from the same FieldDetailsVO
     * instances the groups hold, until a bottom-sheet pick replaces it with the list the helper
     * returns.
     */
    private ArrayList<FieldDetailsVO> finalFundingFieldDetailsList;
    /**
     * Kept so that save can send the same payment type objects it received, with their group lists
     * reattached.
     */
    private ArrayList<PaymentTypeVO> paymentTypeVOArrayList;
    private FamilyDetailsVO familyDetailsVO;
    /**
     * Read once in onCreate and reused by both the load and save requests.
     */
    private int userID, centerID;
    private int companyID;
    /**
     * Zero when the launching intent carries no "fundingAccountId" extra.
     */
    private int fundingAccountId;

    /**
     * Null until the inject call in onCreate runs.
     */
    @Inject
    OParentServiceManager oParentServiceManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_funding_account_layout);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        // Falls back to 0, so a missing extra still sends a request, for account 0.
        fundingAccountId = getIntent().getIntExtra("fundingAccountId", 0);
        /**
         * Save button layout click
         */

        saveFundingDetailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveEditFundingDetails();

            }
        });
        // Must come before EditCardDetails, which calls oParentServiceManager; with the order
        // swapped that field is still null.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        EditCardDetails();

    }



    /**
     * Pushes edited values into the group lists held by the payment types and sends them as an
     * enrollment update request. It returns early when offline or before a successful load.
     */
    private void saveEditFundingDetails() {
        if (!OParentUtility.isNetworkAvailable()) {
            // Offline: the network event is posted and no request is built.
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }


        // These lists are only assigned by the success branch of the load handler, so a click
        // before that reply is ignored.
        if (familyDetailsVOArrayList == null || finalFundingFieldDetailsList == null || paymentTypeVOArrayList == null) {
            return;
        }

        // Every group field is compared against every edited field, so the work grows as groups ×
        // fields × edited fields.
        for (FamilyDetailsVO familyDetailsVO : familyDetailsVOArrayList) {
            for (FieldDetailsVO fieldDetailsVO : familyDetailsVO.getFieldDetails()) {
                for (FieldDetailsVO fundingFieldDetailsVO : finalFundingFieldDetailsList) {
                    // Fields are matched by ID. For a look-up field the edited value is a key, and
                    // the group field receives the matching entry's value: an edited value "K"
                    // with an entry key "K", value "V" stores "V". If no key matches, the group
                    // field keeps its old value.
                    if (fundingFieldDetailsVO.getFieldId() == fieldDetailsVO.getFieldId()) {
                        if (fundingFieldDetailsVO.getLookUp() != null) {
                            for (LookUpVO lookUpVO : fundingFieldDetailsVO.getLookUp()) {
                                if (lookUpVO.getKey().equals(fundingFieldDetailsVO.getFieldValue())) {
                                    fieldDetailsVO.setFieldValue(lookUpVO.getValue());
                                }
                            }
                            // Only the first dependent field is translated, and it is changed on
                            // the edited field's own dependent list, not on the group field.
                            if (fundingFieldDetailsVO.getDependentFields() != null && fundingFieldDetailsVO.getDependentFields().size() > 0) {
                                for (LookUpVO lookUpVO : fundingFieldDetailsVO.getDependentFields().get(0).getLookUp()) {
                                    if (lookUpVO.getKey().equals(fundingFieldDetailsVO.getDependentFields().get(0).getFieldValue())) {
                                        fundingFieldDetailsVO.getDependentFields().get(0).setFieldValue(lookUpVO.getValue());
                                    }
                                }
                            }
                        } else {
                            // Fields without a look-up list are copied as they are.
                            fieldDetailsVO.setFieldValue(fundingFieldDetailsVO.getFieldValue());
                        }
                    }
                    // Runs for every edited field, matched or not. Inside the group field with ID
                    // 22, each nested field value whose ID equals the edited field's ID takes that
                    // field's raw value, without any look-up translation.
                    if (22 == fieldDetailsVO.getFieldId()) {
                        for (LookUpVO lookUpVO : fieldDetailsVO.getLookUp()) {
                            for (FieldValuesVO fieldValuesVO : lookUpVO.getFieldValues()) {
                                if (fieldValuesVO.getFieldId() == fundingFieldDetailsVO.getFieldId()) {
                                    fieldValuesVO.setFieldValue(fundingFieldDetailsVO.getFieldValue());
                                }
                            }
                        }
                    }
                }
            }
        }

        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        userRequest.setCenterId(centerID);
        // Every payment type gets the same group list, taken from the first payment type at load
        // time.
        for (PaymentTypeVO paymentTypeVO : paymentTypeVOArrayList) {
            paymentTypeVO.setGroupList(familyDetailsVOArrayList);
        }
        userRequest.setFundingAccountId(fundingAccountId);
        userRequest.setPaymentTypeList(paymentTypeVOArrayList);
        userRequest.setAPIVersionNumber(1);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        // Nothing here waits for the reply; the outcome is handled by the
        // SetOnlinePaymentEnrollmentDetailsEvent subscriber.
        oParentServiceManager.SetOnlinePaymentEnrollmentDetails(oParentUserRequest);
        Log.e("List", "___________GetManageAccountDetailsEvent________________");


    }



    @Override
    protected void onResume() {
        super.onResume();
    }



    /**
     * Builds the load request from the same IDs as save. Unlike save, it does not check for a
     * network connection first.
     */
    private void EditCardDetails() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        userRequest.setCenterId(centerID);
        userRequest.setAPIVersionNumber(1);
        userRequest.setFundingAccountId(fundingAccountId);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.EditFundingAccountDetails(oParentUserRequest);
    }

    /**
     * Handles the load reply. Success builds the form, a field-validation reply marks fields
     * through apiValidation, and anything else, including a null response, shows an error dialog.
     */
    @Subscribe
    public void onEvent(EditFundingAccountEvent editFundingAccountEvent) {
        if (editFundingAccountEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == editFundingAccountEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            editFundingAccountRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            editFundingAccountRecyclerView.setHasFixedSize(true);
            // Reset to empty lists even when no payment types come back, which lets a later save
            // pass its null check and send an empty list.
            familyDetailsVOArrayList = new ArrayList<>();
            finalFundingFieldDetailsList = new ArrayList<>();
            paymentTypeVOArrayList = new ArrayList<>();
            if (editFundingAccountEvent.getoParentUserResponse().getPaymentTypeList() != null && editFundingAccountEvent.getoParentUserResponse().getPaymentTypeList().size() > 0) {
                // Reads only the first payment type's first group, so that payment type must carry
                // at least one group.
                familyDetailsVO = editFundingAccountEvent.getoParentUserResponse().getPaymentTypeList().get(0).getGroupList().get(0);
                activityTitle.setText(editFundingAccountEvent.getoParentUserResponse().getPaymentTypeList().get(0).getPaymantTypeName());
                paymentTypeVOArrayList = editFundingAccountEvent.getoParentUserResponse().getPaymentTypeList();
                familyDetailsVOArrayList = editFundingAccountEvent.getoParentUserResponse().getPaymentTypeList().get(0).getGroupList();
                for (FamilyDetailsVO familyDetailsVO1 : editFundingAccountEvent.getoParentUserResponse().getPaymentTypeList().get(0).getGroupList()) {
                    for (FieldDetailsVO fundingFieldDetailsVO : familyDetailsVO1.getFieldDetails()) {
                        // Hidden fields stay in the groups with their server values; only visible
                        // ones are editable, and only they are copied back on save.
                        if (fundingFieldDetailsVO.isVisible()) {
                            finalFundingFieldDetailsList.add(fundingFieldDetailsVO);
                        }
                    }
                }
                // The first group is passed as the family details, while the rows come from the
                // flattened visible-field list.
                parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(this, finalFundingFieldDetailsList, familyDetailsVO, false);

                editFundingAccountRecyclerView.setAdapter(parentComponentViewCreationAdapter);
            }


        } else if (editFundingAccountEvent.getoParentUserResponse() != null && editFundingAccountEvent.getoParentUserResponse().getValidation().getFieldValidation() != null && editFundingAccountEvent.getoParentUserResponse().getValidation().getFieldValidation().size() > 0) {
            showTSnackbar(getServerErrorMessage(editFundingAccountEvent.getoParentUserResponse()));
            ArrayList<FieldDetailsVO> updatedFieldDetailsVOArrayList = new ArrayList<>();
            // apiValidation works on the current field list, which was only set by an earlier
            // successful load.
            updatedFieldDetailsVOArrayList = apiValidation(finalFundingFieldDetailsList, editFundingAccountEvent.getoParentUserResponse().getValidation().getFieldValidation());
            parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(this, updatedFieldDetailsVOArrayList, null, false);
            editFundingAccountRecyclerView.setAdapter(parentComponentViewCreationAdapter);
        } else {
            // Status and message are read from the same response that failed both checks above.
            String strErrorMessage = getServerErrorMessage(editFundingAccountEvent.getoParentUserResponse());
            int statusCode = getServerErrorStatus(editFundingAccountEvent.getoParentUserResponse());
            EventBus.getDefault().post(new ErrorDialogEvent(statusCode, strErrorMessage));
        }

    }


    /**
     * Applies a value picked in a bottom sheet to the field list, then refreshes either the whole
     * form or only the picked row.
     */
    @Subscribe
    public void onEvent(final BottomSheetSelectEvent bottomSheetSelectEvent) {

        if (bottomSheetSelectEvent.getBottomSheetDialog() != null) {
            bottomSheetSelectEvent.getBottomSheetDialog().dismiss();
        }


        ArrayList<FieldDetailsVO> tempfieldDetail;
        tempfieldDetail = new ArrayList<FieldDetailsVO>();
        tempfieldDetail.addAll(finalFundingFieldDetailsList);
        ArrayList<FieldDetailsVO> cardDetailsVOArrayList = new ArrayList<>();
        for (FieldDetailsVO fieldDetailsVO : finalFundingFieldDetailsList) {
            // Fields with IDs 9, 10, 11 and 12 are left out of the first list passed to the
            // helper; the full list is passed as the second argument.
            if (fieldDetailsVO.getFieldId() == 9 || fieldDetailsVO.getFieldId() == 10 || fieldDetailsVO.getFieldId() == 11 || fieldDetailsVO.getFieldId() == 12) {
                cardDetailsVOArrayList.add(fieldDetailsVO);
            }
        }
        tempfieldDetail.removeAll(cardDetailsVOArrayList);
        BottomSheetCommonResponseVO bottomSheetCommonResponseVO = getBottomSheetUpdatedEvent(tempfieldDetail, finalFundingFieldDetailsList, bottomSheetSelectEvent.getFieldKey(), bottomSheetSelectEvent.getLookUpVO(), bottomSheetSelectEvent.getComponentId(), bottomSheetSelectEvent.getFieldId(), "", bottomSheetSelectEvent.isFromDependencyView());
        // The helper's list replaces the shared field list, so later saves and refreshes use the
        // updated fields.
        finalFundingFieldDetailsList = bottomSheetCommonResponseVO.getFinalFieldDetailsList();
        ArrayList<FieldDetailsVO> copiedFieldDetail = new ArrayList<FieldDetailsVO>();
        for (FieldDetailsVO fieldDetailsVO : tempfieldDetail) {
            copiedFieldDetail.add(fieldDetailsVO);
        }

        // When the helper reports a country change, the whole list is redrawn. The redraw is
        // posted to the RecyclerView's queue, so it runs after the current call instead of during
        // it.
        if (bottomSheetCommonResponseVO.isCountryChanged()) {
            parentComponentViewCreationAdapter.updateParentComponentViewCreation(EditFundingAccountActivity.this, finalFundingFieldDetailsList, false, false, false);
            editFundingAccountRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    parentComponentViewCreationAdapter.notifyDataSetChanged();
                }
            });
        } else {
            parentComponentViewCreationAdapter.updateParentComponentViewCreation(EditFundingAccountActivity.this, finalFundingFieldDetailsList, false, false, false);


            // Otherwise only the row at the event's position is redrawn.
            parentComponentViewCreationAdapter.notifyItemChanged(bottomSheetSelectEvent.getmPosition());
        }
    }

    /**
     * Handles the save reply, which nests its status under getResponse(), unlike the load reply.
     * Success reloads the navigation menu and posts a success event with the server's status and
     * message. Field errors rebuild the form with the last constructor argument true, and any
     * other outcome shows an error dialog.
     */
    @Subscribe
    public void onEvent(SetOnlinePaymentEnrollmentDetailsEvent setOnlinePaymentEnrollmentDetailsEvent) {
        if (OParentResponseConstants.STATUS_SUCCESS.getValue() == setOnlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus()) {
            getNavigationMenuList(userID, centerID, companyID, false);
            EventBus.getDefault().post(new SuccessFailureErrorEvent(setOnlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus(), setOnlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponse().getResponseStatus().getMessage(), true));
        } else if (setOnlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getValidation().getFieldValidation() != null && setOnlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getValidation().getFieldValidation().size() > 0) {
            showTSnackbar(getServerErrorMessage(setOnlinePaymentEnrollmentDetailsEvent.getoParentUserResponse()));
            ArrayList<FieldDetailsVO> updatedFieldDetailsVOArrayList = new ArrayList<>();
            updatedFieldDetailsVOArrayList = apiValidation(finalFundingFieldDetailsList, setOnlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getValidation().getFieldValidation());
            parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(this, updatedFieldDetailsVOArrayList, null, true);
            editFundingAccountRecyclerView.setAdapter(parentComponentViewCreationAdapter);
        } else {
            String strErrorMessage = getServerErrorMessage(setOnlinePaymentEnrollmentDetailsEvent.getoParentUserResponse());
            int statusCode = getServerErrorStatus(setOnlinePaymentEnrollmentDetailsEvent.getoParentUserResponse());
            EventBus.getDefault().post(new ErrorDialogEvent(statusCode, strErrorMessage));
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
