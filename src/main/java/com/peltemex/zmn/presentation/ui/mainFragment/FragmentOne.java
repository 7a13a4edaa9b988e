/*
 * Drives the home tab: a user header, a department picker and three grids of menu entries
 * (management, OA and settings) whose taps open feature screens for the current department.
 * setUpView builds empty lists and adapters over them, and setUpData creates five presenters,
 * requests the main info and wires listeners. onOneSuccess refills the grid lists, stores profile
 * values in AppContext, sets deptId and then asks for message counts, whose callback writes
 * per-feature counts into AppContext. deptId is shared by all grid handlers and changes when main
 * info arrives, when a department is picked in the dialog, or on resume. The host context must
 * implement CallBackListener, or onAttach throws.
 */
package com.peltemex.zmn.presentation.ui.mainFragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.base.fragments.BaseFragment;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.api.bean.HttpConfig;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ContentList;
import com.peltemex.zmn.model.DeptList;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.presenter.BirthdayPresenter;
import com.peltemex.zmn.presentation.presenter.BirthdayPresenterImpl;
import com.peltemex.zmn.presentation.presenter.LinkPresenter;
import com.peltemex.zmn.presentation.presenter.LinkPresenterImpl;
import com.peltemex.zmn.presentation.presenter.MSGPresenter;
import com.peltemex.zmn.presentation.presenter.MSGPresenterImpl;
import com.peltemex.zmn.presentation.presenter.mainFragment.OneManagePresenter;
import com.peltemex.zmn.presentation.presenter.mainFragment.OneManagePresenterImpl;
import com.peltemex.zmn.presentation.presenter.mainFragment.OnePresenter;
import com.peltemex.zmn.presentation.presenter.mainFragment.OnePresenterImpl;
import com.peltemex.zmn.presentation.ui.WebMainActivity;
import com.peltemex.zmn.presentation.ui.WelcomeWebActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.GognziMainActivity;
import com.peltemex.zmn.presentation.ui.login.LoginActivity;
import com.peltemex.zmn.presentation.ui.mainFragment.Binder.OneGvAdapter;
import com.peltemex.zmn.presentation.ui.mainFragment.Binder.OneLvAdapter;
import com.peltemex.zmn.presentation.ui.mainFragment.Binder.OneOAGvAdapter;
import com.peltemex.zmn.presentation.ui.mainFragment.Binder.OneSetGvAdapter;
import com.peltemex.zmn.roundimage.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each presenter is built in setUpData with this fragment as its view, so its server results come
 * back through the matching callback method here.
 */
public class FragmentOne extends BaseFragment implements OnePresenter.OneView, OneManagePresenter.OneManageView, BirthdayPresenter.BirthdayView, MSGPresenter.MsgView, LinkPresenter.LinkView {
    private OnePresenter mOnePresenter;
    private OneGvAdapter mAdapter1;
    private OneOAGvAdapter mAdapter2;

    @BindView(R.id.f_1_gv)
    MyGridView mGV;
    @BindView(R.id.f_1_gv_2)
    MyGridView mGV2;
    @BindView(R.id.f_1_gv_3)
    MyGridView mGV3;

    @BindView(R.id.f_1_img_head)
    CircleImageView mHead;
    @BindView(R.id.img_down)
    ImageView mImgDown;
    @BindView(R.id.f_1_tv_name)
    TextView mTvName;
    @BindView(R.id.f_1_tv_role)
    TextView mTvRole;
    @BindView(R.id.tv_dept_name)
    TextView mTvDeptName;


    @BindView(R.id.tv_oa)
    TextView tv_oa;
    @BindView(R.id.tv_set)
    TextView tv_set;
    @BindView(R.id.tv_dept_manage)
    TextView tv_dept_manage;
    @BindView(R.id.dialog_yinsi)
    LinearLayout dialog_yinsi;
    @BindView(R.id.btn_hide1)
    TextView btn_hide1;
    @BindView(R.id.btn_hide2)
    TextView btn_hide2;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_gree)
    TextView btn_gree;


    /**
     * Department passed to every management and settings screen; it stays 0 until onOneSuccess,
     * onResume or the department dialog sets it.
     */
    private int deptId = 0;
    /**
     * The four lists below are the adapters' backing data; they are cleared and refilled in place
     * and never reassigned, so the adapters keep seeing the current entries.
     */
    private List<MenuList> menuList;
    private List<MenuList> oaList;
    private List<MenuList> settingList;
    private List<DeptList> deptList;
    /**
     * Server flag: 1 shows the down arrow and lets btn_dept open the department dialog; any other
     * value keeps the dialog closed.
     */
    private int isMulDept = 0;
    /**
     * Replaced on each onOneSuccess; the OA entry with id 19 appends a query parameter to it as
     * is.
     */
    private String manualUrl = "";
    /**
     * Server value passed to the staff management screen (entry id 4); only 1 lets onOneSuccess
     * show or hide the birthday dialog.
     */
    private int type = 1;
    private LinkPresenter mLinkPresenter;

    @BindView(R.id.dialog_ry_maindept)
    LinearLayout mDialogDept;

    //消息数量
    @BindView(R.id.tv_message_count)
    TextView mTvMessageCount;


    //推送消息次数
    private MSGPresenter msgPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.main_fragment_one;
    }

    @Override
    protected void setUpView() {
        // The adapters wrap these exact list objects, so later clear and add calls become visible
        // after notifyDataSetChanged.
        menuList = new ArrayList<>();
        oaList = new ArrayList<>();
        deptList = new ArrayList<>();
        settingList = new ArrayList<>();
        mAdapter1 = new OneGvAdapter(mContext, menuList);
        mAdapter2 = new OneOAGvAdapter(mContext, oaList);
        manageAdapter = new OneLvAdapter(mContext, deptList);
        setAdapter = new OneSetGvAdapter(mContext, settingList);

        // For this user name the privacy dialog is hidden only while AppContext.isYinsi is still
        // false, and the flag is set afterwards, so later passes leave the dialog's visibility as
        // it is; other users skip this block.
        if (AppContext.userName.equals("1501190")) {
            if (AppContext.isYinsi) {
            } else {
                dialog_yinsi.setVisibility(View.GONE);
            }
            AppContext.isYinsi = true;
        }
    }

    @Override
    protected void setUpData() {
        // All five presenters get the activity and this fragment; requestData needs mOnePresenter
        // and callBackListener, which onAttach has already set.
        mOnePresenter = new OnePresenterImpl(getActivity(), this);
        managePresenter = new OneManagePresenterImpl(getActivity(), this);
        birthdayPresenter = new BirthdayPresenterImpl(getActivity(), this);
        msgPresenter = new MSGPresenterImpl(getActivity(), this);
        mLinkPresenter = new LinkPresenterImpl(getActivity(), this);
        requestData();
        initClick();
    }

    /**
     * Starts the main info load, whose result arrives in onOneSuccess, and asks the host to
     * refresh through the interface it was cast to in onAttach.
     */
    private void requestData() {
        mOnePresenter.getOneInfo();
        callBackListener.Refresh(true);
    }

    private void initClick() {
        // Management grid: an entry with isOpen 0 only shows its hint as a toast; otherwise its
        // dataId picks the screen, and ids without a branch do nothing. For example, id 3 opens
        // shift scheduling for the current deptId.
        mGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes menuList directly because mAdapter1 is built on that list.
                if (menuList.get(i).getIsOpen() == 0) {
                    ToastUtil.showToast(getActivity(), menuList.get(i).getHint(), "");
                    return;
                }
                if (menuList.get(i).getDataId() == 1) {
                    UIHelper.showRCBJ(mContext, deptId);
                } else if (menuList.get(i).getDataId() == 2) {
                    UIHelper.showMonthPlan(mContext, deptId);
                    //排班管理
                } else if (menuList.get(i).getDataId() == 3) {
                    UIHelper.showPaiBan(mContext, deptId);
                    //人员管理
                } else if (menuList.get(i).getDataId() == 4) {
                    UIHelper.showStaffManage(mContext, deptId, type);
                    //考勤统计
                } else if (menuList.get(i).getDataId() == 5) {
                    UIHelper.showKAOQINMain(mContext, deptId);
                    //考勤机
                } else if (menuList.get(i).getDataId() == 6) {
                    UIHelper.showKQJ(mContext, deptId);
                    //部门设置
                } else if (menuList.get(i).getDataId() == 7) {
                    UIHelper.showDeptSet(mContext, deptId);
                } else if (menuList.get(i).getDataId() == 8) {
                    UIHelper.showBB(mContext, deptId, "");
                } else if (menuList.get(i).getDataId() == 9) {
                    UIHelper.showCodeF(mContext, 2);
                } else if (menuList.get(i).getDataId() == 25) {
                    UIHelper.showGpsMain(mContext, deptId);
                } else if (menuList.get(i).getDataId() == 27) {
                    UIHelper.showWLMain(mContext, deptId);
                } else if (menuList.get(i).getDataId() == 28) {
                    UIHelper.showKQGZ(mContext, deptId);
                } else if (menuList.get(i).getDataId() == 35) {
                    UIHelper.showKq(mContext, deptId);
                } else if (menuList.get(i).getDataId() == 56) {
                    UIHelper.showGps4(getActivity(), deptId, 0);
                } else if (menuList.get(i).getDataId() == 58) {
                    UIHelper.showLsgJieDiao(mContext, deptId, 0);
                    //现场管理
                } else if (menuList.get(i).getDataId() == 60) {
                    UIHelper.showXianchang(mContext, deptId, 1, "", 1);
                    //保洁
                } else if (menuList.get(i).getDataId() == 61) {
                    UIHelper.showBaojie(mContext, deptId);
                    //工资管理
                } else if (menuList.get(i).getDataId() == 62) {
                    // Unlike the other entries this one opens its activity directly, passing the
                    // department under the extra key "deptId".
                    Intent intent = new Intent(mContext, GognziMainActivity.class);
                    intent.putExtra("deptId", deptId);
                    startActivity(intent);
                } else if (menuList.get(i).getDataId() == 75) {
                    UIHelper.showCodeF(mContext, 4);
                }
            }
        });

        // OA grid: closed entries are ignored without a toast; most entries open screens without
        // any department.
        mGV2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (oaList.get(i).getIsOpen() == 0) {
                    return;
                }
                if (oaList.get(i).getDataId() == 11) {
                    UIHelper.showClock(mContext);
                } else if (oaList.get(i).getDataId() == 12) {
                    UIHelper.showQingjia(mContext);
                } else if (oaList.get(i).getDataId() == 13) {
                    UIHelper.showBXMain(mContext);
                } else if (oaList.get(i).getDataId() == 14) {
                    UIHelper.showJouranlMain(mContext);
                } else if (oaList.get(i).getDataId() == 10) {
                    UIHelper.showShenhe(mContext);
                } else if (oaList.get(i).getDataId() == 17) {
                    UIHelper.showQPMain(mContext);
                } else if (oaList.get(i).getDataId() == 15) {
                    UIHelper.showTrainMain(mContext);
                } else if (oaList.get(i).getDataId() == 16) {
                    UIHelper.showGongGaoMain(mContext);
                } else if (oaList.get(i).getDataId() == 18) {
                    UIHelper.showOCR(mContext);
                } else if (oaList.get(i).getDataId() == 19) {   //操作手册
                    // The client device parameter is appended to the manual address from the last
                    // main info load.
                    Intent intent2 = new Intent(mContext, WelcomeWebActivity.class);
                    intent2.putExtra("url", manualUrl + "&clientDevice=android");
                    startActivity(intent2);
                } else if (oaList.get(i).getDataId() == 29) {   //我的工资
                    // Ids 29 and 74 open the same screen and differ only in the second argument, 1
                    // or 2.
                    UIHelper.showMyGZ(mContext,1);
                }else if (oaList.get(i).getDataId() == 74) {   //我的工资
                    UIHelper.showMyGZ(mContext,2);
                }
            }
        });

        // Settings grid: the two checks are separate ifs, but one entry has a single dataId, so at
        // most one screen opens.
        mGV3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (settingList.get(i).getIsOpen() == 0) {
                    return;
                }
                if (settingList.get(i).getDataId() == 24) {
                    UIHelper.showBM(mContext);
                }

                if (settingList.get(i).getDataId() == 26) {
                    UIHelper.showGps3(mContext, deptId, 1);
                }
            }
        });

        //关闭dialog
        mDialogDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogDept.setVisibility(View.GONE);
            }
        });


        // Picking a department closes the dialog, switches deptId and stores its id and name in
        // AppContext, then reloads message counts for that department and the department list.
        // onResume only reuses the stored id when AppContext.isChooseDesc is true, and this
        // handler does not set that flag.
        mDialogLvDept.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mDialogDept.setVisibility(View.GONE);
                deptId = deptList.get(i).getDataId();
                AppContext.chooseDescId = deptId;
                AppContext.chooseDescName = deptList.get(i).getName();
                mTvDeptName.setText(deptList.get(i).getName());

                msgPresenter.QueryMyMsg(deptId);
                managePresenter.getManagerDeptList();
            }
        });

        btn_hide1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebMainActivity.class);
                // The two link buttons open web pages built from HttpConfig.WEB_API_URL with
                // different action parameters and page titles.
                i.putExtra("url", HttpConfig.WEB_API_URL + "?a=app&m=app_user_agreement");
                i.putExtra("name", "用户协议");
                startActivity(i);
            }
        });

        btn_hide2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebMainActivity.class);
                i.putExtra("url", HttpConfig.WEB_API_URL + "?a=ios&m=ios_update_privacy");
                i.putExtra("name", "隐私政策");
                startActivity(i);
            }

        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining hides the privacy dialog and opens the login screen with isBack set to
                // 0.
                dialog_yinsi.setVisibility(View.GONE);

                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("isBack", 0);
                startActivity(intent);
            }
        });

        btn_gree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting only hides the dialog; nothing is recorded here.
                dialog_yinsi.setVisibility(View.GONE);
            }
        });
    }

    //刷新主页面
    @Override
    public void onOneSuccess(BaseList baseList) {
        // The item ids are joined with commas after subtracting one from each, e.g. ids 3, 5 and 9
        // give "2,4,8"; a null or empty list leaves the string with no ids.
        List<ContentList> itemList = baseList.getItemList();
        String str = "";
        if (itemList != null && itemList.size() > 0) {
            for (int i = 0; i < itemList.size(); i++) {
                ContentList cl = itemList.get(i);
                if (!str.isEmpty()) {
                    str += ",";
                }
                str += (cl.getDataId() - 1);
            }
        }
        AppContext.pzItemIdStr = str;

        // Clearing first makes each response replace the grid instead of appending to the previous
        // entries.
        if (menuList != null) {
            menuList.clear();
        }

        List<MenuList> menuList1 = baseList.getMenuList();
        // With no entries from the server the section title and grid are hidden. Entries with
        // dataId above 75 are dropped, e.g. 75 is kept and 76 skipped; the same limit applies to
        // the OA and settings lists.
        if (menuList1 != null && menuList1.size() > 0) {
            tv_dept_manage.setVisibility(View.VISIBLE);
            mGV.setVisibility(View.VISIBLE);
            for (int i = 0; i < menuList1.size(); i++) {
                MenuList menu = menuList1.get(i);
                if (menu.getDataId()<=75) {
                    menuList.add(menu);
                }
            }
            // The adapter is set again on every load and then notified, so the grid redraws from
            // the refilled list.
            mGV.setAdapter(mAdapter1);
            mAdapter1.notifyDataSetChanged();
        }else{
            tv_dept_manage.setVisibility(View.GONE);
            mGV.setVisibility(View.GONE);
        }
        if (oaList != null) {
            oaList.clear();
        }

        List<MenuList> oaList1 = baseList.getOaList();
        if (oaList1 != null && oaList1.size() > 0) {
            tv_oa.setVisibility(View.VISIBLE);
            mGV2.setVisibility(View.VISIBLE);
            for (int i = 0; i < oaList1.size(); i++) {
                MenuList menu = oaList1.get(i);
                if (menu.getDataId()<=75) {
                    oaList.add(menu);
                }
            }
            mGV2.setAdapter(mAdapter2);
            mAdapter2.notifyDataSetChanged();
        }else{
            tv_oa.setVisibility(View.GONE);
            mGV2.setVisibility(View.GONE);
        }

        if (settingList != null) {
            settingList.clear();
        }

        List<MenuList> settingList1 = baseList.getSettingList();
        if (settingList1 != null && settingList1.size() > 0) {
            tv_set.setVisibility(View.VISIBLE);
            mGV3.setVisibility(View.VISIBLE);
            for (int i = 0; i < settingList1.size(); i++) {
                MenuList menu = settingList1.get(i);
                if (menu.getDataId()<=75) {
                    settingList.add(menu);
                }
            }
            mGV3.setAdapter(setAdapter);
            setAdapter.notifyDataSetChanged();
        }else{
            tv_set.setVisibility(View.GONE);
            mGV3.setVisibility(View.GONE);
        }

        // Profile and session values are copied into AppContext for other screens; the interface
        // URL gets a trailing slash appended.
        isMulDept = baseList.getIsMulDept();
        type = baseList.getType();
        AppContext.interfaceDUrl = baseList.getUrl() + "/";
        AppContext.companyId = baseList.getCompanyId();
        AppContext.realName = baseList.getRealName();
        AppContext.Sex = baseList.getSex();
        AppContext.UserThumb = baseList.getUserThumb();
        AppContext.userId = baseList.getUserId();

        // A default avatar is picked by sex (1 gives the man image, anything else the woman
        // image), and a non-empty thumbnail URL then loads into the same view, issued after the
        // default.
        if (baseList.getSex() == 1) {
            Glide.with(mContext).asBitmap().load(R.mipmap.man).into(mHead);
        } else {
            Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(mHead);
        }

        if (!TextUtils.isEmpty(baseList.getUserThumb())) {
            Glide.with(mContext).load(baseList.getUserThumb()).into(mHead);
        }

        mTvName.setText(baseList.getRealName());
        mTvRole.setText(baseList.getRole());
        // deptId is reset to the server's default department, which overrides any earlier pick
        // from the dialog, and AppContext.chooseDescId follows it.
        deptId = baseList.getDeptId();
        AppContext.chooseDescId = deptId;
        mTvDeptName.setText(baseList.getDeptName());

        // The arrow hints that btn_dept can open the department list, which onViewClick allows
        // only for the same value 1.
        if (isMulDept == 1) {
            mImgDown.setVisibility(View.VISIBLE);
        } else {
            mImgDown.setVisibility(View.GONE);
        }

        //手册URL
        manualUrl = baseList.getManualUrl();

        //生日节日弹窗信息
        if (type == 1) {
            // For type 1 the dialog shows when tips text is present and hides otherwise; other
            // types leave its visibility untouched.
            if (!TextUtils.isEmpty(baseList.getTips())) {
                dialog_ry_birthday.setVisibility(View.VISIBLE);
                birthday_tv_name.setText("亲爱的" + baseList.getRealName() + ":");
                birthday_tv_tips.setText(baseList.getTips());
                birthday_tv_companyName.setText(baseList.getCompanyName());
                birthday_tv_dateStr.setText(baseList.getDateStr());
            } else {
                dialog_ry_birthday.setVisibility(View.GONE);
            }
        }

        //是否显示考核评价
        AppContext.isExamine = baseList.getIsExamine();

        // Counts are requested for the department just set, so every main info load is followed by
        // OnMsgSuccessInfo.
        msgPresenter.QueryMyMsg(deptId);
    }

    /**
     * 推送消息的数量
     */
    @Override public void OnMsgSuccessInfo(BaseList baseList) {
        // Per-feature counts are stored in AppContext; the two grid adapters are notified at the
        // end so their items redraw after these values change.
        AppContext.deptCount = baseList.getDeptCount();
        AppContext.bukaCount = baseList.getBukaCount();
        AppContext.peixunCount = baseList.getPeixunCount();
        AppContext.qpCount = baseList.getQianpiCount();
        AppContext.woQingjiaCount = baseList.getWoQingjiaCount();
        // The review count is the sum of eleven review counters, e.g. 2 leave reviews plus 1 fee
        // review with the rest 0 gives 3.
        AppContext.shenheCount = baseList.getRenshiExamineCount() + baseList.getQingjiaExamineCount() +
                baseList.getBukaExamineCount() + baseList.getFeeExamineCount() + baseList.getQianpiExamineCount() + baseList
                .getWuliaoExamineCount() + baseList.getGongziExamineCount() + baseList.getWeixiuExamineCount() +
                baseList.getLoanExamineCount() + baseList.getTempExamineCount() + baseList.getKaoQinGongziExamineCount();
        AppContext.feeCount = baseList.getFeeCount();
        AppContext.noticeCount = baseList.getNoticeCount();
        AppContext.reportLogCount = baseList.getReportLogCount();
        AppContext.wuliaoCount = baseList.getWuliaoCount();
        AppContext.insptCount = baseList.getInsptCount();

        // Concatenating with an empty string turns the int count into text; the settings adapter
        // is not notified here.
        mTvMessageCount.setText(baseList.getMsgCount() + "");
        mAdapter1.notifyDataSetChanged();
        mAdapter2.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();

        //从其他fragment切过来有必要刷新的
        if (AppContext.chooseDescId > 0 && AppContext.isChooseDesc) {
            // Reached when another screen has flagged a department choice with a positive id: that
            // choice is kept and only the counts are refreshed. Otherwise the full info is
            // reloaded, which resets deptId to the server default.
            deptId = AppContext.chooseDescId;
            mTvDeptName.setText(AppContext.chooseDescName);
            msgPresenter.QueryMyMsg(deptId);
        } else {
            mOnePresenter.getOneInfo();
        }

        // The department list is reloaded on every resume, whichever branch ran above.
        managePresenter.getManagerDeptList();
    }

    @OnClick({R.id.more_iv_search,//组织架构
            R.id.btn_message,//消息按钮
            R.id.btn_dept,//部门列表
            R.id.btn_set,//设置按钮
            R.id.dialog_ry_maindept,
            R.id.btn_dialog_cancel,//隐藏按钮
            R.id.birthday_btn_close//生日关闭
    })
    public void onViewClick(View view) {
        // Most buttons close the department dialog before acting; btn_dept opens it only for
        // multi-department users, and closing the birthday dialog reports the tips as read through
        // BirthdayPresenter.
        switch (view.getId()) {
            case R.id.btn_message:
                mDialogDept.setVisibility(View.GONE);
                UIHelper.showMessage(mContext);
                break;
            case R.id.btn_dept:
                if (isMulDept == 1) {
                    mDialogDept.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.dialog_ry_maindept:
                mDialogDept.setVisibility(View.GONE);
                break;
            case R.id.btn_set:
                mDialogDept.setVisibility(View.GONE);
                UIHelper.showMy(mContext);
                break;
            case R.id.btn_dialog_cancel:
                mDialogDept.setVisibility(View.GONE);
                break;

            case R.id.more_iv_search:
                mDialogDept.setVisibility(View.GONE);
                UIHelper.showJiaGOU(mContext);
                break;

            case R.id.birthday_btn_close:
                dialog_ry_birthday.setVisibility(View.GONE);
                birthdayPresenter.BirthdayTipsRead();
                break;

            default:
                break;
        }
    }

    /**
     * 推送跳转
     * @param baseList
     */
    @Override
    public void OnLinkSuccessInfo(BaseList baseList) {
        // A push link result opens the web screen only when it carries a non-empty URL.
        if (!TextUtils.isEmpty(baseList.getUrl())) {
            Intent intent = new Intent(getActivity(), WelcomeWebActivity.class);
            intent.putExtra("url", baseList.getUrl());
            startActivity(intent);
        }
    }


    /**
     * 以下部分为部门管理
     */

    @BindView(R.id.dept_lv)
    ListView mDialogLvDept;

    private OneManagePresenter managePresenter;
    private OneLvAdapter manageAdapter;
    private OneSetGvAdapter setAdapter;

    @Override
    public void onOneManageSuccess(BaseList baseList) {
        // If the server returns no departments the list stays empty, and the adapter is set and
        // notified only when entries arrive.
        if (deptList != null) {
            deptList.clear();
        }

        if (baseList.getDeptList() != null && baseList.getDeptList().size() > 0) {
            deptList.addAll(baseList.getDeptList());
            mDialogLvDept.setAdapter(manageAdapter);
            manageAdapter.notifyDataSetChanged();
        }
    }

    CallBackListener callBackListener;

    @Override
    public void onAttach(Context context) {
        // The host is kept as the refresh callback; if it does not implement CallBackListener, a
        // ClassCastException with the context's text is thrown.
        super.onAttach(context);
        try {
            callBackListener = (CallBackListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnArticleSelectedListener");
        }
    }

    /**
     * 刷新接口
     */
    public interface CallBackListener {
        /**
         * Called with true from requestData each time the main info load starts.
         */
        public void Refresh(boolean isRefresh);
    }

    /**
     * 以下为人员生日和节日提醒
     */
    @BindView(R.id.dialog_ry_birthday)
    LinearLayout dialog_ry_birthday;
    @BindView(R.id.birthday_tv_name)
    TextView birthday_tv_name;
    @BindView(R.id.birthday_tv_tips)
    TextView birthday_tv_tips;
    @BindView(R.id.birthday_tv_companyName)
    TextView birthday_tv_companyName;
    @BindView(R.id.birthday_tv_dateStr)
    TextView birthday_tv_dateStr;

    private BirthdayPresenter birthdayPresenter;

    /**
     * The result of BirthdayTipsRead needs no handling, since the dialog is hidden before that
     * call is made.
     */
    @Override
    public void OnBirthdaySuccessInfo(BaseList baseList) {
    }

    /**
     * 切换的时候刷新
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment becomes visible, the avatar is reloaded from the AppContext
        // values saved in onOneSuccess, using the same rule: the thumbnail if present, or else the
        // default picked by sex.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (TextUtils.isEmpty(AppContext.UserThumb)) {
                if (AppContext.Sex == 1) {
                    Glide.with(mContext).asBitmap().load(R.mipmap.man).into(mHead);
                } else {
                    Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(mHead);
                }
            } else {
                Glide.with(mContext).load(AppContext.UserThumb).into(mHead);
            }
        }
    }
}
