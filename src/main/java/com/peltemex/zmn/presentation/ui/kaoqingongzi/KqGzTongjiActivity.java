/*
 * Shows one person's attendance and wage statistics for the query date in two tabs, using values
 * passed in the starting Intent. The attendance tab asks the attendance presenter for rows, and
 * the wage tab asks the wage presenter. Each presenter calls back into the matching SuccessInfo
 * method, which refills a backing list and its adapter. The wage response also stores the record
 * id, name, edit permission and signature details that the settings, submit and sign buttons later
 * send on. setUpView must run before setUpData, and onResume reloads whichever tab opType selects.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqGzTongjiGzPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqGzTongjiGzPresenterImpl;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqGzTongjiKqPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqGzTongjiKqPresenterImpl;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.UpdateGongziPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.UpdateGongziPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KqGzTongjiGzAdapter;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KqGzTongjiGzLogAdapter;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KqGzTongjiKqAdapter;

import java.util.ArrayList;
import java.util.List;

public class KqGzTongjiActivity extends BaseTitelActivity implements KqGzTongjiKqPresenter.KqGzTongjiView, KqGzTongjiGzPresenter.KqGzTongjiGzView
        , UpdateGongziPresenter.updateGongziView {

    /**
     * These backing lists are owned by the activity, and each adapter is built over the same list
     * object. The success callbacks therefore clear and refill these lists in place rather than
     * replacing them, which keeps the adapters pointing at the current data.
     */
    private List<DataList> kaoqinList;
    private List<DataList> gongziList;
    private List<DataList> recordList;
    private KqGzTongjiKqAdapter kaoqinAdapter;
    private KqGzTongjiGzAdapter gongziAdapter;
    private KqGzTongjiGzLogAdapter logAdapter;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_str)
    TextView tv_str;
    @BindView(R.id.btn_ly_sign)
    TextView btn_ly_sign;
    @BindView(R.id.tv_tijiao)
    TextView tv_tijiao;
    @BindView(R.id.tv_shezhi)
    TextView tv_shezhi;

    @BindView(R.id.tab_menu_1)
    LinearLayout tab_menu_1;
    @BindView(R.id.tab_menu_2)
    LinearLayout tab_menu_2;

    @BindView(R.id.ly_1_tv)
    TextView ly_1_tv;
    @BindView(R.id.ly_2_tv)
    TextView ly_2_tv;
    @BindView(R.id.xian_1)
    View xian_1;
    @BindView(R.id.xian_2)
    View xian_2;

    private KqGzTongjiKqPresenter tjPresenter;
    private KqGzTongjiGzPresenter tjGzPresenter;
    private UpdateGongziPresenter kqZiPresenter;

    @BindView(R.id.rv_data1)
    ListView4ScrollView rv_data1;
    @BindView(R.id.rv_data2)
    ListView4ScrollView rv_data2;
    @BindView(R.id.rv_data_jilu)
    ListView4ScrollView rv_data_jilu;

    @BindView(R.id.ly_sign)
    LinearLayout ly_sign;
    @BindView(R.id.tv_sign_name)
    TextView tv_sign_name;
    @BindView(R.id.tv_dateStr)
    TextView tv_dateStr;
    @BindView(R.id.img_sign)
    ImageView img_sign;

    private int showBanci = 0;
    /**
     * Because this field is static, it holds the value from the most recent setUpData of any
     * instance of this activity, and that value is forwarded unchanged to the detail screen.
     */
    public static int showClock = 0;
    private int showGongzi = 0;
    /**
     * SignType starts at 1 and changes only when a wage response carries a non-zero type. isSign
     * stays 3 within this class, and SignUrl stays empty until a response brings a non-empty
     * image. All three are handed to the sign screen.
     */
    private int SignType = 1;
    private int isSign = 3;
    private String SignUrl = "";

    /**
     * opType selects the active tab: 1 for attendance, 2 for wages. It starts at 1, so the first
     * onResume loads attendance.
     */
    private int opType = 1;
    /**
     * dataId stays 0 until the first wage response arrives, so settings, submit or sign actions
     * taken before that send 0.
     */
    private int dataId = 0;
    private int userId = 0;
    private int deptId = 0;
    private String dateQuery = "";
    private String dateShow = "";
    private String realName = "";

    /**
     * isAllowEdit, tips and basicGongzi are refreshed by each wage response and forwarded to the
     * day-wage editor. An isAllowEdit of 0 also hides the submit button.
     */
    private int isAllowEdit = 1;
    private String tips = "";
    private String basicGongzi = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_tongji;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤工资");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        // The lists and adapters are created here, before setUpData registers click listeners on
        // the adapters. This method therefore has to run first, or those calls would hit null.
        kaoqinList = new ArrayList<>();
        gongziList = new ArrayList<>();
        recordList = new ArrayList<>();
        kaoqinAdapter = new KqGzTongjiKqAdapter(this, kaoqinList);
        gongziAdapter = new KqGzTongjiGzAdapter(this, gongziList);
        logAdapter = new KqGzTongjiGzLogAdapter(this, recordList);

        // Each presenter receives this activity both as its context and as its callback view.
        tjPresenter = new KqGzTongjiKqPresenterImpl(this, this);
        tjGzPresenter = new KqGzTongjiGzPresenterImpl(this, this);
        kqZiPresenter = new UpdateGongziPresenterImpl(this, this);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        // Missing int extras fall back to 0, while an absent dateQuery becomes null and is passed
        // on as is to both queries and the screens started here.
        dateQuery = intent.getStringExtra("dateQuery");

        showBanci = intent.getIntExtra("showBanci", 0);
        showClock = intent.getIntExtra("showClock", 0);
        showGongzi = intent.getIntExtra("showGongzi", 0);
        // A tapped attendance row opens the detail screen for that row's date, reusing this
        // screen's department, user and display flags.
        kaoqinAdapter.setonItemClickListener(new KqGzTongjiKqAdapter.onItemClickListener() {
            @Override
            public void DataClick(View view, String date) {

                Intent intent = new Intent(KqGzTongjiActivity.this, KqGzDetailActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("userId", userId);
                intent.putExtra("dateQuery", date);
                intent.putExtra("showBanci", showBanci);
                intent.putExtra("showClock", showClock);
                intent.putExtra("showGongzi", showGongzi);
                startActivity(intent);
            }
        });

        gongziAdapter.setonItemClickListener(new KqGzTongjiGzAdapter.onItemClickListener() {
            // type selects the destination. Type 1 opens the single-item wage editor with the item
            // name, value and tips. Types 2 and 3 open the two breakdown screens for the current
            // query. Any other type does nothing. dID is the item's id from the adapter, not this
            // screen's dataId.
            @Override
            public void DataClick(View view, int dID, int type, String name, String value, String tips) {
                if (type == 1) {
                    Intent intent = new Intent(KqGzTongjiActivity.this, EditOneGongziActivity.class);
                    intent.putExtra("realName", realName);
                    intent.putExtra("dateShow", dateShow);
                    intent.putExtra("name", name);
                    intent.putExtra("value", value);
                    intent.putExtra("dataId", dID);
                    intent.putExtra("tips", tips);
                    startActivity(intent);
                } else if (type == 2) {
                    Intent intent = new Intent(KqGzTongjiActivity.this, KaoqinMingxiGzActivity.class);
                    intent.putExtra("dateQuery", dateQuery);
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("userId", userId);
                    intent.putExtra("dataId", dID);
                    startActivity(intent);
                } else if (type == 3) {
                    Intent intent = new Intent(KqGzTongjiActivity.this, KaoqinMingxiActivity.class);
                    intent.putExtra("dateQuery", dateQuery);
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("userId", userId);
                    intent.putExtra("dataId", dID);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The tab buttons switch opType and reload; the other buttons act on the state stored from the
     * last wage response.
     */
    @OnClick({R.id.ly_btn_1, R.id.ly_btn_2, R.id.tv_shezhi, R.id.tv_tijiao, R.id.btn_ly_sign})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ly_btn_1:
                opType = 1;
                setBtnStatus();
                break;
            case R.id.ly_btn_2:
                opType = 2;
                setBtnStatus();
                break;
            case R.id.tv_shezhi:
                Intent intent1 = new Intent(this, EditDayGongziActivity.class);
                intent1.putExtra("realName", realName);
                intent1.putExtra("dateShow", dateShow);
                intent1.putExtra("basicGongzi", basicGongzi);
                intent1.putExtra("isAllowEdit", isAllowEdit);
                intent1.putExtra("tips", tips);
                intent1.putExtra("dataId", dataId);
                startActivity(intent1);
                break;
            case R.id.tv_tijiao:
                // Submit asks for confirmation first. Only the yes button dismisses the dialog and
                // calls the update presenter with dataId, and updateGongziSuccess then reloads the
                // wage tab.
                SelfDialog selfDialog = new SelfDialog(KqGzTongjiActivity.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("是否确定公司提交？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        kqZiPresenter.UpdateGongziEdit(1, dataId, "", 0);
                    }
                });
                selfDialog.show();

                break;
            case R.id.btn_ly_sign:
                // dataId is passed twice, in the first and the last position.
                UIHelper.showKQGZSign(KqGzTongjiActivity.this, dataId, deptId, userId,
                        SignType, dateQuery, SignUrl, isSign, dataId);
                break;
        }
    }

    /**
     * Resets both tab labels and underlines to neutral, and hides every wage-only control and both
     * panels. It then highlights the chosen tab and re-shows its panel and controls. For opType 2
     * the submit button is shown here, but the wage response hides it again when isAllowEdit is 0.
     * The method ends by requesting data for the chosen tab, so each tab tap refetches.
     */
    private void setBtnStatus() {
        ly_1_tv.setTextColor(getResources().getColor(R.color.black_1f));
        ly_2_tv.setTextColor(getResources().getColor(R.color.black_1f));
        xian_1.setBackgroundColor(getResources().getColor(R.color.white));
        xian_2.setBackgroundColor(getResources().getColor(R.color.white));

        tv_str.setVisibility(View.GONE);
        btn_ly_sign.setVisibility(View.GONE);
        tv_tijiao.setVisibility(View.GONE);
        tv_shezhi.setVisibility(View.GONE);

        tab_menu_1.setVisibility(View.GONE);
        tab_menu_2.setVisibility(View.GONE);

        if (opType == 1) {
            ly_1_tv.setTextColor(getResources().getColor(R.color.aqua));
            xian_1.setBackgroundColor(getResources().getColor(R.color.aqua));

        } else if (opType == 2) {
            ly_2_tv.setTextColor(getResources().getColor(R.color.aqua));
            xian_2.setBackgroundColor(getResources().getColor(R.color.aqua));

            tv_str.setVisibility(View.VISIBLE);
            btn_ly_sign.setVisibility(View.VISIBLE);
            tv_tijiao.setVisibility(View.VISIBLE);
            tv_shezhi.setVisibility(View.VISIBLE);
        }

        if (opType == 1) {
            tab_menu_1.setVisibility(View.VISIBLE);
            requestData1();
        } else if (opType == 2) {
            tab_menu_2.setVisibility(View.VISIBLE);
            requestData2();
        }
    }

    private void requestData1() {
        tjPresenter.KqGzTongjiKqQuery(deptId, dateQuery, userId);
    }

    private void requestData2() {
        // The wage query passes 0 as its fourth argument.
        tjGzPresenter.KqGzTongjiGzQuery(deptId, dateQuery, userId, 0);
    }

    @Override
    public void KqGzTongjiKqSuccessInfo(BaseList list) {
        // dateShow from the attendance response is also what the wage editors receive if one is
        // opened before any wage response has replaced it.
        dateShow = list.getDateShow();
        tv_name.setText(list.getRealName() + " " + dateShow);

        // The list is cleared and the adapter notified before the new rows are checked, so a
        // response without rows still empties a list view that was attached earlier.
        if (kaoqinList != null) {
            kaoqinList.clear();
            kaoqinAdapter.notifyDataSetChanged();
        }
        // An empty or null list leaves the cleared list without attaching the adapter. The
        // adapter is attached only when rows arrive.
        if (list.getDataList() != null && list.getDataList().size() > 0) {
            kaoqinList.addAll(list.getDataList());
            rv_data1.setAdapter(kaoqinAdapter);
            kaoqinAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void KqGzTongjiGzSuccessInfo(BaseList list) {
        // Stores the fields that the settings, submit, sign and item-edit actions later send. The
        // editors receive realName from here, because the attendance response only displays the
        // name.
        dataId = list.getDataId();
        dateShow = list.getDateShow();
        realName = list.getRealName();
        tv_name.setText(realName + " " + dateShow);

        tv_str.setText(list.getStatusStr());
        isAllowEdit = list.getIsAllowEdit();
        tips = list.getTips();
        basicGongzi = list.getBasicGongzi();
        if (isAllowEdit == 0) {
            tv_tijiao.setVisibility(View.GONE);
        } else {
            tv_tijiao.setVisibility(View.VISIBLE);
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so only a
        // non-empty value is applied. An empty value keeps the previous text color.
        if (!TextUtils.isEmpty(list.getColorValue())) {
            tv_str.setTextColor(Color.parseColor(list.getColorValue()));
        }

        if (gongziList != null) {
            gongziList.clear();
            gongziAdapter.notifyDataSetChanged();
        }
        if (list.getDataList() != null && list.getDataList().size() > 0) {
            gongziList.addAll(list.getDataList());
            rv_data2.setAdapter(gongziAdapter);
            gongziAdapter.notifyDataSetChanged();
        }

        // The change log list follows the same clear-then-refill pattern into rv_data_jilu.
        if (recordList != null) {
            recordList.clear();
            logAdapter.notifyDataSetChanged();
        }
        if (list.getRecordList() != null && list.getRecordList().size() > 0) {
            recordList.addAll(list.getRecordList());
            rv_data_jilu.setAdapter(logAdapter);
            logAdapter.notifyDataSetChanged();
        }

        // Type 0 hides the signature panel and leaves SignType unchanged. Type 1 shows the
        // person's name, type 2 shows a fixed label, and any other non-zero type keeps the earlier
        // name text. An empty image keeps the previous SignUrl and picture.
        if (list.getType() == 0) {
            ly_sign.setVisibility(View.GONE);
        } else {
            ly_sign.setVisibility(View.VISIBLE);
            SignType = list.getType();
            if (list.getType() == 1) {
                tv_sign_name.setText(list.getRealName());
            } else if (list.getType() == 2) {
                tv_sign_name.setText("代签");
            }
            tv_dateStr.setText(list.getDateStr());
            if (!TextUtils.isEmpty(list.getSignImg())) {
                SignUrl = list.getSignImg();
                Glide.with(KqGzTongjiActivity.this).load(SignUrl).into(img_sign);
            }
        }
    }

    @Override
    public void updateGongziSuccess(BaseList list) {
        // After a successful submit, shows a toast and reloads the wage tab so the status text and
        // buttons reflect the new state.
        ToastUtil.showToast(this, "提交成功", "");
        requestData2();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, including after the editors and detail screens
        // started here, so their changes appear without a manual refresh.
        if (opType == 1) {
            requestData1();
        } else if (opType == 2) {
            requestData2();
        }
    }
}
