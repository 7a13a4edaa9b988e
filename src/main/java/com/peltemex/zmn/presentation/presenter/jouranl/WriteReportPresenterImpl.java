/*
 * Submits a written report with its item texts, receivers, image edits and attached parts
 * (writeReport), then passes the reply to onWriteReportSuccess. WriteReport shows the loading
 * message and hands its arguments to the API in the same positional order. The request runs on an
 * IO thread and is observed on the main thread. onBaseSuccess routes the reply, tagged
 * "writeReport", to onSuccess; errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WriteReportPresenterImpl extends AbstractPresenter implements WriteReportPresenter {

    private Activity activity;
    private WriteReportView mView;

    public WriteReportPresenterImpl(Activity activity, WriteReportView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    /**
     * dataId and type are sent as decimal strings; everything else goes to writeReport as given.
     */
    @Override
    public void WriteReport(String workDate, int dataId, int type, String item1, String item2, String item3,
                            String item4, String item5, String item6, String item7, String localAddress,
                            String receivceIds, String extraReceivceIds, String isCurrentDept,
                            String delImgIdStr, String itemIdStr, Map<String, RequestBody> map) {
        mView.showLoading("正在加载中...");
        // The arguments are matched by position only. item1 to item7 and the id strings all share
        // the String type, so swapping two of them compiles but fills the wrong fields.
        ApiManager.getApiInstance().getBaseApiService()
                .writeReport(workDate, String.valueOf(dataId), String.valueOf(type), item1, item2, item3,
                        item4, item5, item6, item7, localAddress, receivceIds, extraReceivceIds,
                        isCurrentDept, delImgIdStr, itemIdStr, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "writeReport"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // A tag other than "writeReport" falls through without touching the view.
        switch (tag) {
            case "writeReport":
                mView.onWriteReportSuccess(baseList);
                break;
        }
    }
}
