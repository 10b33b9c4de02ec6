/*
 * Shows a list of child avatars with first names and highlights the selected child with a colored
 * border. Before any tap, the highlight follows the child id passed to the constructor. After a
 * tap, it follows the tapped adapter position. Each tap rebinds every row and posts a
 * ChildProfileActivityFilterEvent with that row's child id on the default EventBus. Position 0
 * always shows a fixed image instead of a loaded photo.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.ChildProfileActivityFilterEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ActivityFilterChildrenListViewAdaperView extends RecyclerView.Adapter<ActivityFilterChildrenListViewAdaperView.ViewHolder> {

    /**
     * Child id of the first selected child. A tap sets it to -1 so the highlight then follows
     * selected_id alone.
     */
    int childID;
    /**
     * Adapter position of the last tapped row. -1 means no tap yet, and it matches no position.
     */
    int selected_id = -1;
    private final Context context;
    private final ArrayList<ChildDetailsVO> childDetailsList;


    public ActivityFilterChildrenListViewAdaperView(Context childrenActionDetailsEntry, ArrayList<ChildDetailsVO> childDetailsList,int childID) {
        this.context = childrenActionDetailsEntry;
        this.childDetailsList = childDetailsList;
        this.childID = childID;
    }


    @Override
    public ActivityFilterChildrenListViewAdaperView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_filter_children_list_adapter, parent, false);
        return new ActivityFilterChildrenListViewAdaperView.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivityFilterChildrenListViewAdaperView.ViewHolder viewHolder, int position) {

        // Glide clear cancels any load still pending on a recycled holder, so it cannot overwrite
        // the fixed image. The border set here is replaced by the selection check below.
        if (position == 0) {
            Glide.with(context).clear(viewHolder.childProfilePic);
            viewHolder.childProfilePic.setImageResource(R.mipmap.test);
            viewHolder.childProfilePic.setBorderColor(context.getResources().getColor(R.color.grey_clr));
        }
        else {
            // An empty URL clears the view and shows the placeholder, so a recycled holder does
            // not keep another child's photo.
            if ((!OParentUtility.isEmpty(childDetailsList.get(position).getChildImageURL()))) {

                Glide.with(context).load(childDetailsList.get(position).getChildImageURL()).placeholder(R.drawable.progress_animation).into(viewHolder.childProfilePic);
            }  else {
                Glide.with(context).clear(viewHolder.childProfilePic);
                viewHolder.childProfilePic.setImageResource(R.mipmap.profile_pic_placeholder);
            }
        }
        // Example: with childID 7 and no tap, the row whose child id is 7 is highlighted. After a
        // tap on position 2, childID becomes -1 and selected_id becomes 2, so only row 2 is
        // highlighted.
        if(position == selected_id || (childID == childDetailsList.get(position).getChildId())){
            viewHolder.childProfilePic.setBorderColor(context.getResources().getColor(R.color.lornerel_base_clr));
        }else{
            viewHolder.childProfilePic.setBorderColor(context.getResources().getColor(R.color.grey_clr));
        }
        viewHolder.childName.setText(!OParentUtility.isEmpty(childDetailsList.get(position).getChildFirstName()) ? childDetailsList.get(position).getChildFirstName() : "");
        // getAdapterPosition is read when the click happens, but the event uses the position
        // captured at bind time. notifyDataSetChanged rebinds every row, so the old highlight is
        // cleared.
        viewHolder.childProfilePic.setOnClickListener(v -> {
            childID = -1;
            selected_id = viewHolder.getAdapterPosition();
            notifyDataSetChanged();
            EventBus.getDefault().post(new ChildProfileActivityFilterEvent(childDetailsList.get(position).getChildId(), true));

        });
    }

    @Override
    public int getItemCount() {
        // Position 0 is still an entry of this list, so its child id and name are read like any
        // other row.
        return childDetailsList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.child_profile_pic)
        CircleImageView childProfilePic;

        @BindView(R.id.childname)
        CommonTextMedium childName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
