/*
 * Queries a list filtered by department, keyword, category and type, and returns the BaseList to
 * the view through G800002SuccessInfo. The request runs on the io scheduler, and its outcome,
 * success or failure, is handled on the main thread.
 */
package com.peltemex.zmn.presentation.presenter.gps;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G800002PresenterImpl extends AbstractPresenter implements G800002Presenter {

    private G800002View mView;
    private Activity activity;

    public G800002PresenterImpl(Activity activity, G800002View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    public void ShebeiListQry(int deptId, String keyword, int categoryId, int type) {
        // Loading is skipped when AppContext.isShowToast is true.
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }
        // The four values keep the parameter order, so categoryId 4 and type 1 are sent as "4" and
        // "1".
        ApiManager.getApiInstance().getBaseApiService().shebeiListQry(deptId+"",keyword,categoryId+"",type+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "shebeiListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String TAG) {
        // Any tag other than "shebeiListQry" is ignored.
        switch (TAG) {
            case "shebeiListQry":
                mView.G800002SuccessInfo(baseList);
                break;
        }
    }

}
