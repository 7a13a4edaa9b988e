package com.peltemex.zmn.presentation.presenter.clock;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 打卡 (userClockAdd): one punch with the place it was made and its photos.
 */
public interface ClockAddPresenter extends BasePresenter {

    void UserClockAdd(int dataId, int railType, String lat, String lon, String locationAddress, int railId, int deptId, String descriptions, Map<String, RequestBody> map);

    interface ClockAddView extends BaseView {
        void ClockAddSuccess(BaseList list);
    }
}
