/*
 * Binds the summary screen's views to fields of a SummaryActivity and clears them again. The
 * constructor runs the parent binding first. It then looks up each view id under the given root
 * view and casts the view to the field's type. unbind nulls the same fields and then calls the
 * parent unbind. A binding can be unbound once only, because the stored target is cleared and a
 * second call throws.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class SummaryActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding{
    /**
     * Activity whose fields this binding fills; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private SummaryActivity target;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's full window hierarchy.
     */
    public SummaryActivity_ViewBinding(SummaryActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    /**
     * source is the root searched for each id; the super call binds the base activity's fields
     * before any of these.
     */
    public SummaryActivity_ViewBinding(SummaryActivity target, View source) {
        super(target, source);
        this.target=target;
        // A required lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
        // Drawer, centernameView and mRecyclerView use optional lookups, which give null instead
        // of failing when the id is missing, so code that reads these three fields must allow for
        // null.
        target.Drawer=Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
        target.centernameView=Utils.findOptionalViewAsType(source,R.id.center_name,"field 'centernameView'",CommonTextHeavy.class);
        // The field is looked up and cast as an ExpandableListView, not a RecyclerView, so the
        // layout's view with this id must be that type.
        target.mRecyclerView=Utils.findOptionalViewAsType(source,R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
        target.activityTitle=Utils.findRequiredViewAsType(source,R.id.activityTitle,"field 'activityTitle'",CommonTextMedium.class);
        target.oncarelogoView=Utils.findRequiredViewAsType(source,R.id.oncare_logo_view,"field 'oncarelogoView'",ImageView.class);
        target.menuParentNameView=Utils.findRequiredViewAsType(source,R.id.menu_parent_name,"field 'menuParentNameView'",CommonTextHeavy.class);

        // These lookups are all required, so a layout missing any of these ids fails at bind time
        // rather than later on first use.
        target.summaryFilterView=Utils.findRequiredViewAsType(source, R.id.summary_filter, "field 'summaryFilterView'", AppCompatImageView.class);
        target.childSummaryFeedRecycler = Utils.findRequiredViewAsType(source, R.id.child_summary_feed_recycler,"field 'childSummaryFeedRecycler'" ,RecyclerView.class);
        target.noDataAvailableLayout=Utils.findRequiredViewAsType(source, R.id.no_data_available_layout, "field 'noDataAvailableLayout'", RelativeLayout.class);

        target.currentDate = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'currentDate'", CommonTextHeavy.class);
        target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", CommonTextHeavy.class);
        target.childImage = Utils.findRequiredViewAsType(source, R.id.child_image, "field 'childImage'", CircleImageView.class);

        target.childSummaryFilterRecyclerview=Utils.findRequiredViewAsType(source,R.id.child_summary_filter_recyclerview,"field 'childSummaryFilterRecyclerview'",RecyclerView.class);
        target.applyFilter=Utils.findRequiredViewAsType(source,R.id.apply_filter,"field 'applyFilter'", MaterialRippleLayout.class);

        target.prevDate = Utils.findRequiredViewAsType(source, R.id.prev_date, "field 'prevDate'", AppCompatImageView.class);
        target.nextDate = Utils.findRequiredViewAsType(source, R.id.next_date, "field 'nextDate'", AppCompatImageView.class);
        target.currentDay = Utils.findRequiredViewAsType(source, R.id.current_day, "field 'currentDay'", CommonTextMedium.class);
        target.datePickerCalendar = Utils.findRequiredViewAsType(source, R.id.date_day, "field 'datePickerCalendar'", LinearLayoutCompat.class);
        target.selectedDate = Utils.findRequiredViewAsType(source, R.id.display_date, "field 'selectedDate'", CommonTextMedium.class);
        target.noChildView=Utils.findRequiredViewAsType(source,R.id.nochildview,"field 'noChildView'",LinearLayoutCompat.class);

        target.summaryView=Utils.findRequiredViewAsType(source,R.id.summary_view,"field 'summaryView'",ConstraintLayout.class);
        target.signIn=Utils.findRequiredViewAsType(source,R.id.signin_time,"field 'signIn'",CommonTextMedium.class);
        target.signOut=Utils.findRequiredViewAsType(source,R.id.signout_time,"field 'signOut'",CommonTextMedium.class);
        target.signInOut=Utils.findRequiredViewAsType(source,R.id.sign_in_out,"field 'signInOut'",LinearLayoutCompat.class);
        target.signInImage=Utils.findRequiredViewAsType(source,R.id.signin_image,"field 'signInImage'",AppCompatImageView.class);
        target.signOutImage=Utils.findRequiredViewAsType(source,R.id.signout_image,"field 'signOutImage'",AppCompatImageView.class);

        // The swipe-refresh container is required like the rest; only the three optional fields
        // above may end up null.
        target.feedSwipeRefreshLayout=Utils.findRequiredViewAsType(source,R.id.feed_swipe_refresh_layout,"field 'feedSwipeRefreshLayout'",SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so its fields can still be cleared after the
        // stored reference is nulled.
        SummaryActivity summaryActivity=target;
        if(summaryActivity==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means any later unbind call hits the check above and
        // throws.
        target=null;
        summaryActivity.drawerToolbar = null;
        summaryActivity.Drawer=null;
        summaryActivity.centernameView=null;
        summaryActivity.mRecyclerView=null;
        summaryActivity.activityTitle=null;
        summaryActivity.oncarelogoView=null;
        summaryActivity.menuParentNameView=null;

        summaryActivity.summaryFilterView=null;
        summaryActivity.childSummaryFeedRecycler = null;
        summaryActivity.noDataAvailableLayout = null;

        summaryActivity.currentDate = null;
        summaryActivity.childName = null;
        summaryActivity.childImage = null;

        summaryActivity.childSummaryFilterRecyclerview=null;
        summaryActivity.applyFilter=null;

        summaryActivity.prevDate = null;
        summaryActivity.nextDate = null;
        summaryActivity.currentDay = null;
        summaryActivity.datePickerCalendar = null;
        summaryActivity.selectedDate = null;
        summaryActivity.noChildView=null;
        summaryActivity.summaryView=null;
        summaryActivity.signIn=null;
        summaryActivity.signOut=null;
        summaryActivity.signInOut=null;
        summaryActivity.signInImage=null;
        summaryActivity.signOutImage=null;

        summaryActivity.feedSwipeRefreshLayout=null;

        // The parent unbind runs last, the reverse of the constructor, where the parent binding
        // ran first.
        super.unbind();
    }
}
