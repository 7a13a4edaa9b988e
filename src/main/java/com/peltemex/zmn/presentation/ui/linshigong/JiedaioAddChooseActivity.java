/*
 * Lets the user pick a person from one of two lists, chosen by the static opType (1 or 2), and
 * hands the choice back to the calling screen. loanUserQry sends opType and the search box text to
 * the presenter, and JiediaoQrySuccess refills the list and its count. The choice lives in the
 * static fields userId, deptId and userName. setUpData seeds them from the intent, setBtnStatus
 * clears them, and baocun returns them with isAllowUpload through setResult. loanUserQry needs the
 * presenter made in setUpData, and JiediaoQrySuccess needs the list and adapter made in setUpView.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoQryPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.linshigong.Binder.LinshigongSearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class JiedaioAddChooseActivity extends BaseTitelActivity
        implements JiediaoQryPresenter.JiediaoQryView{

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.tv_shuru)
    TextView tv_shuru;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    @BindView(R.id.search_ed_keyword)
    EditText mKeyword;
    @BindView(R.id.ly_search)
    ImageButton ly_search;

    @BindView(R.id.ibtn_empty)
    ImageButton emptyData;

    @BindView(R.id.search_data)
    ScrollRecyclerView searchRecyclerView;
    @BindView(R.id.ly_no_data)
    LinearLayout no_data;


    private JiediaoQryPresenter jiediaoQryPresenter;

    /**
     * Static, so the choice outlives this instance and stays shared across the process; a userId
     * of 0 means nothing is chosen, which the save button checks.
     */
    public static int userId = 0;
    public static int deptId = 0;
    public static String userName = "";
    /**
     * Passed to setResult in baocun as the result code.
     */
    private int RequestCode2 = 222;
    /**
     * Static like the selection, so a reopened screen queries the tab last chosen.
     */
    public static int opType = 1;
    private String keyword = "";
    /**
     * Seeded from the intent, then overwritten by every query result before baocun returns it.
     */
    private int isAllowUpload = 0;

    private LinshigongSearchAdapter chooseAdapter;
    private List<DataList> searchData;
    /**
     * Only when this is 1 does an empty result show the no-data view.
     */
    private int is_sousuo = 0;//0主动跳转页面、1搜索

    @OnClick({R.id.btn_1, R.id.btn_2, R.id.ly_search, R.id.ibtn_empty, R.id.btn_baocun})
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.ly_search:
                keyword = mKeyword.getText().toString();
                // An empty box blocks the search with a toast; otherwise search mode is set so an
                // empty result shows no_data.
                if (keyword.isEmpty()) {
                    ToastUtil.showToast(this, "搜索内容不能为空", "");
                } else {
                    tv_shuru.setVisibility(View.GONE);
                    is_sousuo = 1;
                    loanUserQry();
                }
                break;
            case R.id.ibtn_empty:
                //取消搜索
                mKeyword.setText("");
                break;
            case R.id.btn_1:
                //公司人员
                opType = 1;
                setBtnStatus();
                break;
            case R.id.btn_2:
                //临时用工
                opType = 2;
                setBtnStatus();
                break;
                case R.id.btn_baocun:
                // Saving requires a chosen person; userId 0 only shows a toast.
                if (userId != 0){
                    baocun();
                } else {
                    ToastUtil.showToast(this, "请选择人员", "");
                }
                break;
            case R.id.tv_xz_lsg:
                //新增临时用工
                mKeyword.setText("");
                break;
        }
    }

    /**
     * 中间按钮
     * */
    private void setBtnStatus(){
        // Switching tabs drops any choice and leaves search mode.
        userId = 0;
        deptId = 0;
        userName = "";
        is_sousuo = 0;

        // Everything is hidden and both labels reset first, then only the active tab's parts are
        // shown; an opType other than 1 or 2 leaves all of them hidden.
        tv_shuru.setVisibility(View.GONE);
        tv_desc.setVisibility(View.GONE);
        ll_tab.setVisibility(View.GONE);
        tv_1.setTextColor(getResources().getColor(R.color.black_1f));
        tv_2.setTextColor(getResources().getColor(R.color.black_1f));
        if (opType == 1){
            tv_desc.setVisibility(View.VISIBLE);
            ll_tab.setVisibility(View.VISIBLE);
            tv_1.setTextColor(getResources().getColor(R.color.aqua));
        } else if (opType == 2){
            tv_shuru.setVisibility(View.VISIBLE);
            tv_2.setTextColor(getResources().getColor(R.color.aqua));
        }
        // The box is cleared first because loanUserQry reads the keyword from it, so a new tab
        // loads unfiltered.
        mKeyword.setText("");
        loanUserQry();

    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("临时用工");

        // The title's left button returns the selection through baocun, the same as the back key.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baocun();
            }
        });

        // The keyword box accepts text input.
        mKeyword.setInputType(InputType.TYPE_CLASS_TEXT);

        // The same list goes to the adapter; JiediaoQrySuccess refills it in place and then
        // notifies the adapter.
        searchData = new ArrayList<>();
        chooseAdapter = new LinshigongSearchAdapter(this, searchData);
        AppContext.activityContext = "JiedaioAddChooseActivity";
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // If an extra is missing, the default is the current static value, so an earlier
        // selection survives.
        userId = intent.getIntExtra("userId", userId);
        deptId = intent.getIntExtra("deptId", deptId);
        userName = intent.hasExtra("userName") ? intent.getStringExtra("userName") : userName;
        // Unlike the fields above, this falls back to 0 rather than to a kept value.
        isAllowUpload = intent.getIntExtra("isAllowUpload", 0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecyclerView.setLayoutManager(linearLayoutManager);
        searchRecyclerView.setNestedScrollingEnabled(false);
        // Must exist before the loanUserQry call below.
        jiediaoQryPresenter = new JiediaoQryPresenterImpl(this, this);

        // The first load uses the current opType and whatever text is in the box.
        loanUserQry();

    }


    /**
     * 保存
     * */
    private void baocun(){
        Intent intent = new Intent();
        intent.putExtra("userId", userId);
        intent.putExtra("deptId", deptId);
        intent.putExtra("userName", userName);
        intent.putExtra("isAllowUpload", isAllowUpload);
        // finish closes the screen, so the caller receives the values right away.
        setResult(RequestCode2, intent);
        finish();
    }


    /**
     * 查询
     */
    private void loanUserQry() {
        // Search, tab switches and the first load all read the keyword here, so they share one
        // path.
        keyword = mKeyword.getText().toString();
        jiediaoQryPresenter.jiediaoQry(opType, keyword);
    }


    private void setClick(){
        // Tapping an item's detail opens the detail screen for that item's dataId.
        chooseAdapter.setUserDetailsClick(new LinshigongSearchAdapter.userDetailsClick() {
            @Override
            public void userDetails(View view, int dataId) {
                UIHelper.showLinshigongDetails(JiedaioAddChooseActivity.this, dataId);
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_jiediao_add_choose;
    }

    /**
     * 回调
     * @param baseList
     */
    @Override
    public void JiediaoQrySuccess(BaseList baseList) {
        isAllowUpload = baseList.getIsAllowUpload();

        // Old rows are cleared first, so each result replaces the list and never appends to it.
        if (searchData.size() > 0){
            searchData.clear();
        }
        int length = 0;
        List<DataList> temp = baseList.getDataList();

        // A null or empty list leaves length at 0, so the label shows 0; with 3 rows the label
        // reads 共3人.
        if (temp != null && baseList.getDataList().size() > 0){
            length = baseList.getDataList().size();
            searchRecyclerView.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);

            searchData.addAll(baseList.getDataList());
        } else {
            // On an empty result outside search mode, no visibility changes.
            if (is_sousuo == 1){
                no_data.setVisibility(View.VISIBLE);
            }
        }
        tv_desc.setText("共"+length+"人");
        searchRecyclerView.setAdapter(chooseAdapter);
        chooseAdapter.notifyDataSetChanged();
        setClick();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键时
        if (keyCode == KeyEvent.KEYCODE_BACK){
            baocun();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
