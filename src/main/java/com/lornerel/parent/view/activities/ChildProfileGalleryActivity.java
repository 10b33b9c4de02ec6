/*
 * Shows a child's photo and video gallery as a vertical list, loaded from the service twenty items
 * per page and filtered by an action type. onResume and a new type choice request page 1, and
 * reaching the bottom of the list posts a PaginationEvent whose handler asks for the next page.
 * Every reply arrives as a ChildProfileGalleryEvent, which builds a new adapter for page 1 or
 * passes later pages to the existing one. The fields start, isLastPage and isLoadingPage are
 * shared by these handlers and decide whether another page may be fetched, and the sort sheet
 * offers the type list from the latest successful reply.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.valueobjects.ActionTypeVO;
import com.lornerel.parent.common.valueobjects.ClassRoomPhotoGalleryVO;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.ChildProfileGalleryEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;
import com.lornerel.parent.view.event.ImageUploadActionTypeSelectionEvent;
import com.lornerel.parent.view.event.PaginationEvent;
import com.lornerel.parent.view.event.VideoViewerEvent;
import com.lornerel.parent.view.presenter.ChildProfileGalleryAdapter;
import com.lornerel.parent.view.presenter.RenderBottomSheetForProfileGalleryAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChildProfileGalleryActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;

    @Inject
    OParentServiceManager oParentServiceManager;

    @BindView(R.id.childprofile_gallery_recyclerview)
    RecyclerView childProfileGalleryRecyclerView;

    @BindView(R.id.no_data_available_layout)
    LinearLayoutCompat nochildGalleryAvailableText;


    private ChildProfileGalleryAdapter childProfileGalleryAdapter;

    /**
     * Read from the intent in onCreate and sent in every request; it stays 0 when the extra is
     * absent, which switches the title to the generic gallery text.
     */
    private int childId;
    private String childFirstName, childLastName;
    /**
     * 1-based index of the last page requested; onResume and a new type choice reset it to 1, and
     * only the pagination handler raises it. Rendering compares it with 1 to decide between
     * building a new adapter and updating the existing one.
     */
    private int start = 1;
    /**
     * Set from the reply's isNextPageEnabled, so true means another page may be fetched; the
     * pagination handler proceeds only while it is true, and an empty later page sets it false.
     */
    private boolean isLastPage;
    /**
     * True from the moment a next page is requested until any gallery reply arrives, so repeated
     * bottom-of-list events don't send overlapping requests.
     */
    private boolean isLoadingPage;
    public int classRoomId;

    @BindView(R.id.Sortbytext_view)
    LinearLayoutCompat sortByOption;

    @BindView(R.id.sort_by_name)
    CommonTextMedium sortByName ;

    /**
     * 0 until the user picks a type in the sort sheet; while it is 0, onResume sends 8 instead,
     * whereas pagination always sends the stored value.
     */
    private int actionTypeId;
    /**
     * Type choices from the latest successful reply, passed to the sort sheet; null until the
     * first such reply.
     */
    private ArrayList<ActionTypeVO> actionType;
    /**
     * Kept as a field so the type-selection handler can dismiss whichever sheet is currently open.
     */
    BottomSheetDialog bottomSheetDialog;

    RenderBottomSheetForProfileGalleryAdapter renderBottomSheetForProfileGalleryAdapter;

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_profile_gallery_activity);
        // Views must be bound before the title and listeners below use them, and injection must
        // happen before onResume sends the first request.
        ButterKnife.bind(this);
        OParentApplication.get(this).applicationComponent(this).inject(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (getIntent() != null) {
            childId = getIntent().getExtras().getInt("childId");
            childFirstName = getIntent().getStringExtra("childFirstName");
            childLastName = getIntent().getStringExtra("childLastName");
        }
        // A positive childId titles the screen with the first name followed by "'s Gallery"; 0
        // uses the gallery_txt string.
        if(childId > 0) {
            activityTitle.setText(childFirstName+"'s Gallery");
        }
        else {
            activityTitle.setText(getString(R.string.gallery_txt));
        }
        childProfileGalleryRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        childProfileGalleryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list can't move further down, so every
                // scroll state change at the bottom posts an event; the PaginationEvent handler's
                // guards filter out the repeats.
                if (!recyclerView.canScrollVertically(1)){
                    EventBus.getDefault().post(new PaginationEvent());
                }
            }
        });

        sortByOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImageOption(actionType);
            }
        });


    }

    /**
     * Builds a fresh bottom sheet on each call, lists the given action types in it through
     * RenderBottomSheetForProfileGalleryAdapter, and shows it. The
     * ImageUploadActionTypeSelectionEvent handler later closes it through the bottomSheetDialog
     * field.
     */
    private void selectImageOption(ArrayList<ActionTypeVO> actionType) {
        bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        bottomSheetDialog.setContentView(view);
        RecyclerView recyclerViewList = (RecyclerView) view.findViewById(R.id.bottom_sheet_list_view);
        CommonTextMedium sheetViewTitle = (CommonTextMedium) view.findViewById(R.id.sheet_view_title);
        CommonTextMedium sheetViewCancel = (CommonTextMedium) view.findViewById(R.id.sheet_view_cancel_view);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view.findViewById(R.id.bottom_sheet_layout_view);
        linearLayoutCompat.setVisibility(View.VISIBLE);
        sheetViewTitle.setText("Select Photo");

        bottomSheetDialog.show();

        sheetViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewList.setHasFixedSize(true);
        // Width matches the sheet and height wraps the rows, with weight 0, so the list takes only
        // the space its rows need.
        recyclerViewList.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        renderBottomSheetForProfileGalleryAdapter = new RenderBottomSheetForProfileGalleryAdapter(actionType,ChildProfileGalleryActivity.this);
        recyclerViewList.setAdapter(renderBottomSheetForProfileGalleryAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen and reloads from page 1 with the current filter.
        // The result then rebuilds the adapter.
        start = 1;
        // Example: after the user picked type 3, returning to the screen requests page 1 of type
        // 3; with no pick yet it requests page 1 of type 8.
        if(actionTypeId !=0) {
            GetChildIndividualGallery(start, actionTypeId);
        } else
        {
            GetChildIndividualGallery(start, 8);
        }

    }

    /**
     * Builds the request from the stored center, company and family IDs, the screen's childId, a
     * fixed page size of 20 and the given 1-based page index, then hands it to the service
     * manager. Nothing is returned; the list changes only when the ChildProfileGalleryEvent
     * handler runs.
     */
    private void GetChildIndividualGallery(int startPageNumber, int actionType) {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setChildId(childId);
        userRequest.setRequestFrom(2);
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setActionType(actionType);
        userRequest.setPageSize(20);
        userRequest.setPageIndex(startPageNumber);
        //Base details
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.GetChildIndividualGallery(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(ChildProfileGalleryEvent childProfileGalleryEvent) {
        // Cleared before any check, so a failed or empty reply still lets the next page request
        // through.
        isLoadingPage = false;
        if (childProfileGalleryEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == childProfileGalleryEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            // A successful reply that lacks either the type list or the gallery list leaves the
            // screen and isLastPage unchanged.
            if (null != childProfileGalleryEvent.getoParentUserResponse().getActionType() && null != childProfileGalleryEvent.getoParentUserResponse().getClassRoomPhotoGallery()) {
                isLastPage = childProfileGalleryEvent.getoParentUserResponse().isNextPageEnabled();
                // Replaces the sort sheet's choices with this reply's types.
                actionType = childProfileGalleryEvent.getoParentUserResponse().getActionType();
                renderChildPhotoGalleryList(childProfileGalleryEvent.getoParentUserResponse().getClassRoomPhotoGallery());
            }
        } else if (childProfileGalleryEvent.getoParentUserResponse() == null) {
            // A missing response leaves the screen as it is.
            return;
        } else if(OParentResponseConstants.FORCE_LOGOUT.getValue() == childProfileGalleryEvent.getoParentUserResponse().getResponseStatus().getStatus()){
            //Logout
            EventBus.getDefault().post(new ErrorDialogEvent(childProfileGalleryEvent.getoParentUserResponse().getResponseStatus().getStatus(),
                    childProfileGalleryEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        } else {
            // Any other status is reported as STATUS_FAILURE with the server's message, while the
            // FORCE_LOGOUT branch above keeps its own status code.
            EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(),
                    childProfileGalleryEvent.getoParentUserResponse().getResponseStatus().getMessage()));
        }
    }

    /**
     * Picks one of four outcomes from the list and the current page. Example: page 1 with 15 items
     * builds a new adapter and replaces the old one; page 3 with 20 items goes to the existing
     * adapter's UpdateClassRoomGalleryViewAllAdapter and is redrawn; page 1 with no items hides
     * the list and shows the no-data layout; page 3 with no items keeps the list and stops paging.
     */
    private void renderChildPhotoGalleryList(ArrayList<ClassRoomPhotoGalleryVO> classRoomPhotoGalleryList) {
        if(classRoomPhotoGalleryList != null && classRoomPhotoGalleryList.size()>0) {
            childProfileGalleryRecyclerView.setVisibility(View.VISIBLE);
            nochildGalleryAvailableText.setVisibility(View.GONE);

            if(start == 1) {
                childProfileGalleryAdapter = new ChildProfileGalleryAdapter(this, classRoomPhotoGalleryList, "",classRoomId);
                childProfileGalleryRecyclerView.setAdapter(childProfileGalleryAdapter);
            } else {
                childProfileGalleryAdapter.UpdateClassRoomGalleryViewAllAdapter(classRoomPhotoGalleryList);
                // A full redraw, since no changed item range is reported to the RecyclerView.
                childProfileGalleryAdapter.notifyDataSetChanged();
            }

        } else  if (start == 1) {
            childProfileGalleryRecyclerView.setVisibility(View.GONE);
            nochildGalleryAvailableText.setVisibility(View.VISIBLE);
        } else {
            // An empty later page means nothing is left to fetch, so the pagination handler stops
            // requesting.
            isLastPage = false;
        }
    }

    @Subscribe
    public void onEvent(ImageUploadActionTypeSelectionEvent imageUploadActionTypeSelectionEvent){
        if(bottomSheetDialog != null)
            bottomSheetDialog.dismiss();
        // The label is updated even when the same type is picked again.
        sortByName.setText(imageUploadActionTypeSelectionEvent.getActionTypeName());
        // Picking the same type again keeps the current list without a new request. A different
        // type resets to page 1 so the next result rebuilds the list.
        if(actionTypeId == imageUploadActionTypeSelectionEvent.getActionTypeId()){
            actionTypeId = imageUploadActionTypeSelectionEvent.getActionTypeId();
            return;
        } else {
            actionTypeId = imageUploadActionTypeSelectionEvent.getActionTypeId();
            start = 1;
        }
        // Example: with current type 0, picking 5 sets actionTypeId to 5 and start to 1, and page
        // 1 of type 5 is requested.
        GetChildIndividualGallery(start, imageUploadActionTypeSelectionEvent.getActionTypeId());
    }

    @Subscribe
    public void onEvent(PaginationEvent paginationEvent){
        // Example: with start 2, more pages allowed and no request pending, start becomes 3 and
        // page 3 is requested with the stored type. A second bottom event before the reply finds
        // isLoadingPage true and does nothing.
        if(isLastPage && !isLoadingPage){
            isLoadingPage = true;
            start++;
            GetChildIndividualGallery(start, actionTypeId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            // Tints the up arrow black before closing; super is still called for every item.
            mToolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onEvent(VideoViewerEvent videoViewerEvent) {
        Intent intent = new Intent(ChildProfileGalleryActivity.this, VideoPlayerActivity.class);
        intent.putExtra("videoUrl", videoViewerEvent.getVideURL());
        intent.putExtra("videoFileName", videoViewerEvent.getPhotoName());
        startActivity(intent);
    }
}
