// Stand-in for FlycoDialog, written for this app (see the class comment).
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stand-in for FlycoDialog: hears the item tapped in an action sheet.
 */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
