/*
 * Collects search filters and returns them as a result to the activity that opened this screen: a
 * keyword, a set of shifts picked from chips, and roles chosen on a separate role screen.
 * setUpView builds the empty lists and the flexbox layout. setUpData fills the shift list from the
 * launch intent with every shift unselected, and item clicks then toggle selection. Confirm joins
 * the selected ids with commas and the names with semicolons and returns them with isShow 1;
 * cancel, the title back button and the back key return only isShow 0. The date query passed in is
 * handed back unchanged.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.ui.KQ.KQRoleActivity;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KqGzItemSearchBanciRecycAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KqGzItemSearchActivity extends BaseTitelActivity {
    @BindView(R.id.ry_shift)
    ScrollRecyclerView mRecyclerView;
    @BindView(R.id.search_ed_keyword)
    ClearEditText search_ed_keyword;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.ly_role)
    LinearLayout ly_role;
    @BindView(R.id.tv_role)
    TextView tv_role;
    @BindView(R.id.ly_banci)
    LinearLayout ly_banci;
    @BindView(R.id.ly_name)
    LinearLayout ly_name;
    private KqGzItemSearchBanciRecycAdapter banciRecycAdapter;
    /**
     * shiftList is the list the adapter was built on and displays; shiftItem is only the list read
     * from the launch intent.
     */
    private List<TypeList> shiftList;//班次
    private List<TypeList> shiftItem;//班次
    /**
     * roleList is what the role picker is opened with; roleItem receives the list it returns.
     */
    private List<JobStatusList> roleItem;//员工角色
    private List<JobStatusList> roleList;//员工角色
    private CustomMonthPicker customMonthPicker;
    private String now;
    /**
     * RequestCode is used as the result code of every result this screen returns; RequestCode1 is
     * the request code for the role picker.
     */
    private int RequestCode = 22;
    private int RequestCode1 = 33;
    private String keyword = "";
    private String dateQuery = "";

    private String shiftIds = "";
    private String shiftIdStr = "";

    private String roleNameStr = ""; //查询员工角色名称
    private String roleIdStr = ""; //查询员工角色id

    @Override
    public void finish() {
        super.finish();
        // Plays the bottom_out animation on every exit, since confirm and all cancel paths end in
        // finish.
        overridePendingTransition(0, R.anim.bottom_out);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(true);
        showTitleLeft(true);
        setTitleContent("搜索");
        // The title back button cancels like btn_cancel instead of just closing, so the caller
        // still gets an isShow 0 result.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initGo();
            }
        });

        shiftItem = new ArrayList<>();
        shiftList = new ArrayList<>();
        // The adapter keeps this list instance, so later code refills it in place rather than
        // reassigning shiftList.
        banciRecycAdapter = new KqGzItemSearchBanciRecycAdapter(this, shiftList);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // Row direction with wrap lays the shift chips out left to right and starts a new line
        // when a row fills.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //交叉轴上对齐方式
        layoutManager.setAlignItems(AlignItems.CENTER);
        //主轴上的对齐方式
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        //给recyclerView设置布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
        roleItem = new ArrayList<>();
        roleList = new ArrayList<>();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure, R.id.tv_role})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                initGo();
                break;
            case R.id.btn_sure:
                // A keyword that is blank after trimming is sent as the empty string.
                if (search_ed_keyword.getText().toString().trim().length() > 0) {
                    keyword = search_ed_keyword.getText().toString().trim();
                } else {
                    keyword = "";
                }
                //判断班次是否有选中的
                shiftIds = "";
                // Both strings are rebuilt from scratch on each confirm. A separator is added only
                // once shiftIds already holds an id, so with id 3 "A" and id 7 "B" selected the
                // result is shiftIds "3,7" and shiftIdStr "A;B"; with none selected both stay
                // empty.
                shiftIdStr = "";
                for (int i = 0; i < shiftList.size(); i++) {
                    if (shiftList.get(i).isChoose()) {
                        if (!TextUtils.isEmpty(shiftIds)) {
                            shiftIds += ",";
                            shiftIdStr += ";";
                        }
                        shiftIds += shiftList.get(i).getDataId();
                        shiftIdStr += shiftList.get(i).getName();
                    }
                }


                Intent intent = new Intent();
                // dateQuery goes back exactly as it arrived, and the role strings keep whatever
                // the last role pick produced, or empty if there was none.
                intent.putExtra("dateQuery", dateQuery);
                intent.putExtra("keyword", keyword);
                intent.putExtra("shiftIds", shiftIds);
                intent.putExtra("shiftIdStr", shiftIdStr);

                intent.putExtra("roleNameStr", roleNameStr);
                intent.putExtra("roleIdStr", roleIdStr);
                // isShow 1 marks a confirmed search; the cancel path sends 0 and no filter extras.
                intent.putExtra("isShow", 1);
                // The filter goes back under result code 22, not RESULT_OK, so the caller has to
                // check for that value.
                setResult(RequestCode, intent);
                finish();

                break;
            case R.id.tv_role:
                Intent intent_role = new Intent(this, KQRoleActivity.class);
                // The cast needs roleList to be serializable; it is whatever list came in the
                // launch intent.
                intent_role.putExtra("roleList", (Serializable) roleList);
                startActivityForResult(intent_role, RequestCode1);
                break;
        }
    }

    /**
     * Cancel path shared by btn_cancel, the title back button and the back key.
     */
    private void initGo() {
        Intent intent = new Intent();
        intent.putExtra("isShow", 0);
        setResult(RequestCode, intent);
        finish();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_item_search;
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Unchecked casts: the caller must put a List<TypeList> and a List<JobStatusList> under
        // these keys.
        shiftItem = (List<TypeList>) intent.getSerializableExtra("shiftList");
        roleList = (List<JobStatusList>) intent.getSerializableExtra("roleList");
        dateQuery = intent.getStringExtra("dateQuery");
        // Relies on setUpView having already created shiftList and the adapter.
        if (shiftList != null) {
            shiftList.clear();
        }
        if (shiftItem != null && shiftItem.size() > 0) {
            shiftList.addAll(shiftItem);
            // Selection is reset so each visit starts with no shift chosen, whatever flags the
            // passed items carried.
            for (int i = 0; i < shiftList.size(); i++) {
                shiftList.get(i).setChoose(false);
            }

            // The adapter is attached only when there are shifts; with none, the RecyclerView gets
            // no adapter and shows nothing.
            mRecyclerView.setAdapter(banciRecycAdapter);
            banciRecycAdapter.notifyItemRangeChanged(0, shiftList.size());
        }

        // Registered even when there are no shifts, which works because the adapter already exists
        // from setUpView.
        initClick();
    }

    private void initClick() {
        banciRecycAdapter.setonItemClickListener(new KqGzItemSearchBanciRecycAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(View mView, int dataId) {
                // Toggles the shift whose id matches and refreshes one row. For example, a click
                // on id 7 held at index 2 flips its choose flag and refreshes position 2. If no id
                // matches, nothing toggles and position 0 is refreshed; if ids repeat, every match
                // flips but only the last one is refreshed.
                int positon = 0;
                for (int i = 0; i < shiftList.size(); i++) {
                    if (shiftList.get(i).getDataId() == dataId) {
                        positon = i;
                        if (shiftList.get(i).isChoose()) {
                            shiftList.get(i).setChoose(false);
                        } else {
                            shiftList.get(i).setChoose(true);
                        }
                    }
                }
                banciRecycAdapter.notifyItemRangeChanged(positon, 1);
            }
        });
    }

    //重写了onKeyDown方法屏蔽了手机返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key returns false without calling super, so no key gets the activity's default
        // handling here; back cancels through initGo instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initGo();
            return false;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the role picker's result is handled, and its result code is ignored. A null data
        // intent, as when the picker closes without setting one, keeps the earlier role selection.
        if (requestCode == RequestCode1) {
            if (data != null) {
                if (roleItem != null) {
                    roleItem.clear();
                }
                // The returned list replaces the previous one, and its choose flags decide the
                // selection.
                roleItem.addAll((List<JobStatusList>) data.getSerializableExtra("roleItem"));

                // Joined the same way as the shifts: roles id 2 "X" and id 5 "Y" chosen give
                // roleIdStr "2,5" and roleNameStr "X;Y", and the same names appear in tv_role.
                roleIdStr = "";
                roleNameStr = "";
                for (int i = 0; i < roleItem.size(); i++) {
                    if (roleItem.get(i).isChoose()) {
                        if (!TextUtils.isEmpty(roleIdStr)) {
                            roleIdStr += ",";
                            roleNameStr += ";";
                        }
                        roleIdStr += roleItem.get(i).getDataId();
                        roleNameStr += roleItem.get(i).getName();
                    }
                }
                tv_role.setText(roleNameStr);
            }
        }
    }

}
