/*
 * Connects each @BindView field of FeedbackActivity to its view in the layout and later releases
 * them. The constructor first lets the base activity binding fill its own fields, then looks up
 * every view by id under the source view. unbind clears this class's fields before handing on to
 * the base unbind. Only one unbind is allowed per binding, because the target reference is dropped
 * on the first call.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextHeavy;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

public class FeedbackActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Held only between binding and unbind; null means the bindings are already cleared.
   */
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set;
    // this is why onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    // The base binding runs first, so base fields are set before these.
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is absent from the layout or the view has another type,
    // naming the field in the message.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    // The drawer and its menu list are optional: a layout without these ids leaves the fields null
    // instead of failing.
    target.Drawer = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'Drawer'", DrawerLayout.class);
    target.menuParentNameView = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'menuParentNameView'", CommonTextHeavy.class);
    target.centernameView = Utils.findRequiredViewAsType(source, R.id.center_name, "field 'centernameView'", CommonTextHeavy.class);
    target.submitBtnTextView = Utils.findRequiredViewAsType(source, R.id.save_btn_txt_view, "field 'submitBtnTextView'", CommonTextMedium.class);
    target.submitActionView = Utils.findRequiredViewAsType(source, R.id.save_action_view, "field 'submitActionView'", LinearLayoutCompat.class);
    // Optional like the drawer, so this field may be null.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", ExpandableListView.class);
    target.feedbackLayoutView = Utils.findRequiredViewAsType(source, R.id.feedback_layout_view, "field 'feedbackLayoutView'", LinearLayoutCompat.class);
    target.subjectTextInputLayout = Utils.findRequiredViewAsType(source, R.id.subject_txt_input_layout, "field 'subjectTextInputLayout'", TextInputLayout.class);
    target.subjectEditTxtView = Utils.findRequiredViewAsType(source, R.id.subject_edit_txt_view, "field 'subjectEditTxtView'", TextInputEditText.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.message_edit_txt, "field 'messageEditText'", EditText.class);
    target.messageErrorTxtView = Utils.findRequiredViewAsType(source, R.id.msg_error_txt_view, "field 'messageErrorTxtView'", CommonTextLight.class);
    target.msgRemainingCount = Utils.findRequiredViewAsType(source, R.id.msg_remaining_count, "field 'msgRemainingCount'", CommonTextLight.class);
    target.functionEditText = Utils.findRequiredViewAsType(source, R.id.function_edit_txt, "field 'functionEditText'", EditText.class);
    target.functionErrorTxtView = Utils.findRequiredViewAsType(source, R.id.function_error_txt_view, "field 'functionErrorTxtView'", CommonTextMedium.class);
    target.functionRemainingCount = Utils.findRequiredViewAsType(source, R.id.function_remaining_count, "field 'functionRemainingCount'", CommonTextLight.class);
    target.clearBtnAction = Utils.findRequiredViewAsType(source, R.id.clear_action_view, "field 'clearBtnAction'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind fails here rather than clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views that the activity held.
    target.drawerToolbar = null;
    target.activityTitle = null;
    target.Drawer = null;
    target.menuParentNameView = null;
    target.centernameView = null;
    target.submitBtnTextView = null;
    target.submitActionView = null;
    target.mRecyclerView = null;
    target.feedbackLayoutView = null;
    target.subjectTextInputLayout = null;
    target.subjectEditTxtView = null;
    target.messageEditText = null;
    target.messageErrorTxtView = null;
    target.msgRemainingCount = null;
    target.functionEditText = null;
    target.functionErrorTxtView = null;
    target.functionRemainingCount = null;
    target.clearBtnAction = null;

    // Base fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
