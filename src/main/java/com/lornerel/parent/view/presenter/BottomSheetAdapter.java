/*
 * Adapter for a bottom sheet list of ChildDetailsVO. The constructor takes an ApplyLeaveActivity
 * but stores it in a public Context field, and it keeps the given list by reference.
 * BottomSheetViewHolder only wraps the row view passed to it.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.view.activities.ApplyLeaveActivity;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.BottomSheetViewHolder> {
    /**
     * Only the reference is stored, so later changes the caller makes to this list are seen
     * through it.
     */
    private final ArrayList<ChildDetailsVO> childList;
    public Context context;

    public BottomSheetAdapter(ApplyLeaveActivity context, ArrayList<ChildDetailsVO> childList) {
        this.childList = childList;
        this.context = context;
    }

    public void updateChildList(ArrayList<ChildDetailsVO> childList) {
    }

    @Override
    public BottomSheetAdapter.BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(BottomSheetAdapter.BottomSheetViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        public BottomSheetViewHolder(View itemView) {
            super(itemView);
        }
    }
}
