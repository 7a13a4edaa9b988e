/*
 * Shows one month of attendance for a single user as a scrollable grid: a fixed day column on the
 * left and data columns on the right. setUpData reads the ids and mode from the Intent and creates
 * the presenter. setUpView builds the adapters, links the header and data scroll views, and zeroes
 * the static column flags on AppContext. onResume asks the presenter for the month on every
 * resume, and G103304SuccessInfo fills the lists, headers and signature block, then calls event()
 * to wire row clicks to the editor screens. The screens opened for signing or editing depend on
 * the Intent's type extra, the response's permission flag and the response's earliest editable
 * day.
 */
package com.peltemex.zmn.presentation.ui.gps;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.gps.G103304Presenter;
import com.peltemex.zmn.presentation.presenter.gps.G103304PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.Binder.UserLeftAdapter;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.Binder.DetailTypeAdapter;
import com.peltemex.zmn.presentation.ui.gps.Binder.GPSMonthDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：GPS考勤月详情
 */
public class GPSKQDetailActivity extends BaseTitelActivity implements G103304Presenter.G103304View {
    /**
     * The left day column and the right data grid are separate lists filled from the same response
     * list, so row i in each refers to the same day entry.
     */
    @BindView(R.id.lv_data)
    NoscrollListView mData;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    /**
     * The header strip's scroll view; setUpView links it with the data grid's scroll view in both
     * directions, so the column titles follow horizontal scrolling of the data.
     */
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    /**
     * Signature block; it is hidden when the response's dataId is 0, and tapping its image opens
     * the enlarged overlay below.
     */
    @BindView(R.id.ly_sign)
    LinearLayout ly_sign;
    @BindView(R.id.img_sign)
    ImageView img_sign;
    @BindView(R.id.btn_del)
    ImageView btn_del;
    /**
     * Overlay for the enlarged signature; img_sign shows it, and btn_del or a tap on the container
     * hides it again.
     */
    @BindView(R.id.dialog_img)
    ImageView dialog_img;
    @BindView(R.id.dialog_ly_img)
    LinearLayout dialog_ly_img;
    @BindView(R.id.lv_type)
    ListView lv_type;
    /**
     * Header titles for optional columns; each is filled and shown only when the response's type
     * list holds its matching dataId (the mapping is in G103304SuccessInfo).
     */
    @BindView(R.id.tv_31)
    TextView tv_31;
    @BindView(R.id.tv_realName)
    TextView tv_realName;
    @BindView(R.id.tv_sign_dateStr)
    TextView tv_sign_dateStr;
    @BindView(R.id.tv_32)
    TextView tv_32;
    @BindView(R.id.tv_33)
    TextView tv_33;
    @BindView(R.id.tv_34)
    TextView tv_34;
    @BindView(R.id.tv_35)
    TextView tv_35;
    @BindView(R.id.tv_36)
    TextView tv_36;
    @BindView(R.id.tv_37)
    TextView tv_37;
    @BindView(R.id.tv_38)
    TextView tv_38;
    @BindView(R.id.tv_39)
    TextView tv_39;
    @BindView(R.id.tv_40)
    TextView tv_40;
    @BindView(R.id.tv_41)
    TextView tv_41;
    @BindView(R.id.tv_42)
    TextView tv_42;

    /**
     * Separators paired one-to-one with tv_31..tv_42; they are INVISIBLE (keeping their space)
     * when their title shows and GONE when it does not.
     */
    @BindView(R.id.xian31)
    View xian31;
    @BindView(R.id.xian32)
    View xian32;
    @BindView(R.id.xian33)
    View xian33;
    @BindView(R.id.xian34)
    View xian34;
    @BindView(R.id.xian35)
    View xian35;
    @BindView(R.id.xian36)
    View xian36;
    @BindView(R.id.xian37)
    View xian37;
    @BindView(R.id.xian38)
    View xian38;
    @BindView(R.id.xian39)
    View xian39;
    @BindView(R.id.xian40)
    View xian40;
    @BindView(R.id.xian41)
    View xian41;
    @BindView(R.id.xian42)
    View xian42;
    private DetailTypeAdapter detailTypeAdapter;

    private GPSMonthDataAdapter mMonthDataAdapter;
    private UserLeftAdapter mMonthLeftAdapter;
    /**
     * Replaced by each response's user list, which may be null; the initial empty list only covers
     * the time before the first response.
     */
    private List<KaoqinUserList> userList = new ArrayList<KaoqinUserList>();

    /**
     * Backing data of the three adapters built in setUpView; they are cleared and refilled in
     * place and never reassigned, so the adapters keep seeing the current contents.
     */
    private List<TypeList> typeList;
    private List<String> leftList;
    private List<KaoqinUserList> dataList;

    /**
     * Read from the Intent in setUpData, then overwritten by each response, so later reloads from
     * onResume use the ids the server returned; dateQuery keeps its Intent value.
     */
    private int deptId = 0;
    private int userId = 0;
    private String dateQuery = "";

    private G103304Presenter g103304Presenter;
    /**
     * Signature state copied from the latest response and passed on to the sign screen or to the
     * image overlay.
     */
    private int signId = 0;
    private int SignType = 0;
    private String SignUrl = "";
    /**
     * 0 makes every editing click show a refusal dialog; any other value lets row clicks open an
     * editor.
     */
    private int isAllowEdit = 0;

    /**
     * Intent mode: 1 selects the KQGZ sign and edit screens, and any other value selects the
     * KaoqinMonth screens.
     */
    private int type = 0;
    private String hisMsg = "";
    /**
     * Days of the month before hisDay cannot be edited; clicks on them show hisMsg as a toast
     * instead.
     */
    private int hisDay = 0;
    private int historyDay = 0;
    /**
     * Starts at 1; once a response sets another value, cells of column type 1 stop opening an
     * editor.
     */
    private int kaoqinComputeType = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a sign or edit screen refreshes the grid;
        // setUpData must have created the presenter before the first resume, or this call throws a
        // NullPointerException.
        g103304Presenter.GpsKaoqinDetails(deptId, userId, dateQuery);
    }

    @OnClick({R.id.btn_del, R.id.btn_sign, R.id.dialog_ly_img, R.id.img_sign})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_del:
                dialog_ly_img.setVisibility(View.GONE);
                break;
            case R.id.btn_sign:
                // In mode 1 the KQGZ sign screen gets the same signature state plus two trailing
                // zeros; otherwise the month sign screen is used.
                if (type == 1) {
                    UIHelper.showKQGZSign(this,signId,deptId,userId,SignType,dateQuery,SignUrl,0,0);
                } else {
                    UIHelper.showKaoqinMonthSign(this, signId, deptId, userId, SignType, dateQuery, SignUrl);
                }
                break;
            case R.id.dialog_ly_img:
                dialog_ly_img.setVisibility(View.GONE);
                break;
            case R.id.img_sign:
                // Loads the latest response's signature URL into the enlarged view each time the
                // overlay opens.
                dialog_ly_img.setVisibility(View.VISIBLE);
                Glide.with(this).load(SignUrl).into(dialog_img);
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        setTitleContent("考勤");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        // Each scroll view is given the other, so scrolling either one moves both.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        typeList = new ArrayList<>();
        detailTypeAdapter = new DetailTypeAdapter(this, typeList);

        leftList = new ArrayList<>();
        mMonthLeftAdapter = new UserLeftAdapter(this, leftList);

        dataList = new ArrayList<>();
        mMonthDataAdapter = new GPSMonthDataAdapter(this, dataList);

        // These flags are static fields, so they are shared process-wide rather than held by this
        // activity. They are zeroed only here, while G103304SuccessInfo only sets them to 1, so a
        // column shown by one load stays shown on later reloads of the same screen.
        AppContext.Daka = 0;
        AppContext.Chuqin = 0;
        AppContext.Qingjia = 0;
        AppContext.Chidao = 0;
        AppContext.ZaoTui = 0;
        AppContext.Tiaoxiu = 0;
        AppContext.Jiaban = 0;
        AppContext.Jiafangjiaban = 0;
        AppContext.Dinggang = 0;
        AppContext.Jijian = 0;
        AppContext.kuanggong = 0;
        AppContext.Zdjine = 0;
    }

    @Override
    protected void setUpData() {
        Intent intent = this.getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // the presenter as the query date.
        dateQuery = intent.getStringExtra("dateQuery");
        type = intent.getIntExtra("type", 0);
        g103304Presenter = new G103304PresenterImpl(this, this);
    }

    @Override
    public void G103304SuccessInfo(BaseList list) {
        isAllowEdit = list.getIsAllowEdit();
        // The name and the display date share one TextView, separated by four spaces.
        tv_realName.setText(list.getRealName() + "    " + list.getDateShow());
        signId = list.getDataId();
        userId = list.getUserId();
        deptId = list.getDeptId();
        SignType = list.getType();
        SignUrl = list.getSignImg();
        hisDay = list.getHisDay();
        hisMsg = list.getHisMsg();

        if (typeList != null) {
            typeList.clear();
        }

        // With no type entries the list is hidden but keeps its space, and the header loop below
        // then runs zero times.
        if (list.getTypeList() != null && list.getTypeList().size() > 0) {
            lv_type.setVisibility(View.VISIBLE);
            typeList.addAll(list.getTypeList());
            lv_type.setAdapter(detailTypeAdapter);
            detailTypeAdapter.notifyDataSetChanged();
        } else {
            lv_type.setVisibility(View.INVISIBLE);
        }

        // A dataId of 0 means there is no signature to show, so the block is hidden and the old
        // image is left in img_sign.
        if (list.getDataId() == 0) {
            ly_sign.setVisibility(View.INVISIBLE);
        } else {
            ly_sign.setVisibility(View.VISIBLE);
            Glide.with(this).load(list.getSignImg()).into(img_sign);
            tv_sign_dateStr.setText(list.getDateStr());
        }
        kaoqinComputeType = list.getKaoqinComputeType();
        userList = list.getUserList();

        if (leftList != null) {
            leftList.clear();
        }
        // The null check in the loop condition lets a null user list leave the day column empty
        // instead of throwing.
        for (int i = 0; userList != null && i < userList.size(); i++) {
            leftList.add(userList.get(i).getDayStr());
        }
        mLeft.setAdapter(mMonthLeftAdapter);
        mMonthLeftAdapter.notifyDataSetChanged();

        if (dataList != null) {
            dataList.clear();
        }
        if (userList != null) {
            // The grid gets the same entries as the day column, in the same order, which keeps the
            // two lists aligned row by row.
            dataList.addAll(userList);
            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        }

        // Each type entry's dataId picks one header: 0 to tv_31, 1 to tv_32, 3 to tv_33, 8 to
        // tv_34, 4 to tv_35, 2 to tv_36, 7 to tv_37, 5 to tv_38, 6 to tv_39, 9 to tv_40, 10 to
        // tv_41 and 11 to tv_42; any other id is ignored. For example, entries with ids 1 and 8
        // fill tv_32 and tv_34 and set Chuqin and Chidao to 1.
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).getDataId() == 0) {
                tv_31.setText(typeList.get(i).getName());
                AppContext.Daka = 1;
            } else if (typeList.get(i).getDataId() == 1) {
                tv_32.setText(typeList.get(i).getName());
                AppContext.Chuqin = 1;
            } else if (typeList.get(i).getDataId() == 3) {
                tv_33.setText(typeList.get(i).getName());
                AppContext.Qingjia = 1;
            } else if (typeList.get(i).getDataId() == 8) {
                tv_34.setText(typeList.get(i).getName());
                AppContext.Chidao = 1;
            } else if (typeList.get(i).getDataId() == 10) {
                tv_41.setText(typeList.get(i).getName());
                AppContext.ZaoTui = 1;
            } else if (typeList.get(i).getDataId() == 4) {
                tv_35.setText(typeList.get(i).getName());
                AppContext.Tiaoxiu = 1;
            } else if (typeList.get(i).getDataId() == 2) {
                tv_36.setText(typeList.get(i).getName());
                AppContext.Jiaban = 1;
            } else if (typeList.get(i).getDataId() == 7) {
                tv_37.setText(typeList.get(i).getName());
                AppContext.Jiafangjiaban = 1;
            } else if (typeList.get(i).getDataId() == 5) {
                tv_38.setText(typeList.get(i).getName());
                AppContext.Dinggang = 1;
            } else if (typeList.get(i).getDataId() == 6) {
                tv_39.setText(typeList.get(i).getName());
                AppContext.Jijian = 1;
            } else if (typeList.get(i).getDataId() == 9) {
                tv_40.setText(typeList.get(i).getName());
                AppContext.kuanggong = 1;
            }else if (typeList.get(i).getDataId() == 11) {
                tv_42.setText(typeList.get(i).getName());
                AppContext.Zdjine = 1;
            }
        }
        // A set flag shows its header and keeps the separator's space as INVISIBLE, while an unset
        // flag collapses both with GONE, so hidden columns take no width.
        if (AppContext.Daka > 0) {
            tv_31.setVisibility(View.VISIBLE);
            xian31.setVisibility(View.INVISIBLE);
        } else {
            tv_31.setVisibility(View.GONE);
            xian31.setVisibility(View.GONE);
        }
        if (AppContext.Chuqin != 0) {
            tv_32.setVisibility(View.VISIBLE);
            xian32.setVisibility(View.INVISIBLE);
        } else {
            tv_32.setVisibility(View.GONE);
            xian32.setVisibility(View.GONE);
        }
        if (AppContext.Qingjia != 0) {
            tv_33.setVisibility(View.VISIBLE);
            xian33.setVisibility(View.INVISIBLE);
        } else {
            tv_33.setVisibility(View.GONE);
            xian33.setVisibility(View.GONE);
        }
        if (AppContext.kuanggong != 0) {
            tv_40.setVisibility(View.VISIBLE);
            xian40.setVisibility(View.INVISIBLE);
        } else {
            tv_40.setVisibility(View.GONE);
            xian40.setVisibility(View.GONE);
        }
        if (AppContext.Chidao != 0) {
            tv_34.setVisibility(View.VISIBLE);
            xian34.setVisibility(View.INVISIBLE);
        } else {
            tv_34.setVisibility(View.GONE);
            xian34.setVisibility(View.GONE);
        }
        if (AppContext.ZaoTui != 0) {
            tv_41.setVisibility(View.VISIBLE);
            xian41.setVisibility(View.INVISIBLE);
        } else {
            tv_41.setVisibility(View.GONE);
            xian41.setVisibility(View.GONE);
        }
        if (AppContext.Tiaoxiu != 0) {
            tv_35.setVisibility(View.VISIBLE);
            xian35.setVisibility(View.INVISIBLE);
        } else {
            tv_35.setVisibility(View.GONE);
            xian35.setVisibility(View.GONE);
        }
        if (AppContext.Jiaban != 0) {
            tv_36.setVisibility(View.VISIBLE);
            xian36.setVisibility(View.INVISIBLE);
        } else {
            tv_36.setVisibility(View.GONE);
            xian36.setVisibility(View.GONE);
        }
        if (AppContext.Jiafangjiaban != 0) {
            tv_37.setVisibility(View.VISIBLE);
            xian37.setVisibility(View.INVISIBLE);
        } else {
            tv_37.setVisibility(View.GONE);
            xian37.setVisibility(View.GONE);
        }
        if (AppContext.Dinggang != 0) {
            tv_38.setVisibility(View.VISIBLE);
            xian38.setVisibility(View.INVISIBLE);
        } else {
            tv_38.setVisibility(View.GONE);
            xian38.setVisibility(View.GONE);
        }
        if (AppContext.Jijian != 0) {
            tv_39.setVisibility(View.VISIBLE);
            xian39.setVisibility(View.INVISIBLE);
        } else {
            tv_39.setVisibility(View.GONE);
            xian39.setVisibility(View.GONE);
        }

        if (AppContext.Zdjine != 0) {
            tv_42.setVisibility(View.VISIBLE);
            xian42.setVisibility(View.INVISIBLE);
        } else {
            tv_42.setVisibility(View.GONE);
            xian42.setVisibility(View.GONE);
        }

        // Reinstalls the click handler after each load; the handler reads the fields when a click
        // happens, so it uses the latest response's ids, permission and hisDay.
        event();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_month_details;
    }

    /**
     * Routes the data adapter's three click callbacks: click0 opens a day's detail, while click
     * and click1 first check isAllowEdit and hisDay, then open an edit screen.
     */
    private void event() {
        mMonthDataAdapter.setOperMonthClick(new GPSMonthDataAdapter.OperMonthClick() {

            @Override
            public void click1(View v, KaoqinUserList item, int operType) {
                // Without permission only a one-button dialog appears, and that button just
                // dismisses it.
                if (isAllowEdit == 0) {
                    final SelfDialog selfDialog = new SelfDialog(GPSKQDetailActivity.this);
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
                    String dateStr = item.getDateStr();
                    // The date string must have its day starting at index 8. For a yyyy-MM-dd
                    // value, substring(8) gives a text such as "07", which parses to 7; with
                    // hisDay 10 that day gets the toast, while day 12 opens an editor. Any other
                    // shape makes parseInt or substring throw.
                    int day = Integer.parseInt(dateStr.substring(8));
                    if (day >= hisDay) {
                        // Here the clicked operType alone picks the editor: 1 opens the KQGZ
                        // editor and anything else the KaoqinMonth editor, whatever the activity's
                        // mode.
                        if (operType == 1) {
                            UIHelper.showKQGZMonthEdit(GPSKQDetailActivity.this, deptId, userId, dateStr, operType);
                        } else {
                            UIHelper.showKaoqinMonthEdit(GPSKQDetailActivity.this, deptId, userId, dateStr, operType);
                        }
                    } else {
                        ToastUtil.showToast(GPSKQDetailActivity.this, hisMsg, "");
                    }
                }
            }

            @Override
            public void click(View v, KaoqinUserList item, int position, int type) {
                if (isAllowEdit == 0) {
                    final SelfDialog selfDialog = new SelfDialog(GPSKQDetailActivity.this);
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
                    String dateStr = item.getDateStr();
                    int day = Integer.parseInt(dateStr.substring(8));
                    if (day >= hisDay) {
                        // the activity's mode picks the editor, the clicked column's type picks what is edited
                        if (GPSKQDetailActivity.this.type == 1) {
                            // Column type 1 opens an editor only while kaoqinComputeType is 1,
                            // types 8 and 10 always open one, and every other column type does
                            // nothing.
                            if (type == 1) {
                                if (kaoqinComputeType == 1) {
                                    UIHelper.showKQGZMonthEdit(GPSKQDetailActivity.this, deptId, userId, item.getDateStr(), type);
                                }
                            } else if (type == 8) {
                                UIHelper.showKQGZMonthEdit(GPSKQDetailActivity.this, deptId, userId, item.getDateStr(), type);
                            } else if (type == 10) {
                                UIHelper.showKQGZMonthEdit(GPSKQDetailActivity.this, deptId, userId, item.getDateStr(), type);
                            }
                        } else {
                            if (type == 1) {
                                if (kaoqinComputeType == 1) {
                                    UIHelper.showKaoqinMonthEdit(GPSKQDetailActivity.this, deptId, userId, item.getDateStr(), type);
                                }
                            } else if (type == 8) {
                                UIHelper.showKaoqinMonthEdit(GPSKQDetailActivity.this, deptId, userId, item.getDateStr(), type);
                            } else if (type == 10) {
                                UIHelper.showKaoqinMonthEdit(GPSKQDetailActivity.this, deptId, userId, item.getDateStr(), type);
                            }
                        }
                    } else {
                        ToastUtil.showToast(GPSKQDetailActivity.this, hisMsg, "");
                    }
                }
            }
            @Override
            public void click0(View v, KaoqinUserList item, int position) {
                // Opening a day's detail needs no permission or hisDay check; it passes the
                // current userId and the row's date string.
                UIHelper.showGPSDayDetial(GPSKQDetailActivity.this, userId, item.getDateStr());
            }
        });
    }
}
