/*
 * Binds the new-chat activity's six view fields to views found by id, and clears them on unbind.
 * The base binding handles base-class fields first in the constructor and last in unbind. The
 * target reference lets unbind run only once.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class MessagingCreateNewChatActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private MessagingCreateNewChatActivity target;

  @UiThread
  public MessagingCreateNewChatActivity_ViewBinding(MessagingCreateNewChatActivity target) {
    // Uses the window's decor view as the lookup root, which needs setContentView to have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagingCreateNewChatActivity_ViewBinding(MessagingCreateNewChatActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing or the view has another type; the quoted string
    // names the field in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'mToolbar'", Toolbar.class);
    target.chatUserListRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_user_list_recycler_view, "field 'chatUserListRecyclerView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.editdrawbletext, "field 'searchEditText'", EditText.class);
    target.searchViewLayout = Utils.findRequiredViewAsType(source, R.id.search_view_layout, "field 'searchViewLayout'", LinearLayoutCompat.class);
    target.searchCloseIcon = Utils.findRequiredViewAsType(source, R.id.search_close_icon, "field 'searchCloseIcon'", ImageView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    MessagingCreateNewChatActivity target = this.target;
    // A second unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.chatUserListRecyclerView = null;
    target.searchEditText = null;
    target.searchViewLayout = null;
    target.searchCloseIcon = null;
    target.activityTitle = null;

    // The base unbind runs after the subclass fields are nulled, so it can apply its own one-time
    // check.
    super.unbind();
  }
}
