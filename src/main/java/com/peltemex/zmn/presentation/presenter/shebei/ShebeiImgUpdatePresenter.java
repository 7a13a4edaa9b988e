package com.peltemex.zmn.presentation.presenter.shebei;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface ShebeiImgUpdatePresenter extends BasePresenter {

    /**
     * Sends the parts in map for id; type and map are passed through unchanged.
     */
    void shebeiImgUpdate(int id,String type,Map<String, RequestBody> map);
    interface ShebeiImgUpdateView extends BaseView {
        void onShebeiImgUpdateSuccess(BaseList baseList);
    }
}
