// Stand-in for the picasso-facedetection library (com.rohitarya, not served).
package com.rohitarya.picasso.facedetection.transformation.core;

import android.content.Context;

/**
 * Holds the face detector that face-centred image transformations use: set up by initialize,
 * dropped by releaseDetector.
 */
public class PicassoFaceDetector {

    private static Context context;

    private PicassoFaceDetector() {
    }

    public static void initialize(Context context) {
        PicassoFaceDetector.context = context.getApplicationContext();
    }

    public static void releaseDetector() {
        context = null;
    }
}
