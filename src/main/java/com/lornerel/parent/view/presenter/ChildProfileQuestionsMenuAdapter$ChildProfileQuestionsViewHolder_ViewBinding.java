/*
 * Connects the question text view and icon view of one question row to a
 * ChildProfileQuestionsViewHolder, and clears them again on unbind. Both lookups are optional, so
 * a missing id leaves that field null instead of failing.
 */
package com.lornerel.parent.view.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ChildProfileQuestionsMenuAdapter$ChildProfileQuestionsViewHolder_ViewBinding implements Unbinder {
    private ChildProfileQuestionsMenuAdapter.ChildProfileQuestionsViewHolder target;

    @UiThread
    public ChildProfileQuestionsMenuAdapter$ChildProfileQuestionsViewHolder_ViewBinding(
            ChildProfileQuestionsMenuAdapter.ChildProfileQuestionsViewHolder target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null when the id is absent, but still throws if a view is
        // found with the wrong type.
        target.childQuestionsView = Utils.findOptionalViewAsType(source, R.id.child_question_view, "field 'childQuestionsView'", CommonTextMedium.class);
        target.childQuestionIconView = Utils.findOptionalViewAsType(source, R.id.child_question_image_view, "field 'childQuestionIconView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildProfileQuestionsMenuAdapter.ChildProfileQuestionsViewHolder target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.childQuestionsView = null;
        target.childQuestionIconView = null;
    }
}
