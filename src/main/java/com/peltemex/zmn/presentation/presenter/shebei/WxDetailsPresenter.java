/*
 * Declares the contract for loading one record by id: the presenter makes the request and the view
 * receives the reply through OnShebeiDetailsSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.shebei;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface WxDetailsPresenter extends BasePresenter {

    /**
     * 机器维修详情
     * @param id
     */
    void ShebeiWxDetail(int id);

    interface ShebeiView extends BaseView {
        /**
         * 机器维修详情成功
         * @param baseList
         */
        void OnShebeiDetailsSuccessInfo(BaseList baseList);

    }
}
