/*
 * Declares a request that adjusts records for a set of users on a given date, and a view callback
 * that receives the server's BaseList.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 按日调整考勤
 */
public interface K103916Presenter extends BasePresenter {

    /**
     * The implementation calls K103916SuccessInfo only for the addKaoqinDayUser reply, and it does
     * so on the main thread.
     */
    interface K103916View extends BaseView {
        void K103916SuccessInfo(BaseList mBasePagerList);
    }

    /**
     * deptId, type and shiftId are ints that the implementation turns into strings, and the other
     * 29 Strings, including dateQuery and dateStr, go through unchanged. The parameters are
     * positional and the two date strings sit side by side, so swapping them still compiles but
     * sends the wrong dates.
     */
    void AddKaoqinDayUser(int deptId, int type, String dateQuery, String dateStr, int shiftId, String userIdStr, String chuqinStr, String jiabanStr, String jiabanIdStr, String jiabanBzStr, String jiafangJiabanStr, String jiafangJiabanIdStr, String jiafangJiabanBzStr, String jiabieStr, String jiabieIdStr, String jiabieBzStr, String tiaoxiuStr, String tiaoxiuIdStr, String tiaoxiuBzStr, String dinggangStr, String dinggangIdStr, String dinggangBzStr, String jijianStr, String jijianIdStr, String jijianBzStr, String chidaoStr, String kuanggongStr, String kuanggongIdStr, String kuanggongBzStr, String zaotuiStr, String moneyStr, String moneyBzStr);
}
