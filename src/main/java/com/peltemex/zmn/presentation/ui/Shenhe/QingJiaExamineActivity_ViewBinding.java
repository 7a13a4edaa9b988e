/*
 * Connects QingJiaExamineActivity to its layout: each annotated field is looked up by id and
 * checked for type. The three tabs and the all-read button pass their clicks to onViewClick. The
 * constructor needs the activity's layout to be set already, because every lookup is required;
 * unbind undoes all of it and may run only once.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

public class QingJiaExamineActivity_ViewBinding implements Unbinder {
	/**
	 * Kept so that unbind can null the activity's fields; it becomes null after unbind.
	 */
	private QingJiaExamineActivity target;

	/**
	 * The four clickable views, kept so that unbind can detach their listeners.
	 */
	private View ly1View;
	private View ly2View;
	private View ly3View;
	private View btnAllReadView;

	public QingJiaExamineActivity_ViewBinding(QingJiaExamineActivity target) {
		// With no explicit root, the lookups search the whole window through its decor view.
		this(target, target.getWindow().getDecorView());
	}

	public QingJiaExamineActivity_ViewBinding(final QingJiaExamineActivity target, View source) {
		this.target = target;

		View view;
		// Fails at once with an exception naming the field if the id is missing, instead of
		// leaving the field null; castView fails the same way on a wrong view type.
		view = Utils.findRequiredView(source, R.id.ly1, "field 'mLy1' and method 'onViewClick'");
		target.mLy1 = Utils.castView(view, R.id.ly1, "field 'mLy1'", TextView.class);
		ly1View = view;
		// The debouncing listener drops repeat clicks that arrive before the first has been
		// handled, so one tap calls onViewClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		// Badges and the remaining views need no listener, so each is found and cast in a single
		// step.
		target.mCount1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'mCount1'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ly2, "field 'mLy2' and method 'onViewClick'");
		target.mLy2 = Utils.castView(view, R.id.ly2, "field 'mLy2'", TextView.class);
		ly2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		target.mCount2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'mCount2'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ly3, "field 'mLy3' and method 'onViewClick'");
		target.mLy3 = Utils.castView(view, R.id.ly3, "field 'mLy3'", TextView.class);
		ly3View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		target.mCount3 = Utils.findRequiredViewAsType(source, R.id.count3, "field 'mCount3'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_all_read, "field 'btn_all_read' and method 'onViewClick'");
		target.btn_all_read = Utils.castView(view, R.id.btn_all_read, "field 'btn_all_read'", ImageView.class);
		btnAllReadView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClick(p0);
			}
		});
		target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
		target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_staff, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_staff, "field 'mRecyclerView'", RecyclerView.class);
		target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
		target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		QingJiaExamineActivity target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mLy1 = null;
		target.mCount1 = null;
		target.mLy2 = null;
		target.mCount2 = null;
		target.mLy3 = null;
		target.mCount3 = null;
		target.btn_all_read = null;
		target.mKeyword = null;
		target.mSwipeRefresh = null;
		target.mRecyclerView = null;
		target.mPbLoadMore = null;
		target.mNoData = null;

		// Removing the listeners drops their references to the activity, which each anonymous
		// listener holds through target.
		ly1View.setOnClickListener(null);
		ly1View = null;
		ly2View.setOnClickListener(null);
		ly2View = null;
		ly3View.setOnClickListener(null);
		ly3View = null;
		btnAllReadView.setOnClickListener(null);
		btnAllReadView = null;
	}
}
