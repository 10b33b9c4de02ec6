/*
 * Binds the nine views of a home-page child row to ChildListViewHolder fields and clears them in
 * unbind. The picture, the three counts and the name are looked up as optional, so a layout
 * lacking one leaves that field null. The card and the three section layouts are required, and
 * binding throws if any of them is absent or of another type.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildListInHomePageAdapter$ChildListViewHolder_ViewBinding implements Unbinder {
  private ChildListInHomePageAdapter.ChildListViewHolder target;

  public ChildListInHomePageAdapter$ChildListViewHolder_ViewBinding(
      ChildListInHomePageAdapter.ChildListViewHolder target, View source) {
    this.target = target;

    // An optional lookup returns null only when the id is absent. If the view exists but is not a
    // CircleImageView, it still throws.
    target.childProfilePic = Utils.findOptionalViewAsType(source, R.id.child_profile_pic, "field 'childProfilePic'", CircleImageView.class);
    target.childPhotoCount = Utils.findOptionalViewAsType(source, R.id.child_photo_count, "field 'childPhotoCount'", CommonTextMedium.class);
    target.childTimeLineCount = Utils.findOptionalViewAsType(source, R.id.child_timeline_Count, "field 'childTimeLineCount'", CommonTextMedium.class);
    target.childActivityCount = Utils.findOptionalViewAsType(source, R.id.child_activities_Count, "field 'childActivityCount'", CommonTextMedium.class);
    target.childname = Utils.findOptionalViewAsType(source, R.id.child_name, "field 'childname'", CommonTextHeavy.class);
    // From here every lookup is required, so a missing card or section layout stops the row from
    // being created.
    target.childCardView = Utils.findRequiredViewAsType(source, R.id.child_card_view, "field 'childCardView'", CardView.class);
    target.childPhotoSectionLayout = Utils.findRequiredViewAsType(source, R.id.childphoto_layout, "field 'childPhotoSectionLayout'", LinearLayoutCompat.class);
    target.childActiviySectionLayout = Utils.findRequiredViewAsType(source, R.id.childactivity_layout, "field 'childActiviySectionLayout'", LinearLayoutCompat.class);
    target.childTimelineSectionLayout = Utils.findRequiredViewAsType(source, R.id.childtimeline_layout, "field 'childTimelineSectionLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ChildListInHomePageAdapter.ChildListViewHolder target = this.target;
    // Guards against unbinding twice, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childProfilePic = null;
    target.childPhotoCount = null;
    target.childTimeLineCount = null;
    target.childActivityCount = null;
    target.childname = null;
    target.childCardView = null;
    target.childPhotoSectionLayout = null;
    target.childActiviySectionLayout = null;
    target.childTimelineSectionLayout = null;
  }
}
