/*
 * Lists a family's additional contacts for the center stored in shared preferences, and lets the
 * user add, edit or delete them. Requests go out through oParentServiceManager and their replies
 * come back as EventBus events handled by the onEvent overloads, so each action is a request
 * followed by a separate handler. familyConatctId is the shared state linking these steps: a swipe
 * event records which contact was chosen, and the edit click and the delete confirmation both read
 * it. onResume reloads the side menu and the contact list, so the list refreshes after returning
 * from the add or edit screen.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.valueobjects.AdditionalContactVO;
import com.lornerel.parent.common.valueobjects.PaymentMenuListVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ConfirmationClickedEvent;
import com.lornerel.parent.view.event.ConfirmationDialogEvent;
import com.lornerel.parent.view.event.CustomSwipeActionViewsEvent;
import com.lornerel.parent.view.event.DeleteAdditionalContactEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.GetFamilyAdditionalContactEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.ShowDialogEvent;
import com.lornerel.parent.view.event.SuccessFailureErrorEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.FamilyAdditionalContactAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FamilyAdditionalContactActivity extends EventedBasedAppCompatActivity {
    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    private String activityTitleText;
    @BindView(R.id.add_additional_contact)
    FloatingActionButton addAdditionalContact;
    @BindView(R.id.additional_contact_swipe_refresh_layout)
    SwipeRefreshLayout additionalContactSwipeRefreshLayout;
    ArrayList<AdditionalContactVO> additionalContactVOS;
    @BindView(R.id.authorize_view)
    CommonTextMedium authorizeView;
    @BindView(R.id.authorize_view_layout)
    LinearLayoutCompat authorizeViewLayout;
    @BindView(R.id.cancel_view)
    CommonTextMedium cancelLayoutView;
    private int centerID;
    private String centerName;
    private String centerTimeZone;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    private int companyID;
    @BindView(R.id.delete_view_layout)
    LinearLayoutCompat deleteViewLayout;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.edit_view)
    CommonTextMedium editViewLayout;
    /**
     * Id of the contact chosen by the last swipe event; it stays 0 until a swipe arrives and is
     * sent as-is by the edit and delete actions.
     */
    private int familyConatctId = 0;
    private FamilyAdditionalContactAdapter familyAdditionalContactAdapter;
    @BindView(R.id.additional_contact_recycler_view)
    RecyclerView familyAdditionalContactRecyclerView;
    /**
     * Holds only the contacts whose isVisible flag is true, and is rebuilt from scratch on every
     * successful load.
     */
    ArrayList<AdditionalContactVO> finalAdditionalContactList;
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    /**
     * Starts empty and is replaced by the menu list of each successful contact load; it drives the
     * add button's visibility.
     */
    private ArrayList<PaymentMenuListVO> menuList = new ArrayList<>();
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    @BindView(R.id.no_card_available_layout)
    LinearLayoutCompat noAdditionalContactAvailableLayout;
    /**
     * Filled by the application component in onCreate; a request method called before that would
     * fail on a null manager.
     */
    @Inject
    OParentServiceManager oParentServiceManager;
    @BindView(R.id.swap_view)
    CommonTextMedium swapView;
    @BindView(R.id.swap_view_layout)
    LinearLayoutCompat swapViewLayout;
    @BindView(R.id.swipe_views_layout)
    RelativeLayout swipeActionLayout;
    private int userID;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_family_additional_contact);
        // Binding must follow setContentView so the @BindView fields find their views; the toolbar
        // and text views are used right below.
        ButterKnife.bind(this);
        setSupportActionBar(this.drawerToolbar);
        // Turns off the default up arrow and title, so the custom activityTitle view carries the
        // screen heading.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The center, user and company ids are read only here and reused by every request this
        // screen builds, so changes made elsewhere show up only after the activity is recreated.
        this.centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        this.centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        // The heading comes from the launching intent's menuHeader extra; the add and edit screens
        // are launched with the same key.
        this.activityTitleText = getIntent().getStringExtra("menuHeader");
        this.centerTimeZone = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_TIME_ZONE");
        this.userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        this.companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
        this.activityTitle.setText(this.activityTitleText);
        this.centernameView.setText(this.centerName);
        // Injection must happen here, before onResume, because onResume immediately sends a
        // contact request through oParentServiceManager.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        OParentUtility.saveStringToPreference(null, "SET_MENU_EXPANDED");
        // Pull-to-refresh hides the swipe spinner at once, sends the reload request, and then
        // posts ShowDialogEvent.
        this.additionalContactSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                FamilyAdditionalContactActivity.this.additionalContactSwipeRefreshLayout.setRefreshing(false);
                FamilyAdditionalContactActivity.this.getFamilyAdditionalContact();
                EventBus.getDefault().post(new ShowDialogEvent());
            }
        });
        this.addAdditionalContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add mode: isFromEditContact is false and no contact id is passed, unlike the
                // edit click below.
                Intent intent = new Intent(FamilyAdditionalContactActivity.this.getApplicationContext(), AddOrEditFamilyAdditionalContact.class);
                intent.putExtra("menuHeader", "Additional Contact");
                intent.putExtra("isFromEditContact", false);
                FamilyAdditionalContactActivity.this.startActivity(intent);
            }
        });
        this.editViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 8 is View.GONE: the action panel is hidden before leaving, so it is not still
                // open when this screen resumes.
                FamilyAdditionalContactActivity.this.swipeActionLayout.setVisibility(8);
                Intent intent = new Intent(FamilyAdditionalContactActivity.this.getApplicationContext(), AddOrEditFamilyAdditionalContact.class);
                intent.putExtra("menuHeader", "Additional Contact");
                intent.putExtra("isFromEditContact", true);
                // Passes the id recorded by the last CustomSwipeActionViewsEvent as the contact to
                // edit.
                intent.putExtra("familyConatctId", FamilyAdditionalContactActivity.this.familyConatctId);
                FamilyAdditionalContactActivity.this.startActivity(intent);
            }
        });
        this.deleteViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FamilyAdditionalContactActivity.this.swipeActionLayout.setVisibility(8);
                // Deletion does not start here; it waits for the ConfirmationClickedEvent handled
                // below, and the id to delete is read only at that point.
                EventBus.getDefault().post(new ConfirmationDialogEvent(FamilyAdditionalContactActivity.this.getResources().getString(R.string.delete_additional_contact_txt), OParentResponseConstants.STATUS_CONFIRMATION.getValue(), false, false, true));
            }
        });
        this.cancelLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only hides the panel; familyConatctId keeps the chosen contact until the
                // next swipe.
                FamilyAdditionalContactActivity.this.swipeActionLayout.setVisibility(8);
            }
        });
    }

    /**
     * Sends the delete request for familyConatctId when a network is available; otherwise it posts
     * NetworkEvent and sends nothing. The result arrives as DeleteAdditionalContactEvent.
     */
    @Subscribe
    public void onEvent(ConfirmationClickedEvent confirmationClickedEvent) {
        if (OParentUtility.isNetworkAvailable()) {
            OParentUserRequest oParentUserRequest = new OParentUserRequest();
            UserRequest userRequest = new UserRequest();
            userRequest.setUserId(this.userID);
            userRequest.setFamilyContactId(this.familyConatctId);
            // Adds the common request details from the base activity before the request is wrapped
            // and sent.
            baseUserRequestDetailsConstructionVO(userRequest);
            oParentUserRequest.setUserRequest(userRequest);
            this.oParentServiceManager.deleteAdditionalContact(oParentUserRequest);
            return;
        }
        EventBus.getDefault().post(new NetworkEvent());
    }

    /**
     * A null response is treated as a network failure, and a non-success status shows the server's
     * status and message in an error dialog. Only a successful response reloads the list and posts
     * a success message.
     */
    @Subscribe
    public void onEvent(DeleteAdditionalContactEvent deleteAdditionalContactEvent) {
        if (deleteAdditionalContactEvent.getoParentUserResponse() == null) {
            EventBus.getDefault().post(new NetworkEvent());
            return;
        }
        if (OParentResponseConstants.STATUS_SUCCESS.getValue() != deleteAdditionalContactEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new ErrorDialogEvent(deleteAdditionalContactEvent.getoParentUserResponse().getResponseStatus().getStatus(), deleteAdditionalContactEvent.getoParentUserResponse().getResponseStatus().getMessage()));
            return;
        }
        // The list is reloaded rather than edited locally, so after a delete the screen shows the
        // server's current set of contacts.
        getFamilyAdditionalContact();
        EventBus.getDefault().post(new SuccessFailureErrorEvent(deleteAdditionalContactEvent.getoParentUserResponse().getStatus(), getResources().getString(R.string.account_deleted_succsess_msg), false));
        Log.e("List", "___________DeleteRecurringPaymentScheduleEvent________________" + new Gson().toJson(deleteAdditionalContactEvent.getoParentUserResponse()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reuses the side menu cached under NAVIGATION_SIDE_MENU_LIST when present; otherwise it
        // requests the menu, and the reply is handled by the getDashBoardMenuItemsEvent handler.
        if (!OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))) {
            loadMenu(this.mRecyclerView, this.Drawer, this.drawerToolbar, null);
        } else {
            getNavigationMenuList(this.userID, this.centerID, this.companyID, false);
        }
        // Runs on every resume, including the first, so the list also picks up changes made on the
        // add or edit screen.
        getFamilyAdditionalContact();
    }

    /**
     * Builds a request scoped to center, user and company and sends it; nothing is returned here,
     * and the response arrives later as GetFamilyAdditionalContactEvent.
     */
    private void getFamilyAdditionalContact() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(this.centerID);
        userRequest.setUserId(this.userID);
        userRequest.setCompanyId(this.companyID);
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        this.oParentServiceManager.getFamilyAdditionalContact(oParentUserRequest);
    }

    /**
     * A null response or a non-success status leaves the current list and views unchanged, and no
     * error is shown.
     */
    @Subscribe
    public void onEvent(GetFamilyAdditionalContactEvent getFamilyAdditionalContactEvent) {
        if (getFamilyAdditionalContactEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getFamilyAdditionalContactEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            this.menuList = getFamilyAdditionalContactEvent.getoParentUserResponse().getMenuList();
            this.finalAdditionalContactList = new ArrayList<>();
            // The layout manager and adapter are recreated on each successful load, replacing
            // whatever the recycler showed before.
            this.familyAdditionalContactRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            this.familyAdditionalContactRecyclerView.setHasFixedSize(true);
            this.additionalContactVOS = getFamilyAdditionalContactEvent.getoParentUserResponse().getAdditionalContactList();
            ArrayList<AdditionalContactVO> arrayList = this.additionalContactVOS;
            // Keeps only contacts flagged visible; for example, three contacts flagged true,
            // false, true give a two-item list. A null contact list is handled like an empty one.
            if (arrayList != null) {
                Iterator<AdditionalContactVO> it = arrayList.iterator();
                while (it.hasNext()) {
                    AdditionalContactVO next = it.next();
                    if (next.isVisible()) {
                        this.finalAdditionalContactList.add(next);
                    }
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE: an empty filtered list swaps the recycler for
            // the no-contacts layout without creating an adapter.
            if (this.finalAdditionalContactList == null || this.finalAdditionalContactList.size() <= 0) {
                this.familyAdditionalContactRecyclerView.setVisibility(8);
                this.noAdditionalContactAvailableLayout.setVisibility(0);
            } else {
                this.familyAdditionalContactRecyclerView.setVisibility(0);
                this.noAdditionalContactAvailableLayout.setVisibility(8);
                this.familyAdditionalContactAdapter = new FamilyAdditionalContactAdapter(getApplicationContext(), this.finalAdditionalContactList);
                this.familyAdditionalContactRecyclerView.setAdapter(this.familyAdditionalContactAdapter);
            }
            Iterator<PaymentMenuListVO> it2 = this.menuList.iterator();
            while (it2.hasNext()) {
                if (it2.next().isVisible()) {
                    this.addAdditionalContact.setVisibility(0);
                } else {
                    this.addAdditionalContact.setVisibility(8);
                }
            }
        }
    }

    /**
     * Handles the reply to getNavigationMenuList from onResume; the menu is built only when the
     * response is present and successful, otherwise the drawer is left as it was.
     */
    @Override
    @Subscribe
    public void onEvent(getDashBoardMenuItemsEvent getdashboardmenuitemsevent) {
        if (getdashboardmenuitemsevent.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getdashboardmenuitemsevent.getoParentMenuResponse().getResponseStatus().getStatus()) {
            loadMenu(this.mRecyclerView, this.Drawer, this.drawerToolbar, getdashboardmenuitemsevent.getoParentMenuResponse());
        }
    }

    /**
     * Records the swiped contact and shows the action panel. It then hides all four actions and
     * reveals edit and delete only where the contact allows them, so swap and authorize stay
     * hidden here. For a contact that is editable but not deletable, only the edit action appears.
     */
    @Subscribe
    public void onEvent(CustomSwipeActionViewsEvent customSwipeActionViewsEvent) {
        this.familyConatctId = customSwipeActionViewsEvent.getAdditionalContactVO().getFamilyContactId();
        this.swipeActionLayout.setVisibility(0);
        this.swapViewLayout.setVisibility(8);
        this.authorizeViewLayout.setVisibility(8);
        this.editViewLayout.setVisibility(8);
        this.deleteViewLayout.setVisibility(8);
        if (customSwipeActionViewsEvent.getAdditionalContactVO().isEditable()) {
            this.editViewLayout.setVisibility(0);
        }
        if (customSwipeActionViewsEvent.getAdditionalContactVO().isIsdelete()) {
            this.deleteViewLayout.setVisibility(0);
        }
    }

    @Override
    public void onBackPressed() {
        // Lets the default back handling run first, then starts the home-category intent.
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed for the launcher to come to
        // the front after this screen closes.
        super.onBackPressed();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setFlags(268435456);
        startActivity(intent);
    }
}
