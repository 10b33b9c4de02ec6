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

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.Album;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.presenter.CustomAlbumSelectAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Album picker, started for result 2. It lists the device's image albums (MediaStore buckets),
 * newest first, each with its newest image as cover. Tapping an album opens ImageSelectActivity on
 * it; the images chosen there are handed back to the caller unchanged, as the "images" list.
 */
public class AlbumSelectActivity extends EventedBasedAppCompatActivity {

    private static final int GRID_COLUMNS = 2;
    /**
     * Not 2: the inherited onActivityResult takes a result for 2 as a picked image to upload.
     */
    private static final int IMAGE_SELECT_REQUEST_CODE = 3;

    @BindView(R.id.progress_bar_album_select)
    ProgressBar progressBar;
    @BindView(R.id.grid_view_album_select)
    GridView gridView;
    @BindView(R.id.activityTitle)
    CommonTextMedium activityTitle;
    @BindView(R.id.back_arrow)
    ImageView backArrow;
    @BindView(R.id.app_toolbar_custom_title)
    Toolbar toolbar;
    @BindView(R.id.text_view_request_permission)
    TextView requestPermission;

    private ArrayList<Album> albums = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_select);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityTitle.setText(getResources().getString(R.string.gallery_txt));
        backArrow.setOnClickListener(v -> finish());

        // checkStoragePermission() is true when read access is missing: only the prompt shows.
        if (checkStoragePermission()) {
            requestPermission.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            return;
        }
        requestPermission.setVisibility(View.GONE);
        gridView.setNumColumns(GRID_COLUMNS);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, ImageSelectActivity.class);
            intent.putExtra("album", albums.get(position).name);
            startActivityForResult(intent, IMAGE_SELECT_REQUEST_CODE);
        });

        // The media query runs off the main thread; the grid is filled when it is done.
        progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            ArrayList<Album> found = loadAlbums();
            runOnUiThread(() -> {
                albums = found;
                CustomAlbumSelectAdapter adapter = new CustomAlbumSelectAdapter(this, albums);
                adapter.setSize(getResources().getDisplayMetrics().widthPixels / GRID_COLUMNS);
                gridView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
            });
        }).start();
    }

    /**
     * One album per bucket name, in order of each bucket's newest image.
     */
    private ArrayList<Album> loadAlbums() {
        LinkedHashMap<String, String> covers = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (name != null && !covers.containsKey(name)) {
                    covers.put(name, cursor.getString(1));
                }
            }
            cursor.close();
        }
        ArrayList<Album> found = new ArrayList<>();
        for (String name : covers.keySet()) {
            found.add(new Album(name, covers.get(name)));
        }
        return found;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_SELECT_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
