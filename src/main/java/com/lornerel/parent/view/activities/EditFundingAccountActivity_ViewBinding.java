/*
 * Binds the activity's four view fields to views looked up by ID under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup throws when its view is missing, naming the field in the message.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class EditFundingAccountActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private EditFundingAccountActivity target;

  public EditFundingAccountActivity_ViewBinding(EditFundingAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditFundingAccountActivity_ViewBinding(EditFundingAccountActivity target, View source) {
    // The parent's bindings are made first, then this type's four fields.
    super(target, source);

    this.target = target;

    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.editFundingAccountRecyclerView = Utils.findRequiredViewAsType(source, R.id.edit_funding_account_recycler_view, "field 'editFundingAccountRecyclerView'", RecyclerView.class);
    target.saveFundingDetailsLayout = Utils.findRequiredViewAsType(source, R.id.save_funding_details, "field 'saveFundingDetailsLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    EditFundingAccountActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.editFundingAccountRecyclerView = null;
    target.saveFundingDetailsLayout = null;

    // The parent's fields are cleared after this type's own fields.
    super.unbind();
  }
}
