/*
 * Connects MessagingRecentChatListActivity's view fields to the views of an inflated layout and
 * wires two of those views to activity methods. The constructor first lets the base binding fill
 * the inherited fields, then looks up each view by id. It keeps the two views that get listeners
 * so unbind can detach them later. unbind may run at most once: it nulls every field it set,
 * removes both listeners and then hands off to the base unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class MessagingRecentChatListActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private MessagingRecentChatListActivity target;

  /**
   * Kept only so unbind can remove the check-change listener from this same view; view7f0a021d
   * does the same for the click listener.
   */
  private View view7f0a047c;

  private View view7f0a021d;

  /**
   * Uses the activity window's decor view as the root, so every id is searched across the whole
   * window.
   */
  public MessagingRecentChatListActivity_ViewBinding(MessagingRecentChatListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessagingRecentChatListActivity_ViewBinding(final MessagingRecentChatListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw IllegalStateException with the quoted description when the id is
    // absent. The optional lookups on the next three lines set the field to null instead, so the
    // activity has to check those fields before use.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.menuclick = Utils.findOptionalViewAsType(source, R.id.menuclick, "field 'menuclick'", LinearLayoutCompat.class);
    target.messageForSegmentViewContainer = Utils.findRequiredViewAsType(source, R.id.message_for_segment_view_container, "field 'messageForSegmentViewContainer'", LinearLayoutCompat.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    View view;
    // The description names both the field and the method, so a missing view reports that the
    // listener binding failed as well.
    view = Utils.findRequiredView(source, R.id.msg_for_me_tab, "field 'mMsgForMeTab' and method 'initIndividualMessageListTab'");
    target.mMsgForMeTab = Utils.castView(view, R.id.msg_for_me_tab, "field 'mMsgForMeTab'", RadioButton.class);
    view7f0a047c = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.initIndividualMessageListTab(buttonView, isChecked);
      }
    });
    target.mMessageForClassroomTab = Utils.findRequiredViewAsType(source, R.id.msg_for_classroom_tab, "field 'mMessageForClassroomTab'", RadioButton.class);
    target.newChatUserListLayout = Utils.findRequiredViewAsType(source, R.id.new_chat_user_list_layout, "field 'newChatUserListLayout'", RelativeLayout.class);
    target.noChatUserChatLayout = Utils.findRequiredViewAsType(source, R.id.no_chat_user_layout, "field 'noChatUserChatLayout'", LinearLayoutCompat.class);
    target.sheetViewCancel = Utils.findRequiredViewAsType(source, R.id.sheet_view_cancel, "field 'sheetViewCancel'", CommonTextMedium.class);
    target.chatUserListRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_user_list_recycler_view, "field 'chatUserListRecyclerView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.editdrawbletext, "field 'searchEditText'", EditText.class);
    target.searchViewLayout = Utils.findRequiredViewAsType(source, R.id.search_view_layout, "field 'searchViewLayout'", LinearLayoutCompat.class);
    target.searchCloseIcon = Utils.findRequiredViewAsType(source, R.id.search_close_icon, "field 'searchCloseIcon'", ImageView.class);
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    view = Utils.findRequiredView(source, R.id.create_chat_button, "field 'createChatButton' and method 'onClick'");
    target.createChatButton = Utils.castView(view, R.id.create_chat_button, "field 'createChatButton'", FloatingActionButton.class);
    view7f0a021d = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one is
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessagingRecentChatListActivity target = this.target;
    // A second unbind fails here instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitle = null;
    target.mRecyclerView = null;
    target.Drawer = null;
    target.menuclick = null;
    target.messageForSegmentViewContainer = null;
    target.drawerToolbar = null;
    target.mMsgForMeTab = null;
    target.mMessageForClassroomTab = null;
    target.newChatUserListLayout = null;
    target.noChatUserChatLayout = null;
    target.sheetViewCancel = null;
    target.chatUserListRecyclerView = null;
    target.searchEditText = null;
    target.searchViewLayout = null;
    target.searchCloseIcon = null;
    target.centernameView = null;
    target.createChatButton = null;

    ((CompoundButton) view7f0a047c).setOnCheckedChangeListener(null);
    view7f0a047c = null;
    view7f0a021d.setOnClickListener(null);
    view7f0a021d = null;

    // The base binding clears its own fields last, mirroring the constructor, where it ran first.
    super.unbind();
  }
}
