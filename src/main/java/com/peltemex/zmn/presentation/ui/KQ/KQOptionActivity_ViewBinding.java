/*
 * Connects KQOptionActivity to its layout. It fills the four annotated view fields and routes
 * clicks from the name, time and save buttons to onViewClick. It keeps the three button views so
 * that unbind can detach their listeners. unbind works only once: it clears the fields and the
 * listeners and drops the reference to the activity.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KQOptionActivity_ViewBinding implements Unbinder {
  private KQOptionActivity target;

  private View btnChooseNameView;

  private View btnChooseTimeView;

  private View btnStaffSaveView;

  public KQOptionActivity_ViewBinding(KQOptionActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public KQOptionActivity_ViewBinding(final KQOptionActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrong-typed view throws at once and names the field in the message, instead of
    // leaving a null field.
    target.ly_tip = Utils.findRequiredViewAsType(source, R.id.ly_tip, "field 'ly_tip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_choose_name, "field 'btn_choose_name' and method 'onViewClick'");
    target.btn_choose_name = Utils.castView(view, R.id.btn_choose_name, "field 'btn_choose_name'", TextView.class);
    btnChooseNameView = view;
    // The debouncing listener lets only one click pass until the pending one has been handled, so
    // a double tap cannot run save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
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
    // The save button has no field. It is looked up only to attach the listener and is kept only
    // so that unbind can detach it.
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
    KQOptionActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_tip = null;
    target.btn_choose_name = null;
    target.btn_choose_time = null;
    target.ed_descriptions = null;

    // Removing the listeners drops their hold on the activity, since each listener reaches it
    // through target.
    btnChooseNameView.setOnClickListener(null);
    btnChooseNameView = null;
    btnChooseTimeView.setOnClickListener(null);
    btnChooseTimeView = null;
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
  }
}
