/*
 * Shows one department's monthly work report and can export it for sharing. Every fetch calls the
 * presenter's DeptReportDetail with deptId, dateQuery and the isDown flag. onResume, a month pick
 * and the share button all start one. OnBBDSuccessInfo then either downloads the exported file and
 * opens a share chooser (isDown 1), or fills the header and each report section (isDown 0). Each
 * section keeps a list that is cleared and refilled in place and a layout that is hidden when the
 * server sends nothing for it. setUpData must create the presenter before the first fetch in
 * onResume.
 */
package com.peltemex.zmn.presentation.ui.baobiao;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.Diy.DownloadUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.baobiao.BBDetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.baobiao.BBDetialsPresenter;
import com.peltemex.zmn.presentation.ui.baobiao.Binder.BB11Adapter;
import com.peltemex.zmn.presentation.ui.baobiao.Binder.BB24Adapter;
import com.peltemex.zmn.presentation.ui.baobiao.Binder.BB33Adapter;
import com.peltemex.zmn.presentation.ui.baobiao.Binder.BB44Adapter;
import com.peltemex.zmn.presentation.ui.baobiao.Binder.BBSignAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.roundimage.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 工作报表
 */

public class BaoBiaoActivity extends BaseTitelActivity implements BBDetialsPresenter.BBDView {

    @BindView(R.id.img_iconUrl)
    CircleImageView img_iconUrl;
    @BindView(R.id.btn_sign)
    TextView btn_sign;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_companyName)
    TextView tv_companyName;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;

    @BindView(R.id.tv_nameStr)
    TextView tv_nameStr;

    @BindView(R.id.tv_planCount)
    TextView tv_planCount;
    @BindView(R.id.tv_exePlanCount)
    TextView tv_exePlanCount;
    @BindView(R.id.tv_exePlanRate)
    TextView tv_exePlanRate;

    @BindView(R.id.ly_month)
    LinearLayout ly_month;
    @BindView(R.id.lv_monthly)
    ListView4ScrollView lv_monthly;
    /**
     * Created in setUpView and handed to monthAdapter there; later refreshes only clear and refill
     * this same list object, and each section list below follows the same rule.
     */
    private List<DataList> monthlyList;
    private BB44Adapter monthAdapter;

    @BindView(R.id.tv_jcStr)
    TextView tv_jcStr;
    @BindView(R.id.ly_jiancha1)
    LinearLayout ly_jiancha1;
    @BindView(R.id.lv_jiancha1)
    ListView4ScrollView lv_jiancha1;
    @BindView(R.id.ly_jiancha2)
    LinearLayout ly_jiancha2;
    @BindView(R.id.lv_jiancha2)
    ListView4ScrollView lv_jiancha2;
    private List<DataList> JC1List;
    private BB33Adapter JC1Adapter;
    private List<DataList> JC2List;
    private BB33Adapter JC2Adapter;

    @BindView(R.id.ly_tousu)
    LinearLayout ly_tousu;
    @BindView(R.id.lv_tousu)
    ListView4ScrollView lv_tousu;
    private List<DataList> tousuList;
    private BB33Adapter tsAdapter;

    @BindView(R.id.ly_gw)
    LinearLayout ly_gw;
    @BindView(R.id.lv_gw)
    ListView4ScrollView lv_gw;
    private List<DataList> gwZhenggaiList;
    private BB24Adapter gwAdapter;

    @BindView(R.id.ly_wf)
    LinearLayout ly_wf;
    @BindView(R.id.lv_wf)
    ListView4ScrollView lv_wf;
    private List<DataList> weifanSortList;
    private BB24Adapter wfAdapter;

    @BindView(R.id.ly_zy)
    LinearLayout ly_zy;
    @BindView(R.id.lv_zy)
    ListView4ScrollView lv_zy;
    private List<DataList> zouyeSaoList;
    private BB33Adapter zyAdapter;

    @BindView(R.id.gv_cq)
    MyGridView gv_cq;
    @BindView(R.id.tv_bianzhiSum)
    TextView tv_bianzhiSum;
    private List<DataList> bianzhiList;
    private BB11Adapter bzAdapter;

    @BindView(R.id.ly_cq)
    LinearLayout ly_cq;
    @BindView(R.id.lv_cq)
    ListView4ScrollView lv_cq;
    private List<DataList> chuqinList;
    private BB33Adapter cqAdapter;

    @BindView(R.id.ly_next_month)
    LinearLayout ly_next_month;
    @BindView(R.id.tv_next_monthly_sum)
    TextView tv_next_monthly_sum;
    @BindView(R.id.lv_next_month)
    ListView4ScrollView lv_next_month;
    private List<DataList> nextMonthlyList;
    private BB33Adapter nextMonthlyAdapter;

    @BindView(R.id.ly_sign)
    LinearLayout ly_sign;
    @BindView(R.id.lv_sign)
    ListView4ScrollView lv_sign;
    private List<DataList> signList;
    private BBSignAdapter signAdapter;

    /**
     * Created in setUpData; getData dereferences it, so no fetch may run before setUpData.
     */
    private BBDetialsPresenter bbDetialsPresenter;
    /**
     * Read from the launching intent, with 0 when the extra is absent, and sent unchanged with
     * every fetch and to BBSignActivity.
     */
    private int deptId = 0;
    /**
     * Starts as the intent's value, may be replaced by the month picker, and is overwritten by the
     * server's dateQuery after each display load.
     */
    private String dateQuery = "";
    /**
     * 1 only from a share tap until the next success callback, where it selects the export branch
     * and is then reset to 0.
     */
    private int isDown = 0;
    /**
     * Fixed in setUpData: 1 when the activity was opened with a non-empty dateQuery extra, which
     * keeps the sign button hidden whatever the server says.
     */
    private int isSign = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_baobiao;
    }

    private CustomMonthPicker customMonthPicker;
    /**
     * Current time as "yyyy-MM-dd HH:mm", set once in setUpView and used as the picker's
     * preselected value.
     */
    private String now;

    @OnClick({R.id.btn_month, R.id.btn_share, R.id.btn_sign})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_month:
                // Opens the picker at the current time rather than at the month being viewed; the
                // pick is handled in initDatePicker.
                customMonthPicker.show(now);
                break;
            case R.id.btn_share:
                // Sets the export flag before fetching, so the same request returns a download URL
                // and OnBBDSuccessInfo takes the download branch.
                isDown = 1;
                getData();
                break;
            case R.id.btn_sign:
                // msgSign comes from the last display load. When the server sent a message, it is
                // shown in a dialog instead of opening signing; before the first load it is empty,
                // so signing opens.
                if (!TextUtils.isEmpty(msgSign)){
                    SelfDialog selfDialog = new SelfDialog(BaoBiaoActivity.this);
                    selfDialog.setTitle(msgSign);
                    selfDialog.setMessage(tipsSign);
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                }else {
                    // Passes the same deptId and dateQuery this screen is showing, so the signing
                    // screen works on the same report month.
                    Intent intent = new Intent(BaoBiaoActivity.this,BBSignActivity.class);
                    intent.putExtra("deptId",deptId);
                    intent.putExtra("dateQuery",dateQuery);
                    startActivity(intent);
                }
                break;
        }
    }

    private void getData() {
        // Sends the current deptId, dateQuery and isDown together; the result comes back through
        // OnBBDSuccessInfo.
        bbDetialsPresenter.DeptReportDetail(deptId, dateQuery, isDown);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches every time the screen comes back, for example after returning from
        // BBSignActivity, so any change made there shows up.
        getData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("报表");
        // The title's back area behaves like the system back key.
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        //获取当前系统时间
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

        // Must run before any tap on btn_month, which calls show on the picker built here.
        initDatePicker();


        //总结执行情况
        monthlyList = new ArrayList<>();
        // Each section below pairs a fresh list with the adapter that will render it; adapters are
        // attached to their ListViews only when data arrives.
        monthAdapter = new BB44Adapter(this, monthlyList);

        //隐患排查
        JC1List = new ArrayList<>();
        JC1Adapter = new BB33Adapter(this, JC1List);


        JC2List = new ArrayList<>();
        JC2Adapter = new BB33Adapter(this, JC2List);

        //用户投诉
        tousuList = new ArrayList<>();
        tsAdapter = new BB33Adapter(this, tousuList);

        //工位整改
        gwZhenggaiList = new ArrayList<>();
        gwAdapter = new BB24Adapter(this, gwZhenggaiList);

        //违反守则
        weifanSortList = new ArrayList<>();
        wfAdapter = new BB24Adapter(this, weifanSortList);

        //走俑扫黑
        zouyeSaoList = new ArrayList<>();
        zyAdapter = new BB33Adapter(this, zouyeSaoList);

        //负责出勤
        chuqinList = new ArrayList<>();
        cqAdapter = new BB33Adapter(this, chuqinList);

        //编制
        bianzhiList = new ArrayList<>();
        bzAdapter = new BB11Adapter(this, bianzhiList);

        //工作计划
        nextMonthlyList = new ArrayList<>();
        nextMonthlyAdapter = new BB33Adapter(this, nextMonthlyList);

        //签名
        signList = new ArrayList<>();
        signAdapter = new BBSignAdapter(this, signList);

    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId",0);
        // getStringExtra gives null when the extra is missing; TextUtils.isEmpty treats null and
        // "" alike, so both lead to isSign 0.
        dateQuery = intent.getStringExtra("dateQuery");
        if (TextUtils.isEmpty(dateQuery)){
            isSign = 0;
        }else {
            isSign = 1;
        }
        bbDetialsPresenter = new BBDetailsPresenterImpl(this, this);
    }

    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns "yyyy-MM-dd HH:mm"; keeping the first seven characters leaves
                // the "yyyy-MM" month, which replaces dateQuery before the refetch.
                dateQuery = time.substring(0, 7);
                getData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动
    }

    private String downUrl = "";
    private String fileName;
    /**
     * Both are empty until the first display load, and each load replaces them with the server's
     * msg and tips.
     */
    private String msgSign = "";
    private String tipsSign = "";
    @Override
    public void OnBBDSuccessInfo(BaseList baseList) {
        // The export branch only reads the URL and file name; none of the on-screen sections
        // change.
        if (isDown == 1) {
            downUrl = baseList.getUrl();
            // The file name is built as name plus "." plus suffix, e.g. "report" and "xlsx" give
            // "report.xlsx".
            fileName = baseList.getFileName()+"."+baseList.getFileSuffix();
            if (TextUtils.isEmpty(downUrl)){
                ToastUtil.showToast(this,"导出失败","");
            }else {
                downFile(downUrl,fileName);
            }
        }else{
            if (TextUtils.isEmpty(baseList.getIconUrl())) {
                img_iconUrl.setVisibility(View.GONE);
            } else {
                img_iconUrl.setVisibility(View.VISIBLE);
                Glide.with(this).load(baseList.getIconUrl()).into(img_iconUrl);
            }
            if (TextUtils.isEmpty(baseList.getCompany())){
                tv_company_name.setVisibility(View.GONE);
            }else {
                tv_company_name.setVisibility(View.VISIBLE);
                tv_company_name.setText(baseList.getCompany());
            }
            // Adopts the month the server says it returned, so later fetches and the sign screen
            // use that month.
            dateQuery = baseList.getDateQuery();

            tv_deptName.setText(baseList.getDeptName());
            tv_dateShow.setText(baseList.getDateShow());

            // isShowQianmi 1 hides the sign button; the isSign check after it can only hide it
            // further, never show it.
            if (baseList.getIsShowQianmi() == 1){
                btn_sign.setVisibility(View.GONE);
            }else {
                btn_sign.setVisibility(View.VISIBLE);
            }
            if (isSign == 1){
                btn_sign.setVisibility(View.GONE);
            }

            msgSign = baseList.getMsg();
            tipsSign = baseList.getTips();

            tv_companyName.setText("服务商：" + baseList.getCompanyName());

            String names = "";
            // Joins supervisor names with a comma after each, then drops the final character:
            // names A and B build "A,B," and show "A,B". An empty or null list shows only the
            // label.
            if (baseList.getNameList()!=null &&baseList.getNameList().size()>0){
                for (int x = 0; x < baseList.getNameList().size(); x ++){
                    names += baseList.getNameList().get(x).getName()+",";
                }
                tv_nameStr.setText("项目主管：" + names.substring(0,names.length()-1));
            }else {

                tv_nameStr.setText("项目主管：");
            }

            tv_planCount.setText("计划事项 " + baseList.getPlanCount() + "项");
            tv_exePlanCount.setText("已执行 " + baseList.getExePlanCount() + "项");
            // Rounded percentage of executed over planned, e.g. 3 of 4 gives 75; a plan count of 0
            // shows 0 and avoids dividing by zero.
            tv_exePlanRate.setText("执行率 " + (baseList.getPlanCount() > 0 ? Math.round(baseList.getExePlanCount() * 100f / baseList.getPlanCount()) : 0) + "%");


            /// 总结执行情况
            if (monthlyList != null) monthlyList.clear();
            // The clear above runs first, so a section always drops the previous month's rows; it
            // is shown and refilled only when the new list is non-null and non-empty, otherwise
            // its whole layout is hidden.
            if (baseList.getMonthlyList() != null && baseList.getMonthlyList().size() > 0) {
                ly_month.setVisibility(View.VISIBLE);
                monthlyList.addAll(baseList.getMonthlyList());
                // The adapter is set again on each refill, so the ListView re-reads the refreshed
                // list even on the first load.
                lv_monthly.setAdapter(monthAdapter);
                monthAdapter.notifyDataSetChanged();
            } else {
                ly_month.setVisibility(View.GONE);
            }

            tv_jcStr.setText(baseList.getJcStr());

            /// 隐患排查
            if (JC1List != null) JC1List.clear();
            if (baseList.getJianchaList1() != null && baseList.getJianchaList1().size() > 0) {
                ly_jiancha1.setVisibility(View.VISIBLE);
                JC1List.addAll(baseList.getJianchaList1());
                lv_jiancha1.setAdapter(JC1Adapter);
                JC1Adapter.notifyDataSetChanged();
            } else {
                ly_jiancha1.setVisibility(View.GONE);
            }

            if (JC2List != null) JC2List.clear();
            if (baseList.getJianchaList2() != null && baseList.getJianchaList2().size() > 0) {
                ly_jiancha2.setVisibility(View.VISIBLE);
                JC2List.addAll(baseList.getJianchaList2());
                lv_jiancha2.setAdapter(JC2Adapter);
                JC2Adapter.notifyDataSetChanged();
            } else {
                ly_jiancha2.setVisibility(View.GONE);
            }

            /// 用户投诉
            if (tousuList != null) tousuList.clear();
            if (baseList.getTousuList() != null && baseList.getTousuList().size() > 0) {
                ly_tousu.setVisibility(View.VISIBLE);
                tousuList.addAll(baseList.getTousuList());
                lv_tousu.setAdapter(tsAdapter);
                tsAdapter.notifyDataSetChanged();
            } else {
                ly_tousu.setVisibility(View.GONE);
            }


            /// 工位整改
            if (gwZhenggaiList != null) gwZhenggaiList.clear();
            if (baseList.getGwZhenggaiList() != null && baseList.getGwZhenggaiList().size() > 0) {
                ly_gw.setVisibility(View.VISIBLE);
                gwZhenggaiList.addAll(baseList.getGwZhenggaiList());
                lv_gw.setAdapter(gwAdapter);
                gwAdapter.notifyDataSetChanged();
            } else {
                ly_gw.setVisibility(View.GONE);
            }

            /// 违反守则
            if (weifanSortList != null) weifanSortList.clear();
            if (baseList.getWeifanSortList() != null && baseList.getWeifanSortList().size() > 0) {
                ly_wf.setVisibility(View.VISIBLE);
                weifanSortList.addAll(baseList.getWeifanSortList());
                lv_wf.setAdapter(wfAdapter);
                wfAdapter.notifyDataSetChanged();
            } else {
                ly_wf.setVisibility(View.GONE);
            }


            /// 走俑扫黑
            if (zouyeSaoList != null) zouyeSaoList.clear();
            if (baseList.getZouyeSaoList() != null && baseList.getZouyeSaoList().size() > 0) {
                ly_zy.setVisibility(View.VISIBLE);
                zouyeSaoList.addAll(baseList.getZouyeSaoList());
                lv_zy.setAdapter(zyAdapter);
                zyAdapter.notifyDataSetChanged();
            } else {
                ly_zy.setVisibility(View.GONE);
            }

            /// 编制
            tv_bianzhiSum.setText("总编制：" + baseList.getBianzhiSum() + "人");
            // Staffing rows go into a grid, and the grid itself is hidden when empty; the total
            // above is set in every case.
            if (bianzhiList != null) bianzhiList.clear();
            if (baseList.getBianzhiList() != null && baseList.getBianzhiList().size() > 0) {
                gv_cq.setVisibility(View.VISIBLE);
                bianzhiList.addAll(baseList.getBianzhiList());
                gv_cq.setAdapter(bzAdapter);
                bzAdapter.notifyDataSetChanged();
            } else {
                gv_cq.setVisibility(View.GONE);
            }

            /// 出勤
            if (chuqinList != null) chuqinList.clear();
            if (baseList.getChuqinList() != null && baseList.getChuqinList().size() > 0) {
                ly_cq.setVisibility(View.VISIBLE);
                chuqinList.addAll(baseList.getChuqinList());
                lv_cq.setAdapter(cqAdapter);
                cqAdapter.notifyDataSetChanged();
            } else {
                ly_cq.setVisibility(View.GONE);
            }


            /// 工作计划
            if (nextMonthlyList != null) nextMonthlyList.clear();
            if (baseList.getNextMonthlyList() != null && baseList.getNextMonthlyList().size() > 0) {
                ly_next_month.setVisibility(View.VISIBLE);
                // The shown count is one less than the rows received, e.g. 5 rows display
                // "计划事项：4".
                int count = baseList.getNextMonthlyList().size() -1;
                tv_next_monthly_sum.setText("计划事项："+count);
                nextMonthlyList.addAll(baseList.getNextMonthlyList());
                lv_next_month.setAdapter(nextMonthlyAdapter);
                nextMonthlyAdapter.notifyDataSetChanged();
            } else {
                ly_next_month.setVisibility(View.GONE);
            }



            /// 签名
            if (signList != null) signList.clear();
            // The sign section's visibility depends only on hasSign, while the signature list
            // inside it is shown or hidden by its own content.
            if (baseList.getHasSign() == 1){
                ly_sign.setVisibility(View.VISIBLE);
            }else {
                ly_sign.setVisibility(View.GONE);
            }
            if (baseList.getSignList() != null && baseList.getSignList().size() > 0) {
                lv_sign.setVisibility(View.VISIBLE);
                signList.addAll(baseList.getSignList());
                lv_sign.setAdapter(signAdapter);
                signAdapter.notifyDataSetChanged();
            } else {
                lv_sign.setVisibility(View.GONE);
            }
        }


        // Reached after both branches, so the next onResume or month pick fetches display data
        // instead of another export.
        isDown = 0;
    }

    /**
     * Downloads the exported file into the ChiDao folder on external storage and, once it has
     * finished, offers it to other apps through a share chooser.
     */
    private void downFile(String downloadUrl,String name){
        //创建资源
        File destDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!destDir.exists()) {
            destDir.mkdir();
        }
        File destDir_1 = new File(Environment.getExternalStorageDirectory().getPath() + "/ChiDao");

        // The destination path is the ChiDao folder plus the file name; the listener below gets
        // success, progress and failure events.
        DownloadUtil.getInstance().download(this, downloadUrl, name, destDir_1 + "/" + name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String fileName) {
                        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/ChiDao/"+name);
                        // The file is exposed through the app's FileProvider authority as a
                        // content URI, not a raw file path, so the receiving app can open it.
                        Uri contentUri = FileProvider.getUriForFile(BaoBiaoActivity.this, "com.peltemex.zmn.fileprovider", new File(file + "/" + name));
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // Grants the chosen app read access to the content URI for this share
                        // only.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        shareIntent.setType("*/*");//此处可发送多种文件
                        startActivity(Intent.createChooser(shareIntent, "分享到："));
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {

            }
        });
    }
}
