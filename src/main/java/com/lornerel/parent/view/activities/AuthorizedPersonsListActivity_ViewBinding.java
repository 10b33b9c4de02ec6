/*
 * ButterKnife binding for AuthorizedPersonsListActivity. The constructor looks up each view by
 * resource id under the source view, casts it and stores it on the activity, then hooks the add
 * button's click to target.onClick(). unbind reverses this by clearing the fields and the
 * listener, and it may run at most once. The superclass binding runs first on construction and
 * last on unbind, so its views are bound before these and released after them.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class AuthorizedPersonsListActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private AuthorizedPersonsListActivity target;

  /**
   * Keeps the add-button view so unbind can detach its click listener later.
   */
  private View view7f0a0090;

  public AuthorizedPersonsListActivity_ViewBinding(AuthorizedPersonsListActivity target) {
    // With no source given, the activity window's decor view is the search root, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizedPersonsListActivity_ViewBinding(final AuthorizedPersonsListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type. The quoted string
    // names the field in that error message.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    // Optional lookup: Drawer stays null when the layout has no drawer_layout, so code using it
    // must null-check. The same holds for mRecyclerView.
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.emptyListView = Utils.findRequiredViewAsType(source, R.id.empty_list_view, "field 'emptyListView'", CommonTextMedium.class);
    target.authorizedPersonDetailContainer = Utils.findRequiredViewAsType(source, R.id.authorized_persons_detail_container, "field 'authorizedPersonDetailContainer'", LinearLayoutCompat.class);
    target.authorizedPersonsListRecyclerView = Utils.findRequiredViewAsType(source, R.id.authorized_persons_list_recycler_view, "field 'authorizedPersonsListRecyclerView'", RecyclerView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    // A single lookup serves both the field and the click binding, so the view found here is cast
    // for the field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.add_authorized_person, "field 'addAuthorizedPerson' and method 'onClick'");
    target.addAuthorizedPerson = Utils.castView(view, R.id.add_authorized_person, "field 'addAuthorizedPerson'", FloatingActionButton.class);
    view7f0a0090 = view;
    // The debouncing listener drops further clicks until it is re-enabled on the main thread after
    // the current one, so a rapid double tap calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.authPersonEditHintContainer = Utils.findRequiredViewAsType(source, R.id.auth_person_edit_hint_container, "field 'authPersonEditHintContainer'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    AuthorizedPersonsListActivity target = this.target;
    // A second unbind fails fast instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.Drawer = null;
    target.centernameView = null;
    target.mRecyclerView = null;
    target.emptyListView = null;
    target.authorizedPersonDetailContainer = null;
    target.authorizedPersonsListRecyclerView = null;
    target.activityTitle = null;
    target.addAuthorizedPerson = null;
    target.authPersonEditHintContainer = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    view7f0a0090.setOnClickListener(null);
    view7f0a0090 = null;

    // Runs last so the superclass clears its bindings after this class's bindings.
    super.unbind();
  }
}
