package com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤管理-添加考勤: saves the attendance of the listed people for one day and shift. Each string holds one entry per person, in the order of userIdStr.
 */
public interface KaoqinAddPresenter extends BasePresenter {

    void AddKaoqinUser(int deptId, int type, String dateShift, int shiftId, String userIdStr, String chuqinStr, String jiabanStr, String jiabanIdStr, String jiabanBzStr, String jiafangJiabanStr, String jiafangJiabanIdStr, String jiafangJiabanBzStr, String jiabieStr, String jiabieIdStr, String jiabieBzStr, String tiaoxiuStr, String tiaoxiuIdStr, String tiaoxiuBzStr, String dinggangStr, String dinggangIdStr, String dinggangBzStr, String jijianStr, String jijianIdStr, String jijianBzStr, String chidaoStr, String kuanggongStr, String kuanggongIdStr, String kuanggongBzStr, String zaotuiStr);

    interface KaoqinAddView extends BaseView {
        void KaoqinAddSuccessInfo(BaseList baseList);
    }
}
