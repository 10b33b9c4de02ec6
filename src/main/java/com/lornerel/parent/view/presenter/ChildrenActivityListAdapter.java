/*
 * Shows one row per ChildrenActivitiesVO: a formatted date, the child's picture and a nested list
 * of that day's meals, lessons and events. Each bind counts which of the three lists are non-empty
 * and builds a fresh ChildProfileChildrenActivityAdapter for the inner RecyclerView. The row list
 * is the caller's own list, and later pages are appended to it. Binding the last row posts a
 * PaginationEvent on the default EventBus so that a subscriber can load more.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ChildrenActivitiesVO;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.CommonBaseActivity;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.PaginationEvent;

import java.text.ParseException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChildrenActivityListAdapter extends RecyclerView.Adapter<ChildrenActivityListAdapter.ViewHolder> {

    /**
     * Overwritten on every bind, so it refers only to the inner adapter of the row bound most
     * recently, not to any particular row.
     */
    public ChildProfileChildrenActivityAdapter childProfileChildrenActivityAdapter = null;

    private final Context context;
    private final ArrayList<ChildrenActivitiesVO> childrenActivitiesVO;


    public ChildrenActivityListAdapter(Context context, ArrayList<ChildrenActivitiesVO> childrenActivitiesVO) {
        this.context = context;
        this.childrenActivitiesVO = childrenActivitiesVO;
    }

    /**
     * Appends to the same list passed to the constructor and sends no change notification, so new
     * rows appear only after the adapter is told the data changed.
     */
    public void UpdateChildrenActivityListAdapter(
            ArrayList<ChildrenActivitiesVO> tEventsSubscribeVO) {
        childrenActivitiesVO.addAll(tEventsSubscribeVO);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.childrenactivitylistadapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new layout manager is set on each bind, because a RecyclerView's layout manager cannot
        // be shared and a recycled row already has its own.
        holder.activityListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.activityListRecyclerView.setHasFixedSize(true);

        try {
            // Reads the stored date in the MM/dd/yyyy pattern and rewrites it with weekday, full
            // month name, day and year. If parsing fails, the stack trace is printed and the text
            // keeps whatever the recycled holder showed before.
            holder.dateDetailsText.setText(OParentDateUtility.formattingDate(childrenActivitiesVO.get(position).getDate(), "MM/dd/yyyy", "EEEE, MMMM dd, yyyy"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When the URL is empty, the picture of a recycled holder is cleared. Both caches are
        // skipped, so every bind fetches the image again.
        if (!OParentUtility.isEmpty(CommonBaseActivity.getChildDetailsById(childrenActivitiesVO.get(position).getChildId()).getChildImageURL())) {
            Glide.with(context).load(CommonBaseActivity.getChildDetailsById(childrenActivitiesVO.get(position).getChildId()).getChildImageURL()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.progress_animation).into(holder.childProfilePic);
        } else {
            Glide.with(context).clear(holder.childProfilePic);
            holder.childProfilePic.setImageDrawable(null);
        }
        boolean isMeal = false;
        boolean isLesson = false;
        boolean isEvents = false;
        // Number of non-empty sections passed to the inner adapter. For example, two meals, null
        // lessons and one event give isMeal true, isLesson false, isEvents true and count 2.
        int count = 0;
        if (null != childrenActivitiesVO.get(position).getMeal() && childrenActivitiesVO.get(position).getMeal().size() > 0) {
            isMeal = true;
            count++;
        }
        if (null != childrenActivitiesVO.get(position).getLessons() && childrenActivitiesVO.get(position).getLessons().size() > 0) {
            isLesson = true;
            count++;
        }
        if (null != childrenActivitiesVO.get(position).getEvents() && childrenActivitiesVO.get(position).getEvents().size() > 0) {
            isEvents = true;
            count++;
        }
        // The adapter is built from scratch for this position on every bind, so the inner list
        // always matches the current row.
        childProfileChildrenActivityAdapter = new ChildProfileChildrenActivityAdapter(context, childrenActivitiesVO.get(position), count, isMeal, isLesson, isEvents);
        holder.activityListRecyclerView.setAdapter(childProfileChildrenActivityAdapter);

        // Last item bound: ask for the next page
        if(position == getItemCount()-1){
            // This fires whenever the final position is bound, including rebinds after scrolling
            // back, so it can post more than once for the same page. A one-row list posts it on
            // binding position 0.
            EventBus.getDefault().post(new PaginationEvent());
        }
    }

    @Override
    public int getItemCount() {
        return childrenActivitiesVO.size();
    }

    /**
     * The three fields stay null until ButterKnife.bind in the constructor fills them from the
     * inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.date_details_text)
        CommonTextMedium dateDetailsText;

        @BindView(R.id.child_profile_pic)
        ImageView childProfilePic;

        @BindView(R.id.activity_recyclerview)
        RecyclerView activityListRecyclerView;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
