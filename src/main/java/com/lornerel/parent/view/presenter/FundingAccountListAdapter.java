/*
 * Shows a list of payment info objects as cards in a RecyclerView. onCreateViewHolder inflates the
 * card layout, and the view holder binds its child views by id. onBindViewHolder fills those views
 * from the item at the given position, tinting the card by account type and showing "-" in place
 * of empty text. The adapter keeps the caller's list itself rather than a copy, so it reads
 * whatever the caller's list holds at the time.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.valueobjects.PaymentInfoVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class FundingAccountListAdapter extends RecyclerView.Adapter<FundingAccountListAdapter.FundingAccountListAdapterViewHolder> {

    private final Context context;
    /**
     * Only read here, through get and size; nothing in the adapter adds or removes items.
     */
    private final ArrayList<PaymentInfoVO> fundingAccountList;

    public FundingAccountListAdapter(Context context, ArrayList<PaymentInfoVO> fundingAccountList) {
        this.context = context;
        this.fundingAccountList = fundingAccountList;
    }

    @NonNull
    @Override
    public FundingAccountListAdapter.FundingAccountListAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the card layout params from parent but
        // leaves attaching the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.funding_account_card_view, parent, false);
        FundingAccountListAdapter.FundingAccountListAdapterViewHolder vh = new FundingAccountListAdapter.FundingAccountListAdapterViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull FundingAccountListAdapter.FundingAccountListAdapterViewHolder holder, int position) {

        // Set on every bind, so the header colour does not depend on what an earlier bind of a
        // recycled holder left behind.
        holder.dateEnrolledHeader.setTextColor(context.getResources().getColor(R.color.light_grey));
        // Account type may be missing, so compare from the constant side
        if (OParentTextConstants.PAYMENT_TYPE_CARD.getMessage().equals(fundingAccountList.get(position).getAccountType())) {
            // Types that match neither constant get no tint, so a recycled card never keeps
            // the tint of its previous item.
            holder.paymentCardView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.payment_non_authorized_color)));
        } else if (OParentTextConstants.PAYMENT_TYPE_ACH.getMessage().equals(fundingAccountList.get(position).getAccountType())) {
            holder.paymentCardView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.payment_authorized_color)));
        } else {
            holder.paymentCardView.setBackgroundTintList(null);
        }
        // Each text is set on every bind, so a recycled card never keeps the previous item's
        // values; when OParentUtility.isEmpty reports the value empty, "-" is shown instead.
        holder.accountHolderNameView.setText(!OParentUtility.isEmpty(fundingAccountList.get(position).getFundingAccountName()) ? fundingAccountList.get(position).getFundingAccountName() : "-");
        holder.dateEnrolledView.setText(!OParentUtility.isEmpty(fundingAccountList.get(position).getDateEnrolled()) ? fundingAccountList.get(position).getDateEnrolled() : "-");
        // Shows the raw account type, while the tint above comes only from matching that value
        // against the two constants.
        holder.accountType.setText(!OParentUtility.isEmpty(fundingAccountList.get(position).getAccountType()) ? fundingAccountList.get(position).getAccountType() : "-");
    }

    @Override
    public int getItemCount() {
        // Must stay equal to the list's size when binding happens, or get(position) in
        // onBindViewHolder can go out of range.
        return fundingAccountList.size();
    }

    /**
     * Non-static inner class holding the five card views that onBindViewHolder writes to.
     */
    public class FundingAccountListAdapterViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.account_holder_name_view)
        CommonTextMedium accountHolderNameView;
        @BindView(R.id.account_type)
        CommonTextMedium accountType;
        @BindView(R.id.date_enrolled_header)
        CommonTextMedium dateEnrolledHeader;
        @BindView(R.id.date_enrolled_view)
        CommonTextMedium dateEnrolledView;
        @BindView(R.id.payment_card_view)
        LinearLayoutCompat paymentCardView;


        public FundingAccountListAdapterViewHolder(@NonNull View view) {
            super(view);
            // Fills the annotated fields from view; this must happen before onBindViewHolder reads
            // them, or they stay null.
            ButterKnife.bind(this, view);
        }
    }
}
