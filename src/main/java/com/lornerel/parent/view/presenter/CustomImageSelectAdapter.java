/*
 * Fills a grid of images for picking. Each selected image gets a half-transparent overlay and a
 * check mark drawn in front of its cell. Like the album grid, it takes its list, inflater, context
 * and size from CustomGenericAdapter, and it reuses recycled cells through a ViewHolder held in
 * the tag.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.Image;
import com.lornerel.parent.utility.OParentUtility;

import java.util.ArrayList;

public class CustomImageSelectAdapter extends CustomGenericAdapter<Image> {

    public CustomImageSelectAdapter(Context context, ArrayList<Image> arrayList) {
        super(context, arrayList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.grid_view_item_image_select, null);

            viewHolder = new ViewHolder();

            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image_view_image_select);
            viewHolder.view = convertView.findViewById(R.id.view_alpha);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.imageView.getLayoutParams().width = size;
        viewHolder.imageView.getLayoutParams().height = size;

        // The overlay view is sized like the image, so the dimming covers the whole square.
        viewHolder.view.getLayoutParams().width = size;
        viewHolder.view.getLayoutParams().height = size;

        // The cell's root is cast to FrameLayout to set its foreground, so the inflated layout
        // must have a FrameLayout at its root.
        if (arrayList.get(position).isSelected) {

            viewHolder.view.setAlpha(.5f);
            ((FrameLayout) convertView).setForeground(context.getResources().getDrawable(R.mipmap.ic_done_white));

        } else {

            // Both the alpha and the foreground are reset here, because a recycled cell may still
            // carry the marks of a selected image.
            viewHolder.view.setAlpha(0);
            ((FrameLayout) convertView).setForeground(null);
        }

        OParentUtility.loadImageIntoimageView(context, arrayList.get(position).path, viewHolder.imageView);

        return convertView;
    }

    private static class ViewHolder {

        public ImageView imageView;
        public View view;
    }
}
