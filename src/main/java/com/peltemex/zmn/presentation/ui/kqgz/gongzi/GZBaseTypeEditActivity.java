/*
 * Edits one salary base type: its name and the amounts of its entries. setUpData reads dataId,
 * deptId and isEdit from the intent, builds both presenters and calls BaseDataItemQry once.
 * G103709SuccessInfo fills the name field, keeps the type and loads the entries into the list
 * shared with the RecyclerView adapter, marking every entry editable. Save checks the name, joins
 * the ids and values of editable entries into two strings and asks for confirmation before calling
 * UpdateBaseDataItem. G103710SuccessInfo shows a toast and closes the screen.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kqgz.G103709Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103709PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.G103710Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103710PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZDetailsEditRecycAdapter;

import java.util.ArrayList;
import java.util.List;

public class GZBaseTypeEditActivity extends BaseTitelActivity implements G103709Presenter.G103709View, G103710Presenter.G103710View {

    @BindView(R.id.ed_keyword)
    ClearEditText ed_keyword;//基数类型名称

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;

    private G103709Presenter g103709Presenter;

    private G103710Presenter g103710Presenter;

    private int dataId = 0;//基数类型id
    private int deptId = 0;//机构id
    /**
     * Copied from the loaded BaseList and sent back unchanged in the update; it stays 0 if the
     * load has not returned.
     */
    private int type = 0;
    /**
     * Both strings keep a trailing comma: entries with ids 5 and 9 and values "100" and "200" give
     * "5,9," and "100,200,".
     */
    private String keyStr = "";//基数项id序列
    private String valueStr = "";//基数金额

    private List<DataList> dataList;
    private KQGZDetailsEditRecycAdapter editRecycAdapter;
    /**
     * Only picks the title in setUpData; the load and save calls are the same either way.
     */
    private int isEdit = 0;//1为修改，否则为新增

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel://取消
                // Cancel also closes GZDetailsActivity when its static instance is set, so the
                // user does not land back on it.
                if (GZDetailsActivity.instance != null){
                    GZDetailsActivity.instance.finish();
                }
                finish();
                break;
            case R.id.btn_save://提交
                send();
                break;
        }
    }

    //提交基数类型
    private boolean send() {

        // A name that is empty or only whitespace stops the save with a toast, and no request is
        // sent.
        if (TextUtils.isEmpty(ed_keyword.getText().toString().trim())) {
            ToastUtil.showToast(GZBaseTypeEditActivity.this, "请输入类型名称", "");
            return false;
        }

        // Reset before each build so that repeated saves do not append to the strings from the
        // last attempt.
        keyStr = "";
        valueStr = "";
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                // G103709SuccessInfo sets this flag to 1 on every entry it loads.
                if (dataList.get(i).getIsAllowEdit() == 1) {
                    keyStr += dataList.get(i).getDataId() + ",";
                    valueStr += dataList.get(i).getValueStr() + ",";
                }

            }
        }


        // The request is sent only after confirmation. The name is read again when the user
        // confirms, but keyStr and valueStr were fixed before the dialog opened.
        final SelfDialog selfDialog1 = new SelfDialog(this);
        selfDialog1.setTitle("确定提交吗？");
        selfDialog1.setMessage("");
        selfDialog1.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog1.dismiss();


                g103710Presenter.UpdateBaseDataItem(dataId,type, deptId,ed_keyword.getText().toString().trim(), keyStr,valueStr);

            }
        });
        selfDialog1.show();

        // Every path returns false, and onViewClick ignores the result.
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);

        titleLeftFl.setOnClickListener(view -> onBackPressed());


        dataList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        // The adapter shares dataList and is attached to the RecyclerView only when a load returns
        // entries.
        editRecycAdapter = new KQGZDetailsEditRecycAdapter(GZBaseTypeEditActivity.this, dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        deptId = intent.getIntExtra("deptId", 0);
        isEdit = intent.getIntExtra("isEdit", 0);

        if (isEdit == 1) {
            setTitleContent("修改基数类型");
        } else {
            setTitleContent("新增基数类型");
        }

        g103709Presenter = new G103709PresenterImpl(this, this);
        g103710Presenter = new G103710PresenterImpl(this, this);

        // The data is loaded once here, not on every resume, so changes made elsewhere appear only
        // after the screen is reopened.
        g103709Presenter.BaseDataItemQry(dataId,deptId);
    }

    @Override
    public void G103709SuccessInfo(BaseList baseList) {

        ed_keyword.setText(baseList.getName());
        type = baseList.getType();

        if (dataList != null)
            dataList.clear();


        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());

            for (int i = 0; i < dataList.size(); i++) {
                // Every loaded entry is flagged editable, so send includes all of them in keyStr
                // and valueStr.
                dataList.get(i).setIsAllowEdit(1);
            }

            recycler.setAdapter(editRecycAdapter);
            // The range covers the new size, starting at 0.
            editRecycAdapter.notifyItemRangeChanged(0, dataList.size());


        } else {
            recycler.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void G103710SuccessInfo(BaseList baseList) {

        ToastUtil.showToast(GZBaseTypeEditActivity.this, "修改成功", "");

        // Closing the screen depends only on this success callback, so a failed update leaves the
        // user on the form.
        finish();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_gz_base_type_edit;
    }
}
