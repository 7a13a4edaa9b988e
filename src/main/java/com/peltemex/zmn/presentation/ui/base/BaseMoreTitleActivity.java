/*
 * Base for activities whose title bar has a back icon, a title and two right-side buttons, all
 * found under more_-prefixed ids. init first runs the parent setup, then changes the status bar
 * mode. initTitle fills the fields, and the show methods toggle the icon or whole right-side
 * frames. Subclasses must call initTitle before any helper, since every helper dereferences those
 * fields.
 */
package com.peltemex.zmn.presentation.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i100c.openlib.common.base.activitys.BaseActivity;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.SystemStatusBarDarkUtil;

public abstract class BaseMoreTitleActivity extends BaseActivity {

    protected LinearLayout titleRootLl;
    protected FrameLayout titleLeftFl;
    protected ImageView titleLeftIv;
    protected TextView titleTv;
    protected FrameLayout titleRightFl;
    /**
     * Holds an ImageView, the icon inside titleRightFl, not a text view.
     */
    protected ImageView titleRightTv;

    protected FrameLayout titleRightMoreFl;
    protected ImageView titleRightMoreIv;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Called after super.init so the status bar change follows the parent's setup.
        SystemStatusBarDarkUtil.changeSystemStatusBarDarkMode(this, false);
    }

    protected void initTitle() {

        titleRootLl = (LinearLayout) findViewById(R.id.more_ll_title_root);
        titleLeftFl = (FrameLayout) findViewById(R.id.more_fl_left);
        titleLeftIv = (ImageView) findViewById(R.id.more_iv_left);
        titleTv = (TextView) findViewById(R.id.more_tv_title);
        titleRightFl = (FrameLayout) findViewById(R.id.more_fl_right);
        titleRightTv = (ImageView) findViewById(R.id.more_iv_right);
        titleRightMoreFl = (FrameLayout) findViewById(R.id.more_fl_more);
        titleRightMoreIv = findViewById(R.id.more_iv_more);
    }

    protected void showTitleLeft(boolean isShow) {
        if (isShow) {
            titleLeftIv.setVisibility(View.VISIBLE);
        } else {
            titleLeftIv.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the whole frame rather than the icon, so its click area disappears with it when
     * GONE.
     */
    protected void showTitleSearch(boolean isShow) {
        if (isShow) {
            titleRightFl.setVisibility(View.VISIBLE);
        } else {
            titleRightFl.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for the second right-side frame; the two frames are independent.
     */
    protected void showTitleMore(boolean isShow) {
        if (isShow) {
            titleRightMoreFl.setVisibility(View.VISIBLE);
        } else {
            titleRightMoreFl.setVisibility(View.GONE);
        }
    }

    protected void setTitleContent(String name) {
        titleTv.setText(name);
    }
}
