/*
 * Binds the apply-leave screen's views by id from the window and clears them on unbind. These
 * include the toolbar and menu header, the child selector and filter list, the leave-type and date
 * sections, the notes field and the error texts. Three lookups are optional, so those fields stay
 * null when a layout lacks the drawer, center name or list id. The rest are required and fail
 * binding when absent. unbind clears the fields in the same order and then hands over to the base
 * binding.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class ApplyLeaveActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ApplyLeaveActivity target;

  public ApplyLeaveActivity_ViewBinding(ApplyLeaveActivity target) {
    // Searches from the decor view so both the toolbar and the content views are in range.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyLeaveActivity_ViewBinding(ApplyLeaveActivity target, View source) {
    super(target, source);

    this.target = target;

    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    // Optional lookup: it yields null instead of failing when drawer_layout is absent, so any use
    // of Drawer has to allow for null.
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.centernameView = Utils.findOptionalViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    // Though optional, the view found under this id must be an ExpandableListView. A view of
    // another type fails the cast rather than giving null.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    // From here on, each lookup is required and throws if its id is missing.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.oncarelogoView = Utils.findRequiredViewAsType(source, R.id.oncare_logo_view, "field 'oncarelogoView'", ImageView.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
    target.childDetailsView = Utils.findRequiredViewAsType(source, R.id.child_details_view, "field 'childDetailsView'", ConstraintLayout.class);
    target.childDropDown = Utils.findRequiredViewAsType(source, R.id.childDropDown, "field 'childDropDown'", ConstraintLayout.class);
    target.applyLeaveButton = Utils.findRequiredViewAsType(source, R.id.apply_leave_button, "field 'applyLeaveButton'", LinearLayoutCompat.class);
    target.noChildView = Utils.findRequiredViewAsType(source, R.id.no_data_available_layout, "field 'noChildView'", ConstraintLayout.class);
    // Bound as a RecyclerView, unlike mRecyclerView above, which is an ExpandableListView.
    target.childFilterRecyclerview = Utils.findRequiredViewAsType(source, R.id.child_summary_filter_recyclerview, "field 'childFilterRecyclerview'", RecyclerView.class);
    target.leaveDropDown = Utils.findRequiredViewAsType(source, R.id.leaveDropDown, "field 'leaveDropDown'", ConstraintLayout.class);
    target.startDateSection = Utils.findRequiredViewAsType(source, R.id.start_date_section, "field 'startDateSection'", ConstraintLayout.class);
    target.leaveErrorTxtView = Utils.findRequiredViewAsType(source, R.id.leave_error_txt_view, "field 'leaveErrorTxtView'", CommonTextMedium.class);
    target.fromtoDateErrorTxtView = Utils.findRequiredViewAsType(source, R.id.from_to_date_error_txt_view, "field 'fromtoDateErrorTxtView'", CommonTextMedium.class);
    target.notesText = Utils.findRequiredViewAsType(source, R.id.child_absence_reason_notes, "field 'notesText'", AppCompatEditText.class);
    target.remainingNotesTxt = Utils.findRequiredViewAsType(source, R.id.remaining_notes_txt, "field 'remainingNotesTxt'", CommonTextMedium.class);
    target.end_date_section = Utils.findRequiredViewAsType(source, R.id.end_date_section, "field 'end_date_section'", ConstraintLayout.class);
    // The view under child_image must be a CircleImageView from the hdodenhof library, or the cast
    // fails at bind time.
    target.childImage = Utils.findRequiredViewAsType(source, R.id.child_image, "field 'childImage'", CircleImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", CommonTextMedium.class);
    target.leaveType = Utils.findRequiredViewAsType(source, R.id.leave_type, "field 'leaveType'", CommonTextMedium.class);
    target.fromDate = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'fromDate'", CommonTextMedium.class);
    target.toDate = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'toDate'", CommonTextMedium.class);
    target.childFilterImage = Utils.findRequiredViewAsType(source, R.id.child_filter_image, "field 'childFilterImage'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ApplyLeaveActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    // Optional fields are cleared like the rest; assigning null is harmless when they were never
    // found.
    target.Drawer = null;
    target.centernameView = null;
    target.mRecyclerView = null;
    target.activityTitle = null;
    target.oncarelogoView = null;
    target.menuParentNameView = null;
    target.childDetailsView = null;
    target.childDropDown = null;
    target.applyLeaveButton = null;
    target.noChildView = null;
    target.childFilterRecyclerview = null;
    target.leaveDropDown = null;
    target.startDateSection = null;
    target.leaveErrorTxtView = null;
    target.fromtoDateErrorTxtView = null;
    target.notesText = null;
    target.remainingNotesTxt = null;
    target.end_date_section = null;
    target.childImage = null;
    target.childName = null;
    target.leaveType = null;
    target.fromDate = null;
    target.toDate = null;
    target.childFilterImage = null;

    // Base fields are released only after every field of this screen.
    super.unbind();
  }
}
