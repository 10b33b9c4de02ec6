/*
 * Binds the 23 view fields of ParentMedicationViewAdapter.ParentEditViewHolder to views found
 * under one inflated row, and later releases them. The constructor looks up each id in the given
 * source view and assigns the result to the matching holder field, and unbind() nulls the same
 * fields. Every lookup is optional, so one holder class can serve several row layouts that each
 * contain only some of these ids, and the fields for absent ids stay null.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

/**
 * ButterKnife's Unbinder for the holder. ButterKnife.bind in the holder's constructor creates it,
 * and unbind() undoes the assignments it made.
 */
public class ParentMedicationViewAdapter$ParentEditViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(). Null afterwards marks the binding as already cleared.
   */
  private ParentMedicationViewAdapter.ParentEditViewHolder target;

  /**
   * Runs on the UI thread with source as the row's root view. Each call resolves all 23 ids
   * against that one view tree, so a field only finds views inside its own row.
   */
  @UiThread
  public ParentMedicationViewAdapter$ParentEditViewHolder_ViewBinding(
      ParentMedicationViewAdapter.ParentEditViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is missing from the row instead of throwing,
    // and otherwise casts to the given class. The quoted field name only appears in the error
    // message when the cast fails.
    target.commonView = Utils.findOptionalViewAsType(source, R.id.common_view, "field 'commonView'", LinearLayoutCompat.class);
    target.textView = Utils.findOptionalViewAsType(source, R.id.text_view, "field 'textView'", TextInputEditText.class);
    target.phoneNumberView = Utils.findOptionalViewAsType(source, R.id.phone_number_text_view, "field 'phoneNumberView'", EditText.class);
    target.dropDownTextView = Utils.findOptionalViewAsType(source, R.id.drop_down_txt_view, "field 'dropDownTextView'", CommonTextMedium.class);
    target.dropDownHeader = Utils.findOptionalViewAsType(source, R.id.drop_down_header, "field 'dropDownHeader'", CommonTextMedium.class);
    target.radioGroupHeader = Utils.findOptionalViewAsType(source, R.id.radio_group_txt, "field 'radioGroupHeader'", CommonTextMedium.class);
    target.radioGroupView = Utils.findOptionalViewAsType(source, R.id.radio_group, "field 'radioGroupView'", RadioGroup.class);
    target.dropDownErrorTxtView = Utils.findOptionalViewAsType(source, R.id.drop_down_error_txt_view, "field 'dropDownErrorTxtView'", CommonTextMedium.class);
    target.dropDownView = Utils.findOptionalViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", LinearLayoutCompat.class);
    target.textInputLayout = Utils.findOptionalViewAsType(source, R.id.input_layout_name, "field 'textInputLayout'", TextInputLayout.class);
    target.dateHeader = Utils.findOptionalViewAsType(source, R.id.date_header, "field 'dateHeader'", CommonTextMedium.class);
    target.dateTextView = Utils.findOptionalViewAsType(source, R.id.date_txt_view, "field 'dateTextView'", CommonTextMedium.class);
    target.dateSelectionView = Utils.findOptionalViewAsType(source, R.id.date_view, "field 'dateSelectionView'", LinearLayoutCompat.class);
    target.dateErrorTxtView = Utils.findOptionalViewAsType(source, R.id.date_error_txt_view, "field 'dateErrorTxtView'", CommonTextMedium.class);
    target.labelHeader = Utils.findOptionalViewAsType(source, R.id.label_header, "field 'labelHeader'", CommonTextMedium.class);
    target.labelTextView = Utils.findOptionalViewAsType(source, R.id.label_txt_view, "field 'labelTextView'", CommonTextMedium.class);
    target.editMultilineComments = Utils.findOptionalViewAsType(source, R.id.edt_multiline_comment, "field 'editMultilineComments'", EditText.class);
    target.wordCount = Utils.findOptionalViewAsType(source, R.id.word_count, "field 'wordCount'", CommonTextLight.class);
    target.checkBoxText = Utils.findOptionalViewAsType(source, R.id.checkbox_txt, "field 'checkBoxText'", CommonTextMedium.class);
    target.checkBoxLayout = Utils.findOptionalViewAsType(source, R.id.checkbox_linearlayout, "field 'checkBoxLayout'", LinearLayoutCompat.class);
    target.checkbox_linearlayout_vertical = Utils.findOptionalViewAsType(source, R.id.checkbox_linearlayout_vertical, "field 'checkbox_linearlayout_vertical'", LinearLayoutCompat.class);
    target.dynamicCheckBoxRecyclerView = Utils.findOptionalViewAsType(source, R.id.component_checkbox_dynamic_recycler_view, "field 'dynamicCheckBoxRecyclerView'", RecyclerView.class);
    target.dateClickView = Utils.findOptionalViewAsType(source, R.id.date_click_view, "field 'dateClickView'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentMedicationViewAdapter.ParentEditViewHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException, so each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is first copied to a local, so clearing the field here still lets the lines below
    // null its views.
    this.target = null;

    // Nulls the same 23 fields the constructor assigned. When a field is added to the holder, it
    // must be added to both lists.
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
    target.dateSelectionView = null;
    target.dateErrorTxtView = null;
    target.labelHeader = null;
    target.labelTextView = null;
    target.editMultilineComments = null;
    target.wordCount = null;
    target.checkBoxText = null;
    target.checkBoxLayout = null;
    target.checkbox_linearlayout_vertical = null;
    target.dynamicCheckBoxRecyclerView = null;
    target.dateClickView = null;
  }
}
