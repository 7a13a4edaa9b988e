/*
 * Queries by deptId and dateQuery through pzBaoJieQry and passes the BaseList to the view's
 * OnBaoJieSuccessInfo. A loading message is shown first. The call is made on the io scheduler, and
 * its response or error is observed on the main thread.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaoJiePresenterImpl extends AbstractPresenter implements BaoJiePresenter {

    private BaoJieView mView;
    private Activity activity;

    public BaoJiePresenterImpl(Activity context, BaoJieView view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void BaoJieQry(int deptId, String dateQuery) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().pzBaoJieQry(String.valueOf(deptId), dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onBaseSuccess(res, "baojieInspectionQry")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String nameSpace) {

        // The label must equal the "baojieInspectionQry" tag used in BaoJieQry, or the view never
        // receives the model.
        switch (nameSpace) {
            case "baojieInspectionQry":
                mView.OnBaoJieSuccessInfo(model);
                break;
            default:
                break;
        }

    }

}
