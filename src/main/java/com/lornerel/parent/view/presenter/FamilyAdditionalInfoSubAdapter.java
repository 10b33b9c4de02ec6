/*
 * Fills a grid of label and value cells for one group of fields, one cell per FieldDetailsVO in
 * the list given at construction. Each bind sets the cell's name and value text, substituting a
 * dash when either is empty, and toggles the right-hand separator by position. In the two-column
 * grid that the parent adapter sets up, this means only the left cell of each pair draws the
 * separator. The list is kept by reference, so changes the caller makes to it show up on the next
 * bind.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public  class FamilyAdditionalInfoSubAdapter extends RecyclerView.Adapter<FamilyAdditionalInfoSubAdapter.AdditionalInfoSubViewHolder> {

    /**
     * The same list object the caller passed in; getItemCount and every bind read it directly.
     */
    private final ArrayList<FieldDetailsVO> fieldDetails;
    private final Context context;

    public FamilyAdditionalInfoSubAdapter(Context context, ArrayList<FieldDetailsVO> fieldDetails) {
        this.fieldDetails = fieldDetails;
        this.context = context;

    }

    @NonNull
    @Override
    public AdditionalInfoSubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View familyAssociationAdditionalInfoSubView =LayoutInflater.from(parent.getContext())
                .inflate(R.layout.additional_info_sub_view, parent, false);

        return new AdditionalInfoSubViewHolder(familyAssociationAdditionalInfoSubView);
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyAdditionalInfoSubAdapter.AdditionalInfoSubViewHolder holder, int position) {

        // Only the left-column cells show the separator on their right
        if(position%2 ==0) {
            holder.rightAlign.setVisibility(View.VISIBLE);
        }
        else {
            holder.rightAlign.setVisibility(View.GONE);
        }

        // A name that OParentUtility.isEmpty rejects is shown as "-" so the cell never appears
        // blank; the value line below applies the same rule.
        holder.additionalInfoFieldName.setText(!OParentUtility.isEmpty(fieldDetails.get(position).getFieldName()) ? fieldDetails.get(position).getFieldName() : "-" );
        holder.additionalInfoFieldValue.setText((!OParentUtility.isEmpty(fieldDetails.get(position).getFieldValue()) ? fieldDetails.get(position).getFieldValue() : "-"));

    }

    @Override
    public int getItemCount() {
        return fieldDetails.size();
    }

    public class AdditionalInfoSubViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.additional_info_field_name)
        CommonTextMedium additionalInfoFieldName;
        @BindView(R.id.additional_info_field_value)
        CommonTextMedium additionalInfoFieldValue;
        @BindView(R.id.right_line)
        LinearLayoutCompat rightAlign;
        @BindView(R.id.bottom_line)
        LinearLayoutCompat bottomLine;

        public AdditionalInfoSubViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
