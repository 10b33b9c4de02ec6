/*
 * Binds the picture, description, date and card container of a notification row into a
 * NotificationListAdapter.NotificationListViewHolder, and nulls those fields on unbind. Three of
 * the lookups are optional and one is required. A row layout without the picture, description or
 * date id still binds, and the matching field is left null. unbind must follow the constructor and
 * may be called only once.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

public class NotificationListAdapter$NotificationListViewHolder_ViewBinding implements Unbinder {
  private NotificationListAdapter.NotificationListViewHolder target;

  @UiThread
  public NotificationListAdapter$NotificationListViewHolder_ViewBinding(
      NotificationListAdapter.NotificationListViewHolder target, View source) {
    this.target = target;

    // The optional lookup returns null when the id is not found under source, instead of throwing.
    target.notificationPic = Utils.findOptionalViewAsType(source, R.id.notification_pic, "field 'notificationPic'", ImageView.class);
    target.notificationDescription = Utils.findOptionalViewAsType(source, R.id.notification_desc, "field 'notificationDescription'", CommonTextMedium.class);
    target.notificationDate = Utils.findOptionalViewAsType(source, R.id.notification_date, "field 'notificationDate'", CommonTextLight.class);
    // The card container is required, so a layout without notification_card_view throws during
    // binding.
    target.notificationCardView = Utils.findRequiredViewAsType(source, R.id.notification_card_view, "field 'notificationCardView'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationListAdapter.NotificationListViewHolder target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationPic = null;
    target.notificationDescription = null;
    target.notificationDate = null;
    target.notificationCardView = null;
  }
}
