package com.app.renrenying.View.ViewPager;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * viewpager切面动画
 */
public class DepthTransformation implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {

        int pageWidth = view.getWidth();
        // Only pages in [-1, 1] are changed. Pages farther out keep the values they were last
        // given.
        if (position < -1) { // [-Infinity,-1)
            // This page is way offLeft

        } else if (position <= 0) { // [-1,0]
            // Use the default slide transition when moving to the LeftPage
            view.setAlpha(1);
            // Reset translation and scale so a page last handled by the (0, 1] branch returns to
            // full size and normal position.
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);

        } else if (position <= 1) { // (0, 1]
            // Fade the page out.
            view.setAlpha(1 - position);

            // Counteract the default slide transition
            view.setTranslationX(pageWidth * -position);

            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = 0.75f + (1 - 0.75f) * (1 - Math.abs(position));
            // Example: position 0.5 gives scale 0.75 + 0.25 * 0.5 = 0.875 and alpha 0.5.
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else { // (1,+Infinity)
            // This page is way offRight

        }
    }
}
