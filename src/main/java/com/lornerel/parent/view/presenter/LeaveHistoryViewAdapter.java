/*
 * Shows a child's time-card entries as RecyclerView rows. Each row has a day, month and date
 * header, and either an absence section or a normal section, chosen by the entry's type.
 * ButterKnife binds the row views into ViewHolder fields when a holder is created, and
 * onBindViewHolder fills them from the list, which the adapter holds by reference.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.ChildTimeCardVo;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class LeaveHistoryViewAdapter extends RecyclerView.Adapter<LeaveHistoryViewAdapter.ViewHolder> {
    /**
     * The same list object the caller passed in, so changes made on either side show up on the
     * other.
     */
    ArrayList<ChildTimeCardVo> timeCardList;
    Context context;

    public LeaveHistoryViewAdapter(ArrayList<ChildTimeCardVo> timeCardList, Context context) {
        this.timeCardList = timeCardList;
        this.context = context;
    }

    /**
     * Empties the caller's list in place and redraws, leaving zero rows.
     */
    public void updateView() {
        timeCardList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_timecard_view_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A missing or empty day or date shows "-"; OParentDateUtility turns the date string into
        // a month name and a date text.
        holder.dayTextView.setText(!OParentUtility.isEmpty(timeCardList.get(position).getDay()) ? timeCardList.get(position).getDay() : "-");
        holder.monthName.setText(!OParentUtility.isEmpty(timeCardList.get(position).getDate()) ? OParentDateUtility.getMonthInString(timeCardList.get(position).getDate()) : "-");
        holder.date.setText(!OParentUtility.isEmpty(timeCardList.get(position).getDate()) ? OParentDateUtility.getDateInString(timeCardList.get(position).getDate()) : "-");
        // Type 20 rows show the absence section; all other rows show the normal section.
        if (timeCardList.get(position).getTypeId() == 20) {
            holder.absenceLayout.setVisibility(View.VISIBLE);
            holder.otherLayout.setVisibility(View.GONE);
            // For absence rows the reason text is taken from getTimeOut.
            holder.reasonText.setText(timeCardList.get(position).getTimeOut());
            // Notes show only when present and non-empty; otherwise the notes row is hidden, which
            // also resets recycled holders.
            if (null != timeCardList.get(position).getNotes() && !timeCardList.get(position).getNotes().isEmpty()) {
                holder.notesLayout.setVisibility(View.VISIBLE);
                holder.notesText.setText((timeCardList.get(position).getNotes()));
            } else {
                holder.notesLayout.setVisibility(View.GONE);
            }
            // The additional-entry block is always hidden on absence rows.
            holder.absenceAddtionalEntryLayout.setVisibility(View.GONE);
        } else {
            // Normal rows leave reasonText and notesText unchanged, because their section is
            // hidden.
            holder.absenceLayout.setVisibility(View.GONE);
            holder.otherLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return timeCardList.size();
    }

    /**
     * Fields are package-visible so that the binding class can assign them and clear them again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reason_text)
        CommonTextMedium reasonText;
        @BindView(R.id.notes_text)
        CommonTextMedium notesText;
        @BindView(R.id.day_view)
        CommonTextMedium dayTextView;
        @BindView(R.id.monthName)
        CommonTextMedium monthName;
        @BindView(R.id.date)
        CommonTextMedium date;
        @BindView(R.id.other_layout)
        LinearLayoutCompat otherLayout;
        @BindView(R.id.notes_layout)
        LinearLayoutCompat notesLayout;
        @BindView(R.id.absence_layout)
        LinearLayoutCompat absenceLayout;
        @BindView(R.id.absence_addtional_entry_layout)
        LinearLayoutCompat absenceAddtionalEntryLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
