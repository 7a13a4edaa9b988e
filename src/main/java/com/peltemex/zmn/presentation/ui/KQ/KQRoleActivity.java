/*
 * Lets the user pick roles from a list passed in the starting intent and returns that list with
 * each entry's choice flag. setUpView builds the title bar, a RecyclerView layout that does not
 * scroll vertically and an adapter over roleList. setUpData fills roleList from the "roleList"
 * extra and toggles entries on item clicks. A select-all button sets every entry at once, and save
 * sends the whole list back and closes.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.presentation.ui.KQ.Binder.KQRoleRecycAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KQRoleActivity extends BaseTitelActivity {


    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;

    @BindView(R.id.rv_data)
    RecyclerView rv_data;


    /**
     * Tracks only the select-all button; single-item toggles don't update it, so the next tap goes
     * by the button's previous state. It starts false, so the first tap selects all.
     */
    private boolean isAll = false;

    /**
     * Passed to setResult as the result code, so the caller receives 0x21, which is 33.
     */
    private int RequestCode1 = 0x21;

    @OnClick({R.id.btn_all_choose, R.id.btn_staff_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_all_choose:
                // Example: with three roles and isAll false, a tap loads the kqgz_user_k_y icon,
                // sets isAll to true and marks all three chosen. A second tap restores the other
                // icon and clears the flags.
                if (isAll) {
                    Glide.with(this).load(R.mipmap.kqgz_user_n).into(img_choose_status);
                    isAll = false;
                } else {
                    Glide.with(this).load(R.mipmap.kqgz_user_k_y).into(img_choose_status);
                    isAll = true;
                }
                if (roleList != null) {
                    for (int i = 0; i < roleList.size(); i++) {
                        roleList.get(i).setChoose(isAll);
                    }
                }
                // Refreshes every row so the adapter shows the new flags.
                roleRecycAdapter.notifyItemRangeChanged(0, roleList.size());

                break;
            case R.id.btn_staff_save:
                Intent intent = new Intent();
                // The list is sent as Serializable, so its JobStatusList items must be
                // serializable. Unchosen entries are included too, with their flag false.
                intent.putExtra("roleItem", (Serializable) roleList);
                setResult(RequestCode1, intent);
                finish();
                break;
        }
    }

    /**
     * roleItem is the list read from the intent; roleList is the working list that the adapter is
     * given and that the save button returns.
     */
    private List<JobStatusList> roleItem, roleList;
    private KQRoleRecycAdapter roleRecycAdapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_role_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("选择角色");
        // The back arrow goes through onBackPressed rather than the save path, so it puts no
        // roleItem result here.
        titleLeftFl.setOnClickListener((view) -> {
            onBackPressed();
        });

        roleItem = new ArrayList<>();
        roleList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            // 禁止竖向滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(layoutManager);
        // The adapter is given roleList; setUpData then changes that same list in place and
        // notifies the adapter instead of creating a new list.
        roleRecycAdapter = new KQRoleRecycAdapter(this, roleList);
    }

    @Override
    protected void setUpData() {
        // Unchecked cast; a missing extra gives null, which leaves roleList empty and the adapter
        // not attached.
        roleItem = (List<JobStatusList>) getIntent().getSerializableExtra("roleList");

        // Clearing first keeps a repeat call from adding the same roles twice.
        if (roleList != null) {
            roleList.clear();
        }
        if (roleItem != null) {
            roleList.addAll(roleItem);
            rv_data.setAdapter(roleRecycAdapter);
            roleRecycAdapter.notifyItemRangeChanged(0, roleList.size());
        }
        // This listener uses roleRecycAdapter, so setUpView must have run first. It is set even
        // when no roles came in, and it matches clicks by dataId, not by position.
        roleRecycAdapter.setonItemClickListener(new KQRoleRecycAdapter.onItemClickListener() {
            @Override
            public void DateClick(View view, int dataId) {
                // Every entry with the clicked dataId flips, so duplicate ids toggle together.
                for (int i = 0; i < roleList.size(); i++) {
                    if (dataId == roleList.get(i).getDataId()) {
                        if (roleList.get(i).isChoose()) {
                            roleList.get(i).setChoose(false);
                        } else {
                            roleList.get(i).setChoose(true);
                        }
                    }
                }
                roleRecycAdapter.notifyItemRangeChanged(0, roleList.size());
            }
        });
    }
}
