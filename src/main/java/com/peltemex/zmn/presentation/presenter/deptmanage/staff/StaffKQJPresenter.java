package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * The attendance machines of one staff member: kaoqinjiListQry lists them, updateKaoqinJiInfo
 * puts the person on a machine (type 1) or takes the person off (type 0).
 */
public interface StaffKQJPresenter extends BasePresenter {

    void kaoqinjiListQry(int userId);

    void updateKaoqinJiInfo(int userId, int dataId, int type);

    interface StaffKQJView extends BaseView {
        void StaffKQJSuccessInfo(BaseList baseList);

        void StaffKQJDoSuccessInfo(BaseList baseList);
    }
}
