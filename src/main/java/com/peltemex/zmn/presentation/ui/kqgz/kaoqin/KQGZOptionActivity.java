/*
 * Edits one option of a day's Kaoqin attendance item. setUpData copies that option's current type,
 * name, duration and note into working fields, the pickers and text box change them, and save
 * checks them before apply writes them back into the same item. The type extra selects which of
 * the item's numbered field sets is read and written. When the compute mode calls for it, save
 * first sums the shift length and every signed option duration, and asks for confirmation if the
 * total goes below zero.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;
import cn.addapp.pickers.picker.TimePicker;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.Kaoqin;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the kind, the duration and the note of one option (2 加班, 3 请假, 4 调休, 5 顶岗, 7 甲方加班,
 * 9 旷工) of a day's attendance. Every exit returns the Kaoqin item under "userItem" with result
 * code 444; saving writes the picks into it first.
 */
public class KQGZOptionActivity extends BaseTitelActivity {

    @BindView(R.id.ly_tip)
    LinearLayout ly_tip;
    @BindView(R.id.tv_typeDesc)
    TextView tv_typeDesc;
    @BindView(R.id.lv_record)
    ListView4ScrollView lv_record;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.btn_choose_name)
    TextView btn_choose_name;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.btn_choose_time)
    TextView btn_choose_time;
    @BindView(R.id.ed_descriptions)
    EditText ed_descriptions;

    /**
     * Sent as the result code on every exit, not used as a request code.
     */
    private int RequestCode = 444;

    /**
     * Selects the option being edited. Values other than 2, 3, 4, 5, 7 and 9 match no case, so
     * nothing is read or written and the working fields keep their defaults.
     */
    private int type = 0;
    /**
     * Choices for the kind picker; null or empty makes the kind button do nothing.
     */
    private List<TypeList> item;
    private Kaoqin userItem;
    private int kaoqinComputeType = 0;
    /**
     * Signs for the total check in save, paired in order with the options 2, 3, 4, 5, 7, 8 and 9.
     */
    private int computeType1, computeType2, computeType3, computeType4, computeType5, computeType6, computeType7;
    /**
     * Shift length in hours and minutes, used only as the starting amount of the total check.
     */
    private int hour = 0;
    private int minute = 0;

    /**
     * Working copy of the option; a typeId of 0 and a duration of 0:00 both mean unset.
     */
    private int typeId = 0;
    private String typeName = "";
    private int sumHour = 0;
    private int sumMinute = 0;

    @OnClick({R.id.btn_choose_name, R.id.btn_choose_time, R.id.btn_staff_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose_name:
                onOptionPicker();
                break;
            case R.id.btn_choose_time:
                setTimePicker();
                break;
            case R.id.btn_staff_save:
                save();
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        // The title back button returns the item as it came in, through the same result path as
        // the back key.
        titleLeftFl.setOnClickListener(v -> initGo());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        item = (List<TypeList>) intent.getSerializableExtra("item");
        // Read without a null check, so a missing extra fails in the switch below.
        userItem = (Kaoqin) intent.getSerializableExtra("userItem");
        kaoqinComputeType = intent.getIntExtra("kaoqinComputeType", 0);
        computeType1 = intent.getIntExtra("computeType1", 0);
        computeType2 = intent.getIntExtra("computeType2", 0);
        computeType3 = intent.getIntExtra("computeType3", 0);
        computeType4 = intent.getIntExtra("computeType4", 0);
        computeType5 = intent.getIntExtra("computeType5", 0);
        computeType6 = intent.getIntExtra("computeType6", 0);
        computeType7 = intent.getIntExtra("computeType7", 0);
        hour = intent.getIntExtra("hour", 0);
        minute = intent.getIntExtra("minute", 0);

        String desc = "";
        String tip = "";
        // Loads the current values of the chosen option. Only options 3 and 4 bring a tip text,
        // taken from the item's qingjiaDesc and tiaoxiuDesc.
        switch (type) {
            case 2:
                setTitleContent("加班");
                typeId = userItem.getWorkTypeId2();
                typeName = userItem.getWorkName2();
                sumHour = userItem.getWorkSum21();
                sumMinute = userItem.getWorkSum22();
                desc = userItem.getWorkDescription2();
                break;
            case 3:
                setTitleContent("请假");
                typeId = userItem.getWorkTypeId3();
                typeName = userItem.getWorkName3();
                sumHour = userItem.getWorkSum31();
                sumMinute = userItem.getWorkSum32();
                desc = userItem.getWorkDescription3();
                tip = userItem.getQingjiaDesc();
                break;
            case 4:
                setTitleContent("调休");
                typeId = userItem.getWorkTypeId4();
                typeName = userItem.getWorkName4();
                sumHour = userItem.getWorkSum41();
                sumMinute = userItem.getWorkSum42();
                desc = userItem.getWorkDescription4();
                tip = userItem.getTiaoxiuDesc();
                break;
            case 5:
                setTitleContent("顶岗");
                typeId = userItem.getWorkTypeId5();
                typeName = userItem.getWorkName5();
                sumHour = userItem.getWorkSum51();
                sumMinute = userItem.getWorkSum52();
                desc = userItem.getWorkDescription5();
                break;
            case 7:
                setTitleContent("甲方加班");
                typeId = userItem.getWorkTypeId7();
                typeName = userItem.getWorkName7();
                sumHour = userItem.getWorkSum71();
                sumMinute = userItem.getWorkSum72();
                desc = userItem.getWorkDescription7();
                break;
            case 9:
                setTitleContent("旷工");
                typeId = userItem.getWorkTypeId9();
                typeName = userItem.getWorkName9();
                sumHour = userItem.getWorkSum91();
                sumMinute = userItem.getWorkSum92();
                desc = userItem.getWorkDescription9();
                break;
        }
        // A null or empty tip hides the tip area.
        if (TextUtils.isEmpty(tip)) {
            ly_tip.setVisibility(View.GONE);
        } else {
            ly_tip.setVisibility(View.VISIBLE);
            tv_typeDesc.setText(tip);
        }
        btn_choose_name.setText(typeName);
        showTime();
        ed_descriptions.setText(desc);
    }

    private void showTime() {
        // A zero duration shows as blank rather than 0:00, matching how save treats it as no time.
        if (sumHour == 0 && sumMinute == 0) {
            btn_choose_time.setText("");
        } else {
            // Minutes are padded to two digits: 2 hours 5 minutes shows as 2:05, and 10 hours 30
            // minutes as 10:30.
            btn_choose_time.setText(sumHour + ":" + (sumMinute < 10 ? "0" + sumMinute : sumMinute));
        }
    }

    private void onOptionPicker() {
        if (item != null && item.size() > 0) {
            List<String> list = new ArrayList<>();
            // Names are added in the order of item, so the picked index points back at the same
            // TypeList entry for its id.
            for (int i = 0; i < item.size(); i++) {
                list.add(item.get(i).getName());
            }
            SinglePicker<String> picker = new SinglePicker<>(this, list);
            picker.setCanLoop(false);
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String name) {
                    typeId = item.get(index).getDataId();
                    typeName = name;
                    btn_choose_name.setText(name);
                }
            });
            picker.show();
        }
    }

    private void setTimePicker() {
        TimePicker picker = new TimePicker(this, 3);
        // The range 0:00 to 23:59 caps one option's duration just under a day.
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        // Opens on the current duration, or 0:00 when it is unset.
        picker.setSelectedItem(sumHour, sumMinute);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String h, String m) {
                // The picked hour and minute arrive as text and are parsed to numbers before the
                // label is rebuilt.
                sumHour = Integer.parseInt(h);
                sumMinute = Integer.parseInt(m);
                showTime();
            }
        });
        picker.show();
    }

    /**
     * Seconds of one option, signed by its compute type (1 adds, -1 subtracts, anything else 0).
     * The option being edited counts with the picked duration.
     */
    private int seconds(int itemType, int computeType, int h, int m) {
        // For the option on screen, the working duration replaces the stored one, so an unsaved
        // edit already counts: editing option 3 to 1:30 gives 5400 whatever the item holds.
        int sec = itemType == type ? sumHour * 3600 + sumMinute * 60 : h * 3600 + m * 60;
        // Example: 5400 seconds with compute type -1 gives -5400; with type 0 or 2 it gives 0.
        return computeType == 1 ? sec : (computeType == -1 ? -sec : 0);
    }

    private void save() {
        // Kind and duration must both be set or both left unset. The two checks reject a
        // half-filled option with a toast and keep the screen open, while both unset passes and is
        // written back as such.
        boolean hasTime = sumHour != 0 || sumMinute != 0;
        if (typeId == 0 && hasTime) {
            ToastUtil.showToast(this, "类型不能为空！", "");
            return;
        } else if (typeId != 0 && !hasTime) {
            ToastUtil.showToast(this, "时长不能为空！", "");
            return;
        }
        // With kaoqinComputeType 2 (no fixed normal duration) the shift length plus the signed
        // options must stay at or above 0; below it the save waits for a confirmation.
        if (kaoqinComputeType == 2) {
            // Example: a shift of 8:00 is 28800; overtime of 1:30 under type 1 adds 5400; leave of
            // 9:00 under -1 takes 32400. The total of 1800 stays at or above 0, so apply runs with
            // no dialog. Option 8 comes in as minutes only, so a workSum8 of 90 counts as 5400
            // seconds.
            int total = hour * 3600 + minute * 60
                    + seconds(2, computeType1, userItem.getWorkSum21(), userItem.getWorkSum22())
                    + seconds(3, computeType2, userItem.getWorkSum31(), userItem.getWorkSum32())
                    + seconds(4, computeType3, userItem.getWorkSum41(), userItem.getWorkSum42())
                    + seconds(5, computeType4, userItem.getWorkSum51(), userItem.getWorkSum52())
                    + seconds(7, computeType5, userItem.getWorkSum71(), userItem.getWorkSum72())
                    + seconds(8, computeType6, 0, userItem.getWorkSum8())
                    + seconds(9, computeType7, userItem.getWorkSum91(), userItem.getWorkSum92());
            // Only a negative total asks for confirmation. The dialog's confirm button applies,
            // and without a confirm nothing is written and the screen stays open.
            if (total < 0) {
                SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle(" ");
                selfDialog.setMessage("正常出勤时长已小于0,是否确认？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The dialog is dismissed before apply, since apply finishes the activity.
                        selfDialog.dismiss();
                        apply();
                    }
                });
                selfDialog.show();
                return;
            }
        }
        apply();
    }

    /**
     * Writes the picks into the item's fields of this option and returns it.
     */
    private void apply() {
        // The note is trimmed, so spaces alone save as an empty note.
        String desc = ed_descriptions.getText().toString().trim();
        // Writes into the same numbered fields that setUpData read from, so the item keeps the
        // values of every other option.
        switch (type) {
            case 2:
                userItem.setWorkTypeId2(typeId);
                userItem.setWorkName2(typeName);
                userItem.setWorkSum21(sumHour);
                userItem.setWorkSum22(sumMinute);
                userItem.setWorkDescription2(desc);
                break;
            case 3:
                userItem.setWorkTypeId3(typeId);
                userItem.setWorkName3(typeName);
                userItem.setWorkSum31(sumHour);
                userItem.setWorkSum32(sumMinute);
                userItem.setWorkDescription3(desc);
                break;
            case 4:
                userItem.setWorkTypeId4(typeId);
                userItem.setWorkName4(typeName);
                userItem.setWorkSum41(sumHour);
                userItem.setWorkSum42(sumMinute);
                userItem.setWorkDescription4(desc);
                break;
            case 5:
                userItem.setWorkTypeId5(typeId);
                userItem.setWorkName5(typeName);
                userItem.setWorkSum51(sumHour);
                userItem.setWorkSum52(sumMinute);
                userItem.setWorkDescription5(desc);
                break;
            case 7:
                userItem.setWorkTypeId7(typeId);
                userItem.setWorkName7(typeName);
                userItem.setWorkSum71(sumHour);
                userItem.setWorkSum72(sumMinute);
                userItem.setWorkDescription7(desc);
                break;
            case 9:
                userItem.setWorkTypeId9(typeId);
                userItem.setWorkName9(typeName);
                userItem.setWorkSum91(sumHour);
                userItem.setWorkSum92(sumMinute);
                userItem.setWorkDescription9(desc);
                break;
        }
        initGo();
    }

    /**
     * The callers read "userItem" from every result without a null check, so back returns it too.
     */
    private void initGo() {
        Intent intent = new Intent();
        intent.putExtra("userItem", userItem);
        setResult(RequestCode, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through initGo instead of the default handling, so the caller still
        // gets result code 444 together with the item.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initGo();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_option;
    }
}
