// Stand-in for the BlurView library (eightbitlab, not served).
package eightbitlab.com.blurview;

import android.graphics.Bitmap;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.view.View;

/**
 * Blurs with the framework's RenderEffect (API 31+): the effect is set on the BlurView, so the
 * snapshot it draws comes out blurred.
 */
public class RenderEffectBlur implements BlurAlgorithm {

    private float appliedRadius = -1;

    @Override
    public Bitmap blur(View blurView, Bitmap snapshot, float radius) {
        if (radius != appliedRadius) {
            appliedRadius = radius;
            blurView.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP));
        }
        return snapshot;
    }
}
