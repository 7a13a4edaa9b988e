package com.peltemex.zmn.presentation.presenter.baoxiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 下一条、上一条
 */
public interface BXDownPresenter extends BasePresenter {
    //接口回调
    interface BXDownView extends BaseView {
        //上一条、下一条
        void OnBXDownSuccessInfo(BaseList baseList);
    }

    //加载下一条/上一条
    void getDown(String a, String m, int dataId, int uId);
}
