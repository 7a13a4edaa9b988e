/*
 * Edits the piece-count entries of one Kaoqin record passed in as "userItem" and returns the
 * record to the caller. setUpData takes the entries from a "jijianList" extra, which then replaces
 * the record's own list, or else from the record itself. Save adds each entry's count into
 * workSum6 and stores the trimmed description. The title back button and the back key return the
 * record without these two steps. Every exit puts the record under "userItem" with result code
 * 555.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.Kaoqin;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.Binder.KaoqinJiJianAdapter;

import java.util.ArrayList;
import java.util.List;

public class KQGZJiJianActivity extends BaseTitelActivity {

    @BindView(R.id.ed_descriptions)
    EditText ed_descriptions;
    @BindView(R.id.lv_content)
    ListView4ScrollView lv_content;

    private KaoqinJiJianAdapter adapter;
    private Kaoqin userItem;
    private List<TypeList> jijianList;

    /**
     * Passed to setResult as the result code, so the caller must compare its resultCode, not its
     * requestCode, with 555.
     */
    private int RequestCode2 = 555;

    @OnClick({R.id.btn_staff_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_staff_save:
                // The sum reads the record's list; for example, counts 3, 0 and 5 give 8, and an
                // empty list gives 0.
                int sum = 0;
                for (int i = 0; i < userItem.getJijianList().size(); i++) {
                    sum = sum + userItem.getJijianList().get(i).getCount();
                }
                userItem.setWorkSum6(sum);

                // Blank or whitespace-only input is stored as ""; any other input is stored with
                // its ends trimmed.
                if (TextUtils.isEmpty(ed_descriptions.getText().toString().trim())) {
                    userItem.setWorkDescription6("");
                } else {
                    userItem.setWorkDescription6(ed_descriptions.getText().toString().trim());
                }
                Intent intent = new Intent();
                intent.putExtra("userItem", userItem);
                setResult(RequestCode2, intent);
                finish();
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("计件");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("userItem", userItem);
                setResult(RequestCode2, intent);
                finish();
            }
        });

        jijianList = new ArrayList<>();
        adapter = new KaoqinJiJianAdapter(this, jijianList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userItem = (Kaoqin) intent.getSerializableExtra("userItem");

        List<TypeList> list = (List<TypeList>) intent.getSerializableExtra("jijianList");
        if (list != null) {
            jijianList.addAll(list);
            // Here the record and the adapter share one list object, so any change made through
            // the adapter is already in the record.
            userItem.setJijianList(jijianList);
        } else {
            // The adapter's list then holds the same entry objects as the record's list, so count
            // changes on an entry appear in the sum at save.
            jijianList.addAll(userItem.getJijianList());
        }
        // The adapter is attached only when there is at least one entry.
        if (jijianList.size() > 0) {
            lv_content.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the record the same way as the title back button, without
        // recomputing the sum or the description.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("userItem", userItem);
            setResult(RequestCode2, intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqin_jijian;
    }
}
