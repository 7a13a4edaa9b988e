/*
 * Contract for creating an entry from a type, two ids, descriptions, image ids to delete, examiner
 * and copy-user id strings and named request bodies. QPAddoView gets the reply.
 */
package com.peltemex.zmn.presentation.presenter.qianpi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface QPAddPresenter extends BasePresenter {

    void QianpiAdd(int type, int dataId, int typeId, String descriptions, String delImgIdStr, String examineUserIdStr, String ncopyUserIdStr, Map<String, RequestBody> params);

    interface QPAddoView extends BaseView {

        void OnQPAddSuccessInfo(BaseList list);

    }

}
