/*
 * Requests details for one user in one department on the io scheduler and passes the BaseList
 * reply to the view. The tag "gpsKaoqinDetails" links the request to the single branch in
 * onSuccess.
 */
package com.peltemex.zmn.presentation.presenter.gps;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103304PresenterImpl extends AbstractPresenter implements G103304Presenter {

    private G103304View mView;
    private Activity activity;

    public G103304PresenterImpl(Activity activity, G103304View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    public void GpsKaoqinDetails(int deptId, int userId, String dateQuery) {
        // Loading is shown on every call, with no AppContext.isShowToast check.
        mView.showLoading("正在加载中...");
        // Both ids become decimal strings, so deptId 3 and userId 15 go out as "3" and "15".
        ApiManager.getApiInstance().getBaseApiService().gpsKaoqinDetails(deptId+"",userId+"",dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "gpsKaoqinDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String TAG) {
        // A tag other than "gpsKaoqinDetails" falls through without touching the view.
        switch (TAG) {
            case "gpsKaoqinDetails":
                mView.G103304SuccessInfo(baseList);
                break;
        }
    }

}
