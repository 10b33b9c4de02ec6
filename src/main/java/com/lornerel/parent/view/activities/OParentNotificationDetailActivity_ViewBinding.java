/*
 * Binds the notification detail screen's views onto the fields of an
 * OParentNotificationDetailActivity and releases them again. Construction looks up each layout id
 * under a root view with ButterKnife's Utils. It writes each typed result straight into the
 * activity's field, after the base binding has handled the fields it owns. unbind works in the
 * opposite order: it clears this class's fields first and then lets the base binding clear its
 * own. A binding can be unbound only once, and the activity must not touch these fields after
 * unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class OParentNotificationDetailActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private OParentNotificationDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity window, including the toolbar. The content view must already be set, or the required
   * lookups fail.
   */
  public OParentNotificationDetailActivity_ViewBinding(OParentNotificationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OParentNotificationDetailActivity_ViewBinding(OParentNotificationDetailActivity target,
      View source) {
    // The base binding runs first, so fields declared in the parent activity class are filled
    // before this class's lookups.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view is not of the given type. The message names the field from the description
    // string.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    // This is the only optional lookup here. When R.id.RecyclerView is absent, mRecyclerView is
    // set to null instead of throwing, so code using it must allow null. The field is typed as an
    // ExpandableListView.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.childPic = Utils.findRequiredViewAsType(source, R.id.child_pic, "field 'childPic'", CircleImageView.class);
    target.childNameView = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childNameView'", CommonTextHeavy.class);
    target.childClass = Utils.findRequiredViewAsType(source, R.id.child_class, "field 'childClass'", CommonTextLight.class);
    target.notificationType = Utils.findRequiredViewAsType(source, R.id.notification_type, "field 'notificationType'", CommonTextMedium.class);
    target.notificationTime = Utils.findRequiredViewAsType(source, R.id.notification_time, "field 'notificationTime'", CommonTextLight.class);
    target.activityHeading = Utils.findRequiredViewAsType(source, R.id.activity_heading, "field 'activityHeading'", CommonTextMedium.class);
    target.activityNoteDesc = Utils.findRequiredViewAsType(source, R.id.activity_note_desc, "field 'activityNoteDesc'", CommonTextLight.class);
    target.activityLayout = Utils.findRequiredViewAsType(source, R.id.activity_layout, "field 'activityLayout'", LinearLayoutCompat.class);
    target.notificationPic = Utils.findRequiredViewAsType(source, R.id.notification_pic, "field 'notificationPic'", ImageView.class);
    target.activityNoteLayout = Utils.findRequiredViewAsType(source, R.id.activity_note_layout, "field 'activityNoteLayout'", LinearLayoutCompat.class);
    target.notificationDetailLayout = Utils.findRequiredViewAsType(source, R.id.notification_detail_layout, "field 'notificationDetailLayout'", LinearLayoutCompat.class);
    target.activityImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_image_recycler_view, "field 'activityImageRecyclerView'", RecyclerView.class);
    target.imageListCardView = Utils.findRequiredViewAsType(source, R.id.image_list_card_view, "field 'imageListCardView'", CardView.class);
    target.childAttendanceOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.child_attendance_option_recycler_view, "field 'childAttendanceOptionsRecyclerView'", RecyclerView.class);
    target.childAttendanceHintView = Utils.findRequiredViewAsType(source, R.id.child_attendance_hint_view, "field 'childAttendanceHintView'", LinearLayoutCompat.class);
    target.bottomHelpHint = Utils.findRequiredViewAsType(source, R.id.bottom_help_hint, "field 'bottomHelpHint'", LinearLayoutCompat.class);
    target.bottomHelpHintText = Utils.findRequiredViewAsType(source, R.id.bottom_help_hint_text, "field 'bottomHelpHintText'", CommonTextMedium.class);
    target.notificationDetailContainer = Utils.findRequiredViewAsType(source, R.id.notification_detail_container, "field 'notificationDetailContainer'", LinearLayoutCompat.class);
    // Field names do not always match ids: attendanceMarkedAlreadyView comes from
    // R.id.attendance_has_been_marked, and on the next line noChildView comes from
    // R.id.empty_list_view. Search by id when editing the layout.
    target.attendanceMarkedAlreadyView = Utils.findRequiredViewAsType(source, R.id.attendance_has_been_marked, "field 'attendanceMarkedAlreadyView'", CommonTextMedium.class);
    target.noChildView = Utils.findRequiredViewAsType(source, R.id.empty_list_view, "field 'noChildView'", CommonTextMedium.class);
    target.overAllRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.overall_recycler_view_layout, "field 'overAllRecyclerViewLayout'", LinearLayoutCompat.class);
    target.medicationHeaderLayout = Utils.findRequiredViewAsType(source, R.id.medication_header_layout, "field 'medicationHeaderLayout'", LinearLayoutCompat.class);
    target.notificationChildDetail = Utils.findRequiredViewAsType(source, R.id.notification_child_detail, "field 'notificationChildDetail'", LinearLayoutCompat.class);
    target.notificationBackgroundLayout = Utils.findRequiredViewAsType(source, R.id.notification_background_layout, "field 'notificationBackgroundLayout'", LinearLayoutCompat.class);
    target.medicationNameTitle = Utils.findRequiredViewAsType(source, R.id.medication_name_title, "field 'medicationNameTitle'", CommonTextMedium.class);
    target.medicationPeriodTitle = Utils.findRequiredViewAsType(source, R.id.medication_period_title, "field 'medicationPeriodTitle'", CommonTextMedium.class);
    target.acknowledgeBtnView = Utils.findRequiredViewAsType(source, R.id.acknowledge_btn_view, "field 'acknowledgeBtnView'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any view is released, so a
    // second unbind call sees null and throws instead of clearing twice.
    OParentNotificationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference lets the activity drop its hold on the view tree once unbound.
    // Any field added to the constructor needs a matching line here.
    target.drawerToolbar = null;
    target.mRecyclerView = null;
    target.activityTitle = null;
    target.childPic = null;
    target.childNameView = null;
    target.childClass = null;
    target.notificationType = null;
    target.notificationTime = null;
    target.activityHeading = null;
    target.activityNoteDesc = null;
    target.activityLayout = null;
    target.notificationPic = null;
    target.activityNoteLayout = null;
    target.notificationDetailLayout = null;
    target.activityImageRecyclerView = null;
    target.imageListCardView = null;
    target.childAttendanceOptionsRecyclerView = null;
    target.childAttendanceHintView = null;
    target.bottomHelpHint = null;
    target.bottomHelpHintText = null;
    target.notificationDetailContainer = null;
    target.attendanceMarkedAlreadyView = null;
    target.noChildView = null;
    target.overAllRecyclerViewLayout = null;
    target.medicationHeaderLayout = null;
    target.notificationChildDetail = null;
    target.notificationBackgroundLayout = null;
    target.medicationNameTitle = null;
    target.medicationPeriodTitle = null;
    target.acknowledgeBtnView = null;

    // The base binding is released last, mirroring construction, where it ran first.
    super.unbind();
  }
}
