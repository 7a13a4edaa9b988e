package com.i100c.openlib.common.base.presenter;

/**
 * What every MVP view offers its presenter: a loading state, errors and messages.
 */
public interface BaseView {

    void showLoading();

    void showLoading(String msg);

    void hideLoading();

    void showError(String message);

    void showMessage(String message);
}
