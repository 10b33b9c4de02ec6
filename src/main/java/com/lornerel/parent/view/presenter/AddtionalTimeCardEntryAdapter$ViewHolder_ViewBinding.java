/*
 * Binds the card container and the four text views of an AddtionalTimeCardEntryAdapter row holder:
 * time in, time out and the two authorized-person names. Unbind sets all five fields back to null.
 * The constructor must run before unbind, and a second unbind throws IllegalStateException because
 * the stored target is cleared first.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class AddtionalTimeCardEntryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddtionalTimeCardEntryAdapter.ViewHolder target;

    public AddtionalTimeCardEntryAdapter$ViewHolder_ViewBinding(AddtionalTimeCardEntryAdapter.ViewHolder target,
                                                                View source) {
        this.target = target;

        // Each lookup fails when the holder is created if the id is missing or the view has
        // another type. The card container must be a CardView, and the four texts must be
        // CommonTextMedium.
        target.addTimeEntry = Utils.findRequiredViewAsType(source, R.id.add_time_entry, "field 'addTimeEntry'", CommonTextMedium.class);
        target.addChildName = Utils.findRequiredViewAsType(source, R.id.add_child_name, "field 'addChildName'", CommonTextMedium.class);
        target.addTimeOutEntry = Utils.findRequiredViewAsType(source, R.id.add_timeout_entry, "field 'addTimeOutEntry'", CommonTextMedium.class);
        target.addParentName = Utils.findRequiredViewAsType(source, R.id.add_parent_name, "field 'addParentName'", CommonTextMedium.class);
        target.otherAdditionalEntryLayout = Utils.findRequiredViewAsType(source, R.id.other_additional_entry_layout, "field 'otherAdditionalEntryLayout'", CardView.class);
    }

    @Override
    public void unbind() {
        AddtionalTimeCardEntryAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a failed or repeated call cannot reach a
        // half-cleared holder twice.
        this.target = null;

        target.addTimeEntry = null;
        target.addChildName = null;
        target.addTimeOutEntry = null;
        target.addParentName = null;
        target.otherAdditionalEntryLayout = null;
    }
}
