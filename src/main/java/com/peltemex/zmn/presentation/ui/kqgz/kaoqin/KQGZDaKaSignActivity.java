/*
 * Lets the user draw a signature, saves it to a timestamp-named .jpg file in the external storage
 * root and returns its path to the caller. setUpData reads the isSign flag, an optional stored
 * signature URL and a tip text from the starting intent. onViewClick clears the pad on restart and
 * toggles isSign on choose. On save it writes the drawing, sets a result with pathName and isSign,
 * and finishes. On API 23 and above, setUpView asks for storage write permission if it is not yet
 * granted.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.FileUtil;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.LinePathView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/***
 * 标题：签名
 */
public class KQGZDaKaSignActivity extends BaseTitelActivity {

    /**
     * Static, so the last saved path outlives this activity and is deleted on the next successful
     * save from any instance.
     */
    public static String pathName;

    /**
     * Passed to setResult as the result code, not used as a request code.
     */
    private int RequestCode = 111;
    /**
     * 0 when the intent carries no value; the choose button only ever sets 1 or 2.
     */
    private int isSign = 0; //是否默认·签名
    private String SignUrl = "";
    private String creatTime;
    private String isTips = "";
    private boolean isRestart = false;

    /**
     * 设备6.0权限申请使用
     */
    private boolean mShowRequestPermission = true;
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.img_sign)
    ImageView img_sign;
    @BindView(R.id.mPathView)
    LinePathView mPathView;
    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;

    @OnClick({R.id.btn_restart, R.id.btn_choose, R.id.btn_staff_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_restart://重写
                img_sign.setVisibility(View.GONE);
                mPathView.setVisibility(View.VISIBLE);
                mPathView.clear();
                isRestart = true;
                break;
            case R.id.btn_choose: //选择默认签名状态
                // Any value other than 2, including the initial 0, becomes 2; starting from 0,
                // three taps give 2, then 1, then 2.
                if(isSign == 2){
                    isSign = 1;
                    img_choose_status.setImageDrawable(getResources().getDrawable(R.mipmap.wxz));
                }else{
                    isSign = 2;
                    img_choose_status.setImageDrawable(getResources().getDrawable(R.mipmap.xz));
                }
                break;
            case R.id.btn_staff_save: //签名保存
                // Saving requires getTouched() to report a drawing; otherwise only the
                // empty-signature toast appears and the activity stays open.
                if (mPathView.getTouched()) {
                    // The old file is deleted and pathName is replaced only once something has
                    // been drawn.
                    if (!TextUtils.isEmpty(pathName)) { //如果原来文件路径存在，则删除
                        FileUtil.deleteFileWithPath(pathName);
                    }
                    gainCurrenTime();
                    // The name is the 14-digit creatTime plus .jpg, so two saves within the same
                    // second produce the same name.
                    pathName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                            creatTime + ".jpg";
                    try {
                        mPathView.save(pathName, true, 10);
                    } catch (IOException e) {
                        // The activity stays open, but by now the previous file is deleted and
                        // pathName already holds the new path.
                        e.printStackTrace();
                        ToastUtil.showToast(KQGZDaKaSignActivity.this, "签名保存失败！", "");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("pathName", pathName);
                    intent.putExtra("isSign", isSign);
                    // The caller receives pathName and isSign as extras, with result code 111.
                    setResult(RequestCode, intent);
                    finish();
                } else {
                    ToastUtil.showToast(KQGZDaKaSignActivity.this, "签名不能为空！", "");
                }
                break;
        }
    }

    /**
     * Stores the current time in creatTime, which the save branch reads right after calling this.
     */
    private void gainCurrenTime() {
        // The pattern yyyyMMddHHmmss always gives 14 digits, used only to build the file name.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        creatTime = formatter.format(curDate);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_daka_remark_sign;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签名");

        titleLeftFl.setOnClickListener(view -> onBackPressed());
        init_permission();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // A missing SignUrl or isTips yields null, which TextUtils.isEmpty treats as empty below.
        isSign = intent.getIntExtra("isSign", 0);
        SignUrl = intent.getStringExtra("SignUrl");
        isTips = intent.getStringExtra("isTips");
        // Exactly one of the stored image and the drawing pad is visible; restart later switches
        // to the pad.
        if (TextUtils.isEmpty(SignUrl)) { //未设置过默认签名
            img_sign.setVisibility(View.GONE);
            mPathView.setVisibility(View.VISIBLE);
        } else { //设置过默认签名
            img_sign.setVisibility(View.VISIBLE);
            mPathView.setVisibility(View.GONE);
            Glide.with(this).load(SignUrl).into(img_sign);
        }
        if (!TextUtils.isEmpty(isTips)) { //是否显示提示
            tv_tips.setText(isTips);
        }
        // Same rule as the choose button: R.mipmap.xz is shown only for 2.
        if(isSign == 2){
            img_choose_status.setImageDrawable(getResources().getDrawable(R.mipmap.xz));
        }else{
            img_choose_status.setImageDrawable(getResources().getDrawable(R.mipmap.wxz));
        }
    }

    /**
     * 权限
     */
    private void init_permission() {
        // Below API 23 nothing is checked, because runtime permission requests begin at that
        // level.
        if (getSdkVersionSix()) {
            List<String> mPermissionList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // Collects only the permissions not yet granted, so a storage permission that is
                // already granted triggers no dialog.
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                mShowRequestPermission = true;
            } else {//请求权限方法
                // The outcome arrives later through the platform's permission-result callback
                // under request code 101; this method does not wait for it.
                String[] strList = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                //申请权限
                ActivityCompat.requestPermissions(this, strList, 101);
            }
        }
    }

    /**
     * 6.0权限判断
     */
    public boolean getSdkVersionSix() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 23) {
            return true;
        }
        return false;
    }
}
