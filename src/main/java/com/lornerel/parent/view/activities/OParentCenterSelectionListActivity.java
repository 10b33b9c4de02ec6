/*
 * Shows the parent which centers they can use and lets them pick one. onCreate takes the center
 * list and user details from the launching intent and caches both as JSON in shared preferences.
 * It then reads the center list back from that cache, so a launch without extras falls back to the
 * last stored list. showCenterList turns each CenterDetails into a CenterListCommonVO and picks
 * the layout by count: a single center gets scan and dashboard shortcuts, and several centers get
 * a scrolling list. Choosing a shortcut posts an EventBus event carrying the center, and whichever
 * subscriber handles that event does the navigation.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.CenterDetails;
import com.lornerel.parent.common.response.UserDetails;
import com.lornerel.parent.common.valueobjects.CenterListCommonVO;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.RedirectToHomePageEvent;
import com.lornerel.parent.view.event.RedirectToQRPageEvent;
import com.lornerel.parent.view.presenter.CenterListDetailsAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/********************
 * <p>
 * Activity to get Parent multiple center list display
 ********************/
public class OParentCenterSelectionListActivity extends CommonBaseActivity {

    /**
     * Bundle key under which mPosition survives activity recreation.
     */
    private final static String SELECTED_ITEM_POSITION = "ItemPosition";

    @BindView(R.id.center_list_recycler_view)
    RecyclerView centerListRecyclerView;

    @BindView(R.id.sc_parent_name)
    CommonTextHeavy scParentName;

    @BindView(R.id.sc_parent_profile_pic)
    CircleImageView scParentProfilePic;

    @BindView(R.id.mc_parent_name)
    CommonTextHeavy mcParentName;

    @BindView(R.id.mc_parent_profile_pic)
    CircleImageView mcParentProfilePic;

    @BindView(R.id.dashboard_view)
    ConstraintLayout dashboardView;

    @BindView(R.id.single_scan_view)
    ConstraintLayout singleScanView;

    @BindView(R.id.multiple_center_scan_view)
    ConstraintLayout multipleCenterView;

    @BindView(R.id.no_center_available_view)
    ConstraintLayout noCenterAvailableView;

    @BindView(R.id.back_button)
    AppCompatImageView backButton;

    @BindView(R.id.scan_now_btn)
    CommonTextMedium scanNowBtn;

    private UserDetails userDetailsVO;
    /**
     * Holds the list from the intent only; the list on screen is the one decoded from the
     * CENTER_LIST cache.
     */
    private ArrayList<CenterDetails> centerLists;
    private int mPosition;
    private boolean isAuthPerson;

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_list_section_home_page);
        // Binding right after setContentView fills the @BindView fields that the rest of onCreate
        // uses.
        ButterKnife.bind(this);
        OParentApplication.get(this).applicationComponent(this).inject(this);
        centerListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Read once from the singleton preference store; the back button uses this value to choose
        // the home screen.
        isAuthPerson = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_AUTH_PERSON");
        versionCheck();
        // The side-menu cache is blanked and the child-list cache time is cleared each time this
        // screen is created.
        sharedPreferences.storeString("NAVIGATION_SIDE_MENU_LIST", "");
        sharedPreferences.storeString("CHILD_LIST_CACHE_TIME", null);
        checkForUpdate(true);
        Gson gson = new Gson();
        // TypeToken keeps the generic element type, so Gson rebuilds CenterDetails objects rather
        // than generic maps.
        Type centerListType = new TypeToken<ArrayList<CenterDetails>>() {
        }.getType();
        if (getIntent().getExtras() != null) {
            centerLists = (ArrayList<CenterDetails>) getIntent().getExtras().get("centerListsVO");
            // If the extras lack centerListsVO, centerLists is null and toJson gives the string
            // null, which replaces any earlier cache. Decoding that below gives null, which
            // getCenterList ignores.
            String json = gson.toJson(centerLists);
            sharedPreferences.storeString("CENTER_LIST", json);
        }
        if (getIntent().getExtras() != null) {
            userDetailsVO = (UserDetails) getIntent().getExtras().get("userDetailsVO");
            // Stored as a one-element list, so anything reading USER_DETAILS must decode an array.
            ArrayList<UserDetails> user = new ArrayList<>();
            user.add(userDetailsVO);
            String userJson = gson.toJson(user);
            sharedPreferences.storeString("USER_DETAILS", userJson);
            String name = "";
            // Builds the display name from whichever parts are non-empty. First Jo and last Lee
            // give Jo Lee; first Jo with an empty or null last name gives Jo; if both are missing,
            // the name stays the empty string.
            if (userDetailsVO.getFirstName() != null && !userDetailsVO.getFirstName().isEmpty() && userDetailsVO.getLastName() != null && !userDetailsVO.getLastName().isEmpty()) {
                name = userDetailsVO.getFirstName() + " " + userDetailsVO.getLastName();
            } else if (userDetailsVO.getFirstName() != null && !userDetailsVO.getFirstName().isEmpty()) {
                name = userDetailsVO.getFirstName();
            } else if (userDetailsVO.getLastName() != null && !userDetailsVO.getLastName().isEmpty()) {
                name = userDetailsVO.getLastName();
            }
            sharedPreferences.storeString("PARENT_NAME", name);
            sharedPreferences.storeString("PARENT_IMAGE_URL", userDetailsVO.getUserImageURL());
        }

        // Reads the cache back even when it was just written, so both the intent and an earlier
        // launch feed the same display path.
        if (sharedPreferences.getString("CENTER_LIST") != null) {
            ArrayList<CenterDetails> list = gson.fromJson(sharedPreferences.getString("CENTER_LIST"), centerListType);
            getCenterList(list);
        }


        // Only a stored true shows the back button; false or any other value hides it.
        if (Boolean.TRUE.equals(sharedPreferences.getBoolean("IS_FROM_SWITCH_CENTER"))) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
        // Both name views and both photo views are filled from the cache, so they show the values
        // from the last launch that had extras.
        scParentName.setText(sharedPreferences.getString("PARENT_NAME"));
        mcParentName.setText(sharedPreferences.getString("PARENT_NAME"));

        OParentUtility.loadImageIntoimageView(this, sharedPreferences.getString("PARENT_IMAGE_URL"), scParentProfilePic);
        OParentUtility.loadImageIntoimageView(this, sharedPreferences.getString("PARENT_IMAGE_URL"), mcParentProfilePic);
        backButton.setOnClickListener(v -> {
            Intent intent;
            // Authorized persons go back to their own home screen; everyone else goes to the feed
            // dashboard.
            if (isAuthPerson) {
                intent = new Intent(getApplicationContext(), AuthorizedPersonHomeActivity.class);
            } else {
                intent = new Intent(getApplication(), HomeDashboardFeedActivity.class);
            }
            startActivity(intent);
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save selected item
        outState.putInt(SELECTED_ITEM_POSITION, mPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Read selected item
        mPosition = savedInstanceState.getInt(SELECTED_ITEM_POSITION);
    }

    private void getCenterList(ArrayList<CenterDetails> centerLists) {
        // A null or empty list changes nothing, so the layout keeps the visibilities it was
        // inflated with.
        if (centerLists != null && !centerLists.isEmpty()) {
            showCenterList(centerLists);
        }
    }

    private void showCenterList(ArrayList<CenterDetails> centerLists) {
        ArrayList<CenterListCommonVO> centerVOList = new ArrayList<>();
        // Copies field by field, so any CenterDetails field not listed here is lost on the way to
        // the adapter.
        for (CenterDetails vo : centerLists) {
            CenterListCommonVO centerListVO = new CenterListCommonVO();
            centerListVO.setCenterId(vo.getCenterId());
            centerListVO.setCenterName(vo.getCenterName());
            centerListVO.setCenterTimeZone(vo.getCenterTimeZone());
            centerListVO.setSponsorId(vo.getSponsorId());
            centerListVO.setFamilyId(vo.getFamilyId());
            centerListVO.setCompanyId(vo.getCompanyId());
            centerListVO.setAuthPersonId(vo.getAuthPersonId());
            centerListVO.setFromChatUserId(vo.getFromChatUserId());
            centerListVO.setQRCodeEnabled(vo.isQRCodeEnabled());
            centerListVO.setParentAcknowledgmentReq(vo.isParentAcknowledgmentReq());
            centerListVO.setUnreadmessagescount(vo.getUnreadMessagesCount());
            centerVOList.add(centerListVO);
        }

        if (centerVOList.isEmpty()) {
            noCenterAvailableView.setVisibility(View.VISIBLE);
            singleScanView.setVisibility(View.GONE);
            multipleCenterView.setVisibility(View.GONE);
            dashboardView.setVisibility(View.GONE);
            centerListRecyclerView.setVisibility(View.GONE);
        } else {
            noCenterAvailableView.setVisibility(View.GONE);
            // Exactly one center shows the scan and dashboard shortcuts; two or more show the list
            // with the multi-center header instead.
            if (centerVOList.size() == 1) {
                singleScanView.setVisibility(View.VISIBLE);
                dashboardView.setVisibility(View.VISIBLE);
                multipleCenterView.setVisibility(View.GONE);
                centerListRecyclerView.setVisibility(View.GONE);
            } else {
                multipleCenterView.setVisibility(View.VISIBLE);
                centerListRecyclerView.setVisibility(View.VISIBLE);
                singleScanView.setVisibility(View.GONE);
                dashboardView.setVisibility(View.GONE);
            }
        }

        // The adapter is set even when the list view is hidden, so the recycler always holds the
        // current centers.
        CenterListDetailsAdapter centerListDetailsAdapter = new CenterListDetailsAdapter(centerVOList);
        centerListRecyclerView.setAdapter(centerListDetailsAdapter);

        // Both shortcuts act on the first center. They are visible only in the one-center layout,
        // where that is the only center.
        scanNowBtn.setOnClickListener(v -> EventBus.getDefault().post(new RedirectToQRPageEvent(centerVOList.get(0))));

        dashboardView.setOnClickListener(v -> EventBus.getDefault().post(new RedirectToHomePageEvent(centerVOList.get(0))));
    }

    @Override
    public void onBackPressed() {
        // Clears the logged-in flag, then finishAffinity closes this activity and every activity
        // below it in the task, so back leaves the app instead of returning to an earlier screen.
        sharedPreferences.storeBoolean("IS_LOGGED_In", false);
        finishAffinity();
    }
}
