/*
 * Connects AddUserKaoqinActivity to its layout: the constructor looks up each required view by id,
 * casts it, and stores it in the activity's matching field. It also routes clicks on the four
 * buttons to onViewClick. unbind clears those fields and detaches the listeners, so the activity
 * cannot reach the views after teardown.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flowLayout.TagFlowLayout;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;

public class AddUserKaoqinActivity_ViewBinding implements Unbinder {
  private AddUserKaoqinActivity target;

  private View btnUserStatusView;
  private View btnUserChooseView;
  private View btnAllChooseView;
  private View btnSaveView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public AddUserKaoqinActivity_ViewBinding(AddUserKaoqinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddUserKaoqinActivity_ViewBinding(final AddUserKaoqinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or has the wrong view type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ry_shift, "field 'mRecyclerView'", ScrollRecyclerView.class);
    target.tv_user_sum = Utils.findRequiredViewAsType(source, R.id.tv_user_sum, "field 'tv_user_sum'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.ly_flow = Utils.findRequiredViewAsType(source, R.id.ly_flow, "field 'ly_flow'", LinearLayout.class);
    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", TagFlowLayout.class);
    // btn_user_status is both stored in a field and wired for clicks, so it is found first and
    // then cast.
    view = Utils.findRequiredView(source, R.id.btn_user_status, "field 'btn_user_status' and method 'onViewClick'");
    target.btn_user_status = Utils.castView(view, R.id.btn_user_status, "field 'btn_user_status'", ImageView.class);
    btnUserStatusView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_chuqin = Utils.findRequiredViewAsType(source, R.id.tv_chuqin, "field 'tv_chuqin'", TextView.class);
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    target.gv_date = Utils.findRequiredViewAsType(source, R.id.gv_date, "field 'gv_date'", MyGridView.class);
    // The remaining three buttons only get listeners; their views are kept just so unbind can
    // detach them.
    view = Utils.findRequiredView(source, R.id.btn_user_choose, "method 'onViewClick'");
    btnUserChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_choose, "method 'onViewClick'");
    btnAllChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws, because target is cleared on the first call.
    AddUserKaoqinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_user_sum = null;
    target.tv_tip = null;
    target.ly_flow = null;
    target.flow_layout = null;
    target.btn_user_status = null;
    target.tv_dateShow = null;
    target.tv_chuqin = null;
    target.img_choose_status = null;
    target.gv_date = null;

    // Removing the listeners breaks their references to the cleared activity.
    btnUserStatusView.setOnClickListener(null);
    btnUserStatusView = null;
    btnUserChooseView.setOnClickListener(null);
    btnUserChooseView = null;
    btnAllChooseView.setOnClickListener(null);
    btnAllChooseView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
