/*
 * Shows one heading row per child summary entry, each with a nested vertical list that
 * ChildSummaryViewAdapter fills from the entry's timeline items. The outer list is read by
 * position in both the bind and count methods, and UpdateChildSummaryFeedAdapter only swaps that
 * list reference.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.ChildSummaryListVO;
import com.lornerel.parent.view.components.CommonTextHeavy;

import java.util.ArrayList;
import java.util.Random;

public class ChildSummaryFeedAdapter extends RecyclerView.Adapter<ChildSummaryFeedAdapter.ChildSummaryViewHolder> {

    /**
     * Overwritten on every bind, so it refers only to the nested adapter created most recently.
     */
    ChildSummaryViewAdapter childSummaryViewAdapter;
    private final Context context;
    int index;
    private ArrayList<ChildSummaryListVO> bringInChildSummaryList;
    private ArrayList<ChildSummaryListVO> childSummaryList;
    private ChildSummaryListVO childSummaryListVO;

    public ChildSummaryFeedAdapter(Context context, ArrayList<ChildSummaryListVO> childSummaryList) {
        this.context = context;
        this.childSummaryList = childSummaryList;
    }

    /**
     * No change notification is sent here; rows already on screen keep their old data until the
     * adapter is notified or the rows are rebound.
     */
    public void UpdateChildSummaryFeedAdapter(ArrayList<ChildSummaryListVO> childSummaryList) {
        this.childSummaryList = childSummaryList;
    }

    public class ChildSummaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.activity_heading)
        CommonTextHeavy activityHeading;

        @BindView(R.id.feed_recycler)
        RecyclerView feedRecycler;

        public ChildSummaryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public ChildSummaryFeedAdapter.ChildSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_summary_feed_adapter, parent, false);
        return new ChildSummaryFeedAdapter.ChildSummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildSummaryFeedAdapter.ChildSummaryViewHolder holder, final int position) {

        holder.activityHeading.setText(childSummaryList.get(position).getTypeName());

        // Random opaque color for the heading, drawn anew on every bind, so a row's color changes
        // each time it is rebound, for example after scrolling back to it.
        int red = Color.argb(255, new Random().nextInt(256), new Random().nextInt(256), new Random().nextInt(256));
        holder.activityHeading.setTextColor(red);

        // A null timeline list skips setup and clears the nested list's adapter, so the row shows
        // no timeline items.
        if (childSummaryList.get(position).getChildTimeLineList() != null) {
            // A fresh layout manager and nested adapter are built on each bind for the row's
            // timeline items.
            holder.feedRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            childSummaryViewAdapter = new ChildSummaryViewAdapter(context,childSummaryList.get(position).getChildTimeLineList());
            holder.feedRecycler.setAdapter(childSummaryViewAdapter);
        } else {
            holder.feedRecycler.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        // Row count equals the summary list size; the list must not be null.
        return childSummaryList.size();
    }
}
