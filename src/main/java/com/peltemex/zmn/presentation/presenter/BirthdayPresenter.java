/*
 * Contract between a presenter with one parameterless request, BirthdayTipsRead, and a view that
 * receives the resulting BaseList through OnBirthdaySuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface BirthdayPresenter extends BasePresenter {

    void BirthdayTipsRead();

    interface BirthdayView extends BaseView {
        void OnBirthdaySuccessInfo(BaseList baseList);
    }
}
