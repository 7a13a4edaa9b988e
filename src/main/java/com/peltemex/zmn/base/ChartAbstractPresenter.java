/*
 * Base presenter for requests returning a ChartList, with the same dispatch as the BaseList
 * presenter. NORMAL goes to onSuccess, CODE10 shows a login prompt and opens the login screen, and
 * other codes go to showError when enabled. Its failure path differs: every failure, network
 * trouble included, is treated as a lost login.
 */
package com.peltemex.zmn.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppConstant;
import com.peltemex.zmn.model.ChartList;

public class ChartAbstractPresenter implements ChartCallback, BasePresenter {

    protected Context context;
    protected BaseView baseView;
    protected boolean showErrorMessage = true;

    public ChartAbstractPresenter(Context context, BaseView baseView) {
        this.context = context;
        this.baseView = baseView;
    }

    /**
     * 请求失败
     */
    @Override
    public void onFailed(Throwable e) {
        e.printStackTrace();
        baseView.hideLoading();
        // AppContext.ErrorCode is not consulted here, so even a timeout leads to the login screen.
        ToastUtil.showToast(context, "请先登录", "");
        UIHelper.showLoginF(context, String.valueOf(0));
    }

    /**
     * 请求成功
     * code--000000
     */
    @Override
    public void onSuccess(ChartList result, String url) {
        Log.e("AbstractPresenter", "data::" + result.toString());
    }

    /**
     * 基础请求成功
     */
    @Override
    public void onBaseSuccess(ChartList result, String url) {
        // hideLoading runs before the code check, so the indicator is cleared on every outcome,
        // including the silent one when showErrorMessage is false.
        baseView.hideLoading();
        if (TextUtils.equals(result.getCode(), AppConstant.NORMAL)) {
            //请求成功
            onSuccess(result, url);
        } else if (TextUtils.equals(result.getCode(), AppConstant.CODE10)) {   //10-未登录
            ToastUtil.showToast(context, "请先登录", "");
            UIHelper.showLoginF(context, String.valueOf(0));
        } else if (showErrorMessage) {
            baseView.showError(result.getMsg());
        }
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public void onCanceled() {
    }

    /**
     * 是否显示失败信息提示
     */
    protected void setShowErrorMessage(boolean show) {
        showErrorMessage = show;
    }

}
