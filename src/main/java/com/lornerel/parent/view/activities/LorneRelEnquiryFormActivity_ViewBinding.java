/*
 * Connects LorneRelEnquiryFormActivity's annotated fields to the views of its layout and clears
 * them again on unbind. The constructor lets the base binding set the inherited views, then finds
 * each view by id; chatMessageToolbarView is the only optional one. No click listeners are set
 * here, because the activity attaches its own in onCreate after ButterKnife.bind returns. unbind
 * can run only once per instance.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.components.MaskedtextCommonMedium;
import com.rengwuxian.materialedittext.MaterialEditText;

public class LorneRelEnquiryFormActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  private LorneRelEnquiryFormActivity target;

  @UiThread
  public LorneRelEnquiryFormActivity_ViewBinding(LorneRelEnquiryFormActivity target) {
    // Uses the activity window's decor view as the root for lookups, so onCreate must call
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LorneRelEnquiryFormActivity_ViewBinding(LorneRelEnquiryFormActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    // Each required lookup throws when the id is missing from the layout or the view is of another
    // type, so a renamed or removed view fails at bind time rather than later in onCreate.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'mToolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MaterialEditText.class);
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailAddress'", MaterialEditText.class);
    // Must be a MaskedtextCommonMedium, since the activity calls setMask on it.
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileNumber'", MaskedtextCommonMedium.class);
    target.centerName = Utils.findRequiredViewAsType(source, R.id.centername, "field 'centerName'", MaterialEditText.class);
    target.centerCapacity = Utils.findRequiredViewAsType(source, R.id.centercapacity, "field 'centerCapacity'", MaterialEditText.class);
    target.centerManagementSystem = Utils.findRequiredViewAsType(source, R.id.centermgmtsystem, "field 'centerManagementSystem'", MaterialEditText.class);
    target.reasonForInquiry = Utils.findRequiredViewAsType(source, R.id.reason_for_inquiry, "field 'reasonForInquiry'", EditText.class);
    target.errTextName = Utils.findRequiredViewAsType(source, R.id.err_txt_name, "field 'errTextName'", CommonTextMedium.class);
    target.errTextMobileNum = Utils.findRequiredViewAsType(source, R.id.err_txt_mobilephone, "field 'errTextMobileNum'", CommonTextMedium.class);
    target.errTextEmail = Utils.findRequiredViewAsType(source, R.id.err_txt_email, "field 'errTextEmail'", CommonTextMedium.class);
    target.errTextCenter = Utils.findRequiredViewAsType(source, R.id.err_txt_center, "field 'errTextCenter'", CommonTextMedium.class);
    target.remaningReasonTxt = Utils.findRequiredViewAsType(source, R.id.remaining_reason_txt, "field 'remaningReasonTxt'", CommonTextMedium.class);
    target.activityImage = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_image, "field 'activityImage'", ImageView.class);
    // Bound as a LinearLayoutCompat, not a button; the activity sets a plain click listener on it.
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitButton'", LinearLayoutCompat.class);
    // The only optional lookup: the field stays null when the layout lacks this view, which is why
    // the activity checks it for null.
    target.chatMessageToolbarView = Utils.findOptionalViewAsType(source, R.id.chat_message_toolbar_view, "field 'chatMessageToolbarView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LorneRelEnquiryFormActivity target = this.target;
    // Rejects a second unbind, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared here; the listeners the activity attached in onCreate are not
    // removed by this class.
    target.mToolbar = null;
    target.activityTitle = null;
    target.name = null;
    target.emailAddress = null;
    target.mobileNumber = null;
    target.centerName = null;
    target.centerCapacity = null;
    target.centerManagementSystem = null;
    target.reasonForInquiry = null;
    target.errTextName = null;
    target.errTextMobileNum = null;
    target.errTextEmail = null;
    target.errTextCenter = null;
    target.remaningReasonTxt = null;
    target.activityImage = null;
    target.submitButton = null;
    target.chatMessageToolbarView = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
