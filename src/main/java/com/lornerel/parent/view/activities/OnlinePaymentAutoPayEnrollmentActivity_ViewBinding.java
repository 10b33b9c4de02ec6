/*
 * Binds the views of OnlinePaymentAutoPayEnrollmentActivity from a root view into its @BindView
 * fields, and sets them back to null on unbind; ButterKnife.bind in that activity's onCreate
 * resolves to this class. The base binding is constructed before this class's ten fields and
 * unbound after them, and the target field guards against a second unbind.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class OnlinePaymentAutoPayEnrollmentActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
    private OnlinePaymentAutoPayEnrollmentActivity target;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * window.
     */
    public OnlinePaymentAutoPayEnrollmentActivity_ViewBinding(OnlinePaymentAutoPayEnrollmentActivity onlinePaymentAutoPayEnrollmentActivity) {
        this(onlinePaymentAutoPayEnrollmentActivity, onlinePaymentAutoPayEnrollmentActivity.getWindow().getDecorView());
    }

    public OnlinePaymentAutoPayEnrollmentActivity_ViewBinding(OnlinePaymentAutoPayEnrollmentActivity onlinePaymentAutoPayEnrollmentActivity, View view) {
        // The parent's lookups run before any of this class's fields are assigned.
        super(onlinePaymentAutoPayEnrollmentActivity, view);
        this.target = onlinePaymentAutoPayEnrollmentActivity;
        // A required lookup throws when the id is missing or the view type differs, naming the
        // field from the description string.
        onlinePaymentAutoPayEnrollmentActivity.activityTitle = Utils.findRequiredViewAsType(view, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
        onlinePaymentAutoPayEnrollmentActivity.drawerToolbar = Utils.findRequiredViewAsType(view, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
        // Drawer and mRecyclerView are optional: if the layout lacks these ids they become null,
        // not an error.
        onlinePaymentAutoPayEnrollmentActivity.Drawer = Utils.findOptionalViewAsType(view, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
        onlinePaymentAutoPayEnrollmentActivity.mRecyclerView = Utils.findOptionalViewAsType(view, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
        onlinePaymentAutoPayEnrollmentActivity.oncarelogoView = Utils.findRequiredViewAsType(view, R.id.oncare_logo_view, "field 'oncarelogoView'", ImageView.class);
        onlinePaymentAutoPayEnrollmentActivity.paymentFilterView = Utils.findRequiredViewAsType(view, R.id.payment_filter, "field 'paymentFilterView'", ImageView.class);
        onlinePaymentAutoPayEnrollmentActivity.cardDetailsRecyclerView = Utils.findRequiredViewAsType(view, R.id.card_details_recycler_view_construction, "field 'cardDetailsRecyclerView'", RecyclerView.class);
        onlinePaymentAutoPayEnrollmentActivity.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", WebView.class);
        onlinePaymentAutoPayEnrollmentActivity.nextSection = Utils.findRequiredViewAsType(view, R.id.next_section, "field 'nextSection'", MaterialRippleLayout.class);
        // The overall layout is read from auto_pay_overall_layout here, matching the activity's
        // @BindView, whereas the create-account binding uses payment_selection_overall_layout.
        onlinePaymentAutoPayEnrollmentActivity.paymentSelectionOverallLayout = Utils.findRequiredViewAsType(view, R.id.auto_pay_overall_layout, "field 'paymentSelectionOverallLayout'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        OnlinePaymentAutoPayEnrollmentActivity onlinePaymentAutoPayEnrollmentActivity = this.target;
        // Calling unbind a second time throws, because target was already cleared on the first
        // call.
        if (onlinePaymentAutoPayEnrollmentActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        onlinePaymentAutoPayEnrollmentActivity.activityTitle = null;
        onlinePaymentAutoPayEnrollmentActivity.drawerToolbar = null;
        onlinePaymentAutoPayEnrollmentActivity.Drawer = null;
        onlinePaymentAutoPayEnrollmentActivity.mRecyclerView = null;
        onlinePaymentAutoPayEnrollmentActivity.oncarelogoView = null;
        onlinePaymentAutoPayEnrollmentActivity.paymentFilterView = null;
        onlinePaymentAutoPayEnrollmentActivity.cardDetailsRecyclerView = null;
        onlinePaymentAutoPayEnrollmentActivity.webview = null;
        onlinePaymentAutoPayEnrollmentActivity.nextSection = null;
        onlinePaymentAutoPayEnrollmentActivity.paymentSelectionOverallLayout = null;
        // The base class unbinds last, mirroring the constructor's order.
        super.unbind();
    }
}
