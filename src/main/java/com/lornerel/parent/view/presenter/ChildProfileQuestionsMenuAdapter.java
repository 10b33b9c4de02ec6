/*
 * Lists the questions of a child profile menu, one row per FieldDetailsVO, showing the field name
 * and a yes or no icon. onCreateViewHolder inflates child_profile_questions_view, the holder binds
 * its two views through ButterKnife, and onBindViewHolder picks the icon by comparing the field's
 * value with its first lookup key.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.response.FieldDetailsVO;
import com.lornerel.parent.common.response.LookUpVO;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;
import java.util.Iterator;

public class ChildProfileQuestionsMenuAdapter extends RecyclerView.Adapter<ChildProfileQuestionsMenuAdapter.ChildProfileQuestionsViewHolder> {

    private final Context context;
    private final int menuId;
    private final ArrayList<FieldDetailsVO> fieldDetailsVOArrayList;

    /**
     * The list is kept by reference, so the rows always reflect its current contents once they are
     * rebound.
     */
    public ChildProfileQuestionsMenuAdapter(Context context, int menuId, ArrayList<FieldDetailsVO> fieldDetailsVOSArrayList) {
        this.context = context;
        this.menuId = menuId;
        this.fieldDetailsVOArrayList = fieldDetailsVOSArrayList;
    }

    @NonNull
    @Override
    public ChildProfileQuestionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_profile_questions_view, parent, false);
        return new ChildProfileQuestionsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildProfileQuestionsViewHolder holder, int position) {

        // The holder's views come from optional lookups, so if the layout lacked either id these
        // calls would throw a NullPointerException.
        holder.childQuestionsView.setText(fieldDetailsVOArrayList.get(position).getFieldName());
        // Only the first lookup entry decides the yes/no icon
        Iterator<LookUpVO> lookUpIterator = fieldDetailsVOArrayList.get(position).getLookUp().iterator();
        if (lookUpIterator.hasNext()) {
            // The first lookup key is compared with the field value using equals, so that key must
            // not be null. For example, key "A" with value "A" gives the yes icon, and value "B"
            // or null gives the no icon. With no lookup entries, the icon is cleared.
            if (lookUpIterator.next().getKey().equals(fieldDetailsVOArrayList.get(position).getFieldValue()))
                holder.childQuestionIconView.setImageResource(R.mipmap.emergency_contact_yes);
            else
                holder.childQuestionIconView.setImageResource(R.mipmap.emergency_contact_no);
        } else {
            // Holders are recycled, so without this a row with no lookup entries would keep the
            // icon of the row last bound to the same holder.
            holder.childQuestionIconView.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        // Size of the list passed to the constructor.
        return fieldDetailsVOArrayList.size();
    }

    /**
     * Both fields must stay package-private for the binding class to set them.
     */
    public class ChildProfileQuestionsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.child_question_view)
        CommonTextMedium childQuestionsView;
        @BindView(R.id.child_question_image_view)
        ImageView childQuestionIconView;


        public ChildProfileQuestionsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
