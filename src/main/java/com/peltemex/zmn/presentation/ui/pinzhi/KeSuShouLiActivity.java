/*
 * Complaint acceptance screen built on ShouLiBaseActivity. It reads isMustImg, hides the tv_desc
 * line, and forwards the note, position and photo parts gathered by the base class to
 * KeSuShouLiPresenter. A success answer runs the shared submitted() path.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.content.Intent;
import android.view.View;

import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.pinzhi.KeSuShouLiPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.KeSuShouLiPresenterImpl;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 客诉受理：处理说明、照片和定位一起提交（type 2 处理完毕，同 TouSuDetailActivity）。
 */
public class KeSuShouLiActivity extends ShouLiBaseActivity implements KeSuShouLiPresenter.KeSuShouLiView {

    private KeSuShouLiPresenter doPresenter;

    @Override
    protected String titleText() {
        return "受理";
    }

    @Override
    protected void setUpPresenter(Intent intent) {
        // The extra is read here rather than in the base class. A missing extra leaves photos
        // optional (0), while 1 makes submit() refuse an empty photo list.
        isMustImg = intent.getIntExtra("isMustImg", 0);
        tv_desc.setVisibility(View.GONE);
        doPresenter = new KeSuShouLiPresenterImpl(this, this);
    }

    @Override
    protected void send(String content, String lat, String lon, String locationAddress, Map<String, RequestBody> map) {
        // setUpData reads dataId before it calls setUpPresenter, so dataId holds the extra's value
        // here, or 0 if the extra is absent.
        doPresenter.keSuShouLi(2, dataId, content, lat, lon, locationAddress, map);
    }

    @Override
    public void OnKeSuShouLiSuccessInfo(BaseList baseList) {
        submitted();
    }
}
