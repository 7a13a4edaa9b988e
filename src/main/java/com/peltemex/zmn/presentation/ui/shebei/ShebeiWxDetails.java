/*
 * Shows one record fetched by dataId: presenters load it, and the success callback fills the text
 * fields, toggles the action buttons, and fills the examine list, the Ys list and a photo grid.
 * Intent extras read in setUpData fix the page mode (pageType) and decide whether the examine bar
 * shows and a read-mark call is due. onResume sends that read-mark when examineId is positive,
 * then reloads the record every time the screen comes back, so changes made on ShebeiWxAdd or
 * ShebeiYsAdd appear. A successful delete closes the screen, and a successful resubmit reloads it.
 */
package com.peltemex.zmn.presentation.ui.shebei;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ExamineList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.model.YsList;
import com.peltemex.zmn.presentation.presenter.shebei.ShebeiWxAddPresenter;
import com.peltemex.zmn.presentation.presenter.shebei.ShebeiWxAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shebei.ShebeiWxDelPresenter;
import com.peltemex.zmn.presentation.presenter.shebei.ShebeiWxDelPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shebei.WxDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.shebei.WxDetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.RecordAdapter;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.YanshouAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

public class ShebeiWxDetails extends BaseTitelActivity implements
		ShebeiWxDelPresenter.ShebeiWxDelView, WxDetailsPresenter.ShebeiView,
		ShebeiWxAddPresenter.ShebeiWxAddView, AllReadPresenter.AllReadView {

	private WxDetailsPresenter detailsPresenter;
	private ShebeiWxDelPresenter delPresenter;
	private ShebeiWxAddPresenterImpl shebeiWxAddPresenter;
	private AllReadPresenter allReadPresenter;

	// 上个页面传递过来的字段
	private int deptId = AppContext.chooseDescId;
	private int dataId = 0;
	private int jiqiId = 0;
	private String oddNumStr = "";
	/**
	 * A value of 1 shows the action buttons and the actual-cost row, and any other value hides
	 * both; the examine bar also needs 2 here, and the resubmit button needs 1.
	 */
	private int pageType = 1;

	/**
	 * Copied from each loaded record: isAllowEdit picks which delete/edit button pair is visible,
	 * and isReSubmit gates the resubmit button.
	 */
	private int isReSubmit = 0;
	private int isAllowEdit = 0;// 0 不 1 是
	private int isAllowExamine = 0;
	/**
	 * A positive value means a read-mark is still due; onResume sends it and onAllReadSuccessInfo
	 * resets this to 0, so it is not sent again after a success.
	 */
	private int examineId = 0;

	@BindView(R.id.btn_layout)
	LinearLayout btn_layout;
	@BindView(R.id.btn_del_1)
	TextView btn_del_1;
	@BindView(R.id.btn_del_2)
	TextView btn_del_2;
	@BindView(R.id.btn_xiugai_1)
	TextView btn_xiugai_1;
	@BindView(R.id.btn_xiugai_2)
	TextView btn_xiugai_2;
	@BindView(R.id.btn_yanzheng_1)
	TextView btn_yanzheng_1;
	@BindView(R.id.btn_yanzheng_2)
	TextView btn_yanzheng_2;

	@BindView(R.id.tv_num)
	TextView tv_num;
	@BindView(R.id.tv_statusStr)
	TextView tv_statusStr;
	@BindView(R.id.tv_deptName)
	TextView tv_deptName;
	@BindView(R.id.tv_real_name)
	TextView tv_real_name;
	@BindView(R.id.tv_yj_jine)
	TextView tv_yj_jine;

	@BindView(R.id.ll_sj_jine)
	LinearLayout ll_sj_jine;
	@BindView(R.id.tv_sj_jine)
	TextView tv_sj_jine;

	@BindView(R.id.tv_desc)
	TextView tv_desc;
	@BindView(R.id.lv_pho)
	ListView mLvPho;
	@BindView(R.id.btn_ti_shenghe)
	TextView btn_ti_shenghe;

	// 审核列表
	@BindView(R.id.ly_shenhe)
	LinearLayout ly_shenhe;
	@BindView(R.id.lv_shenhe)
	ListView4ScrollView lv_shenhe;

	@BindView(R.id.ly_yanshou)
	LinearLayout ly_yanshou;
	@BindView(R.id.lv_yanshou)
	ListView4ScrollView lv_yanshou;

	@BindView(R.id.ly_bootom)
	LinearLayout ly_bootom;

	private List<ExamineList> examineList;
	private RecordAdapter recordAdapter1;

	private List<YsList> ysList;
	private YanshouAdapter recordAdapter2;

	/**
	 * Static handle to the live screen, set in setUpView.
	 */
	public static ShebeiWxDetails instance;

	private int BtnType = 1;

	private ArrayList<ItemEntity> itemEntities;

	@Override
	protected void onDestroy() {
		// Compare before clearing, so that destroying an older screen does not null out a newer
		// one that has already replaced it.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	@Override
	protected void setUpView() {
		initTitle();
		setTitleLeftBg(false);
		showTitleLeft(true);
		setTitleContent("维修详情");
		titleLeftFl.setOnClickListener((v) -> onBackPressed());
		instance = this;

		// Each adapter is built once over its list; later loads mutate these same lists, so the
		// adapters keep seeing the current rows.
		examineList = new ArrayList<>();
		recordAdapter1 = new RecordAdapter(this, examineList);
		ysList = new ArrayList<>();// 验收记录
		recordAdapter2 = new YanshouAdapter(this, ysList);
	}

	@Override
	protected void setUpData() {
		Intent intent = getIntent();
		dataId = intent.getIntExtra("dataId", 0);
		jiqiId = intent.getIntExtra("jiqiId", 0);
		// Missing int extras fall back to 0, except pageType, which falls back to 1; oddNumStr may
		// be null and is only passed on to the edit screen.
		oddNumStr = intent.getStringExtra("oddNumStr");

		pageType = intent.getIntExtra("pageType", 1);

		isAllowExamine = intent.getIntExtra("isAllowExamine", 0);
		examineId = intent.getIntExtra("examineId", 0);

		if (pageType == 1) {
			btn_layout.setVisibility(View.VISIBLE);
		} else {
			btn_layout.setVisibility(View.GONE);
			ll_sj_jine.setVisibility(View.GONE);
		}

		// The bar is only ever made visible here; in every other case it keeps the visibility set
		// in the layout.
		if (isAllowExamine == 1 && pageType == 2) {// 需要显示审批和退回
			ly_bootom.setVisibility(View.VISIBLE);// 打开审批底部
		}

		allReadPresenter = new AllReadPresenterImpl(this, this);
		detailsPresenter = new WxDetailsPresenterImpl(this, this);
		delPresenter = new ShebeiWxDelPresenterImpl(this, this);
		shebeiWxAddPresenter = new ShebeiWxAddPresenterImpl(this, this);

	}

	/**
	 * Empties both lists and refreshes their adapters before fetching, so old rows disappear at
	 * once; OnShebeiDetailsSuccessInfo refills them. That callback clears examineList itself but
	 * only appends to ysList, so this clear is what keeps Ys rows from doubling on each reload.
	 */
	private void requestData() {
		if (examineList != null) {
			examineList.clear();
			recordAdapter1.notifyDataSetChanged();
		}

		if (ysList != null) {
			ysList.clear();
			recordAdapter2.notifyDataSetChanged();
		}

		detailsPresenter.ShebeiWxDetail(dataId);
	}

	@Override
	public void OnShebeiDetailsSuccessInfo(BaseList baseList) {

		isAllowEdit = baseList.getIsAllowEdit();
		// 重新提交
		isReSubmit = baseList.getIsReSubmit();

		// Hide every button first, then show exactly one button of each del, xiugai and yanzheng
		// pair. Only the _1 variants are bound to onViewClick, so the _2 variant shows with no
		// click handling here.
		btn_del_1.setVisibility(View.GONE);
		btn_del_2.setVisibility(View.GONE);

		btn_xiugai_1.setVisibility(View.GONE);
		btn_xiugai_2.setVisibility(View.GONE);

		btn_yanzheng_1.setVisibility(View.GONE);
		btn_yanzheng_2.setVisibility(View.GONE);

		btn_ti_shenghe.setVisibility(View.GONE);

		if (isAllowEdit == 1) {
			btn_del_1.setVisibility(View.VISIBLE);
			btn_xiugai_1.setVisibility(View.VISIBLE);
		} else {
			btn_del_2.setVisibility(View.VISIBLE);
			btn_xiugai_2.setVisibility(View.VISIBLE);
		}

		// Same pattern keyed on getIsCanYs: 1 shows the clickable button, and any other value
		// shows the _2 one.
		if(baseList.getIsCanYs()==1){
			btn_yanzheng_1.setVisibility(View.VISIBLE);
		}else{
			btn_yanzheng_2.setVisibility(View.VISIBLE);
		}

		// 可以重新提交审核

		if (isReSubmit == 1) {
			// Resubmit needs both isReSubmit == 1 and pageType == 1; otherwise it stays hidden
			// from the reset above.
			if (pageType == 1) {
				btn_ti_shenghe.setVisibility(View.VISIBLE);
			}

		}

		tv_num.setText(baseList.getOddNumStr());
		tv_statusStr.setText(baseList.getStatusStr());
		// The color is skipped when the value is null or empty; Color.parseColor throws
		// IllegalArgumentException on input it cannot parse.
		if (!TextUtils.isEmpty(baseList.getColorValue()))
			tv_statusStr.setTextColor(Color.parseColor(baseList.getColorValue()));

		tv_deptName.setText(baseList.getDeptName());
		tv_real_name.setText(baseList.getRealName());

		// Costs are joined as they come with a currency suffix; no formatting or rounding is
		// applied.
		tv_yj_jine.setText(baseList.getPlanCost() + "元");
		tv_sj_jine.setText(baseList.getActualCost() + "元");

		tv_desc.setText(baseList.getDesc());

		if (examineList != null) {
			examineList.clear();
		}
		// The adapter is attached only when there is at least one row; an empty or null list hides
		// the whole section.
		if (baseList.getExamineList() != null && baseList.getExamineList().size() > 0) {
			ly_shenhe.setVisibility(View.VISIBLE);
			examineList.addAll(baseList.getExamineList());
			lv_shenhe.setAdapter(recordAdapter1);
			recordAdapter1.notifyDataSetChanged();
		} else {
			ly_shenhe.setVisibility(View.GONE);
		}

		if (baseList.getYsList() != null && baseList.getYsList().size() > 0) {
			ly_yanshou.setVisibility(View.VISIBLE);
			ysList.addAll(baseList.getYsList());
			lv_yanshou.setAdapter(recordAdapter2);
			recordAdapter2.notifyDataSetChanged();
		} else {
			ly_yanshou.setVisibility(View.GONE);
		}

		List<ItemList> list = baseList.getImgList();
		// All images go into a single ItemEntity: getImg1 and getImg2 of each item are collected
		// into two parallel lists of equal length.
		if (list.size() > 0) {
			// 显示ListView
			mLvPho.setVisibility(View.VISIBLE);
			itemEntities = new ArrayList<ItemEntity>();

			ArrayList<String> itemImages1 = new ArrayList<String>();
			ArrayList<String> itemImages2 = new ArrayList<String>();

			for (int j = 0; j < list.size(); j++) {
				itemImages1.add(list.get(j).getImg1());
				itemImages2.add(list.get(j).getImg2());
			}

			// Cell size is a quarter of the list width after subtracting 100 px. For example, a
			// width of 900 gives (900 - 100) / 4 = 200.
			ItemEntity entity1 = new ItemEntity("", "", "", 4,
					(mLvPho.getWidth() - 100) / 4, 0, itemImages1, itemImages2);

			itemEntities.add(entity1);

			mLvPho.setAdapter(new ListItemAdapter1(this, itemEntities));

		} else {
			// 隐藏ListView
			mLvPho.setVisibility(View.GONE);
		}

	}

	/**
	 * Only these six ids route here; btn_del_2, btn_xiugai_2 and btn_yanzheng_2 have no handler.
	 */
	@OnClick({ R.id.btn_pass, R.id.btn_cancel, R.id.btn_del_1,
			R.id.btn_xiugai_1, R.id.btn_yanzheng_1, R.id.btn_ti_shenghe })
	public void onViewClick(View view) {
		switch (view.getId()) {
		case R.id.btn_del_1:// 删除
			final SelfDialog selfDialog = new SelfDialog(this);
			selfDialog.setTitle("");
			selfDialog.setMessage("是否确定删除?");
			selfDialog.setYesOnclickListener("确定",
					new SelfDialog.onYesOnclickListener() {
						@Override
						public void onYesClick() {
							selfDialog.dismiss();
							// Deletion runs only after the dialog's yes button is pressed; the
							// result arrives in ShebeiWxDelSuccessInfo.
							delPresenter.ShebeiWxDel(dataId);
						}
					});
			selfDialog.show();
			break;
		case R.id.btn_xiugai_1:
			// The edit screen gets dataId and oddNumStr; coming back triggers onResume, which
			// reloads the record.
			Intent intent = new Intent(this, ShebeiWxAdd.class);
			intent.putExtra("dataId", dataId);
			intent.putExtra("oddNumStr", oddNumStr);
			startActivity(intent);
			break;
		case R.id.btn_yanzheng_1:// 验证
			Intent intent2 = new Intent(this, ShebeiYsAdd.class);// 验收
			intent2.putExtra("dataId", dataId);
			startActivity(intent2);
			break;
		case R.id.btn_pass:// 审批
			// Pass and return make the same call and differ only in the fourth argument, 2 versus
			// 1.
			UIHelper.showSubmit(this, dataId, 0, 2, 6);
			break;
		case R.id.btn_cancel:// 退回
			UIHelper.showSubmit(this, dataId, 0, 1, 6);
			break;
		case R.id.btn_ti_shenghe:// 提交审核
			final SelfDialog shenheDialog = new SelfDialog(this);
			shenheDialog.setTitle("");
			shenheDialog.setMessage("是否确定提交审核?");
			shenheDialog.setYesOnclickListener("确定",
					new SelfDialog.onYesOnclickListener() {
						@Override
						public void onYesClick() {
							shenheDialog.dismiss();
							Map<String, RequestBody> Files = new HashMap<String, RequestBody>();
							RequestBody req = RequestBody.create(
									MediaType.parse("image/png"), "");
							Files.put("\";filename=\"", req);

							// Resubmission goes through the add presenter with the current dataId,
							// jiqiId and deptId, the string arguments "0", "" and "", and a
							// one-entry part map holding an empty image/png body; success lands in
							// onShebeiWxAddSuccess.
							shebeiWxAddPresenter.shebeiWxAdd(dataId, 1, jiqiId, deptId, "0", "", "", Files);
						}
					});
			shenheDialog.show();
			break;
		}
	}

	@Override
	protected int setLayoutResourceID() {
		return R.layout.activity_shebei_wx_details;
	}

	@Override
	public void ShebeiWxDelSuccessInfo(BaseList baseList) {
		ToastUtil.showToast(this, "删除成功！", "");
		// Closes the screen because the record has been removed.
		finish();
	}

	@Override
	public void onShebeiWxAddSuccess(BaseList baseList) {
		ToastUtil.showToast(this, "操作成功", "");
		// Reloads so the new status and button states show.
		requestData();
	}

	@Override
	public void onAllReadSuccessInfo(BaseList baseList) {
		// Zeroing stops later onResume calls from sending the read-mark again.
		examineId = 0;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The read-mark request is issued before the reload and does not wait for it.
		if (examineId > 0) {// 如果这个值大于0 就执行方法，去关闭未读消息
			allReadPresenter.AllRead(4, examineId);
		}
		requestData();
	}

}
