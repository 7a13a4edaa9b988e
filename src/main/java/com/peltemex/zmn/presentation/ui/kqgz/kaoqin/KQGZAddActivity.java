/*
 * Loads one department's attendance grid for a single date and shift, lets the user edit each
 * person's time fields, and submits the grid. setUpData reads deptId, dateQuery and shiftId from
 * the intent, builds the three presenters and calls getData. The load result arrives in
 * K103607SuccessInfo, which stores the shift length (workHourStr), the compute rules
 * (kaoqinComputeType, computeType1 to computeType8), the option lists and the rows, then copies
 * the rows from userList into leftList and dataList behind the two adapters. Cell taps open option
 * screens or an in-layout minute dialog, and onActivityResult writes each returned row back by
 * user id, recomputing WorkSum11/WorkSum12 through setWorkHour where the compute type calls for
 * it. send flattens userList into delimited strings for K103608, and leaving with
 * AppContext.RemarkDataId set first goes through K103615.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.DateUtils;
import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.model.RenshiList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kqgz.K103607Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103607PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.K103608Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103608PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.K103615Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103615PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.KaoqinJiJianActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.KaoqinOptionActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZUserDataAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZUserLeftAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for three presenters. Each presenter is built in setUpData with this activity
 * as its view and calls back into the matching SuccessInfo method.
 */
public class KQGZAddActivity extends BaseMoreTitleActivity
        implements
        K103608Presenter.K103608View,
        K103607Presenter.K103607View, K103615Presenter.K103615View {
    /**
     * Fetches the grid through KaoqinGongizUserQry, both on the first load and when people added
     * from the picker are fetched. Its result arrives in K103607SuccessInfo.
     */
    private K103607Presenter k103607Presenter;
    /**
     * Receives the flattened grid from send; the reply comes back in K103608SuccessInfo, which
     * decides whether the screen closes.
     */
    private K103608Presenter k103608Presenter;
    /**
     * Used only when leaving while AppContext.RemarkDataId is non-empty. finish then waits for
     * K103615SuccessInfo instead of running at once.
     */
    private K103615Presenter k103615Presenter;
    /**
     * Left column of names. Tapping an item toggles that row's check flag, as wired in initClick.
     */
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    @BindView(R.id.lv_data)
    NoscrollListView mData;
    /**
     * The header strip and the data strip are linked both ways in initUI, so a horizontal scroll
     * in either one moves the other.
     */
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;

    /**
     * Both adapters are built in initUI over leftList and dataList. Those lists are filled with
     * addAll from userList, so they hold the same row objects as userList until userList itself is
     * replaced.
     */
    private KQGZUserLeftAdapter mMonthLeftAdapter;
    private KQGZUserDataAdapter mMonthDataAdapter;

    /**
     * Request code for KaoqinOptionActivity. Any non-null result carrying a userItem replaces the
     * row with the same user id, whatever the result code.
     */
    private int RequestCode = 444;
    /**
     * Request code for KaoqinJiJianActivity, handled like RequestCode but opened only for
     * piece-work cells.
     */
    private int RequestCode2 = 555;
    /**
     * Request code for KQGZMorehActivity. Unlike the other two, its result is read only when the
     * result code is also 111.
     */
    private int RequestCode1 = 111;
    /**
     * Index into userList of the row whose minute dialog is open. It is set only when a type 8 or
     * type 10 cell is tapped, and btn_sure reads it back.
     */
    private int IsPosition = 0;

    /**
     * Signs for the eight adjustment terms, copied from the server on each load. In setWorkHour
     * and btn_sure, a value of 1 adds a term, -1 subtracts it, and any other value drops it. The
     * mapping is: 1 to WorkSum21/22, 2 to WorkSum31/32, 3 to WorkSum41/42, 4 to WorkSum51/52, 5 to
     * WorkSum71/72, 6 to the WorkSum8 minutes, 7 to WorkSum91/92, and 8 to the WorkSum10 minutes.
     */
    private int computeType1;
    private int computeType2;
    private int computeType3;
    private int computeType4;
    private int computeType5;
    private int computeType6;
    private int computeType7;
    private int computeType8;

    private List<KaoqinUserList> leftList;
    private List<KaoqinUserList> dataList;
    /**
     * Minute input inside dialog_chidao. The dialog is an overlay in this layout, not a separate
     * window, and it edits one row at a time.
     */
    @BindView(R.id.ed_minute)
    EditText ed_minute;
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    @BindView(R.id.btn_quxiao)
    TextView btn_quxiao;
    @BindView(R.id.dialog_chidao)
    RelativeLayout dialog_chidao;
    @BindView(R.id.dialog_tv_name)
    TextView dialog_tv_name;
    @BindView(R.id.tv_nametype)
    TextView tv_nametype;
    @BindView(R.id.tv_date_show)
    TextView tv_date_show;
    @BindView(R.id.tv_shift_name)
    TextView tv_shift_name;
    /**
     * Names the field the minute dialog writes: 8 means WorkSum8 and 10 means WorkSum10. Any other
     * value would make btn_sure write neither field. It starts at 8, and a tap on a type 8 or type
     * 10 cell resets it.
     */
    private int isEdType = 8;


    /**
     * Column headers. K103607SuccessInfo fills their text from typeList and shows only those whose
     * type id arrived. The mapping is: id 0 to tv_31, 1 to tv_32, 3 to tv_33, 8 to tv_34, 4 to
     * tv_35, 2 to tv_36, 7 to tv_37, 5 to tv_38, 6 to tv_39, 9 to tv_40 and 10 to tv_41.
     */
    @BindView(R.id.tv_31)
    TextView tv_31;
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

    /**
     * Divider next to the header with the same number; it is always shown or hidden together with
     * that header.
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

    /**
     * Option lists start empty and are replaced as whole objects on each load. setKQ reads element
     * 0 of tiaoxiuList, so that list must be non-empty whenever a row is unchecked.
     */
    private List<TypeList> typeList = new ArrayList<>();
    private List<TypeList> jiabanList = new ArrayList<>();
    private List<TypeList> qingjiaList = new ArrayList<>();
    private List<TypeList> tiaoxiuList = new ArrayList<>();
    private List<TypeList> dinggangList = new ArrayList<>();
    private List<TypeList> jiafangJiabanList = new ArrayList<>();
    private List<TypeList> kuanggongList = new ArrayList<>();
    /**
     * Shift length as "hours:minutes", for example "8:30". It is empty until the first load, so
     * setKQ and the picker button return early. setWorkHour, btn_sure and click1 parse it without
     * that check.
     */
    private String workHourStr = "";
    /**
     * With 1, WorkSum11/12 are picked by hand through the TimePicker and are never recomputed.
     * With 2, edits are recomputed and btn_sure warns when the total leaves the range 0 to the
     * shift length. Other values recompute after the minute dialog and after a bulk picker edit,
     * but not after a single option result.
     */
    private int kaoqinComputeType = 1;
    private String[] dateArr = null;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    /**
     * Master list of rows. send and setKQ work on it, and leftList and dataList are refilled from
     * it after changes. The isDoing 2 result replaces it as a whole object.
     */
    private List<KaoqinUserList> userList = new ArrayList<>();
    /**
     * People offered by the picker, from the last load. Before the picker opens, each entry is
     * marked chosen exactly when its dataId matches a user id in userList.
     */
    private List<RenshiList> renshiList = new ArrayList<>();
    /**
     * Picked people returned by the picker. Entries that match an existing row are removed from
     * it, so what remains are people not yet in the grid.
     */
    private List<RenshiList> ChooseList = new ArrayList<>();
    /**
     * Picked people whose rows still have to be fetched. K103607SuccessInfo checks their incoming
     * rows and gives them the shift length. The list is cleared only when the next picker
     * selection arrives.
     */
    private List<RenshiList> ChooseItem = new ArrayList<>();

    private int deptId = 0;
    private String dateQuery = "";
    private int shiftId = 0;
    /**
     * Comma-terminated ids for the next query, for example "12,15,". While it is non-empty,
     * K103607SuccessInfo appends the incoming rows instead of replacing userList, and it then
     * resets the field to empty.
     */
    private String userIdStr = "";

    /**
     * Stays 0 until the first load. With 0, saving, cell edits and opening punches show a dialog
     * and do nothing else.
     */
    private int isAllowEdit = 0;
    /**
     * With 1, K103607SuccessInfo grants editing whatever the server's flag says. No code in this
     * class assigns it.
     */
    private int isAdd = 0;

    private List<TypeList> jijianList;

    @BindView(R.id.img_all)
    ImageView img_all;
    /**
     * Whether every row is checked. Both the btn_all toggle and the row-count check keep img_all
     * in step with this flag.
     */
    private boolean isAll = false;

    /**
     * Handles the select-all, save and cancel buttons. Save and cancel both check state that only
     * exists after the first load.
     */
    @OnClick({R.id.btn_all, R.id.btn_staff_save, R.id.btn_staff_cancel})
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Flips isAll, gives every row the matching check flag and swaps the icon. setKQ(0)
            // then reapplies the defaults for each row's new state, so unchecking all clears every
            // row's edits.
            case R.id.btn_all:
                int cb = 0;
                if (isAll) {
                    isAll = false;
                    Glide.with(this).load(R.mipmap.kqgz_pb_choose_n).into(img_all);
                } else {
                    isAll = true;
                    cb = 1;
                    Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_all);
                }

                for (int i = 0; i < userList.size(); i++) {
                    userList.get(i).setIsChecked(cb);
                }
                setKQ(0);
                break;
            // Without edit permission the dialog is the only effect and nothing is sent.
            case R.id.btn_staff_save:
                if (isAllowEdit == 0) {
                    final SelfDialog selfDialog1 = new SelfDialog(KQGZAddActivity.this);
                    selfDialog1.setTitle("无权修改考勤结果，请联系管理员");
                    selfDialog1.setMessage("");
                    selfDialog1.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog1.dismiss();
                        }
                    });
                    selfDialog1.show();
                } else {
                    send();
                }
                break;
            // On confirm, with no pending RemarkDataId the screen closes at once. With one, the
            // delete request is sent and finish happens in K103615SuccessInfo.
            case R.id.btn_staff_cancel:
                final SelfDialog selfDialog = new SelfDialog(KQGZAddActivity.this);
                selfDialog.setTitle("放弃保存修改的数据吗？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        if (TextUtils.isEmpty(AppContext.RemarkDataId)) {
                            finish();
                        } else {
                            k103615Presenter.DelKaoqinException(deptId, AppContext.RemarkDataId);
                        }

                    }
                });
                selfDialog.show();
                break;
        }
    }

    /**
     * Resets rows to the default for their check state. userId 0 covers every row; any other value
     * covers only rows with that user id. A checked row gets the shift length in WorkSum11/12, and
     * its WorkSum41/42 and type 4 are cleared. An unchecked row loses its type 2, 7, 3, 5 and 9
     * entries, piece work and late and early minutes, and the shift length moves into
     * WorkSum41/42. For example, "8:30" gives a checked row 8 and 30 in WorkSum11/12. Both lists
     * are then refilled and redrawn.
     */
    private void setKQ(int userId) {
        // workHourStr must be "hours:minutes". Nothing is applied until it holds a colon, and
        // non-digits on either side make parseInt throw.
        if (workHourStr.indexOf(":") < 0) {
            return;
        }
        int hour = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));
        int minute = 0;
        // A minute part of "0" gives 0 without parsing; any other minute part is parsed and must
        // be digits.
        if (workHourStr.substring(workHourStr.indexOf(":") + 1).equals("0")) {
            minute = 0;
        } else {
            minute = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1));
        }

        for (int i = 0; i < userList.size(); i++) {
            if (userId == 0) {
                if (userList.get(i).getIsChecked() == 0) {
                    userList.get(i).setWorkSum11(0);
                    userList.get(i).setWorkSum12(0);

                    userList.get(i).setWorkSum21(0);
                    userList.get(i).setWorkSum22(0);
                    userList.get(i).setWorkTypeId2(0);
                    userList.get(i).setWorkName2("");
                    userList.get(i).setWorkDescription2("");

                    userList.get(i).setWorkSum71(0);
                    userList.get(i).setWorkSum72(0);
                    userList.get(i).setWorkTypeId7(0);
                    userList.get(i).setWorkName7("");
                    userList.get(i).setWorkDescription7("");

                    userList.get(i).setWorkSum31(0);
                    userList.get(i).setWorkSum32(0);
                    userList.get(i).setWorkTypeId3(0);
                    userList.get(i).setWorkName3("");
                    userList.get(i).setWorkDescription3("");

                    // Both branches write the shift length. Only a row with no type 4 yet takes
                    // the first tiaoxiuList entry as its type, so a type already chosen is kept.
                    if (userList.get(i).getWorkTypeId4() != 0) {
                        userList.get(i).setWorkSum41(hour);
                        userList.get(i).setWorkSum42(minute);
                    } else {
                        userList.get(i).setWorkSum41(hour);
                        userList.get(i).setWorkSum42(minute);
                        userList.get(i).setWorkTypeId4(tiaoxiuList.get(0).getDataId());
                        userList.get(i).setWorkName4(tiaoxiuList.get(0).getName());
                        userList.get(i).setWorkDescription4("");
                    }

                    userList.get(i).setWorkSum51(0);
                    userList.get(i).setWorkSum52(0);
                    userList.get(i).setWorkTypeId5(0);
                    userList.get(i).setWorkName5("");
                    userList.get(i).setWorkDescription5("");

                    userList.get(i).setWorkSum91(0);
                    userList.get(i).setWorkSum92(0);
                    userList.get(i).setWorkTypeId9(0);
                    userList.get(i).setWorkName9("");
                    userList.get(i).setWorkDescription9("");


                    //计件
                    if (userList.get(i).getWorkSum6() > 0) {
                        userList.get(i).setWorkSum6(0);
                        userList.get(i).getJijianList().clear();
                        userList.get(i).setWorkDescription6("");
                    }
                    //实际迟到
                    userList.get(i).setWorkSum8(0);

                    //实际早退
                    userList.get(i).setWorkSum10(0);


                } else {
                    // A checked row gets the full shift length as WorkSum11/12, and any type 4
                    // time set while it was unchecked is removed.
                    userList.get(i).setWorkSum11(hour);
                    userList.get(i).setWorkSum12(minute);

                    userList.get(i).setWorkSum41(0);
                    userList.get(i).setWorkSum42(0);
                    userList.get(i).setWorkTypeId4(0);
                    userList.get(i).setWorkName4("");
                }
            } else {
                // The single-user path applies the same two resets as the select-all path, but
                // only to rows whose user id equals the one passed in.
                if (userId == userList.get(i).getUserId()) {
                    if (userList.get(i).getIsChecked() == 0) {
                        userList.get(i).setWorkSum11(0);
                        userList.get(i).setWorkSum12(0);

                        userList.get(i).setWorkSum21(0);
                        userList.get(i).setWorkSum22(0);
                        userList.get(i).setWorkTypeId2(0);
                        userList.get(i).setWorkName2("");
                        userList.get(i).setWorkDescription2("");

                        userList.get(i).setWorkSum71(0);
                        userList.get(i).setWorkSum72(0);
                        userList.get(i).setWorkTypeId7(0);
                        userList.get(i).setWorkName7("");
                        userList.get(i).setWorkDescription7("");

                        userList.get(i).setWorkSum31(0);
                        userList.get(i).setWorkSum32(0);
                        userList.get(i).setWorkTypeId3(0);
                        userList.get(i).setWorkName3("");
                        userList.get(i).setWorkDescription3("");

                        if (userList.get(i).getWorkTypeId4() != 0) {
                            userList.get(i).setWorkSum41(hour);
                            userList.get(i).setWorkSum42(minute);
                        } else {
                            userList.get(i).setWorkSum41(hour);
                            userList.get(i).setWorkSum42(minute);
                            userList.get(i).setWorkTypeId4(tiaoxiuList.get(0).getDataId());
                            userList.get(i).setWorkName4(tiaoxiuList.get(0).getName());
                            userList.get(i).setWorkDescription4("");
                        }

                        userList.get(i).setWorkSum51(0);
                        userList.get(i).setWorkSum52(0);
                        userList.get(i).setWorkTypeId5(0);
                        userList.get(i).setWorkName5("");
                        userList.get(i).setWorkDescription5("");

                        userList.get(i).setWorkSum91(0);
                        userList.get(i).setWorkSum92(0);
                        userList.get(i).setWorkTypeId9(0);
                        userList.get(i).setWorkName9("");
                        userList.get(i).setWorkDescription9("");


                        //计件
                        if (userList.get(i).getWorkSum6() > 0) {
                            userList.get(i).setWorkSum6(0);
                            userList.get(i).getJijianList().clear();
                            userList.get(i).setWorkDescription6("");
                        }
                        //实际迟到
                        userList.get(i).setWorkSum8(0);

                        //实际早退
                        userList.get(i).setWorkSum10(0);
                    } else {
                        userList.get(i).setWorkSum11(hour);
                        userList.get(i).setWorkSum12(minute);

                        userList.get(i).setWorkSum41(0);
                        userList.get(i).setWorkSum42(0);
                        userList.get(i).setWorkTypeId4(0);
                        userList.get(i).setWorkName4("");
                    }
                }
            }

        }

        // Both lists are rebuilt from userList so each adapter draws the new values. This requires
        // initUI to have created them, which happens before any click can reach here.
        if (leftList != null) {
            leftList.clear();
        }

        leftList.addAll(userList);
        mMonthLeftAdapter.notifyDataSetChanged();


        if (dataList != null) {
            dataList.clear();
        }

        dataList.addAll(userList);
        mMonthDataAdapter.notifyDataSetChanged();
    }

    /**
     * Flattens userList into one string per field, with one entry per row in userList order, so
     * entries are matched to users by position. Time pairs are written as "h:m," and type ids as
     * "id,". A description ends with "||", and an empty one is written as "null||". For example,
     * two rows with WorkSum11/12 of 8/0 and 7/30 give "8:0,7:30,". The method always returns
     * false, and the save button ignores the value.
     */
    private boolean send() {
        String userIds = "";

        String workSum11Str = "";

        String workSum21Str = "";
        String workTypeId2Str = "";
        String workDescription2Str = "";

        String workSum31Str = "";

        String workTypeId3Str = "";
        String workDescription3Str = "";

        String workSum41Str = "";

        String workTypeId4Str = "";
        String workDescription4Str = "";

        String workSum51Str = "";
        String workTypeId5Str = "";
        String workDescription5Str = "";

        String workName6Str = "";
        String workTypeId6Str = "";
        String workDescription6Str = "";

        String workSum71Str = "";
        String workTypeId7Str = "";
        String workDescription7Str = "";

        String workSum8Str = "";

        String workSum91Str = "";
        String workTypeId9Str = "";
        String workDescription9Str = "";

        String workSum10Str = "";

        for (int i = 0; i < userList.size(); i++) {
            // Every entry, including the last, ends with its separator, so the count of separators
            // equals the row count.
            userIds = userIds + userList.get(i).getUserId() + ",";

            workSum11Str = workSum11Str + userList.get(i).getWorkSum11() + ":" + userList.get(i).getWorkSum12() + ",";

            workSum21Str = workSum21Str + userList.get(i).getWorkSum21() + ":" + userList.get(i).getWorkSum22() + ",";
            workTypeId2Str = workTypeId2Str + userList.get(i).getWorkTypeId2() + ",";
            if (TextUtils.isEmpty(userList.get(i).getWorkDescription2())) {
                workDescription2Str = workDescription2Str + "null||";
            } else {
                workDescription2Str = workDescription2Str + userList.get(i).getWorkDescription2() + "||";
            }

            workSum71Str = workSum71Str + userList.get(i).getWorkSum71() + ":" + userList.get(i).getWorkSum72() + ",";
            workTypeId7Str = workTypeId7Str + userList.get(i).getWorkTypeId7() + ",";
            if (TextUtils.isEmpty(userList.get(i).getWorkDescription7())) {
                workDescription7Str = workDescription7Str + "null||";
            } else {
                workDescription7Str = workDescription7Str + userList.get(i).getWorkDescription7() + "||";
            }

            workSum31Str = workSum31Str + userList.get(i).getWorkSum31() + ":" + userList.get(i).getWorkSum32() + ",";
            workTypeId3Str = workTypeId3Str + userList.get(i).getWorkTypeId3() + ",";
            if (TextUtils.isEmpty(userList.get(i).getWorkDescription3())) {
                workDescription3Str = workDescription3Str + "null||";
            } else {
                workDescription3Str = workDescription3Str + userList.get(i).getWorkDescription3() + "||";
            }

            workSum91Str = workSum91Str + userList.get(i).getWorkSum91() + ":" + userList.get(i).getWorkSum92() + ",";
            workTypeId9Str = workTypeId9Str + userList.get(i).getWorkTypeId9() + ",";
            if (TextUtils.isEmpty(userList.get(i).getWorkDescription9())) {
                workDescription9Str = workDescription9Str + "null||";
            } else {
                workDescription9Str = workDescription9Str + userList.get(i).getWorkDescription9() + "||";
            }


            workSum41Str = workSum41Str + userList.get(i).getWorkSum41() + ":" + userList.get(i).getWorkSum42() + ",";
            workTypeId4Str = workTypeId4Str + userList.get(i).getWorkTypeId4() + ",";
            if (TextUtils.isEmpty(userList.get(i).getWorkDescription4())) {
                workDescription4Str = workDescription4Str + "null||";
            } else {
                workDescription4Str = workDescription4Str + userList.get(i).getWorkDescription4() + "||";
            }

            workSum51Str = workSum51Str + userList.get(i).getWorkSum51() + ":" + userList.get(i).getWorkSum52() + ",";
            workTypeId5Str = workTypeId5Str + userList.get(i).getWorkTypeId5() + ",";
            if (TextUtils.isEmpty(userList.get(i).getWorkDescription5())) {
                workDescription5Str = workDescription5Str + "null||";
            } else {
                workDescription5Str = workDescription5Str + userList.get(i).getWorkDescription5() + "||";
            }

            //计件
            String jijianStr = "";
            String jijianIdStr = "";
            for (int j = 0; j < userList.get(i).getJijianList().size(); j++) {
                jijianStr = jijianStr + userList.get(i).getJijianList().get(j).getCount() + ",";
                jijianIdStr = jijianIdStr + userList.get(i).getJijianList().get(j).getDataId() + ",";
            }
            userList.get(i).setJijianStr(jijianStr);
            userList.get(i).setJijianIdStr(jijianIdStr);

            workName6Str = workName6Str + userList.get(i).getJijianStr() + "|";
            workTypeId6Str = workTypeId6Str + userList.get(i).getJijianIdStr() + "|";
            if (TextUtils.isEmpty(userList.get(i).getWorkDescription6())) {
                workDescription6Str = workDescription6Str + "null||";
            } else {
                workDescription6Str = workDescription6Str + userList.get(i).getWorkDescription6() + "||";
            }


            // Late and early minutes are plain integers, not "h:m" pairs.
            workSum8Str = workSum8Str + userList.get(i).getWorkSum8() + ",";
            workSum10Str = workSum10Str + userList.get(i).getWorkSum10() + ",";

        }


        // The argument order follows the presenter's parameter list, not the order in which the
        // strings were built; for example, the type 7 group comes right after type 2, and
        // workSum8Str comes before the type 9 group.
        k103608Presenter.AddGongziKaoqinUser(deptId, 0, dateQuery, shiftId, userIds, workSum11Str, workSum21Str, workTypeId2Str, workDescription2Str, workSum71Str, workTypeId7Str, workDescription7Str, workSum31Str, workTypeId3Str, workDescription3Str, workSum41Str, workTypeId4Str, workDescription4Str, workSum51Str,
                workTypeId5Str, workDescription5Str, workName6Str, workTypeId6Str, workDescription6Str, workSum8Str, workSum91Str, workTypeId9Str, workDescription9Str, workSum10Str);

        return false;
    }

    /**
     * Prepares the title bar, the picker button and the dialog, builds the lists through initUI,
     * and zeroes the shared column flags before any data arrives.
     */
    @Override
    protected void setUpView() {
        //设置标题
        initTitle();

        showTitleLeft(true);

        // The plain right title slot is hidden; the people picker hangs off titleRightMoreFl
        // instead.
        titleRightFl.setVisibility(View.GONE);
        //返回
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(AppContext.RemarkDataId)) {
                    finish();
                } else {
                    k103615Presenter.DelKaoqinException(deptId, AppContext.RemarkDataId);
                }

            }
        });

        // Opens the people picker. Entries in renshiList are first marked chosen when their dataId
        // matches a row, each row's isflag is reset, and the lists, rules and shift length are
        // passed along. The result returns under RequestCode1.
        titleRightMoreFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < renshiList.size(); i++) {
                    renshiList.get(i).setChoose(false);
                }

                for (int i = 0; i < userList.size(); i++) {
                    for (int j = 0; j < renshiList.size(); j++) {
                        if (userList.get(i).getUserId() == renshiList.get(j).getDataId()) {
                            renshiList.get(j).setChoose(true);
                        }
                    }
                }

                // Before the first load workHourStr has no colon, so the picker stays closed.
                if (workHourStr.indexOf(":") < 0) {
                    return;
                }
                int hour = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));
                int minute = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1));

                for (int i = 0; i < userList.size(); i++) {
                    userList.get(i).setIsflag(false);
                }

                Intent intent = new Intent(KQGZAddActivity.this, KQGZMorehActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("type", 2);
                intent.putExtra("isAllowEdit", isAllowEdit);
                intent.putExtra("dateShift", dateQuery);
                intent.putExtra("shiftId", shiftId);
                intent.putExtra("RuserList", (Serializable) renshiList);
                intent.putExtra("userList", (Serializable) userList);
                intent.putExtra("jiabanList", (Serializable) jiabanList);
                // qingjiaList travels under the key "jiabieList"; the receiving screen reads it by
                // that key.
                intent.putExtra("jiabieList", (Serializable) qingjiaList);
                intent.putExtra("tiaoxiuList", (Serializable) tiaoxiuList);
                intent.putExtra("dinggangList", (Serializable) dinggangList);
                intent.putExtra("jiafangJiabanList", (Serializable) jiafangJiabanList);
                intent.putExtra("kuanggongList", (Serializable) kuanggongList);
                intent.putExtra("s", 0);
                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                // Unlike in setKQ, the minute part here is always parsed, so "8:00" gives hour 8
                // and minute 0.
                intent.putExtra("hour", hour);
                intent.putExtra("minute", minute);
                startActivityForResult(intent, RequestCode1);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        //初始化UI
        initUI();

        // These shared flags decide which columns are visible. They are zeroed for each new
        // screen, and K103607SuccessInfo sets to 1 only those whose type id arrives.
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

    }

    /**
     * Creates the empty lists and adapters and wires the minute dialog. The adapters are attached
     * to the list views only in K103607SuccessInfo, after data arrives.
     */
    private void initUI() {
        typeList = new ArrayList<TypeList>();

        // Each strip is given the other one, so scrolling works in both directions.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);
        leftList = new ArrayList<>();
        mMonthLeftAdapter = new KQGZUserLeftAdapter(KQGZAddActivity.this, leftList);


        dataList = new ArrayList<>();
        mMonthDataAdapter = new KQGZUserDataAdapter(KQGZAddActivity.this, dataList);

        // Tapping the overlay background hides it and clears the input. btn_quxiao hides it but
        // keeps the text, which the next cell tap overwrites.
        dialog_chidao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_chidao.setVisibility(View.GONE);
                ed_minute.setText("");
            }
        });

        btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog_chidao.setVisibility(View.GONE);

            }
        });

        // Writes the typed minutes into WorkSum8 or WorkSum10 of row IsPosition, as isEdType
        // chooses. Under compute type 2 the total is computed first with the new minutes, and a
        // result above the shift length or below 0 asks for confirmation before the value is
        // applied. Empty input counts as 0, and non-digit input makes parseInt throw.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //计算选中人员时长 和 基本时长
                if (kaoqinComputeType == 2) {
                    String timeStr = ed_minute.getText().toString().trim();
                    if (timeStr.equals("")) {
                        timeStr = "0";
                    }
                    int renshiTime = 0;
                    int jibbenTime = 0;
                    int hourTime = 0;
                    int miniteTime = 0;
                    int chiDaoTime = 0;
                    int tiaoxiuTime = 0;
                    int kuanggongTime = 0;
                    int jiabanTime = 0;
                    int ZaoTuiTime = 0;

                    int beizhuTime = 0;

                    //基本时长
                    jibbenTime = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":"))) * (60 * 60) + Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1)) * 60;

                    if (computeType1 == 1) {
                        kuanggongTime = ((userList.get(IsPosition).getWorkSum21() * 60 * 60 + userList.get(IsPosition).getWorkSum22() * 60)) * 1;
                    } else if (computeType1 == -1) {
                        kuanggongTime = ((userList.get(IsPosition).getWorkSum21() * 60 * 60 + userList.get(IsPosition).getWorkSum22() * 60)) * -1;
                    } else {
                        kuanggongTime = ((userList.get(IsPosition).getWorkSum21() * 60 * 60 + userList.get(IsPosition).getWorkSum22() * 60)) * 0;
                    }

                    if (computeType2 == 1) {
                        hourTime = ((userList.get(IsPosition).getWorkSum31() * 60 * 60 + userList.get(IsPosition).getWorkSum32() * 60)) * 1;
                    } else if (computeType2 == -1) {
                        hourTime = ((userList.get(IsPosition).getWorkSum31() * 60 * 60 + userList.get(IsPosition).getWorkSum32() * 60)) * -1;
                    } else {
                        hourTime = ((userList.get(IsPosition).getWorkSum31() * 60 * 60 + userList.get(IsPosition).getWorkSum32() * 60)) * 0;
                    }

                    if (computeType3 == 1) {
                        miniteTime = ((userList.get(IsPosition).getWorkSum41() * 60 * 60 + userList.get(IsPosition).getWorkSum42() * 60)) * 1;
                    } else if (computeType3 == -1) {
                        miniteTime = ((userList.get(IsPosition).getWorkSum41() * 60 * 60 + userList.get(IsPosition).getWorkSum42() * 60)) * -1;
                    } else {
                        miniteTime = ((userList.get(IsPosition).getWorkSum41() * 60 * 60 + userList.get(IsPosition).getWorkSum42() * 60)) * 0;
                    }

                    if (computeType4 == 1) {
                        jiabanTime = ((userList.get(IsPosition).getWorkSum51() * 60 * 60 + userList.get(IsPosition).getWorkSum52() * 60)) * 1;
                    } else if (computeType4 == -1) {
                        jiabanTime = ((userList.get(IsPosition).getWorkSum51() * 60 * 60 + userList.get(IsPosition).getWorkSum52() * 60)) * -1;
                    } else {
                        jiabanTime = ((userList.get(IsPosition).getWorkSum51() * 60 * 60 + userList.get(IsPosition).getWorkSum52() * 60)) * 0;
                    }

                    if (computeType5 == 1) {
                        ZaoTuiTime = ((userList.get(IsPosition).getWorkSum71() * 60 * 60 + userList.get(IsPosition).getWorkSum72() * 60)) * 1;
                    } else if (computeType5 == -1) {
                        ZaoTuiTime = ((userList.get(IsPosition).getWorkSum71() * 60 * 60 + userList.get(IsPosition).getWorkSum72() * 60)) * -1;
                    } else {
                        ZaoTuiTime = ((userList.get(IsPosition).getWorkSum71() * 60 * 60 + userList.get(IsPosition).getWorkSum72() * 60)) * 0;
                    }

                    // The typed value replaces only the field being edited; the other field uses
                    // the row's stored minutes. For example, isEdType 8 with "15" gives
                    // chiDaoMinute 15 and keeps the stored WorkSum10.
                    int chiDaoMinute = isEdType == 8 ? Integer.parseInt(timeStr) : userList.get(IsPosition).getWorkSum8();
                    int zaoTuiMinute = isEdType == 10 ? Integer.parseInt(timeStr) : userList.get(IsPosition).getWorkSum10();
                    //迟到时长
                    if (computeType6 == 1) {
                        chiDaoTime = (chiDaoMinute * 60) * 1;
                    } else if (computeType6 == -1) {
                        chiDaoTime = (chiDaoMinute * 60) * -1;
                    } else {
                        chiDaoTime = (chiDaoMinute * 60) * 0;
                    }

                    //早退时长
                    if (computeType8 == 1) {
                        beizhuTime = (zaoTuiMinute * 60) * 1;
                    } else if (computeType8 == -1) {
                        beizhuTime = (zaoTuiMinute * 60) * -1;
                    } else {
                        beizhuTime = (zaoTuiMinute * 60) * 0;
                    }

                    if (computeType7 == 1) {
                        tiaoxiuTime = ((userList.get(IsPosition).getWorkSum91() * 60 * 60 + userList.get(IsPosition).getWorkSum92() * 60)) * 1;
                    } else if (computeType7 == -1) {
                        tiaoxiuTime = ((userList.get(IsPosition).getWorkSum91() * 60 * 60 + userList.get(IsPosition).getWorkSum92() * 60)) * -1;
                    } else {
                        tiaoxiuTime = ((userList.get(IsPosition).getWorkSum91() * 60 * 60 + userList.get(IsPosition).getWorkSum92() * 60)) * 0;
                    }

                    // Sum of the base and the signed terms, in seconds. For example, a base of
                    // 28800 with computeType6 set to -1 and 15 late minutes gives 27900, which is
                    // within range, so the value is applied at once. With computeType6 set to 1
                    // the total is 29700, which is above the base and triggers the confirm dialog.
                    renshiTime = kuanggongTime + hourTime + miniteTime + jiabanTime + ZaoTuiTime + chiDaoTime + tiaoxiuTime + beizhuTime + jibbenTime;

                    // Only the yes button applies the value and hides the overlay. Otherwise the
                    // overlay stays open and the row is unchanged.
                    if (renshiTime > jibbenTime) {
                        final SelfDialog selfDialog = new SelfDialog(KQGZAddActivity.this);
                        selfDialog.setTitle("");
                        selfDialog.setMessage("正常出勤时长已超过本班次应工作时长时，是否提交？");
                        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog.dismiss();
                                dialog_chidao.setVisibility(View.GONE);

                                if (isEdType == 8) {
                                    if (ed_minute.getText().toString().trim().length() == 0) {
                                        userList.get(IsPosition).setWorkSum8(0);
                                    } else {
                                        userList.get(IsPosition).setWorkSum8(Integer.parseInt(ed_minute.getText().toString().trim()));
                                    }
                                } else if (isEdType == 10) {
                                    if (ed_minute.getText().toString().trim().length() == 0) {
                                        userList.get(IsPosition).setWorkSum10(0);
                                    } else {
                                        userList.get(IsPosition).setWorkSum10(Integer.parseInt(ed_minute.getText().toString().trim()));
                                    }
                                }
                                setWorkHour(IsPosition);
                                mMonthDataAdapter.notifyDataSetChanged();

                                ed_minute.setText("");
                            }
                        });

                        selfDialog.show();

                    } else if (renshiTime < 0) {
                        final SelfDialog selfDialog = new SelfDialog(KQGZAddActivity.this);
                        selfDialog.setTitle("");
                        selfDialog.setMessage("正常出勤时长已小于0，是否提交？");
                        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog.dismiss();
                                dialog_chidao.setVisibility(View.GONE);

                                if (isEdType == 8) {
                                    if (ed_minute.getText().toString().trim().length() == 0) {
                                        userList.get(IsPosition).setWorkSum8(0);
                                    } else {
                                        userList.get(IsPosition).setWorkSum8(Integer.parseInt(ed_minute.getText().toString().trim()));
                                    }
                                } else if (isEdType == 10) {
                                    if (ed_minute.getText().toString().trim().length() == 0) {
                                        userList.get(IsPosition).setWorkSum10(0);
                                    } else {
                                        userList.get(IsPosition).setWorkSum10(Integer.parseInt(ed_minute.getText().toString().trim()));
                                    }
                                }
                                setWorkHour(IsPosition);
                                mMonthDataAdapter.notifyDataSetChanged();

                                ed_minute.setText("");
                            }
                        });


                        selfDialog.show();
                    } else {
                        // The total is within 0 to the shift length, so the minutes are applied
                        // and worked time is recomputed without a prompt.
                        dialog_chidao.setVisibility(View.GONE);

                        if (isEdType == 8) {
                            if (ed_minute.getText().toString().trim().length() == 0) {
                                userList.get(IsPosition).setWorkSum8(0);
                            } else {
                                userList.get(IsPosition).setWorkSum8(Integer.parseInt(ed_minute.getText().toString().trim()));
                            }
                        } else if (isEdType == 10) {
                            if (ed_minute.getText().toString().trim().length() == 0) {
                                userList.get(IsPosition).setWorkSum10(0);
                            } else {
                                userList.get(IsPosition).setWorkSum10(Integer.parseInt(ed_minute.getText().toString().trim()));
                            }
                        }
                        setWorkHour(IsPosition);
                        mMonthDataAdapter.notifyDataSetChanged();

                        ed_minute.setText("");

                    }

                } else {
                    // This branch runs for every compute type except 2: it applies the value
                    // without range checks.
                    dialog_chidao.setVisibility(View.GONE);

                    if (isEdType == 8) {
                        if (ed_minute.getText().toString().trim().length() == 0) {
                            userList.get(IsPosition).setWorkSum8(0);
                        } else {
                            userList.get(IsPosition).setWorkSum8(Integer.parseInt(ed_minute.getText().toString().trim()));
                        }
                    } else if (isEdType == 10) {
                        if (ed_minute.getText().toString().trim().length() == 0) {
                            userList.get(IsPosition).setWorkSum10(0);
                        } else {
                            userList.get(IsPosition).setWorkSum10(Integer.parseInt(ed_minute.getText().toString().trim()));
                        }
                    }
                    // Compute type 1 keeps the hand-picked WorkSum11/12 and skips the recompute.
                    if (kaoqinComputeType != 1) {
                        setWorkHour(IsPosition);
                    }
                    mMonthDataAdapter.notifyDataSetChanged();

                    ed_minute.setText("");

                }
            }
        });
    }


    /**
     * Runs the first query with the intent's values. dateQuery is null when the extra is absent.
     * The presenters must exist before getData is called, which is why they are built first.
     */
    @Override
    protected void setUpData() {
        Intent _intent = getIntent();

        deptId = _intent.getIntExtra("deptId", 0);
        dateQuery = _intent.getStringExtra("dateQuery");
        shiftId = _intent.getIntExtra("shiftId", 0);

        k103607Presenter = new K103607PresenterImpl(this, this);
        k103608Presenter = new K103608PresenterImpl(this, this);
        k103615Presenter = new K103615PresenterImpl(this, this);
        // Clears the shared pending id, so an id left from an earlier screen does not trigger a
        // delete when this screen is left.
        AppContext.RemarkDataId = "";
        getData();

        initClick();
    }

    /**
     * A row tap toggles that row's flag and applies setKQ to that user id only. It then counts the
     * checked rows so the select-all icon matches.
     */
    private void initClick() {
        // 点击左侧人员切换选中状态
        mLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (userList.get(position).getIsChecked() == 1) {
                    userList.get(position).setIsChecked(0);
                } else {
                    userList.get(position).setIsChecked(1);
                }
                setKQ(userList.get(position).getUserId());
                int count = 0;
                for (int i = 0; i < userList.size(); i++) {
                    if (userList.get(i).getIsChecked() == 1) {
                        count++;
                    }
                }

                // When every row is checked the icon shows the all state; an empty list counts as
                // all checked because 0 equals 0.
                if (count == userList.size()) {
                    isAll = true;
                    Glide.with(KQGZAddActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_all);
                } else {
                    isAll = false;
                    Glide.with(KQGZAddActivity.this).load(R.mipmap.kqgz_pb_choose_n).into(img_all);
                }

            }
        });
    }

    //获取数据
    private void getData() {
        k103607Presenter.KaoqinGongizUserQry(deptId, dateQuery, shiftId, userIdStr);
    }


    //计算工时
    public void setWorkHour(int position) {

        //基本工时
        int hour = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));
        int minute = 0;
        if (workHourStr.substring(workHourStr.indexOf(":") + 1).equals("0")) {
            minute = 0;
        } else {
            minute = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1));
        }
        int JibenTime = 0;
        //正常出勤
        int chuqinTime = 0;
        int renshiTime = 0;
        int renshiTime2 = 0;
        //迟到
        int chiDaoTime = 0;
        int ZaoTuiTime = 0;
        int KuanggongTime = 0;
        int jiabanTime = 0;
        int tiaoxiuTime = 0;

        //早退
        int beizhuTime = 0;

        // Base seconds: the hour times 3600 plus the minute times 60.
        JibenTime = hour * 60 * 60 + minute * 60;

        if (computeType1 == 1) {
            KuanggongTime = ((userList.get(position).getWorkSum21() * 60 * 60 + userList.get(position).getWorkSum22() * 60)) * 1;
        } else if (computeType1 == -1) {
            KuanggongTime = ((userList.get(position).getWorkSum21() * 60 * 60 + userList.get(position).getWorkSum22() * 60)) * -1;
        } else {
            KuanggongTime = ((userList.get(position).getWorkSum21() * 60 * 60 + userList.get(position).getWorkSum22() * 60)) * 0;
        }

        if (computeType2 == 1) {
            renshiTime = ((userList.get(position).getWorkSum31() * 60 * 60 + userList.get(position).getWorkSum32() * 60)) * 1;
        } else if (computeType2 == -1) {
            renshiTime = ((userList.get(position).getWorkSum31() * 60 * 60 + userList.get(position).getWorkSum32() * 60)) * -1;
        } else {
            renshiTime = ((userList.get(position).getWorkSum31() * 60 * 60 + userList.get(position).getWorkSum32() * 60)) * 0;
        }


        if (computeType3 == 1) {
            renshiTime2 = ((userList.get(position).getWorkSum41() * 60 * 60 + userList.get(position).getWorkSum42() * 60)) * 1;
        } else if (computeType3 == -1) {
            renshiTime2 = ((userList.get(position).getWorkSum41() * 60 * 60 + userList.get(position).getWorkSum42() * 60)) * -1;
        } else {
            renshiTime2 = ((userList.get(position).getWorkSum41() * 60 * 60 + userList.get(position).getWorkSum42() * 60)) * 0;
        }

        if (computeType4 == 1) {
            jiabanTime = ((userList.get(position).getWorkSum51() * 60 * 60 + userList.get(position).getWorkSum52() * 60)) * 1;
        } else if (computeType4 == -1) {
            jiabanTime = ((userList.get(position).getWorkSum51() * 60 * 60 + userList.get(position).getWorkSum52() * 60)) * -1;
        } else {
            jiabanTime = ((userList.get(position).getWorkSum51() * 60 * 60 + userList.get(position).getWorkSum52() * 60)) * 0;
        }

        if (computeType5 == 1) {
            ZaoTuiTime = ((userList.get(position).getWorkSum71() * 60 * 60 + userList.get(position).getWorkSum72() * 60)) * 1;
        } else if (computeType5 == -1) {
            ZaoTuiTime = ((userList.get(position).getWorkSum71() * 60 * 60 + userList.get(position).getWorkSum72() * 60)) * -1;
        } else {
            ZaoTuiTime = ((userList.get(position).getWorkSum71() * 60 * 60 + userList.get(position).getWorkSum72() * 60)) * 0;
        }

        //迟到时长
        if (computeType6 == 1) {
            // Late and early values are stored in minutes, so they are multiplied by 60 only, not
            // by 3600.
            chiDaoTime = (userList.get(position).getWorkSum8() * 60) * 1;
        } else if (computeType6 == -1) {
            chiDaoTime = (userList.get(position).getWorkSum8() * 60) * -1;
        } else {
            chiDaoTime = (userList.get(position).getWorkSum8() * 60) * 0;
        }

        if (computeType7 == 1) {
            tiaoxiuTime = ((userList.get(position).getWorkSum91() * 60 * 60 + userList.get(position).getWorkSum92() * 60)) * 1;
        } else if (computeType7 == -1) {
            tiaoxiuTime = ((userList.get(position).getWorkSum91() * 60 * 60 + userList.get(position).getWorkSum92() * 60)) * -1;
        } else {
            tiaoxiuTime = ((userList.get(position).getWorkSum91() * 60 * 60 + userList.get(position).getWorkSum92() * 60)) * 0;
        }

        //早退时长
        if (computeType8 == 1) {
            beizhuTime = (userList.get(position).getWorkSum10() * 60) * 1;
        } else if (computeType8 == -1) {
            beizhuTime = (userList.get(position).getWorkSum10() * 60) * -1;
        } else {
            beizhuTime = (userList.get(position).getWorkSum10() * 60) * 0;
        }

        chuqinTime = KuanggongTime + renshiTime + renshiTime2 + jiabanTime + ZaoTuiTime + chiDaoTime + tiaoxiuTime + beizhuTime + JibenTime;

        // A total below zero is stored as 0 h 0 min, so the grid never shows negative worked time.
        if (chuqinTime < 0) {
            chuqinTime = 0;
        }

        String workHour = DateUtils.cal(chuqinTime);
        String hour1 = workHour.substring(0, workHour.indexOf("时"));
        String minute1 = workHour.substring(workHour.indexOf("时") + 1, workHour.indexOf("分"));

        userList.get(position).setWorkSum11(Integer.parseInt(hour1));
        userList.get(position).setWorkSum12(Integer.parseInt(minute1));


    }


    /**
     * Applies a load result. It sets the header, the permission, the rules and the lists, then
     * replaces or appends rows, checks any newly fetched picked people, refills both lists and
     * attaches the adapters. It then syncs the select-all icon, fills the column headers and their
     * flags, and installs the cell callbacks again, which replaces those set by any earlier load.
     */
    @Override
    public void K103607SuccessInfo(BaseList baseList) {
        tv_date_show.setText(baseList.getDateShow());
        tv_shift_name.setText(baseList.getShiftName());

        // Editing comes from the server's flag unless isAdd is 1.
        if (isAdd == 1) {
            isAllowEdit = 1;
        } else {
            isAllowEdit = baseList.getIsAllowEdit();
        }
        setTitleContent(baseList.getDeptName());

        workHourStr = baseList.getWorkHourStr();
        kaoqinComputeType = baseList.getKaoqinComputeType();
        computeType1 = baseList.getComputeType1();
        computeType2 = baseList.getComputeType2();
        computeType3 = baseList.getComputeType3();
        computeType4 = baseList.getComputeType4();
        computeType5 = baseList.getComputeType5();
        computeType6 = baseList.getComputeType6();
        computeType7 = baseList.getComputeType7();
        computeType8 = baseList.getComputeType8();

        jiabanList = baseList.getJiabanList();
        qingjiaList = baseList.getQingjiaList();
        tiaoxiuList = baseList.getTiaoxiuList();
        dinggangList = baseList.getDinggangList();
        jijianList = baseList.getJijianList();
        jiafangJiabanList = baseList.getJiafangJiabanList();
        kuanggongList = baseList.getKuanggongList();
        renshiList = baseList.getRenshiList();
        // An empty userIdStr marks a full load, so old rows are dropped. Otherwise the incoming
        // rows are added to the existing ones. The reset that follows makes the next query a full
        // load again.
        if (TextUtils.isEmpty(userIdStr)) {
            if (userList != null) {
                userList.clear();
            }
        }
        userIdStr = "";

        userList.addAll(baseList.getUserList());

        // Incoming rows for people picked but not yet in the grid are checked and given the shift
        // length as WorkSum11/12. An empty minute part would make parseInt throw.
        for (int j = 0; j < userList.size(); j++) {
            for (int i = 0; i < ChooseItem.size(); i++) {
                if (userList.get(j).getUserId() == ChooseItem.get(i).getDataId()) {
                    userList.get(j).setIsChecked(1);


                    int hour = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));
                    int minute = 0;
                    if (workHourStr.substring(workHourStr.indexOf(":") + 1).equals("0")) {
                        minute = 0;
                    } else {
                        minute = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1));
                    }

                    userList.get(j).setWorkSum11(hour);
                    userList.get(j).setWorkSum12(minute);

                }
            }
        }

        if (dataList != null) {
            dataList.clear();
        }
        if (leftList != null) {
            leftList.clear();
        }
        // Adapters are attached here, not in initUI, so the lists stay empty until the first
        // result.
        if (userList != null) {

            leftList.addAll(userList);
            mLeft.setAdapter(mMonthLeftAdapter);
            mMonthLeftAdapter.notifyDataSetChanged();

            //右侧数据
            dataList.addAll(userList);

            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();

            int count = 0;
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).getIsChecked() == 1) {
                    count++;
                }
            }

            if (count == userList.size()) {
                isAll = true;
                Glide.with(KQGZAddActivity.this).load(R.mipmap.kqgz_user_k_y).into(img_all);
            } else {
                isAll = false;
                Glide.with(KQGZAddActivity.this).load(R.mipmap.kqgz_pb_choose_n).into(img_all);
            }

        }

        typeList = baseList.getTypeList();

        // Type ids 8 and 10 both use the minute dialog, but their headers are tv_34 and tv_41. Ids
        // not listed leave every header unchanged.
        for (int j = 0; j < typeList.size(); j++) {
            if (typeList.get(j).getDataId() == 0) {
                tv_31.setText(typeList.get(j).getName());
                AppContext.Daka = 1;
            } else if (typeList.get(j).getDataId() == 1) {
                tv_32.setText(typeList.get(j).getName());
                AppContext.Chuqin = 1;
            } else if (typeList.get(j).getDataId() == 3) {
                tv_33.setText(typeList.get(j).getName());
                AppContext.Qingjia = 1;
            } else if (typeList.get(j).getDataId() == 8) {
                tv_34.setText(typeList.get(j).getName());
                AppContext.Chidao = 1;
            } else if (typeList.get(j).getDataId() == 10) {
                tv_41.setText(typeList.get(j).getName());
                AppContext.ZaoTui = 1;
            } else if (typeList.get(j).getDataId() == 4) {
                tv_35.setText(typeList.get(j).getName());
                AppContext.Tiaoxiu = 1;
            } else if (typeList.get(j).getDataId() == 2) {
                tv_36.setText(typeList.get(j).getName());
                AppContext.Jiaban = 1;
            } else if (typeList.get(j).getDataId() == 7) {
                tv_37.setText(typeList.get(j).getName());
                AppContext.Jiafangjiaban = 1;
            } else if (typeList.get(j).getDataId() == 5) {
                tv_38.setText(typeList.get(j).getName());
                AppContext.Dinggang = 1;
            } else if (typeList.get(j).getDataId() == 6) {
                tv_39.setText(typeList.get(j).getName());
                AppContext.Jijian = 1;
            } else if (typeList.get(j).getDataId() == 9) {
                tv_40.setText(typeList.get(j).getName());
                AppContext.kuanggong = 1;
            }
        }

        // Every flag is 0 or 1, so the "> 0" test here acts the same as "!= 0" in the tests below.
        if (AppContext.Daka > 0) {
            tv_31.setVisibility(View.VISIBLE);
            xian31.setVisibility(View.VISIBLE);
        } else {
            tv_31.setVisibility(View.GONE);
            xian31.setVisibility(View.GONE);
        }

        if (AppContext.Chuqin != 0) {
            tv_32.setVisibility(View.VISIBLE);
            xian32.setVisibility(View.VISIBLE);
        } else {
            tv_32.setVisibility(View.GONE);
            xian32.setVisibility(View.GONE);
        }

        if (AppContext.Qingjia != 0) {
            tv_33.setVisibility(View.VISIBLE);
            xian33.setVisibility(View.VISIBLE);
        } else {
            tv_33.setVisibility(View.GONE);
            xian33.setVisibility(View.GONE);
        }

        if (AppContext.kuanggong != 0) {
            tv_40.setVisibility(View.VISIBLE);
            xian40.setVisibility(View.VISIBLE);
        } else {
            tv_40.setVisibility(View.GONE);
            xian40.setVisibility(View.GONE);
        }

        if (AppContext.Chidao != 0) {
            tv_34.setVisibility(View.VISIBLE);
            xian34.setVisibility(View.VISIBLE);
        } else {
            tv_34.setVisibility(View.GONE);
            xian34.setVisibility(View.GONE);
        }

        if (AppContext.ZaoTui != 0) {
            tv_41.setVisibility(View.VISIBLE);
            xian41.setVisibility(View.VISIBLE);
        } else {
            tv_41.setVisibility(View.GONE);
            xian41.setVisibility(View.GONE);
        }

        if (AppContext.Tiaoxiu != 0) {
            tv_35.setVisibility(View.VISIBLE);
            xian35.setVisibility(View.VISIBLE);
        } else {
            tv_35.setVisibility(View.GONE);
            xian35.setVisibility(View.GONE);
        }

        if (AppContext.Jiaban != 0) {
            tv_36.setVisibility(View.VISIBLE);
            xian36.setVisibility(View.VISIBLE);
        } else {
            tv_36.setVisibility(View.GONE);
            xian36.setVisibility(View.GONE);
        }

        if (AppContext.Jiafangjiaban != 0) {
            tv_37.setVisibility(View.VISIBLE);
            xian37.setVisibility(View.VISIBLE);
        } else {
            tv_37.setVisibility(View.GONE);
            xian37.setVisibility(View.GONE);
        }

        if (AppContext.Dinggang != 0) {
            tv_38.setVisibility(View.VISIBLE);
            xian38.setVisibility(View.VISIBLE);
        } else {
            tv_38.setVisibility(View.GONE);
            xian38.setVisibility(View.GONE);
        }

        if (AppContext.Jijian != 0) {
            tv_39.setVisibility(View.VISIBLE);
            xian39.setVisibility(View.VISIBLE);
        } else {
            tv_39.setVisibility(View.GONE);
            xian39.setVisibility(View.GONE);
        }


        // Opens the option screen for a type cell. Types 3, 9, 4, 2, 7 and 5 pass their own list,
        // the tapped row, the rules and the shift length to KaoqinOptionActivity under
        // RequestCode. Type 6 goes to KaoqinJiJianActivity under RequestCode2. Other types do
        // nothing. Type 9 sends no isMore extra.
        mMonthDataAdapter.setOperMonthClick(new KQGZUserDataAdapter.OperMonthClick() {
            @Override
            public void click1(View view, KaoqinUserList item, int type) {
                if (isAllowEdit == 0) {
                    final SelfDialog selfDialog1 = new SelfDialog(KQGZAddActivity.this);
                    selfDialog1.setTitle("无权修改考勤结果，请联系管理员");
                    selfDialog1.setMessage("");
                    selfDialog1.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog1.dismiss();
                        }
                    });
                    selfDialog1.show();

                } else {
                    // The minute part is parsed directly, so the shift text must be well formed by
                    // the time any cell can be tapped.
                    int hour = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));
                    int minute = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1));

                    // type picks the option list sent to KaoqinOptionActivity. The edited row
                    // comes back through RequestCode and replaces the row with the same user id.
                    if (type == 3) {
                        Intent intent = new Intent(KQGZAddActivity.this, KaoqinOptionActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("item", (Serializable) qingjiaList);
                        intent.putExtra("userItem", item);
                        intent.putExtra("isMore", 0);
                        intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                        intent.putExtra("computeType1", computeType1);
                        intent.putExtra("computeType2", computeType2);
                        intent.putExtra("computeType3", computeType3);
                        intent.putExtra("computeType4", computeType4);
                        intent.putExtra("computeType5", computeType5);
                        intent.putExtra("computeType6", computeType6);
                        intent.putExtra("computeType7", computeType7);


                        intent.putExtra("hour", hour);
                        intent.putExtra("minute", minute);
                        startActivityForResult(intent, RequestCode);
                    } else if (type == 9) {
                        Intent intent = new Intent(KQGZAddActivity.this, KaoqinOptionActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("item", (Serializable) kuanggongList);
                        intent.putExtra("userItem", item);
                        intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                        intent.putExtra("computeType1", computeType1);
                        intent.putExtra("computeType2", computeType2);
                        intent.putExtra("computeType3", computeType3);
                        intent.putExtra("computeType4", computeType4);
                        intent.putExtra("computeType5", computeType5);
                        intent.putExtra("computeType6", computeType6);
                        intent.putExtra("computeType7", computeType7);


                        intent.putExtra("hour", hour);
                        intent.putExtra("minute", minute);
                        startActivityForResult(intent, RequestCode);
                    } else if (type == 4) {
                        Intent intent = new Intent(KQGZAddActivity.this, KaoqinOptionActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("item", (Serializable) tiaoxiuList);
                        intent.putExtra("userItem", item);
                        intent.putExtra("isMore", 0);
                        intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                        intent.putExtra("computeType1", computeType1);
                        intent.putExtra("computeType2", computeType2);
                        intent.putExtra("computeType3", computeType3);
                        intent.putExtra("computeType4", computeType4);
                        intent.putExtra("computeType5", computeType5);
                        intent.putExtra("computeType6", computeType6);
                        intent.putExtra("computeType7", computeType7);
                        intent.putExtra("hour", hour);
                        intent.putExtra("minute", minute);
                        startActivityForResult(intent, RequestCode);
                    } else if (type == 2) {
                        Intent intent = new Intent(KQGZAddActivity.this, KaoqinOptionActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("item", (Serializable) jiabanList);
                        intent.putExtra("userItem", item);
                        intent.putExtra("isMore", 0);
                        intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                        intent.putExtra("computeType1", computeType1);
                        intent.putExtra("computeType2", computeType2);
                        intent.putExtra("computeType3", computeType3);
                        intent.putExtra("computeType4", computeType4);
                        intent.putExtra("computeType5", computeType5);
                        intent.putExtra("computeType6", computeType6);
                        intent.putExtra("computeType7", computeType7);


                        intent.putExtra("hour", hour);
                        intent.putExtra("minute", minute);
                        startActivityForResult(intent, RequestCode);
                    } else if (type == 7) {
                        Intent intent = new Intent(KQGZAddActivity.this, KaoqinOptionActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("item", (Serializable) jiafangJiabanList);
                        intent.putExtra("userItem", item);
                        intent.putExtra("isMore", 0);
                        intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                        intent.putExtra("computeType1", computeType1);
                        intent.putExtra("computeType2", computeType2);
                        intent.putExtra("computeType3", computeType3);
                        intent.putExtra("computeType4", computeType4);
                        intent.putExtra("computeType5", computeType5);
                        intent.putExtra("computeType6", computeType6);
                        intent.putExtra("computeType7", computeType7);


                        intent.putExtra("hour", hour);
                        intent.putExtra("minute", minute);
                        startActivityForResult(intent, RequestCode);
                    } else if (type == 5) {
                        Intent intent = new Intent(KQGZAddActivity.this, KaoqinOptionActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("item", (Serializable) dinggangList);
                        intent.putExtra("userItem", item);
                        intent.putExtra("isMore", 0);
                        intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                        intent.putExtra("computeType1", computeType1);
                        intent.putExtra("computeType2", computeType2);
                        intent.putExtra("computeType3", computeType3);
                        intent.putExtra("computeType4", computeType4);
                        intent.putExtra("computeType5", computeType5);
                        intent.putExtra("computeType6", computeType6);
                        intent.putExtra("computeType7", computeType7);


                        intent.putExtra("hour", hour);
                        intent.putExtra("minute", minute);
                        startActivityForResult(intent, RequestCode);
                    } else if (type == 6) {
                        Intent intent = new Intent(KQGZAddActivity.this, KaoqinJiJianActivity.class);
                        intent.putExtra("userItem", item);
                        intent.putExtra("isMore", 0);
                        startActivityForResult(intent, RequestCode2);
                    }
                }

            }

            // Type 1 under compute type 1 opens a TimePicker from 0:00 to 23:59 that writes
            // WorkSum11/12 straight into the tapped row. Under other compute types, taps on type 1
            // are ignored. Types 8 and 10 open the minute overlay preset with the row's current
            // minutes.
            @Override
            public void click(View view, KaoqinUserList item, int position, int type) {
                if (isAllowEdit == 0) {
                    final SelfDialog selfDialog1 = new SelfDialog(KQGZAddActivity.this);
                    selfDialog1.setTitle("无权修改考勤结果，请联系管理员");
                    selfDialog1.setMessage("");
                    selfDialog1.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog1.dismiss();
                        }
                    });
                    selfDialog1.show();
                } else {
                    if (type == 1) {
                        if (kaoqinComputeType == 1) {
                            TimePicker picker = new TimePicker(KQGZAddActivity.this, 3);
                            picker.setSelectedItem(item.getWorkSum11(), item.getWorkSum12());
                            picker.setRangeStart(0, 0);
                            picker.setRangeEnd(23, 59);
                            picker.setTopLineVisible(false);
                            picker.setLineVisible(false);
                            picker.setWheelModeEnable(false);
                            picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                                @Override
                                public void onTimePicked(String hour, String minute) {
                                    // The picker returns strings, which are parsed into the tapped
                                    // row object. A redraw is enough because dataList holds that
                                    // same object.
                                    item.setWorkSum11(Integer.parseInt(hour));
                                    item.setWorkSum12(Integer.parseInt(minute));

                                    mMonthDataAdapter.notifyDataSetChanged();
                                }
                            });
                            picker.show();
                        }
                    } else if (type == 8) {
                        // IsPosition and isEdType must be set before the overlay is shown, because
                        // btn_sure reads both.
                        IsPosition = position;
                        dialog_tv_name.setText("迟到");
                        tv_nametype.setText("迟到时长：");
                        isEdType = type;

                        dialog_chidao.setVisibility(View.VISIBLE);
                        ed_minute.setText(item.getWorkSum8() + "");

                    } else if (type == 10) {
                        IsPosition = position;
                        isEdType = type;
                        dialog_tv_name.setText("早退");
                        tv_nametype.setText("早退时长：");
                        dialog_chidao.setVisibility(View.VISIBLE);
                        ed_minute.setText(item.getWorkSum10() + "");

                    }
                }

            }

            // Opening punches is blocked by the same permission check as editing.
            @Override
            public void click0(View view, int userId, int position) {
                if (isAllowEdit == 0) {
                    final SelfDialog selfDialog1 = new SelfDialog(KQGZAddActivity.this);
                    selfDialog1.setTitle("无权修改考勤结果，请联系管理员");
                    selfDialog1.setMessage("");
                    selfDialog1.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog1.dismiss();
                        }
                    });
                    selfDialog1.show();
                } else {
                    // The tapped row's user id opens that person's punches.
                    UIHelper.showKQGZDaKa(KQGZAddActivity.this, deptId, userId, dateQuery, shiftId, 0);
                }

            }
        });
    }

    /**
     * Handles three results. RequestCode and RequestCode2 ignore the result code and replace the
     * row that has the returned user id. RequestCode1 also needs result code 111 and then either
     * applies a new selection of people (isDoing 1) or a bulk edit of rows (isDoing 2).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode && data != null) {
            KaoqinUserList item = (KaoqinUserList) data.getSerializableExtra("userItem");
            if (item != null) {
                for (int i = 0; i < userList.size(); i++) {
                    if (item.getUserId() == userList.get(i).getUserId()) {
                        // Replacement is by user id, and only compute type 2 recomputes the row.
                        // Only dataList is refilled afterwards; leftList is left as it was.
                        userList.set(i, item);
                        if (kaoqinComputeType == 2) {
                            setWorkHour(i);
                        }

                    }
                }

                if (dataList != null) {
                    dataList.clear();
                }

                if (userList != null) {
                    dataList.addAll(userList);
                    mData.setAdapter(mMonthDataAdapter);
                    mMonthDataAdapter.notifyDataSetChanged();
                }
            }


        }


        if (requestCode == RequestCode2 && data != null) {
            KaoqinUserList item = (KaoqinUserList) data.getSerializableExtra("userItem");
            if (item != null) {
                for (int i = 0; i < userList.size(); i++) {
                    if (item.getUserId() == userList.get(i).getUserId()) {
                        userList.set(i, item);
                        if (kaoqinComputeType == 2) {
                            setWorkHour(i);
                        }

                    }
                }

                if (dataList != null) {
                    dataList.clear();
                }

                if (userList != null) {
                    dataList.addAll(userList);
                    mData.setAdapter(mMonthDataAdapter);
                    mMonthDataAdapter.notifyDataSetChanged();
                }
            }


        }


        if (requestCode == RequestCode1 && resultCode == RequestCode1) {
            if (data != null) {
                // isDoing 1 returns the picked people; isDoing 0 or a missing extra changes
                // nothing.
                int isDoing = data.getIntExtra("isDoing", 0);
                if (isDoing == 1) {
                    ChooseList = (List<RenshiList>) data.getSerializableExtra("userList");

                    if (ChooseItem != null) {
                        ChooseItem.clear();
                    }

                    List<KaoqinUserList> Ruser = new ArrayList<KaoqinUserList>();

                    // Rows whose user is among the picked people are marked chosen and collected
                    // into Ruser. Each match is also removed from ChooseList, so the entries left
                    // there have no row yet.
                    for (int j = 0; j < userList.size(); j++) {
                        for (int i = 0; i < ChooseList.size(); i++) {
                            if (userList.get(j).getUserId() == ChooseList.get(i).getDataId()) {
                                userList.get(j).setChoose(true);

                                Ruser.add(userList.get(j));

                                ChooseList.remove(i);
                            }
                        }

                    }


                    // 剩余未在列表中的人员需重新查询
                    if (ChooseList != null && ChooseList.size() > 0) {
                        // Picked people without rows are queued in ChooseItem and their ids in
                        // userIdStr, so the next load appends their rows and checks them. In this
                        // path, rows for people who were not picked stay in the grid.
                        ChooseItem.addAll(ChooseList);


                        for (int i = 0; i < ChooseList.size(); i++) {
                            userIdStr = userIdStr + ChooseList.get(i).getDataId() + ",";
                        }
                        getData();
                    } else {
                        // Every picked person already has a row, so the grid is cut down to those
                        // rows and anyone not picked is dropped.
                        if (userList != null) {
                            userList.clear();
                        }
                        userList.addAll(Ruser);


                        if (leftList != null) {
                            leftList.clear();
                        }

                        leftList.addAll(userList);
                        mLeft.setAdapter(mMonthLeftAdapter);
                        mMonthLeftAdapter.notifyDataSetChanged();

                        if (dataList != null) {
                            dataList.clear();
                        }

                        if (userList != null) {
                            dataList.addAll(userList);

                            mData.setAdapter(mMonthDataAdapter);
                            mMonthDataAdapter.notifyDataSetChanged();
                        }
                    }
                    // userList already holds the collected rows, so clearing Ruser does not remove
                    // them.
                    Ruser.clear();
                } else if (isDoing == 2) {

                    // isDoing 2 replaces userList with the picker's edited rows, and every row is
                    // recomputed unless the compute type is 1, where times are picked by hand.
                    userList = (List<KaoqinUserList>) data.getSerializableExtra("userItem");


                    // The returned list replaces userList as a whole object, so leftList keeps the
                    // rows it had; only dataList is refilled.
                    if (kaoqinComputeType != 1) {
                        for (int i = 0; i < userList.size(); i++) {
                            setWorkHour(i);
                        }
                    }

                    if (dataList != null) {
                        dataList.clear();
                    }

                    if (userList != null) {
                        dataList.addAll(userList);
                        mData.setAdapter(mMonthDataAdapter);
                        mMonthDataAdapter.notifyDataSetChanged();
                    }
                }


            }
        }
    }

    /**
     * An empty message means the save succeeded: a toast is shown and the screen closes. A
     * non-empty message is shown in a dialog and the screen stays open, so the grid can be
     * corrected and sent again.
     */
    @Override
    public void K103608SuccessInfo(BaseList baseList) {

        if (TextUtils.isEmpty(baseList.getMsg())) {
            ToastUtil.showToast(KQGZAddActivity.this, "考勤数据提交成功", "");
            finish();
        } else {
            final SelfDialog selfDialog = new SelfDialog(KQGZAddActivity.this);
            selfDialog.setTitle(baseList.getMsg());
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

    /**
     * After the pending remark is deleted, the shared id is cleared before the screen closes, so
     * no later screen repeats the delete.
     */
    @Override
    public void K103615SuccessInfo(BaseList baseList) {
        AppContext.RemarkDataId = "";
        finish();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_kaoqin_add;
    }

}
