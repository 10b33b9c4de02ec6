/*
 * Binds AbsenceActivity's view fields to views in its layout and later clears them. The
 * one-argument constructor searches the activity's window decor view. The two-argument constructor
 * lets the parent binding assign its own fields first and then sets each field here by resource
 * id. unbind may run only once: it drops the stored activity, nulls every field it set and then
 * lets the parent clear its own.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class AbsenceActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Kept so that unbind can reach the activity. It is null after unbinding, which is how a
   * repeated call is detected.
   */
  private AbsenceActivity target;

  public AbsenceActivity_ViewBinding(AbsenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbsenceActivity_ViewBinding(AbsenceActivity target, View source) {
    super(target, source);

    this.target = target;

    // These first three lookups are optional and leave the field null when the id is missing from
    // the layout. The lookups after them are required, and Utils reports a missing or wrongly
    // typed view using the quoted field name.
    target.centernameView = Utils.findOptionalViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.oncarelogoView = Utils.findRequiredViewAsType(source, R.id.oncare_logo_view, "field 'oncarelogoView'", ImageView.class);
    target.childDetailsView = Utils.findRequiredViewAsType(source, R.id.child_details_view, "field 'childDetailsView'", CardView.class);
    target.childImage = Utils.findRequiredViewAsType(source, R.id.child_image, "field 'childImage'", CircleImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", CommonTextHeavy.class);
    target.childFilterImage = Utils.findRequiredViewAsType(source, R.id.child_filter_layout, "field 'childFilterImage'", LinearLayoutCompat.class);
    target.noChildView = Utils.findRequiredViewAsType(source, R.id.no_data_available_layout, "field 'noChildView'", ConstraintLayout.class);
    target.noChildTextView = Utils.findRequiredViewAsType(source, R.id.no_child_gallery_available_view, "field 'noChildTextView'", CommonTextLight.class);
    target.childFilterRecyclerview = Utils.findRequiredViewAsType(source, R.id.child_summary_filter_recyclerview, "field 'childFilterRecyclerview'", RecyclerView.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
    target.leaveMainView = Utils.findRequiredViewAsType(source, R.id.leave_view, "field 'leaveMainView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AbsenceActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centernameView = null;
    target.Drawer = null;
    target.mRecyclerView = null;
    target.activityTitle = null;
    target.oncarelogoView = null;
    target.childDetailsView = null;
    target.childImage = null;
    target.childName = null;
    target.childFilterImage = null;
    target.noChildView = null;
    target.noChildTextView = null;
    target.childFilterRecyclerview = null;
    target.drawerToolbar = null;
    target.menuParentNameView = null;
    target.leaveMainView = null;

    // The parent clears its bindings only after this class has nulled its own fields.
    super.unbind();
  }
}
