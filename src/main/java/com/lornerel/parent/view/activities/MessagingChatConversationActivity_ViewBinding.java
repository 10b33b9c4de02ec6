/*
 * Binds the conversation activity's view fields to views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * source. The two-argument constructor lets the base binding bind the base-class fields first,
 * then looks up each view with Utils.findRequiredViewAsType. That call throws if a view is missing
 * or has another type. The target reference links the constructor to unbind: unbind may run only
 * once, nulls the subclass fields, then hands over to the base class.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessagingChatConversationActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity's fields; null after unbind marks this binding as
   * cleared.
   */
  private MessagingChatConversationActivity target;

  @UiThread
  public MessagingChatConversationActivity_ViewBinding(MessagingChatConversationActivity target) {
    // The decor view is the root of the activity's window, so every id in the content layout is
    // found under it; this only works after setContentView has inflated that layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagingChatConversationActivity_ViewBinding(MessagingChatConversationActivity target,
      View source) {
    // The base binding runs first, so base-class fields are bound before any subclass field and a
    // failure there stops before these lookups.
    super(target, source);

    this.target = target;

    // The quoted string only names the field in the exception message when the id is missing or
    // the view has the wrong type.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.chatMessageRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_message_recycler_view, "field 'chatMessageRecyclerView'", RecyclerView.class);
    target.noMessageAvailable = Utils.findRequiredViewAsType(source, R.id.no_message_available, "field 'noMessageAvailable'", CommonTextMedium.class);
    target.sendMessageEditTextView = Utils.findRequiredViewAsType(source, R.id.send_message_edit_text, "field 'sendMessageEditTextView'", EditText.class);
    target.sendMessageBtn = Utils.findRequiredViewAsType(source, R.id.send_message_btn, "field 'sendMessageBtn'", ImageView.class);
    target.msgProgressBar = Utils.findRequiredViewAsType(source, R.id.msg_progress_bar, "field 'msgProgressBar'", AVLoadingIndicatorView.class);
    target.chatNewNotificationCountView = Utils.findRequiredViewAsType(source, R.id.chat_new_notification_tile, "field 'chatNewNotificationCountView'", CardView.class);
    target.chatDateTileView = Utils.findRequiredViewAsType(source, R.id.chat_date_tile, "field 'chatDateTileView'", CardView.class);
    target.activityLoader = Utils.findRequiredViewAsType(source, R.id.activity_loader, "field 'activityLoader'", RelativeLayout.class);
    target.sendingProgressBar = Utils.findRequiredViewAsType(source, R.id.sent_progress_bar, "field 'sendingProgressBar'", AVLoadingIndicatorView.class);
    target.newMessageCountView = Utils.findRequiredViewAsType(source, R.id.new_message_count_view, "field 'newMessageCountView'", CommonTextMedium.class);
    target.chatUserName = Utils.findRequiredViewAsType(source, R.id.chat_user_name, "field 'chatUserName'", CommonTextHeavy.class);
    target.chatUserProfileIconView = Utils.findRequiredViewAsType(source, R.id.chat_user_profile_icon, "field 'chatUserProfileIconView'", CircleImageView.class);
    target.chatUserProfileView = Utils.findRequiredViewAsType(source, R.id.chat_user_profile_view, "field 'chatUserProfileView'", LinearLayoutCompat.class);
    target.sendMessageLayout = Utils.findRequiredViewAsType(source, R.id.send_message_layout, "field 'sendMessageLayout'", RelativeLayout.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.visibledMessageDate = Utils.findRequiredViewAsType(source, R.id.visibled_message_date, "field 'visibledMessageDate'", CommonTextMedium.class);
    target.warningStatusMsg = Utils.findRequiredViewAsType(source, R.id.warning_status_msg, "field 'warningStatusMsg'", CommonTextMedium.class);
    target.recyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view_layout, "field 'recyclerViewLayout'", LinearLayoutCompat.class);
    target.noSendMsg = Utils.findRequiredViewAsType(source, R.id.no_send_msg, "field 'noSendMsg'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MessagingChatConversationActivity target = this.target;
    // A second unbind throws here rather than silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.drawerToolbar = null;
    target.chatMessageRecyclerView = null;
    target.noMessageAvailable = null;
    target.sendMessageEditTextView = null;
    target.sendMessageBtn = null;
    target.msgProgressBar = null;
    target.chatNewNotificationCountView = null;
    target.chatDateTileView = null;
    target.activityLoader = null;
    target.sendingProgressBar = null;
    target.newMessageCountView = null;
    target.chatUserName = null;
    target.chatUserProfileIconView = null;
    target.chatUserProfileView = null;
    target.sendMessageLayout = null;
    target.activityTitle = null;
    target.visibledMessageDate = null;
    target.warningStatusMsg = null;
    target.recyclerViewLayout = null;
    target.noSendMsg = null;

    // The base unbind runs last, after every subclass field is null, so it can apply its own
    // one-time check to the base-class fields.
    super.unbind();
  }
}
