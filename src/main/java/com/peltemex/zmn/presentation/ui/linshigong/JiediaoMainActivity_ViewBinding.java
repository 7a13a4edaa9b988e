/*
 * Connects the activity's views to its fields by id and sends clicks on seven of them to
 * onViewClick. A lookup fails at once when a required view is missing or has the wrong type. The
 * clickable views are also kept here so unbind can detach their listeners after it clears the
 * activity's fields. unbind can run only once.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class JiediaoMainActivity_ViewBinding implements Unbinder {
  private JiediaoMainActivity target;

  /**
   * These views are held here because unbind sets the activity's own fields to null before it
   * removes the listeners.
   */
  private View lyAddView;
  private View lyLsAddView;
  private View lyLsTxlView;

  private View btn1View;
  private View btn2View;
  private View btn3View;
  private View dateShowView;

  public JiediaoMainActivity_ViewBinding(JiediaoMainActivity target) {
    // Without an explicit root, the search covers the window's decor view, which means the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public JiediaoMainActivity_ViewBinding(final JiediaoMainActivity target, View source) {
    this.target = target;

    View view;

    // Butter Knife's required lookup throws when the id is absent or the view is not of the given
    // class; the quoted text names the field in that error.
    target.ll_do = Utils.findRequiredViewAsType(source, R.id.ll_do, "field 'll_do'", LinearLayout.class);
    // The lookup and the cast are separate steps because the same untyped view is also kept and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.ly_add, "field 'ly_add' and method 'onViewClick'");
    target.ly_add = Utils.castView(view, R.id.ly_add, "field 'ly_add'", TextView.class);
    lyAddView = view;
    // The debouncing listener filters rapid repeated clicks before passing the clicked view to
    // onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.ly_ls_add, "field 'ly_ls_add' and method 'onViewClick'");
    target.ly_ls_add = Utils.castView(view, R.id.ly_ls_add, "field 'ly_ls_add'", TextView.class);
    lyLsAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.ly_ls_txl, "field 'ly_ls_txl' and method 'onViewClick'");
    target.ly_ls_txl = Utils.castView(view, R.id.ly_ls_txl, "field 'ly_ls_txl'", TextView.class);
    lyLsTxlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });

    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);

    view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn_1' and method 'onViewClick'");
    target.btn_1 = Utils.castView(view, R.id.btn_1, "field 'btn_1'", LinearLayout.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);

    view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn_2' and method 'onViewClick'");
    target.btn_2 = Utils.castView(view, R.id.btn_2, "field 'btn_2'", LinearLayout.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);

    view = Utils.findRequiredView(source, R.id.btn_3, "field 'btn_3' and method 'onViewClick'");
    target.btn_3 = Utils.castView(view, R.id.btn_3, "field 'btn_3'", LinearLayout.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);

    view = Utils.findRequiredView(source, R.id.btn_tv_dateShow, "field 'btn_tv_dateShow' and method 'onViewClick'");
    target.btn_tv_dateShow = Utils.castView(view, R.id.btn_tv_dateShow, "field 'btn_tv_dateShow'", TextView.class);
    dateShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });

    // These four views receive no listeners, so only the typed lookup is needed.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JiediaoMainActivity target = this.target;
    // A second call finds target already null and throws, which makes unbinding a one-time
    // operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds the view tree once unbound.
    target.ll_do = null;
    target.ly_add = null;
    target.ly_ls_add = null;
    target.ly_ls_txl = null;

    target.tv_desc = null;
    target.tv_laiyuan = null;

    target.btn_1 = null;
    target.tv_1 = null;
    target.btn_2 = null;
    target.tv_2 = null;
    target.btn_3 = null;
    target.tv_3 = null;
    target.btn_tv_dateShow = null;

    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;

    // Each stored view loses its listener and is then released, so no click can reach the unbound
    // activity.
    lyAddView.setOnClickListener(null);
    lyAddView = null;
    lyLsAddView.setOnClickListener(null);
    lyLsAddView = null;
    lyLsTxlView.setOnClickListener(null);
    lyLsTxlView = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    dateShowView.setOnClickListener(null);
    dateShowView = null;
  }
}
