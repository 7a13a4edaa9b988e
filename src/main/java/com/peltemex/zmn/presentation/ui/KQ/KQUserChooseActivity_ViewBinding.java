/*
 * Binds the views of the KQUserChooseActivity layout into that activity's fields: search box,
 * count label, list, side bar, status icon and role label. Clicks on the role label, save button
 * and all-choose button are routed to its onViewClick through debounced listeners. unbind reverses
 * all of this and may run only once.
 */
package com.peltemex.zmn.presentation.ui.KQ;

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

public class KQUserChooseActivity_ViewBinding implements Unbinder {
  private KQUserChooseActivity target;

  /**
   * Held only so unbind can clear their listeners; the save and all-choose buttons are not stored
   * on the activity.
   */
  private View tvRoleView;
  private View btnStaffSaveView;
  private View btnAllChooseView;

  /**
   * Looks the views up under the window's decor view, which holds them only once the activity's
   * layout has been set.
   */
  public KQUserChooseActivity_ViewBinding(KQUserChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQUserChooseActivity_ViewBinding(final KQUserChooseActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an IllegalStateException with the quoted description when the id is
    // missing or, for the typed form, when the view has another class.
    target.mEdKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyword'", ClearEditText.class);
    target.tv_show_num = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tv_show_num'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    // One lookup serves both the role label field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_role, "field 'tv_role' and method 'onViewClick'");
    target.tv_role = Utils.castView(view, R.id.tv_role, "field 'tv_role'", TextView.class);
    tvRoleView = view;
    // Rapid repeat taps are dropped by the debouncing listener before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    btnStaffSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_choose, "method 'onViewClick'");
    btnAllChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQUserChooseActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdKeyword = null;
    target.tv_show_num = null;
    target.mRecyclerView = null;
    target.mSideBar = null;
    target.img_choose_status = null;
    target.tv_role = null;

    // The listeners are cleared first, so the views stop pointing back at the activity through
    // their anonymous listeners.
    tvRoleView.setOnClickListener(null);
    tvRoleView = null;
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
    btnAllChooseView.setOnClickListener(null);
    btnAllChooseView = null;
  }
}
