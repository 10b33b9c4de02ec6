/*
 * Binds the views of a FamilyAdditionalContactActivity layout with ButterKnife and releases them
 * again. The constructor first lets the base binding attach its views, then looks up each widget
 * by resource id under the given root and writes it straight into the activity's fields. unbind
 * clears those same fields and then hands over to the base unbind, so it can run only once per
 * binding.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class FamilyAdditionalContactActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Kept only so that unbind can reach the activity. It is set to null on unbind, which marks this
   * binding as used up.
   */
  private FamilyAdditionalContactActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole window. The content
   * view must already be set, or the required lookups fail.
   */
  public FamilyAdditionalContactActivity_ViewBinding(FamilyAdditionalContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyAdditionalContactActivity_ViewBinding(FamilyAdditionalContactActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw IllegalStateException naming the quoted field when the id is missing
    // or the view has another class, so a layout lacking any of these ids cannot be bound.
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.familyAdditionalContactRecyclerView = Utils.findRequiredViewAsType(source, R.id.additional_contact_recycler_view, "field 'familyAdditionalContactRecyclerView'", RecyclerView.class);
    // Optional lookups return null instead of throwing, so mRecyclerView and Drawer are null on a
    // layout without the drawer.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.additionalContactSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.additional_contact_swipe_refresh_layout, "field 'additionalContactSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.addAdditionalContact = Utils.findRequiredViewAsType(source, R.id.add_additional_contact, "field 'addAdditionalContact'", FloatingActionButton.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
    target.noAdditionalContactAvailableLayout = Utils.findRequiredViewAsType(source, R.id.no_card_available_layout, "field 'noAdditionalContactAvailableLayout'", LinearLayoutCompat.class);
    target.swipeActionLayout = Utils.findRequiredViewAsType(source, R.id.swipe_views_layout, "field 'swipeActionLayout'", RelativeLayout.class);
    target.deleteViewLayout = Utils.findRequiredViewAsType(source, R.id.delete_view_layout, "field 'deleteViewLayout'", LinearLayoutCompat.class);
    target.authorizeViewLayout = Utils.findRequiredViewAsType(source, R.id.authorize_view_layout, "field 'authorizeViewLayout'", LinearLayoutCompat.class);
    target.swapViewLayout = Utils.findRequiredViewAsType(source, R.id.swap_view_layout, "field 'swapViewLayout'", LinearLayoutCompat.class);
    // Despite its name, editViewLayout is bound as a CommonTextMedium, whereas the other fields
    // ending in ViewLayout are layout containers.
    target.editViewLayout = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'editViewLayout'", CommonTextMedium.class);
    target.swapView = Utils.findRequiredViewAsType(source, R.id.swap_view, "field 'swapView'", CommonTextMedium.class);
    target.authorizeView = Utils.findRequiredViewAsType(source, R.id.authorize_view, "field 'authorizeView'", CommonTextMedium.class);
    target.cancelLayoutView = Utils.findRequiredViewAsType(source, R.id.cancel_view, "field 'cancelLayoutView'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    FamilyAdditionalContactActivity target = this.target;
    // A second unbind call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centernameView = null;
    target.activityTitle = null;
    target.drawerToolbar = null;
    target.familyAdditionalContactRecyclerView = null;
    target.mRecyclerView = null;
    target.Drawer = null;
    target.additionalContactSwipeRefreshLayout = null;
    target.addAdditionalContact = null;
    target.menuParentNameView = null;
    target.noAdditionalContactAvailableLayout = null;
    target.swipeActionLayout = null;
    target.deleteViewLayout = null;
    target.authorizeViewLayout = null;
    target.swapViewLayout = null;
    target.editViewLayout = null;
    target.swapView = null;
    target.authorizeView = null;
    target.cancelLayoutView = null;

    // The base fields are cleared only after this class's own, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
