/*
 * Binds the views of the leave-application layout to fields of an ApplyLeaveFragment, and clears
 * those fields again. The constructor lets the base binding set up its own views first. It then
 * looks up each view by id inside the source view and assigns it to the matching fragment field as
 * the expected widget type. unbind nulls the same fields and then calls the base unbind, and it
 * can succeed only once per binding.
 */
package com.lornerel.parent.view.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ApplyLeaveFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment's fields; set to null once the bindings are cleared.
   */
  private ApplyLeaveFragment target;

  public ApplyLeaveFragment_ViewBinding(ApplyLeaveFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the id is missing from the source view or the view has another
    // type; the quoted text names the field in that error.
    target.absenceApplyView = Utils.findRequiredViewAsType(source, R.id.absence_apply_view, "field 'absenceApplyView'", ConstraintLayout.class);
    target.applyLeaveButton = Utils.findRequiredViewAsType(source, R.id.apply_leave_button, "field 'applyLeaveButton'", LinearLayoutCompat.class);
    target.leaveDropDown = Utils.findRequiredViewAsType(source, R.id.leaveDropDown, "field 'leaveDropDown'", ConstraintLayout.class);
    target.startDateSection = Utils.findRequiredViewAsType(source, R.id.start_date_section, "field 'startDateSection'", ConstraintLayout.class);
    target.leaveErrorTxtView = Utils.findRequiredViewAsType(source, R.id.leave_error_txt_view, "field 'leaveErrorTxtView'", CommonTextMedium.class);
    target.fromtoDateErrorTxtView = Utils.findRequiredViewAsType(source, R.id.from_to_date_error_txt_view, "field 'fromtoDateErrorTxtView'", CommonTextMedium.class);
    target.notesText = Utils.findRequiredViewAsType(source, R.id.child_absence_reason_notes, "field 'notesText'", AppCompatEditText.class);
    target.remainingNotesTxt = Utils.findRequiredViewAsType(source, R.id.remaining_notes_txt, "field 'remainingNotesTxt'", CommonTextMedium.class);
    target.end_date_section = Utils.findRequiredViewAsType(source, R.id.end_date_section, "field 'end_date_section'", ConstraintLayout.class);
    target.leaveType = Utils.findRequiredViewAsType(source, R.id.leave_type, "field 'leaveType'", CommonTextMedium.class);
    target.fromDate = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'fromDate'", CommonTextMedium.class);
    target.toDate = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'toDate'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    ApplyLeaveFragment target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.absenceApplyView = null;
    target.applyLeaveButton = null;
    target.leaveDropDown = null;
    target.startDateSection = null;
    target.leaveErrorTxtView = null;
    target.fromtoDateErrorTxtView = null;
    target.notesText = null;
    target.remainingNotesTxt = null;
    target.end_date_section = null;
    target.leaveType = null;
    target.fromDate = null;
    target.toDate = null;

    // The base bindings are released last, the reverse of the order the constructor set them up.
    super.unbind();
  }
}
