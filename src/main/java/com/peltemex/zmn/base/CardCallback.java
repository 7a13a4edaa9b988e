/*
 * Same two-step callback as Callback, typed for CardList results: onBaseSuccess gets each
 * completed response, onSuccess the accepted ones.
 */
package com.peltemex.zmn.base;

import com.i100c.openlib.common.base.presenter.inter.BaseCallback;
import com.peltemex.zmn.model.CardList;

public interface CardCallback extends BaseCallback {

    /**
     * 处理请求结果
     *
     * @param data 请求结果
     */
    void onSuccess(CardList data, String url);

    /**
     * 基础请求成功
     */
    void onBaseSuccess(CardList data, String url);

}
