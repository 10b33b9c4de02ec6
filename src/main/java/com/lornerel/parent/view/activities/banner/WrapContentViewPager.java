package com.lornerel.parent.view.activities.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager as tall as its current page. Pages are found by their tag, which must be their
 * position (as IntroViewPagerAdapter sets it); reMeasureCurrentPage switches to another page's
 * height.
 */
public class WrapContentViewPager extends ViewPager {

    private int currentPagePosition = 0;

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View currentPage = findViewWithTag(currentPagePosition);
        if (currentPage != null) {
            currentPage.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentPage.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void reMeasureCurrentPage(int position) {
        currentPagePosition = position;
        requestLayout();
    }
}
