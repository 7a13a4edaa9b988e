/*
 * Lets a person keep a signature already on file or draw a new one on the LinePathView, pick the
 * SignType, and send it all to the presenter; the success callback closes the screen. setUpView
 * wires the buttons, setUpData reads the intent and picks which of the two views is shown, and
 * save decides what goes into the multipart part. isRestart records that the stored signature was
 * dropped; after that, an untouched pad is refused.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.LinePathView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin.KaoqinSignPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin.KaoqinSignPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 考勤月度记录签名: a person ("userId") signs the month's attendance ("dateQuery") of department
 * "deptId". An existing signature ("SignUrl") is shown until it is drawn again; "SignType" 2 marks
 * the month as disputed (toggled by btn_choose). The signature is sent as "signImg".
 */
public class KaoqinSignActivity extends BaseTitelActivity implements KaoqinSignPresenter.KaoqinSignView {

    private ImageView img_sign;
    private LinePathView mPathView;
    private ImageView img_choose_status;
    private KaoqinSignPresenter kaoqinSignPresenter;

    private int signId = 0;
    private int deptId = 0;
    private int userId = 0;
    /**
     * An intent value of 0 becomes 1; btn_choose sets 1 from 2 and 2 from any other value.
     */
    private int SignType = 1;
    private String dateQuery = "";
    private String SignUrl = "";
    /**
     * Set by btn_restart and never cleared here, so once the pad has been reset, save requires a
     * drawn signature.
     */
    private boolean isRestart = false;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqin_sign;
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        setTitleContent("员工签名");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        img_sign = findViewById(R.id.img_sign);
        mPathView = findViewById(R.id.mPathView);
        img_choose_status = findViewById(R.id.img_choose_status);
        findViewById(R.id.btn_choose).setOnClickListener(v -> {
            SignType = SignType == 2 ? 1 : 2;
            // The status image is switched on every toggle, so it always matches SignType.
            img_choose_status.setImageResource(SignType == 2 ? R.mipmap.xz : R.mipmap.wxz);
        });
        findViewById(R.id.btn_restart).setOnClickListener(v -> {
            img_sign.setVisibility(View.GONE);
            mPathView.setVisibility(View.VISIBLE);
            // The pad is cleared and shown in place of the stored image.
            mPathView.clear();
            isRestart = true;
        });
        findViewById(R.id.btn_staff_save).setOnClickListener(v -> save());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        signId = intent.getIntExtra("signId", 0);
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        SignType = intent.getIntExtra("SignType", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        SignUrl = intent.getStringExtra("SignUrl");
        // A missing SignType extra comes back as 0; replacing it with 1 means the first toggle
        // gives 2.
        if (SignType == 0) {
            SignType = 1;
        }
        // With no stored signature (SignUrl null or empty), the pad is shown at once. Otherwise
        // Glide loads the stored image and the pad stays hidden until btn_restart.
        if (TextUtils.isEmpty(SignUrl)) {
            img_sign.setVisibility(View.GONE);
            mPathView.setVisibility(View.VISIBLE);
        } else {
            img_sign.setVisibility(View.VISIBLE);
            mPathView.setVisibility(View.GONE);
            Glide.with(this).load(SignUrl).into(img_sign);
        }
        img_choose_status.setImageResource(SignType == 2 ? R.mipmap.xz : R.mipmap.wxz);
        kaoqinSignPresenter = new KaoqinSignPresenterImpl(this, this);
    }

    private void save() {
        MultipartBody.Part body;
        if (mPathView.getTouched()) {
            // The file name is the current time formatted as yyyyMMddHHmmss plus .jpg, in the
            // external storage root, so two saves within the same second write to the same path.
            String pathName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                    + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
            try {
                mPathView.save(pathName, true, 10);
            } catch (IOException e) {
                // On an IOException, a toast is shown, nothing is sent and the screen stays open.
                e.printStackTrace();
                ToastUtil.showToast(this, "签名保存失败！", "");
                return;
            }
            File file = new File(pathName);
            // The part's field name is "signImg", and its body is the saved file, sent as
            // application/octet-stream.
            body = MultipartBody.Part.createFormData("signImg", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        } else if (isRestart) {
            ToastUtil.showToast(this, "签名不能为空！", "");
            return;
        } else {
            // keeps the signature already on file
            body = MultipartBody.Part.createFormData("", "", RequestBody.create(MediaType.parse("application/octet-stream"), ""));
        }
        // kaoqinCheckSign(dataId, deptId, userId, type, dateQuery, image)
        kaoqinSignPresenter.KaoqinCheckSign(signId, deptId, userId, SignType, dateQuery, body);
    }

    @Override
    public void KaoqinSignSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功！", "");
        finish();
    }
}
