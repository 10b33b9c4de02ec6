/*
 * Shows a chat conversation in a RecyclerView with two row layouts. A message whose chat user id
 * equals the stored CHAT_USER_ID uses view type 1 and the sender layout. Any other message uses
 * the receiver layout. The list can be appended to, replaced, or have older pages put at its
 * front. None of these methods notify the RecyclerView, so the caller must call a notify method
 * afterwards. Binding the last position posts a PaginationEvent, which lets the screen load more
 * messages. A flag set during binding, once any bound message is dated "Today", changes how later
 * front-inserted pages handle their first-message markers.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.valueobjects.ChatDetails;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.PaginationEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChatIndividualConversationAdapter extends RecyclerView.Adapter<ChatIndividualConversationAdapter.ViewHolder> {
    private final Context context;
    private ArrayList<ChatDetails> conversionMessageList;
    private final String chatFrom;
    /**
     * Set in onBindViewHolder as soon as any bound message shows "Today", and never cleared after
     * that. While set, updateMessageListList clears the first-message flag on each message it
     * inserts.
     */
    private boolean isTodayMessageReceived;
    private final int roleId;
    /**
     * Used for the avatar on every receiver row; each list-update method replaces it along with
     * the messages.
     */
    private String toUserImageUrl;

    public ChatIndividualConversationAdapter(Context context, ArrayList<ChatDetails> conversationMessages, String chatFrom, int roleId, String toUserImageUrl) {
        this.context = context;
        this.conversionMessageList = conversationMessages;
        this.chatFrom = chatFrom;
        this.roleId = roleId;
        this.toUserImageUrl = toUserImageUrl;
    }

    /**
     * Adds the new messages at the end of the current list, keeping their order.
     */
    public void addMessageListList(ArrayList<ChatDetails> updatedMessageList, String toUserImageUrl) {
        conversionMessageList.addAll(updatedMessageList);
        this.toUserImageUrl = toUserImageUrl;
    }

    /**
     * Swaps in the caller's list by reference, so later edits to that list show up here.
     */
    public void replaceMessageList(ArrayList<ChatDetails> updatedMessageList, String toUserImageUrl) {
        this.conversionMessageList = updatedMessageList;
        this.toUserImageUrl = toUserImageUrl;
    }

    /**
     * Puts each new message at the front, keeping the batch's order: inserting [x, y] into [a, b,
     * c] gives [x, y, a, b, c]. With isLoading true, each insert also drops the last element, so
     * the size stays the same: [x, a, b, c] becomes [x, a, b], then [x, y, a, b] becomes [x, y,
     * a].
     */
    public void updateMessageListList(ArrayList<ChatDetails> updatedMessageList, boolean isLoading, String toUserImageUrl) {
        int index = 0;
        for (ChatDetails messages : updatedMessageList) {
            conversionMessageList.add(index, messages);
            index++;
            if (isLoading) {
                conversionMessageList.remove(conversionMessageList.size() - 1);
            }
            if(isTodayMessageReceived){
                messages.setFirstMessage(false);
            }
        }
        this.toUserImageUrl = toUserImageUrl;
    }


    /**
     * Returns the live list rather than a copy, so changes made through it change what the adapter
     * shows.
     */
    public ArrayList<ChatDetails> getConversationMessages() {
        return conversionMessageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View type 1 from getItemViewType picks the sender layout; every other value picks the
        // receiver layout.
        View view = null;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.chat_sender_chat_view, viewGroup, false);
                break;
            default:
                view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.chat_receiver_chat_view, viewGroup, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // Once any bound row reads "Today" the flag stays true for the life of the adapter.
        if (conversionMessageList.get(viewHolder.getAbsoluteAdapterPosition()).getDisplayDateTime().equals("Today"))
            isTodayMessageReceived = true;

        // The same id comparison as in getItemViewType, so a row takes the sender branch exactly
        // when it was inflated with the sender layout.
        if (conversionMessageList.get(position).getChatUserId() != null
                && conversionMessageList.get(position).getChatUserId().equals(OParentSharedPreferenceManager.getInstance().
                getSharedPreferences().getString("CHAT_USER_ID"))) {

            // The date header is shown only on messages flagged as the first of their group;
            // otherwise it is hidden, because holders are reused.
            if (conversionMessageList.get(viewHolder.getAbsoluteAdapterPosition()).isFirstMessage()) {
                viewHolder.dateHeaderView.setText(conversionMessageList.get(viewHolder.getAbsoluteAdapterPosition()).getDisplayDateTime());
                viewHolder.dateHeaderView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dateHeaderView.setVisibility(View.GONE);
            }

            viewHolder.senderChatMessage.setText(conversionMessageList.get(position).getMessageText().trim());
            // The time text is set only when the time is non-empty.
            if (!OParentUtility.isEmpty(conversionMessageList.get(viewHolder.getAbsoluteAdapterPosition()).getSetDateTime()))
                viewHolder.senderChatTime.setText(conversionMessageList.get(viewHolder.getAbsoluteAdapterPosition()).getSetDateTime());
        } else {

            if (conversionMessageList.get(viewHolder.getAbsoluteAdapterPosition()).isFirstMessage()) {
                viewHolder.dateHeaderView.setText(conversionMessageList.get(viewHolder.getAbsoluteAdapterPosition()).getDisplayDateTime());
                viewHolder.dateHeaderView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dateHeaderView.setVisibility(View.GONE);
            }

            // Sender names are shown on receiver rows only for the classroom chat tab with roleId
            // 300; in every other case the name view is hidden.
            if (OParentTextConstants.CLASSROOM_CHAT_LIST_TAB.getMessage().equals(chatFrom) && roleId == 300) {
                viewHolder.receiverChatName.setVisibility(View.VISIBLE);
                viewHolder.receiverChatName.setText(conversionMessageList.get(position).getSenderName());
            } else
                viewHolder.receiverChatName.setVisibility(View.GONE);

            viewHolder.receiverChatMessage.setText(conversionMessageList.get(position).getMessageText().trim());
            if (!OParentUtility.isEmpty(conversionMessageList.get(viewHolder.getAbsoluteAdapterPosition()).getSetDateTime()))
                viewHolder.receiverChatTime.setText(conversionMessageList.get(viewHolder.getAbsoluteAdapterPosition()).getSetDateTime());


            // Loads the other user's image URL if one is set, or the placeholder mipmap if not,
            // and shows the progress animation while it loads.
            Glide.with(context).load(!OParentUtility.isEmpty(toUserImageUrl) ? toUserImageUrl : R.mipmap.profile_pic_placeholder).placeholder(R.drawable.progress_animation).into(viewHolder.chatUserPic);
        }

        // This posts each time the last row is bound, so scrolling back to the end can post the
        // event again.
        if (position == getItemCount() - 1)
            EventBus.getDefault().post(new PaginationEvent());
    }

    @Override
    public int getItemCount() {
        return conversionMessageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with a null chat user id fall through and return 0, which gives the receiver
        // layout.
        if (conversionMessageList != null && conversionMessageList.get(position).getChatUserId() != null)
            if (conversionMessageList.get(position).getChatUserId().equals(OParentSharedPreferenceManager.getInstance().
                    getSharedPreferences().getString("CHAT_USER_ID"))) {
                return 1;
            }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.receiver_profile_image_view)
        CircleImageView receiverProfileImageView;
        @BindView(R.id.receiver_chat_message)
        CommonTextMedium receiverChatMessage;
        @BindView(R.id.receiver_chat_name)
        CommonTextMedium receiverChatName;
        @BindView(R.id.receiver_chat_time)
        CommonTextMedium receiverChatTime;
        @BindView(R.id.chat_user_pic)
        CircleImageView chatUserPic;
        @BindView(R.id.sender_chat_message)
        CommonTextMedium senderChatMessage;
        @BindView(R.id.sender_chat_time)
        CommonTextMedium senderChatTime;
        @BindView(R.id.date_header_view)
        CommonTextMedium dateHeaderView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
