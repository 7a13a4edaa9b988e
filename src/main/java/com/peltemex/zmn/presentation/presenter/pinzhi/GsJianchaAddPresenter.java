/*
 * Declares an add call taking six ints, name, address, lat, lon, location and description strings
 * and a map of multipart bodies, with a view callback that receives the BaseList result.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface GsJianchaAddPresenter extends BasePresenter {


    void addJc(int type, int dataId, int parentId, int normalId, int gId, int ggId, String gName, String ggName, String address, String lat, String lon, String locationAddress, String desc, Map<String, RequestBody> file);

    interface JianchaAddView extends BaseView {

        void OnJianchaAddSuccessInfo(BaseList model);

    }
}
