/*
 * Uploads a new entry with an id, description, coordinates, address and a map of file parts
 * through addZuoye. It then reports the reply to an AddZuoyeView. AddZuoye shows a loading message
 * and tags the result "addZuoye". onSuccess calls OnAddZuoyeSuccessInfo only for that tag.
 */
package com.peltemex.zmn.presentation.presenter.tasklRegister;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaskRegisterAddPresenterImpl extends AbstractPresenter implements TaskRegisterAddPresenter {
    private Activity activity;
    private AddZuoyeView mView;

    public TaskRegisterAddPresenterImpl(Activity activity, AddZuoyeView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void AddZuoye(int dataId, String desc, String lat, String lon, String locationAddress, Map<String, RequestBody> file) {
        // Only dataId is converted, so 15 goes out as "15". lat and lon are already strings and
        // pass through unchanged, as does the file map.
        mView.showLoading("正在加载中...");
        // The order must match addZuoye: id, desc, lat, lon, locationAddress, file. The upload
        // runs on the IO pool and the reply arrives on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .addZuoye(String.valueOf(dataId),desc,lat,lon,locationAddress,file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list,"addZuoye"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Any reply with a tag other than "addZuoye" is dropped without reaching the view.
        switch (tag){
            case "addZuoye":
                mView.OnAddZuoyeSuccessInfo(list);
                break;
        }

    }
}
