/*
 * Shows a list of FamilyDetailsVO entries as rows, each holding its own nested RecyclerView. When
 * a row is bound, its header is hidden. The nested list then gets a vertical LinearLayoutManager
 * and a fresh ParentComponentViewCreationAdapter fed with that entry's field details. The context
 * passed in is shared by all rows and must be an Activity, because binding casts it.
 */
package com.lornerel.parent.view.presenter;

import android.app.Activity;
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
import com.lornerel.parent.view.activities.EditFamilyAdditionalInfoActivity;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class EditFamilyAdditionalInfoSubAdapter extends RecyclerView.Adapter<EditFamilyAdditionalInfoSubAdapter.EditAdditionInfoViewHolder> {

    /**
     * Held by reference, not copied, so the row count follows the caller's list.
     */
    private final ArrayList<FamilyDetailsVO> familyDetailsVOArrayList;
    Context context;

    EditFamilyAdditionalInfoActivity editFamilyAdditionalInfoActivity;
    ParentComponentViewCreationAdapter parentComponentViewCreationAdapter;
    RecyclerView additionalInfoSubRecyclerView;

    public EditFamilyAdditionalInfoSubAdapter(Context context, ArrayList<FamilyDetailsVO> familyDetailsVO) {
        this.familyDetailsVOArrayList = familyDetailsVO;
        this.context = context;
    }

    @NonNull
    @Override
    public EditAdditionInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.additional_info_adapter_view, parent, false);

        additionalInfoSubRecyclerView = v.findViewById(R.id.family_additional_info_recycler_view);
        return new EditAdditionInfoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull EditAdditionInfoViewHolder holder, int position) {

        // The header is hidden for every row, whatever the entry holds.
        holder.additionalInfoHeader.setVisibility(View.GONE);
        // use the recycler view of the holder being bound, not the last one created
        additionalInfoSubRecyclerView = holder.itemView.findViewById(R.id.family_additional_info_recycler_view);
        additionalInfoSubRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // setHasFixedSize tells the nested list that adapter changes do not alter its own size.
        additionalInfoSubRecyclerView.setHasFixedSize(true);

        // A new nested adapter is built on every bind, so a recycled row shows only the current
        // entry's fields. The cast throws ClassCastException if the context is not an Activity.
        parentComponentViewCreationAdapter = new ParentComponentViewCreationAdapter((Activity) context, familyDetailsVOArrayList.get(position).getFieldDetails(), null,false);
        additionalInfoSubRecyclerView.setAdapter(parentComponentViewCreationAdapter);

    }

    @Override
    public int getItemCount() {
        return familyDetailsVOArrayList.size();
    }

    public class EditAdditionInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.additional_info_header)
        CommonTextMedium additionalInfoHeader;


        /**
         * ButterKnife.bind fills additionalInfoHeader from the row view and fails if the layout
         * lacks that id.
         */
        public EditAdditionInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
