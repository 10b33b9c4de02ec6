/*
 * Shows ledger entries as statement cards in a RecyclerView, colouring and labelling each card by
 * its transaction mode and by a report type shared by all rows. The constructor supplies the first
 * list and report type; addStatementList appends later pages and replaces the report type.
 * onBindViewHolder fills a card from the entry at its position and talks to the rest of the app
 * only through EventBus. A tap posts a StatementCardViewEvent, and binding the last row posts a
 * PaginationEvent, which drives loading of the next page and then a call to addStatementList.
 */
package com.lornerel.parent.view.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.LedgerVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.PaginationEvent;
import com.lornerel.parent.view.event.StatementCardViewEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AccountStatementListAdapter extends RecyclerView.Adapter<AccountStatementListAdapter.AccountStatementViewHolder> {

    private final Context context;
    /**
     * The empty list is replaced by the constructor's argument, so it is never used.
     */
    private ArrayList<LedgerVO> familyLedger = new ArrayList<>();
    /**
     * Compared against 1 and 2 only; any other value is drawn like 1.
     */
    private int reportType;

    public AccountStatementListAdapter(Context context, ArrayList<LedgerVO> ledgerList, int reportType) {
        this.context = context;
        // The caller's list object is kept itself, so later appends also change the caller's list,
        // and a null list fails once getItemCount runs.
        this.familyLedger = ledgerList;
        this.reportType = reportType;
    }

    /**
     * The new report type also applies to rows already shown once they are bound again. This
     * method does not notify the RecyclerView itself.
     */
    public void addStatementList(ArrayList<LedgerVO> ledgerList, int reportType) {
        this.reportType = reportType;
        familyLedger.addAll(ledgerList);
    }

    @NonNull
    @Override
    public AccountStatementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_or_year_statement_view, parent, false);
        return new AccountStatementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountStatementViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Report type 2 hides the credit block and whitens the card; types 1 and any other value
        // leave it visible.
        if (reportType == 1) {
            holder.creditLayoutView.setVisibility(View.VISIBLE);
        } else if (reportType == 2) {
            holder.creditLayoutView.setVisibility(View.GONE);
            holder.statementLayoutView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
        } else {
            holder.creditLayoutView.setVisibility(View.VISIBLE);
        }


        // 1-charges(Debit)
        // 2- payment(Credit)
        if (familyLedger.get(position).getTransanctionMode() == 2) {
            // Under report type 2 the card stays white while the type badge still takes the credit
            // colour.
            holder.statementLayoutView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(reportType == 2 ? R.color.white : R.color.account_credit)));
            holder.transactionTypeLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.account_credit)));
            holder.transactionTypeView.setText(context.getResources().getString(R.string.credit_txt));
            holder.creditAmount.setText(!OParentUtility.isEmpty(familyLedger.get(position).getCredit()) ? "$ " + familyLedger.get(position).getCredit() : "-");
        } else if (familyLedger.get(position).getTransanctionMode() == 1) {
            holder.statementLayoutView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(reportType == 2 ? R.color.white : R.color.account_charges)));
            holder.transactionTypeLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.account_charges)));
            holder.transactionTypeView.setText(context.getResources().getString(R.string.charges_txt));
            holder.creditAmount.setText(!OParentUtility.isEmpty(familyLedger.get(position).getCharges()) ? "$ " + familyLedger.get(position).getCharges() : "-");
        } else if (familyLedger.get(position).getTransanctionMode() == 0) {
            // Only the amount text is set here; the label and tints are not touched for this mode.
            holder.creditAmount.setText(!OParentUtility.isEmpty(familyLedger.get(position).getPaymentAmount()) ? "$ " + familyLedger.get(position).getPaymentAmount() : "-");
        }

        // Upper-casing uses the device's default locale; an empty description shows "-".
        holder.descriptionView.setText(!OParentUtility.isEmpty(familyLedger.get(position).getDescription()) ? familyLedger.get(position).getDescription().toUpperCase() : "-");
        holder.postingDate.setText(!OParentUtility.isEmpty(familyLedger.get(position).getPostingDate()) ? familyLedger.get(position).getPostingDate() : "-");

        // Visibility is set in both branches, so a recycled card that showed a cheque number hides
        // it when the new entry has none.
        if (!OParentUtility.isEmpty(familyLedger.get(position).getCheckNo())) {
            holder.chequeNumber.setVisibility(View.VISIBLE);
            // The hint resource is prefixed to the value and the result is parsed as HTML, so
            // markup in the hint text is rendered.
            holder.chequeNumber.setText(Html.fromHtml(String.format("%s%s", context.getResources().getString(R.string.cheque_number_hint_txt), familyLedger.get(position).getCheckNo())));
        } else {
            holder.chequeNumber.setVisibility(View.GONE);
        }

        if (!OParentUtility.isEmpty(familyLedger.get(position).getBillingPeriod())) {
            holder.billingPeriod.setVisibility(View.VISIBLE);
            holder.billingPeriod.setText(Html.fromHtml(String.format("%s%s", context.getResources().getString(R.string.billing_period_hint_txt), familyLedger.get(position).getBillingPeriod())));
        } else {
            holder.billingPeriod.setVisibility(View.GONE);
        }


        // The listener keeps the position from this binding, and reads reportType and the list
        // only when tapped.
        holder.statementCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new StatementCardViewEvent(reportType, familyLedger.get(position)));
            }
        });

        // With 20 entries, binding position 19 posts the event; binding that last row again, for
        // example after scrolling back, posts it again.
        if (position == getItemCount() - 1) {
            EventBus.getDefault().post(new PaginationEvent());
        }
    }

    @Override
    public int getItemCount() {
        return familyLedger.size();
    }

    /**
     * Its fields are filled by ButterKnife through the matching ViewBinding class.
     */
    public class AccountStatementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.description_view)
        CommonTextHeavy descriptionView;

        @BindView(R.id.credit_amt)
        CommonTextHeavy creditAmount;

        @BindView(R.id.posting_date)
        CommonTextMedium postingDate;

        @BindView(R.id.billing_period)
        CommonTextMedium billingPeriod;

        @BindView(R.id.cheque_number)
        CommonTextMedium chequeNumber;

        @BindView(R.id.credit_view)
        LinearLayoutCompat creditLayoutView;

        @BindView(R.id.statement_layout_view)
        LinearLayoutCompat statementLayoutView;

        @BindView(R.id.transaction_type_layout)
        LinearLayoutCompat transactionTypeLayout;

        @BindView(R.id.transaction_type_view)
        CommonTextHeavy transactionTypeView;

        @BindView(R.id.statement_card_view)
        CardView statementCardView;

        public AccountStatementViewHolder(View itemView) {
            super(itemView);
            // Binding must happen here, before onBindViewHolder reads any of these fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
