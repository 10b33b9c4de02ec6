/*
 * Looks up each view of a chat-user list row by its id and stores it in the matching field of a
 * MessagingChatUserListViewHolder, then clears those fields again on unbind. The constructor must
 * run first, with the inflated row as source, and unbind may run only once per instance. All
 * lookups are required, so a row layout that lacks one of these ids, or holds a view of another
 * type, fails while the holder is being built, and the quoted field name in each call names the
 * field in that error.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.presenter.MessagingChatUserListAdapter.MessagingChatUserListViewHolder;

public class MessagingChatUserListAdapter$MessagingChatUserListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance filled; it stays set until unbind, and null afterwards marks
   * the bindings as already cleared.
   */
  private MessagingChatUserListViewHolder target;

  @UiThread
  public MessagingChatUserListAdapter$MessagingChatUserListViewHolder_ViewBinding(MessagingChatUserListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row's view tree for the id and casts the result to the given class,
    // so the field type and the layout's view type must agree.
    target.chatUserPic = Utils.findRequiredViewAsType(source, R.id.chat_user_pic, "field 'chatUserPic'", ImageView.class);
    target.chatUserName = Utils.findRequiredViewAsType(source, R.id.chat_user_name, "field 'chatUserName'", CommonTextHeavy.class);
    target.chatUserRole = Utils.findRequiredViewAsType(source, R.id.chat_user_role, "field 'chatUserRole'", CommonTextMedium.class);
    target.chatUserDetail = Utils.findRequiredViewAsType(source, R.id.chat_user_detail, "field 'chatUserDetail'", LinearLayoutCompat.class);
    target.chatUserDetailLayout = Utils.findRequiredViewAsType(source, R.id.chat_user_detail_layout, "field 'chatUserDetailLayout'", LinearLayoutCompat.class);
    target.chatUserCardView = Utils.findRequiredViewAsType(source, R.id.chat_user_card_view_row, "field 'chatUserCardView'", LinearLayoutCompat.class);
    target.chatUserChildListRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_user_child_list_recycler_view, "field 'chatUserChildListRecyclerView'", RecyclerView.class);
    target.startMessagingArrow = Utils.findRequiredViewAsType(source, R.id.start_messaging_arrow, "field 'startMessagingArrow'", AppCompatImageView.class);
    // The divider field is a plain View, so the untyped lookup is used and no cast is checked.
    target.classUserDivider = Utils.findRequiredView(source, R.id.class_user_divider, "field 'classUserDivider'");
    target.chatUserClassroomName = Utils.findRequiredViewAsType(source, R.id.chat_user_classroom_name, "field 'chatUserClassroomName'", CommonTextMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagingChatUserListViewHolder target = this.target;
    // Reading and clearing target before the fields are touched makes a second unbind call throw
    // instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder no
    // longer keeps them reachable.
    target.chatUserPic = null;
    target.chatUserName = null;
    target.chatUserRole = null;
    target.chatUserDetail = null;
    target.chatUserDetailLayout = null;
    target.chatUserCardView = null;
    target.chatUserChildListRecyclerView = null;
    target.startMessagingArrow = null;
    target.classUserDivider = null;
    target.chatUserClassroomName = null;
  }
}
