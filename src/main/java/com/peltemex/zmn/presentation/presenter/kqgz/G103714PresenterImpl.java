/*
 * Sends one update carrying four ids and a keyStr and valueStr pair. The ids are turned into
 * decimal strings, for example categoryId 4 becomes "4". The request runs on the io scheduler, and
 * the reply reaches onBaseSuccess on the main thread under a tag. onSuccess then forwards a result
 * with that tag to the view.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103714PresenterImpl extends AbstractPresenter implements G103714Presenter {
    private G103714View mView;
    private Activity activity;

    public G103714PresenterImpl(Activity activity, G103714View view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void UpdateUserBaseDataItem(int dataId, int userId, int deptId, int categoryId, String keyStr, String valueStr) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                        .updateUserBaseDataItem(String.valueOf(dataId), String.valueOf(userId), String.valueOf(deptId), String.valueOf(categoryId), keyStr, valueStr)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseList -> onBaseSuccess(baseList, "updateUserBaseDataItem"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String type) {
        switch (type) {
            // Matches the tag given at subscription; a result under any other tag falls through
            // the switch and G103714SuccessInfo is not called.
            case "updateUserBaseDataItem":
                mView.G103714SuccessInfo(info);
                break;
        }
    }

}
