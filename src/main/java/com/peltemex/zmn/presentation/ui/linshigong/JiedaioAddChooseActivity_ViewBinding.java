/*
 * Binds the activity's views and click handlers from the layout and undoes the binding in unbind.
 * The constructor looks up each view by id, stores it in the matching activity field, and gives
 * five views a debouncing click listener that forwards to onViewClick. Those five views are also
 * kept here so unbind can take their listeners off. unbind then clears every field and may be
 * called once.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;

public class JiedaioAddChooseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private JiedaioAddChooseActivity target;

    /**
     * These five fields hold the views that got a listener, kept only so unbind can remove it.
     */
    private View view2131297536;
    private View view2131297052;
    private View view2131296449;
    private View view2131296450;
    private View view2131296472;

    public JiedaioAddChooseActivity_ViewBinding(JiedaioAddChooseActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public JiedaioAddChooseActivity_ViewBinding(final JiedaioAddChooseActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with an error naming the given field if the view is missing or
        // has the wrong type.
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.tv_shuru = Utils.findRequiredViewAsType(source, R.id.tv_shuru, "field 'tv_shuru'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
        target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", EditText.class);
        // ly_search is both a bound field and a click source, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.ly_search, "field 'ly_search' and method 'onViewClick'");
        target.ly_search = Utils.castView(view, R.id.ly_search, "field 'ly_search'", ImageButton.class);
        view2131297536 = view;
        // The debouncing listener suppresses rapid repeat clicks before onViewClick is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_empty, "field 'emptyData' and method 'onViewClick'");
        target.emptyData = Utils.castView(view, R.id.ibtn_empty, "field 'emptyData'", ImageButton.class);
        view2131297052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_data, "field 'searchRecyclerView'", ScrollRecyclerView.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'no_data'", LinearLayout.class);
        // btn_1, btn_2 and btn_baocun get a listener but no field in the activity.
        view = Utils.findRequiredView(source, R.id.btn_1, "method 'onViewClick'");
        view2131296449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2, "method 'onViewClick'");
        view2131296450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_baocun, "method 'onViewClick'");
        view2131296472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JiedaioAddChooseActivity target = this.target;
        // A second call throws instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared so it holds no views after unbinding.
        target.tv_1 = null;
        target.tv_2 = null;
        target.ll_search = null;
        target.tv_shuru = null;
        target.tv_desc = null;
        target.ll_tab = null;
        target.mKeyword = null;
        target.ly_search = null;
        target.emptyData = null;
        target.searchRecyclerView = null;
        target.no_data = null;

        // Removing the listeners stops the views calling back into the activity.
        view2131297536.setOnClickListener(null);
        view2131297536 = null;
        view2131297052.setOnClickListener(null);
        view2131297052 = null;
        view2131296449.setOnClickListener(null);
        view2131296449 = null;
        view2131296450.setOnClickListener(null);
        view2131296450 = null;
        view2131296472.setOnClickListener(null);
        view2131296472 = null;
    }
}
