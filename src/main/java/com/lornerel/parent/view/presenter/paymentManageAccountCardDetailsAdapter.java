package com.lornerel.parent.view.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lornerel.parent.common.valueobjects.PaymentInfoVO;
import com.lornerel.parent.view.event.CustomSwipeActionViewsEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Funding account cards of the manage-account and recurring payment screens: the cards of
 * FundingAccountListAdapter, where a tap on a card posts CustomSwipeActionViewsEvent with its
 * account, so the screen can offer the actions that account allows.
 */
public class paymentManageAccountCardDetailsAdapter extends FundingAccountListAdapter {

    private final ArrayList<PaymentInfoVO> fundingAccountList;

    public paymentManageAccountCardDetailsAdapter(Context context, ArrayList<PaymentInfoVO> fundingAccountList) {
        super(context, fundingAccountList);
        this.fundingAccountList = fundingAccountList;
    }

    @Override
    public void onBindViewHolder(@NonNull FundingAccountListAdapterViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(view -> EventBus.getDefault().post(new CustomSwipeActionViewsEvent(fundingAccountList.get(position))));
    }
}
