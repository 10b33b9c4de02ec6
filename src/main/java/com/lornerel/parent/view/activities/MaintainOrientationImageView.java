package com.lornerel.parent.view.activities;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Keeps a decoded picture upright: the bitmap is turned as the EXIF orientation of its file says,
 * so it shows the way it was taken.
 */
public class MaintainOrientationImageView {

    /**
     * Returns the same bitmap when the file has no turn in its EXIF data, or when the file cannot be
     * read; otherwise a new, upright bitmap.
     */
    public static Bitmap rotateBitmap(String path, Bitmap bitmap) {
        try {
            return EventedBasedAppCompatActivity.getRotateImage(path, bitmap);
        } catch (IOException e) {
            return bitmap;
        }
    }
}
