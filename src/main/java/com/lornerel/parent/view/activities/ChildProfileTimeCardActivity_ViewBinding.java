/*
 * Finds the ten views that ChildProfileTimeCardActivity declares under a root view and stores them
 * in its fields. These include the toolbar, the date fields, the submit button, the list, and both
 * empty-state views. unbind clears them again. The superclass binding runs first in the
 * constructor and last in unbind, so subclass fields are set after the base ones and cleared
 * before them. A binding object supports a single unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileTimeCardActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ChildProfileTimeCardActivity target;

  public ChildProfileTimeCardActivity_ViewBinding(ChildProfileTimeCardActivity target) {
    // Uses the window's decor view as the search root. The activity calls ButterKnife.bind only
    // after setContentView, so the layout is present by then.
    this(target, target.getWindow().getDecorView());
  }

  public ChildProfileTimeCardActivity_ViewBinding(ChildProfileTimeCardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the layout or
    // the view has another type. A layout missing any of these ten ids therefore fails at bind
    // time rather than later.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.menuEditView = Utils.findRequiredViewAsType(source, R.id.menu_edit_view, "field 'menuEditView'", ImageView.class);
    target.menuHeaderView = Utils.findRequiredViewAsType(source, R.id.menu_header, "field 'menuHeaderView'", CommonTextHeavy.class);
    target.childAttendanceCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.child_attendance_recycler_view, "field 'childAttendanceCardRecyclerView'", RecyclerView.class);
    // The date fields and submit button bound here get their click listeners in the activity's
    // onCreate. That is why binding must finish before those listeners are attached.
    target.startDateSection = Utils.findRequiredViewAsType(source, R.id.startDateSection, "field 'startDateSection'", CommonTextMedium.class);
    target.endDateSection = Utils.findRequiredViewAsType(source, R.id.endDateSection, "field 'endDateSection'", CommonTextMedium.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitDate_section, "field 'submitBtn'", MaterialRippleLayout.class);
    target.noTimeCardAvailable = Utils.findRequiredViewAsType(source, R.id.no_timcard_available_text_view, "field 'noTimeCardAvailable'", CommonTextLight.class);
    target.noAddtionalDataAvailable = Utils.findRequiredViewAsType(source, R.id.no_additional_info_layout, "field 'noAddtionalDataAvailable'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ChildProfileTimeCardActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding these views after unbind. Any later use
    // of them then fails immediately instead of touching a stale view.
    target.activityTitle = null;
    target.drawerToolbar = null;
    target.menuEditView = null;
    target.menuHeaderView = null;
    target.childAttendanceCardRecyclerView = null;
    target.startDateSection = null;
    target.endDateSection = null;
    target.submitBtn = null;
    target.noTimeCardAvailable = null;
    target.noAddtionalDataAvailable = null;

    // The base unbind runs after the subclass fields are cleared, which mirrors the constructor
    // order.
    super.unbind();
  }
}
