// Stand-in for MZBannerView, written for this app (see the class comment).
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for MZBannerView: makes the view of one banner page and fills it with its data.
 */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
