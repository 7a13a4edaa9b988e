package com.peltemex.zmn.presentation.presenter.linshigong;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface JiediaoAddPresenter extends BasePresenter {

    /**
     * The implementation sends every int, including opType, as decimal text; file holds
     * request bodies keyed by name.
     */
    void jiediaoAdd(int id, int deptId, int userId, int
            type, int opType, int isExamine, String dateStart, String dateEnd, String timeStr, String price, String totalPrice, String
                            lon, String lat, String locationAddress, Map<String, RequestBody> file);

    interface JiediaoAddView extends BaseView {
        void JiediaoAddSuccess(BaseList baseList);
    }
}
