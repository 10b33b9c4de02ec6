/*
 * Shows a list of absence-reason value objects as one tappable text row each. When a row is
 * tapped, it posts a NewLookUpSelectEvent on the default EventBus carrying that object, for
 * whichever subscriber handles the selection. The list is kept by reference, so changes the caller
 * makes appear only after the RecyclerView is told to refresh.
 */
package com.lornerel.parent.view.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ChildAbsenceReasonVO;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.NewLookUpSelectEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LookUpBottomSheetDialogueAdapter extends RecyclerView.Adapter<LookUpBottomSheetDialogueAdapter.BottomSheetViewHolder> {

    private final Context context;
    /**
     * Supplies both the row count and the objects sent in selection events, so it must not shrink
     * while a tap can still land on a row.
     */
    private final ArrayList<ChildAbsenceReasonVO> lookUpVO;

    public LookUpBottomSheetDialogueAdapter(Context context, ArrayList<ChildAbsenceReasonVO> lookUpVO) {
        this.context = context;
        this.lookUpVO = lookUpVO;
    }


    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still provides layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_view, parent, false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSheetViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The listener is set again on every bind because holders are reused for other positions;
        // each bind replaces the previous listener.
        holder.bottomSheetData.setText(this.lookUpVO.get(position).getValue());

        holder.bottomSheetData.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          // The position is read when the tap happens, not when the row is bound,
                          // so the event carries the item that sits at this row at that moment.
                          // For example, after one item is inserted above, a row bound at 2
                          // reports item 3.
                          EventBus.getDefault().post(new NewLookUpSelectEvent(lookUpVO.get(holder.getAbsoluteAdapterPosition())));
                      }
                  }
        );
    }

    @Override
    public int getItemCount() {
        return this.lookUpVO.size();
    }


    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheet_data)
        CommonTextMedium bottomSheetData;

        public BottomSheetViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills bottomSheetData through the generated binding; this must happen before
            // onBindViewHolder touches the field.
            ButterKnife.bind(this, itemView);
        }
    }

}
