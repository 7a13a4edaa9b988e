/*
 * Callback for BaseList requests: onBaseSuccess gets each completed response with its URL, and
 * onSuccess gets only the ones the implementer accepts.
 */
package com.peltemex.zmn.base;

import com.i100c.openlib.common.base.presenter.inter.BaseCallback;
import com.peltemex.zmn.model.BaseList;

public interface Callback extends BaseCallback {

    /**
     * 处理请求结果
     *
     * @param data 请求结果
     */
    void onSuccess(BaseList data, String url);

    /**
     * 基础请求成功
     */
    void onBaseSuccess(BaseList data, String url);

}
