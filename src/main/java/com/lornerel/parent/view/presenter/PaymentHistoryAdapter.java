/*
 * Lists payment transactions, with each row showing a type icon, description, date, amount and a
 * colored status with its icon. It also signals when the end of the list is reached so that more
 * pages can be loaded. The adapter keeps the list it is given, and updatePaymentHistory appends to
 * that same list. onBindViewHolder fills a row from the TransactionListVO at its position and
 * hands status styling to renderPaymentStatusView. It posts a PaginationEvent on the default
 * EventBus when binding the last row. Each holder saves the status text's original colors so that
 * rows with an unmatched status can be reset.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.PaymentHistoryTypeConstants;
import com.lornerel.parent.common.response.TransactionListVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.PaginationEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder> {

    private final Context context;
    /**
     * This is the same list object the caller passed in, so rows appended through
     * updatePaymentHistory are visible to the caller too.
     */
    private final ArrayList<TransactionListVO> transactionList;

    public PaymentHistoryAdapter(Context context, ArrayList<TransactionListVO> transactionList) {
        this.context = context;
        this.transactionList = transactionList;
    }

    public void updatePaymentHistory(ArrayList<TransactionListVO> transactionListVO) {
        // No change notification is sent here, so RecyclerView only shows the appended rows once
        // the adapter is notified.
        this.transactionList.addAll(transactionListVO);
    }

    @Override
    public PaymentHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_history_view, parent, false);
        return new PaymentHistoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PaymentHistoryViewHolder holder, int position) {

        // Payment types other than ACH, card or swiped card show no icon.
        if (transactionList.get(position).getPaymentType() == PaymentHistoryTypeConstants.PAYMENT_TYPE_ACH.getValue()) {
            holder.paymentTypeImageView.setImageResource(R.mipmap.ach_view);
        } else if (transactionList.get(position).getPaymentType() == PaymentHistoryTypeConstants.PAYMENT_TYPE_CARD.getValue() || transactionList.get(position).getPaymentType() == PaymentHistoryTypeConstants.PAYMENT_SWIPE_CARD.getValue()) {
            holder.paymentTypeImageView.setImageResource(R.mipmap.card_view);
        } else {
            holder.paymentTypeImageView.setImageDrawable(null);
        }

        holder.paymentDescriptionView.setText(!OParentUtility.isEmpty(transactionList.get(position).getDescription()) ?
                transactionList.get(position).getDescription() : "-");
        holder.paymentTransactionDate.setText(!OParentUtility.isEmpty(transactionList.get(position).getTransactionDate()) ?
                transactionList.get(position).getTransactionDate() : "-");

        // Example: an amount of "25.00" shows as "$ 25.00", while a null or empty amount shows "-"
        // with no currency symbol.
        holder.paymentAmount.setText(!OParentUtility.isEmpty(transactionList.get(position).getAmount()) ?
                "$ " + transactionList.get(position).getAmount() : "-");


        // Styling runs first. The following setText then writes the raw status in every case,
        // including unmatched statuses that the switch leaves without text.
        renderPaymentStatusView(transactionList.get(position).getStatus(), holder);
        holder.paymentStatus.setText(transactionList.get(position).getStatus());

        // Example: with 20 transactions, binding position 19 posts the event. Binding that row
        // again, such as after scrolling back, posts it again. Once updatePaymentHistory adds
        // rows, the new last position becomes the trigger.
        if (position == getItemCount() - 1) {
            EventBus.getDefault().post(new PaginationEvent());
        }
    }

    private void renderPaymentStatusView(String status, PaymentHistoryViewHolder holder) {
        // Matches exact, case-sensitive labels. Any other status gets the layout's original color
        // and no image. Settled shares the pending color, and Credit Issued reuses
        // the failed icon.
        switch(status){
            case "Processed":
                holder.paymentStatus.setText(status);
                holder.paymentStatus.setTextColor(context.getResources().getColor(R.color.payment_processed));
                holder.paymentImageView.setImageResource(R.mipmap.processed);
                break;
            case "Settled":
                holder.paymentStatus.setText(status);
                holder.paymentStatus.setTextColor(context.getResources().getColor(R.color.payment_pending));
                holder.paymentImageView.setImageResource(R.mipmap.settled);
                break;
            case "Refunded":
                holder.paymentStatus.setText(status);
                holder.paymentStatus.setTextColor(context.getResources().getColor(R.color.payment_refunded));
                holder.paymentImageView.setImageResource(R.mipmap.refund);
                break;
            case "Failed":
                holder.paymentStatus.setText(status);
                holder.paymentStatus.setTextColor(context.getResources().getColor(R.color.payment_failed));
                holder.paymentImageView.setImageResource(R.mipmap.failed);
                break;
            case "Voided":
                holder.paymentStatus.setText(status);
                holder.paymentStatus.setTextColor(context.getResources().getColor(R.color.payment_Voided));
                holder.paymentImageView.setImageResource(R.mipmap.payment_void);
                break;
            case "Pending":
                holder.paymentStatus.setText(status);
                holder.paymentStatus.setTextColor(context.getResources().getColor(R.color.payment_pending));
                holder.paymentImageView.setImageResource(R.mipmap.pending);
                break;
            case "Credit Issued":
                holder.paymentStatus.setText(status);
                holder.paymentStatus.setTextColor(context.getResources().getColor(R.color.payment_creditIssued));
                holder.paymentImageView.setImageResource(R.mipmap.failed);
                break;
            default:
                // Resetting color and image matters because holders are recycled. Without it, a
                // row that last showed "Failed" would keep the failed color and icon for an
                // unknown status.
                holder.paymentStatus.setTextColor(holder.defaultStatusColors);
                holder.paymentImageView.setImageDrawable(null);
                break;



        }

    }

    @Override
    public int getItemCount() {
        // Tracks the live list, so rows appended by updatePaymentHistory are counted right away.
        return transactionList.size();
    }

    public class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.payment_description_view)
        CommonTextMedium paymentDescriptionView;
        @BindView(R.id.payment_transaction_date)
        CommonTextMedium paymentTransactionDate;
        @BindView(R.id.payment_amount)
        CommonTextMedium paymentAmount;
        @BindView(R.id.payment_status)
        CommonTextMedium paymentStatus;
        @BindView(R.id.payment_image_view)
        ImageView paymentImageView;
        @BindView(R.id.payment_type_image)
        AppCompatImageView paymentTypeImageView;
        /**
         * Colors of the status text as inflated, kept so renderPaymentStatusView can restore them.
         */
        ColorStateList defaultStatusColors;


        public PaymentHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any bind has recolored the status view.
            defaultStatusColors = paymentStatus.getTextColors();
        }
    }
}
