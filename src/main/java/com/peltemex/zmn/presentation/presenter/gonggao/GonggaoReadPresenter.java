/*
 * Declares one call that sends a data id to the server, and a view callback that receives the
 * reply.
 */
package com.peltemex.zmn.presentation.presenter.gonggao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface GonggaoReadPresenter extends BasePresenter {

    void GonggaoReadAdd(int dataId);

    interface GonggaoReadView extends BaseView{

        void onGonggaoReadSuccess(BaseList GonggaoBase);
    }
}
