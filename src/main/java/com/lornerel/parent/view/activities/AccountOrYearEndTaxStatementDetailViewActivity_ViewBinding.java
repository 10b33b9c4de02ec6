/*
 * ButterKnife-style view binding for AccountOrYearEndTaxStatementDetailViewActivity: on
 * construction it looks up each view by resource id in the source view and assigns it to the
 * activity's matching field, and unbind() sets those fields back to null. It extends the parent
 * activity's binding, so the superclass binds and clears its own fields first on construction and
 * last on unbind. Because unbind() nulls the stored target, each binding instance can be unbound
 * only once.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class AccountOrYearEndTaxStatementDetailViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
    private AccountOrYearEndTaxStatementDetailViewActivity target;

    public AccountOrYearEndTaxStatementDetailViewActivity_ViewBinding(AccountOrYearEndTaxStatementDetailViewActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's whole content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The superclass constructor runs before any field here is assigned, so views it binds are
     * already set on the target when these lookups happen.
     */
    public AccountOrYearEndTaxStatementDetailViewActivity_ViewBinding(AccountOrYearEndTaxStatementDetailViewActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name only appears in that error message.
        target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
        // The only optional lookup: if no view with this id exists in the layout, the field is
        // left null instead of failing. Code using mRecyclerView must allow for null. The view is
        // cast to ExpandableListView, despite the field name.
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
        target.accountStatementrecyclerView = Utils.findRequiredViewAsType(source, R.id.account_statement_recycler_view, "field 'accountStatementrecyclerView'", RecyclerView.class);
        target.nextBtnTxt = Utils.findRequiredViewAsType(source, R.id.save_btn_txt, "field 'nextBtnTxt'", CommonTextMedium.class);
        target.sendEmailBtnVIew = Utils.findRequiredViewAsType(source, R.id.send_email_btn, "field 'sendEmailBtnVIew'", LinearLayoutCompat.class);
        target.fromDateView = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'fromDateView'", CommonTextMedium.class);
        target.toDateView = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'toDateView'", CommonTextMedium.class);
        target.totalPaymentView = Utils.findRequiredViewAsType(source, R.id.total_payment_view, "field 'totalPaymentView'", CommonTextHeavy.class);
        target.beginningStatementBalanceView = Utils.findRequiredViewAsType(source, R.id.beginning_statement_balance_view, "field 'beginningStatementBalanceView'", CommonTextMedium.class);
        target.endingStatementBalanceView = Utils.findRequiredViewAsType(source, R.id.ending_statement_balance_view, "field 'endingStatementBalanceView'", CommonTextMedium.class);
        target.noStatementAvailable = Utils.findRequiredViewAsType(source, R.id.no_statement_layout, "field 'noStatementAvailable'", LinearLayoutCompat.class);
        target.balanceLayoutView = Utils.findRequiredViewAsType(source, R.id.balance_layout_view, "field 'balanceLayoutView'", LinearLayoutCompat.class);
        target.saveViewLayout = Utils.findRequiredViewAsType(source, R.id.save_view_layout, "field 'saveViewLayout'", LinearLayoutCompat.class);
        target.paymentHeaderText = Utils.findRequiredViewAsType(source, R.id.payment_header, "field 'paymentHeaderText'", CommonTextMedium.class);

    }

    @Override
    public void unbind() {
        AccountOrYearEndTaxStatementDetailViewActivity target = this.target;
        // A second unbind() fails fast here rather than silently nulling fields on a target this
        // binding no longer owns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above trips on any later call.
        this.target = null;

        target.drawerToolbar = null;
        target.activityTitle = null;
        target.mRecyclerView = null;
        target.accountStatementrecyclerView = null;
        target.nextBtnTxt = null;
        target.sendEmailBtnVIew = null;
        target.fromDateView = null;
        target.toDateView = null;
        target.totalPaymentView = null;
        target.beginningStatementBalanceView = null;
        target.endingStatementBalanceView = null;
        target.noStatementAvailable = null;
        target.balanceLayoutView = null;
        target.saveViewLayout = null;
        target.paymentHeaderText = null;
        // The parent's fields are released only after this class's own, the reverse of the order
        // used during binding.
        super.unbind();
    }
}
