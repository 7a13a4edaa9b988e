/*
 * Shows the attendance-exception summary for one department and date. setUpData reads deptId and
 * dateQuery from the intent and calls KaoqinExceptionListQry on a K103616PresenterImpl. The
 * K103616SuccessInfo callback then fills the header counts and the RecyclerView. dataList is
 * handed to KQGZErrorRecycAdapter when the adapter is created, and is later cleared and refilled
 * in place. Tapping an item opens the details for that date, and the title's more button opens
 * KQGZMorehActivity with type 5.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kqgz.K103616Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103616PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZErrorRecycAdapter;

import java.util.ArrayList;
import java.util.List;

/***
 * 标题：考勤异常
 */
public class KQGZErrorActivity extends BaseMoreTitleActivity implements K103616Presenter.K103616View{

    private K103616Presenter k103616Presenter;
    private KQGZErrorRecycAdapter errorRecycAdapter;
    private List<DataList> dataList;

    /**
     * Defaults to 0 when the intent has no deptId; it goes to the query and to both the more and
     * the details screens.
     */
    private int deptId = 0;
    private String dateQuery = "";

    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_exceptionStr)
    TextView tv_exceptionStr;
    @BindView(R.id.tv_buzukaSum)
    TextView tv_buzukaSum;
    @BindView(R.id.tv_chidaoSum)
    TextView tv_chidaoSum;
    @BindView(R.id.tv_zaotuiSum)
    TextView tv_zaotuiSum;

    @BindView(R.id.ry_data)
    RecyclerView ry_data;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_error_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(true);
        showTitleSearch(false);
        setTitleContent("");

        titleLeftFl.setOnClickListener(view -> onBackPressed());
        titleRightMoreFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(KQGZErrorActivity.this, KQGZMorehActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type",5);
                intent.putExtra("deptId",deptId);
                startActivity(intent);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });
        // setUpView must run before the success callback, since that callback clears dataList and
        // uses errorRecycAdapter.
        dataList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_data.setLayoutManager(manager);
        errorRecycAdapter = new KQGZErrorRecycAdapter(this,dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent=getIntent();
        deptId = intent.getIntExtra("deptId",0);
        // getStringExtra returns null when the extra is absent, and that null is passed to the
        // query as is.
        dateQuery = intent.getStringExtra("dateQuery");
        k103616Presenter = new K103616PresenterImpl(this,this);
        k103616Presenter.KaoqinExceptionListQry(deptId,dateQuery);
    }

    @Override
    public void K103616SuccessInfo(BaseList bean) {
        tv_dateShow.setText(bean.getDateShow());
        tv_deptName.setText(bean.getDeptName());
        tv_exceptionStr.setText("异常："+bean.getExceptionStr()+"人次");
        tv_buzukaSum.setText("不足卡："+bean.getBuzukaSum());
        tv_chidaoSum.setText("迟到："+bean.getChidaoSum());
        tv_zaotuiSum.setText("早退："+bean.getZaotuiSum());

        if(dataList != null){
            dataList.clear();
        }
        // A null or empty list shows the no-data layout; the old rows were already removed from
        // dataList above.
        if(bean.getDataList() != null && bean.getDataList().size() > 0){
            ly_no_data.setVisibility(View.GONE);
            ry_data.setVisibility(View.VISIBLE);
            dataList.addAll(bean.getDataList());
            // The adapter is first attached here, and only once a response has rows.
            ry_data.setAdapter(errorRecycAdapter);
            errorRecycAdapter.notifyItemRangeChanged(0, dataList.size());
        }else{
            ry_data.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
        // Runs after every response, so the item listener is registered again each time.
        event();
    }

    /**
     * Routes item taps to the details screen with this screen's deptId and the tapped row's
     * pushDate.
     */
    private void event() {
        errorRecycAdapter.setonItemClickListener(new KQGZErrorRecycAdapter.onItemClickListener() {
            @Override
            public void onDetails(View view,String pushDate) {
                // 查看异常详情
                UIHelper.showKQGZErrorDetails(KQGZErrorActivity.this,deptId,pushDate);
            }
        });
    }

}
