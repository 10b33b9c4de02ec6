/*
 * Binds ChildProfileViewActivity's view fields to views in its layout and clears them again. The
 * base binding constructor runs first, then each field is looked up by id under the source view;
 * the one-argument constructor uses the window's decor view as that source. Required lookups fail
 * with an exception when the id is missing or the view has another type. The chat icon and badge
 * lookups are optional and may leave their fields null. unbind may run only once per binding.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildProfileViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private ChildProfileViewActivity target;

  public ChildProfileViewActivity_ViewBinding(ChildProfileViewActivity target) {
    // Binding against the decor view needs the content view to be set already, which onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ChildProfileViewActivity_ViewBinding(ChildProfileViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // The description string names the field, so a failed lookup reports which field it was.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_transparent, "field 'drawerToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'backArrow'", ImageView.class);
    target.profileEditLayout = Utils.findRequiredViewAsType(source, R.id.profile_edit, "field 'profileEditLayout'", LinearLayoutCompat.class);
    target.childMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.child_menu_recycler_view, "field 'childMenuRecyclerView'", RecyclerView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", CommonTextHeavy.class);
    target.childBirthDate = Utils.findRequiredViewAsType(source, R.id.child_birth_date, "field 'childBirthDate'", CommonTextMedium.class);
    target.childProfileImage = Utils.findRequiredViewAsType(source, R.id.child_profile_image, "field 'childProfileImage'", CircleImageView.class);
    target.childPhotoCount = Utils.findRequiredViewAsType(source, R.id.child_photo_count, "field 'childPhotoCount'", CommonTextMedium.class);
    target.childActivityCount = Utils.findRequiredViewAsType(source, R.id.child_activity_Count, "field 'childActivityCount'", CommonTextMedium.class);
    target.childTimelineCount = Utils.findRequiredViewAsType(source, R.id.child_timeline_Count, "field 'childTimelineCount'", CommonTextMedium.class);
    target.childPhotoSectionLayout = Utils.findRequiredViewAsType(source, R.id.childphoto_layout, "field 'childPhotoSectionLayout'", LinearLayoutCompat.class);
    target.childActivitySectionLayout = Utils.findRequiredViewAsType(source, R.id.childactivities_layout, "field 'childActivitySectionLayout'", LinearLayoutCompat.class);
    target.childTimeLineSectionLayout = Utils.findRequiredViewAsType(source, R.id.childtimeline_layout, "field 'childTimeLineSectionLayout'", LinearLayoutCompat.class);
    // These two lookups are optional, which is why the activity checks chatMenuConfigView for null
    // before tinting.
    target.chatMenuConfigView = Utils.findOptionalViewAsType(source, R.id.chat_menu_config_view, "field 'chatMenuConfigView'", AppCompatImageView.class);
    target.chatMessageCountView = Utils.findOptionalViewAsType(source, R.id.chat_message_count_view, "field 'chatMessageCountView'", CommonTextHeavy.class);
  }

  @Override
  public void unbind() {
    ChildProfileViewActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled so the activity no longer holds the views; the
    // base class fields are cleared afterwards by super.unbind.
    target.drawerToolbar = null;
    target.activityTitle = null;
    target.backArrow = null;
    target.profileEditLayout = null;
    target.childMenuRecyclerView = null;
    target.childName = null;
    target.childBirthDate = null;
    target.childProfileImage = null;
    target.childPhotoCount = null;
    target.childActivityCount = null;
    target.childTimelineCount = null;
    target.childPhotoSectionLayout = null;
    target.childActivitySectionLayout = null;
    target.childTimeLineSectionLayout = null;
    target.chatMenuConfigView = null;
    target.chatMessageCountView = null;

    super.unbind();
  }
}
