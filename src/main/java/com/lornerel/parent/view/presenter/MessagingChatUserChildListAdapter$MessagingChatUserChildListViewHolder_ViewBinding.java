/*
 * Connects a chat user's child row holder to its picture, name text and containing layout. The
 * constructor requires all three ids in the row view with the declared types. Unbind nulls the
 * fields and the stored target, so a second call throws.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class MessagingChatUserChildListAdapter$MessagingChatUserChildListViewHolder_ViewBinding implements Unbinder {
  private MessagingChatUserChildListAdapter.MessagingChatUserChildListViewHolder target;

  @UiThread
  public MessagingChatUserChildListAdapter$MessagingChatUserChildListViewHolder_ViewBinding(
      MessagingChatUserChildListAdapter.MessagingChatUserChildListViewHolder target,
      View source) {
    this.target = target;

    target.childPicPlaceHolder = Utils.findRequiredViewAsType(source, R.id.child_pic_placeholder, "field 'childPicPlaceHolder'", ImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", CommonTextMedium.class);
    // The container layout is bound here, although the adapter shown never reads it.
    target.chatUserChildDetail = Utils.findRequiredViewAsType(source, R.id.chat_user_child_detail, "field 'chatUserChildDetail'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MessagingChatUserChildListAdapter.MessagingChatUserChildListViewHolder target = this.target;
    // The guard relies on the target being nulled just below, so repeated unbinds are detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing all three references lets the row views be collected along with the holder.
    target.childPicPlaceHolder = null;
    target.childName = null;
    target.chatUserChildDetail = null;
  }
}
