package com.peltemex.zmn.presentation.ui.deptmanage.trainSign;

import com.peltemex.zmn.presentation.ui.deptmanage.morning.MorningMainActivity;

/**
 * 拍照签到首页: the photo sign-ins of department "dataId" for a month, listed and deleted like the
 * stand-up meeting sign-ins.
 */
public class TrainSignMainActivity extends MorningMainActivity {

    @Override
    protected int getType() {
        return 2;
    }

    @Override
    protected String getTitleName() {
        return "拍照签到";
    }
}
