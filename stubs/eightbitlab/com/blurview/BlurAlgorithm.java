// Stand-in for the BlurView library (eightbitlab, not served).
package eightbitlab.com.blurview;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Blurs what a {@link BlurView} shows behind it.
 */
public interface BlurAlgorithm {

    /**
     * Returns the blurred snapshot to draw. An algorithm may instead blur the view's own rendering
     * and return the snapshot as it is.
     */
    Bitmap blur(View blurView, Bitmap snapshot, float radius);
}
