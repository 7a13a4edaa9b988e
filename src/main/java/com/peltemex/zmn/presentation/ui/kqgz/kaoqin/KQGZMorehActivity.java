/*
 * Presents a small operations sheet for the attendance and payroll screens, whose launching screen
 * passes a "type" extra from 1 to 9. setUpData shows the one layout group that matches that type
 * and reads only the extras that group needs into fields. The click handlers then read those
 * fields. Each action either opens another screen (often closing this sheet), asks one of three
 * presenters to do server work, or starts a child screen for a result that is handed straight back
 * to the caller. The presenters report back through the G1037xxSuccessInfo callbacks. For
 * downloads, isDown is set before the request and read again in the callback to name the saved
 * file, which is then offered through the system share sheet.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.DownloadUtil;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.model.NameList;
import com.peltemex.zmn.model.RenshiList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kqgz.G103705Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103705PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.G103708Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103708PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.G103715Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103715PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZGZMenuAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZBaseTypeDetailsActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZDetailsBaseActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the three presenter view interfaces so each presenter created in setUpData can call
 * its success method back on this screen.
 */
public class KQGZMorehActivity extends BaseTitelActivity implements G103705Presenter.G103705View, G103708Presenter.G103708View, G103715Presenter.G103715View {
    @BindView(R.id.ly_1)
    LinearLayout ly_1;
    @BindView(R.id.ly_2)
    LinearLayout ly_2;
    @BindView(R.id.ly_3)
    LinearLayout ly_3;
    @BindView(R.id.ly_4)
    LinearLayout ly_4;
    @BindView(R.id.ly_5)
    LinearLayout ly_5;
    @BindView(R.id.ly_6)
    LinearLayout ly_6;
    @BindView(R.id.ly_7)
    LinearLayout ly_7;
    @BindView(R.id.ly_8)
    LinearLayout ly_8;
    @BindView(R.id.ly_9)
    LinearLayout ly_9;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.gz_gv)
    MyGridView gz_gv;

    /**
     * Used both as the request code and as the result code that onActivityResult accepts, so a
     * child screen must finish with 111 for its data to be forwarded.
     */
    private int RequestCode1 = 111;
    private int deptId = 0;//部门id
    /**
     * Values 1 to 9 each reveal the matching ly_N group in setUpData; any other value reveals none
     * of them here.
     */
    private int type = 0;//决定显示哪一组操作
    /**
     * Checked by the batch-edit and choose-people buttons; 0 shows a no-permission dialog instead
     * of opening the screen.
     */
    private int isAllowEdit = 0;//权限 0不可以 1可以
    /**
     * Set to 1 by initData and 2 by Batch just before the child screen is started.
     */
    private int isDoing = 1;//1用户单个修改班次，2为批量
    private String Msg = "";//消息
    private String RealName = "";//姓名
    private String dateShow = "";//日期
    private int expSum = 0;//异常数
    private int userId = 0;//用户id
    private String dateQuery = "";//query日期
    private int signId = 0;//签字id
    private int SignType = 0;//签字状态
    private String SignUrl = "";//签字图片
    private int isSign = 0;
    private String dateShift = "";
    private String shiftId = "";

    private G103705Presenter g103705Presenter;
    private G103708Presenter g103708Presenter;
    private G103715Presenter g103715Presenter;
    private List<NameList> descList;//打卡
    private List<TypeList> shiftList;//班次
    /**
     * Starts empty, but for type 2 it is replaced by the "RuserList" extra, so a type 2 caller
     * must supply that extra for initData to iterate it.
     */
    private List<RenshiList> renshiList = new ArrayList<>();//用户
    private int kaoqinComputeType = 0;
    private int computeType1 = 0;
    private int computeType2 = 0;
    private int computeType3 = 0;
    private int computeType4 = 0;
    private int computeType5 = 0;
    private int computeType6 = 0;
    private int computeType7 = 0;
    private int isHour = 0;
    private int isMinute = 0;
    private int selectedCount = 0;
    /**
     * Replaced by the "userList" extra for type 2; Batch and initData both walk it.
     */
    private List<KaoqinUserList> userList = new ArrayList<>();//用户list
    private List<TypeList> jiabanList = new ArrayList<>();//加班
    private List<TypeList> qingjiaList = new ArrayList<>();//请假
    private List<TypeList> tiaoxiuList = new ArrayList<>();//调休
    private List<TypeList> dinggangList = new ArrayList<>();//定岗
    private List<TypeList> jiafangJiabanList = new ArrayList<>();//甲方加班
    private List<TypeList> kuanggongList = new ArrayList<>();//旷工

    private KQGZGZMenuAdapter gzMenuAdapter;//工资菜单
    private List<MenuList> typeList;//工资菜单
    private int dataId = 0;//数据id
    private int isType = 0;
    /**
     * Shared between setDown and G103715SuccessInfo so the callback knows which kind of file it is
     * naming.
     */
    private int isDown = 0;//0工资条 1考勤表 2工资表
    private String downUrl = "";//下载地址
    /**
     * Assigned only in G103715SuccessInfo, from dateQuery, deptName or RealName and the server's
     * suffix.
     */
    private String fileName;
    private String deptName = "";

    /**
     * Each button id belongs to one ly_N group, so only the buttons of the group shown by type can
     * be pressed in practice. Cases that navigate away call finish so that back from the next
     * screen skips this sheet.
     */
    @OnClick({R.id.btn_ly1, R.id.btn_ly2, R.id.btn_ly2_1, R.id.btn_ly2_2, R.id.btn_ly3, R.id.btn_ly3_1, R.id.btn_ly4_1, R.id.btn_ly5_1
            , R.id.btn_ly7_1, R.id.btn_ly8_1, R.id.btn_ly8_2, R.id.btn_ly9_1})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ly1://排班
                UIHelper.showKQPB(KQGZMorehActivity.this, deptId, dateQuery);
                break;
            case R.id.btn_ly2://考勤异常
                // Opens the attendance exception list for the same department and month and closes
                // the sheet.
                UIHelper.showKQGZError(KQGZMorehActivity.this, deptId, dateQuery);
                KQGZMorehActivity.this.finish();
                break;
            case R.id.btn_ly2_1://批量修改
                // A user without edit rights gets an alert whose only button dismisses it; no
                // request is made.
                if (isAllowEdit == 0) {
                    SelfDialog selfDialog = new SelfDialog(KQGZMorehActivity.this);
                    selfDialog.setTitle("无权修改考勤结果，请联系管理员");
                    selfDialog.setMessage("");
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                } else {
                    Batch();
                }
                break;
            case R.id.btn_ly2_2://选择人员
                if (isAllowEdit == 0) {
                    SelfDialog selfDialog = new SelfDialog(KQGZMorehActivity.this);
                    selfDialog.setTitle("无权修改考勤结果，请联系管理员");
                    selfDialog.setMessage("");
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                } else {
                    initData();
                }
                break;
            case R.id.btn_ly3://下载考勤表
                // isDown must be stored in the field, not only passed on, because the download
                // callback reads the field to choose the file name.
                isDown = 1;
                setDown(isDown);
                break;
            case R.id.btn_ly3_1://签字
                // Passes the sign state read for type 3; isSign keeps its field default of 0 here,
                // while the payroll menu path passes 1.
                UIHelper.showKQGZSign(KQGZMorehActivity.this, signId, deptId, userId, SignType, dateQuery, SignUrl, isSign, dataId);
                KQGZMorehActivity.this.finish();
                break;
            case R.id.btn_ly4_1://打卡备注
                // An empty Msg means remarks may be entered, so the remark screen opens with every
                // piece of context it needs; a non-empty Msg is shown as a toast instead.
                if (TextUtils.isEmpty(Msg)) {
                    Intent intent = new Intent(KQGZMorehActivity.this, KQGZDaKaRemarkActivity.class);
                    intent.putExtra("descList", (Serializable) descList);
                    intent.putExtra("shiftList", (Serializable) shiftList);
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("userId", userId);
                    intent.putExtra("dateQuery", dateQuery);
                    intent.putExtra("dateShow", dateShow);
                    intent.putExtra("RealName", RealName);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(KQGZMorehActivity.this, Msg, "");
                }
                break;
            case R.id.btn_ly5_1://考勤规则
                UIHelper.showKQGZGuiZe(KQGZMorehActivity.this, deptId);
                KQGZMorehActivity.this.finish();
                break;
            case R.id.btn_ly7_1://编辑基数
                UIHelper.showKQGZGZBaseTypeEdit(KQGZMorehActivity.this, dataId, deptId, 0);
                KQGZMorehActivity.this.finish();
                break;
            case R.id.btn_ly8_1://编辑公式
                UIHelper.showKQGZGZBaseTypeEdit(KQGZMorehActivity.this, dataId, deptId, 1);
                KQGZMorehActivity.this.finish();
                break;
            case R.id.btn_ly8_2://删除
                // Deletion needs a confirmation; the dialog is dismissed before the presenter
                // call, and success is handled in G103708SuccessInfo.
                SelfDialog selfDialog1 = new SelfDialog(KQGZMorehActivity.this);
                selfDialog1.setTitle("确定删除？");
                selfDialog1.setMessage("");
                selfDialog1.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog1.dismiss();
                        g103708Presenter.DelBaseData(dataId);
                    }
                });
                selfDialog1.show();
                break;
            case R.id.btn_ly9_1://工资表
                isDown = 2;
                setDown(isDown);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the download presenter for the file URL of the given kind; the result arrives
     * asynchronously in G103715SuccessInfo.
     */
    private void setDown(int isDown) {
        g103715Presenter.GongziDownload(dataId, isDown, deptId, dateQuery);
    }

    //选择人员
    private void initData() {
        // Clears every choose flag first so stale selections from an earlier visit do not survive,
        // then marks each person whose dataId matches a userId in userList. For example, with
        // userList ids {5, 7} and renshiList ids {3, 5, 7}, only 5 and 7 end up chosen. Duplicate
        // ids simply mark the same entry again.
        isDoing = 1;
        for (int m = 0; m < renshiList.size(); m++) {
            renshiList.get(m).setChoose(false);
        }
        for (int m = 0; m < userList.size(); m++) {
            for (int n = 0; n < renshiList.size(); n++) {
                //人员id相同的情况下设为选中
                if (userList.get(m).getUserId() == renshiList.get(n).getDataId()) {
                    renshiList.get(n).setChoose(true);
                }
            }
        }
        Intent intent = new Intent(KQGZMorehActivity.this, KQGZChoosePeopleActivity.class);
        intent.putExtra("dateShift", dateShift);
        intent.putExtra("shiftId", shiftId);
        intent.putExtra("userList", (Serializable) renshiList);
        // Started for result so that the chosen people can be passed back to this sheet's caller
        // through onActivityResult.
        startActivityForResult(intent, RequestCode1);
    }
    //批量修改

    private void Batch() {
        // Resets isflag on every user so the batch screen opens with nothing selected.
        isDoing = 2;
        for (int m = 0; m < userList.size(); m++) {
            userList.get(m).setIsflag(false);
        }
        Intent intent = new Intent(KQGZMorehActivity.this, KQGZUserBatchActivity.class);
        intent.putExtra("userList", (Serializable) userList);
        intent.putExtra("jiabanList", (Serializable) jiabanList);
        // The leave list goes out under the "jiabieList" key, the same key setUpData read it from,
        // so the batch screen receives it under that name.
        intent.putExtra("jiabieList", (Serializable) qingjiaList);
        intent.putExtra("tiaoxiuList", (Serializable) tiaoxiuList);
        intent.putExtra("dinggangList", (Serializable) dinggangList);
        intent.putExtra("jiafangJiabanList", (Serializable) jiafangJiabanList);
        intent.putExtra("kuanggongList", (Serializable) kuanggongList);
        intent.putExtra("dateShift", dateShift);
        intent.putExtra("shiftId", shiftId);
        // The selection count is always sent as 0 here rather than the value read into
        // selectedCount.
        intent.putExtra("s", 0);
        intent.putExtra("kaoqinComputeType", kaoqinComputeType);
        intent.putExtra("computeType1", computeType1);
        intent.putExtra("computeType2", computeType2);
        intent.putExtra("computeType3", computeType3);
        intent.putExtra("computeType4", computeType4);
        intent.putExtra("computeType5", computeType5);
        intent.putExtra("computeType6", computeType6);
        intent.putExtra("computeType7", computeType7);
        intent.putExtra("hour", isHour);
        intent.putExtra("minute", isMinute);
        startActivityForResult(intent, RequestCode1);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(true);
        showTitleLeft(true);
        setTitleContent("操作");
        // The title's left button goes through onBackPressed, so it leaves the screen like the
        // system back action.
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        descList = new ArrayList<>();
        shiftList = new ArrayList<>();
        typeList = new ArrayList<>();
        gzMenuAdapter = new KQGZGZMenuAdapter(KQGZMorehActivity.this, typeList);
    }

    @Override
    protected void setUpData() {
        // Reads deptId, type and expSum for every type, then only the extras of the selected
        // branch. Fields not read keep their declared defaults, such as 0 or "".
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        type = intent.getIntExtra("type", 0);
        expSum = intent.getIntExtra("expSum", 0);
        if (type == 1) {
            ly_1.setVisibility(View.VISIBLE);
            dateQuery = intent.getStringExtra("dateQuery");
            deptName = intent.getStringExtra("deptName");
            // Html.fromHtml renders the exception count in a colored span inside the label text.
            tv_error.setText(Html.fromHtml("考勤异常(<font color='#ff0000'>" + expSum + "</font>)"));
        } else if (type == 2) {
            ly_2.setVisibility(View.VISIBLE);
            isAllowEdit = intent.getIntExtra("isAllowEdit", 0);
            // Unchecked casts of serialized lists; a missing extra leaves the field null rather
            // than empty.
            renshiList = (List<RenshiList>) intent.getSerializableExtra("RuserList");
            dateShift = intent.getStringExtra("dateShift");
            shiftId = intent.getStringExtra("shiftId");
            userList = (List<KaoqinUserList>) intent.getSerializableExtra("userList");

            jiabanList = (List<TypeList>) intent.getSerializableExtra("jiabanList");
            qingjiaList = (List<TypeList>) intent.getSerializableExtra("jiabieList");
            tiaoxiuList = (List<TypeList>) intent.getSerializableExtra("tiaoxiuList");
            dinggangList = (List<TypeList>) intent.getSerializableExtra("dinggangList");
            jiafangJiabanList = (List<TypeList>) intent.getSerializableExtra("jiafangJiabanList");
            kuanggongList = (List<TypeList>) intent.getSerializableExtra("kuanggongList");
            selectedCount = intent.getIntExtra("s", 0);
            kaoqinComputeType = intent.getIntExtra("kaoqinComputeType", 0);
            computeType1 = intent.getIntExtra("computeType1", 0);
            computeType2 = intent.getIntExtra("computeType2", 0);
            computeType3 = intent.getIntExtra("computeType3", 0);
            computeType4 = intent.getIntExtra("computeType4", 0);
            computeType5 = intent.getIntExtra("computeType5", 0);
            computeType6 = intent.getIntExtra("computeType6", 0);
            computeType7 = intent.getIntExtra("computeType7", 0);
            isHour = intent.getIntExtra("hour", 0);
            isMinute = intent.getIntExtra("minute", 0);

        } else if (type == 3) {
            ly_3.setVisibility(View.VISIBLE);
            userId = intent.getIntExtra("userId", 0);
            signId = intent.getIntExtra("signId", 0);
            SignType = intent.getIntExtra("SignType", 0);
            dateQuery = intent.getStringExtra("dateQuery");
            SignUrl = intent.getStringExtra("signImg");
        } else if (type == 4) {
            ly_4.setVisibility(View.VISIBLE);
            descList = (List<NameList>) intent.getSerializableExtra("descList");
            shiftList = (List<TypeList>) intent.getSerializableExtra("shiftList");
            // deptId is read again here, with the same key and default as at the top, so the value
            // does not change.
            deptId = intent.getIntExtra("deptId", 0);
            Msg = intent.getStringExtra("Msg");
            RealName = intent.getStringExtra("RealName");
            dateShow = intent.getStringExtra("dateShow");
            dateQuery = intent.getStringExtra("dateQuery");
            userId = intent.getIntExtra("userId", 0);
        } else if (type == 5) {
            ly_5.setVisibility(View.VISIBLE);

        } else if (type == 6) {
            ly_6.setVisibility(View.VISIBLE);
            dataId = intent.getIntExtra("dataId", 0);
            SignType = intent.getIntExtra("SignType", 0);
            SignUrl = intent.getStringExtra("SignUrl");
            isType = intent.getIntExtra("isType", 0);
            dateQuery = intent.getStringExtra("dateQuery");
            RealName = intent.getStringExtra("RealName");
            // addAll needs a non-null list, so a type 6 caller must pass "typeList". The adapter
            // is attached only in this branch, so the grid stays empty for other types.
            typeList.addAll((List<MenuList>) intent.getSerializableExtra("typeList"));
            gz_gv.setAdapter(gzMenuAdapter);
            gzMenuAdapter.notifyDataSetChanged();
        } else if (type == 7) {
            ly_7.setVisibility(View.VISIBLE);
            dataId = intent.getIntExtra("dataId", 0);

        } else if (type == 8) {
            ly_8.setVisibility(View.VISIBLE);
            dataId = intent.getIntExtra("dataId", 0);

        } else if (type == 9) {
            ly_9.setVisibility(View.VISIBLE);
            dataId = intent.getIntExtra("dataId", 0);
            dateQuery = intent.getStringExtra("dateQuery");
            deptName = intent.getStringExtra("deptName");
        }
        // All three presenters are created after the branch for every type, so each click path
        // that calls one has it ready whatever group is shown.
        g103705Presenter = new G103705PresenterImpl(KQGZMorehActivity.this, this);
        g103708Presenter = new G103708PresenterImpl(KQGZMorehActivity.this, this);
        g103715Presenter = new G103715PresenterImpl(KQGZMorehActivity.this, this);
        initClick();
    }

    private void initClick() {
        // Dispatches on the menu item's dataId rather than its grid position, so the order of the
        // menu does not matter. Ids 1 to 6 map to edit, recalculate, base details, sign, payslip
        // download and examine; any other id does nothing.
        gz_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (typeList.get(position).getDataId() == 1) {
                    UIHelper.showKQGZGZDetailsEdit(KQGZMorehActivity.this, dataId, isType);
                    finish();
                } else if (typeList.get(position).getDataId() == 2) {
                    SelfDialog selfDialog = new SelfDialog(KQGZMorehActivity.this);
                    // Recalculation first clears the stored pay, so it is confirmed with a dialog;
                    // success is reported in G103705SuccessInfo.
                    selfDialog.setTitle("重新计算将先清空原工资数，确定重新计算？");
                    selfDialog.setMessage("将按当前基数重新计算");
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                            g103705Presenter.UserGongziEdit(1, dataId, "", "");
                        }
                    });
                    selfDialog.show();
                } else if (typeList.get(position).getDataId() == 3) {
                    Intent intent = new Intent(KQGZMorehActivity.this, GZDetailsBaseActivity.class);
                    intent.putExtra("dataId", dataId);
                    startActivity(intent);
                    KQGZMorehActivity.this.finish();
                } else if (typeList.get(position).getDataId() == 4) {
                    // Unlike the type 3 sign button, this path always passes 1 for the isSign
                    // argument.
                    UIHelper.showKQGZSign(KQGZMorehActivity.this, signId, deptId, userId, SignType, dateQuery, SignUrl, 1, dataId);
                    KQGZMorehActivity.this.finish();
                } else if (typeList.get(position).getDataId() == 5) {
                    // isDown 0 selects the payslip name form, built with RealName, in the download
                    // callback.
                    isDown = 0;
                    setDown(isDown);
                } else if (typeList.get(position).getDataId() == 6) {
                    UIHelper.showKQGZGZExamineSub(KQGZMorehActivity.this, dataId);
                    KQGZMorehActivity.this.finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through the overridden finish so the slide-out animation runs; the
        // method returns false for every key, including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    public void finish() {
        // overridePendingTransition is called right after super.finish so the exit animation
        // replaces the default. Every finish call in this class goes through here.
        super.finish();
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a child that returns result code 111 with non-null data triggers forwarding. Its
        // intent is passed unchanged as this sheet's result with the same code, and the sheet
        // closes, so the caller gets the chooser or batch result directly.
        if (requestCode == RequestCode1 && resultCode == RequestCode1) {
            if (data != null) {
                Intent intent = new Intent(KQGZMorehActivity.this, KQGZAddActivity.class);
                setResult(RequestCode1, data);
                finish();
            }
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_more_main;
    }

    @Override
    public void G103705SuccessInfo(BaseList list) {
        // Recalculation success closes the sheet with a toast.
        ToastUtil.showToast(KQGZMorehActivity.this, "重新计算完成", "");
        finish();
    }

    @Override
    public void G103708SuccessInfo(BaseList list) {
        ToastUtil.showToast(KQGZMorehActivity.this, "删除成功", "");
        // After a delete, the base-type details screen is also closed through its static instance,
        // if one is still set, so the user does not return to the deleted record.
        if (GZBaseTypeDetailsActivity.instance != null) {
            GZBaseTypeDetailsActivity.instance.finish();
        }
        finish();
    }

    @Override
    public void G103715SuccessInfo(BaseList list) {
        // Builds the name as dateQuery, "_", a department or person name, a fixed label and the
        // server suffix. With isDown 1, dateQuery "Q", deptName "D" and suffix "xlsx", the result
        // is "Q_D考勤表.xlsx". If isDown is outside 0 to 2, fileName keeps its earlier value.
        downUrl = list.getUrl();
        //0工资条 1考勤表 2工资表
        if (isDown == 1) {
            //考勤表
            fileName = dateQuery + "_" + deptName + "考勤表." + list.getFileSuffix();
        } else if (isDown == 0) {
            //工资条
            fileName = dateQuery + "_" + RealName + "工资条." + list.getFileSuffix();
        } else if (isDown == 2) {
            //工资表
            fileName = dateQuery + "_" + deptName + "工资表." + list.getFileSuffix();
        }
        // An empty or null URL is treated as a failed download and only a toast is shown.
        if (TextUtils.isEmpty(downUrl)) {
            ToastUtil.showToast(KQGZMorehActivity.this, "下载失败", "");
        } else {
            downFile(downUrl, fileName);
        }
    }

    /**
     * Downloads into a "weichacha" folder under the external storage root, with the target path
     * being that folder plus the file name.
     */
    private void downFile(String url, final String name) {
        File file1 = new File(Environment.getExternalStorageDirectory().getPath());
        if (!file1.exists()) {
            file1.mkdir();
        }
        File file2 = new File(Environment.getExternalStorageDirectory().getPath() + "/weichacha");
        DownloadUtil.getInstance().download(KQGZMorehActivity.this, url, name, file2 + "/" + name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                // Rebuilds the same path from name instead of using the path argument, so the two
                // must stay in step with the target passed to download.
                File file3 = new File(Environment.getExternalStorageDirectory().getPath() + "/weichacha/"+name);
                // FileProvider.getUriForFile only accepts files under a path configured for this
                // authority and throws IllegalArgumentException otherwise.
                Uri uriForFile = FileProvider.getUriForFile(KQGZMorehActivity.this, "com.peltemex.zmn.fileprovider",
                        file3);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Grants the receiving app read access to the content URI, without which it could
                // not open the shared file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                intent.setType("*/*");//此处可发送多种文件
                // The chooser lets the user pick which app receives the file.
                startActivity(Intent.createChooser(intent, "分享到："));
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
            }
        });
    }
}
