// Stand-in for the iOS-style SwitchView library (vn.luongvo, not served).
package vn.luongvo.widget.iosswitchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A click toggles it and tells the
 * listener; setChecked only changes the state.
 */
public class SwitchView extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchView switchView, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    /**
     * Layout attributes are not read here, so the switch always starts off in fixed colours; the
     * library takes its starting state and colours from attributes such as checked and color_on.
     */
    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        boolean handled = super.performClick();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = getHeight() * 0.1f;
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(checked ? Color.rgb(76, 217, 100) : Color.rgb(229, 229, 234));
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float thumbX = checked ? getWidth() - radius : radius;
        canvas.drawCircle(thumbX, radius, radius - inset, paint);
    }
}
