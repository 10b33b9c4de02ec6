/*
 * Finds the three views that OParentQRScannerActivity declares with @BindView in a source view and
 * assigns them to its fields, then sets those fields back to null on unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;

public class OParentQRScannerActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private OParentQRScannerActivity target;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be
   * set.
   */
  public OParentQRScannerActivity_ViewBinding(OParentQRScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OParentQRScannerActivity_ViewBinding(OParentQRScannerActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another type, so the layout must
    // hold all three views with these types.
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", RelativeLayout.class);
    target.closeScannerWindow = Utils.findRequiredViewAsType(source, R.id.closeimageview, "field 'closeScannerWindow'", ImageView.class);
    target.cancelQRCode = Utils.findRequiredViewAsType(source, R.id.cancel_qr_btn, "field 'cancelQRCode'", MaterialRippleLayout.class);
  }

  @Override
  public void unbind() {
    OParentQRScannerActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame = null;
    target.closeScannerWindow = null;
    target.cancelQRCode = null;

    super.unbind();
  }
}
