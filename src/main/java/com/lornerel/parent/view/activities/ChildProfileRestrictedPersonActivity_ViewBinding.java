/*
 * ButterKnife view binding for the activity. The constructor first lets the superclass binding
 * fill the base class fields. It then looks up each @BindView id under the source view and assigns
 * the view to the matching activity field. unbind reverses this by setting every one of those
 * fields to null and then calling the superclass unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileRestrictedPersonActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ChildProfileRestrictedPersonActivity target;

  public ChildProfileRestrictedPersonActivity_ViewBinding(
      ChildProfileRestrictedPersonActivity target) {
    // With no explicit root, the window's decor view is searched, so views anywhere in the
    // activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public ChildProfileRestrictedPersonActivity_ViewBinding(ChildProfileRestrictedPersonActivity target,
      View source) {
    // Base class bindings are made before this class's fields are assigned.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // error message names the field.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.menuEditView = Utils.findRequiredViewAsType(source, R.id.menu_edit_view, "field 'menuEditView'", ImageView.class);
    target.menuHeaderView = Utils.findRequiredViewAsType(source, R.id.menu_header, "field 'menuHeaderView'", CommonTextHeavy.class);
    target.restrictedPersonRecylerview = Utils.findRequiredViewAsType(source, R.id.restricted_person_recycler_view, "field 'restrictedPersonRecylerview'", RecyclerView.class);
    target.addRestrictesPersonBtn = Utils.findRequiredViewAsType(source, R.id.add_restricted_person_btn, "field 'addRestrictesPersonBtn'", ImageView.class);
    target.noRestrictedPersonsAvailable = Utils.findRequiredViewAsType(source, R.id.no_restricted_person_available, "field 'noRestrictedPersonsAvailable'", RelativeLayout.class);
    target.restrcitedPersonRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.restricted_person_recycler_view_layout, "field 'restrcitedPersonRecyclerViewLayout'", LinearLayoutCompat.class);
    target.noAddtionalDataAvailable = Utils.findRequiredViewAsType(source, R.id.no_additional_info_layout, "field 'noAddtionalDataAvailable'", LinearLayoutCompat.class);
    target.noDatAFoundText = Utils.findRequiredViewAsType(source, R.id.no_all_contact_available_text_view, "field 'noDatAFoundText'", CommonTextLight.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'editView'", CommonTextMedium.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.delete_view, "field 'deleteView'", CommonTextMedium.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.cancel_view, "field 'cancelView'", CommonTextMedium.class);
    target.swipeActionLayout = Utils.findRequiredViewAsType(source, R.id.swipe_views_layout, "field 'swipeActionLayout'", RelativeLayout.class);
    target.swapViewLayout = Utils.findRequiredViewAsType(source, R.id.swap_view_layout, "field 'swapViewLayout'", LinearLayoutCompat.class);
    target.authorizeViewLayout = Utils.findRequiredViewAsType(source, R.id.authorize_view_layout, "field 'authorizeViewLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ChildProfileRestrictedPersonActivity target = this.target;
    // A second unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.menuEditView = null;
    target.menuHeaderView = null;
    target.restrictedPersonRecylerview = null;
    target.addRestrictesPersonBtn = null;
    target.noRestrictedPersonsAvailable = null;
    target.restrcitedPersonRecyclerViewLayout = null;
    target.noAddtionalDataAvailable = null;
    target.noDatAFoundText = null;
    target.editView = null;
    target.deleteView = null;
    target.cancelView = null;
    target.swipeActionLayout = null;
    target.swapViewLayout = null;
    target.authorizeViewLayout = null;

    // The superclass unbind runs after this class's own fields are released.
    super.unbind();
  }
}
