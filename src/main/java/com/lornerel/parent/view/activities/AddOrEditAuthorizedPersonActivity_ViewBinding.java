/*
 * Binds the authorized-person edit screen's views into the activity's fields and clears them
 * again. The constructor looks up each view by resource id inside a source view and assigns it,
 * cast to the expected type, to the matching field on the target activity. unbind reverses this by
 * setting every field to null. Both steps chain to the base activity's binding: construction binds
 * the base fields first, and unbind releases them last. A binding instance can be unbound only
 * once.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.lornerel.parent.view.components.MaskedtextCommonMedium;
import com.rengwuxian.materialedittext.MaterialEditText;

public class AddOrEditAuthorizedPersonActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
  /**
   * Holds the activity whose fields were filled; unbind sets it to null so that a second unbind
   * call is detected and rejected.
   */
  private AddOrEditAuthorizedPersonActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * content view set on the activity before this runs.
   */
  public AddOrEditAuthorizedPersonActivity_ViewBinding(AddOrEditAuthorizedPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditAuthorizedPersonActivity_ViewBinding(AddOrEditAuthorizedPersonActivity target,
      View source) {
    // The base binding runs first, so the fields declared on the parent activity are already
    // filled before this class assigns its own.
    super(target, source);

    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException, naming the field in the
    // quoted description, when the id is absent under source or the view is not the requested
    // class. A layout change that drops or retypes any of these ids therefore fails at bind time
    // rather than later with a null field.
    target.drawerToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'drawerToolbar'", Toolbar.class);
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileNumber'", MaskedtextCommonMedium.class);
    target.homeNumber = Utils.findRequiredViewAsType(source, R.id.home, "field 'homeNumber'", MaskedtextCommonMedium.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", MaterialEditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", MaterialEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", MaterialEditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", MaterialEditText.class);
    target.idCode = Utils.findRequiredViewAsType(source, R.id.id_code, "field 'idCode'", MaterialEditText.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", CommonTextMedium.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", MaterialEditText.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", CommonTextMedium.class);
    target.stateHeader = Utils.findRequiredViewAsType(source, R.id.state_header, "field 'stateHeader'", CommonTextMedium.class);
    target.emailRadio = Utils.findRequiredViewAsType(source, R.id.email_radio, "field 'emailRadio'", RadioButton.class);
    target.dontEmailRadio = Utils.findRequiredViewAsType(source, R.id.dont_email_radio, "field 'dontEmailRadio'", RadioButton.class);
    target.authPersonsChildListRecyclerView = Utils.findRequiredViewAsType(source, R.id.auth_persons_child_list_recycler_view, "field 'authPersonsChildListRecyclerView'", RecyclerView.class);
    target.authorizedForLayout = Utils.findRequiredViewAsType(source, R.id.authorized_for_layout, "field 'authorizedForLayout'", LinearLayoutCompat.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveButton'", MaterialRippleLayout.class);
    target.errFirstName = Utils.findRequiredViewAsType(source, R.id.err_first_name, "field 'errFirstName'", CommonTextMedium.class);
    target.errLastName = Utils.findRequiredViewAsType(source, R.id.err_last_name, "field 'errLastName'", CommonTextMedium.class);
    target.errEmail = Utils.findRequiredViewAsType(source, R.id.err_email, "field 'errEmail'", CommonTextMedium.class);
    target.errMobilePhone = Utils.findRequiredViewAsType(source, R.id.err_mobilephone, "field 'errMobilePhone'", CommonTextMedium.class);
    target.errHomePhone = Utils.findRequiredViewAsType(source, R.id.err_home_phone, "field 'errHomePhone'", CommonTextMedium.class);
    target.errAddress = Utils.findRequiredViewAsType(source, R.id.err_address, "field 'errAddress'", CommonTextMedium.class);
    target.errStatus = Utils.findRequiredViewAsType(source, R.id.err_status, "field 'errStatus'", CommonTextMedium.class);
    target.errCity = Utils.findRequiredViewAsType(source, R.id.err_city, "field 'errCity'", CommonTextMedium.class);
    target.errState = Utils.findRequiredViewAsType(source, R.id.err_state, "field 'errState'", CommonTextMedium.class);
    target.zip = Utils.findRequiredViewAsType(source, R.id.zip, "field 'zip'", MaterialEditText.class);
    target.errZip = Utils.findRequiredViewAsType(source, R.id.err_zip, "field 'errZip'", CommonTextMedium.class);
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.parent_profile_pic_row, "field 'profilePic'", ImageView.class);
    target.addEditAuthPersonScrollView = Utils.findRequiredViewAsType(source, R.id.add_edit_auth_person_scroll_view, "field 'addEditAuthPersonScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    AddOrEditAuthorizedPersonActivity target = this.target;
    // Guards against double unbinding: the first call nulls target, so any later call throws here
    // before touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerToolbar = null;
    target.mobileNumber = null;
    target.homeNumber = null;
    target.activityTitle = null;
    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.address = null;
    target.idCode = null;
    target.status = null;
    target.city = null;
    target.state = null;
    target.stateHeader = null;
    target.emailRadio = null;
    target.dontEmailRadio = null;
    target.authPersonsChildListRecyclerView = null;
    target.authorizedForLayout = null;
    target.saveButton = null;
    target.errFirstName = null;
    target.errLastName = null;
    target.errEmail = null;
    target.errMobilePhone = null;
    target.errHomePhone = null;
    target.errAddress = null;
    target.errStatus = null;
    target.errCity = null;
    target.errState = null;
    target.zip = null;
    target.errZip = null;
    target.profilePic = null;
    target.addEditAuthPersonScrollView = null;

    // The base fields are released only after this class's own fields, which is the reverse of the
    // binding order in the constructor.
    super.unbind();
  }
}
