/*
 * Shows one row per entry of a field list, with the field name as the header and the field value
 * as the description. Rows come from the child_profile_center_info_view layout, whose text views
 * are bound through ButterKnife in the holder's constructor.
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
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class ChildProfileMenuCenterInfoAdapter extends RecyclerView.Adapter<ChildProfileMenuCenterInfoAdapter.ChildProfileMenuViewHolder>  {
    private final Context context;
    private final ArrayList<FamilyDetailsVO> centerInfo;
    private final  int menuId;
    /**
     * The list is stored by reference, not copied. It alone decides the row count and the text of
     * each row.
     */
    private final ArrayList<FieldDetailsVO> fieldDetailsVOArrayList;

    public ChildProfileMenuCenterInfoAdapter(Context context, ArrayList<FamilyDetailsVO> centerInfo, int menuGroupId, ArrayList<FieldDetailsVO> fieldDetailsVOArrayList) {
        this.context = context;
        this.centerInfo = centerInfo;
        this.menuId = menuGroupId;
        this.fieldDetailsVOArrayList = fieldDetailsVOArrayList;
    }


    @NonNull
    @Override
    public ChildProfileMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_profile_center_info_view, parent, false);
        return new ChildProfileMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildProfileMenuViewHolder holder, int position) {
        // Both text views are bound optionally, so the layout must contain both ids. Otherwise
        // they stay null and these calls throw NullPointerException.
        holder.centerHeaderView.setText(fieldDetailsVOArrayList.get(position).getFieldName());
        holder.centerDescriptionView.setText(fieldDetailsVOArrayList.get(position).getFieldValue());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so neither onCreateViewHolder nor onBindViewHolder is
        // called.
        return fieldDetailsVOArrayList.size();
    }

    /**
     * Each row's two text views are assigned by ButterKnife.bind when the holder is created.
     */
    public class ChildProfileMenuViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.center_header_view)
        CommonTextMedium centerHeaderView;

        @BindView(R.id.center_description_view)
        CommonTextMedium centerDescriptionView;

        public ChildProfileMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
