/*
 * Confirms an agree or reject decision, collects a reason that is optional for agree and required
 * for reject, and sends it through one of five submitting presenters chosen by the TypeStr intent
 * extra. setUpData reads the extras, creates the presenters and, only for TypeStr 1, asks a reason
 * presenter for a list of preset reasons. The popup content is inflated in setUpView, but the
 * PopupWindow itself is created only when onReasonSuccessInfo receives that list. Each presenter
 * reports back through its own success callback, which closes both this screen and a detail screen
 * reached through that screen's static instance. While the popup shows, the window is dimmed to
 * alpha 0.3, and each dismissal path restores it to 1.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ReasonList;
import com.peltemex.zmn.presentation.presenter.shenhe.ReasonPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.ReasonPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.SubmitBuKaPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.SubmitBuKaPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.SubmitLinshigongPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.SubmitLinshigongPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.SubmitPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.SubmitPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.SubmitQPPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.SubmitQPPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.SubmitShebeiWxPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.SubmitShebeiWxPresenterImpl;
import com.peltemex.zmn.presentation.ui.baoxiao.FeeDetailsActivity;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JieDiaoDetailsActivity;
import com.peltemex.zmn.presentation.ui.qianpi.QPDetailActivity;
import com.peltemex.zmn.presentation.ui.qingjia.QingjiaDetailsActivity;
import com.peltemex.zmn.presentation.ui.shebei.ShebeiWxDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitActivity extends BaseTitelActivity implements SubmitPresenter.SubmitView,
        SubmitBuKaPresenter.SubmitBuKaView, ReasonPresenter.ReasontView, SubmitQPPresenter.SubmitQPView,
        SubmitShebeiWxPresenter.ShebeiWxView, SubmitLinshigongPresenter.LinshigongView {


    /**
     * Root layout the reason popup is shown against, at its bottom edge.
     */
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;

    /**
     * Reason text, which must be non-empty after trimming when rejecting; reasons picked from the
     * popup are appended to it.
     */
    @BindView(R.id.sub_tv_description)
    ClearEditText mDescription;

    /**
     * Holds the reason-picker button; visible only for TypeStr 1, the only case where reasons are
     * loaded.
     */
    @BindView(R.id.ly_Reason)
    LinearLayout ly_Reason;

    /**
     * Confirm button whose label setUpData sets from status.
     */
    @BindView(R.id.btn_staff_save)
    TextView mSave;
    /**
     * All presenters are created in setUpData with this activity as their callback view.
     */
    private SubmitPresenter submitPresenter;
    private SubmitBuKaPresenter buKaPresenter;
    private SubmitShebeiWxPresenter shebeiWxPresenter;
    private SubmitLinshigongPresenter linshigongPresenter;
    private ReasonPresenter reasonPresenter;
    private SubmitQPPresenter qpPresenter;

    /**
     * Taken from the launching intent in setUpData, which overwrites these initializers; a missing
     * extra becomes 0.
     */
    private int userId =0;
    /**
     * 1 means reject and 2 means agree, matching the labels set in setUpData.
     */
    private int status = 0;
    /**
     * Passed to UserExamine and to the reason-list query; used only when TypeStr is 1.
     */
    private int type = 0;
    /**
     * Selects the presenter in submit and the detail screen closed on success: 1 user examine, 2
     * to 4 KaoqinExamine with kinds 1 to 3, 5 QianpiExamine, 6 ShebeiWxExamine, 7
     * LinshigongExamine.
     */
    private int TypeStr = 1;

    /**
     * Accumulates reasons across responses; its positions match popmMaps, so a list click at
     * position i reads the name from index i.
     */
    private List<ReasonList> reasonList;
    private SimpleAdapter popAdapter;
    private ListView4ScrollView popListView; //popWindow中的ListView
    private PopupWindow popWindow;
    private View popView = null;
    private Button closeButton,cancelButton;//popWindow中的关闭按钮
    /**
     * Screen size in pixels, used when the PopupWindow is created in onReasonSuccessInfo.
     */
    private int displayWidth , displayHeight;
    /**
     * One map per reason under key view1, the key the SimpleAdapter binds to the tv_view text
     * view.
     */
    private List<Map<String, Object>> popmMaps;

    @OnClick({R.id.btn_Reason,R.id.btn_staff_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Reason:
                setPop();
                break;
            case R.id.btn_staff_save:
                submit();
                break;
        }
    }
    /**
     * Validates the reason, then dispatches by TypeStr; the outcome arrives later through the
     * matching success callback, not through the returned value.
     */
    private boolean submit(){

        // Only rejection needs a reason; when agreeing, an empty description is sent as an empty
        // string.
        if (status ==1){
            if (TextUtils.isEmpty(mDescription.getText().toString().trim())){
                ToastUtil.showToast(this,"请输入拒绝理由！","");
                return false;
            }
        }
        if (TypeStr==1){
            submitPresenter.UserExamine(userId, type, status, mDescription.getText().toString().trim());
        }else if (TypeStr ==2){
            buKaPresenter.KaoqinExamine(userId,1,status,mDescription.getText().toString().trim());
        }else if (TypeStr ==3){
            buKaPresenter.KaoqinExamine(userId,2,status,mDescription.getText().toString().trim());
        }else if (TypeStr ==4){
            buKaPresenter.KaoqinExamine(userId,3,status,mDescription.getText().toString().trim());
        }else if (TypeStr ==5){
            qpPresenter.QianpiExamine(userId,status,mDescription.getText().toString().trim());
        }else if (TypeStr ==5){
            qpPresenter.QianpiExamine(userId,status,mDescription.getText().toString().trim());
        }else if (TypeStr ==6){
            shebeiWxPresenter.ShebeiWxExamine(userId,status,mDescription.getText().toString().trim());
        }else if (TypeStr ==7){
            linshigongPresenter.LinshigongExamine(userId,status,mDescription.getText().toString().trim());
        }
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });
        displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        displayHeight = getWindowManager().getDefaultDisplay().getHeight();
        setPOPD();
        // Created here so onReasonSuccessInfo can append to it.
        reasonList = new ArrayList<>();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userId = intent.getIntExtra("userId",0);
        status = intent.getIntExtra("status",0);
        type = intent.getIntExtra("type",0);
        TypeStr = intent.getIntExtra("TypeStr",0);
        submitPresenter = new SubmitPresenterImpl(this, this);
        buKaPresenter = new SubmitBuKaPresenterImpl(this,this);
        reasonPresenter = new ReasonPresenterImpl(this,this);
        qpPresenter = new SubmitQPPresenterImpl(this,this);
        shebeiWxPresenter = new SubmitShebeiWxPresenterImpl(this,this);
        linshigongPresenter = new SubmitLinshigongPresenterImpl(this,this);
        // Status 2 shows agree labels with an optional reason and 1 shows reject labels with a
        // required one; any other value keeps the layout's defaults.
        if (status ==2){
            setTitleContent("同意");
            mDescription.setHint("请输入同意理由（选填）");
            mSave.setText("确认同意");
        }else if (status==1){
            setTitleContent("确认拒绝");
            mDescription.setHint("请输入拒绝理由（必填）");
            mSave.setText("确认拒绝");
        }
        // Other kinds hide the picker, and since no reasons are requested, no popup is created and
        // setPop returns at once.
        if (TypeStr==1){
            ly_Reason.setVisibility(View.VISIBLE);
            reasonPresenter.RenshiReasonListQry(type);
        }else {
            ly_Reason.setVisibility(View.GONE);
        }

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_submit;
    }

    @Override
    public void SubmitSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this,"操作成功","");
        StaffExamineDetailActivity.instance.finish();
        finish();
    }

    @Override
    public void SubmitBuKaSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this,"操作成功","");
        if (TypeStr == 2){
            BuKaExamineDetailActivity.instance.finish();
        }else if (TypeStr == 3){
            QingjiaDetailsActivity.instance.finish();
        }else if (TypeStr == 4){
            FeeDetailsActivity.instance.finish();
        }

        finish();
    }

    @Override
    public void SubmitQPSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this,"操作成功","");
        QPDetailActivity.instance.finish();
        finish();
    }

    @Override
    public void SubmitSbWxSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this,"操作成功","");
        ShebeiWxDetails.instance.finish();
        finish();
    }

    @Override
    public void SubmitLsgSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this,"操作成功","");
        JieDiaoDetailsActivity.instance.finish();
        finish();
    }

    @Override
    public void onReasonSuccessInfo(BaseList baseList) {
        reasonList.addAll(baseList.getReasonList());
        popmMaps = new ArrayList<>();
        if (reasonList!=null){
            for (int i=0;i<reasonList.size();i++){
                ReasonList reason = reasonList.get(i);
                Map<String,Object> map = new HashMap<>();
                map.put("view1",reason.getName());
                popmMaps.add(map);
            }
        }
        // More than three reasons get a fixed half-screen height so the list scrolls, and three or
        // fewer wrap their content; on a 1920-pixel-high display, five reasons give a 960-pixel
        // popup.
        if (reasonList.size()>3){
            popWindow = new PopupWindow(popView,displayWidth,displayHeight/2);
        }else {
            popWindow = new PopupWindow(popView,displayWidth,LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // Maps the view1 value of each map into the tv_view TextView of pop_list_item.
        popAdapter = new SimpleAdapter(this,popmMaps,R.layout.pop_list_item,
                new String[] { "view1"},
                new int[] {R.id.tv_view}) {
        };
        popListView.setAdapter(popAdapter);


        // Appends the picked name to the trimmed text with no separator, moves the cursor to the
        // end and closes the popup; text "abc" plus reason "x" becomes "abcx".
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String description = mDescription.getText().toString().trim();
                mDescription.setText(description + reasonList.get(position).getName());
                mDescription.setSelection(mDescription.getText().toString().trim().length());
                popWindow.dismiss();
                // Restores the full opacity that setPop dimmed; the dismiss listener set there
                // does the same.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Inflates the popup content once and wires its two buttons, which only dismiss and restore
     * alpha; they can be clicked only while the popup shows, so popWindow already exists then.
     */
    private void setPOPD(){
        // Inflated without a parent; the PopupWindow created later supplies the size.
        popView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        popListView = popView.findViewById(R.id.listview_pop);
        closeButton = popView.findViewById(R.id.v);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        cancelButton = popView.findViewById(R.id.cancelButton);
        //为popup窗口默认设置一个关闭按钮，点击后隐藏
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }
    /**
     * Shows the reason popup at the bottom of main_ry and dims the rest of the window; does
     * nothing until onReasonSuccessInfo has created popWindow.
     */
    private void setPop(){
        if (popWindow == null) {
            return;
        }
        // Focus plus a background drawable let an outside touch or the back key dismiss the popup,
        // which then fires the dismiss listener below.
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims everything behind the popup; each way of closing it sets alpha back to 1.
        params.alpha = 0.3f;
        getWindow().setAttributes(params);


        // Restores alpha on any dismissal, including outside touches that bypass the buttons' own
        // handlers.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }
}
