/*
 * Shows a list of centers in a RecyclerView and turns taps on a row into EventBus events that
 * other screens handle. Each row shows the center name and either a home icon or a QR view,
 * depending on that center's QR flag. Tapping the card always posts a home-page redirect. Tapping
 * the scanner area posts a QR-page redirect when QR is on and a home-page redirect otherwise. The
 * adapter reads from the list it was given and keeps no copy, so changes made to that list by the
 * caller show up on the next bind.
 */
package com.lornerel.parent.view.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.CenterListCommonVO;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.event.RedirectToHomePageEvent;
import com.lornerel.parent.view.event.RedirectToQRPageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CenterListDetailsAdapter extends RecyclerView.Adapter<CenterListDetailsAdapter.ViewHolder> {
    /**
     * The empty list set here is replaced in the constructor, so the adapter always works on the
     * caller's list.
     */
    private ArrayList<CenterListCommonVO> centerListVOS = new ArrayList<>();

    public CenterListDetailsAdapter(ArrayList<CenterListCommonVO> centerList) {
        // Only the reference is stored, so the caller and the adapter share one list.
        this.centerListVOS = centerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.center_list_item_row, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.centerName.setText(centerListVOS.get(position).getCenterName());

        // The two icons are toggled together so exactly one is visible; both branches must set
        // both views because row holders are reused across positions.
        if (centerListVOS.get(position).isQRCodeEnabled()) {
            viewHolder.homeIcon.setVisibility(View.GONE);
            viewHolder.qrView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.homeIcon.setVisibility(View.VISIBLE);
            viewHolder.qrView.setVisibility(View.GONE);
        }

        // The listener captures the position given to this bind and reads the item again when
        // tapped, so it posts whatever object is at that index at click time.
        viewHolder.multiCenterView.setOnClickListener(view -> {
            EventBus.getDefault().post(new RedirectToHomePageEvent(centerListVOS.get(position)));
        });

        // Tapping the scanner area repeats the QR check: if QR is enabled it opens the QR page,
        // otherwise it falls back to the home page, like the card.
        viewHolder.multiScan.setOnClickListener(view -> {
            if (centerListVOS.get(position).isQRCodeEnabled()) {
                EventBus.getDefault().post(new RedirectToQRPageEvent(centerListVOS.get(position)));
            } else {
                EventBus.getDefault().post(new RedirectToHomePageEvent(centerListVOS.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it reflects any change the caller made to it.
        return centerListVOS.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.multi_center_view)
        CardView multiCenterView;
        @BindView(R.id.multi_scanner_view)
        ConstraintLayout multiScan;
        @BindView(R.id.center_name)
        CommonTextHeavy centerName;
        @BindView(R.id.home_icon_view)
        AppCompatImageView homeIcon;
        @BindView(R.id.qr_view)
        ConstraintLayout qrView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
