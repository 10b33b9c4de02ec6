/*
 * Shows the visible payment fields of one family group, passed in through the intent, as an
 * editable dynamic form for setting up TAP or TPD payments. On a debounced save tap, validateHere
 * checks the fields. It then either hands off to EnrollmentCardDetailsEditActivity, for
 * CreditDebitCardCode 2 with more than one payment group, or sends an enrollment request through
 * OParentServiceManager with each lookup key swapped for its lookup value. EventBus subscribers
 * handle the server outcome, bottom-sheet picks and radio selections. They all change the same
 * familyDetailsVO, fieldDetail and finalFieldDetailsList state and refresh the one adapter, so
 * constructChildViews must run in onCreate before any of them.
 */
package com.lornerel.parent.view.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.PaymentHistoryTypeConstants;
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
import com.lornerel.parent.view.event.SetHealthInfoEditEvent;
import com.lornerel.parent.view.event.SetOnlinePaymentEnrollmentDetailsEvent;
import com.lornerel.parent.view.event.UpdateDynamicRadioButtonViewEvent;
import com.lornerel.parent.view.presenter.ParentComponentViewCreationAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EnrollmentPaymentEditActivity extends EventedBasedAppCompatActivity {

    /**
     * Filled by the injection call in onCreate; it is read only when the enrollment request is
     * sent, which comes after that call.
     */
    @Inject
    OParentServiceManager oParentServiceManager;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.save_btn_text)
    CommonTextMedium saveBtnText;

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    /**
     * The default instance is replaced in onCreate by the intent's "familyDetailsVO" extra. That
     * same object is edited by the event handlers and placed into the outgoing request.
     */
    FamilyDetailsVO familyDetailsVO = new FamilyDetailsVO();

    @BindView(R.id.save_child_profile)
    LinearLayoutCompat saveChildProfileView;

    @BindView(R.id.child_edit_profile_dynamic_recycler_view)
    RecyclerView childEditProfileRecyclerView;

    ParentComponentViewCreationAdapter parentComponentViewCreationAdapter;

    FieldDetailsVO fieldDetailsVO = new FieldDetailsVO();

    /**
     * Written by validateHere when a check fails and by the bottom-sheet handler, which passes the
     * previous value back into getBottomSheetUpdatedEvent. It starts as null until one of those
     * runs.
     */
    ArrayList<FieldDetailsVO> finalFieldDetailsList = null;
    ArrayList<FieldDetailsVO> fieldDetailsList = null;
    private int userID, companyID, centerID;
    private ArrayList<PaymentTypeVO> paymentTypeList;
    private int CreditDebitCardCode;
    private int fundingAccountId;
    private int PaymentProviderId;
    private String FundingAccountName = "";
    private boolean isSwapCard, isTAP, isFromEnrollPaymentMenu;
    boolean isRedirectFromHomePage;
    private int onlinePaymentSolution;
    private ArrayList<TermsAndConditionsListDataVO> termsAndConditionsList;
    @BindView(R.id.checking_saving_challan_view)
    LinearLayoutCompat checkingOrSavingsChallanDialogueView;
    Dialog challanDialogue;
    private ImageView paymentProviderImage;
    AppCompatImageView dialogCloseButton;
    /**
     * Tap guard for the save button: cleared on an accepted tap and set back to true 2000 ms
     * later.
     */
    private boolean isAllowDoubleTouch = true;
    /**
     * Together with CreditDebitCardCode == 2, a value above 1 routes the save tap to the next edit
     * screen instead of submitting.
     */
    private int paymentGroupListSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_profile_edit_layout);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Uses getExtras() directly, so the starting intent must carry extras, with a
        // FamilyDetailsVO under "familyDetailsVO".
        familyDetailsVO = (FamilyDetailsVO) getIntent().getExtras().get("familyDetailsVO");
        FundingAccountName = getIntent().getStringExtra("FundingAccountName");
        CreditDebitCardCode = getIntent().getIntExtra("CreditDebitCardCode", 0);
        fundingAccountId = getIntent().getIntExtra("fundingAccountId", 0);
        isSwapCard = getIntent().getBooleanExtra("isSwapCard", false);
        isTAP = getIntent().getBooleanExtra("isTAP", false);
        isFromEnrollPaymentMenu = getIntent().getBooleanExtra("isFromEnrollPaymentMenu", false);
        isRedirectFromHomePage = getIntent().getBooleanExtra("isRedirectFromHomePage", false);
        onlinePaymentSolution = getIntent().getIntExtra("onlinePaymentSolution", 0);
        paymentTypeList = (ArrayList<PaymentTypeVO>) getIntent().getSerializableExtra("paymentList");
        paymentGroupListSize = getIntent().getIntExtra("paymentGroupListSize", 0);

        OParentApplication.get(this).applicationComponent(this).inject(this);

        termsAndConditionsList = (ArrayList<TermsAndConditionsListDataVO>) getIntent().getSerializableExtra("TermsAndConditionList");
        // These three preference values are kept for the navigation menu refresh after a
        // successful submit. SetOnlinePaymentEnrollmentDetails reads the preferences again instead
        // of using these fields.
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        PaymentProviderId = getIntent().getIntExtra("PaymentProviderId", 0);
        //Now Show TAP OR TPD Page
        if (isTAP) {
            activityTitle.setText(getResources().getString(R.string.create_tap_text));
        } else {
            activityTitle.setText(getResources().getString(R.string.create_tpd_text));
        }

        // Button text and sample-image link follow the code. For example, code 2 with
        // paymentGroupListSize 3 shows "next" and hides the link. Code 2 with size 1 shows
        // "submit" and hides it. Any other code shows "submit" and the link to the cheque sample.
        if (CreditDebitCardCode == 2) {
            if (paymentGroupListSize > 1) {
                saveBtnText.setText(getResources().getString(R.string.next_txt));
            } else {
                saveBtnText.setText(getResources().getString(R.string.submit_txt));
            }
            checkingOrSavingsChallanDialogueView.setVisibility(View.GONE);
        } else {
            saveBtnText.setText(getResources().getString(R.string.submit_txt));
            checkingOrSavingsChallanDialogueView.setVisibility(View.VISIBLE);
        }

        // Builds fieldDetail and the adapter, both of which the save handler and the event
        // subscribers use.
        constructChildViews();

        saveChildProfileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive while the flag is false skip all save work, so a double tap
                // cannot send two requests or open two screens.
                if (isAllowDoubleTouch) {
                    isAllowDoubleTouch = false;
                    // Posted before validation, so subscribers that EventBus runs on the posting
                    // thread act before the field values are checked.
                    EventBus.getDefault().post(new SetHealthInfoEditEvent());
                    if (validateHere(fieldDetail, fieldDetail, parentComponentViewCreationAdapter, childEditProfileRecyclerView)) {
                        if (CreditDebitCardCode == 2 && paymentGroupListSize > 1) {
                            ArrayList<FamilyDetailsVO> familyList = new ArrayList();
                            familyList.add(familyDetailsVO);
                            FamilyDetailsVO childFamilyDetailsVO = new FamilyDetailsVO();
                            // Takes the first group of the last payment type that has one
                            for (PaymentTypeVO paymntVO : paymentTypeList) {
                                for (FamilyDetailsVO familyDetailsVOS : paymntVO.getGroupList()) {
                                    // If no payment type has any group, childFamilyDetailsVO stays
                                    // the empty instance created above, and it is still sent on.
                                    childFamilyDetailsVO = familyDetailsVOS;
                                    break;
                                }
                            }
                            Intent intent = new Intent(getApplicationContext(), EnrollmentCardDetailsEditActivity.class);
                            intent.putExtra("familyDetailsVO", childFamilyDetailsVO);
                            intent.putExtra("fieldDetailsVO", childFamilyDetailsVO.getFieldDetails());
                            intent.putExtra("paymentList", paymentTypeList);
                            // The title uses this screen's group name, while the "familyDetailsVO"
                            // extra is the child group picked above.
                            intent.putExtra("editTitleTxt", getResources().getString(R.string.edit_txt) + " " + familyDetailsVO.getGroupName());
                            intent.putExtra("isPaymentInfo", true);
                            intent.putExtra("CreditDebitCardCode", CreditDebitCardCode);
                            intent.putExtra("FundingAccountName", FundingAccountName);
                            // familyList holds only this screen's group and is passed alongside
                            // the chosen child group.
                            intent.putExtra("familyList", familyList);
                            intent.putExtra("fundingAccountId", fundingAccountId);
                            intent.putExtra("isSwapCard", isSwapCard);
                            intent.putExtra("isTAP", isTAP);
                            intent.putExtra("isFromEnrollPaymentMenu", isFromEnrollPaymentMenu);
                            intent.putExtra("onlinePaymentSolution", onlinePaymentSolution);
                            intent.putExtra("TermsAndConditionList", termsAndConditionsList);
                            intent.putExtra("isRedirectFromHomePage", isRedirectFromHomePage);
                            startActivity(intent);
                        } else {
                            SetOnlinePaymentEnrollmentDetails();
                        }
                    }
                }
                // A reset is scheduled on every tap, including ignored ones. For example, taps at
                // 0 ms and 1500 ms set the flag back at 2000 ms and 3500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isAllowDoubleTouch = true;
                    }
                }, 2000);
            }
        });

        checkingOrSavingsChallanDialogueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openChallanImageDialogueView();
            }
        });


    }

    /**
     * Builds a new dialog on each tap of the cheque-sample link, picking the image by
     * PaymentProviderId.
     */
    private void openChallanImageDialogueView() {
        challanDialogue = new Dialog(this);
        challanDialogue.setContentView(R.layout.checking_or_savings_challan_view);
        // Back presses and outside touches are turned off, so the close button is the only way to
        // dismiss it.
        challanDialogue.setCancelable(false);
        challanDialogue.setCanceledOnTouchOutside(false);
        dialogCloseButton = challanDialogue.findViewById(R.id.dialog_close_button);
        paymentProviderImage = challanDialogue.findViewById(R.id.paymentprovider_image);
        // Only a PaymentProviderId equal to the provider constant from PaymentHistoryTypeConstants
        // gets the canadian_check_sample image. Every other id, including the default 0, gets
        // check_sample.
        if (PaymentProviderId == PaymentHistoryTypeConstants.PAYMENT_TYPE_PROVIDERID_BAMBORA.getValue()) {
            paymentProviderImage.setBackground(getResources().getDrawable(R.mipmap.canadian_check_sample));
        } else {
            paymentProviderImage.setBackground(getResources().getDrawable(R.mipmap.check_sample));
        }
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        challanDialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                challanDialogue.dismiss();
            }
        });
        challanDialogue.show();
    }

    /**
     * Builds the enrollment request from preferences, this screen's flags and the edited group,
     * then sends it. Lookup-backed fields are changed in place from the key shown to the user to
     * the lookup value. Because of this, familyDetailsVO holds values rather than keys after the
     * call.
     */
    private void SetOnlinePaymentEnrollmentDetails() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        ArrayList<FamilyDetailsVO> finalFamilyList = new ArrayList();

        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setOnlinePaymentSolution(onlinePaymentSolution);
        userRequest.setFundingAccountName(FundingAccountName);
        userRequest.setAPIVersionNumber(1);
        // With a card swap, the current account id is sent as the one to remove and the new
        // account id is 0. Otherwise the id is sent as the account to use and nothing is removed.
        if (isSwapCard) {
            userRequest.setRemoveFundingAccountId(fundingAccountId);
            userRequest.setFundingAccountId(0);
        } else {
            userRequest.setRemoveFundingAccountId(0);
            userRequest.setFundingAccountId(fundingAccountId);
        }

        finalFamilyList.add(familyDetailsVO);
        for (FamilyDetailsVO updatedFamilyDetailVO : finalFamilyList) {
            for (FieldDetailsVO vo : updatedFamilyDetailVO.getFieldDetails()) {
                fieldList = new ArrayList<>();
                fieldList.add(vo);
                if (vo.getLookUp() != null && vo.getLookUp().size() > 0) {
                    for (LookUpVO lookupvo : vo.getLookUp()) {
                        // For example, a value "A" with a lookup entry key "A" and value "7"
                        // becomes "7". A value matching no key is left unchanged.
                        if (vo.getFieldValue().equals(lookupvo.getKey())) {
                            vo.setFieldValue(lookupvo.getValue());
                        }
                    }
                }
                if (vo.getDependentFields() != null) {
                    for (FieldDetailsVO dependentFieldDetailsVO : vo.getDependentFields()) {
                        // Dependent fields get the same key-to-value swap. Their lookup list is
                        // iterated without the null or size check used for the parent field.
                        for (LookUpVO dependentLookupVo : dependentFieldDetailsVO.getLookUp()) {
                            if (dependentFieldDetailsVO.getFieldValue().equals(dependentLookupVo.getKey())) {
                                dependentFieldDetailsVO.setFieldValue(dependentLookupVo.getValue());
                            }
                        }
                    }
                }
            }
        }
        // Each payment type's group list is replaced by a new list holding only this group, so
        // every type in the request carries the converted fields.
        for (PaymentTypeVO typeVO : paymentTypeList) {
            ArrayList<FamilyDetailsVO> paymentchildList = new ArrayList<>();
            paymentchildList.add(familyDetailsVO);
            typeVO.setGroupList(paymentchildList);
        }
        userRequest.setPaymentTypeList(paymentTypeList);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        Log.e("List", "___________GetManageAccountDetailsEvent___________");
        // The outcome is handled by the SetOnlinePaymentEnrollmentDetailsEvent subscriber below.
        oParentServiceManager.SetOnlinePaymentEnrollmentDetails(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(SetOnlinePaymentEnrollmentDetailsEvent onlinePaymentEnrollmentDetailsEvent) {
        if (onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse() != null && onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponse() != null
                && (OParentResponseConstants.STATUS_SUCCESS.getValue() == onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponse().getResponseStatus().getStatus())) {
            // Refreshes the navigation menu with the ids read in onCreate before leaving the
            // screen.
            getNavigationMenuList(userID, centerID, companyID, false);
            if (!isSwapCard) {
                Intent intent = new Intent(this, AuthorizationForTAPOrTPDActivity.class);
                intent.putExtra("isTAP", isTAP);
                // Fee and type id come from the first payment type, so paymentTypeList must hold
                // at least one entry here.
                intent.putExtra("tapOrtpdServiceFee", paymentTypeList.get(0).getServiceFee());
                intent.putExtra("paymentTypeId", paymentTypeList.get(0).getPaymentTypeID());
                // The account id passed on is the server's uniqueId from this response, not the
                // fundingAccountId received in the intent.
                intent.putExtra("fundingAccountId", onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getUniqueId());
                intent.putExtra("onlinePaymentSolution", onlinePaymentSolution);
                intent.putExtra("isFromEnrollPaymentMenu", isFromEnrollPaymentMenu);
                intent.putExtra("TermsAndConditionList", termsAndConditionsList);
                intent.putExtra("isRedirectFromHomePage", isRedirectFromHomePage);
                startActivity(intent);
            } else {
                // For a swap, the server's message is shown as a confirmation. Clicking it leads
                // to the ConfirmationClickedEvent subscriber, which opens the manage-account
                // screen.
                EventBus.getDefault().post(new ConfirmationDialogEvent(onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getResponse().getResponseStatus().getMessage(), OParentResponseConstants.STATUS_SUCCESS.getValue(), false, false, false));
            }
        } else if (onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse() != null
                && onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getValidation() != null
                && onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getValidation().getFieldValidation() != null
                && onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getValidation().getFieldValidation().size() > 0) {
            // The data is not valid, show the field errors
            showTSnackbar(getServerErrorMessage(onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse()));
            // fieldDetail is replaced with the server-marked list. A new adapter is built with the
            // flag true, where constructChildViews passes false, so the errors show on the new
            // form.
            fieldDetail = apiValidation(fieldDetail, onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse().getValidation().getFieldValidation());

            parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(this, fieldDetail, familyDetailsVO, true);
            childEditProfileRecyclerView.setAdapter(parentComponentViewCreationAdapter);
        } else {
            // Status and message are read from the same response; they may be null when the
            // response itself was null.
            String errorMsg = getServerErrorMessage(onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse());
            int errorCode = getServerErrorStatus(onlinePaymentEnrollmentDetailsEvent.getoParentUserResponse());
            EventBus.getDefault().post(new ErrorDialogEvent(errorCode, errorMsg));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onEvent(ConfirmationClickedEvent event) {
        // Reached after the swap confirmation is clicked; starts PaymentMenuManageAccountActivity
        // without finishing this screen.
        startActivity(new Intent(getApplication(), PaymentMenuManageAccountActivity.class));
    }

    private ArrayList<FieldDetailsVO> fieldList;

    ArrayList<FieldDetailsVO> fieldDetail = null;

    /**
     * fieldDetail keeps only the visible fields, in their original order. It is both the adapter's
     * data and the list validateHere checks on save.
     */
    private void constructChildViews() {
        fieldDetail = new ArrayList<>();
        for (FieldDetailsVO fieldDetailsVO : familyDetailsVO.getFieldDetails()) {
            if (fieldDetailsVO.isVisible()) {
                fieldDetail.add(fieldDetailsVO);
            }
        }
        childEditProfileRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        childEditProfileRecyclerView.setHasFixedSize(true);
        parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter(this, fieldDetail, familyDetailsVO, false);
        childEditProfileRecyclerView.setAdapter(parentComponentViewCreationAdapter);
    }

    @Subscribe
    public void onEvent(BottomSheetSelectEvent event) {
        if (event.getBottomSheetDialog() != null) {
            event.getBottomSheetDialog().dismiss();
        }
        // fieldDetailsList is whatever list getFieldDetails() returns, and removeAll below changes
        // that list.
        fieldDetailsList = familyDetailsVO.getFieldDetails();

        ArrayList<FieldDetailsVO> list = new ArrayList<FieldDetailsVO>();
        // Matches are gathered first and removed in one call. Removing inside the for-each loop
        // would throw ConcurrentModificationException on an ArrayList.
        for (FieldDetailsVO fieldDetailsVOLookUp : fieldDetailsList) {
            if (fieldDetailsVOLookUp.getFieldId() == 9 || fieldDetailsVOLookUp.getFieldId() == 10 || fieldDetailsVOLookUp.getFieldId() == 11 || fieldDetailsVOLookUp.getFieldId() == 12) {
                list.add(fieldDetailsVOLookUp);
            }
        }
        fieldDetailsList.removeAll(list);
        // The previous finalFieldDetailsList goes in along with the picked lookup, and the
        // returned list replaces it and feeds the adapter.
        BottomSheetCommonResponseVO bottomSheetCommonResponseVO = getBottomSheetUpdatedEvent(fieldDetailsList, finalFieldDetailsList, event.getFieldKey(), event.getLookUpVO(), event.getComponentId(), event.getFieldId(), "", event.isFromDependencyView());
        finalFieldDetailsList = bottomSheetCommonResponseVO.getFinalFieldDetailsList();
        parentComponentViewCreationAdapter.updateParentComponentViewCreation(this, finalFieldDetailsList, false, false, false);
        // A country change redraws every row, posted to the RecyclerView so it runs after the
        // current layout pass. Other picks redraw only the row at the event's position.
        if (bottomSheetCommonResponseVO.isCountryChanged()) {
            childEditProfileRecyclerView.post(new Runnable() {
                public void run() {
                    parentComponentViewCreationAdapter.notifyDataSetChanged();
                }
            });
        } else {
            parentComponentViewCreationAdapter.notifyItemChanged(event.getmPosition());
        }
    }

    @Subscribe
    public void onEvent(UpdateDynamicRadioButtonViewEvent
                                updateDynamicRadioButtonViewEvent) {
        for (FieldDetailsVO dynamicFieldDetailsVO : familyDetailsVO.getFieldDetails()) {
            if (dynamicFieldDetailsVO.getFieldType() == 103)
                for (LookUpVO lookUpVO : dynamicFieldDetailsVO.getLookUp()) {
                    if (lookUpVO.getKey().equals(updateDynamicRadioButtonViewEvent.getSelectedText())) {
                        lookUpVO.setKey(lookUpVO.getKey());
                        dynamicFieldDetailsVO.setFieldValue(lookUpVO.getValue());
                    }
                }
            dynamicFieldDetailsVO.setLookUp(dynamicFieldDetailsVO.getLookUp());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishes explicitly after the default back handling, so the screen closes without any
        // further result.
        this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow closes the screen and hides the keyboard of the focused view, if
        // any. The superclass is still called for every item.
        if (id == android.R.id.home) {
            finish();
            if (getCurrentFocus() != null) {
                hideInputKeyBoard(getCurrentFocus());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true when the fields pass or there is nothing to check. Otherwise it flags the first
     * failing field, pushes the marked list to the adapter, or builds a new adapter when none is
     * given, and returns false. Checks run per field in order: mandatory emptiness, then maximum
     * length, then email format. Only one problem is marked per call.
     */
    public boolean validateHere(ArrayList<FieldDetailsVO> fieldDetailsVOArrayList, ArrayList<FieldDetailsVO> childComponents, ParentComponentViewCreationAdapter parentComponentViewCreationAdapter, RecyclerView recyclerView) {
        ArrayList<FieldDetailsVO> parentComponentArray = new ArrayList<>();
        boolean validateFlag = false;
        ArrayList<FieldDetailsVO> finalFieldDetailsList = new ArrayList<>();
        ArrayList<FieldDetailsVO> vvv = new ArrayList<>();
        // The first list is preferred; the second is used only when the first is null or empty.
        if (fieldDetailsVOArrayList != null && fieldDetailsVOArrayList.size() > 0) {
            parentComponentArray = fieldDetailsVOArrayList;
        } else {
            parentComponentArray = childComponents;
        }
        for (FieldDetailsVO fieldDetailsVO : parentComponentArray) {
            if (fieldDetailsVO.isVisible()) {
                finalFieldDetailsList.add(fieldDetailsVO);
            }
            // Set for every field, visible or not, so it is true whenever the chosen list has at
            // least one entry. An empty list skips all checks and reaches the final return true.
            validateFlag = true;
        }
        Log.e("List", "___________finalFieldDetailsListINEventBus________________");

        // Each type 102 field with a value asks getFieldWithLookUpAddedFields for an expanded
        // list. Only the result from the last such field is kept.
        for (int i = 0; i < finalFieldDetailsList.size(); i++) {
            if (!OParentUtility.isEmpty(finalFieldDetailsList.get(i).getFieldValue())) {
                if (finalFieldDetailsList.get(i).getFieldType() == 102) {
                    vvv = getFieldWithLookUpAddedFields(finalFieldDetailsList.get(i), finalFieldDetailsList);
                }
            }
        }
        // The expanded list replaces the visible list only if it has entries; otherwise the plain
        // visible list is checked.
        if (vvv != null && vvv.size() != 0) {
            finalFieldDetailsList = vvv;
        }

        if (validateFlag) {
            for (int i = 0; i < finalFieldDetailsList.size(); i++) {
                // A mandatory field with an empty value fails first, before its length or email
                // format is looked at.
                if (finalFieldDetailsList.get(i).isMandatory() && OParentUtility.isEmpty(finalFieldDetailsList.get(i).getFieldValue())) {
                    finalFieldDetailsList.get(i).setMandatorySatisfied(false);
                    if (parentComponentViewCreationAdapter != null) {
                        this.finalFieldDetailsList = finalFieldDetailsList;
                        parentComponentViewCreationAdapter.validateComponentViewDetails(this, finalFieldDetailsList, true);
                        parentComponentViewCreationAdapter.notifyDataSetChanged();
                    } else {
                        ParentComponentViewCreationAdapter viewCreationAdapter = new ParentComponentViewCreationAdapter(this,
                                this.finalFieldDetailsList,
                                null, true);
                        recyclerView.setAdapter(viewCreationAdapter);
                    }
                    return false;
                } else if (finalFieldDetailsList.get(i).getFieldType() != 102
                        && finalFieldDetailsList.get(i).getFieldType() != 103
                        && finalFieldDetailsList.get(i).getFieldType() != 105
                        && finalFieldDetailsList.get(i).getFieldType() != 101
                        && finalFieldDetailsList.get(i).getFieldId() != 17
                        && finalFieldDetailsList.get(i).getFieldId() != 54
                        && finalFieldDetailsList.get(i).getFieldValue().length() > finalFieldDetailsList.get(i).getMaxLength()) {
                    // Reached when the field is not of type 101, 102, 103 or 105, its id is not 17
                    // or 54, and its value is longer than getMaxLength(). For example, maxLength 4
                    // and value "12345" (length 5) fails, while "1234" passes.
                    finalFieldDetailsList.get(i).setMaxLengthExceeds(true);
                    if (parentComponentViewCreationAdapter != null) {
                        this.finalFieldDetailsList = finalFieldDetailsList;
                        parentComponentViewCreationAdapter.validateComponentViewDetails(this, finalFieldDetailsList, true);
                        parentComponentViewCreationAdapter.notifyDataSetChanged();
                    } else {

                        ParentComponentViewCreationAdapter viewCreationAdapter = new ParentComponentViewCreationAdapter(this,
                                finalFieldDetailsList,
                                null, true);
                        recyclerView.setAdapter(viewCreationAdapter);
                    }
                    return false;
                } else if (finalFieldDetailsList.get(i).isMandatory() && finalFieldDetailsList.get(i).getFieldType() == 106
                        && !OParentUtility.isValidEmail(finalFieldDetailsList.get(i).getFieldValue())) {
                    // The flag given to setValidEmail is true in this branch, because the branch
                    // is entered only when isValidEmail returned false.
                    finalFieldDetailsList.get(i).setValidEmail(!OParentUtility.isValidEmail(finalFieldDetailsList.get(i).getFieldValue()));
                    if (parentComponentViewCreationAdapter != null) {
                        this.finalFieldDetailsList = finalFieldDetailsList;
                        parentComponentViewCreationAdapter.validateComponentViewDetails(this, finalFieldDetailsList, true);
                        parentComponentViewCreationAdapter.notifyDataSetChanged();
                    } else {
                        ParentComponentViewCreationAdapter viewCreationAdapter = new ParentComponentViewCreationAdapter(this,
                                finalFieldDetailsList,
                                null, true);
                        recyclerView.setAdapter(viewCreationAdapter);
                    }
                    return false;
                }
            }
            // Reached only when no field failed any of the three checks.
            return true;
        }
        return true;
    }
}
