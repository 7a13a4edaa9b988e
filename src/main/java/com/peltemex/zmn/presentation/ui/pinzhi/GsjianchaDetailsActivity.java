/*
 * Shows one company inspection: a summary header plus a grouped list of records for the
 * department, record and date passed in the Intent. A permitted user can start a new inspection,
 * and each row can be deleted or accepted. setUpData reads the extras and builds the three
 * presenters, and onResume calls requestData each time the screen is shown. The delete and add
 * callbacks both end in requestData, so every change is followed by a full reload. Flags from the
 * latest response are kept in fields and forwarded to the screens this activity starts.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dockingexpandablelistview.CustomExpandableListView;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaAddPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaDelPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaDelPresenterImpl;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaDetailsPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.GsjianchaDetailsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 公司检查详情
 */
public class GsjianchaDetailsActivity extends BaseTitelActivity implements GsJianchaDetailsPresenter.GsJianchaView, GsJianchaDelPresenter.GsJianchaDelView
        , GsJianchaAddPresenter.JianchaAddView {

    /**
     * All three presenters are created in setUpData; requestData dereferences detailsPresenter, so
     * setUpData must have run before onResume fires.
     */
    private GsJianchaDetailsPresenter detailsPresenter;
    private GsJianchaDelPresenter delPresenter;
    private GsJianchaAddPresenter addPresenter;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.btn_add)
    TextView btn_add;

    @BindView(R.id.tv_sumStr1)
    TextView tv_sumStr1;
    @BindView(R.id.tv_sumStr2)
    TextView tv_sumStr2;

    @BindView(R.id.group_tv)
    CustomExpandableListView group_tv;

    @BindView(R.id.ly_no_data)
    LinearLayout noData;

    private GsjianchaDetailsAdapter adapter;

    /**
     * Query keys read from the Intent; the ints default to 0 when the extra is absent, and
     * dateQuery becomes null if no "dateQuery" string was put.
     */
    private int deptId = 0;
    private int dataId = 0;
    private String dateQuery = "";
    /**
     * Handed to the adapter by reference and cleared and refilled in place, so the adapter sees
     * new rows after notifyDataSetChanged without being rebuilt.
     */
    private List<DataList> dataList;
    //发起检查权限
    private int isAllowAdd = 0;
    //是否允许上传照片
    private int isAllowUpload = 0;
    //是否强制上传照片
    private int isMustImg = 0;
    /**
     * Static, so the value is shared by every instance and outlives this one; setUpData zeroes
     * both on each launch and onGsJianchaSuccess refills them.
     */
    public static int isAllowDel = 0;//删除按钮权限
    public static int roleType = 0;//角色类型

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including coming back from the add or acceptance
        // screens started below, so their changes appear.
        requestData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("公司检查");
        titleLeftFl.setOnClickListener(v -> GsjianchaDetailsActivity.this.onBackPressed());

        dataList = new ArrayList<>();
        adapter = new GsjianchaDetailsAdapter(GsjianchaDetailsActivity.this, group_tv, dataList);
        group_tv.setGroupIndicator(null); // 不显示组指示器
        group_tv.setOverScrollMode(View.OVER_SCROLL_NEVER);//取消默认滑动阴影

        group_tv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so a group can't be collapsed; with
                // expandGroup in onGsJianchaSuccess every group stays open.
                return true; // 不让组点击
            }
        });

    }

    public void requestData() {
        detailsPresenter.inspectionDetailInfo(deptId, dataId, dateQuery);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        dataId = intent.getIntExtra("dataId", 0);
        dateQuery = intent.getStringExtra("dateQuery");

        //每次进来重置下删除按钮的权限
        GsjianchaDetailsActivity.isAllowDel = 0;
        GsjianchaDetailsActivity.roleType = 0;

        detailsPresenter = new GsJianchaDetailsPresenterImpl(this, this);
        delPresenter = new GsJianchaDelPresenterImpl(this, this);
        addPresenter = new GsJianchaAddPresenterImpl(this, this);

        // Forwards the upload flags from the latest response, which are still 0 if no response has
        // arrived yet.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent_qrzl = new Intent(GsjianchaDetailsActivity.this, GsJianchaAddActivity.class);
                intent_qrzl.putExtra("deptId", deptId);
                intent_qrzl.putExtra("dataId", dataId);
                intent_qrzl.putExtra("isAllowUpload", isAllowUpload);
                intent_qrzl.putExtra("isMustImg", isMustImg);
                startActivity(intent_qrzl);
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.pinzhi_gs_jiancha_details;
    }

    @Override
    public void onGsJianchaSuccess(BaseList info) {
        tv_name.setText(info.getInspectionName());
        tv_sumStr1.setText(info.getSumStr1());
        tv_sumStr2.setText(info.getSumStr2());
        isAllowUpload = info.getIsAllowUpload();
        isMustImg = info.getIsMustImg();

        // Colour is only changed for a non-empty value; otherwise tv_sumStr2 keeps whatever colour
        // it already had.
        if (!TextUtils.isEmpty(info.getColorValue())) {
            tv_sumStr2.setTextColor(Color.parseColor(info.getColorValue()));
        }

        roleType = info.getType();
        isAllowAdd = info.getIsAllowAdd();
        // Hidden first, then shown only for roleType 2 with isAllowAdd 1. Example: type 2 with add
        // 1 gives visible; type 2 with add 0, or type 1, gives gone. isAllowDel is only updated
        // for type 2, so otherwise it keeps its current value, which is 0 after setUpData's reset.
        btn_add.setVisibility(View.GONE);
        if (roleType == 2) {
            if (isAllowAdd == 1) {
                btn_add.setVisibility(View.VISIBLE);
            }
            isAllowDel = info.getIsAllowDel();
        }

        // Cleared before the empty check, so an empty response also removes the rows of a previous
        // load.
        if (dataList != null) {
            dataList.clear();
        }
        if (info.getDataList() != null && info.getDataList().size() > 0) {
            noData.setVisibility(View.GONE);
            group_tv.setVisibility(View.VISIBLE);
            dataList.addAll(info.getDataList());
            // The adapter is set again on each non-empty load, and groups 0 to getGroupCount()-1
            // are expanded only after that.
            group_tv.setAdapter(adapter);
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                group_tv.expandGroup(i);
            }
            adapter.notifyDataSetChanged();
        } else {
            noData.setVisibility(View.VISIBLE);
            group_tv.setVisibility(View.GONE);
        }

        // Registers a fresh listener on the adapter after every load, replacing the one set by the
        // previous load.
        event();

    }

    private void event() {
        adapter.setGsjianchaClickClistener(new GsjianchaDetailsAdapter.GsjianchaClickClistener() {
            @Override
            public void delData(int id) {
                SelfDialog selfDialog1 = new SelfDialog(GsjianchaDetailsActivity.this);
                selfDialog1.setTitle("是否确定删除?");
                selfDialog1.setMessage("");
                selfDialog1.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog1.dismiss();
                        // Sends the row id with the fixed value 6; on success
                        // OnGsJianchaDelSuccessInfo shows a toast and reloads.
                        delPresenter.jianchaDel(id, 6);
                    }
                });
                selfDialog1.show();
            }

            @Override
            public void onShouli(int id, int type) {
                //4-打开受理页面，其他类型确认后直接提交
                if (type == 4) {
                    Intent intent_qrzl = new Intent(GsjianchaDetailsActivity.this, GsJianchaShouLiActivity.class);
                    intent_qrzl.putExtra("dataId", id);
                    intent_qrzl.putExtra("isAllowUpload", isAllowUpload);
                    startActivity(intent_qrzl);
                } else {
                    // Nothing is sent until "确定" is tapped; closing the dialog any other way
                    // submits nothing.
                    SelfDialog selfDialog1 = new SelfDialog(GsjianchaDetailsActivity.this);
                    selfDialog1.setTitle("请阅读不合格项，请及时培训员工");
                    selfDialog1.setMessage("");
                    selfDialog1.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog1.dismiss();
                            // The add call gets the row's type and id, zeros and empty strings for
                            // every other field, and a multipart map holding one empty image/png
                            // body; OnJianchaAddSuccessInfo then reloads.
                            Map<String, okhttp3.RequestBody> map = new HashMap<>();
                            map.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
                            addPresenter.addJc(type, id, 0, 0, 0, 0,
                                    "", "", "", "", "", "", "", map);
                        }
                    });
                    selfDialog1.show();
                }
            }
        });
    }

    @Override
    public void OnGsJianchaDelSuccessInfo(BaseList info) {
        ToastUtil.showToast(GsjianchaDetailsActivity.this, "删除成功！", "");
        requestData();
    }

    @Override
    public void OnJianchaAddSuccessInfo(BaseList info) {
        requestData();
    }
}
