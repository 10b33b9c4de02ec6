/*
 * Looks up ChildProfileGalleryActivity's views by id and stores them in its fields, after the base
 * activity's binding has done the same for its own views; unbind reverses this. Each lookup fails
 * at bind time if the id is missing from the layout or the view has another type, and the quoted
 * field name is what that failure reports.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileGalleryActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ChildProfileGalleryActivity target;

  @UiThread
  public ChildProfileGalleryActivity_ViewBinding(ChildProfileGalleryActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildProfileGalleryActivity_ViewBinding(ChildProfileGalleryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'mToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.childProfileGalleryRecyclerView = Utils.findRequiredViewAsType(source, R.id.childprofile_gallery_recyclerview, "field 'childProfileGalleryRecyclerView'", RecyclerView.class);
    target.nochildGalleryAvailableText = Utils.findRequiredViewAsType(source, R.id.no_data_available_layout, "field 'nochildGalleryAvailableText'", LinearLayoutCompat.class);
    target.sortByOption = Utils.findRequiredViewAsType(source, R.id.Sortbytext_view, "field 'sortByOption'", LinearLayoutCompat.class);
    target.sortByName = Utils.findRequiredViewAsType(source, R.id.sort_by_name, "field 'sortByName'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    ChildProfileGalleryActivity target = this.target;
    // A second unbind throws instead of clearing again; target is nulled first so that later calls
    // detect it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.activityTitle = null;
    target.childProfileGalleryRecyclerView = null;
    target.nochildGalleryAvailableText = null;
    target.sortByOption = null;
    target.sortByName = null;

    // Base views are released after this class's own fields.
    super.unbind();
  }
}
