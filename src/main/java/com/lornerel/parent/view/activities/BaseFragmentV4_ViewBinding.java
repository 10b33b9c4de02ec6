/*
 * ButterKnife binding that looks up BaseFragmentV4's two progress views under the given root view
 * and clears them again on unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.wang.avi.AVLoadingIndicatorView;

public class BaseFragmentV4_ViewBinding implements Unbinder {
  private BaseFragmentV4 target;

  @UiThread
  public BaseFragmentV4_ViewBinding(BaseFragmentV4 target, View source) {
    this.target = target;

    // Optional lookups leave a field null when its id is missing from the layout, instead of
    // throwing.
    target.dotProgressBar = Utils.findOptionalViewAsType(source, R.id.dot_progress_bar, "field 'dotProgressBar'", AVLoadingIndicatorView.class);
    target.progressBarLayout = Utils.findOptionalViewAsType(source, R.id.progressbar, "field 'progressBarLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragmentV4 target = this.target;
    // A second unbind throws instead of clearing an already released target again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotProgressBar = null;
    target.progressBarLayout = null;
  }
}
