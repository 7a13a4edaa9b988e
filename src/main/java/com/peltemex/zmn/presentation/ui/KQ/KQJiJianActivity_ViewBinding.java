/*
 * Binds the list and note views of KQJiJianActivity by id and routes save-button clicks to its
 * onViewClick; unbind undoes both, and a second unbind throws.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class KQJiJianActivity_ViewBinding implements Unbinder {
    private KQJiJianActivity target;

    private View btnStaffSaveView;

    public KQJiJianActivity_ViewBinding(KQJiJianActivity target) {
        // Uses the window's decor view as the search root for the ids below.
        this(target, target.getWindow().getDecorView());
    }

    public KQJiJianActivity_ViewBinding(final KQJiJianActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view has another type.
        target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView4ScrollView.class);
        target.ed_descriptions = Utils.findRequiredViewAsType(source, R.id.ed_descriptions, "field 'ed_descriptions'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
        btnStaffSaveView = view;
        // The debouncing listener drops clicks arriving in quick succession, limiting repeated
        // save requests from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        KQJiJianActivity target = this.target;
        // target doubles as the bound flag: null means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_content = null;
        target.ed_descriptions = null;

        // Clearing the listener stops the button from holding a reference to the activity.
        btnStaffSaveView.setOnClickListener(null);
        btnStaffSaveView = null;
    }
}
