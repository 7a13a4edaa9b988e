/*
 * Butter Knife binder for KQGZPBUserDelActivity: the constructor finds the keyword box, list, side
 * bar and count text in the source view and stores them in the activity's fields, and unbind
 * clears those fields again.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;
import com.sortRecyclerview.WaveSideBar;

public class KQGZPBUserDelActivity_ViewBinding implements Unbinder {
  private KQGZPBUserDelActivity target;

  public KQGZPBUserDelActivity_ViewBinding(KQGZPBUserDelActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KQGZPBUserDelActivity_ViewBinding(KQGZPBUserDelActivity target, View source) {
    this.target = target;

    // Butter Knife throws, naming the field, when the id is missing or the view has another type.
    target.mEdKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyword'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
    target.tv_show_num = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tv_show_num'", TextView.class);
  }

  @Override
  public void unbind() {
    KQGZPBUserDelActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdKeyword = null;
    target.mRecyclerView = null;
    target.mSideBar = null;
    target.tv_show_num = null;
  }
}
