/*
 * Lists lookup values in a bottom sheet, one text row per value, and reports a tapped value
 * through the default EventBus. The click event carries the tapped index, the sheet dialog, the
 * chosen value and the lookup name given to the constructor, so one adapter class can serve any
 * lookup list.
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
import com.lornerel.parent.common.valueobjects.CommonLookUpVO;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.CommonBottomSheetSelectEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CommonLookUpBottomSheetDialogueAdapter extends RecyclerView.Adapter<CommonLookUpBottomSheetDialogueAdapter.BottomSheetViewHolder> {
    		
    		private final Context context;
    		BottomSheetDialog bottomSheetDialog;
    		ArrayList<CommonLookUpVO> commonLookUpVO;
    		private final String LookUpName;
    	
    		/**
    		 * Keeps the caller's list and dialog references; the lookup name is passed back in
    		 * every selection event.
    		 */
    		public CommonLookUpBottomSheetDialogueAdapter(Context context, BottomSheetDialog sheet, ArrayList<CommonLookUpVO> commonLookUpVO, String LookUpName) {
        this.context = context;
        this.bottomSheetDialog= sheet;
        this.commonLookUpVO=commonLookUpVO;
        this.LookUpName=LookUpName;
				}
    		
    		@Override
    		public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_view, parent, false);
				return new BottomSheetViewHolder(view);
				}
    		
    		@Override
    		public void onBindViewHolder(final BottomSheetViewHolder holder, int position) {
				// Shows the value text of the entry at this position.
				holder.bottomSheetData.setText(commonLookUpVO.get(position).getValue());

				// Each time a recycled holder is bound, a new listener replaces the previous one.
				holder.bottomSheetData.setOnClickListener(v -> {

				// Reads the holder's position at click time instead of the bound position, so a
				// row that has moved since binding still reports the entry it now shows; the
				// dialog is not dismissed here.
				EventBus.getDefault().post(new CommonBottomSheetSelectEvent(holder.getAbsoluteAdapterPosition(),bottomSheetDialog,commonLookUpVO.get(holder.getAbsoluteAdapterPosition()),LookUpName));
				});
				
				}
    		
    		@Override
    		public int getItemCount() {
				return commonLookUpVO.size();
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
