/*
 * Shows a child's restricted persons as a RecyclerView card list, each card with a full name and a
 * description. A tap on an editable row's card posts AddOrEditRestrictedEvent on the default
 * EventBus, carrying the row index, the list and the child contact id. Rows that are not editable
 * have their click listener removed. The list can be replaced through
 * updatehildProfileRestrictedPersonAdapter, and binding and counting then read the new list.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.RestrictedPersonListVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.AddOrEditRestrictedEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChildProfileRestrictedPersonAdapter extends RecyclerView.Adapter<ChildProfileRestrictedPersonAdapter.ChildProfileMenuCommonSubAdapterViewHolder> {

    private final Context context;
    /**
     * Not final because updatehildProfileRestrictedPersonAdapter replaces it.
     */
    ArrayList<RestrictedPersonListVO> restrictedPersonList;

    public ChildProfileRestrictedPersonAdapter(Context context, ArrayList<RestrictedPersonListVO> restrictedPersonList) {
        this.context = context;
        this.restrictedPersonList = restrictedPersonList;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller must trigger a
     * refresh for the rows to change.
     */
    public void updatehildProfileRestrictedPersonAdapter(ArrayList<RestrictedPersonListVO> restrictedPersonList) {
        this.restrictedPersonList = restrictedPersonList;
    }

    @NonNull
    @Override
    public ChildProfileMenuCommonSubAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_profile_restricted_person_adapter, parent, false);
        return new ChildProfileMenuCommonSubAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildProfileMenuCommonSubAdapterViewHolder holder, int position) {
        // A null or empty part becomes "", so name "Sam" with no last name gives "Sam " with a
        // trailing space, and with both parts missing the text is a single space.
        String name = !OParentUtility.isEmpty(restrictedPersonList.get(position).getName()) ? restrictedPersonList.get(position).getName() : "";
        String lastName = !OParentUtility.isEmpty(restrictedPersonList.get(position).getLastName()) ? restrictedPersonList.get(position).getLastName() : "";
        holder._personName.setText(name + " " + lastName);
        holder._personDescription.setText(restrictedPersonList.get(position).getDescription());
        if (restrictedPersonList.get(position).isEditable()) {
            holder.restrictedPersonCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event gets the position captured at bind time and the list the adapter
                    // holds when the tap happens, plus that row's child contact id.
                    EventBus.getDefault().post(new AddOrEditRestrictedEvent(position, restrictedPersonList, restrictedPersonList.get(position).getChildContactId()));
                }
            });
        } else {
            // A recycled holder must not keep the listener of an editable row
            holder.restrictedPersonCardView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // Counts whichever list is currently held, including one set by the update method.
        return restrictedPersonList.size();
    }

    /**
     * Fields stay package-private so the matching _ViewBinding class can assign them.
     */
    public class ChildProfileMenuCommonSubAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.restricted_person_name)
        CommonTextMedium _personName;
        @BindView(R.id.person_description)
        CommonTextLight _personDescription;
        @BindView(R.id.person_list_cardview)
        CardView restrictedPersonCardView;

        public ChildProfileMenuCommonSubAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
