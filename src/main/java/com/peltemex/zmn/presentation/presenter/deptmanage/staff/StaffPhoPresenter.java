/*
 * Declares one call that uploads a multipart photo part for a user id, and a view callback that
 * receives the server's reply.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

public interface StaffPhoPresenter extends BasePresenter {

    void userInfoEdit(int userid, MultipartBody.Part imgFile);

    interface StaffPhoView extends BaseView{

        void StaffPhoSuccessInfo(BaseList baseList);
    }
}
