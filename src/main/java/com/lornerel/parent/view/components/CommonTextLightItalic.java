/*
 * Light text view that re-applies the light font with the italic style after its parent
 * constructor has set the plain light face. Each of its three constructors does this, so the
 * result is the same whether it is built in code or from XML.
 */
package com.lornerel.parent.view.components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class CommonTextLightItalic extends CommonTextLight {
    private Context context;

    public CommonTextLightItalic(Context context) {
        super(context);
        this.context = context;
        // With a style argument, TextView fakes any trait the font lacks, so italic is drawn as
        // skewed text if the file has no italic form.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/AvenirLTStd-Light.otf"),Typeface.ITALIC);

    }

    public CommonTextLightItalic(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/AvenirLTStd-Light.otf"),Typeface.ITALIC);
    }

    public CommonTextLightItalic(Context context,AttributeSet attributeSet){
        super(context,attributeSet);
        this.context = context;
        this.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/AvenirLTStd-Light.otf"),Typeface.ITALIC);

    }
}
