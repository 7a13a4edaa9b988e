/*
 * Lists the materials of one stocktaking order and sends each quantity change back at once. The
 * list comes from the presenter, keyed by the order id from the intent and the search keyword.
 * Minus, plus and the number dialog all end in sumAdd, which redraws the list and sends the order
 * id, material id and quantity. The answer to that call only shows a toast, so the list is not
 * requested again. The number dialog is a layout inside this screen, and DId carries the row
 * picked in Total over to the confirm button, so Total has to run before confirm.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.SoftInputUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.WuliaoList;
import com.peltemex.zmn.presentation.presenter.wuliao.WlPanDianDetailPresenter;
import com.peltemex.zmn.presentation.presenter.wuliao.WlPanDianDetailPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.QGMainBinder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 物料盘点详情: the materials of one stocktaking order with their counted quantity. The quantity is
 * changed with minus/plus or typed in, and each change is sent at once; a row opens the item's
 * stocktaking records.
 */
public class WlPanDianDetailsActivity extends BaseTitelActivity implements WlPanDianDetailPresenter.WlPanDianDetailView {

    private ClearEditText mKeyword;
    private RecyclerView mRecyclerView;
    private LinearLayout mNoData;
    /**
     * Overlay holding the quantity input; Total shows it, and either dialog button hides it.
     */
    private LinearLayout wl_shop_dialog;
    private EditText dialog_ed_num;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private QGMainBinder pandianBinder;

    private WlPanDianDetailPresenter wlPanDianDetailPresenter;
    /**
     * Stocktaking order id from the "pandianId" extra; it stays 0 when the extra is missing and is
     * sent with every list and quantity request.
     */
    private int pandianId = 0;
    /**
     * dataId of the row whose dialog was last opened; Total sets it and the confirm button reads
     * it, and it is never reset, so a later confirm goes to that same row.
     */
    private int DId = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_pandian_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("盘点详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        mKeyword = findViewById(R.id.search_ed_keyword);
        mRecyclerView = findViewById(R.id.recycler);
        mNoData = findViewById(R.id.ly_no_data);
        wl_shop_dialog = findViewById(R.id.wl_shop_dialog);
        dialog_ed_num = findViewById(R.id.dialog_ed_num);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mItems = new Items();
        pandianBinder = new QGMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // WuliaoList is the only registered type and the only type added to mItems, which is why
        // the loops below cast each item without a check.
        mMultiTypeAdapter.register(WuliaoList.class, pandianBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);

        pandianBinder.setOperTsClickListener(new QGMainBinder.OperTsClickListener() {
            @Override
            public void Total(View view, int dataId, int sum) {
                DId = dataId;
                // Prefills the dialog with the row's current quantity, so confirming without
                // editing resends the same number.
                dialog_ed_num.setText(sum + "");
                wl_shop_dialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onJian(View view, int dataId, int sum) {
                // The quantity comes from the binder and is sent as given; this screen does no
                // arithmetic on it.
                sumAdd(dataId, sum);
            }

            @Override
            public void onJia(View view, int dataId, int sum) {
                sumAdd(dataId, sum);
            }

            @Override
            public void onDetails(View view, int dataId) {
                // Opens the record screen for every item whose dataId matches, handing over that
                // item's own record list.
                for (Object o : mItems) {
                    WuliaoList item = (WuliaoList) o;
                    if (item.getDataId() == dataId) {
                        UIHelper.showWLPDRecord(WlPanDianDetailsActivity.this, item.getDataList());
                    }
                }
            }
        });

        findViewById(R.id.dialog_ly_cancel).setOnClickListener(v -> wl_shop_dialog.setVisibility(View.GONE));
        findViewById(R.id.dialog_btn_sure).setOnClickListener(v -> {
            // The dialog and keyboard close before the input is checked, so an empty entry
            // dismisses the dialog and leaves only the toast.
            wl_shop_dialog.setVisibility(View.GONE);
            SoftInputUtil.hideSoftInput(this, dialog_ed_num);
            if (TextUtils.isEmpty(dialog_ed_num.getText().toString().trim())) {
                ToastUtil.showToast(this, "请输入数量", "");
                return;
            }
            int sum = Integer.parseInt(dialog_ed_num.getText().toString().trim());
            // Writes the new quantity into the matching local item first, so the redraw inside
            // sumAdd shows it before the server answers.
            for (Object o : mItems) {
                WuliaoList item = (WuliaoList) o;
                if (item.getDataId() == DId) {
                    item.setSum(sum);
                }
            }
            sumAdd(DId, sum);
        });
    }

    @Override
    protected void setUpData() {
        pandianId = getIntent().getIntExtra("pandianId", 0);
        wlPanDianDetailPresenter = new WlPanDianDetailPresenterImpl(this, this);
        // Every edit of the keyword, down to each typed character, sends a fresh list request.
        mKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                requestData();
            }
        });
        requestData();
    }

    private void requestData() {
        // The last argument is always 0, so every request asks for the same first page of the
        // order.
        wlPanDianDetailPresenter.WuliaoPandianDetail(pandianId, mKeyword.getText().toString().trim(), 0);
    }

    private void sumAdd(int materialId, int sum) {
        // The list is redrawn before the request is sent, so the new number is visible at once.
        mMultiTypeAdapter.notifyDataSetChanged();
        wlPanDianDetailPresenter.WuliaoPandianSumAdd(pandianId, materialId, sum);
    }

    @Override
    public void PanDianDetailSuccessInfo(BaseList result) {
        // Replaces the whole list; a null list in the answer leaves it empty and shows the no-data
        // view.
        mItems.clear();
        if (result.getWuliaoList() != null) {
            mItems.addAll(result.getWuliaoList());
        }
        mMultiTypeAdapter.notifyDataSetChanged();
        mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void PanDianSumAddSuccessInfo(BaseList result) {
        // Only confirms the change; the rows are not reloaded.
        ToastUtil.showToast(this, "操作成功", "");
    }
}
