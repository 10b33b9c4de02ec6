/*
 * Lists a child's medications, one row per entry, showing each entry's name and period. The
 * adapter draws everything from the list passed to its constructor and keeps that reference, so
 * the row count always matches the list's current size. Rows have no click handling.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ChildMedicationDetailsVO;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class MedAlertDetailsRecyclerViewAdapter extends RecyclerView.Adapter<MedAlertDetailsRecyclerViewAdapter.MedAlertDetailsRecyclerViewHolder> {

    private final Context context;
    /**
     * Changes to this list reach the screen only after the RecyclerView is notified, because the
     * adapter reads it directly on each bind.
     */
    private final ArrayList<ChildMedicationDetailsVO> ChildMedicationDetailsList;

    public MedAlertDetailsRecyclerViewAdapter(Context context, ArrayList<ChildMedicationDetailsVO> ChildMedicationDetailsList) {
        this.context = context;
        this.ChildMedicationDetailsList = ChildMedicationDetailsList;
    }


    @Override
    public MedAlertDetailsRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, which leaves attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.medication_alert_list_adapter, parent, false);
        return new MedAlertDetailsRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MedAlertDetailsRecyclerViewHolder holder, int position) {
        // Both texts come from the same list index. A position outside the list's current size
        // throws, so the list must not shrink without a notify call.
        holder.medicationName.setText(this.ChildMedicationDetailsList.get(position).getName());
        holder.medicationPeriod.setText(this.ChildMedicationDetailsList.get(position).getPeriod());
    }

    @Override
    public int getItemCount() {
        return ChildMedicationDetailsList.size();
    }

    public class MedAlertDetailsRecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.medication_name)
        CommonTextMedium medicationName;

        @BindView(R.id.medication_expiry_date)
        CommonTextMedium medicationPeriod;


        public MedAlertDetailsRecyclerViewHolder(View medAlertDetailsView) {
            super(medAlertDetailsView);
            // Binding here fills both text fields once per holder, so later binds only set the
            // text.
            ButterKnife.bind(this, medAlertDetailsView);
        }
    }
}
