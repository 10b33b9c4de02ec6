/*
 * Hosts the messaging screen. It sets up the navigation drawer and places
 * MessagingIndividualChatListTabFragment in the chat list container. It also runs a searchable,
 * paged list of chat users inside a sheet opened by the create-chat button. getChatUsers sends
 * each request, and the GetChatUsersEvent handler renders the reply, using the shared pageNumber
 * (starting at 1 here) to choose between a fresh adapter and appending. onCreate binds views and
 * injects the service manager before onResume loads the drawer menu and the first page of users.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.constants.OParentTextConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.GetChatUsersEvent;
import com.lornerel.parent.view.event.PaginationEvent;
import com.lornerel.parent.view.event.getDashBoardMenuItemsEvent;
import com.lornerel.parent.view.presenter.MessagingChatUserListAdapter;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * It is the Initial page for One-to-one messages which has the chat list in it
 */
public class MessagingRecentChatListActivity extends EventedBasedAppCompatActivity
{

	@BindView(R.id.drawer_layout)
	DrawerLayout Drawer;

	@BindView(R.id.msg_for_me_tab)
	RadioButton mMsgForMeTab;

	@BindView(R.id.msg_for_classroom_tab)
	RadioButton mMessageForClassroomTab;
	@BindView(R.id.message_for_segment_view_container)
	LinearLayoutCompat messageForSegmentViewContainer;

	/**
	 * Regular Montserrat font, loaded in onCreate and applied to the classroom tab whenever the
	 * chat list fragment is placed.
	 */
	Typeface tfsmonteserratReg;

	@BindView(R.id.RecyclerView)
	ExpandableListView mRecyclerView;

	@BindView(R.id.create_chat_button)
	FloatingActionButton createChatButton;

	@BindView(R.id.sheet_view_cancel)
	CommonTextMedium sheetViewCancel;

	@BindView(R.id.chat_user_list_recycler_view)
	RecyclerView chatUserListRecyclerView;

	@BindView(R.id.new_chat_user_list_layout)
	RelativeLayout newChatUserListLayout;

	@BindView(R.id.no_chat_user_layout)
	LinearLayoutCompat noChatUserChatLayout;

	@Inject
	OParentServiceManager lorneRelServiceManager;

	@BindView(R.id.editdrawbletext)
	EditText searchEditText;

	@BindView(R.id.search_view_layout)
	LinearLayoutCompat searchViewLayout;

	@BindView(R.id.search_close_icon)
	ImageView searchCloseIcon;

	@BindView(R.id.app_toolbar_custom_title)
	Toolbar drawerToolbar;

	@BindView(R.id.activityTitle)
	CommonTextMedium activityTitle;

	MessagingChatUserListAdapter chatUserListAdapter;

	@BindView(R.id.menuclick)
	LinearLayoutCompat menuclick;

	@BindView(R.id.center_name)
	CommonTextHeavy centernameView;

	private String centerName;

	private int userID, companyID, centerID;

	/**
	 * One-based page index for the chat-user list, unlike the fragment's zero-based counter. A
	 * value of 1 means the next reply rebuilds the adapter.
	 */
	private int pageNumber = 1;

	/**
	 * Last submitted search text, trimmed. It is null until a search is submitted or cleared, and
	 * it is reused for every later page.
	 */
	private String searchField;

	/**
	 * Copied from each successful reply. A failed reply leaves the previous value in place, so
	 * pagination keeps its last state.
	 */
	private boolean isNextPageEnabled;

	/**
	 *App will be loaded with initial page
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.messaging_recent_chat_list_activity);
		ButterKnife.bind(this);
		setSupportActionBar(drawerToolbar);
		// The up arrow and default title are hidden; the screen title is set on activityTitle
		// instead.
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		// Injection supplies lorneRelServiceManager, which getChatUsers uses from onResume onward.
		OParentApplication.get(this).applicationComponent(this).inject(this);
		tfsmonteserratReg = Typeface.createFromAsset(getApplication().getAssets(), "font/Montserrat-Regular.otf");

		activityTitle.setText("Messages");

		// These ids are read once here and reused by onResume when it fetches the drawer menu.
		userID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID");
		companyID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger
				("LORNEREL_COMPANY_ID");
		centerID = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID");
		centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
		// The tab segment is hidden, yet renderChatListInFragment below still checks the for-me
		// tab and styles the classroom tab.
		messageForSegmentViewContainer.setVisibility(View.GONE);


		centerName = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CENTER_NAME");
		centernameView.setText(centerName);


		// This runs after ButterKnife.bind, so checking the tab inside the method also reaches
		// initIndividualMessageListTab.
		renderChatListInFragment(OParentTextConstants.ADMIN_CHAT_LIST_TAB.getMessage(), this);


		searchEditText.addTextChangedListener(new TextWatcher()
		{
			public void onTextChanged(final CharSequence s, int start, int before, int count)
			{
				// Unlike the fragment, the length is not trimmed here, so spaces alone show the
				// close icon.
				if (s.length() > 0)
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

		// Cancel closes the new-chat sheet and brings the create button back; onClick does the
		// reverse.
		sheetViewCancel.setOnClickListener(view -> {
			newChatUserListLayout.setVisibility(View.GONE);
			createChatButton.setVisibility(View.VISIBLE);
		});


		// Clearing the search reloads chat users from page 1 with no filter.
		searchCloseIcon.setOnClickListener(view -> {
			searchEditText.getText().clear();
			pageNumber = 1;
			searchField = "";
			getChatUsers(pageNumber, searchField);
		});

		// Done hides the keyboard and searches from page 1 with the trimmed text. Other actions
		// return false and are left to the editor.
		searchEditText.setOnEditorActionListener((v, actionId, event) -> {
			boolean handled = false;
			if (actionId == EditorInfo.IME_ACTION_DONE)
			{
				if (getCurrentFocus() != null)
				{
					hideInputKeyBoard(getCurrentFocus());
				}
				pageNumber = 1;
				searchField = searchEditText.getText().toString().trim();
				getChatUsers(pageNumber, searchField);
				handled = true;
			}
			return handled;
		});


	}

	/**
	 * re-render the chat list when the "for me" tab is checked
	 * @param buttonView
	 * @param ischecked
	 */
	@OnCheckedChanged(R.id.msg_for_me_tab)
	public void initIndividualMessageListTab(CompoundButton buttonView, boolean ischecked)
	{

		// Only the change to checked places the fragment again; unchecking does nothing.
		if (ischecked)
		{
			renderChatListInFragment(OParentTextConstants.ADMIN_CHAT_LIST_TAB.getMessage(), this);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The page is reset so the first reply after resuming rebuilds the user list from scratch.
		pageNumber = 1;
		// If the stored menu list is empty, a service call is made and its reply arrives as
		// getDashBoardMenuItemsEvent. Otherwise loadMenu is called at once with a null response.
		if (OParentUtility.isEmpty(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString
				("NAVIGATION_SIDE_MENU_LIST")))
		{
			getNavigationMenuList(userID, centerID, companyID, false);
		}
		else
		{
			loadMenu(mRecyclerView, Drawer, drawerToolbar, null);
		}
		getChatUsers(pageNumber, searchField);
		// Returning to the screen always closes an open new-chat sheet and shows the create button
		// again.
		if (newChatUserListLayout.getVisibility() == View.VISIBLE)
		{
			newChatUserListLayout.setVisibility(View.GONE);
			createChatButton.setVisibility(View.VISIBLE);
		}


	}

	/**
	 *Render the chat UI
	 * @param tabName
	 * @param context
	 */
	private void renderChatListInFragment(String tabName, MessagingRecentChatListActivity context)
	{
		FragmentTransaction fragmentTransaction = context.getSupportFragmentManager().beginTransaction();
		// Only the admin chat tab name places the fragment; for any other name an empty
		// transaction is committed.
		if (tabName.equals(OParentTextConstants.ADMIN_CHAT_LIST_TAB.getMessage()))
		{

			// If the button was unchecked, setChecked calls initIndividualMessageListTab, which
			// re-enters this method. The button is then already checked, so the nested call does
			// not trigger it again.
			mMsgForMeTab.setChecked(true);
			mMessageForClassroomTab.setTypeface(tfsmonteserratReg);
			fragmentTransaction.replace(R.id.chat_list_view_fragment, new MessagingIndividualChatListTabFragment());
		}

		fragmentTransaction.commit();
	}

	@OnClick(R.id.create_chat_button)
	public void onClick()
	{
		newChatUserListLayout.setVisibility(View.VISIBLE);
		createChatButton.setVisibility(View.GONE);
	}

	@Override
	@Subscribe
	public void onEvent(getDashBoardMenuItemsEvent getDashBoardMenuEvent)
	{
		// The drawer is rebuilt only for a non-null, successful menu reply; any other reply leaves
		// it as it was.
		if (getDashBoardMenuEvent.getoParentMenuResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() ==
				getDashBoardMenuEvent.getoParentMenuResponse().getResponseStatus().getStatus())
		{
			loadMenu(mRecyclerView, Drawer, drawerToolbar, getDashBoardMenuEvent.getoParentMenuResponse());
		}
	}

	/**
	 * Getting the chat users list using the service call
	 * @param offSet
	 * @param searchName
	 */
	private void getChatUsers(int offSet, String searchName)
	{
		// The request carries stored company, center, user, role and family ids plus the page
		// fields. The reply comes back as a GetChatUsersEvent rather than a return value.
		OParentUserRequest oParentUserRequest = new OParentUserRequest();
		UserRequest userRequest = new UserRequest();
		userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger(
				"LORNEREL_COMPANY_ID"));
		userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger(
				"CENTER_ID"));
		userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger(
				"USER_ID"));
		userRequest.setRoleId(
				OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("ROLE_ID"));
		userRequest.setFamilyId(
				OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
		userRequest.setPageSize(10);
		userRequest.setPageIndex(offSet);
		// An empty search name is left unset, so the request is not filtered by name.
		if (!OParentUtility.isEmpty(searchName))
			userRequest.setSearchName(searchName);
		// Class room id is -1 here, where the fragment sends 0.
		userRequest.setClassRoomId(-1);
		baseUserRequestDetailsConstructionVO(userRequest);
		oParentUserRequest.setUserRequest(userRequest);
		lorneRelServiceManager.getChatUserDetails(oParentUserRequest);
	}

	/**
	 * Applying the pagination using Pagination event
	 * @param paginationEvent
	 */
	@Subscribe
	public void onEvent(PaginationEvent paginationEvent)
	{
		// The fragment also subscribes to PaginationEvent; each side checks only its own flag and
		// page counter. The pre-increment sends the raised value: pageNumber 1 with a next page
		// enabled requests page 2 and leaves pageNumber at 2.
		if (isNextPageEnabled)
		{
			getChatUsers(++pageNumber, searchField);
		}
	}

	/**
	 * Rendering the chat list view.
	 * @param getChatUsersEvent
	 */
	@Subscribe
	public void onEvent(GetChatUsersEvent getChatUsersEvent)
	{
		if (getChatUsersEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue()
				== getChatUsersEvent.getoParentUserResponse().getResponseStatus().getStatus())
		{
			// The flag is set before the size check, so an empty later page can still stop
			// pagination when the reply says there is no next page.
			isNextPageEnabled = getChatUsersEvent.getoParentUserResponse().isNextPageEnabled();
			if (getChatUsersEvent.getoParentUserResponse().getChatUserDetails() != null && getChatUsersEvent.getoParentUserResponse().getChatUserDetails().size() > 0)
			{
				// Page 1 builds a new layout manager and adapter every time, dropping earlier
				// rows; later pages are passed to updateChatUserList. Example: pages 1 and 2 are
				// loaded, then a new search resets pageNumber to 1, and the new adapter is built
				// from that search's page alone.
				if (pageNumber == 1)
				{
					chatUserListRecyclerView.setVisibility(View.VISIBLE);
					noChatUserChatLayout.setVisibility(View.GONE);
					chatUserListRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
					chatUserListAdapter = new MessagingChatUserListAdapter(this, getChatUsersEvent.getoParentUserResponse().getChatUserDetails());
					chatUserListRecyclerView.setAdapter(chatUserListAdapter);
				}
				else
				{
					chatUserListAdapter.updateChatUserList(getChatUsersEvent.getoParentUserResponse().getChatUserDetails());
					chatUserListAdapter.notifyDataSetChanged();
				}
			}
			else if (pageNumber == 1)
			{
				// An empty first page hides the list and shows the empty layout. A later empty
				// page keeps the loaded list.
				chatUserListRecyclerView.setVisibility(View.GONE);
				noChatUserChatLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 *When pressed the back button, it has to redirect the respective dashboard
	 */
	@Override
	public void onBackPressed()
	{
		// super.onBackPressed runs first; the chosen home activity is then started and this one is
		// finished.
		super.onBackPressed();
		Intent intent;
		// Only true opens the authorized-person home. Boolean.TRUE.equals sends anything else,
		// including null, to the feed dashboard.
		if (Boolean.TRUE.equals(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_AUTH_PERSON")))
		{
			intent = new Intent(this, AuthorizedPersonHomeActivity.class);
		}
		else
		{
			intent = new Intent(getApplication(), HomeDashboardFeedActivity.class);
		}
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Any menu item, not only home, hides the keyboard and closes this screen, and the
		// superclass result is still returned.
		removeKeyBoardView();
		finish();
		return super.onOptionsItemSelected(item);
	}

	/**
	 * closing attached key board
	 */
	private void removeKeyBoardView()
	{
		// With no focused view there is no keyboard to hide, so nothing is done.
		if (getCurrentFocus() != null)
		{
			hideInputKeyBoard(getCurrentFocus());
		}
	}
}
