package com.peltemex.zmn.presentation.presenter.shebei;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface ShebeiYsAddPresenter extends BasePresenter {

    /**
     * Sends actualCost, desc and the parts in map for id; the reply goes to onShebeiYsAddSuccess.
     */
    void shebeiYsAdd(int id,String actualCost,String desc,Map<String, RequestBody> map);
    interface ShebeYsAddView extends BaseView {
        void onShebeiYsAddSuccess(BaseList baseList);
    }
}
