/*
 * Connects the gallery activity's view fields to views in its layout and wires the day, month and
 * year buttons to the activity's initday, initmonth and inityear handlers. The constructor lets
 * the parent binding fill the base class fields first. It then looks up each view by id and fails
 * on any missing required one. unbind reverses this: it nulls every field, detaches the three
 * listeners and finally hands off to the parent. It may run only once per binding.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import info.hoang8f.android.segmented.SegmentedGroup;

public class GalleryActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null marks the binding as already cleared.
   */
  private GalleryActivity target;

  /**
   * Keeps the day button as a plain View so unbind can still detach its listener after target.day
   * has been nulled; monthView and yearView serve the same purpose for the other two buttons.
   */
  private View dayView;

  private View monthView;

  private View yearView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set, otherwise the required lookups below find nothing and throw.
   */
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    // The parent binding runs first and fills the fields the base activity declares, so those
    // views must also be present in this layout.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so a broken layout fails here rather than at first use.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    // The lookups for center_name, RecyclerView and drawer_layout are optional and leave the field
    // null when the id is absent, so code reading these three fields must allow null.
    target.centernameView = Utils.findOptionalViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.segment = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'segment'", SegmentedGroup.class);
    // The day view is fetched untyped because it is needed both as a RadioButton for the field and
    // as a CompoundButton for the listener; the message names both the field and the method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'initday'");
    target.day = Utils.castView(view, R.id.day, "field 'day'", RadioButton.class);
    dayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // The callback runs on every change of checked state in either direction, so initday
      // receives false when the button is unchecked as well as true when it is checked.
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.initday(buttonView, isChecked);
      }
    });
    // Same pattern as day: the month button is bound, remembered in monthView and routed to
    // initmonth with its new state; year below does the same with inityear.
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'initmonth'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", RadioButton.class);
    monthView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.initmonth(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'inityear'");
    target.year = Utils.castView(view, R.id.year, "field 'year'", RadioButton.class);
    yearView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.inityear(buttonView, isChecked);
      }
    });
    // The remaining views get no handlers and are all required, so the layout must contain filter,
    // both recycler views, both empty-state layouts and gallery_view.
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", ToggleButton.class);
    target.childProfileGalleryRecyclerView = Utils.findRequiredViewAsType(source, R.id.childprofile_gallery_recyclerview, "field 'childProfileGalleryRecyclerView'", RecyclerView.class);
    target.nochildGalleryAvailableText = Utils.findRequiredViewAsType(source, R.id.no_data_available_layout, "field 'nochildGalleryAvailableText'", LinearLayoutCompat.class);
    target.childGalleryFilterRecyclerview = Utils.findRequiredViewAsType(source, R.id.child_gallery_filter_recyclerview, "field 'childGalleryFilterRecyclerview'", RecyclerView.class);
    target.noChildView = Utils.findRequiredViewAsType(source, R.id.nochildview, "field 'noChildView'", LinearLayoutCompat.class);
    target.galleryView = Utils.findRequiredViewAsType(source, R.id.gallery_view, "field 'galleryView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // Reading and clearing target before anything else makes a second call hit this check and
    // throw instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the buttons stay reachable through dayView, monthView and yearView,
    // whose listeners are then removed so a later check change cannot call initday, initmonth or
    // inityear on an unbound activity.
    target.activityTitle = null;
    target.centernameView = null;
    target.menuParentNameView = null;
    target.mRecyclerView = null;
    target.drawerToolbar = null;
    target.Drawer = null;
    target.segment = null;
    target.day = null;
    target.month = null;
    target.year = null;
    target.filter = null;
    target.childProfileGalleryRecyclerView = null;
    target.nochildGalleryAvailableText = null;
    target.childGalleryFilterRecyclerview = null;
    target.noChildView = null;
    target.galleryView = null;

    ((CompoundButton) dayView).setOnCheckedChangeListener(null);
    dayView = null;
    ((CompoundButton) monthView).setOnCheckedChangeListener(null);
    monthView = null;
    ((CompoundButton) yearView).setOnCheckedChangeListener(null);
    yearView = null;

    // The parent's fields are released last, after this class has finished with its own views,
    // mirroring the constructor's order.
    super.unbind();
  }
}
