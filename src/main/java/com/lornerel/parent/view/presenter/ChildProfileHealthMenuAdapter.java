/*
 * Lists health groups, each row showing the group name as a header above a nested vertical list of
 * that group's visible fields. The nested list is bound through ChildProfileMenuCommonSubAdapter
 * in its field-list mode, with a pager snap helper attached. Groups marked editable show an edit
 * icon that posts a HealthInfoEditEvent on the default EventBus. The event carries the full list
 * and the row position. The list is shared by reference between the constructor, the update
 * method, binding and the click handler.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.event.HealthInfoEditEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChildProfileHealthMenuAdapter extends RecyclerView.Adapter<ChildProfileHealthMenuAdapter.ChildProfileHealthMenuViewHolder> {

    private final Context context;
    private ArrayList<FamilyDetailsVO> healthInfo;
    /**
     * Reassigned on every onCreateViewHolder, so it only ever points at the most recently created
     * row. Binding uses each holder's own field instead.
     */
    RecyclerView dynamicChildMenuRecyclerViewConstruction;
    /**
     * Replaced on each bind that has visible fields, so only the latest row's sub-adapter is kept
     * here.
     */
    private ChildProfileMenuCommonSubAdapter childProfileMenuCommonSubAdapter;
    boolean isEditable = true;
    /**
     * A fresh PagerSnapHelper is stored here on each bind with visible fields.
     */
    SnapHelper basicInfo = null;

    public ChildProfileHealthMenuAdapter(Context context, ArrayList<FamilyDetailsVO> healthInfo) {
        this.context = context;
        this.healthInfo = healthInfo;
    }

    /**
     * Only swaps the list reference. No notify method is called here, so rows change only after
     * the caller triggers a rebind.
     */
    public void UpdateChildProfileHealthMenuAdapter(ArrayList<FamilyDetailsVO> healthInfo) {
        this.healthInfo = healthInfo;
    }

    @NonNull
    @Override
    public ChildProfileHealthMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_profile_health_menu_common_view, parent, false);
        // The vertical layout manager is set once per created row, so recycled rows keep it across
        // later binds.
        dynamicChildMenuRecyclerViewConstruction = (RecyclerView) view.findViewById(R.id.dynamic_child_menu_recycler_view_construction);
        dynamicChildMenuRecyclerViewConstruction.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        return new ChildProfileHealthMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildProfileHealthMenuViewHolder holder, int position) {
        // Only the first person's fields in the group are shown. get(0) throws if the group has no
        // person details.
        List<FieldDetailsVO> fieldDetailsVOList = healthInfo.get(position).getPersonDetails().get(0).getFieldDetails();
        ArrayList<FieldDetailsVO> fieldDetailsVOArrayList = new ArrayList<>();
        // Keeps visible fields in their original order. For example, 5 fields with 2 hidden give a
        // nested list of 3 rows.
        for (FieldDetailsVO fieldDetailsVO : fieldDetailsVOList) {
            if (fieldDetailsVO.isVisible()) {
                fieldDetailsVOArrayList.add(fieldDetailsVO);
            }
        }
        // With no visible fields, the header layout is hidden and no new sub-adapter or snap
        // helper is set for this row.
        if (fieldDetailsVOArrayList.size() > 0) {
            basicInfo = new PagerSnapHelper();
            holder.dynamicHeaderViewLayout.setVisibility(View.VISIBLE);
            holder.dynamicHeaderView.setText(healthInfo.get(position).getGroupName());
            // The field list is non-empty and the contact list is null, so the sub-adapter takes
            // its field-list branch. The index 0 is not used in that branch.
            childProfileMenuCommonSubAdapter = new ChildProfileMenuCommonSubAdapter(context, fieldDetailsVOArrayList, null, healthInfo.get(position).getGroupId(), 0);
            // attachToRecyclerView throws IllegalStateException when the view already has an
            // OnFlingListener. A recycled row still holds the previous helper's listener, so it
            // must be cleared before the new helper attaches.
            holder.dynamicChildMenuRecyclerViewConstruction.setOnFlingListener(null);
            basicInfo.attachToRecyclerView(holder.dynamicChildMenuRecyclerViewConstruction);
            holder.dynamicChildMenuRecyclerViewConstruction.setAdapter(childProfileMenuCommonSubAdapter);
        } else {
            holder.dynamicHeaderViewLayout.setVisibility(View.GONE);
        }
        if (healthInfo.get(position).isEditable()) {
            holder.menuEdit.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind and captures the position this row was bound
            // with.
            holder.menuEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new HealthInfoEditEvent(healthInfo,position));
                }
            });
        } else {
            holder.menuEdit.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // The row count is the number of groups. It follows whatever list was last set by the
        // constructor or the update method.
        return healthInfo.size();
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor and are set before
     * onBindViewHolder uses them.
     */
    public class ChildProfileHealthMenuViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dynamic_child_menu_recycler_view_construction)
        RecyclerView dynamicChildMenuRecyclerViewConstruction;

        @BindView(R.id.dynamic_text_header_view)
        CommonTextHeavy dynamicHeaderView;

        @BindView(R.id.dynamic_text_header_layout)
        LinearLayoutCompat dynamicHeaderViewLayout;

        @BindView(R.id.menueditview)
        ImageView menuEdit;

        public ChildProfileHealthMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
