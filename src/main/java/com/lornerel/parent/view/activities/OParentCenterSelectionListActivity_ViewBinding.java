/*
 * Connects OParentCenterSelectionListActivity's @BindView fields to views found by id under a root
 * view, after the base binding has filled its inherited fields. None of these views gets a
 * listener here, so unbind only nulls the fields it set and then hands off to the base class.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class OParentCenterSelectionListActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Held only until unbind, which uses it to clear the fields and then drops it.
   */
  private OParentCenterSelectionListActivity target;

  /**
   * Searches the activity's whole window by starting at its decor view.
   */
  public OParentCenterSelectionListActivity_ViewBinding(OParentCenterSelectionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OParentCenterSelectionListActivity_ViewBinding(OParentCenterSelectionListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // The center list is the only optional lookup: it sets null when the id is absent. Every other
    // lookup below throws IllegalStateException with its quoted description.
    target.centerListRecyclerView = Utils.findOptionalViewAsType(source, R.id.center_list_recycler_view, "field 'centerListRecyclerView'", RecyclerView.class);
    target.scParentName = Utils.findRequiredViewAsType(source, R.id.sc_parent_name, "field 'scParentName'", CommonTextHeavy.class);
    target.scParentProfilePic = Utils.findRequiredViewAsType(source, R.id.sc_parent_profile_pic, "field 'scParentProfilePic'", CircleImageView.class);
    target.mcParentName = Utils.findRequiredViewAsType(source, R.id.mc_parent_name, "field 'mcParentName'", CommonTextHeavy.class);
    target.mcParentProfilePic = Utils.findRequiredViewAsType(source, R.id.mc_parent_profile_pic, "field 'mcParentProfilePic'", CircleImageView.class);
    target.dashboardView = Utils.findRequiredViewAsType(source, R.id.dashboard_view, "field 'dashboardView'", ConstraintLayout.class);
    target.singleScanView = Utils.findRequiredViewAsType(source, R.id.single_scan_view, "field 'singleScanView'", ConstraintLayout.class);
    target.multipleCenterView = Utils.findRequiredViewAsType(source, R.id.multiple_center_scan_view, "field 'multipleCenterView'", ConstraintLayout.class);
    target.noCenterAvailableView = Utils.findRequiredViewAsType(source, R.id.no_center_available_view, "field 'noCenterAvailableView'", ConstraintLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", AppCompatImageView.class);
    target.scanNowBtn = Utils.findRequiredViewAsType(source, R.id.scan_now_btn, "field 'scanNowBtn'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    OParentCenterSelectionListActivity target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so a repeated call
    // always fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerListRecyclerView = null;
    target.scParentName = null;
    target.scParentProfilePic = null;
    target.mcParentName = null;
    target.mcParentProfilePic = null;
    target.dashboardView = null;
    target.singleScanView = null;
    target.multipleCenterView = null;
    target.noCenterAvailableView = null;
    target.backButton = null;
    target.scanNowBtn = null;

    // The base class clears its own bindings after these, reversing the constructor's order.
    super.unbind();
  }
}
