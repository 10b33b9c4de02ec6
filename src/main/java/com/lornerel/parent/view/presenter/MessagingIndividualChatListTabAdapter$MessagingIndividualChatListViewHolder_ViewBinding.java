/*
 * Looks up each view of an individual-chat list row by id and stores it in the matching field of a
 * MessagingIndividualChatListViewHolder, then nulls those fields on unbind. The constructor runs
 * with the inflated row as source; a missing id or a view of the wrong type fails there, with the
 * quoted field name. unbind may run only once per instance.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.presenter.MessagingIndividualChatListTabAdapter.MessagingIndividualChatListViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessagingIndividualChatListTabAdapter$MessagingIndividualChatListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, then null, which marks the bindings as cleared.
   */
  private MessagingIndividualChatListViewHolder target;

  @UiThread
  public MessagingIndividualChatListTabAdapter$MessagingIndividualChatListViewHolder_ViewBinding(
      MessagingIndividualChatListViewHolder target, View source) {
    this.target = target;

    target.chatPersonUserName = Utils.findRequiredViewAsType(source, R.id.chat_person_user_name, "field 'chatPersonUserName'", CommonTextMedium.class);
    target.lastMessageTime = Utils.findRequiredViewAsType(source, R.id.last_message_time, "field 'lastMessageTime'", CommonTextLight.class);
    target.unReadCount = Utils.findRequiredViewAsType(source, R.id.un_read_count, "field 'unReadCount'", CommonTextMedium.class);
    target.lastChatMessage = Utils.findRequiredViewAsType(source, R.id.last_chat_message, "field 'lastChatMessage'", CommonTextLight.class);
    // The profile picture is looked up as a CircleImageView, so the row layout must use that view
    // type for this id.
    target.userProfilePicView = Utils.findRequiredViewAsType(source, R.id.user_profile_pic_view, "field 'userProfilePicView'", CircleImageView.class);
    target.chatUserDetailLayout = Utils.findRequiredViewAsType(source, R.id.chat_user_detail_layout, "field 'chatUserDetailLayout'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagingIndividualChatListViewHolder target = this.target;
    // Target is checked and cleared before the fields are touched, so a repeated unbind throws
    // rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the holder from keeping references to the row's views.
    target.chatPersonUserName = null;
    target.lastMessageTime = null;
    target.unReadCount = null;
    target.lastChatMessage = null;
    target.userProfilePicView = null;
    target.chatUserDetailLayout = null;
  }
}
