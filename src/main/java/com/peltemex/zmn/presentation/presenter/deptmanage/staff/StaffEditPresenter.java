/*
 * Contract for saving part of an employee file: 31 parameters, covering a section type, a map of
 * multipart parts and personal, contract, bank and job fields, with the reply returned through
 * StaffEditSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface StaffEditPresenter extends BasePresenter {

    /**
     * Saves one section (type 1 base, 2 contact, 3 work, 4 other) of an employee's file (infoEdit).
     */
    void userInfoEdit(int type, Map<String, RequestBody> map, int userId, String realName, int sex, String identityCard,
                      String birthday, String nation, String address, String addressNow, String mobile,
                      String urgentRealName, String urgentMobile, int roleId, int jobStatusId, String joinDate,
                      String contractStart, String contractEnd, String account, String bank, String sheBaoCard,
                      String height, int isSoldier, int rankId, int zhiwuId, String register, String xuexing,
                      String political, String health, String crimeDesc, String gangwei);

    /**
     * The presenter calls StaffEditSuccessInfo only after a reply tagged "userInfoEdit".
     */
    interface StaffEditView extends BaseView {
        void StaffEditSuccessInfo(BaseList info);
    }
}
