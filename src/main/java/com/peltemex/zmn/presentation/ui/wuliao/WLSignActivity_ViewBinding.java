/*
 * Binds the activity's five view fields by resource id and routes clicks on the save and clear
 * buttons to onViewClick through DebouncingOnClickListener. The one-argument constructor looks
 * views up under the window's decor view. unbind nulls the fields and detaches both listeners, and
 * calling it twice throws.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.LinePathView;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class WLSignActivity_ViewBinding implements Unbinder {
  private WLSignActivity target;

  /**
   * Kept so that unbind can remove the save button's listener.
   */
  private View viewBtnSave;

  private View viewSignBtnClear;

  public WLSignActivity_ViewBinding(WLSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WLSignActivity_ViewBinding(final WLSignActivity target, View source) {
    this.target = target;

    View view;
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.lv_supplier = Utils.findRequiredViewAsType(source, R.id.lv_supplier, "field 'lv_supplier'", ListView4ScrollView.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
    target.mPathView = Utils.findRequiredViewAsType(source, R.id.mPathView, "field 'mPathView'", LinePathView.class);
    // Both buttons share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_btn_clear, "method 'onViewClick'");
    viewSignBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WLSignActivity target = this.target;
    // A null target means unbind already ran; this throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_supplier = null;
    target.lv_supplier = null;
    target.gv_photo = null;
    target.ed_desc = null;
    target.mPathView = null;

    // Detaching the listeners stops a later click from reaching the released activity.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewSignBtnClear.setOnClickListener(null);
    viewSignBtnClear = null;
  }
}
