/*
 * Callback pair: success receives a result object, failed an error message.
 */
package com.app.renrenying.Base;

public interface BaseDataListener {
    void success(Object obj);
    void failed(String msg);
}
