/*
 * Connects the four view fields of BBBaoXiaoOneDetailsActivity to views found by id under the
 * given root, which is the window decor view when only the activity is passed. Each lookup is
 * required, so a missing or wrongly typed view fails at bind time. unbind nulls the fields and may
 * run only once.
 */
package com.peltemex.zmn.presentation.ui.baobiao.baoxiao;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

/**
 * @ClassName: BBBaoXiaoOneDetailsActivity_ViewBinding
 * @Description: 项目报销统计详情
 */
public class BBBaoXiaoOneDetailsActivity_ViewBinding implements Unbinder {
    private BBBaoXiaoOneDetailsActivity target;

    public BBBaoXiaoOneDetailsActivity_ViewBinding(BBBaoXiaoOneDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BBBaoXiaoOneDetailsActivity_ViewBinding(BBBaoXiaoOneDetailsActivity target, View source) {
        this.target = target;

        target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
        target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
        target.tv_allMoney = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tv_allMoney'", TextView.class);
        target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    }

    @Override
    public void unbind() {
        BBBaoXiaoOneDetailsActivity target = this.target;
        // Clearing target first makes a second call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_deptName = null;
        target.tv_dateShow = null;
        target.tv_allMoney = null;
        target.lv_data = null;
    }
}
