/*
 * Runs the absence screen, which has a two-tab pager for recording an absence or viewing history,
 * a header card for the child the screen applies to, and a bottom-sheet list for choosing another
 * child. onCreate binds views, builds the tabs through init and wires the tab titles. onResume
 * loads the side menu and, until a child is chosen, keeps only cached children with status id 1
 * and selects the first. Selection state lives in the static childFilterSelectionVO and changes in
 * two steps: a tap in the sheet stores a pending id, and apply commits it, refreshes the header
 * and posts ChildReselectEvent. Other bus handlers show the result of saving an absence,
 * empty-state text and the menu response.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.valueobjects.ChildFilterSelectionVO;
import com.lornerel.parent.common.valueobjects.SuccessPopupVO;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.ApplyDismissChildFilterEvent;
import com.lornerel.parent.view.event.ChildFilterSelectionEvent;
import com.lornerel.parent.view.event.ChildReselectEvent;
import com.lornerel.parent.view.event.EmptyViewEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.SelectedDateEvent;
import com.lornerel.parent.view.event.SetScheduleAbsenceEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.ChildFilterAdapter;
import com.lornerel.parent.view.presenter.ViewPagerFragmentAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AbsenceActivity extends CommonBaseActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;
    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;
    @BindView(R.id.oncare_logo_view)
    ImageView oncarelogoView;
    @BindView(R.id.child_details_view)
    CardView childDetailsView;
    @BindView(R.id.child_image)
    CircleImageView childImage;
    @BindView(R.id.child_name)
    CommonTextHeavy childName;
    @BindView(R.id.child_filter_layout)
    LinearLayoutCompat childFilterImage;
    @BindView(R.id.no_data_available_layout)
    ConstraintLayout noChildView;
    @BindView(R.id.no_child_gallery_available_view)
    CommonTextLight noChildTextView;
    @BindView(R.id.child_summary_filter_recyclerview)
    RecyclerView childFilterRecyclerview;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;
    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;
    /**
     * Children listed in the picker and header, holding only entries with status id 1. The filter
     * handlers assign a new list copied from this one, but the element objects are shared, so
     * their selected flags change in place.
     */
    private  ArrayList<ChildDetailsVO> childDetails = new ArrayList<>();
    /**
     * Static, so the current selection can be read without a reference to this activity. onCreate
     * replaces it with a fresh instance each time the activity is created.
     */
    public static ChildFilterSelectionVO childFilterSelectionVO;
    @BindView(R.id.leave_view)
    ConstraintLayout leaveMainView;

    private TabLayout tabLayout;

    /**
     * Tab titles indexed by pager position: 0 is record absence and 1 is history. The mediator
     * reads them by position, and onTabSelected matches the first one by text.
     */
    String[] labels;

    ViewPagerFragmentAdapter adapter;
    /**
     * Intent extras that default to 0 when absent. When both are nonzero, back navigation returns
     * to the notification list.
     */
    private int notifyId, notificationTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.absence_main_activity);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        // Throws NullPointerException if no action bar is available after setSupportActionBar,
        // rather than failing later on the next line.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityTitle.setText(getResources().getString(R.string.record_absence_txt));
        // Dateset starts as today, formatted month/day/year in the center's time zone.
        Dateset = OParentDateUtility.formatDateToString(new Date(), "MM/dd/yyyy", centerTimeZone);

        labels = new String[]{getApplicationContext().getResources().getString(R.string.record_absence_txt),
                getApplicationContext().getResources().getString(R.string.history)
        };

        notifyId = getIntent().getIntExtra("appUserNotifyId", 0);
        notificationTypeId = getIntent().getIntExtra("notificationTypeId", 0);

        centernameView.setText(centerName);

        // Must happen before init and onResume, because both write into this object.
        childFilterSelectionVO = new ChildFilterSelectionVO();

        // Initialize child details list
        childDetailsVOS = getChildDetailsFromCache();

        // Must run before the mediator below, because it assigns tabLayout and viewPager2.
        init();

        // Child Filter click listener
        childFilterImage.setOnClickListener(view -> renderBottomSheetForChildList(childDetails));

        // Sets each tab's title from labels by its position in the pager.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> tab.setText(labels[position])).attach();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches the tab by its title text, not its position. Selecting the record tab
                // reveals the form and shows the empty-state layout when no active child exists.
                if (Objects.requireNonNull(tab.getText()).toString().equals(getString(R.string.record_absence_txt))) {
                    leaveMainView.setVisibility(View.VISIBLE);
                    if (childDetails == null || childDetails.size() == 0) {
                        noChildView.setVisibility(View.VISIBLE);
                    } else {
                        noChildView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Opens on the record tab without a scroll animation.
        viewPager2.setCurrentItem(0, false);

    }

    private void init() {
        tabLayout = findViewById(R.id.absence_tab_layout);
        viewPager2 = findViewById(R.id.absence_view_pager2);
        adapter = new ViewPagerFragmentAdapter(this);
        viewPager2.setAdapter(adapter);

        // The default date range is the current week, start to end, formatted with the inherited
        // dateFormat. The apply handler later overwrites it with the values in the two date
        // fields.
        childFilterSelectionVO.setStartDate(dateFormat.format(OParentDateUtility.getCurrentWeekStartDate()));
        childFilterSelectionVO.setEndDate(dateFormat.format(OParentDateUtility.getCurrentWeekEndDate()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading Navigation DrawerLayout Menu list
        if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))) {
            getNavigationMenuList(userID, centerID, companyID, false);
        } else
            loadMenu(mRecyclerView, Drawer, drawerToolbar, null);

        // only while no child is selected yet it will get and update the child details
        if (childFilterSelectionVO.getCurrentlySelectedChildId() == 0) {
            updateChildDetails();
        }
    }

    /**
     * Rebuilds the picker from the inherited childDetailsVOS, keeping entries with status id 1.
     * For example, cached children with statuses 1, 2 and 1 leave two entries, and the first of
     * those becomes the selected child in the header and in the VO. When nothing matches, only the
     * empty-state view is shown.
     */
    private void updateChildDetails() {
        childDetails = childDetailsVOS.stream()
                .filter(vo -> vo.getChildStatusId() == 1)
                .collect(Collectors.toCollection(ArrayList::new));
        // Clears all three states first, so that exactly one of the form or the empty view ends up
        // visible.
        hideViews();
        if (childDetails.size() > 0) {
            getLookUpDetails();
            childFilterImage.setVisibility(View.VISIBLE);
            leaveMainView.setVisibility(View.VISIBLE);

            childFilterSelectionVO.setChildFullName(getChildFullName(childDetails.get(0)));
            childFilterSelectionVO.setCurrentlySelectedChildId(childDetails.get(0).getChildId());
            childFilterSelectionVO.setChildImageURl(childDetails.get(0).getChildImageURL());

            imageDisplay(childFilterSelectionVO.getChildImageURl());

            childName.setText(childFilterSelectionVO.getChildFullName());
            // Child Filter list method
            renderChildListData();
        } else {
            noChildView.setVisibility(View.VISIBLE);
        }
    }

    private void hideViews() {
        leaveMainView.setVisibility(View.GONE);
        childFilterImage.setVisibility(View.GONE);
        noChildView.setVisibility(View.GONE);
    }

    /**
     * An empty URL falls back to the bundled profile placeholder. Disk and memory caching are both
     * turned off, so the image is fetched again on every call, and the progress animation shows
     * while it loads.
     */
    public void imageDisplay(String childImg) {
        Glide.with(this)
                .load(OParentUtility.isEmpty(childImg) ? R.mipmap.profile_pic_placeholder : childImg)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.progress_animation)
                .into(childImage);
    }

    /**
     * Creates the adapter and layout manager only once, marking the first child as selected to
     * match the header. Later calls pass the new list to the existing adapter. Nothing happens
     * when the list is empty.
     */
    private void renderChildListData() {
        if (childDetails != null && childDetails.size() > 0) {
            if (childFilterAdapter == null) {
                childFilterRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                childDetails.get(0).setSelected(true);
                childFilterAdapter = new ChildFilterAdapter(this, childDetails);
                childFilterRecyclerview.setAdapter(childFilterAdapter);
            } else
                childFilterAdapter.updateChildFilterAdapter(childDetails);
        }
    }

    /**
     * Handles the filter sheet closing or applying. Closing discards the pending pick. Applying
     * commits the pending id when it is set, copies that child's name and image, updates the
     * header, takes the date range from the two date fields and posts ChildReselectEvent with the
     * committed child.
     */
    @Subscribe
    public void onEvent(ApplyDismissChildFilterEvent applyDismissChildFilterEvent) {
        if (applyDismissChildFilterEvent.isFilterClose()) {
            // Resets the pending pick to 0, so a later apply without a new tap keeps the committed
            // child.
            childFilterSelectionVO.setSelectedChildIdFromFilterView(0);

            ArrayList<ChildDetailsVO> childDetailsVOArrayList = new ArrayList<>(childDetails);
            // Moves the highlight back to the committed child, so a child that was tapped but not
            // applied loses its mark.
            childDetailsVOArrayList.stream().forEach(vo -> vo.setSelected(vo.getChildId() == childFilterSelectionVO.getCurrentlySelectedChildId()));

            childDetails = childDetailsVOArrayList;
            if (childFilterAdapter != null)
                childFilterAdapter.updateChildFilterAdapter(childDetails);
        } else {
            // 0 means no child was tapped since the last close or apply. In that case the
            // committed child stays and only the header and dates are refreshed.
            if (childFilterSelectionVO.getSelectedChildIdFromFilterView() != 0) {
                childFilterSelectionVO.setCurrentlySelectedChildId(childFilterSelectionVO.getSelectedChildIdFromFilterView());
                ChildDetailsVO childDetailsVO = childDetails.stream().filter(vo -> vo.getChildId() == childFilterSelectionVO.getCurrentlySelectedChildId()).findFirst().orElse(null);
                // This is null when the id is not in the current list. The header then keeps the
                // previous name and image, although the committed id has already changed.
                if (childDetailsVO != null) {
                    childFilterSelectionVO.setChildFullName(getChildFullName(childDetailsVO));
                    childFilterSelectionVO.setChildImageURl(childDetailsVO.getChildImageURL());
                }
            }

            // Leaves the header text unchanged when no name is stored, so it never shows a blank
            // name.
            if (childFilterSelectionVO.getChildFullName() != null && !childFilterSelectionVO.getChildFullName().isEmpty())
                childName.setText(childFilterSelectionVO.getChildFullName());

            imageDisplay(childFilterSelectionVO.getChildImageURl());
            // Dates are taken as typed in the two fields, trimmed, and replace the default week
            // range set in init.
            childFilterSelectionVO.setStartDate(fromSelectedDate.getText().toString().trim());
            childFilterSelectionVO.setEndDate(toSelectedDate.getText().toString().trim());
            EventBus.getDefault().post(new ChildReselectEvent(childFilterSelectionVO.getCurrentlySelectedChildId(), childFilterSelectionVO.getChildFullName()));
        }
    }

    /**
     * Records a tap in the sheet as pending only. The header and the committed id stay unchanged
     * until the apply event, but the highlight moves to the tapped child right away.
     */
    @Subscribe
    public void onEvent(ChildFilterSelectionEvent childFilterSelectionEvent) {
        childFilterSelectionVO.setSelectedChildIdFromFilterView(childFilterSelectionEvent.getChildDetailsVO().getChildId());
        ArrayList<ChildDetailsVO> childDetailsVOArrayList = new ArrayList<>(childDetails);
        childDetailsVOArrayList.stream().forEach(vo -> vo.setSelected(vo.getChildId() == childFilterSelectionEvent.getChildDetailsVO().getChildId()));

        childDetails = childDetailsVOArrayList;
        if (childFilterAdapter != null)
            childFilterAdapter.updateChildFilterAdapter(childDetails);
    }

     @Subscribe
    public void onEvent(SelectedDateEvent selectedDateEvent) {
        // Formats the picked calendar date with dateFormat. The target field is chosen by
        // comparing layout references, so any layout other than fromDateLayout fills the to field.
        Dateset = dateFormat.format(selectedDateEvent.getC().getTime());
        if (selectedDateEvent.getSelectedLayout() == fromDateLayout) {
            fromSelectedDate.setText(Dateset);
        } else {
            toSelectedDate.setText(Dateset);
        }
    }

    /**
     * Joins first and last name with a space when both exist, otherwise uses whichever one is
     * present. It also writes the result into the shared VO's full name, and when both names are
     * null it returns the name the VO already held.
     */
    private String getChildFullName(ChildDetailsVO childDetailsVO) {
        if (childDetailsVO.getChildFirstName() != null && childDetailsVO.getChildLastName() != null)
            childFilterSelectionVO.setChildFullName(String.format("%s %s", childDetailsVO.getChildFirstName(), childDetailsVO.getChildLastName()));
        else if (childDetailsVO.getChildFirstName() != null) {
            childFilterSelectionVO.setChildFullName(childDetailsVO.getChildFirstName());
        } else if (childDetailsVO.getChildLastName() != null) {
            childFilterSelectionVO.setChildFullName(childDetailsVO.getChildLastName());
        }
        return childFilterSelectionVO.getChildFullName();
    }

    /**
     * Splits the save result three ways. Success shows a dialog flagged as coming from the absence
     * page. A force-logout status forwards the server status and message unchanged. Any other
     * status posts a failure error. A null response is ignored.
     */
    @Subscribe
    public void onEvent(SetScheduleAbsenceEvent setSickAbsenceEvent) {
        if (setSickAbsenceEvent.getoParentUserResponse() != null) {
            if (OParentResponseConstants.STATUS_SUCCESS.getValue() == setSickAbsenceEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
                SuccessPopupVO successPopupVO = new SuccessPopupVO();
                successPopupVO.setMessage(setSickAbsenceEvent.getoParentUserResponse().getResponseStatus().getMessage());
                successPopupVO.setStatus(setSickAbsenceEvent.getoParentUserResponse().getResponseStatus().getStatus());
                successPopupVO.setFromAbsencePage(true);
                showSuccessDialog(successPopupVO);
            } else if(OParentResponseConstants.FORCE_LOGOUT.getValue() == setSickAbsenceEvent.getoParentUserResponse().getResponseStatus().getStatus()){
                EventBus.getDefault().post(new ErrorDialogEvent(setSickAbsenceEvent.getoParentUserResponse().getResponseStatus().getStatus()
                        ,setSickAbsenceEvent.getoParentUserResponse().getResponseStatus().getMessage()));
            } else {
                String errorMsg;
                // Only the first field validation message is shown, even when there are several.
                // The plain response message is used when there are no validations.
                if (setSickAbsenceEvent.getoParentUserResponse().getValidation() != null) {
                    errorMsg = setSickAbsenceEvent.getoParentUserResponse().getValidation()
                            .getFieldValidation()
                            .get(0)
                            .getErrorMessage();
                } else {
                    errorMsg = setSickAbsenceEvent.getoParentUserResponse().getResponseStatus().getMessage();
                }
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(),errorMsg));
            }
        }
    }

    /**
     * Replaces the empty-state text with the event's value and shows the layout, without hiding
     * the form.
     */
    @Subscribe
    public void onEvent(EmptyViewEvent emptyViewEvent){
        noChildTextView.setText(emptyViewEvent.getEmptyTextValue());
        noChildView.setVisibility(View.VISIBLE);
    }

    @Subscribe
    @Override
    public void onEvent(getDashBoardMenuItemsEvent getDashBoardMenuItemsEvent) {
        // Returns early on a null response, so the null check in the condition below always
        // passes.
        if (getDashBoardMenuItemsEvent.getoParentMenuResponse() == null) {
            return;
        }
        // Loading Dashboard Menu list
        if (getDashBoardMenuItemsEvent.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus()) {
            // A success response is passed to loadMenu to render; force logout and other failures
            // become error dialogs, as in the absence handler.
            loadMenu(mRecyclerView, Drawer, drawerToolbar, getDashBoardMenuItemsEvent.getoParentMenuResponse());
        } else if(OParentResponseConstants.FORCE_LOGOUT.getValue() == getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus()){
            EventBus.getDefault().post(new ErrorDialogEvent(getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus()
                    ,getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getMessage()));
        } else {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getMessage()));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Calls super first, then opens one destination in priority order: the notification list when
     * both notification extras were nonzero, the authorized-person home when the IS_AUTH_PERSON
     * preference is true, or else the dashboard feed. Each branch finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (notifyId != 0 && notificationTypeId != 0) {
            startActivity(new Intent(this,OParentNotificationListActivity.class));
            finish();
        } else if (OParentSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_AUTH_PERSON")) {
            startActivity(new Intent(this,AuthorizedPersonHomeActivity.class));
            finish();
        } else {
            startActivity(new Intent(getApplication(), HomeDashboardFeedActivity.class));
            finish();
        }
    }

}
