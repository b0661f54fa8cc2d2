/*
 * Holds an index into a WheelAdapter plus a pixel offset for an unfinished drag. onDraw places
 * items from both, and onTouchEvent changes them. A drag accumulates offset, and each time the
 * offset passes half an item it trades one item height for a step of currentItem through
 * setCurrentItem, which clamps the index and notifies listeners. Lifting or cancelling drops the
 * offset, so the wheel rests on the current item.
 */
package com.app.renrenying.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of text items, five in sight, the one between the two lines being the current item.
 * Dragging turns the wheel item by item; a tap on an item above or below turns it there. Each
 * change of the current item goes to the changing listeners.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;
    private float offset;
    private float downY;
    private float lastY;

    public WheelView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // Item height is 40dp converted to pixels. Five of these make the preferred height in
        // onMeasure.
        itemHeight = 40 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows the adapter's items from the first one.
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item, kept within the adapter's range, and tells the listeners if it changed.
     */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // Clamping example: with 10 items, 15 becomes 9 and -3 becomes 0. Listeners are told only
        // on a real change, and they get the old and new index.
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes the parent's default size. Height asks for five item heights (200px at
        // density 1), but resolveSize lets an exact or smaller limit from the parent win.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        paint.setColor(Color.parseColor("#e3e3e3"));
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, paint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, paint);
        if (adapter == null) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // With five visible items, i runs from -3 to 3. This draws one extra row on each side, so
        // an item sliding in during a drag is already there.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            // Row i sits i item heights from the centre, shifted by the drag offset. Indexes
            // outside the adapter were skipped just above.
            float y = center + i * itemHeight + offset;
            paint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#aaaaaa"));
            // Subtracting the average of ascent and descent centres the text vertically on y,
            // instead of putting the baseline there.
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset collects the finger's travel since the last event. A positive value
                // means a downward drag.
                offset += y - lastY;
                lastY = y;
                // Dragging down past half an item moves to the previous item and removes one item
                // height from the offset, so the text stays under the finger. With itemHeight 40,
                // an offset of 25 becomes -15 and currentItem drops by one. At item 0 the loop
                // stops and the offset keeps growing.
                while (offset > itemHeight / 2 && currentItem > 0) {
                    offset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                // This is the mirror case for dragging up, and it stops at the last item.
                while (offset < -itemHeight / 2 && currentItem < adapter.getItemsCount() - 1) {
                    offset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(y - downY) < touchSlop) {
                    // A tap is a lift within touch slop of the down point. Its distance from the
                    // centre in item heights, rounded, picks the target. With itemHeight 40, a tap
                    // 85px below centre gives round(2.125) = 2, two items on; setCurrentItem
                    // clamps this at the ends.
                    setCurrentItem(currentItem + Math.round((y - getHeight() / 2f) / itemHeight));
                }
                // fall through: the wheel settles on the current item
            case MotionEvent.ACTION_CANCEL:
                // Any leftover drag offset is dropped at once, with no animation.
                offset = 0;
                invalidate();
                break;
        }
        return true;
    }
}
