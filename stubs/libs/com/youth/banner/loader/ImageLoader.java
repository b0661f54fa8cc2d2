// Stand-in for the Banner library's ImageLoader, written for this app (see the class comment).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the Banner library's ImageLoader: what a banner calls to show a page's image.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
