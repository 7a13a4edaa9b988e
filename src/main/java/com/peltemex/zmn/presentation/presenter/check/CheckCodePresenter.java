/*
 * Defines the contract for a checkpoint scan. The presenter takes three int identifiers and
 * answers through the nested view's single callback, which carries the server's BaseList.
 */
package com.peltemex.zmn.presentation.presenter.check;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 检查点扫码信息
 */
public interface CheckCodePresenter extends BasePresenter {

    void JcdScanCode(int dataId, int type, int deptId);

    interface CheckCodeView extends BaseView {

        void OnCheckCodeSuccessInfo(BaseList bean);
    }
}
