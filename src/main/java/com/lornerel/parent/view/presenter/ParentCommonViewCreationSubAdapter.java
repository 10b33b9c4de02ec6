/*
 * Shows one row per FieldDetailsVO as a title and description pair, and opens the profile edit
 * screen when a row is tapped. RecyclerView asks getItemCount for the number of field rows and
 * getItemViewType for the layout. onCreateViewHolder inflates that layout, and onBindViewHolder
 * writes the field's name and value and attaches a click listener. The listener searches the
 * family list for the entry whose group id equals the viewType given to the constructor. It passes
 * that entry, the image URL and the acknowledgement object to ParentProfileEditActivity. Both
 * lists are stored as given.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.ParentProfileEditActivity;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class ParentCommonViewCreationSubAdapter extends RecyclerView.Adapter<ParentCommonViewCreationSubAdapter.ParentCommonViewViewHolder> {
    private final Context context;
    private final String familyImageURL;
    ArrayList<FamilyDetailsVO> familyDetails;
    private final ArrayList<FieldDetailsVO> fieldDetails;
    private final FamilyDetailsVO familyDetailsAcknowledgementVO;
    /**
     * Group id that this adapter's rows edit, compared against FamilyDetailsVO.getGroupId in the
     * click listener; it is separate from RecyclerView's item view type.
     */
    private final int viewType;

    public ParentCommonViewCreationSubAdapter(Context context, ArrayList<FamilyDetailsVO> familyDetails, ArrayList<FieldDetailsVO> fieldDetails, int viewType, String familyImageURL, FamilyDetailsVO familyDetailsAcknowledgementVO) {
        this.context = context;
        this.fieldDetails = fieldDetails;
        this.viewType = viewType;
        this.familyDetails = familyDetails;
        this.familyImageURL = familyImageURL;
        this.familyDetailsAcknowledgementVO = familyDetailsAcknowledgementVO;

    }

    @Override
    public ParentCommonViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the basic info layout and any other type gets the header/description layout.
        // Both use one holder class whose bindings are optional, so fields absent from the chosen
        // layout stay null.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_profile_basic_info_view, parent, false);
            return new ParentCommonViewViewHolder(v);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_header_description_info_view, parent, false);
        return new ParentCommonViewViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ParentCommonViewViewHolder holder, int position) {
        // Visible fields write their text and hidden ones clear it. A null or empty name or value shows "-" instead.
        if (fieldDetails.get(position).isVisible()) {
            holder.title.setText(!OParentUtility.isEmpty(fieldDetails.get(position).getFieldName()) ? fieldDetails.get(position).getFieldName() : "-");
            holder.description.setText(!OParentUtility.isEmpty(fieldDetails.get(position).getFieldValue()) ? fieldDetails.get(position).getFieldValue() : "-");
        } else {
            holder.title.setText("");
            holder.description.setText("");
        }

        // The listener does not depend on position, so every row of this adapter opens the same
        // family entry; setting it on each bind simply replaces the previous instance on a
        // recycled row.
        holder.commonRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads the adapter's viewType field, since the onCreateViewHolder parameter
                // with the same name is out of scope here. The first family entry whose group id
                // matches starts an edit screen.
                for (FamilyDetailsVO familyDetailsVO : familyDetails) {
                        if(familyDetailsVO.getGroupId() == viewType){
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is
                            // not an Activity, such as an application context.
                            Intent profileEditIntent = new Intent(context,
                                    ParentProfileEditActivity.class);
                            profileEditIntent.putExtra("parentProfileImage", familyImageURL);
                            profileEditIntent.putExtra("familyDetailsVO", familyDetailsVO);
                            // The name comes from shared preferences under the key "PARENT_NAME",
                            // not from the matched family entry.
                            profileEditIntent.putExtra("parentName", OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("PARENT_NAME"));
                            profileEditIntent.putExtra("familyDetailsAcknowledgementVO", familyDetailsAcknowledgementVO);
                            profileEditIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(profileEditIntent);
                            break;
                        }
                    }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per field entry, visible or not; a hidden field still takes a row, with empty
        // title and description.
        return fieldDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so onCreateViewHolder inflates the header/description
        // layout for each row.
        return 1;
    }

    public class ParentCommonViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_profile_pic_row)
        ImageView profilePic;
        @BindView(R.id.parent_name)
        CommonTextHeavy parentName;
        @BindView(R.id.parent_email)
        CommonTextMedium parentEmail;
        @BindView(R.id.cell_phone_view)
        CommonTextMedium cellPhoneView;
        @BindView(R.id.emergency_contact_view)
        CommonTextMedium emergencyContactView;
        @BindView(R.id.title)
        CommonTextHeavy title;
        @BindView(R.id.description)
        CommonTextMedium description;
        @BindView(R.id.common_row_view)
        LinearLayoutCompat commonRowView;
        @BindView(R.id.emergency_contact_icon)
        ImageView emergencyContactIcon;

        public ParentCommonViewViewHolder(View v) {
            super(v);
            // Binding in the constructor ensures title, description and commonRowView are set
            // before onBindViewHolder first reads them.
            ButterKnife.bind(this, v);
        }
    }


}
