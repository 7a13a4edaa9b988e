/*
 * Connects an activity's fields to its layout and routes its button clicks. It looks up six views
 * directly and stores them on the activity. Two more views, the name and time choosers, are both
 * stored and given click listeners. A save button is only given a listener. All three listeners
 * forward to onViewClick, and unbind releases everything once.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class KQGZOptionActivity_ViewBinding implements Unbinder {
  private KQGZOptionActivity target;

  /**
   * Kept privately so unbind can remove listeners; the save button has no activity field, so this
   * is its only reference.
   */
  private View btnChooseNameView;

  private View btnChooseTimeView;

  private View btnStaffSaveView;

  public KQGZOptionActivity_ViewBinding(KQGZOptionActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public KQGZOptionActivity_ViewBinding(final KQGZOptionActivity target, View source) {
    this.target = target;

    View view;
    target.ly_tip = Utils.findRequiredViewAsType(source, R.id.ly_tip, "field 'ly_tip'", LinearLayout.class);
    target.tv_typeDesc = Utils.findRequiredViewAsType(source, R.id.tv_typeDesc, "field 'tv_typeDesc'", TextView.class);
    target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView4ScrollView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    // This view serves as both a field and a click target, so it is found once untyped and then
    // cast separately below.
    view = Utils.findRequiredView(source, R.id.btn_choose_name, "field 'btn_choose_name' and method 'onViewClick'");
    // castView fails with the field description if the found view is not a TextView.
    target.btn_choose_name = Utils.castView(view, R.id.btn_choose_name, "field 'btn_choose_name'", TextView.class);
    btnChooseNameView = view;
    // All instances share one debounce flag, so rapid clicks across different buttons are also
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_choose_time, "field 'btn_choose_time' and method 'onViewClick'");
    target.btn_choose_time = Utils.castView(view, R.id.btn_choose_time, "field 'btn_choose_time'", TextView.class);
    btnChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ed_descriptions = Utils.findRequiredViewAsType(source, R.id.ed_descriptions, "field 'ed_descriptions'", EditText.class);
    // Only a listener is attached; the activity gets no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    btnStaffSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQGZOptionActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-null button
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_tip = null;
    target.tv_typeDesc = null;
    target.lv_record = null;
    target.tv_1 = null;
    target.btn_choose_name = null;
    target.tv2 = null;
    target.btn_choose_time = null;
    target.ed_descriptions = null;

    // The listeners capture the activity, so they are removed to stop the views from holding it.
    btnChooseNameView.setOnClickListener(null);
    btnChooseNameView = null;
    btnChooseTimeView.setOnClickListener(null);
    btnChooseTimeView = null;
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
  }
}
