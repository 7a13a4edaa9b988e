/*
 * Lets the user enter a name for a new structure entry and place it either at the top level or
 * under a parent picked from a list passed in through the intent, then sends it to a presenter.
 * The choice is kept in dataId on the screen and in the static AppContext fields SJJGId and JGId,
 * which the list adapter can also see. setUpData relies on setUpView having already created
 * dataTest and the adapter. A success callback shows a toast and closes the screen. A static
 * adapter reference lets other code refresh the list through updateAdapter.
 */
package com.peltemex.zmn.presentation.ui.bumen;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.bumen.B700002Presenter;
import com.peltemex.zmn.presentation.presenter.bumen.B700002PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.bumen.Binder.BMJGChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class JiaGouAddActivity extends BaseTitelActivity implements B700002Presenter.B700002View {
    private B700002Presenter b700002Presenter;
    @BindView(R.id.ed_name)
    ClearEditText ed_name;
    @BindView(R.id.img_top)
    ImageView img_top;
    @BindView(R.id.btn_superior)
    LinearLayout btn_superior;
    @BindView(R.id.img_superior)
    ImageView img_superior;
    @BindView(R.id.lv_data)
    ListView lv_data;
    private List<DataList> dataTest;  //数据选择
    private List<DataList> dataTest1;  //数据选择
    /**
     * Static so updateAdapter can reach it without an instance; it refers to the adapter of the
     * most recently set-up screen.
     */
    private static BMJGChooseAdapter bmjgAdapter;
    /**
     * Records which adapter this instance created, so onDestroy can tell whether the static field
     * still points at it.
     */
    private BMJGChooseAdapter ownAdapter;
    private int type=0;     //操作类型
    /**
     * 1 means the entry goes under a parent and 0 means top level; submit then requires
     * AppContext.JGId to be non-zero.
     */
    private int dataId=0;     //选择操作
    private int isEdit=0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_jiagou_add;
    }

    @OnClick({R.id.btn_top, R.id.btn_save, R.id.btn_superior})
    public void onViewClick(View view) {
         switch (view.getId()){
             case R.id.btn_superior: //上级架构
                 // Parent mode can only be chosen when there is a list to pick from; with an empty
                 // or missing list the click changes nothing.
                 if(dataTest!=null&&dataTest.size()!=0){
                     dataId=1;
                     AppContext.SJJGId=1;
                     // Switching modes clears any earlier parent pick, so the user has to choose
                     // again from the list.
                     AppContext.JGId=0;
                     img_superior.setImageDrawable(getResources().getDrawable(R.mipmap.y_yes));
                     img_top.setImageDrawable(getResources().getDrawable(R.mipmap.y_no));
                 }
                 break;
             case R.id.btn_top:  //顶级架构
                 dataId=0;
                 AppContext.SJJGId=0;
                 AppContext.JGId=0;
                 img_top.setImageDrawable(getResources().getDrawable(R.mipmap.y_yes));
                 img_superior.setImageDrawable(getResources().getDrawable(R.mipmap.y_no));
                 // Redraws the parent list after JGId has been cleared.
                 bmjgAdapter.notifyDataSetChanged();
                 break;
             case R.id.btn_save:  //保存
                 submit();
                 break;
         }

    }

    private boolean submit() {
        // The name is trimmed first, so input such as "   " counts as empty and is rejected.
        if(ed_name.getText().toString().trim().length()==0){
            ToastUtil.showToast(this,  "请输入架构名称","");
            return false;
        }
        // In parent mode, a JGId still at 0 means no parent has been picked yet.
        if(dataId==1&&AppContext.JGId==0){
            ToastUtil.showToast(this,  "请选择所属上级架构","");
            return false;
        }
        b700002Presenter.AddDepartment(type,AppContext.JGId, ed_name.getText().toString().trim(),isEdit);
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("架构设置");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        // Resets the shared selection so a value left by an earlier screen does not count as a
        // pick here.
        AppContext.JGId = 0;
        dataTest1 = new ArrayList<>();
        dataTest = new ArrayList<>();
        // The adapter wraps the dataTest list object itself, so the addAll in setUpData shows up
        // after a notify and needs no new adapter.
        bmjgAdapter = new BMJGChooseAdapter(this, dataTest);
        ownAdapter = bmjgAdapter;
    }

    @Override
    protected void onDestroy() {
        // A newer screen may already have replaced the static adapter; it is cleared only while it
        // still belongs to this instance.
        if (bmjgAdapter == ownAdapter) {
            bmjgAdapter = null;
        }
        ownAdapter = null;
        super.onDestroy();
    }

    @Override
    protected void setUpData() {
        //获取绑定的值
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId",0);
        type = intent.getIntExtra("type",0);             //操作类型
        // The extra may be absent, which gives null; the check below treats null the same as an
        // empty list.
        dataTest1=(List<DataList>) intent.getSerializableExtra("dataTest");
        if (dataTest1!=null&&dataTest1.size() > 0) {
            lv_data.setVisibility(View.VISIBLE);
            // The parent button's background shows whether a parent list is available.
            btn_superior.setBackground(getResources().getDrawable(R.drawable.bg_shape_card_1dp));

            dataTest.addAll(dataTest1);
            lv_data.setAdapter(bmjgAdapter);
            bmjgAdapter.notifyDataSetChanged();
        }else{
            lv_data.setVisibility(View.GONE);
            btn_superior.setBackground(getResources().getDrawable(R.drawable.bg_shape_eee_1dp));
        }
        // Passes this screen as the view, so results come back through B700002SuccessInfo.
        b700002Presenter = new B700002PresenterImpl(this, this);
    }

    @Override
    public void B700002SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this,  "保存成功","");
          this.finish();
    }

    public static void updateAdapter(){
        // Does nothing when no screen has set up an adapter, or after the last one has been
        // destroyed.
        if (bmjgAdapter != null) {
            bmjgAdapter.notifyDataSetInvalidated();
        }
    }
}
