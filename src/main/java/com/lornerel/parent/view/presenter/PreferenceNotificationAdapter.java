/*
 * Shows a list of FamilyDetailsVO groups, with each row holding a header text and its own nested
 * RecyclerView. For each row, onBindViewHolder checks the group. When the group has a name and at
 * least one field, the header shows the name and the group's fields and row index go to a new
 * PreferenceNotificationSubAdapter. Otherwise the header is hidden and the inner list is emptied.
 * updatePreference swaps the context and list in place without calling any notify method, so the
 * caller must trigger the redraw.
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
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class PreferenceNotificationAdapter extends RecyclerView.Adapter<PreferenceNotificationAdapter.PreferenceViewHolder> {

    RecyclerView PreferenceRecyclerView;
    private Context context;
    private int childPosition;
    private boolean isUpdatePreference = false;
    private ArrayList<FamilyDetailsVO> notification;
    private PreferenceNotificationSubAdapter preferenceNotificationSubAdapter;

    public PreferenceNotificationAdapter(Context ctx, ArrayList<FamilyDetailsVO> notifications) {
        context = ctx;
        notification = notifications;
    }

    /**
     * Replaces the context and backing list and records the flag and child position. Rows redraw
     * only after the caller notifies the RecyclerView.
     */
    public void updatePreference(Context ctx, ArrayList<FamilyDetailsVO> notifications, boolean isUpdatePreference, int childPosition) {
        context = ctx;
        notification = notifications;
        this.isUpdatePreference = isUpdatePreference;
        this.childPosition = childPosition;
    }

    @NonNull
    @Override
    public PreferenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.additional_info_adapter_view, parent, false);
        PreferenceRecyclerView = view.findViewById(R.id.family_additional_info_recycler_view);
        return new PreferenceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PreferenceViewHolder holder, int position) {
        // The inner list is looked up from this holder's own item view, so each recycled row
        // configures its own nested RecyclerView.
        RecyclerView PreferenceRecyclerView = holder.itemView.findViewById(R.id.family_additional_info_recycler_view);
        // A new LinearLayoutManager is set on every bind, which gives a vertical list of the
        // group's fields.
        PreferenceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        PreferenceRecyclerView.setHasFixedSize(true);

        // A group counts as shown only if its name is not the empty string and its field list is
        // non-null with at least one entry. A null name passes the first test, because equals on
        // the literal returns false for null. Example: name "", 3 fields → hidden; name set, 0
        // fields → hidden.
        if (!"".equals(notification.get(position).getGroupName()) &&
                notification.get(position).getFieldDetails() != null &&
                notification.get(position).getFieldDetails().size() > 0) {
            holder.additionalInfoHeader.setVisibility(View.VISIBLE);
            holder.additionalInfoHeader.setText(notification.get(position).getGroupName());

            // A fresh sub-adapter is built on every bind and kept in the field, so the field
            // always refers to the last bound row's adapter. The row position is passed so that
            // switch events can name their parent group.
            preferenceNotificationSubAdapter = new PreferenceNotificationSubAdapter(
                    context,
                    notification.get(position).getFieldDetails(),
                    position);
            PreferenceRecyclerView.setAdapter(preferenceNotificationSubAdapter);
        } else {
            // The header is hidden and the nested list is cleared.
            holder.additionalInfoHeader.setVisibility(View.GONE);
            PreferenceRecyclerView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the size of the current list; an empty list shows no rows.
        return notification.size();
    }

    public class PreferenceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.additional_info_header)
        CommonTextMedium additionalInfoHeader;

        public PreferenceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
