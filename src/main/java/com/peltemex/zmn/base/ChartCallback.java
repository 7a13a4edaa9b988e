/*
 * Same two-step callback as Callback, typed for ChartList results: onBaseSuccess receives each
 * completed response, onSuccess the accepted ones.
 */
package com.peltemex.zmn.base;

import com.i100c.openlib.common.base.presenter.inter.BaseCallback;
import com.peltemex.zmn.model.ChartList;

public interface ChartCallback extends BaseCallback {

    /**
     * 处理请求结果
     *
     * @param data 请求结果
     */
    void onSuccess(ChartList data, String url);

    /**
     * 基础请求成功
     */
    void onBaseSuccess(ChartList data, String url);

}
