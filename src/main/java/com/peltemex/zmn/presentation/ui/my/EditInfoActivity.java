/*
 * setUpData loads the intent extras into the type field and the text box and creates the
 * presenter. The save action sends the trimmed text with the type, and a successful save closes
 * the screen.
 */
package com.peltemex.zmn.presentation.ui.my;

import android.widget.EditText;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.mainFragment.EditUserInfoPresenter;
import com.peltemex.zmn.presentation.presenter.mainFragment.EditUserInfoPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * Edits one item of my profile: the "type" extra names the item, the "keyword" extra is its
 * current text; saving sends both to editUserInfo.
 */
public class EditInfoActivity extends BaseTitelActivity implements EditUserInfoPresenter.InfoView {

    private EditText mKeyword;
    /**
     * Defaults to 0 when the intent has no "type" extra, and is sent unchanged.
     */
    private int type = 0;
    private EditUserInfoPresenter editUserInfoPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("信息修改");
        setTitleRightName("保存");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        mKeyword = (EditText) findViewById(R.id.ed_keyword);
        // The click reads editUserInfoPresenter only when tapped, so the listener can be attached
        // before setUpData creates the presenter.
        titleRightFl.setOnClickListener(v ->
                editUserInfoPresenter.EditUserInfo(type, mKeyword.getText().toString().trim()));
    }

    @Override
    protected void setUpData() {
        type = getIntent().getIntExtra("type", 0);
        // Needs mKeyword from setUpView. A missing "keyword" extra leaves the box empty.
        mKeyword.setText(getIntent().getStringExtra("keyword"));
        editUserInfoPresenter = new EditUserInfoPresenterImpl(this, this);
    }

    @Override
    public void onInfoSuccess(BaseList model) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
