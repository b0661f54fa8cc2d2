/*
 * View contract for toasts, dialogs and the loading indicator; BaseActivity and BaseFragment
 * define methods with the same signatures.
 */
package com.app.renrenying.Base;

public  interface BaseView {
    void showToast(String msg);
    void showDialog(String perivalue);
    void showLoding();
    void dismissLoding();
}
