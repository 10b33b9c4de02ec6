/*
 * Looks up the views of the add-or-edit additional-contact screen by id, stores them in the
 * activity's fields, and clears them again on unbind. The base binding runs first, so inherited
 * fields are bound before this screen's own. On unbind, this screen's fields are cleared first and
 * the base is called last. Every lookup here is required, so a layout missing any of these ids
 * fails at bind time instead of leaving a null field.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class AddOrEditFamilyAdditionalContact_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity. It is set to null on unbind, which also marks this
   * binding as spent.
   */
  private AddOrEditFamilyAdditionalContact target;

  public AddOrEditFamilyAdditionalContact_ViewBinding(AddOrEditFamilyAdditionalContact target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditFamilyAdditionalContact_ViewBinding(AddOrEditFamilyAdditionalContact target,
      View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent or the view is of another type. The quoted
    // text only names the field in that error message.
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.saveActionView = Utils.findRequiredViewAsType(source, R.id.save_action_view, "field 'saveActionView'", LinearLayoutCompat.class);
    target.saveBtnTextView = Utils.findRequiredViewAsType(source, R.id.save_btn_txt_view, "field 'saveBtnTextView'", CommonTextMedium.class);
    target.emailRadioView = Utils.findRequiredViewAsType(source, R.id.email_radio, "field 'emailRadioView'", RadioButton.class);
    target.dontEmailRadioView = Utils.findRequiredViewAsType(source, R.id.dont_email_radio, "field 'dontEmailRadioView'", RadioButton.class);
    target.emailRadioGroup = Utils.findRequiredViewAsType(source, R.id.email_radio_group, "field 'emailRadioGroup'", RadioGroup.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.middleName = Utils.findRequiredViewAsType(source, R.id.middle_name, "field 'middleName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", EditText.class);
    target.emailTextLayout = Utils.findRequiredViewAsType(source, R.id.email_text_layout, "field 'emailTextLayout'", TextInputLayout.class);
    target.additionalContactLayout = Utils.findRequiredViewAsType(source, R.id.additional_layout, "field 'additionalContactLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    AddOrEditFamilyAdditionalContact target = this.target;
    // A second call to unbind throws here instead of clearing twice, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitle = null;
    target.drawerToolbar = null;
    target.saveActionView = null;
    target.saveBtnTextView = null;
    target.emailRadioView = null;
    target.dontEmailRadioView = null;
    target.emailRadioGroup = null;
    target.firstName = null;
    target.middleName = null;
    target.lastName = null;
    target.emailView = null;
    target.emailTextLayout = null;
    target.additionalContactLayout = null;

    // The parent's fields are released last, after this class's own.
    super.unbind();
  }
}
