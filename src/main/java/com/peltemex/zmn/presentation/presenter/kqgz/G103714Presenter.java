package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103714Presenter extends BasePresenter {
    /**
     * The four ints are sent as decimal strings and id4 and id5 are sent exactly as given.
     */
    void UpdateUserBaseDataItem(int ysbl, int id, int id2, int id3, String id4, String id5);

    interface G103714View extends BaseView {
    void G103714SuccessInfo(BaseList info);
    }

}
