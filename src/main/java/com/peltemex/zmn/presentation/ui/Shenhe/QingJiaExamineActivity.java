/*
 * Lists leave requests for review in three tabs, with a keyword filter, pull-to-refresh, load-more
 * on scroll and a mark-all-read action on the third tab. Every reload goes through requestData,
 * which sends the trimmed keyword and the current tab status to the list presenter. The presenter
 * answers through this class's view methods, and StaffSuccessInfo appends the returned rows to
 * mItems, the list the adapter draws from. Load-more state is simply whether the bottom progress
 * bar is visible: the scroll listener shows it and notifyDataSetChanged hides it. Tab clicks, text
 * edits, resuming and a finished mark-all-read all empty the rows and show the refresh spinner
 * before querying.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.Diy.SoftInputUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.QingjiaExamineQryPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.QingjiaExamineQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.QingjiaExamineBinder;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class QingJiaExamineActivity extends BaseTitelActivity implements QingjiaExamineQryPresenter.QingjiaView, AllReadPresenter.AllReadView {

	@BindView(R.id.ly1)
	TextView mLy1;
	@BindView(R.id.count1)
	TextView mCount1;
	@BindView(R.id.ly2)
	TextView mLy2;
	@BindView(R.id.count2)
	TextView mCount2;
	@BindView(R.id.ly3)
	TextView mLy3;
	@BindView(R.id.count3)
	TextView mCount3;
	@BindView(R.id.btn_all_read)
	ImageView btn_all_read;
	@BindView(R.id.search_ed_keyword)
	ClearEditText mKeyword;
	@BindView(R.id.swipe_refresh_staff)
	SwipeRefreshLayout mSwipeRefresh;
	@BindView(R.id.recycler_staff)
	RecyclerView mRecyclerView;
	@BindView(R.id.pb_welfare)
	ProgressBar mPbLoadMore;
	@BindView(R.id.ly_no_data)
	LinearLayout mNoData;

	/**
	 * The adapter's backing list: rows change by editing this list and then calling
	 * notifyDataSetChanged.
	 */
	private Items mItems;
	private MultiTypeAdapter mMultiTypeAdapter;
	private QingjiaExamineQryPresenter examineQryPresenter;
	private AllReadPresenter allReadPresenter;

	/**
	 * Selected tab, 1 to 3, sent with every list query; on tab 3, event() also opens details with
	 * examining disabled.
	 */
	private int status = 1;
	/**
	 * Last trimmed search text; it is empty when the box is blank or holds only spaces.
	 */
	private String keyword = "";

	private LinearLayoutManager mLayoutManager;
	/**
	 * bottomDrawable underlines the selected tab and bDrawable the other two.
	 */
	private Drawable bottomDrawable, bDrawable;
	/**
	 * Created together with mItems in initView, so the null checks before clearing both lists
	 * guard calls made before initView ran.
	 */
	private List<TypeList> renshiItem;
	private QingjiaExamineBinder qingjiaExamineBinder;

	@OnClick({R.id.ly1, R.id.ly2, R.id.ly3,R.id.btn_all_read})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.ly1:
				this.status = 1;
				setBtnStatus(1);
				break;
			case R.id.ly2:
				this.status = 2;
				setBtnStatus(2);
				break;
			case R.id.ly3:
				this.status = 3;
				setBtnStatus(3);
				break;
			case R.id.btn_all_read:
				// Asks for confirmation first; only the positive button sends the request, and
				// onAllReadSuccessInfo reloads the list once the reply arrives.
				final SelfDialog selfDialog = new SelfDialog(QingJiaExamineActivity.this);
				selfDialog.setTitle("");
				selfDialog.setMessage("将所有消息标为已读？");
				selfDialog.setYesOnclickListener("标为已读", new SelfDialog.onYesOnclickListener() {
					@Override
					public void onYesClick() {
						allReadPresenter.AllRead(3, 0);
						selfDialog.dismiss();
					}
				});
				selfDialog.show();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (renshiItem != null) {
			mItems.clear();
			renshiItem.clear();
		}
		// Shown as a refresh, so the presenter asks for page 1 again.
		setDataRefresh(true);
		requestData();
		// Reset after the request is sent; event() sets this flag to 1 just before a detail screen
		// opens.
		AppContext.qingjiaDetails = 0;
	}

	@Override
	protected int setLayoutResourceID() {
		return R.layout.activity_qingjia_examine;
	}

	@Override
	protected void setUpView() {
		initTitle();
		setTitleLeftBg(false);
		showTitleLeft(true);
		setTitleContent("请假审核");
		titleLeftFl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoftInputUtil.hideSoftInput(QingJiaExamineActivity.this,titleLeftFl);
				QingJiaExamineActivity.this.finish();
			}
		});

		// setCompoundDrawables draws nothing without bounds, so both underline drawables get their
		// minimum size once here and setBtnStatus reuses them.
		bottomDrawable = getResources().getDrawable(R.mipmap.heng);
		bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(), bottomDrawable.getMinimumHeight());
		bDrawable = getResources().getDrawable(R.mipmap.heng_gray);
		bDrawable.setBounds(0, 0, bDrawable.getMinimumWidth(), bDrawable.getMinimumHeight());

		initView();

	}

	/**
	 * Resets all three tabs to the unselected look, then highlights that tab. A value outside 1–3
	 * leaves no tab highlighted and the all-read button hidden. Always clears and reloads.
	 */
	private void setBtnStatus(int tab) {
		mLy1.setTextColor(getResources().getColor(R.color.black_1f));
		mLy2.setTextColor(getResources().getColor(R.color.black_1f));
		mLy3.setTextColor(getResources().getColor(R.color.black_1f));
		mLy1.setCompoundDrawables(null, null, null, bDrawable);
		mLy2.setCompoundDrawables(null, null, null, bDrawable);
		mLy3.setCompoundDrawables(null, null, null, bDrawable);
		btn_all_read.setVisibility(View.GONE);
		if (tab == 1) {
			mLy1.setTextColor(getResources().getColor(R.color.aqua));
			mLy1.setCompoundDrawables(null, null, null, bottomDrawable);
		} else if (tab == 2) {
			mLy2.setTextColor(getResources().getColor(R.color.aqua));
			mLy2.setCompoundDrawables(null, null, null, bottomDrawable);
		} else if (tab == 3) {
			mLy3.setTextColor(getResources().getColor(R.color.aqua));
			mLy3.setCompoundDrawables(null, null, null, bottomDrawable);
			btn_all_read.setVisibility(View.VISIBLE);
		}

		if (renshiItem != null) {
			mItems.clear();
			renshiItem.clear();
		}
		setDataRefresh(true);
		requestData();
	}

	private void initView() {
		mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
				R.color.day_colorPrimary, R.color.day_colorAccent);
		// A pull doesn't clear rows by itself; isRefreshing empties them when it is asked during
		// the pull, and StaffSuccessInfo replaces them on a reply that isn't a load-more.
		mSwipeRefresh.setOnRefreshListener(() -> {
			requestData();
		});
		mRecyclerView.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());

		renshiItem = new ArrayList<>();
		mItems = new Items();
		// Binder绑定
		qingjiaExamineBinder = new QingjiaExamineBinder();

		// The adapter keeps a reference to mItems, so clearing or appending to mItems changes what
		// it shows once it is notified.
		mMultiTypeAdapter = new MultiTypeAdapter(mItems);
		mMultiTypeAdapter.register(TypeList.class, qingjiaExamineBinder);
		mRecyclerView.setAdapter(mMultiTypeAdapter);
		// The item click handler does nothing; opening a detail goes through the binder listener
		// set in event().
		mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
		mRecyclerView.addOnScrollListener(mOnScrollListener);
	}

	@Override
	protected void setUpData() {
		// Both presenters get this activity as their view, and requestData needs
		// examineQryPresenter to exist before it runs.
		examineQryPresenter = new QingjiaExamineQryPresenterImpl(this, this);
		allReadPresenter = new AllReadPresenterImpl(this, this);
		initClick();
	}

	private void initClick() {
		mKeyword.addTextChangedListener(mTextWatcher);
	}

	/**
	 * Trims the search box, so "  abc " queries with "abc" and input of only spaces queries with
	 * an empty keyword.
	 */
	public void requestData() {
		if (TextUtils.isEmpty(mKeyword.getText().toString().trim())) {
			keyword = "";
		} else {
			keyword = mKeyword.getText().toString().trim();
		}
		examineQryPresenter.qingjiaExamineListQry(keyword, status);
	}

	@Override
	public boolean isLoadMore() {
		return mPbLoadMore.getVisibility() == View.VISIBLE;
	}

	@Override
	public boolean isRefreshing() {
		if (mSwipeRefresh.isRefreshing()) {
			if (renshiItem != null) {
				mItems.clear();
				renshiItem.clear();
			}
			return true;
		}
		return false;
	}

	@Override
	public void setDataRefresh(boolean isRefresh) {
		if (isRefresh) {
			mSwipeRefresh.setRefreshing(isRefresh);
		} else {
			new Handler().postDelayed(() -> {
				mSwipeRefresh.setRefreshing(isRefresh);
			}, 1000);
		}
	}

	@Override
	public void loadMore(boolean isLoadMore) {
		if (isLoadMore) {
			mPbLoadMore.setVisibility(View.VISIBLE);
		} else {
			mPbLoadMore.setVisibility(View.GONE);
		}
	}

	@Override
	public void notifyDataSetChanged() {
		setDataRefresh(false);
		loadMore(false);
		mMultiTypeAdapter.notifyDataSetChanged();
	}

	@Override
	public Items getItems() {
		return mItems;
	}

	/**
	 * A null list hides only the load-more bar and redraws the current rows. The badges and the
	 * empty view keep their old state. Otherwise rows are appended, the empty view follows the row count, and badges are
	 * updated.
	 */
	@Override
	public void StaffSuccessInfo(BaseList baseList) {

		// baseList itself must be non-null; only its list may be null.
		if (baseList.getQingjiaList() == null) {
			notifyDataSetChanged();
			return;
		} else {
			AppContext.isShowToast = false;
			// A reply other than a load-more replaces the rows, so a slower reply to an earlier query
			// doesn't add to them.
			if (!isLoadMore()) {
				mItems.clear();
			}
			this.mItems.addAll(baseList.getQingjiaList());
			// Must run after the isLoadMore check above, because it hides the progress bar that
			// the check reads.
			notifyDataSetChanged();
			if (mItems != null && mItems.size() > 0) {
				mNoData.setVisibility(View.GONE);
			} else {
				mNoData.setVisibility(View.VISIBLE);
			}
			// The tab 1 badge shows the count up to 99 and "99+" above that (150 gives "99+", 7
			// gives "7"), and it is hidden at zero or below.
			if (baseList.getWeiExamineCount() > 0) {
				mCount1.setVisibility(View.VISIBLE);
				if (baseList.getWeiExamineCount() > 99) {
					mCount1.setText("99+");
				} else {
					mCount1.setText(baseList.getWeiExamineCount() + "");
				}
			} else {
				mCount1.setVisibility(View.GONE);
			}

			// The tab 3 badge follows the same rule, using getNcopyCount().
			if (baseList.getNcopyCount() > 0) {
				mCount3.setVisibility(View.VISIBLE);
				if (baseList.getNcopyCount() > 99) {
					mCount3.setText("99+");
				} else {
					mCount3.setText(baseList.getNcopyCount() + "");
				}
			} else {
				mCount3.setVisibility(View.GONE);
			}
			// Sets the row click listener again after every reply that has a list.
			event();
		}
	}

	/**
	 * Every edit, including clearing the box, empties the rows and sends a new query at once, with
	 * no delay between keystrokes.
	 */
	TextWatcher mTextWatcher = new TextWatcher() {
		private int length = 0;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			length = s.length();
			AppContext.isShowToast = true;
			// Keeps the cursor at the end of the text after each change.
			mKeyword.setSelection(length);
			if (renshiItem != null) {
				mItems.clear();
				renshiItem.clear();
			}
			setDataRefresh(true);
			requestData();
		}
	};

	private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
		@Override
		public void onItemClick(View view, int position) {
		}
	};


	private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
		private int mLastVisibleItem;

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);

			if (newState == RecyclerView.SCROLL_STATE_IDLE) {
				// Lists with fewer than 20 rows never trigger load-more.
				if (mLayoutManager.getItemCount() < 20){
					return;
				}

				mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
				// Load-more starts only when the last row is visible: with 25 rows, position 24 +
				// 1 == 25.
				if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {

					// 重复点击
					if (ClickUtils.isFastDoubleClick()) {
						return;
					}

					// The bar appears at once, which makes isLoadMore true, and the query is sent
					// one second later, so its reply appends rows rather than replacing them.
					loadMore(true);
					new Handler().postDelayed(() -> {
						requestData();
					}, 1000);

				}
			}
		}
	};

	private void event() {
		qingjiaExamineBinder.setOperStaffClickListener(new QingjiaExamineBinder.OperStaffClickListener() {
			@Override
			public void onDetail(View view, TypeList item) {
				// Tab 3 always opens the detail with examining disabled, and examineId is passed
				// only for rows whose getIsRead() is 1; otherwise it is 0.
				int isAllowExamine = item.getIsAllowExamine();
				AppContext.qingjiaDetails = 1;
				if (QingJiaExamineActivity.this.status == 3) {
					isAllowExamine = 0;
				}
				int examineId = 0;
				if (item.getIsRead() == 1) {
					examineId = item.getExamineId();
				}
				UIHelper.showQingjiaDetail(QingJiaExamineActivity.this, item.getDataId(), isAllowExamine, 0, examineId);
			}

		});
	}

	@Override
	public void onAllReadSuccessInfo(BaseList baseList) {
		// Reloads as a refresh once the mark-all-read reply arrives.
		if (renshiItem != null) {
			mItems.clear();
			renshiItem.clear();
		}
		setDataRefresh(true);
		requestData();
	}
}
