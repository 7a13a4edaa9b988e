/*
 * Gives map-based activities built on BaseAmapActivity a shared title bar. initTitle looks up the
 * bar's views by id into protected fields, and the helpers then toggle the back icon and set the
 * title and right-hand text. initTitle must run after a layout containing those ids is set and
 * before any helper, or the fields are null.
 */
package com.peltemex.zmn.presentation.ui.base;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i100c.openlib.common.base.activitys.BaseAmapActivity;
import com.peltemex.zmn.R;

public abstract class BaseAmapTitelActivity extends BaseAmapActivity {

    protected LinearLayout titleRootLl;
    protected FrameLayout titleLeftFl;
    protected ImageView titleleftIv;
    protected TextView titleTv;
    protected FrameLayout titleRightFl;
    protected TextView titleRightTv;

    protected void initTitle() {

        titleRootLl = (LinearLayout) findViewById(R.id.ll_title_root);
        titleLeftFl = (FrameLayout) findViewById(R.id.fl_left);
        titleleftIv = (ImageView) findViewById(R.id.iv_left);
        titleTv = (TextView) findViewById(R.id.tv_title);
        titleRightFl = (FrameLayout) findViewById(R.id.fl_right);
        titleRightTv = (TextView) findViewById(R.id.tv_right);
    }

    /**
     * Only the icon is hidden; titleLeftFl stays visible and keeps any click listener set on it.
     * GONE also frees the icon's space.
     */
    protected void showTitleLeft(boolean isShow) {
        if (isShow) {
            titleleftIv.setVisibility(View.VISIBLE);
        } else {
            titleleftIv.setVisibility(View.GONE);
        }
    }

    protected void setTitleContent(String name) {
        titleTv.setText(name);
    }

    /**
     * Color.parseColor takes strings such as "#FF0000" or "#80FF0000" and throws
     * IllegalArgumentException on text it cannot parse.
     */
    protected void setTitleRightTextColor(String color) {
        titleRightTv.setTextColor(Color.parseColor(color));
    }

    protected void setTitleRightName(String name) {
        titleRightTv.setText(name);
    }

}
