/*
 * Shows a list of lookup entries as check boxes whose ticks write back into the entries. Each
 * row's check box is bound through ButterKnife, labelled with the entry's key and set from the
 * entry's selected flag. A click stores the box's new state in that same entry, so the caller's
 * list holds the choices.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.LookUpVO;

import java.util.ArrayList;

public class DynamicCheckBoxRenderedAdapter extends RecyclerView.Adapter<DynamicCheckBoxRenderedAdapter.OtherClassRoomSelectedListViewHolder> {
    Typeface tfsmonteserratReg,tfsmonteserratMed;
    private final Context context;
    private ArrayList<LookUpVO> lookUp;

    public DynamicCheckBoxRenderedAdapter(Context context, ArrayList<LookUpVO> lookUp) {
        this.context = context;
        this.lookUp = lookUp;
    }

    @Override
    public OtherClassRoomSelectedListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_dynamic_checkbox, parent, false);

        return new OtherClassRoomSelectedListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final OtherClassRoomSelectedListViewHolder holder, final int position) {
        // The medium font is loaded from assets on every bind and kept in a field that all rows
        // share.
        tfsmonteserratMed = Typeface.createFromAsset(context.getAssets(), "font/Montserrat-Medium.ttf");
        holder.checkBox.setText(lookUp.get(position).getKey());
        holder.checkBox.setTextColor(context.getResources().getColor(R.color.grey_clr));
        holder.checkBox.setTypeface(tfsmonteserratMed);
        if (lookUp.get(position).isSelcected()) {
            holder.checkBox.setChecked(true);
        } else {
            // Recycled views may still be checked from a previous item
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs the box has already toggled, so isChecked gives the new
                // state. The entry changed is the one at the position captured when this listener
                // was set.
                lookUp.get(position).setSelcected(holder.checkBox.isChecked());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The lookup list must not be null, and its size is the row count.
        return lookUp.size();
    }


    public class OtherClassRoomSelectedListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkBox)
        CheckBox checkBox;


        public OtherClassRoomSelectedListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
