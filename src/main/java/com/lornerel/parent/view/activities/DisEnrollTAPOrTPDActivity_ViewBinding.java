/*
 * Finds each view of the activity by id and assigns it to the matching field once the superclass
 * binding has run. unbind reverses this by nulling every field and then calling the superclass
 * unbind, and it can succeed only once per binding.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class DisEnrollTAPOrTPDActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private DisEnrollTAPOrTPDActivity target;

  public DisEnrollTAPOrTPDActivity_ViewBinding(DisEnrollTAPOrTPDActivity target) {
    // The root is the window's decor view, so the content view must already be set. This is why
    // onCreate calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DisEnrollTAPOrTPDActivity_ViewBinding(DisEnrollTAPOrTPDActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout that drops any of these ids fails in onCreate.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.fundingAccountRecyclerView = Utils.findRequiredViewAsType(source, R.id.funding_account_recycler_view, "field 'fundingAccountRecyclerView'", RecyclerView.class);
    target.noFundingAccountLayout = Utils.findRequiredViewAsType(source, R.id.no_funding_account_layout, "field 'noFundingAccountLayout'", LinearLayoutCompat.class);
    target.disEnrollLayout = Utils.findRequiredViewAsType(source, R.id.disenroll_layout, "field 'disEnrollLayout'", LinearLayoutCompat.class);
    target.familyKeyView = Utils.findRequiredViewAsType(source, R.id.family_key_view, "field 'familyKeyView'", CommonTextMedium.class);
    target.parentNameView = Utils.findRequiredViewAsType(source, R.id.parent_name_view, "field 'parentNameView'", CommonTextMedium.class);
    target.childNameView = Utils.findRequiredViewAsType(source, R.id.child_name_view, "field 'childNameView'", CommonTextMedium.class);
    target.cancelBtnLayout = Utils.findRequiredViewAsType(source, R.id.cancel_btn_layout, "field 'cancelBtnLayout'", LinearLayoutCompat.class);
    // The save_btn_txt view is bound to disenrollTextView, and onCreate relabels it.
    target.disenrollTextView = Utils.findRequiredViewAsType(source, R.id.save_btn_txt, "field 'disenrollTextView'", CommonTextMedium.class);
    target.enrollmentHintView = Utils.findRequiredViewAsType(source, R.id.enrollment_hint_view, "field 'enrollmentHintView'", CommonTextMedium.class);
    target.userSelectedTypeHint = Utils.findRequiredViewAsType(source, R.id.user_selected_type_hint, "field 'userSelectedTypeHint'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields means a second call hits the null check and throws instead
    // of running again.
    DisEnrollTAPOrTPDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.fundingAccountRecyclerView = null;
    target.noFundingAccountLayout = null;
    target.disEnrollLayout = null;
    target.familyKeyView = null;
    target.parentNameView = null;
    target.childNameView = null;
    target.cancelBtnLayout = null;
    target.disenrollTextView = null;
    target.enrollmentHintView = null;
    target.userSelectedTypeHint = null;

    // The superclass bindings are released last, after this class's fields are cleared.
    super.unbind();
  }
}
