/*
 * Shows one editable row per child for an authorized person: name, photo, three lookup-backed
 * choices (relationship, emergency, authorize), a selection checkbox and a notes field with a
 * countdown of remaining characters. The adapter keeps references to the child list and to three
 * lookup lists. onBindViewHolder reads each row's values object, and user input writes back into
 * those same objects, so getUpdatedChildDetails returns the edited data. Lookup choices are not
 * changed here. Tapping one posts a bottom-sheet event on the default EventBus carrying the lookup
 * list, a title, a list tag and the child's id. New data arrives through
 * updateAuthPersonChildList.
 */
package com.lornerel.parent.view.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.AuthPersonChildDetailsVO;
import com.lornerel.parent.common.valueobjects.CommonLookUpVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.event.CommonBottomSheetRenderEvent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;

public class AuthorizedPersonAddOrEditChildListAdapter extends RecyclerView.Adapter<AuthorizedPersonAddOrEditChildListAdapter.AuthorizedPersonAddOrEditChildListViewHolder> {

    /**
     * Shared with the caller by reference; rows change its elements' selection and notes in place.
     */
    private ArrayList<AuthPersonChildDetailsVO> authPersonChildDetails;
    private ArrayList<CommonLookUpVO> relationshipList;
    private ArrayList<CommonLookUpVO> emergencyLookUpList;
    private ArrayList<CommonLookUpVO> authorizeList;
    private final Context context;

    public AuthorizedPersonAddOrEditChildListAdapter(Context context, ArrayList<AuthPersonChildDetailsVO> authPersonChildDetails, ArrayList<CommonLookUpVO> relationshipList, ArrayList<CommonLookUpVO> emergencyLookUpList, ArrayList<CommonLookUpVO> authorizeList) {
        this.context = context;
        this.authPersonChildDetails = authPersonChildDetails;
        this.relationshipList = relationshipList;
        this.emergencyLookUpList = emergencyLookUpList;
        this.authorizeList = authorizeList;
    }

    /**
     * Only swaps the four references; nothing here notifies the RecyclerView, so visible rows keep
     * their old content until the adapter is notified.
     */
    public void updateAuthPersonChildList(ArrayList<AuthPersonChildDetailsVO> authPersonChildDetails, ArrayList<CommonLookUpVO> relationshipList, ArrayList<CommonLookUpVO> emergencyLookUpList, ArrayList<CommonLookUpVO> authorizeList) {
        this.authPersonChildDetails = authPersonChildDetails;
        this.relationshipList = relationshipList;
        this.emergencyLookUpList = emergencyLookUpList;
        this.authorizeList = authorizeList;
    }

    /**
     * Returns the same list that the rows wrote selection and notes into, not a copy.
     */
    public ArrayList<AuthPersonChildDetailsVO> getUpdatedChildDetails() {
        return authPersonChildDetails;
    }

    @NonNull
    @Override
    public AuthorizedPersonAddOrEditChildListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row to the parent itself.
        return new AuthorizedPersonAddOrEditChildListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_edit_authorized_person_child_list_adapter, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AuthorizedPersonAddOrEditChildListViewHolder holder, int position) {

        // Each name part is trimmed before joining, so " Ann " and "Lee " become "Ann Lee".
        String fullName = authPersonChildDetails.get(holder.getAdapterPosition()).getChildFirstName().trim() + " " + authPersonChildDetails.get(holder.getAdapterPosition()).getChildLastName().trim();
        holder.childName.setText(fullName);

        // Null or empty notes show as an empty field rather than a literal value.
        holder.notes.setText(!OParentUtility.isEmpty(authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).getContactNotes()) ? authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).getContactNotes() : "");

        // Counts down from 250 by the stored notes' length: empty notes give 250, and "Hello"
        // gives 245.
        holder.msgRemainingCount.setText(MessageFormat.format("{0} character(s) remaining of 250", (250 - (OParentUtility.isEmpty(authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).getContactNotes()) ? 0 : authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).getContactNotes().length()))));

        // Falls back to the placeholder image when the child has no profile image; with the disk
        // cache off and the memory cache skipped, Glide fetches the image again on every bind and
        // shows the progress drawable until it loads.
        Glide.with(context).load(!OParentUtility.isEmpty(authPersonChildDetails.get(holder.getAdapterPosition()).getProfileImage()) ? authPersonChildDetails.get(holder.getAdapterPosition()).getProfileImage() : R.mipmap.profile_pic_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.progress_animation).into(holder.childPic);

        // "Select" is the prompt shown until a relationship text is stored.
        holder.relationship.setText(!OParentUtility.isEmpty(authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).getRelationshipTxt()) ? authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).getRelationshipTxt() : "Select");
        // Container and label post the same event, so a tap on either opens the same picker; the
        // position is read at tap time, so the child id follows whatever row the reused holder
        // currently shows.
        holder.relationshipContainer.setOnClickListener(view -> EventBus.getDefault().post(new CommonBottomSheetRenderEvent(relationshipList, "Select Relationship", "RELATIONSHIP_LIST", authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).getChildId())));
        holder.relationship.setOnClickListener(view -> EventBus.getDefault().post(new CommonBottomSheetRenderEvent(relationshipList, "Select Relationship", "RELATIONSHIP_LIST", authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).getChildId())));

        // Shows the lookup value whose key matches the stored numeric key, or "-" when no entry
        // matches; the authorize choice below works the same way.
        holder.emergency.setText(getValueFromKey(authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).getEmergencyContact(), emergencyLookUpList));
        holder.emergencyContainer.setOnClickListener(view -> EventBus.getDefault().post(new CommonBottomSheetRenderEvent(emergencyLookUpList, "Select emergency preference", "EMERGENCY_LIST", authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).getChildId())));
        holder.emergency.setOnClickListener(view -> EventBus.getDefault().post(new CommonBottomSheetRenderEvent(emergencyLookUpList, "Select emergency preference", "EMERGENCY_LIST", authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).getChildId())));

        holder.authorize.setText(getValueFromKey(authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).getAuthorizedContact(), authorizeList));
        holder.authorizeContainer.setOnClickListener(view -> EventBus.getDefault().post(new CommonBottomSheetRenderEvent(authorizeList, "Select authorize preference", "AUTHORIZE_LIST", authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).getChildId())));
        holder.authorize.setOnClickListener(view -> EventBus.getDefault().post(new CommonBottomSheetRenderEvent(authorizeList, "Select authorize preference", "AUTHORIZE_LIST", authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).getChildId())));

        // Attached before setChecked below, so when restoring the stored state changes the box,
        // this listener also shows or hides the edit container; every toggle writes the new state
        // back into the row's values object.
        holder.childSelectedCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            holder.authPersonEditContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).setSelected(isChecked);
        });

        holder.childSelectedCheckbox.setChecked(authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).isSelected());

        // Removing the watcher left from this holder's previous bind keeps exactly one watcher on
        // the field; otherwise each rebind would add another and every keystroke would run them
        // all.
        if (holder.notesWatcher != null) {
            holder.notes.removeTextChangedListener(holder.notesWatcher);
        }
        // Kept on the holder so the next bind of this holder can find and remove it.
        holder.notesWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Stores the full text on each edit and recomputes the countdown from its length,
                // e.g. 12 characters show 238 remaining; text past 250 characters gives a negative
                // count.
                authPersonChildDetails.get(holder.getAbsoluteAdapterPosition()).setContactNotes(s.toString());
                holder.msgRemainingCount.setText(MessageFormat.format("{0} character(s) remaining of 250", (250 - s.toString().length())));
            }
        };
        holder.notes.addTextChangedListener(holder.notesWatcher);

    }

    // Returns the display value of the lookup entry whose numeric key matches, or "-" if none does.
    private String getValueFromKey(int key, ArrayList<CommonLookUpVO> list) {
        // Integer.parseInt throws NumberFormatException if any key checked is not a numeric
        // string; when keys repeat, the first matching entry wins.
        Optional<CommonLookUpVO> optional = list.stream().filter(vo -> Integer.parseInt(vo.getKey()) == key).findFirst();
        return optional.isPresent() ? optional.get().getValue() : "-";
    }

    @Override
    public int getItemCount() {
        // Follows the current list, so after updateAuthPersonChildList it reports the new list's
        // size.
        return authPersonChildDetails.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class AuthorizedPersonAddOrEditChildListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.child_pic)
        ImageView childPic;
        @BindView(R.id.child_name)
        CommonTextMedium childName;
        @BindView(R.id.relationship_container)
        LinearLayoutCompat relationshipContainer;
        @BindView(R.id.emergency_container)
        LinearLayoutCompat emergencyContainer;
        @BindView(R.id.authorize_container)
        LinearLayoutCompat authorizeContainer;
        @BindView(R.id.auth_person_edit_container)
        LinearLayoutCompat authPersonEditContainer;
        @BindView(R.id.relationship)
        CommonTextMedium relationship;
        @BindView(R.id.emergency)
        CommonTextMedium emergency;
        @BindView(R.id.authorize)
        CommonTextMedium authorize;
        @BindView(R.id.child_checkbox)
        AppCompatCheckBox childSelectedCheckbox;
        @BindView(R.id.notes)
        AppCompatEditText notes;
        @BindView(R.id.msg_remaining_count)
        CommonTextLight msgRemainingCount;
        /**
         * Not a bound view; onBindViewHolder sets and replaces it.
         */
        TextWatcher notesWatcher;

        public AuthorizedPersonAddOrEditChildListViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

    }

}
