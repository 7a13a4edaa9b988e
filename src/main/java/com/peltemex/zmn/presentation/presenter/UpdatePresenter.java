/*
 * Contract for a parameterless update check, PreUpdate, whose response reaches the view as a
 * BaseList through OnUpdateSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface UpdatePresenter extends BasePresenter {

    void PreUpdate();

    interface UpdateView extends BaseView {
        void OnUpdateSuccessInfo(BaseList baseList);
    }
}
