/*
 * Edits one employee's salary archive and submits the changes. setUpData reads the ids and names
 * from the intent, creates three presenters and asks G103713 for the archive items, and that
 * response fills the salary type list and the editable data rows. Tapping a type checks it, stores
 * its id in categoryId and asks G103707 for that category's rows, which replace the data rows.
 * Save joins the editable rows into comma-separated id and value strings and, after the user
 * confirms, sends them with dataId and categoryId through G103714; success shows a toast and
 * closes the screen. dataList and categoryId are shared by all of these steps.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kqgz.G103707Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103707PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.G103713Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103713PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.G103714Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103714PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZDetailsEditRecycAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZGZTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class GZUserBaseDetailEditActivity extends BaseTitelActivity implements G103713Presenter.G103713View, G103714Presenter.G103714View, G103707Presenter.G103707View {

    /**
     * categoryId comes from the G103713 response and is replaced when a type is tapped; together
     * with dataId it decides whether saving is allowed.
     */
    private int userId = 0, deptId = 0, dataId = 0, categoryId = 0;
    private G103713Presenter g103713Presenter;
    private G103714Presenter g103714Presenter;
    private G103707Presenter g103707Presenter;
    private List<DataList> dataList;
    private KQGZDetailsEditRecycAdapter editRecycAdapter;
    private List<TypeList> typeList;
    private KQGZGZTypeAdapter typeAdapter;
    /**
     * keyStr and valueStr are fields because the confirm dialog's handler reads them after send
     * has returned; both are rebuilt on every save.
     */
    private String keyStr = "", valueStr = "", RealName = "", name = "";

    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.lv_type)
    ListView4ScrollView lv_type;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_no_data_2)
    TextView tv_no_data_2;

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_save:
                send();
                break;
        }
    }

    private boolean send() {
        // Saving is blocked only when both ids are 0, for example a new archive (dataId 0) whose
        // response gave categoryId 0 and where no type has been tapped.
        if (dataId == 0 && categoryId == 0) {
            ToastUtil.showToast(this, "请先选择工资类型", "");
            return false;
        }

        keyStr = "";
        valueStr = "";
        if (dataList != null) {
            // Only rows flagged editable are sent, each id and each value followed by a comma:
            // rows with ids 5 and 8 and values 3000 and 200 give keyStr "5,8," and valueStr
            // "3000,200,". Both success callbacks set this flag to 1 on every row they load.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getIsAllowEdit() == 1) {
                    keyStr = keyStr + dataList.get(i).getDataId() + ",";
                    valueStr = valueStr + dataList.get(i).getValueStr() + ",";
                }
            }
        }

        final SelfDialog dialog = new SelfDialog(this);
        dialog.setTitle("确定提交吗？");
        dialog.setMessage("");
        // The update request runs only from the yes handler, that is, after the user confirms.
        dialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                g103714Presenter.UpdateUserBaseDataItem(dataId, userId, deptId, categoryId, keyStr, valueStr);
            }
        });
        dialog.show();
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        dataList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        // The adapter is attached to the recycler only when a response brings rows.
        editRecycAdapter = new KQGZDetailsEditRecycAdapter(this, dataList);

        typeList = new ArrayList<>();
        typeAdapter = new KQGZGZTypeAdapter(this, typeList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        deptId = intent.getIntExtra("deptId", 0);
        RealName = intent.getStringExtra("RealName");
        name = intent.getStringExtra("name");
        userId = intent.getIntExtra("userId", 0);

        g103713Presenter = new G103713PresenterImpl(this, this);
        g103714Presenter = new G103714PresenterImpl(this, this);
        g103707Presenter = new G103707PresenterImpl(this, this);
        //请求查询员工工资档案
        if (dataId > 0) {
            g103713Presenter.UserBaseDataIemQry(dataId, 0);
        } else {
            g103713Presenter.UserBaseDataIemQry(dataId, deptId);
        }
        // The name shown comes from the intent, not from the response.
        tv_real_name.setText(RealName);
        // The type listener is registered after the presenters exist, because a type tap calls
        // g103707Presenter.
        initClick();
    }

    private void initClick() {
        lv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i,  long id) {
                // Compares the tapped item's dataId with each row's: a matching row is checked,
                // its id becomes categoryId and that category's rows are requested, and every
                // other row is unchecked. With type ids 3, 7, 9 and a tap at position 1, only 7 is
                // checked and BaseDataDetailQry(7) runs.
                for (int j = 0; j < typeList.size(); j++) {
                    if (typeList.get(i).getDataId()==typeList.get(j).getDataId()){
                        typeList.get(j).setIsChecked(1);
                        categoryId = typeList.get(j).getDataId();
                        g103707Presenter.BaseDataDetailQry(categoryId);
                    }else{
                        typeList.get(j).setIsChecked(0);
                    }
                }
                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_gz_user_base_detail_edit;
    }

    @Override
    public void G103713SuccessInfo(BaseList baseList) {
        // Overwrites any earlier category; a later type tap replaces it again.
        categoryId = baseList.getCategoryId();
        if (typeList != null) {
            typeList.clear();
        }
        if (baseList.getTypeList() != null && baseList.getTypeList().size() > 0) {
            tv_no_data.setVisibility(View.GONE);
            lv_type.setVisibility(View.VISIBLE);
            typeList.addAll(baseList.getTypeList());
            lv_type.setAdapter(typeAdapter);
            typeAdapter.notifyDataSetChanged();
        } else {
            lv_type.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }

        if (dataList != null) {
            dataList.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            tv_no_data_2.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            // Every loaded row is marked editable, so send includes all of them.
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setIsAllowEdit(1);
            }
            recycler.setAdapter(editRecycAdapter);
            editRecycAdapter.notifyItemRangeChanged(0, dataList.size());
        } else {
            recycler.setVisibility(View.GONE);
            tv_no_data_2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void G103714SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }

    @Override
    public void G103707SuccessInfo(BaseList baseList) {
        // Replaces only the data rows, while the type list and its checked state stay as they
        // were; a null or empty result hides the recycler and shows tv_no_data_2.
        if (dataList != null) {
            dataList.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            tv_no_data_2.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setIsAllowEdit(1);
            }
            recycler.setAdapter(editRecycAdapter);
            editRecycAdapter.notifyItemRangeChanged(0, dataList.size());
        } else {
            recycler.setVisibility(View.GONE);
            tv_no_data_2.setVisibility(View.VISIBLE);
        }
    }
}
