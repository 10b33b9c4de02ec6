/*
 * Shows one row per family detail group, with the group name as a header and, below it, a
 * two-column grid of that group's fields supplied by a nested sub adapter. The list given to the
 * constructor or the update method is the data for every bind and for getItemCount. The update
 * method only swaps the list and does not notify RecyclerView, so rows already on screen keep
 * their old content until the adapter is notified. Each bind also scans every group for visible
 * fields and, when there are none, posts an event on the default EventBus instead of attaching a
 * grid.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.AdditionalFieldDetailListEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FamilyAdditionalInfoAdapter extends RecyclerView.Adapter<FamilyAdditionalInfoAdapter.AdditionalInfoViewHolder> {

    private final Context context;
    private ArrayList<FamilyDetailsVO> familyDetailsVOS;
    /**
     * Holds only the sub adapter built by the most recent bind; each bound row keeps its own
     * instance through the adapter set on its grid.
     */
    private FamilyAdditionalInfoSubAdapter familyAdditionalInfoSubAdapter;
    /**
     * Reassigned every time a row is inflated. onBindViewHolder reassigns it to the bound
     * holder's grid before configuring it.
     */
    RecyclerView familyInfoAdditionalInfoRecyclerView;

    public FamilyAdditionalInfoAdapter(Context context, ArrayList<FamilyDetailsVO> familyDetailsVOS) {
        this.context = context;
        this.familyDetailsVOS= familyDetailsVOS;
    }

    public void updateFamilyAdditionalInfoAdapter(ArrayList<FamilyDetailsVO> familyDetailsVOS) {

        this.familyDetailsVOS= familyDetailsVOS;
    }

    @Override
    public AdditionalInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  familyAdditionalInfoView =LayoutInflater.from(parent.getContext())
                .inflate(R.layout.additional_info_adapter_view, parent, false);
        familyInfoAdditionalInfoRecyclerView = familyAdditionalInfoView.findViewById(R.id.family_additional_info_recycler_view);
        return new AdditionalInfoViewHolder(familyAdditionalInfoView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdditionalInfoViewHolder holder, int position) {

        // A group with an empty name hides its header with GONE, so the header takes no space. The
        // else branch also matters for a recycled holder that showed a header for an earlier
        // group.
        if(!OParentUtility.isEmpty(familyDetailsVOS.get(position).getGroupName())){
            holder.additionalInfoHeader.setVisibility(View.VISIBLE);
            holder.additionalInfoHeader.setText(familyDetailsVOS.get(position).getGroupName());
        }else{
            holder.additionalInfoHeader.setVisibility(View.GONE);
        }

        // Collect the visible fields of all groups to decide whether anything is shown
        ArrayList<FieldDetailsVO> fieldDetailsVOList = new ArrayList<>();
        // The scan covers every group, not only this row's group, so all rows get the same
        // outcome. For example, with group A having no visible field and group B having one, the
        // list holds one entry and row A still gets a grid.
        if(familyDetailsVOS!=null && familyDetailsVOS.size()>0) {
            for(FamilyDetailsVO vo : familyDetailsVOS){
                for(FieldDetailsVO fieldDetailsVO : vo.getFieldDetails() ){
                    if(fieldDetailsVO.isVisible()){
                        fieldDetailsVOList.add(fieldDetailsVO);
                    }
                }
            }
        }
        if(fieldDetailsVOList.size()>0) {
            familyInfoAdditionalInfoRecyclerView = holder.itemView.findViewById(R.id.family_additional_info_recycler_view);
            // Two columns per line; setHasFixedSize tells RecyclerView that the grid's own size
            // does not change with its adapter contents.
            familyInfoAdditionalInfoRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            familyInfoAdditionalInfoRecyclerView.setHasFixedSize(true);
            // The sub adapter gets this row's full field list, including fields whose isVisible is
            // false; the visibility scan above only decides whether a grid is built at all.
            familyAdditionalInfoSubAdapter = new FamilyAdditionalInfoSubAdapter(context, familyDetailsVOS.get(position).getFieldDetails());
            familyInfoAdditionalInfoRecyclerView.setAdapter(familyAdditionalInfoSubAdapter);
        }else{
            // When no group has a visible field, no grid adapter is set for this row. The event is
            // posted once for each row bound, so listeners can receive it several times.
            EventBus.getDefault().post(new AdditionalFieldDetailListEvent());
        }

    }

    @Override
    public int getItemCount() {
        return familyDetailsVOS.size();
    }

    /**
     * Holder for one group row; ButterKnife.bind in the constructor fills additionalInfoHeader, so
     * the field is set before onBindViewHolder reads it.
     */
    public class AdditionalInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.additional_info_header)
        CommonTextMedium additionalInfoHeader;

        public AdditionalInfoViewHolder(@NonNull View mView) {
            super(mView);
            ButterKnife.bind(this, mView);
        }

    }
}
