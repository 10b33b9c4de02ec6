/*
 * A RecyclerView adapter with one row for each FamilyDetailsVO, inflated from
 * child_profile_additional_info_adapter. The row count follows the list's size, so the list must
 * be non-null whenever the RecyclerView asks for it. Each row's holder runs ButterKnife.bind on
 * its view.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FamilyDetailsVO;

import java.util.ArrayList;

public class ChildProfileAdditionalInfoAdapter extends RecyclerView.Adapter<ChildProfileAdditionalInfoAdapter.ChildProfileAddtionalInfoViewHolder> {
    /**
     * Held by reference, so additions made by the caller change getItemCount once the adapter is
     * notified.
     */
    ArrayList<FamilyDetailsVO> additionalInfo;
    private final Context context;

    public ChildProfileAdditionalInfoAdapter(Context context, ArrayList<FamilyDetailsVO> additionalInfo) {
        this.context = context;
        this.additionalInfo = additionalInfo;
    }

    @NonNull
    @Override
    public ChildProfileAddtionalInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false; the RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_profile_additional_info_adapter, parent, false);
        return new ChildProfileAddtionalInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildProfileAddtionalInfoViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return additionalInfo.size();
    }

    public class ChildProfileAddtionalInfoViewHolder extends RecyclerView.ViewHolder {
        public ChildProfileAddtionalInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
