/*
 * Shows image loading progress for a BigImageView as a pie with a percent label. getView inflates
 * the pie and keeps it in a field, which onProgress then updates. onStart and onFinish do nothing.
 */
package com.lornerel.parent.view.presenter;

import android.view.LayoutInflater;
import android.view.View;

import com.filippudak.ProgressPieView.ProgressPieView;
import com.github.piasy.biv.indicator.ProgressIndicator;
import com.github.piasy.biv.view.BigImageView;
import com.lornerel.parent.R;

import java.util.Locale;

public class CustomProgressPieIndicator implements ProgressIndicator {

    private ProgressPieView mProgressPieView;

    @Override public View getView(BigImageView parent) {
        mProgressPieView = (ProgressPieView) LayoutInflater.from(
                parent.getContext()).inflate(R.layout.ui_progress_pie_indicator, parent, false);
        return mProgressPieView;
    }

    @Override public void onStart() {

    }

    /**
     * Values outside 0 to 100 are ignored, and so are calls made before getView. A value of 42
     * sets the pie to 42 and its text to "42%", written with the digits of the default locale.
     */
    @Override public void onProgress(int progress) {
        if (progress >= 0 && progress <= 100) {
            if (mProgressPieView != null) {
                mProgressPieView.setProgress(progress);
                mProgressPieView.setText(
                        String.format(Locale.getDefault(), "%d%%", progress)
                );
            }
        }
    }

    @Override public void onFinish() {

    }
}
