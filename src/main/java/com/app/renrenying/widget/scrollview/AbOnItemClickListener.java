/*
 * Callback contract that receives the index of the item that was clicked.
 */
package com.app.renrenying.widget.scrollview;

public interface AbOnItemClickListener {
    void onClick(int index);
}
