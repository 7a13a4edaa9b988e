/*
 * Sends one department query and routes its reply to the view. DeptUserGongziQry shows a loading
 * message and then subscribes to the shared API service. The inherited onBaseSuccess handles a
 * reply and the inherited onFailed handles an error. onSuccess passes the BaseList to
 * G103701SuccessInfo only when the tag is "deptUserGongziQry".
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103701PresenterImpl extends AbstractPresenter implements G103701Presenter {

    private G103701View mView;
    private Activity activity;

    public G103701PresenterImpl(Activity activity, G103701View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;

    }

    public void DeptUserGongziQry(String dateQuery, int deptId, String keyword,int type) {
        mView.showLoading("正在加载中...");
        // Runs on an io thread and delivers on the main thread; deptId and type go as strings,
        // e.g. type 2 as "2".
        ApiManager.getApiInstance().getBaseApiService()
                .deptUserGongziQry(dateQuery, String.valueOf(deptId),keyword,String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "deptUserGongziQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // This case literal must stay identical to the tag passed in DeptUserGongziQry. Any other
        // tag falls to default and nothing reaches the view, and a null tag makes this String
        // switch throw NullPointerException.
        switch (tag) {
            case "deptUserGongziQry":
                mView.G103701SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
