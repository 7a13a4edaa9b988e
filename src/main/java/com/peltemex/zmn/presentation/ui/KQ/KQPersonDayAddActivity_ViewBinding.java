/*
 * Connects KQPersonDayAddActivity to its layout through ButterKnife: each annotated field of the
 * activity is filled with a view looked up by resource id, and fifteen clickable views are wired
 * so that every click reaches the activity's single onViewClick. The constructor must run before
 * the activity touches any of these fields, and unbind must run at most once after that. Between
 * the two calls, this object holds the activity and the clickable views. unbind clears the
 * activity's fields and the listeners, so no view keeps the activity reachable after teardown.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

/**
 * Holding the binding as an Unbinder lets the owner tear down every reference with a single unbind
 * call.
 */
public class KQPersonDayAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks a binding that has already
   * been released, and a second unbind throws on it.
   */
  private KQPersonDayAddActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the activity's own fields are nulled
   * separately and may be typed more narrowly than these plain View references.
   */
  private View btnLy1View;
  private View btnLy2View;
  private View btnLy3View;
  private View btnLy4View;
  private View btnLy5View;
  private View btnLy6View;
  private View btnLy7View;
  private View btnLy8View;
  private View btnLy9View;
  private View btnLy10View;
  private View btnLy11View;
  /**
   * These four views are not stored on the activity at all, so these fields are the only place
   * their listeners can be reached for removal.
   */
  private View btnAllChooseView;
  private View btnSaveView;
  private View btnChoose1View;
  private View btnChoose2View;

  /**
   * Binds against the window's decor view, so every id below must be found somewhere under the
   * activity's content. Call this only after the content view is set, or the required lookups
   * fail.
   */
  public KQPersonDayAddActivity_ViewBinding(KQPersonDayAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id that is missing or has the wrong widget type makes ButterKnife throw
   * IllegalStateException, and the quoted description such as "field 'tv_real_name'" becomes part
   * of that error message. Fields bound before the failure stay set on the activity.
   */
  public KQPersonDayAddActivity_ViewBinding(final KQPersonDayAddActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because a listener must go on the raw View before the next
    // lookup overwrites it.
    View view;
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_shift_name = Utils.findRequiredViewAsType(source, R.id.tv_shift_name, "field 'tv_shift_name'", TextView.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    target.gv_date = Utils.findRequiredViewAsType(source, R.id.gv_date, "field 'gv_date'", MyGridView.class);
    target.img_choose1 = Utils.findRequiredViewAsType(source, R.id.img_choose1, "field 'img_choose1'", ImageView.class);
    target.img_choose2 = Utils.findRequiredViewAsType(source, R.id.img_choose2, "field 'img_choose2'", ImageView.class);
    // The lookup and the cast are split here because this id supplies both a LinearLayout field
    // and a click target, and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_ly_1, "field 'btn_ly_1' and method 'onViewClick'");
    target.btn_ly_1 = Utils.castView(view, R.id.btn_ly_1, "field 'btn_ly_1'", LinearLayout.class);
    btnLy1View = view;
    // Every listener calls the same onViewClick, so that method has to tell the fifteen sources
    // apart by the id of v. ButterKnife's debouncing listener ignores a click while another click
    // from any debouncing listener is still pending on the main thread, so two quick taps run
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    // Bound as a plain View with no cast, so its layout element may be any widget type.
    target.xian_1 = Utils.findRequiredView(source, R.id.xian_1, "field 'xian_1'");
    view = Utils.findRequiredView(source, R.id.btn_ly_2, "field 'btn_ly_2' and method 'onViewClick'");
    target.btn_ly_2 = Utils.castView(view, R.id.btn_ly_2, "field 'btn_ly_2'", LinearLayout.class);
    btnLy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.xian_2 = Utils.findRequiredView(source, R.id.xian_2, "field 'xian_2'");
    view = Utils.findRequiredView(source, R.id.btn_ly_3, "field 'btn_ly_3' and method 'onViewClick'");
    target.btn_ly_3 = Utils.castView(view, R.id.btn_ly_3, "field 'btn_ly_3'", LinearLayout.class);
    btnLy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.xian_3 = Utils.findRequiredView(source, R.id.xian_3, "field 'xian_3'");
    view = Utils.findRequiredView(source, R.id.btn_ly_4, "field 'btn_ly_4' and method 'onViewClick'");
    target.btn_ly_4 = Utils.castView(view, R.id.btn_ly_4, "field 'btn_ly_4'", LinearLayout.class);
    btnLy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.xian_4 = Utils.findRequiredView(source, R.id.xian_4, "field 'xian_4'");
    view = Utils.findRequiredView(source, R.id.btn_ly_5, "field 'btn_ly_5' and method 'onViewClick'");
    target.btn_ly_5 = Utils.castView(view, R.id.btn_ly_5, "field 'btn_ly_5'", LinearLayout.class);
    btnLy5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.xian_5 = Utils.findRequiredView(source, R.id.xian_5, "field 'xian_5'");
    view = Utils.findRequiredView(source, R.id.btn_ly_6, "field 'btn_ly_6' and method 'onViewClick'");
    target.btn_ly_6 = Utils.castView(view, R.id.btn_ly_6, "field 'btn_ly_6'", LinearLayout.class);
    btnLy6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.xian_6 = Utils.findRequiredView(source, R.id.xian_6, "field 'xian_6'");
    view = Utils.findRequiredView(source, R.id.btn_ly_7, "field 'btn_ly_7' and method 'onViewClick'");
    target.btn_ly_7 = Utils.castView(view, R.id.btn_ly_7, "field 'btn_ly_7'", LinearLayout.class);
    btnLy7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.xian_7 = Utils.findRequiredView(source, R.id.xian_7, "field 'xian_7'");
    view = Utils.findRequiredView(source, R.id.btn_ly_8, "field 'btn_ly_8' and method 'onViewClick'");
    target.btn_ly_8 = Utils.castView(view, R.id.btn_ly_8, "field 'btn_ly_8'", LinearLayout.class);
    btnLy8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.xian_8 = Utils.findRequiredView(source, R.id.xian_8, "field 'xian_8'");
    view = Utils.findRequiredView(source, R.id.btn_ly_9, "field 'btn_ly_9' and method 'onViewClick'");
    target.btn_ly_9 = Utils.castView(view, R.id.btn_ly_9, "field 'btn_ly_9'", LinearLayout.class);
    btnLy9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
    target.xian_9 = Utils.findRequiredView(source, R.id.xian_9, "field 'xian_9'");
    view = Utils.findRequiredView(source, R.id.btn_ly_10, "field 'btn_ly_10' and method 'onViewClick'");
    target.btn_ly_10 = Utils.castView(view, R.id.btn_ly_10, "field 'btn_ly_10'", LinearLayout.class);
    btnLy10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
    target.xian_10 = Utils.findRequiredView(source, R.id.xian_10, "field 'xian_10'");
    // The eleventh and last numbered row repeats the same pattern as the other ten: button field,
    // click listener, label, then the plain view.
    view = Utils.findRequiredView(source, R.id.btn_ly_11, "field 'btn_ly_11' and method 'onViewClick'");
    target.btn_ly_11 = Utils.castView(view, R.id.btn_ly_11, "field 'btn_ly_11'", LinearLayout.class);
    btnLy11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.xian_11 = Utils.findRequiredView(source, R.id.xian_11, "field 'xian_11'");
    // The fields from here to btn_sure are bound only as fields. The constructor sets no listener
    // on btn_quxiao or btn_sure even though they are TextViews, so any click handling for them has
    // to be set up by the activity itself.
    target.dialog_chidao = Utils.findRequiredViewAsType(source, R.id.dialog_chidao, "field 'dialog_chidao'", RelativeLayout.class);
    target.dialog_tv_name = Utils.findRequiredViewAsType(source, R.id.dialog_tv_name, "field 'dialog_tv_name'", TextView.class);
    target.tv_nametype = Utils.findRequiredViewAsType(source, R.id.tv_nametype, "field 'tv_nametype'", TextView.class);
    target.ed_minute = Utils.findRequiredViewAsType(source, R.id.ed_minute, "field 'ed_minute'", EditText.class);
    target.btn_quxiao = Utils.findRequiredViewAsType(source, R.id.btn_quxiao, "field 'btn_quxiao'", TextView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    // Only the method is named in the description, because this view has no matching field on the
    // activity. The same holds for the three views bound after it.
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
    view = Utils.findRequiredView(source, R.id.btn_choose1, "method 'onViewClick'");
    btnChoose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose2, "method 'onViewClick'");
    btnChoose2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Each reference set by the constructor is released here, in two passes. First the activity's
   * fields are cleared, then every stored clickable view drops its listener. Removing the
   * listeners also drops the anonymous listeners' captured reference to the activity.
   */
  @Override
  public void unbind() {
    KQPersonDayAddActivity target = this.target;
    // Fails fast on a repeated unbind instead of reaching the view fields below, which would
    // already be null and throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so that a second call is always caught by the check above,
    // even if something below throws.
    this.target = null;

    // After this block, reading any bound field on the activity yields null, so code running after
    // unbind must not touch these views.
    target.tv_real_name = null;
    target.tv_shift_name = null;
    target.tv_dateShow = null;
    target.img_choose_status = null;
    target.gv_date = null;
    target.img_choose1 = null;
    target.img_choose2 = null;
    target.btn_ly_1 = null;
    target.tv_1 = null;
    target.xian_1 = null;
    target.btn_ly_2 = null;
    target.tv_2 = null;
    target.xian_2 = null;
    target.btn_ly_3 = null;
    target.tv_3 = null;
    target.xian_3 = null;
    target.btn_ly_4 = null;
    target.tv_4 = null;
    target.xian_4 = null;
    target.btn_ly_5 = null;
    target.tv_5 = null;
    target.xian_5 = null;
    target.btn_ly_6 = null;
    target.tv_6 = null;
    target.xian_6 = null;
    target.btn_ly_7 = null;
    target.tv_7 = null;
    target.xian_7 = null;
    target.btn_ly_8 = null;
    target.tv_8 = null;
    target.xian_8 = null;
    target.btn_ly_9 = null;
    target.tv_9 = null;
    target.xian_9 = null;
    target.btn_ly_10 = null;
    target.tv_10 = null;
    target.xian_10 = null;
    target.btn_ly_11 = null;
    target.tv_11 = null;
    target.xian_11 = null;
    target.dialog_chidao = null;
    target.dialog_tv_name = null;
    target.tv_nametype = null;
    target.ed_minute = null;
    target.btn_quxiao = null;
    target.btn_sure = null;

    // Each view is detached before its field is dropped. The reverse order would lose the only
    // handle to that view's listener.
    btnLy1View.setOnClickListener(null);
    btnLy1View = null;
    btnLy2View.setOnClickListener(null);
    btnLy2View = null;
    btnLy3View.setOnClickListener(null);
    btnLy3View = null;
    btnLy4View.setOnClickListener(null);
    btnLy4View = null;
    btnLy5View.setOnClickListener(null);
    btnLy5View = null;
    btnLy6View.setOnClickListener(null);
    btnLy6View = null;
    btnLy7View.setOnClickListener(null);
    btnLy7View = null;
    btnLy8View.setOnClickListener(null);
    btnLy8View = null;
    btnLy9View.setOnClickListener(null);
    btnLy9View = null;
    btnLy10View.setOnClickListener(null);
    btnLy10View = null;
    btnLy11View.setOnClickListener(null);
    btnLy11View = null;
    // These four listeners can only be removed through this class's fields, since the activity
    // holds no reference to the views.
    btnAllChooseView.setOnClickListener(null);
    btnAllChooseView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnChoose1View.setOnClickListener(null);
    btnChoose1View = null;
    btnChoose2View.setOnClickListener(null);
    btnChoose2View = null;
  }
}
