/*
 * Wires the answer-row holder to its layout: the constructor finds the option button and the text
 * field by id and stores them in the holder's fields, and unbind clears them so the holder no
 * longer references those views.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;

public class ChildQuestionAnsweredButtonAdapter$ChildQuestionAnsweredButtonAdapterViewHolder_ViewBinding implements Unbinder {
  private ChildQuestionAnsweredButtonAdapter.ChildQuestionAnsweredButtonAdapterViewHolder target;

  public ChildQuestionAnsweredButtonAdapter$ChildQuestionAnsweredButtonAdapterViewHolder_ViewBinding(
      ChildQuestionAnsweredButtonAdapter.ChildQuestionAnsweredButtonAdapterViewHolder target, View source) {
    this.target = target;

    target.yesNoActionButton = Utils.findRequiredViewAsType(source, R.id.yesno_action_button, "field 'yesNoActionButton'", Button.class);
    target.healthDescription = Utils.findRequiredViewAsType(source, R.id.healthdescription, "field 'healthDescription'", EditText.class);
  }

  @Override
  public void unbind() {
    ChildQuestionAnsweredButtonAdapter.ChildQuestionAnsweredButtonAdapterViewHolder target = this.target;
    // A second unbind call finds the target already nulled and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yesNoActionButton = null;
    target.healthDescription = null;
  }
}
