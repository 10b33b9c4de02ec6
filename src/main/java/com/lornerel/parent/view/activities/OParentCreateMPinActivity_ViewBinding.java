/*
 * Wires layout views into the activity's @BindView fields and clears them again. The constructor
 * lets the base binding fill its own fields first, then looks up each view by id. Required lookups
 * fail with an exception when a view is missing or of the wrong type. The chat toolbar and
 * acknowledgement text are optional and stay null when absent. unbind nulls each field this class
 * set and then releases the base binding.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class OParentCreateMPinActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity; it is cleared on the first unbind.
   */
  private OParentCreateMPinActivity target;

  public OParentCreateMPinActivity_ViewBinding(OParentCreateMPinActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public OParentCreateMPinActivity_ViewBinding(OParentCreateMPinActivity target, View source) {
    super(target, source);

    this.target = target;

    // The description strings name the field in the exception message when a required view cannot
    // be bound.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.new_mpin_data = Utils.findRequiredViewAsType(source, R.id.new_mpin_view, "field 'new_mpin_data'", PinEntryEditText.class);
    target.re_enter_mpin_data = Utils.findRequiredViewAsType(source, R.id.re_enter_mpin_view, "field 're_enter_mpin_data'", PinEntryEditText.class);
    target.newMPinErrorView = Utils.findRequiredViewAsType(source, R.id.new_mpin_error_view, "field 'newMPinErrorView'", CommonTextMedium.class);
    target.reEnterMpinErrorView = Utils.findRequiredViewAsType(source, R.id.re_enter_mpin_error_view, "field 'reEnterMpinErrorView'", CommonTextMedium.class);
    target.dontNeedMPin = Utils.findRequiredViewAsType(source, R.id.dont_mpin_checkbox, "field 'dontNeedMPin'", CheckBox.class);
    target.createMPinBtn = Utils.findRequiredViewAsType(source, R.id.create_mpin_btn, "field 'createMPinBtn'", MaterialRippleLayout.class);
    target.createMpinLayoutView = Utils.findRequiredViewAsType(source, R.id.create_mpin_layout_view, "field 'createMpinLayoutView'", LinearLayoutCompat.class);
    // The only two optional lookups, so these fields may be null after binding; onCreate
    // null-checks chatMessageToolbarView for that reason.
    target.chatMessageToolbarView = Utils.findOptionalViewAsType(source, R.id.chat_message_toolbar_view, "field 'chatMessageToolbarView'", RelativeLayout.class);
    target.acknowledgementTextView = Utils.findOptionalViewAsType(source, R.id.acknowledgement_txt_view, "field 'acknowledgementTextView'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    OParentCreateMPinActivity target = this.target;
    // A second unbind throws because the first one cleared target, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.activityTitle = null;
    target.new_mpin_data = null;
    target.re_enter_mpin_data = null;
    target.newMPinErrorView = null;
    target.reEnterMpinErrorView = null;
    target.dontNeedMPin = null;
    target.createMPinBtn = null;
    target.createMpinLayoutView = null;
    target.chatMessageToolbarView = null;
    target.acknowledgementTextView = null;

    // The base binding is released after this class's fields are cleared.
    super.unbind();
  }
}
