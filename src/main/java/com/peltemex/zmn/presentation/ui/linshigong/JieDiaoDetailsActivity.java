/*
 * Shows one record's details, loaded by id, and lets the user submit it, delete it or one of its
 * images, open edit and image-upload screens, or cancel or pass it. setUpView builds the
 * presenters and adapters, and setUpData copies dataId, opType, source, isAllowExamine and
 * examineId from the launching intent. onResume uses those fields to mark an examine entry read
 * and to request the details. The detail callback stores the record in items, sets control
 * visibility, refills both lists and attaches the image-delete listener. The delete callback reads
 * delType and imgIndex, which the confirm handlers set just before each request, to decide whether
 * to drop one image row or close the screen.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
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
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ExamineList;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoAddPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoDelPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoDelPresenterImpl;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoDetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.linshigong.Binder.YonggongImgAdapter;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.WLExamineAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the view callback for four presenters, and each presenter is built with this activity
 * as both constructor arguments.
 */
public class JieDiaoDetailsActivity extends BaseTitelActivity implements JiediaoDetailsPresenter.JiediaoDetailsView,
        JiediaoDelPresenter.JiediaoDelView, JiediaoAddPresenter.JiediaoAddView, AllReadPresenter.AllReadView {
    public static JieDiaoDetailsActivity instance;
    @BindView(R.id.btn_do)
    LinearLayout btn_do;
    @BindView(R.id.btn_shenhe)
    TextView btn_shenhe;
    @BindView(R.id.btn_del)
    TextView btn_del;
    @BindView(R.id.tv_xiugai)
    TextView tv_xiugai;
    @BindView(R.id.ll_laiyuan)
    LinearLayout ll_laiyuan;
    @BindView(R.id.tv_laiyuan)
    TextView tv_laiyuan;
    @BindView(R.id.tv_name1_1)
    TextView tv_name1_1;
    @BindView(R.id.tv_name1_2)
    TextView tv_name1_2;
    @BindView(R.id.tv_name1_3)
    TextView tv_name1_3;
    @BindView(R.id.tv_name1_4)
    TextView tv_name1_4;
    @BindView(R.id.tv_name1_5)
    TextView tv_name1_5;
    @BindView(R.id.tv_name1_6)
    TextView tv_name1_6;
    @BindView(R.id.tv_name2_1)
    TextView tv_name2_1;
    @BindView(R.id.tv_name2_2)
    TextView tv_name2_2;
    @BindView(R.id.tv_shangchuan_img)
    TextView tv_shangchuan_img;
    @BindView(R.id.lv_imgList)
    ListView4ScrollView lv_imgList;
    @BindView(R.id.ly_bootom)
    LinearLayout ly_bootom;
    @BindView(R.id.lv_shenheList)
    ListView4ScrollView mLyRecord;

    private YonggongImgAdapter dataAdapter;
    private List<DataList> dataList = new ArrayList<>();
    /**
     * Row position of the image whose delete is pending. It is set just before the request and
     * read by JiediaoDelSuccessInfo.
     */
    private int imgIndex = 0;
    private WLExamineAdapter recordAdapter;
    private List<ExamineList> examineList = new ArrayList<>();
    /**
     * A value above 0 makes every onResume send a mark-read request until onAllReadSuccessInfo
     * resets it to 0.
     */
    private int examineId = 0;

    /**
     * Stays null until the first detail response arrives. The submit, edit and upload handlers all
     * read it.
     */
    private BaseList items;
    private JiediaoDetailsPresenter jiediaoDetailsPresenter;
    private JiediaoDelPresenter jiediaoDelPresenter;
    private JiediaoAddPresenter jiediaoAddPresenter;
    private AllReadPresenter allReadPresenter;

    /**
     * Read only when source is 1: a value of 1 shows the bottom bar with the cancel and pass
     * buttons.
     */
    private int isAllowExamine = 0;
    private int isAllowEdit = 0;
    private int BtnType = 1;
    private int dataId = 0;
    private int opType = 0;
    private int source = 0;
    /**
     * 0 means the whole record is being deleted and 1 means a single image. JiediaoDelSuccessInfo
     * branches on it.
     */
    private int delType = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.lsg_jiediao_detials;
    }

    /**
     * All six bound click targets come through here and are told apart by view id.
     */
    @OnClick({R.id.btn_shenhe, R.id.btn_del, R.id.tv_xiugai, R.id.tv_shangchuan_img,
            R.id.btn_cancel, R.id.btn_pass})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_shenhe:
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("");
                selfDialog.setMessage("确定提交审核？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // Builds the submit request from the loaded record. dateStr is split on "
                        // - ", and each half has '/' changed to '-', so "x/y/z - u/v/w" gives
                        // "x-y-z" and "u-v-w".
                        int userId = items.getUserId();
                        int deptId = items.getDeptId();
                        String dateStrs = items.getDateStr();
                        String[] dateS = dateStrs.split(" - ");
                        String selectTime1 = dateS[0].replace('/', '-');
                        String selectTime2 = dateS[1].replace('/', '-');
                        String days = items.getTime() + "";
                        String unitPrice = items.getUnitPrice() + "";
                        String totalPrice = items.getTotalPrice() + "";
                        // The image map holds a single part with an empty PNG body.
                        Map<String, RequestBody> imgs = new HashMap<>();
                        RequestBody fileLuKou = RequestBody.create(MediaType.parse("image/png"), "");
                        imgs.put("\";filename=\"", fileLuKou);
                        jiediaoAddPresenter.jiediaoAdd(dataId, deptId, userId, 0, opType,
                                1, selectTime1, selectTime2, days,
                                unitPrice, totalPrice, "", "", "", imgs);
                    }
                });
                selfDialog.show();
                break;
            case R.id.btn_del:
                final SelfDialog selfDialog1 = new SelfDialog(this);
                selfDialog1.setTitle("");
                selfDialog1.setMessage("确定删除？");
                selfDialog1.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog1.dismiss();
                        // Set before the call so the success callback closes the screen instead of
                        // removing an image row.
                        delType = 0;
                        jiediaoDelPresenter.JiediaoDel(dataId, delType);
                    }
                });
                selfDialog1.show();
                break;
            case R.id.tv_xiugai:
                // The edit screen gets the same record, opType and dataId. Because onResume
                // re-queries the details, changes show when the user comes back.
                Intent intent = new Intent(this, JiedaioEditActivity.class);
                intent.putExtra("items", items);
                intent.putExtra("opType", opType);
                intent.putExtra("dataId", dataId);
                startActivity(intent);
                break;
            case R.id.tv_shangchuan_img:
                Intent intent_1 = new Intent(this, ImgAddActivity.class);
                intent_1.putExtra("items", items);
                intent_1.putExtra("opType", opType);
                intent_1.putExtra("dataId", dataId);
                // Unlike the edit intent, this one also carries a doType of 2.
                intent_1.putExtra("doType", 2);
                startActivity(intent_1);
                break;
            case R.id.btn_cancel:
                // Records 1 for cancel, matching the fourth argument passed to showSubmit; the
                // pass branch uses 2 for both.
                BtnType = 1;
                UIHelper.showSubmit(this, dataId, 0,
                        1, 7);
                break;
            case R.id.btn_pass:
                BtnType = 2;
                UIHelper.showSubmit(this, dataId, 0,
                        2, 7);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only sent while an examine id from the intent is still pending; the read type is 12 for
        // opType 1 and 11 otherwise.
        if (examineId > 0) {
            int readType = 0;
            if (opType == 1) {
                readType = 12;
            } else {
                readType = 11;
            }
            allReadPresenter.AllRead(readType, examineId);
        }
        //详情接口
        jiediaoDetailsPresenter.JiediaoDetailQry(dataId, opType, source);
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older screen that is destroyed late from clearing a newer
        // screen's reference.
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
        setTitleContent("用工详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        // This holds the most recently created screen. It is cleared when that screen is destroyed.
        instance = this;
        // Presenters must exist before onResume, which calls two of them.
        jiediaoDetailsPresenter = new JiediaoDetailsPresenterImpl(this, this);
        jiediaoDelPresenter = new JiediaoDelPresenterImpl(this, this);
        jiediaoAddPresenter = new JiediaoAddPresenterImpl(this, this);
        allReadPresenter = new AllReadPresenterImpl(this, this);

        dataAdapter = new YonggongImgAdapter(this, dataList);
        recordAdapter = new WLExamineAdapter(this, examineList);

        // Resets the shared edit flag until the detail response sets it from the record.
        AppContext.isAllowEdit = 0;
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        opType = intent.getIntExtra("opType", 0);
        source = intent.getIntExtra("source", 0);
        isAllowExamine = intent.getIntExtra("isAllowExamine", 0);
        examineId = intent.getIntExtra("examineId", 0);
        // opType 1 hides the source row, 2 relabels it, and any other value leaves the layout
        // unchanged.
        if (opType == 1) {
            ll_laiyuan.setVisibility(View.GONE);
        } else if (opType == 2) {
            tv_laiyuan.setText("借调方：");
        }
    }

    @Override
    public void JiediaoDetailsSuccessInfo(BaseList info) {
        items = info;
        isAllowEdit = items.getIsAllowEdit();
        AppContext.isAllowEdit = isAllowEdit;
        // source 1 is a view-only mode: edit controls are hidden whatever isAllowEdit says, and
        // the review bar appears only if isAllowExamine is 1. Otherwise the three edit controls
        // follow isAllowEdit.
        if (source == 1) {
            btn_do.setVisibility(View.GONE);
            tv_xiugai.setVisibility(View.GONE);
            tv_shangchuan_img.setVisibility(View.GONE);
            if (isAllowExamine == 1) {
                ly_bootom.setVisibility(View.VISIBLE);
            }
        } else {
            if (isAllowEdit == 1) {
                btn_do.setVisibility(View.VISIBLE);
                tv_xiugai.setVisibility(View.VISIBLE);
                tv_shangchuan_img.setVisibility(View.VISIBLE);
            } else {
                btn_do.setVisibility(View.GONE);
                tv_xiugai.setVisibility(View.GONE);
                tv_shangchuan_img.setVisibility(View.GONE);
            }
        }
        tv_name1_1.setText(items.getUserName());
        tv_name1_2.setText(items.getDeptName());
        tv_name1_3.setText(items.getDateStr());
        // Drops a trailing ".0", so "3.0" shows as "3" while "2.5" is left as is.
        String days = items.getTime();
        if (days.endsWith(".0")) {
            days = days.substring(0, days.length() - 2);
        }
        tv_name1_4.setText(days);
        tv_name1_5.setText(items.getUnitPrice() + "");
        tv_name1_6.setText(items.getTotalPrice() + "");

        tv_name2_1.setText(items.getRegName());
        tv_name2_2.setText(items.getRegDate());

        // Clears and notifies before refilling so rows from an earlier load do not stay. The
        // adapter is attached only when the new list has items.
        if (dataList != null) {
            dataList.clear();
            dataAdapter.notifyDataSetChanged();
        }
        if (items.getDataList1() != null && items.getDataList1().size() > 0) {
            dataList.addAll(items.getDataList1());
            lv_imgList.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        }
        // The examine list is cleared here, but its adapter is notified only inside the refill
        // branch below.
        if (examineList != null) {
            examineList.clear();
        }
        if (items.getExamineList() != null && items.getExamineList().size() > 0) {
            examineList.addAll(items.getExamineList());
            mLyRecord.setAdapter(recordAdapter);
            recordAdapter.notifyDataSetChanged();
        }
        // Runs after every successful load, so the listener is set on the adapter again each time.
        event();
    }

    /**
     * Registers the handler for the image adapter's delete action, which asks for confirmation
     * before deleting.
     */
    private void event(){
        dataAdapter.setYongGONGClickClistener(new YonggongImgAdapter.YongGONGClickClistener() {
            @Override
            public void onDelImg(View v, final int imgId, final int position) {
                final SelfDialog selfDialog1 = new SelfDialog(JieDiaoDetailsActivity.this);
                selfDialog1.setTitle("");
                selfDialog1.setMessage("确定删除？");
                selfDialog1.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog1.dismiss();
                        delType = 1;
                        // position is the row to drop locally once the delete succeeds. imgId is
                        // what gets sent as the id to delete.
                        imgIndex = position;
                        // Uses delType 1 so the success callback removes only the row at imgIndex.
                        jiediaoDelPresenter.JiediaoDel(imgId, delType);
                    }
                });
                selfDialog1.show();
            }
        });
    }

    /**
     * With delType 1, the stored row is removed from the local list and the view is refreshed
     * without a reload. Otherwise the whole record was deleted and the screen closes.
     */
    @Override
    public void JiediaoDelSuccessInfo(BaseList info) {
        ToastUtil.showToast(this, "删除成功！", "");
        if (delType == 1) {
            dataList.remove(imgIndex);
            dataAdapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    /**
     * Only shows a toast; the details are not re-queried here.
     */
    @Override
    public void JiediaoAddSuccess(BaseList info) {
        ToastUtil.showToast(this, "操作成功", "");
    }

    @Override
    public void onAllReadSuccessInfo(BaseList info) {
        // Zeroing the id stops later resumes from sending the mark-read request again.
        examineId = 0;
    }
}
