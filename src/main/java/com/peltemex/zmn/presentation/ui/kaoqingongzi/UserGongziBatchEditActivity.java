/*
 * Lets the user set one money value for several people at once. The rows chosen on the list screen
 * arrive as the "userList" extra, and setUpData shows them in the grid, counts them and joins
 * their data ids into userIdStr. Pressing save checks the typed value and hands the id string and
 * value to the presenter. On success, userGongziEditSuccess shows a toast and closes the screen,
 * and the list screen then reloads in its onResume.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.UserGongziEditPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.UserGongziEditPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.UserGongziBatchAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserGongziBatchEditActivity extends BaseTitelActivity implements UserGongziEditPresenter.userGongziEditView
{
    //基本工资
    @BindView(R.id.tv_str)
    TextView tv_str;
    @BindView(R.id.lv_data)
    MyGridView lv_data;
    @BindView(R.id.ed_money)
    EditText ed_money;


    private UserGongziEditPresenter gzPresenter;
    /**
     * Replaced in setUpData by the list from the intent, which is null when the extra is missing.
     */
    private List<DataList> dataList = new ArrayList<>();
    private UserGongziBatchAdapter userGongziAdapter;

    /**
     * Holds the comma-separated data ids built in setUpData.
     */
    private String userIdStr="";//修改的人员ID

    @OnClick(R.id.btn_save)
    public void onViewClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_save:
                submit();
                break;
        }
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_user_gongzi_batch_edit;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("日基本工资");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        gzPresenter=new UserGongziEditPresenterImpl(this,this);
        dataList=(List<DataList>)getIntent().getSerializableExtra("userList");
        //成员数据
        {
            // A comma is added before every id except the first, so ids 5, 9 and 12 give "5,9,12".
            userIdStr="";
            if(dataList!=null)
            {
                for(int i=0;i<dataList.size();i++)
                {
                    DataList dl=dataList.get(i);
                    if(!TextUtils.isEmpty(userIdStr))
                    {
                        userIdStr=userIdStr+",";
                    }

                    userIdStr=userIdStr+dl.getDataId();
                }
            }
            userGongziAdapter= new UserGongziBatchAdapter(this,dataList);
            lv_data.setAdapter(userGongziAdapter);
            userGongziAdapter.notifyDataSetChanged();
        }

        ed_money.setInputType(0x00002002);
        int id=dataList.size();
        // Shows the number of people received.
        tv_str.setText("共："+id+"人");
    }

    /**
     * Only an empty field is rejected here; any other text goes to the presenter as typed.
     * onViewClick does not use the return value.
     */
    private boolean submit() {
        String key = ed_money.getText().toString();
        if (TextUtils.isEmpty(key)) {
            ToastUtil.showToast(this, "日基本工资不能为空", "");
            return false;
        }
        gzPresenter.userGongziEdit(userIdStr,key);
        return false;
    }

    @Override
    public void userGongziEditSuccess(BaseList baseList)
    {
        // finish returns to the list screen, whose onResume reloads the data.
        ToastUtil.showToast(this, "修改成功","");
        finish();
    }

}
