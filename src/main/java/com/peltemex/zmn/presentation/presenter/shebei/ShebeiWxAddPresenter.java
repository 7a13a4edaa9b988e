package com.peltemex.zmn.presentation.presenter.shebei;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface ShebeiWxAddPresenter extends BasePresenter {

    /**
     * The four ints are sent as decimal strings. planCost, desc and delImgIdStr go out as
     * given, without parsing or formatting.
     */
    void shebeiWxAdd(int id,int type,int jiqiId ,int deptId ,String planCost,String desc,String delImgIdStr,Map<String, RequestBody> map);
    interface ShebeiWxAddView extends BaseView {
        void onShebeiWxAddSuccess(BaseList baseList);
    }
}
