/*
 * Shared title bar for most screens: a left icon, a title and two right-hand text slots. init runs
 * the parent setup and then changes the status bar mode. initTitle binds the views, and the
 * setters change text, color, visibility and the left icon image. initTitle must run before any
 * setter. The log override sends messages to Log.i under a tag with a fixed prefix.
 */
package com.peltemex.zmn.presentation.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i100c.openlib.common.base.activitys.BaseActivity;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.SystemStatusBarDarkUtil;

public abstract class BaseTitelActivity extends BaseActivity {

    protected LinearLayout titleRootLl;
    protected FrameLayout titleLeftFl;
    protected ImageView titleLeftIv;
    protected TextView titleTv;
    protected FrameLayout titleRightFl;
    protected TextView titleRightTv;

    /**
     * Second right-hand slot; only its text has a setter here, so visibility and clicks are left
     * to subclasses.
     */
    protected FrameLayout titleRightF2;
    protected TextView titleRightTv2;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // 改变status bar颜色
        SystemStatusBarDarkUtil.changeSystemStatusBarDarkMode(this, false);
    }

    protected void initTitle() {

        titleRootLl = (LinearLayout) findViewById(R.id.ll_title_root);
        titleLeftFl = (FrameLayout) findViewById(R.id.fl_left);
        titleLeftIv = (ImageView) findViewById(R.id.iv_left);
        titleTv = (TextView) findViewById(R.id.tv_title);
        titleRightFl = (FrameLayout) findViewById(R.id.fl_right);
        titleRightTv = (TextView) findViewById(R.id.tv_right);

        titleRightF2 = (FrameLayout) findViewById(R.id.fl_right2);
        titleRightTv2 = (TextView) findViewById(R.id.tv_right2);
    }

    protected void showTitleLeft(boolean isShow) {
        if (isShow) {
            titleLeftIv.setVisibility(View.VISIBLE);
        } else {
            titleLeftIv.setVisibility(View.GONE);
        }
    }


    protected void setTitleContent(String name) {
        titleTv.setText(name);
    }

    protected void setTitleRightTextColor(String color) {
        titleRightTv.setTextColor(Color.parseColor(color));
    }

    protected void setTitleRightName(String name) {
        titleRightTv.setText(name);
    }

    protected void setTitleRightName2(String name) {
        titleRightTv2.setText(name);
    }

    /**
     * true shows the close icon and false the left arrow; only the image changes, not visibility
     * or click handling.
     */
    protected void setTitleLeftBg(boolean isClose) {
        if (isClose) {
            titleLeftIv.setImageDrawable(getResources().getDrawable(R.mipmap.kqgz_close));
        } else {
            titleLeftIv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_action_white_left));
        }
    }

    /**
     * Prefixes the caller's tag with "dali", so TAG "Main" logs at info level as "daliMain".
     */
    @Override
    public void log(String TAG, String message) {
        Log.i("dali" + TAG, message);
    }
}
