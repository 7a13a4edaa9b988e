package com.peltemex.zmn.presentation.presenter.shebei;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface ShebeiImgUpdatePresenter extends BasePresenter {

    /**
     * Sends the parts in map for id; delImgIdStr and map are passed through unchanged.
     */
    void shebeiImgUpdate(int id,String delImgIdStr,Map<String, RequestBody> map);
    interface ShebeiImgUpdateView extends BaseView {
        void onShebeiImgUpdateSuccess(BaseList baseList);
    }
}
