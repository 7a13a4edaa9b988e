/*
 * Runs a keyword search for temporary workers through JiediaoLinshigongQryPresenter and renders
 * the results it sends back. setUpView builds the shared result list and its adapter, and
 * setUpData sets up the recycler and creates the presenter, which onResume needs to exist already.
 * The keyword field is shared state: the search click writes it and onResume reads it.
 * JiediaoLinshigongQrySuccess refills the list, updates the count and registers the detail click
 * again.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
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
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoLinshigongQryPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoLinshigongQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.linshigong.Binder.LinshigongSearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists temporary workers matching a keyword and shows how many were found. The query
 * reruns on every resume, with the last searched keyword.
 */
public class JiedaioLinshigongActivity extends BaseTitelActivity implements JiediaoLinshigongQryPresenter.JiediaoLinshigongQryView {

    @BindView(R.id.tv_shuru)
    TextView tv_shuru;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.search_ed_keyword)
    EditText mKeyword;

    @BindView(R.id.search_data)
    ScrollRecyclerView searchRecyclerView;

    @BindView(R.id.ly_no_data)
    LinearLayout no_data;

    private LinshigongSearchAdapter chooseAdapter;

    /**
     * This list is owned here and handed to the adapter once. It is cleared and refilled in place
     * so the adapter shows each new result.
     */
    private List<DataList> searchData;
    /**
     * Starts empty, so the first onResume queries with an empty keyword before any search is made.
     */
    private String keyword = "";

    private JiediaoLinshigongQryPresenter jiediaoQryPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_jiediao_lingshigong;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("临时用工");

        titleLeftFl.setOnClickListener(view -> onBackPressed());
        // The keyword box accepts text input.
        mKeyword.setInputType(InputType.TYPE_CLASS_TEXT);
        searchData = new ArrayList<>();
        chooseAdapter = new LinshigongSearchAdapter(this, searchData);
        AppContext.activityContext = "JiedaioLinshigongActivity";
    }

    @Override
    protected void setUpData() {
        //配置布局管理
        LinearLayoutManager searchViewLayoutManager = new LinearLayoutManager(this);
        searchViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecyclerView.setLayoutManager(searchViewLayoutManager);
        searchRecyclerView.setNestedScrollingEnabled(false);

        // The activity implements JiediaoLinshigongQryView, so results come back to
        // JiediaoLinshigongQrySuccess.
        jiediaoQryPresenter = new JiediaoLinshigongQryPresenterImpl(this, this);
    }

    @OnClick({R.id.tv_add, R.id.ly_search, R.id.ibtn_empty})
    public void onViewClick(View v) {
        // tv_add and unknown ids return without touching the box. The search and clear cases break
        // out to the line that empties it, so the clear button needs no work of its own.
        switch (v.getId()) {
            case R.id.tv_add://跳到添加人
                startActivity(new Intent(this, JiedaioAddLinshigongActivity.class));
                return;
            case R.id.ly_search:  //  搜索
                keyword = mKeyword.getText().toString();
                // An empty keyword is rejected only on this path. onResume queries again with the
                // keyword kept here, empty included.
                if (keyword.isEmpty()) {
                    ToastUtil.showToast(this, "搜索内容不能为空", "");
                } else {
                    tv_shuru.setVisibility(View.GONE);
                    loanUserQry();
                }
                break;
            case R.id.ibtn_empty:  //  清空输入
                break;
            default:
                return;
        }
        // Emptying the box after a search does not harm refreshes, because keyword keeps the
        // searched text.
        mKeyword.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requerying on resume refreshes the list when the screen comes back into view, for
        // example after returning from the add screen. The field is cleared after a search, so
        // the saved keyword is queried, not the field.
        jiediaoQryPresenter.jiediaoLinshigongQry(keyword);
    }

    private void loanUserQry() {
        // Reads the box again; on the search path this is the same text just stored in keyword.
        keyword = mKeyword.getText().toString();
        jiediaoQryPresenter.jiediaoLinshigongQry(keyword);
    }

    private void setClick() {
        //详情
        chooseAdapter.setUserDetailsClick(new LinshigongSearchAdapter.userDetailsClick() {
            @Override
            public void userDetails(View v, int dataId) {
                UIHelper.showLinshigongDetails(JiedaioLinshigongActivity.this, dataId);
            }
        });
    }

    @Override
    public void JiediaoLinshigongQrySuccess(BaseList baseList) {
        // Shows the count: a list of 3 gives 共3人 and a null list gives 共0人.
        tv_desc.setText("共" + (baseList.getDataList() == null ? 0 : baseList.getDataList().size()) + "人");
        // Clearing first makes each result replace the old rows instead of adding to them.
        if (searchData.size() > 0) {
            searchData.clear();
        }
        if (null != baseList.getDataList() && baseList.getDataList().size() > 0) {
            searchRecyclerView.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            searchData.addAll(baseList.getDataList());
        } else {
            // The recycler is not hidden here, but with the list just cleared it shows no rows.
            no_data.setVisibility(View.VISIBLE);
        }
        // The adapter is first attached here, so the list has no adapter until a query succeeds.
        searchRecyclerView.setAdapter(chooseAdapter);
        chooseAdapter.notifyDataSetChanged();

        setClick();
    }


}
