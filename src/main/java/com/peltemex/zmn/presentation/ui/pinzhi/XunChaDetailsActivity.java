/*
 * Shows one detail page in two modes, chosen by the pageType extra. In mode 1 the page loads
 * through the BaoJieDetails presenter, and its button sends a call reminder. With any other value
 * it loads through the XunChaDetails presenter, and its button opens XunChaAddActivity. Both load
 * callbacks feed SuccessInfo, which fills the header, a people grid, a plan list and a record
 * list, and shows or hides the button. The record list's delete action sends a request through the
 * XunChaAdd presenter, whose success reloads the page. Data is also requested on every onResume.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.pinzhi.BaoJieDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.BaoJieDetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.pinzhi.XunChaAddPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.XunChaAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.pinzhi.XunChaDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.XunChaDetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.rcbj.RCBJCallPresenter;
import com.peltemex.zmn.presentation.presenter.rcbj.RCBJCallPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.UserListAdapter;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.XunChaDetailsAdapter;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.XunChaJiHuaAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 主管巡检  重点保洁详情
 */
public class XunChaDetailsActivity extends BaseTitelActivity implements XunChaDetailsPresenter.XunChaDetailsView, BaoJieDetailsPresenter.BaoJieDetailsView, XunChaAddPresenter.XunChaAddView, RCBJCallPresenter.CALLView {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.gv_head)
    MyGridView mGvHead;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.btn_add)
    TextView btn_add;
    @BindView(R.id.no_data1)
    TextView no_data1;
    @BindView(R.id.listView1)
    ListView4ScrollView lv_1_data;
    @BindView(R.id.tv_jieguo)
    TextView tv_jieguo;
    @BindView(R.id.no_data2)
    TextView no_data2;
    @BindView(R.id.listView2)
    ListView4ScrollView lv_2_data;

    private int dataId = 0;
    private int deptId = 0;
    /**
     * Set from each response in SuccessInfo and forwarded as the dataId extra to
     * XunChaAddActivity. The add screen therefore gets the response's ggId, not this page's
     * dataId.
     */
    private int ggId = 0;
    private String dateQuery = "";
    private String name = "";
    private int isAllowUpload = 0;
    private int isMustImg = 0;
    /**
     * Overwritten in setUpData by the intent's pageType, which defaults to 0 there. A missing
     * extra therefore selects the 主管巡检 mode.
     */
    private int pageType = 1;

    /**
     * Each list belongs to one adapter built in setUpData. SuccessInfo refills the same list
     * object rather than replacing it, so each adapter keeps seeing the current data.
     */
    private List<KaoqinUserList> userList;
    private UserListAdapter adapter1;
    private List<TypeList> planList;
    private XunChaJiHuaAdapter adapter2;
    private List<DataList> dataList;
    private XunChaDetailsAdapter adapter3;

    private XunChaDetailsPresenter detailsPresenter;
    private BaoJieDetailsPresenter bjDetailsPresenter;
    private XunChaAddPresenter doPresenter;
    private RCBJCallPresenter callPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.pinzhi_xuncha_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the page reloads after coming back from XunChaAddActivity. It
        // depends on the presenters that setUpData creates.
        requestData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * pageType 1 calls BaoJieDetailsQry and every other value calls XunChaDetailsQry, both with
     * dataId and dateQuery.
     */
    public void requestData() {
        if (pageType==1){
            bjDetailsPresenter.BaoJieDetailsQry(dataId, dateQuery);
        }else{
            detailsPresenter.XunChaDetailsQry(dataId, dateQuery);
        }
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        deptId = intent.getIntExtra("deptId", 0);
        // Null when the extra is absent, and passed unchanged to both queries.
        dateQuery = intent.getStringExtra("dateQuery");
        pageType = intent.getIntExtra("pageType", 0);
        if (pageType==1){
            setTitleContent("重点保洁");
            btn_add.setText("呼叫提醒");
        }else{
            setTitleContent("主管巡检");
            btn_add.setText("巡查登记");
        }
        detailsPresenter = new XunChaDetailsPresenterImpl(this, this);
        bjDetailsPresenter = new BaoJieDetailsPresenterImpl(this, this);
        doPresenter = new XunChaAddPresenterImpl(this, this);
        callPresenter = new RCBJCallPresenterImpl(this, this);

        userList = new ArrayList<>();
        adapter1 = new UserListAdapter(this, userList);
        planList = new ArrayList<>();
        adapter2 = new XunChaJiHuaAdapter(this, planList);
        dataList = new ArrayList<>();
        adapter3 = new XunChaDetailsAdapter(this, dataList);

        // Mode 1 sends a call for dataId and stays on this page. Otherwise the add screen opens
        // with values from the last loaded response, which are 0 and empty strings before any
        // response arrives.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageType==1){
                    callPresenter.CallMobile(dataId);
                }else {
                    Intent intent = new Intent(XunChaDetailsActivity.this, XunChaAddActivity.class);
                    intent.putExtra("dataId", ggId);
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("name", name);
                    intent.putExtra("isAllowUpload", isAllowUpload);
                    intent.putExtra("isMustImg", isMustImg);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Shared success path for both queries. It copies the header fields, then clears and refills
     * each list in place from the response.
     */
    public void SuccessInfo(BaseList response) {
        isAllowUpload = response.getIsAllowUpload();
        isMustImg = response.getIsMustImg();
        name = response.getName();
        tv_name.setText(name);
        tv_dateShow.setText(response.getDateShow());
        ggId = response.getGgId();
        // Only an isAllowAdd of exactly 1 shows the button; any other value hides it in both
        // modes.
        if (response.getIsAllowAdd()==1) {
            btn_add.setVisibility(View.VISIBLE);
        }else {//不允许巡查登记
            btn_add.setVisibility(View.GONE);
        }
        if (userList != null) userList.clear();
        // A null or empty user list hides the grid. The list was already cleared above, so no
        // entries from an earlier load remain.
        if (response.getUserList() != null && response.getUserList().size() > 0) {
            mGvHead.setVisibility(View.VISIBLE);
            this.userList.addAll(response.getUserList());
            mGvHead.setAdapter(adapter1);
            adapter1.notifyDataSetChanged();
        } else {
            mGvHead.setVisibility(View.GONE);
        }

        if (planList != null) planList.clear();
        if (response.getPlanList() != null && response.getPlanList().size() > 0) {
            this.planList.addAll(response.getPlanList());
            lv_1_data.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();
            no_data1.setVisibility(View.GONE);
        } else {
            no_data1.setVisibility(View.VISIBLE);
        }

        if (dataList != null) dataList.clear();
        if (response.getDataList() != null && response.getDataList().size() > 0) {
            this.dataList.addAll(response.getDataList());
            lv_2_data.setAdapter(adapter3);
            adapter3.notifyDataSetChanged();
            no_data2.setVisibility(View.GONE);
        } else {
            // Notifies even when the list is empty, so rows from the previous load disappear after
            // the clear above.
            adapter3.notifyDataSetChanged();
            no_data2.setVisibility(View.VISIBLE);
        }

        // Only pageType 1 labels the count 保洁, and every other value gives 巡检. For example, 3
        // entries with pageType 2 show 巡检3次.
        String text = "";
        if (pageType==1) text = "保洁";
        else text = "巡检";
        // The count is read from dataList after the refill, so it matches the rows shown; at 0,
        // no_data2 is visible.
        tv_jieguo.setText(Html.fromHtml(text+dataList.size() + "次"));
        // Called after every load, so the delete listener is set again each time the data changes.
        event();
    }

    @Override
    public void BaoJieDetailsSuccessInfo(BaseList response) {
        SuccessInfo(response);
    }

    @Override
    public void XunChaDetailsSuccessInfo(BaseList response) {
        SuccessInfo(response);
    }

    /**
     * When a XunChaAdd request from the delete dialog succeeds, reloads the page in the current
     * mode.
     */
    @Override
    public void OnXunChaAddSuccessInfo(BaseList response) {
        ToastUtil.showToast(this, "操作成功", "");
        requestData();
    }

    @Override
    public void CALLSuccessInfo(BaseList response) {
        ToastUtil.showToast(this, response.getMsg(), "");
    }

    /**
     * Wires the record list's delete action. After the dialog is confirmed, XunChaAdd is called
     * with 0, the tapped itemId and deptId, four empty strings and a map holding one empty
     * image/png part.
     */
    private void event() {
        adapter3.setOperDelClickListener(new XunChaDetailsAdapter.OperDelClickListener() {
            @Override
            public void onDel(View v, int itemId) {
                //删除
                final SelfDialog selfDialog = new SelfDialog(XunChaDetailsActivity.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("是否确定删除?");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The dialog is dismissed before the request is sent. The list refreshes
                        // only when OnXunChaAddSuccessInfo calls requestData.
                        selfDialog.dismiss();
                        Map<String, RequestBody> paramsMap = new HashMap<>();
                        paramsMap.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
                        doPresenter.XunChaAdd(0, itemId, deptId, "", "", "", "", paramsMap);
                    }
                });
                selfDialog.show();
            }
        });
    }
}
