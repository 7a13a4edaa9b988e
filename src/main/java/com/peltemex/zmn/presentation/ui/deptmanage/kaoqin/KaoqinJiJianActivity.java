/*
 * Copies the piece-work items of a serialized attendance row into the list behind a
 * KaoqinJiJianAdapter, which writes each count edit straight into the item objects. Save sums
 * those counts into workSum6, rebuilds the id and count strings from the same items, stores the
 * trimmed note (null when blank) and returns the changed row with RESULT_OK. The adapter is
 * created in setUpView over jijianList, so setUpData has to fill that same list instance and
 * notify the adapter.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ListView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.Binder.KaoqinJiJianAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 计件: edits the piece-work counts and the note of one person's attendance row ("userItem"). Save
 * hands the edited row back under "userItem"; the total goes into workSum6 and the counts into
 * jijianIdStr / jijianStr ("id," and "count," per item).
 */
public class KaoqinJiJianActivity extends BaseTitelActivity {

    private ListView lv_content;
    private EditText ed_descriptions;
    private KaoqinJiJianAdapter adapter;
    /**
     * The adapter holds this list instance, so it is filled but never reassigned.
     */
    private List<TypeList> jijianList = new ArrayList<>();
    private KaoqinUserList userItem;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqin_jijian;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("计件");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        lv_content = findViewById(R.id.lv_content);
        ed_descriptions = findViewById(R.id.ed_descriptions);
        findViewById(R.id.btn_staff_save).setOnClickListener(v -> save());
        adapter = new KaoqinJiJianAdapter(this, jijianList);
        lv_content.setAdapter(adapter);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userItem = (KaoqinUserList) intent.getSerializableExtra("userItem");
        // The "userItem" extra has to be present. A row without items leaves the list empty, and
        // save then gives a total of 0 and empty strings.
        if (userItem.getJijianList() != null) {
            jijianList.addAll(userItem.getJijianList());
            adapter.notifyDataSetChanged();
        }
        ed_descriptions.setText(userItem.getWorkDescription6());
    }

    private void save() {
        int total = 0;
        String idStr = "";
        String countStr = "";
        // addAll copies references, so these are the same objects as in userItem's jijianList, and
        // the edited counts also stay in that list. For example, counts 3 and 5 with ids 11 and 12
        // give a total of 8, idStr "11,12," and countStr "3,5,".
        for (TypeList item : jijianList) {
            total += item.getCount();
            idStr += item.getDataId() + ",";
            countStr += item.getCount() + ",";
        }
        userItem.setWorkSum6(total);
        userItem.setJijianIdStr(idStr);
        userItem.setJijianStr(countStr);
        String description = ed_descriptions.getText().toString().trim();
        userItem.setWorkDescription6(TextUtils.isEmpty(description) ? null : description);

        Intent intent = new Intent();
        intent.putExtra("userItem", userItem);
        setResult(RESULT_OK, intent);
        finish();
    }
}
