/*
 * Connects the activity's view fields to the inflated layout and releases them again. The
 * constructor lets the parent binding set its own views first, then finds each view by id inside
 * the source view and assigns it to the matching field; findRequiredViewAsType throws when a view
 * is missing or of another type, naming the field in its message. unbind clears every field and
 * then calls the parent's unbind; the target reference is nulled first, so a second unbind throws
 * IllegalStateException.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildAttendenceComingOptionActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private ChildAttendenceComingOptionActivity target;

  public ChildAttendenceComingOptionActivity_ViewBinding(ChildAttendenceComingOptionActivity target) {
    // The one-argument form searches the whole window through its decor view, so it must run after
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ChildAttendenceComingOptionActivity_ViewBinding(ChildAttendenceComingOptionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.childPic = Utils.findRequiredViewAsType(source, R.id.child_pic, "field 'childPic'", CircleImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", CommonTextHeavy.class);
    target.childQuestionRecyclerView = Utils.findRequiredViewAsType(source, R.id.child_questions_recycler_view, "field 'childQuestionRecyclerView'", RecyclerView.class);
    target.saveViewLayout = Utils.findRequiredViewAsType(source, R.id.save_view_layout, "field 'saveViewLayout'", LinearLayoutCompat.class);
    target.saveBtnTxt = Utils.findRequiredViewAsType(source, R.id.save_btn_txt, "field 'saveBtnTxt'", CommonTextMedium.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_btn_layout, "field 'cancelButton'", LinearLayoutCompat.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.submit_btn_layout, "field 'doneButton'", LinearLayoutCompat.class);
    target.childNoCheckBox = Utils.findRequiredViewAsType(source, R.id.child_question_no_checkbox, "field 'childNoCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ChildAttendenceComingOptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.activityTitle = null;
    target.childPic = null;
    target.childName = null;
    target.childQuestionRecyclerView = null;
    target.saveViewLayout = null;
    target.saveBtnTxt = null;
    target.cancelButton = null;
    target.doneButton = null;
    target.childNoCheckBox = null;

    // Parent views are released after this class's own, the reverse of the binding order.
    super.unbind();
  }
}
