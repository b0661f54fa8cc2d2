/*
 * Gives ViewPager pages a scale-and-tilt effect: each page shrinks as it leaves the centre, never
 * below 0.85, and turns about its Y axis by 20 degrees per page of offset, negative on the left
 * and positive on the right.
 */
package com.app.renrenying.View.ViewPager;

import android.graphics.Camera;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * viewpager切面动画
 */
public class MyTransformation implements ViewPager.PageTransformer {
    private Camera camera = new Camera();
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;
    private static final float MAX_ROTATE=30;

    @Override
    public void transformPage(View view, float position) {
        float tagerWidth = view.getWidth() / 2;
        float tagerHeight = view.getHeight() / 2;
        // Example: position 0.1 gives max(0.85, 0.9) = 0.9; from 0.15 outward the scale stays at
        // 0.85.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        //旋转角度的取值也是按照position的取值区间[-1,1]而定的
        float rotateFactor = 20 * Math.abs(position);
        // Pages further left than one page width keep whatever values were last set.
        if (position < -1) { // [-Infinity,-1)     
            // This page is way offLeft
        } else if (position < 0) { // [-1,0) 
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            //图片绕Y轴向右侧旋转
            view.setRotationY(-rotateFactor);
        } else if (position >=0 && position <1) { // [0，1)
            //图片绕Y轴向左侧旋转
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setRotationY(rotateFactor);
        } else if(position>=1){ // [1,+Infinity)
            // This page is way offRight
            //图片绕Y轴向左侧旋转
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setRotationY(rotateFactor);
        }
    }
}
