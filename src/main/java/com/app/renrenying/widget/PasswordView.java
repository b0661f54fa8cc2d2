/*
 * Displays a six-slot password. It inflates layout_password into itself and keeps three parallel
 * arrays bound by id: six digit strings, six dot ImageViews and six FrameLayouts. Callers fill
 * numbers and toggle points through the getters, which hand out the live arrays. getPassword joins
 * the filled slots, and clear empties them and hides the dots.
 */
package com.app.renrenying.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.renrenying.R;

public class PasswordView extends RelativeLayout {

    private String[] numbers;
    private ImageView[] points;
    private FrameLayout[] frameLayouts;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Index i of each array matches ids iv_i and fl_i in the layout, so changing the length
        // also needs matching ids.
        this.numbers = new String[6];
        this.points = new ImageView[6];
        this.frameLayouts = new FrameLayout[6];

        LayoutInflater.from(context).inflate(R.layout.layout_password, this);
        this.points[0] = (ImageView) findViewById(R.id.iv_0);
        this.points[1] = (ImageView) findViewById(R.id.iv_1);
        this.points[2] = (ImageView) findViewById(R.id.iv_2);
        this.points[3] = (ImageView) findViewById(R.id.iv_3);
        this.points[4] = (ImageView) findViewById(R.id.iv_4);
        this.points[5] = (ImageView) findViewById(R.id.iv_5);

        this.frameLayouts[0] = (FrameLayout) findViewById(R.id.fl_0);
        this.frameLayouts[1] = (FrameLayout) findViewById(R.id.fl_1);
        this.frameLayouts[2] = (FrameLayout) findViewById(R.id.fl_2);
        this.frameLayouts[3] = (FrameLayout) findViewById(R.id.fl_3);
        this.frameLayouts[4] = (FrameLayout) findViewById(R.id.fl_4);
        this.frameLayouts[5] = (FrameLayout) findViewById(R.id.fl_5);
    }

    /**
     * Returns the internal array, so a caller's writes change what getPassword reads.
     */
    public String[] getNumbers() {
        return numbers;
    }

    public ImageView[] getPoints() {
        return points;
    }

    public FrameLayout[] getFrameLayouts() {
        return frameLayouts;
    }

    public String getPassword() {
        StringBuilder builder = new StringBuilder();
        // Null slots are skipped rather than kept in place: {"1", null, "3"} yields "13", and
        // all-null yields "".
        for (int i = 0; i < this.numbers.length; i++) {
            if (this.numbers[i] != null)
                builder.append(this.numbers[i]);
        }
        return builder.toString();
    }

    public void clear() {
        for (int i = 0; i < this.numbers.length; i++)
            this.numbers[i] = null;
        // Only the dots are hidden; the frame layouts are left as they are.
        for (int i = 0; i < this.points.length; i++) {
            this.points[i].setVisibility(View.GONE);
        }
    }
}
