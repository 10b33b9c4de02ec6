/*
 * Ties each view field of a chat message holder to its view in the row and clears those fields
 * again. The sender and receiver rows are different layouts that each hold only some of these ids.
 * For that reason every lookup is optional, and a field whose id is not in the inflated layout
 * stays null. unbind() may run once; a second call throws.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatIndividualConversationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatIndividualConversationAdapter.ViewHolder target;

  @UiThread
  public ChatIndividualConversationAdapter$ViewHolder_ViewBinding(
      ChatIndividualConversationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is optional, so a field whose view is absent from the inflated layout is left
    // null instead of causing a failure.
    target.receiverProfileImageView = Utils.findOptionalViewAsType(source, R.id.receiver_profile_image_view, "field 'receiverProfileImageView'", CircleImageView.class);
    target.receiverChatMessage = Utils.findOptionalViewAsType(source, R.id.receiver_chat_message, "field 'receiverChatMessage'", CommonTextMedium.class);
    target.receiverChatName = Utils.findOptionalViewAsType(source, R.id.receiver_chat_name, "field 'receiverChatName'", CommonTextMedium.class);
    target.receiverChatTime = Utils.findOptionalViewAsType(source, R.id.receiver_chat_time, "field 'receiverChatTime'", CommonTextMedium.class);
    target.chatUserPic = Utils.findOptionalViewAsType(source, R.id.chat_user_pic, "field 'chatUserPic'", CircleImageView.class);
    target.senderChatMessage = Utils.findOptionalViewAsType(source, R.id.sender_chat_message, "field 'senderChatMessage'", CommonTextMedium.class);
    target.senderChatTime = Utils.findOptionalViewAsType(source, R.id.sender_chat_time, "field 'senderChatTime'", CommonTextMedium.class);
    // The date header is looked up like the others, and the adapter uses it on both the sender and
    // the receiver path.
    target.dateHeaderView = Utils.findOptionalViewAsType(source, R.id.date_header_view, "field 'dateHeaderView'", CommonTextMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatIndividualConversationAdapter.ViewHolder target = this.target;
    // A null target shows that unbind already ran, so a repeat call throws instead of nulling the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiverProfileImageView = null;
    target.receiverChatMessage = null;
    target.receiverChatName = null;
    target.receiverChatTime = null;
    target.chatUserPic = null;
    target.senderChatMessage = null;
    target.senderChatTime = null;
    target.dateHeaderView = null;
  }
}
