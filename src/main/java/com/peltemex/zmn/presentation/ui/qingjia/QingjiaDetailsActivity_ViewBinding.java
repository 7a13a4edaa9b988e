/*
 * Binds QingjiaDetailsActivity's eleven annotated fields to views under a source root and sends
 * clicks on the cancel and pass buttons to its onViewClick. unbind reverses this once: it nulls
 * those fields and detaches both listeners, and a second call throws an exception.
 */
package com.peltemex.zmn.presentation.ui.qingjia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class QingjiaDetailsActivity_ViewBinding implements Unbinder {
    private QingjiaDetailsActivity target;

    /**
     * Only the two click sources are kept here, because only they need their listeners removed.
     */
    private View viewBtnCancel;
    private View viewBtnPass;

    public QingjiaDetailsActivity_ViewBinding(QingjiaDetailsActivity target) {
        // Searches the window's decor view, so all eleven ids and both buttons must be in the
        // activity's content layout.
        this(target, target.getWindow().getDecorView());
    }

    public QingjiaDetailsActivity_ViewBinding(final QingjiaDetailsActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view class stops binding with an exception that quotes the field
        // description.
        target.mRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'mRealName'", TextView.class);
        target.mQingjiaName = Utils.findRequiredViewAsType(source, R.id.tv_qingjiaName, "field 'mQingjiaName'", TextView.class);
        target.mDateStart = Utils.findRequiredViewAsType(source, R.id.tv_dateStart, "field 'mDateStart'", TextView.class);
        target.mDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_dateEnd, "field 'mDateEnd'", TextView.class);
        target.mDayStr = Utils.findRequiredViewAsType(source, R.id.tv_dayStr, "field 'mDayStr'", TextView.class);
        target.mDescStr = Utils.findRequiredViewAsType(source, R.id.tv_descStr, "field 'mDescStr'", TextView.class);
        target.mLvPho = Utils.findRequiredViewAsType(source, R.id.lv_pho, "field 'mLvPho'", ListView4ScrollView.class);
        target.msignImg = Utils.findRequiredViewAsType(source, R.id.iv_signImg, "field 'msignImg'", ImageView.class);
        target.mLyRecord = Utils.findRequiredViewAsType(source, R.id.staff_ly_record, "field 'mLyRecord'", LinearLayout.class);
        target.mLvRecord = Utils.findRequiredViewAsType(source, R.id.staff_record_lv, "field 'mLvRecord'", ListView4ScrollView.class);
        target.ly_bootom = Utils.findRequiredViewAsType(source, R.id.ly_bootom, "field 'ly_bootom'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
        viewBtnCancel = view;
        // Debounced, so a quick second tap on either button does not call onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onViewClick'");
        viewBtnPass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QingjiaDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the guard above reject any later call.
        this.target = null;

        target.mRealName = null;
        target.mQingjiaName = null;
        target.mDateStart = null;
        target.mDateEnd = null;
        target.mDayStr = null;
        target.mDescStr = null;
        target.mLvPho = null;
        target.msignImg = null;
        target.mLyRecord = null;
        target.mLvRecord = null;
        target.ly_bootom = null;

        // Detaching the listeners stops the buttons from holding the activity through the
        // anonymous listeners.
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewBtnPass.setOnClickListener(null);
        viewBtnPass = null;
    }
}
