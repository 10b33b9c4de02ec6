/*
 * Lists rows that each contain a vertical RecyclerView, one row per entry of activityList. The
 * first bind creates an ActivityDetailAdapter over the whole activityList and activityCode and
 * sets it on that row's inner list. Later binds only set a layout manager and leave the inner
 * adapter as it was, because the field is no longer null.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ChildTimeLineListVO;
import com.lornerel.parent.common.valueobjects.ChildrenActivitiesVO;

import java.util.ArrayList;

public class ChildrenActionsAdapter extends RecyclerView.Adapter<ChildrenActionsAdapter.ViewHolder> {
    private final Context context;
    private final ChildrenActivitiesVO childrenActivitiesVO;
    private ActivityDetailAdapter activityDetailAdapter;
    /**
     * Held by reference; its size sets the row count, so adding to the caller's list changes
     * getItemCount.
     */
    private ArrayList<ChildTimeLineListVO> activityList;
    private final int activityCode;
    private String activityType;


    public ChildrenActionsAdapter(Context context, ChildrenActivitiesVO childrenActivitiesVO, ArrayList<ChildTimeLineListVO> activityList, int activityCode) {
        this.context = context;
        this.childrenActivitiesVO = childrenActivitiesVO;
        this.activityList = activityList;
        this.activityCode = activityCode;

    }

    @NonNull
    @Override
    public ChildrenActionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.children_activity_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildrenActionsAdapter.ViewHolder holder, int position) {

        // A new vertical LinearLayoutManager is set on every bind, recycled holders included.
        holder.activityListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.activityListRecyclerView.setHasFixedSize(true);
            // The null check makes creation happen once per adapter instance, and only the holder
            // bound at that moment receives the adapter; position is not read.
            if (activityDetailAdapter == null) {
                activityDetailAdapter = new ActivityDetailAdapter(context, activityList,activityCode);
                holder.activityListRecyclerView.setAdapter(activityDetailAdapter);
            }

    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows, so onBindViewHolder never runs and the inner adapter is
        // never created.
        return activityList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.activitylst_recycler_view)
        RecyclerView activityListRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
