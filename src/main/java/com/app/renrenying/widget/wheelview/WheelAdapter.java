/*
 * Supplies a wheel with text items by index, their count, and the longest item length.
 */
package com.app.renrenying.widget.wheelview;

public interface WheelAdapter {
    
    public int getItemsCount();
    
    public String getItem(int index);
    
    public int getMaximumLength();
}
