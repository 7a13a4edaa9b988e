package com.peltemex.zmn.presentation.presenter.rcbj;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface RCBJDetailsPresenter extends BasePresenter {

    /**
     * Fetches details for one record, with dateQuery passed through unchanged; the reply goes to
     * RCBJDSuccessInfo.
     */
    void JianchaInfoDetail(int id, String dateQuery);

    interface RCBJView extends BaseView {
        void RCBJDSuccessInfo(BaseList baseList);
    }
}
