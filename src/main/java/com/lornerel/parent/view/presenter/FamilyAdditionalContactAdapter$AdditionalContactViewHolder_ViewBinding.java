/*
 * Binds the five views of FamilyAdditionalContactAdapter.AdditionalContactViewHolder from an
 * inflated contact card and releases them on unbind. Every lookup is required, so a layout missing
 * any of these ids makes construction throw, naming the field in the message. A view of the wrong
 * class fails the same way through the typed lookup. unbind clears the holder once and throws on
 * any further call.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class FamilyAdditionalContactAdapter$AdditionalContactViewHolder_ViewBinding implements Unbinder {
  private FamilyAdditionalContactAdapter.AdditionalContactViewHolder target;

  public FamilyAdditionalContactAdapter$AdditionalContactViewHolder_ViewBinding(FamilyAdditionalContactAdapter.AdditionalContactViewHolder target,
      View source) {
    this.target = target;

    target.additionalContactName = Utils.findRequiredViewAsType(source, R.id.additional_contact_name, "field 'additionalContactName'", CommonTextMedium.class);
    target.additionalContactEmail = Utils.findRequiredViewAsType(source, R.id.additional_contact_email, "field 'additionalContactEmail'", CommonTextMedium.class);
    target.additionalContactPreference = Utils.findRequiredViewAsType(source, R.id.additional_contact_preference, "field 'additionalContactPreference'", CommonTextMedium.class);
    // The preference status dot is a CircleImageView, which the adapter fills with a solid color
    // resource.
    target.additionalContactEmailImageLayout = Utils.findRequiredViewAsType(source, R.id.additional_contact_email_layout, "field 'additionalContactEmailImageLayout'", CircleImageView.class);
    target.additionalCardView = Utils.findRequiredViewAsType(source, R.id.additional_card_view, "field 'additionalCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    FamilyAdditionalContactAdapter.AdditionalContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means a repeated unbind fails fast at the null check.
    this.target = null;

    target.additionalContactName = null;
    target.additionalContactEmail = null;
    target.additionalContactPreference = null;
    target.additionalContactEmailImageLayout = null;
    target.additionalCardView = null;
  }
}
