/*
 * Shows the first homeOrEmployeeAddressSize entries of the basicInfo list belonging to the
 * ParentProfileVO whose tab name equals fromTab, one text cell per row, and opens the profile edit
 * screen on tap. RecyclerView takes the row count from the size passed to the constructor, not
 * from any list. onBindViewHolder sizes each cell, stretching only the last one, and writes text
 * taken from the matching profile. All rows share one click listener that sends the same
 * familyDetailsVOData to ParentProfileEditActivity. Each holder records its layout params at
 * creation so that recycled rows can be restored.
 */
package com.lornerel.parent.view.presenter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.valueobjects.ParentProfileVO;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.ParentProfileEditActivity;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class ParentProfileTabFragmentAdapter extends RecyclerView.Adapter<ParentProfileTabFragmentAdapter.HomeFragmentViewHolder> {
    FragmentActivity activity;
    private final ArrayList<ParentProfileVO> parentProfileVOArrayList;
    private final ArrayList<FamilyDetailsVO> familyDetails;
    /**
     * Row count. A matching profile's basicInfo must hold at least this many items, or
     * get(position) throws IndexOutOfBoundsException.
     */
    private final int homeOrEmployeeAddressSize;
    private final String fromTab;
    private final FamilyDetailsVO familyDetailsVOData;
    private final FamilyDetailsVO familyDetailsAcknowledgementVO;
    private final String parentImageURL;
    private final int groupID;

    public ParentProfileTabFragmentAdapter(FragmentActivity activity, ArrayList<ParentProfileVO> parentProfileViewBeanData,
                                           ArrayList<FamilyDetailsVO> familyDetails, String fromTab,
                                           int groupID, FamilyDetailsVO familyDetailsVOData,
                                           FamilyDetailsVO familyDetailsAcknowledgementVO, String parentImageURL, int size) {
        this.activity = activity;
        this.parentProfileVOArrayList = parentProfileViewBeanData;
        this.familyDetails = familyDetails;
        this.homeOrEmployeeAddressSize = size;
        this.fromTab = fromTab;
        this.groupID = groupID;
        this.familyDetailsVOData = familyDetailsVOData;
        this.familyDetailsAcknowledgementVO = familyDetailsAcknowledgementVO;
        this.parentImageURL = parentImageURL;
    }

    @Override
    public HomeFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_profile_home_fragment_layout, parent, false);
        return new HomeFragmentViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(HomeFragmentViewHolder holder, int position) {
        // The same listener instance serves every row, so the tapped position makes no difference
        // to what is opened.
        holder.tabLayoutView.setOnClickListener(mClickListener);
        // Every profile is checked and each match writes the cell, so if several profiles share
        // the tab name the last one in the list decides the text. equals is called on
        // getFromSwitchingTab, so that value must be non-null.
        for (ParentProfileVO parentProfileVO : parentProfileVOArrayList) {
            if (parentProfileVO.getFromSwitchingTab().equals(fromTab)) {
                // Example: with size 3, position 2 gets MATCH_PARENT in both directions with
                // weight 1.0 so it fills the remaining space, while positions 0 and 1 get the
                // params saved from the layout.
                if (position == (homeOrEmployeeAddressSize - 1)) {
                    LinearLayoutCompat.LayoutParams params =
                            new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT, 1.0f);
                    holder.textView.setLayoutParams(params);
                    // One params object is assigned to both the text view and its container.
                    holder.tabLayoutView.setLayoutParams(params);
                    // A null or empty entry shows "-". The element is cast to String, so a
                    // non-String element throws ClassCastException.
                    holder.textView.setText(!OParentUtility.isEmpty((String) parentProfileVO.getBasicInfo().get(position)) ? (String) parentProfileVO.getBasicInfo().get(position) : "-");

                } else {
                    // Restoring the saved params undoes the stretched params a recycled holder may
                    // still carry from having shown the last row.
                    holder.textView.setLayoutParams(holder.defaultTextParams);
                    holder.tabLayoutView.setLayoutParams(holder.defaultTabParams);
                    holder.textView.setText(!OParentUtility.isEmpty((String) parentProfileVO.getBasicInfo().get(position)) ? (String) parentProfileVO.getBasicInfo().get(position) : "-");
                }
            }
        }

    }

    View.OnClickListener mClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Serializes the whole VO to JSON with Gson and logs it at error level on every tap.
            Log.e("List", "___________familyDetailsVOData________________" + new Gson().toJson(familyDetailsVOData));
            Intent profileEditIntent = new Intent(activity,
                    ParentProfileEditActivity.class);
            profileEditIntent.putExtra("parentProfileImage", parentImageURL);
            profileEditIntent.putExtra("familyDetailsVO", familyDetailsVOData);
            profileEditIntent.putExtra("parentName", OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("PARENT_NAME"));
            profileEditIntent.putExtra("familyDetailsAcknowledgementVO", familyDetailsAcknowledgementVO);
            // FLAG_ACTIVITY_NEW_TASK starts the edit screen as a new task.
            profileEditIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(profileEditIntent);
        }
    };

    @Override
    public int getItemCount() {
        // The count comes from the constructor argument, independent of how many profiles or
        // basicInfo items exist.
        return homeOrEmployeeAddressSize;

    }

    public class HomeFragmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tab_data_view)
        CommonTextMedium textView;
        @BindView(R.id.tab_layout_view)
        LinearLayoutCompat tabLayoutView;
        final ViewGroup.LayoutParams defaultTextParams;
        final ViewGroup.LayoutParams defaultTabParams;

        public HomeFragmentViewHolder(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after binding, before any bind has replaced them, so they hold the params
            // defined by the inflated layout.
            defaultTextParams = textView.getLayoutParams();
            defaultTabParams = tabLayoutView.getLayoutParams();
        }

    }

}
