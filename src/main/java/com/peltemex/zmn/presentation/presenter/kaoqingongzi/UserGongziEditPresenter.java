/*
 * Declares an edit request taking a user id string and a basic value string, plus the view
 * callback that receives the response.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 用户基本工资修改
 */

public interface UserGongziEditPresenter extends BasePresenter {

    void userGongziEdit(String userIdStr, String basicGongzi);

    interface userGongziEditView extends BaseView {
        void userGongziEditSuccess(BaseList baseList);
    }
}
