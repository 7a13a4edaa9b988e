package com.peltemex.zmn.presentation.presenter.baojie;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 保洁作业添加
 */
public interface BaojieAddPresenter extends BasePresenter {

    /**
     * Callback the presenter runs on the main thread with the server reply after an add request
     * succeeds.
     */
    interface BaojieAddView extends BaseView {
        //保洁作业添加
        void OnBaojieAddSuccessInfo(BaseList OnBaojieAddSuccessInfo);
    }

    /**
     * 保洁作业添加
     */
    void BaojieAdd(int tEnrollId, String tTitle, int tWorkState, String tDetails, String tReplyDate, String tExpand3, String tExpand4,Map<String, RequestBody> attachment);
}
