/*
 * Lists extra time-card entries, one row each with time in, time out and the person named for
 * each. The adapter reads the list it holds on every bind. addAddtionalTimeCardEntryAdapter
 * appends to that list, while sAddtionalTimeCardEntryAdapter swaps in another list and context.
 * Neither notifies the adapter, so the caller must do so for rows to refresh.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.ChildTimeCardVo;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class AddtionalTimeCardEntryAdapter extends RecyclerView.Adapter<AddtionalTimeCardEntryAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list object is held as is, so appends also change the caller's list.
     */
    private ArrayList<ChildTimeCardVo> addtionalTimeCardList;
    private ChildProfileTimeCardAdapter childProfileAttendanceCardAdapter;

    public AddtionalTimeCardEntryAdapter(Context context, ArrayList<ChildTimeCardVo> addtionalTimeCardList) {
        this.context = context;
        this.addtionalTimeCardList = addtionalTimeCardList;
    }

    /**
     * Appends to the current list; duplicates are kept. Call a notify method after this.
     */
    public void addAddtionalTimeCardEntryAdapter(ArrayList<ChildTimeCardVo> addtionalTimeCardList) {
        this.addtionalTimeCardList.addAll(addtionalTimeCardList);
    }

    /**
     * Replaces both the context and the list reference instead of appending. Later appends then go
     * to this new list.
     */
    public void sAddtionalTimeCardEntryAdapter(Context context, ArrayList<ChildTimeCardVo> addtionalTimeCardList) {
        this.context = context;
        this.addtionalTimeCardList = addtionalTimeCardList;
    }

    @Override
    public AddtionalTimeCardEntryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addtional_timecard_list, parent, false);

        return new AddtionalTimeCardEntryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddtionalTimeCardEntryAdapter.ViewHolder holder, int position) {

        // An empty value is shown as an empty string rather than skipped, so a recycled row never
        // keeps the previous entry's time or name.
        holder.addTimeEntry.setText(!OParentUtility.isEmpty(addtionalTimeCardList.get(position).getTimeIn()) ? addtionalTimeCardList.get(position).getTimeIn() : "");
        holder.addChildName.setText(!OParentUtility.isEmpty(addtionalTimeCardList.get(position).getInAuthorizedPerson()) ? addtionalTimeCardList.get(position).getInAuthorizedPerson() : "");
        holder.addTimeOutEntry.setText(!OParentUtility.isEmpty(addtionalTimeCardList.get(position).getTimeOut()) ? addtionalTimeCardList.get(position).getTimeOut() : "");
        holder.addParentName.setText(!OParentUtility.isEmpty(addtionalTimeCardList.get(position).getOutAuthorizedPerson()) ? addtionalTimeCardList.get(position).getOutAuthorizedPerson() : "");

    }

    @Override
    public int getItemCount() {
        // Reads the size of whichever list is held now, so it follows a swap from
        // sAddtionalTimeCardEntryAdapter.
        return addtionalTimeCardList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.other_additional_entry_layout)
        CardView otherAdditionalEntryLayout;
        @BindView(R.id.add_time_entry)
        CommonTextMedium addTimeEntry;
        @BindView(R.id.add_child_name)
        CommonTextMedium addChildName;
        @BindView(R.id.add_timeout_entry)
        CommonTextMedium addTimeOutEntry;
        @BindView(R.id.add_parent_name)
        CommonTextMedium addParentName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
