/*
 * Shows a list of FamilyDetailsVO items as tappable rows, each showing the name and value of the
 * item's first field detail. onCreateViewHolder inflates one row layout, and the holder's
 * constructor lets ButterKnife fill its view fields. onBindViewHolder then fills the texts and
 * installs a click listener. A tap posts a SetSpecialHealthInfoEvent on the default EventBus for
 * any subscriber, carrying the tapped item and its group name. The list can be swapped through the
 * update method.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.SetSpecialHealthInfoEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChildProfileSpecialHealthMenuAdapter  extends RecyclerView.Adapter<ChildProfileSpecialHealthMenuAdapter.ChildProfileHealthMenuViewHolder> {
    /**
     * Backs both getItemCount and every bind, so it must be non-null and each item must hold at
     * least one field detail.
     */
    private ArrayList<FamilyDetailsVO> healthInfo;
    private final Context context;

    public ChildProfileSpecialHealthMenuAdapter(Context context,ArrayList<FamilyDetailsVO> healthInfo){
        this.context = context;
        this.healthInfo = healthInfo;
    }

    /**
     * Only the reference is swapped. Nothing here notifies the RecyclerView, so rows already on
     * screen keep their text until they are bound again.
     */
    public void UpdateChildProfileSpecialHealthMenuAdapter(ArrayList<FamilyDetailsVO> healthInfo){
        this.healthInfo = healthInfo;
    }

    @Override
    public ChildProfileHealthMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_profile_special_health_menu_view,
                parent,false);
        return new ChildProfileHealthMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ChildProfileHealthMenuViewHolder holder, final int position) {
        // Only the first field detail is read; an item with an empty getFieldDetails list throws
        // IndexOutOfBoundsException here. When OParentUtility.isEmpty accepts the name or value,
        // an empty string is shown instead.
        holder.headerText.setText(!OParentUtility.isEmpty(healthInfo.get(position).getFieldDetails().get(0).getFieldName()) ?
                healthInfo.get(position).getFieldDetails().get(0).getFieldName():"");
        holder.settypeYesNo.setText(!OParentUtility.isEmpty(healthInfo.get(position).getFieldDetails().get(0).getFieldValue()) ?
                healthInfo.get(position).getFieldDetails().get(0).getFieldValue():"");
        holder.clickVIew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is made unclickable, disabled and dimmed to 30% opacity first, so
                // repeated taps within the next two seconds post no further events.
                holder.clickVIew.setClickable(false);
                holder.clickVIew.setEnabled(false);
                holder.clickVIew.setAlpha(0.3f);
                // healthInfo and position are read when the tap happens, using the position
                // captured at bind time.
                EventBus.getDefault().post(new SetSpecialHealthInfoEvent(healthInfo.get(position),
                        healthInfo.get(position).getGroupName()));
                // The Handler is created on the thread running onClick. After 2000 ms it restores
                // clickability, enabled state and full opacity on this holder's row.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        holder.clickVIew.setClickable(true);
                        holder.clickVIew.setEnabled(true);
                        holder.clickVIew.setAlpha(1.0f);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was given a null list.
        return healthInfo.size();
    }

    public class ChildProfileHealthMenuViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textheader)
        CommonTextMedium headerText;

        @BindView(R.id.textnoyes)
        CommonTextMedium settypeYesNo;

        @BindView(R.id.sethealthinfo_yesno)
        LinearLayoutCompat setHealthInfoYesNo;

        @BindView(R.id.specialhealth_view)
        LinearLayoutCompat clickVIew;

        public ChildProfileHealthMenuViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the matching _ViewBinding class for this holder and fills the four
            // @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }

    }
}
