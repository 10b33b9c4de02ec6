/*
 * Binds six required views of the album-selection screen by id, searching from the window. It
 * releases them on unbind before handing over to the base binding. Because every lookup is
 * required, a layout missing any of these ids fails binding at once instead of leaving a field
 * null.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class AlbumSelectActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private AlbumSelectActivity target;

  public AlbumSelectActivity_ViewBinding(AlbumSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlbumSelectActivity_ViewBinding(AlbumSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_album_select, "field 'progressBar'", ProgressBar.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view_album_select, "field 'gridView'", GridView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'backArrow'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'toolbar'", Toolbar.class);
    // Required like the others, so the layout must contain this text view even if the screen never
    // shows it.
    target.requestPermission = Utils.findRequiredViewAsType(source, R.id.text_view_request_permission, "field 'requestPermission'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumSelectActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.gridView = null;
    target.activityTitle = null;
    target.backArrow = null;
    target.toolbar = null;
    target.requestPermission = null;

    // Base fields are released only after this screen's own.
    super.unbind();
  }
}
