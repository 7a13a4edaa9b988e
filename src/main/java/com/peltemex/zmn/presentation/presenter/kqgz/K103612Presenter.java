package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103612Presenter extends BasePresenter {

    /**
     * userId, deptId and type become strings. The six String values are sent unchanged and in
     * this order, so swapping two still compiles.
     */
    void KaoqinGongziCheckInfoEdit(int userId, int deptId, String date,int type,
                                            String shiftIdStr,String typeIdStr,String timeStr,String desc,
                                            String jijianIdStr,String jijianStr);

    interface K103612View extends BaseView {
        void K103612SuccessInfo(BaseList mInfo);
    }

}
