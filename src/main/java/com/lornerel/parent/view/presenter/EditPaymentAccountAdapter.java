/*
 * Shows each PaymentInfoVO as an editable row with the account name, the account type and a
 * percentage set by a seek bar. Binding fills the texts, tints the card by account type and
 * attaches a seek bar listener. That listener writes the chosen percentage straight back into the
 * list item, so the caller's list holds the edited split. The list is kept by reference, so it is
 * both the data source and the place where edits land.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.valueobjects.PaymentInfoVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class EditPaymentAccountAdapter extends RecyclerView.Adapter<EditPaymentAccountAdapter.EditPaymentAccountViewHolder> {

    /**
     * Shared with the caller and changed in place by the seek bar listener. The adapter never adds
     * or removes items.
     */
    private final ArrayList<PaymentInfoVO> fundingAccountList;
    private final Context context;

    public EditPaymentAccountAdapter(Context context, ArrayList<PaymentInfoVO> list) {
        this.context = context;
        this.fundingAccountList = list;
    }

    @NonNull
    @Override
    public EditPaymentAccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.edit_account_payment_view, parent, false);
        return new EditPaymentAccountViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull EditPaymentAccountViewHolder holder, int position) {

        // An empty name falls back to a dash, as decided by OParentUtility.isEmpty. The same check
        // guards the account type on the next line.
        holder.fundingAccountName.setText(!OParentUtility.isEmpty(fundingAccountList.get(position).getFundingAccountName()) ? fundingAccountList.get(position).getFundingAccountName() : "-");
        holder.paymentAccountType.setText(!OParentUtility.isEmpty(fundingAccountList.get(position).getAccountType()) ? fundingAccountList.get(position).getAccountType() : "-");
        // A payment percent of 40 is shown as "40 %".
        holder.paymentPercentage.setText(String.valueOf(fundingAccountList.get(position).getPaymentPercent()) + " " + "%");
        // The old listener is removed before setProgress. Otherwise, restoring this item's value
        // on a recycled holder would fire the previous item's listener and overwrite that item's
        // percent.
        holder.paymentSeekBar.setOnSeekBarChangeListener(null);
        holder.paymentSeekBar.setProgress(fundingAccountList.get(position).getPaymentPercent());

        // Card accounts get the non-authorized tint with auth-colored headers, and ACH accounts
        // get the authorized tint with light grey headers. Any other type gets no tint, so a
        // recycled card never keeps the tint of its previous item.
        if (OParentTextConstants.PAYMENT_TYPE_CARD.getMessage().equals(fundingAccountList.get(position).getAccountType())) {
            holder.paymentCardView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.payment_non_authorized_color)));
            holder.paymentTypeHeader.setTextColor(context.getResources().getColor(R.color.auth_color));
            holder.familyAccountNameHeader.setTextColor(context.getResources().getColor(R.color.auth_color));
            holder.paymentPercentageHeader.setTextColor(context.getResources().getColor(R.color.auth_color));
        } else if (OParentTextConstants.PAYMENT_TYPE_ACH.getMessage().equals(fundingAccountList.get(position).getAccountType())) {
            holder.paymentCardView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.payment_authorized_color)));
            holder.paymentTypeHeader.setTextColor(context.getResources().getColor(R.color.light_grey));
            holder.familyAccountNameHeader.setTextColor(context.getResources().getColor(R.color.light_grey));
            holder.paymentPercentageHeader.setTextColor(context.getResources().getColor(R.color.light_grey));
        } else {
            holder.paymentCardView.setBackgroundTintList(null);
        }

        // The listener captures this bind's position. On each change it updates the label, for
        // example progress 25 shows "25 %", and stores 25 as that item's payment percent.
        holder.paymentSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                holder.paymentSeekBar.setProgress(progress);
                holder.paymentPercentage.setText(progress + " " + "%");
                fundingAccountList.get(position).setPaymentPercent(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the shared list.
        return fundingAccountList.size();
    }

    /**
     * Holds the eight row views, which ButterKnife.bind fills in the constructor from the ids in
     * the annotations.
     */
    public class EditPaymentAccountViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.funding_account_name)
        CommonTextHeavy fundingAccountName;

        @BindView(R.id.payment_account_type)
        CommonTextHeavy paymentAccountType;

        @BindView(R.id.payment_percentage)
        CommonTextHeavy paymentPercentage;

        @BindView(R.id.payment_seekbar)
        SeekBar paymentSeekBar;

        @BindView(R.id.payment_card_view)
        LinearLayoutCompat paymentCardView;

        @BindView(R.id.payment_type_header)
        CommonTextMedium paymentTypeHeader;

        @BindView(R.id.family_account_name_header)
        CommonTextMedium familyAccountNameHeader;

        @BindView(R.id.payment_percentage_header)
        CommonTextMedium paymentPercentageHeader;


        public EditPaymentAccountViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
