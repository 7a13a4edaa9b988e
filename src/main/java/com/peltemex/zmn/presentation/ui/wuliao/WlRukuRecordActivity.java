/*
 * Shows the stock-in records of one material for one department, with a header of the material's
 * details. W900014Presenter pages the records and W900017Presenter switches the material's hide
 * flag. setUpData reads deptId and materialId from the intent and builds both presenters,
 * setUpView builds the list, and each onResume clears the list and asks for page 0. The presenter
 * answers in W900014SuccessInfo, which appends the page to mItems, fills the header and stores the
 * next pageCount; scrolling to the end asks again with that count. mItems backs the adapter and is
 * handed to the presenter through getItems.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.wuliao.W900014Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900014PresenterImpl;
import com.peltemex.zmn.presentation.presenter.wuliao.W900017Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900017PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.WlKuCunMainBinder;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import per.wsj.library.AndRatingBar;

// 入库记录
public class WlRukuRecordActivity extends BaseTitelActivity  implements W900014Presenter.W900014View, W900017Presenter.W900017View {
	/**
	 * requestData calls this presenter, so it has to exist before the first onResume.
	 */
	private W900014Presenter w900014Presenter;
	private W900017Presenter w900017Presenter;
	/**
	 * Both ids come from the intent extras, default to 0 when absent, and are passed to every
	 * record request, every hide toggle and every screen opened from here.
	 */
	private int deptId = 0;
	private int materialId = 0;

	@BindView(R.id.ly_btn_base)
	LinearLayout ly_btn_base;
	@BindView(R.id.img_imgUrl2)
	ImageView img_imgUrl2;
	@BindView(R.id.tv_name)
	TextView tv_name;
	@BindView(R.id.tv_numStr)
	TextView tv_numStr;
	@BindView(R.id.tv_version)
	TextView tv_version;
	@BindView(R.id.tv_spec)
	TextView tv_spec;
	@BindView(R.id.tv_unit)
	TextView tv_unit;
	@BindView(R.id.tv_sum1)
	TextView tv_sum1;
	@BindView(R.id.tv_sum2)
	TextView tv_sum2;
	@BindView(R.id.ly_isHide)
	LinearLayout ly_isHide;
	@BindView(R.id.btn_isHide)
	ImageView btn_isHide;
	@BindView(R.id.tv_score)
	TextView tv_score;
	@BindView(R.id.comment_rating)
	AndRatingBar comment_rating;

	/**
	 * Header values kept from the last non-empty page and passed on to the comment screen; they
	 * stay null until such a page arrives.
	 */
	private String imgUrl2;
	private String name;
	private String version;
	private String spec;
	private String unit;

	@BindView(R.id.swipe_refresh)
	SwipeRefreshLayout mSwipeRefresh;
	@BindView(R.id.recycler)
	RecyclerView mRecyclerView;
	@BindView(R.id.pb_welfare)
	ProgressBar mPbLoadMore;
	private LinearLayoutManager mLayoutManager;
	@BindView(R.id.ly_no_data)
	LinearLayout mNoData;

	private Items mItems;
	private MultiTypeAdapter mMultiTypeAdapter;
	/**
	 * Either 1 or 0, shown as wl_kai or wl_guan; flipped on tap and overwritten from the server
	 * whenever a page reports zero current stock.
	 */
	private int isHide= 0;
	/**
	 * Sent with each record request: 0 for the first page, then replaced by result.getPageCount()
	 * after each page that has records.
	 */
	private int pageCount= 0;


	@Override
	protected int setLayoutResourceID() {
		return R.layout.wl_ruku_record;
	}

	/**
	 * One handler for the three bound clicks: ly_btn_base opens the detail screen, btn_isHide
	 * flips the hide flag and btn_go_comment opens the comment screen with the cached header
	 * values.
	 */
	@OnClick({R.id.btn_go_comment, R.id.btn_isHide, R.id.ly_btn_base})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.ly_btn_base:
				UIHelper.showWLDetais(this, deptId,  materialId, 1);
				break;
			case R.id.btn_isHide:
				// The flag and icon change before the request, and the new value is what is sent:
				// for example 0 becomes 1, wl_kai is shown and WuliaoSetHide gets 1.
				if(isHide == 1){
					isHide = 0;
					Glide.with(WlRukuRecordActivity.this).load(R.mipmap.wl_guan).into(btn_isHide);
				}else {
					isHide = 1;
					Glide.with(WlRukuRecordActivity.this).load(R.mipmap.wl_kai).into(btn_isHide);
				}
				w900017Presenter.WuliaoSetHide(deptId, materialId, isHide);
				break;
			case R.id.btn_go_comment:
				UIHelper.showWLCommentAdd(this, deptId,  materialId, imgUrl2, name, version, spec, unit);
				break;
		}
	}

	/**
	 * Reloads from page 0 each time the activity comes to the front; the old rows are cleared
	 * first, otherwise the new page 0 would be appended after them.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if(mItems != null){
			mItems.clear();
			mMultiTypeAdapter.notifyDataSetChanged();
		}
		pageCount = 0;
		requestData();
	}

	/**
	 * Asks for the page given by pageCount; the answer comes back in W900014SuccessInfo.
	 */
	private void requestData() {
		w900014Presenter.WuliaoRukuRecord(deptId, materialId, pageCount);
	}

	@Override
	protected void setUpView() {
		initTitle();
		setTitleLeftBg(false);
		showTitleLeft(true);
		setTitleContent("入库详情");
		titleLeftFl.setOnClickListener(view -> onBackPressed());
		initView();
	}

	@Override
	protected void setUpData() {
		// Missing extras give 0 for both ids.
		Intent intent = getIntent();
		deptId = intent.getIntExtra("deptId", 0);
		materialId = intent.getIntExtra("materialId", 0);
		w900014Presenter= new W900014PresenterImpl(this,this);
		w900017Presenter= new W900017PresenterImpl(this,this);
		initClick();
	}

	private void initView() {
		mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
				R.color.day_colorPrimary, R.color.day_colorAccent);
		// Pull-to-refresh repeats the reset done in onResume: empty the list, set pageCount back
		// to 0, request again.
		mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				//刷新逻辑
				if(mItems != null ){
					if(mItems.size() > 0){
						mItems.clear();
						mMultiTypeAdapter.notifyDataSetChanged();
					}
				}
				pageCount = 0;
				requestData();
			}
		});

		mRecyclerView.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());

		new ArrayList<>();
		// mItems backs the adapter, so rows appear by adding to it and then calling
		// notifyDataSetChanged; each DataList row is drawn by WlKuCunMainBinder.
		mItems = new Items();
		WlKuCunMainBinder binder = new WlKuCunMainBinder();
		mMultiTypeAdapter = new MultiTypeAdapter(mItems);
		mMultiTypeAdapter.register(DataList.class, binder);
		mRecyclerView.setAdapter(mMultiTypeAdapter);

		mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
		mRecyclerView.addOnScrollListener(mOnScrollListener);
	}

	private void initClick(){
		comment_rating.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
		});
	}

	@Override
	public Items getItems() {
		return mItems;
	}

	/**
	 * The load-more state is read from the footer bar's visibility, so loadMore both shows or
	 * hides the bar and sets this state.
	 */
	@Override
	public boolean isLoadMore() {
		return mPbLoadMore.getVisibility() == View.VISIBLE;
	}

	@Override
	public boolean isRefreshing() {
		if(mSwipeRefresh.isRefreshing()){
			return true;
		}else {
			return false;
		}
	}

	/**
	 * Turning the spinner on is immediate; turning it off waits 1000 ms through a Handler on the
	 * calling thread's looper.
	 */
	@Override
	public void setDataRefresh(boolean isRefresh) {
		if(isRefresh){
			mSwipeRefresh.setRefreshing(isRefresh);
		}else {
			new Handler().postDelayed(() -> {
				mSwipeRefresh.setRefreshing(isRefresh);
			}, 1000);
		}
	}

	@Override
	public void loadMore(boolean isLoadMore) {
		if(isLoadMore){
			mPbLoadMore.setVisibility(View.VISIBLE);
		}else {
			mPbLoadMore.setVisibility(View.GONE);
		}
	}

	/**
	 * Called after every answer to stop both the refresh spinner and the footer bar before
	 * redrawing.
	 */
	@Override
	public void notifyDataSetChanged() {
		setDataRefresh(false);
		loadMore(false);
		mMultiTypeAdapter.notifyDataSetChanged();
	}

	private final RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
	};

	/**
	 * Asks for the next page when scrolling stops with the last row on screen. With 20 rows and
	 * last visible position 19, 19 + 1 equals 20, so the footer shows and requestData runs 1000 ms
	 * later; with fewer than 20 rows it returns at once.
	 */
	private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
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
				if (mLayoutManager.getItemCount() < 20) {
					return;
				}
				mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
				if ((mLastVisibleItem + 1) == mLayoutManager.getItemCount()) {
					// No request is made when ClickUtils.isFastDoubleClick() returns true.
					if(ClickUtils.isFastDoubleClick()){
						return;
					}
					loadMore(true);
					new Handler().postDelayed(() -> requestData(), 1000);
				}
			}
		}
	};

	@Override
	public void W900014SuccessInfo(BaseList result) {
		// A null or empty page stops both spinners and shows the no-data view when the list is
		// empty. The header and pageCount stay as they were.
		if(result.getDataList() == null || result.getDataList().size()==0){
			notifyDataSetChanged();
			if(mItems.isEmpty()){
				mNoData.setVisibility(View.VISIBLE);
			}
			return;
		}
		// A non-empty page is appended, so mItems holds every page fetched since the last reset.
		mItems.addAll(result.getDataList());
		notifyDataSetChanged();

		if(mItems != null){
			if(mItems.size() > 0){
				mNoData.setVisibility(View.GONE);
			}else{
				mNoData.setVisibility(View.VISIBLE);
			}
		}else{
			mNoData.setVisibility(View.VISIBLE);
		}
		pageCount= result.getPageCount();
		imgUrl2 = result.getImgUrl2();
		// An empty image URL shows the wl_no placeholder, while the URL, empty or not, is still
		// kept for the comment screen.
		if(TextUtils.isEmpty(result.getImgUrl2())){
			Glide.with(WlRukuRecordActivity.this).load(R.mipmap.wl_no).into(img_imgUrl2);
		}else {
			Glide.with(WlRukuRecordActivity.this).load(result.getImgUrl2()).into(img_imgUrl2);
		}
		// imgUrl2: 物料图片, name : 名称, version ： 型号, spec ： 规格, unit : 单位
		name = result.getName();
		version = result.getVersion();
		spec = result.getSpec();
		unit = result.getUnit();


		tv_name.setText(result.getName());
		tv_numStr.setText("编号："+result.getNumStr());
		tv_version.setText("型号："+result.getVersion());
		tv_spec.setText("规格："+result.getSpec());
		tv_unit.setText("单位："+result.getUnit());
		tv_sum1.setText("总入库："+result.getSum1());
		tv_sum2.setText("当前库存："+result.getSum2());
		// The hide switch is shown only when current stock is 0, and its state then comes from the
		// server; otherwise it is hidden and isHide keeps its last value.
		if(result.getSum2() == 0){
			ly_isHide.setVisibility(View.VISIBLE);
			isHide = result.getIsHide();
			if(result.getIsHide() == 1){
				Glide.with(WlRukuRecordActivity.this).load(R.mipmap.wl_kai).into(btn_isHide);
			}else {
				Glide.with(WlRukuRecordActivity.this).load(R.mipmap.wl_guan).into(btn_isHide);
			}
		}else {
			ly_isHide.setVisibility(View.GONE);
		}

		// 得分
		if(TextUtils.isEmpty(result.getScore())){
			tv_score.setText(" ");
		}else {
			tv_score.setText(result.getScore());
		}
		// 星：
		if(TextUtils.isEmpty(result.getStars())){
			comment_rating.setVisibility(View.GONE);
			comment_rating.setRating(0);
		} else {
			comment_rating.setVisibility(View.VISIBLE);
			comment_rating.setRating(Float.parseFloat(result.getStars()));
		}
		// Set after every non-empty page so the rating bar only displays the score.
		comment_rating.setClickable(false);
	}

	/**
	 * The hide toggle's answer only shows a success toast; isHide and the icon were already
	 * changed in onViewClick.
	 */
	@Override
	public void W900017SuccessInfo(BaseList result) {
		ToastUtil.showToast(this, "操作成功", "");
	}
}
