package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Records a resignation (userQuitAdd): reason, description, date, the leaver's signature and
 * whether the person goes on the blacklist, and why.
 */
public interface StaffQuitPresenter extends BasePresenter {

    void userQuitAdd(int userId, int leaveId, String leaveDescription, String leaveDate, MultipartBody.Part sign,
                     int isAddBlacklist, int blackId, Map<String, RequestBody> map);

    interface StaffQuitView extends BaseView {
        void StaffQuitSuccessInfo(BaseList baseList);
    }
}
