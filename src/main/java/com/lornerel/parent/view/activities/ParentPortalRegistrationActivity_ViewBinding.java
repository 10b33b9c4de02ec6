/*
 * Ties the registration activity's view fields to views in its layout and releases them again. The
 * base binding runs first on the same root. After it, each field is looked up by id and cast to
 * the field's type. unbind nulls the same fields and then unbinds the base last, so the two calls
 * must pair up one to one.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;

public class ParentPortalRegistrationActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding {
    private ParentPortalRegistrationActivity target;

    /**
     * With no explicit root, the window's decor view is used, so the content view must already be
     * set; onCreate calls setContentView before ButterKnife.bind.
     */
    public ParentPortalRegistrationActivity_ViewBinding(ParentPortalRegistrationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ParentPortalRegistrationActivity_ViewBinding(ParentPortalRegistrationActivity target, View source) {
        super(target, source);
        this.target = target;
        // Required lookups fail with an exception naming the field when the id is missing from the
        // layout. The five password and submit views use optional lookups instead, and stay null
        // when absent.
        target.oncareLogoView = Utils.findRequiredViewAsType(source, R.id.logo_layout_view, "field 'oncareLogoView'", LinearLayoutCompat.class);
        target.parentName = Utils.findRequiredViewAsType(source, R.id.parent_name, "field 'parentName'", CommonTextMedium.class);
        target.parentEmail = Utils.findRequiredViewAsType(source, R.id.parent_email, "field 'parentEmail'", CommonTextMedium.class);
        target.passwordLayout = Utils.findOptionalViewAsType(source, R.id.password_layout, "field 'passwordLayout'", TextInputLayout.class);
        target.passwordTextView = Utils.findOptionalViewAsType(source, R.id.password_text_view, "field 'passwordTextView'", TextInputEditText.class);
        target.reEnterPasswordLayout = Utils.findOptionalViewAsType(source, R.id.re_enter_password_layout, "field 'reEnterPasswordLayout'", TextInputLayout.class);
        target.reEnterPasswordTextView = Utils.findOptionalViewAsType(source, R.id.re_enter_password_text_view, "field 'reEnterPasswordTextView'", TextInputEditText.class);
        target.submitActionView = Utils.findOptionalViewAsType(source, R.id.submit_action_view, "field 'submitActionView'", LinearLayoutCompat.class);
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
        target.parentRegistrationLayout = Utils.findRequiredViewAsType(source, R.id.parent_registartion_layout, "field 'parentRegistrationLayout'", LinearLayoutCompat.class);
        target.parentRegistrationScrollViewLayout = Utils.findRequiredViewAsType(source, R.id.parent_registartion_scroll_view, "field 'parentRegistrationScrollViewLayout'", ScrollView.class);
    }

    /**
     * Can run only once: a second call finds target already null and throws. The stored target is
     * dropped before its fields are nulled, and the base binding is unbound last.
     */
    public void unbind() {
        ParentPortalRegistrationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.oncareLogoView = null;
        target.parentName = null;
        target.parentEmail = null;
        target.passwordLayout = null;
        target.passwordTextView = null;
        target.reEnterPasswordLayout = null;
        target.reEnterPasswordTextView = null;
        target.submitActionView = null;
        target.activityTitle = null;
        target.parentRegistrationLayout = null;
        target.parentRegistrationScrollViewLayout = null;
        super.unbind();
    }
}
