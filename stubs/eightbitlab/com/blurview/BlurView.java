// Stand-in for the BlurView library (eightbitlab, not served).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout that shows, behind its children, a blurred copy of what the root view draws
 * beneath it. The copy is taken on each draw, over the frame clear drawable, and blurred by the
 * algorithm given at setup.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {

    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private float radius = 16;
    private boolean capturing;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.rootView = rootView;
        this.algorithm = algorithm;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The root's draw comes back here while the copy is taken; this view is left out of it.
        if (capturing) {
            return;
        }
        if (rootView != null && getWidth() > 0 && getHeight() > 0) {
            Bitmap snapshot = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas snapshotCanvas = new Canvas(snapshot);
            int[] rootLocation = new int[2];
            int[] ownLocation = new int[2];
            rootView.getLocationOnScreen(rootLocation);
            getLocationOnScreen(ownLocation);
            snapshotCanvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
            if (frameClearDrawable != null) {
                frameClearDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
                frameClearDrawable.draw(snapshotCanvas);
            }
            capturing = true;
            try {
                rootView.draw(snapshotCanvas);
            } finally {
                capturing = false;
            }
            canvas.drawBitmap(algorithm.blur(this, snapshot, radius), 0, 0, null);
        }
        super.draw(canvas);
    }
}
