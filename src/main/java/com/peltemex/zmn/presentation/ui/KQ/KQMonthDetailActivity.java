/*
 * Shows one person's month of attendance for checking: a sign-off status block, a list of day
 * labels on the left, and a day-by-day data grid under a header whose columns depend on the
 * server's types. setUpData reads deptId, userId and dateQuery from the intent and creates the
 * presenter. onResume then reloads through the presenter, and K103911SuccessInfo fills the header,
 * lists and column visibility from the result. The visibility flags sit in AppContext and are
 * reset only in setUpView. event() then attaches row click handlers, which check the edit
 * permission and hisDay from the latest result before opening an edit screen.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.peltemex.zmn.presentation.presenter.Kq.K103911Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103911PresenterImpl;
import com.peltemex.zmn.presentation.ui.KQ.Binder.KQMUserLeftAdapter;
import com.peltemex.zmn.presentation.ui.KQ.Binder.KQMUserMonthDataAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

public class KQMonthDetailActivity extends BaseTitelActivity implements K103911Presenter.K103911View {

    @BindView(R.id.tv_date_show)
    TextView tv_date_show;//日期

    @BindView(R.id.tv_real_name)
    TextView tv_real_name;//姓名

    @BindView(R.id.tv_sign_type)
    TextView tv_sign_type;//是否签名

    @BindView(R.id.tv_sign_name)
    TextView tv_sign_name;//签名人

    @BindView(R.id.tv_sign_dateStr)
    TextView tv_sign_dateStr;//签名日期

    @BindView(R.id.img_sign)//签名图片
    ImageView img_sign;


    @BindView(R.id.data_horizontal)//横向滑动控件
    SyncHorizontalScrollView mDataHorizontal;

    @BindView(R.id.header_horizontal)//横向滑动控件
    SyncHorizontalScrollView mHeaderHorizontal;


    /**
     * Header labels keyed by the type's dataId, and the field numbers do not match it: 0 goes to
     * tv_31, 1 to tv_32, 3 to tv_33, 8 to tv_34, 10 to tv_41, 4 to tv_35, 2 to tv_36, 7 to tv_37,
     * 5 to tv_38, 6 to tv_39, 9 to tv_40 and 11 to tv_42.
     */
    @BindView(R.id.tv_31)
    TextView tv_31;//打卡
    @BindView(R.id.tv_32)
    TextView tv_32;//考勤
    @BindView(R.id.tv_33)
    TextView tv_33;//请假
    @BindView(R.id.tv_34)
    TextView tv_34;//迟到
    @BindView(R.id.tv_41)
    TextView tv_41;//早退
    @BindView(R.id.tv_35)
    TextView tv_35;//调休
    @BindView(R.id.tv_36)
    TextView tv_36;//加班
    @BindView(R.id.tv_37)
    TextView tv_37;
    @BindView(R.id.tv_38)
    TextView tv_38;//顶岗
    @BindView(R.id.tv_39)
    TextView tv_39;//计件
    @BindView(R.id.tv_40)
    TextView tv_40;//旷工
    @BindView(R.id.tv_42)
    TextView tv_42;

    /**
     * Each label receives its type's desc text; tv_31 has no matching day label.
     */
    @BindView(R.id.tv_32_day)
    TextView tv_32_day;//1
    @BindView(R.id.tv_33_day)
    TextView tv_33_day;//3
    @BindView(R.id.tv_34_day)
    TextView tv_34_day;
    @BindView(R.id.tv_41_day)
    TextView tv_41_day;
    @BindView(R.id.tv_35_day)
    TextView tv_35_day;
    @BindView(R.id.tv_36_day)
    TextView tv_36_day;
    @BindView(R.id.tv_37_day)
    TextView tv_37_day;//7
    @BindView(R.id.tv_38_day)
    TextView tv_38_day;
    @BindView(R.id.tv_39_day)
    TextView tv_39_day;
    @BindView(R.id.tv_40_day)
    TextView tv_40_day;
    @BindView(R.id.tv_42_day)
    TextView tv_42_day;//11

    /**
     * Column dividers, hidden and shown together with their column.
     */
    @BindView(R.id.xian31)
    View xian31;
    @BindView(R.id.xian32)
    View xian32;
    @BindView(R.id.xian33)
    View xian33;
    @BindView(R.id.xian34)
    View xian34;
    @BindView(R.id.xian41)
    View xian41;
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
    @BindView(R.id.xian42)
    View xian42;

    /**
     * Wrappers used to hide a whole column; there is no ly_31, so column 31 hides tv_31 itself.
     */
    @BindView(R.id.ly_32)
    LinearLayout ly_32;
    @BindView(R.id.ly_33)
    LinearLayout ly_33;
    @BindView(R.id.ly_34)
    LinearLayout ly_34;
    @BindView(R.id.ly_41)
    LinearLayout ly_41;
    @BindView(R.id.ly_35)
    LinearLayout ly_35;
    @BindView(R.id.ly_36)
    LinearLayout ly_36;
    @BindView(R.id.ly_37)
    LinearLayout ly_37;
    @BindView(R.id.ly_38)
    LinearLayout ly_38;
    @BindView(R.id.ly_39)
    LinearLayout ly_39;
    @BindView(R.id.ly_40)
    LinearLayout ly_40;
    @BindView(R.id.ly_42)
    LinearLayout ly_42;

    /**
     * Visible only when the response carries a sign record, that is, a non-zero dataId.
     */
    @BindView(R.id.ly_sign_bottom)
    LinearLayout ly_sign_bottom;

    @BindView(R.id.lv_data)
    NoscrollListView mData;//数据

    @BindView(R.id.lv_left)
    NoscrollListView mLeft;//左边列表

    /**
     * Replaced by the server's list on every load, and that list may be null.
     */
    private List<KaoqinUserList> userList = new ArrayList<>();

    private K103911Presenter k103911Presenter;

    /**
     * These start from the intent but each response overwrites deptId and userId, so the next
     * onResume queries with the server's values.
     */
    private int deptId = 0;
    private int userId = 0;
    private String dateQuery = "";

    @BindView(R.id.dialog_ly_img)
    LinearLayout dialog_ly_img;//图片预览
    @BindView(R.id.dialog_img)
    ImageView dialog_img;//图片预览
    @BindView(R.id.btn_del)
    ImageView btn_del;
    /**
     * Copied from the latest response and read by the click handlers; before the first response
     * they are 0 or empty.
     */
    private int signId = 0;
    private int SignType = 0;
    private String SignUrl = "";
    /**
     * 0 blocks every edit through the row handlers and shows a dialog instead.
     */
    private int isAllowEdit = 0;
    private String hisMsg = "";
    /**
     * Day-of-month threshold: rows whose day is smaller than this show hisMsg instead of opening
     * an edit.
     */
    private int hisDay = 0;
    /**
     * Defaults to 1 until a response arrives; only the value 1 lets btnPos 1 open the edit screen
     * in click.
     */
    private int kaoqinComputeType =1;

    /**
     * Reloads every time the screen comes to the front, so changes made in the screens it opens
     * appear on return; the presenter must already exist from setUpData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        k103911Presenter.KqMonthlyInfoUpdate(deptId, userId, dateQuery);
    }

    /**
     * btn_del and a tap on the preview overlay both hide the preview; img_sign opens it.
     */
    @OnClick({R.id.btn_del, R.id.btn_ly_sign, R.id.dialog_ly_img, R.id.img_sign})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_del:
                dialog_ly_img.setVisibility(View.GONE);
                break;
            case R.id.btn_ly_sign:
                //打开签名窗体
                UIHelper.showKQGZSign(this, signId, deptId, userId, SignType, dateQuery, SignUrl, 2, 0);
                break;
            case R.id.dialog_ly_img:
                dialog_ly_img.setVisibility(View.GONE);
                break;
            case R.id.img_sign:
                dialog_ly_img.setVisibility(View.VISIBLE);
                // Loads SignUrl, the same image shown in img_sign, into the full preview.
                Glide.with(this).load(SignUrl).into(dialog_img);

                break;
        }

    }


    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        setTitleContent("签字核对");
        // The title's back control behaves like the system back button.
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        //表头与数据同步横向滚动
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        // Each scroller is linked to the other, so scrolling either the header or the data moves
        // both.
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        // Each adapter receives these exact list instances; later loads clear and refill them in
        // place, so replacing them would leave the adapters pointing at stale lists.
        typeList = new ArrayList<>();
        leftList = new ArrayList<>();
        mMonthLeftAdapter = new KQMUserLeftAdapter(this, leftList);

        dataList = new ArrayList<>();
        mMonthDataAdapter = new KQMUserMonthDataAdapter(this, dataList);


        //设置是否打卡
        AppContext.Daka = 0;//打卡0（0：无打卡，1：有打卡）
        // These shared AppContext flags are set back to 0 only here, not on each response, so a
        // flag that one load sets to 1 stays 1 for later loads in this screen.
        AppContext.Chuqin = 0;//1考勤
        AppContext.Qingjia = 0;//3请假
        AppContext.Chidao = 0;//迟到
        AppContext.ZaoTui = 0;//早退
        AppContext.Tiaoxiu = 0;//调休
        AppContext.Jiaban = 0;//加班
        AppContext.Jiafangjiaban = 0;
        AppContext.Dinggang = 0;//顶岗
        AppContext.Jijian = 0;//计件
        AppContext.kuanggong = 0;//旷工
        AppContext.Zdjine = 0;

    }

    private List<KaoqinUserList> dataList;
    private KQMUserMonthDataAdapter mMonthDataAdapter;
    private KQMUserLeftAdapter mMonthLeftAdapter;
    private List<String> leftList;
    private List<TypeList> typeList;

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Missing int extras default to 0; dateQuery is null if the extra is absent.
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        // Created here because onResume uses the presenter right away.
        k103911Presenter = new K103911PresenterImpl(this, this);

    }

    @Override
    public void K103911SuccessInfo(BaseList text) {

        // Saved for the click handlers and the sign screen, which read them later at click time.
        isAllowEdit = text.getIsAllowEdit();
        signId = text.getDataId();
        userId = text.getUserId();
        deptId = text.getDeptId();
        SignType = text.getType();
        SignUrl = text.getSignImg();
        hisDay = text.getHisDay();
        hisMsg = text.getHisMsg();

        tv_date_show.setText(text.getDateShow());
        tv_real_name.setText(text.getRealName());

        // A dataId of 0 means no sign record, so the bottom block is hidden and the status reads
        // unsigned.
        if (text.getDataId() == 0) {
            ly_sign_bottom.setVisibility(View.GONE);
            tv_sign_type.setText("未签名核对");
        } else {
            ly_sign_bottom.setVisibility(View.VISIBLE);
            tv_sign_type.setText("已签名核对");

            // Type 1 shows the person's own name; any other type is shown as signed on their
            // behalf.
            if (text.getType() == 1) {
                tv_sign_name.setText(text.getRealName());
            } else {
                //代签
                tv_sign_name.setText("代签");
            }

            tv_sign_dateStr.setText(text.getDateStr());
            Glide.with(this).load(text.getSignImg()).into(img_sign);

        }
       // 换算类型
        kaoqinComputeType = text.getKaoqinComputeType();

        //数据加载
        userList = text.getUserList();
        // Refills the list that mMonthLeftAdapter holds, one getDayStr label per row.
        if (leftList != null) {
            leftList.clear();
        }
        // The null check in the loop condition leaves the left list empty when the server sends no
        // rows.
        for (int i = 0; userList != null && i < userList.size(); i++) {
            leftList.add(userList.get(i).getDayStr());
        }
        // The adapter is set again on each load, then notified so the refilled list is drawn.
        mLeft.setAdapter(mMonthLeftAdapter);
        mMonthLeftAdapter.notifyDataSetChanged();

        if (dataList != null) {
            // Cleared even when userList is null, which leaves the grid's backing list empty.
            dataList.clear();
        }

        if (userList != null) {
            dataList.addAll(userList);
            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        }

        // Assumed non-null, because the loop below calls size() on it directly.
        typeList = text.getTypeList();

        // Each entry goes to its header by dataId; for example dataId 8 fills tv_34 and tv_34_day
        // and sets Chidao. Unknown ids are skipped, and with duplicate ids the last entry's text
        // wins.
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).getDataId() == 0) {
                //打卡
                tv_31.setText(typeList.get(i).getName());
                AppContext.Daka = 1;
            } else if (typeList.get(i).getDataId() == 1) {
                //考勤
                tv_32.setText(typeList.get(i).getName());
                tv_32_day.setText(typeList.get(i).getDesc());
                AppContext.Chuqin = 1;
            } else if (typeList.get(i).getDataId() == 3) {
                //请假
                tv_33.setText(typeList.get(i).getName());
                tv_33_day.setText(typeList.get(i).getDesc());
                AppContext.Qingjia = 1;
            } else if (typeList.get(i).getDataId() == 8) {
                //迟到
                tv_34.setText(typeList.get(i).getName());
                tv_34_day.setText(typeList.get(i).getDesc());
                AppContext.Chidao = 1;
            } else if (typeList.get(i).getDataId() == 10) {
                //早退
                tv_41.setText(typeList.get(i).getName());
                tv_41_day.setText(typeList.get(i).getDesc());
                AppContext.ZaoTui = 1;
            } else if (typeList.get(i).getDataId() == 4) {
                //调休
                tv_35.setText(typeList.get(i).getName());
                tv_35_day.setText(typeList.get(i).getDesc());
                AppContext.Tiaoxiu = 1;
            } else if (typeList.get(i).getDataId() == 2) {
                //加班
                tv_36.setText(typeList.get(i).getName());
                tv_36_day.setText(typeList.get(i).getDesc());
                AppContext.Jiaban = 1;
            } else if (typeList.get(i).getDataId() == 7) {
                tv_37.setText(typeList.get(i).getName());
                tv_37_day.setText(typeList.get(i).getDesc());
                AppContext.Jiafangjiaban = 1;
            } else if (typeList.get(i).getDataId() == 5) {
                //顶岗
                tv_38.setText(typeList.get(i).getName());
                tv_38_day.setText(typeList.get(i).getDesc());
                AppContext.Dinggang = 1;
            } else if (typeList.get(i).getDataId() == 6) {
                //计件
                tv_39.setText(typeList.get(i).getName());
                tv_39_day.setText(typeList.get(i).getDesc());
                AppContext.Jijian = 1;
            } else if (typeList.get(i).getDataId() == 9) {
                //旷工
                tv_40.setText(typeList.get(i).getName());
                tv_40_day.setText(typeList.get(i).getDesc());
                AppContext.kuanggong = 1;
            } else if (typeList.get(i).getDataId() == 11) {
                tv_42.setText(typeList.get(i).getName());
                tv_42_day.setText(typeList.get(i).getDesc());
                AppContext.Zdjine = 1;
            }
        }
        //按类型显示或隐藏表头列
        if (AppContext.Daka > 0) {
            // Daka is tested with > 0 and the others with != 0; the flags are only ever 0 or 1
            // here, so both tests act the same.
            tv_31.setVisibility(View.VISIBLE);
            xian31.setVisibility(View.VISIBLE);
        } else {
            tv_31.setVisibility(View.GONE);
            xian31.setVisibility(View.GONE);
        }

        if (AppContext.Chuqin != 0) {
            ly_32.setVisibility(View.VISIBLE);
            xian32.setVisibility(View.VISIBLE);
        } else {
            ly_32.setVisibility(View.GONE);
            xian32.setVisibility(View.GONE);
        }

        if (AppContext.Qingjia != 0) {
            ly_33.setVisibility(View.VISIBLE);
            xian33.setVisibility(View.VISIBLE);
        } else {
            ly_33.setVisibility(View.GONE);
            xian33.setVisibility(View.GONE);
        }
        // Each column is decided on its own, so the order of these blocks has no effect.
        if (AppContext.kuanggong != 0) {
            ly_40.setVisibility(View.VISIBLE);
            xian40.setVisibility(View.VISIBLE);
        } else {
            ly_40.setVisibility(View.GONE);
            xian40.setVisibility(View.GONE);
        }

        if (AppContext.Chidao != 0) {
            ly_34.setVisibility(View.VISIBLE);
            xian34.setVisibility(View.VISIBLE);
        } else {
            ly_34.setVisibility(View.GONE);
            xian34.setVisibility(View.GONE);
        }
        if (AppContext.ZaoTui != 0) {
            ly_41.setVisibility(View.VISIBLE);
            xian41.setVisibility(View.VISIBLE);
        } else {
            ly_41.setVisibility(View.GONE);
            xian41.setVisibility(View.GONE);
        }

        if (AppContext.Tiaoxiu != 0) {
            ly_35.setVisibility(View.VISIBLE);
            xian35.setVisibility(View.VISIBLE);
        } else {
            ly_35.setVisibility(View.GONE);
            xian35.setVisibility(View.GONE);
        }

        if (AppContext.Jiaban != 0) {
            ly_36.setVisibility(View.VISIBLE);
            xian36.setVisibility(View.VISIBLE);
        } else {
            ly_36.setVisibility(View.GONE);
            xian36.setVisibility(View.GONE);
        }

        if (AppContext.Jiafangjiaban != 0) {
            ly_37.setVisibility(View.VISIBLE);
            xian37.setVisibility(View.VISIBLE);
        } else {
            ly_37.setVisibility(View.GONE);
            xian37.setVisibility(View.GONE);
        }

        if (AppContext.Dinggang != 0) {
            ly_38.setVisibility(View.VISIBLE);
            xian38.setVisibility(View.VISIBLE);
        } else {
            ly_38.setVisibility(View.GONE);
            xian38.setVisibility(View.GONE);
        }

        if (AppContext.Jijian != 0) {
            ly_39.setVisibility(View.VISIBLE);
            xian39.setVisibility(View.VISIBLE);
        } else {
            ly_39.setVisibility(View.GONE);
            xian39.setVisibility(View.GONE);
        }
        if (AppContext.Zdjine != 0) {
            ly_42.setVisibility(View.VISIBLE);
            xian42.setVisibility(View.VISIBLE);
        } else {
            ly_42.setVisibility(View.GONE);
            xian42.setVisibility(View.GONE);
        }

        //数据加载完毕
        event();


    }

    //监听里面的click事件
    private void event() {

        // Runs after every load, replacing the listener; the handlers read the activity's fields
        // at click time, so they see the latest response.
        mMonthDataAdapter.setOperMonthClick(new KQMUserMonthDataAdapter.OperMonthClick() {
            @Override
            public void click(View view, KaoqinUserList modelUser, int pos, int btnPos) {

                //是否有权限修改
                if (isAllowEdit == 0) {
                    //无权限
                    final SelfDialog selfDialog = new SelfDialog(KQMonthDetailActivity.this);
                    selfDialog.setTitle("无权修改考勤结果，请联系管理员");
                    selfDialog.setMessage("");
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                        }
                    });

                    selfDialog.show();
                    // Return so that no edit screen opens without permission.
                    return;
                }

                //查看是否大于等于天数
                String getDay = modelUser.getDateStr().substring(8);
                // Takes the characters after index 7 of dateStr as the day; for a ten-character
                // dateStr ending "-05" that gives "05", which parses to 5. A shorter or
                // non-numeric tail throws.
                int day = Integer.parseInt(getDay);
                // With hisDay 3, day 5 goes on to the edit check while day 2 shows hisMsg; a day
                // equal to hisDay is allowed.
                if (day >= hisDay) {

                    // Only btnPos 1, 8 and 10 open the edit screen, and 1 does so only when
                    // kaoqinComputeType is 1; any other btnPos does nothing.
                    if (btnPos == 1) {
                        //考勤
                        if(kaoqinComputeType==1){
                            UIHelper.showKQMonthEdit(KQMonthDetailActivity.this, deptId, userId, modelUser.getDateStr(), btnPos);
                        }
                    } else if (btnPos == 8) {
                        //迟到
                        UIHelper.showKQMonthEdit(KQMonthDetailActivity.this, deptId, userId, modelUser.getDateStr(), btnPos);
                    } else if (btnPos == 10) {
                        //早退
                        UIHelper.showKQMonthEdit(KQMonthDetailActivity.this, deptId, userId, modelUser.getDateStr(), btnPos);
                    }

                } else {
                    ToastUtil.showToast(KQMonthDetailActivity.this, hisMsg, "");
                }
            }


            //打卡详情
            @Override
            public void click0(View view, String dateStr, int pos) {
                //查看
                UIHelper.showKQMonthDaKa(KQMonthDetailActivity.this, deptId, userId, dateStr, 0, 1);
            }

            // Applies the same permission check and day threshold as click.
            @Override
            public void click1(View view, KaoqinUserList modelUser, int btnPos) {
                //是否有权限修改
                if (isAllowEdit == 0) {
                    //无权限
                    final SelfDialog selfDialog = new SelfDialog(KQMonthDetailActivity.this);
                    selfDialog.setTitle("无权修改考勤结果，请联系管理员");
                    selfDialog.setMessage("");
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                        }
                    });

                    selfDialog.show();
                    return;
                }

                //查看是否大于等于天数
                String getDay = modelUser.getDateStr().substring(8);
                // Parses the day with the same substring rule as in click.
                int day = Integer.parseInt(getDay);
                if (day >= hisDay) {
                    // Unlike click, this passes every btnPos on as the last argument, with no
                    // compute-type filter.
                    UIHelper.showKQMonthEdit(KQMonthDetailActivity.this,deptId,userId,modelUser.getDateStr(),btnPos);
                } else {
                    // Shows the server's message for days before hisDay.
                    ToastUtil.showToast(KQMonthDetailActivity.this, hisMsg, "");
                }
            }
        });

    }

    @Override
    protected int setLayoutResourceID() {
        // The view fields above bind to ids in this layout.
        return R.layout.kq_month_details;
    }
}
