/*
 * Declares a query taking an int user id and a date string, plus a view callback that receives its
 * BaseList result.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface XCSKKQInfoPresenter extends BasePresenter {
    void UserInfoCheck(int userid, String date);

    interface KaoqinInfoView extends BaseView {
        void onKaoqinInfoSuccess(BaseList info);
    }
}
