/*
 * Binds BBGZOneActivity's annotated view fields and its btn_search click handler to views found
 * under a root view, and undoes both in unbind. Each lookup requires the view to exist with the
 * given type. Note that ly_no_data_search is bound to R.id.ly_no_data, and ly_no_data is bound to
 * R.id.ly_no_data_bb, as the activity's annotations declare.
 */
package com.peltemex.zmn.presentation.ui.baobiao.gongzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

public class BBGZOneActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, and set to null there so a second unbind can be detected.
     */
    private BBGZOneActivity target;

    /**
     * Uses the window's decor view as the root, so it can only be used once the activity's content
     * view has been set.
     */
    public BBGZOneActivity_ViewBinding(BBGZOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BBGZOneActivity_ViewBinding(BBGZOneActivity target, View view) {
        this.target = target;

        target.ly_search_show = Utils.findRequiredViewAsType(view, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
        target.tv_search_1 = Utils.findRequiredViewAsType(view, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
        target.tv_search_2 = Utils.findRequiredViewAsType(view, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
        target.tv_search_3 = Utils.findRequiredViewAsType(view, R.id.tv_search_3, "field 'tv_search_3'", TextView.class);
        target.ly_no_data_search = Utils.findRequiredViewAsType(view, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
        target.ly_no_data = Utils.findRequiredViewAsType(view, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
        target.ly_data = Utils.findRequiredViewAsType(view, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
        target.mHeaderHorizontal = Utils.findRequiredViewAsType(view, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
        target.mDataHorizontal = Utils.findRequiredViewAsType(view, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
        target.scroll_content = Utils.findRequiredViewAsType(view, R.id.scroll_content, "field 'scroll_content'", ScrollView.class);
        target.lv_title = Utils.findRequiredViewAsType(view, R.id.lv_title, "field 'lv_title'", ScrollRecyclerView.class);
        target.mLeft = Utils.findRequiredViewAsType(view, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
        target.mData = Utils.findRequiredViewAsType(view, R.id.lv_data, "field 'mData'", NoscrollListView.class);

        // The same view variable is reused for the button, and the button is kept in btnSearchView
        // so unbind can remove its listener.
        view = Utils.findRequiredView(view, R.id.btn_search, "method 'onViewClick'");
        btnSearchView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click is
        // still being handled, then forwards the click to onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    private View btnSearchView;

    @Override
    public void unbind() {
        BBGZOneActivity target = this.target;
        // A second call throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing the fields drops the activity's references to its views once the bindings are
        // released.
        target.ly_search_show = null;
        target.tv_search_1 = null;
        target.tv_search_2 = null;
        target.tv_search_3 = null;
        target.ly_no_data_search = null;
        target.ly_no_data = null;
        target.ly_data = null;

        target.mHeaderHorizontal = null;
        target.mDataHorizontal = null;
        target.scroll_content = null;
        target.lv_title = null;
        target.mLeft = null;
        target.mData = null;

        // The listener is removed as well, so the button no longer holds a callback that calls the
        // activity.
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
    }
}
