/*
 * Looks up each view the activity needs by its id inside a root view, stores it in the activity's
 * fields, and attaches click handlers to the two buttons; unbind undoes all of this. A constructor
 * must run before the activity touches any of those fields, and unbind may run only once, after
 * which the fields are null again. Both buttons call the same onViewClick, so the activity has to
 * tell them apart by the view it receives.
 */
package com.peltemex.zmn.presentation.ui.tousu;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class TouSuDetailActivity_ViewBinding implements Unbinder {
  private TouSuDetailActivity target;

  /**
   * The two button views are kept so that unbind can remove the listeners, which point back at the
   * activity.
   */
  private View btnNoView;

  private View btnSaveView;

  public TouSuDetailActivity_ViewBinding(TouSuDetailActivity target) {
    // Searches the whole window, starting from its decor view, so every id below must exist
    // somewhere in the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  public TouSuDetailActivity_ViewBinding(final TouSuDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the root or the
    // view has another type, so a layout change that drops or retypes one of these views breaks
    // binding at once instead of leaving a null field.
    target.ly_detail = Utils.findRequiredViewAsType(source, R.id.ly_detail, "field 'ly_detail'", LinearLayout.class);
    target.ly_ed = Utils.findRequiredViewAsType(source, R.id.ly_ed, "field 'ly_ed'", LinearLayout.class);
    target.tv_oddNum = Utils.findRequiredViewAsType(source, R.id.tv_oddNum, "field 'tv_oddNum'", TextView.class);
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_zgName = Utils.findRequiredViewAsType(source, R.id.tv_zgName, "field 'tv_zgName'", TextView.class);
    target.tv_zgTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_zgTimeStr, "field 'tv_zgTimeStr'", TextView.class);
    target.tv_zgDesc = Utils.findRequiredViewAsType(source, R.id.tv_zgDesc, "field 'tv_zgDesc'", TextView.class);
    target.tv_gpsAddress = Utils.findRequiredViewAsType(source, R.id.tv_gpsAddress, "field 'tv_gpsAddress'", TextView.class);
    target.ly_bootom = Utils.findRequiredViewAsType(source, R.id.ly_bootom, "field 'ly_bootom'", LinearLayout.class);
    target.ed_zgdesc = Utils.findRequiredViewAsType(source, R.id.ed_zgdesc, "field 'ed_zgdesc'", EditText.class);
    target.imgListview1 = Utils.findRequiredViewAsType(source, R.id.imgListview1, "field 'imgListview1'", ListView.class);
    target.imgListview2 = Utils.findRequiredViewAsType(source, R.id.imgListview2, "field 'imgListview2'", ListView.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.lv_call = Utils.findRequiredViewAsType(source, R.id.lv_call, "field 'lv_call'", ListView4ScrollView.class);
    // The id lookup only has to find a view here; any view type is accepted, since only its click
    // listener is used.
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onViewClick'");
    btnNoView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClick once.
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
    // The target is copied to a local first so that the field can be cleared before the activity's
    // fields are.
    TouSuDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call fails the check above and throws instead of
    // running on fields that are already null.
    this.target = null;

    target.ly_detail = null;
    target.ly_ed = null;
    target.tv_oddNum = null;
    target.tv_typeName = null;
    target.tv_name = null;
    target.tv_timeStr = null;
    target.tv_desc = null;
    target.tv_zgName = null;
    target.tv_zgTimeStr = null;
    target.tv_zgDesc = null;
    target.tv_gpsAddress = null;
    target.ly_bootom = null;
    target.ed_zgdesc = null;
    target.imgListview1 = null;
    target.imgListview2 = null;
    target.gv_photo = null;
    target.lv_call = null;

    // Removing the listeners detaches the anonymous handlers, which hold the activity, from the
    // button views.
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
