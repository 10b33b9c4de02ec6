/*
 * Binds the seven view fields of ChildrenListSignInOutActivity. The base binding runs first, then
 * each field is looked up by id under the source view, which by default is the window's decor
 * view. Every lookup here is required, so a layout missing any of these ids fails at bind time.
 * unbind clears these fields, then the base ones, and throws if it is called again.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildrenListSignInOutActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ChildrenListSignInOutActivity target;

  public ChildrenListSignInOutActivity_ViewBinding(ChildrenListSignInOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildrenListSignInOutActivity_ViewBinding(ChildrenListSignInOutActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // This toolbar comes from app_toolbar_custom_title, not the transparent toolbar used by the
    // child profile screen.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.oneCareLogo = Utils.findRequiredViewAsType(source, R.id.oncare_logo_view, "field 'oneCareLogo'", ImageView.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.done_btn_view, "field 'doneButton'", CommonTextHeavy.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.containerview, "field 'containerView'", RelativeLayout.class);
    target.noChildAvailableView = Utils.findRequiredViewAsType(source, R.id.nochildview, "field 'noChildAvailableView'", CommonTextLight.class);
    target.mChildrenListSigninOutRecyclerView = Utils.findRequiredViewAsType(source, R.id.childrenlist_recycler_view, "field 'mChildrenListSigninOutRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildrenListSignInOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.drawerToolbar = null;
    target.activityTitle = null;
    target.oneCareLogo = null;
    target.doneButton = null;
    target.containerView = null;
    target.noChildAvailableView = null;
    target.mChildrenListSigninOutRecyclerView = null;

    super.unbind();
  }
}
