package com.peltemex.zmn.presentation.presenter.baojie;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 保洁信息查询 接口类
 */
public interface BaojiePresenter extends BasePresenter{

    //接口回调
    interface BaojieQryView extends BaseView {
        //保洁信息
        void OnBaojieQrySuccessInfo(BaseList mInfo);

    }


    //保洁信息查询
    void BaojieQry(String dateQuery);

}
