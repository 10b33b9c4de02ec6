/*
 * Shows one child's restricted persons and lets the user add, edit or delete them, with server
 * replies arriving as EventBus events. onCreate binds the views, injects oParentServiceManager,
 * reads childName and childId from the intent and wires the buttons. Each onResume sends a list
 * request, and onEvent(ChildRestrictedPersonEvent) fills the list or shows the empty state. An
 * AddOrEditRestrictedEvent stores the selection in eventCopy and childContactId and opens the
 * swipe action panel. Edit and delete both read that stored selection, and a successful
 * DeleteRestrictedPersonEvent reloads the list.
 */
package com.lornerel.parent.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentErrorConstantsIcon;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.RestrictedPersonListVO;
import com.lornerel.parent.common.valueobjects.PaymentMenuListVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.AddOrEditRestrictedEvent;
import com.lornerel.parent.view.event.ChildRestrictedPersonEvent;
import com.lornerel.parent.view.event.DeleteRestrictedPersonEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.HideDialogEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.presenter.ChildProfileRestrictedPersonAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChildProfileRestrictedPersonActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.menu_edit_view)
    ImageView menuEditView;
    @BindView(R.id.menu_header)
    CommonTextHeavy menuHeaderView;

    @BindView(R.id.restricted_person_recycler_view)
    RecyclerView restrictedPersonRecylerview;

    @BindView(R.id.add_restricted_person_btn)
    ImageView addRestrictesPersonBtn;
    @BindView(R.id.no_restricted_person_available)
    RelativeLayout noRestrictedPersonsAvailable;

    @BindView(R.id.restricted_person_recycler_view_layout)
    LinearLayoutCompat restrcitedPersonRecyclerViewLayout;

    @BindView(R.id.no_additional_info_layout)
    LinearLayoutCompat noAddtionalDataAvailable;
    @BindView(R.id.no_all_contact_available_text_view)
    CommonTextLight noDatAFoundText;

    @BindView(R.id.edit_view)
    CommonTextMedium editView;
    @BindView(R.id.delete_view)
    CommonTextMedium deleteView;
    @BindView(R.id.cancel_view)
    CommonTextMedium cancelView;
    @BindView(R.id.swipe_views_layout)
    RelativeLayout swipeActionLayout;
    @BindView(R.id.swap_view_layout)
    LinearLayoutCompat swapViewLayout;
    @BindView(R.id.authorize_view_layout)
    LinearLayoutCompat authorizeViewLayout;


    /**
     * Assigned by the inject call in onCreate, so it is null until then; onResume uses it, which
     * works because onResume runs after onCreate.
     */
    @Inject
    OParentServiceManager oParentServiceManager;


    private ChildProfileRestrictedPersonAdapter childProfileRestrictedPersonAdapter;

    private String childName;
    private int childId;


    /**
     * Last selected row's event, null until the first AddOrEditRestrictedEvent arrives; the edit
     * button can only be reached through swipeActionLayout, which becomes visible only in that
     * handler.
     */
    AddOrEditRestrictedEvent eventCopy = null;
    /**
     * Empty instance that the delete confirmation passes as the last argument of the four-argument
     * AddOrEditRestrictedPerson.
     */
    FamilyDetailsVO familyDetailsVO = new FamilyDetailsVO();
    /**
     * Contact id of the selected person, 0 until a row is selected; the delete confirmation sends
     * this value.
     */
    private int childContactId = 0;

    /**
     * Replaced on each successful non-empty response and left as it was when the response is
     * empty.
     */
    ArrayList<RestrictedPersonListVO> restrictedPersonList = null;
    ArrayList<FamilyDetailsVO> restrictedChildList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_profile_restricted_person_activity);
        ButterKnife.bind(this);

        setSupportActionBar(drawerToolbar);
        // Enables the up arrow, which onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Injection must come before onResume, because GetChildRestrictedPerson calls the injected
        // service manager.
        OParentApplication.get(this).applicationComponent(this).inject(this);

        menuHeaderView.setText("Restricted Person");
        childName = getIntent().getStringExtra("childName");
        activityTitle.setText(childName);

        // Falls back to 0 when the launching intent has no childId, and that 0 is then sent in
        // every request and passed on to the add screen.
        childId = getIntent().getIntExtra("childId", 0);

        restrictedPersonRecylerview.setLayoutManager(new LinearLayoutManager(this));
        restrictedPersonRecylerview.setHasFixedSize(true);

        // These two sections of the shared layout are hidden and are not used by this screen.
        swapViewLayout.setVisibility(View.GONE);
        authorizeViewLayout.setVisibility(View.GONE);


        // Add passes only childId; edit additionally passes childContactID, position, the list and
        // isEditResPerson = true.
        addRestrictesPersonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addRestrictedPerson = new Intent(getApplicationContext(), ChildProfileAddRectrictedPersonActivity.class);
                addRestrictedPerson.putExtra("childId", childId);
                startActivity(addRestrictedPerson);
            }
        });
        // Returning true consumes any touch that reaches the panel itself, so it does not pass
        // through to the list behind the open panel.
        swipeActionLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        swipeActionLayout.setVisibility(View.GONE);

        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the selection stored by onEvent(AddOrEditRestrictedEvent).
                AddOrEditRestrictedPerson(eventCopy);

            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // STATUS_CONFIRMATION makes showErrorDialog show a Cancel button, and its OK
                // button starts the delete.
                showErrorDialog("Are you sure you want to delete ?", OParentResponseConstants.STATUS_CONFIRMATION.getValue(), true, false, false);

            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeActionLayout.setVisibility(View.GONE);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the add or edit screen reloads the list.
        GetChildRestrictedPerson();
        swipeActionLayout.setVisibility(View.GONE);

    }

    /**
     * Builds the request from the stored CENTER_ID, LORNEREL_COMPANY_ID and FAMILY_ID plus childId.
     * This method returns nothing, and the list is displayed from
     * onEvent(ChildRestrictedPersonEvent).
     */
    private void GetChildRestrictedPerson() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildId(childId);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.GetChildRestrictedPerson(oParentUserRequest);
    }


    @Subscribe
    public void onEvent(ChildRestrictedPersonEvent event) {
        // Only success responses change the screen; a null or non-success response leaves the
        // current list and visibility as they are. getResponseStatus() is dereferenced without a
        // null check.
        if (event.getoParentUserResponse() != null && (OParentResponseConstants.STATUS_SUCCESS.getValue() == event.getoParentUserResponse().getResponseStatus().getStatus())) {
            if (event.getoParentUserResponse().getRestrictedPersonList() != null && event.getoParentUserResponse().getRestrictedPersonList().size() > 0) {
                restrictedPersonList = new ArrayList<RestrictedPersonListVO>();
                restrictedPersonList = event.getoParentUserResponse().getRestrictedPersonList();
                noAddtionalDataAvailable.setVisibility(View.GONE);
                restrcitedPersonRecyclerViewLayout.setVisibility(View.VISIBLE);

                noRestrictedPersonsAvailable.setVisibility(View.GONE);
                // The adapter is created on the first non-empty list and reused afterwards, with
                // its data replaced and notifyDataSetChanged redrawing it.
                if (childProfileRestrictedPersonAdapter == null) {
                    childProfileRestrictedPersonAdapter = new ChildProfileRestrictedPersonAdapter(this, event.getoParentUserResponse().getRestrictedPersonList());
                    restrictedPersonRecylerview.setAdapter(childProfileRestrictedPersonAdapter);
                } else {
                    childProfileRestrictedPersonAdapter.updatehildProfileRestrictedPersonAdapter(event.getoParentUserResponse().getRestrictedPersonList());
                    childProfileRestrictedPersonAdapter.notifyDataSetChanged();
                }

            } else {
                // The empty-state text is the status message sent by the server, not a local
                // string.
                noDatAFoundText.setText(event.getoParentUserResponse().getResponseStatus().getMessage());
                noAddtionalDataAvailable.setVisibility(View.VISIBLE);
                restrcitedPersonRecyclerViewLayout.setVisibility(View.GONE);

                noRestrictedPersonsAvailable.setVisibility(View.VISIBLE);
                // The add button is shown here, but the menu loop below can hide it again.
                addRestrictesPersonBtn.setVisibility(View.VISIBLE);

            }
            if (event.getoParentUserResponse().getMenuList() != null) {
                // Each entry overwrites the button visibility, so only the last entry counts: for
                // entries [visible, hidden] the button ends up GONE. An empty menu list leaves it
                // unchanged.
                for (PaymentMenuListVO restrictedPersonVO : event.getoParentUserResponse().getMenuList()) {
                    if (restrictedPersonVO.isVisible()){
                        addRestrictesPersonBtn.setVisibility(View.VISIBLE);
                    }else{
                        addRestrictesPersonBtn.setVisibility(View.GONE);
                    }

                }

            }

        }
    }


    @Subscribe
    public void onEvent(AddOrEditRestrictedEvent addOrEditRestrictedEvent) {
        // Stored so that the edit button and the delete confirmation act on this selection.
        childContactId = addOrEditRestrictedEvent.getChildContactID();
        eventCopy = addOrEditRestrictedEvent;
        swipeActionLayout.setVisibility(View.VISIBLE);
        // Visibility is decided from the tapped entry of the list carried by the event, and each
        // button is set on its own.
        RestrictedPersonListVO selectedPerson = (RestrictedPersonListVO) addOrEditRestrictedEvent.getRestrictedPersonList().get(addOrEditRestrictedEvent.getPosition());
        editView.setVisibility(selectedPerson.isEditable() ? View.VISIBLE : View.GONE);
        deleteView.setVisibility(selectedPerson.isIsdelete() ? View.VISIBLE : View.GONE);

    }

    /**
     * The position and the whole list go into the intent together so the edit screen can find the
     * selected entry; isEditResPerson true marks edit mode.
     */
    private void AddOrEditRestrictedPerson(AddOrEditRestrictedEvent editRestrictedPerson) {
        childContactId = editRestrictedPerson.getChildContactID();
        Intent addRestrictedPerson = new Intent(getApplicationContext(), ChildProfileAddRectrictedPersonActivity.class);
        addRestrictedPerson.putExtra("childId", childId);
        addRestrictedPerson.putExtra("childContactID", editRestrictedPerson.getChildContactID());
        addRestrictedPerson.putExtra("position", editRestrictedPerson.getPosition());
        addRestrictedPerson.putExtra("RestrictedPersonList", editRestrictedPerson.getRestrictedPersonList());
        addRestrictedPerson.putExtra("isEditResPerson", true);
        startActivity(addRestrictedPerson);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The activity is finished first, then the keyboard is hidden if a view still has
                // focus; break falls through to the super call.
                finish();
                // hide the soft input keyboard if visible on the screen
                {
                    if (getCurrentFocus() != null)
                        hideInputKeyBoard(getCurrentFocus());
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }


    @Subscribe
    public void onEvent(DeleteRestrictedPersonEvent deleteRestrictedPersonEvent) {
        // On success, a confirmation message is posted, the panel is closed and the list is
        // reloaded, so the deleted row disappears.
        if (deleteRestrictedPersonEvent.getoParentUserResponse() != null && (deleteRestrictedPersonEvent.getoParentUserResponse().getResponseStatus().getStatus() == OParentResponseConstants.STATUS_SUCCESS.getValue())) {
            EventBus.getDefault().post(new SuccessFailureErrorEvent(deleteRestrictedPersonEvent.getoParentUserResponse().getResponseStatus().getStatus(), getResources().getString(R.string.record_deleted_txt), false));

            swipeActionLayout.setVisibility(View.GONE);
            GetChildRestrictedPerson();
        } else if (deleteRestrictedPersonEvent.getoParentUserResponse() != null) {
            EventBus.getDefault().post(new ErrorDialogEvent(deleteRestrictedPersonEvent.getoParentUserResponse().getResponseStatus().getStatus(), deleteRestrictedPersonEvent.getoParentUserResponse().getResponseStatus().getMessage()));

        }
    }


    /**
     * Builds a custom alert. isFailure is checked before status, and the success values are the
     * defaults when status matches no branch. Example: STATUS_CONFIRMATION with isFailure false
     * gives the information icon, the CONFIRMATION title in navy blue and a visible Cancel button.
     */
    private void showErrorDialog(String description, int status, boolean isPositiveAction, boolean isFailure, boolean closeEditTextScreen) {
        // Any other open dialog is asked to close before this one is shown.
        EventBus.getDefault().post(new HideDialogEvent());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        int imageId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
        String dialogMessage = OParentTextConstants.SUCCESS.getMessage();
        int textColor = getResources().getColor(R.color.alert_dialogue_success_bg);
        final View layout = inflater.inflate(R.layout.custom_error_dialogue, null);
        ImageView image = layout.findViewById(R.id.image_icon);
        if (isFailure) {
            imageId = OParentErrorConstantsIcon.NETWORK_ERROR_ICON.getIcon();
            dialogMessage = OParentTextConstants.NONETWORK.getMessage();
            textColor = getResources().getColor(R.color.black);
        } else if (OParentResponseConstants.STATUS_SUCCESS.getValue() == status) {
            imageId = OParentErrorConstantsIcon.CONFIRMATION_ICON.getIcon();
            dialogMessage = OParentTextConstants.SUCCESS.getMessage();
            textColor = getResources().getColor(R.color.alert_dialogue_success_bg);

        } else if (OParentResponseConstants.STATUS_FAILURE.getValue() == status || OParentResponseConstants.STATUS_EXCEPTION.getValue() == status || OParentResponseConstants.STATUS_UNAUTHORIZED_USER_REQUEST.getValue() == status || OParentResponseConstants.STATUS_CONTACT_CENTER_REQUEST.getValue() == status || OParentResponseConstants.STATUS_NO_CENTER_AVAILABLE.getValue() == status) {
            imageId = OParentErrorConstantsIcon.ALERT_ICON.getIcon();
            dialogMessage = OParentTextConstants.MESSAGE.getMessage();
            textColor = getResources().getColor(R.color.red);
        } else if (OParentResponseConstants.STATUS_CONFIRMATION.getValue() == status) {
            imageId = OParentErrorConstantsIcon.INFORMATION_ICON.getIcon();
            dialogMessage = OParentTextConstants.CONFIRMATION.getMessage();
            textColor = getResources().getColor(R.color.colorNavyBlue);
        }
        image.setImageResource(imageId);
        CommonTextMedium customTitle = (CommonTextMedium) layout.findViewById(R.id.custom_title);
        customTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        customTitle.setText(dialogMessage);
        customTitle.setTextColor(textColor);

        CommonTextMedium customDescription = (CommonTextMedium) layout.findViewById(R.id.custom_description);
        customDescription.setText(description);


        CommonTextMedium cancelTextView = (CommonTextMedium) layout.findViewById(R.id.cancel_text);

        View customDividerLineView = (View) layout.findViewById(R.id.divider_line);

        // Cancel and its divider start hidden and are shown only for a confirmation or a failure.
        cancelTextView.setVisibility(View.GONE);
        customDividerLineView.setVisibility(View.GONE);

        CommonTextMedium okText = (CommonTextMedium) layout.findViewById(R.id.ok_text);

        if (OParentResponseConstants.STATUS_CONFIRMATION.getValue() == status) {
            if (OParentResponseConstants.STATUS_CONFIRMATION.getValue() == status) {
                cancelTextView.setText(R.string.Cancel);
            }
            cancelTextView.setVisibility(View.VISIBLE);
            customDividerLineView.setVisibility(View.VISIBLE);
        }


        // On failure the OK button is relabelled with the SETTINGS text.
        if (isFailure) {
            okText.setText(OParentTextConstants.SETTINGS.getMessage());
            cancelTextView.setText(OParentTextConstants.CANCEL.getMessage());

            cancelTextView.setVisibility(View.VISIBLE);
            customDividerLineView.setVisibility(View.VISIBLE);
        }

        builder.setView(layout);
        builder.create();

        // show() returns the dialog so the button listeners can dismiss it.
        final AlertDialog alertDialog = builder.show();
        // OK always dismisses, closes the panel and calls the four-argument
        // AddOrEditRestrictedPerson with 1, childId, childContactId and familyDetailsVO, whatever
        // status the dialog was built with.
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                swipeActionLayout.setVisibility(View.GONE);

                AddOrEditRestrictedPerson(1, childId, childContactId, familyDetailsVO);

            }
        });

        // Cancel only dismisses the dialog; the swipe panel stays open with the same selection.
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

    }
}
