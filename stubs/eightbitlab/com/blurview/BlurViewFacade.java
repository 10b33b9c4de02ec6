// Stand-in for the BlurView library (eightbitlab, not served).
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/**
 * Settings of a {@link BlurView} after setup, chainable.
 */
public interface BlurViewFacade {

    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
