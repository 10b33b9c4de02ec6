/*
 * Lists children with a picture, a name, an optional classroom and a sign-in time, plus a button
 * whose look and text depend on whether the child is signed in. A tap on the button does not
 * change the screen itself. It posts either a ChildrenSignedInOutEvent carrying the position and
 * the child, or an ErrorDialogEvent, on the default EventBus. The screen that subscribes performs
 * the sign-in or sign-out.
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
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.ChildrenSignedInOutEvent;
import com.lornerel.parent.view.event.ErrorDialogEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChildrenListSignInOutAdapter extends RecyclerView.Adapter<ChildrenListSignInOutAdapter.ChildrenListSignInOutAdapterViewHolder> {

    private final Context context;
    /**
     * The caller's list, held directly; changes made to it elsewhere show up at the next bind.
     */
    ArrayList<ChildDetailsVO> eChildDetails;


    public ChildrenListSignInOutAdapter(Context context, ArrayList<ChildDetailsVO> eChildDetails) {
        this.context = context;
        this.eChildDetails = eChildDetails;
    }


    @Override
    public ChildrenListSignInOutAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.childdetailsadapter, parent, false);
        return new ChildrenListSignInOutAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildrenListSignInOutAdapterViewHolder holder, int position) {

        // When this URL is empty, the previous child's picture is cleared from a recycled row.
        if (!OParentUtility.isEmpty(eChildDetails.get(position).getChildImageURL())) {
            Glide.with(context).load(eChildDetails.get(position).getChildImageURL()).placeholder(R.drawable.progress_animation).into(holder.childProfileImage);
        } else {
            Glide.with(context).clear(holder.childProfileImage);
            holder.childProfileImage.setImageDrawable(null);
        }
        // An empty name becomes an empty string, so a recycled row never keeps the previous
        // child's name.
        holder.childName.setText(!OParentUtility.isEmpty(eChildDetails.get(position).getChildName()) ? eChildDetails.get(position).getChildName() : "");
        // Every optional field below sets its visibility in both branches. This is needed because
        // a recycled row may arrive with the view hidden or shown by an earlier child.
        if (!OParentUtility.isEmpty(eChildDetails.get(position).getCurrentClassRoomName())) {
            holder.childClassRoomName.setVisibility(View.VISIBLE);
            holder.childClassRoomName.setText(eChildDetails.get(position).getCurrentClassRoomName());
        } else {
            holder.childClassRoomName.setVisibility(View.GONE);
        }
        if (OParentUtility.isEmpty(eChildDetails.get(position).getChildSignInTime())) {
            holder.childSignInOutTime.setVisibility(View.GONE);
        } else {
            holder.childSignInOutTime.setVisibility(View.VISIBLE);
            // Only the sign-in time is shown, after the signed-in label and two spaces.
            holder.childSignInOutTime.setText(context.getString(R.string.signedintext) + "  " + eChildDetails.get(position).getChildSignInTime());
        }
        // The lambda captures the position from this bind. If the list changes without a rebind, a
        // tap reads whichever child then sits at that index.
        holder.signInOutBtn.setOnClickListener(view -> {
            // A child marked not allowed never produces a sign-in/out event; a tap shows the
            // child's message in an error dialog with failure status instead.
            if (!eChildDetails.get(position).isChildNotAllow()) {
                // A signed-in child with a positive sign-in id is posted as it is. In any other
                // case the id is reset to 0 first: a signed-out child holding id 7 is posted with
                // id 0.
                if (eChildDetails.get(position).getChildSignInId() > 0 && eChildDetails.get(position).isSignInOut()) {
                    EventBus.getDefault().post(new ChildrenSignedInOutEvent(position, eChildDetails.get(position)));

                } else {
                    eChildDetails.get(position).setChildSignInId(0);
                    EventBus.getDefault().post(new ChildrenSignedInOutEvent(position, eChildDetails.get(position)));
                }
            } else {
                EventBus.getDefault().post(new ErrorDialogEvent(OParentResponseConstants.STATUS_FAILURE.getValue(), eChildDetails.get(position).getChildNotAllowMsg()));
            }
        });
        // The signed-in state chooses red sign-out styling; otherwise the button gets green
        // sign-in styling. Both branches set background, text and colour, so a recycled row cannot
        // keep the other state's look.
        if (eChildDetails.get(position).isSignInOut()) {
            holder.signInOutBtn.setBackground(context.getResources().getDrawable(R.drawable.buttonborderline));
            holder.signInOutBtn.setText(context.getString(R.string.signOutText));
            holder.signInOutBtn.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.signInOutBtn.setBackground(context.getResources().getDrawable(R.drawable.buttonbordergreenline));
            holder.signInOutBtn.setText(context.getString(R.string.signInText));
            holder.signInOutBtn.setTextColor(context.getResources().getColor(R.color.green_color));
        }
    }

    @Override
    public int getItemCount() {
        return eChildDetails.size();
    }


    public class ChildrenListSignInOutAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.child_profile_pic)
        CircleImageView childProfileImage;

        @BindView(R.id.childname)
        CommonTextMedium childName;

        @BindView(R.id.signinouttime)
        CommonTextLight childSignInOutTime;

        @BindView(R.id.signin_textcolor)
        CommonTextMedium signInOutBtn;

        @BindView(R.id.child_class_room_name)
        CommonTextMedium childClassRoomName;


        public ChildrenListSignInOutAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
