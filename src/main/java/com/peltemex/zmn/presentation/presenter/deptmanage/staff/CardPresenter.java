package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.CardList;

import okhttp3.MultipartBody;

public interface CardPresenter extends BasePresenter {

    /**
     * OCR of one card image (CardApi.card); a and m name the recognition, companyId the tenant.
     */
    void getCard(String a, String m, int companyId, MultipartBody.Part file);

    interface CardView extends BaseView {
        void CardSuccessInfo(CardList info);
    }
}
