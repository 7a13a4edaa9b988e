/*
 * Records a handwritten signature for one staff member and uploads it. The drawing pad can be
 * cleared and redrawn. On save, the drawing is written to a JPEG in external storage, and that
 * file is sent as the multipart part "joinSign" through userInfoEdit for the staff id from the
 * intent. A success callback shows a toast and closes the screen.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.content.Intent;
import android.os.Environment;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.LinePathView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffPhoPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffPhoPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Signature (签名) of staff "userId": the staff member signs on the pad and the signature goes to
 * the staff file as its joinSign (userInfoEdit, like the head photo).
 */
public class StaffSignActivity extends BaseTitelActivity implements StaffPhoPresenter.StaffPhoView {

    private LinePathView mPathView;
    private StaffPhoPresenter staffPhoPresenter;
    /**
     * Read from the "userId" extra; it stays 0 when the extra is missing.
     */
    private int userId = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_sign;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签名");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        mPathView = findViewById(R.id.mPathView);
        findViewById(R.id.btn_restart).setOnClickListener(v -> mPathView.clear());
        findViewById(R.id.btn_staff_save).setOnClickListener(v -> save());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);
        staffPhoPresenter = new StaffPhoPresenterImpl(this, this);
    }

    private void save() {
        // If nothing was drawn, the code stops after a toast, and no file is written or sent.
        if (!mPathView.getTouched()) {
            ToastUtil.showToast(this, "签名不能为空！", "");
            return;
        }
        // The file name is the current time to the second (yyyyMMddHHmmss) plus ".jpg", so two
        // saves within the same second write the same file.
        String pathName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        try {
            // If writing the image fails, the code shows a toast and returns before any upload.
            mPathView.save(pathName, true, 10);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showToast(this, "签名保存失败！", "");
            return;
        }
        File file = new File(pathName);
        // The saved file is sent under the form field "joinSign", using its own name as the file
        // name.
        staffPhoPresenter.userInfoEdit(userId, MultipartBody.Part.createFormData("joinSign", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file)));
    }

    @Override
    public void StaffPhoSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
