// Stand-in for SmartRefreshLayout's MaterialHeader, written for this app (see the class comment).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for SmartRefreshLayout's MaterialHeader: a spinning circle that the layout shows at its
 * top while it refreshes.
 */
public class MaterialHeader extends ProgressBar {

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
