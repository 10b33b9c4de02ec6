/*
 * Lists one album's images and lets the user pick one. The image list is read in loadImages on a
 * background thread, then handed to the grid on the main thread. The images field and the adapter
 * are shared by the grid-tap and Done listeners, which are attached before loading starts.
 * Pressing Done before loading ends returns an empty list, because images is still the starting
 * empty list.
 */
package com.lornerel.parent.view.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.Image;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.presenter.CustomImageSelectAdapter;

import java.util.ArrayList;

/**
 * Image picker for one album, whose bucket name comes in the "album" extra. It lists the album's
 * images newest first; a tap selects one image (and clears any other), and Done returns the
 * selection as the "images" list with RESULT_OK.
 */
public class ImageSelectActivity extends EventedBasedAppCompatActivity {

    /**
     * Sets both the grid's column count and each cell's edge. On a 1080 px wide screen, cells are
     * 1080 / 3 = 360 px.
     */
    private static final int GRID_COLUMNS = 3;

    @BindView(R.id.text_view_request_permission)
    TextView requestPermission;
    @BindView(R.id.progress_bar_image_select)
    ProgressBar progressBar;
    @BindView(R.id.grid_view_image_select)
    GridView gridView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.back_arrow)
    ImageView backArrow;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar toolbar;
    @Nullable
    @BindView(R.id.oncare_logo_view)
    ImageView lorneRelSimpleLogo;
    @BindView(R.id.done_btn_view)
    CommonTextHeavy doneBtnView;

    /**
     * Swapped for a new list on the main thread when loading ends. The listeners read the field
     * each time they run, so they always see the current list.
     */
    private ArrayList<Image> images = new ArrayList<>();
    private CustomImageSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        String album = getIntent().getStringExtra("album");
        activityTitle.setText(album);
        backArrow.setOnClickListener(v -> finish());

        // checkStoragePermission() is true when read access is missing: only the prompt shows.
        if (checkStoragePermission()) {
            requestPermission.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            doneBtnView.setVisibility(View.GONE);
            return;
        }
        requestPermission.setVisibility(View.GONE);
        gridView.setNumColumns(GRID_COLUMNS);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The new state is read before all flags are cleared, so tapping the selected image
            // unselects it. Tapping a different image leaves only that one selected.
            boolean select = !images.get(position).isSelected;
            for (Image image : images) {
                image.isSelected = false;
            }
            images.get(position).isSelected = select;
            adapter.notifyDataSetChanged();
        });
        doneBtnView.setOnClickListener(v -> {
            // Because of the single selection, this list holds zero or one image. It is still
            // returned with RESULT_OK when empty.
            ArrayList<Image> selected = new ArrayList<>();
            for (Image image : images) {
                if (image.isSelected) {
                    selected.add(image);
                }
            }
            Intent data = new Intent();
            data.putParcelableArrayListExtra("images", selected);
            setResult(RESULT_OK, data);
            finish();
        });

        // The media query runs off the main thread; the grid is filled when it is done.
        progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            ArrayList<Image> found = loadImages(album);
            // Views and the adapter are touched only on the main thread, so the list swap happens
            // there too and never runs alongside a listener.
            runOnUiThread(() -> {
                images = found;
                adapter = new CustomImageSelectAdapter(this, images);
                adapter.setSize(getResources().getDisplayMetrics().widthPixels / GRID_COLUMNS);
                gridView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
            });
        }).start();
    }

    /**
     * Returns the file paths (DATA column) of images whose bucket display name equals album,
     * newest DATE_ADDED first. getString(0) reads DATA because it is the only projected column.
     */
    private ArrayList<Image> loadImages(String album) {
        ArrayList<Image> found = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?", new String[]{album},
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor or no matching rows both give an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                found.add(new Image(cursor.getString(0), false));
            }
            cursor.close();
        }
        return found;
    }
}
