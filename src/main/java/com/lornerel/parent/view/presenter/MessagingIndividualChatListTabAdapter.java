/*
 * Feeds a RecyclerView of individual chat threads, where each row shows the other user's name (or
 * "-"), photo, last message, relative time of that message and an unread count. The list can be
 * grown with updateIndividualChatList or swapped with replaceIndividualChatList, and getItemCount
 * reads whichever list object is current. Binding the final row posts a PaginationEvent on the
 * default EventBus so a subscriber can load and append the next page. Tapping a row opens
 * MessagingChatConversationActivity with the thread id, user ids, name, picture URL, send
 * permission and user status as extras.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.valueobjects.MessageListDetails;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.MessagingChatConversationActivity;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.PaginationEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MessagingIndividualChatListTabAdapter extends RecyclerView.Adapter<MessagingIndividualChatListTabAdapter.MessagingIndividualChatListViewHolder> {

    /**
     * Not final, because updateIndividualChatList replaces it with the context passed on each
     * append.
     */
    private Context context;

    /**
     * The adapter reads this list object directly; the constructor and replaceIndividualChatList
     * keep the caller's object rather than copying it.
     */
    ArrayList<MessageListDetails> messageListDetails;

    public MessagingIndividualChatListTabAdapter(Context context, ArrayList<MessageListDetails> messageListDetails) {
        this.context = context;
        this.messageListDetails = messageListDetails;
    }

    /**
     * Appends into the current list object, which is either the constructor's list or the last one
     * given to replaceIndividualChatList, so that caller-side list grows as well.
     */
    public void updateIndividualChatList(Context context, ArrayList<MessageListDetails> messageListDetails) {
        this.context = context;
        this.messageListDetails.addAll(messageListDetails);
    }

    /**
     * Only the reference is swapped; later appends go into this new object. No notify call happens
     * here, so the screen changes only after the adapter is notified.
     */
    public void replaceIndividualChatList(ArrayList<MessageListDetails> messageListDetails) {

        this.messageListDetails = messageListDetails;
    }

    @NonNull
    @Override
    public MessagingIndividualChatListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.messaging_individual_chat_list_row, parent, false);
        return new MessagingIndividualChatListViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull MessagingIndividualChatListViewHolder holder, int position) {

        // An empty name is shown as "-" so the row never has a blank title.
        holder.chatPersonUserName.setText(!OParentUtility.isEmpty(messageListDetails.get(holder.getAdapterPosition()).getChatUserName()) ? messageListDetails.get(holder.getAdapterPosition()).getChatUserName() : "-");
        Glide.with(context).load((!OParentUtility.isEmpty(messageListDetails.get(holder.getAdapterPosition()).getChatUserImageUrl())) ? messageListDetails.get(holder.getAdapterPosition()).getChatUserImageUrl() : R.mipmap.profile_pic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.progress_animation)
                .into(holder.userProfilePicView);
        // The last-message line and the time line are each hidden when their value is empty, and
        // set back to visible otherwise, because a recycled row may have hidden them earlier.
        if (!OParentUtility.isEmpty(messageListDetails.get(holder.getAdapterPosition()).getLastMessage())) {
            holder.lastChatMessage.setVisibility(View.VISIBLE);
            holder.lastChatMessage.setText(messageListDetails.get(holder.getAdapterPosition()).getLastMessage());

        } else {
            holder.lastChatMessage.setVisibility(View.GONE);
        }

        if (!OParentUtility.isEmpty(messageListDetails.get(holder.getAdapterPosition()).getMessageDateTime())) {
            holder.lastMessageTime.setVisibility(View.VISIBLE);
            holder.lastMessageTime.setText(OParentDateUtility.getRelativeTime(messageListDetails.get(holder.getAdapterPosition()).getMessageDateTime()));
        } else {
            holder.lastMessageTime.setVisibility(View.GONE);
        }
        // Any non-zero count is shown as its number, e.g. 3 shows "3"; zero hides the badge.
        if (messageListDetails.get(holder.getAdapterPosition()).getUnreadCount() != 0) {
            holder.unReadCount.setVisibility(View.VISIBLE);
            holder.unReadCount.setText(String.valueOf(messageListDetails.get(holder.getAdapterPosition()).getUnreadCount()));
        } else {
            holder.unReadCount.setVisibility(View.GONE);
        }

        /// For load more pagination
        if (position == getItemCount() - 1) {
            // Posted on every bind of the last position, including repeat binds after scrolling
            // back to it.
            EventBus.getDefault().post(new PaginationEvent());
        }

        holder.chatUserDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(context, MessagingChatConversationActivity.class);
                // Unlike the classroom user list, this tap also passes the thread id, the send
                // flag and the user status, and tags chatFrom with the admin tab constant so the
                // conversation screen can tell which list it was opened from.
                intent.putExtra("threadId", messageListDetails.get(holder.getAdapterPosition()).getThreadId());
                intent.putExtra("toChatUserId", messageListDetails.get(holder.getAdapterPosition()).getChatUserId());
                intent.putExtra("chatFrom", OParentTextConstants.ADMIN_CHAT_LIST_TAB.getMessage());
                intent.putExtra("toChatUserImageUrl", messageListDetails.get(holder.getAdapterPosition()).getChatUserImageUrl());
                intent.putExtra("toUserName", messageListDetails.get(holder.getAdapterPosition()).getChatUserName());
                intent.putExtra("deviceUserId", messageListDetails.get(holder.getAdapterPosition()).getDeviceUserId());
                intent.putExtra("canSendMsg", messageListDetails.get(holder.getAbsoluteAdapterPosition()).isSendMsg());
                intent.putExtra("userStatusId", messageListDetails.get(holder.getAbsoluteAdapterPosition()).getUserStatusId());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return messageListDetails.size();
    }

    public class MessagingIndividualChatListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_person_user_name)
        CommonTextMedium chatPersonUserName;
        @BindView(R.id.last_message_time)
        CommonTextLight lastMessageTime;
        @BindView(R.id.un_read_count)
        CommonTextMedium unReadCount;
        @BindView(R.id.last_chat_message)
        CommonTextLight lastChatMessage;
        @BindView(R.id.user_profile_pic_view)
        CircleImageView userProfilePicView;
        @BindView(R.id.chat_user_detail_layout)
        LinearLayoutCompat chatUserDetailLayout;

        public MessagingIndividualChatListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; onBindViewHolder relies on them being set.
            ButterKnife.bind(this, itemView);
        }
    }

}
