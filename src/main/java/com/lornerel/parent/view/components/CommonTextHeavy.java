/*
 * Text view that applies the heavy font file from the app's assets in every constructor. It
 * renders in that face whether built in code or inflated from XML, with or without a default
 * style.
 */
package com.lornerel.parent.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextHeavy extends AppCompatTextView {
    private Context context;

    public CommonTextHeavy(Context context) {
        super(context);
        this.context = context;
        // createFromAsset reads the file again for every view built, and throws if the asset path
        // cannot be loaded.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/AvenirLTStd-Heavy.otf"));
    }

    public CommonTextHeavy(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/AvenirLTStd-Heavy.otf"));
    }

    public CommonTextHeavy(Context context,AttributeSet attributeSet){
        super(context,attributeSet);
        this.context = context;
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/AvenirLTStd-Heavy.otf"));
    }
}
