/*
 * Binds BBXMBGActivity's layout views into its fields and sends taps on the search button to its
 * onViewClick, then undoes all of that in unbind. The constructor looks up each view under the
 * given root and fails if one is missing. It keeps the button so unbind can detach its listener.
 * unbind clears the target first and throws if called again, so it may run at most once per
 * binding.
 */
package com.peltemex.zmn.presentation.ui.baobiao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class BBXMBGActivity_ViewBinding implements Unbinder {
    private BBXMBGActivity target;

    /**
     * Holds the search button bound below, so unbind can remove its click listener without looking
     * the view up again.
     */
    private View view7f090190;

    public BBXMBGActivity_ViewBinding(BBXMBGActivity target) {
        // Uses the activity window's decor view as the root, so every lookup searches the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public BBXMBGActivity_ViewBinding(final BBXMBGActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent under the root or the view is not of the given
        // class; the quoted text names the field in that error.
        target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
        target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
        target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.ly_data = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
        target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
        // The field ly_no_data is filled from the layout id ly_no_data_bb, so the two names differ
        // on purpose.
        target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
        view7f090190 = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one has been
        // handled, so onViewClick runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BBXMBGActivity target = this.target;
        // A null target means unbind already ran; a second call fails here instead of touching
        // fields that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ly_search_show = null;
        target.tv_search_1 = null;
        target.tv_search_2 = null;
        target.tv_1 = null;
        target.ly_data = null;
        target.lv_data = null;
        target.ly_no_data = null;

        // Detaches the listener so the button no longer holds a reference to the activity through
        // the anonymous class.
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
    }
}
