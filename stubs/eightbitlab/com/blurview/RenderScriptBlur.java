// Stand-in for the BlurView library (eightbitlab, not served).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

/**
 * Blurs the snapshot with the framework's RenderScript blur (radius up to 25).
 */
public class RenderScriptBlur implements BlurAlgorithm {

    private final Context context;

    public RenderScriptBlur(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Bitmap blur(View blurView, Bitmap snapshot, float radius) {
        RenderScript renderScript = RenderScript.create(context);
        try {
            Allocation input = Allocation.createFromBitmap(renderScript, snapshot);
            Allocation output = Allocation.createTyped(renderScript, input.getType());
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // This stub clamps the radius into 0.1 to 25; ScriptIntrinsicBlur itself throws for a
            // radius outside (0, 25].
            script.setRadius(Math.max(0.1f, Math.min(25f, radius)));
            script.setInput(input);
            script.forEach(output);
            output.copyTo(snapshot);
            script.destroy();
            output.destroy();
            input.destroy();
            return snapshot;
        } finally {
            renderScript.destroy();
        }
    }
}
