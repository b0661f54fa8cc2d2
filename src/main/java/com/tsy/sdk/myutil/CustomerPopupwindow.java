/*
 * Static factories that build focusable, touchable PopupWindows with a background and a content
 * view set to fill the width and wrap its height. Each one reads the default display's metrics
 * through WindowManager. Sizes come either from screen pixels, from the anchor view's position, or
 * straight from the caller's pixel values. None of them shows the window; the caller must still
 * show it or place it against an anchor.
 */
package com.tsy.sdk.myutil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomerPopupwindow {


    /**
     * Width matches the anchor. Height is two thirds of the space below the anchor's bottom edge:
     * with a 1920 px screen and a bottom edge at 600, (1920-600)*2/3 = 880.
     */
    @SuppressLint("ResourceAsColor")
    @SuppressWarnings("deprecation")
    public static PopupWindow makePopupWindow(Context cx, View anchorView, View contentView) {

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wmManager = (WindowManager) cx
                .getSystemService(Context.WINDOW_SERVICE);
        wmManager.getDefaultDisplay().getMetrics(dm);
        int Hight = dm.heightPixels;
        PopupWindow window = new PopupWindow(cx);

        Resources res = cx.getResources();
        // Setting a background drawable lets the PopupWindow handle outside touches and the back
        // key for dismissal.
        window.setBackgroundDrawable(new ColorDrawable(res.getColor(R.color.color_3D3D3D)));
        contentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        window.setWidth(anchorView.getWidth());
        // getBottom is relative to the anchor's parent, so the result only matches the real space
        // left when that parent starts at the top of the screen.
        window.setHeight((Hight - anchorView.getBottom()) * 2 / 3);
        window.setContentView(contentView);

        
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        return window;
    }
    
    
    
    /**
     * Sized from the screen alone: on a 1080x1920 screen the width is 1080*7/8 = 945 and the
     * height 1920*2/3 = 1280. Unlike the anchored variant, it passes false for outside touch.
     */
    @SuppressLint("ResourceAsColor")
	@SuppressWarnings("deprecation")
	public static PopupWindow makePopupWindow(Context cx, View contentView) {

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wmManager = (WindowManager) cx
                .getSystemService(Context.WINDOW_SERVICE);
        wmManager.getDefaultDisplay().getMetrics(dm);
        int Hight = dm.heightPixels;
        int  width = dm.widthPixels;
        PopupWindow window = new PopupWindow(cx);

        Resources res = cx.getResources();
        window.setBackgroundDrawable(new ColorDrawable(res.getColor(R.color.color_3D3D3D)));
        contentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        window.setWidth(width * 7 / 8);
        window.setHeight(Hight * 2 / 3);
        window.setContentView(contentView);


        
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(false);
        return window;
    }
    
    
    
    
    
    /**
     * weightPer and hightPer are raw pixel sizes rather than percentages. The height is reduced by
     * 20, so 500 gives 480. colorHint must be a color resource id, since it is resolved through
     * getColor.
     */
    @SuppressLint("ResourceAsColor")
	@SuppressWarnings("deprecation")
    public static PopupWindow makePopupWindow(Context cx
    		, View anchorView
    		, View contentView
    		, int weightPer
    		, int hightPer
    		, int colorHint) {

    	DisplayMetrics dm = new DisplayMetrics();
        WindowManager wmManager = (WindowManager) cx
                .getSystemService(Context.WINDOW_SERVICE);
        wmManager.getDefaultDisplay().getMetrics(dm);
        int heightPixels = dm.heightPixels;
        PopupWindow window = new PopupWindow(cx);

        Resources res = cx.getResources();
        window.setBackgroundDrawable(new ColorDrawable(res.getColor(colorHint)));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        		ViewGroup.LayoutParams.MATCH_PARENT,
        		ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(layoutParams);
        window.setWidth(weightPer);
        window.setHeight(hightPer-20);
        window.setContentView(contentView);
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        return window;
    }
    

    /**
     * Uses the given width and height unchanged, a drawable resource as the background, and
     * MATCH_PARENT in both directions for the content.
     */
    @SuppressLint("ResourceAsColor")
    @SuppressWarnings("deprecation")
    public static PopupWindow makePopupWindowAlarm(Context cx
    		, View anchorView
    		, View contentView
    		, int weightPer
    		, int hightPer) {

    	DisplayMetrics dm = new DisplayMetrics();
        WindowManager wmManager = (WindowManager) cx
                .getSystemService(Context.WINDOW_SERVICE);
        wmManager.getDefaultDisplay().getMetrics(dm);
        int heightPixels = dm.heightPixels;
        PopupWindow window = new PopupWindow(cx);

        Resources res = cx.getResources();
        Drawable drawable = cx.getResources().getDrawable(R.drawable.shape_load_bg);
       
        window.setBackgroundDrawable(drawable);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        		ViewGroup.LayoutParams.MATCH_PARENT,
        		ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(layoutParams);
        window.setWidth(weightPer);
        window.setHeight(hightPer);
        window.setContentView(contentView);

        
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        return window;
    }

    
}
