package com.peltemex.zmn.presentation.presenter.tasklRegister;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

/*新增作业提交*/
public interface TaskRegisterAddPresenter extends BasePresenter {
    /**
     * Only dataId is converted, to a decimal string. The text fields and the file map go to
     * addZuoye unchanged.
     */
    void AddZuoye(int dataId, String desc, String lat,
                  String lon, String locationAddress, Map<String, RequestBody> file);
    interface AddZuoyeView extends BaseView{
        /*任务注册*/
        void OnAddZuoyeSuccessInfo(BaseList list);
    }
}
