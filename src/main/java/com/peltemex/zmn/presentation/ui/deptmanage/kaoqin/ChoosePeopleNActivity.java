/*
 * Shows the people passed in under "userList", each with an image chosen by their isflag (f_yes or
 * f_no), and toggles a person's isflag on tap. The list read from the intent is changed in place.
 * The title's right button returns the whole list under "userList" with RESULT_OK, so the caller
 * reads the flags from that list rather than from a separate selection. Each toggle rebuilds the
 * SimpleAdapter from the list and keeps the scroll position.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin;

import android.content.Intent;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chooses people for a batch attendance entry from "userList": a tap flags or unflags a person
 * (isflag). Save hands the list back under "userList".
 */
public class ChoosePeopleNActivity extends BaseTitelActivity {

    private ListView lv_data;
    private List<KaoqinUserList> userList;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_choose_people_n;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("选择人员");
        setTitleRightName("确定");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        titleRightFl.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The cast to Serializable relies on the list being the one read from the intent or
            // the empty ArrayList put in its place, so a list always goes back.
            intent.putExtra("userList", (Serializable) userList);
            setResult(RESULT_OK, intent);
            finish();
        });
        lv_data = findViewById(R.id.lv_data);
        lv_data.setOnItemClickListener((parent, view, position, id) -> {
            KaoqinUserList user = userList.get(position);
            user.setIsflag(!user.isIsflag());
            showList();
        });
    }

    @Override
    protected void setUpData() {
        // A missing extra gives an empty list, so a tap on save still returns a list.
        userList = (List<KaoqinUserList>) getIntent().getSerializableExtra("userList");
        if (userList == null) {
            userList = new ArrayList<>();
        }
        showList();
    }

    private void showList() {
        // The position is read here because setAdapter returns the list to the top; setSelection
        // then restores it, so a toggle does not scroll the list away.
        int position = lv_data.getFirstVisiblePosition();
        List<Map<String, Object>> maps = new ArrayList<>();
        for (KaoqinUserList user : userList) {
            Map<String, Object> map = new HashMap<>();
            map.put("realName", user.getRealName());
            map.put("flag", user.isIsflag() ? R.mipmap.f_yes : R.mipmap.f_no);
            maps.add(map);
        }
        lv_data.setAdapter(new SimpleAdapter(this, maps, R.layout.item_choose_people_n,
                new String[]{"realName", "flag"}, new int[]{R.id.tv_realName, R.id.img_choose}));
        lv_data.setSelection(position);
    }
}
