package com.lornerel.parent.view.activities;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.MedicsAndImmunizationDetailsVO;

import java.util.ArrayList;

/**
 * Page dots under the horizontal alert carousel of the home feed, one per alert. The dot of the
 * first visible alert is filled in that alert's colour (attendance alerts, type 1, in the
 * attendance colour, the others in the base colour); the other dots are light grey. Each item gets
 * room for the dots below it.
 */
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    private final int itemCount;
    private final ArrayList<MedicsAndImmunizationDetailsVO> medicsAndImmunizationDetails;
    private final float radius;
    private final float spacing;
    private final float indicatorHeight;
    private final int inactiveColor;
    private final int attendanceColor;
    private final int alertColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePagerIndicatorDecoration(int itemCount, Resources resources, ArrayList<MedicsAndImmunizationDetailsVO> medicsAndImmunizationDetails) {
        this.itemCount = itemCount;
        this.medicsAndImmunizationDetails = medicsAndImmunizationDetails;
        float density = resources.getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 12 * density;
        indicatorHeight = 16 * density;
        inactiveColor = resources.getColor(R.color.light_grey);
        attendanceColor = resources.getColor(R.color.child_attendance_notification);
        alertColor = resources.getColor(R.color.lornerel_base_clr);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = (int) indicatorHeight;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int activePosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        float startX = (parent.getWidth() - spacing * (itemCount - 1)) / 2f;
        float y = parent.getHeight() - indicatorHeight / 2f;
        for (int i = 0; i < itemCount; i++) {
            if (i == activePosition) {
                paint.setColor(medicsAndImmunizationDetails.get(i).getAlertType() == 1 ? attendanceColor : alertColor);
            } else {
                paint.setColor(inactiveColor);
            }
            canvas.drawCircle(startX + i * spacing, y, radius, paint);
        }
    }
}
