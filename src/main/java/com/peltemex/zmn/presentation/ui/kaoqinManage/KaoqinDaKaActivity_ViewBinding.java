/*
 * Binds the content ListView and the no-data layout of KaoqinDaKaActivity to its fields, and
 * clears them on unbind.
 */
package com.peltemex.zmn.presentation.ui.kaoqinManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KaoqinDaKaActivity_ViewBinding implements Unbinder {
  private KaoqinDaKaActivity target;

  public KaoqinDaKaActivity_ViewBinding(KaoqinDaKaActivity target) {
    // With no explicit root, the lookup searches the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KaoqinDaKaActivity_ViewBinding(KaoqinDaKaActivity target, View source) {
    this.target = target;

    target.mLvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'mLvContent'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KaoqinDaKaActivity target = this.target;
    // Works only once; a second call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvContent = null;
    target.mNoData = null;
  }
}
