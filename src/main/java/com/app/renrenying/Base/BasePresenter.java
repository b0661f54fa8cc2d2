/*
 * Presenter lifecycle contract: start begins work, destory ends it.
 */
package com.app.renrenying.Base;

public interface BasePresenter {
    void start();
    void destory();
}
