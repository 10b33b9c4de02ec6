/*
 * Shows a parent a paged gallery of their children's photos and videos, grouped by day, month or
 * year and filtered by child and media type. onResume marks every cached child selected, stores
 * their ids and checks the day button, whose handler resets to page 1 and calls getGalleryList.
 * The reply arrives as a ChildProfileGalleryEvent, which records the server's action-type ids and
 * either replaces or appends the list. Scrolling to the bottom posts a PaginationEvent that
 * requests the next page only while the server reports more pages and no request is pending. The
 * filter bottom sheet edits the selection flags on childDetails and restarts from page 1 with the
 * chosen media type.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.valueobjects.ActionTypeVO;
import com.lornerel.parent.common.valueobjects.ClassRoomPhotoGalleryVO;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ChildFilterSelectionEvent;
import com.lornerel.parent.view.event.ChildProfileGalleryEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.PaginationEvent;
import com.lornerel.parent.view.event.VideoViewerEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.ChildFilterGalleryAdapter;
import com.lornerel.parent.view.presenter.ChildProfileGalleryAdapter;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GalleryActivity extends CommonBaseActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout Drawer;

    @BindView(R.id.gallery_view)
    FrameLayout galleryView;

    @BindView(R.id.segmented_group)
    SegmentedGroup segment;

    @BindView(R.id.day)
    RadioButton day;

    @BindView(R.id.filter)
    ToggleButton filter;

    @BindView(R.id.RecyclerView)
    ExpandableListView mRecyclerView;

    @BindView(R.id.month)
    RadioButton month;

    @BindView(R.id.year)
    RadioButton year;

    @BindView(R.id.menu_parent_name)
    CommonTextHeavy menuParentNameView;

    @BindView(R.id.center_name)
    CommonTextHeavy centernameView;

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar drawerToolbar;

    @BindView(R.id.nochildview)
    LinearLayoutCompat noChildView;

    @BindView(R.id.no_data_available_layout)
    LinearLayoutCompat nochildGalleryAvailableText;

    @BindView(R.id.childprofile_gallery_recyclerview)
    RecyclerView childProfileGalleryRecyclerView;

    @BindView(R.id.child_gallery_filter_recyclerview)
    RecyclerView childGalleryFilterRecyclerview;

    /**
     * childFilterGalleryAdapter is first bound to the inline filter list by renderChildListData.
     * filterSelection later replaces it with an adapter on the bottom sheet's list, and from then
     * on selection events refresh that one.
     */
    ChildProfileGalleryAdapter childProfileGalleryAdapter;
    ChildFilterGalleryAdapter childFilterGalleryAdapter;

    /**
     * Holds the server's isNextPageEnabled flag, so true means another page may exist. An empty
     * follow-up page sets it back to false, which stops further PaginationEvent requests.
     */
    private boolean isLastPage;
    /**
     * Set when a next-page request goes out and cleared by any ChildProfileGalleryEvent. Repeated
     * bottom-of-list scroll events therefore cannot send a second request for the same page.
     */
    private boolean isLoadingPage;
    ArrayList<ActionTypeVO> actionType;
    private int companyID, userID, centerID;
    private String centerName;
    /**
     * Filled from the "Date", "Month" and "Year" action types in each successful response. Until
     * one arrives they keep Java's default of 0, so the first request sent from childDataInit
     * carries action type 0.
     */
    int actionTypeIdDay, actionTypeIdMonth, actionTypeIdYear;
    /**
     * The 1-based page index of the last request. Each segment handler and the apply button reset
     * it to 1, and renderChildPhotoGalleryList builds a new adapter only when it is 1.
     */
    int start = 1;
    /**
     * Handed unchanged to each ChildProfileGalleryAdapter created on a first page.
     */
    public int classRoomId;
    /**
     * The child ids sent with every request. getSelectedChildIds replaces it only when at least
     * one child is selected, so an empty selection leaves the previous ids in place.
     */
    private ArrayList<Integer> selectedChildIds;

    // 0 = all media, 1 = photos, 2 = videos
    private int mediaType = 0;

    /**
     * After childDataInit this is the same list object as childDetailsVOS. Selection changes
     * therefore mutate the cached child objects themselves.
     */
    private ArrayList<ChildDetailsVO> childDetails = new ArrayList<>();
    /**
     * Rebuilt on every getSelectedChildIds call. It may be empty, unlike selectedChildIds.
     */
    private ArrayList<Integer> currentlySelectedChildIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        setSupportActionBar(drawerToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        OParentApplication.get(this).applicationComponent(this).inject(this);
        activityTitle.setText(getResources().getString(R.string.gallery_txt));
        centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
        centernameView.setText(centerName);
        centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
        userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
        companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");

        // Child details are read once here; onResume reuses this list and does not reload it.
        childDetailsVOS = getChildDetailsFromCache();

        // The overflow icon is tinted white and drawn in place of the single character "X" (span 0
        // to 1). The filter toggle therefore shows only the icon.
        ImageSpan imageSpan = new ImageSpan(this, R.mipmap.more_menu_small);
        imageSpan.getDrawable().setTint(getResources().getColor(R.color.white));

        SpannableString spannableString = new SpannableString("X");
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        filter.setText(spannableString);
        // Giving the on and off states the same spannable keeps the icon unchanged when the toggle
        // flips.
        filter.setTextOn(spannableString);
        filter.setTextOff(spannableString);
        filter.setBackground(this.getDrawable(R.drawable.segmented_button_rectangular));

        childProfileGalleryRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The listener reacts to every scroll-state change at the bottom, so it can post several
        // PaginationEvents for one page. onEvent(PaginationEvent) drops the extras through
        // isLoadingPage.
        childProfileGalleryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) is false once the list cannot move further down, meaning
                // the last loaded item is reached.
                if (!recyclerView.canScrollVertically(1)) {
                    EventBus.getDefault().post(new PaginationEvent());
                }

            }

        });

        filter.setOnClickListener(v -> filterSelection());
    }

    /**
     * The sheet is built once and afterwards only re-shown. Its media radio choice and adapter
     * therefore persist between openings.
     */
    private void filterSelection() {

        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        } else {
            bottomSheetDialog = new BottomSheetDialog(this);
            View dialog = getLayoutInflater().inflate(R.layout.gallery_child_filter_bottomsheet, null);
            RecyclerView childRecyclerView = dialog.findViewById(R.id.child_gallery_filter_recyclerview);
            MaterialRippleLayout applyFilter = dialog.findViewById(R.id.apply_filter);
            AppCompatImageView dismiss = dialog.findViewById(R.id.filter_dismiss);
            LinearLayoutCompat linearLayout = dialog.findViewById(R.id.gallery_child_filter);

            RadioButton mediaAll = dialog.findViewById(R.id.media_all);
            RadioButton mediaPhotos = dialog.findViewById(R.id.media_photos);
            RadioButton mediaVideos = dialog.findViewById(R.id.media_videos);


            linearLayout.setVisibility(View.VISIBLE);

            bottomSheetDialog.setContentView(dialog);
            bottomSheetDialog.show();
            // With cancelling disabled, the sheet closes only through the apply or dismiss
            // controls.
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            mediaAll.setChecked(true);

            childRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // Shares childDetails with the inline filter list, so ticks made in either view change
            // the same ChildDetailsVO flags.
            childFilterGalleryAdapter = new ChildFilterGalleryAdapter(this, childDetails);
            childRecyclerView.setAdapter(childFilterGalleryAdapter);

            applyFilter.setOnClickListener(v -> {
                // Refreshes currentlySelectedChildIds from the flags. When it is non-empty,
                // selectedChildIds becomes the same list and is persisted before the request below
                // uses it.
                getSelectedChildIds();
                if (currentlySelectedChildIds.size() > 0) {
                    // Filtering restarts paging so the reply replaces the adapter instead of
                    // appending to the old result.
                    start = 1;

                    // Maps the radios to the mediaType codes. Example: checking only "photos" sets
                    // 1, and the request asks for photos only.
                    if (mediaAll.isChecked()) {
                        mediaType = 0;
                    } else if (mediaPhotos.isChecked()) {
                        mediaType = 1;
                    } else if (mediaVideos.isChecked()) {
                        mediaType = 2;
                    }

                    // hide keeps the dialog instance, so the next filterSelection call just shows
                    // it again.
                    bottomSheetDialog.hide();
                    // The reload uses whichever segment is currently checked, so the day, month or
                    // year grouping survives a filter change.
                    if (day.isChecked()) {
                        getGalleryList(mediaType, selectedChildIds, start, actionTypeIdDay);
                    } else if (month.isChecked()) {
                        getGalleryList(mediaType, selectedChildIds, start, actionTypeIdMonth);
                    } else if (year.isChecked()) {
                        getGalleryList(mediaType, selectedChildIds, start, actionTypeIdYear);
                    }
                } else {
                    // With no child selected, no request is sent and the previous result stays on
                    // screen.
                    EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), getResources().getString(R.string.select_atleast_one_children_txt)));
                }
            });

            dismiss.setOnClickListener(v -> bottomSheetDialog.dismiss());
        }
    }


    /**
     * Collects ids of children whose selected flag is set, in childDetails order. A non-empty
     * result is stored as JSON under "selectedChildIds", which the segment handlers read back when
     * selectedChildIds is null.
     */
    private void getSelectedChildIds() {
        currentlySelectedChildIds = new ArrayList<>();
        for (ChildDetailsVO childDetailsVO : childDetails) {
            if (childDetailsVO.isSelected()) {
                currentlySelectedChildIds.add(childDetailsVO.getChildId());
            }
        }
        if (currentlySelectedChildIds != null && currentlySelectedChildIds.size() > 0) {
            selectedChildIds = new ArrayList<>();
            selectedChildIds = currentlySelectedChildIds;
            OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("selectedChildIds", null);
            OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("selectedChildIds", new Gson().toJson(selectedChildIds));
        }
    }

    /**
     * Page size is fixed at 20, so pageIndex 3 asks for items 41 to 60 of the chosen grouping. The
     * result is not returned here but arrives later as a ChildProfileGalleryEvent.
     */
    private void getGalleryList(int mediaType, ArrayList<Integer> selectedChildIds, int pageIndex, int actionType) {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        // Center and company ids are re-read from preferences for each request rather than taken
        // from the fields set in onCreate.
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setPageSize(20);
        userRequest.setRequestFrom(1);
        userRequest.setChildIds(selectedChildIds);
        userRequest.setPageIndex(pageIndex);
        userRequest.setActionType(actionType);
        userRequest.setMediaType(mediaType);
        // Lets the base activity add its common request details before the request is wrapped and
        // sent.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.GetChildIndividualGallery(oParentUserRequest);
    }

    /**
     * Subscribe Method Event Bus
     *
     * @param childProfileGalleryEvent
     */
    @Subscribe
    public void onEvent(ChildProfileGalleryEvent childProfileGalleryEvent) {
        // Cleared before any checks, so even a failed or null response allows the next pagination
        // attempt.
        isLoadingPage = false;
        if (null != childProfileGalleryEvent.getoParentUserResponse() && (OParentResponseConstants.STATUS_SUCCESS.getValue() == childProfileGalleryEvent.getoParentUserResponse().getResponseStatus().getStatus())) {
            // Both the action types and the gallery list must be present. Otherwise a successful
            // status is ignored and nothing is rendered.
            if (null != childProfileGalleryEvent.getoParentUserResponse().getActionType() && (null != childProfileGalleryEvent.getoParentUserResponse().getClassRoomPhotoGallery())) {
                isLastPage = childProfileGalleryEvent.getoParentUserResponse().isNextPageEnabled();
                actionType = childProfileGalleryEvent.getoParentUserResponse().getActionType();
                // Matches action types by their exact names; any other name is skipped and leaves
                // the matching id unchanged.
                for (ActionTypeVO actionTypeVO : actionType) {
                    switch (actionTypeVO.getName()) {
                        case "Date":
                            actionTypeIdDay = actionTypeVO.getId();
                            break;
                        case "Month":
                            actionTypeIdMonth = actionTypeVO.getId();
                            break;
                        case "Year":
                            actionTypeIdYear = actionTypeVO.getId();
                            break;
                    }
                }
                renderChildPhotoGalleryList(childProfileGalleryEvent.getoParentUserResponse().getClassRoomPhotoGallery());
            }
        } else if (null != childProfileGalleryEvent.getoParentUserResponse() && OParentResponseConstants.FORCE_LOGOUT.getValue() == childProfileGalleryEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new ErrorDialogEvent(childProfileGalleryEvent.getoParentUserResponse().getResponseStatus().getStatus(), childProfileGalleryEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        } else if (null != childProfileGalleryEvent.getoParentUserResponse()) {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), childProfileGalleryEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }


    /**
     * initialized gallery list
     *
     * @param classRoomPhotoGalleryVOArrayList
     */
    private void renderChildPhotoGalleryList(ArrayList<ClassRoomPhotoGalleryVO> classRoomPhotoGalleryVOArrayList) {

        // On page 1 a new adapter replaces the list. On later pages the adapter is updated with
        // the new items and the whole list redrawn.
        if (null != classRoomPhotoGalleryVOArrayList && classRoomPhotoGalleryVOArrayList.size() > 0) {
            childProfileGalleryRecyclerView.setVisibility(View.VISIBLE);
            nochildGalleryAvailableText.setVisibility(View.GONE);
            if (start == 1) {
                childProfileGalleryAdapter = new ChildProfileGalleryAdapter(GalleryActivity.this, classRoomPhotoGalleryVOArrayList, "", classRoomId);
                childProfileGalleryRecyclerView.setAdapter(childProfileGalleryAdapter);
            } else {
                childProfileGalleryAdapter.UpdateClassRoomGalleryViewAllAdapter(classRoomPhotoGalleryVOArrayList);
                childProfileGalleryAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page shows the no-data layout and keeps the segment buttons visible
            // so another grouping can be chosen.
            if (start == 1) {
                childProfileGalleryRecyclerView.setVisibility(View.GONE);
                nochildGalleryAvailableText.setVisibility(View.VISIBLE);
                segment.setVisibility(View.VISIBLE);
            } else {
                // An empty later page only ends pagination, leaving the items already shown in
                // place.
                isLastPage = false;
            }
        }
    }

    /**
     * initialized day gallery list
     *
     * @param button
     * @param isChecked
     */
    @OnCheckedChanged(R.id.day)
    public void initday(CompoundButton button, boolean isChecked) {
        // Acts only on the checked transition; the unchecking of the other buttons is ignored.
        // Resetting start to 1 makes the reply replace the list.
        if (isChecked) {
            start = 1;
            day.setChecked(true);
            month.setBackgroundColor(getResources().getColor(R.color.segment_tint));
            year.setBackgroundColor(getResources().getColor(R.color.segment_tint));
            filter.setBackgroundColor(getResources().getColor(R.color.segment_tint));

            day.setBackground(this.getDrawable(R.drawable.gallery_button_rectangular));
            segment.setBackground(this.getDrawable(R.drawable.segmented_button_rectangular));
            // When no selection exists yet in memory, it falls back to the JSON list last saved by
            // getSelectedChildIds.
            if (selectedChildIds == null) {
                Type type = new TypeToken<ArrayList<Integer>>() {
                }.getType();
                Gson gson = new Gson();
                ArrayList<Integer> jsonObject = gson.fromJson(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("selectedChildIds"), type);
                selectedChildIds = new ArrayList<>(jsonObject);
            }
            // The first time this runs, actionTypeIdDay is still 0 unless an earlier response has
            // set it.
            getGalleryList(mediaType, selectedChildIds, start, actionTypeIdDay);
        }
    }

    /**
     * initialized month gallery list
     *
     * @param button
     * @param isChecked
     */
    @OnCheckedChanged(R.id.month)
    public void initmonth(CompoundButton button, boolean isChecked) {
        // Same flow as initday, but it highlights the month button and requests with
        // actionTypeIdMonth.
        if (isChecked) {
            start = 1;
            month.setChecked(true);
            day.setBackgroundColor(getResources().getColor(R.color.segment_tint));
            year.setBackgroundColor(getResources().getColor(R.color.segment_tint));
            filter.setBackgroundColor(getResources().getColor(R.color.segment_tint));

            month.setBackground(this.getDrawable(R.drawable.gallery_button_rectangular));
            segment.setBackground(this.getDrawable(R.drawable.segmented_button_rectangular));
            if (selectedChildIds == null) {
                Type type = new TypeToken<ArrayList<Integer>>() {
                }.getType();
                Gson gson = new Gson();
                ArrayList<Integer> jsonObject = gson.fromJson(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("selectedChildIds"), type);
                selectedChildIds = new ArrayList<>(jsonObject);
            }
            getGalleryList(mediaType, selectedChildIds, start, actionTypeIdMonth);
        }
    }

    /**
     * initialized year gallery list
     *
     * @param button
     * @param isChecked
     */
    @OnCheckedChanged(R.id.year)
    public void inityear(CompoundButton button, boolean isChecked) {
        // Same flow as initday, but it highlights the year button and requests with
        // actionTypeIdYear.
        if (isChecked) {
            start = 1;
            year.setChecked(true);
            filter.setBackgroundColor(getResources().getColor(R.color.segment_tint));
            day.setBackgroundColor(getResources().getColor(R.color.segment_tint));
            month.setBackgroundColor(getResources().getColor(R.color.segment_tint));

            year.setBackground(this.getDrawable(R.drawable.gallery_button_rectangular));
            segment.setBackground(this.getDrawable(R.drawable.segmented_button_rectangular));
            if (selectedChildIds == null) {
                Type type = new TypeToken<ArrayList<Integer>>() {
                }.getType();
                Gson gson = new Gson();
                ArrayList<Integer> jsonObject = gson.fromJson(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("selectedChildIds"), type);
                selectedChildIds = new ArrayList<>(jsonObject);
            }
            getGalleryList(mediaType, selectedChildIds, start, actionTypeIdYear);
        }
    }

    /**
     * Every resume rebuilds the drawer menu and re-runs childDataInit. That call selects all
     * children again, though the chosen mediaType stays.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Without a stored menu list it is fetched, and the reply arrives as
        // getDashBoardMenuItemsEvent. Otherwise loadMenu is called with null instead of a
        // response.
        if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("NAVIGATION_SIDE_MENU_LIST"))) {
            getNavigationMenuList(userID, centerID, companyID, false);
        } else {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
        }
        childDataInit();
    }

    /**
     * Subscribe Method Event Bus
     *
     * @param paginationEvent
     */
    @Subscribe
    public void onEvent(PaginationEvent paginationEvent) {
        // Example: page 1 arrives with next page enabled, and the user reaches the bottom.
        // isLoadingPage becomes true, start becomes 2, and page 2 is requested with the current
        // segment's action type.
        if (isLastPage && !isLoadingPage) {
            isLoadingPage = true;
            start++;
            if (day.isChecked()) {
                getGalleryList(mediaType, selectedChildIds, start, actionTypeIdDay);
            } else if (month.isChecked()) {
                getGalleryList(mediaType, selectedChildIds, start, actionTypeIdMonth);
            } else if (year.isChecked()) {
                getGalleryList(mediaType, selectedChildIds, start, actionTypeIdYear);
            }
        }
    }

    /**
     * Only a successful reply builds the drawer from the fetched menu; failures raise the same
     * error dialogs as gallery replies.
     */
    @Subscribe
    @Override
    public void onEvent(getDashBoardMenuItemsEvent getDashBoardMenuItemsEvent) {
        if (null != getDashBoardMenuItemsEvent.getoParentMenuResponse() && (OParentResponseConstants.STATUS_SUCCESS.getValue() == getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus())) {
            loadMenu(mRecyclerView, Drawer, drawerToolbar, getDashBoardMenuItemsEvent.getoParentMenuResponse());
        } else if (null != getDashBoardMenuItemsEvent.getoParentMenuResponse() && OParentResponseConstants.FORCE_LOGOUT.getValue() == getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus()) {
            EventBus.getDefault().post(new ErrorDialogEvent(getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getStatus(), getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getMessage()));
        } else if (null != getDashBoardMenuItemsEvent.getoParentMenuResponse()) {
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), getDashBoardMenuItemsEvent.getoParentMenuResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Marks every cached child selected, shows them in the filter list and stores their ids. It
     * then checks the day button so its handler loads page 1.
     */
    public void childDataInit() {
        if (childDetailsVOS != null && childDetailsVOS.size() > 0) {
            galleryView.setVisibility(View.VISIBLE);
            childDetails = childDetailsVOS;
            for (ChildDetailsVO childDetailsVO : childDetails) {
                childDetailsVO.setSelected(true);
            }
            renderChildListData();
            getSelectedChildIds();
            // CompoundButton notifies its listener only when the state actually changes. On a
            // later resume with day still checked, initday is not called again and no reload
            // happens here.
            day.setChecked(true);
        } else {
            noChildView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the inline filter adapter on first use and otherwise refreshes whichever adapter the
     * field currently holds.
     */
    private void renderChildListData() {
        if (childDetails != null && childDetails.size() > 0) {
            if (childFilterGalleryAdapter == null) {
                childGalleryFilterRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                childFilterGalleryAdapter = new ChildFilterGalleryAdapter(this,
                        childDetails);
                childGalleryFilterRecyclerview.setAdapter(childFilterGalleryAdapter);
            } else {
                childFilterGalleryAdapter.updateChildFilterGalleryAdapter(childDetails);
                childFilterGalleryAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The event's position must index childDetails. Only the flag changes here; no request is sent
     * until the filter is applied.
     */
    @Subscribe
    public void onEvent(ChildFilterSelectionEvent childFilterSelectionEvent) {
        childDetails.get(childFilterSelectionEvent.getPosition()).setSelected(childFilterSelectionEvent.isChecked());
        if (childFilterGalleryAdapter != null) {
            childFilterGalleryAdapter.updateChildFilterGalleryAdapter(childDetails);
            childFilterGalleryAdapter.notifyItemChanged(childFilterSelectionEvent.getPosition());
        }
    }

    /**
     * Playback happens in VideoPlayerActivity, which receives the event's URL and file name as
     * extras.
     */
    @Subscribe
    public void onEvent(VideoViewerEvent videoViewerEvent) {
        Intent videoIntent = new Intent(GalleryActivity.this, VideoPlayerActivity.class);
        videoIntent.putExtra("videoUrl", videoViewerEvent.getVideURL());
        videoIntent.putExtra("videoFileName", videoViewerEvent.getPhotoName());
        startActivity(videoIntent);
    }

    /**
     * After the default back handling, opens the authorized-person home or the dashboard feed
     * depending on the stored IS_AUTH_PERSON flag, then finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent;
        if (OParentSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_AUTH_PERSON")) {
            intent = new Intent(this, AuthorizedPersonHomeActivity.class);
        } else {
            intent = new Intent(GalleryActivity.this.getApplication(), HomeDashboardFeedActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
