/*
 * Shows an array of option strings in a bottom sheet, one row per entry. A tap posts an
 * AuthPersonStatusEditEvent carrying the tapped string on the default EventBus. The event holds
 * the displayed text itself, not an index.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.AuthPersonStatusEditEvent;

import org.greenrobot.eventbus.EventBus;

public class RenderBottomSheetForAuthPersonAdapter extends RecyclerView.Adapter<RenderBottomSheetForAuthPersonAdapter.BottomSheetViewHolder> {

    private final Context context;
    /**
     * The caller's array is stored as it is, so changes made to it after construction appear only
     * when rows are rebound.
     */
    private final String[] options;

    public RenderBottomSheetForAuthPersonAdapter(String[] options, Context ctx) {
        this.options = options;
        context = ctx;
    }

    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_view, parent, false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSheetViewHolder holder, final int position) {
        // Rows map one to one onto array entries; an empty array shows no rows.
        holder.bottomSheetData.setText(options[position]);
        holder.bottomSheetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the row is bound, so the event reports the option that
                // this row showed at bind time.
                EventBus.getDefault().post(new AuthPersonStatusEditEvent(options[position]));
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.length;
    }

    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheet_data)
        CommonTextMedium bottomSheetData;

        public BottomSheetViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
