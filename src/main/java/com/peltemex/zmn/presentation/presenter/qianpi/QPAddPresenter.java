package com.peltemex.zmn.presentation.presenter.qianpi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface QPAddPresenter extends BasePresenter {

    /**
     * Three ints and four strings are sent in this order, followed by the multipart parts in
     * params.
     */
    void QianpiAdd(int typeId, int infoId, int infoTypeId, String remark, String detailTypes, String content, String extra, Map<String, RequestBody> params);

    interface QPAddoView extends BaseView {

        void OnQPAddSuccessInfo(BaseList list);

    }

}
