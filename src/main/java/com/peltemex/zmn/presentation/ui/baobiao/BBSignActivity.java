/*
 * Shows a drawing pad for a signature and saves the drawing as a JPEG under external storage. It
 * uploads the file through BBSignPresenter as a multipart part, together with the deptId and
 * dateQuery extras from the launching intent. The presenter reports success through
 * BBSignSuccessInfo, which deletes the local image and closes the screen.
 */
package com.peltemex.zmn.presentation.ui.baobiao;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.FileUtil;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.LinePathView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.baobiao.BBSignPresenter;
import com.peltemex.zmn.presentation.presenter.baobiao.BBSignPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BBSignActivity extends BaseTitelActivity implements BBSignPresenter.BBSignView {

    @BindView(R.id.mPathView)
    LinePathView mPathView;

    /**
     * Timestamp text used as the image file name; gainCurrenTime rewrites it just before each
     * save.
     */
    private String creatTime;
    /**
     * Static, so the last saved path outlives this activity instance; the save branch deletes that
     * older file before writing a new one.
     */
    public static String pathName;
    private BBSignPresenter bbSignPresenter;
    private int deptId = 0;
    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_bb_sign;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签名");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Falls back to 0 when the launching intent has no deptId extra.
        deptId = intent.getIntExtra("deptId",0);
        dateQuery = intent.getStringExtra("dateQuery");


        bbSignPresenter = new BBSignPresenterImpl(this,this);
    }


    @OnClick({R.id.sign_btn_clear, R.id.btn_staff_save})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.sign_btn_clear://清除签名
                mPathView.clear();
                break;
            case R.id.btn_staff_save://保存签名到服务器
                // Removes the image from the previous save first, so repeated taps do not leave
                // several files behind.
                if(!TextUtils.isEmpty(pathName)){
                    FileUtil.deleteFileWithPath(pathName);
                }
                gainCurrenTime();
                // The yyyyMMddHHmmss pattern gives a 14-digit name, so two saves within the same
                // second reuse the same file name.
                pathName =  Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+creatTime+".jpg";
                if(mPathView.getTouched()){
                    try {
                        mPathView.save(pathName,true,10);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtil.showToast(BBSignActivity.this,"签名保存失败！","");
                        // This break leaves the switch, so no upload is sent when writing the
                        // image fails.
                        break;
                    }
                    File file = new File(pathName);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                    // 以参数名 joinSign 和文件名上传签名图片
                    MultipartBody.Part part = MultipartBody.Part.createFormData("joinSign", file.getName(), requestBody);
                    bbSignPresenter.MonthlyReportSign(deptId,dateQuery,part);
                }else{
                    // Reached when the path view reports it was not touched, so an empty pad is
                    // never saved or uploaded.
                    ToastUtil.showToast(BBSignActivity.this,"签名不能为空！","");
                }
               break;
        }
    }

    /**
     *  获取当前时间
     */
    private void gainCurrenTime(){
        // The pattern runs from year down to seconds with no separators, so the names sort in time
        // order.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date nowDate = new Date(System.currentTimeMillis());
        creatTime = simpleDateFormat.format(nowDate);
    }


    @Override
    public void BBSignSuccessInfo(BaseList success) {
        ToastUtil.showToast(BBSignActivity.this,"提交成功","");
        // The image is deleted only after a successful upload; a failed upload leaves it on disk
        // until the next save deletes it through pathName.
        if(FileUtil.checkFilePathExists(pathName)){
            FileUtil.deleteFile(pathName);
        }
        finish();
    }
}
