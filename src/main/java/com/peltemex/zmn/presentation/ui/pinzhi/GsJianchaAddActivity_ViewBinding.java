/*
 * Connects GsJianchaAddActivity's view fields and click handler to its layout. The constructor
 * looks up ten views by id and stores them in the activity's fields. It then sends clicks on the
 * four tv_type views, the choose button and the save button to the single method onViewClick.
 * unbind undoes both steps.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class GsJianchaAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it back to null.
   */
  private GsJianchaAddActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View tvType1View;

  private View tvType2View;

  private View tvType3View;

  private View tvType4View;

  private View btnChooseView;

  private View btnSaveView;

  public GsJianchaAddActivity_ViewBinding(GsJianchaAddActivity target) {
    // Uses the window's decor view as the search root, so every id has to be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public GsJianchaAddActivity_ViewBinding(final GsJianchaAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message, so a layout change fails at bind time rather than later.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView4ScrollView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.tv_gName = Utils.findRequiredViewAsType(source, R.id.tv_gName, "field 'tv_gName'", TextView.class);
    target.ed_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", EditText.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", EditText.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_type1, "method 'onViewClick'");
    tvType1View = view;
    // DebouncingOnClickListener lets one click through and ignores clicks that arrive before the
    // main thread re-enables it, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "method 'onViewClick'");
    tvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type3, "method 'onViewClick'");
    tvType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type4, "method 'onViewClick'");
    tvType4View = view;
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
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GsJianchaAddActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields, so code that reads them after unbind sees null.
    target.tv_name = null;
    target.listview = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.tv_gName = null;
    target.ed_address = null;
    target.ed_desc = null;
    target.gv_photo = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    tvType2View.setOnClickListener(null);
    tvType2View = null;
    tvType3View.setOnClickListener(null);
    tvType3View = null;
    tvType4View.setOnClickListener(null);
    tvType4View = null;
    btnChooseView.setOnClickListener(null);
    btnChooseView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
