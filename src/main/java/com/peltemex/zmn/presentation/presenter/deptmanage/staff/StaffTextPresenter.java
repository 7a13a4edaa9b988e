/*
 * Declares one call that sends a multipart map with a user id and the textIdStr and textStr
 * strings, and a view callback that receives the server's reply.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface StaffTextPresenter extends BasePresenter {

    void userInfoText(Map<String, RequestBody> body, int userid, String textIdStr, String textStr);

    interface StaffTextView extends BaseView{

        void StaffTextSuccessInfo(BaseList baseList);
    }

}
