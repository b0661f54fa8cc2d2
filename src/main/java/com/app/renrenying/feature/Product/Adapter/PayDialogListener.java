/*
 * Three no-argument callbacks for a pay dialog's host: finish, show progress and show input.
 */
package com.app.renrenying.feature.Product.Adapter;

public interface PayDialogListener {
    void finish();
    void showProgress();
    void showInput();
}
