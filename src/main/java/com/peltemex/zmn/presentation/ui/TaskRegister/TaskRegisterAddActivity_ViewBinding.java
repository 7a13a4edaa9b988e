/*
 * Wires TaskRegisterAddActivity's view fields to the views in its layout through ButterKnife, and
 * sends clicks on the save button to the activity's onViewClick. The constructor looks up each
 * view by resource id and assigns it directly into the activity's fields, so those fields must
 * keep their names and types and must not be private. unbind reverses this: it nulls every bound
 * field, detaches the save listener and may run only once per binding.
 */
package com.peltemex.zmn.presentation.ui.TaskRegister;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class TaskRegisterAddActivity_ViewBinding implements Unbinder {
  private TaskRegisterAddActivity target;

  /**
   * Holds the save button so that unbind can remove its click listener later.
   */
  private View view2131296651;

  public TaskRegisterAddActivity_ViewBinding(TaskRegisterAddActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TaskRegisterAddActivity_ViewBinding(final TaskRegisterAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that names the field if the id is missing from
    // the layout or the view has a different type.
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.tv_jcdName = Utils.findRequiredViewAsType(source, R.id.tv_jcdName, "field 'tv_jcdName'", TextView.class);
    target.ly_record = Utils.findRequiredViewAsType(source, R.id.ly_record, "field 'ly_record'", LinearLayout.class);
    target.lv_data_time = Utils.findRequiredViewAsType(source, R.id.lv_data_time, "field 'lv_data_time'", ListView4ScrollView.class);
    target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", MyGridView.class);
    target.ly_desc = Utils.findRequiredViewAsType(source, R.id.ly_desc, "field 'ly_desc'", LinearLayout.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
    target.img_xing = Utils.findRequiredViewAsType(source, R.id.img_xing, "field 'img_xing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view2131296651 = view;
    // DebouncingOnClickListener ignores repeat clicks until a re-enable step posted to the main
    // thread has run, so a fast double tap on save reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskRegisterAddActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gwName = null;
    target.tv_jcdName = null;
    target.ly_record = null;
    target.lv_data_time = null;
    target.mGvPho = null;
    target.ly_desc = null;
    target.ed_desc = null;
    target.img_xing = null;

    view2131296651.setOnClickListener(null);
    view2131296651 = null;
  }
}
