/*
 * Binds the nine view fields of LsgGzDetailActivity from its layout and clears them again on
 * unbind. There are no click handlers, so binding only assigns fields. Each lookup fails at once
 * with IllegalStateException when the layout lacks the id or the view has another type.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;

public class LsgGzDetailActivity_ViewBinding implements Unbinder {
  private LsgGzDetailActivity target;

  @UiThread
  public LsgGzDetailActivity_ViewBinding(LsgGzDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LsgGzDetailActivity_ViewBinding(LsgGzDetailActivity target, View source) {
    this.target = target;

    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.tv_heji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tv_heji'", TextView.class);
    target.tv_zongheji = Utils.findRequiredViewAsType(source, R.id.tv_zongheji, "field 'tv_zongheji'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.ll_heji = Utils.findRequiredViewAsType(source, R.id.ll_heji, "field 'll_heji'", LinearLayout.class);
    // Looked up as a plain View, so any view type under this id is accepted.
    target.v_xian = Utils.findRequiredView(source, R.id.v_xian, "field 'v_xian'");
    // Field and id names differ here: search_data goes into searchRecyclerView, and ly_no_data
    // goes into no_data.
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_data, "field 'searchRecyclerView'", ScrollRecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LsgGzDetailActivity target = this.target;
    // Throws on a double unbind, which would otherwise go unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date_show = null;
    target.tv_realName = null;
    target.tv_heji = null;
    target.tv_zongheji = null;
    target.ll_tab = null;
    target.ll_heji = null;
    target.v_xian = null;
    target.searchRecyclerView = null;
    target.no_data = null;
  }
}
