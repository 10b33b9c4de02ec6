package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.common.valueobjects.PaymentInfoVO;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.BottomSheetSelectEvent;
import com.lornerel.parent.view.event.BottomSheetSelectEventForPayNow;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists choices in a bottom sheet in one of two modes, chosen by the constructor used: the lookup
 * entries of a FieldDetailsVO, or a list of PaymentInfoVO funding accounts. Each row shows the
 * entry's text. A tap posts an event on the default EventBus carrying the chosen item, the dialog
 * and the stored position, so the subscriber receives the dialog along with the choice.
 * isFromOneTimePayment selects the mode for binding, tap handling and item count alike.
 */
public class RenderBottomSheetDialogueAdapter extends RecyclerView.Adapter<RenderBottomSheetDialogueAdapter.BottomSheetViewHolder> {

    private final Context context;
    FieldDetailsVO fieldDetailsVOS;
    BottomSheetDialog bottomSheetDialog;
    private int mPostion;
    private int componentId;
    private ArrayList<PaymentInfoVO> fundingAccontVOArrayList;
    /**
     * Only the payment constructor sets this to true. The field constructor leaves it false and
     * the payment list null, so the two sources are never used together.
     */
    private boolean isFromOneTimePayment = false;
    private boolean isFromDependencyView;

    /**
     * Field mode: pos, componentid and isDependencyView play no part in display. They are only
     * passed back in each BottomSheetSelectEvent.
     */
    public RenderBottomSheetDialogueAdapter(Context ctx, FieldDetailsVO itemListStrings, BottomSheetDialog bottomSheetDia, int pos, int componentid, boolean isDependencyView) {
        context = ctx;
        fieldDetailsVOS = itemListStrings;
        bottomSheetDialog = bottomSheetDia;
        mPostion = pos;
        componentId = componentid;
        isFromDependencyView = isDependencyView;
    }

    /**
     * Payment mode: mPostion keeps its default of 0 and is still sent in each
     * BottomSheetSelectEventForPayNow.
     */
    public RenderBottomSheetDialogueAdapter(Context ctx, ArrayList<PaymentInfoVO> fundingAccontVOArrayList, boolean isFromOneTimePayment, BottomSheetDialog bottomSheetDialog) {
        context = ctx;
        this.fundingAccontVOArrayList = fundingAccontVOArrayList;
        this.isFromOneTimePayment = isFromOneTimePayment;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_view, parent, false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSheetViewHolder holder, final int position) {
        // Shows the funding account name in payment mode and the lookup key otherwise.
        if (isFromOneTimePayment)
            holder.bottomSheetData.setText(fundingAccontVOArrayList.get(position).getFundingAccountName());
        else
            holder.bottomSheetData.setText(fieldDetailsVOS.getLookUp().get(position).getKey());

        holder.bottomSheetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFromOneTimePayment) {
                    EventBus.getDefault().post(new BottomSheetSelectEventForPayNow(fundingAccontVOArrayList.get(position), bottomSheetDialog, mPostion));
                } else {
                    // Sends the lookup entry with its key and value, together with the field id,
                    // component id and dependency flag, so the subscriber can tell which field of
                    // which component was chosen.
                    EventBus.getDefault().post(new BottomSheetSelectEvent(fieldDetailsVOS.getLookUp().get(position), bottomSheetDialog, mPostion, fieldDetailsVOS.getLookUp().get(position).getKey(), componentId, fieldDetailsVOS.getFieldId(), fieldDetailsVOS.getLookUp().get(position).getValue(), isFromDependencyView));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: in payment mode, three funding accounts give three rows; in field mode, the
        // count is the size of the lookup list.
        if (isFromOneTimePayment)
            return fundingAccontVOArrayList.size();
        else
            return fieldDetailsVOS.getLookUp().size();
    }

    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheet_data)
        CommonTextMedium bottomSheetData;

        public BottomSheetViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
