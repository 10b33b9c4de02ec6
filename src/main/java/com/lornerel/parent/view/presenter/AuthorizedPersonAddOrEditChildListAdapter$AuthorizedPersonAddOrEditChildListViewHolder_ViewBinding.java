/*
 * Connects the widget fields of the add-or-edit child row's view holder to the views of an
 * inflated row layout, and clears them again later. The constructor looks up each view id under
 * the given root view. It assigns each view, cast to the field's type, onto the target holder.
 * unbind then nulls the same twelve fields. The holder's constructor triggers this binding through
 * ButterKnife.bind, so every field is set before the adapter's bind step reads it.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

public class AuthorizedPersonAddOrEditChildListAdapter$AuthorizedPersonAddOrEditChildListViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; a null value here marks the binding as already cleared.
   */
  private AuthorizedPersonAddOrEditChildListAdapter.AuthorizedPersonAddOrEditChildListViewHolder target;

  @UiThread
  public AuthorizedPersonAddOrEditChildListAdapter$AuthorizedPersonAddOrEditChildListViewHolder_ViewBinding(AuthorizedPersonAddOrEditChildListAdapter.AuthorizedPersonAddOrEditChildListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the row
    // layout or the view has another type, so the layout ids and these field types must stay in
    // step.
    target.childPic = Utils.findRequiredViewAsType(source, R.id.child_pic, "field 'childPic'", ImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", CommonTextMedium.class);
    target.relationshipContainer = Utils.findRequiredViewAsType(source, R.id.relationship_container, "field 'relationshipContainer'", LinearLayoutCompat.class);
    target.emergencyContainer = Utils.findRequiredViewAsType(source, R.id.emergency_container, "field 'emergencyContainer'", LinearLayoutCompat.class);
    target.authorizeContainer = Utils.findRequiredViewAsType(source, R.id.authorize_container, "field 'authorizeContainer'", LinearLayoutCompat.class);
    target.authPersonEditContainer = Utils.findRequiredViewAsType(source, R.id.auth_person_edit_container, "field 'authPersonEditContainer'", LinearLayoutCompat.class);
    target.relationship = Utils.findRequiredViewAsType(source, R.id.relationship, "field 'relationship'", CommonTextMedium.class);
    target.emergency = Utils.findRequiredViewAsType(source, R.id.emergency, "field 'emergency'", CommonTextMedium.class);
    target.authorize = Utils.findRequiredViewAsType(source, R.id.authorize, "field 'authorize'", CommonTextMedium.class);
    target.childSelectedCheckbox = Utils.findRequiredViewAsType(source, R.id.child_checkbox, "field 'childSelectedCheckbox'", AppCompatCheckBox.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", AppCompatEditText.class);
    target.msgRemainingCount = Utils.findRequiredViewAsType(source, R.id.msg_remaining_count, "field 'msgRemainingCount'", CommonTextLight.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind call throw instead of
    // silently repeating the clearing.
    AuthorizedPersonAddOrEditChildListAdapter.AuthorizedPersonAddOrEditChildListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views.
    target.childPic = null;
    target.childName = null;
    target.relationshipContainer = null;
    target.emergencyContainer = null;
    target.authorizeContainer = null;
    target.authPersonEditContainer = null;
    target.relationship = null;
    target.emergency = null;
    target.authorize = null;
    target.childSelectedCheckbox = null;
    target.notes = null;
    target.msgRemainingCount = null;
  }
}
