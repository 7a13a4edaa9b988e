/*
 * Declares one request, AddGongziKaoqinUser, which sends a set of per-user strings for a
 * department, shift date and shift. Also declares the view callback K103608SuccessInfo, which
 * receives the server reply.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 修改考勤人员信息
 */
public interface K103608Presenter extends BasePresenter {

    interface K103608View extends BaseView {
        void K103608SuccessInfo(BaseList baseList);
    }

    /**
     * Most strings come in groups of a value, an Id and a Bz field. All of them are positional, so
     * same-typed neighbours can be swapped without a compile error.
     */
    void AddGongziKaoqinUser(int deptId, int type, String dateShift, int shiftId, String userIdStr, String chuqinStr, String jiabanStr, String jiabanIdStr, String jiabanBzStr, String jiafangJiabanStr, String jiafangJiabanIdStr, String jiafangJiabanBzStr, String jiabieStr, String jiabieIdStr, String jiabieBzStr, String tiaoxiuStr, String tiaoxiuIdStr, String tiaoxiuBzStr, String dinggangStr, String dinggangIdStr, String dinggangBzStr, String jijianStr, String jijianIdStr, String jijianBzStr, String chidaoStr, String kuanggongStr, String kuanggongIdStr, String kuanggongBzStr, String zaotuiStr);
}
