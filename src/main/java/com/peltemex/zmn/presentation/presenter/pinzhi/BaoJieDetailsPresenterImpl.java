/*
 * Requests details for an id and a dateQuery through the base API service's pzBaoJieDel call and
 * gives the resulting BaseList to the view. The call runs on the io scheduler, and its result,
 * tagged "baojieDetailsQry", arrives on the main thread.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaoJieDetailsPresenterImpl extends AbstractPresenter implements BaoJieDetailsPresenter {

    private BaoJieDetailsView mView;
    private Activity activity;

    public BaoJieDetailsPresenterImpl(Activity context, BaoJieDetailsView view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void BaoJieDetailsQry(int id, String dateQuery) {
        // The loading message is shown on every call, with no flag check.
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().pzBaoJieDel(String.valueOf(id), dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onBaseSuccess(res, "baojieDetailsQry")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String nameSpace) {

        // onSuccess reacts only to the tag set in BaoJieDetailsQry; others hit the empty default.
        switch (nameSpace) {
            case "baojieDetailsQry":
                mView.BaoJieDetailsSuccessInfo(model);
                break;
            default:
                break;
        }

    }

}
