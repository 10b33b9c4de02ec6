/*
 * Binds the login-authentication settings screen's views to fields of the activity and releases
 * them in unbind. These views are MPIN entry fields and their error texts, the switches and cards
 * for each login method, the toolbar, and the back and continue controls. The constructor works
 * like the login binding: the superclass binds first, then each view is looked up by resource id
 * under the source view. Three lookups are optional and may leave mRecyclerView, Drawer or
 * chatMessageToolbarView null. No listeners are registered here, so unbind only nulls fields
 * before delegating to the superclass.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class OParentLoginAuthenticationSettingsActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as released.
     */
    private OParentLoginAuthenticationSettingsActivity target;

    public OParentLoginAuthenticationSettingsActivity_ViewBinding(OParentLoginAuthenticationSettingsActivity target) {
        // Defaults the search root to the window's decor view, covering the activity's entire view
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public OParentLoginAuthenticationSettingsActivity_ViewBinding(OParentLoginAuthenticationSettingsActivity target, View source) {
        // The superclass binds its own fields on the same target and source before any lookup
        // below.
        super(target, source);

        this.target = target;

        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
        target.newMpinView = Utils.findRequiredViewAsType(source, R.id.new_mpin_view, "field 'newMpinView'", PinEntryEditText.class);
        target.currentMpinView = Utils.findRequiredViewAsType(source, R.id.current_mpin_view, "field 'currentMpinView'", PinEntryEditText.class);
        target.newMpinErrorView = Utils.findRequiredViewAsType(source, R.id.new_mpin_error_view, "field 'newMpinErrorView'", CommonTextMedium.class);
        target.retypeMpinView = Utils.findRequiredViewAsType(source, R.id.re_enter_mpin_view, "field 'retypeMpinView'", PinEntryEditText.class);
        target.currentMpinErrorView = Utils.findRequiredViewAsType(source, R.id.current_mpin_error_view, "field 'currentMpinErrorView'", CommonTextMedium.class);
        target.retypeMpinErrorView = Utils.findRequiredViewAsType(source, R.id.re_enter_mpin_error_view, "field 'retypeMpinErrorView'", CommonTextMedium.class);
        target.resetMpinLayoutView = Utils.findRequiredViewAsType(source, R.id.reset_mpin_layout_view, "field 'resetMpinLayoutView'", LinearLayoutCompat.class);
        // Field and id names differ here, as they do for biometric_layout and currentMpin below.
        // Only the id drives the lookup; the quoted field name is used just in the failure
        // message.
        target.change_mpin_text = Utils.findRequiredViewAsType(source, R.id.change_mpin, "field 'change_mpin_text'", CommonTextMedium.class);
        target.mpin_login_switch = Utils.findRequiredViewAsType(source, R.id.mpin_login_switch, "field 'mpin_login_switch'", SwitchView.class);
        target.biometric_login_switch = Utils.findRequiredViewAsType(source, R.id.biometric_login_switch, "field 'biometric_login_switch'", SwitchView.class);
        target.email_login_switch = Utils.findRequiredViewAsType(source, R.id.email_login_switch, "field 'email_login_switch'", SwitchView.class);
        target.mpin_login_cardview = Utils.findRequiredViewAsType(source, R.id.mpin_login_cardview, "field 'mpin_login_cardview'", CardView.class);
        target.email_login_cardview = Utils.findRequiredViewAsType(source, R.id.email_login_cardview, "field 'email_login_cardview'", CardView.class);
        // biometric_layout holds the biometric login card, typed as CardView like the other two
        // login cards.
        target.biometric_layout = Utils.findRequiredViewAsType(source, R.id.biometric_login_cardview, "field 'biometric_layout'", CardView.class);
        target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
        target.centerNameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centerNameView'", CommonTextHeavy.class);
        // Despite its name and id, this is an ExpandableListView. The lookup is optional, so the
        // field is null when the layout lacks that id.
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
        // Optional as well; callers must handle a layout without a drawer.
        target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
        target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continueButton'", LinearLayoutCompat.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backButton'", MaterialRippleLayout.class);
        // currentMpin is the container with id setPin, distinct from currentMpinView, the PIN
        // entry field bound above.
        target.currentMpin = Utils.findRequiredViewAsType(source, R.id.setPin, "field 'currentMpin'", LinearLayoutCompat.class);
        target.chatMessageToolbarView = Utils.findOptionalViewAsType(source, R.id.chat_message_toolbar_view, "field 'chatMessageToolbarView'", RelativeLayout.class);
        target.login_acknowledgement_txt_view = Utils.findRequiredViewAsType(source, R.id.acknowledgement_txt_view, "field 'login_acknowledgement_txt_view'", CommonTextMedium.class);
    }

    @Override
    public void unbind() {
        OParentLoginAuthenticationSettingsActivity target = this.target;
        // Fails fast on a second unbind instead of clearing already-released state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field the constructor set is cleared so the activity stops referencing views after
        // unbind; a field added to the constructor needs a matching line here.
        target.activityTitle = null;
        target.newMpinView = null;
        target.currentMpinView = null;
        target.newMpinErrorView = null;
        target.retypeMpinView = null;
        target.currentMpinErrorView = null;
        target.retypeMpinErrorView = null;
        target.resetMpinLayoutView = null;
        target.change_mpin_text = null;
        target.mpin_login_switch = null;
        target.biometric_login_switch = null;
        target.email_login_switch = null;
        target.mpin_login_cardview = null;
        target.email_login_cardview = null;
        target.biometric_layout = null;
        target.drawerToolbar = null;
        target.centerNameView = null;
        target.mRecyclerView = null;
        target.Drawer = null;
        target.continueButton = null;
        target.backButton = null;
        target.currentMpin = null;
        target.chatMessageToolbarView = null;
        target.login_acknowledgement_txt_view = null;

        // The superclass is unbound last, reversing the constructor's order.
        super.unbind();
    }
}
