/*
 * Edits one attendance type of a row: a kind picked from the offered list, a duration from a
 * 24-hour time picker, and a note. The chosen values stay in workTypeId, name, hour and minute
 * until save. Save writes them into that type's fields of one row or of each flagged row, and
 * returns both the changed data and the bare choice as extras. read and write map the same six
 * type numbers to matching getter and setter groups, so a type outside them leaves the row
 * untouched and sets no title.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cn.addapp.pickers.picker.SinglePicker;
import cn.addapp.pickers.picker.TimePicker;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the kind, the duration and a note of one attendance type ("type": 2 overtime, 3 leave,
 * 4 time off, 5 cover, 7 client overtime, 9 absence) from the kinds in "item". With "isMore" 0 it
 * edits one row ("userItem") and hands it back under "userItem"; with "isMore" 1 it applies the
 * choice to every flagged row of "userList" and hands the list back under "userItem", with "type",
 * "workTypeId", "name", "Hour", "Minute" and "descriptions".
 */
public class KaoqinOptionActivity extends BaseTitelActivity {

    private TextView btn_choose_name;
    private TextView btn_choose_time;
    private EditText ed_descriptions;

    /**
     * The kinds offered for the type, empty when the extra is missing; chooseName then just
     * returns.
     */
    private List<TypeList> item;
    private KaoqinUserList userItem;
    private List<KaoqinUserList> userList;

    /**
     * Selects the field group in read and write. It is 0 when absent, which matches no group.
     */
    private int type = 0;
    private int isMore = 0;
    /**
     * The current choice. In single mode read loads it from the row; in batch mode it starts at 0
     * and "", so saving without a pick writes kind 0, an empty name and 0:0 into every flagged
     * row.
     */
    private int workTypeId = 0;
    private String name = "";
    private int hour = 0;
    private int minute = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqin_option;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleRightName("保存");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        titleRightFl.setOnClickListener(v -> save());
        btn_choose_name = findViewById(R.id.btn_choose_name);
        btn_choose_time = findViewById(R.id.btn_choose_time);
        ed_descriptions = findViewById(R.id.ed_descriptions);
        btn_choose_name.setOnClickListener(v -> chooseName());
        btn_choose_time.setOnClickListener(v -> chooseTime());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        isMore = intent.getIntExtra("isMore", 0);
        item = (List<TypeList>) intent.getSerializableExtra("item");
        if (item == null) {
            item = new ArrayList<>();
        }
        if (type == 2) {
            setTitleContent("加班");
        } else if (type == 3) {
            setTitleContent("请假");
        } else if (type == 4) {
            setTitleContent("调休");
        } else if (type == 5) {
            setTitleContent("顶岗");
        } else if (type == 7) {
            setTitleContent("甲方加班");
        } else if (type == 9) {
            setTitleContent("旷工");
        }
        // In batch mode no row is read, so the buttons keep their layout text. In single mode the
        // row's values fill the buttons; for example, 2 hours 5 minutes shows "2:5".
        if (isMore == 1) {
            userList = (List<KaoqinUserList>) intent.getSerializableExtra("userList");
        } else {
            userItem = (KaoqinUserList) intent.getSerializableExtra("userItem");
            read(userItem);
            btn_choose_name.setText(name);
            btn_choose_time.setText(hour + ":" + minute);
        }
    }

    private void chooseName() {
        // Without any kinds, the button does nothing.
        if (item.size() == 0) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (TypeList typeList : item) {
            names.add(typeList.getName());
        }
        SinglePicker<String> picker = new SinglePicker<>(this, names);
        picker.setOnItemPickListener((index, pickedName) -> {
            // index points into item because names was built from it in the same order, so the
            // kind's dataId and name are taken together.
            workTypeId = item.get(index).getDataId();
            name = pickedName;
            btn_choose_name.setText(pickedName);
        });
        picker.show();
    }

    private void chooseTime() {
        TimePicker picker = new TimePicker(this, TimePicker.HOUR_24);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        picker.setSelectedItem(hour, minute);
        // Hour and minute arrive as strings. The button shows them as given, while the fields keep
        // the parsed ints.
        picker.setOnTimePickListener((pickedHour, pickedMinute) -> {
            hour = Integer.parseInt(pickedHour);
            minute = Integer.parseInt(pickedMinute);
            btn_choose_time.setText(pickedHour + ":" + pickedMinute);
        });
        picker.show();
    }

    private void save() {
        // A blank note trims to empty and write stores it as null, but the "descriptions" extra
        // carries the trimmed text itself.
        String descriptions = ed_descriptions.getText().toString().trim();
        Intent intent = new Intent();
        if (isMore == 1) {
            // Only flagged rows change, but the whole list, unflagged rows included, goes back
            // under "userItem". That extra is therefore a list in batch mode and a single row
            // otherwise.
            for (KaoqinUserList user : userList) {
                if (user.isIsflag()) {
                    write(user, descriptions);
                }
            }
            intent.putExtra("userItem", (Serializable) userList);
        } else {
            write(userItem, descriptions);
            intent.putExtra("userItem", userItem);
        }
        // The bare choice is returned alongside the rows in both modes.
        intent.putExtra("type", type);
        intent.putExtra("workTypeId", workTypeId);
        intent.putExtra("name", name);
        intent.putExtra("Hour", hour);
        intent.putExtra("Minute", minute);
        intent.putExtra("descriptions", descriptions);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Takes the current kind, duration and note of this type from the row.
     */
    private void read(KaoqinUserList user) {
        // Only the group for the current type is read. For any other type every choice field keeps
        // its value and the note box is cleared.
        String description = null;
        if (type == 2) {
            workTypeId = user.getWorkTypeId2(); name = user.getWorkName2();
            hour = user.getWorkSum21(); minute = user.getWorkSum22(); description = user.getWorkDescription2();
        } else if (type == 3) {
            workTypeId = user.getWorkTypeId3(); name = user.getWorkName3();
            hour = user.getWorkSum31(); minute = user.getWorkSum32(); description = user.getWorkDescription3();
        } else if (type == 4) {
            workTypeId = user.getWorkTypeId4(); name = user.getWorkName4();
            hour = user.getWorkSum41(); minute = user.getWorkSum42(); description = user.getWorkDescription4();
        } else if (type == 5) {
            workTypeId = user.getWorkTypeId5(); name = user.getWorkName5();
            hour = user.getWorkSum51(); minute = user.getWorkSum52(); description = user.getWorkDescription5();
        } else if (type == 7) {
            workTypeId = user.getWorkTypeId7(); name = user.getWorkName7();
            hour = user.getWorkSum71(); minute = user.getWorkSum72(); description = user.getWorkDescription7();
        } else if (type == 9) {
            workTypeId = user.getWorkTypeId9(); name = user.getWorkName9();
            hour = user.getWorkSum91(); minute = user.getWorkSum92(); description = user.getWorkDescription9();
        }
        ed_descriptions.setText(description);
    }

    /**
     * Writes the chosen kind, duration and note of this type into the row.
     */
    private void write(KaoqinUserList user, String descriptions) {
        // The same shared values go into each row passed in, so in batch mode every flagged row
        // ends up with the same kind, duration and note.
        String description = TextUtils.isEmpty(descriptions) ? null : descriptions;
        if (type == 2) {
            user.setWorkTypeId2(workTypeId); user.setWorkName2(name);
            user.setWorkSum21(hour); user.setWorkSum22(minute); user.setWorkDescription2(description);
        } else if (type == 3) {
            user.setWorkTypeId3(workTypeId); user.setWorkName3(name);
            user.setWorkSum31(hour); user.setWorkSum32(minute); user.setWorkDescription3(description);
        } else if (type == 4) {
            user.setWorkTypeId4(workTypeId); user.setWorkName4(name);
            user.setWorkSum41(hour); user.setWorkSum42(minute); user.setWorkDescription4(description);
        } else if (type == 5) {
            user.setWorkTypeId5(workTypeId); user.setWorkName5(name);
            user.setWorkSum51(hour); user.setWorkSum52(minute); user.setWorkDescription5(description);
        } else if (type == 7) {
            user.setWorkTypeId7(workTypeId); user.setWorkName7(name);
            user.setWorkSum71(hour); user.setWorkSum72(minute); user.setWorkDescription7(description);
        } else if (type == 9) {
            user.setWorkTypeId9(workTypeId); user.setWorkName9(name);
            user.setWorkSum91(hour); user.setWorkSum92(minute); user.setWorkDescription9(description);
        }
    }
}
