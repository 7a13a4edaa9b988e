/*
 * Binds the view fields of AddUserKaoqinChooseActivity from a root view. Clicks on the role label,
 * the save button and the select-all button are routed to onViewClick through ButterKnife's
 * debouncing click listener. unbind clears the fields and detaches the listeners, and can run only
 * once.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;
import com.sortRecyclerview.WaveSideBar;

public class AddUserKaoqinChooseActivity_ViewBinding implements Unbinder {
    private AddUserKaoqinChooseActivity target;

    /**
     * The three clickable views are kept so unbind can detach their listeners.
     */
    private View view2131298698;
    private View view2131296676;
    private View view2131296465;

    /**
     * The activity window's decor view serves as the root for every lookup.
     */
    public AddUserKaoqinChooseActivity_ViewBinding(AddUserKaoqinChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddUserKaoqinChooseActivity_ViewBinding(final AddUserKaoqinChooseActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, when the id is absent from the layout or
        // the view has another type.
        target.mEdKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyword'", ClearEditText.class);
        target.tv_show_num = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tv_show_num'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
        target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
        // tv_role is both a bound field and a click target, so it is found once, cast for the
        // field, and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_role, "field 'tv_role' and method 'onViewClick'");
        target.tv_role = Utils.castView(view, R.id.tv_role, "field 'tv_role'", TextView.class);
        view2131298698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The save and select-all buttons have no fields; they are looked up only to attach click
        // handling.
        view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
        view2131296676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_all_choose, "method 'onViewClick'");
        view2131296465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddUserKaoqinChooseActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdKeyword = null;
        target.tv_show_num = null;
        target.mRecyclerView = null;
        target.mSideBar = null;
        target.img_choose_status = null;
        target.tv_role = null;

        // Removing the listeners drops the views' references back to the activity.
        view2131298698.setOnClickListener(null);
        view2131298698 = null;
        view2131296676.setOnClickListener(null);
        view2131296676 = null;
        view2131296465.setOnClickListener(null);
        view2131296465 = null;
    }
}
