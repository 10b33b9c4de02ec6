/*
 * Shows a one-to-one chat thread, loading messages from the service manager in pages of 15 and
 * rendering them in a reversed RecyclerView so that position 0, the newest message, sits at the
 * bottom. Requests go out through lorneRelServiceManager, and results come back as EventBus events
 * handled by the @Subscribe methods. Those methods share the state fields: start (current page),
 * isNextPageEnabled, isScrollPositionIsAtBottom, isNewMessageNotRead and chatThreadId. The open
 * thread id is written to shared preferences in onCreate and cleared on back, up navigation and
 * destroy. Push refresh events either refetch page 0 silently or show a new-message banner,
 * depending on whether the user is scrolled to the newest message.
 */
package com.lornerel.parent.view.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.UserStatus;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.common.valueobjects.ChatDetails;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentDateUtility;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.GetChatConversationEvent;
import com.lornerel.parent.view.event.MessagingPushNotificationRefreshEvent;
import com.lornerel.parent.view.event.NetworkEvent;
import com.lornerel.parent.view.event.PaginationEvent;
import com.lornerel.parent.view.event.SendMessageEvent;
import com.lornerel.parent.view.presenter.ChatIndividualConversationAdapter;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessagingChatConversationActivity extends EventedBasedAppCompatActivity {
	/**
	 * Page 0 is the newest page. The response handler compares start against this value to decide
	 * whether to replace the list or append an older page, and whether to show or hide the
	 * full-screen loader.
	 */
	private static final int DEFAULT_PAGE_START_INDEX = 0;
	@BindView(R.id.app_toolbar_custom_title)
	Toolbar drawerToolbar;
	@Inject
	OParentServiceManager lorneRelServiceManager;
	@BindView(R.id.activity_loader)
	RelativeLayout activityLoader;
	@BindView(R.id.chat_user_profile_view)
	LinearLayoutCompat chatUserProfileView;
	@BindView(R.id.chat_new_notification_tile)
	CardView chatNewNotificationCountView;
	@BindView(R.id.activityTitle)
	CommonTextMedium activityTitle;
	@BindView(R.id.sent_progress_bar)
	AVLoadingIndicatorView sendingProgressBar;
	@BindView(R.id.msg_progress_bar)
	AVLoadingIndicatorView msgProgressBar;
	@BindView(R.id.chat_message_recycler_view)
	RecyclerView chatMessageRecyclerView;
	@BindView(R.id.send_message_edit_text)
	EditText sendMessageEditTextView;
	@BindView(R.id.send_message_btn)
	ImageView sendMessageBtn;
	@BindView(R.id.chat_user_profile_icon)
	CircleImageView chatUserProfileIconView;
	@BindView(R.id.chat_user_name)
	CommonTextHeavy chatUserName;
	@BindView(R.id.chat_date_tile)
	CardView chatDateTileView;
	@BindView(R.id.visibled_message_date)
	CommonTextMedium visibledMessageDate;
	@BindView(R.id.warning_status_msg)
	CommonTextMedium warningStatusMsg;
	@BindView(R.id.new_message_count_view)
	CommonTextMedium newMessageCountView;
	@BindView(R.id.no_send_msg)
	LinearLayoutCompat noSendMsg;
	@BindView(R.id.send_message_layout)
	RelativeLayout sendMessageLayout;
	@BindView(R.id.recycler_view_layout)
	LinearLayoutCompat recyclerViewLayout;
	@BindView(R.id.no_message_available)
	CommonTextMedium noMessageAvailable;
	
	
	/**
	 * Read from shared preferences once in onCreate and copied into every request built here.
	 */
	private int CenterId, CompanyId, UserId, RoleId,FamilyId;
	/**
	 * Page index of the most recent request. It is read again when the response arrives, so
	 * resetting it to 0 before an older page's response lands makes that response be treated as
	 * page 0.
	 */
	private int start;
	private int notificationType;
	private ChatIndividualConversationAdapter chatIndividualConversationAdapter;
	private String FromChatUserId;

	/**
	 * Taken from the last non-empty page response. It gates PaginationEvent and is handed to the
	 * adapter after a send.
	 */
	private boolean isNextPageEnabled;
	/**
	 * Starts true because the reversed list opens showing the newest message.
	 */
	private boolean isScrollPositionIsAtBottom = true;
	/**
	 * Set when a push for this thread arrives while the user is scrolled up. It tells the scroll
	 * listener and banner tap to refetch page 0.
	 */
	private boolean isNewMessageNotRead;
	private String toUserId;
	private String toUserName;
	/**
	 * Starts as the intent extra and may be replaced by the thread id returned in a conversation
	 * response.
	 */
	private String chatThreadId;

	private String chatFrom;
	private int userStatusId;
	private String toUserImageUrl;
	private boolean canSendMsg;
	private String deviceUserId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.messaging_chat_conversation_activity);
		ButterKnife.bind(this);
		setSupportActionBar(drawerToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		OParentApplication.get(this).applicationComponent(this).inject(this);
		// With reverse layout, adapter position 0 is drawn at the bottom, so scrolling to position
		// 0 always means jumping to the newest message.
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setReverseLayout(true);
		linearLayoutManager.setStackFromEnd(true);
		activityTitle.setVisibility(View.GONE);
		chatUserProfileView.setVisibility(View.VISIBLE);
		chatMessageRecyclerView.setLayoutManager(linearLayoutManager);
		chatMessageRecyclerView.setHasFixedSize(true);
		// Sending stays disabled until the text watcher sees non-empty input.
		sendMessageBtn.setClickable(false);
		sendMessageBtn.setEnabled(false);
		toUserId = getIntent().getStringExtra("toChatUserId");
		chatFrom = getIntent().getStringExtra("chatFrom");
		toUserName = getIntent().getStringExtra("toUserName");
		chatThreadId = getIntent().getStringExtra("threadId");
		// Missing extras fall back to: sending allowed, notification type 0, and user status 1.
		canSendMsg = getIntent().getBooleanExtra("canSendMsg", true);
		notificationType = getIntent().getIntExtra("notificationTypeId", 0);
		userStatusId = getIntent().getIntExtra("userStatusId", 1);
		// Stores the intent's thread id as the active chat. A thread id later replaced from a
		// response is not written here.
		OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("ACTIVE_CHAT_THREAD_ID", chatThreadId);
		toUserImageUrl = getIntent().getStringExtra("toChatUserImageUrl");
		deviceUserId = getIntent().getStringExtra("deviceUserId");
		CompanyId = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID");
		CenterId = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
		UserId = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
		FromChatUserId = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CHAT_USER_ID");
		RoleId = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("ROLE_ID");
		FamilyId = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID");
		// Exactly one of the input bar and the cannot-send notice is visible.
		sendMessageLayout.setVisibility(canSendMsg? View.VISIBLE:View.GONE);
		noSendMsg.setVisibility(canSendMsg? View.GONE:View.VISIBLE);
		// Only the inactive status sets the warning text. Other statuses leave it as laid out.
		if(userStatusId == UserStatus.IN_ACTIVE.getValue()){
			warningStatusMsg.setText(getResources().getString(R.string.in_active_person_msg));
		}
		updateToUserDetails();
		recyclerViewLayout.setClickable(true);
		// Tapping the message area hides the keyboard for whichever view has focus.
		recyclerViewLayout.setOnClickListener(v -> {
			if(this.getCurrentFocus() != null){
				hideInputKeyBoard(this.getCurrentFocus());
			}
		});
		sendMessageEditTextView.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Non-empty text enables the button with the base tint. Empty text disables it and
				// greys it out.
				if(!OParentUtility.isEmpty(s.toString())){
					sendMessageBtn.setClickable(true);
					sendMessageBtn.setEnabled(true);
					sendMessageBtn.setBackgroundTintList(getResources().getColorStateList(R.color.lornerel_base_clr));
				} else {
					sendMessageBtn.setClickable(false);
					sendMessageBtn.setEnabled(false);
					sendMessageBtn.setBackgroundTintList(getResources().getColorStateList(R.color.round_drawable_background_color));
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			@Override public void afterTextChanged(Editable s) {
			}
		});

		// The button is hidden and disabled while a send is in flight so the same text cannot be
		// sent twice. It is shown again on a network failure or when SendMessageEvent arrives.
		sendMessageBtn.setOnClickListener(v -> {
			sendMessageBtn.setClickable(false);
			sendMessageBtn.setEnabled(false);
			sendMessageBtn.setVisibility(View.GONE);
			sendChatMessageToUser();
		});
		
		// When the list's bottom edge moves up, such as when the keyboard opens, the list scrolls
		// back to the newest message after 100 ms so the scroll runs against the new layout.
		chatMessageRecyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
			if (bottom < oldBottom) {
				chatMessageRecyclerView.postDelayed(() -> chatMessageRecyclerView.smoothScrollToPosition(0), 100);
			}
		});
		
		chatMessageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (chatIndividualConversationAdapter != null && chatIndividualConversationAdapter.getConversationMessages() != null) {
					// The bounds checks skip the date update when no item is fully visible
					// (position -1) or the position is past the list. For example, with 20
					// messages and positions 0–7 fully visible, the tile shows item 7's date,
					// which is the oldest fully visible message because the layout is reversed.
					if (chatIndividualConversationAdapter.getConversationMessages().size() > 0 && linearLayoutManager.findLastCompletelyVisibleItemPosition() >= 0 && chatIndividualConversationAdapter.getConversationMessages().size() > linearLayoutManager.findLastCompletelyVisibleItemPosition()) {
						visibledMessageDate.setText(chatIndividualConversationAdapter.getConversationMessages().get(linearLayoutManager.findLastCompletelyVisibleItemPosition()).getDisplayDateTime());
					}
					chatDateTileView.setVisibility(View.VISIBLE);
					// Each scroll state change shows the date tile and schedules it to hide 5
					// seconds later.
					chatDateTileView.postDelayed(() -> chatDateTileView.setVisibility(View.GONE), 5000);
				}
				// Being unable to scroll further down means the newest message is in view. If
				// unread pushes arrived meanwhile, page 0 is refetched silently without the
				// loader.
				if (!recyclerView.canScrollVertically(1)) {
					isScrollPositionIsAtBottom = true;
					chatNewNotificationCountView.setVisibility(View.GONE);
					if (isNewMessageNotRead) {
						start = DEFAULT_PAGE_START_INDEX;
						getChatConversationMessages(start, false, true);
					}
				} else {
					isScrollPositionIsAtBottom = false;
				}
			}
		});
		
		// Tapping the banner jumps to the newest message. A pending unread refetch uses the
		// non-silent path, so the full-screen loader shows.
		chatNewNotificationCountView.setOnClickListener(v -> {
			chatNewNotificationCountView.setVisibility(View.GONE);
			chatMessageRecyclerView.scrollToPosition(0);
			isScrollPositionIsAtBottom = true;
			if (isNewMessageNotRead) {
				start = DEFAULT_PAGE_START_INDEX;
				getChatConversationMessages(start, false, false);
			}
			isNewMessageNotRead = false;
		});
		// Initial load of page 0, since start is still its default of 0.
		getChatConversationMessages(start, false, false);
	}
	
	private void updateToUserDetails(){
		chatUserName.setText(toUserName);
		// Falls back to the placeholder image when there is no URL. Both caches are skipped, so
		// the avatar is fetched again on every call.
		Glide.with(this).load(!OParentUtility.isEmpty(toUserImageUrl) ? toUserImageUrl : R.mipmap.profile_pic_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE)
				  .skipMemoryCache(true).placeholder(R.drawable.progress_animation).into(chatUserProfileIconView);
	}
	/* SEND CHAT MESSAGE */
	private void sendChatMessageToUser() {
		// Without a network, a NetworkEvent is posted and the button is restored so the typed text
		// can be retried. Otherwise the request goes out and its result arrives as
		// SendMessageEvent.
		if (!OParentUtility.isNetworkAvailable()) {
			EventBus.getDefault().post(new NetworkEvent());
			sendMessageBtn.setVisibility(View.VISIBLE);
			sendMessageBtn.setClickable(true);
			sendMessageBtn.setEnabled(true);
			return;
		}
		if(sendingProgressBar != null){
			sendingProgressBar.setVisibility(View.VISIBLE);
		}
		OParentUserRequest oParentUserRequest = new OParentUserRequest();
		UserRequest userRequest = new UserRequest();
		userRequest.setCompanyId(CompanyId);
		userRequest.setCenterId(CenterId);
		userRequest.setUserId(UserId);
		// The sender id is read again from preferences here rather than taken from the
		// FromChatUserId field.
		userRequest.setFromChatUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CHAT_USER_ID"));
		userRequest.setToChatUserId(toUserId);
		userRequest.setThreadId(chatThreadId);
		userRequest.setFamilyId(FamilyId);
		userRequest.setGroup(false);
		userRequest.setDeviceUserId(deviceUserId);
		userRequest.setMessageText(sendMessageEditTextView.getText().toString());
		baseUserRequestDetailsConstructionVO(userRequest);
		oParentUserRequest.setUserRequest(userRequest);
		lorneRelServiceManager.sendMessage(oParentUserRequest);
	}
	
	
	/* GET A PAGE OF CHAT CONVERSATION MESSAGES */
	private void getChatConversationMessages(final int pageIndex, final boolean isRefresh, final boolean isTimeIntervalRefresh) {
		// The full-screen loader appears only for a visible first-page load. Every caller in this
		// class passes false for isRefresh.
		if (pageIndex == 0 && !isRefresh && !isTimeIntervalRefresh) {
			if(activityLoader != null){
				activityLoader.setVisibility(View.VISIBLE);
			}
		}
		OParentUserRequest oParentUserRequest = new OParentUserRequest();
		UserRequest userRequest = new UserRequest();
		userRequest.setCompanyId(CompanyId);
		userRequest.setCenterId(CenterId);
		userRequest.setUserId(UserId);
		userRequest.setFromChatUserId(FromChatUserId);
		userRequest.setRoleId(RoleId);
		userRequest.setClassRoomId(0);
		userRequest.setPageIndex(pageIndex);
		// The page index counts pages of this size, since pagination advances start by one per
		// page.
		userRequest.setPageSize(15);
		userRequest.setThreadId(chatThreadId);
		userRequest.setToChatUserId(toUserId);
		userRequest.setFamilyId(FamilyId);
		userRequest.setNotificationType(notificationType);
		baseUserRequestDetailsConstructionVO(userRequest);
		oParentUserRequest.setUserRequest(userRequest);
		// The silent flag is passed to the service. The handler reads it back from the event as
		// isTimeIntervalRefreshCall.
		lorneRelServiceManager.getChatConversation(oParentUserRequest, isTimeIntervalRefresh);
	}
	
	@Subscribe
	public void onEvent(GetChatConversationEvent getChatConversationEvent) throws Exception {
		// Silent refreshes leave the progress indicators alone. The loader is hidden only when the
		// current page is 0.
		if (!getChatConversationEvent.isTimeIntervalRefreshCall()) {
			if(sendingProgressBar != null){
				sendingProgressBar.setVisibility(View.GONE);
			}
			if(msgProgressBar != null){
				msgProgressBar.setVisibility(View.GONE);
			}
			if (start == DEFAULT_PAGE_START_INDEX) {
				if(activityLoader != null){
					activityLoader.setVisibility(View.GONE);
				}
			}
		}
		if (getChatConversationEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == getChatConversationEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
			if (getChatConversationEvent.getoParentUserResponse().getGroupDetails() != null) {
				// The unread count is stored and the header is refreshed only when the response
				// carries group details.
				OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeInteger("UNREAD_MESSAGE_COUNT", getChatConversationEvent.getoParentUserResponse().getUnreadMessageCount());
				updateChatUnreadCountInHeader();
				if(!OParentUtility.isEmpty(getChatConversationEvent.getoParentUserResponse().getGroupDetails().getThreadId())){
					chatThreadId = getChatConversationEvent.getoParentUserResponse().getGroupDetails().getThreadId();
				}
				// The name and avatar are filled from the first member only on the first page and
				// only if no name came with the intent.
				if (start == DEFAULT_PAGE_START_INDEX && getChatConversationEvent.getoParentUserResponse().getGroupDetails().getMembersDetails() != null && OParentUtility.isEmpty(toUserName) && getChatConversationEvent.getoParentUserResponse().getGroupDetails().getMembersDetails().size() > 0) {
					toUserName = getChatConversationEvent.getoParentUserResponse().getGroupDetails().getMembersDetails().get(0).getChatUserName().trim();
					if(getChatConversationEvent.getoParentUserResponse().getGroupDetails().getMembersDetails().get(0).getChatUserImageUrl() != null &&
									   !getChatConversationEvent.getoParentUserResponse().getGroupDetails().getMembersDetails().get(0).getChatUserImageUrl().isEmpty()){
						toUserImageUrl = getChatConversationEvent.getoParentUserResponse().getGroupDetails().getMembersDetails().get(0).getChatUserImageUrl();
					}
					updateToUserDetails();
				}
			}
			// Silent refreshes update the list only while start is 0. For example, a timed refresh
			// arriving with start at 2 is ignored, so the older pages already loaded stay in
			// place.
			if(!getChatConversationEvent.isTimeIntervalRefreshCall() || start == DEFAULT_PAGE_START_INDEX){
				if (getChatConversationEvent.getoParentUserResponse().getMessageDetails() != null && getChatConversationEvent.getoParentUserResponse().getMessageDetails().size() > 0) {
					isNextPageEnabled = getChatConversationEvent.getoParentUserResponse().isNextPageEnabled();
					chatMessageRecyclerView.setVisibility(View.VISIBLE);
					noMessageAvailable.setVisibility(View.GONE);
					if (start == DEFAULT_PAGE_START_INDEX) {
						ArrayList<ChatDetails> conversationMessageList = getConversationMessageListWithDate(getChatConversationEvent.getoParentUserResponse().getMessageDetails());
						// The helper reverses the response list in place to assign date headers.
						// This second reverse restores the server's order before the list reaches
						// the bottom-anchored adapter.
						Collections.reverse(conversationMessageList);
						if (chatIndividualConversationAdapter == null) {
							chatIndividualConversationAdapter = new ChatIndividualConversationAdapter(getApplicationContext(), conversationMessageList, chatFrom, RoleId, toUserImageUrl);
							chatMessageRecyclerView.setAdapter(chatIndividualConversationAdapter);
						} else {
							// A first-page response replaces the whole list, which drops any older
							// pages loaded earlier.
							chatIndividualConversationAdapter.replaceMessageList(conversationMessageList, toUserImageUrl);
							chatIndividualConversationAdapter.notifyDataSetChanged();
						}
					} else {
						if(msgProgressBar != null){
							msgProgressBar.setVisibility(View.GONE);
						}
						ArrayList<ChatDetails> conversationMessageList = getConversationMessageListWithDate(getChatConversationEvent.getoParentUserResponse().getMessageDetails());
						Collections.reverse(conversationMessageList);
						// Responses for later pages are appended through the adapter, and the
						// spinner shown by PaginationEvent is hidden.
						chatIndividualConversationAdapter.addMessageListList(conversationMessageList, toUserImageUrl);
						chatIndividualConversationAdapter.notifyDataSetChanged();
					}
				} else {
					// An empty message list hides the list and shows the no-messages text.
					chatMessageRecyclerView.setVisibility(View.GONE);
					noMessageAvailable.setVisibility(View.VISIBLE);
				}
			}
			// After a first-page response, the view jumps to the newest message.
			if (start == DEFAULT_PAGE_START_INDEX) {
				chatMessageRecyclerView.scrollToPosition(0);
			}
		}
	}
	
	/**
	 * Mutates the given list in place and returns the same list. It reverses the list, then for
	 * each message sets a display date from the long form of getDetailedRelativeTime and flags the
	 * first message in each run of equal display dates. For example, display dates A, A, B produce
	 * the flags true, false, true. Finally it overwrites setDateTime with the short form, so the
	 * raw timestamp is gone afterwards.
	 */
	private ArrayList<ChatDetails> getConversationMessageListWithDate(ArrayList<ChatDetails> chatConversationDetailsList) {
		Collections.reverse(chatConversationDetailsList);
		// Starts empty so the first message is flagged unless its own display date is empty.
		String toDisplayDate = "";
		for (ChatDetails chatDetails : chatConversationDetailsList) {
			chatDetails.setDisplayDateTime(OParentDateUtility.getDetailedRelativeTime(chatDetails.getSetDateTime(), true));
			if (!chatDetails.getDisplayDateTime().equals(toDisplayDate)) {
				toDisplayDate = chatDetails.getDisplayDateTime();
				chatDetails.setFirstMessage(true);
			} else {
				chatDetails.setFirstMessage(false);
			}
			chatDetails.setSetDateTime(OParentDateUtility.getDetailedRelativeTime(chatDetails.getSetDateTime(), false));
		}
		return chatConversationDetailsList;
	}
	
	@Subscribe
	public void onEvent(SendMessageEvent sendMessageInternalEvent) {
		// The input is reset before the result is checked, so it clears on failure too. Clearing
		// the text also fires the text watcher, which keeps the button disabled.
		sendMessageBtn.setClickable(false);
		sendMessageBtn.setEnabled(false);
		sendMessageBtn.setVisibility(View.VISIBLE);
		sendingProgressBar.setVisibility(View.GONE);
		sendMessageBtn.setBackgroundTintList(getResources().getColorStateList(R.color.round_drawable_background_color));
		sendMessageEditTextView.getText().clear();
		if (sendMessageInternalEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == sendMessageInternalEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
			if (sendMessageInternalEvent.getoParentUserResponse().getMessageDetails() != null && sendMessageInternalEvent.getoParentUserResponse().getMessageDetails().size() > 0) {
				ArrayList<ChatDetails> conversationMessageList = getConversationMessageListWithDate(sendMessageInternalEvent.getoParentUserResponse().getMessageDetails());
				Collections.reverse(conversationMessageList);
				// With no adapter yet, such as when the conversation started empty, one is built
				// from the converted list and the empty-state text is hidden.
				if(chatIndividualConversationAdapter==null){
					chatMessageRecyclerView.setVisibility(View.VISIBLE);
					noMessageAvailable.setVisibility(View.GONE);
					chatIndividualConversationAdapter = new ChatIndividualConversationAdapter(getApplicationContext(), conversationMessageList, chatFrom, RoleId, toUserImageUrl);
					chatMessageRecyclerView.setAdapter(chatIndividualConversationAdapter);
				}else{
					chatIndividualConversationAdapter.updateMessageListList(sendMessageInternalEvent.getoParentUserResponse().getMessageDetails(), isNextPageEnabled, toUserImageUrl);
					chatIndividualConversationAdapter.notifyDataSetChanged();
				}
				// Scrolls to the newest message so the sent message is visible.
				chatMessageRecyclerView.smoothScrollToPosition(0);
			}
		}
	}
	
	@Subscribe
	public void onEvent(PaginationEvent loadMoreEvent) {
		// Ignored unless the last page response reported more pages. Otherwise it advances start
		// by one and requests that older page with the small spinner shown.
		if (isNextPageEnabled) {
			start = start + 1;
			if(msgProgressBar != null){
				msgProgressBar.setVisibility(View.VISIBLE);
			}
			getChatConversationMessages(start, false, false);
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		removeKeyBoardView();
		// Clears the active thread id before finishing.
		OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("ACTIVE_CHAT_THREAD_ID", "");
		this.finish();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item, including the home-as-up arrow, hides the keyboard, clears the active
		// thread and finishes.
		removeKeyBoardView();
		OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("ACTIVE_CHAT_THREAD_ID", "");
		this.finish();
		return super.onOptionsItemSelected(item);
	}
	
	private void removeKeyBoardView(){
		if(this.getCurrentFocus()!= null){
			hideInputKeyBoard(this.getCurrentFocus());
		}
	}
	
	
	@Subscribe
	public void onEvent(MessagingPushNotificationRefreshEvent pushNotificationCountEvent) {
		// Only pushes for the thread shown here are handled. If chatThreadId is null, equals
		// returns false and the push is skipped.
		if (pushNotificationCountEvent.getThreadId().equals(chatThreadId)) {
			if (pushNotificationCountEvent.getUnreadCount() != 0) {
				// If the user is at the bottom, page 0 is refetched silently. Otherwise a banner
				// shows the count until they scroll down or tap it.
				if (isScrollPositionIsAtBottom) {
					start = DEFAULT_PAGE_START_INDEX;
					isNewMessageNotRead = false;
					getChatConversationMessages(start, false, true);
				} else {
					isNewMessageNotRead = true;
					// The banner update runs through runOnUiThread so the views are touched on the
					// main thread, whichever thread delivered the event.
					this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							chatNewNotificationCountView.setVisibility(View.VISIBLE);
							// A count of 1 uses the singular string and larger counts use the
							// plural one.
							if (pushNotificationCountEvent.getUnreadCount() == 1) {
								newMessageCountView.setText(getResources().getString(R.string.new_message_txt, pushNotificationCountEvent.getUnreadCount()));
							} else if (pushNotificationCountEvent.getUnreadCount() > 1) {
								newMessageCountView.setText(getResources().getString(R.string.new_messages_txt, pushNotificationCountEvent.getUnreadCount()));
							}
						}
					});
				}
			} else {
				// A zero unread count clears the pending flag and hides the banner.
				isNewMessageNotRead = false;
				this.runOnUiThread(() -> chatNewNotificationCountView.setVisibility(View.GONE));
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Also clears the active thread on destroy, which covers exits that skip the back and up
		// handlers.
		OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("ACTIVE_CHAT_THREAD_ID", "");
	}
}
