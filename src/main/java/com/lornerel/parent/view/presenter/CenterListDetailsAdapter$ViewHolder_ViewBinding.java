/*
 * Ties each view field of a center-list row holder to its view in the inflated row and clears
 * those fields again. The constructor looks up each view by resource id and stores it on the
 * target holder. The multi-center card uses the optional lookup, so it is left null when the row
 * lacks that id. Every other view uses the required lookup, which fails at once when its id is
 * missing. unbind() may run once; a second call throws.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;

public class CenterListDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CenterListDetailsAdapter.ViewHolder target;

  @UiThread
  public CenterListDetailsAdapter$ViewHolder_ViewBinding(
      CenterListDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // With the optional lookup this field is null if the row has no view with this id, so code
    // that uses it must allow for that.
    target.multiCenterView = Utils.findOptionalViewAsType(source, R.id.multi_center_view, "field 'multiCenterView'", CardView.class);
    target.multiScan = Utils.findRequiredViewAsType(source, R.id.multi_scanner_view, "field 'multiScan'", ConstraintLayout.class);
    target.centerName = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centerName'", CommonTextHeavy.class);
    target.homeIcon = Utils.findRequiredViewAsType(source, R.id.home_icon_view, "field 'homeIcon'", AppCompatImageView.class);
    target.qrView = Utils.findRequiredViewAsType(source, R.id.qr_view, "field 'qrView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterListDetailsAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that any later unbind hits the guard above.
    this.target = null;

    target.multiCenterView = null;
    target.multiScan = null;
    target.centerName = null;
    target.homeIcon = null;
    target.qrView = null;
  }
}
