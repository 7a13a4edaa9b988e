/*
 * Wires a QingJiaAddActivity to its layout and later tears that wiring down. The constructor looks
 * up each required view under the source root and stores the typed ones in the activity's fields.
 * It routes clicks on six of those views to the activity's single onViewClick handler through
 * debounced listeners. unbind may be called only once; after it, the activity's view fields are
 * null and those six views no longer call back into it.
 */
package com.peltemex.zmn.presentation.ui.qingjia;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.LinePathView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class QingJiaAddActivity_ViewBinding implements Unbinder {
    private QingJiaAddActivity target;

    /**
     * Holds each view that got a click listener so unbind can detach it; sign_btn_clear and
     * btn_save are held only here, with no activity field.
     */
    private View viewQingjiaAddName;
    private View viewQingjiaAddType;
    private View viewBtnTimeStart;
    private View viewBtnTimeEnd;
    private View viewSignBtnClear;
    private View viewBtnSave;

    public QingJiaAddActivity_ViewBinding(QingJiaAddActivity target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    public QingJiaAddActivity_ViewBinding(final QingJiaAddActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception carrying the quoted description if the id is missing or
        // the view has the wrong class, so a layout change fails here rather than as a later null.
        target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
        View view;
        // One view serves as both the mName field and a click source, so the description names
        // both uses for the error message.
        view = Utils.findRequiredView(source, R.id.qingjia_add_name, "field 'mName' and method 'onViewClick'");
        target.mName = Utils.castView(view, R.id.qingjia_add_name, "field 'mName'", TextView.class);
        viewQingjiaAddName = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap does not run onViewClick twice; the handler tells the views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qingjia_add_type, "field 'mType' and method 'onViewClick'");
        target.mType = Utils.castView(view, R.id.qingjia_add_type, "field 'mType'", TextView.class);
        viewQingjiaAddType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_time_start, "field 'btn_time_start' and method 'onViewClick'");
        target.btn_time_start = Utils.castView(view, R.id.btn_time_start, "field 'btn_time_start'", TextView.class);
        viewBtnTimeStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_time_end, "field 'btn_time_end' and method 'onViewClick'");
        target.btn_time_end = Utils.castView(view, R.id.btn_time_end, "field 'btn_time_end'", TextView.class);
        viewBtnTimeEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ed_dayStr = Utils.findRequiredViewAsType(source, R.id.ed_dayStr, "field 'ed_dayStr'", EditText.class);
        target.ed_descStr = Utils.findRequiredViewAsType(source, R.id.ed_descStr, "field 'ed_descStr'", EditText.class);
        target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", MyGridView.class);
        target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
        target.mPathView = Utils.findRequiredViewAsType(source, R.id.mPathView, "field 'mPathView'", LinePathView.class);
        // No field is bound for the clear and save buttons; the activity only needs their clicks.
        view = Utils.findRequiredView(source, R.id.sign_btn_clear, "method 'onViewClick'");
        viewSignBtnClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QingJiaAddActivity target = this.target;
        // A second unbind call fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.main_ry = null;
        target.mName = null;
        target.mType = null;
        target.btn_time_start = null;
        target.btn_time_end = null;
        target.ed_dayStr = null;
        target.ed_descStr = null;
        target.mGvPho = null;
        target.img_sign = null;
        target.mPathView = null;

        // Removing each listener drops the anonymous listener's reference to the activity, so a
        // view that outlives the screen does not keep it reachable.
        viewQingjiaAddName.setOnClickListener(null);
        viewQingjiaAddName = null;
        viewQingjiaAddType.setOnClickListener(null);
        viewQingjiaAddType = null;
        viewBtnTimeStart.setOnClickListener(null);
        viewBtnTimeStart = null;
        viewBtnTimeEnd.setOnClickListener(null);
        viewBtnTimeEnd = null;
        viewSignBtnClear.setOnClickListener(null);
        viewSignBtnClear = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
