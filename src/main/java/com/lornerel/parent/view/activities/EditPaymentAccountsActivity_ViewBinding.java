/*
 * Binds the activity's five view fields to views found by id under a source view, after the base
 * binding has bound its own fields. unbind nulls those fields and then calls the base unbind.
 * findRequiredViewAsType fails at bind time if a required id is missing or has the wrong type, so
 * the layout must contain all five views.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class EditPaymentAccountsActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private EditPaymentAccountsActivity target;

  public EditPaymentAccountsActivity_ViewBinding(EditPaymentAccountsActivity target) {
    // The window's decor view is used as the root, so the whole window's view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  public EditPaymentAccountsActivity_ViewBinding(EditPaymentAccountsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.editPaymentRecyclerView = Utils.findRequiredViewAsType(source, R.id.edit_payment_recycler_view, "field 'editPaymentRecyclerView'", RecyclerView.class);
    target.noPaymentLayout = Utils.findRequiredViewAsType(source, R.id.no_edit_payment_layout, "field 'noPaymentLayout'", LinearLayoutCompat.class);
    target.saveViewLayout = Utils.findRequiredViewAsType(source, R.id.save_view_layout, "field 'saveViewLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    EditPaymentAccountsActivity target = this.target;
    // A second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.editPaymentRecyclerView = null;
    target.noPaymentLayout = null;
    target.saveViewLayout = null;

    // This class's fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
