/*
 * Fills a grid of albums, each cell showing an album cover and its name. The list, inflater,
 * context and size it uses come from CustomGenericAdapter. getView reuses a recycled cell when one
 * is passed in, and keeps the cell's two child views in a ViewHolder stored as the cell's tag.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.Album;
import com.lornerel.parent.utility.OParentUtility;

import java.util.ArrayList;

public class CustomAlbumSelectAdapter extends CustomGenericAdapter<Album> {

    public CustomAlbumSelectAdapter(Context context, ArrayList<Album> arrayList) {
        super(context, arrayList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A new cell is inflated only when no recycled view is offered. The tag then saves the
        // findViewById calls whenever that cell is reused.
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.grid_view_item_album_select, null);

            viewHolder = new ViewHolder();

            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image_view_album_image);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.text_view_album_name);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Width and height are both set to size on every call, so each cover stays square whatever
        // cell it came from.
        viewHolder.imageView.getLayoutParams().width = size;
        viewHolder.imageView.getLayoutParams().height = size;
        viewHolder.textView.setText(arrayList.get(position).name);

        OParentUtility.loadImageIntoimageView(context, arrayList.get(position).cover, viewHolder.imageView);

        return convertView;
    }

    private static class ViewHolder {

        public ImageView imageView;
        public TextView textView;
    }
}
