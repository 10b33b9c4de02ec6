/*
 * Fills the activity's view fields from its view hierarchy and clears them again. The one-argument
 * constructor searches under the window's decor view; the base binding runs first, then each id is
 * looked up and cast to the field's type. Required lookups throw when the view is missing or has
 * another type, while drawer_layout and RecyclerView are optional and can leave their fields null.
 * unbind reverses all of this and may be called only once.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class PrefernceNotificationViewActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    private PrefernceNotificationViewActivity target;

    public PrefernceNotificationViewActivity_ViewBinding(PrefernceNotificationViewActivity target) {
        // Using the decor view as the search root lets any view in the activity's window be bound.
        this(target, target.getWindow().getDecorView());
    }

    public PrefernceNotificationViewActivity_ViewBinding(PrefernceNotificationViewActivity target, View source) {
        // Base bindings are set up before this class's fields are assigned.
        super(target, source);
        this.target = target;
        // Each description string names the field in the error raised when a required view is
        // missing or of the wrong type.
        target.drawerToolbar = (Toolbar) Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
        target.activityTitle = (CommonTextMedium) Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
        // Optional: the field stays null if the layout has no drawer_layout.
        target.Drawer = (DrawerLayout) Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
        target.menuParentNameView = (CommonTextHeavy) Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
        target.centernameView = (CommonTextHeavy) Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
        target.doneBtnTextView = (CommonTextHeavy) Utils.findRequiredViewAsType(source, R.id.done_btn_view, "field 'doneBtnTextView'", CommonTextHeavy.class);
        target.oncareLogoView = (ImageView) Utils.findRequiredViewAsType(source, R.id.oncare_logo_view, "field 'oncareLogoView'", ImageView.class);
        // Optional like Drawer; loadMenu receives whatever is found here, possibly null.
        target.mRecyclerView = (ExpandableListView) Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
        target.preferenceRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.preference_recycler_view, "field 'preferenceRecyclerView'", RecyclerView.class);
        target.noRecordsFound = (LinearLayoutCompat) Utils.findRequiredViewAsType(source, R.id.no_data_available_layout, "field 'noRecordsFound'", LinearLayoutCompat.class);
    }

    public void unbind() {
        PrefernceNotificationViewActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, marking the binding as used before the fields are nulled.
        this.target = null;
        target.drawerToolbar = null;
        target.activityTitle = null;
        target.Drawer = null;
        target.menuParentNameView = null;
        target.centernameView = null;
        target.doneBtnTextView = null;
        target.oncareLogoView = null;
        target.mRecyclerView = null;
        target.preferenceRecyclerView = null;
        target.noRecordsFound = null;
        // Base fields are cleared last, after this class's own fields.
        super.unbind();
    }
}
