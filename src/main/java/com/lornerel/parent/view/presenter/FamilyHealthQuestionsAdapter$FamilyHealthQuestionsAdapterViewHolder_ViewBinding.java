/*
 * Binds the ten views of a health question row to the holder: the constructor looks up each
 * header, layout, nested list, input field and error text by id in the inflated row, casts it to
 * the declared type and stores it on the holder, and unbind nulls them all. Every lookup is
 * required, so if the row layout lacks one of these ids, or holds another view type there, binding
 * fails at once with the quoted field name in the error. The holder's constructor calls
 * ButterKnife.bind, so these fields are set before any onBindViewHolder call.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

public class FamilyHealthQuestionsAdapter$FamilyHealthQuestionsAdapterViewHolder_ViewBinding implements Unbinder {
  private FamilyHealthQuestionsAdapter.FamilyHealthQuestionsAdapterViewHolder target;

  @UiThread
  public FamilyHealthQuestionsAdapter$FamilyHealthQuestionsAdapterViewHolder_ViewBinding(
      FamilyHealthQuestionsAdapter.FamilyHealthQuestionsAdapterViewHolder target, View source) {
    this.target = target;

    target.headerRadioText = Utils.findRequiredViewAsType(source, R.id.radiobuttonheader, "field 'headerRadioText'", CommonTextMedium.class);
    target.additionalHeaderText = Utils.findRequiredViewAsType(source, R.id.additional_text_header, "field 'additionalHeaderText'", CommonTextMedium.class);
    target.headerAddtionalFieldTextHeader = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerAddtionalFieldTextHeader'", CommonTextMedium.class);
    target.yesNoLayoutView = Utils.findRequiredViewAsType(source, R.id.yesnoLayout, "field 'yesNoLayoutView'", LinearLayoutCompat.class);
    // The adapter installs a layout manager and the answer-option adapter on this view, so it must
    // be a RecyclerView in the row layout.
    target.radioButtonRecyclerView = Utils.findRequiredViewAsType(source, R.id.radio_button_view, "field 'radioButtonRecyclerView'", RecyclerView.class);
    target.additionalEditHealthText = Utils.findRequiredViewAsType(source, R.id.additionalEdittext, "field 'additionalEditHealthText'", EditText.class);
    target.textErrorMessage = Utils.findRequiredViewAsType(source, R.id.texterrormessage, "field 'textErrorMessage'", CommonTextLight.class);
    target.buttonErrorMessage = Utils.findRequiredViewAsType(source, R.id.buttonerrormessage, "field 'buttonErrorMessage'", CommonTextLight.class);
    target.healthDescription = Utils.findRequiredViewAsType(source, R.id.healthdescription, "field 'healthDescription'", EditText.class);
    // The container id is stored as cardviewLayout; the adapter toggles its visibility and puts
    // the keyboard-closing click listener on it.
    target.cardviewLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'cardviewLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    FamilyHealthQuestionsAdapter.FamilyHealthQuestionsAdapterViewHolder target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerRadioText = null;
    target.additionalHeaderText = null;
    target.headerAddtionalFieldTextHeader = null;
    target.yesNoLayoutView = null;
    target.radioButtonRecyclerView = null;
    target.additionalEditHealthText = null;
    target.textErrorMessage = null;
    target.buttonErrorMessage = null;
    target.healthDescription = null;
    target.cardviewLayout = null;
  }
}
