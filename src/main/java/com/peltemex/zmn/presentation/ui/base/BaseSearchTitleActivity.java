/*
 * Base for activities whose title bar uses search_-prefixed ids: a back icon, a title and a
 * right-hand text slot. init runs the parent setup and then changes the status bar mode. initTitle
 * binds the views into protected fields that the setters use. It must be called before any setter,
 * or they hit null fields.
 */
package com.peltemex.zmn.presentation.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i100c.openlib.common.base.activitys.BaseActivity;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.SystemStatusBarDarkUtil;

public abstract class BaseSearchTitleActivity extends BaseActivity {

    protected LinearLayout titleRootLl;
    protected FrameLayout titleLeftFl;
    protected ImageView titleLeftIv;
    protected TextView titleTv;
    protected FrameLayout titleRightFl;
    protected TextView titleRightTv;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        SystemStatusBarDarkUtil.changeSystemStatusBarDarkMode(this, false);
    }

    protected void initTitle() {

        titleRootLl = (LinearLayout) findViewById(R.id.search_ll_title_root);
        titleLeftFl = (FrameLayout) findViewById(R.id.search_fl_left);
        titleLeftIv = (ImageView) findViewById(R.id.search_iv_left);
        titleTv = (TextView) findViewById(R.id.search_tv_title);
        titleRightFl = (FrameLayout) findViewById(R.id.search_fl_right);
        titleRightTv = (TextView) findViewById(R.id.search_tv_right);
    }

    /**
     * Only the icon changes; titleLeftFl stays visible and keeps its click listener.
     */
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

    /**
     * Throws IllegalArgumentException if the string is not a color format Color.parseColor
     * accepts, such as "#RRGGBB".
     */
    protected void setTitleRightTextColor(String color) {
        titleRightTv.setTextColor(Color.parseColor(color));
    }

    protected void setTitleRightName(String name) {
        titleRightTv.setText(name);
    }

}
