package com.lornerel.parent.view.activities;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * Keeps a decoded picture upright: the bitmap is turned (and mirrored) as the EXIF orientation of
 * its file says, so it shows the way it was taken.
 */
public class MaintainOrientationImageView {

    /**
     * Returns the same bitmap when the file has no turn or mirror in its EXIF data, or when the
     * file cannot be read; otherwise a new, upright bitmap.
     */
    public static Bitmap rotateBitmap(String path, Bitmap bitmap) {
        ExifInterface exifInterface;
        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(exifInterface.getRotationDegrees());
        if (exifInterface.isFlipped()) {
            matrix.postScale(-1, 1);
        }
        if (matrix.isIdentity()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
