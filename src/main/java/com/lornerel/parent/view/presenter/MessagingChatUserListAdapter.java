/*
 * Feeds a RecyclerView of chat users, where each row shows the user's name and photo, then either
 * a horizontal strip of the user's children or the role name, and the classroom name when present.
 * The adapter works directly on the list object the caller passes to the constructor, and
 * updateChatUserList appends further pages into that same object. Binding the final row posts a
 * PaginationEvent on the default EventBus, so a subscriber can fetch more users and append them.
 * Tapping the row body or the arrow opens MessagingChatConversationActivity with the tapped user's
 * ids, picture URL and name as extras.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.valueobjects.ChatUser;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.MessagingChatConversationActivity;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.PaginationEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MessagingChatUserListAdapter extends RecyclerView.Adapter<MessagingChatUserListAdapter.MessagingChatUserListViewHolder> {
    private final Context context;
    /**
     * The empty list is replaced at once by the constructor argument, so what the adapter reads is
     * the caller's own list object, not a copy.
     */
    private ArrayList<ChatUser> chatUsersList = new ArrayList<>();
    /**
     * Holds the child adapter for the most recently bound row that has children; each such bind
     * replaces it with a new one.
     */
    private MessagingChatUserChildListAdapter chatUserChildListAdapter;

    public MessagingChatUserListAdapter(Context context, ArrayList<ChatUser> chatUsersList) {
        this.context = context;
        this.chatUsersList = chatUsersList;
    }

    /**
     * Adds the new page to the end of the shared list, so the caller's original list grows too. No
     * notify call is made here, so new rows appear only after the adapter is notified.
     */
    public void updateChatUserList(ArrayList<ChatUser> chatUsersList) {
        this.chatUsersList.addAll(chatUsersList);
    }

    @NonNull
    @Override
    public MessagingChatUserListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false: parent supplies layout params, and the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.messaging_chat_user_list_row, parent, false);
        return new MessagingChatUserListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MessagingChatUserListViewHolder holder, int position) {

        // The name is trimmed before display, so a stored value with surrounding spaces shows
        // without them; the getter must not return null here.
        holder.chatUserName.setText(chatUsersList.get(holder.getAbsoluteAdapterPosition()).getChatUserName().trim());

        // An empty image URL falls back to the placeholder mipmap. Disk and memory caching are
        // both turned off, so every bind loads the picture again and a changed photo shows at
        // once; progress_animation fills the view while loading.
        Glide.with(context).load((!OParentUtility.isEmpty(chatUsersList.get(holder.getAbsoluteAdapterPosition()).getChatUserImageUrl())) ? chatUsersList.get(holder.getAbsoluteAdapterPosition()).getChatUserImageUrl() : R.mipmap.profile_pic_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.progress_animation)
                .into(holder.chatUserPic);

        // Chooses what sits under the name. A user with, for example, two children gets a two-item
        // horizontal strip and no role line; a user with no child list, or an empty one, gets the
        // role line instead, and only when the role name is non-empty.
        if (chatUsersList.get(holder.getAbsoluteAdapterPosition()).getChatChildDetails() != null && chatUsersList.get(holder.getAbsoluteAdapterPosition()).getChatChildDetails().size() > 0) {
            holder.chatUserChildListRecyclerView.setVisibility(View.VISIBLE);
            // A fresh layout manager and child adapter are set on every bind, so a recycled row
            // shows this user's children rather than those of the row it showed before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.chatUserChildListRecyclerView.setLayoutManager(linearLayoutManager);

            chatUserChildListAdapter = new MessagingChatUserChildListAdapter(context, chatUsersList.get(holder.getAbsoluteAdapterPosition()));
            holder.chatUserChildListRecyclerView.setAdapter(chatUserChildListAdapter);

            holder.chatUserRole.setVisibility(View.GONE);
        } else {
            // Visibility is set in every branch because holders are reused; a row recycled from a
            // user with children would otherwise keep the strip.
            holder.chatUserChildListRecyclerView.setVisibility(View.GONE);
            if (!OParentUtility.isEmpty(chatUsersList.get(holder.getAbsoluteAdapterPosition()).getRoleName())) {
                holder.chatUserRole.setVisibility(View.VISIBLE);
                holder.chatUserRole.setText(chatUsersList.get(holder.getAbsoluteAdapterPosition()).getRoleName());
            } else {
                // Hidden explicitly so a recycled row does not keep an earlier user's role text.
                holder.chatUserRole.setVisibility(View.GONE);

            }
        }

        // The classroom name and its divider are shown or hidden together, so the divider never
        // appears next to an empty name.
        if (!OParentUtility.isEmpty(chatUsersList.get(holder.getAbsoluteAdapterPosition()).getClassroomName())) {
            holder.chatUserClassroomName.setVisibility(View.VISIBLE);
            holder.classUserDivider.setVisibility(View.VISIBLE);
            holder.chatUserClassroomName.setText(chatUsersList.get(holder.getAbsoluteAdapterPosition()).getClassroomName());
        } else {
            holder.chatUserClassroomName.setVisibility(View.GONE);
            holder.classUserDivider.setVisibility(View.GONE);
        }
        /// For load more pagination
        if (position == getItemCount() - 1) {
            // Posted every time the last position is bound. With 20 users, binding position 19
            // posts once, and scrolling away and back posts again.
            EventBus.getDefault().post(new PaginationEvent());
        }
        // The position is read when the click happens, not when the row was bound, so the extras
        // come from whichever user occupies this row at that moment.
        holder.chatUserDetailLayout.setOnClickListener(view -> {
            Intent intent = new Intent(context, MessagingChatConversationActivity.class);
            intent.putExtra("toChatUserId", chatUsersList.get(holder.getAbsoluteAdapterPosition()).getToChatUserId());
            intent.putExtra("chatFrom", OParentTextConstants.CLASSROOM_CHAT_LIST_TAB.getMessage());
            intent.putExtra("toChatUserImageUrl", chatUsersList.get(holder.getAbsoluteAdapterPosition()).getChatUserImageUrl());
            intent.putExtra("toUserName", chatUsersList.get(holder.getAbsoluteAdapterPosition()).getChatUserName());
            intent.putExtra("deviceUserId", chatUsersList.get(holder.getAbsoluteAdapterPosition()).getDeviceUserId());
            context.startActivity(intent);
        });

        // The arrow sends the same five extras as the row tap, so both open the same conversation.
        holder.startMessagingArrow.setOnClickListener(view -> {
            Intent intent = new Intent(context, MessagingChatConversationActivity.class);
            intent.putExtra("toChatUserId", chatUsersList.get(holder.getAbsoluteAdapterPosition()).getToChatUserId());
            intent.putExtra("chatFrom", OParentTextConstants.CLASSROOM_CHAT_LIST_TAB.getMessage());
            intent.putExtra("toChatUserImageUrl", chatUsersList.get(holder.getAbsoluteAdapterPosition()).getChatUserImageUrl());
            intent.putExtra("toUserName", chatUsersList.get(holder.getAbsoluteAdapterPosition()).getChatUserName());
            intent.putExtra("deviceUserId", chatUsersList.get(holder.getAbsoluteAdapterPosition()).getDeviceUserId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size, including pages appended by updateChatUserList.
        return chatUsersList.size();
    }

    public class MessagingChatUserListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chat_user_pic)
        ImageView chatUserPic;
        @BindView(R.id.chat_user_name)
        CommonTextHeavy chatUserName;
        @BindView(R.id.chat_user_role)
        CommonTextMedium chatUserRole;
        @BindView(R.id.chat_user_detail)
        LinearLayoutCompat chatUserDetail;
        @BindView(R.id.chat_user_detail_layout)
        LinearLayoutCompat chatUserDetailLayout;
        @BindView(R.id.chat_user_card_view_row)
        LinearLayoutCompat chatUserCardView;
        @BindView(R.id.chat_user_child_list_recycler_view)
        RecyclerView chatUserChildListRecyclerView;
        @BindView(R.id.start_messaging_arrow)
        AppCompatImageView startMessagingArrow;
        @BindView(R.id.class_user_divider)
        View classUserDivider;
        @BindView(R.id.chat_user_classroom_name)
        CommonTextMedium chatUserClassroomName;

        public MessagingChatUserListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView; it must run before onBindViewHolder
            // touches any of them.
            ButterKnife.bind(this, itemView);
        }
    }
}
