/*
 * Loads an icon font and a digit font from the app assets into static fields and applies them to
 * TextViews. The static getters return whatever was loaded last and are null before the first
 * construction.
 */
package com.app.renrenying.Base;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtils {
    private static  FontUtils fontUtils;
    private static  Typeface iconfont;
    private static  Typeface dimenfont;


    private FontUtils(Context context){
        iconfont=Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        dimenfont=Typeface.createFromAsset(context.getAssets(), "dimenfont/DIN1451.ttf");
    }
    /**
     * Returns the stored instance only after setFontUtils has set one. Otherwise it builds a new
     * instance, which reloads both typefaces into the shared static fields.
     */
    public static FontUtils getInstant(Context context) {
        if(fontUtils==null) {
            return new FontUtils(context);
        }else {
            return fontUtils;
        }
    }
    /**
     * Applies the icon font loaded from iconfont.ttf.
     */
    public void setFontTypeFace(TextView textview) {
       textview.setTypeface(iconfont);
    }
    public Typeface getDimenFontTypeFace() {
        return dimenfont;
    }
    /**
     * Applies the DIN1451 font loaded from the dimenfont assets.
     */
    public void setDimenFontTypeFace(  TextView textview) {
        textview.setTypeface(dimenfont);
    }
    public static FontUtils getFontUtils() {
        return fontUtils;
    }

    public static void setFontUtils(FontUtils fontUtils) {
        FontUtils.fontUtils = fontUtils;
    }

    public static Typeface getIconfont() {
        return iconfont;
    }

    public static void setIconfont(Typeface iconfont) {
        FontUtils.iconfont = iconfont;
    }
}
