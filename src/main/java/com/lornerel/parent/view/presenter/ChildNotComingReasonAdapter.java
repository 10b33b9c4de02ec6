/*
 * Feeds absence reasons to a spinner-style list, one inflated text row per reason. Position 0 is
 * still drawn in the closed view but is hidden in the dropdown. Its place there is taken by an
 * invisible placeholder.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ChildAbsenceReasonVO;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

public class ChildNotComingReasonAdapter extends BaseAdapter {
    private final LayoutInflater inflter;
    private final Context context;
    private final ArrayList<ChildAbsenceReasonVO> childAbsenceReasonVOArrayList;

    public ChildNotComingReasonAdapter(Context context, ArrayList<ChildAbsenceReasonVO> childAbsenceReasonVOArrayList) {
        this.context = context;
        this.childAbsenceReasonVOArrayList = childAbsenceReasonVOArrayList;
        inflter = (LayoutInflater.from(context));

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The GONE text view takes up no space, so the first reason cannot be picked from the
        // opened list.
        if (position == 0) {
            TextView tv = new CommonTextMedium(context);
            tv.setVisibility(View.GONE);
            return tv;
        } else {
            // Passing null instead of convertView keeps the hidden placeholder from being reused
            // for a real row. BaseAdapter sends this call on to getView.
            return super.getDropDownView(position, null, parent);
        }
    }

    @Override
    public int getCount() {
        return childAbsenceReasonVOArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the passed view is not reused.
        view = inflter.inflate(R.layout.child_absence_text_view_row, null);
        CommonTextMedium names = (view.findViewById(R.id.reason_text_view));
        names.setText(childAbsenceReasonVOArrayList.get(i).getValue());
        return view;
    }
}
