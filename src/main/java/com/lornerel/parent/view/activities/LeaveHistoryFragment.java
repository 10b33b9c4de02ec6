/*
 * Shows a child's leave and time-card history as a vertical list. The data is fetched again on
 * each resume and on each ChildReselectEvent. The request takes the center, company and family ids
 * from shared preferences and the child and date range from AbsenceActivity's static filter. The
 * result arrives as a ChildTimeCardDetailsEvent on EventBus. That event either renders the list or
 * hides it and posts an EmptyViewEvent.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.response.ChildTimeCardVo;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.view.event.ChildReselectEvent;
import com.lornerel.parent.view.event.ChildTimeCardDetailsEvent;
import com.lornerel.parent.view.event.EmptyViewEvent;
import com.lornerel.parent.view.presenter.LeaveHistoryViewAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LeaveHistoryFragment extends BaseFragment {


    /**
     * Null until onCreateView binds it; every later method uses it without a null check.
     */
    @BindView(R.id.child_leave_history_recyclerview)
    RecyclerView leaveHistoryRecyclerview;


    /**
     * Replaced by a new instance on each non-empty response.
     */
    LeaveHistoryViewAdapter leaveHistoryViewAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.leave_history_fragment, container, false);
        // Must run before the next line, which uses the bound RecyclerView.
        ButterKnife.bind(this, view);
        leaveHistoryRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    /**
     * Reloads the history after the selected child changes, using the filter's current values.
     */
    @Subscribe
    public void onEvent(ChildReselectEvent childReselectEvent) {
        getChildAbsenceHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes every time the fragment becomes visible, so the list reflects filter changes
        // made elsewhere.
        getChildAbsenceHistory();
    }

    /**
     * Returns nothing; the list only changes when a ChildTimeCardDetailsEvent is received.
     */
    private void getChildAbsenceHistory() {
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        // Reads the static filter on AbsenceActivity, which must be set before this fragment
        // resumes.
        userRequest.setChildId(AbsenceActivity.childFilterSelectionVO.getCurrentlySelectedChildId());
        userRequest.setStartDate(AbsenceActivity.childFilterSelectionVO.getStartDate());
        userRequest.setEndDate(AbsenceActivity.childFilterSelectionVO.getEndDate());
        // Lets the base fragment add its shared request fields before the request is wrapped and
        // sent.
        super.baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.GetChildTimeCardDetails(oParentUserRequest);
    }

    @Subscribe
    public void onEvent(ChildTimeCardDetailsEvent childTimeCardDetailsEvent) {
        // A null response, a null list and an empty list all take the else branch. For example, a
        // response with zero time cards hides the list.
        if (childTimeCardDetailsEvent.getoParentUserResponse() != null && childTimeCardDetailsEvent.getoParentUserResponse().getTimeCardList() != null &&
                childTimeCardDetailsEvent.getoParentUserResponse().getTimeCardList().size() > 0) {
            leaveHistoryRecyclerview.setVisibility(View.VISIBLE);
            renderLeaveHistoryView(childTimeCardDetailsEvent.getoParentUserResponse().getTimeCardList());
        } else {
            leaveHistoryRecyclerview.setVisibility(View.GONE);
            // Leaves showing the "no records" message to whatever subscriber handles
            // EmptyViewEvent; this fragment has no empty view of its own.
            EventBus.getDefault().post(new EmptyViewEvent(getResources().getString(R.string.no_records_found)));
        }
    }


    private void renderLeaveHistoryView(ArrayList<ChildTimeCardVo> childAbsenceHistoryList) {
        // A fresh adapter is created per response instead of updating the existing one.
        leaveHistoryViewAdapter = new LeaveHistoryViewAdapter(childAbsenceHistoryList, getContext());
        leaveHistoryRecyclerview.setAdapter(leaveHistoryViewAdapter);
    }

}
