/*
 * Shows a list of LorneRelAppsVO items as cards with an icon, a name and a description, and opens
 * the item's Play Store page when a card is tapped. onCreateViewHolder inflates a row, and
 * ButterKnife fills the ViewHolder's fields from it. onBindViewHolder then fills that holder from
 * the list entry at the given position and sets its tap handler. The list passed to the
 * constructor is kept by reference, not copied.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.LorneRelAppsVO;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class LorneRelAppsListAdapter extends RecyclerView.Adapter<LorneRelAppsListAdapter.ViewHolder> {
    private final ArrayList<LorneRelAppsVO> lorneRelAppsVOArrayList;
    private final Context context;

    public LorneRelAppsListAdapter(Context context, ArrayList<LorneRelAppsVO> lorneRelAppsVOArrayList) {
        super();
        this.context = context;
        this.lorneRelAppsVOArrayList = lorneRelAppsVOArrayList;
    }

    @NonNull
    @Override
    public LorneRelAppsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View lorneRelAppView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.apps_list_view_row, parent, false);
        return new ViewHolder(lorneRelAppView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The value from getAppIcon is used as a drawable resource id for the icon.
        holder.appIconView.setImageResource(lorneRelAppsVOArrayList.get(position).getAppIcon());
        holder.appName.setText(lorneRelAppsVOArrayList.get(position).getAppName());
        holder.appDescription.setText(lorneRelAppsVOArrayList.get(position).getAppDescription());
        // Each bind sets a new listener, which replaces the one left on a recycled holder.
        holder.appCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the app's Play Store page
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="+ context.getString(lorneRelAppsVOArrayList.get(holder.getAdapterPosition()).getAppPackageName()))
                );
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
                // Activity, for example an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lorneRelAppsVOArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.app_icon_view)
        ImageView appIconView;
        @BindView(R.id.app_name)
        CommonTextHeavy appName;
        @BindView(R.id.app_description)
        CommonTextMedium appDescription;
        @BindView(R.id.app_card_view_row)
        CardView appCardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
