/*
 * Screen that adds an entry by name under a parent id taken from the launching intent. setUpData
 * reads dataId and creates the presenter, and setUpView fills the title bar and makes the left
 * frame finish the screen. The save button checks the trimmed name and, if it is non-empty, calls
 * AddDepartment on the presenter. B700002SuccessInfo is the success callback: it shows a toast and
 * closes the screen.
 */
package com.peltemex.zmn.presentation.ui.bumen;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.bumen.B700002Presenter;
import com.peltemex.zmn.presentation.presenter.bumen.B700002PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

public class BMAddDeptActivity extends BaseTitelActivity implements B700002Presenter.B700002View {

    @BindView(R.id.ed_name)
    ClearEditText mEdName;

    private B700002Presenter b700002Presenter;
    /**
     * Defaults to 0 when the intent carries no "dataId" extra, and is passed as the second
     * AddDepartment argument.
     */
    private int dataId = 0;

    @OnClick({R.id.btn_save})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Trimming makes whitespace-only input count as empty, and the same trimmed text
                // is what gets sent.
                if (TextUtils.isEmpty(mEdName.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入项目名称", "");
                } else {
                    // The presenter is created in setUpData, so this call relies on that having
                    // run first.
                    b700002Presenter.AddDepartment(2, dataId, mEdName.getText().toString().trim(), 0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("新增项目");
        showTitleLeft(true);

        // The whole left frame, not just the icon, closes the screen.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The back key closes the screen directly. Returning false for every key, back included,
     * leaves the event marked as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //response to the key event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return false;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_bm_add_dept;
    }

    @Override
    protected void setUpData() {
        dataId = getIntent().getIntExtra("dataId", 0);
        b700002Presenter = new B700002PresenterImpl(this, this);
    }

    /**
     * The returned BaseList is not read; any success closes the screen.
     */
    @Override
    public void B700002SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "新增成功", "");
        finish();
    }
}
