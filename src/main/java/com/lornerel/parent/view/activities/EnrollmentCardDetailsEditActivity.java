/*
 * Reads the card group and the first step's data from the Intent, shows only the card group's
 * visible fields through ParentComponentViewCreationAdapter, and waits for Submit. Submit runs
 * validateCardFields and, only if that passes, builds and sends the enrollment request; the reply
 * comes back later as an EventBus event, and onEvent picks success, field errors or an error
 * dialog. Drop-down choices also arrive as events and rewrite the shared field lists, fieldDetail
 * and finalFieldDetailsList, which the adapter draws. The service manager is injected in onCreate,
 * so it must be set before any request goes out.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.TermsAndConditionsListDataVO;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.BottomSheetCommonResponseVO;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.common.valueobjects.PaymentTypeVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.BottomSheetSelectEvent;
import com.lornerel.parent.view.event.ConfirmationClickedEvent;
import com.lornerel.parent.view.event.ConfirmationDialogEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.SetOnlinePaymentEnrollmentDetailsEvent;
import com.lornerel.parent.view.presenter.ParentComponentViewCreationAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Card step of a TAP or TPD enrollment whose card payment type has more than one group. It is
 * started by EnrollmentPaymentEditActivity once the first group (sent in "familyList") is filled
 * in, shows the visible fields of the card group ("familyDetailsVO"), and on Submit sends both
 * groups with SetOnlinePaymentEnrollmentDetails. A new enrollment then goes on to authorization; a
 * swap shows the server's confirmation, whose OK opens the manage-account screen.
 */
public class EnrollmentCardDetailsEditActivity extends EventedBasedAppCompatActivity {

    /**
     * Null until the inject call in onCreate; the Submit listener is attached after that call, so
     * any request finds it set.
     */
    @Inject
    OParentServiceManager oParentServiceManager;

    private FamilyDetailsVO familyDetailsVO;
    private ArrayList<FamilyDetailsVO> familyList;
    private ArrayList<PaymentTypeVO> paymentTypeList;
    private ArrayList<TermsAndConditionsListDataVO> termsAndConditionsList;
    private String FundingAccountName;
    private int fundingAccountId, onlinePaymentSolution;
    /**
     * isSwapCard decides which account id is sent as the one to remove, and whether a successful
     * reply opens authorization or a confirmation dialog.
     */
    private boolean isSwapCard, isTAP, isFromEnrollPaymentMenu, isRedirectFromHomePage;
    private int userID, companyID, centerID;
    /**
     * The visible fields of the card group, the list that is validated and shown.
     */
    private ArrayList<FieldDetailsVO> fieldDetail;
    /**
     * Stays null until the first drop-down choice; after that it holds the list that
     * getBottomSheetUpdatedEvent returned and the adapter was updated with.
     */
    private ArrayList<FieldDetailsVO> finalFieldDetailsList;
    private ParentComponentViewCreationAdapter parentComponentViewCreationAdapter;
    private RecyclerView cardDetailsRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_profile_edit_layout);
        Toolbar toolbar = findViewById(R.id.app_toolbar_custom_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        OParentApplication.get(this).applicationComponent(this).inject(this);

        // The card group is required: its field list is read below with no null check.
        familyDetailsVO = (FamilyDetailsVO) getIntent().getSerializableExtra("familyDetailsVO");
        familyList = (ArrayList<FamilyDetailsVO>) getIntent().getSerializableExtra("familyList");
        paymentTypeList = (ArrayList<PaymentTypeVO>) getIntent().getSerializableExtra("paymentList");
        termsAndConditionsList = (ArrayList<TermsAndConditionsListDataVO>) getIntent().getSerializableExtra("TermsAndConditionList");
        FundingAccountName = getIntent().getStringExtra("FundingAccountName");
        fundingAccountId = getIntent().getIntExtra("fundingAccountId", 0);
        onlinePaymentSolution = getIntent().getIntExtra("onlinePaymentSolution", 0);
        isSwapCard = getIntent().getBooleanExtra("isSwapCard", false);
        isTAP = getIntent().getBooleanExtra("isTAP", false);
        isFromEnrollPaymentMenu = getIntent().getBooleanExtra("isFromEnrollPaymentMenu", false);
        isRedirectFromHomePage = getIntent().getBooleanExtra("isRedirectFromHomePage", false);
        // An unset key reads as 0, so a missing session value is sent as id 0.
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");

        CommonTextMedium activityTitle = findViewById(R.id.activityTitle);
        activityTitle.setText(getResources().getString(isTAP ? R.string.create_tap_text : R.string.create_tpd_text));
        CommonTextMedium saveBtnText = findViewById(R.id.save_btn_text);
        saveBtnText.setText(getResources().getString(R.string.submit_txt));
        // The check sample link belongs to bank accounts, not cards.
        findViewById(R.id.checking_saving_challan_view).setVisibility(View.GONE);

        // Hidden fields are neither checked nor shown, yet they are still sent, because the
        // request walks the card group's full field list, not this filtered one.
        fieldDetail = new ArrayList<>();
        for (FieldDetailsVO fieldDetailsVO : familyDetailsVO.getFieldDetails()) {
            if (fieldDetailsVO.isVisible()) {
                fieldDetail.add(fieldDetailsVO);
            }
        }
        cardDetailsRecyclerView = findViewById(R.id.child_edit_profile_dynamic_recycler_view);
        cardDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(this, fieldDetail, familyDetailsVO, false);
        cardDetailsRecyclerView.setAdapter(parentComponentViewCreationAdapter);

        // Nothing is sent while a required field is empty; the list only shows its errors.
        findViewById(R.id.save_child_profile).setOnClickListener(v -> {
            if (validateCardFields()) {
                SetOnlinePaymentEnrollmentDetails();
            }
        });
    }

    /**
     * False at the first mandatory field, or mandatory first dependent field (the card year), that
     * is empty; the list then shows its "required" errors.
     */
    private boolean validateCardFields() {
        for (FieldDetailsVO fieldDetailsVO : fieldDetail) {
            // Only the first dependent field is checked; any further dependent fields are never
            // tested here.
            boolean isDependentMissing = fieldDetailsVO.getDependentFields() != null && fieldDetailsVO.getDependentFields().size() > 0
                    && fieldDetailsVO.getDependentFields().get(0).isMandatory()
                    && OParentUtility.isEmpty(fieldDetailsVO.getDependentFields().get(0).getFieldValue());
            // && binds before ||, so this reads (mandatory and empty) or dependent missing. A
            // mandatory field holding "" fails; an optional field whose mandatory first dependent
            // is empty fails too.
            if (fieldDetailsVO.isMandatory() && OParentUtility.isEmpty(fieldDetailsVO.getFieldValue()) || isDependentMissing) {
                // The whole list is marked at once, so every missing field shows its error, not
                // just the first one found.
                parentComponentViewCreationAdapter.validateComponentViewDetails(this, fieldDetail, true);
                parentComponentViewCreationAdapter.notifyDataSetChanged();
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the first group and the card group as every payment type's group list. As on the first
     * step, each field value that equals a lookup key is replaced by that lookup's value.
     */
    private void SetOnlinePaymentEnrollmentDetails() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerID);
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        // The family id is read fresh from the stored settings at send time, not when the screen
        // opened.
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setOnlinePaymentSolution(onlinePaymentSolution);
        userRequest.setFundingAccountName(FundingAccountName);
        userRequest.setAPIVersionNumber(1);
        // Example with fundingAccountId 57: a swap sends RemoveFundingAccountId 57 and
        // FundingAccountId 0, while a new enrollment sends 0 and 57.
        if (isSwapCard) {
            userRequest.setRemoveFundingAccountId(fundingAccountId);
            userRequest.setFundingAccountId(0);
        } else {
            userRequest.setRemoveFundingAccountId(0);
            userRequest.setFundingAccountId(fundingAccountId);
        }

        // A new list, so familyList gains no entry, but it holds the same group objects, so the
        // replacements below change their field values in place.
        ArrayList<FamilyDetailsVO> finalFamilyList = new ArrayList<>(familyList);
        finalFamilyList.add(familyDetailsVO);
        for (FamilyDetailsVO updatedFamilyDetailVO : finalFamilyList) {
            for (FieldDetailsVO vo : updatedFamilyDetailVO.getFieldDetails()) {
                if (vo.getLookUp() != null) {
                    for (LookUpVO lookupvo : vo.getLookUp()) {
                        // A field holding "K1" with a lookup entry K1 → V1 is sent as V1; a value
                        // that matches no key is sent unchanged.
                        if (lookupvo.getKey().equals(vo.getFieldValue())) {
                            vo.setFieldValue(lookupvo.getValue());
                        }
                    }
                }
                if (vo.getDependentFields() != null) {
                    for (FieldDetailsVO dependentFieldDetailsVO : vo.getDependentFields()) {
                        if (dependentFieldDetailsVO.getLookUp() != null) {
                            for (LookUpVO dependentLookupVo : dependentFieldDetailsVO.getLookUp()) {
                                if (dependentLookupVo.getKey().equals(dependentFieldDetailsVO.getFieldValue())) {
                                    dependentFieldDetailsVO.setFieldValue(dependentLookupVo.getValue());
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every payment type gets the same list object, holding the first group and then the card
        // group.
        for (PaymentTypeVO typeVO : paymentTypeList) {
            typeVO.setGroupList(finalFamilyList);
        }
        userRequest.setPaymentTypeList(paymentTypeList);
        // The inherited helper adds the base request details before the request is wrapped and
        // sent.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        // No result returns here; the server's reply is delivered as a
        // SetOnlinePaymentEnrollmentDetailsEvent to onEvent below.
        oParentServiceManager.SetOnlinePaymentEnrollmentDetails(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(SetOnlinePaymentEnrollmentDetailsEvent onlinePaymentEnrollmentDetailsEvent) {
        // Success needs a response, a response body and the success status; otherwise field
        // validations are tried next, and anything else ends in the error dialog.
        if (onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse() != null && onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponse() != null
                && (OParentResponseConstants.STATUS_SUCCESS.getValue() == onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus())) {
            // Requests the navigation menu again for the same user, center and company after any
            // successful enrollment.
            getNavigationMenuList(userID, centerID, companyID, false);
            if (!isSwapCard) {
                Intent intent = new Intent(this, AuthorizationForTAPOrTPDActivity.class);
                intent.putExtra("isTAP", isTAP);
                // The fee and payment type id come only from the first payment type in the list.
                intent.putExtra("tapOrtpdServiceFee", paymentTypeList.get(0).getServiceFee());
                intent.putExtra("paymentTypeId", paymentTypeList.get(0).getPaymentTypeID());
                // The authorization step gets the account id the server returned as UniqueId, not
                // the id this screen was started with.
                intent.putExtra("fundingAccountId", onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getUniqueId());
                intent.putExtra("onlinePaymentSolution", onlinePaymentSolution);
                intent.putExtra("isFromEnrollPaymentMenu", isFromEnrollPaymentMenu);
                intent.putExtra("TermsAndConditionList", termsAndConditionsList);
                intent.putExtra("isRedirectFromHomePage", isRedirectFromHomePage);
                startActivity(intent);
            } else {
                // A swap has no authorization step; only the server's message is shown, as a
                // success confirmation.
                EventBus.getDefault().post(new ConfirmationDialogEvent(onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponse().getResponseStatus().getMessage(), OParentResponseConstants.STATUS_SUCCESS.getValue(), false, false, false));
            }
        } else if (onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse() != null
                && onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getValidation() != null
                && onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getValidation().getFieldValidation() != null
                && onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getValidation().getFieldValidation().size() > 0) {
            // The server's field errors are shown as a snackbar and then merged into the visible
            // fields by apiValidation.
            showTSnackbar(getServerErrorMessage(onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse()));
            fieldDetail = apiValidation(fieldDetail, onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getValidation().getFieldValidation());
            // A new adapter replaces the old one, so later drop-down updates and validations go to
            // this one.
            parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(this, fieldDetail, familyDetailsVO, true);
            cardDetailsRecyclerView.setAdapter(parentComponentViewCreationAdapter);
        } else {
            // Any other reply, including a missing response, takes its message and status from the
            // inherited helpers and shows them in an error dialog.
            String errorMsg = getServerErrorMessage(onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse());
            int errorCode = getServerErrorStatus(onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse());
            EventBus.getDefault().post(new ErrorDialogEvent(errorCode, errorMsg));
        }
    }

    /**
     * Any ConfirmationClickedEvent this screen receives opens the manage-account screen; the event
     * is not checked for which dialog sent it.
     */
    @Subscribe
    public void onEvent(ConfirmationClickedEvent event) {
        startActivity(new Intent(getApplication(), PaymentMenuManageAccountActivity.class));
    }

    /**
     * Applies a drop-down choice (a card month or year, say) to the card fields, as the first step
     * does.
     */
    @Subscribe
    public void onEvent(BottomSheetSelectEvent event) {
        // The sheet is closed first, whether or not the choice changes anything.
        if (event.getBottomSheetDialog() != null) {
            event.getBottomSheetDialog().dismiss();
        }
        // Both the visible list and the previous result list go in, and the returned list becomes
        // the one the adapter draws from now on.
        BottomSheetCommonResponseVO bottomSheetCommonResponseVO = getBottomSheetUpdatedEvent(fieldDetail, finalFieldDetailsList, event.getFieldKey(), event.getLookUpVO(), event.getComponentId(), event.getFieldId(), "", event.isFromDependencyView());
        finalFieldDetailsList = bottomSheetCommonResponseVO.getFinalFieldDetailsList();
        parentComponentViewCreationAdapter.updateParentComponentViewCreation(this, finalFieldDetailsList, false, false, false);
        // A country change can reshape other rows, so the whole list is redrawn, posted to run
        // after the RecyclerView's current pass; any other choice redraws only the tapped row.
        if (bottomSheetCommonResponseVO.isCountryChanged()) {
            cardDetailsRecyclerView.post(() -> parentComponentViewCreationAdapter.notifyDataSetChanged());
        } else {
            parentComponentViewCreationAdapter.notifyItemChanged(event.getmPosition());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only closes this screen; nothing is sent.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
