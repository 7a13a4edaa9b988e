package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface StaffAddPresenter extends BasePresenter {

    /**
     * Adds an employee to department dataId (simpleRuZhiAdd); userId is a former record to reuse, or 0.
     */
    void StaffAdd(Map<String, RequestBody> map, int dataId, String realName, String sex, String identityCard,
                  String birthday, String nation, String address, int userId);

    interface StaffAddView extends BaseView {
        void StaffAddSuccessInfo(BaseList info);
    }
}
