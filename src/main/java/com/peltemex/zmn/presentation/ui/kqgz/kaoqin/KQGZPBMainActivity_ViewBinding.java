/*
 * Connects a KQGZPBMainActivity to the views of its layout: the constructor looks up each view by
 * id, stores sixteen of them in the activity's fields, and gives six clickable views a debounced
 * listener that hands the clicked view to the activity's onViewClick, while unbind reverses both
 * steps. Every lookup is required, so a layout lacking one of these ids fails during construction,
 * and the quoted description names the field or method involved. The instance keeps the target and
 * the six clicked views until unbind, which may run only once.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

public class KQGZPBMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; unbind sets it back to null, which is how a second unbind
   * is detected.
   */
  private KQGZPBMainActivity target;

  /**
   * Clicked views are kept only so unbind can remove their listeners; for btn_pb_set and
   * btn_search these references are the only hold, since neither has a field in the activity.
   */
  private View kqgzPbSetView;

  private View btnPbSetSearchView;

  private View btnPbSetJianView;

  private View btnPbSetAddView;

  private View btnPbSetView;

  private View btnSearchView;

  /**
   * Searches the whole window decor view, so the activity's content view has to be set before this
   * runs or the required lookups fail.
   */
  public KQGZPBMainActivity_ViewBinding(KQGZPBMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQGZPBMainActivity_ViewBinding(final KQGZPBMainActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing or the view
    // is not of the cast type.
    view = Utils.findRequiredView(source, R.id.kqgz_pb_set, "field 'kqgz_pb_set' and method 'onViewClick'");
    target.kqgz_pb_set = Utils.castView(view, R.id.kqgz_pb_set, "field 'kqgz_pb_set'", RelativeLayout.class);
    kqgzPbSetView = view;
    // Every listener forwards to the same onViewClick with the clicked view, so the activity tells
    // the six views apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pb_set_search, "field 'btn_pb_set_search' and method 'onViewClick'");
    target.btn_pb_set_search = Utils.castView(view, R.id.btn_pb_set_search, "field 'btn_pb_set_search'", TextView.class);
    btnPbSetSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pb_set_jian, "field 'btn_pb_set_jian' and method 'onViewClick'");
    target.btn_pb_set_jian = Utils.castView(view, R.id.btn_pb_set_jian, "field 'btn_pb_set_jian'", TextView.class);
    btnPbSetJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pb_set_add, "field 'btn_pb_set_add' and method 'onViewClick'");
    target.btn_pb_set_add = Utils.castView(view, R.id.btn_pb_set_add, "field 'btn_pb_set_add'", TextView.class);
    btnPbSetAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.list_shift = Utils.findRequiredViewAsType(source, R.id.list_shift, "field 'list_shift'", ScrollRecyclerView.class);
    target.lv_title = Utils.findRequiredViewAsType(source, R.id.lv_title, "field 'lv_title'", ScrollRecyclerView.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    target.ly_pb_no = Utils.findRequiredViewAsType(source, R.id.ly_pb_no, "field 'ly_pb_no'", LinearLayout.class);
    target.scroll_content = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scroll_content'", ScrollView.class);
    target.tv_pb_sum = Utils.findRequiredViewAsType(source, R.id.tv_pb_sum, "field 'tv_pb_sum'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    // btn_pb_set and btn_search get a listener but no activity field, so the activity reaches them
    // only through the view passed to onViewClick.
    view = Utils.findRequiredView(source, R.id.btn_pb_set, "method 'onViewClick'");
    btnPbSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQGZPBMainActivity target = this.target;
    // Clearing this.target right after the check makes any later unbind throw instead of touching
    // the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.kqgz_pb_set = null;
    target.btn_pb_set_search = null;
    target.btn_pb_set_jian = null;
    target.btn_pb_set_add = null;
    target.list_shift = null;
    target.lv_title = null;
    target.mHeaderHorizontal = null;
    target.mLeft = null;
    target.mDataHorizontal = null;
    target.tv_dateShow = null;
    target.mData = null;
    target.ly_pb_no = null;
    target.scroll_content = null;
    target.tv_pb_sum = null;
    target.tv_search = null;
    target.ly_search_show = null;

    // The listeners hold the activity through target, so they are removed before the view
    // references are dropped; otherwise a view outliving the activity would keep it reachable.
    kqgzPbSetView.setOnClickListener(null);
    kqgzPbSetView = null;
    btnPbSetSearchView.setOnClickListener(null);
    btnPbSetSearchView = null;
    btnPbSetJianView.setOnClickListener(null);
    btnPbSetJianView = null;
    btnPbSetAddView.setOnClickListener(null);
    btnPbSetAddView = null;
    btnPbSetView.setOnClickListener(null);
    btnPbSetView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
