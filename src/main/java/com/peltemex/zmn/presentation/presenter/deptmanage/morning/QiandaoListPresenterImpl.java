/*
 * Requests one page of a department's sign-in records, filtered by type, typeId and a date string,
 * using pageSize and currentPage for paging. The call runs on an IO thread and the reply returns
 * on the main thread, where onSuccess hands it to the view under the "qiandaoListQry" tag.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.morning;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QiandaoListPresenterImpl extends AbstractPresenter implements QiandaoListPresenter {

    private QiandaoListView mView;
    private Activity activity;

    public QiandaoListPresenterImpl(Activity activity, QiandaoListView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void QiandaoListQry(int deptId, int type, int typeId, String dateQuery, int pageSize, int currentPage) {
        mView.showLoading("正在加载中...");
        // Five ints become strings, so with pageSize 20 and currentPage 3 the request carries "20"
        // and "3"; the presenter does no paging of its own.
        ApiManager.getApiInstance().getBaseApiService()
                .QiandaoListQry(String.valueOf(deptId), String.valueOf(type), String.valueOf(typeId), dateQuery, String.valueOf(pageSize), String.valueOf(currentPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "qiandaoListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "qiandaoListQry":
                mView.QiandaoListSuccessInfo(baseList);
                break;
        }
    }
}
