/*
 * Shows a paged list of chat messages fetched from the service, with a search box that filters by
 * name. Every fetch goes through getMessageLists, and the reply arrives later as a
 * RenderParentMessagesEvent. Its handler reads the shared pageNumber to decide whether to build
 * the adapter, replace its data or append to it. Page 0 is requested on resume, on a
 * push-notification refresh, when a search is submitted and when the search is cleared.
 * PaginationEvent asks for the next page only while isNextPageEnabled is set, and searchField
 * carries the last submitted filter into every later request.
 */
package com.lornerel.parent.view.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.event.MessagingPushNotificationRefreshEvent;
import com.lornerel.parent.view.event.PaginationEvent;
import com.lornerel.parent.view.event.RenderParentMessagesEvent;
import com.lornerel.parent.view.presenter.MessagingIndividualChatListTabAdapter;

import org.greenrobot.eventbus.Subscribe;

/**
 * This class is handle the chat user list View from API
 */
public class MessagingIndividualChatListTabFragment extends BaseFragmentV4
{

	@BindView(R.id.chat_list_recyclerview)
	RecyclerView individualChatListRecyclerView;

	@BindView(R.id.no_chat_user_layout)
	LinearLayoutCompat emptyChatListHint;

	@BindView(R.id.editdrawbletext)
	EditText searchEditText;

	@BindView(R.id.search_view_layout)
	LinearLayoutCompat searchViewLayout;

	@BindView(R.id.search_close_icon)
	ImageView searchCloseIcon;

	@BindView(R.id.individual_chat_list_layout)
	LinearLayoutCompat overallChatListLayout;

	@BindView(R.id.no_chat_user_available_text_view)
	CommonTextLight noChatUserAvailableTextView;

	MessagingIndividualChatListTabAdapter messagingIndividualChatListTabAdapter;

	/**
	 * Zero-based index of the most recently requested page. Pagination raises it before the
	 * request is sent, so when the reply arrives a value above 0 marks it as a later page.
	 */
	private int pageNumber = 0;

	/**
	 * Set from a successful, non-empty response and cleared when a later page is empty or fails.
	 * PaginationEvent checks it before asking for another page.
	 */
	private boolean isNextPageEnabled;

	/**
	 * Last submitted search text, trimmed. It is null until the first search or clear, and ""
	 * after the close icon is pressed. The same value is sent again with every page, resume and
	 * push refresh request.
	 */
	private String searchField;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View indChatRecordsView = inflater.inflate(R.layout.messaging_chat_list_fragment_view, container, false);
		ButterKnife.bind(this, indChatRecordsView);

		searchEditText.addTextChangedListener(new TextWatcher()
		{
			public void onTextChanged(final CharSequence s, int start, int before, int count)
			{
				// Because of the trim, input made only of spaces keeps the close icon hidden.
				if (s.toString().trim().length() > 0)
				{
					searchCloseIcon.setVisibility(View.VISIBLE);
				}
				else
				{
					searchCloseIcon.setVisibility(View.GONE);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			public void afterTextChanged(Editable s)
			{

			}
		});


		searchCloseIcon.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Clearing the text fires the watcher above, which hides the icon. The list is
				// then reloaded from page 0 with no filter.
				searchEditText.getText().clear();
				pageNumber = 0;
				searchField="";
				getMessageLists(pageNumber,searchField);
			}
		});

		// Tapping the list container dismisses the soft keyboard. When the activity has no focused
		// view, nothing is done.
		overallChatListLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (MessagingIndividualChatListTabFragment.this.getActivity().getCurrentFocus() != null)
				{
					InputMethodManager inputManager = (InputMethodManager) MessagingIndividualChatListTabFragment.this.getActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(MessagingIndividualChatListTabFragment.this.getView().getWindowToken(), 0);
				}

			}
		});

		searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				boolean handled = false;
				// Only the Done action runs a search. Other actions return false, so the editor
				// handles them itself.
				if (actionId == EditorInfo.IME_ACTION_DONE)
				{
					if (MessagingIndividualChatListTabFragment.this.getActivity().getCurrentFocus() != null)
					{
						InputMethodManager inputManager = (InputMethodManager) MessagingIndividualChatListTabFragment.this.getActivity()
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.hideSoftInputFromWindow(MessagingIndividualChatListTabFragment.this.getView().getWindowToken(), 0);
					}
					// A new search always restarts at page 0, so the response handler takes its
					// first-page branch instead of appending to the old results.
					pageNumber =0;
					searchField = searchEditText.getText().toString().trim();
					getMessageLists(pageNumber,searchField);
					handled = true;
				}
				return handled;
			}
		});
		return indChatRecordsView;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Each return to the fragment reloads the first page, keeping whatever search filter was
		// last submitted.
		pageNumber=0;
		getMessageLists(pageNumber,searchField);
	}

	/**
	 * Getting the messages using the service call
	 * @param offSet
	 */
	private void getMessageLists(int offSet,String searchName)
	{
		OParentUserRequest oParentUserRequest = new OParentUserRequest();
		UserRequest userRequest = new UserRequest();
		userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger(
				"LORNEREL_COMPANY_ID"));
		userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger(
				"CENTER_ID"));
		userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger(
				"USER_ID"));
		userRequest.setFromChatUserId(
				OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CHAT_USER_ID"));
		userRequest.setRoleId(
				OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("ROLE_ID"));
		// Class room id is fixed at 0 here, and each page holds at most 10 entries.
		userRequest.setClassRoomId(0);
		userRequest.setPageIndex(offSet);
		// An empty search name is left unset, so the request is not filtered by name.
		if (!OParentUtility.isEmpty(searchName))
			userRequest.setSearchName(searchName);
		userRequest.setPageSize(10);
		baseUserRequestDetailsConstructionVO(userRequest);
		oParentUserRequest.setUserRequest(userRequest);
		// Nothing is returned here; the reply is delivered as a RenderParentMessagesEvent to the
		// handler below.
		oParentServiceManager.getParentChatMessage(oParentUserRequest);
	}

	/**
	 * Initiating the messages from the API call
	 * @param renderParentMessagesEvent
	 */
	@Subscribe
	public void onEvent(RenderParentMessagesEvent renderParentMessagesEvent)
	{
		// The list is shown only for a non-null, successful response with at least one message.
		// An empty or failed later page keeps the loaded list. Any other response shows the empty hint.
		if (renderParentMessagesEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == renderParentMessagesEvent
				.getoParentUserResponse().getResponseStatus().getStatus() && renderParentMessagesEvent.getoParentUserResponse().getChatMessagesList() != null && renderParentMessagesEvent.getoParentUserResponse().getChatMessagesList().size() > 0)
		{
			emptyChatListHint.setVisibility(View.GONE);
			individualChatListRecyclerView.setVisibility(View.VISIBLE);
			// The flag is copied from the server reply, so a non-empty page can still end
			// pagination when the reply reports no next page.
			isNextPageEnabled = renderParentMessagesEvent.getoParentUserResponse().isNextPageEnabled();
			// Page 0 creates the layout manager and adapter only on first use. On later reloads it
			// passes the new list to replaceIndividualChatList, while pages above 0 go to
			// updateIndividualChatList. Example: after pages 0 and 1 are loaded, a push refresh
			// resets pageNumber to 0, so the reply takes the replace path.
			if (pageNumber == 0)
			{
				if(messagingIndividualChatListTabAdapter==null)
				{
					individualChatListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
					individualChatListRecyclerView.setHasFixedSize(true);
					messagingIndividualChatListTabAdapter = new MessagingIndividualChatListTabAdapter(getContext(),
							renderParentMessagesEvent.getoParentUserResponse().getChatMessagesList());
					individualChatListRecyclerView.setAdapter(messagingIndividualChatListTabAdapter);
				}else {
					messagingIndividualChatListTabAdapter.replaceIndividualChatList(renderParentMessagesEvent.getoParentUserResponse().getChatMessagesList());
					messagingIndividualChatListTabAdapter.notifyDataSetChanged();
				}
			}
			else
			{
				messagingIndividualChatListTabAdapter.updateIndividualChatList(getContext(), renderParentMessagesEvent
						.getoParentUserResponse().getChatMessagesList());
				messagingIndividualChatListTabAdapter.notifyDataSetChanged();
			}

		}
		else
		{
			// Returning here skips the hint text and visibility changes below, so only a first
			// page can switch the screen to the empty hint.
			if (pageNumber > 0)
			{
				isNextPageEnabled = false;
				return;
			}
			// With an active search the hint reports that no records were found; without one it
			// shows the general empty-chat text.
			if(!OParentUtility.isEmpty(searchField))
			{
				noChatUserAvailableTextView.setText(getResources().getString(R.string.no_records_found));
			}else{
				noChatUserAvailableTextView.setText(getResources().getString(R.string.empty_chat_page_hint));
			}
			emptyChatListHint.setVisibility(View.VISIBLE);
			individualChatListRecyclerView.setVisibility(View.GONE);
		}
	}

	/**
	 *Apply Pagination for API Call
	 * @param paginationEvent
	 */
	@Subscribe
	public void onEvent(PaginationEvent paginationEvent)
	{
		// When the flag is false the event is ignored and pageNumber stays on the last page
		// requested. Example: after page 0 arrives with a next page enabled, one event moves
		// pageNumber to 1 and requests page 1.
		if(isNextPageEnabled)
		{
			pageNumber+=1;
			getMessageLists(pageNumber,searchField);
		}
	}

	/**
	 * Refresh the list when Push notification receives
	 * @param messagingPushNotificationRefreshEvent
	 */
	@Subscribe
	public void onEvent(MessagingPushNotificationRefreshEvent messagingPushNotificationRefreshEvent)
	{
			// A push notification reloads from page 0 with the current filter, so the reply goes
			// through the first-page branch rather than being appended.
			pageNumber = 0;
			getMessageLists(pageNumber,searchField);
	}
}
