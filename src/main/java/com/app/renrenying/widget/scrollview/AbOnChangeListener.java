/*
 * Callback contract that receives a single index whenever a change happens.
 */
package com.app.renrenying.widget.scrollview;

public interface AbOnChangeListener {
    void onChange(int index);
}
