/*
 * Lists timeline entries in a RecyclerView, one row per entry with a title and a description. The
 * adapter keeps the list it is given and one activity code. Each bind reads the entry at the row
 * position and colors the title by that code, so every row shares one color.
 * ChildrenUpdatedActionsAdapter appends more entries and replaces the code for all rows, including
 * rows already shown.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ChildTimeLineListVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class ActivityDetailAdapter extends RecyclerView.Adapter<ActivityDetailAdapter.ViewHolder> {
    private final Context context;
    /**
     * This is the caller's list object, not a copy, so appends here also change the list the
     * caller passed in.
     */
    private final ArrayList<ChildTimeLineListVO> childrenActionDetails;
    private ActivityDetailAdapter activityDetailAdapter;
    /**
     * Chooses the title color for every row: 0, 1 and 2 each pick a timeline color, and any other
     * value leaves the color unchanged.
     */
    private int activityCode;

    public ActivityDetailAdapter(Context  childrenActionDetailsEntry, ArrayList<ChildTimeLineListVO> childrenActionDetails, int activityCode) {
        this.context = childrenActionDetailsEntry;
        this.childrenActionDetails = childrenActionDetails;
        this.activityCode = activityCode;
}

    /**
     * Appends to the existing list rather than replacing it, and does not notify the adapter. The
     * caller must call a notify method afterwards for new rows to appear and for the new code to
     * recolor bound rows.
     */
    public void ChildrenUpdatedActionsAdapter( ArrayList<ChildTimeLineListVO>childrenActionDetails,int activityCode) {
        this.childrenActionDetails.addAll(childrenActionDetails);
        this.activityCode = activityCode;
    }

    @Override
    public ActivityDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.childprofile_activity_listed_adapter, parent, false);

        return new ActivityDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivityDetailAdapter.ViewHolder holder, final int position) {

        // Each view is shown when its value is present and hidden otherwise, so a recycled
        // holder does not keep an earlier row's text.
        if (!OParentUtility.isEmpty(childrenActionDetails.get(position).getActivityTitle())){
            holder.activityTitleText.setVisibility(View.VISIBLE);
            holder.activityTitleText.setText(childrenActionDetails.get(position).getActivityTitle());
        } else {
            holder.activityTitleText.setVisibility(View.GONE);
        }
        if (!OParentUtility.isEmpty(childrenActionDetails.get(position).getDescription())){
            holder.activityDescription.setVisibility(View.VISIBLE);
            holder.activityDescription.setText(childrenActionDetails.get(position).getDescription());
        } else {
            holder.activityDescription.setVisibility(View.GONE);
        }

        // The three checks are independent ifs on one value, so at most one applies. A code
        // outside 0 to 2 leaves a recycled holder with the color from its last bind.
        if (activityCode == 0){
            holder.activityTitleText.setTextColor(context.getResources().getColor(R.color.timeline_food_color));
        }
        if (activityCode == 1){
            holder.activityTitleText.setTextColor(context.getResources().getColor(R.color.timeline_activity_color));
        }
           if (activityCode == 2){
            holder.activityTitleText.setTextColor(context.getResources().getColor(R.color.timeline_event_color));
           }

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so any appended entries count as soon as
        // they are added.
        return childrenActionDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.actionTextView)
        CommonTextMedium activityTitleText;
        @BindView(R.id.actiondecTextView)
        CommonTextMedium activityDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
