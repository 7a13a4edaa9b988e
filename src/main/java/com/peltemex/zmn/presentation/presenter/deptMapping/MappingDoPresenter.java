package com.peltemex.zmn.presentation.presenter.deptMapping;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface MappingDoPresenter extends BasePresenter {

    /**
     * Changes what is linked to entry dataId (jcdLinkedChange); idStr lists the ids, each followed by a comma.
     */
    void JcdLinkedChange(int dataId, int type, String idStr);

    interface MappingDoView extends BaseView {
        void OnMappingDoSuccessInfo(BaseList baseList);
    }
}
