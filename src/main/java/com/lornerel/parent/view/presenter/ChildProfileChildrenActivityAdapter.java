/*
 * Lists a child's day activities in up to three sections, meals, lessons and events, each a row
 * with a header icon and colour and a nested ActivityDetailAdapter list. The row count comes from
 * the caller as itemCount rather than from the data, so it has to match the number of sections
 * that are both enabled and non-empty. The three flags from the constructor choose which sections
 * may appear. onBindViewHolder works on local copies of those flags, so the fields stay the same
 * across binds.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ChildTimeLineListVO;
import com.lornerel.parent.common.valueobjects.ChildrenActivitiesVO;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class ChildProfileChildrenActivityAdapter extends RecyclerView.Adapter<ChildProfileChildrenActivityAdapter.ViewHolder> {
    private final Context context;
    /**
     * Source of the three lists; getMeal, getLessons or getEvents may return null or an empty
     * list, and then that section is skipped.
     */
    private final ChildrenActivitiesVO childrenActivities;
    /**
     * Returned unchanged by getItemCount.
     */
    private final int itemCount;
    private final ArrayList<ChildTimeLineListVO> activityMultipleList = null;
    /**
     * Overwritten on every bind, so it refers only to the nested adapter of the row bound last.
     */
    private ActivityDetailAdapter childrenActionsAdapter;
    private boolean isMealView;
    private boolean isLessonView;
    private boolean isEventView;

    public ChildProfileChildrenActivityAdapter(Context context, ChildrenActivitiesVO childrenActivities, int itemCount, boolean isMealView, boolean isLessonView, boolean isEventView) {
        this.context = context;
        this.childrenActivities = childrenActivities;
        this.itemCount = itemCount;
        this.isMealView = isMealView;
        this.isLessonView = isLessonView;
        this.isEventView = isEventView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.children_activity_detail_adapter, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Row content depends only on position. Each bind skips the sections taken by earlier
     * positions, then takes the next section that is enabled and non-empty, so rows fill in meal,
     * lesson, event order.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.activityDetailRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.activityDetailRecyclerView.setHasFixedSize(true);
        // The divider is reset to hidden first, because a recycled holder may have shown it for
        // another row.
        holder.lineView.setVisibility(View.GONE);
        // Local copies shadow the fields, so the skip loop can clear them without changing what
        // later binds see.
        boolean isMealView = this.isMealView;
        boolean isLessonView = this.isLessonView;
        boolean isEventView = this.isEventView;
        // Example: meals and events enabled and non-empty, lessons disabled. At position 1 the
        // loop runs once and clears the meal flag. The lesson branch below is then skipped, and
        // the events row is shown.
        for (int i = 0; i < position; i++) {
            if (childrenActivities.getMeal() != null && childrenActivities.getMeal().size() > 0 && isMealView) {
                isMealView = false;
            } else if (childrenActivities.getLessons() != null && childrenActivities.getLessons().size() > 0 && isLessonView) {
                isLessonView = false;
            } else {
                isEventView = false;
            }
        }
        if (childrenActivities.getMeal() != null && childrenActivities.getMeal().size() > 0 && isMealView) {
            holder.activityName.setText(context.getResources().getString(R.string.meal_txt));
            holder.activityIcon.setImageResource(R.mipmap.food_tl);
            holder.activityName.setTextColor(context.getResources().getColor(R.color.timeline_food_color));
            holder.activityIconBackground.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.timeline_food_color)));
            // listType tells ActivityDetailAdapter which section it renders: 0 for meals, 1 for
            // lessons, 2 for events.
            renderActivityAdapter(holder, childrenActivities.getMeal(), 0, position);
            isMealView = false;
            // The divider under meals depends only on the lesson flag, not on whether the lessons
            // list has items.
            if (isLessonView) {
                holder.lineView.setVisibility(View.VISIBLE);
            }
        } else if (childrenActivities.getLessons() != null && childrenActivities.getLessons().size() > 0 && isLessonView) {
            holder.activityName.setText(context.getResources().getString(R.string.activity_txt));
            holder.activityIcon.setImageResource(R.mipmap.activity_tl);
            holder.activityName.setTextColor(context.getResources().getColor(R.color.timeline_activity_color));
            holder.activityIconBackground.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.timeline_activity_color)));
            renderActivityAdapter(holder, childrenActivities.getLessons(), 1, position);
            isLessonView = false;
            // The same rule applies here: the divider depends on the event flag alone.
            if (isEventView) {
                holder.lineView.setVisibility(View.VISIBLE);
            }
        } else if (childrenActivities.getEvents() != null && childrenActivities.getEvents().size() > 0 && isEventView) {
            holder.activityName.setText(context.getResources().getString(R.string.event_txt));
            holder.activityIcon.setImageResource(R.mipmap.event_tl);
            holder.activityName.setTextColor(context.getResources().getColor(R.color.timeline_event_color));
            holder.activityIconBackground.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.timeline_event_color)));
            renderActivityAdapter(holder, childrenActivities.getEvents(), 2, position);
            isEventView = false;
            // The events row is last, so its divider shows only when there is more than one event.
            if (childrenActivities.getEvents().size() > 1) {
                holder.lineView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a new nested adapter for the given list and installs it on the row's nested
     * RecyclerView, replacing whatever a recycled holder had before.
     */
    public void renderActivityAdapter(ViewHolder holder, ArrayList<ChildTimeLineListVO> activityMultipleList, int listType, int position) {
        childrenActionsAdapter = new ActivityDetailAdapter(context, activityMultipleList, listType);
        holder.activityDetailRecyclerView.setAdapter(childrenActionsAdapter);
    }


    @Override
    public int getItemCount() {
        return itemCount;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.activity_recyclerview)
        RecyclerView activityDetailRecyclerView;
        @BindView(R.id.activity_name)
        CommonTextMedium activityName;
        @BindView(R.id.activity_icon)
        ImageView activityIcon;
        @BindView(R.id.activity_bg_color)
        RelativeLayout activityIconBackground;
        @BindView(R.id.lineView)
        View lineView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
