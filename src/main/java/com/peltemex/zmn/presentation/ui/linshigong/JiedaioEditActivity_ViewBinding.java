/*
 * Binds the views of JiedaioEditActivity's layout to its fields and sends clicks on seven of those
 * views to its single onViewClick method, using ButterKnife helpers. Construction looks up every
 * view under one root view, assigns fourteen activity fields and keeps a private reference to each
 * view that gets a listener. unbind later reverses both steps. The listeners and the kept
 * references are the state that unbind must clear, and it may run only once for each binding.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class JiedaioEditActivity_ViewBinding implements Unbinder {

    private JiedaioEditActivity target;
    /**
     * Each of these seven fields holds a view that was given a click listener, so unbind can
     * detach it. Three of them (tv_del, btn_baocun, btn_tijiao) have no field on the activity and
     * are reachable only here.
     */
    private View lySearchView;
    private View ibtnEmptyView;
    private View btnTimeStartView;
    private View btnTimeEndView;
    private View tvDelView;
    private View btnBaocunView;
    private View btnTijiaoView;

    public JiedaioEditActivity_ViewBinding(JiedaioEditActivity target) {
        // For an activity, the window's decor view is the root searched for every id, so the
        // activity's content must already be set before this binding is made.
        this(target, target.getWindow().getDecorView());
    }

    public JiedaioEditActivity_ViewBinding(final JiedaioEditActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the quoted field when the id is absent
        // or the view has another type. A layout change that drops one of these ids breaks
        // construction instead of leaving a null field.
        target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", EditText.class);
        View view;
        // A view that is both a field and a click source is found once as a plain View and then
        // cast, so the field and the listener share the same instance.
        view = Utils.findRequiredView(source, R.id.ly_search, "field 'ly_search' and method 'onViewClick'");
        target.ly_search = Utils.castView(view, R.id.ly_search, "field 'ly_search'", ImageButton.class);
        lySearchView = view;
        // The anonymous listener captures target, which is why unbind must remove it.
        // DebouncingOnClickListener drops a click that comes too soon after a previous one and
        // passes the rest to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_empty, "field 'emptyData' and method 'onViewClick'");
        target.emptyData = Utils.castView(view, R.id.ibtn_empty, "field 'emptyData'", ImageButton.class);
        ibtnEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_data, "field 'searchListView'", ListView.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
        target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
        target.img_choose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'img_choose'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.ll_upload_img = Utils.findRequiredViewAsType(source, R.id.ll_upload_img, "field 'll_upload_img'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_time_start, "field 'btn_time_start' and method 'onViewClick'");
        target.btn_time_start = Utils.castView(view, R.id.btn_time_start, "field 'btn_time_start'", TextView.class);
        btnTimeStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_time_end, "field 'btn_time_end' and method 'onViewClick'");
        target.btn_time_end = Utils.castView(view, R.id.btn_time_end, "field 'btn_time_end'", TextView.class);
        btnTimeEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ed_timeStr = Utils.findRequiredViewAsType(source, R.id.ed_timeStr, "field 'ed_timeStr'", EditText.class);
        target.ed_price = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'ed_price'", EditText.class);
        target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
        // These three views are found only for their clicks: each gets a listener and a kept
        // reference but no activity field.
        view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClick'");
        tvDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_baocun, "method 'onViewClick'");
        btnBaocunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tijiao, "method 'onViewClick'");
        btnTijiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JiedaioEditActivity target = this.target;
        // Because target is cleared first, a second unbind throws here instead of running the
        // clears again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fourteen fields lets the activity drop its references to the views once it
        // is unbound.
        target.mKeyword = null;
        target.ly_search = null;
        target.emptyData = null;
        target.searchListView = null;
        target.no_data = null;
        target.ll_user = null;
        target.img_choose = null;
        target.tv_name = null;
        target.ll_upload_img = null;
        target.btn_time_start = null;
        target.btn_time_end = null;
        target.ed_timeStr = null;
        target.ed_price = null;
        target.tv_totalPrice = null;

        // Detaching each listener breaks the link from the view back to the activity through the
        // captured target. The views are not null-checked, which relies on construction having set
        // all seven.
        lySearchView.setOnClickListener(null);
        lySearchView = null;
        ibtnEmptyView.setOnClickListener(null);
        ibtnEmptyView = null;
        btnTimeStartView.setOnClickListener(null);
        btnTimeStartView = null;
        btnTimeEndView.setOnClickListener(null);
        btnTimeEndView = null;
        tvDelView.setOnClickListener(null);
        tvDelView = null;
        btnBaocunView.setOnClickListener(null);
        btnBaocunView = null;
        btnTijiaoView.setOnClickListener(null);
        btnTijiaoView = null;
    }
}
