/*
 * Declares a request that sends a multipart part along with an int dept id and a date, and the
 * view callback that receives the result list.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

public interface BBSignPresenter extends BasePresenter {

    void MonthlyReportSign(int deptId, String date, MultipartBody.Part multipartBody);

    interface BBSignView extends BaseView {
        void BBSignSuccessInfo(BaseList list);
    }
}
