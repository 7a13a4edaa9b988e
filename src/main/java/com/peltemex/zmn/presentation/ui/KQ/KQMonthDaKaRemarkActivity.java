/*
 * Lets the user enter or edit an attendance remark for one person on one date: choose a shift,
 * tick reason items, type a description, attach up to nine photos and add a signature image.
 * setUpView reads the launch Intent and, unless type is 1, pre-fills every field from the passed
 * Remark; setUpData then wires the photo grid. setPOPD must run before setPopData, because
 * setPopData builds the shift PopupWindow around the view and list that setPOPD inflates. New
 * photo paths, the new signature path and the ids of removed server images stay in fields until
 * save sends them to the K103909 presenter. On success the returned id is appended to
 * AppContext.RemarkDataId and the screen closes.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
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

public class KQMonthDaKaRemarkActivity extends BaseTitelActivity implements K103909Presenter.K103909View {


    /**
     * Type 1 skips pre-filling; any other value reads the "remark" extra, which must then be
     * non-null.
     */
    private int type = 0;
    private K103909Presenter k103909Presenter;
    private KQGZDakaRemarkAdapter remarkAdapter;
    private ShowPhotoAdapter photoAdapter;
    /**
     * descItem is the list received in the Intent; descList is the working copy whose isChecked
     * flags the adapter shows and save reads.
     */
    private List<NameList> descItem;
    private List<NameList> descList;
    private List<TypeList> shiftList;
    private Remark remark;
    /**
     * Stays 0 when type is 1, otherwise taken from the remark; always passed to the presenter.
     */
    private int dataId = 0;
    private int deptId = 0;
    private int userId = 0;
    /**
     * Zero means no shift is chosen yet, and save refuses to send while it is zero.
     */
    private int shiftId = 0;
    /**
     * Starts as the remark's type and is replaced by the "isSign" value the signature screen
     * returns.
     */
    private int isSign = 0;
    private String SignUrl = "";
    private String dateQuery = "";
    private String dateShow = "";
    private String RealName = "";
    /**
     * Comma-terminated ids of server images the user removed, for example "12,15,".
     */
    private String delImgIdStr = "";
    /**
     * Local file of a newly drawn signature; empty means none was drawn in this session.
     */
    private String pathName = "";
    /**
     * Identifies the signature screen's result in onActivityResult.
     */
    private int RequestCode = 111;
    private PopupWindow QpopWindow;
    /**
     * 弹出的listView
     */
    private ListView4ScrollView QpopListView;
    private SimpleAdapter QpopAdapter;

    private View QpopView = null;
    private Button confirmButton;

    /**
     * 取消按钮
     */
    private Button QcancelButton;
    /**
     * pop的List
     */
    private List<Map<String, Object>> QpopmMaps;

    Drawable downArrowDrawable;

    private int screenWidth;
    private int screenHeight;

    private int themeId;
    /**
     * Recomputed on each grid tap as 9 minus the photos shown, and passed to the picker as its
     * limit.
     */
    private int maxSelectNum = 9;

    private int maxNum = 9;
    /**
     * Only the most recent picker batch; replaced on each CHOOSE_REQUEST result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Every photo shown in the grid, including server URLs of the existing remark.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Only newly picked local files; save uploads these and nothing else.
     */
    private List<String> imagePath = new ArrayList<>();

    /**
     * Every picked media item, kept so PhotoUtils.delPic can remove them after a successful save.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.img_sign)
    ImageView img_sign;
    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;
    @BindView(R.id.gv_photo)
    GridView mGvPho;

    //屏幕宽度
    int mWidth;
    /**
     * Server images of the remark, used to map a removed URL back to its id.
     */
    private List<ImgList> itemList;
    private String[] items = new String[]{"相册", "拍照"};
    @BindView(R.id.tv_date_show)
    TextView tv_date_show;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_shift_name)
    TextView tv_shift_name;

    @BindView(R.id.lv_desc)
    ListView4ScrollView lv_desc;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("备注");

        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // 获取屏幕的宽度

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
        descItem = (List<NameList>) intent.getSerializableExtra("descList");
        shiftList = (List<TypeList>) intent.getSerializableExtra("shiftList");
        // The descList extra must be present, because addAll of null throws.
        if (descList != null){
            descList.clear();
        }
        descList.addAll(descItem);


        downArrowDrawable = getResources().getDrawable(R.mipmap.m_down);
        downArrowDrawable.setBounds(0, 0,
                downArrowDrawable.getMinimumWidth(),
                downArrowDrawable.getMinimumHeight());

        // With exactly one shift it is chosen automatically and the arrow is removed; with more,
        // shiftId stays 0 until the user picks one in the popup.
        if (type == 1) {
            if (shiftList != null && shiftList.size() == 1) {
                tv_shift_name.setCompoundDrawables(null, null, null, null);
                tv_shift_name.setText(shiftList.get(0).getName());
                shiftId = shiftList.get(0).getDataId();
            }

        } else {
            // Edit path: every field below comes from the remark, so it must be present.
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
                Glide.with(KQMonthDaKaRemarkActivity.this).load(remark.getSignImg()).into(img_sign);
            }

            // Server URLs go into imagePaths only, not imagePath, so existing images are shown but
            // not uploaded again.
            if (remark.getImgList() != null && remark.getImgList().size() > 0) {
                for (int i = 0; i < remark.getImgList().size(); i++) {
                    imagePaths.add(remark.getImgList().get(i).getImg1());
                }
            }

            // Marks as checked every reason whose dataId appears in the remark's own list,
            // comparing each pair of entries.
            if (remark.getDescList() != null && remark.getDescList().size() > 0) {
                for (int i = 0; i < descList.size(); i++) {
                    for (int j = 0; j < remark.getDescList().size(); j++) {
                        if (remark.getDescList().get(j).getDataId() == descList.get(i).getDataId()) {
                            descList.get(i).setIsChecked(1);
                        }
                    }
                }
            }

            if (remark.getImgList() != null) {
                itemList = remark.getImgList();
            }
            // Kept so the signature screen can show the existing signature.
            SignUrl = remark.getSignImg();
            isSign = remark.getType();
        }
        tv_date_show.setText(dateShow);
        tv_name.setText(RealName);
        lv_desc.setAdapter(remarkAdapter);
        remarkAdapter.notifyDataSetChanged();
        // The activity serves both as context and as the view that receives K103909SuccessInfo.
        k103909Presenter = new K103909PresenterImpl(this, this);

        setPOPD();
        themeId = R.style.picture_WeChat_style;

        // 获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // mWidth is handed to DialogUtil to size the photo-source dialog.
        mWidth = dm.widthPixels;

        setPopData();

        lv_desc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips every entry whose dataId equals the tapped one, so duplicate ids toggle
                // together.
                for (int i = 0; i < descList.size(); i++) {
                    if (descList.get(position).getDataId() == descList.get(i).getDataId()) {
                        if (1 == descList.get(i).getIsChecked()) {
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

    /**
     * Builds one row per shift under the key "view1", which the adapter binds to tv_view; the rows
     * keep shiftList's order.
     */
    private void setPopData() {

        QpopmMaps = new ArrayList<>();

        if (shiftList != null) {
            for (int i = 0; i < shiftList.size(); i++) {
                TypeList classType = shiftList.get(i);
                Map<String, Object> item = new HashMap<>();
                item.put("view1", classType.getName());
                QpopmMaps.add(item);
            }
        }

        // More than three shifts caps the popup at half the screen height; otherwise -2
        // (WRAP_CONTENT) lets it fit its rows. This line also needs shiftList to be non-null.
        if (shiftList.size() > 3) {
            QpopWindow = new PopupWindow(QpopView,
                    screenWidth, screenHeight / 2);
        } else {
            QpopWindow = new PopupWindow(QpopView,
                    screenWidth, -2);
        }
        QpopAdapter = new SimpleAdapter(this,
                QpopmMaps, R.layout.pop_list_item,
                new String[]{"view1"},
                new int[]{R.id.tv_view}){
        };
        QpopListView.setAdapter(QpopAdapter);
        QpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The tapped position indexes shiftList directly, because the rows were built in
                // the same order.
                shiftId = shiftList.get(position).getDataId();
                tv_shift_name.setText(shiftList.get(position).getName());
                QpopWindow.dismiss();
                // Restores full opacity after setPop1 dimmed the window.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Inflates the popup layout once; both buttons only close it, since a shift is applied as soon
     * as its row is tapped.
     */
    private void setPOPD() {
        QpopView = getLayoutInflater().inflate(
                R.layout.main_xm_popup, null);
        // ListView
        QpopListView = (ListView4ScrollView) QpopView
                .findViewById(R.id.listview_pop);
        confirmButton = (Button) QpopView
                .findViewById(R.id.v);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // 取消按钮
        QcancelButton = (Button) QpopView
                .findViewById(R.id.cancelButton);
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

    @OnClick({R.id.tv_shift_name, R.id.btn_cancel, R.id.btn_sign, R.id.btn_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shift_name:
                // Opens the shift popup even when a single shift was chosen automatically.
                setPop1();
                break;
            case R.id.btn_cancel:
                // Confirming closes the dialog and the screen, dropping unsaved edits.
                SelfDialog selfDialog1 = new SelfDialog(this);
                selfDialog1.setTitle("放弃保存修改的数据吗？");
                selfDialog1.setMessage("");
                selfDialog1
                        .setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog1.dismiss();
                                finish();
                            }
                        });
                selfDialog1.show();
                break;
            case R.id.btn_sign:
                // Passes the current signature URL and flag; the result comes back under
                // RequestCode.
                Intent intent = new Intent(this, KQGZDaKaSignActivity.class);
                intent.putExtra("SignUrl", SignUrl);
                intent.putExtra("isSign", isSign);
                startActivityForResult(intent, RequestCode);
                break;
            case R.id.btn_sure:
                save();
                break;
        }
    }

    /**
     * Validates the form, packs photos and the signature as request bodies, and hands everything
     * to the presenter; it returns false on every path, and onViewClick ignores the result.
     */
    private boolean save() {

        // Checked reason ids joined with trailing commas: items 3 and 7 checked give "3,7,".
        String desc = "";
        if (descList != null && descList.size() > 0) {
            for (int i = 0; i < descList.size(); i++) {
                if (1 == descList.get(i).getIsChecked()) {
                    desc = desc + descList.get(i).getDataId() + ",";
                }
            }
        }

        // The shift check comes first, so a form with no shift gets this message even if
        // everything else is empty.
        if (shiftId == 0) {
            ToastUtil.showToast(KQMonthDaKaRemarkActivity.this, "请选择班次", "");
            return false;
        }

        // At least one of: a checked reason, description text, a new photo or a new signature.
        // Server images kept from the remark do not count.
        if (TextUtils.isEmpty(desc)
                && TextUtils.isEmpty(ed_desc.getText().toString().trim())
                && imagePath.size() == 0
                && TextUtils.isEmpty(pathName)) {
            ToastUtil.showToast(KQMonthDaKaRemarkActivity.this, "请填写至少一项内容", "");
            return false;
        }
        Map<String, RequestBody> map = new HashMap<>();

        if (imagePath.size() == 0) {
            // With no new photo, one empty image/png part is still sent under a key holding only
            // the filename suffix.
            map.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // The key embeds the part name and file name: the second file IMG.png gives the
                // key file2";filename="IMG.png.
                map.put("file" + (i + 1) + "\";filename=\"" + file.getName(), photoRequestBody);
            }
        }

        // Stays null when no new signature was drawn; the presenter then gets no signImg part.
        MultipartBody.Part body1 = null;

        if (!TextUtils.isEmpty(pathName)) {
            File file = new File(pathName);
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            body1 = MultipartBody.Part.createFormData("signImg", file.getName(), body);
        }

        k103909Presenter.KqExceptionHandle(dataId, deptId, userId, shiftId, dateQuery, isSign, ed_desc.getText().toString().trim(), desc, delImgIdStr, body1, map);

        return false;
    }

    @Override
    protected void setUpData() {

        // Created with imagePaths itself, so adding to or removing from that list changes what the
        // grid shows.
        photoAdapter = new ShowPhotoAdapter(KQMonthDaKaRemarkActivity.this, imagePaths);
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, 4 photos shown leaves 5 more allowed; at 9 only the limit message
                // appears.
                maxSelectNum = 9 - imagePaths.size();
                if (maxSelectNum > 0) {
                    //添加图片的位置点击
                    if (parent.getChildCount() - 1 == position) {
                        DialogUtil.showItemSelectDialog(KQMonthDaKaRemarkActivity.this, mWidth, onIllegalListener, items);
                    }
                } else {
                    ToastUtil.showToast(KQMonthDaKaRemarkActivity.this, "最多只能选择" + maxNum + "张照片", "");
                }
            }
        });

        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View v, String doc) {
                // Removes the deleted path from each list that holds it, so it is neither shown
                // nor uploaded.
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (doc.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }

                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (doc.equals(selectList.get(i).getCompressPath())) {
                            selectList.remove(i);
                        }
                    }
                }

                if (imagePath != null) {
                    for (int i = 0; i < imagePath.size(); i++) {
                        if (doc.equals(imagePath.get(i))) {
                            imagePath.remove(i);
                        }
                    }
                }

                // Only server images match an itemList URL, so only they add their id to
                // delImgIdStr; local files are just dropped.
                for (int i = 0; i < itemList.size(); i++) {
                    if (doc.equals(itemList.get(i).getImg1())) {
                        delImgIdStr = delImgIdStr + itemList.get(i).getDataId() + ",";
                    }
                }

                // Setting the adapter again forces the grid to rebuild its cells.
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setPop1() {
        // Being focusable with a background drawable lets outside touches and the back key close
        // the popup.
        QpopWindow.setFocusable(true);
        QpopWindow.setBackgroundDrawable(new BitmapDrawable());
        QpopWindow.showAtLocation(main_ry,
                Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity while the popup shows; the dismiss listener sets it back to 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        QpopWindow
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow()
                                .getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return carrying data is accepted; resultCode is not checked.
        if (requestCode == RequestCode && data != null) {
            pathName = data.getStringExtra("pathName");
            isSign = data.getIntExtra("isSign", 0);
            Glide.with(KQMonthDaKaRemarkActivity.this).load(pathName).into(img_sign);
        }

        // Each picked item's compressed path is added to the shown list, the upload list and the
        // cleanup list.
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

    //相册回调选择
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String doc) {
            PhotoUtils.photoChoose(KQMonthDaKaRemarkActivity.this, getContext(), doc, themeId, maxSelectNum);
        }
    };

    @Override
    public void K103909SuccessInfo(BaseList mData) {
        ToastUtil.showToast(KQMonthDaKaRemarkActivity.this, "操作成功", "");
        String daKaId = mData.getDataId() + "";
        // Appends the saved record's id with a trailing comma, for example "5," becomes "5,42,".
        AppContext.RemarkDataId = AppContext.RemarkDataId + daKaId + ",";
        // Removes the picked media files now that they are uploaded, then closes the screen.
        PhotoUtils.delPic(mediaList);
        finish();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_daka_remark;
    }

    public Context getContext() {
        return KQMonthDaKaRemarkActivity.this;
    }


}
