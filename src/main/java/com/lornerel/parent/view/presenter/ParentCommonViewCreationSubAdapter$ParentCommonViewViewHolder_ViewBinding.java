/*
 * Connects each view field of the ParentCommonViewCreationSubAdapter row holder to the matching
 * view inside an inflated row, and later releases those references. The constructor resolves every
 * field by resource id within the given source view, and unbind sets them all back to null. Every
 * lookup here is optional, so a row layout that lacks one of the ids leaves that field null rather
 * than failing. Each instance can be unbound only once.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ParentCommonViewCreationSubAdapter$ParentCommonViewViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; kept so unbind can reach it, and set to null afterwards to mark the
   * bindings as cleared.
   */
  private ParentCommonViewCreationSubAdapter.ParentCommonViewViewHolder target;

  public ParentCommonViewCreationSubAdapter$ParentCommonViewViewHolder_ViewBinding(
      ParentCommonViewCreationSubAdapter.ParentCommonViewViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType searches the subtree of source for the id and casts the result to the
    // given class. It returns null when the id is absent, and the quoted field text only appears
    // in the error raised when the found view has the wrong type.
    target.profilePic = Utils.findOptionalViewAsType(source, R.id.parent_profile_pic_row, "field 'profilePic'", ImageView.class);
    target.parentName = Utils.findOptionalViewAsType(source, R.id.parent_name, "field 'parentName'", CommonTextHeavy.class);
    target.parentEmail = Utils.findOptionalViewAsType(source, R.id.parent_email, "field 'parentEmail'", CommonTextMedium.class);
    target.cellPhoneView = Utils.findOptionalViewAsType(source, R.id.cell_phone_view, "field 'cellPhoneView'", CommonTextMedium.class);
    target.emergencyContactView = Utils.findOptionalViewAsType(source, R.id.emergency_contact_view, "field 'emergencyContactView'", CommonTextMedium.class);
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", CommonTextHeavy.class);
    target.description = Utils.findOptionalViewAsType(source, R.id.description, "field 'description'", CommonTextMedium.class);
    target.commonRowView = Utils.findOptionalViewAsType(source, R.id.common_row_view, "field 'commonRowView'", LinearLayoutCompat.class);
    target.emergencyContactIcon = Utils.findOptionalViewAsType(source, R.id.emergency_contact_icon, "field 'emergencyContactIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ParentCommonViewCreationSubAdapter.ParentCommonViewViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePic = null;
    target.parentName = null;
    target.parentEmail = null;
    target.cellPhoneView = null;
    target.emergencyContactView = null;
    target.title = null;
    target.description = null;
    target.commonRowView = null;
    target.emergencyContactIcon = null;
  }
}
