/*
 * Binds the avatar image and the first-name text of an ActivityFilterChildrenListViewAdaperView
 * row holder to the views with those ids, and sets both fields back to null on unbind. The avatar
 * must be a CircleImageView, because the adapter sets its border color. Unbind clears the stored
 * target first, so calling it twice throws IllegalStateException.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityFilterChildrenListViewAdaperView$ViewHolder_ViewBinding implements Unbinder {
    private ActivityFilterChildrenListViewAdaperView.ViewHolder target;

    public ActivityFilterChildrenListViewAdaperView$ViewHolder_ViewBinding(ActivityFilterChildrenListViewAdaperView.ViewHolder target,
                                                                           View source) {
        this.target = target;

        // findRequiredViewAsType fails at holder creation if either id is missing or has the wrong
        // view type.
        target.childProfilePic = Utils.findRequiredViewAsType(source, R.id.child_profile_pic, "field 'childProfilePic'", CircleImageView.class);
        target.childName = Utils.findRequiredViewAsType(source, R.id.childname, "field 'childName'", CommonTextMedium.class);
    }

    @Override
    public void unbind() {
        ActivityFilterChildrenListViewAdaperView.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.childProfilePic = null;
        target.childName = null;
    }
}
