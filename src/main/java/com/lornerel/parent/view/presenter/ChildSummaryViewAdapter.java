/*
 * Shows a vertical list of child timeline entries, one row per entry, with each row's title,
 * description and time text taken from the entry at that position. Rows whose entry carries an
 * image list get a nested vertical RecyclerView driven by a ChildSummaryGalleryViewAdapter over
 * that list. The outer list is stored by reference, so its size at each getItemCount call sets the
 * row count, and the caller must notify the adapter after changing it.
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
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class ChildSummaryViewAdapter extends RecyclerView.Adapter<ChildSummaryViewAdapter.ViewHolder> {

    private final ArrayList<ChildTimeLineListVO> childActivityGalleryList;
    private final Context context;
    /**
     * Holds only the nested adapter created by the most recent bind; each bind of an entry with
     * images replaces it.
     */
    private ChildSummaryGalleryViewAdapter childSummaryGalleryViewAdapter;

    public ChildSummaryViewAdapter(Context context, ArrayList<ChildTimeLineListVO> childActivityGalleryList) {
        this.context = context;
        this.childActivityGalleryList = childActivityGalleryList;
    }


    @Override
    public ChildSummaryViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup
                                                                         parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.child_summary_view_adapter, parent, false);
        return new ChildSummaryViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildSummaryViewAdapter.ViewHolder holder, int position) {
        holder.activityTitle.setText(childActivityGalleryList.get(position).getActivityTitle());
        holder.activityDescription.setText(childActivityGalleryList.get(position).getDescription());
        holder.activityTime.setText(childActivityGalleryList.get(position).getActivityTime());
        // Only entries with a non-null image list get a nested adapter. A null list clears the
        // nested RecyclerView's adapter.
        if (childActivityGalleryList.get(position).getActivityImageList() != null) {
            // A fresh layout manager and nested adapter are built on every bind, because a
            // recycled holder may have shown another entry's images.
            holder.summaryImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            childSummaryGalleryViewAdapter = new ChildSummaryGalleryViewAdapter(context, childActivityGalleryList.get(position).getActivityImageList());
            holder.summaryImage.setAdapter(childSummaryGalleryViewAdapter);
        } else {
            holder.summaryImage.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return childActivityGalleryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.album_name)
        CommonTextMedium activityTitle;

        @BindView(R.id.activity_description)
        CommonTextLight activityDescription;

        @BindView(R.id.activity_time)
        CommonTextMedium activityTime;

        @BindView(R.id.summary)
        RecyclerView summaryImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here fills the four annotated fields once per holder, so onBindViewHolder
            // can use them without lookups.
            ButterKnife.bind(this, itemView);
        }
    }

}
