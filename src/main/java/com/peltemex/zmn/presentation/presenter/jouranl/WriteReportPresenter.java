package com.peltemex.zmn.presentation.presenter.jouranl;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Contract for the writeReport request (new or edited daily, weekly or monthly report with its
 * photos); the reply goes to onWriteReportSuccess.
 */
public interface WriteReportPresenter extends BasePresenter {

    void WriteReport(String workDate, int dataId, int type, String item1, String item2, String item3,
                     String item4, String item5, String item6, String item7, String localAddress,
                     String receivceIds, String extraReceivceIds, String isCurrentDept,
                     String delImgIdStr, String itemIdStr, Map<String, RequestBody> map);

    interface WriteReportView extends BaseView {

        void onWriteReportSuccess(BaseList model);

    }

}
