/*
 * Contract for viewing one base data entry by baseId; the presenter fetches it, and
 * G103707SuccessInfo receives the returned BaseList.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103707Presenter extends BasePresenter {
    interface G103707View extends BaseView {
        void G103707SuccessInfo(BaseList baseList);
    }

    /**
     * 基础数据升级版列表详情查看
     */
    void BaseDataDetailQry(int baseId);
}
