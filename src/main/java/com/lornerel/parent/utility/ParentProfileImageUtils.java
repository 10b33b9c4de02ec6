package com.lornerel.parent.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.lornerel.parent.view.activities.EventedBasedAppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picked or captured profile picture before it is shown and uploaded.
 */
public class ParentProfileImageUtils {

    private static final int MAX_SIDE = 1024;
    private static final int JPEG_QUALITY = 80;

    /**
     * Writes the image at filePath, turned upright and scaled so that neither side exceeds 1024
     * pixels, as a JPEG into the app's files, and returns that file. A file that cannot be read as
     * an image is returned as it is.
     */
    public static File compressImage(String filePath, Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return new File(filePath);
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return new File(filePath);
        }

        Matrix matrix = new Matrix();
        float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try {
            scaledBitmap = EventedBasedAppCompatActivity.getRotateImage(filePath, scaledBitmap);
        } catch (IOException e) {
            // A file whose EXIF data cannot be read is kept as it was taken.
        }

        File directory = new File(context.getFilesDir(), "profile_images");
        directory.mkdirs();
        File compressedFile = new File(directory, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream outputStream = new FileOutputStream(compressedFile)) {
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(filePath);
        }
        return compressedFile;
    }
}
