/*
 * Renders one group's fields as rows, each with a name and an on/off switch. Each switch flip is
 * reported on the default EventBus as an UpdatePreferenceSwitchEvent. The event carries the field,
 * the parent row index, the row index and the new value as "True" or "False". The initial switch
 * state comes from matching the field's value against its lookup keys.
 * PreferenceNotificationAdapter creates one instance for each bound group.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.UpdatePreferenceSwitchEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class PreferenceNotificationSubAdapter extends RecyclerView.Adapter<PreferenceNotificationSubAdapter.PreferenceSubViewHolder> {

    private final Context context;
    private int parentPosition;
    private final ArrayList<FieldDetailsVO> fieldDetails;

    public PreferenceNotificationSubAdapter(Context ctx, ArrayList<FieldDetailsVO> fieldDetails, int parentPosition) {
        context = ctx;
        this.fieldDetails = fieldDetails;
        this.parentPosition = parentPosition;
    }

    /**
     * Appends the given fields to the existing list rather than replacing it, and updates
     * parentPosition. The list field is final, so the same list instance is kept.
     */
    public void UpdatePreferenceNotificationSubAdapter(ArrayList<FieldDetailsVO> fieldDetails, int parentPosition) {
        this.fieldDetails.addAll(fieldDetails);
        this.parentPosition = parentPosition;
    }

    @NonNull
    @Override
    public PreferenceSubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.preference_view, parent, false);
        return new PreferenceSubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PreferenceSubViewHolder holder, int position) {
        holder.preferenceName.setText(fieldDetails.get(position).getFieldName());
        // The listener is detached first, so the state changes below run with no listener attached
        // and cannot post an event for whatever row this recycled holder showed before.
        holder.preferenceSwitch.setOnCheckedChangeListener(null);
        // The switch starts off, so a field whose value matches no lookup key shows as unchecked.
        holder.preferenceSwitch.setChecked(false);
        // Example: with lookup keys "True" and "False", the value "True" matches the first key and
        // checks the switch, while the value "False" matches the second key and leaves it
        // unchecked. If several keys match, the last one wins.
        for (LookUpVO lookUpVO : fieldDetails.get(position).getLookUp()) {
            if (lookUpVO.getKey().equals(fieldDetails.get(position).getFieldValue())) {
                holder.preferenceSwitch.setChecked(lookUpVO.getKey().equals("True"));
            }
        }
        holder.preferenceSwitch.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchView switchView, boolean isChecked) {
                // Maps the boolean back to the same "True"/"False" strings that are used when
                // reading the stored value.
                String currentSwitch = "False";
                if (isChecked) {
                    currentSwitch = "True";
                }
                EventBus.getDefault().post(
                        new UpdatePreferenceSwitchEvent(fieldDetails.get(position), parentPosition, position, currentSwitch));
            }
        });
    }


    @Override
    public int getItemCount() {
        return fieldDetails.size();
    }

    public class PreferenceSubViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.preference_switch)
        SwitchView preferenceSwitch;
        @BindView(R.id.preference_name)
        CommonTextMedium preferenceName;

        public PreferenceSubViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
