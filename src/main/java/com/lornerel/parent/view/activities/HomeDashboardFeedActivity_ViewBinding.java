/*
 * Binds the home feed activity's view fields to views in its layout and releases them on unbind.
 * The parent binding fills the base activity's fields first. Then each field here is looked up by
 * id under the given root. Only mRecyclerView and Drawer may be missing; every other id must exist
 * with the stated type. unbind nulls this class's fields, throws if called twice, and then lets
 * the parent clear its own.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeDashboardFeedActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, and used as the sign that unbinding has not yet
   * happened.
   */
  private HomeDashboardFeedActivity target;

  /**
   * Searches the whole window from its decor view, so the activity must have its content layout
   * set before this constructor runs.
   */
  public HomeDashboardFeedActivity_ViewBinding(HomeDashboardFeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeDashboardFeedActivity_ViewBinding(HomeDashboardFeedActivity target, View source) {
    // Binding the base activity's fields first means a layout missing one of them fails here,
    // before any field of this class is assigned.
    super(target, source);

    this.target = target;

    // Required lookups throw IllegalStateException with the quoted field name when the id is
    // missing or the view cannot be cast to the requested class. A layout change that drops or
    // retypes one of these views therefore fails at bind time, not later at first use.
    target.feedRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_recycler_view, "field 'feedRecyclerView'", RecyclerView.class);
    // The list and drawer are optional and become null when their ids are absent, so code using
    // them must check for null first.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    // Unlike in the gallery binding, center_name is required here, so this layout must contain it.
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
    // The menu picture must be a CircleImageView; a plain ImageView with this id would fail the
    // cast and throw.
    target.ParentImageViewInMenu = Utils.findRequiredViewAsType(source, R.id.parent_profile_pic_menu_row, "field 'ParentImageViewInMenu'", CircleImageView.class);
    target.noFeedAvailableLayout = Utils.findRequiredViewAsType(source, R.id.no_feed_available_layout, "field 'noFeedAvailableLayout'", LinearLayoutCompat.class);
    target.feedSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'feedSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mShimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerViewContainer'", ShimmerFrameLayout.class);
    target.due_date_section = Utils.findRequiredViewAsType(source, R.id.due_date_section, "field 'due_date_section'", LinearLayoutCompat.class);
    target.due_date = Utils.findRequiredViewAsType(source, R.id.due_date, "field 'due_date'", CommonTextHeavy.class);
    target.autoPayStatusLayout = Utils.findRequiredViewAsType(source, R.id.auto_pay_status_layout, "field 'autoPayStatusLayout'", LinearLayoutCompat.class);
    target.paymentStatus = Utils.findRequiredViewAsType(source, R.id.payment_status, "field 'paymentStatus'", CommonTextHeavy.class);
    target.paymentSection = Utils.findRequiredViewAsType(source, R.id.paymentcardviewSection, "field 'paymentSection'", LinearLayoutCompat.class);
    target.ledgerBalance = Utils.findRequiredViewAsType(source, R.id.ledger_balance, "field 'ledgerBalance'", CommonTextMedium.class);
    target.payNowLayout = Utils.findRequiredViewAsType(source, R.id.paynow_layout, "field 'payNowLayout'", ConstraintLayout.class);
    target.pendingLedgerBalanceTitle = Utils.findRequiredViewAsType(source, R.id.pending_ledger_balance_title, "field 'pendingLedgerBalanceTitle'", CommonTextMedium.class);
    target.ledgerPendingBalance = Utils.findRequiredViewAsType(source, R.id.ledger_pending_balance, "field 'ledgerPendingBalance'", CommonTextMedium.class);
    target.pendingLedgerBalanceSection = Utils.findRequiredViewAsType(source, R.id.pending_ledger_balance_section, "field 'pendingLedgerBalanceSection'", LinearLayoutCompat.class);
    target.enrollmentLayout = Utils.findRequiredViewAsType(source, R.id.enrollment_layout, "field 'enrollmentLayout'", LinearLayoutCompat.class);
    // The separator is bound without a type, so a view of any class with this id satisfies it.
    target.alertFeedSeperatorView = Utils.findRequiredView(source, R.id.alert_feed_seperator_view, "field 'alertFeedSeperatorView'");
    target.chatMessageToolbarView = Utils.findRequiredViewAsType(source, R.id.chat_message_toolbar_view, "field 'chatMessageToolbarView'", RelativeLayout.class);
    target.medicationAndImmunizationExpiryAlertRecyclerView = Utils.findRequiredViewAsType(source, R.id.medication_and_immunization_expiry_alert_recycler_view, "field 'medicationAndImmunizationExpiryAlertRecyclerView'", RecyclerView.class);
    // scanner_view is bound as an ImageView, so any ImageView subclass passes, while
    // incident_icon_pic and notification_icon_pic below must be AppCompatImageView instances.
    target.scannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'scannerView'", ImageView.class);
    target.balanceSectionShowHideView = Utils.findRequiredViewAsType(source, R.id.balance_section_show_hide_view, "field 'balanceSectionShowHideView'", CommonTextHeavy.class);
    target.incidentViewLayout = Utils.findRequiredViewAsType(source, R.id.incident_view_layout, "field 'incidentViewLayout'", ConstraintLayout.class);
    target.paymentBalanceSection = Utils.findRequiredViewAsType(source, R.id.payment_balance_section, "field 'paymentBalanceSection'", ConstraintLayout.class);
    target.incidentActivityCountTxtView = Utils.findRequiredViewAsType(source, R.id.incident_activity_count, "field 'incidentActivityCountTxtView'", CommonTextHeavy.class);
    target.incidentIconPicView = Utils.findRequiredViewAsType(source, R.id.incident_icon_pic, "field 'incidentIconPicView'", AppCompatImageView.class);
    target.incidentNotificationIconPicView = Utils.findRequiredViewAsType(source, R.id.notification_icon_pic, "field 'incidentNotificationIconPicView'", AppCompatImageView.class);
    // The view under the id card_view is stored as paymentBalanceCardView and must be a CardView;
    // findViewById returns the first match under the root, so a second view with this id elsewhere
    // in the layout could be picked instead.
    target.paymentBalanceCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'paymentBalanceCardView'", CardView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.childProfilePicView = Utils.findRequiredViewAsType(source, R.id.child_profile_pic_view, "field 'childProfilePicView'", CircleImageView.class);
    target.childNameView = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childNameView'", CommonTextMedium.class);
    target.incident_remainder_layout = Utils.findRequiredViewAsType(source, R.id.incident_remainder_layout, "field 'incident_remainder_layout'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeDashboardFeedActivity target = this.target;
    // Reading then clearing target makes unbind one-shot: a second call finds null and throws
    // instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity no longer references the views once unbinding is done;
    // any later use of these fields sees null.
    target.feedRecyclerView = null;
    target.mRecyclerView = null;
    target.Drawer = null;
    target.drawerToolbar = null;
    target.centernameView = null;
    target.activityTitle = null;
    target.menuParentNameView = null;
    target.ParentImageViewInMenu = null;
    target.noFeedAvailableLayout = null;
    target.feedSwipeRefreshLayout = null;
    target.mShimmerViewContainer = null;
    target.due_date_section = null;
    target.due_date = null;
    target.autoPayStatusLayout = null;
    target.paymentStatus = null;
    target.paymentSection = null;
    target.ledgerBalance = null;
    target.payNowLayout = null;
    target.pendingLedgerBalanceTitle = null;
    target.ledgerPendingBalance = null;
    target.pendingLedgerBalanceSection = null;
    target.enrollmentLayout = null;
    target.alertFeedSeperatorView = null;
    target.chatMessageToolbarView = null;
    target.medicationAndImmunizationExpiryAlertRecyclerView = null;
    target.scannerView = null;
    target.balanceSectionShowHideView = null;
    target.incidentViewLayout = null;
    target.paymentBalanceSection = null;
    target.incidentActivityCountTxtView = null;
    target.incidentIconPicView = null;
    target.incidentNotificationIconPicView = null;
    target.paymentBalanceCardView = null;
    target.nestedScrollView = null;
    target.childProfilePicView = null;
    target.childNameView = null;
    target.incident_remainder_layout = null;

    // The parent clears its own fields last, mirroring the constructor, which bound the parent
    // first.
    super.unbind();
  }
}
