/*
 * Connects a BBSearchActivity to the views of its layout. The constructor looks up each view by
 * resource id and stores it in the activity's fields. It also attaches click listeners that all
 * forward to the activity's single onViewClick method. Clickable views are also kept in this
 * object's own fields so unbind can detach their listeners. The object holds the activity until
 * unbind, which clears the activity's view fields and listeners and refuses a second call.
 */
package com.peltemex.zmn.presentation.ui.baobiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can release every binding made here through
 * one unbind call.
 */
public class BBSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and reset to null by unbind, which uses that null
   * to detect a repeated call.
   */
  private BBSearchActivity target;

  /**
   * Each View field below holds a clickable view whose listener unbind must remove; the two time
   * views are also stored on the activity, while the button views are kept only here.
   */
  private View timeOneView;

  private View timeTwoView;

  private View btnGz2View;

  private View btnGz1View;

  private View btnOneTypeView;

  private View btnSupplierView;

  private View btnSex1View;

  private View btnSex2View;

  private View btnChooseView;

  private View btnPartakeView;

  private View btnResetView;

  private View btnCancelView;

  private View btnSureView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's view
   * hierarchy is found; the layout must already be set, or every required lookup below fails.
   */
  public BBSearchActivity_ViewBinding(BBSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field views are looked up first and listener-only buttons after; each required lookup throws
   * an IllegalStateException naming the field when the id is absent from source or the view has
   * the wrong type, so a layout mismatch fails here instead of leaving a null field.
   */
  public BBSearchActivity_ViewBinding(final BBSearchActivity target, View source) {
    this.target = target;

    // The description string is used only in the error message when the lookup or type check
    // fails.
    target.ly_keyword = Utils.findRequiredViewAsType(source, R.id.ly_keyword, "field 'ly_keyword'", LinearLayout.class);
    target.ed_keyword = Utils.findRequiredViewAsType(source, R.id.ed_keyword, "field 'ed_keyword'", ClearEditText.class);
    target.ly_sex = Utils.findRequiredViewAsType(source, R.id.ly_sex, "field 'ly_sex'", LinearLayout.class);
    target.img_sex1 = Utils.findRequiredViewAsType(source, R.id.img_sex1, "field 'img_sex1'", ImageView.class);
    target.img_sex2 = Utils.findRequiredViewAsType(source, R.id.img_sex2, "field 'img_sex2'", ImageView.class);
    target.ly_time = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'ly_time'", LinearLayout.class);
    target.tv_time_type = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tv_time_type'", TextView.class);
    // One local variable is reused for every view that needs a listener, whether or not it also
    // fills an activity field.
    View view;
    // Looked up untyped first so the same view can both be cast into the activity field and be
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_time_1, "field 'tv_time_1' and method 'onViewClick'");
    target.tv_time_1 = Utils.castView(view, R.id.tv_time_1, "field 'tv_time_1'", TextView.class);
    // Kept here as well as on the activity, because unbind nulls the activity field before it
    // removes this listener.
    timeOneView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until its posted
    // re-enable runs on the main thread, so a quick double tap calls onViewClick once; the
    // anonymous class captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClick can branch on its id.
        target.onViewClick(p0);
      }
    });
    // The second time view is bound the same way as the first, to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_time_2, "field 'tv_time_2' and method 'onViewClick'");
    target.tv_time_2 = Utils.castView(view, R.id.tv_time_2, "field 'tv_time_2'", TextView.class);
    timeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.bg_time = Utils.findRequiredViewAsType(source, R.id.bg_time, "field 'bg_time'", ImageView.class);
    // The ListView4ScrollView and ScrollRecyclerView fields are checked by class cast, so the
    // layout must declare these classes or subclasses of them at these ids.
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView4ScrollView.class);
    target.ly_bm = Utils.findRequiredViewAsType(source, R.id.ly_bm, "field 'ly_bm'", LinearLayout.class);
    target.ly_supplier = Utils.findRequiredViewAsType(source, R.id.ly_supplier, "field 'ly_supplier'", LinearLayout.class);
    target.tv__supplie_all = Utils.findRequiredViewAsType(source, R.id.tv__supplie_all, "field 'tv__supplie_all'", TextView.class);
    target.lv_supplier = Utils.findRequiredViewAsType(source, R.id.lv_supplier, "field 'lv_supplier'", ListView4ScrollView.class);
    target.ly_one_type = Utils.findRequiredViewAsType(source, R.id.ly_one_type, "field 'ly_one_type'", LinearLayout.class);
    target.lv_one_type = Utils.findRequiredViewAsType(source, R.id.lv_one_type, "field 'lv_one_type'", ListView4ScrollView.class);
    target.ly_partake = Utils.findRequiredViewAsType(source, R.id.ly_partake, "field 'ly_partake'", LinearLayout.class);
    target.lv_partake = Utils.findRequiredViewAsType(source, R.id.lv_partake, "field 'lv_partake'", ListView4ScrollView.class);
    target.ly_gz_1 = Utils.findRequiredViewAsType(source, R.id.ly_gz_1, "field 'ly_gz_1'", LinearLayout.class);
    target.ry_gz_1 = Utils.findRequiredViewAsType(source, R.id.ry_gz_1, "field 'ry_gz_1'", ScrollRecyclerView.class);
    target.ly_gz_2 = Utils.findRequiredViewAsType(source, R.id.ly_gz_2, "field 'ly_gz_2'", LinearLayout.class);
    target.tv_gz_2 = Utils.findRequiredViewAsType(source, R.id.tv_gz_2, "field 'tv_gz_2'", TextView.class);
    target.tv_gz_all = Utils.findRequiredViewAsType(source, R.id.tv_gz_all, "field 'tv_gz_all'", TextView.class);
    target.ry_gz_2 = Utils.findRequiredViewAsType(source, R.id.ry_gz_2, "field 'ry_gz_2'", ScrollRecyclerView.class);
    target.ly_gz_4 = Utils.findRequiredViewAsType(source, R.id.ly_gz_4, "field 'ly_gz_4'", LinearLayout.class);
    target.ed_keyword_keyword = Utils.findRequiredViewAsType(source, R.id.ed_keyword_keyword, "field 'ed_keyword_keyword'", ClearEditText.class);
    target.ed_keyword_uName = Utils.findRequiredViewAsType(source, R.id.ed_keyword_uName, "field 'ed_keyword_uName'", ClearEditText.class);
    target.ed_keyword_identity = Utils.findRequiredViewAsType(source, R.id.ed_keyword_identity, "field 'ed_keyword_identity'", ClearEditText.class);
    // From here on, views are bound only for their click handler: the activity has no field for
    // them, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.btn_gz_2, "method 'onViewClick'");
    btnGz2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gz_1, "method 'onViewClick'");
    btnGz1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_one_type, "method 'onViewClick'");
    btnOneTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_supplier, "method 'onViewClick'");
    btnSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sex1, "method 'onViewClick'");
    btnSex1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sex2, "method 'onViewClick'");
    btnSex2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose, "method 'onViewClick'");
    btnChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_partake, "method 'onViewClick'");
    btnPartakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // btn_sure, like every other button here, routes to the same onViewClick, and the activity
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view fields and the listeners that capture it, so the views no longer
   * keep the activity reachable.
   */
  @Override
  public void unbind() {
    BBSearchActivity target = this.target;
    // A second call finds target already null and throws, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this object stops referencing the activity even if a
    // later step throws.
    this.target = null;

    // Nulls every activity field the constructor assigned; a field added to the constructor needs
    // a matching line here.
    target.ly_keyword = null;
    target.ed_keyword = null;
    target.ly_sex = null;
    target.img_sex1 = null;
    target.img_sex2 = null;
    target.ly_time = null;
    target.tv_time_type = null;
    target.tv_time_1 = null;
    target.tv_time_2 = null;
    target.bg_time = null;
    target.lv_data = null;
    target.ly_bm = null;
    target.ly_supplier = null;
    target.tv__supplie_all = null;
    target.lv_supplier = null;
    target.ly_one_type = null;
    target.lv_one_type = null;
    target.ly_partake = null;
    target.lv_partake = null;
    target.ly_gz_1 = null;
    target.ry_gz_1 = null;
    target.ly_gz_2 = null;
    target.tv_gz_2 = null;
    target.tv_gz_all = null;
    target.ry_gz_2 = null;
    target.ly_gz_4 = null;
    target.ed_keyword_keyword = null;
    target.ed_keyword_uName = null;
    target.ed_keyword_identity = null;

    // Removing each listener drops the anonymous class that captured the activity, and nulling the
    // field drops this object's reference to the view.
    timeOneView.setOnClickListener(null);
    timeOneView = null;
    timeTwoView.setOnClickListener(null);
    timeTwoView = null;
    btnGz2View.setOnClickListener(null);
    btnGz2View = null;
    btnGz1View.setOnClickListener(null);
    btnGz1View = null;
    btnOneTypeView.setOnClickListener(null);
    btnOneTypeView = null;
    btnSupplierView.setOnClickListener(null);
    btnSupplierView = null;
    btnSex1View.setOnClickListener(null);
    btnSex1View = null;
    btnSex2View.setOnClickListener(null);
    btnSex2View = null;
    btnChooseView.setOnClickListener(null);
    btnChooseView = null;
    btnPartakeView.setOnClickListener(null);
    btnPartakeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
