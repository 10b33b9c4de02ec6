/*
 * Shows the family's authorized persons and lets the user add, edit, invite or revoke them.
 * onCreate binds views, reads the center, company, family and user ids from shared preferences and
 * injects the service manager. onResume loads the side menu and requests the list, whose reply
 * arrives as a GetAuthPersonsListEvent and fills either the recycler view or the empty view.
 * Picking a person arrives as a BottomSheetAuthPersonSelectEvent, which stores
 * currentSelectedAuthPerson and opens a sheet of actions chosen by invitation status. The chosen
 * action arrives as an AuthPersonStatusEditEvent and opens the edit screen, asks for a missing
 * email, sends an invite or asks to confirm a revoke.
 */
package com.lornerel.parent.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.AuthPersonStatusConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.valueobjects.AuthPersonDetailsVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.AuthPersonStatusEditEvent;
import com.lornerel.parent.view.event.BottomSheetAuthPersonSelectEvent;
import com.lornerel.parent.view.event.ConfirmationClickedEvent;
import com.lornerel.parent.view.event.ConfirmationDialogEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.FamilyAuthPersonInviteRevokeEvent;
import com.lornerel.parent.view.event.GetAuthPersonsListEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SuccessConfirmationClickedEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.AuthorizedPersonsListAdapter;
import com.lornerel.parent.view.presenter.RenderBottomSheetForAuthPersonAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This is AuthorizedPersonsListActivity activity class.
 * <p>
 * This class fetch list of Authorized person Details.
 * When user interact with list item this class render bottom sheet dialog for the list selection action
 */
public class AuthorizedPersonsListActivity extends EventedBasedAppCompatActivity {

    /**
     * Filled by the injection call at the end of onCreate, so it is null until then and must not
     * be used earlier.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    /**
     * Side-menu list handed to loadMenu together with Drawer and drawerToolbar.
     */
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    @BindView(R.id.authorized_persons_list_recycler_view)
    RecyclerView authorizedPersonsListRecyclerView;
    /**
     * Shown or hidden from the server's contact-person config in onEvent(GetAuthPersonsListEvent).
     */
    @BindView(R.id.add_authorized_person)
    FloatingActionButton addAuthorizedPerson;
    @BindView(R.id.empty_list_view)
    CommonTextMedium emptyListView;
    /**
     * This container and authPersonEditHintContainer are shown only when the list is non-empty,
     * and emptyListView is shown otherwise.
     */
    @BindView(R.id.authorized_persons_detail_container)
    LinearLayoutCompat authorizedPersonDetailContainer;
    @BindView(R.id.auth_person_edit_hint_container)
    LinearLayoutCompat authPersonEditHintContainer;
    /**
     * Holds the most recently opened action sheet; it stays null until the first selection, which
     * is why onEvent(AuthPersonStatusEditEvent) checks it before dismissing.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * Read once in onCreate and copied into every request by getMandatoryBaseValuesForRequest.
     */
    private int companyId, centerId, familyId, userId;
    /**
     * Set on each bottom-sheet selection; the edit, invite, email and revoke paths all read it, so
     * they assume a selection has already happened.
     */
    private AuthPersonDetailsVO currentSelectedAuthPerson;
    /**
     * Comes from the "menuHeader" intent extra and is null when the starter did not supply it.
     */
    private String menuHeaderName;
    private RenderBottomSheetForAuthPersonAdapter renderBottomSheetForAuthPersonAdapter;
    /**
     * Kept as a field so the email prompt's button listeners can dismiss the dialog they belong
     * to.
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorized_persons_list);
        ButterKnife.bind(this);
        // The toolbar has to be the support action bar before getSupportActionBar() can return it
        // on the next two lines.
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        menuHeaderName = getIntent().getStringExtra("menuHeader");
        activityTitle.setText(menuHeaderName);
        // Missing or changed preference values are not re-read later: the values cached here stay
        // in use until the activity is recreated.
        centerId = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        companyId = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        familyId = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID");
        userId = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        // Injection must happen before onResume, because getContactPersonDetails calls
        // oParentServiceManager.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        centernameView.setText(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME"));
    }

    /**
     * Fetch side menu list and authPerson Details list
     */
    @Override
    protected void onResume() {
        // The list is requested on every resume, so returning from the add or edit screen shows
        // the server's current data.
        super.onResume();
        // An empty cached menu string leads to a fetch; onEvent(getDashBoardMenuItemsEvent) below
        // renders a successful menu response when one arrives on the bus.
        if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))) {
            // on base activity class we getting side menu list and render
            getNavigationMenuList(userId, centerId, companyId, false);
        } else {
            // on base activity class we rendering side menu list using the passing values
            loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
        }
        // The list is requested whichever menu branch ran above.
        getContactPersonDetails();
    }

    private void getContactPersonDetails() {
        OParentUserRequest oParentUserRequest = getMandatoryBaseValuesForRequest();
        // These fixed request values are repeated in onEvent(SuccessConfirmationClickedEvent), so
        // a change here must be made there too.
        oParentUserRequest.getUserRequest().setAPIVersionNumber(1);
        oParentUserRequest.getUserRequest().setRequestFrom(1);
        oParentUserRequest.getUserRequest().setFamilyMemberStatus(100);
        oParentUserRequest.getUserRequest().setRoleId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("ROLE_ID"));
        // No reply is returned here; the result comes back later as a GetAuthPersonsListEvent.
        oParentServiceManager.getFamilyAuthPersonDetail(oParentUserRequest);
    }

    // with out authenticate object mandatory base value sending to server side.
    private OParentUserRequest getMandatoryBaseValuesForRequest() {
        // Each call builds a fresh request, so callers can set extra fields such as the auth
        // person id without affecting other requests.
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerId);
        userRequest.setCompanyId(companyId);
        userRequest.setFamilyId(familyId);
        userRequest.setUserId(userId);
        //Initiating base property of the request
        baseUserRequestDetailsConstructionVO(userRequest);
        // The user request is attached only after its base properties are set, so callers always
        // receive a complete wrapper.
        oParentUserRequest.setUserRequest(userRequest);
        return oParentUserRequest;
    }

    /**
     * Server response for the AuthPerson list request. Renders the list using the recyclerview,
     * or the empty view when there is none. Otherwise this method posts an event for creating an error dialog
     */
    @Subscribe
    public void onEvent(GetAuthPersonsListEvent getAuthPersonsListEvent) {
        // A success needs a non-null response whose status equals STATUS_SUCCESS; a non-null
        // failure posts an error dialog, and a null response changes nothing on screen.
        if (getAuthPersonsListEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getAuthPersonsListEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            // A null list and a list of size 0 both take the empty branch below.
            if (getAuthPersonsListEvent.getoParentUserResponse().getFamilyMemberList() != null && getAuthPersonsListEvent.getoParentUserResponse().getFamilyMemberList().size() > 0) {
                authorizedPersonDetailContainer.setVisibility(View.VISIBLE);
                authPersonEditHintContainer.setVisibility(View.VISIBLE);
                emptyListView.setVisibility(View.GONE);
                // The config's update flag is passed to the adapter, and the add button below
                // follows the add flag.
                renderAuthPersonList(getAuthPersonsListEvent.getoParentUserResponse().getFamilyMemberList(),getAuthPersonsListEvent.getoParentUserResponse().getContactPersonConfig().isUpdateEnabled());
                if (getAuthPersonsListEvent.getoParentUserResponse().getContactPersonConfig().isAddEnabled()) {
                    addAuthorizedPerson.setVisibility(View.VISIBLE);
                } else {
                    addAuthorizedPerson.setVisibility(View.GONE);
                }
            } else {
                // In the empty branch the add button is only ever made visible, never hidden, so
                // it keeps whatever visibility it already had when adding is disabled; the config
                // is null-checked here.
                if(getAuthPersonsListEvent.getoParentUserResponse().getContactPersonConfig() != null && getAuthPersonsListEvent.getoParentUserResponse().getContactPersonConfig().isAddEnabled()){
                    addAuthorizedPerson.setVisibility(View.VISIBLE);
                }
                authorizedPersonDetailContainer.setVisibility(View.GONE);
                authPersonEditHintContainer.setVisibility(View.GONE);
                emptyListView.setVisibility(View.VISIBLE);
            }
        } else if (getAuthPersonsListEvent.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(getAuthPersonsListEvent.getoParentUserResponse().getResponseStatus().getStatus(), getAuthPersonsListEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * When getting authorised list from server we render that list to recyclerview.
     */
    private void renderAuthPersonList(ArrayList<AuthPersonDetailsVO> authPersonList,Boolean isUpdateEnable) {
        // A new layout manager and adapter are set for every response, which replaces the previous
        // list rather than updating it.
        authorizedPersonsListRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        AuthorizedPersonsListAdapter authorizedPersonsListAdapter = new AuthorizedPersonsListAdapter(getApplicationContext(), authPersonList,isUpdateEnable);
        authorizedPersonsListRecyclerView.setAdapter(authorizedPersonsListAdapter);
    }

    /**
     * When getting response from server about side menu list, passing those values to loadMenu
     */
    @Override
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent getDashBoardMenuItems) {
        // Only successful menu responses are rendered; a failure or null response is ignored
        // without any dialog.
        if (getDashBoardMenuItems.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getDashBoardMenuItems.getoParentMenuResponse().getResponseStatus().getStatus()) {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, getDashBoardMenuItems.getoParentMenuResponse());
        }
    }

    /**
     * Hides the keyboard and finishes the activity on the home action
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden for every menu item, not only for home.
        if (getCurrentFocus() != null) {
            hideInputKeyBoard(getCurrentFocus());
        }
        //respond to menu item selection
        if (item.getItemId() == android.R.id.home) {
            // super is still called after finish, so the base class also sees the home item.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Add authorized Person button on click listener. On that click its calls AddOrEditAuthorizedPersonActivity activity.
     */
    @OnClick(R.id.add_authorized_person)
    public void onClick() {
        // The intent is started from the application context, which is why FLAG_ACTIVITY_NEW_TASK
        // is set below.
        Intent intent = new Intent(getApplicationContext(), AddOrEditAuthorizedPersonActivity.class);
        intent.putExtra("menuHeader", getResources().getString(R.string.add_new_contact));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(BottomSheetAuthPersonSelectEvent bottomSheetAuthPersonSelectEvent) {
        // The person is stored before the sheet opens, so whichever action is picked later applies
        // to this person.
        currentSelectedAuthPerson = bottomSheetAuthPersonSelectEvent.getAuthPersonDetails();
        // A new dialog replaces the field each time, and only the latest one can be dismissed by
        // the edit handler.
        bottomSheetDialog = new BottomSheetDialog(this);
        View bottomSheetDialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        RecyclerView bottomSheetListView = bottomSheetDialogView.findViewById(R.id.bottom_sheet_list_view);
        CommonTextMedium bottomSheetTitleView = bottomSheetDialogView.findViewById(R.id.sheet_view_title);
        bottomSheetTitleView.setTextSize(14.0f);
        bottomSheetTitleView.setTextColor(getResources().getColor(R.color.text_color));
        View resetTextView = bottomSheetDialogView.findViewById(R.id.sheet_view_reset);
        resetTextView.setVisibility(View.GONE);
        CommonTextMedium cancelTextView = bottomSheetDialogView.findViewById(R.id.sheet_view_cancel_view);
        cancelTextView.setTextSize(16.0f);
        LinearLayoutCompat sheetViewMainLayout = bottomSheetDialogView.findViewById(R.id.bottom_sheet_layout_view);
        sheetViewMainLayout.setVisibility(View.VISIBLE);
        // First and last names are trimmed before they are formatted into the title string.
        bottomSheetTitleView.setText(getResources().getString(R.string.select_your_action_for, bottomSheetAuthPersonSelectEvent.getAuthPersonDetails().getFirstName().trim(), bottomSheetAuthPersonSelectEvent.getAuthPersonDetails().getLastName().trim()));
        bottomSheetDialog.setContentView(bottomSheetDialogView);
        bottomSheetDialog.show();
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetListView.setLayoutManager(new LinearLayoutManager(this));
        bottomSheetListView.setHasFixedSize(true);
        // A weight of 0 with WRAP_CONTENT height lets the sheet list size itself to its options.
        bottomSheetListView.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 0f));
        String[] bottomSheetViewListValues;
        // The option set follows the invitation status: INVITED and NOT_INVITED each have their
        // own array, and every other status gets the REGISTERED options.
        if (AuthPersonStatusConstants.INVITED.getStatusId() == bottomSheetAuthPersonSelectEvent.getAuthPersonDetails().getInvitationStatus()) {
            bottomSheetViewListValues = this.getResources().getStringArray(R.array.INVITED);
        } else if (AuthPersonStatusConstants.NOT_INVITED.getStatusId() == bottomSheetAuthPersonSelectEvent.getAuthPersonDetails().getInvitationStatus()) {
            bottomSheetViewListValues = this.getResources().getStringArray(R.array.NOT_INVITED);
        } else {
            bottomSheetViewListValues = this.getResources().getStringArray(R.array.REGISTERED);
        }
        // The adapter is given this activity as its context.
        renderBottomSheetForAuthPersonAdapter = new RenderBottomSheetForAuthPersonAdapter(bottomSheetViewListValues, this);
        bottomSheetListView.setAdapter(renderBottomSheetForAuthPersonAdapter);
    }

    @Subscribe
    public void onEvent(AuthPersonStatusEditEvent authPersonStatusEditEvent) {
        // The sheet is closed whichever option was chosen.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        // The chosen option is matched against string resources, so the option arrays and these
        // strings must hold identical text or no branch runs.
        if (getResources().getString(R.string.edit_txt).equals(authPersonStatusEditEvent.getSelectedOption())) {
            Intent intent = new Intent(this, AddOrEditAuthorizedPersonActivity.class);
            intent.putExtra("AuthPersonId", currentSelectedAuthPerson.getSysFamMemberId());
            intent.putExtra("menuHeader", getResources().getString(R.string.contact_txt));
            // This intent is started from the activity itself, but it still sets
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (getResources().getString(R.string.invite_txt).equals(authPersonStatusEditEvent.getSelectedOption()) || getResources().getString(R.string.reinvite_txt).equals(authPersonStatusEditEvent.getSelectedOption())) {
            // A person without an email is not invited here; the prompt only saves the entered
            // email through setAuthPersonEmail.
            if(OParentUtility.isEmpty(currentSelectedAuthPerson.getEmail())) {
                promptForEmail();
            } else {
                sendInviteEmail(currentSelectedAuthPerson.getSysFamMemberId());
            }
        } else if (getResources().getString(R.string.revoke_txt).equals(authPersonStatusEditEvent.getSelectedOption())) {
            // Revoking is not sent yet; it runs only when a ConfirmationClickedEvent arrives,
            // which calls revokeInvite.
            EventBus.getDefault().post(new ConfirmationDialogEvent(getResources().getString(R.string.auth_person_revoke_confirmation_txt),OParentResponseConstants.STATUS_CONFIRMATION.getValue(),false,false,true));
        }
    }

    private void revokeInvite(int authPersonId) {
        // Without a network the request is skipped and a NetworkEvent is posted instead, the same
        // rule as in setAuthPersonEmail and sendInviteEmail.
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = getMandatoryBaseValuesForRequest();
        oParentUserRequest.getUserRequest().setAuthPersonId(authPersonId);
        oParentServiceManager.revokeFamilyAuthPerson(oParentUserRequest);
    }

    private void promptForEmail() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // Not cancelable, so touching outside or pressing back does not close the prompt; only the
        // two text buttons do.
        builder.setCancelable(false);
        View alertView = getLayoutInflater().inflate(R.layout.custom_error_dialogue, null);
        CommonTextMedium customTitle, customDescription;
        EditText email;
        // The error-dialog layout is reused: the image section is hidden and the email-entry
        // section is shown.
        View imageLayout = alertView.findViewById(R.id.dialogue_image_layout);
        View emailLayout = alertView.findViewById(R.id.prompt_email_layout);
        imageLayout.setVisibility(View.GONE);
        emailLayout.setVisibility(View.VISIBLE);
        customTitle = alertView.findViewById(R.id.custom_title);
        customDescription = alertView.findViewById(R.id.custom_description);
        email = alertView.findViewById(R.id.email_id);
        final CommonTextMedium errEmail = alertView.findViewById(R.id.err_email);
        customTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        customTitle.setText(R.string.email_missing_txt);
        customTitle.setTextColor(getResources().getColor(R.color.black));
        customDescription.setText(getResources().getString(R.string.prompt_email_txt));
        final CommonTextMedium okTextView = alertView.findViewById(R.id.ok_text);
        final CommonTextMedium cancelTextView = alertView.findViewById(R.id.cancel_text);
        final View dividerLine = alertView.findViewById(R.id.divider_line);
        cancelTextView.setText(R.string.drawer_close);
        cancelTextView.setVisibility(View.VISIBLE);
        dividerLine.setVisibility(View.VISIBLE);
        builder.setView(alertView);
        builder.create();
        alertDialog = builder.create();
        //remove default dialog background
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // allow the email field to take focus and show the keyboard
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Together with the cleared focus flags, this makes the keyboard appear as soon as the
        // dialog shows.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        alertDialog.show();
        // Focus is requested after show() so the field is attached to a visible window.
        email.requestFocus();
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Dismiss dialog
                alertDialog.dismiss();
            }
        });
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old error is cleared on each press, and only the first failing check shows
                // its message.
                errEmail.setVisibility(View.GONE);
                // Checks run in order: empty, then whitespace-only, then format. For example, "
                // " has length 3 but trims to 0, so it gets the whitespace message.
                if (email.getText().toString().length() == 0 || email.getText().toString().isEmpty()) {
                    errEmail.setVisibility(View.VISIBLE);
                    errEmail.setText(getResources().getString(R.string.forgot_password_email_err_text));
                } else if (email.getText().toString().length() > 0 && email.getText().toString().trim().length() == 0) {
                    errEmail.setVisibility(View.VISIBLE);
                    errEmail.setText(getResources().getString(R.string.whitespace_err_text));
                } else if (!OParentUtility.validateEmail(email.getText().toString())) {
                    errEmail.setVisibility(View.VISIBLE);
                    errEmail.setText(getResources().getString(R.string.valid_email_id_err_text));
                } else {
                    if (getCurrentFocus() != null) {
                        hideInputKeyBoard(getCurrentFocus());
                    }
                    // The dialog closes only when all three checks pass.
                    alertDialog.dismiss();
                    // The id comes from currentSelectedAuthPerson, so the email is saved for the
                    // person picked in the latest sheet.
                    setAuthPersonEmail(currentSelectedAuthPerson.getSysFamMemberId(), email.getText().toString().trim());
                }
            }
        });
    }

    private void setAuthPersonEmail(int sysFamMemberId, String email) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = getMandatoryBaseValuesForRequest();
        // The family member id is sent as the auth person id, as in the invite and revoke
        // requests.
        oParentUserRequest.getUserRequest().setAuthPersonId(sysFamMemberId);
        oParentUserRequest.getUserRequest().setAuthEmail(email);
        oParentServiceManager.setFamilyAuthPersonEmail(oParentUserRequest);
    }

    private void sendInviteEmail(int authPersonId) {
        if (!OParentUtility.isNetworkAvailable()) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        OParentUserRequest oParentUserRequest = getMandatoryBaseValuesForRequest();
        oParentUserRequest.getUserRequest().setAuthPersonId(authPersonId);
        oParentServiceManager.inviteFamilyAuthPerson(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(FamilyAuthPersonInviteRevokeEvent familyAuthPersonInviteRevokeEvent) {
        if (familyAuthPersonInviteRevokeEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == familyAuthPersonInviteRevokeEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            // The server's own message is shown in the success dialog for both invite and revoke
            // results.
            SuccessConfirmationDialog(familyAuthPersonInviteRevokeEvent.getoParentUserResponse().getResponseStatus().getMessage(),false,false);
        } else if (familyAuthPersonInviteRevokeEvent.getoParentUserResponse() != null) {
            // Non-success statuses are passed on with the server's status and message; a null
            // response is ignored.
            EventBus.getDefault().post(new ErrorDialogEvent(familyAuthPersonInviteRevokeEvent.getoParentUserResponse().getResponseStatus().getStatus(), familyAuthPersonInviteRevokeEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    @Subscribe
    public void onEvent(SuccessConfirmationClickedEvent successConfirmationClickedEvent) {
        // Re-sends the list request with the same fixed values as getContactPersonDetails, so the
        // list refreshes after each success confirmation.
        OParentUserRequest oParentUserRequest = getMandatoryBaseValuesForRequest();
        oParentUserRequest.getUserRequest().setAPIVersionNumber(1);
        oParentUserRequest.getUserRequest().setRequestFrom(1);
        oParentUserRequest.getUserRequest().setFamilyMemberStatus(100);
        oParentUserRequest.getUserRequest().setRoleId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("ROLE_ID"));
        oParentServiceManager.getFamilyAuthPersonDetail(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(ConfirmationClickedEvent confirmationClickedEvent) {
        // Revokes the person stored at the last selection; this relies on
        // currentSelectedAuthPerson having been set before the confirmation arrives.
        revokeInvite(currentSelectedAuthPerson.getSysFamMemberId());
    }


    @Override
    public void onBackPressed() {
        // super finishes the activity, and the home intent then brings the device's home screen to
        // the front instead of the previous screen.
        super.onBackPressed();
        Intent refresh = new Intent(Intent.ACTION_MAIN);
        refresh.addCategory(Intent.CATEGORY_HOME);
        refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(refresh);
    }
}
