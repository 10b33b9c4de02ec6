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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.view.components.CommonTextHeavy;

import java.util.ArrayList;

/**
 * <h1>ChildProfileContactInfoEmerAdapter</h1>
 * <p>This adapter is used to Create and Bind the the Child Profile Emergency details.
 */
public class ChildProfileContactInfoEmerAdapter extends RecyclerView.Adapter<ChildProfileContactInfoEmerAdapter.ChildProfileHealthMenuViewHolder> {

    /**
     * Reassigned on every onCreateViewHolder, so it always refers to the nested list inflated
     * last; onBindViewHolder configures the holder's own nested list instead.
     */
    RecyclerView dynamicChildMenuRecyclerViewConstruction;
    private final Context context;
    private final ArrayList<FamilyDetailsVO> contactDetails;
    boolean isEditable = true;

    private ChildProfileMenuCommonSubAdapter childProfileMenuCommonSubAdapter;

    /**
     * Both list and context are kept by reference, and the row count follows the list's size.
     */
    public ChildProfileContactInfoEmerAdapter(Context context, ArrayList<FamilyDetailsVO> contactDetails) {
        this.context = context;
        this.contactDetails = contactDetails;
    }

    @NonNull
    @Override
    public ChildProfileHealthMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_profile_health_menu_common_view, parent, false);
        dynamicChildMenuRecyclerViewConstruction = view.findViewById(R.id.dynamic_child_menu_recycler_view_construction);
        return new ChildProfileHealthMenuViewHolder(view);
    }

    /**
     * Fills the group header and the nested contact list. Any position past zero, or a first group
     * with no visible checked field, leaves the row as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull ChildProfileHealthMenuViewHolder holder, int position) {
        // Only the first group is shown, and only when one of its checked fields is visible
        boolean showSection = false;
        if (position < 1) {
            // Checks every field entry of every person in the group.
            for (int j = 0; j < contactDetails.get(position).getPersonDetails().size(); j++) {
                for (int k = 0; k < contactDetails.get(position).getPersonDetails().get(j).getFieldDetails().size(); k++) {
                    if (contactDetails.get(position).getPersonDetails().get(j).getFieldDetails().get(k).isVisible()) {
                        showSection = true;
                    }
                }
            }
        }
        if (showSection) {
            // Initialize and bind the adapter for the dynamic menu recycler view
            holder.dynamicHeaderView.setText(contactDetails.get(position).getGroupName());
            System.out.println("success");
            // The nested adapter gets the whole group list plus this group's id and position, not
            // just this group.
            childProfileMenuCommonSubAdapter = new ChildProfileMenuCommonSubAdapter(context, null, contactDetails, contactDetails.get(position).getGroupId(), position);
            // A snap helper is attached only when the RecyclerView has no fling listener yet, since
            // PagerSnapHelper throws IllegalStateException if a different fling listener is set.
            if (holder.dynamicChildMenuRecyclerViewConstruction.getOnFlingListener() == null) {
                new PagerSnapHelper().attachToRecyclerView(holder.dynamicChildMenuRecyclerViewConstruction);
            }
            holder.dynamicChildMenuRecyclerViewConstruction.setAdapter(childProfileMenuCommonSubAdapter);
            holder.dynamicChildMenuRecyclerViewConstruction.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }
    }

    /**
     * One row per group, though only position zero can receive content.
     */
    @Override
    public int getItemCount() {
        return contactDetails.size();
    }

    /**
     * Fields are filled by ButterKnife.bind, so every bound id must exist in the inflated layout.
     */
    public class ChildProfileHealthMenuViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.contactinfo_rightarror_icon_imageView)
        ImageView contactInfoRightArrorLayout;
        @BindView(R.id.dynamic_text_header_view)
        CommonTextHeavy dynamicHeaderView;
        @BindView(R.id.dynamic_text_header_layout)
        LinearLayoutCompat dynamicHeaderViewLayout;
        @BindView(R.id.dynamic_child_menu_recycler_view_construction)
        RecyclerView dynamicChildMenuRecyclerViewConstruction;
        @BindView(R.id.menueditview)
        ImageView menuEdit;

        public ChildProfileHealthMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
