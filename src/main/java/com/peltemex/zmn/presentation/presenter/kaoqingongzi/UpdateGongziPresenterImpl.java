/*
 * Implements UpdateGongziPresenter. UpdateGongziEdit shows loading and calls updateUserGongZi with
 * stringified arguments. A success tagged kaoqinGongziUpdate is forwarded through getSuccessInfo
 * to updateGongziSuccess, and errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateGongziPresenterImpl extends AbstractPresenter implements UpdateGongziPresenter {

    /**
     * Held as updateGongziView rather than the base type so getSuccessInfo can reach
     * updateGongziSuccess.
     */
    private updateGongziView mView;
    private Activity activity;

    public UpdateGongziPresenterImpl(Activity context, updateGongziView view) {
        super(context, view);
        mView = view;
        this.activity = context;
    }

    @Override
    public void UpdateGongziEdit(int type, int dataId, String basicGongzi, int isAll) {

        mView.showLoading("正在加载中...");

        // The request runs on the io scheduler, and success and failure are handled on the main
        // thread. Ints become decimal strings, e.g. dataId 12 becomes "12".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .updateUserGongZi(
                        String.valueOf(type),
                        String.valueOf(dataId),
                        basicGongzi,
                        String.valueOf(isAll)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList, "kaoqinGongziUpdate"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Matches only the literal used in UpdateGongziEdit. An unmatched tag does nothing, so
        // renaming one literal without the other stops the view from hearing about success.
        switch (tag) {
            case "kaoqinGongziUpdate":
                getSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards the unchanged BaseList to the view and adds no checks of its own.
     */
    private void getSuccessInfo(BaseList baseList) {
        mView.updateGongziSuccess(baseList);
    }
}
