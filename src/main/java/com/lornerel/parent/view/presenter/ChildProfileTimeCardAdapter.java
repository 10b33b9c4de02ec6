/*
 * Binds a list of ChildTimeCardVo entries to cards that show the day, month and date, then one of
 * two bodies chosen by the entry's type id. Type 10 shows in and out times, the people who signed
 * in and out, total hours and an expandable nested list of additional entries. Type 20 shows
 * absence texts, notes and a nested list of those additional entries whose own type id is 10. Each
 * nested list gets a fresh LinearLayoutManager and adapter on every bind. Each entry stores its
 * own expand state, so a row that is bound again shows the state the user left it in.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import java.util.stream.Collectors;

public class ChildProfileTimeCardAdapter extends RecyclerView.Adapter<ChildProfileTimeCardAdapter.ViewHolder> {
    /**
     * One entry per card. Besides being read, entries are written to, since the expand flag of
     * each type-10 row is kept in its entry.
     */
    private ArrayList<ChildTimeCardVo> timeCardList;
    /**
     * Rebuilt on every type-20 bind, so it only ever holds the additional entries of the absence
     * row bound last.
     */
    private ArrayList<ChildTimeCardVo>absenceAdditionalList;
    private final Context context;

    /**
     * Overwritten on each bind that creates a nested adapter. Every nested RecyclerView keeps its
     * own adapter, so this field only points at the newest one.
     */
    private AddtionalTimeCardEntryAdapter addtionalTimeCardEntryAdapter;
    private ChildProfileAbsenceTimeCardAdapter childProfileAbsenceTimeCardAdapter;
    boolean isExpand;

    public ChildProfileTimeCardAdapter(Context context, ArrayList<ChildTimeCardVo> timeCardList){
        this.context = context;
        this.timeCardList = timeCardList;
    }

    /**
     * Every row uses the same layout whatever the view type; the type-10 and type-20 bodies are
     * switched by visibility in onBindViewHolder.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_timecard_view_activity,
                parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder,final int position) {
        // A "-" stands in when the field is empty. The month name and the day number are both
        // derived from the single getDate value through OParentDateUtility.
        holder.dayTextView.setText( !OParentUtility.isEmpty(timeCardList.get(position).getDay())
                ? timeCardList.get(position).getDay() : "-");
        holder.monthName.setText( !OParentUtility.isEmpty(timeCardList.get(position).getDate())
              ? OParentDateUtility.getMonthInString(timeCardList.get(position).getDate()) : "-");
        holder.date.setText( !OParentUtility.isEmpty(timeCardList.get(position).getDate())
                ? OParentDateUtility.getDateInString(timeCardList.get(position).getDate()) : "-");
        // The three branches set visibility on the shared layouts each time, since a recycled
        // holder may still show the body of a row of the other type.
        if(timeCardList.get(position).getTypeId() == 10){
            holder.otherLayout.setVisibility(View.VISIBLE);
            holder.absenceLayout.setVisibility(View.GONE);
            holder.absenceAddtionalEntryLayout.setVisibility(View.GONE);
            holder.childInTime.setText(!OParentUtility.isEmpty(timeCardList.get(position).getTimeIn())
                 ? timeCardList.get(position).getTimeIn() : "-");
           holder.childOutTime.setText(!OParentUtility.isEmpty(timeCardList.get(position).getTimeOut())
                    ? timeCardList.get(position).getTimeOut() : "-");
           holder.signInByAuthName.setText( !OParentUtility.isEmpty(timeCardList.get(position).getInAuthorizedPerson())
                    ? timeCardList.get(position).getInAuthorizedPerson(): "-");
           holder.signOutByAuthName.setText(!OParentUtility.isEmpty(timeCardList.get(position).getOutAuthorizedPerson())
                    ? timeCardList.get(position).getOutAuthorizedPerson(): "-");
            // In every type-10 row, hoursLayout ends up visible. The entry was already read from
            // timeCardList, so the list is non-null and non-empty at this point.
            if((timeCardList.get(position).getTotalHrsPerDay() == null || timeCardList.get(position).getTotalHrsPerDay().isEmpty())) {
                if(timeCardList!= null && timeCardList.size()>0 ) {
                    holder.hoursLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.hoursLayout.setVisibility(View.GONE);
                }
            } else {
                holder.hoursLayout.setVisibility(View.VISIBLE);
            }
            // INVISIBLE rather than GONE keeps the space of the total in place when it is missing.
            // A total of "7.5" is shown as "7.5 Hrs".
            if(timeCardList.get(position).getTotalHrsPerDay() != null && !timeCardList.get(position).getTotalHrsPerDay().isEmpty()) {
                holder.totalHoursLayout.setVisibility(View.VISIBLE);
                holder.totalChildInOutHours.setText(String.format("%s Hrs", timeCardList.get(position).getTotalHrsPerDay()));
            } else {
                holder.totalHoursLayout.setVisibility(View.INVISIBLE);
            }
           // A new vertical layout manager is attached on each bind. setHasFixedSize tells the
           // nested list that its own size does not change when its contents change.
           LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
           holder.addtionalEntryRecyclerView.setLayoutManager(layoutManager);
           holder.addtionalEntryRecyclerView.setHasFixedSize(true);

           // The nested adapter is only replaced when the entry has additional entries. Without
           // them, a recycled RecyclerView keeps its previous adapter, hidden behind the GONE
           // layout.
           if(timeCardList.get(position).getAdditionalEntries() != null && timeCardList.get(position).getAdditionalEntries().size()>0) {
               holder.addtionalEntryLayoutView.setVisibility(View.VISIBLE);
               addtionalTimeCardEntryAdapter = new AddtionalTimeCardEntryAdapter(context,
                       timeCardList.get(position).getAdditionalEntries());
               holder.addtionalEntryRecyclerView.setAdapter(addtionalTimeCardEntryAdapter);
           } else {
               holder.addtionalEntryLayoutView.setVisibility(View.GONE);
           }
           // This block overrides the visibility set just above: with entries present, the list is
           // shown only if the entry's expand flag is true. A new entry therefore starts collapsed
           // unless its flag is already set.
           if(timeCardList.get(position).getAdditionalEntries() != null && timeCardList.get(position).getAdditionalEntries().size()>0) {
               holder.addtionalEntryIcon.setVisibility(View.VISIBLE);
               if(timeCardList.get(position).isExpandView()){
                   timeCardList.get(position).setExpandView(true);
                   // Both states use the same tint, and only the background drawable tells
                   // collapse from expand.
                   holder.expandIcon.setBackground(context.getResources().getDrawable(R.mipmap.ic_collapse));
                   holder.expandIcon.setColorFilter(context.getResources().getColor(R.color.lornerel_base_clr));
                   holder.addtionalEntryLayoutView.setVisibility(View.VISIBLE);
               } else {
                   holder.expandIcon.setBackground(context.getResources().getDrawable(R.mipmap.ic_expand));
                   holder.expandIcon.setColorFilter(context.getResources().getColor(R.color.lornerel_base_clr));
                   holder.addtionalEntryLayoutView.setVisibility(View.GONE);
                   timeCardList.get(position).setExpandView(false);
               }
           } else {
               holder.addtionalEntryIcon.setVisibility(View.GONE);
               holder.addtionalEntryLayoutView.setVisibility(View.GONE);
           }
           // The listener is installed even when the icon is hidden. A tap flips the flag stored
           // in the entry and updates this holder's views directly, without notifying the adapter,
           // so later rebinds read the same flag back.
           holder.addtionalEntryIcon.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {

                   if (!timeCardList.get(position).isExpandView()) {
                       timeCardList.get(position).setExpandView(true);
                       holder.expandIcon.setColorFilter(context.getResources().getColor(R.color.lornerel_base_clr));
                       holder.expandIcon.setBackground(context.getResources().getDrawable(R.mipmap.ic_collapse));
                       holder.addtionalEntryLayoutView.setVisibility(View.VISIBLE);
                   } else {
                       holder.expandIcon.setColorFilter(context.getResources().getColor(R.color.lornerel_base_clr));
                       holder.expandIcon.setBackground(context.getResources().getDrawable(R.mipmap.ic_expand));
                       holder.addtionalEntryLayoutView.setVisibility(View.GONE);
                       timeCardList.get(position).setExpandView(false);
                   }
               }
           });

        } else if(timeCardList.get(position).getTypeId() == 20){
            holder.absenceLayout.setVisibility(View.VISIBLE);
            holder.otherLayout.setVisibility(View.GONE);
            holder.notesLayout.setVisibility(View.VISIBLE);
            // For absence rows, getTimeOut holds the reason and getTimeIn the absence text, and
            // both are shown without the "-" fallback used elsewhere.
            holder.reasonText.setText(timeCardList.get(position).getTimeOut());
            holder.absenceText.setText(timeCardList.get(position).getTimeIn());
            if (timeCardList.get(position).getNotes() != null && !timeCardList.get(position).getNotes().isEmpty()) {
                // Runs of two or more line breaks collapse into one, so "a\n\n\nb" becomes "a\nb"
                // while a single break is kept.
                String cleanedNotes = timeCardList.get(position).getNotes().replaceAll("\n\n+", "\n");
                holder.notesText.setText(cleanedNotes);
            } else {
                holder.notesText.setText("-");
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            holder.absenceAdditionalTimeEntryRecyclerview.setLayoutManager(layoutManager);
            holder.absenceAdditionalTimeEntryRecyclerview.setHasFixedSize(true);

            // Reset before the check, so an absence row without additional entries ends up with an
            // empty list and not the previous row's entries.
            absenceAdditionalList = new ArrayList<>();

            if (timeCardList.get(position).getAdditionalEntries() != null && timeCardList.get(position).getAdditionalEntries().size() > 0) {
                absenceAdditionalList = new ArrayList<>();
                // Keeps only the additional entries whose type id is 10. If none match, the list
                // is empty and the section below is hidden.
                absenceAdditionalList = timeCardList.get(position).getAdditionalEntries().stream()
                        .filter(obj -> obj.getTypeId() == 10)
                        .collect(Collectors.toCollection(ArrayList::new));
            }

            if (absenceAdditionalList != null && absenceAdditionalList.size() > 0) {
                holder.absenceAddtionalEntryLayout.setVisibility(View.VISIBLE);
                childProfileAbsenceTimeCardAdapter = new ChildProfileAbsenceTimeCardAdapter(context, absenceAdditionalList);
                holder.absenceAdditionalTimeEntryRecyclerview.setAdapter(childProfileAbsenceTimeCardAdapter);
            } else {
                holder.absenceAddtionalEntryLayout.setVisibility(View.GONE);
            }

        } else {
            // Any other type id shows only the date header; both bodies and the absence entry list
            // are hidden.
            holder.otherLayout.setVisibility(View.GONE);
            holder.absenceLayout.setVisibility(View.GONE);
            holder.absenceAddtionalEntryLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list given to the constructor or the update method is
        // null.
        return timeCardList.size();
    }

    /**
     * Only the reference changes. The caller has to notify the adapter before rows on screen show
     * the new entries.
     */
    public void updateChildTimeCardList(ArrayList<ChildTimeCardVo> timeCardList) {
        this.timeCardList = timeCardList;
    }

    /**
     * One holder serves both bodies: it binds the type-10 views and the type-20 views together,
     * and onBindViewHolder picks which are visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.in_time)
        CommonTextMedium childInTime;

        @BindView(R.id.out_time)
        CommonTextMedium childOutTime;

        @BindView(R.id.hours_layout)
        LinearLayoutCompat hoursLayout;

        @BindView(R.id.total_hours_layout)
        LinearLayoutCompat totalHoursLayout;

        @BindView(R.id.in_auth_person)
        CommonTextMedium signInByAuthName;

        @BindView(R.id.out_auth_person)
        CommonTextMedium signOutByAuthName;

        @BindView(R.id.total_hours)
        CommonTextMedium totalChildInOutHours;

        @BindView(R.id.time_card_view)
        CardView timeCardView;

        @BindView(R.id.day_view)
        CommonTextMedium dayTextView;

        @BindView(R.id.monthName)
        CommonTextMedium monthName;

        @BindView(R.id.date)
        CommonTextMedium date;

        @BindView(R.id.addtional_timeentry_recyclerview)
        RecyclerView addtionalEntryRecyclerView;

        @BindView(R.id.addtional_entry_icon)
        LinearLayoutCompat addtionalEntryIcon;

        @BindView(R.id.addtional_entry_layout)
        LinearLayoutCompat addtionalEntryLayoutView;

        @BindView(R.id.imageIcon)
        ImageView expandIcon;

        @BindView(R.id.other_layout)
        LinearLayoutCompat otherLayout;

        @BindView(R.id.absence_layout)
        LinearLayoutCompat absenceLayout;

        @BindView(R.id.reason_text)
        CommonTextMedium reasonText;

        @BindView(R.id.notes_text)
        CommonTextMedium notesText;

        @BindView(R.id.absence_text)
        CommonTextMedium absenceText;

        @BindView(R.id.notes_layout)
        LinearLayoutCompat notesLayout;

        @BindView(R.id.absence_addtional_entry_layout)
        LinearLayoutCompat absenceAddtionalEntryLayout;

        @BindView(R.id.absence_additional_timeentry_recyclerview)
        RecyclerView absenceAdditionalTimeEntryRecyclerview;


        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the matching _ViewBinding class and fills all the @BindView fields
            // from itemView; a missing id makes this constructor throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
