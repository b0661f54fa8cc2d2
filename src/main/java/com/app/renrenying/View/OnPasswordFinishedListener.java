/*
 * Callback interface that hands a completed password string to its implementer.
 */
package com.app.renrenying.View;

public interface OnPasswordFinishedListener {
    void onFinish(String password);
}
