/*
 * Binds the four views of one app row, found by id under the row's root view, into the fields of a
 * LorneRelAppsListAdapter.ViewHolder, and clears them again on unbind. The constructor does every
 * lookup at once. unbind has to come after it and may run only once.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class LorneRelAppsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LorneRelAppsListAdapter.ViewHolder target;

  @UiThread
  public LorneRelAppsListAdapter$ViewHolder_ViewBinding(LorneRelAppsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class throws here, and the
    // quoted field name appears in the error message.
    target.appIconView = Utils.findRequiredViewAsType(source, R.id.app_icon_view, "field 'appIconView'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", CommonTextHeavy.class);
    target.appDescription = Utils.findRequiredViewAsType(source, R.id.app_description, "field 'appDescription'", CommonTextMedium.class);
    target.appCardView = Utils.findRequiredViewAsType(source, R.id.app_card_view_row, "field 'appCardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LorneRelAppsListAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appIconView = null;
    target.appName = null;
    target.appDescription = null;
    target.appCardView = null;
  }
}
