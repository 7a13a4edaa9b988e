package com.peltemex.zmn.presentation.presenter.linshigong;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface JiediaoAddPresenter extends BasePresenter {

    /**
     * The implementation sends every int, including loanAmount, as decimal text; file holds
     * request bodies keyed by name.
     */
    void jiediaoAdd(int id, int type, int deptId, int
            post, int loanAmount, int leaveReason, String name, String gender, String idCard, String phone, String address, String
                            startTime, String endTime, String leaveRemark, Map<String, RequestBody> file);

    interface JiediaoAddView extends BaseView {
        void JiediaoAddSuccess(BaseList baseList);
    }
}
