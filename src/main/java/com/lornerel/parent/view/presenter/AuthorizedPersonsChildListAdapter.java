/*
 * Shows the children of one authorized person as rows, each with the child's trimmed full name, an
 * optional relationship label, a photo and authorized/emergency labels. Every row reads from the
 * single AuthPersonDetailsVO's children list, and getItemCount is that list's size. A row becomes
 * clickable only when permission is granted and the person's member type is 3. A click posts
 * BottomSheetAuthPersonSelectEvent with the whole person to the default EventBus.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.AuthPersonDetailsVO;
import com.lornerel.parent.common.valueobjects.CommonLookUpVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.BottomSheetAuthPersonSelectEvent;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({"SameReturnValue", "unused"})
public class AuthorizedPersonsChildListAdapter
        extends RecyclerView.Adapter<AuthorizedPersonsChildListAdapter.AuthorizedPersonsChildListViewHolder> {
    private final Context context;
    // Replaced as a whole by updateAuthPersonChildList, and read by every bind and by
    // getItemCount.
    private AuthPersonDetailsVO authPersonDetailsVO;
    // Unboxed in onBindViewHolder, so it must be non-null by the time rows bind.
    private Boolean authPersonPermission;

    public AuthorizedPersonsChildListAdapter(Context context, AuthPersonDetailsVO authPersonDetailsVO, Boolean authPersonPermission) {

        this.context = context;
        this.authPersonDetailsVO = authPersonDetailsVO;
        this.authPersonPermission = authPersonPermission;
    }

    // Swaps the data without notifying RecyclerView, so the caller must call a notify method
    // afterwards or the visible rows keep their old content.
    public void updateAuthPersonChildList(AuthPersonDetailsVO authPersonDetailsVO, Boolean authPersonPermission) {
        this.authPersonDetailsVO = authPersonDetailsVO;
        this.authPersonPermission = authPersonPermission;

    }

    @Override
    public AuthorizedPersonsChildListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With attachToRoot false, RecyclerView attaches the row itself while the row still gets
        // the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.auth_persons_child_list_adapter, parent, false);
        return new AuthorizedPersonsChildListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AuthorizedPersonsChildListViewHolder holder, int position) {
        // Each part is trimmed before the two are joined with one space, so " Ann " and "Lee "
        // give "Ann Lee".
        String name = authPersonDetailsVO.getChildrenList().get(holder.getAdapterPosition()).getChildFirstName().trim() +
                " " + authPersonDetailsVO.getChildrenList().get(holder.getAdapterPosition()).getChildLastName().trim();
        holder.childName.setText(name);
        // An empty relationship hides the label. The else branch must set VISIBLE again because a
        // recycled row may have been hidden, and "Aunt" is shown as "(Aunt)".
        if(authPersonDetailsVO.getChildrenList().get(holder.getAbsoluteAdapterPosition()).getRelationshipTxt().isEmpty()){
            holder.child_relationship.setVisibility(View.GONE);
        }else {
            holder.child_relationship.setVisibility(View.VISIBLE);
            holder.child_relationship.setText(String.format("(%s)", authPersonDetailsVO.getChildrenList().get(holder.getAbsoluteAdapterPosition()).getRelationshipTxt()));
        }
        // Uses the placeholder mipmap when OParentUtility.isEmpty reports no image. Disk and
        // memory caching are both off, so each bind loads the image again and shows
        // progress_animation while it loads.
        Glide.with(context)
                .load(!OParentUtility.isEmpty(authPersonDetailsVO.getChildrenList().get(holder.getAdapterPosition()).getProfileImage()) ? authPersonDetailsVO.getChildrenList().get(holder.getAbsoluteAdapterPosition()).getProfileImage() : R.mipmap.profile_pic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.progress_animation)

                .into(holder.childPicPlaceHolder);

        // Keys are parsed as integers, so a non-numeric key throws NumberFormatException. Key 1
        // drives the authorized label, key 2 the emergency label, and other keys are skipped. A
        // label is visible only when its item is selected, and a later item with the same key
        // overrides an earlier one.
        for(CommonLookUpVO item: authPersonDetailsVO.getChildrenList().get(holder.getAbsoluteAdapterPosition()).getContactTypeList()){
            switch (Integer.parseInt(item.getKey())) {
                case 1:
                    holder.authorized.setVisibility(item.isSelected()?View.VISIBLE:View.GONE);
                    holder.authorized.setText(item.getValue());
                    break;
                case 2:
                    holder.emergency.setVisibility(item.isSelected()?View.VISIBLE:View.GONE);
                    holder.emergency.setText(item.getValue());
                    break;
                default:
                    break;
            }
        }

        // Clearing first stops a recycled row from keeping a listener set for an earlier bind.
        holder.authPersonsChildDetail.setOnClickListener(null);
        if (authPersonPermission) {
            if (authPersonDetailsVO.getMemberType() == 3) {
                // The event carries the whole person, not the child at this position.
                holder.authPersonsChildDetail.setOnClickListener(view -> EventBus.getDefault().post(new BottomSheetAuthPersonSelectEvent(authPersonDetailsVO)));
            }
        }
    }

    @Override
    public int getItemCount() {
        return authPersonDetailsVO.getChildrenList().size();
    }

    @SuppressWarnings({"SameReturnValue", "unused"})
    public class AuthorizedPersonsChildListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.child_pic_placeholder)
        ImageView childPicPlaceHolder;
        @BindView(R.id.child_name)
        CommonTextMedium childName;
        @BindView(R.id.auth_persons_child_detail)
        LinearLayoutCompat authPersonsChildDetail;
        @BindView(R.id.authorized)
        CommonTextMedium authorized;
        @BindView(R.id.emergency)
        CommonTextMedium emergency;
        @BindView(R.id.child_relationship)
        CommonTextMedium child_relationship;

        public AuthorizedPersonsChildListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class, and the fields
            // stay null until this call.
            ButterKnife.bind(this, itemView);

        }
    }
}
