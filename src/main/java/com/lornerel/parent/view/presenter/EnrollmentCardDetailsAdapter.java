/*
 * Lists PaymentTypeVO entries in one of two modes fixed at construction. In create-account mode
 * each row shows a payment type name, an icon and a radio button. Taps on the radio button or the
 * row post a ChooseAccountRadioButtonActionEvent to the default EventBus, and the checked state is
 * read back from each item's isChecked. In the other mode each row shows the payment kind and its
 * service fee. UpdateEnrollmentCardDetailsAdapter swaps in a new list without notifying, so
 * callers must refresh the view themselves.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.PaymentTypeVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class EnrollmentCardDetailsAdapter extends RecyclerView.Adapter<EnrollmentCardDetailsAdapter.ChildProfileMenuCommonSubAdapterViewHolder> {
    /**
     * Picks both the row layout in onCreateViewHolder and the branch in onBindViewHolder. It
     * cannot change after construction, so the two always match.
     */
    private final boolean isCreateNewAcc;
    private final Context context;
    private int paymentID;
    /**
     * Replaced whole by UpdateEnrollmentCardDetailsAdapter, so the click listeners read whichever
     * list is current when the tap happens.
     */
    ArrayList<PaymentTypeVO> paymentTypelst;

    public EnrollmentCardDetailsAdapter(Context context, ArrayList<PaymentTypeVO> paymentTypelst, boolean isCreateNewAcc) {
        this.context = context;
        this.paymentTypelst = paymentTypelst;
        this.isCreateNewAcc = isCreateNewAcc;
    }

    public void UpdateEnrollmentCardDetailsAdapter(ArrayList<PaymentTypeVO> paymentTypelst, int paymentID) {
        this.paymentTypelst = paymentTypelst;
        this.paymentID = paymentID;
    }

    @Override
    public ChildProfileMenuCommonSubAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (isCreateNewAcc) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.enrollment_create_acc_detail, parent, false);
            return new ChildProfileMenuCommonSubAdapterViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.enrollment_cardview_detail, parent, false);
            return new ChildProfileMenuCommonSubAdapterViewHolder(v);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull ChildProfileMenuCommonSubAdapterViewHolder holder, int position) {

        if (isCreateNewAcc) {

            // Position 0 shows the line layout and all later rows hide it. The single-item check
            // further down overrides this.
            if (position == 0) {
                holder.lineLayout.setVisibility(View.VISIBLE);
            } else {
                holder.lineLayout.setVisibility(View.GONE);
            }
            holder.cardTypeText.setText(!OParentUtility.isEmpty(paymentTypelst.get(position).getPaymantTypeName()) ? paymentTypelst.get(position).getPaymantTypeName() : "");

            holder.chooseAccount.setChecked(paymentTypelst.get(position).isChecked());

            // Type ID 1 gets the savings icon and 2 the card icon, and any other ID leaves the
            // icon unchanged.
            if (1 == paymentTypelst.get(position).getPaymentTypeID()) {
                holder.paymentTypeIcon.setImageResource(R.mipmap.savings_icon);
            }
            if (2 == paymentTypelst.get(position).getPaymentTypeID()) {
                holder.paymentTypeIcon.setImageResource(R.mipmap.card_icon);
            }

            // The radio button and the whole row post the same event, carrying the type ID and
            // this bind's position. The adapter itself changes no item's isChecked.
            holder.chooseAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChooseAccountRadioButtonActionEvent chooseAccountRadioButtonActionEvent = new ChooseAccountRadioButtonActionEvent(paymentTypelst.get(position).getPaymentTypeID(), position);
                    EventBus.getDefault().post(chooseAccountRadioButtonActionEvent);
                }
            });

            holder.selectAccView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChooseAccountRadioButtonActionEvent chooseAccountRadioButtonActionEvent = new ChooseAccountRadioButtonActionEvent(paymentTypelst.get(position).getPaymentTypeID(), position);
                    EventBus.getDefault().post(chooseAccountRadioButtonActionEvent);
                }
            });

            // With one item the line is hidden even at position 0.
            if (paymentTypelst.size() == 1) {
                holder.lineLayout.setVisibility(View.GONE);
            }


        } else {
            // A lone item's card gets full width with weight 1.0.
            if (paymentTypelst.size() == 1) {
                holder.cardLayoutView.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f
                ));

            }

            // Both texts are cleared first, so a recycled row shows nothing when the service fee
            // is empty.
            holder.cardTypeView.setText("");
            holder.percent.setText("");
            if (!OParentUtility.isEmpty(paymentTypelst.get(position).getServiceFee())) {

                // Type ID 1 reads as ACH text, and every other ID reads as credit card.
                if (paymentTypelst.get(position).getPaymentTypeID() == 1) {
                    holder.cardTypeView.setText(context.getString(R.string.ach_text));
                } else
                    holder.cardTypeView.setText(context.getString(R.string.credit_card_text));
                // Fee type 2 is shown as a percentage, for example "3 %". Fee type 1 is shown as
                // an amount, for example "$ 3". Other fee types show no fee text.
                if (paymentTypelst.get(position).getServiceFeeType() == 2) {
                    holder.percent.setText(paymentTypelst.get(position).getServiceFee() + " " + "%");
                } else if (paymentTypelst.get(position).getServiceFeeType() == 1) {
                    holder.percent.setText("$" + " " + paymentTypelst.get(position).getServiceFee());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return paymentTypelst.size();
    }

    public class ChildProfileMenuCommonSubAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_type_text)
        CommonTextMedium cardTypeView;

        @BindView(R.id.bank_percent_text)
        CommonTextMedium percent;

        @BindView(R.id.cardtype)
        CommonTextMedium cardTypeText;

        @BindView(R.id.linecode)
        LinearLayoutCompat lineLayout;

        @BindView(R.id.click_acc)
        RadioButton chooseAccount;

        @BindView(R.id.payment_view)
        LinearLayoutCompat selectAccView;

        @BindView(R.id.icon_paymenttype)
        ImageView paymentTypeIcon;

        @BindView(R.id.card_layout)
        LinearLayoutCompat cardLayoutView;


        /**
         * ButterKnife.bind fills the fields through optional lookups, so views missing from the
         * inflated layout stay null.
         */
        public ChildProfileMenuCommonSubAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
