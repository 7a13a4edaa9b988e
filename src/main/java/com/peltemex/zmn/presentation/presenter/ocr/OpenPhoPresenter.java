/*
 * Declares a call that sends one multipart file part along with a, m, userName, companyId and
 * token strings, and the view callback that receives a CardList.
 */
package com.peltemex.zmn.presentation.presenter.ocr;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.CardList;

import okhttp3.MultipartBody;

public interface OpenPhoPresenter extends BasePresenter {


    void OPENPho(String a, String m, String userName, String companyId, String token, MultipartBody.Part file);



    interface OPENPhoView extends BaseView {

        void OPENPhoSuccess(CardList model);


    }
}
