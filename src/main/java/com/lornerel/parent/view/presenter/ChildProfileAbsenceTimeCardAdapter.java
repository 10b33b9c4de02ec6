/*
 * Shows one day's time card for a child from a list of ChildTimeCardVo entries. The first entry
 * supplies the day, the date, the in and out times and the authorized persons, and the last entry
 * supplies the total hours. Entries after the first go into a nested list behind an expand toggle.
 * getItemCount returns 1, so there is one card and its position is 0. The expanded state is kept
 * on the entry itself through isExpandView, so it survives a rebind as long as the caller keeps
 * the same list, which the adapter holds by reference.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.ChildTimeCardVo;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class ChildProfileAbsenceTimeCardAdapter extends RecyclerView.Adapter<ChildProfileAbsenceTimeCardAdapter.ViewHolder> {
    /**
     * Entries for one day, in order, with index 0 as the main sign-in and sign-out. The list must
     * hold at least one entry, because binding reads get(0) and get(size - 1).
     */
    private final ArrayList<ChildTimeCardVo> additionalEntries;
    /**
     * Replaced on each bind that has more than one entry; it holds the entries from index 1 on.
     */
    AddtionalTimeCardEntryAdapter addtionalTimeCardEntryAdapter;
    private final Context context;

    public ChildProfileAbsenceTimeCardAdapter(Context context, ArrayList<ChildTimeCardVo> additionalEntries) {
        this.context = context;
        this.additionalEntries = additionalEntries;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_absence_time_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Each text field falls back to "-" when OParentUtility.isEmpty reports the value as
        // empty.
        holder.dayTextView.setText(!OParentUtility.isEmpty(additionalEntries.get(0).getDay()) ? additionalEntries.get(0).getDay() : "-");

        // The month and date texts both come from the same getDate string, converted by
        // OParentDateUtility.
        holder.monthName.setText(!OParentUtility.isEmpty(additionalEntries.get(0).getDate()) ? OParentDateUtility.getMonthInString(additionalEntries.get(0).getDate()) : "-");

        holder.date.setText(!OParentUtility.isEmpty(additionalEntries.get(0).getDate()) ? OParentDateUtility.getDateInString(additionalEntries.get(0).getDate()) : "-");

        holder.childInTime.setText(!OParentUtility.isEmpty(additionalEntries.get(0).getTimeIn()) ? additionalEntries.get(0).getTimeIn() : "-");

        holder.childOutTime.setText(!OParentUtility.isEmpty(additionalEntries.get(0).getTimeOut()) ? additionalEntries.get(0).getTimeOut() : "-");

        holder.signInByAuthName.setText(!OParentUtility.isEmpty(additionalEntries.get(0).getInAuthorizedPerson()) ? additionalEntries.get(0).getInAuthorizedPerson() : "-");

        holder.signOutByAuthName.setText(!OParentUtility.isEmpty(additionalEntries.get(0).getOutAuthorizedPerson()) ? additionalEntries.get(0).getOutAuthorizedPerson() : "-");
        // The hours row shows if the last entry has a non-empty total, or if there are two or more
        // entries even without a total. For example, a single entry with a null total sets it to
        // GONE, which also removes its space.
        if (additionalEntries.get(additionalEntries.size() - 1).getTotalHrsPerDay() != null && !additionalEntries.get(additionalEntries.size() - 1).getTotalHrsPerDay().isEmpty()) {
            holder.hoursLayout.setVisibility(View.VISIBLE);
        } else if (additionalEntries != null && additionalEntries.size() > 1) {
            holder.hoursLayout.setVisibility(View.VISIBLE);
        } else {
            holder.hoursLayout.setVisibility(View.GONE);
        }
        // The total uses INVISIBLE rather than GONE, so it keeps its space inside the hours row.
        // For example, a total of "7.5" is shown as "7.5 Hrs".
        if (additionalEntries.get(additionalEntries.size() - 1).getTotalHrsPerDay() != null && !additionalEntries.get(additionalEntries.size() - 1).getTotalHrsPerDay().isEmpty()) {
            holder.totalHoursLayout.setVisibility(View.VISIBLE);
            holder.totalChildInOutHours.setText(String.format("%s Hrs", additionalEntries.get(additionalEntries.size() - 1).getTotalHrsPerDay()));
        } else {
            holder.totalHoursLayout.setVisibility(View.INVISIBLE);
        }


        // A fresh vertical layout manager is set on every bind, because a recycled holder may
        // already carry one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.addtionalEntryRecyclerView.setLayoutManager(linearLayoutManager);
        holder.addtionalEntryRecyclerView.setHasFixedSize(true);

        // The toggle appears only with more than one entry. Its starting icon and panel state come
        // from the isExpandView flag of the entry at position, which is always 0 here.
        if (additionalEntries != null && additionalEntries.size() > 1) {
            holder.addtionalEntryIcon.setVisibility(View.VISIBLE);
            if (additionalEntries.get(position).isExpandView()) {
                holder.expandIcon.setBackground(context.getResources().getDrawable(R.mipmap.ic_collapse));
                holder.addtionalEntryLayoutView.setVisibility(View.VISIBLE);
            } else {
                holder.expandIcon.setBackground(context.getResources().getDrawable(R.mipmap.ic_expand));
                holder.addtionalEntryLayoutView.setVisibility(View.GONE);
            }
        } else {
            holder.addtionalEntryIcon.setVisibility(View.GONE);
            holder.addtionalEntryLayoutView.setVisibility(View.GONE);
        }

        if (additionalEntries != null && additionalEntries.size() > 1) {
            // The sub-list is copied into a new ArrayList, so the nested adapter holds its own
            // list of entries 1 to n. For example, three entries give a nested list of two.
            addtionalTimeCardEntryAdapter = new AddtionalTimeCardEntryAdapter(context, new ArrayList<>(additionalEntries.subList(1, additionalEntries.size())));
            holder.addtionalEntryRecyclerView.setAdapter(addtionalTimeCardEntryAdapter);

        }

        // The listener flips the entry's flag and updates the icon and panel directly, without
        // notifying the adapter. Both branches apply the same colour filter; only the drawable and
        // the panel's visibility differ. position is the value captured at bind time.
        holder.addtionalEntryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!additionalEntries.get(position).isExpandView()) {
                    additionalEntries.get(position).setExpandView(true);
                    holder.expandIcon.setColorFilter(context.getResources().getColor(R.color.lornerel_base_clr));
                    holder.expandIcon.setBackground(context.getResources().getDrawable(R.mipmap.ic_collapse));
                    holder.addtionalEntryLayoutView.setVisibility(View.VISIBLE);
                } else {
                    holder.expandIcon.setColorFilter(context.getResources().getColor(R.color.lornerel_base_clr));
                    holder.expandIcon.setBackground(context.getResources().getDrawable(R.mipmap.ic_expand));
                    holder.addtionalEntryLayoutView.setVisibility(View.GONE);
                    additionalEntries.get(position).setExpandView(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The card count is fixed at one, whatever the size of the list.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.in_time)
        CommonTextMedium childInTime;
        @BindView(R.id.out_time)
        CommonTextMedium childOutTime;
        @BindView(R.id.in_auth_person)
        CommonTextMedium signInByAuthName;
        @BindView(R.id.out_auth_person)
        CommonTextMedium signOutByAuthName;
        @BindView(R.id.total_hours)
        CommonTextMedium totalChildInOutHours;
        @BindView(R.id.day_view)
        CommonTextMedium dayTextView;
        @BindView(R.id.monthName)
        CommonTextMedium monthName;
        @BindView(R.id.date)
        CommonTextMedium date;
        @BindView(R.id.addtional_timeentry_recyclerview)
        RecyclerView addtionalEntryRecyclerView;
        @BindView(R.id.addtional_entry_layout)
        LinearLayoutCompat addtionalEntryLayoutView;
        @BindView(R.id.addtional_entry_icon)
        LinearLayoutCompat addtionalEntryIcon;
        @BindView(R.id.imageIcon)
        ImageView expandIcon;
        @BindView(R.id.time_card_view)
        CardView timeCardView;
        @BindView(R.id.hours_layout)
        LinearLayoutCompat hoursLayout;
        @BindView(R.id.total_hours_layout)
        LinearLayoutCompat totalHoursLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
