/*
 * Text view that applies the light font file from the app's assets in every constructor. It
 * renders in that face whether built in code or inflated from XML, with or without a default
 * style.
 */
package com.lornerel.parent.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CommonTextLight extends AppCompatTextView {
    private Context context;

    public CommonTextLight(Context context) {
        super(context);
        this.context = context;
        // The font is loaded anew for each instance, and a missing asset makes the constructor
        // throw.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/AvenirLTStd-Light.otf"));
    }

    public CommonTextLight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/AvenirLTStd-Light.otf"));
    }

    public CommonTextLight(Context context,AttributeSet attributeSet){
        super(context,attributeSet);
        this.context = context;
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/AvenirLTStd-Light.otf"));
    }
}
