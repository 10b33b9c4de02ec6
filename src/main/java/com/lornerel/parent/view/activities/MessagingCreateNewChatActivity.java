/*
 * Shows a paged, searchable list of chat users loaded through the service manager. getChatUsers
 * builds each request from ids stored in shared preferences plus the current page and search text.
 * The result arrives later as a GetChatUsersEvent: a page-1 response replaces the list, and later
 * pages go to the existing adapter. pageNumber, searchField and isNextPageEnabled are shared by
 * every path. onResume, the close icon and the keyboard Done action reset to page 1, while a
 * PaginationEvent advances the page only if the last successful response allowed another one.
 */
package com.lornerel.parent.view.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.OParentResponseConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.services.OParentServiceManager;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.context.OParentApplication;
import com.lornerel.parent.view.event.GetChatUsersEvent;
import com.lornerel.parent.view.event.PaginationEvent;
import com.lornerel.parent.view.presenter.MessagingChatUserListAdapter;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MessagingCreateNewChatActivity extends EventedBasedAppCompatActivity {

    @BindView(R.id.app_toolbar_custom_title)
    Toolbar mToolbar;
    @BindView(R.id.chat_user_list_recycler_view)
    RecyclerView chatUserListRecyclerView;
    @BindView(R.id.editdrawbletext)
    EditText searchEditText;
    @BindView(R.id.search_view_layout)
    LinearLayoutCompat searchViewLayout;
    @BindView(R.id.search_close_icon)
    ImageView searchCloseIcon;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    /**
     * Reset to 1 by onResume, the close icon and the Done action; only a PaginationEvent raises
     * it.
     */
    private int pageNumber=1;
    /**
     * Set only when a page-1 response has users; responses for later pages are handed to this same
     * instance.
     */
    MessagingChatUserListAdapter chatUserListAdapter;
    /**
     * False until a successful response reports another page; it keeps its value when a response
     * fails or when a new request is sent.
     */
    private boolean isNextPageEnabled;
    /**
     * Starts null; it then holds the trimmed text from the Done action, or an empty string after
     * the close icon is tapped, and onResume and pagination reuse it.
     */
    private String searchField;
    @Inject
    OParentServiceManager lorneRelServiceManager;
    Typeface tfsmonteserratReg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messaging_create_new_chat_activity);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // The up arrow shown here is handled in onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Injection must finish before onResume, which sends the first request through
        // lorneRelServiceManager.
        OParentApplication.get(this).applicationComponent(this).inject(this);
        tfsmonteserratReg = Typeface.createFromAsset(getApplication().getAssets(), "font/Montserrat-Regular.otf");
        activityTitle.setText("Individual Message");
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // The close icon is shown only while the field has text, so clearing the field
                // also hides it.
                if (sequence.length()>0)
                {
                    searchCloseIcon.setVisibility(View.VISIBLE);
                }
                else
                    searchCloseIcon.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        searchCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the TextWatcher above with length 0, which hides the
                // close icon.
                searchEditText.getText().clear();
                // Resetting to page 1 with an empty search reloads the unfiltered list, and the
                // response replaces the rows because pageNumber is 1.
                pageNumber=1;
                searchField="";
                getChatUsers(pageNumber,searchField);
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the Done action starts a search; returning true consumes it, while other
                // actions return false so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // getCurrentFocus can be null when no view has focus, so the keyboard is
                    // hidden only when a focused view exists.
                    if (getCurrentFocus() != null) {
                        hideInputKeyBoard(getCurrentFocus());
                    }
                    pageNumber=1;
                    // The text is trimmed, so typing "  abc " searches for "abc".
                    searchField=searchEditText.getText().toString().trim();
                    getChatUsers(pageNumber,searchField);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so it does the first load; on each return to the screen
        // it reloads page 1 and keeps the current search.
        pageNumber=1;
        getChatUsers(pageNumber,searchField);
    }
    /**
     * The parameters shadow the fields of the same names, and every caller passes those fields.
     * Nothing is returned; the list changes only in onEvent(GetChatUsersEvent).
     */
    private void getChatUsers(int pageNumber,String searchField){
        OParentUserRequest userRequestDetailsVO = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCompanyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID"));
        userRequest.setCenterId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID"));
        userRequest.setUserId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID"));
        userRequest.setRoleId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("ROLE_ID"));
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setPageSize(10);
        userRequest.setPageIndex(pageNumber);
        // No search name is set when the text is empty, so the request lists users without a name
        // filter.
        if (!OParentUtility.isEmpty(searchField)) {
            userRequest.setSearchName(searchField);
        }
        userRequest.setClassRoomId(-1);
        baseUserRequestDetailsConstructionVO(userRequest);
        userRequestDetailsVO.setUserRequest(userRequest);
        lorneRelServiceManager.getChatUserDetails(userRequestDetailsVO);

    }
    @Subscribe
    public void onEvent(PaginationEvent paginationEvent) {
        if (isNextPageEnabled) {
            // With the next page enabled on page 1, two events in a row send requests for pages 2
            // and 3, because the flag is only updated when a response arrives.
            ++pageNumber;
            getChatUsers(pageNumber,searchField);
        }
    }

    @Subscribe
    public void onEvent(GetChatUsersEvent chatUsersEvent) {
        // A null or unsuccessful response is ignored completely, leaving the list and
        // isNextPageEnabled unchanged.
        if (chatUsersEvent.getoParentUserResponse() != null && OParentResponseConstants.STATUS_SUCCESS.getValue() == chatUsersEvent.getoParentUserResponse().getResponseStatus().getStatus()) {
            isNextPageEnabled = chatUsersEvent.getoParentUserResponse().isNextPageEnabled();
            // A response with no users clears the shown list on page 1; on later pages the
            // currently shown list stays as it is.
            if (chatUsersEvent.getoParentUserResponse().getChatUserDetails() != null && chatUsersEvent.getoParentUserResponse().getChatUserDetails().size() > 0) {
                // The current pageNumber field is checked, so the branch follows the page last
                // requested rather than anything in the response.
                if (pageNumber==1) {
                    // A new layout manager and adapter replace the old ones, so a new search or
                    // reset drops the previous rows.
                    chatUserListRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    chatUserListAdapter = new MessagingChatUserListAdapter(this, chatUsersEvent.getoParentUserResponse().getChatUserDetails());
                    chatUserListRecyclerView.setAdapter(chatUserListAdapter);
                }
                else {
                    chatUserListAdapter.updateChatUserList(chatUsersEvent.getoParentUserResponse().getChatUserDetails());
                    // Every row is redrawn after the new users are handed to the adapter.
                    chatUserListAdapter.notifyDataSetChanged();
                }
               }
            else if (pageNumber==1) {
                // Removing the adapter empties the list when page 1 has no users, for example a
                // search that matches no one.
                chatUserListRecyclerView.setAdapter(null);
            }
            }
        }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // finish() ends the screen; with no break the switch ends here, and super's result
                // is returned.
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
