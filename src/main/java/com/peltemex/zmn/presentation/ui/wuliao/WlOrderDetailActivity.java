/*
 * Shows one order's detail screen: setUpData reads orderId, type and the other extras and creates
 * four presenters, and onResume asks w900007Presenter for the order detail. W900007SuccessInfo
 * then refills the shared lists in place, so the adapters built in setUpView keep their
 * references, and it picks bottom buttons by type. Cancel, reject and approve each go through a
 * SelfDialog confirmation and then call w900008Presenter or sh200013Presenter. Examine amounts
 * edited in WlShenheAddActivity come back through onActivityResult, which patches supplierList and
 * recomputes a total into the yusuan list. onResume depends on w900007Presenter having already
 * been created in setUpData.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dockingexpandablelistview.CustomExpandableListView;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ExamineList;
import com.peltemex.zmn.model.PeisongList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.model.WuliaoList;
import com.peltemex.zmn.model.YusuanList;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.SH200013Presenter;
import com.peltemex.zmn.presentation.presenter.shenhe.SH200013PresenterImpl;
import com.peltemex.zmn.presentation.presenter.wuliao.W900007Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900007PresenterImpl;
import com.peltemex.zmn.presentation.presenter.wuliao.W900008Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900008PresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.WlShenheAddActivity;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.OrderSupplierAdapter;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.ShopYusuanAdapter;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.WLExamineAdapter;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.WlPeiSongAdapter;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.WlSignRkAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WlOrderDetailActivity extends BaseTitelActivity implements W900007Presenter.W900007View, W900008Presenter.W900008View, SH200013Presenter.SH200013View, AllReadPresenter.AllReadView {
    /**
     * w900007Presenter loads the detail, w900008Presenter cancels the order, sh200013Presenter
     * sends the examine result and allReadPresenter marks the record read; each gets this activity
     * as its view callback.
     */
    private W900007Presenter w900007Presenter;
    private W900008Presenter w900008Presenter;
    private SH200013Presenter sh200013Presenter;
    private AllReadPresenter allReadPresenter;

    //逻辑相关的东西
    private int RequestCode = 110;
    private int isRead = 0; // 0已读 1未读
    /**
     * Sent with AllRead from W900007SuccessInfo, only while isRead is 1.
     */
    private int recordId = 0;
    /**
     * Starts true and is set false by W900007SuccessInfo when no item has more peisong than ruku;
     * btn_ruku reads it to choose between opening the batch screen and showing a toast.
     */
    private boolean isAllowRk = true;

    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.top_relative)
    RelativeLayout top_relative;

    @BindView(R.id.tv_orderNum)
    TextView tv_orderNum;
    @BindView(R.id.tv_orderTime)
    TextView tv_orderTime;
    @BindView(R.id.tv_orderUser)
    TextView tv_orderUser;
    @BindView(R.id.tv_orderUseMonth)
    TextView tv_orderUseMonth;
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_orderDesc)
    TextView tv_orderDesc;
    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;

    @BindView(R.id.ly_examine)
    LinearLayout ly_examine;
    @BindView(R.id.lv_examineList)
    ListView4ScrollView lv_examineList;
    private List<ExamineList> examineList;
    private WLExamineAdapter wlExamineAdapter;

    @BindView(R.id.ly_peisong)
    LinearLayout ly_peisong;
    @BindView(R.id.tv_peisongList)
    TextView tv_peisongList;
    @BindView(R.id.lv_peisongList)
    ListView4ScrollView lv_peisongList;
    private List<PeisongList> peisongList;// 配送数组
    private WlPeiSongAdapter wlPeiSongAdapter;

    @BindView(R.id.ly_sign)
    LinearLayout ly_sign;
    @BindView(R.id.tv_signList)
    TextView tv_signList;
    @BindView(R.id.lv_signList)
    ListView4ScrollView lv_signList;
    private List<DataList> signList;
    private WlSignRkAdapter wlSignAdapter;

    /**
     * Taken from the intent first, then replaced with the model's deptId on every successful load;
     * the re-order, ruku and detail navigation all pass this value.
     */
    private int deptId = 0;
    private int orderId = 0;
    /**
     * setUpData overwrites this from the intent with default 0; a type of 0 takes the same else
     * branches as type 2 in W900007SuccessInfo, but keeps ly_yusuan hidden because setUpData only
     * shows it for exactly 2.
     */
    private int type = 1;// 1自己的订单 2审核订单 3详情
    /**
     * Set true when WlShenheAddActivity is opened, so onResume stops reloading; otherwise the
     * reload would replace the examineSum values patched in onActivityResult with server data.
     */
    private boolean isAdd = false;
    /**
     * Sent with orderId on the onResume detail request.
     */
    private int sourceType = 0;


    /**
     * Shared by the adapter, the group click listener, initSH and onActivityResult; it is cleared
     * and refilled rather than reassigned, so the adapter always sees the current items.
     */
    private List<TypeList> supplierList;// 商家数组
    private OrderSupplierAdapter dockingExpandableListViewAdapter;

    @BindView(R.id.elv_shopping_car)
    CustomExpandableListView elv_shopping_car;// 商家

    /**
     * Filled from itemSum and entrySum; in type 1, btn_ruku is shown only when these two differ.
     */
    @BindView(R.id.tv_itemSum)
    TextView tv_itemSum;
    @BindView(R.id.tv_entrySum)
    TextView tv_entrySum;

    /**
     * Visible only when type is exactly 2, per setUpData.
     */
    @BindView(R.id.ly_yusuan)
    LinearLayout ly_yusuan;
    @BindView(R.id.lv_yusuanList)
    MyGridView lv_yusuanList;
    private List<YusuanList> yusuanList;
    private ShopYusuanAdapter yusuanAdapter;
    @BindView(R.id.tv_oddNumStr)
    TextView tv_oddNumStr;
    @BindView(R.id.tv_str1)
    TextView tv_str1;
    @BindView(R.id.tv_str2)
    TextView tv_str2;
    @BindView(R.id.tv_str4)
    TextView tv_str4;

    /**
     * Hidden for type 1 and shown for every other type.
     */
    @BindView(R.id.tv_Deptname)
    TextView tv_Deptname;
    @BindView(R.id.tv_str5)
    TextView tv_str5;


    //底部
    @BindView(R.id.ly_my_shenhe)
    LinearLayout ly_my_shenhe;

    /**
     * Hidden at the start of each W900007SuccessInfo and shown again only in the delivered,
     * signed, not-fully-stored case of type 1.
     */
    @BindView(R.id.btn_ruku)
    TextView btn_ruku;
    @BindView(R.id.btn_again)
    TextView btn_again;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;

    @BindView(R.id.btn_sh_no)
    TextView btn_sh_no;
    @BindView(R.id.btn_sh_yes)
    TextView btn_sh_yes;

    @BindView(R.id.ly_bottom)
    LinearLayout ly_bottom;

    /**
     * Routes the five bottom buttons; cancel, reject and approve each open a confirmation dialog
     * first, and only its yes button sends a request.
     */
    @OnClick({R.id.btn_ruku, R.id.btn_again, R.id.btn_cancel, R.id.btn_sh_no, R.id.btn_sh_yes})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ruku:
                // When no item still awaits ruku, a toast replaces navigation.
                if (isAllowRk) {
                    UIHelper.showWLBatchRuku(this, orderId);
                } else {
                    ToastUtil.showToast(this, "本订单没有可入库数", "");
                }
                break;
            case R.id.btn_again://重新下单
                // Re-order passes the current deptId and orderId to the shop screen.
                UIHelper.showWLShop(this, deptId, "", orderId, 2);
                break;
            case R.id.btn_cancel:
                SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("确定取消订单？");
                selfDialog.setMessage("");
                // The dialog is dismissed before the cancel request; W900008SuccessInfo handles
                // the reply.
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        w900008Presenter.WuliaoOrderOperation(orderId);
                    }
                });
                selfDialog.show();
                break;
            case R.id.btn_sh_no:
                // Status 1 goes with the reject wording and 2 with the approve wording in initSH.
                initSH(1);
                break;
            case R.id.btn_sh_yes:
                initSH(2);
                break;
        }
    }

    /**
     * Builds two parallel comma-joined strings over every item of every supplier group, skipping
     * groups whose wuliao list is null, and sends them on confirmation. Example: items (dataId 5,
     * examineSum 3) and (dataId 8, examineSum 0) give "5,8," and "3,0,", each with a trailing
     * comma; with no items both stay "".
     */
    private void initSH(final int status) {
        String sureStr;
        if (status == 1) {
            sureStr = "确定审核拒绝？";
        } else {
            sureStr = "确定审核通过？";
        }
        String dataIds = "";
        String examineSums = "";
        for (int i = 0; i < supplierList.size(); i++) {
            if (supplierList.get(i).getWuliaoList() == null) {
                continue;
            }
            for (int j = 0; j < supplierList.get(i).getWuliaoList().size(); j++) {
                dataIds = dataIds + supplierList.get(i).getWuliaoList().get(j).getDataId() + ",";
                examineSums = examineSums + supplierList.get(i).getWuliaoList().get(j).getExamineSum() + ",";
            }
        }

        final SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.setTitle(sureStr);
        selfDialog.setMessage("");
        // Copied into final locals so the anonymous listener can capture them; the strings are
        // fixed at dialog open, but ed_desc is read only when yes is clicked.
        final String finalDataIds = dataIds;
        final String finalExamineSums = examineSums;
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                sh200013Presenter.WuliaoExamine(orderId, status, finalDataIds, finalExamineSums, ed_desc.getText().toString().trim());
            }
        });
        selfDialog.show();
    }

    @Override
    protected void setUpView() {
        // Set true here; W900008SuccessInfo sets it false.
        AppContext.isImgResh = true;
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("订单详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // Adapters are built over empty lists that W900007SuccessInfo later fills in place, so
        // these list objects must not be reassigned.
        yusuanList = new ArrayList<>();
        yusuanAdapter = new ShopYusuanAdapter(this, yusuanList);

        initExpandableListView();

        examineList = new ArrayList<>();
        wlExamineAdapter = new WLExamineAdapter(this, examineList);

        peisongList = new ArrayList<>();
        wlPeiSongAdapter = new WlPeiSongAdapter(this, peisongList);

        signList = new ArrayList<>();
        wlSignAdapter = new WlSignRkAdapter(this, signList);
    }

    /**
     * Binds OrderSupplierAdapter to supplierList and replaces the default group click handling.
     */
    private void initExpandableListView() {
        supplierList = new ArrayList<>();
        dockingExpandableListViewAdapter = new OrderSupplierAdapter(this, elv_shopping_car, supplierList);
        // Null removes the default group indicator drawable.
        elv_shopping_car.setGroupIndicator(null);
        elv_shopping_car.setOverScrollMode(View.OVER_SCROLL_NEVER);

        elv_shopping_car.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so only this code expands or collapses; a
                // group with a null wuliao list can be collapsed but never re-expanded by a tap.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    //控制不能展开的
                    if (supplierList.get(groupPosition).getWuliaoList() != null) {
                        parent.expandGroup(groupPosition);
                    }
                }
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so returning from the ruku or re-order screens shows fresh data;
        // after the first trip to WlShenheAddActivity, no later resume reloads.
        if (!isAdd) {
            w900007Presenter.WuliaoOrderDetail(orderId, sourceType);
        }
    }

    @Override
    protected void setUpData() {
        // Every extra defaults to 0, so a missing type becomes 0, not 1.
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        orderId = intent.getIntExtra("orderId", 0);
        type = intent.getIntExtra("type", 0);
        recordId = intent.getIntExtra("recordId", 0);
        isRead = intent.getIntExtra("isRead", 0);
        sourceType = intent.getIntExtra("sourceType", 0);

        w900007Presenter = new W900007PresenterImpl(this, this);
        w900008Presenter = new W900008PresenterImpl(this, this);
        sh200013Presenter = new SH200013PresenterImpl(this, this);
        allReadPresenter = new AllReadPresenterImpl(this, this);
        // Type 1 shows the peisong and sign sections and hides dept name and yusuan; every other
        // type hides peisong and sign and shows dept name.
        if (type == 1) {
            tv_Deptname.setVisibility(View.GONE);
            ly_yusuan.setVisibility(View.GONE);
            ly_peisong.setVisibility(View.VISIBLE);
            ly_sign.setVisibility(View.VISIBLE);
        } else {
            tv_Deptname.setVisibility(View.VISIBLE);
            if (type == 2) {
                ly_yusuan.setVisibility(View.VISIBLE);
            } else {
                ly_yusuan.setVisibility(View.GONE);
            }
            ly_peisong.setVisibility(View.GONE);
            ly_sign.setVisibility(View.GONE);
        }
    }

    @Override
    public void W900007SuccessInfo(BaseList model) {
        tv_oddNumStr.setText(model.getOrderNum());
        if (!TextUtils.isEmpty(model.getOddNumColor())) {
            tv_oddNumStr.setTextColor(Color.parseColor(model.getOddNumColor()));
        }

        tv_str1.setText(model.getStr1());
        if (!TextUtils.isEmpty(model.getColor1())) {
            tv_str1.setTextColor(Color.parseColor(model.getColor1()));
        }

        tv_str2.setText(model.getStr2());
        if (!TextUtils.isEmpty(model.getColor2())) {
            tv_str2.setTextColor(Color.parseColor(model.getColor2()));
        }

        tv_str4.setText(model.getStr4());
        if (!TextUtils.isEmpty(model.getColor4())) {
            tv_str4.setTextColor(Color.parseColor(model.getColor4()));
        }

        tv_str5.setText(model.getStr5());
        if (!TextUtils.isEmpty(model.getColor5())) {
            tv_str5.setTextColor(Color.parseColor(model.getColor5()));
        }

        tv_Deptname.setText(model.getDeptName());

        // Each list is cleared in place and refilled, so the adapter set up in setUpView sees the
        // new rows after notifyDataSetChanged.
        if (yusuanList != null) {
            yusuanList.clear();
        }
        if (model.getYusuanList() != null && model.getYusuanList().size() > 0) {
            lv_yusuanList.setVisibility(View.VISIBLE);
            yusuanList.addAll(model.getYusuanList());
            lv_yusuanList.setAdapter(yusuanAdapter);
            yusuanAdapter.notifyDataSetChanged();
        } else {
            lv_yusuanList.setVisibility(View.GONE);
        }

        //订单详情
        deptId = model.getDeptId();
        tv_itemSum.setText("共" + model.getItemSum() + "项");
        tv_entrySum.setText("入库完成：" + model.getEntrySum() + "项");

        if (supplierList != null) {
            supplierList.clear();
        }

        //是不是所有商品全部入库完成了
        if (model.getSupplierList() != null && model.getSupplierList().size() > 0) {
            elv_shopping_car.setVisibility(View.VISIBLE);
            supplierList.addAll(model.getSupplierList());
            elv_shopping_car.setAdapter(dockingExpandableListViewAdapter);
            // Expands every group directly, including groups with a null wuliao list, which the
            // click listener would refuse to expand.
            for (int i = 0; i < dockingExpandableListViewAdapter.getGroupCount(); i++) {
                elv_shopping_car.expandGroup(i);
            }
            dockingExpandableListViewAdapter.notifyDataSetChanged();

            // Counts items whose peisong sum exceeds their ruku sum, reading "--" as 0. Example:
            // peisong "5" with ruku "--" gives 5 - 0 = 5 and is counted; "3" with "3" gives 0 and
            // is not. A count of 0 disables the ruku button action; an empty supplier list leaves
            // isAllowRk unchanged.
            int rkNum = 0;
            // This local is the model's list and shadows the field of the same name.
            List<TypeList> supplierList = model.getSupplierList();
            if (supplierList != null && supplierList.size() > 0) {
                for (int i = 0; i < supplierList.size(); i++) {
                    if (supplierList.get(i).getWuliaoList() == null) {
                        continue;
                    }
                    for (int j = 0; j < supplierList.get(i).getWuliaoList().size(); j++) {
                        WuliaoList wuliaoList = supplierList.get(i).getWuliaoList().get(j);
                        String peiSongNum = wuliaoList.getPeisongSum().replace("--", "0");
                        String rukuNum = wuliaoList.getRukuSum().replace("--", "0");
                        int diff = Integer.parseInt(peiSongNum) - Integer.parseInt(rukuNum);
                        if (diff > 0) {
                            rkNum++;
                        }
                    }
                }
            }
            if (rkNum == 0) {
                isAllowRk = false;
            }
        }

        // Starts hidden so that only the type 1 branch below can reveal it.
        btn_ruku.setVisibility(View.GONE);
        //订单信息
        tv_orderNum.setText(model.getOrderNum());
        tv_orderTime.setText(model.getOrderTime());
        tv_orderUser.setText(model.getOrderUser());
        tv_orderUseMonth.setText(model.getOrderUseMonth());
        tv_deptName.setText(model.getDeptName());
        tv_orderDesc.setText(model.getOrderDesc());

        if (examineList != null) {
            examineList.clear();
        }
        if (model.getExamineList() != null && model.getExamineList().size() > 0) {
            ly_examine.setVisibility(View.VISIBLE);
            lv_examineList.setVisibility(View.VISIBLE);
            examineList.addAll(model.getExamineList());
            lv_examineList.setAdapter(wlExamineAdapter);
            wlExamineAdapter.notifyDataSetChanged();
        } else {
            ly_examine.setVisibility(View.GONE);
            lv_examineList.setVisibility(View.GONE);
        }

        if (peisongList != null) {
            peisongList.clear();
        }
        if (model.getPeisongList() != null && model.getPeisongList().size() > 0) {
            tv_peisongList.setVisibility(View.GONE);
            lv_peisongList.setVisibility(View.VISIBLE);
            peisongList.addAll(model.getPeisongList());
            lv_peisongList.setAdapter(wlPeiSongAdapter);
            wlPeiSongAdapter.notifyDataSetChanged();
        } else {
            lv_peisongList.setVisibility(View.GONE);
            tv_peisongList.setVisibility(View.VISIBLE);
        }

        if (signList != null) {
            signList.clear();
        }
        if (model.getBatchList() != null && model.getBatchList().size() > 0) {
            tv_signList.setVisibility(View.GONE);
            lv_signList.setVisibility(View.VISIBLE);
            signList.addAll(model.getBatchList());
            lv_signList.setAdapter(wlSignAdapter);
            wlSignAdapter.notifyDataSetChanged();
        } else {
            lv_signList.setVisibility(View.GONE);
            tv_signList.setVisibility(View.VISIBLE);
        }

        // Type 1: with no peisong yet, re-order and cancel follow isAllowEdit and hasCancel; once
        // delivered, both hide, and ruku shows only when hasSign is 1 and itemSum differs from
        // entrySum. Type 3 hides the whole bottom bar, and any other type shows reject and
        // approve.
        if (type == 1) {
            ly_bottom.setVisibility(View.VISIBLE);
            btn_sh_no.setVisibility(View.GONE);
            btn_sh_yes.setVisibility(View.GONE);
            ly_my_shenhe.setVisibility(View.GONE);
            if (model.getPeisongList() == null || model.getPeisongList().size() <= 0) {
                if (model.getIsAllowEdit() == 1) {
                    btn_again.setVisibility(View.VISIBLE);
                } else {
                    btn_again.setVisibility(View.GONE);
                }
                if (model.getHasCancel() == 1) {
                    btn_cancel.setVisibility(View.VISIBLE);
                } else {
                    btn_cancel.setVisibility(View.GONE);
                }
            } else {//已经配送
                btn_again.setVisibility(View.GONE);
                btn_cancel.setVisibility(View.GONE);
                if (model.getHasSign() == 1) {
                    if (model.getItemSum() != model.getEntrySum()) {
                        btn_ruku.setVisibility(View.VISIBLE);
                    } else {
                        btn_ruku.setVisibility(View.GONE);
                    }
                }
            }
        } else if (type == 3) {
            ly_bottom.setVisibility(View.GONE);
            ly_my_shenhe.setVisibility(View.GONE);
        } else {
            ly_bottom.setVisibility(View.VISIBLE);
            btn_sh_no.setVisibility(View.VISIBLE);
            btn_sh_yes.setVisibility(View.VISIBLE);
            ly_my_shenhe.setVisibility(View.VISIBLE);
        }


        // isRead is not changed here, so every successful reload while it is 1 sends AllRead
        // again.
        if (isRead == 1) {
            allReadPresenter.AllRead(6, recordId);
        }

        // Listeners are attached after the adapters have been filled on each load.
        event();
    }

    private void event() {
        // The item action depends on type: 1 opens ruku for the item, 2 opens the examine editor,
        // 3 opens the item detail, and any other type does nothing.
        dockingExpandableListViewAdapter.setoperZNClick(new OrderSupplierAdapter.operZNClick() {
            @Override
            public void onRuku(final View view, final int dataId, final String name, final String imgUrl2, String version, String spec, final String unit, final int useSum, final int examineSum) {
                if (type == 1) {
                    UIHelper.showWLRKDoing(WlOrderDetailActivity.this, deptId, orderId, dataId);//入库
                } else if (type == 2) {//审核
                    // Blocks the onResume reload that would otherwise discard the edit returned to
                    // onActivityResult.
                    isAdd = true;
                    Intent intent = new Intent(WlOrderDetailActivity.this, WlShenheAddActivity.class);
                    // The "materialI" key carries dataId, and onActivityResult reads it back to
                    // find the item.
                    intent.putExtra("materialI", dataId);
                    intent.putExtra("name", name);
                    intent.putExtra("imgUrl2", imgUrl2);
                    intent.putExtra("version", version);
                    intent.putExtra("spec", spec);
                    intent.putExtra("unit", unit);
                    intent.putExtra("useSum", useSum);
                    intent.putExtra("examineSum", examineSum);
                    startActivityForResult(intent, RequestCode);
                } else if (type == 3) {//详情
                    UIHelper.showWLDetais(WlOrderDetailActivity.this, deptId, dataId, 1);

                }
            }
        });
        //入库记录
        wlSignAdapter.setOperTsClickListener(new WlSignRkAdapter.OperTsClickListener() {
            @Override
            public void onDetails(View view, int dataId) {
                // The record screen receives the batch's dataId.
                UIHelper.showWlSignRkRecord(WlOrderDetailActivity.this, dataId);
            }
        });
    }

    @Override
    public void W900008SuccessInfo(BaseList model) {
        ToastUtil.showToast(this, "操作成功", "");
        AppContext.isImgResh = false;
        w900007Presenter.WuliaoOrderDetail(orderId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, such as a plain back press, change nothing.
        if (requestCode == RequestCode && data != null) {
            int materialId = data.getIntExtra("materialI", 0);
            int examineSum = data.getIntExtra("examineSum", 0);

            if (supplierList != null && supplierList.size() > 0) {
                for (int i = 0; i < supplierList.size(); i++) {
                    if (supplierList.get(i).getWuliaoList() == null) {
                        continue;
                    }
                    int datalistSize = supplierList.get(i).getWuliaoList().size();
                    for (int j = 0; j < datalistSize; j++) {
                        // Every item whose dataId matches is updated, including any repeats across
                        // supplier groups.
                        if (materialId == supplierList.get(i).getWuliaoList().get(j).getDataId()) {
                            supplierList.get(i).getWuliaoList().get(j).setExamineSum(examineSum);
                        }
                    }
                }
                // Reattaching the adapter and re-expanding every group redraws the edited amounts.
                elv_shopping_car.setAdapter(dockingExpandableListViewAdapter);
                for (int i = 0; i < dockingExpandableListViewAdapter.getGroupCount(); i++) {
                    elv_shopping_car.expandGroup(i);
                }
                dockingExpandableListViewAdapter.notifyDataSetChanged();


                // Total is the sum of examineSum times sell over all items, formatted to two
                // decimals. Example: (2 × 1.5) + (4 × 0.25) = 4.0, shown as "4.00元".
                double totalPriceTotal = 0;
                if (supplierList != null && supplierList.size() > 0) {//总价
                    for (int i = 0; i < supplierList.size(); i++) {
                        if (supplierList.get(i).getWuliaoList() == null) {
                            continue;
                        }
                        for (int j = 0; j < supplierList.get(i).getWuliaoList().size(); j++) {
                            totalPriceTotal = totalPriceTotal + Double.valueOf(supplierList.get(i).getWuliaoList().get(j).getExamineSum()) * Double.valueOf(supplierList.get(i).getWuliaoList().get(j).getSell());
                        }
                    }
                }
                DecimalFormat df = new DecimalFormat("0.00");
                // Written into the fourth yusuan entry only when that entry exists.
                if (yusuanList != null && yusuanList.size() > 3) {
                    yusuanList.get(3).setDesc(df.format(totalPriceTotal) + "元");
                }

                yusuanAdapter.notifyDataSetChanged();
            } else {
                // With no supplier rows, the expandable list is hidden instead.
                elv_shopping_car.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void SH200013SuccessInfo(BaseList model) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }

    @Override
    public void onAllReadSuccessInfo(BaseList model) {

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_order_details;
    }
}
