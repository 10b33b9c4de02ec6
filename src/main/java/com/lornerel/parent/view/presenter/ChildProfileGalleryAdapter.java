package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.ClassRoomPhotoGalleryVO;
import com.lornerel.parent.utility.OParentUtility;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

import java.util.ArrayList;

/**
 * <h1>ChildProfileGalleryAdapter</h1>
 * <p>This adapter is used to Create and Bind the the child Activities Photogallery details.
 */
public class ChildProfileGalleryAdapter extends RecyclerView.Adapter<ChildProfileGalleryAdapter.ViewHolder> {
    /**
     * Holds one entry per period, and each entry carries its own photo list.
     */
    private final Context context;
    private final ArrayList<ClassRoomPhotoGalleryVO> photoGalleryDetails;
    private final String Period;
    public int classRoomId;

    private ChildProfileGalleryViewAdapter childProfileGalleryViewAdapter;

    /**
     * The list is kept by reference, and updatePhotoLists later appends to it in place.
     */
    public ChildProfileGalleryAdapter(Context context, ArrayList<ClassRoomPhotoGalleryVO> photoGalleryDetails, String period, int classRoomId) {
        this.context = context;
        this.photoGalleryDetails = photoGalleryDetails;
        Period = period;
        this.classRoomId = classRoomId;
    }
    /**
     * <p>This method will update all the images form api response to local array list</p>
     *
     * @param photoGalleryDetails ClassRoomPhotoGalleryVO ArrayList
     */
    public void UpdateClassRoomGalleryViewAllAdapter(ArrayList<ClassRoomPhotoGalleryVO> photoGalleryDetails) {

        updatePhotoLists(this.photoGalleryDetails, photoGalleryDetails);
    }

    /**
     * Appends modifiedList to currentList, joining a period that spans both lists into one entry.
     * Example: current [A, B], new [B, C] gives [A, B, C], where B now holds both B photo lists.
     * When either list is empty, no join is attempted and modifiedList is simply appended.
     */
    private void updatePhotoLists(ArrayList<ClassRoomPhotoGalleryVO> currentList, ArrayList<ClassRoomPhotoGalleryVO> modifiedList) {

        // getItemCount() measures photoGalleryDetails, which matches currentList only because the
        // public caller passes that list.
        if (getItemCount() > 0 && !modifiedList.isEmpty()
                && currentList.get(getItemCount() - 1).getPeriod().equals(modifiedList.get(0).getPeriod())) {   // merge photos of a period split across both lists
            currentList.get(getItemCount() - 1).getPhotoDetails().addAll(modifiedList.get(0).getPhotoDetails());
            // Removes the merged entry from the caller's list, which is changed in place.
            modifiedList.remove(modifiedList.get(0));
        }
        currentList.addAll(modifiedList); //adding entire array list to local array list

    }

    @NonNull
    @Override
    public ChildProfileGalleryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_profile_gallery_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildProfileGalleryAdapter.ViewHolder holder, int position) {
        holder.periodTime.setText(!OParentUtility.isEmpty(photoGalleryDetails.get(position).getPeriod()) ? photoGalleryDetails.get(position).getPeriod() : "");

        holder.childProfilePhotoRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // This grid manager replaces the one set just before, giving three photos per line.
        holder.childProfilePhotoRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));


            holder.childProfilePhotoRecyclerView.setVisibility(View.VISIBLE);

            holder.noGalleryPhotosFoundText.setVisibility(View.GONE);
            // Each bind builds a fresh nested adapter over this period's photos. The field only
            // keeps the latest one.
            childProfileGalleryViewAdapter = new ChildProfileGalleryViewAdapter(context, photoGalleryDetails.get(position).getPhotoDetails());


        holder.childProfilePhotoRecyclerView.setAdapter(childProfileGalleryViewAdapter);
    }

    @Override
    public int getItemCount() {
        return photoGalleryDetails.size();

    }

    /**
     * Fields are filled by ButterKnife.bind, so every bound id must exist in the layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.child_profile_gallerys_list_recyclerview)
        RecyclerView childProfilePhotoRecyclerView;
        @BindView(R.id.periodTime)
        CommonTextMedium periodTime;
        @BindView(R.id.no_galleryphotos_text_view)
        CommonTextLight noGalleryPhotosFoundText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
