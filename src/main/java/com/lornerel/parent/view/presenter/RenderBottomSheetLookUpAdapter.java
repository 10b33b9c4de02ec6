/*
 * Lists LookUpVO entries in a bottom sheet, one text row per entry showing its key. A tap posts a
 * BottomSheetLookUpSelectEvent to the default EventBus. The event carries the whole entry, its key
 * and value, the dialog the list sits in, and the isFromFrequencyDropdown flag given at
 * construction. The subscriber, not this adapter, handles the dialog after a pick, and nothing
 * here dismisses it.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.BottomSheetLookUpSelectEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RenderBottomSheetLookUpAdapter extends RecyclerView.Adapter<RenderBottomSheetLookUpAdapter.BottomSheetViewHolder>{
    private final ArrayList<LookUpVO> fieldDetailsVOS;
    private final Context context;
    /**
     * Held only to be handed on with each selection event.
     */
    private final BottomSheetDialog bottomSheetDialog;
    /**
     * Fixed for the adapter's lifetime and copied unchanged into every event this adapter posts.
     */
    private final boolean isFromFrequencyDropdown;

    public RenderBottomSheetLookUpAdapter(Context context, ArrayList<LookUpVO> fieldDetailsVOS, BottomSheetDialog bottomSheetDialog, boolean isFromFrequencyDropdown) {
        this.context = context;
        this.fieldDetailsVOS = fieldDetailsVOS;
        this.bottomSheetDialog = bottomSheetDialog;
        this.isFromFrequencyDropdown = isFromFrequencyDropdown;
    }

    @Override
    public RenderBottomSheetLookUpAdapter.BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bottom_sheet_view, parent, false);
        return new RenderBottomSheetLookUpAdapter.BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BottomSheetViewHolder holder, int position) {
        // The key is set without an empty check, unlike the gallery sheet. The value is never
        // shown and travels only in the event.
        holder.bottomSheetData.setText(fieldDetailsVOS.get(position).getKey());
        holder.bottomSheetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new BottomSheetLookUpSelectEvent( fieldDetailsVOS.get(position),
                                bottomSheetDialog, fieldDetailsVOS.get(position).getKey(),
                        fieldDetailsVOS.get(position).getValue(), isFromFrequencyDropdown));
            }
        });
    }

    @Override
    public int getItemCount() {
        return fieldDetailsVOS.size();
    }
    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sheet_data)
        CommonTextMedium bottomSheetData;

        public BottomSheetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
