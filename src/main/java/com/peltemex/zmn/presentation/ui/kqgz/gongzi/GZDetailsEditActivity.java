/*
 * Shows one salary record's line items for editing and submits the changed values. setUpData reads
 * dataId and isType from the launching intent, creates both presenters and requests the detail.
 * G103702SuccessInfo then fills the header texts and either the list or the empty-state layout.
 * Saving gathers the editable rows into two comma-joined strings and asks for confirmation in a
 * dialog. On confirm it sends them through the second presenter, whose success callback shows a
 * toast and closes the screen.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kqgz.G103702Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103702PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.G103705Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103705PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZDetailsEditRecycAdapter;

import java.util.ArrayList;
import java.util.List;

/*
* 工资修改：
* */
public class GZDetailsEditActivity extends BaseTitelActivity implements G103702Presenter.G103702View, G103705Presenter.G103705View {

    @BindView(R.id.tv_real_nmae)
    TextView tv_real_nmae;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Created empty in setUpView and shared with the adapter, so each response refills this same
     * instance rather than replacing it.
     */
    private List<DataList> dataList;
    private KQGZDetailsEditRecycAdapter editRecycAdapter;

    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;


    private G103702Presenter g103702Presenter;
    private G103705Presenter g103705Presenter;


    /**
     * Both default to 0 when the intent lacks the extra; dataId is also sent back with the edit.
     */
    private int dataId=0;
    private int isType=0;


    /**
     * Parallel strings built on each save: the n-th id in keyStr belongs with the n-th value in
     * valueStr.
     */
    private String keyStr="";
    private String valueStr="";

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_save: //保存
                // Reset first so a second press of save does not append to the strings from the
                // previous press.
                keyStr="";
                valueStr="";
                if(dataList !=null){
                    for(int i = 0; i< dataList.size(); i++){
                       // Only rows flagged 1 are sent, and every entry keeps a trailing comma.
                       // Editable rows with ids 5 and 7 and values 100 and 80 give keyStr "5,7,"
                       // and valueStr "100,80,". With no editable rows both stay empty and are
                       // still submitted on confirm.
                       if(dataList.get(i).getIsAllowEdit()==1){
                           keyStr+= dataList.get(i).getDataId()+",";
                           valueStr+= dataList.get(i).getValueStr()+",";
                       }
                    }
                }

                SelfDialog selfDialog = new SelfDialog(GZDetailsEditActivity.this);
                selfDialog.setTitle("确定提交吗？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // Reads the fields when the dialog button is pressed, by which time they
                        // hold the strings built just above.
                        g103705Presenter.UserGongziEdit(0, dataId,keyStr,valueStr);
                    }
                });
                selfDialog.show();

                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_gz_details_edit;
    }

    @Override
    protected void setUpView() {
        initTitle();

        setTitleLeftBg(false);
        showTitleLeft(true);

        setTitleContent("工资修改");

        titleLeftFl.setOnClickListener(view -> onBackPressed());
        dataList=new ArrayList<>();
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(llm);
        // The adapter is attached to the recycler only once rows arrive, in G103702SuccessInfo.
        editRecycAdapter=new KQGZDetailsEditRecycAdapter(this,dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId=intent.getIntExtra("dataId",0);
        isType=intent.getIntExtra("isType",0);
        g103702Presenter=new G103702PresenterImpl(this,this);
        g103705Presenter=new G103705PresenterImpl(this,this);
        g103702Presenter.UserGongziDetail(dataId,isType);
    }

    @Override
    public void G103702SuccessInfo(BaseList baseList) {
        tv_real_nmae.setText(baseList.getDateShow());
        tv_name.setText(baseList.getRealName());
        if (dataList != null) {
            dataList.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            // Setting the adapter after the list is filled makes it bind the new rows; the range
            // notify covers an adapter already attached by an earlier response.
            dataList.addAll(baseList.getDataList());
            recycler.setAdapter(editRecycAdapter);
            editRecycAdapter.notifyItemRangeChanged(0,dataList.size());
        } else {
            recycler.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void G103705SuccessInfo(BaseList baseList) {
        // The toast text means "modified successfully".
        ToastUtil.showToast(this,"修改成功","");
        finish();
    }
}
