package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Requests a pay download for dataId, type and deptId in yearMonth.
 */
public class G103715PresenterImpl extends AbstractPresenter implements G103715Presenter {

    private G103715View mView;
    private Activity activity;

    public G103715PresenterImpl(Activity activity, G103715View view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void GongziDownload(int dataId, int type, int deptId, String yearMonth) {
        mView.showLoading("正在加载中...");
        // dataId, type and deptId go out as strings, e.g. 2 becomes "2". yearMonth is passed
        // through unchanged. The result is observed on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .gongziDownload(String.valueOf(dataId), String.valueOf(type), String.valueOf(deptId), yearMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "gongziDownload"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String type) {
        // The case label must equal the tag "gongziDownload" used at subscribe.
        switch (type) {
            case "gongziDownload":
                mView.G103715SuccessInfo(info);
                break;
        }
    }

}
