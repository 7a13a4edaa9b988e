package com.peltemex.zmn.presentation.presenter.linshigong;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface JiediaoAddLingshigongPresenter extends BasePresenter {

    void jiediaoAddLingshigong(int id, int type, String name, String gender, String idCard, String deptId, String post,
                               String startTime, String endTime, String phone, String address, String email, String advice,
                               String remarks, String health, Map<String, RequestBody> file);

    interface JiediaoLingshigongAddView extends BaseView {
        void JiediaoAddLingshigongSuccess(BaseList baseList);
    }
}
