/*
 * Connects the activity's annotated fields and click handlers to views under a root view. The
 * constructor looks up each view by id, casts it to the field's type, and attaches debounced click
 * listeners that call onClick and onClickResend. unbind nulls every field and detaches both
 * listeners. Each lookup but one is required; the chat toolbar view is optional and may be left
 * null.
 */
package com.lornerel.parent.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.balysv.materialripple.MaterialRippleLayout;
import com.lornerel.parent.R;
import com.lornerel.parent.view.components.CommonTextMedium;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SelfRegistrationActivity_ViewBinding extends EventedBasedAppCompatActivity_ViewBinding
{
    /**
     * Non-null from construction until unbind; the null value marks a binding that is already
     * cleared.
     */
    private SelfRegistrationActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View view7f0a0710;

    private View view7f0a05b1;

    /**
     * Uses the window's decor view as the root, so the content view must already be set when this
     * runs.
     */
    public SelfRegistrationActivity_ViewBinding(SelfRegistrationActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public SelfRegistrationActivity_ViewBinding(final SelfRegistrationActivity target, View source)
    {
        // The base class binds its own fields before this class binds the activity's.
        super(target, source);

        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar_custom_title, "field 'mToolbar'", Toolbar.class);
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", CommonTextMedium.class);
        target.selfRegistrationLayout = Utils.findRequiredViewAsType(source, R.id.self_registration_layout, "field 'selfRegistrationLayout'", RelativeLayout.class);
        target.mpin_data = Utils.findRequiredViewAsType(source, R.id.mpin_view, "field 'mpin_data'", PinEntryEditText.class);
        target.mailSentHelpText = Utils.findRequiredViewAsType(source, R.id.mail_sent_help_text, "field 'mailSentHelpText'", CommonTextMedium.class);
        target.verifyBtnTxt = Utils.findRequiredViewAsType(source, R.id.verify_btn_txt, "field 'verifyBtnTxt'", CommonTextMedium.class);
        // The view is fetched once and used both for the field cast and for the click listener.
        view = Utils.findRequiredView(source, R.id.verify_btn, "field 'verifyEmailBtn' and method 'onClick'");
        target.verifyEmailBtn = Utils.castView(view, R.id.verify_btn, "field 'verifyEmailBtn'", MaterialRippleLayout.class);
        view7f0a0710 = view;
        // The debouncing listener drops a rapid repeat click, so a double tap sends only one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick();
            }
        });
        target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", MaterialEditText.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", CommonTextMedium.class);
        target.appLogo = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'appLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.resend_code_layout, "field 'resendCodeLayout' and method 'onClickResend'");
        target.resendCodeLayout = Utils.castView(view, R.id.resend_code_layout, "field 'resendCodeLayout'", LinearLayoutCompat.class);
        view7f0a05b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickResend();
            }
        });
        // An optional lookup that yields null when the layout lacks this id, which is why the
        // activity checks it for null.
        target.chatMessageToolbarView = Utils.findOptionalViewAsType(source, R.id.chat_message_toolbar_view, "field 'chatMessageToolbarView'", RelativeLayout.class);
    }

    @Override
    public void unbind()
    {
        SelfRegistrationActivity target = this.target;
        // unbind works once; a second call throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.activityTitle = null;
        target.selfRegistrationLayout = null;
        target.mpin_data = null;
        target.mailSentHelpText = null;
        target.verifyBtnTxt = null;
        target.verifyEmailBtn = null;
        target.userEmail = null;
        target.errorView = null;
        target.appLogo = null;
        target.resendCodeLayout = null;
        target.chatMessageToolbarView = null;

        // Removes the listeners so the views no longer hold a reference to the activity.
        view7f0a0710.setOnClickListener(null);
        view7f0a0710 = null;
        view7f0a05b1.setOnClickListener(null);
        view7f0a05b1 = null;

        // The base class clears its bindings last.
        super.unbind();
    }
}
