/*
 * Binds three views of XunChaAddActivity by id and sends clicks on the save button to its
 * onViewClick through a debouncing listener. The constructor fills the activity's fields from a
 * root view, and unbind clears those fields and the click listener. Unbind may run only once.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class XunChaAddActivity_ViewBinding implements Unbinder {
    private XunChaAddActivity target;

    private View viewBtnSave;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set
     * before this constructor runs.
     */
    public XunChaAddActivity_ViewBinding(XunChaAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public XunChaAddActivity_ViewBinding(final XunChaAddActivity target, View source) {
        this.target = target;

        View view;
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", EditText.class);
        target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        XunChaAddActivity target = this.target;
        // Makes unbind one-shot: target is nulled on the next line, so any repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_desc = null;
        target.ed_desc = null;
        target.gv_photo = null;

        // The button is kept in viewBtnSave so its listener can be removed here without another
        // lookup.
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
