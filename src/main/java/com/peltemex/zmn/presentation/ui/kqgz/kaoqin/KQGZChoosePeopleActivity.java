/*
 * Shows the passed RenshiList staff as a multiple-choice list, with their current choose flags
 * pre-checked, and on save collects the checked ones. Row i of the list view is always userList
 * entry i, because the name list is built from userList in the same order and nothing re-sorts it.
 * Back leaves without setting a result.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.RenshiList;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the people of a shift's day attendance from the department staff passed as "userList"
 * (those already on the day come in chosen). Save returns the chosen ones as "userList" with
 * isDoing 1 under result code 111, which KQGZMorehActivity hands on to KQGZAddActivity.
 */
public class KQGZChoosePeopleActivity extends BaseTitelActivity {

    @BindView(R.id.lv_content)
    ListView lv_content;

    /**
     * Used as the result code of setResult, not as a request code.
     */
    private int RequestCode1 = 111;
    private List<RenshiList> userList;

    @OnClick({R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                List<RenshiList> chooseList = new ArrayList<>();
                // Checked rows get their choose flag set and go into chooseList; unchecked rows
                // are left out of the result.
                for (int i = 0; i < userList.size(); i++) {
                    if (lv_content.isItemChecked(i)) {
                        userList.get(i).setChoose(true);
                        chooseList.add(userList.get(i));
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("isDoing", 1);
                // The cast relies on chooseList being an ArrayList, which is Serializable.
                intent.putExtra("userList", (Serializable) chooseList);
                setResult(RequestCode1, intent);
                finish();
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("选择人员");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        userList = (List<RenshiList>) getIntent().getSerializableExtra("userList");
        // A missing extra gives an empty list, so the screen shows no rows and save returns an
        // empty list.
        if (userList == null) {
            userList = new ArrayList<>();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < userList.size(); i++) {
            names.add(userList.get(i).getName());
        }
        // The choice mode is set before setItemChecked, which has no effect in the default
        // no-choice mode.
        lv_content.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lv_content.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < userList.size(); i++) {
            lv_content.setItemChecked(i, userList.get(i).isChoose());
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_choose_people;
    }
}
