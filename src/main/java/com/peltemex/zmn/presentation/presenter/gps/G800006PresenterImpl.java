/*
 * Searches people in a department by keyword with loading shown first. Network work runs on the io
 * scheduler and results are observed on the main thread. The BaseList reply goes to
 * G800006SuccessInfo once onSuccess receives "gpsUserListQry".
 */
package com.peltemex.zmn.presentation.presenter.gps;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G800006PresenterImpl extends AbstractPresenter implements G800006Presenter {

    private G800006View mView;
    private Activity activity;

    public G800006PresenterImpl(Activity activity, G800006View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    public void GpsUserListQry(int deptId, String keyword) {
        // Unlike G800001PresenterImpl, no AppContext.isShowToast check guards this loading
        // message.
        mView.showLoading("正在加载中...");
        // deptId 1 becomes "1". keyword, even null or empty, is forwarded as given.
        ApiManager.getApiInstance().getBaseApiService().gpsUserListQry(deptId+"",keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "gpsUserListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String TAG) {
        // Only the matching tag is forwarded. Others are dropped, so this literal must match the
        // one used in the request.
        switch (TAG) {
            case "gpsUserListQry":
                mView.G800006SuccessInfo(baseList);
                break;
        }
    }

}
