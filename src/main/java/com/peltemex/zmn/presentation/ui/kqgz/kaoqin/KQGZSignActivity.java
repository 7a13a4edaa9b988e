/*
 * Shows a signature screen that either displays an existing signature image or lets the user draw
 * a new one, then uploads the drawing as a multipart part through one of three presenters.
 * setUpData reads the record ids, the mode flag isSign and the SignType choice from the launching
 * intent, then sets up the views and builds the presenters. setUpView titles the screen and asks
 * for external storage write access. On save, the drawing is written to a time-stamped JPEG in
 * external storage and sent. An isSign of 1 or 3 submits by dataId, and any other value submits by
 * signId, deptId, userId and dateQuery. Each presenter's success callback shows a toast and closes
 * the screen.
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
import android.widget.LinearLayout;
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
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.kqgz.G103703Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103703PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.G104013Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G104013PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.K103611Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103611PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each presenter is built with this activity passed twice and reports success back through the
 * matching SuccessInfo method.
 */
public class KQGZSignActivity extends BaseTitelActivity implements
        K103611Presenter.K103611View,
        G103703Presenter.G103703View,
        G104013Presenter.G104013View{

    @BindView(R.id.ll_tip)
    LinearLayout ll_tip;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.img_sign)
    ImageView img_sign;

    /**
     * getTouched, save and clear are the only calls made on this pad here, and getTouched decides
     * whether a drawn file or a placeholder part is sent.
     */
    @BindView(R.id.mPathView)
    LinePathView mPathView;
    @BindView(R.id.btn_restart)
    TextView btn_restart;

    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;

    private K103611Presenter k103611Presenter;
    private G103703Presenter g103703Presenter;
    private G104013Presenter g104013Presenter;

    private String signStr = "";

    private int signId = 0;
    private int deptId = 0;
    private int userId = 0;
    /**
     * Overwritten from the intent, where a missing extra gives 0 that setUpData turns back into 1;
     * afterwards it only holds 1 or 2, flipped by btn_choose, with 2 shown by the xz image and 1
     * by wxz.
     */
    private int SignType = 1;
    private String dateQuery = "";
    private String SignUrl = "";
    /**
     * Selects the submit call: 1 uses g103703Presenter, 3 uses g104013Presenter, any other value
     * k103611Presenter; 1 also hides tv_tip and 3 hides the whole ll_tip block.
     */
    private int isSign =0;
    private int dataId =0;
    private String creatTime;
    /**
     * Static, so the last saved path outlives this activity instance and the next save on any
     * instance deletes that file first.
     */
    public  static  String pathName;
    /**
     * Set once the user clears the pad, after which saving with no new strokes is refused instead
     * of sending a placeholder part.
     */
    private boolean isRestart =false;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqin_sign;
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        setTitleContent("员工签名");
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });
        // Storage write access is asked for up front because the save button writes the JPEG to
        // the root of external storage.
        init_permission();


    }

    @Override
    protected void setUpData() {
        Intent mIntent = getIntent();
        signId = mIntent.getIntExtra("signId",0);
        deptId = mIntent.getIntExtra("deptId",0);
        userId = mIntent.getIntExtra("userId",0);
        // A missing extra yields 0 here, which the check below raises to 1.
        SignType = mIntent.getIntExtra("SignType",0);
        dateQuery = mIntent.getStringExtra("dateQuery");
        SignUrl = mIntent.getStringExtra("SignUrl");
        isSign = mIntent.getIntExtra("isSign",0);
        dataId = mIntent.getIntExtra("dataId",0);

        if(isSign==1){
            tv_tip.setVisibility(View.GONE);
        }else{
            tv_tip.setVisibility(View.VISIBLE);
        }
        if(isSign==3){
            ll_tip.setVisibility(View.GONE);
        }

        if(SignType==0){
            SignType =1;
        }
        // TextUtils.isEmpty treats a null extra as empty, so no URL shows the pad; with a URL
        // Glide loads the stored signature and the pad stays hidden until btn_restart swaps them.
        if(TextUtils.isEmpty(SignUrl)){
            img_sign.setVisibility(View.GONE);
            mPathView.setVisibility(View.VISIBLE);
        }else {
            img_sign.setVisibility(View.VISIBLE);
            mPathView.setVisibility(View.GONE);
            Glide.with(this).load(SignUrl).into(img_sign);
        }

        if(SignType==2){
            img_choose_status.setImageDrawable(getResources().getDrawable(R.mipmap.xz));
        }else{
            img_choose_status.setImageDrawable(getResources().getDrawable(R.mipmap.wxz));
        }

        // The presenters are only created here, so onViewClick depends on setUpData having run
        // first.
        k103611Presenter = new K103611PresenterImpl(this,this);
        g103703Presenter = new G103703PresenterImpl(this,this);
        g104013Presenter = new G104013PresenterImpl(this,this);
    }

    /**
     * All three success callbacks act the same way, a toast then finish, so closing the screen is
     * how the caller sees a completed submit.
     */
    @Override
    public void K103611SuccessInfo(BaseList result) {
        ToastUtil.showToast(this, "操作成功！", "");
        finish();
    }

    @Override
    public void G103703SuccessInfo(BaseList result) {
        ToastUtil.showToast(this, "操作成功！", "");
        finish();
    }

    @Override
    public void G104013SuccessInfo(BaseList result) {
        ToastUtil.showToast(this, "操作成功！", "");
        finish();
    }

    /**
     * btn_choose flips SignType between 1 and 2, btn_restart swaps the stored image for a cleared
     * pad and sets isRestart, and btn_staff_save writes and uploads the drawing or, with no
     * strokes, refuses or sends a placeholder.
     */
    @OnClick({R.id.btn_choose,R.id.btn_restart,R.id.btn_staff_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose:
                if(SignType==2){
                    SignType =1;
                    img_choose_status.setImageDrawable(getResources().getDrawable(R.mipmap.wxz));
                }else{
                    SignType =2;
                    img_choose_status.setImageDrawable(getResources().getDrawable(R.mipmap.xz));
                }
                break;
            case R.id.btn_restart:
                img_sign.setVisibility(View.GONE);
                mPathView.setVisibility(View.VISIBLE);
                mPathView.clear();
                isRestart =true;
                break;
            case R.id.btn_staff_save:
                // Removes the file from the previous save, which because pathName is static may
                // have been written by an earlier instance.
                if(!TextUtils.isEmpty(pathName)){
                    FileUtil.deleteFileWithPath(pathName);
                }
                // creatTime must be refreshed before the path is built. The name is 14 digits with
                // the hour in 24-hour form, so two saves in the same second share a file name.
                gainCurrenTime();
                pathName =Environment.getExternalStorageDirectory().getAbsolutePath()+
                        File.separator+
                        creatTime+
                        ".jpg";

                // An IOException from save is logged and the upload below is skipped.
                if(mPathView.getTouched()){
                    try {
                        mPathView.save(pathName, true, 10);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtil.showToast(this, "签名保存失败！", "");
                        break;
                    }
                    File mfile = new File(pathName);
                    // The JPEG is sent as raw bytes under the form field signImg, using the file's
                    // own name, a 14-digit stamp plus .jpg.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), mfile);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("signImg", mfile.getName(), requestFile);
                    // Same three-way routing as the no-stroke branch below, so a change to one
                    // endpoint call must be matched there.
                    if(isSign==1){
                        g103703Presenter.GongziCheckSign(dataId,SignType,body);
                    }else if(isSign==3){
                        g104013Presenter.GongziCheckSign(dataId,SignType,body);
                    }else{
                        k103611Presenter.KaoqinGongziCheckSign(signId,deptId,userId,SignType,dateQuery,body);
                    }
                }else {
                    // With no strokes after a restart, the user has erased the shown signature, so
                    // nothing is sent.
                    if (isRestart){
                        ToastUtil.showToast(this, "签名不能为空！", "");
                    }else {
                        // The pad was never cleared, so a part with an empty field name, empty
                        // file name and empty body goes out in place of a file.
                        MultipartBody.Part body = MultipartBody.Part.createFormData("", "",
                                RequestBody.create(MediaType.parse("application/octet-stream"), ""));
                        if(isSign==1){
                            g103703Presenter.GongziCheckSign(dataId,SignType,body);
                        }else if(isSign==3){
                            g104013Presenter.GongziCheckSign(dataId,SignType,body);
                        }else{
                            k103611Presenter.KaoqinGongziCheckSign(signId,deptId,userId,SignType,dateQuery,body);
                        }
                    }

                }

                break;

        }
    }

    private void gainCurrenTime(){
        // The pattern is read with the device's default locale and time zone.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        creatTime = sDateFormat.format(new Date(System.currentTimeMillis()));//获取系统当前时间
    }

    // 所需的全部权限
    private boolean mShowRequestPermission = true;
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Collects every entry of permissions not yet granted and requests only those under request
     * code 101; below API 23 nothing is checked because permissions are granted at install.
     */
    private void init_permission() {
        if (getSdkVersionSix()) {
            List<String> mPermissionList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int permissionResult = ContextCompat.checkSelfPermission(this, permission);
                if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                    //当前未授权
                    mPermissionList.add(permissions[i]);
                }
            }
            if (mPermissionList.isEmpty()) { //已经全部授权
                mShowRequestPermission = true;
            } else { //请求权限
                // This local array shadows the field and holds only the permissions still missing.
                String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                ActivityCompat.requestPermissions(this, permissions, 101);
            }
        }
    }

    /**
     * API 23 is the first level with runtime permission checks.
     */
    public boolean getSdkVersionSix() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

}
