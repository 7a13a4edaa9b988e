/*
 * Declares jiediaoAddLingshigong, which takes an id, a department id, personal and contact strings
 * and a map of request bodies. Also declares JiediaoLingshigongAddView, whose
 * JiediaoAddLingshigongSuccess receives the server reply.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface JiediaoAddLingshigongPresenter extends BasePresenter {

    /**
     * The file map carries the extra request bodies, keyed by name.
     */
    void jiediaoAddLingshigong(int id, int deptId, String realName, String mobile, String identityCard, String sex, String age,
                               String birthday, String address, String addressNow, String urgentRealName, String urgentMobile, String account,
                               String bank, String desc, Map<String, RequestBody> file);

    interface JiediaoLingshigongAddView extends BaseView {
        void JiediaoAddLingshigongSuccess(BaseList baseList);
    }
}
