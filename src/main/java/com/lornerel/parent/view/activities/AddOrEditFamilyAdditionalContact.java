/*
 * Shows a form for adding a family's additional contact, or for editing one, and sends it to the
 * server. onCreate binds the views, reads the center, user, company and time zone from shared
 * preferences, and reads the intent extras that choose edit mode and the contact id. In edit mode,
 * onResume asks the service manager for the contact's details. The matching EventBus handler then
 * fills the name, email and email-preference fields. On submit, constructAddAdditionalContact
 * reads the checked email-preference radio button and validates the email against it. It then
 * requires a first or last name before calling the service manager. The result arrives as an
 * AddFamilyAdditionalContactEvent, which is turned into a success or error dialog event.
 */
package com.lornerel.parent.view.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LoginTypeConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.valueobjects.ContactListVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.AddFamilyAdditionalContactEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetEditAdditionalContactDetailsEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddOrEditFamilyAdditionalContact extends EventedBasedAppCompatActivity {
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.save_btn_txt_view)
    CommonTextMedium saveBtnTextView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.dont_email_radio)
    RadioButton dontEmailRadioView;
    @BindView(R.id.save_action_view)
    LinearLayoutCompat saveActionView;
    @BindView(R.id.first_name)
    EditText firstName;
    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.middle_name)
    EditText middleName;
    @BindView(R.id.email)
    EditText emailView;
    @BindView(R.id.additional_layout)
    LinearLayoutCompat additionalContactLayout;
    @BindView(R.id.email_radio)
    RadioButton emailRadioView;
    @BindView(R.id.email_text_layout)
    TextInputLayout emailTextLayout;
    @BindView(R.id.email_radio_group)
    RadioGroup emailRadioGroup;
    /**
     * Last checked email-preference button. Its label text, not its id, is what gets stored as the
     * preference and compared during validation.
     */
    private RadioButton emailRadioBtnSelection;
    private String activityTitleText;
    private int userID;
    private int companyID;
    private String centerTimeZone;
    /**
     * Set from the "isFromEditContact" intent extra and defaults to false, which means add mode
     * with no details fetched.
     */
    private boolean isFromEditContact = false;
    /**
     * Becomes true only after a successful details response, so failed or unanswered fetches are
     * retried on the next resume.
     */
    private boolean isEditContactLoaded = false;
    /**
     * Contact id from the intent, 0 when absent. It is sent both when fetching details and on
     * submit, so add mode submits 0.
     */
    private int familyConatctId;
    private int centerID;
    private String centerName;
    @Inject
    OParentServiceManager oParentServiceManager;

    /**
     * This method is android life cycle method,
     * which will be called whenever activity invoked.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_family_additional_contact_layout);
        // Views must be bound before the toolbar, title and listeners below touch them, or those
        // fields would still be null.
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Session values saved elsewhere under these keys. They are read once here and reused when
        // building both the fetch and the submit requests.
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        activityTitleText = getIntent().getStringExtra("menuHeader");
        isFromEditContact = getIntent().getBooleanExtra("isFromEditContact", false);
        familyConatctId =  getIntent().getIntExtra("familyConatctId",0);
        centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        activityTitle.setText(activityTitleText);
        saveBtnTextView.setText(getResources().getString(R.string.submit_txt));
        // Injection fills oParentServiceManager. It must run before any service call, and
        // onResume, which can fetch details, comes after onCreate.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        OParentUtility.saveStringToPreference(null, "SET_MENU_EXPANDED");
        //Submit button action
        saveActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                constructAddAdditionalContact();
            }
        });

      emailRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId) {
              // Keeps the field in step with the user's choice. Submit looks the checked button up
              // again anyway, so this copy is not what gets sent.
              emailRadioBtnSelection = findViewById(emailRadioGroup.getCheckedRadioButtonId());
          }
      });
        // Tapping the background hides the soft keyboard, but only if some view currently has
        // focus, since hideInputKeyBoard needs a view.
        additionalContactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentFocus() != null) {
                    hideInputKeyBoard(getCurrentFocus());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, but the contact is fetched only until it has loaded once, so
        // returning to the screen keeps the form fields as the user left them.
        if(isFromEditContact && !isEditContactLoaded){
            getEditAdditionalContactDetails();
        }
    }
    /**
     * This method is used to fetch the details of the additional contact being edited
     */
    private void getEditAdditionalContactDetails() {
        // Sends only the contact id plus the base user details added by the inherited helper. The
        // reply comes back asynchronously as GetEditAdditionalContactDetailsEvent.
        OParentUserRequest oParentUserRequest =  new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setFamilyContactId(familyConatctId);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getEditAdditionalContactDetails(oParentUserRequest);
    }
    /**
     * This method handles the additional contact details API response and fills the form
     */
    @Subscribe
    public void onEvent(GetEditAdditionalContactDetailsEvent editAdditionalContactDetailsEvent) {
        // Fills the form only when the response is non-null and its status equals STATUS_SUCCESS.
        // A null response is ignored silently, and any other status is shown through an
        // ErrorDialogEvent.
        if (editAdditionalContactDetailsEvent.getoParentUserResponse() != null
                && OParentResponseConstants.STATUS_SUCCESS.getValue() == editAdditionalContactDetailsEvent.getoParentUserResponse()
                    .getResponseStatus()
                    .getStatus()) {
                isEditContactLoaded = true;
                if (editAdditionalContactDetailsEvent.getoParentUserResponse().getAdditionalContactList()!= null){
                   // Only the first contact in the list is used. Any empty name or email value is
                   // written as "", so stale text in a field is always overwritten.
                   if (editAdditionalContactDetailsEvent.getoParentUserResponse().getAdditionalContactList().size() >0){
                       firstName.setText(!OParentUtility.isEmpty(editAdditionalContactDetailsEvent.getoParentUserResponse().getAdditionalContactList().get(0).getName())?editAdditionalContactDetailsEvent.getoParentUserResponse().getAdditionalContactList().get(0).getName():"");
                       middleName.setText(!OParentUtility.isEmpty(editAdditionalContactDetailsEvent.getoParentUserResponse().getAdditionalContactList().get(0).getMiddleName())?editAdditionalContactDetailsEvent.getoParentUserResponse().getAdditionalContactList().get(0).getMiddleName():"");
                       lastName.setText(!OParentUtility.isEmpty(editAdditionalContactDetailsEvent.getoParentUserResponse().getAdditionalContactList().get(0).getLastName())?editAdditionalContactDetailsEvent.getoParentUserResponse().getAdditionalContactList().get(0).getLastName():"");
                       emailView.setText(!OParentUtility.isEmpty(editAdditionalContactDetailsEvent.getoParentUserResponse().getAdditionalContactList().get(0).getEmail())?editAdditionalContactDetailsEvent.getoParentUserResponse().getAdditionalContactList().get(0).getEmail():"");
                           // The preference maps onto the radios by exact match. "Email" checks
                           // the email radio, while any other non-empty value, such as "email"
                           // with a lowercase e, checks "don't email". An empty preference leaves
                           // both radios as they were.
                           if(!OParentUtility.isEmpty(editAdditionalContactDetailsEvent.getoParentUserResponse().getAdditionalContactList().get(0).getEmailPreference())){
                               if (editAdditionalContactDetailsEvent.getoParentUserResponse().getAdditionalContactList().get(0).getEmailPreference().equals("Email")){
                                   dontEmailRadioView.setChecked(false);
                                   emailRadioView.setChecked(true);
                               }
                               else{
                                   dontEmailRadioView.setChecked(true);
                                   emailRadioView.setChecked(false);
                               }
                           }
                   }

                }


                Log.e("List", "___________DeleteRecurringPaymentScheduleEvent________________" + new Gson().toJson(editAdditionalContactDetailsEvent.getoParentUserResponse()));
        } else if (editAdditionalContactDetailsEvent.getoParentUserResponse() != null) {
                EventBus.getDefault().post(new ErrorDialogEvent(
                        editAdditionalContactDetailsEvent.getoParentUserResponse()
                                .getResponseStatus()
                                .getStatus(),
                        editAdditionalContactDetailsEvent.getoParentUserResponse()
                                .getResponseStatus()
                                .getMessage()));
        }
    }

    /**
     * This method builds the additional contact form into an API request and submits it
     */
    private void constructAddAdditionalContact() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        ContactListVO contactListVO = new ContactListVO();
        contactListVO.setCenterId(centerID);
        contactListVO.setCompanyId(companyID);
        contactListVO.setName(firstName.getText().toString());
        contactListVO.setMiddleName(middleName.getText().toString());
        contactListVO.setLastName(lastName.getText().toString());
        // The checked button's label serves two purposes: it is stored as the email preference,
        // and it is passed to getEmailValidation to decide whether an email is mandatory.
        emailRadioBtnSelection = findViewById(emailRadioGroup.getCheckedRadioButtonId());
        contactListVO.setEmailPreference(emailRadioBtnSelection.getText().toString());
        contactListVO.setFamilyContactId(familyConatctId);
        // Email validation runs before the name check, so an invalid email stops the submit, with
        // the error shown on the email layout, before any name message can appear.
        if (getEmailValidation(emailRadioBtnSelection.getText().toString())) {
            contactListVO.setEmail(emailView.getText().toString());
            contactListVO.setUserId(userID);
            contactListVO.setAppTypeId(LoginTypeConstants.APP_TYPE_ID.getValue());
            contactListVO.setAppThemeId(1);
            contactListVO.setAppPlatformId(LoginTypeConstants.PLATFORM_ID.getValue());
            contactListVO.setAppNetworkTypeId(OParentUtility.getAppNetworkTypeId());
            contactListVO.setIPAddress(OParentUtility.getNetWorkTypeIpAddress());
            // The device identifier is the platform's ANDROID_ID, read through the content
            // resolver of the app context held by the preference manager.
            contactListVO.setDeviceId(Settings.Secure.getString(OParentSharedPreferenceManager.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            contactListVO.setReqDateTime(OParentDateUtility.getCurrentTime24HrsAPI());
            contactListVO.setTimeZone(OParentDateUtility.getTimeZone());
            contactListVO.setPlatForm("ANDROID");
            contactListVO.setNetworkType(OParentUtility.checkNetworkType());
            contactListVO.setNewApiFlow(true);
            contactListVO.setLoginTypeId(sharedPreferences.getInteger("LOGIN_TYPE_ID"));
            oParentUserRequest.setContactList(contactListVO);
            // The name rule needs at least one of the two names. For example, first "Ann" with an
            // empty last name passes, while both empty shows a red snackbar and no request is
            // sent.
            if (OParentUtility.isStringEmpty(firstName.getText().toString()) && OParentUtility.isStringEmpty(lastName.getText().toString())) {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.tool_bar_view), getResources().getString(R.string.first_name_or_last_name_required), Snackbar.LENGTH_LONG);
                View viewSnackBar = snackbar.getView();
                viewSnackBar.setBackgroundColor(getResources().getColor(R.color.neon_red));
                TextView textView = viewSnackBar.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.WHITE);
                snackbar.show();
            } else {
                // Submission is asynchronous. The outcome arrives as
                // AddFamilyAdditionalContactEvent, handled below.
                oParentServiceManager.addFamilyAdditionalContact(oParentUserRequest);

            }

        }

    }
   /**
    * On success, posts a SuccessFailureErrorEvent carrying the "record updated" message. On
    * failure, the status and message are read through getResponse() on the user response before an
    * ErrorDialogEvent is posted. A null response does nothing.
    */
   @Subscribe
    public void onEvent(AddFamilyAdditionalContactEvent addFamilyAdditionalContactEvent) {
        if (addFamilyAdditionalContactEvent.getoParentUserResponse() != null
                && OParentResponseConstants.STATUS_SUCCESS.getValue() == addFamilyAdditionalContactEvent.getoParentUserResponse()
                    .getResponseStatus()
                    .getStatus()) {

                EventBus.getDefault().post(new SuccessFailureErrorEvent(
                        addFamilyAdditionalContactEvent.getoParentUserResponse()
                                .getResponseStatus()
                                .getStatus(),
                        getResources().getString(R.string.record_updated_successfully), true));
        } else if (addFamilyAdditionalContactEvent.getoParentUserResponse() != null) {
                EventBus.getDefault().post(new ErrorDialogEvent(
                        addFamilyAdditionalContactEvent.getoParentUserResponse()
                                .getResponse()
                                .getResponseStatus()
                                .getStatus(),
                        addFamilyAdditionalContactEvent.getoParentUserResponse()
                                .getResponse()
                                .getResponseStatus()
                                .getMessage()));
        }
    }
    /**
     * This method is used for to valid the email
     */
    private boolean getEmailValidation(String emailText) {
        // The comparison uses the string resource text, so the label on the "don't email" radio
        // button in the layout must match dont_email_txt_view exactly, or this branch is never
        // taken.
        if (emailText.equals(getResources().getString(R.string.dont_email_txt_view))) {
            if(OParentUtility.isEmpty(emailView.getText().toString())) {
                emailTextLayout.setError(("")); //It will clear the error
                return true;
            }
            else if (OParentUtility.isValidEmail(emailView.getText().toString())) {
                emailTextLayout.setError(""); //It will clear the error
                return true;
            } else {
                emailTextLayout.setError(getResources().getString(R.string.valid_email_address_error_txt)); //It will set the error
                return false;
            }
        } else {
            if(!OParentUtility.isEmpty(emailView.getText().toString())){
            if (OParentUtility.isValidEmail(emailView.getText().toString())) {
                emailTextLayout.setError(""); //It will clear the error
                return true;
            } else {
                emailTextLayout.setError(getResources().getString(R.string.valid_email_address_error_txt)); //It will set the error
                return false;
            }

        }
        else{
                emailTextLayout.setError(getResources().getString(R.string.email_id_required)); //It will set the error
            return false;
        }
    }
}
    /**
     * This method is called on Item Selected on Options Menu
     *
     * @param item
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
