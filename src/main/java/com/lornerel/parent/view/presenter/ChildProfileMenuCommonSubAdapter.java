/*
 * Works in one of two modes, chosen by whether the field list is non-null and non-empty. In field
 * mode, each row shows one field's value, or "-", with an icon chosen from fixed field ids. In
 * contact mode, each row is one person of the group at iposition. That row shows a nested list of
 * selected visible fields and opens ChildProfileEditActivity on click. The edit screen's extras
 * include the child name and id read from shared preferences. Both modes share one view holder
 * class, whose optionally bound views exist only in the matching layout.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.activities.ChildProfileEditActivity;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChildProfileMenuCommonSubAdapter extends RecyclerView.Adapter<ChildProfileMenuCommonSubAdapter.ChildProfileMenuCommonSubAdapterViewHolder> {
    private final Context context;
    /**
     * Non-null and non-empty selects field mode. The health menu adapter passes its visible fields
     * here together with a null contact list.
     */
    private final ArrayList<FieldDetailsVO> healthInfo;
    private final int groupId;
    /**
     * Index of the group inside contactDetailsVOS. It is only read in contact mode.
     */
    private final int iposition;
    ArrayList<FamilyDetailsVO> contactDetailsVOS;
    ChildProfileContactInfoListAdapter childProfileContactInfoListAdapter;

    public ChildProfileMenuCommonSubAdapter(Context context, ArrayList<FieldDetailsVO> healthInfo, ArrayList<FamilyDetailsVO> contactDetailsVOS, int groupId,int iposition) {
        this.context = context;
        this.healthInfo = healthInfo;
        this.groupId = groupId;
        this.contactDetailsVOS = contactDetailsVOS;
        this.iposition = iposition;
    }

    @NonNull
    @Override
    public ChildProfileMenuCommonSubAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is chosen per adapter, not per viewType, so every row of one adapter uses the
        // same layout.
        if (healthInfo != null && healthInfo.size() > 0) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_health_info_view, parent, false);
            return new ChildProfileMenuCommonSubAdapterViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_contact_info_view, parent, false);
            return new ChildProfileMenuCommonSubAdapterViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ChildProfileMenuCommonSubAdapterViewHolder holder, int position) {
        if (healthInfo != null && healthInfo.size() > 0) {
            // A hidden field skips all of the updates below.
            if (healthInfo.get(position).isVisible()) {
                // Shows "-" when OParentUtility.isEmpty reports the value as empty.
                holder.commonTextView.setText(!OParentUtility.isEmpty(healthInfo.get(position).getFieldValue()) ? healthInfo.get(position).getFieldValue() : "-");
                // Icons come from three fixed groups of three field ids. For example, id 74 gets
                // the email icon with no tint. An id outside all groups leaves the image as it
                // was.
                if (healthInfo.get(position).getFieldId() == 70 || healthInfo.get(position).getFieldId() == 72||healthInfo.get(position).getFieldId() == 75) {
                    holder.viewImage.setImageResource(R.mipmap.user_icon);
                    // The tint is cleared because a recycled view may still carry the grey tint
                    // set for the third group.
                    holder.viewImage.setImageTintList(null);
                }else if (healthInfo.get(position).getFieldId() == 71 || healthInfo.get(position).getFieldId() == 74||healthInfo.get(position).getFieldId() == 76) {
                    holder.viewImage.setImageResource(R.mipmap.email);
                    holder.viewImage.setImageTintList(null);
                }else if (healthInfo.get(position).getFieldId() == 59 || healthInfo.get(position).getFieldId() == 60||healthInfo.get(position).getFieldId() == 61) {
                    holder.viewImage.setImageResource(R.mipmap.contact_info);

                    ColorStateList csl = AppCompatResources.getColorStateList(context,
                            R.color.light_grey);
                    holder.viewImage.setImageTintList(csl);
                }

            }
        } else {
            // In contact mode, the row position picks a person of group iposition.
            ArrayList<FieldDetailsVO> healthInfoEditVOList = new ArrayList<>();
            List<FieldDetailsVO> fieldDetailsVOList = contactDetailsVOS.get(iposition).getPersonDetails().get(position).getFieldDetails();
            for (FieldDetailsVO fieldDetailsVO : fieldDetailsVOList) {
                if (fieldDetailsVO.isVisible()) {
                    // Keeps only visible fields with ids 65, 49 or 64, in their source order.
                    if (fieldDetailsVO.getFieldId() == 65
                            || fieldDetailsVO.getFieldId() == 49 || fieldDetailsVO.getFieldId() == 64) {
                        healthInfoEditVOList.add(fieldDetailsVO);
                    }
                }
            }
            // A new nested adapter is built on every bind. The field keeps only the latest one.
            childProfileContactInfoListAdapter = new ChildProfileContactInfoListAdapter(context, null, healthInfoEditVOList, 0);
            holder.contactInfoRecyclerView.setAdapter(childProfileContactInfoListAdapter);
            holder.contactInfoRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            holder.childViewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ChildProfileEditActivity.class);
                    // The person entry is cast to Serializable for the extra, so it must implement
                    // that interface or the click throws ClassCastException.
                    intent.putExtra("familyDetailsVO", (Serializable) contactDetailsVOS.get(iposition).getPersonDetails().get(position));
                    // The name and id come from shared preferences under fixed keys, so they must
                    // be stored before any row is clicked.
                    intent.putExtra("childFirstName", OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CONTACT_INFO_CHILDNAME"));
                    intent.putExtra("contactInfoList", contactDetailsVOS);
                    intent.putExtra("childId", OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CONTACT_INFO_CHILDID"));
                    // The title has the form "<child name> - <Edit_Contact text>".
                    intent.putExtra("editTitleTxt",  OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("CONTACT_INFO_CHILDNAME") + " - " + context.getResources().getString(R.string.Edit_Contact));
                    intent.putExtra("ContactInfoposition", position);
                    intent.putExtra("isContactInfo",true);
                    intent.putExtra("personId",contactDetailsVOS.get(iposition).getPersonDetails().get(position).getPersonId());
                    // NEW_TASK lets startActivity work when the context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // In field mode the count is the list size. An empty non-null list gives zero rows, so the
        // contact branch in binding is never reached with it.
        if (healthInfo != null) {
            return healthInfo.size();
        } else {
            // All three branches return the number of persons in group iposition. For example, 4
            // persons give 4 rows.
            if (contactDetailsVOS.get(iposition).getPersonDetails().size() == 3) {
                return 3;
            } else if (contactDetailsVOS.get(iposition).getPersonDetails().size() == 2) {
                return 2;
            } else {
                return contactDetailsVOS.get(iposition).getPersonDetails().size();
            }
        }
    }

    /**
     * Serves both row layouts. Only the fields whose ids exist in the inflated layout are
     * non-null.
     */
    public class ChildProfileMenuCommonSubAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view)
        ImageView viewImage;

        @BindView(R.id.common_text_view)
        CommonTextMedium commonTextView;

        @BindView(R.id.contact_info_list_recycler_view)
        RecyclerView contactInfoRecyclerView;

        @BindView(R.id.child_contact_details_container)
        LinearLayoutCompat childViewContainer;

        @BindView(R.id.dynamic_text_header_layout)
        LinearLayoutCompat clickCOntactInfoContainer;

        public ChildProfileMenuCommonSubAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
