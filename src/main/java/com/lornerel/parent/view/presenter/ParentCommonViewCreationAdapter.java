/*
 * Shows each FamilyDetailsVO group as a row with an optional header and a horizontal,
 * page-snapping list of fields drawn by a ParentCommonViewCreationSubAdapter. For every bound row,
 * onBindViewHolder first copies the group with id 5 out of the whole list. Next it decides whether
 * the row's own group is shown and builds its field list, merging phone fields for groups 1 and 3.
 * It then hands that list to a new sub adapter, along with the full list, the group id, the image
 * URL and the group-5 copy. A group with id 5 never gets a header or field list in its own row.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;

import java.util.ArrayList;

public class ParentCommonViewCreationAdapter extends RecyclerView.Adapter<ParentCommonViewCreationAdapter.ParentViewHolder> {

    private final Context context;
    private final ArrayList<FamilyDetailsVO> familyDetails;
    private final String familyImageURL;
    /**
     * Points to the sub adapter made for the most recently bound row, because each bind replaces
     * it.
     */
    ParentCommonViewCreationSubAdapter parentCommonViewCreationSubAdapter;
    private FamilyDetailsVO familyDetailsVO;

    public ParentCommonViewCreationAdapter(Context context, ArrayList<FamilyDetailsVO> familyDetails, String familyImageURL) {
        this.context = context;
        this.familyDetails = familyDetails;
        this.familyImageURL = familyImageURL;
    }

    public class ParentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dynamic_parent_recycler_view_construction)
        RecyclerView dynamicParentRecyclerViewConstruction;
        @BindView(R.id.dynamic_text_header_view)
        CommonTextHeavy dynamicHeaderView;

        public ParentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ParentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View parentCommonView = LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_common_view_creation_layout, parent, false);
        return new ParentViewHolder(parentCommonView);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentViewHolder holder, int position) {
        // Copies the fields, id and name of the entry with group id 5. If several match, the last
        // one wins. If none matches, the newly constructed object is passed on unchanged.
        FamilyDetailsVO familyDetailsVO=new FamilyDetailsVO();
        for(FamilyDetailsVO detailsVO:familyDetails){
            if (detailsVO.getGroupId() == 5){
                familyDetailsVO.setFieldDetails(detailsVO.getFieldDetails());
                familyDetailsVO.setGroupId(detailsVO.getGroupId());
                familyDetailsVO.setGroupName(detailsVO.getGroupName());
            }
        }
        // The row is filled only if the group is not 5 and at least one of its fields is visible.
        // Otherwise the header is hidden and the row's list is cleared.
        int groupVisible=0;
        for (int fieldPos = 0; fieldPos < familyDetails.get(position).getFieldDetails().size(); fieldPos++) {
            if (familyDetails.get(position).getFieldDetails().get(fieldPos).isVisible() && familyDetails.get(position).getGroupId()!=5) {
                groupVisible=1;
            }
        }
        // For example, a group 3 whose fields are all hidden keeps groupVisible at 0 and goes to
        // the else branch.
        if(groupVisible==1){
            // Group 2 is drawn without a header. Every other visible group shows its name as the
            // header.
            if (familyDetails.get(position).getGroupId() == 2) {
                holder.dynamicHeaderView.setVisibility(View.GONE);
            } else {
                holder.dynamicHeaderView.setVisibility(View.VISIBLE);
                holder.dynamicHeaderView.setText(familyDetails.get(position).getGroupName());
            }
            ArrayList<FieldDetailsVO> familyMember=new ArrayList<>();
            // Groups 1 and 3 get a new list. Each field 7 or 13 becomes one merged phone entry,
            // and fields 6 and 17 are copied. All other fields are left out.
            if (familyDetails.get(position).getGroupId() == 1 || familyDetails.get(position).getGroupId() == 3) {
                // Join the non-empty phone field values into one comma-separated entry
                StringBuilder phoneValue=new StringBuilder();
                for(FieldDetailsVO fieldDetailsVO: familyDetails.get(position).getFieldDetails()){
                    // The phone ids are 7, 8, 9, 10, 13, 14, 15 and 16. Values "111" for field 7
                    // and "222" for field 9 build "111,222,".
                    if((fieldDetailsVO.getFieldId() == 7 || fieldDetailsVO.getFieldId() == 13
                            || fieldDetailsVO.getFieldId() == 9 || fieldDetailsVO.getFieldId() == 15
                            ||fieldDetailsVO.getFieldId() == 8 || fieldDetailsVO.getFieldId() == 14
                            || fieldDetailsVO.getFieldId() == 10 || fieldDetailsVO.getFieldId() == 16) && !OParentUtility.isEmpty(fieldDetailsVO.getFieldValue())){
                            phoneValue.append(fieldDetailsVO.getFieldValue()+",");
                    }
                }
                for(FieldDetailsVO fieldDetailsVO: familyDetails.get(position).getFieldDetails()) {
                    if (fieldDetailsVO.getFieldId() == 7 ||
                            fieldDetailsVO.getFieldId() == 13) {
                        FieldDetailsVO familyDetailsVO1 = new FieldDetailsVO();
                        // The entry's name comes from the group's first field, not the phone
                        // field. That field exists, because groupVisible is 1 only when the group
                        // has at least one field.
                        familyDetailsVO1.setFieldName(familyDetails.get(position).getFieldDetails().get(0).getFieldName());
                        // The pattern strips the trailing commas, so "111,222," becomes "111,222",
                        // and an empty builder stays empty.
                        familyDetailsVO1.setFieldValue(phoneValue.toString().replaceAll("(,)*$", ""));
                        // The merged entry is visible or hidden according to the field 7 or 13 it
                        // replaces.
                        familyDetailsVO1.setVisible(fieldDetailsVO.isVisible());
                        familyMember.add(familyDetailsVO1);
                    }else if(fieldDetailsVO.getFieldId() == 6 || fieldDetailsVO.getFieldId() == 17 ){
                        FieldDetailsVO familyDetailsVO1 = new FieldDetailsVO();
                        familyDetailsVO1.setFieldName(fieldDetailsVO.getFieldName());
                        familyDetailsVO1.setFieldValue(fieldDetailsVO.getFieldValue());
                        familyDetailsVO1.setVisible(fieldDetailsVO.isVisible());
                        familyMember.add(familyDetailsVO1);
                    }
                }
            }else {
                // Other groups pass their own field list object as it is, with no copy and no
                // filtering.
                familyMember=familyDetails.get(position).getFieldDetails();
            }
            parentCommonViewCreationSubAdapter = new ParentCommonViewCreationSubAdapter(context, familyDetails, familyMember, familyDetails.get(position).getGroupId(), familyImageURL,familyDetailsVO);
            // PagerSnapHelper sets itself as the RecyclerView's fling listener, and attaching a
            // second one throws IllegalStateException. This check stops that on a recycled row.
            if (holder.dynamicParentRecyclerViewConstruction.getOnFlingListener() == null) {
                SnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(holder.dynamicParentRecyclerViewConstruction);
            }
            holder.dynamicParentRecyclerViewConstruction.setAdapter(parentCommonViewCreationSubAdapter);
            // A new horizontal, non-reversed LinearLayoutManager is set on every bind.
            holder.dynamicParentRecyclerViewConstruction.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        } else {
            holder.dynamicHeaderView.setVisibility(View.GONE);
            // Clearing the adapter makes a recycled row stop showing fields from the group it
            // showed before.
            holder.dynamicParentRecyclerViewConstruction.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        // There is one row per group, including groups that end up hidden.
        return familyDetails.size();
    }


}
