/*
 * Binds ImageSelectActivity's view fields to views looked up under a root view, then clears them
 * again on unbind. The constructor first lets the parent binding fill the inherited fields, then
 * fills this class's own fields. All of these lookups except one are required, so a layout missing
 * one of those ids fails at bind time. unbind mirrors the constructor: it clears this class's
 * fields and then the parent's.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ImageSelectActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Set only while bound; unbind sets it to null, so a second unbind can be detected.
   */
  private ImageSelectActivity target;

  @UiThread
  public ImageSelectActivity_ViewBinding(ImageSelectActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageSelectActivity_ViewBinding(ImageSelectActivity target, View source) {
    // The parent binding runs first and fills the fields declared on
    // EventedBasedAppCompatActivity.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view is not of the given class.
    target.requestPermission = Utils.findRequiredViewAsType(source, R.id.text_view_request_permission, "field 'requestPermission'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_image_select, "field 'progressBar'", ProgressBar.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view_image_select, "field 'gridView'", GridView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'backArrow'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'toolbar'", Toolbar.class);
    // Optional lookup: lorneRelSimpleLogo stays null when the layout has no such id, so callers
    // must null-check it.
    target.lorneRelSimpleLogo = Utils.findOptionalViewAsType(source, R.id.oncare_logo_view, "field 'lorneRelSimpleLogo'", ImageView.class);
    target.doneBtnView = Utils.findRequiredViewAsType(source, R.id.done_btn_view, "field 'doneBtnView'", CommonTextHeavy.class);
  }

  @Override
  public void unbind() {
    ImageSelectActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestPermission = null;
    target.progressBar = null;
    target.gridView = null;
    target.activityTitle = null;
    target.backArrow = null;
    target.toolbar = null;
    target.lorneRelSimpleLogo = null;
    target.doneBtnView = null;

    // Own fields are cleared first, then the parent clears the inherited fields.
    super.unbind();
  }
}
