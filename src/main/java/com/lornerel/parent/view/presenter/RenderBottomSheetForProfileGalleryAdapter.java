/*
 * Shows a list of ActionTypeVO choices, one text row each. A tap posts an
 * ImageUploadActionTypeSelectionEvent on the default EventBus, carrying the tapped item's name and
 * id. The adapter keeps the caller's list, reads it by position on each bind and each tap, and
 * never changes it. Whatever subscribes to the event decides what the choice does.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ActionTypeVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.ImageUploadActionTypeSelectionEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RenderBottomSheetForProfileGalleryAdapter extends RecyclerView.Adapter<RenderBottomSheetForProfileGalleryAdapter.BottomSheetViewHolder>{
    private final ArrayList<ActionTypeVO> fieldDetailsVOS;
    private final Context context;

    public RenderBottomSheetForProfileGalleryAdapter(ArrayList<ActionTypeVO> fieldDetailsVOS, Context context) {
        this.fieldDetailsVOS = fieldDetailsVOS;
        this.context = context;
    }

    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bottom_sheet_view, parent, false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BottomSheetViewHolder holder, int position) {
        // A name the utility reports as empty is shown as an empty string, so the row text is not
        // set from a null name. The event below still sends the name exactly as stored.
        String data = !OParentUtility.isEmpty(fieldDetailsVOS.get(position).getName()) ? fieldDetailsVOS.get(position).getName() : "";
        holder.bottomSheetData.setText(data);
        holder.bottomSheetData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ImageUploadActionTypeSelectionEvent( fieldDetailsVOS.get(position).getName(),
                        fieldDetailsVOS.get(position).getId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list directly, so after the caller edits that list
        // the rows match it only once the adapter is notified.
        return fieldDetailsVOS.size();
    }
    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sheet_data)
        CommonTextMedium bottomSheetData;

       public BottomSheetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
