package com.i100c.openlib.common.base.presenter.inter;

/**
 * Outcome of a request other than success, which each callback types for its own response.
 */
public interface BaseCallback {

    void onFailed(Throwable e);

    void onCanceled();

    boolean isDestroy();
}
