/*
 * Shows a staff member's piece-count entries and a note, then submits them through the K103906
 * presenter. setUpData reads the user record, department, shift and date from the launching Intent
 * and fills the list that setUpView's adapter wraps, so setUpView must run first. Saving folds the
 * entries into a total and two comma-terminated strings, and the presenter's reply lands in
 * K103906SuccessInfo.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.Kq.K103906Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103906PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.Binder.KaoqinJiJianAdapter;

import java.util.ArrayList;
import java.util.List;

public class KQJiJianActivity extends BaseTitelActivity implements K103906Presenter.K103906View {
    /**
     * Result code given to setResult on every exit path; it is not a request code.
     */
    private int RequestCode2 = 555;

    @BindView(R.id.lv_content)
    ListView4ScrollView lv_content;
    @BindView(R.id.ed_descriptions)
    EditText ed_descriptions;
    private KaoqinJiJianAdapter adapter;

    /**
     * Record from the caller; its piece entries feed both the list and the save request, and the
     * title-bar back button hands it back.
     */
    private KaoqinUserList userItem;
    /**
     * Backing list shared with the adapter, filled in setUpData from userItem.
     */
    private List<TypeList> jijianList;
    private K103906Presenter k103906Presenter;
    private int deptId = 0;
    private int shiftId = 0;
    private String dateQuery = "";
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqin_jijian;
    }

    @OnClick({R.id.btn_staff_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_staff_save:
                // Total of all counts, e.g. counts 2 and 3 give 5; a null list leaves 0.
                int value6=0;
                if (userItem.getJijianList() != null) {
                for (int i = 0; i < userItem.getJijianList().size(); i++) {
                    value6  =value6+userItem.getJijianList().get(i).getCount();
                }
                }
                // comma-terminated lists of item ids and their counts
                String dataIds="";
                String values1="";
                if (userItem.getJijianList() != null) {
                for (int i = 0; i < userItem.getJijianList().size(); i++) {
                    // Ids 11 and 12 with counts 2 and 3 give "11,12," and "2,3,", so positions
                    // line up; an empty or null list sends two empty strings.
                    dataIds=dataIds+userItem.getJijianList().get(i).getDataId()+",";
                    values1=values1+userItem.getJijianList().get(i).getCount()+",";
                }
                }

                // Whitespace-only text is sent as null rather than an empty string; otherwise the
                // trimmed text is sent.
                String description=null;
                if(ed_descriptions.getText().toString().trim().length()==0){
                    description=null;
                }else{
                    description=ed_descriptions.getText().toString().trim();
                }

            // The constant 6 and "0" are passed as they stand; the reply arrives in
            // K103906SuccessInfo.
            k103906Presenter.KaoqinDayInfoEdit(userItem.getUserId(), deptId, dateQuery, 6,
                        String.valueOf(shiftId), String.valueOf(0), String.valueOf(value6), description, dataIds, values1
                );
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("计件");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                // Unlike the hardware back key, this exit returns the user record for the caller
                // to read.
                intent.putExtra("userItem", userItem);
                setResult(RequestCode2, intent);
                finish();
            }
        });
        jijianList = new ArrayList<>();
        // Built over the still-empty list; setUpData adds entries later and notifies it.
        adapter = new KaoqinJiJianAdapter(this, jijianList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userItem = (KaoqinUserList) intent.getSerializableExtra("userItem");
        deptId = intent.getIntExtra("deptId", 0);
        shiftId = intent.getIntExtra("shiftId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        k103906Presenter = new K103906PresenterImpl(this, this);

        // The adapter is attached only when entries exist, so a null list leaves the ListView with
        // no adapter.
        if (userItem.getJijianList() != null) {
            jijianList.addAll(userItem.getJijianList());
            lv_content.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        ed_descriptions.setText(userItem.getWorkDescription6());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Finishes with an empty Intent, so no user record goes back on this path.
            setResult(RequestCode2, new Intent());
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void K103906SuccessInfo(BaseList verifyList) {
        // An empty message counts as success: toast, result code and finish. Any other message is
        // shown as a dialog title and the screen stays open.
        if (TextUtils.isEmpty(verifyList.getMsg())) {
            ToastUtil.showToast(this, "考勤数据提交成功", "");

            setResult(RequestCode2, new Intent());
            finish();
        } else {
            SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle(verifyList.getMsg());
            selfDialog.setMessage("");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                }
            });
            selfDialog.show();
        }
    }
}
