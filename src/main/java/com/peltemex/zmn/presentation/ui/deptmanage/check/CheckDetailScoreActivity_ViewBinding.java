/*
 * Attaches CheckDetailScoreActivity's annotated view fields and its click handler to the views
 * under a root view. The constructor looks up each id, failing at once if a required view is
 * missing or has the wrong type, and routes btn_save and btn_look to onViewClick through
 * debouncing listeners. unbind undoes this by nulling every field and detaching both listeners,
 * and it may run only once.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.check;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class CheckDetailScoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is what detects a second call.
   */
  private CheckDetailScoreActivity target;

  /**
   * The two button views are kept so that unbind can remove their click listeners.
   */
  private View view7f09018b;

  private View view7f090138;

  public CheckDetailScoreActivity_ViewBinding(CheckDetailScoreActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckDetailScoreActivity_ViewBinding(final CheckDetailScoreActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is absent or the view is not
    // of the given class, so a layout change shows up at bind time.
    target.tv_oddNum = Utils.findRequiredViewAsType(source, R.id.tv_oddNum, "field 'tv_oddNum'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.imgListview1 = Utils.findRequiredViewAsType(source, R.id.imgListview1, "field 'imgListview1'", ListView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_jcTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_jcTimeStr, "field 'tv_jcTimeStr'", TextView.class);
    target.tv_jcName = Utils.findRequiredViewAsType(source, R.id.tv_jcName, "field 'tv_jcName'", TextView.class);
    target.ly_weifan = Utils.findRequiredViewAsType(source, R.id.ly_weifan, "field 'ly_weifan'", LinearLayout.class);
    target.lv_weifan = Utils.findRequiredViewAsType(source, R.id.lv_weifan, "field 'lv_weifan'", ListView4ScrollView.class);
    target.lv_call = Utils.findRequiredViewAsType(source, R.id.lv_call, "field 'lv_call'", ListView4ScrollView.class);
    target.ly_zg_ed = Utils.findRequiredViewAsType(source, R.id.ly_zg_ed, "field 'ly_zg_ed'", LinearLayout.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.ed_zgdesc = Utils.findRequiredViewAsType(source, R.id.ed_zgdesc, "field 'ed_zgdesc'", TextView.class);
    target.ly_bootom = Utils.findRequiredViewAsType(source, R.id.ly_bootom, "field 'ly_bootom'", LinearLayout.class);
    target.ly_zg_detail = Utils.findRequiredViewAsType(source, R.id.ly_zg_detail, "field 'ly_zg_detail'", LinearLayout.class);
    target.imgListview2 = Utils.findRequiredViewAsType(source, R.id.imgListview2, "field 'imgListview2'", ListView.class);
    target.tv_zgDesc = Utils.findRequiredViewAsType(source, R.id.tv_zgDesc, "field 'tv_zgDesc'", TextView.class);
    target.tv_zgAddress = Utils.findRequiredViewAsType(source, R.id.tv_zgAddress, "field 'tv_zgAddress'", TextView.class);
    target.tv_zgTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_zgTimeStr, "field 'tv_zgTimeStr'", TextView.class);
    target.tv_zgName = Utils.findRequiredViewAsType(source, R.id.tv_zgName, "field 'tv_zgName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view7f09018b = view;
    // The debouncing listener drops a further click that arrives before the current one has been
    // handled, which keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "method 'onViewClick'");
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CheckDetailScoreActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_oddNum = null;
    target.tv_score = null;
    target.imgListview1 = null;
    target.tv_desc = null;
    target.tv_address = null;
    target.tv_jcTimeStr = null;
    target.tv_jcName = null;
    target.ly_weifan = null;
    target.lv_weifan = null;
    target.lv_call = null;
    target.ly_zg_ed = null;
    target.gv_photo = null;
    target.ed_zgdesc = null;
    target.ly_bootom = null;
    target.ly_zg_detail = null;
    target.imgListview2 = null;
    target.tv_zgDesc = null;
    target.tv_zgAddress = null;
    target.tv_zgTimeStr = null;
    target.tv_zgName = null;

    // Clearing the listeners stops the buttons from calling onViewClick on the activity after
    // unbind.
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
  }
}
