/*
 * Connects JiedaioLinshigongActivity's five view fields to its layout and routes clicks on tv_add,
 * ly_search and ibtn_empty to its onViewClick. Construction does the lookups and keeps each click
 * view. unbind, allowed only once, nulls the fields and detaches the listeners.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;

public class JiedaioLinshigongActivity_ViewBinding implements Unbinder {

    private JiedaioLinshigongActivity target;
    private View tvAddView;
    private View lySearchView;
    private View ibtnEmptyView;

    public JiedaioLinshigongActivity_ViewBinding(JiedaioLinshigongActivity target) {
        // The decor view is searched, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public JiedaioLinshigongActivity_ViewBinding(final JiedaioLinshigongActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws with the quoted field name, so the layout must
        // contain all five ids with these types. no_data is a LinearLayout found under ly_no_data.
        target.tv_shuru = Utils.findRequiredViewAsType(source, R.id.tv_shuru, "field 'tv_shuru'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", EditText.class);
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_data, "field 'searchRecyclerView'", ScrollRecyclerView.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'no_data'", LinearLayout.class);
        View view;
        // These three views are click sources only. The activity has no fields for them, and the
        // kept references exist only so unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClick'");
        tvAddView = view;
        // Each listener captures target and passes on the clicked view, whose id onViewClick
        // switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_search, "method 'onViewClick'");
        lySearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_empty, "method 'onViewClick'");
        ibtnEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JiedaioLinshigongActivity target = this.target;
        // Because target is nulled first, a repeat call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_shuru = null;
        target.tv_desc = null;
        target.mKeyword = null;
        target.searchRecyclerView = null;
        target.no_data = null;

        // Detaching the listeners drops the captured activity reference. The views are used
        // without null checks because construction set all three.
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        lySearchView.setOnClickListener(null);
        lySearchView = null;
        ibtnEmptyView.setOnClickListener(null);
        ibtnEmptyView = null;
    }
}
