package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103612Presenter extends BasePresenter {

    /**
     * month, userId and dakaId become strings. The six String values are sent unchanged and in
     * this order, so swapping two still compiles.
     */
    void KaoqinGongziCheckInfoEdit(int month, int userId, String date,int dakaId,
                                            String chidaoShichang,String jiaqianQuekaShichang,String kuanggongShichang,String kun,
                                            String zaotuiShichang,String shijiamodel);

    interface K103612View extends BaseView {
        void K103612SuccessInfo(BaseList mInfo);
    }

}
