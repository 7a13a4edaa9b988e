/*
 * Shows the details of one special-work item with its record list, and lets the user open a report
 * screen or delete a record. setUpData reads dataId and dateQuery from the launching intent and
 * builds both presenters. onResume then calls requestData, and ZuoYeDetailsSuccessInfo fills the
 * header, the add button's visibility and the list from the returned BaseList. That response also
 * sets deptId, isAllowUpload and isMustImg; the add button forwards them to ZuoYeShouLiActivity,
 * and the delete call reuses deptId. A successful delete reports through OnZuoYeDoSuccessInfo,
 * which reloads the data.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.pinzhi.ZuoYeDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.ZuoYeDetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.pinzhi.ZuoYeDoPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.ZuoYeDoPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.ZuoYeDetailsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @describe 专项作业 明细
 ***/
public class ZuoYeDetailsActivity extends BaseTitelActivity implements ZuoYeDetailsPresenter.ZuoYeDetailsView, ZuoYeDoPresenter.ZuoYeDoView {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.btn_add)
    TextView btn_add;
    @BindView(R.id.tv_typeName)
    TextView tv_typeName;
    @BindView(R.id.tv_sum1)
    TextView tv_sum1;
    @BindView(R.id.tv_sum2)
    TextView tv_sum2;
    @BindView(R.id.listView)
    ListView4ScrollView lv_1_data;

    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private ZuoYeDetailsAdapter adapter;
    private List<DataList> dataList;
    private ZuoYeDetailsPresenter detailsPresenter;
    private ZuoYeDoPresenter doPresenter;
    /**
     * Taken from the launching intent's "dataId" extra; it is 0 if the extra is absent.
     */
    private int dataId = 0;//id
    /**
     * Stays 0 until the first details response arrives, so an add or a delete made before that
     * sends 0.
     */
    private int deptId = 0;//部门ID
    private String dateQuery = "";//时间段
    private int isAllowUpload = 0;//是否允许从相册选择图片，0仅拍照、1可选相册
    private int isMustImg = 0;//是否必须上传图片，0非必须、1必须

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on each return to this screen, so the list picks up records added
        // elsewhere. It uses detailsPresenter, so setUpData must already have run.
        requestData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("专项作业");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    /***
     * 请求接口 获取数据
     * ****/
    public void requestData() {
        detailsPresenter.ZuoYeDetailsQry(dataId, dateQuery);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        // getStringExtra returns null when the extra is missing, and that null replaces the ""
        // default.
        dateQuery = intent.getStringExtra("dateQuery");
        detailsPresenter = new ZuoYeDetailsPresenterImpl(this, this);
        doPresenter = new ZuoYeDoPresenterImpl(this, this);

        dataList = new ArrayList<>();
        // The adapter shares dataList, so later clear and addAll calls on that list change what it
        // shows once it is notified.
        adapter = new ZuoYeDetailsAdapter(this, dataList);

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZuoYeDetailsActivity.this, ZuoYeShouLiActivity.class);
                // These values are read at tap time, so they carry the flags from the latest
                // details response.
                intent.putExtra("dataId", dataId);
                intent.putExtra("deptId", deptId);
                intent.putExtra("isAllowUpload", isAllowUpload);
                intent.putExtra("isMustImg", isMustImg);
                startActivity(intent);
            }
        });
    }

    @Override
    public void ZuoYeDetailsSuccessInfo(BaseList baseList) {
        isAllowUpload = baseList.getIsAllowUpload();
        isMustImg = baseList.getIsMustImg();
        deptId = baseList.getDeptId();
        tv_name.setText(baseList.getName());
        tv_typeName.setText(baseList.getTypeName());
        tv_sum1.setText(Html.fromHtml("计划:" + baseList.getSum1() + "次"));
        tv_sum2.setText(Html.fromHtml("完成:" + baseList.getSum2() + "次"));
        // Only the value 1 shows the add button; any other value hides it.
        if (baseList.getIsAllowAdd() == 1) {
            btn_add.setVisibility(View.VISIBLE);
        } else {
            btn_add.setVisibility(View.GONE);
        }

        // Clears before refilling, so a reload replaces the rows instead of appending duplicates.
        if (dataList != null) dataList.clear();
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            dataList.addAll(baseList.getDataList());
            // The adapter is attached to the list only when a response has rows; if the first
            // response is empty, the list has no adapter yet and the no-data layout shows.
            lv_1_data.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            mNoData.setVisibility(View.GONE);
        } else {
            adapter.notifyDataSetChanged();
            mNoData.setVisibility(View.VISIBLE);
        }
        // Installs the delete listener on the adapter again after each load.
        event();
    }

    /***
     * 作业操作成功 方法回调
     * *****/
    @Override
    public void OnZuoYeDoSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        // Reloads so the deleted row disappears and the counts update.
        requestData();//刷新数据
    }


    /**
     * Wires the adapter's per-row delete callback to a confirmation dialog. Inside it, the row's
     * dataId parameter shadows the activity's dataId.
     */
    private void event() {
        adapter.setOperDelClickListener(new ZuoYeDetailsAdapter.OperDelClickListener() {
            @Override
            public void onDel(final View v, final int dataId) {
                final SelfDialog selfDialog = new SelfDialog(ZuoYeDetailsActivity.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("是否确定删除?");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // The request always carries one part: an empty image/png body under a
                        // fixed key, since a delete has no photos.
                        Map<String, RequestBody> map = new HashMap<>();
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), "");
                        map.put("\";filename=\"", requestBody);
                        // Passes mode 0 with the row's id and the current deptId, with empty
                        // content and location; ZuoYeShouLiActivity passes mode 1 for a report.
                        doPresenter.ZuoYeDo(0, dataId, deptId, "", "", "", "", map);
                    }
                });
                selfDialog.show();
            }
        });

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.pinzhi_zuoye_details;
    }
}
