package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface StaffPhotosPresenter extends BasePresenter {

    /**
     * Sends the user id and imgConfigId as strings, together with delImgIdStr and the multipart
     * map.
     */
    void Photos(int userid,int imgConfigId, String delImgIdStr, Map<String, RequestBody> body);

    interface StaffPhotosView extends BaseView{

        void StaffPhotosSuccessInfo(BaseList baseList);
    }
}
