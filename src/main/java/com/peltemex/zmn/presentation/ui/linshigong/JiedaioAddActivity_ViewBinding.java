/*
 * Connects JiedaioAddActivity to its layout: each constructor looks up the views by id, stores
 * them in the activity's fields, and gives the eight clickable ones a listener that forwards to
 * onViewClick. The one-argument constructor searches the window's decor view. unbind nulls every
 * field it set, detaches each listener and drops the kept views; a second call throws.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class JiedaioAddActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which also marks the bindings as gone.
     */
    private JiedaioAddActivity target;

    public JiedaioAddActivity_ViewBinding(JiedaioAddActivity target) {
        // Uses the activity's whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public JiedaioAddActivity_ViewBinding(final JiedaioAddActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the layout lacks the id; the quoted text names the field or
        // method in that error.
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_xz_lsg, "field 'tv_xz_lsg' and method 'onViewClick'");
        target.tv_xz_lsg = Utils.castView(view, R.id.tv_xz_lsg, "field 'tv_xz_lsg'", TextView.class);
        // The view itself is kept so unbind can remove its listener after the activity field is
        // nulled.
        viewtvXzLsg = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession after one it just
        // handled, so a double tap calls onViewClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ly_search, "field 'ly_search' and method 'onViewClick'");
        target.ly_search = Utils.castView(view, R.id.ly_search, "field 'ly_search'", ImageButton.class);
        viewlySearch = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_empty, "field 'emptyData' and method 'onViewClick'");
        target.emptyData = Utils.castView(view, R.id.ibtn_empty, "field 'emptyData'", ImageButton.class);
        viewibtnEmpty = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_data, "field 'searchListView'", ListView.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_time_start, "field 'btn_time_start' and method 'onViewClick'");
        target.btn_time_start = Utils.castView(view, R.id.btn_time_start, "field 'btn_time_start'", TextView.class);
        viewbtnTimeStart = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_time_end, "field 'btn_time_end' and method 'onViewClick'");
        target.btn_time_end = Utils.castView(view, R.id.btn_time_end, "field 'btn_time_end'", TextView.class);
        viewbtnTimeEnd = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ed_timeStr = Utils.findRequiredViewAsType(source, R.id.ed_timeStr, "field 'ed_timeStr'", EditText.class);
        target.ed_price = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'ed_price'", EditText.class);
        target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
        target.imgGridView = Utils.findRequiredViewAsType(source, R.id.img_GridView, "field 'imgGridView'", MyGridView.class);
        // tv_upload_img, btn_baocun and btn_tijiao have no activity field; only their listeners
        // and the kept views exist.
        view = Utils.findRequiredView(source, R.id.tv_upload_img, "method 'onViewClick'");
        viewtvUploadImg = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_baocun, "method 'onViewClick'");
        viewbtnBaocun = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tijiao, "method 'onViewClick'");
        viewbtnTijiao = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JiedaioAddActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity field references are cleared first, then the listeners.
        target.ll_search = null;
        target.tv_xz_lsg = null;
        target.mKeyword = null;
        target.ly_search = null;
        target.emptyData = null;
        target.searchListView = null;
        target.no_data = null;
        target.btn_time_start = null;
        target.btn_time_end = null;
        target.ed_timeStr = null;
        target.ed_price = null;
        target.tv_totalPrice = null;
        target.imgGridView = null;

        // Removing listeners stops the views from calling back into the finished activity.
        viewtvXzLsg.setOnClickListener(null);
        viewtvXzLsg = null;
        viewlySearch.setOnClickListener(null);
        viewlySearch = null;
        viewibtnEmpty.setOnClickListener(null);
        viewibtnEmpty = null;
        viewbtnTimeStart.setOnClickListener(null);
        viewbtnTimeStart = null;
        viewbtnTimeEnd.setOnClickListener(null);
        viewbtnTimeEnd = null;
        viewtvUploadImg.setOnClickListener(null);
        viewtvUploadImg = null;
        viewbtnBaocun.setOnClickListener(null);
        viewbtnBaocun = null;
        viewbtnTijiao.setOnClickListener(null);
        viewbtnTijiao = null;
    }

    /**
     * Views kept only for unbind; each is set in the constructor, so unbind relies on the
     * constructor having completed.
     */
    private View viewtvXzLsg;
    private View viewlySearch;
    private View viewibtnEmpty;
    private View viewbtnTimeStart;
    private View viewbtnTimeEnd;
    private View viewtvUploadImg;
    private View viewbtnBaocun;
    private View viewbtnTijiao;
}
