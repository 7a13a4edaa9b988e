package com.peltemex.zmn.presentation.presenter.qingjia;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface QingjiaAddPresenter extends BasePresenter {
    /**
     * Numeric ids and isUpdSign are converted to strings; file, delImgIdStr and params go to the
     * service unchanged.
     */
    void qingjiaAdd(int dataId, int userId, int qingjiaId, String dayStr, String dateStr, String descStr, int isUpdSign, MultipartBody.Part file, String delImgIdStr, Map<String, RequestBody> params);

    interface QingjiaAddView extends BaseView{
        /**
         * Called on the main thread with the server's reply to qingjiaAdd.
         */
        void onQingjiaAddSuccess(BaseList baseList);
    }
}
