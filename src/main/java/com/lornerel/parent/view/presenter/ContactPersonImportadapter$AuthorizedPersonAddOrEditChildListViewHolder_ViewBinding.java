/*
 * Connects a row holder of ContactPersonImportadapter to the views of its inflated row, and later
 * releases them. The constructor looks up four views by id and stores them in the holder's fields.
 * unbind clears the stored holder and nulls those same fields.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ContactPersonImportadapter$AuthorizedPersonAddOrEditChildListViewHolder_ViewBinding implements Unbinder {
  private ContactPersonImportadapter.AuthorizedPersonAddOrEditChildListViewHolder target;

  public ContactPersonImportadapter$AuthorizedPersonAddOrEditChildListViewHolder_ViewBinding(
      ContactPersonImportadapter.AuthorizedPersonAddOrEditChildListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type under that id, ends in an
    // exception that quotes the field name passed as the third argument.
    target.childPic = Utils.findRequiredViewAsType(source, R.id.child_pic, "field 'childPic'", ImageView.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", CommonTextMedium.class);
    target.relationshipContainer = Utils.findRequiredViewAsType(source, R.id.relationship_container, "field 'relationshipContainer'", LinearLayoutCompat.class);
    target.relationship = Utils.findRequiredViewAsType(source, R.id.relationship, "field 'relationship'", CommonTextMedium.class);
  }

  @Override
  public void unbind() {
    ContactPersonImportadapter.AuthorizedPersonAddOrEditChildListViewHolder target = this.target;
    // this.target is cleared first, so a second unbind call reaches this check and throws instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childPic = null;
    target.childName = null;
    target.relationshipContainer = null;
    target.relationship = null;
  }
}
