/*
 * Lists one person's contact fields, one row per FieldDetailsVO in personDetails, each showing the
 * field value and an icon picked by field id. Rows are inflated from dynamic_health_info_view and
 * bound through the ViewHolder. The ViewHolder records the image view's layout defaults so a
 * recycled row can be reset before its new icon is chosen.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

/**
 * <h1>ChildProfileContactInfoListAdapter</h1>
 * <p>This adapter is used to Create and Bind the the Child Profile common personal details.
 */
public class ChildProfileContactInfoListAdapter extends RecyclerView.Adapter<ChildProfileContactInfoListAdapter.ChildProfileMenuCommonSubAdapterViewHolder> {

    /**
     * Backs both the row count and every bind: the row at position p shows personDetails.get(p).
     */
    ArrayList<FieldDetailsVO> personDetails;
    private final Context context;
    private final ArrayList<FieldDetailsVO> healthInfo;
    private final int groupId;

    public ChildProfileContactInfoListAdapter(Context context, ArrayList<FieldDetailsVO> healthInfo, ArrayList<FieldDetailsVO> personDetails, int groupId) {
        this.context = context;
        this.healthInfo = healthInfo;
        this.groupId = groupId;
        this.personDetails = personDetails;

    }

    @NonNull
    @Override
    public ChildProfileMenuCommonSubAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_health_info_view, parent, false);
        return new ChildProfileMenuCommonSubAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildProfileMenuCommonSubAdapterViewHolder holder, int position) {
        // A value that OParentUtility.isEmpty treats as empty shows as a dash, so a blank field
        // still fills its row.
        holder.commonTextView.setText(!OParentUtility.isEmpty(personDetails.get(position).getFieldValue()) ? personDetails.get(position).getFieldValue() : "-");

        // Only field ids 64, 65 and 49 set an icon here. Any other id shows the image view as it
        // was first inflated.
        holder.viewImage.setImageTintList(holder.defaultTint);
        switch (personDetails.get(position).getFieldId()) {
            case 64:
                holder.viewImage.setImageResource(R.mipmap.user_icon);
                break;
            case 65:
                holder.viewImage.setImageResource(R.mipmap.reletion_icon);
                break;
            // Only this case applies a tint.
            case 49:
                holder.viewImage.setImageResource(R.mipmap.cell_phone);
                ColorStateList color = AppCompatResources.getColorStateList(context, R.color.text_color);
                holder.viewImage.setImageTintList(color);
                break;
            default:
                holder.viewImage.setImageDrawable(holder.defaultDrawable);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows personDetails, not healthInfo.
        return personDetails.size();
    }

    /**
     * Holder for one field row; its bound views are filled by the matching _ViewBinding class.
     */
    public class ChildProfileMenuCommonSubAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.child_details_container)
        LinearLayoutCompat childContainer;
        @BindView(R.id.image_view)
        ImageView viewImage;
        @BindView(R.id.common_text_view)
        CommonTextMedium commonTextView;
        Drawable defaultDrawable;
        ColorStateList defaultTint;

        public ChildProfileMenuCommonSubAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These are captured right after binding, before any onBindViewHolder call changes the
            // image, so they hold the drawable and tint from the layout. Every bind restores the
            // tint, and the default case restores the drawable.
            defaultDrawable = viewImage.getDrawable();
            defaultTint = viewImage.getImageTintList();
        }
    }


}
