/*
 * Shows a list of material items that can be filtered by keyword, by a top category, by a left
 * sub-category and by supplier, and lets the user change the cart quantity of each item. Three
 * presenters receive this activity as their view: W900001 loads categories, W900002 loads pages of
 * items and W900009 posts a quantity change, and each reports back through its SuccessInfo
 * callback. The filter state lives in deptId, categoryId, configId, supplierId and pageCount. A
 * filter change clears itemList and mItems, sets pageCount to 0 and calls requestData. setUpData
 * uses the presenters built in setUpView, and the first category result starts the first item
 * request.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SoftInputUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.NameList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.model.WuliaoList;
import com.peltemex.zmn.presentation.presenter.wuliao.W900001Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900001PresenterImpl;
import com.peltemex.zmn.presentation.presenter.wuliao.W900002Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900002PresenterImpl;
import com.peltemex.zmn.presentation.presenter.wuliao.W900009Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900009PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.QGLeftAdapter;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.QGMainBinder;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.QGTopRecycAdapter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class QingGouActivity extends BaseTitelActivity implements W900001Presenter.W900001View,
        W900002Presenter.W900002View, W900009Presenter.W900009View {

    /**
     * Set in setUpView. onDestroy clears it only while it still points at this activity, so an
     * older instance being destroyed cannot clear a newer one.
     */
    public static QingGouActivity instance = null;

    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyord;//搜索框
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;//没有数据的布局
    private MultiTypeAdapter mMultiTypeAdapter;//处理类型的适配器
    private Items mItems;//集合
    private LinearLayoutManager mLayoutManager;

    @BindView(R.id.qg_list_title)
    ScrollRecyclerView qg_list_title;//顶部类型
    @BindView(R.id.qg_left_list)
    ListView qg_left_list;//左侧类型
    @BindView(R.id.tv_top_all)
    TextView tv_top_all;//全部
    @BindView(R.id.qg_show_type)
    TextView qg_show_type;//供应商
    @BindView(R.id.qg_tv_shoped)
    TextView qg_tv_shoped;//有选择则显示数量
    @BindView(R.id.qg_tv_money)
    TextView qg_tv_money;//金额

    @BindView(R.id.wl_shop_dialog)
    LinearLayout wl_shop_dialog;//数量dialog

    @BindView(R.id.dialog_ed_num)
    EditText dialog_ed_num;//弹出框输入数量编辑框
    @BindView(R.id.dialog_btn_sure)
    TextView dialog_btn_sure;//弹出框，确认
    private QGTopRecycAdapter qgRecycAdapter;
    private QGLeftAdapter qgLeftAdapter;
    /**
     * Kept in step with mItems so that rows can be found by data id and their sum changed before
     * mItems is rebuilt from this list.
     */
    private List<WuliaoList> itemList;
    private QGMainBinder qgMainBinder;
    List<NameList> nameList;//顶部集合
    List<NameList> nameList2;//左侧集合

    @BindView(R.id.dialog_list)
    ListView dialog_list;
    @BindView(R.id.ly_down_dialog)
    RelativeLayout D_dialog;
    @BindView(R.id.btn_cancel)
    View btn_cancel;

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    private Drawable drawablel1;
    private List<TypeList> supplierList;
    private MenuChooseAdapter menuChooseAdapter;

    /**
     * Data id of the row whose quantity dialog is open. It is written by the binder's Total
     * callback and read when the dialog is confirmed.
     */
    private int DId = 0;
    /**
     * Turns false after the first top-level category result, which lets onResume reload items on
     * every later resume.
     */
    private boolean isFirst = true;//是否首次加载

    private W900001Presenter w900001Presenter;
    private W900002Presenter w900002Presenter;
    private W900009Presenter w900009Presenter;

    private int deptId = 0;//层级ID
    /**
     * Selects the branch in W900001SuccessInfo: 0 means the reply holds top categories, and any
     * other value means it holds the children of that category.
     */
    private int dataId = 0;//顶部类型层级ID
    private int categoryId = 0;//顶部类型
    private int configId = 0;//左侧类型ID
    private int supplierId = 0;//供应商
    private String supplierName = "全部";

    /**
     * Sent with every item request. After a non-empty page it is replaced by the server's page
     * count, and it is set back to 0 when a filter changes.
     */
    private int pageCount = 0;

    @OnClick({R.id.wl_fl_left, R.id.qg_btn_go, R.id.qg_tv_shoped, R.id.ly_down_dialog, R.id.dialog_ly_cancel, R.id.tv_top_all, R.id.dialog_btn_sure,
            R.id.btn_cancel, R.id.qg_show_type
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.qg_show_type:
                // With exactly two entries, W900002SuccessInfo fixes the supplier to entry 1 and
                // removes the arrow, so the picker is not opened. Any other size, including an
                // empty list, opens it.
                if (supplierList.size() != 2) {
                    D_dialog.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.wl_fl_left://返回
                finish();
                break;
            case R.id.qg_btn_go://进入已选物料
                UIHelper.showWLShop(this, deptId, "", 0, 0);
                break;
            case R.id.qg_tv_shoped://有选择则显示数量
                UIHelper.showWLShop(this, deptId, "", 0, 0);
                break;
            case R.id.ly_down_dialog://dialog关闭
                D_dialog.setVisibility(View.GONE);
                break;
            case R.id.btn_cancel://dialog关闭
                D_dialog.setVisibility(View.GONE);
                break;
            case R.id.dialog_ly_cancel://dialog关闭
                wl_shop_dialog.setVisibility(View.GONE);
                break;
            // Resetting all three ids sends the category reply through the top-level branch. That
            // branch rebuilds both category lists, sets supplierId back to 0 and reloads page 0 of
            // the items.
            case R.id.tv_top_all://物料类型点击全部，重新加载
                tv_top_all.setTextColor(getResources().getColor(R.color.black_cc));
                dataId = 0;
                categoryId = 0;
                configId = 0;
                w900001Presenter.WuliaoCategoryQry(0);
                break;
            case R.id.dialog_btn_sure://确认
                wl_shop_dialog.setVisibility(View.GONE);
                SoftInputUtil.hideSoftInput(this, dialog_btn_sure);
                // An empty entry only shows a toast, and the dialog stays hidden. Otherwise the
                // trimmed text goes through Integer.parseInt, so it must be a whole number within
                // int range.
                if (TextUtils.isEmpty(dialog_ed_num.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入数量", "");
                    return;
                }
                // The server is told first. The local rows are changed right after, and the cart
                // count and money labels wait for W900009SuccessInfo.
                WuliaoAddCar(DId, Integer.parseInt(dialog_ed_num.getText().toString().trim()));
                // DId is the data id Total passed. Every row with that id takes the new sum before
                // the list is rebuilt from itemList.
                for (int i = 0; i < itemList.size(); i++) {
                    if (DId == itemList.get(i).getDataId()) {
                        itemList.get(i).setSum(Integer.parseInt(dialog_ed_num.getText().toString().trim()));
                    }
                }
                if (mItems != null) {
                    mItems.clear();
                }
                mItems.addAll(itemList);
                notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because setUpData's category request already leads to an
        // item load. Each later resume reloads page 0 with the current filters and restores the
        // supplier label.
        if (!isFirst) {
            if (mItems != null) {
                mItems.clear();
                itemList.clear();
            }
            pageCount = 0;
            qg_show_type.setText(supplierName);
            requestData();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_qinggou_main;
    }

    //请求物料列表
    public void requestData() {
        // The reply is appended or replaces the list depending on isLoadMore, which reads whether
        // the bottom progress bar is visible at reply time.
        w900002Presenter.WuliaoListQry(mEdKeyord.getText().toString().trim(), deptId, categoryId, configId, supplierId, pageCount);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setUpView() {

        instance = this;
        w900001Presenter = new W900001PresenterImpl(this, this);
        w900002Presenter = new W900002PresenterImpl(this, this);
        w900009Presenter = new W900009PresenterImpl(this, this);

        // setCompoundDrawables, used when the supplier picker arrow is shown, draws nothing
        // without bounds, so the bounds are set once here to the drawable's minimum size.
        drawablel1 = getResources().getDrawable(R.mipmap.m_down);
        drawablel1.setBounds(0, 0, drawablel1.getMinimumWidth(), drawablel1.getMinimumHeight());

        nameList = new ArrayList<>();
        nameList2 = new ArrayList<>();
        supplierList = new ArrayList<>();

        // The adapter shares supplierList, so clearing and refilling that list and then notifying
        // updates the picker dialog.
        menuChooseAdapter = new MenuChooseAdapter(this, supplierList);

        //关联顶部类型适配器
        LinearLayoutManager titleLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        titleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        qg_list_title.setLayoutManager(titleLayoutManager);
        // Attached to qg_list_title only when the first top categories arrive in
        // W900001SuccessInfo.
        qgRecycAdapter = new QGTopRecycAdapter(this, nameList);

        //左侧类型
        qgLeftAdapter = new QGLeftAdapter(this, nameList2);


        // 初始化物料列表
        initView();


    }

    private void initView() {
        //设置刷新动画颜色
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both lists are emptied only when rows exist, so the reply replaces the list
                // rather than adding to it.
                if (mItems != null) {
                    if (mItems.size() > 0) {
                        mItems.clear();
                        itemList.clear();
                    }
                }
                requestData();
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        itemList = new ArrayList<>();

        // mItems backs the MultiTypeAdapter, and each WuliaoList row in it is drawn by
        // qgMainBinder.
        mItems = new Items();
        qgMainBinder = new QGMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(WuliaoList.class, qgMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        //用于上拉加载
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        // Defaults to 0 when the extra is absent. dataId is still 0 here, so the reply takes the
        // top-level branch.
        deptId = getIntent().getIntExtra("deptId", 0);
        w900001Presenter.WuliaoCategoryQry(dataId);
        initClick();
    }

    /**
     * 初始化事件
     */
    private void initClick() {
        mEdKeyord.addTextChangedListener(mTextWatcher);
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a supplier resets paging and reloads with the new supplierId. The
                // keyword and category ids are kept.
                supplierId = supplierList.get(position).getDataId();
                supplierName = supplierList.get(position).getName();
                qg_show_type.setText(supplierName);
                D_dialog.setVisibility(View.GONE);
                if (mItems != null) {
                    mItems.clear();
                    itemList.clear();
                }
                pageCount = 0;
                requestData();
            }
        });

        //顶部物料类型
        qgRecycAdapter.setonItemClickListener(new QGTopRecycAdapter.onItemClickListener() {
            @Override
            public void Choose(View view, int position) {
                tv_top_all.setTextColor(getResources().getColor(R.color.gray_4));
                // Selection is matched by data id, so every entry sharing the tapped entry's id is
                // marked chosen.
                for (int i = 0; i < nameList.size(); i++) {
                    if (nameList.get(i).getDataId() == nameList.get(position).getDataId()) {
                        nameList.get(i).setChoose(true);
                    } else {
                        nameList.get(i).setChoose(false);
                    }
                }
                qgRecycAdapter.notifyDataSetChanged();
                // Both ids take the tapped category and configId is cleared. The non-zero dataId
                // sends the reply into the sub-category branch, which fills the left list and
                // reloads the items.
                dataId = nameList.get(position).getDataId();
                categoryId = nameList.get(position).getDataId();
                configId = 0;
                w900001Presenter.WuliaoCategoryQry(dataId);
            }
        });

        /**
         * 左侧物料类型
         */
        qg_left_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same id-based marking as the top row, then a reload of page 0 filtered by
                // the chosen configId.
                for (int i = 0; i < nameList2.size(); i++) {
                    if (nameList2.get(i).getDataId() == nameList2.get(position).getDataId()) {
                        nameList2.get(i).setChoose(true);
                    } else {
                        nameList2.get(i).setChoose(false);
                    }

                }
                qgLeftAdapter.notifyDataSetChanged();

                configId = nameList2.get(position).getDataId();
                if (mItems != null) {
                    mItems.clear();
                    itemList.clear();
                }
                pageCount = 0;
                requestData();
            }
        });
    }

    @Override
    public void W900001SuccessInfo(BaseList BaseList) {
        // Shared flag that the keyword watcher sets to true. A category reply sets it back to
        // false.
        AppContext.isShowToast = false;
        if (dataId == 0) {
            //顶部类型
            if (BaseList.getNameList() != null && BaseList.getNameList().size() > 0) {
                if (nameList != null) {
                    nameList.clear();
                }
                this.nameList.addAll(BaseList.getNameList());
                qg_list_title.setAdapter(qgRecycAdapter);
                qgRecycAdapter.notifyDataSetChanged();
                if (nameList2 != null) {
                    nameList2.clear();
                }

                // The left list stays hidden in this branch even when it is filled from the first
                // top category. Only the sub-category branch makes it visible.
                qg_left_list.setVisibility(View.INVISIBLE);

                // The items are reloaded whether or not the first top category has children.
                if (BaseList.getNameList().get(0).getNameList() != null && BaseList.getNameList().get(0).getNameList().size() > 0) {
                    this.nameList2.addAll(BaseList.getNameList().get(0).getNameList());
                    qg_left_list.setAdapter(qgLeftAdapter);
                    qgLeftAdapter.notifyDataSetChanged();
                }

                if (mItems != null) {
                    mItems.clear();
                    itemList.clear();
                }
                pageCount = 0;
                // A top-level reload drops the chosen supplier, and W900002SuccessInfo may then
                // pick one from the reply.
                supplierId = 0;
                //重新请求
                requestData();
            }
            isFirst = false;
        } else {
            //左侧类型
            if (nameList2 != null) {
                // The old sub-categories are always cleared. Items are reloaded even when the
                // chosen category has no children.
                nameList2.clear();
            }
            qg_left_list.setVisibility(View.VISIBLE);
            if (BaseList.getNameList() != null && BaseList.getNameList().size() > 0) {
                this.nameList2.addAll(BaseList.getNameList());
                qg_left_list.setAdapter(qgLeftAdapter);
                qgLeftAdapter.notifyDataSetChanged();
            }
            if (mItems != null) {
                mItems.clear();
                itemList.clear();
            }
            pageCount = 0;
            requestData();
        }
    }


    @Override
    public Items getItems() {
        return mItems;//返回集合数据
    }

    @Override
    public boolean isLoadMore() {
        // The bottom progress bar doubles as the flag marking a request as a next-page load.
        return mPbLoadMore.getVisibility() == View.VISIBLE;//底部加载进度是否显示
    }

    @Override
    public boolean isRefreshing() {
        if (mSwipeRefresh.isRefreshing()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(final boolean refreshing) {

        // Showing the spinner happens at once, while hiding it waits 1000 ms on a Handler created
        // on the calling thread's looper.
        if (refreshing) {
            mSwipeRefresh.setRefreshing(refreshing);//是否走加载动画，走接口是需要加载的，走完成需要隐藏
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefresh.setRefreshing(refreshing);//是否走加载动画，走接口是需要加载的，走完成需要隐藏
                }
            }, 1000);
        }

    }

    @Override
    public void loadMore(boolean show) {
        if (show) {
            mPbLoadMore.setVisibility(View.VISIBLE);//底部加载动画
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();//刷新列表
    }

    @Override
    public void W900002SuccessInfo(BaseList BaseList) {

        // Without the bottom progress bar the reply replaces the list. With it, the rows are added
        // after the existing ones.
        if (!isLoadMore()) {
            mItems.clear();
            itemList.clear();
        }
        // An empty page redraws the list, stops the spinners and shows the no-data view when no
        // rows are left. pageCount, the cart counters and the supplier list keep their earlier state.
        if (BaseList.getWuliaoList() == null || BaseList.getWuliaoList().size() == 0) {
            notifyDataSetChanged();
            if (mItems == null || mItems.size() == 0) {
                mNoData.setVisibility(View.VISIBLE);
            }
            return;
        }

        this.itemList.addAll(BaseList.getWuliaoList());

        this.mItems.addAll(BaseList.getWuliaoList());
        notifyDataSetChanged();

        // The next page request sends this value. Example: a reply with page count 2 makes the
        // following scroll-triggered load request page 2.
        pageCount = BaseList.getPageCount();

        // A cart count of 0 shows the plain label, and any other count is added in parentheses.
        // W900009SuccessInfo formats it the same way.
        if (BaseList.getCarSum() == 0) {
            qg_tv_shoped.setText("已选");
        } else {
            qg_tv_shoped.setText("已选" + "(" + BaseList.getCarSum() + ")");
        }

        if (TextUtils.isEmpty(BaseList.getMoney())) {
            qg_tv_money.setText("");
        } else {
            qg_tv_money.setText("¥" + BaseList.getMoney());
        }

        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }

        // The supplier list is rebuilt from each non-empty page. If a page carries no suppliers,
        // the list stays empty.
        if (supplierList != null) {
            supplierList.clear();
        }
        if (BaseList.getSupplierList() != null && BaseList.getSupplierList().size() > 0) {

            //如果只有1个供应商，则不允许切换
            if (BaseList.getSupplierList().size() == 2) {
                supplierId = BaseList.getSupplierList().get(1).getDataId();
                qg_show_type.setText(BaseList.getSupplierList().get(1).getName());
                qg_show_type.setCompoundDrawables(null, null, null, null);
            } else {
                supplierId = BaseList.getSupplierId();
                qg_show_type.setText(BaseList.getSupplierName());
                qg_show_type.setCompoundDrawables(null, null, drawablel1, null);
            }
            this.supplierList.addAll(BaseList.getSupplierList());
            dialog_list.setAdapter(menuChooseAdapter);
            menuChooseAdapter.notifyDataSetChanged();
        }

        // Runs after every non-empty page, each time replacing the binder's listener with a new
        // one.
        event();
    }

    private void event() {
        qgMainBinder.setOperTsClickListener(new QGMainBinder.OperTsClickListener() {

            @Override
            public void Total(View view, int dataId, int sum) {
                // Opens the quantity dialog filled with the row's current sum, and remembers which
                // data id the confirm button applies to.
                DId = dataId;
                wl_shop_dialog.setVisibility(View.VISIBLE);
                dialog_ed_num.setText("");
                dialog_ed_num.setText(sum + "");
            }

            @Override
            public void onJian(View view, int dataId, int sum) {//-
                // The decrease and increase buttons both send the sum exactly as the binder
                // reports it.
                WuliaoAddCar(dataId, sum);
            }

            @Override
            public void onJia(View view, int dataId, int sum) {//+
                WuliaoAddCar(dataId, sum);
            }

            @Override
            public void onDetails(View view, int dataId) {//点击跳转详情
                // Opens the details screen for this row with the same deptId.
                UIHelper.showWLDetais(QingGouActivity.this, deptId, dataId, 0);
            }

        });

    }

    //数量改变
    private void WuliaoAddCar(int id, int sum) {
        notifyDataSetChanged();
        w900009Presenter.WuliaoAddCar(deptId, id, sum);
    }

    @Override
    public void W900009SuccessInfo(BaseList BaseList) {
        // Repeats the cart count and money formatting of W900002SuccessInfo with the totals from
        // the cart update.
        if (BaseList.getCarSum() == 0) {
            qg_tv_shoped.setText("已选");
        } else {
            qg_tv_shoped.setText("已选" + "(" + BaseList.getCarSum() + ")");
        }

        if (TextUtils.isEmpty(BaseList.getMoney())) {
            qg_tv_money.setText("");
        } else {
            qg_tv_money.setText("¥" + BaseList.getMoney());
        }
    }

    /**
     * EditText监听器
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private int length = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit, clearing the field included, keeps the caret at the end and reloads page
            // 0 with the new keyword and the current filters.
            length = s.length();
            mEdKeyord.setSelection(length);
            AppContext.isShowToast = true;//在当前搜索的时候是否需要请求获取提示
            if (mItems != null) {
                mItems.clear();//清空集合，重新加载
                itemList.clear();//清空集合，重新加载
            }
            pageCount = 0;
            requestData();
        }
    };


    /**
     * 单击
     */
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener =
            new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                }
            };

    /**
     * RecyclerView的滚动监听
     */
    private RecyclerView.OnScrollListener mOnScrollListener =
            new RecyclerView.OnScrollListener() {
                private int mLastVisibleItem;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Next-page loading starts only when scrolling stops and at least
                    // AppConfig.PAGE_SIZE rows are loaded. Example: with 20 rows, reaching row
                    // index 19 gives 19 + 1 == 20 and triggers a load.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.getItemCount() >= AppConfig.PAGE_SIZE) {
                        mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                        if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                            // A repeat within ClickUtils' fast-click window is ignored. Otherwise
                            // the footer is shown first, so the reply is appended, and the request
                            // is sent after 1000 ms.
                            if (ClickUtils.isFastDoubleClick()) {
                                return;
                            }
                            loadMore(true);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    requestData();
                                    //重新获取数据
                                }
                            }, 1000);
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Kept current while scrolling, and read again when scrolling stops.
                    mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                }
            };


}
