/*
 * Looks up each view field of the adapter's ParentEditViewHolder inside one inflated row, and
 * clears those fields again on request. The constructor fills each field from the given root view
 * by resource ID using optional lookups, so a field whose ID is absent from the inflated layout is
 * set to null instead of causing a failure. The adapter inflates a different layout for each kind
 * of form field, so each holder ends up with only some non-null views. unbind reverses the
 * constructor and works once per binding: it clears the stored target and throws if called again.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ParentComponentViewCreationAdapter$ParentEditViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ParentComponentViewCreationAdapter.ParentEditViewHolder target;

  /**
   * Runs when the holder's constructor calls ButterKnife.bind. Each lookup searches only beneath
   * source, and the quoted field name is used only in the error message raised when a found view
   * has a different class than the one requested.
   */
  public ParentComponentViewCreationAdapter$ParentEditViewHolder_ViewBinding(
      ParentComponentViewCreationAdapter.ParentEditViewHolder target, View source) {
    this.target = target;

    // Optional lookup: if the inflated row lacks common_view, the field becomes null rather than
    // raising, so adapter code must not assume any of these fields is present.
    target.commonView = Utils.findOptionalViewAsType(source, R.id.common_view, "field 'commonView'", LinearLayoutCompat.class);
    target.textView = Utils.findOptionalViewAsType(source, R.id.text_view, "field 'textView'", TextInputEditText.class);
    target.phoneNumberView = Utils.findOptionalViewAsType(source, R.id.phone_number_text_view, "field 'phoneNumberView'", EditText.class);
    target.dropDownTextView = Utils.findOptionalViewAsType(source, R.id.drop_down_txt_view, "field 'dropDownTextView'", CommonTextMedium.class);
    target.dropDownHeader = Utils.findOptionalViewAsType(source, R.id.drop_down_header, "field 'dropDownHeader'", CommonTextMedium.class);
    target.radioGroupHeader = Utils.findOptionalViewAsType(source, R.id.radio_group_txt, "field 'radioGroupHeader'", CommonTextMedium.class);
    target.radioGroupView = Utils.findOptionalViewAsType(source, R.id.radio_group, "field 'radioGroupView'", RadioGroup.class);
    target.dropDownErrorTxtView = Utils.findOptionalViewAsType(source, R.id.drop_down_error_txt_view, "field 'dropDownErrorTxtView'", CommonTextMedium.class);
    target.dropDownView = Utils.findOptionalViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", LinearLayoutCompat.class);
    // textInputLayout is cleared by every text watcher the adapter attaches, so it has to resolve
    // in any layout whose row gets one of those watchers.
    target.textInputLayout = Utils.findOptionalViewAsType(source, R.id.input_layout_name, "field 'textInputLayout'", TextInputLayout.class);
    target.dateHeader = Utils.findOptionalViewAsType(source, R.id.date_header, "field 'dateHeader'", CommonTextMedium.class);
    target.dateTextView = Utils.findOptionalViewAsType(source, R.id.date_txt_view, "field 'dateTextView'", CommonTextMedium.class);
    target.dateErrorTxtView = Utils.findOptionalViewAsType(source, R.id.date_error_txt_view, "field 'dateErrorTxtView'", CommonTextMedium.class);
    target.labelHeader = Utils.findOptionalViewAsType(source, R.id.label_header, "field 'labelHeader'", CommonTextMedium.class);
    target.labelTextView = Utils.findOptionalViewAsType(source, R.id.label_txt_view, "field 'labelTextView'", CommonTextMedium.class);
    target.editMultilineComments = Utils.findOptionalViewAsType(source, R.id.edt_multiline_comment, "field 'editMultilineComments'", EditText.class);
    target.wordCount = Utils.findOptionalViewAsType(source, R.id.word_count, "field 'wordCount'", CommonTextLight.class);
    target.wordCountText = Utils.findOptionalViewAsType(source, R.id.max_lenght_count_text, "field 'wordCountText'", CommonTextLight.class);
    // The field name keeps the holder's own spelling; renaming the holder field means renaming it
    // here and in unbind as well.
    target.depencencyDropDownLayoutView = Utils.findOptionalViewAsType(source, R.id.dependency_drop_down_view, "field 'depencencyDropDownLayoutView'", LinearLayoutCompat.class);
    target.dependencyDropDownHeader = Utils.findOptionalViewAsType(source, R.id.dependency_drop_down_header, "field 'dependencyDropDownHeader'", CommonTextMedium.class);
    target.dependencyDropDownTextView = Utils.findOptionalViewAsType(source, R.id.dependency_drop_down_txt_view, "field 'dependencyDropDownTextView'", CommonTextMedium.class);
    target.dependencyDropDownErrorTxtView = Utils.findOptionalViewAsType(source, R.id.dependency_drop_down_error_txt_view, "field 'dependencyDropDownErrorTxtView'", CommonTextMedium.class);
    // date_pic is bound to dateClickView, but the adapter's date rows attach their click listener
    // and enabled state to dropDownView.
    target.dateClickView = Utils.findOptionalViewAsType(source, R.id.date_pic, "field 'dateClickView'", LinearLayoutCompat.class);
    target.radioButtonErrorView = Utils.findOptionalViewAsType(source, R.id.radio_button_error_view, "field 'radioButtonErrorView'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before this.target is cleared, so the fields below can
    // still be reached after the member becomes null.
    ParentComponentViewCreationAdapter.ParentEditViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views; any adapter code touching
    // these fields after this point would meet null.
    target.commonView = null;
    target.textView = null;
    target.phoneNumberView = null;
    target.dropDownTextView = null;
    target.dropDownHeader = null;
    target.radioGroupHeader = null;
    target.radioGroupView = null;
    target.dropDownErrorTxtView = null;
    target.dropDownView = null;
    target.textInputLayout = null;
    target.dateHeader = null;
    target.dateTextView = null;
    target.dateErrorTxtView = null;
    target.labelHeader = null;
    target.labelTextView = null;
    target.editMultilineComments = null;
    target.wordCount = null;
    target.wordCountText = null;
    target.depencencyDropDownLayoutView = null;
    target.dependencyDropDownHeader = null;
    target.dependencyDropDownTextView = null;
    target.dependencyDropDownErrorTxtView = null;
    target.dateClickView = null;
    target.radioButtonErrorView = null;
  }
}
