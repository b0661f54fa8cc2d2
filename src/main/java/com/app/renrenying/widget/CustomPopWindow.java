package com.app.renrenying.widget;

import android.widget.PopupWindow;

/**
 * Popup window type of the transaction record screen, which only declares a field of it.
 */
public class CustomPopWindow extends PopupWindow {
}
