package com.peltemex.zmn.presentation.presenter.baojie;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 保洁删除
 */
public interface BaojieDetailsPresenter extends BasePresenter {
    //接口回调
    interface BaojieDetailsView extends BaseView {
        //保洁删除
        void OnBaojieDetailsSuccessInfo(BaseList baseList);
    }

    //保洁删除
    void BaojieDetails(String dateQuery,int dataId,String timeStr);
}
