/*
 * Declares the request that deletes an attendance exception by its int id, and the view callback
 * that receives the BaseList reply.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * @ClassName K103910Presenter / /删除异常考勤处理
 */
public interface K103910Presenter extends BasePresenter {


    void DelKqException(int id);

    interface K103910View extends BaseView {

        void K103910SuccessInfo(BaseList list);
    }
}
