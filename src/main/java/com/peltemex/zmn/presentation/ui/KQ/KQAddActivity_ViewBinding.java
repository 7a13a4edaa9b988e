/*
 * Looks up a fixed set of views by id inside a given root view and stores each one in a field of a
 * KQAddActivity, using the ButterKnife Unbinder contract. It also wires the btn_all_edit view so
 * that clicks reach the activity's onViewClick method. The constructor must run after the
 * activity's layout is in place, because every lookup is required and fails when an id is absent.
 * unbind reverses the work once: it nulls the same fields, detaches the click listener, and
 * refuses a second call.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

public class KQAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which also serves as the
   * "already unbound" marker.
   */
  private KQAddActivity target;

  /**
   * The btn_all_edit view is held here rather than in an activity field, so unbind can later
   * remove its listener.
   */
  private View btnAllEditView;

  /**
   * Binds against the window's decor view, the root of the whole window tree. The activity's
   * content view must already be set, or the required lookups below fail.
   */
  public KQAddActivity_ViewBinding(KQAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains all the listed ids. Each required lookup throws if its id
   * is missing or has the wrong view type. The quoted description names the field in that error.
   */
  public KQAddActivity_ViewBinding(KQAddActivity target, View source) {
    this.target = target;

    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_shift_name = Utils.findRequiredViewAsType(source, R.id.tv_shift_name, "field 'tv_shift_name'", TextView.class);
    target.ry_itemList = Utils.findRequiredViewAsType(source, R.id.ry_itemList, "field 'ry_itemList'", ScrollRecyclerView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.img_all = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'img_all'", ImageView.class);
    // tv_31 through tv_42 are twelve TextViews bound one by one. Each is paired with a
    // same-numbered xian view further down.
    target.tv_31 = Utils.findRequiredViewAsType(source, R.id.tv_31, "field 'tv_31'", TextView.class);
    target.tv_32 = Utils.findRequiredViewAsType(source, R.id.tv_32, "field 'tv_32'", TextView.class);
    target.tv_33 = Utils.findRequiredViewAsType(source, R.id.tv_33, "field 'tv_33'", TextView.class);
    target.tv_34 = Utils.findRequiredViewAsType(source, R.id.tv_34, "field 'tv_34'", TextView.class);
    target.tv_35 = Utils.findRequiredViewAsType(source, R.id.tv_35, "field 'tv_35'", TextView.class);
    target.tv_36 = Utils.findRequiredViewAsType(source, R.id.tv_36, "field 'tv_36'", TextView.class);
    target.tv_37 = Utils.findRequiredViewAsType(source, R.id.tv_37, "field 'tv_37'", TextView.class);
    target.tv_38 = Utils.findRequiredViewAsType(source, R.id.tv_38, "field 'tv_38'", TextView.class);
    target.tv_39 = Utils.findRequiredViewAsType(source, R.id.tv_39, "field 'tv_39'", TextView.class);
    target.tv_40 = Utils.findRequiredViewAsType(source, R.id.tv_40, "field 'tv_40'", TextView.class);
    target.tv_41 = Utils.findRequiredViewAsType(source, R.id.tv_41, "field 'tv_41'", TextView.class);
    target.tv_42 = Utils.findRequiredViewAsType(source, R.id.tv_42, "field 'tv_42'", TextView.class);
    // The xian views are bound as plain View, so no type check or cast is applied to them.
    target.xian31 = Utils.findRequiredView(source, R.id.xian31, "field 'xian31'");
    target.xian32 = Utils.findRequiredView(source, R.id.xian32, "field 'xian32'");
    target.xian33 = Utils.findRequiredView(source, R.id.xian33, "field 'xian33'");
    target.xian34 = Utils.findRequiredView(source, R.id.xian34, "field 'xian34'");
    target.xian35 = Utils.findRequiredView(source, R.id.xian35, "field 'xian35'");
    target.xian36 = Utils.findRequiredView(source, R.id.xian36, "field 'xian36'");
    target.xian37 = Utils.findRequiredView(source, R.id.xian37, "field 'xian37'");
    target.xian38 = Utils.findRequiredView(source, R.id.xian38, "field 'xian38'");
    target.xian39 = Utils.findRequiredView(source, R.id.xian39, "field 'xian39'");
    target.xian40 = Utils.findRequiredView(source, R.id.xian40, "field 'xian40'");
    target.xian41 = Utils.findRequiredView(source, R.id.xian41, "field 'xian41'");
    target.xian42 = Utils.findRequiredView(source, R.id.xian42, "field 'xian42'");
    target.dialog_chidao = Utils.findRequiredViewAsType(source, R.id.dialog_chidao, "field 'dialog_chidao'", RelativeLayout.class);
    target.dialog_tv_name = Utils.findRequiredViewAsType(source, R.id.dialog_tv_name, "field 'dialog_tv_name'", TextView.class);
    target.tv_nametype = Utils.findRequiredViewAsType(source, R.id.tv_nametype, "field 'tv_nametype'", TextView.class);
    target.ed_minute = Utils.findRequiredViewAsType(source, R.id.ed_minute, "field 'ed_minute'", EditText.class);
    target.btn_quxiao = Utils.findRequiredViewAsType(source, R.id.btn_quxiao, "field 'btn_quxiao'", TextView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    // The description names the method rather than a field, because this view is needed only to
    // attach the click handler.
    View view = Utils.findRequiredView(source, R.id.btn_all_edit, "method 'onViewClick'");
    btnAllEditView = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has
    // finished posting. Rapid taps therefore do not fire onViewClick several times in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls through the constructor's target parameter captured by the anonymous class, not
        // the field. Nulling this.target alone would not stop these calls; removing the listener
        // in unbind does.
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local, so the field can be cleared first while the fields below
    // are still nulled on the same object.
    KQAddActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound fields are null. Any later use of them throws
    // NullPointerException rather than touching views of a released layout.
    target.main_ry = null;
    target.tv_date_show = null;
    target.tv_shift_name = null;
    target.ry_itemList = null;
    target.mLeft = null;
    target.mData = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.img_all = null;
    target.tv_31 = null;
    target.tv_32 = null;
    target.tv_33 = null;
    target.tv_34 = null;
    target.tv_35 = null;
    target.tv_36 = null;
    target.tv_37 = null;
    target.tv_38 = null;
    target.tv_39 = null;
    target.tv_40 = null;
    target.tv_41 = null;
    target.tv_42 = null;
    target.xian31 = null;
    target.xian32 = null;
    target.xian33 = null;
    target.xian34 = null;
    target.xian35 = null;
    target.xian36 = null;
    target.xian37 = null;
    target.xian38 = null;
    target.xian39 = null;
    target.xian40 = null;
    target.xian41 = null;
    target.xian42 = null;
    target.dialog_chidao = null;
    target.dialog_tv_name = null;
    target.tv_nametype = null;
    target.ed_minute = null;
    target.btn_quxiao = null;
    target.btn_sure = null;

    // Detaching the listener stops the button's captured reference from routing further clicks to
    // the activity.
    btnAllEditView.setOnClickListener(null);
    btnAllEditView = null;
  }
}
