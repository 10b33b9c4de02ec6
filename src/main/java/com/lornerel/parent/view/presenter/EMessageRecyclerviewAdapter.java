/*
 * Shows a list of e-messages, each row with its creation time, its description and a coloured
 * acronym background. onCreateViewHolder inflates a row, and its holder binds six views through
 * ButterKnife. onBindViewHolder reads the message at the given position and fills the two texts
 * and the background colour.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.LorneRelCommon;
import com.lornerel.parent.common.response.EMessageDetails;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextLight;

import java.util.ArrayList;

public class EMessageRecyclerviewAdapter extends RecyclerView.Adapter<EMessageRecyclerviewAdapter.EMessageRecyclerviewAdapterViewHolder> {

    /**
     * The list is kept by reference, and rows read from it at bind time, so changes the caller
     * makes show up when rows are next bound.
     */
    private final ArrayList<EMessageDetails> eMessageDetails;
    private final Context context;

    public EMessageRecyclerviewAdapter(Context context, ArrayList<EMessageDetails> list) {
        this.context = context;
        this.eMessageDetails = list;
    }

    @Override
    public EMessageRecyclerviewAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.emessage_item_row, parent, false);
        EMessageRecyclerviewAdapterViewHolder vh = new EMessageRecyclerviewAdapterViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(EMessageRecyclerviewAdapterViewHolder holder, int position) {
        //Date
        holder.emessage_dateTime.setText(!OParentUtility.isEmpty(eMessageDetails.get(position).getEMessageCreatedDateTime()) ?
                eMessageDetails.get(position).getEMessageCreatedDateTime() : "");
        //Desc
        holder.emessage_description.setText(!OParentUtility.isEmpty(eMessageDetails.get(position).getMessageDescription()) ?
                eMessageDetails.get(position).getMessageDescription() : "");

        //Random pick color to change acronym background color
        holder.acronymBg.getBackground().setColorFilter(LorneRelCommon.getRandomColor(context), PorterDuff.Mode.ADD);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return eMessageDetails.size();
    }

    public class EMessageRecyclerviewAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.emessage_date_time)
        CommonTextLight emessage_dateTime;
        @BindView(R.id.emessage_icon)
        ImageView emessageIcon;
        @BindView(R.id.emessage_description)
        CommonTextLight emessage_description;
        @BindView(R.id.emessage_card_view)
        CardView EmsgCardView;
        @BindView(R.id.emessage_row)
        LinearLayoutCompat emessageRow;
        @BindView(R.id.acronym_bg)
        RelativeLayout acronymBg;

        public EMessageRecyclerviewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
