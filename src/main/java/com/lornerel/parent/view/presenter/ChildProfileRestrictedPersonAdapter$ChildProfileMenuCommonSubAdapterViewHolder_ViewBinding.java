/*
 * Binds the name, description and card views of one restricted-person row into a
 * ChildProfileMenuCommonSubAdapterViewHolder, and clears them on unbind. All three lookups are
 * required, so the row layout must contain each id with a matching view type or construction
 * throws.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextLight;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileRestrictedPersonAdapter$ChildProfileMenuCommonSubAdapterViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; its being null is what makes a repeated unbind throw.
     */
    private ChildProfileRestrictedPersonAdapter.ChildProfileMenuCommonSubAdapterViewHolder target;

    @UiThread
    public ChildProfileRestrictedPersonAdapter$ChildProfileMenuCommonSubAdapterViewHolder_ViewBinding(
            ChildProfileRestrictedPersonAdapter.ChildProfileMenuCommonSubAdapterViewHolder target,
            View source
    ) {
        this.target = target;

        target._personName = Utils.findRequiredViewAsType(source, R.id.restricted_person_name, "field '_personName'", CommonTextMedium.class);
        target._personDescription = Utils.findRequiredViewAsType(source, R.id.person_description, "field '_personDescription'", CommonTextLight.class);
        // The card is looked up under person_list_cardview, an id that does not match the field
        // name.
        target.restrictedPersonCardView = Utils.findRequiredViewAsType(source, R.id.person_list_cardview, "field 'restrictedPersonCardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the instance field is cleared before the holder's fields.
        ChildProfileRestrictedPersonAdapter.ChildProfileMenuCommonSubAdapterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target._personName = null;
        target._personDescription = null;
        target.restrictedPersonCardView = null;
    }
}
