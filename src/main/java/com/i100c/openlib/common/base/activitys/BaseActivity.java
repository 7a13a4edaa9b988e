package com.i100c.openlib.common.base.activitys;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.i100c.openlib.common.base.presenter.BaseView;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.dialog.WaitDialog;

import butterknife.ButterKnife;

/**
 * Base screen. onCreate runs init(savedInstanceState), sets the layout from setLayoutResourceID(),
 * binds the views (ButterKnife), then calls setUpView() and setUpData(). It is also the BaseView
 * of the screens' presenters: a wait dialog while loading, toasts for errors and messages.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        setContentView(setLayoutResourceID());
        ButterKnife.bind(this);
        setUpView();
        setUpData();
    }

    /**
     * Runs before the layout is set.
     */
    protected void init(Bundle savedInstanceState) {
    }

    protected abstract int setLayoutResourceID();

    protected abstract void setUpView();

    protected abstract void setUpData();

    public void log(String TAG, String message) {
        Log.i(TAG, message);
    }

    @Override
    public void showLoading() {
        showLoading("请稍等");
    }

    @Override
    public void showLoading(String msg) {
        if (isFinishing()) {
            return;
        }
        if (null != waitDialog && waitDialog.isShowing()) {
            return;
        }
        waitDialog = new WaitDialog(this);
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.setMessage(msg);
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != waitDialog && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(this, message, "");
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(this, message, "");
    }
}
