/*
 * Activity screen for adding or editing an attendance remark for one user on one date: the user
 * picks a shift, ticks preset descriptions, types free text, attaches photos and optionally draws
 * a signature, then submits through the K103614 presenter. setUpView reads the intent extras and,
 * when type is not 1, fills the fields from the passed Remark, while setUpData wires the photo
 * grid. Picker and signature results come back through onActivityResult into shared lists and
 * pathName, and deleting an existing server image records its id in delImgIdStr. save turns this
 * state into a multipart request, and K103614SuccessInfo records the returned id and closes the
 * screen.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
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
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kqgz.K103614Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.K103614PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZDakaRemarkAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class KQGZDaKaRemarkActivity extends BaseTitelActivity implements K103614Presenter.K103614View {

    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;
    @BindView(R.id.lv_desc)
    ListView4ScrollView lv_desc;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_shift_name)
    TextView tv_shift_name;
    @BindView(R.id.img_sign)
    ImageView img_sign;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.gv_photo)
    GridView mGvPho;
    @BindView(R.id.tv_date_show)
    TextView tv_date_show;

    /**
     * Adapter over descList, so toggling isChecked on a list item and notifying is enough to
     * redraw the checkmarks.
     */
    private KQGZDakaRemarkAdapter remarkAdapter;
    /**
     * Checkable description rows shown in lv_desc, filled from the descList extra; save reads the
     * isChecked flags set on these objects.
     */
    private List<NameList> descList;
    /**
     * Request code for the signature screen, matched in onActivityResult to pick up pathName and
     * isSign.
     */
    private int RequestCode = 111;

    private int type = 0;           //类型 0 修改备注  1 添加备注
    private int dataId = 0;         //备注编号  编辑时使用  新增时传0
    private int deptId = 0;         //部门
    private int userId = 0;         //用户编号
    private int shiftId = 0;         //班次编号
    private int isSign = 0;         //是否需要签字
    private String SignUrl = "";         //签名地址
    private String dateQuery = "";         //要查询的日期
    private String dateShow = "";         //日期
    private String RealName = "";         //真实姓名
    private String delImgIdStr = "";         //删除图id
    /**
     * Local path of a newly drawn signature; empty means no new signature, so save sends no
     * signImg part and does not count it as content.
     */
    private String pathName = "";

    /**
     * Shift picker popup: QpopView and QpopListView come from setPOPD, and QpopWindow and
     * QpopAdapter from setPopData.
     */
    private SimpleAdapter QpopAdapter;
    private List<Map<String, Object>> QpopmMaps;
    private ListView4ScrollView QpopListView;
    private PopupWindow QpopWindow;
    private Button QcancelButton;
    private Button confirmButton;
    private View QpopView = null;
    /**
     * Screen size used by setPopData to size the shift popup.
     */
    private int screenWidth;
    private int screenHeight;
    private ShowPhotoAdapter photoAdapter;
    /**
     * Recomputed on each grid tap as 9 minus the images already shown and passed to the picker as
     * its limit, e.g. 6 shown leaves 3.
     */
    private int maxSelectNum = 9;
    /**
     * Used only in the limit toast text.
     */
    private int maxNum = 9;
    /**
     * Result of the most recent picker call; it is replaced on every result, not appended to.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Every image shown in the grid, both existing server URLs from an edited remark and newly
     * picked local paths.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Only newly picked local paths; these are the files save uploads, so existing server images
     * are never sent again.
     */
    private List<String> imagePath = new ArrayList<>();
    /**
     * Every picked media item, handed to PhotoUtils.delPic after a successful save.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Labels for the album-or-camera dialog; the chosen label is forwarded to
     * PhotoUtils.photoChoose.
     */
    private String[] items = {"相册", "拍照"};

    private Remark remark;
    private List<NameList> descItem;            //描述
    private List<TypeList> shiftList;              //班次
    /**
     * Existing images of the edited remark, used to map a deleted path back to its server id.
     */
    private List<ImgList> itemList;
    private K103614Presenter k103614Presenter;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("备注");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        // Width and height feed the popup sizing rule in setPopData.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        descList = new ArrayList<>();
        descItem = new ArrayList<>();
        shiftList = new ArrayList<>();
        itemList = new ArrayList<>();
        remarkAdapter = new KQGZDakaRemarkAdapter(this, descList);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        dateShow = intent.getStringExtra("dateShow");
        RealName = intent.getStringExtra("RealName");

        remark = (Remark) intent.getSerializableExtra("remark");
        // The caller must supply descList, because its items are added to descList below without a
        // null check.
        descItem = (List<NameList>) intent.getSerializableExtra("descList");
        shiftList = (List<TypeList>) intent.getSerializableExtra("shiftList");

        if (descList != null) {
            descList.clear();
        }
        descList.addAll(descItem);

        arrowDrawable = getResources().getDrawable(R.mipmap.m_down);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(),
                arrowDrawable.getMinimumHeight());

        // When adding a remark and there is exactly one shift, that shift is preselected and the
        // arrow drawable is cleared; with several shifts shiftId stays 0 until the user picks one,
        // and save rejects 0.
        if (type == 1) {
            //新增
            if (shiftList != null && shiftList.size() == 1) {
                tv_shift_name.setCompoundDrawables(null, null, null, null);
                tv_shift_name.setText(shiftList.get(0).getName());
                shiftId = shiftList.get(0).getDataId();
            }
        } else {
            //编辑
            dataId = remark.getDataId();
            tv_shift_name.setCompoundDrawables(null, null, null, null);
            tv_shift_name.setText(remark.getName());
            // The remark names its shift; shiftList holds that shift's id.
            for (int i = 0; i < shiftList.size(); i++) {
                // If several shifts share the remark's name, the last match wins.
                if (TextUtils.equals(shiftList.get(i).getName(), remark.getName())) {
                    shiftId = shiftList.get(i).getDataId();
                }
            }
            if (TextUtils.isEmpty(remark.getDesc())) {
                ed_desc.setText("");
            } else {
                ed_desc.setText(remark.getDesc());
            }
            if (!TextUtils.isEmpty(remark.getSignImg())) {
                Glide.with(this).load(remark.getSignImg()).into(img_sign);
            }
            // Existing image URLs are shown in the grid but not added to imagePath, so they are
            // not uploaded again.
            if (remark.getImgList() != null && remark.getImgList().size() > 0) {
                for (int i = 0; i < remark.getImgList().size(); i++) {
                    imagePaths.add((remark.getImgList()).get(i).getImg1());
                }
            }
            // Marks as checked every row whose dataId appears among the remark's descriptions,
            // e.g. remark ids 3 and 7 check exactly those two rows.
            if (remark.getDescList() != null && remark.getDescList().size() > 0) {
                for (int i = 0; i < descList.size(); i++) {
                    for (int j = 0; j < remark.getDescList().size(); j++) {
                        if ((remark.getDescList()).get(j).getDataId() == descList.get(i).getDataId()) {
                            descList.get(i).setIsChecked(1);
                        }
                    }
                }
            }
            itemList = remark.getImgList();
            SignUrl = remark.getSignImg();
            // The remark's type becomes the isSign flag passed to the signature screen.
            isSign = remark.getType();
        }

        tv_date_show.setText(dateShow);
        tv_name.setText(RealName);
        lv_desc.setAdapter(remarkAdapter);
        remarkAdapter.notifyDataSetChanged();
        k103614Presenter = new K103614PresenterImpl(this, this);
        // setPOPD must run before setPopData, because the popup window wraps QpopView and the
        // adapter is set on QpopListView, both created in setPOPD.
        setPOPD();
        themeId = R.style.picture_WeChat_style;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Pixel width passed to DialogUtil when showing the album-or-camera dialog.
        mWidth = dm.widthPixels;


        setPopData();

        //切换描述的选中状态
        lv_desc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row sharing the tapped row's dataId is flipped, so rows with duplicate ids
                // toggle together.
                for (int i = 0; i < descList.size(); i++) {
                    if (descList.get(position).getDataId() == descList.get(i).getDataId()) {
                        if (descList.get(i).getIsChecked() == 1) {
                            descList.get(i).setIsChecked(0);
                        } else {
                            descList.get(i).setIsChecked(1);
                        }
                    }
                }
                remarkAdapter.notifyDataSetChanged();
            }
        });
    }

    Drawable arrowDrawable;

    @OnClick(value = {R.id.btn_cancel,
            R.id.btn_sure,
            R.id.tv_shift_name,
            R.id.btn_sign})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure://确定
                save();
                break;
            case R.id.btn_cancel:
                SelfDialog selfDialog = new SelfDialog(KQGZDaKaRemarkActivity.this);
                selfDialog.setTitle("放弃保存修改的数据吗？");
                selfDialog.setMessage("");
                // Confirming closes the dialog and the activity.
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        finish();
                    }
                });
                selfDialog.show();
                break;
            case R.id.tv_shift_name:
                setPop1();
                break;
            case R.id.btn_sign:
                // Passes the current signature URL and isSign flag; the result returns under
                // RequestCode.
                Intent intent = new Intent(this, KQGZDaKaSignActivity.class);
                intent.putExtra("SignUrl", SignUrl);
                intent.putExtra("isSign", isSign);
                intent.putExtra("isTips", "本人对本签字核对无误,以本签名为准");
                startActivityForResult(intent, RequestCode);
                break;
            default:
                break;
        }
    }

    /**
     * Validates the form, builds the image parts and calls the presenter; it returns false on
     * every path, and onViewClick ignores the value.
     */
    private boolean save() {
        String descId = "";//描述编号 多个编号之间非中文状态下的逗号分隔
        if (descList != null && descList.size() > 0) {
            for (int i = 0; i < descList.size(); i++) {
                if (descList.get(i).getIsChecked() == 1) {
                    // Ids are joined with a trailing comma, e.g. checked ids 3 and 7 give "3,7,".
                    descId = descId + descList.get(i).getDataId() + ",";
                }
            }
        }
        // A shift is required before the content check runs.
        if (shiftId == 0) {
            ToastUtil.showToast(this, "请选择班次", "");
            return false;
        }

        // At least one of these is needed: a checked description, non-blank text, a newly picked
        // photo or a newly drawn signature. An edited remark's existing images or signature do not
        // count.
        if (TextUtils.isEmpty(descId) && TextUtils.isEmpty(ed_desc.getText().toString().trim())
                && imagePath.size() == 0 && TextUtils.isEmpty(pathName)) {
            ToastUtil.showToast(this, "请填写至少一项内容", "");
            return false;
        }

        Map<String, RequestBody> imageMap = new HashMap<>();
        // With no new photos a single empty png part is still put in the map, so the presenter
        // always receives at least one entry.
        if (imagePath.size() == 0) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), "");
            imageMap.put("\";filename=\"", requestBody);
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file1 = new File(imagePath.get(i));
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("image/png"), file1);
                // Each key carries a numbered field name and the file name, e.g. the second photo
                // a.png gives the key file2";filename="a.png.
                imageMap.put("file" + (i + 1) + "\";filename=\"" + file1.getName(), requestBody1);
            }
        }

        MultipartBody.Part img = null;
        // When there is no new signature, img stays null.
        if (!TextUtils.isEmpty(pathName)) {
            File file1 = new File(pathName);
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/octet-stream"), file1);
            img = MultipartBody.Part.createFormData("signImg", file1.getName(), requestBody1);
        }

        // dataId is 0 for a new remark, and delImgIdStr lists the server image ids the user
        // removed.
        k103614Presenter.KaoqinExceptionHandle(dataId, deptId, userId, shiftId, dateQuery, isSign, ed_desc.getText().toString().trim(), descId, delImgIdStr, img, imageMap);

        return false;
    }


    /**
     * popwindow上的adapter
     */
    private void setPopData() {
        // One row per shift, in shiftList order, bound under key view1 to tv_view; the click
        // handler relies on that order to index shiftList by position.
        QpopmMaps = new ArrayList<>();
        if (shiftList != null) {
            for (int i = 0; i < shiftList.size(); i++) {
                TypeList gzList = shiftList.get(i);
                Map<String, Object> map1 = new HashMap<>();
                map1.put("view1", gzList.getName());
                QpopmMaps.add(map1);
            }
        }

        // More than three shifts cap the popup at half the screen height; otherwise it wraps its
        // content.
        if (shiftList != null && shiftList.size() > 3) {
            QpopWindow = new PopupWindow(QpopView, screenWidth, screenHeight / 2);
        } else {
            QpopWindow = new PopupWindow(QpopView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        QpopAdapter = new SimpleAdapter(this, QpopmMaps,
                R.layout.pop_list_item, new String[]{"view1"}, new int[]{R.id.tv_view}) {

        };
        QpopListView.setAdapter(QpopAdapter);
        QpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a row sets both the id and the label, then closes the popup and undims
                // the window.
                shiftId = shiftList.get(position).getDataId();
                tv_shift_name.setText(shiftList.get(position).getName());
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Both buttons only dismiss the popup and restore full window alpha; the shift itself is
     * chosen by tapping a row.
     */
    private void setPOPD() {
        QpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        QpopListView = (ListView4ScrollView) QpopView.findViewById(R.id.listview_pop);
        confirmButton = (Button) QpopView.findViewById(R.id.v);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        QcancelButton = (Button) QpopView.findViewById(R.id.cancelButton);
        QcancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });
    }


    @Override
    protected void setUpData() {
        // The adapter holds imagePaths itself, so additions and removals on that list show after a
        // notify.
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                maxSelectNum = 9 - imagePaths.size();
                if (maxSelectNum > 0) {
                    // Only a tap on the last child the grid currently holds opens the
                    // album-or-camera dialog.
                    if (parent.getChildCount() - 1 == position) {
                        DialogUtil.showItemSelectDialog(KQGZDaKaRemarkActivity.this,
                                mWidth, onIllegalListener, items);
                    }
                }else {
                    ToastUtil.showToast(KQGZDaKaRemarkActivity.this, "最多只能选择" + maxNum + "张照片", "");
                }
            }
        });

        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String pathname) {
                // Removes the deleted path from the shown, picked and upload lists, so save no
                // longer sends it.
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (pathname.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (pathname.equals(selectList.get(i).getCompressPath())) {
                            selectList.remove(i);
                        }
                    }
                }
                if (imagePath != null) {
                    for (int i = 0; i < imagePath.size(); i++) {
                        if (pathname.equals(imagePath.get(i))) {
                            imagePath.remove(i);
                        }
                    }
                }
                for (int i = 0; itemList != null && i < itemList.size(); i++) {
                    // If the path belongs to an existing server image, its id is appended with a
                    // trailing comma, e.g. "12,", for save to send as delImgIdStr.
                    if (pathname.equals(itemList.get(i).getImg1()))
                        delImgIdStr = delImgIdStr + itemList.get(i).getDataId() + ",";
                }
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    //pop准备
    private void setPop1() {
        // Focus and a background drawable let a back press or outside touch dismiss the popup,
        // which then fires the dismiss listener.
        QpopWindow.setFocusable(true);
        QpopWindow.setBackgroundDrawable(new BitmapDrawable());
        QpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 0.3 while the popup shows; the dismiss listener restores alpha 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        QpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    int mWidth;
    //选择相册或拍照
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String items) {
            // Forwards the chosen label and the current remaining count to the shared photo
            // chooser.
            PhotoUtils.photoChoose(KQGZDaKaRemarkActivity.this, getContext(), items, themeId, maxSelectNum);
        }
    };

    private int themeId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Signature result: any non-null result data replaces pathName and isSign and previews the
        // new image.
        if (requestCode == RequestCode && data != null) {
            pathName = data.getStringExtra("pathName");
            isSign = data.getIntExtra("isSign", 0);

            Glide.with(this).load(pathName).into(img_sign);
        }

        // Picker result: each compressed path is added both to the grid list and to the upload
        // list.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {//相册

            // 图片、视频、音频选择结果回调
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
    public void K103614SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        String id = String.valueOf(baseList.getDataId());
        AppContext.RemarkDataId = AppContext.RemarkDataId + id + ",";
        PhotoUtils.delPic(mediaList);
        finish();
    }

    public Context getContext() {
        return this;
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_daka_remark;
    }

}
