/*
 * Shows a screen for editing one authorized person of the signed-in family and saves the changes
 * to the server. On resume it asks the service manager for the person by id; the reply arrives as
 * an EventBus event, which fills the form, builds the child list adapter and enables Save. Bottom
 * sheet picks (status, state, and per-child relationship, emergency and authorize values) and
 * checkbox events from the list edit the stored response or the shared save request. Save checks
 * the names, copies the form into that request and sends it, and a success reply leads to a
 * confirmation popup whose OK closes the screen.
 */
package com.lornerel.parent.view.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.AuthPersonStatusConstants;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.OParentUserResponse;
import com.lornerel.parent.common.valueobjects.AuthPersonChildDetailsVO;
import com.lornerel.parent.common.valueobjects.CommonLookUpVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.utility.ParentProfileImageUtils;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.components.MaskedtextCommonMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.CommonBottomSheetRenderEvent;
import com.lornerel.parent.view.event.CommonBottomSheetSelectEvent;
import com.lornerel.parent.view.event.ContactChildCheckboxClickEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetAuthPersonsByIdEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.SetFamilyAuthPersonEvent;
import com.lornerel.parent.view.event.SuccessConfirmationClickedEvent;
import com.lornerel.parent.view.event.UploadProfileImageFileEvent;
import com.lornerel.parent.view.presenter.AuthorizedPersonAddOrEditChildListAdapter;
import com.lornerel.parent.view.presenter.CommonLookUpBottomSheetDialogueAdapter;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description Class used to render Add/edit authorized person view.
 */
public class AddOrEditAuthorizedPersonActivity extends EventedBasedAppCompatActivity {
    @Inject
    OParentServiceManager oParentServiceManager;
    /**
     * Compressed image picked for upload; it is null until a pick arrives and is cleared after a
     * successful save, on pause and on destroy, so a save uploads an image only while this field
     * is set.
     */
    File profileImage;
    @BindView(R.id.save_btn)
    MaterialRippleLayout saveButton;
    @BindView(R.id.add_edit_auth_person_scroll_view)
    NestedScrollView addEditAuthPersonScrollView;
    @BindView(R.id.err_first_name)
    CommonTextMedium errFirstName;
    @BindView(R.id.first_name)
    MaterialEditText firstName;
    @BindView(R.id.err_last_name)
    CommonTextMedium errLastName;
    @BindView(R.id.last_name)
    MaterialEditText lastName;
    @BindView(R.id.err_email)
    CommonTextMedium errEmail;
    @BindView(R.id.email)
    MaterialEditText email;
    @BindView(R.id.err_mobilephone)
    CommonTextMedium errMobilePhone;
    @BindView(R.id.mobile)
    MaskedtextCommonMedium mobileNumber;
    @BindView(R.id.err_home_phone)
    CommonTextMedium errHomePhone;
    @BindView(R.id.home)
    MaskedtextCommonMedium homeNumber;
    @BindView(R.id.email_radio)
    RadioButton emailRadio;
    @BindView(R.id.dont_email_radio)
    RadioButton dontEmailRadio;
    @BindView(R.id.err_address)
    CommonTextMedium errAddress;
    @BindView(R.id.address)
    MaterialEditText address;
    @BindView(R.id.err_zip)
    CommonTextMedium errZip;
    @BindView(R.id.zip)
    MaterialEditText zip;
    @BindView(R.id.err_state)
    CommonTextMedium errState;
    @BindView(R.id.state)
    CommonTextMedium state;
    @BindView(R.id.state_header)
    CommonTextMedium stateHeader;
    @BindView(R.id.err_status)
    CommonTextMedium errStatus;
    @BindView(R.id.status)
    CommonTextMedium status;
    @BindView(R.id.err_city)
    CommonTextMedium errCity;
    @BindView(R.id.city)
    MaterialEditText city;
    @BindView(R.id.id_code)
    MaterialEditText idCode;
    @BindView(R.id.authorized_for_layout)
    LinearLayoutCompat authorizedForLayout;
    @BindView(R.id.auth_persons_child_list_recycler_view)
    RecyclerView authPersonsChildListRecyclerView;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.parent_profile_pic_row)
    ImageView profilePic;
    private String menuHeaderName;
    /**
     * Id of the person being edited, from the "AuthPersonId" extra (0 if absent); it is used both
     * to fetch the details and as the member id sent on save.
     */
    private int authPersonId = 0;
    /**
     * Becomes true only at the end of renderAuthPersonDetails, so Save does nothing until a
     * successful fetch with at least one child has filled the form and the stored response exists.
     */
    private boolean isSaveEnabled = false;
    private int centerId;
    private int companyId;
    private int familyId;
    private int roleId;
    private int userId;
    /**
     * Optional child id from the intent; 0 means none, and the fetch request then carries no child
     * id.
     */
    private int childId;
    private AuthorizedPersonAddOrEditChildListAdapter authorizedPersonAddOrEditChildListAdapter;
    /**
     * One request object kept for the life of the screen: the email radios, state and status
     * sheets write into it as the user picks, and setFamilyAuthPersonDetails fills in the rest
     * just before sending.
     */
    private final UserRequest setContactUserRequest = new UserRequest();
    /**
     * Last successful fetch reply; save reads invitation status, contact types and profile image
     * from it, and the checkbox and bottom sheet handlers edit its child list in place.
     */
    private OParentUserResponse currentlyViewedAuthPersonDetails;
    private CommonLookUpBottomSheetDialogueAdapter bottomSheetDialogueAdapter;
    /**
     * Child whose row opened the current bottom sheet; the relationship, emergency and authorize
     * cases use it to find which child gets the picked value, and skip the update when it is 0.
     */
    private int currentSelectedBottomSheetChildId;
    /**
     * Status sent on save; it starts at 100, the same value the fetch request uses, and changes
     * only when a value is picked in the status sheet.
     */
    private int selectedFamilyMemberStatus = 100;
    /**
     * Set after the first successful fetch so onResume does not fetch again and overwrite the
     * user's edits each time the screen comes back to the foreground.
     */
    private boolean isServerCalled = false;
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.add_edit_authorized_person);
        ButterKnife.bind (this);
        setSupportActionBar (drawerToolbar);
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        getSupportActionBar ().setDisplayShowTitleEnabled (false);
        // The menu header extra is shown as the screen title; a missing "AuthPersonId" or
        // "childId" extra falls back to 0.
        menuHeaderName = getIntent ().getStringExtra ("menuHeader");
        authPersonId = getIntent ().getIntExtra ("AuthPersonId", 0);
        activityTitle.setText (menuHeaderName);
        childId = getIntent ().getIntExtra ("childId", 0);
        // Center, company, family, user and role ids come from shared preferences and are sent
        // with both the fetch and the save request.
        centerId = OParentSharedPreferenceManager.getInstance ()
                .getSharedPreferences ().getInteger ("CENTER_ID");
        companyId = OParentSharedPreferenceManager.getInstance ()
                .getSharedPreferences ()
                .getInteger ("LORNEREL_COMPANY_ID");
        familyId = OParentSharedPreferenceManager.getInstance ()
                .getSharedPreferences ().getInteger ("FAMILY_ID");
        userId = OParentSharedPreferenceManager.getInstance ()
                .getSharedPreferences ().getInteger ("USER_ID");
        roleId = OParentSharedPreferenceManager.getInstance ()
                .getSharedPreferences ().getInteger ("ROLE_ID");
        // Injection fills oParentServiceManager; it must run before onResume, where the first
        // fetch uses it.
        OParentApplication.get (this).applicationComponent (this).inject (this);
        // Applies the bracketed mask when the empty field gains focus. On any focus change where
        // the text is only "(" the mask changes to the form without brackets; for example,
        // focusing an empty field shows the bracket mask, and leaving it with nothing typed but
        // "(" switches masks.
        mobileNumber.setOnFocusChangeListener (new View.OnFocusChangeListener () {
            public void onFocusChange (View v, boolean hasFocus) {
                if (hasFocus &&
                        Objects.requireNonNull (mobileNumber.getText ()).toString ().equals ("")) {
                    mobileNumber.setMask ("(###) ###-####");
                } else if (Objects.requireNonNull (mobileNumber.getText ())
                            .toString ()
                            .equals ("(")) {
                    mobileNumber.setMask ("### ###-####");
                }
            }
        });
        // Same mask switching as the mobile field, applied to the home phone field.
        homeNumber.setOnFocusChangeListener (new View.OnFocusChangeListener () {
            public void onFocusChange (View v, boolean hasFocus) {
                if (hasFocus &&
                        Objects.requireNonNull (homeNumber.getText ()).toString ().equals ("")) {
                    homeNumber.setMask ("(###) ###-####");
                } else if (Objects.requireNonNull (homeNumber.getText ())
                            .toString ()
                            .equals ("(")) {
                    homeNumber.setMask ("### ###-####");
                }
            }
        });
        // Hides the keyboard first, then saves only when the form is loaded and both names pass; a
        // failed check scrolls to the top, where the name error labels are.
        saveButton.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                if (getCurrentFocus () != null) {
                    hideInputKeyBoard (getCurrentFocus ());
                }
                if (isSaveEnabled) {
                    if (isValidForm ()) {
                        setFamilyAuthPersonDetails ();
                    } else {
                        addEditAuthPersonScrollView.fullScroll (View.FOCUS_UP);
                    }
                }
            }
        });
    }

    /**
     * To show the picked profile picture.
     *
     * @param uploadProfileImageFileEvent picked image file
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent (UploadProfileImageFileEvent uploadProfileImageFileEvent) {
        if (uploadProfileImageFileEvent != null) {
            // The compressed file replaces any earlier pick, so only the latest image is uploaded
            // on save.
            profileImage = ParentProfileImageUtils.compressImage (uploadProfileImageFileEvent.getFileName (),
                    AddOrEditAuthorizedPersonActivity.this);
            // Removing the sticky event stops the same image from being delivered again on a later
            // subscription.
            EventBus.getDefault ().removeStickyEvent (uploadProfileImageFileEvent);
            // Both caches are skipped so the preview is always read from the new file; an empty
            // path falls back to the placeholder picture.
            Glide.with (this)
                    .load (!OParentUtility.isEmpty (profileImage.getAbsolutePath ()) ?
                            profileImage.getAbsoluteFile () :
                            R.mipmap.profile_pic_placeholder)
                    .diskCacheStrategy (DiskCacheStrategy.NONE)
                    .skipMemoryCache (true)
                    .placeholder (R.drawable.progress_animation)
                    .into (profilePic);
        }
        // Posted even when the event is null, so the progress dialog is dismissed in every case.
        EventBus.getDefault ().post (new HideDialogEvent ());
    }

    /**
     * Builds and sends the update request from the shared request object, form fields and the
     * stored fetch reply; the reply then arrives as a SetFamilyAuthPersonEvent. Without a network
     * it only posts a NetworkEvent.
     */
    private void setFamilyAuthPersonDetails () {
        if (OParentUtility.isNetworkAvailable ()) {
            OParentUserRequest oParentUserRequest = new OParentUserRequest ();
            setContactUserRequest.setCenterId (centerId);
            setContactUserRequest.setCompanyId (companyId);
            setContactUserRequest.setFamilyId (familyId);
            setContactUserRequest.setUserId (userId);
            setContactUserRequest.setRoleId (roleId);
            // Invitation status is copied from the fetched record rather than edited here.
            setContactUserRequest.setInvitationStatus (currentlyViewedAuthPersonDetails.getInvitationStatus ());
            setContactUserRequest.setRequestFrom (1);
            setContactUserRequest.setFamilyMemberStatus (selectedFamilyMemberStatus);
            setContactUserRequest.setSysFamMemberId (authPersonId);
            // Text fields are trimmed before sending, so "  Ann " is sent as "Ann".
            setContactUserRequest.setFirstName (firstName.getText ().toString ().trim ());
            setContactUserRequest.setLastName (lastName.getText ().toString ().trim ());
            setContactUserRequest.setEmail (email.getText ().toString ().trim ());
            setContactUserRequest.setAddress (address.getText ().toString ().trim ());
            setContactUserRequest.setCellPhone (mobileNumber.getText ().toString ().trim ());
            setContactUserRequest.setHomePhone (homeNumber.getText ().toString ().trim ());
            setContactUserRequest.setZip (zip.getText ().toString ().trim ());
            setContactUserRequest.setCity (city.getText ().toString ().trim ());
            // Prefers the adapter's current child details, which carry the user's edits in the
            // list, over the child list from the fetch reply.
            if (authorizedPersonAddOrEditChildListAdapter != null) {
                setContactUserRequest.setChildrenList (getSelectedChildList (authorizedPersonAddOrEditChildListAdapter.getUpdatedChildDetails ()));
            } else {
                setContactUserRequest.setChildrenList (getSelectedChildList (currentlyViewedAuthPersonDetails.getChildrenList ()));
            }
            setContactUserRequest.setContactTypeList (currentlyViewedAuthPersonDetails.getContactTypeList ());
            setContactUserRequest.setAuthRelationShip (address.getText ().toString ().trim ());
            // A picked image is sent as a string blob with a fixed ".jpg" extension and the upload
            // flag set; with no pick these fields keep any values set by an earlier save.
            if (profileImage != null) {
                setContactUserRequest.setProfileFileBlob (convertFileToString (profileImage));
                setContactUserRequest.setProfileFileExtn (".jpg");
                setContactUserRequest.setUploadFile (true);
            }
            setContactUserRequest.setProfileImage (currentlyViewedAuthPersonDetails.getProfileImage ());
            // Fills the base request fields shared by calls to the service manager before wrapping
            // and sending the request.
            baseUserRequestDetailsConstructionVO (setContactUserRequest);
            oParentUserRequest.setUserRequest (setContactUserRequest);
            oParentServiceManager.setFamilyAuthPerson (oParentUserRequest);
        } else {
            EventBus.getDefault ().post (new NetworkEvent ());
        }
    }

    /**
     * Sets action type 3 on mapped children that have no authorized or emergency contact
     * or are not selected, and 1 on all others.
     */
    private ArrayList<AuthPersonChildDetailsVO> getSelectedChildList (ArrayList<AuthPersonChildDetailsVO> childrenList) {
        childrenList.stream ()
                .forEach (authPersonChildDetailsVO -> {
                    authPersonChildDetailsVO.setActionType (((authPersonChildDetailsVO.getSysFamMemberMapId () != 0) && (authPersonChildDetailsVO.getAuthorizedContact () == 0) && (authPersonChildDetailsVO.getEmergencyContact () == 0)) ||
                            ((authPersonChildDetailsVO.getSysFamMemberMapId () != 0 && !authPersonChildDetailsVO.isSelected ())) ? 3 : 1);

                });
        return childrenList;
    }

    @Override
    protected void onResume () {
        super.onResume ();
        if (!isServerCalled) {
            getAuthPersonsChildList (authPersonId);
        }
    }

    /**
     * Requests the person's details with API version 1 and status 100, adding the child id only
     * when one was passed in; the reply arrives as a GetAuthPersonsByIdEvent.
     */
    private void getAuthPersonsChildList (int authPersonId) {
        OParentUserRequest oParentUserRequest = new OParentUserRequest ();
        UserRequest userRequest = new UserRequest ();
        userRequest.setCenterId (centerId);
        userRequest.setCompanyId (companyId);
        userRequest.setFamilyId (familyId);
        userRequest.setUserId (userId);
        userRequest.setAPIVersionNumber (1);
        userRequest.setSysFamMemberId (authPersonId);
        userRequest.setFamilyMemberStatus (100);
        if (childId != 0) {
            userRequest.setChildId (childId);
        }
        baseUserRequestDetailsConstructionVO (userRequest);
        oParentUserRequest.setUserRequest (userRequest);
        oParentServiceManager.getFamilyAuthPersonById (oParentUserRequest);
    }

    /**
     * To you get response from server .
     *
     * @param getAuthPersonsByIdEvent response event.
     */
    @Subscribe
    public void onEvent (GetAuthPersonsByIdEvent getAuthPersonsByIdEvent) {
        // The status check reads getResponseStatus without a null check, so the reply is expected
        // to always carry a status.
        if (getAuthPersonsByIdEvent.getoParentUserResponse () != null &&
                (OParentResponseConstants.STATUS_SUCCESS.getValue () ==
                        getAuthPersonsByIdEvent.getoParentUserResponse ().getResponseStatus ().getStatus ())) {
            // Set only on success, so onResume stops fetching only after a good reply.
            isServerCalled = true;
            currentlyViewedAuthPersonDetails = getAuthPersonsByIdEvent.getoParentUserResponse ();
            // With no children the form is not filled and Save stays disabled, and it is also
            // dimmed and made unclickable so the user sees it cannot be used.
            if (getAuthPersonsByIdEvent.getoParentUserResponse () != null &&
                    getAuthPersonsByIdEvent.getoParentUserResponse ().getChildrenList () != null &&
                    getAuthPersonsByIdEvent.getoParentUserResponse ().getChildrenList ().size () > 0) {
                authorizedForLayout.setVisibility (View.VISIBLE);
                renderAuthPersonDetails (currentlyViewedAuthPersonDetails);
            } else {
                authorizedForLayout.setVisibility (View.GONE);
                saveButton.setAlpha (0.5f);
                saveButton.setClickable (false);
                saveButton.setFocusable (false);
                isSaveEnabled = false;
            }
        } else if (getAuthPersonsByIdEvent.getoParentUserResponse () != null) {
            EventBus.getDefault ().post (new ErrorDialogEvent (getAuthPersonsByIdEvent.getoParentUserResponse ().getResponseStatus ().getStatus (),
                    getAuthPersonsByIdEvent.getoParentUserResponse ().getResponseStatus ().getMessage ()));
        }
    }

    /**
     * To you get response from server .
     * When updating Auth person details, this method will be called.
     *
     * @param setFamilyAuthPersonEvent response event.
     */
    @Subscribe
    public void onEvent (SetFamilyAuthPersonEvent setFamilyAuthPersonEvent) {
        // On success the picked image is cleared, so a later save does not upload it again, and a
        // confirmation popup shows the server message; its OK leads to the
        // SuccessConfirmationClickedEvent handler below.
        if (setFamilyAuthPersonEvent.getoParentUserResponse () != null &&
                (OParentResponseConstants.STATUS_SUCCESS.getValue () ==
                        setFamilyAuthPersonEvent.getoParentUserResponse ().getResponseStatus ().getStatus ())) {
            profileImage = null;
            SuccessConfirmationDialog (setFamilyAuthPersonEvent.getoParentUserResponse ().getResponseStatus ().getMessage (), false, false);
        } else if (setFamilyAuthPersonEvent.getoParentUserResponse () != null) {
            EventBus.getDefault ().post (new ErrorDialogEvent (setFamilyAuthPersonEvent.getoParentUserResponse ().getResponseStatus ().getStatus (),
                    setFamilyAuthPersonEvent.getoParentUserResponse ().getResponseStatus ().getMessage ()));
        }
    }

    /**
     * To get event after clicking ok on popup; closes this view.
     *
     * @param successConfirmationClickedEvent ok button clicked event.
     */
    @Subscribe
    public void onEvent (SuccessConfirmationClickedEvent successConfirmationClickedEvent) {
        finish ();
    }

    /**
     * Copies the reply into the form, wires the status, state, photo and email controls, builds
     * the child list adapter and finally enables Save. Empty text values become "" and empty
     * labels fall back to string resources.
     */
    private void renderAuthPersonDetails (OParentUserResponse oParentUserResponse) {
        firstName.setText (!OParentUtility.isEmpty (oParentUserResponse.getFirstName ()) ?
                oParentUserResponse.getFirstName () : "");
        lastName.setText (!OParentUtility.isEmpty (oParentUserResponse.getLastName ()) ?
                oParentUserResponse.getLastName () : "");
        email.setText (!OParentUtility.isEmpty (oParentUserResponse.getEmail ()) ?
                oParentUserResponse.getEmail () : "");
        zip.setHint (!OParentUtility.isEmpty (oParentUserResponse.getZipTxt ()) ?
                oParentUserResponse.getZipTxt () : getString (R.string.zip_txt));
        // A zip max length of 0 is taken as not given, so the field keeps its default limit.
        if (oParentUserResponse.getZipMaxLength () != 0) {
            zip.setMaxCharacters (oParentUserResponse.getZipMaxLength ());
        }
        zip.setText (!OParentUtility.isEmpty (oParentUserResponse.getZip ()) ?
                oParentUserResponse.getZip () : "");
        city.setHint (!OParentUtility.isEmpty (oParentUserResponse.getCityTxt ()) ?
                oParentUserResponse.getCityTxt () : getString (R.string.city_txt));
        city.setText (!OParentUtility.isEmpty (oParentUserResponse.getCity ()) ?
                oParentUserResponse.getCity () : "");
        // Shows the value of the state list entry whose key equals the stored state key; this
        // expects such an entry to exist whenever the state is set.
        state.setText (!OParentUtility.isEmpty (oParentUserResponse.getState ()) ?
                oParentUserResponse.getStateList ().stream ().filter (commonLookUpVO -> commonLookUpVO.getKey ().equals (oParentUserResponse.getState ())).findFirst ().get ().getValue () : "");
        if (!OParentUtility.isEmpty (oParentUserResponse.getStateTxt ())) {
            stateHeader.setText (oParentUserResponse.getStateTxt ());
        }
        // Once the person is registered, the email field is locked against editing.
        if (AuthPersonStatusConstants.REGISTERED.getStatusId () == oParentUserResponse.getInvitationStatus ()) {
            email.setClickable (false);
            email.setFocusable (false);
        }
        // The bracket mask is set before the text so the stored number shows in the masked form;
        // an empty number leaves the focus listeners in control of the mask.
        if (!OParentUtility.isEmpty (oParentUserResponse.getCellPhone ())) {
            mobileNumber.setMask ("(###) ###-####");
            mobileNumber.setText (oParentUserResponse.getCellPhone ());
        }
        if (!OParentUtility.isEmpty (oParentUserResponse.getHomePhone ())) {
            homeNumber.setMask ("(###) ###-####");
            homeNumber.setText (oParentUserResponse.getHomePhone ());
        }
        // Tapping the photo opens the image picker for this person only with a network; otherwise
        // a NetworkEvent is posted.
        profilePic.setOnClickListener (view -> {
            if (OParentUtility.isNetworkAvailable ()) {
                selectImage (currentlyViewedAuthPersonDetails.getProfileImage (), currentlyViewedAuthPersonDetails.getParentId (), 6);
            } else {
                EventBus.getDefault ().post (new NetworkEvent ());
            }
        });
        address.setText (!OParentUtility.isEmpty (oParentUserResponse.getAddress ()) ?
                oParentUserResponse.getAddress () : "");
        idCode.setText (!OParentUtility.isEmpty (oParentUserResponse.getIdCode ()) ?
                oParentUserResponse.getIdCode () : "");
        // Status and state taps open the shared bottom sheet; the key passed in picks the case in
        // the CommonBottomSheetSelectEvent handler that applies the choice.
        status.setOnClickListener (view ->
                renderBottomSheetForCommonVO (oParentUserResponse.getStatusList (), "Select Status",
                        "STATUS_LIST"));
        OParentUtility.loadImageIntoimageView (this, oParentUserResponse.getProfileImage (), profilePic);
        state.setOnClickListener (view -> renderBottomSheetForCommonVO (oParentUserResponse.getStateList (), "Select State",
                "STATE_LIST"));
        authPersonsChildListRecyclerView.setLayoutManager (new LinearLayoutManager (getApplicationContext ()));
        // The radios write the email preference straight into the shared save request (1 to send
        // email, 0 not to); with no change the request keeps whatever it held before.
        emailRadio.setOnCheckedChangeListener ((buttonView, isChecked) -> {
            if (emailRadio.isChecked ()) {
                setContactUserRequest.setEmailPreference (1);
            }
        });
        dontEmailRadio.setOnCheckedChangeListener ((compoundButton, checked) -> {
            if (dontEmailRadio.isChecked ()) {
                setContactUserRequest.setEmailPreference (0);
            }
        });
        // The adapter gets the child list and the relationship, emergency and authorize lookup
        // lists from the reply; the bottom sheet handlers later refresh it with the edited list.
        authorizedPersonAddOrEditChildListAdapter = new AuthorizedPersonAddOrEditChildListAdapter (getApplicationContext (),
                oParentUserResponse.getChildrenList (),
                oParentUserResponse.getRelationshipList (),
                oParentUserResponse.getEmergencyLookUpList (),
                oParentUserResponse.getAuthLookUpList ());
        authPersonsChildListRecyclerView.setAdapter (authorizedPersonAddOrEditChildListAdapter);
        // Enabling Save last means the stored reply and adapter already exist whenever a save
        // runs.
        isSaveEnabled = true;
    }

    /**
     * Opens a bottom sheet listing the lookup values under the given title; the adapter is given
     * the dialog and key, and the choice comes back as a CommonBottomSheetSelectEvent carrying
     * that key.
     */
    private void renderBottomSheetForCommonVO (ArrayList<CommonLookUpVO> commonVOList, String title, String bottomSheetKey) {
        bottomSheetDialog = new BottomSheetDialog (this);
        @SuppressLint("InflateParams") View view =
                getLayoutInflater ().inflate (R.layout.bottom_sheet_layout, null);
        RecyclerView mRecyclerView =
                view.findViewById (R.id.bottom_sheet_list_view);
        CommonTextMedium cancelView =
                view.findViewById (R.id.sheet_view_cancel_view);
        CommonTextMedium titleView =
                view.findViewById (R.id.sheet_view_title);
        LinearLayoutCompat layoutView =
                view.findViewById (R.id.bottom_sheet_layout_view);
        layoutView.setVisibility (View.VISIBLE);
        bottomSheetDialog.setContentView (view);
        bottomSheetDialog.show ();
        titleView.setText (title);
        cancelView.setOnClickListener (v -> bottomSheetDialog.dismiss ());
        mRecyclerView.setLayoutManager (new LinearLayoutManager (this));
        mRecyclerView.setHasFixedSize (true);
        // Lists with more than 4 entries get a fixed 700 pixel height so the list scrolls inside
        // the sheet; shorter lists wrap their content.
        if (commonVOList.size () > 4) {
            mRecyclerView.setLayoutParams (new LinearLayoutCompat
                    .LayoutParams (LinearLayoutCompat.LayoutParams.MATCH_PARENT, 700, 0f));
        } else {
            mRecyclerView.setLayoutParams (new LinearLayoutCompat
                    .LayoutParams (LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 0f));
        }
        bottomSheetDialogueAdapter = new CommonLookUpBottomSheetDialogueAdapter
                (this, bottomSheetDialog, commonVOList, bottomSheetKey);
        mRecyclerView.setAdapter (bottomSheetDialogueAdapter);
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        if (getCurrentFocus () != null) {
            hideInputKeyBoard (getCurrentFocus ());
        }
        if (item.getItemId () == android.R.id.home) {
            finish ();
        }
        return super.onOptionsItemSelected (item);
    }

    @Override
    protected void onPause () {
        super.onPause ();
        // Clearing the image on pause drops a pick that has not been saved once the screen leaves
        // the foreground.
        profileImage = null;
    }

    @Override
    protected void onDestroy () {
        super.onDestroy ();
        profileImage = null;
    }

    /**
     * Checks only the first and last names, stopping at the first failure and showing one error.
     * All six error labels are hidden first so errors from an earlier try do not stay on screen.
     * For example, an empty first name shows the name error, while a first name of "   " shows the
     * whitespace error.
     */
    private boolean isValidForm () {
        errFirstName.setVisibility (View.GONE);
        errLastName.setVisibility (View.GONE);
        errEmail.setVisibility (View.GONE);
        errMobilePhone.setVisibility (View.GONE);
        errHomePhone.setVisibility (View.GONE);
        errAddress.setVisibility (View.GONE);
        if (firstName.getText ().toString ().length () == 0 ||
                firstName.getText ().toString ().isEmpty ()) {
            errFirstName.setVisibility (View.VISIBLE);
            errFirstName.setText (getResources ().getString (R.string.name_err_text));
            return false;
        } else if (firstName.getText ().toString ().length () > 0
                && firstName.getText ().toString ().trim ().length () == 0) {
            errFirstName.setVisibility (View.VISIBLE);
            errFirstName.setText (getResources ().getString (R.string.whitespace_err_text));
            return false;
        } else if (lastName.getText ().toString ().length () == 0 ||
                lastName.getText ().toString ().isEmpty ()) {
            errLastName.setVisibility (View.VISIBLE);
            errLastName.setText (getResources ().getString (R.string.last_name_err_text));
            return false;
        } else if (lastName.getText ().toString ().length () > 0
                && lastName.getText ().toString ().trim ().length () == 0) {
            errLastName.setVisibility (View.VISIBLE);
            errLastName.setText (getResources ().getString (R.string.whitespace_err_text));
            return false;
        } else {
            return true;
        }
    }

    /**
     * To update the contact type selection of a child in the list.
     *
     * @param contactChildCheckboxClickEvent recycler view event.
     */
    @Subscribe
    public void onEvent (ContactChildCheckboxClickEvent contactChildCheckboxClickEvent) {
        currentlyViewedAuthPersonDetails.getChildrenList ().get (contactChildCheckboxClickEvent.getPosition ()).getContactTypeList ().stream ()
                .filter (commonLookUpVO -> (Integer.parseInt (commonLookUpVO.getKey ()) == contactChildCheckboxClickEvent.getContactType ())).findFirst ().get ()
                .setSelected (contactChildCheckboxClickEvent.isChecked ());
        currentlyViewedAuthPersonDetails.getChildrenList ().get (contactChildCheckboxClickEvent.getPosition ()).setActionType
                (currentlyViewedAuthPersonDetails.getChildrenList ()
                        .get (contactChildCheckboxClickEvent.getPosition ())
                        .getContactTypeList ().stream ().anyMatch (commonLookUpVO -> commonLookUpVO.isSelected ()) ? 1 : 3);
    }

    /**
     * To show the lookup bottom sheet for a child.
     *
     * @param commonBottomSheetRenderEvent recycler view event.
     */
    @Subscribe
    public void onEvent (CommonBottomSheetRenderEvent commonBottomSheetRenderEvent) {
        currentSelectedBottomSheetChildId = commonBottomSheetRenderEvent.getChildId ();
        renderBottomSheetForCommonVO (commonBottomSheetRenderEvent.getCommonVO (),
                commonBottomSheetRenderEvent.getTitle (), commonBottomSheetRenderEvent.getBottomSheetKey ());
    }

    /**
     * To apply the value selected in the bottom sheet.
     *
     * @param commonBottomSheetSelectEvent dialogue event
     */
    @Subscribe
    public void onEvent (CommonBottomSheetSelectEvent commonBottomSheetSelectEvent) {
        // Closes the sheet that sent the choice, then applies the value by lookup key; unknown
        // keys are ignored.
        if (commonBottomSheetSelectEvent.getBottomSheetDialog () != null) {
            commonBottomSheetSelectEvent.getBottomSheetDialog ().dismiss ();
        }
        switch (commonBottomSheetSelectEvent.getLookUpName ()) {
            // Sets the relationship text and numeric key on every child whose id matches, then
            // refreshes the adapter with the edited list and lookups so the row shows the new
            // value.
            case "RELATIONSHIP_LIST":
                if (currentSelectedBottomSheetChildId != 0) {
                    for (AuthPersonChildDetailsVO authPersonChildDetailsVO
                            : currentlyViewedAuthPersonDetails.getChildrenList ()) {
                        if (authPersonChildDetailsVO.getChildId () == (currentSelectedBottomSheetChildId)) {
                            authPersonChildDetailsVO.setRelationshipTxt (commonBottomSheetSelectEvent.getSelectedVO ().getValue ());
                            authPersonChildDetailsVO.setRelationship (Integer.parseInt (commonBottomSheetSelectEvent.getSelectedVO ().getKey ()));
                        }
                    }
                    if (authorizedPersonAddOrEditChildListAdapter != null) {
                        authorizedPersonAddOrEditChildListAdapter.updateAuthPersonChildList (currentlyViewedAuthPersonDetails.getChildrenList (),
                                currentlyViewedAuthPersonDetails.getRelationshipList (),
                                currentlyViewedAuthPersonDetails.getEmergencyLookUpList (),
                                currentlyViewedAuthPersonDetails.getAuthLookUpList ());
                        authorizedPersonAddOrEditChildListAdapter.notifyDataSetChanged ();
                    }
                }
                break;
            // Stores the state key and text in the shared save request and shows the text; the
            // form is updated, but the stored reply is not.
            case "STATE_LIST":
                setContactUserRequest.setState (commonBottomSheetSelectEvent.getSelectedVO ().getKey ());
                setContactUserRequest.setStateText (commonBottomSheetSelectEvent.getSelectedVO ().getValue ());
                state.setText (commonBottomSheetSelectEvent.getSelectedVO ().getValue ());
                break;
            // Sets the numeric emergency contact value on the first matching child, if any, and
            // refreshes the list.
            case "EMERGENCY_LIST":
                if (currentSelectedBottomSheetChildId != 0) {
                    currentlyViewedAuthPersonDetails.getChildrenList ().stream ()
                            .filter (authPersonChildDetailsVO -> authPersonChildDetailsVO.getChildId () == currentSelectedBottomSheetChildId).findFirst ()
                            .ifPresent (authPersonChildDetailsVO -> {
                                authPersonChildDetailsVO.setEmergencyContact (Integer.parseInt (commonBottomSheetSelectEvent.getSelectedVO ().getKey ()));
                            });
                    if (authorizedPersonAddOrEditChildListAdapter != null) {
                        authorizedPersonAddOrEditChildListAdapter.updateAuthPersonChildList (currentlyViewedAuthPersonDetails.getChildrenList (),
                                currentlyViewedAuthPersonDetails.getRelationshipList (),
                                currentlyViewedAuthPersonDetails.getEmergencyLookUpList (),
                                currentlyViewedAuthPersonDetails.getAuthLookUpList ());
                        authorizedPersonAddOrEditChildListAdapter.notifyDataSetChanged ();
                    }
                }
                break;
            // Sets the numeric authorized contact value on the first matching child, if any, and
            // refreshes the list; this value feeds the action type rule in getSelectedChildList.
            case "AUTHORIZE_LIST":
                if (currentSelectedBottomSheetChildId != 0) {
                    currentlyViewedAuthPersonDetails.getChildrenList ().stream ()
                            .filter (authPersonChildDetailsVO -> authPersonChildDetailsVO.getChildId () == currentSelectedBottomSheetChildId).findFirst ()
                            .ifPresent (authPersonChildDetailsVO -> {
                                authPersonChildDetailsVO.setAuthorizedContact (Integer.parseInt (commonBottomSheetSelectEvent.getSelectedVO ().getKey ()));
                            });
                    if (authorizedPersonAddOrEditChildListAdapter != null) {
                        authorizedPersonAddOrEditChildListAdapter.updateAuthPersonChildList (currentlyViewedAuthPersonDetails.getChildrenList (),
                                currentlyViewedAuthPersonDetails.getRelationshipList (),
                                currentlyViewedAuthPersonDetails.getEmergencyLookUpList (),
                                currentlyViewedAuthPersonDetails.getAuthLookUpList ());
                        authorizedPersonAddOrEditChildListAdapter.notifyDataSetChanged ();
                    }
                }
                break;
            // The picked status is kept in the field that save sends and also written straight to
            // the request, and its text is shown in the status field.
            case "STATUS_LIST":
                selectedFamilyMemberStatus = Integer.parseInt (commonBottomSheetSelectEvent.getSelectedVO ().getKey ());
                setContactUserRequest.setFamilyMemberStatus (selectedFamilyMemberStatus);
                status.setText (commonBottomSheetSelectEvent.getSelectedVO ().getValue ());
                break;
            default:
                break;
        }
    }
}
