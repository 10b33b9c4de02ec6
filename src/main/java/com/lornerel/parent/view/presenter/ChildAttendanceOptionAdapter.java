/*
 * Lists children in a RecyclerView with their attendance and health-screening status. It posts an
 * EventBus event when a child's card is tapped. The name and photo come from a lookup by child id
 * through CommonBaseActivity. The status lines come from the flags on each row's record. Status
 * lines and taps are active only when the adapter was built for the current day. Any other day
 * hides the status layout, and a tap does nothing.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.CommonBaseActivity;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChildAttendanceOptionAdapter extends RecyclerView.Adapter<ChildAttendanceOptionAdapter.ViewHolder> {
    private final Context context;
    private ArrayList<ChildDetailsVO> childDetailsVOS;
    /**
     * Fixed at construction; it decides whether the status block is shown and whether taps post
     * events.
     */
    private final boolean IsCurrentDay;

    public ChildAttendanceOptionAdapter(Context context, ArrayList<ChildDetailsVO> attendanceInfo, boolean isCurrentDate) {
        this.context = context;
        this.childDetailsVOS = attendanceInfo;
        this.IsCurrentDay = isCurrentDate;
    }

    /**
     * Swaps in the new list without notifying the RecyclerView, so the caller must trigger a
     * refresh.
     */
    public void updateAttendanceOptionViews(ArrayList<ChildDetailsVO> attendanceInfoList) {
        this.childDetailsVOS = attendanceInfoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.child_attendance_option_row, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The name is taken from the child details found by this row's child id, not from the row
        // record.
        viewHolder.childName.setText(CommonBaseActivity.getChildDetailsById(childDetailsVOS.get(position).getChildId()).getChildName());

        // The image is loaded with no disk cache and with the memory cache skipped, so each bind
        // fetches it again. The placeholder mipmap is used when the looked-up child has no image
        // URL.
        Glide.with(context)
                .load(!OParentUtility.isEmpty(CommonBaseActivity.getChildDetailsById(childDetailsVOS.get(position).getChildId()).getChildImageURL())
                        ? CommonBaseActivity.getChildDetailsById(childDetailsVOS.get(position).getChildId()).getChildImageURL() : R.mipmap.profile_pic_placeholder)
                .diskCacheStrategy( DiskCacheStrategy.NONE )
                //loads resource for the url and not the cache
                .skipMemoryCache( true )
                .placeholder(R.drawable.progress_animation)
                .into(viewHolder.childImageView);

        if (IsCurrentDay) {
            viewHolder.childStatusDetailLayout.setVisibility(View.VISIBLE);

            // The order of checks matters: being signed in wins over every other state. The second
            // branch runs when isChildYetToConfirm is false and shows the yet-to-confirm text.
            // Each later branch therefore has that flag true and splits on attending and health
            // check. For example, attending with the health check not done shows attending_today
            // and pending_health_screening. These cases cover every combination, so the attendance
            // text is always set.
            if (childDetailsVOS.get(position).isChildrenSigned()) {
                viewHolder.healthscreenInfo.setVisibility(View.GONE);
                viewHolder.attendanceInfo.setText(Html.fromHtml(context.getResources().getString(R.string.already_signed_in)));
            } else if (!childDetailsVOS.get(position).isChildYetToConfirm()) {
                viewHolder.healthscreenInfo.setVisibility(View.GONE);
                viewHolder.attendanceInfo.setText(Html.fromHtml(context.getResources().getString(R.string.attendance_yet_to_confirm)));
            } else if (childDetailsVOS.get(position).isChildYetToConfirm() && childDetailsVOS.get(position).isChildAttending() && !childDetailsVOS.get(position).isHealthCheckDone()) {
                viewHolder.healthscreenInfo.setVisibility(View.VISIBLE);
                viewHolder.attendanceInfo.setText(Html.fromHtml(context.getResources().getString(R.string.attending_today)));
                viewHolder.healthscreenInfo.setText(Html.fromHtml(context.getResources().getString(R.string.pending_health_screening)));
            } else if (childDetailsVOS.get(position).isChildYetToConfirm() && childDetailsVOS.get(position).isChildAttending() && childDetailsVOS.get(position).isHealthCheckDone()) {
                viewHolder.healthscreenInfo.setVisibility(View.VISIBLE);
                viewHolder.attendanceInfo.setText(Html.fromHtml(context.getResources().getString(R.string.attending_today)));
                viewHolder.healthscreenInfo.setText(Html.fromHtml(context.getResources().getString(R.string.health_screening_done)));
            } else if (childDetailsVOS.get(position).isChildYetToConfirm() && !childDetailsVOS.get(position).isChildAttending()) {
                viewHolder.healthscreenInfo.setVisibility(View.GONE);
                viewHolder.attendanceInfo.setText(Html.fromHtml(context.getResources().getString(R.string.not_attending_today)));
            }
        } else
            viewHolder.childStatusDetailLayout.setVisibility(View.GONE);

        // The tap is ignored unless this is the current day. It posts the row record's id as the
        // option value, together with the position captured at bind time.
        viewHolder.childAttendanceCardView.setOnClickListener(view -> {
            if (IsCurrentDay)
                EventBus.getDefault().post(new ChildAttendanceActionAdapter(childDetailsVOS.get(position).getId(), position));
        });
    }

    @Override
    public int getItemCount() {
        return childDetailsVOS.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.child_name)
        CommonTextMedium childName;
        @BindView(R.id.child_pic)
        ImageView childImageView;
        @BindView(R.id.attendance_info)
        CommonTextMedium attendanceInfo;
        @BindView(R.id.healthscreen_info)
        CommonTextMedium healthscreenInfo;
        @BindView(R.id.attendance_card_view_row)
        CardView childAttendanceCardView;
        @BindView(R.id.child_status_detail_layout)
        LinearLayoutCompat childStatusDetailLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
