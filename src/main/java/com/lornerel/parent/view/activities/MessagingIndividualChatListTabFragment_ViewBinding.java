/*
 * ButterKnife view binder for the fragment. The constructor first lets the superclass bind its own
 * views, then finds each required view in the inflated layout by id, checks it against the field's
 * type and stores it in the fragment. unbind nulls those same fields, then hands off to the
 * superclass to clear its share.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;

public class MessagingIndividualChatListTabFragment_ViewBinding extends BaseFragmentV4_ViewBinding
{
	private MessagingIndividualChatListTabFragment target;

	public MessagingIndividualChatListTabFragment_ViewBinding(MessagingIndividualChatListTabFragment target, View source)
	{
		super(target, source);

		this.target = target;

		// findRequiredViewAsType fails with an exception when no view has the id or the view has
		// another type. The quoted field name is used in that error message.
		target.individualChatListRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_list_recyclerview, "field 'individualChatListRecyclerView'", RecyclerView.class);
		target.emptyChatListHint = Utils.findRequiredViewAsType(source, R.id.no_chat_user_layout, "field 'emptyChatListHint'", LinearLayoutCompat.class);
		target.searchEditText = Utils.findRequiredViewAsType(source, R.id.editdrawbletext, "field 'searchEditText'", EditText.class);
		target.searchViewLayout = Utils.findRequiredViewAsType(source, R.id.search_view_layout, "field 'searchViewLayout'", LinearLayoutCompat.class);
		target.searchCloseIcon = Utils.findRequiredViewAsType(source, R.id.search_close_icon, "field 'searchCloseIcon'", ImageView.class);
		target.overallChatListLayout = Utils.findRequiredViewAsType(source, R.id.individual_chat_list_layout, "field 'overallChatListLayout'", LinearLayoutCompat.class);
		target.noChatUserAvailableTextView = Utils.findRequiredViewAsType(source, R.id.no_chat_user_available_text_view, "field 'noChatUserAvailableTextView'", CommonTextLight.class);
	}

	@Override
	public void unbind()
	{
		MessagingIndividualChatListTabFragment target = this.target;
		// A second unbind finds target already null and throws, so each binder can be unbound only
		// once.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Nulling the fields drops the fragment's references to these views.
		target.individualChatListRecyclerView = null;
		target.emptyChatListHint = null;
		target.searchEditText = null;
		target.searchViewLayout = null;
		target.searchCloseIcon = null;
		target.overallChatListLayout = null;
		target.noChatUserAvailableTextView = null;

		super.unbind();
	}
}
