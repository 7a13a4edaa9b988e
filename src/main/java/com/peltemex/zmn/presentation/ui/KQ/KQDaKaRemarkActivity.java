/*
 * Lets a user attach a remark to an attendance punch record, made of checked exception rows, free
 * text, photos and a signature image, and submits it through K103909Presenter. setUpView reads the
 * member, date, shift and exception list from the launching Intent. When type is not 1 it also
 * prefills the text, signature, photos and checked rows from the passed Remark. Picked photos and
 * the signature drawn in KQGZDaKaSignActivity come back through onActivityResult into the path
 * lists that save() turns into multipart parts. On success the returned id is appended to
 * AppContext.RemarkDataId, the picked media go to PhotoUtils.delPic and the screen closes.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.PhotoUtils;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.DialogUtil;
import com.peltemex.zmn.Util.OnItemSelectedListener;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ImgList;
import com.peltemex.zmn.model.NameList;
import com.peltemex.zmn.model.Remark;
import com.peltemex.zmn.presentation.presenter.Kq.K103909Presenter;
import com.peltemex.zmn.presentation.presenter.Kq.K103909PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZDakaRemarkAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZDaKaSignActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
* 打卡签到记录备注
*/
public class KQDaKaRemarkActivity extends BaseTitelActivity implements K103909Presenter.K103909View {


    private int screenWidth;
    private int screenHeight;
    Drawable arrowDrawable;
    //签名的返回code
    private int RequestCode = 111;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.tv_date_show)
    TextView tv_date_show;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_shift_name)
    TextView tv_shift_name;
    @BindView(R.id.lv_desc)
    ListView4ScrollView lv_desc;
    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;
    @BindView(R.id.gv_photo)
    GridView mGvPho;
    @BindView(R.id.img_sign)
    ImageView img_sign;
    /**
     * Only the value 1 skips reading remark; any other value, including the default 0 when the
     * extra is absent, takes the edit path and needs a non-null remark.
     */
    private int type = 0;   //1新增,0编辑
    /**
     * Stays 0 in add mode and is copied from remark in edit mode; it is the first argument sent to
     * KqExceptionHandle.
     */
    private int dataId = 0; //主键Id
    private int deptId = 0; //部门Id
    private int userId = 0; //成员userId
    private int shiftId = 0;  //班次Id
    /**
     * Starts from remark.getType() in edit mode and is overwritten by the isSign extra returned
     * from the signature screen.
     */
    private int isSign = 0; //是否签名
    private String  SignUrl = "";
    private String dateQuery = "";
    private String dateShow = "";
    private String RealName = "";
    /**
     * Comma-terminated ids of server images removed from the grid, for example "12,15," after
     * deleting two of them; sent with the save request.
     */
    private String delImgIdStr = "";
    /**
     * Local path of a newly drawn signature; while empty, no signImg part is sent and it does not
     * count as content in save().
     */
    private String pathName = "";
    private String shiftName = "";




    private KQGZDakaRemarkAdapter remarkAdapter;
    /**
     * Exception rows shown in lv_desc, where isChecked 1 marks a selected row; the same list
     * object is handed to remarkAdapter, so edits show after notifyDataSetChanged.
     */
    private List<NameList> descList;
    /**
     * Server images of an existing remark, kept to map a deleted image URL back to its dataId.
     */
    private List<ImgList> itemList;
    private List<NameList> descItem;
    private Remark remark;
    private ShowPhotoAdapter photoAdapter;
    private int themeId;
    int mWidth;
    /**
     * Recomputed on each grid click as 9 minus the images shown, then passed to the picker as its
     * limit.
     */
    private int maxSelectNum = 9;   //支持总长度
    /**
     * Only used in the limit toast text.
     */
    private int maxNum = 9; //支持总长度
    /**
     * imagePaths holds everything shown in the grid (server URLs plus new local paths), imagePath
     * only newly picked files to upload, and mediaList every picked item for cleanup after a
     * successful save.
     */
    private List<LocalMedia> selectList = new ArrayList<>();    //返回图片集合
    private List<String> imagePaths = new ArrayList<>();    //相册显示返回集合
    private List<String> imagePath = new ArrayList<>();    //相册显示返回集合
    private List<LocalMedia> mediaList = new ArrayList<>();
    private K103909Presenter k103909Presenter;
    /**
     * The chosen label is passed unchanged to PhotoUtils.photoChoose, which decides between
     * gallery and camera.
     */
    private String[] items = {"相册", "拍照"};//弹出窗数据
    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_daka_remark;
    }

    /**
     * Handles the sign, save and cancel buttons bound in the view binding.
     */
    @OnClick({R.id.btn_sign, R.id.btn_sure, R.id.btn_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sign://签字
                Intent intent = new Intent(this, KQGZDaKaSignActivity.class);
                intent.putExtra("SignUrl", SignUrl);
                intent.putExtra("isSign", isSign);
                intent.putExtra("isTips", "本人对本签字核对无误,以本签名为准");
                // The drawn signature comes back in onActivityResult as the pathName and isSign
                // extras.
                startActivityForResult(intent, RequestCode);
                break;
            case R.id.btn_sure://保存
                save();
                break;
            case R.id.btn_cancel://取消
                // Only a yes listener is set, so confirming dismisses the dialog and closes the
                // screen without saving.
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("放弃保存修改的数据吗？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        finish();
                    }
                });
                selfDialog.show();
                break;
        }

    }

    /*方法描述 @保存*/

    private boolean save() {
        // Built from the checked rows, for example rows with dataId 3 and 7 checked give "3,7,".
        String dataIdStr = "";//异常Id
        if(null != descList && descList.size() > 0){
            for(int i = 0 ; i < descList.size() ;i++){
                if(descList.get(i).getIsChecked() == 1){
                    dataIdStr += descList.get(i).getDataId() + ",";//异常Id

                }
            }

        }
        // shiftId comes only from the Intent, so a missing extra (0) blocks every save.
        if(shiftId == 0){
            ToastUtil.showToast(KQDaKaRemarkActivity.this,"请选择班次","");
            return false;
        }
        // Needs a checked row, text, a newly picked photo or a new signature; server photos alone
        // do not count, because imagePath only holds newly picked files.
        if(TextUtils.isEmpty(dataIdStr) && TextUtils.isEmpty(ed_desc.getText().toString().trim()) && imagePath.size() == 0 && TextUtils.isEmpty(pathName)){
            ToastUtil.showToast(KQDaKaRemarkActivity.this,"请填写至少一项内容","");
            return false;
        }
        RequestBody requestBody,requestBody1;
        MultipartBody.Part body=null;
        Map<String,RequestBody> params = new HashMap<>();
        // With no new photos the map still carries one empty image/png part under a fixed key.
        if (imagePath.size() == 0) {
            requestBody = RequestBody.create(MediaType.parse("image/png"), "");
            params.put("\";filename=\"",requestBody);
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // Each key carries a 1-based index and the file name, for example the second file
                // photo.png gives file2";filename="photo.png.
                params.put("file" + (i + 1) + "\";filename=\"" + file.getName(), requestBody);
            }
        }
        // In edit mode without re-signing, body stays null and only isSign is sent.
        if(!TextUtils.isEmpty(pathName)) {
            File file1 = new File(pathName);
            requestBody1 = RequestBody.create(MediaType.parse("application/octet-stream"), file1);
            body = MultipartBody.Part.createFormData("signImg", file1.getName(), requestBody1);
        }
        // The outcome returns through K103909SuccessInfo; the value returned by save() is not used
        // by onViewClick.
        k103909Presenter.KqExceptionHandle(dataId,deptId,userId,shiftId,dateQuery,isSign,ed_desc.getText().toString().trim(),dataIdStr,delImgIdStr,body,params);
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("备注");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        descList = new ArrayList<>();
        descItem = new ArrayList<>();
        itemList = new ArrayList<>();
        remarkAdapter = new KQGZDakaRemarkAdapter(KQDaKaRemarkActivity.this,descList);
        Intent intent = getIntent();
        type = intent.getIntExtra("type",0);
        deptId = intent.getIntExtra("deptId",0);
        userId = intent.getIntExtra("userId",0);
        dateQuery = intent.getStringExtra("dateQuery"); //日期查询
        dateShow = intent.getStringExtra("dateShow");   //显示日期
        RealName = intent.getStringExtra("RealName");   //名字
        remark = (Remark) intent.getSerializableExtra("remark");
        // Cast from a serializable extra; the addAll below needs it to be non-null.
        descItem = (List<NameList>) intent.getSerializableExtra("descList");
        shiftName = intent.getStringExtra("shiftName");  //班次名字
        shiftId = intent.getIntExtra("shiftId",0);  //班次Id
        if(null != descList){
            descList.clear();
        }
        descList.addAll(descItem);
        arrowDrawable = getResources().getDrawable(R.mipmap.m_down);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        if(type == 1){  //新增
            // Shows the shift name up to its first "(", for example "Day(09:00-18:00)" becomes
            // "Day".
            tv_shift_name.setText(shiftName.substring(0,shiftName.indexOf("(")));
        }else{
            dataId = remark.getDataId();
            // Edit mode clears all compound drawables from the shift label.
            tv_shift_name.setCompoundDrawables(null,null,null,null);
            tv_shift_name.setText(remark.getName());
            if(TextUtils.isEmpty(remark.getDesc())){
                ed_desc.setText("");
            }else{
                ed_desc.setText(remark.getDesc());
            }
            if(!TextUtils.isEmpty(remark.getSignImg())){
                Glide.with(KQDaKaRemarkActivity.this).load(remark.getSignImg()).into(img_sign);
            }
            if(null != remark.getImgList() && remark.getImgList().size() > 0){
                for(int j = 0 ; j< remark.getImgList().size() ;j++){
                    // Server image URLs go into imagePaths only, so the grid shows them but save()
                    // does not upload them again.
                    imagePaths.add(remark.getImgList().get(j).getImg1());
                }
            }
            // Marks a row checked when its dataId appears in the remark's descList, a nested scan
            // over both lists.
            if(null != remark.getDescList() && remark.getDescList().size() > 0){
                for (int d = 0; d < descList.size() ; d++) {
                    for (int e = 0; e < remark.getDescList().size(); e++){
                        if(remark.getDescList().get(e).getDataId() == descList.get(d).getDataId()){
                            descList.get(d).setIsChecked(1);
                        }
                    }
                }
            }
            if (null != remark.getImgList()) {
                itemList = remark.getImgList();
            }
            SignUrl = remark.getSignImg();
            isSign = remark.getType();

        }
        tv_date_show.setText(dateShow);
        tv_name.setText(RealName);
        lv_desc.setAdapter(remarkAdapter);
        remarkAdapter.notifyDataSetChanged();
        // save() calls this presenter, so the buttons depend on setUpView having run.
        k103909Presenter = new K103909PresenterImpl(this,this);
        themeId = R.style.picture_WeChat_style;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The screen width in pixels is passed to DialogUtil when the photo source dialog opens.
        mWidth = dm.widthPixels;

        //异常监听
        lv_desc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //得到Item内容的id数据
                for (int c = 0; c < descList.size(); c++) {

                    // Flips every row whose dataId equals the clicked row's, so rows sharing an id
                    // toggle together.
                    if (descList.get(position).getDataId() == descList.get(c).getDataId()) {
                        //用得到的id集和当前的id比较
                        if (descList.get(c).getIsChecked() == 1) {
                            //1表示点击过了
                            descList.get(c).setIsChecked(0);
                        } else {
                            descList.get(c).setIsChecked(1);
                        }
                    }
                }
                remarkAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void setUpData() {
        photoAdapter = new ShowPhotoAdapter(KQDaKaRemarkActivity.this,imagePaths);
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, with 3 images shown, maxSelectNum becomes 6; the dialog opens only
                // when the clicked position is the grid's last child.
                int size = 9;
                maxSelectNum = size - imagePaths.size();
                if (maxSelectNum > 0) {
                    if (parent.getChildCount() - 1 == position) {
                        DialogUtil.showItemSelectDialog(KQDaKaRemarkActivity.this, mWidth, onIllegalListener, items);
                    }

                } else {
                    ToastUtil.showToast(KQDaKaRemarkActivity.this, "最多只能选择" + maxNum + "张照片", "");
                }
            }
        });

        // Removes the deleted path s from every image list; when s matches a server image, that
        // image's id is appended to delImgIdStr.
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String s) {
                //移除掉数据
                for (int i = 0; i < imagePaths.size(); i++) {
                    //删除相册信息
                    if (s.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }
                if (null != selectList) {
                    for (int j = 0; j < selectList.size(); j++) {
                        if (s.equals(selectList.get(j).getCompressPath())) {
                            selectList.remove(j);
                        }
                    }
                }
                if (null != imagePath) {
                    for (int k = 0; k < imagePath.size(); k++) {
                        if (s.equals(imagePath.get(k))) {
                            imagePath.remove(k);
                        }
                    }
                }
                for (int i = 0; i < itemList.size(); i++) {
                    if (s.equals(itemList.get(i).getImg1())) {
                        delImgIdStr += itemList.get(i).getDataId() + ",";
                    }
                }
                // Setting the adapter again redraws the grid after its backing list has changed.
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 弹出框回调
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String selectedItem) {
            // The picker's limit is the remaining count computed on the last grid click.
            PhotoUtils.photoChoose(KQDaKaRemarkActivity.this, KQDaKaRemarkActivity.this, selectedItem, themeId, maxSelectNum);
        }
    };


    /**
     * 签名及图片选择的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, for example when the signature screen returns nothing, leaves the current
        // signature as it is.
        if(requestCode == RequestCode && null != data){
            pathName = data.getStringExtra("pathName");
            isSign = data.getIntExtra("isSign", 0);
            Glide.with(KQDaKaRemarkActivity.this).load(pathName).into(img_sign);
        }

        // Compressed paths are appended, so images picked earlier stay in the grid and the upload
        // list.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
                mediaList.add(selectList.get(i));

            }
            mGvPho.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void K103909SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(KQDaKaRemarkActivity.this,"操作成功","");
        String id = String.valueOf(baseList.getDataId());
        // Appends across saves as a comma-terminated list, for example "5," then "5,8,".
        AppContext.RemarkDataId = AppContext.RemarkDataId + id + ",";
        PhotoUtils.delPic(mediaList);
        finish();
    }

    /**
     * Supplies this activity as the Context for the K103909View interface.
     */
    public Context getContext() {
        return this;
    }
}
