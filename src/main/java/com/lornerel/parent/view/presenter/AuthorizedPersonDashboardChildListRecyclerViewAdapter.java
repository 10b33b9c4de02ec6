/*
 * Lists an authorized person's children on the dashboard as read-only rows showing name and photo.
 * The adapter holds a reference to the child list. onCreateViewHolder inflates a row whose views
 * ButterKnife binds in the holder constructor. onBindViewHolder then fills those views from the
 * values object at the holder's position. updateAuthPersonChildList replaces the list without
 * notifying the RecyclerView.
 */
package com.lornerel.parent.view.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.AuthPersonChildDetailsVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class AuthorizedPersonDashboardChildListRecyclerViewAdapter extends RecyclerView.Adapter<AuthorizedPersonDashboardChildListRecyclerViewAdapter.AuthorizedPersonDashboardChildListRecyclerViewHolder> {

    /**
     * Replaced by reference, not copied, in updateAuthPersonChildList; getItemCount reads its
     * size.
     */
    private ArrayList<AuthPersonChildDetailsVO> authPersonChildDetails;
    private final Context context;

    public AuthorizedPersonDashboardChildListRecyclerViewAdapter(Context context, ArrayList<AuthPersonChildDetailsVO> authPersonChildDetails) {
        this.context = context;
        this.authPersonChildDetails = authPersonChildDetails;
    }

    /**
     * Only swaps the reference; rows show the new data once the adapter is notified.
     */
    public void updateAuthPersonChildList(ArrayList<AuthPersonChildDetailsVO> authPersonChildDetails) {
        this.authPersonChildDetails = authPersonChildDetails;
    }

    @NonNull
    @Override
    public AuthorizedPersonDashboardChildListRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView adds the row to the parent itself.
        return new AuthorizedPersonDashboardChildListRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.authorized_person_dashboard_child_list_adapter, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AuthorizedPersonDashboardChildListRecyclerViewHolder holder, int position) {
        // Trims each part so stray spaces don't double up around the single separating space, e.g.
        // "Ann " and " Lee" give "Ann Lee".
        String fullName = authPersonChildDetails.get(holder.getAdapterPosition()).getChildFirstName().trim() + " " + authPersonChildDetails.get(holder.getAdapterPosition()).getChildLastName().trim();
        holder.childName.setText(fullName);

        // Uses the child image URL, or the placeholder resource when it is empty; both caches are
        // bypassed, so the image is fetched again on each bind, with the progress drawable shown
        // until it loads.
        Glide.with(context).load(!OParentUtility.isEmpty(authPersonChildDetails.get(holder.getAdapterPosition()).getChildImageURL()) ? authPersonChildDetails.get(holder.getAdapterPosition()).getChildImageURL() : R.mipmap.profile_pic_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.progress_animation).into(holder.childPic);
    }

    @Override
    public int getItemCount() {
        return authPersonChildDetails.size();
    }

    public class AuthorizedPersonDashboardChildListRecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.child_pic)
        ImageView childPic;
        @BindView(R.id.child_name)
        CommonTextMedium childName;
        @BindView(R.id.child_class_room_name)
        CommonTextMedium childClassRoomName;

        public AuthorizedPersonDashboardChildListRecyclerViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

    }

}
