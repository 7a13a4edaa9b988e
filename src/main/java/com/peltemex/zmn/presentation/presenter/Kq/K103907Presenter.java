/*
 * Declares a request that sends one batch of changes for many users at once, and a view callback
 * that receives the server's BaseList.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 批量修改考勤
 */
public interface K103907Presenter extends BasePresenter {

    /**
     * The implementation calls K103907SuccessInfo only for the kaoqinBatchUpdate reply, and it
     * does so on the main thread.
     */
    interface K103907View extends BaseView {
        void K103907SuccessInfo(BaseList baseList);
    }

    /**
     * deptId, type and shiftId are ints that the implementation turns into strings, and the other
     * 28 Strings go through unchanged. The parameters are positional and many are same-typed
     * neighbours, such as jiabanStr, jiabanIdStr and jiabanBzStr, so swapping two of them still
     * compiles but sends the wrong values.
     */
    void KaoqinBatchUpdate(int deptId, int type, String dateShift, int shiftId, String userIdStr, String chuqinStr, String jiabanStr, String jiabanIdStr, String jiabanBzStr, String jiafangJiabanStr, String jiafangJiabanIdStr, String jiafangJiabanBzStr, String jiabieStr, String jiabieIdStr, String jiabieBzStr, String tiaoxiuStr, String tiaoxiuIdStr, String tiaoxiuBzStr, String dinggangStr, String dinggangIdStr, String dinggangBzStr, String jijianStr, String jijianIdStr, String jijianBzStr, String chidaoStr, String kuanggongStr, String kuanggongIdStr, String kuanggongBzStr, String zaotuiStr, String moneyStr, String moneyBzStr);
}
