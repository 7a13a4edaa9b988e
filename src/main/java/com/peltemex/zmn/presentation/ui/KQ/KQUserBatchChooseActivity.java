/*
 * Lets the user pick staff from a list loaded through K103902Presenter, grouped by pinyin initial,
 * and returns the picks to the calling activity. setUpData reads deptId, shiftId, a date string
 * and previously chosen users from the launch intent, then requests the list; K103902SuccessInfo
 * marks entries whose id is in dataItem and builds the sorted rows, adapter and section headers.
 * dataList holds the full list and its chosen flags, while mDateList holds the displayed rows,
 * possibly keyword-filtered, so taps and select-all update both. Choosing roles in KQRoleActivity
 * reloads the list with a role filter and carries current picks across the reload; the save button
 * returns them as KaoqinUserList items.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.presentation.presenter.Kq.K103902Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103902PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.sortRecyclerview.PinyinComparator;
import com.sortRecyclerview.PinyinUtils;
import com.sortRecyclerview.SortAdapter;
import com.sortRecyclerview.SortModel;
import com.sortRecyclerview.TitleItemDecoration;
import com.sortRecyclerview.WaveSideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KQUserBatchChooseActivity extends BaseTitelActivity implements K103902Presenter.K103902View {
	K103902Presenter k103902Presenter;
	private List<DataList> dataList;
	@BindView(R.id.rv)
	RecyclerView mRecyclerView;
	@BindView(R.id.sideBar)
	WaveSideBar mSideBar;
	private SortAdapter mAdapter;
	private List<SortModel> mDateList;
	private PinyinComparator mComparator;
	private LinearLayoutManager manager;
	@BindView(R.id.search_ed_keyword)
	ClearEditText mEdKeyword;
	private TitleItemDecoration mDecoration;// 标题
	/**
	 * Passed to setResult as the result code, not a request code, so the caller receives 777 along
	 * with the chosen users.
	 */
	private int RequestCode4 = 777;// arrayList返回值
	/**
	 * Request code for KQRoleActivity; onActivityResult only acts on results for this code.
	 */
	private int RequestCode1 = 33;// role
	private int deptId = 0;
	@BindView(R.id.img_choose_status)
	ImageView img_choose_status;
	private int shiftId = 0;
	private String dateQuery = "";
	@BindView(R.id.tv_role)
	TextView tv_role;
	@BindView(R.id.tv_show_num)
	TextView tv_show_num;
	/**
	 * Users chosen so far; seeded from the intent, used by K103902SuccessInfo to restore picks,
	 * and rebuilt before saving or reloading.
	 */
	private List<KaoqinUserList> dataItem;
	/**
	 * Reflects whether every entry is chosen and decides whether the next select-all tap selects
	 * or clears everything.
	 */
	private boolean isAll = false;
	/**
	 * Chosen role ids, each followed by a comma; starts empty and is rebuilt in onActivityResult.
	 */
	private String roleIdStr = "";//岗位
	/**
	 * roleList is the role list from the latest response, sent to KQRoleActivity; roleItem holds
	 * what that activity returns.
	 */
	private List<JobStatusList> roleList,roleItem;


	@Override
	protected void setUpView() {
		initTitle();
		setTitleLeftBg(false);
		setTitleContent("选人");
		showTitleLeft(true);

		// The title's back arrow finishes without calling setResult, so the caller gets a
		// cancelled result.
		titleLeftFl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		initViews();
		roleList=new ArrayList<>();
		roleItem=new ArrayList<>();
	}

	@Override
	protected int setLayoutResourceID() {
		return R.layout.kq_user_choose;
	}


	@OnClick({R.id.btn_staff_save, R.id.tv_role, R.id.btn_all_choose})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.btn_all_choose:
				// isAll is flipped first and the new value applied to both lists; every dataList
				// entry changes even if the keyword filter hides some rows.
				if (isAll) {//全不选
					Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
					isAll = false;
				} else {//全选
					Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
					isAll = true;
				}
				for (int i = 0; i < dataList.size(); i++) {
					dataList.get(i).setChoose(isAll);
				}
				for (int i = 0; i < mDateList.size(); i++) {
					mDateList.get(i).setChoose(isAll);
				}
				// Counts from dataList, not the visible rows: with 12 people and 3 hidden by the
				// filter, select-all still shows 12.
				int k = 0;
				for (int i = 0; i < dataList.size(); i++) {
					if (dataList.get(i).isChoose()) {
						k = k + 1;
					}
				}
				tv_show_num.setText("已选：" + k + "人");
				mAdapter.notifyDataSetChanged();
				break;
			case R.id.btn_staff_save:
				initGo();
				break;
			case R.id.tv_role:
				// Sends the role list from the latest response; the chosen roles come back in
				// onActivityResult under RequestCode1.
				Intent intent1 = new Intent(this, KQRoleActivity.class);
				intent1.putExtra("roleList", (Serializable) roleList);
				startActivityForResult(intent1, RequestCode1);
				break;
		}
	}


	/**
	 * Rebuilds dataItem purely from dataList's chosen flags, so earlier picks absent from the
	 * latest list are not returned.
	 */
	private void initGo() {
		if (dataItem != null) {
			dataItem.clear();
		}
		for (int i = 0; i < dataList.size(); i++) {
			if (dataList.get(i).isChoose()) {
				KaoqinUserList kaoqinUserListModel = new KaoqinUserList();
				kaoqinUserListModel.setUserId(dataList.get(i).getDataId());
				kaoqinUserListModel.setRealName(dataList.get(i).getName());
				dataItem.add(kaoqinUserListModel);
			}
		}
		Intent intent = new Intent();
		intent.putExtra("dataItem", (Serializable) dataItem);
		intent.putExtra("type", 1);
		// RequestCode4 (777) is used as the result code instead of RESULT_OK, and "type" is set to
		// 1.
		setResult(RequestCode4, intent);
		finish();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes without a result, like the title arrow; false is returned for every key.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				finish();
				break;
		}
		return false;
	}

	@Override
	protected void setUpData() {
		Intent intent = getIntent();
		// Missing extras leave deptId and shiftId at 0.
		deptId = intent.getIntExtra("deptId", 0);
		shiftId = intent.getIntExtra("shiftId", 0);
		dateQuery = intent.getStringExtra("dateQuery");
		dataItem = (List<KaoqinUserList>) intent.getSerializableExtra("dataItem");
		// Keeps the first seven characters, so the dateQuery extra must be present and at least
		// that long or substring throws.
		dateQuery = dateQuery.substring(0, 7);
		k103902Presenter = new K103902PresenterImpl(this, this);
		getData();
	}

	private void getData() {

		// Each query sends the current search-box text and the role id string; the response
		// arrives in K103902SuccessInfo.
		k103902Presenter.KqUserListQry(deptId, shiftId, dateQuery, roleIdStr,mEdKeyword.getText().toString().trim(),1);
	}

	private void initViews() {
		dataItem = new ArrayList<>();
		dataList = new ArrayList<DataList>();
		mDateList = new ArrayList<SortModel>();
		mComparator = new PinyinComparator();
		mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
			@Override
			public void onLetterChange(String letter) {
				// 该字母首次出现的位置
				int position = mAdapter.getPositionForSection(letter.charAt(0));
				// -1 from getPositionForSection is treated as no row for that letter, and the list
				// does not scroll.
				if (position != -1) {
					manager.scrollToPositionWithOffset(position, 0);
				}
			}
		});

		mEdKeyword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Filters locally on every keystroke from the loaded dataList; no new query is
				// made.
				filterData(s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}

	@Override
	public void K103902SuccessInfo(BaseList baseList) {
		// Runs for each response: the first load and every reload after a role change.
		roleList=baseList.getRoleList();
		// 人员列表
		dataList = baseList.getDataList();
		if (dataList != null) {
			// Clears every flag, then sets it for entries whose id equals a userId in dataItem; if
			// dataItem is null the flags stay as received.
			if (dataItem != null) {
				for (int i = 0; i < dataList.size(); i++) {
					dataList.get(i).setChoose(false);
				}
				for (int i = 0; i < dataList.size(); i++) {
					for (int j = 0; j < dataItem.size(); j++) {
						if (dataList.get(i).getDataId() == dataItem.get(j).getUserId()) {
							dataList.get(i).setChoose(true);
						}
					}
				}
			}

			int k = 0;
			for (int i = 0; i < dataList.size(); i++) {
				if (dataList.get(i).isChoose()) {
					k = k + 1;
				}
			}
			// All-selected shows only when the count equals the list size; an empty list gives 0
			// == 0 and also shows all selected.
			if (k == dataList.size()) {
				Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
				isAll = true;
			} else {
				Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
				isAll = false;
			}
			tv_show_num.setText("已选：" + k + "人");

			mDateList = filledData(dataList);
			Collections.sort(mDateList, mComparator);
			// A new layout manager and adapter are made per response, so mAdapter and manager
			// exist only after the first successful load.
			manager = new LinearLayoutManager(this);
			manager.setOrientation(RecyclerView.VERTICAL);
			mRecyclerView.setLayoutManager(manager);
			mAdapter = new SortAdapter(this, mDateList);
			mRecyclerView.setAdapter(mAdapter);
			// Removes decorations from an earlier response so headers and dividers are not drawn
			// twice after a reload.
			while (mRecyclerView.getItemDecorationCount() > 0) {
				mRecyclerView.removeItemDecorationAt(0);
			}
			mDecoration = new TitleItemDecoration(this, mDateList);
			mRecyclerView.addItemDecoration(mDecoration);
			mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

			mAdapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(View view, String string, int dataId) {
					// Flips each entry with the tapped dataId in both lists so a row and its
					// source stay in agreement, then recounts from dataList as select-all does.
					for (int j = 0; j < dataList.size(); j++) {//控制已选人数
						if (dataId == dataList.get(j).getDataId()) {
							if (dataList.get(j).isChoose()) {
								dataList.get(j).setChoose(false);
							} else {
								dataList.get(j).setChoose(true);
							}
						}
					}
					for (int j = 0; j < mDateList.size(); j++) {//控制已选
						if (dataId == mDateList.get(j).getDataId()) {
							if (mDateList.get(j).isChoose()) {
								mDateList.get(j).setChoose(false);
							} else {
								mDateList.get(j).setChoose(true);
							}
						}
					}

					int k = 0;
					for (int i = 0; i < dataList.size(); i++) {
						if (dataList.get(i).isChoose()) {
							k = k + 1;
						}
					}
					if (k == dataList.size()) {
						Glide.with(KQUserBatchChooseActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
						isAll = true;
					} else {
						Glide.with(KQUserBatchChooseActivity.this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
						isAll = false;
					}
					tv_show_num.setText("已选：" + k + "人");

					mAdapter.notifyDataSetChanged();
				}
			});
		}
	}

	/**
	 * 为RecyclerView填充数据
	 */
	private List<SortModel> filledData(List<DataList> persons) {
		// Builds new SortModel objects, copying name, chosen flag, description, id and check
		// value; changes to a row do not reach dataList, hence the paired updates elsewhere.
		List<SortModel> mSortList = new ArrayList<>();

		for (int i = 0; i < persons.size(); i++) {
			SortModel sortModel = new SortModel();
			sortModel.setName(persons.get(i).getName());
			sortModel.setChoose(persons.get(i).isChoose());
			sortModel.setDesc(persons.get(i).getDesc());
			sortModel.setDataId(persons.get(i).getDataId());
			sortModel.setIsChecked(persons.get(i).getIsChecked());
			//汉字转换成拼音
			String pinyin = PinyinUtils.getPingYin(persons.get(i).getName());
			// The section letter is the first character of PinyinUtils.getPingYin's result,
			// upper-cased; anything outside A–Z, such as a leading digit, goes under "#".
			String sortString = pinyin.substring(0, 1).toUpperCase();

			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				sortModel.setLetters(sortString.toUpperCase());
			} else {
				sortModel.setLetters("#");
			}

			mSortList.add(sortModel);
		}
		return mSortList;

	}

	/**
	 * 根据输入框中的值来过滤数据并更新RecyclerView
	 */
	private void filterData(String filterStr) {
		List<SortModel> filterDateList = new ArrayList<SortModel>();

		// Empty text restores all rows; either way rows are rebuilt from dataList, so their chosen
		// flags stay current.
		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = filledData(dataList);
		} else {
			filterDateList.clear();
			// Filters the full list rebuilt from dataList.
			for (SortModel sortModel : filledData(dataList)) {
				String name = sortModel.getName();
				// A row matches if its name contains the text, or getFirstSpell's result starts
				// with it as returned, lower-cased or upper-cased; typing "zs" therefore matches a
				// result of "ZS".
				if (name.indexOf(filterStr.toString()) != -1
						|| PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())

						|| PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString())
						|| PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())) {
					filterDateList.add(sortModel);
				}
			}
		}

		// 根据a-z进行排序
		Collections.sort(filterDateList, mComparator);
		// Refills the same mDateList object given to SortAdapter and TitleItemDecoration instead
		// of assigning a new list, then notifies the adapter once it exists.
		mDateList.clear();
		mDateList.addAll(filterDateList);
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Other request codes, or a result without data, are ignored.
		if (requestCode == RequestCode1 && intent != null) { // 岗位
			if(roleItem!=null){
				roleItem.clear();
			}
			roleItem.addAll((List<JobStatusList>) intent.getSerializableExtra("roleItem"));
			roleIdStr = "";
			String Str = "";
			for (int i = 0; i < roleItem.size(); i++) {
				if (roleItem.get(i).isChoose()) {
					// Two chosen roles with ids 3 and 5 give roleIdStr "3,5," and a label ending
					// in a comma.
					roleIdStr = roleIdStr + roleItem.get(i).getDataId() + ",";
					Str = Str + roleItem.get(i).getName() + ",";
				}
			}

			tv_role.setText(Str);
			// Current picks are saved into a fresh dataItem before reloading, so
			// K103902SuccessInfo can mark them again in the new list.
			dataItem = new ArrayList<>();
			for (int i = 0; dataList != null && i < dataList.size(); i++) {
				if (dataList.get(i).isChoose()) {
					KaoqinUserList kaoqinUserListModel = new KaoqinUserList();
					kaoqinUserListModel.setUserId(dataList.get(i).getDataId());
					kaoqinUserListModel.setRealName(dataList.get(i).getName());
					dataItem.add(kaoqinUserListModel);
				}
			}
			getData();
		}
	}
}
