/*
 * Lets the user edit a list of staff data items passed in through the Intent, then submits all of
 * them in one request. setUpData reads a ConfigList and a userId from the Intent and shows the
 * ConfigList's items in a RecyclerView. The save button runs submit(), which checks required items
 * and then builds delimited strings from the items for the presenter. The presenter reports
 * success through StaffTextSuccessInfo, which shows a toast and closes the screen.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ConfigList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffTextPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffTextPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.StaffRecycAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StaffDetailsLVActivity extends BaseTitelActivity
    implements StaffTextPresenter.StaffTextView {

  @BindView(R.id.staff_tv_name)
  TextView mName;
  @BindView(R.id.staff_recycler)
  RecyclerView mRecycler;

  private StaffTextPresenter staffTextPresenter;
  private StaffRecycAdapter adapter;
  private List<ItemList> itemList;
  private ConfigList configList;
  private int userId = 0;

  @OnClick({R.id.btn_staff_save})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.btn_staff_save:
        submit();
        break;
      default:
        break;
    }
  }

  /**
   * Example with two items, dataId 3 with desc "A" and dataId 7 with no desc: dataId becomes
   * "3,7," and desc becomes "A|*|   |*|". Both strings keep a trailing delimiter.
   */
  private boolean submit() {
    //非空验证
    for (int i = 0; i < configList.getItemList().size(); i++) {
      if (TextUtils.isEmpty(configList.getItemList().get(i).getDesc())
          && configList.getItemList().get(i).getIsMust() == 1) {
        ToastUtil.showToast(StaffDetailsLVActivity.this,
            "请输入" + configList.getItemList().get(i).getName(), "");
        return false;
      }
    }
    // 隐藏软键盘
    InputMethodManager imm =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(mRecycler.getWindowToken(), 0);
    }
    String dataId = "";
    String desc = "";
    for (int i = 0; i < configList.getItemList().size(); i++) {
      dataId += configList.getItemList().get(i).getDataId() + ",";
      if (TextUtils.isEmpty(configList.getItemList().get(i).getDesc())) {
        // An empty desc is replaced by three spaces, so every item still takes one "|*|" slot and
        // lines up with its dataId.
        desc += "   |*|";
      } else {
        desc += configList.getItemList().get(i).getDesc() + "|*|";
      }
    }

    // The request always carries a single part with an empty image/png body, whatever the items
    // contain.
    Map<String, RequestBody> params = new HashMap<>();
    params.put("\";filename=\"",
        RequestBody.create(MediaType.parse("image/png"), ""));
    staffTextPresenter.userInfoText(params, userId, dataId, desc);
    return false;
  }

  @Override
  protected int setLayoutResourceID() {
    return R.layout.activity_details_lv;
  }

  @Override
  protected void setUpView() {
    initTitle();
    setTitleLeftBg(false);
    showTitleLeft(true);
    setTitleContent("修改");
    titleLeftFl.setOnClickListener(view -> onBackPressed());
  }

  @Override
  protected void setUpData() {

    //获取传入的数据
    Intent intent = getIntent();
    // The caller must put a "configList" extra, since setUpData and submit call methods on
    // configList without a null check. userId falls back to 0 when its extra is missing.
    configList = (ConfigList) intent.getSerializableExtra("configList");
    userId = intent.getIntExtra("userId", 0);

    staffTextPresenter = new StaffTextPresenterImpl(StaffDetailsLVActivity.this, this);
    itemList = new ArrayList<>();
    adapter = new StaffRecycAdapter(this, itemList);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(RecyclerView.VERTICAL);
    mRecycler.setLayoutManager(manager);
    //清空原有的
    if (itemList != null) {
      itemList.clear();
    }
    // itemList is the list the adapter was built with. addAll puts the same ItemList objects as
    // configList into it, so any desc the adapter sets on them is what submit reads.
    itemList.addAll(configList.getItemList());
    mRecycler.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    mName.setText(configList.getName());
  }

  /**
   * Called by the presenter after a successful submit. It shows a toast and closes the screen.
   */
  @Override
  public void StaffTextSuccessInfo(BaseList info) {
    ToastUtil.showToast(StaffDetailsLVActivity.this, "操作成功", "");
    finish();
  }
}
