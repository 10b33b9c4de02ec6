/*
 * Binds ChildProfileTimeLineActivity's view fields to views found by id under a root view, and
 * clears them again on unbind. The base class binding runs first through super, and then each
 * field is looked up. Required lookups fail when the view is absent or of another type, while
 * menuclick and drawerToolbar are optional and may stay null. unbind nulls the same fields and
 * then lets the base class clear its own; a second call throws.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class ChildProfileTimeLineActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
    /**
     * Held only until unbind; null marks the bindings as already cleared.
     */
    private ChildProfileTimeLineActivity target;

    public ChildProfileTimeLineActivity_ViewBinding(ChildProfileTimeLineActivity childProfileTimeLineActivity) {
        // Uses the window's decor view as the root, so every bound id is searched in the whole
        // activity layout.
        this(childProfileTimeLineActivity, childProfileTimeLineActivity.getWindow().getDecorView());
    }

    public ChildProfileTimeLineActivity_ViewBinding(ChildProfileTimeLineActivity childProfileTimeLineActivity, View view) {
        super(childProfileTimeLineActivity, view);
        this.target = childProfileTimeLineActivity;
        // The quoted text names the field in the error raised when a required view is missing or
        // has the wrong type.
        childProfileTimeLineActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.app_toolbar_custom_title, "field 'mToolbar'", Toolbar.class);
        childProfileTimeLineActivity.activityTitle = Utils.findRequiredViewAsType(view, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
        // Optional lookup: a layout without this id leaves the field null rather than failing.
        childProfileTimeLineActivity.menuclick = Utils.findOptionalViewAsType(view, R.id.menuclick, "field 'menuclick'", LinearLayoutCompat.class);
        childProfileTimeLineActivity.drawerToolbar = Utils.findOptionalViewAsType(view, R.id.app_drawer_toolbar, "field 'drawerToolbar'", Toolbar.class);
        childProfileTimeLineActivity.timeLineRecyclerView = Utils.findRequiredViewAsType(view, R.id.timeline_recyclerview, "field 'timeLineRecyclerView'", RecyclerView.class);
        childProfileTimeLineActivity.noTimeLineAvalilableNow = Utils.findRequiredViewAsType(view, R.id.no_data_available_layout, "field 'noTimeLineAvalilableNow'", LinearLayoutCompat.class);
        childProfileTimeLineActivity.calendarView = Utils.findRequiredViewAsType(view, R.id.lesson_calandar, "field 'calendarView'", MaterialCalendarView.class);
        childProfileTimeLineActivity.oncareLogoView = Utils.findRequiredViewAsType(view, R.id.oncare_logo_view, "field 'oncareLogoView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChildProfileTimeLineActivity childProfileTimeLineActivity = target;
        if (childProfileTimeLineActivity != null) {
            target = null;
            childProfileTimeLineActivity.mToolbar = null;
            childProfileTimeLineActivity.activityTitle = null;
            childProfileTimeLineActivity.menuclick = null;
            childProfileTimeLineActivity.drawerToolbar = null;
            childProfileTimeLineActivity.timeLineRecyclerView = null;
            childProfileTimeLineActivity.noTimeLineAvalilableNow = null;
            childProfileTimeLineActivity.calendarView = null;
            childProfileTimeLineActivity.oncareLogoView = null;
            // Superclass fields are cleared after this class's own, the reverse of the binding
            // order.
            super.unbind();
            return;
        }
        // Reached only when target is already null, which means unbind was called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
