/*
 * Lists the children linked to one chat user, with each row showing a trimmed first name and a
 * photo. A null chat user or a null child list counts as empty, and getItemCount and
 * onBindViewHolder both check for that. The chat user can be swapped through the update method,
 * which leaves refreshing to the caller.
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
import com.lornerel.parent.common.valueobjects.ChatUser;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;

public class MessagingChatUserChildListAdapter extends RecyclerView.Adapter<MessagingChatUserChildListAdapter.MessagingChatUserChildListViewHolder> {

    private final Context context;
    /**
     * This field can be reassigned by updateChatUser, so every method reads the chat user again
     * instead of keeping the child list.
     */
    private ChatUser chatUser;

    public MessagingChatUserChildListAdapter(Context context, ChatUser chatUser) {
        this.context = context;
        this.chatUser = chatUser;
    }


    /**
     * No notify call is made here. The caller has to refresh the RecyclerView, or the row count
     * stays stale.
     */
    public void updateChatUser(ChatUser chatUser) {
        this.chatUser = chatUser;
    }

    @Override
    public MessagingChatUserChildListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.messaging_chat_user_child_list_row, parent, false);
        return new MessagingChatUserChildListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessagingChatUserChildListViewHolder holder, int position) {
        // Binding does nothing when there is no child list. This matches getItemCount returning 0
        // in the same case, so normally no rows are bound.
        if (null != this.chatUser && null != this.chatUser.getChatChildDetails()) {

            // The child is looked up by the holder's adapter position rather than the position
            // parameter. Trimming removes spaces around the name, so " Ana " shows as "Ana"; a
            // null first name would throw.
            String chatUserFirstName = this.chatUser.getChatChildDetails().get(holder.getAdapterPosition()).getChildFirstName().trim();

            holder.childName.setText(chatUserFirstName);
            // An empty URL loads the placeholder directly, and error shows the same placeholder
            // when the load fails. Caching is off, so each bind fetches the image again.
            Glide.with(this.context)
                    .load(!OParentUtility.isEmpty(this.chatUser.getChatChildDetails().get(holder.getAdapterPosition()).getChildImageURL()) ? this.chatUser.getChatChildDetails().get(holder.getAdapterPosition()).getChildImageURL() : R.mipmap.profile_pic_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.mipmap.profile_pic_placeholder)
                    .placeholder(R.drawable.progress_animation)
                    .into(holder.childPicPlaceHolder);
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 when there is no chat user or child list keeps the RecyclerView from binding
        // any rows.
        if (null == this.chatUser || null == this.chatUser.getChatChildDetails()) {
            return 0;
        }
        return this.chatUser.getChatChildDetails().size();
    }

    public class MessagingChatUserChildListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.child_pic_placeholder)
        ImageView childPicPlaceHolder;

        @BindView(R.id.child_name)
        CommonTextMedium childName;

        @BindView(R.id.chat_user_child_detail)
        LinearLayoutCompat chatUserChildDetail;

        public MessagingChatUserChildListViewHolder(View view) {
            super(view);
            // Binding fills the picture, name and container fields before onBindViewHolder uses
            // them.
            ButterKnife.bind(this, view);
        }
    }
}
