/*
 * Connects the views of a layout to fields of a KQPersonlAddActivity and sends clicks from
 * thirteen views to its onViewClick method, then undoes all of it on unbind. The constructor looks
 * up each view by id under a root view, checks its type, stores it on the activity and, for
 * clickable views, attaches a debouncing listener that passes the clicked view on. The same
 * pattern repeats for eleven rows: a clickable LinearLayout, a TextView and a plain View per row.
 * Dialog views and cancel/save buttons follow. unbind clears the activity's fields, detaches the
 * listeners it added and may run only once.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

/**
 * Holds the bound activity and its own reference to each view it gave a listener. unbind needs
 * these references after the activity's fields are cleared, and two of the views have no field on
 * the activity at all.
 */
public class KQPersonlAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private KQPersonlAddActivity target;

  /**
   * Each of these keeps the row view that a listener was attached to, so unbind can remove that
   * listener.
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
   * Cancel and save are bound only for clicks, so these two fields are the only references to
   * those views in this class.
   */
  private View btnStaffCancelView;
  private View btnStaffSaveView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's view tree. The activity's content view must therefore be set before binding.
   */
  public KQPersonlAddActivity_ViewBinding(KQPersonlAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is looked up before its listener is attached. A missing id or wrong type throws
   * during construction, and any fields assigned before that point stay assigned.
   */
  public KQPersonlAddActivity_ViewBinding(final KQPersonlAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view is not a TextView, instead of leaving a null field.
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_shift_name = Utils.findRequiredViewAsType(source, R.id.tv_shift_name, "field 'tv_shift_name'", TextView.class);
    // This variable is reused for every clickable view. Each view is looked up once, cast for the
    // activity field where there is one, kept in the matching btn*View field and given a listener.
    View view;
    // The description string names both the field and the handler, so a lookup failure reports
    // which binding needed this id.
    view = Utils.findRequiredView(source, R.id.btn_ly_1, "field 'btn_ly_1' and method 'onViewClick'");
    // castView checks the view already found against LinearLayout, so the field and btnLy1View
    // refer to the same object.
    target.btn_ly_1 = Utils.castView(view, R.id.btn_ly_1, "field 'btn_ly_1'", LinearLayout.class);
    btnLy1View = view;
    // All thirteen listeners call the one onViewClick and pass the clicked view, so the activity
    // can branch on its id. The debouncing base ignores further clicks until a re-enable it posts
    // to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Row labels and separators get no listener. xian_1 is looked up as a plain View, so any view
    // type under that id is accepted.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.xian_1 = Utils.findRequiredView(source, R.id.xian_1, "field 'xian_1'");
    // Rows 2 to 11 repeat the row 1 steps with their own ids and fields. Adding or removing a row
    // means changing the fields, this block and the matching lines in unbind together.
    view = Utils.findRequiredView(source, R.id.btn_ly_2, "field 'btn_ly_2' and method 'onViewClick'");
    target.btn_ly_2 = Utils.castView(view, R.id.btn_ly_2, "field 'btn_ly_2'", LinearLayout.class);
    btnLy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.xian_2 = Utils.findRequiredView(source, R.id.xian_2, "field 'xian_2'");
    view = Utils.findRequiredView(source, R.id.btn_ly_3, "field 'btn_ly_3' and method 'onViewClick'");
    target.btn_ly_3 = Utils.castView(view, R.id.btn_ly_3, "field 'btn_ly_3'", LinearLayout.class);
    btnLy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.xian_3 = Utils.findRequiredView(source, R.id.xian_3, "field 'xian_3'");
    view = Utils.findRequiredView(source, R.id.btn_ly_4, "field 'btn_ly_4' and method 'onViewClick'");
    target.btn_ly_4 = Utils.castView(view, R.id.btn_ly_4, "field 'btn_ly_4'", LinearLayout.class);
    btnLy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.xian_4 = Utils.findRequiredView(source, R.id.xian_4, "field 'xian_4'");
    view = Utils.findRequiredView(source, R.id.btn_ly_5, "field 'btn_ly_5' and method 'onViewClick'");
    target.btn_ly_5 = Utils.castView(view, R.id.btn_ly_5, "field 'btn_ly_5'", LinearLayout.class);
    btnLy5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.xian_5 = Utils.findRequiredView(source, R.id.xian_5, "field 'xian_5'");
    view = Utils.findRequiredView(source, R.id.btn_ly_6, "field 'btn_ly_6' and method 'onViewClick'");
    target.btn_ly_6 = Utils.castView(view, R.id.btn_ly_6, "field 'btn_ly_6'", LinearLayout.class);
    btnLy6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.xian_6 = Utils.findRequiredView(source, R.id.xian_6, "field 'xian_6'");
    view = Utils.findRequiredView(source, R.id.btn_ly_7, "field 'btn_ly_7' and method 'onViewClick'");
    target.btn_ly_7 = Utils.castView(view, R.id.btn_ly_7, "field 'btn_ly_7'", LinearLayout.class);
    btnLy7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.xian_7 = Utils.findRequiredView(source, R.id.xian_7, "field 'xian_7'");
    view = Utils.findRequiredView(source, R.id.btn_ly_8, "field 'btn_ly_8' and method 'onViewClick'");
    target.btn_ly_8 = Utils.castView(view, R.id.btn_ly_8, "field 'btn_ly_8'", LinearLayout.class);
    btnLy8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.xian_8 = Utils.findRequiredView(source, R.id.xian_8, "field 'xian_8'");
    view = Utils.findRequiredView(source, R.id.btn_ly_9, "field 'btn_ly_9' and method 'onViewClick'");
    target.btn_ly_9 = Utils.castView(view, R.id.btn_ly_9, "field 'btn_ly_9'", LinearLayout.class);
    btnLy9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
    target.xian_9 = Utils.findRequiredView(source, R.id.xian_9, "field 'xian_9'");
    view = Utils.findRequiredView(source, R.id.btn_ly_10, "field 'btn_ly_10' and method 'onViewClick'");
    target.btn_ly_10 = Utils.castView(view, R.id.btn_ly_10, "field 'btn_ly_10'", LinearLayout.class);
    btnLy10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
    target.xian_10 = Utils.findRequiredView(source, R.id.xian_10, "field 'xian_10'");
    view = Utils.findRequiredView(source, R.id.btn_ly_11, "field 'btn_ly_11' and method 'onViewClick'");
    target.btn_ly_11 = Utils.castView(view, R.id.btn_ly_11, "field 'btn_ly_11'", LinearLayout.class);
    btnLy11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.xian_11 = Utils.findRequiredView(source, R.id.xian_11, "field 'xian_11'");
    // The dialog views are looked up in the same root, so they must be in the activity's view tree
    // when binding runs.
    target.dialog_chidao = Utils.findRequiredViewAsType(source, R.id.dialog_chidao, "field 'dialog_chidao'", RelativeLayout.class);
    target.dialog_tv_name = Utils.findRequiredViewAsType(source, R.id.dialog_tv_name, "field 'dialog_tv_name'", TextView.class);
    target.tv_nametype = Utils.findRequiredViewAsType(source, R.id.tv_nametype, "field 'tv_nametype'", TextView.class);
    // ed_minute is bound as an EditText; the type check here fails if the layout uses another
    // widget under that id.
    target.ed_minute = Utils.findRequiredViewAsType(source, R.id.ed_minute, "field 'ed_minute'", EditText.class);
    // btn_quxiao and btn_sure are bound as fields only and get no listener here, so any click
    // handling for them must be attached outside this class.
    target.btn_quxiao = Utils.findRequiredViewAsType(source, R.id.btn_quxiao, "field 'btn_quxiao'", TextView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    // No activity field receives this view; only its listener and btnStaffCancelView hold it.
    view = Utils.findRequiredView(source, R.id.btn_staff_cancel, "method 'onViewClick'");
    btnStaffCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Like cancel, this view is bound only to pass clicks on, and btnStaffSaveView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    btnStaffSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view fields and listeners; it must be called at most once per binding.
   */
  @Override
  public void unbind() {
    KQPersonlAddActivity target = this.target;
    // A second call throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the guard above fires on any later call.
    this.target = null;

    // After this, code in the activity that reads these fields sees null.
    target.tv_date_show = null;
    target.tv_name = null;
    target.tv_shift_name = null;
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

    // Listeners are removed through the saved references, because the activity's btn_ly fields
    // were just nulled and cancel and save never had fields. Removing them drops each listener's
    // captured link back to the activity.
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
    // Cancel and save come last; their listeners are detached the same way as the rows'.
    btnStaffCancelView.setOnClickListener(null);
    btnStaffCancelView = null;
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
  }
}
