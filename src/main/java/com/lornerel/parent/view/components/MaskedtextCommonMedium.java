/*
 * Masked edit text from the sapereaude library that applies the medium font file from the app's
 * assets in every constructor. The input mask stays with the parent class, so only the typeface
 * changes.
 */
package com.lornerel.parent.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import br.com.sapereaude.maskedEditText.MaskedEditText;

public class MaskedtextCommonMedium extends MaskedEditText {
    private Context context;

    public MaskedtextCommonMedium(Context context) {
        super(context);
        this.context = context;
        // The typeface is set after the parent constructor runs, replacing any font the parent
        // applied.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/AvenirLTStd-Medium.otf"));
    }

    public MaskedtextCommonMedium(Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/AvenirLTStd-Medium.otf"));
    }

    public MaskedtextCommonMedium(Context context,AttributeSet attributeSet){
        super(context,attributeSet);
        this.context = context;
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/AvenirLTStd-Medium.otf"));

    }
}
