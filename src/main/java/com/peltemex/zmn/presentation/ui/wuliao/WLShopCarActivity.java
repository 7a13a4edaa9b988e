/*
 * Shows a shopping cart for a department id and month, with items grouped by supplier in an
 * expandable list and a budget grid above it, and lets the user change quantities, delete items,
 * clear the cart and submit it for review. setUpData reads the intent extras and calls getData.
 * The W900004 response refills both shared lists in place and re-registers the adapter callbacks.
 * When type is 2, quantity edits and deletions change only the in-memory list and the total is
 * recomputed locally; otherwise each edit goes through the W900009 presenter and a successful edit
 * reloads the cart. Submission goes through W900005, whose success closes this screen and related
 * ones and opens the order list.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dockingexpandablelistview.CustomExpandableListView;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.Diy.SoftInputUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.model.WuliaoList;
import com.peltemex.zmn.model.YusuanList;
import com.peltemex.zmn.presentation.presenter.wuliao.W900004Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900004PresenterImpl;
import com.peltemex.zmn.presentation.presenter.wuliao.W900005Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900005PresenterImpl;
import com.peltemex.zmn.presentation.presenter.wuliao.W900009Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900009PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.DockingExpandableListViewAdapter;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.ShopYusuanAdapter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 购物车
 */
public class WLShopCarActivity extends BaseTitelActivity implements W900004Presenter.W900004View, W900009Presenter.W900009View, W900005Presenter.W900005View {


    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.lv_yusuanList)
    MyGridView lv_yusuanList;
    @BindView(R.id.tv_itemSum)
    TextView tv_itemSum;
    @BindView(R.id.elv_shopping_car)
    CustomExpandableListView elv_shopping_car;
    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;
    @BindView(R.id.wl_shop_dialog)
    LinearLayout wl_shop_dialog;
    @BindView(R.id.dialog_ed_num)
    EditText dialog_ed_num;
    @BindView(R.id.dialog_btn_sure)
    TextView dialog_btn_sure;

    /**
     * Month picker built in initDatePicker; depending on type, its handler either just displays
     * the chosen month or reloads the cart.
     */
    private CustomMonthPicker customMonthPicker;

    private W900004Presenter w900004Presenter;
    private W900009Presenter w900009Presenter;

    private DockingExpandableListViewAdapter dockingExpandableListViewAdapter;
    private ShopYusuanAdapter yusuanAdapter;

    /**
     * Supplier groups, each holding its own item list; never reassigned after
     * initExpandableListView, and the submit, delete and quantity loops read it directly.
     */
    private List<TypeList> supplierList;
    private List<YusuanList> yusuanList;

    /**
     * Filled from intent extras in setUpData; each load response and the month picker later
     * overwrite dateQuery, and orderId is reset to 0 after a load when type is 1.
     */
    private int deptId = 0;
    private String dateQuery = "";
    private int orderId = 0;
    /**
     * A value of 2 switches edits to local-only mode and makes the picker show the month without
     * reloading; a value of 1 clears orderId after each load.
     */
    private int type = 0;

    private W900005Presenter w900005Presenter;

    /**
     * Current time in yyyy-MM-dd HH:mm form, set once in setUpView and passed to the picker as its
     * starting value.
     */
    private String now;

    /**
     * Id of the item whose Total button opened the quantity dialog; the dialog's confirm button
     * reads it, so it must be set before wl_shop_dialog becomes visible.
     */
    private int DId = 0;

    @OnClick({R.id.btn_clean, R.id.btn_dateQuery, R.id.shop_btn_go, R.id.dialog_ly_cancel, R.id.dialog_btn_sure})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clean:
                //清空购物车
                SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("是否清空购物车所有物品？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("清空", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // Sends 0 for both item id and quantity; on success W900009SuccessInfo
                        // reloads the cart.
                        w900009Presenter.WuliaoAddCar(deptId, 0, 0);
                    }
                });
                selfDialog.show();
                break;
            case R.id.btn_dateQuery:
                customMonthPicker.show(now);
                break;
            case R.id.shop_btn_go:
                //提交审核
                boolean isHasOff = false;
                // Any item with status 0 in any group blocks submission; groups whose item list is
                // null are skipped.
                if (supplierList != null && supplierList.size() > 0) {
                    for (int i = 0; i < supplierList.size(); i++) {
                        if (supplierList.get(i).getWuliaoList() == null) continue;
                        for (int m = 0; m < supplierList.get(i).getWuliaoList().size(); m++) {
                            if (supplierList.get(i).getWuliaoList().get(m).getStatus() == 0) {
                                isHasOff = true;
                            }
                        }
                    }
                }
                if (isHasOff) {
                    ToastUtil.showToast(this, "请先删除已下架商品!", "");
                } else {
                    SelfDialog selfDialog1 = new SelfDialog(this);
                    selfDialog1.setTitle("是否提交审核？");
                    selfDialog1.setMessage("");
                    selfDialog1.setYesOnclickListener("是", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog1.dismiss();
                            String dataId = "";
                            String useSum = "";
                            if (supplierList != null && supplierList.size() > 0) {                //拼接物品ID与数量
                                for (int i = 0; i < supplierList.size(); i++) {
                                    if (supplierList.get(i).getWuliaoList() == null) continue;
                                    for (int m = 0; m < supplierList.get(i).getWuliaoList().size(); m++) {
                                        // Ids and quantities are appended in the same order, each
                                        // followed by a comma, so positions pair up: items 5
                                        // (quantity 2) and 9 (quantity 1) give "5,9," and "2,1,".
                                        dataId += supplierList.get(i).getWuliaoList().get(m).getDataId() + ",";
                                        useSum += supplierList.get(i).getWuliaoList().get(m).getUseSum() + ",";
                                    }
                                }
                            }
                            // orderId is whatever the last load left, which is 0 after a load with
                            // type 1.
                            w900005Presenter.WuliaoOrderAdd(orderId, deptId, dateQuery, ed_desc.getText().toString().trim(), dataId, useSum);
                        }
                    });
                    selfDialog1.show();

                }
                break;
            case R.id.dialog_ly_cancel:
                wl_shop_dialog.setVisibility(View.GONE);
                break;
            case R.id.dialog_btn_sure:
                //Dialog确定点击事件，修改购物车物品数量;
                wl_shop_dialog.setVisibility(View.GONE);
                SoftInputUtil.hideSoftInput(this, dialog_btn_sure);
                if (TextUtils.isEmpty(dialog_ed_num.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入数量", "");
                } else {
                    // Uses the DId saved by the Total callback, and goes through WuliaoAddCar so
                    // that type 2 edits stay local.
                    WuliaoAddCar(DId, Integer.parseInt(dialog_ed_num.getText().toString().trim()));
                }
                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_shop_car;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("购物车");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        initExpandableListView();
        yusuanList = new ArrayList<>();
        yusuanAdapter = new ShopYusuanAdapter(this, yusuanList);

    }

    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters, which is the yyyy-MM part for strings in the
                // same form as the picker bounds.
                dateQuery = time.substring(0, 7);
                // With type 2 the chosen month is only displayed and kept for submission;
                // otherwise the cart is reloaded for that month.
                if (type == 2) {
                    tv_dateShow.setText(dateQuery);
                } else {
                    getData();
                }

            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false);
        customMonthPicker.setIsLoop(true);
    }

    private void initExpandableListView() {
        supplierList = new ArrayList<>();
        dockingExpandableListViewAdapter = new DockingExpandableListViewAdapter(this, elv_shopping_car, supplierList);
        //分组指示器设置为null，目的是去除默认为我们添加的指示器，这样做的目的也是为了去除icon
        elv_shopping_car.setGroupIndicator(null);
        //去除两端波纹
        elv_shopping_car.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //点击分组切换展开/收起
        elv_shopping_car.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning true consumes the click, so the list's own toggle does not also run; a
                // group with a null item list is never expanded by clicking.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    if (supplierList.get(groupPosition).getWuliaoList() != null) {
                        parent.expandGroup(groupPosition);
                    }
                }
                return true;
            }
        });
    }

    @Override
    protected void setUpData() {

        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        // getStringExtra returns null when the extra is absent, so the first request can carry a
        // null dateQuery.
        dateQuery = intent.getStringExtra("dateQuery");
        orderId = intent.getIntExtra("orderId", 0);
        type = intent.getIntExtra("type", 0);

        w900004Presenter = new W900004PresenterImpl(this, this);
        w900005Presenter = new W900005PresenterImpl(this, this);
        w900009Presenter = new W900009PresenterImpl(this, this);
        // The presenters must exist before this call because getData uses w900004Presenter.
        getData();

    }

    private void getData() {
        w900004Presenter.WuliaoShoppingDetails(deptId, dateQuery, orderId, type);
    }

    @Override
    public void W900004SuccessInfo(BaseList baseList) {
        // The response values replace dateQuery, so later submissions use the month the server
        // reported.
        tv_dateShow.setText(baseList.getDateShow());
        dateQuery = baseList.getDateQuery();
        tv_itemSum.setText("共" + baseList.getItemSum() + "项");

        // Both lists are cleared and refilled rather than replaced, because the adapters were
        // constructed with these same instances.
        if (yusuanList != null) {
            yusuanList.clear();
        }
        if (baseList.getYusuanList() != null && baseList.getYusuanList().size() > 0) {
            lv_yusuanList.setVisibility(View.VISIBLE);
            yusuanList.addAll(baseList.getYusuanList());
            lv_yusuanList.setAdapter(yusuanAdapter);
            yusuanAdapter.notifyDataSetChanged();
        } else {
            lv_yusuanList.setVisibility(View.GONE);
        }

        if (supplierList != null) {
            supplierList.clear();
        }
        if (baseList.getSupplierList() != null && baseList.getSupplierList().size() > 0) {
            elv_shopping_car.setVisibility(View.VISIBLE);
            supplierList.addAll(baseList.getSupplierList());
            elv_shopping_car.setAdapter(dockingExpandableListViewAdapter);
            // Every group is expanded after each load, including groups whose item list is null,
            // which the click listener would not expand.
            for (int i = 0; i < dockingExpandableListViewAdapter.getGroupCount(); i++) {
                elv_shopping_car.expandGroup(i);
            }
            dockingExpandableListViewAdapter.notifyDataSetChanged();
        } else {
            elv_shopping_car.setVisibility(View.GONE);
        }

        // Type 2 shows the stored description; type 1 drops orderId, so a later submit sends 0.
        if (type == 2) {
            ed_desc.setText(baseList.getDesc());
        }
        if (type == 1) {
            orderId = 0;
        }
        // Re-registers the adapter callbacks after every successful load.
        event();
    }

    private void event() {
        // Wires the adapter's per-item buttons. Total opens the quantity dialog, and onJian and
        // onJia pass the supplied quantity straight to WuliaoAddCar. Delete either removes the
        // item locally when type is 2 or asks for confirmation and sends quantity 0.
        dockingExpandableListViewAdapter.setoperZNClick(new DockingExpandableListViewAdapter.operZNClick() {

            @Override
            public void Total(View view, int dataId, int useSum) {
                //总量
                DId = dataId;
                wl_shop_dialog.setVisibility(View.VISIBLE);
                // Cleared first, then set to the cart's current quantity as the editable default.
                dialog_ed_num.setText("");
                dialog_ed_num.setText(useSum + "");//显示购物车中存在数量
            }

            @Override
            public void onJian(View view, int dataId, int useSum) {
                WuliaoAddCar(dataId, useSum);
            }

            @Override
            public void onJia(View view, int dataId, int useSum) {
                WuliaoAddCar(dataId, useSum);
            }

            @Override
            public void onDel(View view, int dataId) {
                if (type == 2) {
                    //本地移除该商品
                    if (supplierList != null && supplierList.size() > 0) {
                        for (int i = 0; i < supplierList.size(); i++) {
                            if (supplierList.get(i).getWuliaoList() == null) continue;
                            for (int m = 0; m < supplierList.get(i).getWuliaoList().size(); m++) {
                                if (dataId == supplierList.get(i).getWuliaoList().get(m).getDataId()) {
                                    supplierList.get(i).getWuliaoList().remove(m);
                                }
                            }
                        }
                        dockingExpandableListViewAdapter.notifyDataSetChanged();
                        // The item is already gone at this point, so with type 2 this only reruns
                        // the local total, which no longer counts that item.
                        WuliaoAddCar(dataId, 0);
                    }
                } else {
                    //删除单个商品
                    SelfDialog selfDialog = new SelfDialog(WLShopCarActivity.this);
                    selfDialog.setTitle("是否删除本商品？");
                    selfDialog.setMessage("");
                    selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                            // Sends quantity 0 for this one item id; on success the cart is
                            // reloaded.
                            w900009Presenter.WuliaoAddCar(deptId, dataId, 0);
                        }
                    });
                    selfDialog.show();
                }

            }
        });
    }

    /**
     * Applies a new quantity for one item id. With type 2 it sets useSum on every matching item in
     * every group and writes the recomputed cart total into the last budget row. Otherwise it
     * sends deptId, the id and the quantity to the W900009 presenter and relies on the reload that
     * follows success.
     */
    private void WuliaoAddCar(int dataId, int useSum) {

        if (type == 2) {
            //本地修改数量并重新计算合计金额
            if (supplierList != null && supplierList.size() > 0) {
                for (int i = 0; i < supplierList.size(); i++) {
                    if (supplierList.get(i).getWuliaoList() == null) continue;
                    for (int m = 0; m < supplierList.get(i).getWuliaoList().size(); m++) {
                        if (dataId == supplierList.get(i).getWuliaoList().get(m).getDataId()) {
                            supplierList.get(i).getWuliaoList().get(m).setUseSum(useSum);
                        }
                    }
                }
                dockingExpandableListViewAdapter.notifyDataSetChanged();

                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                double total = 0;
                for (int i = 0; i < supplierList.size(); i++) {
                    if (supplierList.get(i).getWuliaoList() == null) continue;
                    for (int m = 0; m < supplierList.get(i).getWuliaoList().size(); m++) {
                        // Each item adds its sell price times its quantity: 12.5 × 3 plus 2 × 1
                        // gives 39.5.
                        total += (Double.valueOf(supplierList.get(i).getWuliaoList().get(m).getSell()) * supplierList.get(i).getWuliaoList().get(m).getUseSum());
                    }
                }
                if (!yusuanList.isEmpty()) {
                    // The formatted result, for example "39.50元", goes only into the description
                    // of the last budget row; nothing is written when the budget list is empty.
                    yusuanList.get(yusuanList.size() - 1).setDesc(decimalFormat.format(total) + "元");
                    yusuanAdapter.notifyDataSetChanged();
                }
            }

        } else {
            dockingExpandableListViewAdapter.notifyDataSetChanged();

            // On success, W900009SuccessInfo calls getData, which rebuilds both lists from the
            // response.
            w900009Presenter.WuliaoAddCar(deptId, dataId, useSum);
        }

    }

    @Override
    public void W900009SuccessInfo(BaseList baseList) {
        // Every successful cart change reloads the whole cart instead of patching the lists.
        getData();
    }

    @Override
    public void W900005SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(WLShopCarActivity.this, "操作成功", "");
        // Sets the shared AppContext.isShopDetail flag, then finishes this screen and any
        // still-registered WLOrderActivity, QingGouActivity and WLDetailInfoActivity instances
        // before opening the order list for deptId.
        AppContext.isShopDetail = true;
        WLShopCarActivity.this.finish();
        if (WLOrderActivity.instance != null) {
            WLOrderActivity.instance.finish();
        }
        if (QingGouActivity.instance != null) {
            QingGouActivity.instance.finish();
        }
        if (WLDetailInfoActivity.instance != null) {
            WLDetailInfoActivity.instance.finish();
        }
        UIHelper.showWLOrder(WLShopCarActivity.this, deptId);
    }
}
