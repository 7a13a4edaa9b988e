/*
 * An Android screen that shows one piece of equipment in six tabs and reloads the current tab on
 * every resume. A tab tap sets type, and changeBtn resets the views, clears the old rows and calls
 * requestData, which asks ShebeiDetailsPresenter for that tab. OnShebeiDetailsSuccessInfo then
 * fills either the fixed fields, HTML text and photo grid (tab 1) or the row list (tabs 2 to 6).
 * Photos are uploaded after the picture selector returns, or deleted from the grid by id, both
 * through ShebeiImgUpdatePresenter. Its success callback calls onResume, so the tab reloads. The
 * presenters are built in setUpData and must exist before changeBtn first runs.
 */
package com.peltemex.zmn.presentation.ui.shebei;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.PhotoUtils;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.DialogUtil;
import com.peltemex.zmn.Util.OnItemSelectedListener;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.presentation.presenter.shebei.ShebeiDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.shebei.ShebeiDetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shebei.ShebeiImgUpdatePresenter;
import com.peltemex.zmn.presentation.presenter.shebei.ShebeiImgUpdatePresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.peltemex.zmn.presentation.ui.shebei.Binder.ShebeiGlDetailsAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import uk.co.senab.imagedemo.ItemEntity;

/**
 * 查看设备
 */
public class ShebeiMainDetails extends BaseTitelActivity implements ShebeiDetailsPresenter.ShebeiView, ShebeiImgUpdatePresenter.ShebeiImgUpdateView {
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_status_1_1)
    TextView tv_status_1_1;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_xinghao_1)
    TextView tv_xinghao_1;
    @BindView(R.id.tv_brand_1)
    TextView tv_brand_1;
    @BindView(R.id.tv_fangshi_1)
    TextView tv_fangshi_1;
    @BindView(R.id.tv_date_1)
    TextView tv_date_1;
    @BindView(R.id.tv_zhejie_1)
    TextView tv_zhejie_1;
    @BindView(R.id.tv_shouming_1)
    TextView tv_shouming_1;
    @BindView(R.id.tv_chepai_1)
    TextView tv_chepai_1;
    @BindView(R.id.tv_gps_1)
    TextView tv_gps_1;
    @BindView(R.id.tv_status_1_2)
    TextView tv_status_1_2;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.lv_pho)
    MyGridView mGvPho;
    @BindView(R.id.lv_dataList)
    ListView4ScrollView lv_dataList;

    @BindView(R.id.ly_tab_2)
    LinearLayout ly_tab_2;
    @BindView(R.id.btn_add)
    TextView btn_add;
    @BindView(R.id.ly_tab_1)
    LinearLayout ly_tab_1;
    @BindView(R.id.ly_1_tv)
    TextView ly_1_tv;
    @BindView(R.id.ly_2_tv)
    TextView ly_2_tv;
    @BindView(R.id.ly_3_tv)
    TextView ly_3_tv;
    @BindView(R.id.ly_4_tv)
    TextView ly_4_tv;
    @BindView(R.id.ly_5_tv)
    TextView ly_5_tv;
    @BindView(R.id.ly_6_tv)
    TextView ly_6_tv;

    private ShebeiDetailsPresenter shebeiDetailsPresenter;
    private ShebeiImgUpdatePresenter shebeiImgUpdatePresenter;
    /**
     * Record id taken from the latest details response; every image upload or delete is sent
     * against it.
     */
    private int dataId = 0;
    /**
     * Id of the image to delete; set to an empty string for an upload-only request.
     */
    private String delImgIdStr = "";

    /**
     * Image entries from the latest tab-1 response, kept so a tapped photo path can be matched
     * back to its server id.
     */
    private List<ItemList> itemList = new ArrayList<>();

    private ArrayList<ItemEntity> itemEntities;
    URLImageParser imageGetter;
    /**
     * Screen width in pixels, passed to the photo-source dialog.
     */
    int mWidth;


    //相机需要的参数

    private int themeId = R.style.picture_WeChat_style;
    // 最大图片选择数量
    private int maxSelectNum = 9;
    /**
     * Total photo cap. maxSelectNum is recomputed from it as the number of free slots before the
     * picker opens.
     */
    private int maxNum = 9;
    private List<LocalMedia> selectList = new ArrayList<>();

    private ShowPhotoAdapter photoAdapter;
    /**
     * Image URLs shown by photoAdapter. The adapter holds this same list, so clearing or adding
     * here shows up after notifyDataSetChanged.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Options for the photo-source dialog; the chosen string is handed on to
     * PhotoUtils.photoChoose.
     */
    private String[] items = new String[]{"相册", "拍照"};

    /**
     * Current tab, from 1 to 6. Tab 1 is the detail view and tabs 2 to 6 are row lists.
     */
    private int type = 1;
    private int deptId = 0;
    private int jiqiId = 0;
    /**
     * Read from the intent and forwarded unchanged with every details request.
     */
    private int seeType = 0;
    private String oddNumStr = "";
    /**
     * Message from the server. When it is empty, adding is allowed; otherwise it is shown as a
     * toast instead of opening the add screen.
     */
    private String tips = "";

    /**
     * Receives the dialog choice and opens the picker, limited to maxSelectNum, which setClick
     * sets to the free slot count just before the dialog.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {

        @Override
        public void getSelectedItem(String str) {

            PhotoUtils.photoChoose(ShebeiMainDetails.this, getContext(), str, themeId, maxSelectNum);


        }
    };

    private List<DataList> dataList;
    private ShebeiGlDetailsAdapter shebeiGlDetailsAdapter;

    /**
     * Each tab label stores its number in type and reloads through changeBtn. btn_add opens the
     * add screen.
     */
    @OnClick({R.id.ly_1_tv, R.id.ly_2_tv, R.id.ly_3_tv, R.id.ly_4_tv, R.id.ly_5_tv, R.id.ly_6_tv, R.id.btn_add})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.ly_1_tv:
                type = 1;
                changeBtn();
                break;
            case R.id.ly_2_tv:
                type = 2;
                changeBtn();
                break;
            case R.id.ly_3_tv:
                type = 3;
                changeBtn();
                break;
            case R.id.ly_4_tv:
                type = 4;
                changeBtn();
                break;
            case R.id.ly_5_tv:
                type = 5;
                changeBtn();
                break;
            case R.id.ly_6_tv:
                type = 6;
                changeBtn();
                break;
            case R.id.btn_add:

                // tips comes from the last response, so the check reflects what the server said
                // for this equipment.
                if (tips.equals("")) {
                    Intent intent = new Intent(this, ShebeiWxAdd.class);
                    // jiqiId is the equipment id that arrived under the intent key "dataId".
                    intent.putExtra("jiqiId", jiqiId);
                    intent.putExtra("deptId", deptId);
                    intent.putExtra("oddNumStr", oddNumStr);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(this, tips, "");
                }


                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_shebei_gl_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current tab on each resume, so data is fresh after returning from the add
        // screen or after an image update.
        changeBtn();
    }

    @Override
    protected void setUpView() {
        initTitle();

        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("设备详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Kept for DialogUtil.showItemSelectDialog in the photo grid click handler.
        mWidth = dm.widthPixels;

        // ImageLoader must be set up before URLImageParser loads any inline HTML image.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        imageGetter = new URLImageParser(contentTv);


        initView();
        // The grid adapter is built over imagePaths itself, not a copy made here.
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();


        dataList = new ArrayList<>();
        // This adapter is attached to lv_dataList only once a non-empty list arrives.
        shebeiGlDetailsAdapter = new ShebeiGlDetailsAdapter(this, dataList);


    }

    @Override
    protected void setUpData() {

        Intent intent = getIntent();
        // The incoming "dataId" extra is the equipment id. The field dataId is filled later from
        // the response.
        jiqiId = intent.getIntExtra("dataId", 0);
        deptId = intent.getIntExtra("deptId", 0);
        seeType = intent.getIntExtra("seeType", 0);
        // requestData calls this presenter, so it has to exist before the first changeBtn in
        // onResume.
        shebeiDetailsPresenter = new ShebeiDetailsPresenterImpl(this, this);
        shebeiImgUpdatePresenter = new ShebeiImgUpdatePresenterImpl(this, this);

    }

    private void initView() {

    }


    private void changeBtn() {

        // showType is static, so every ShebeiGlDetailsAdapter sees the current tab.
        ShebeiGlDetailsAdapter.showType = type;


        ly_1_tv.setTextColor(getResources().getColor(R.color.black_1f));
        ly_2_tv.setTextColor(getResources().getColor(R.color.black_1f));
        ly_3_tv.setTextColor(getResources().getColor(R.color.black_1f));
        ly_4_tv.setTextColor(getResources().getColor(R.color.black_1f));
        ly_5_tv.setTextColor(getResources().getColor(R.color.black_1f));
        ly_6_tv.setTextColor(getResources().getColor(R.color.black_1f));

        // Both containers are hidden first, then only the one for the current tab is shown.
        ly_tab_1.setVisibility(View.GONE);
        ly_tab_2.setVisibility(View.GONE);


        // Hidden by default and shown below for tab 3. The response then decides again using
        // getIsCanOpl.
        btn_add.setVisibility(View.GONE);


        if (type == 1) {


            ly_tab_1.setVisibility(View.VISIBLE);

            // Cleared before the request so that refilling from the response does not append
            // duplicates.
            if (imagePaths != null)
                imagePaths.clear();

        } else {


            ly_tab_2.setVisibility(View.VISIBLE);

            // Drops the previous tab's rows at once; the response appends the new ones.
            if (dataList != null) {
                dataList.clear();
                shebeiGlDetailsAdapter.notifyDataSetChanged();
            }


        }


        if (type == 1)
            ly_1_tv.setTextColor(getResources().getColor(R.color.aqua));
        else if (type == 2)
            ly_2_tv.setTextColor(getResources().getColor(R.color.aqua));
        else if (type == 3) {
            btn_add.setVisibility(View.VISIBLE);

            ly_3_tv.setTextColor(getResources().getColor(R.color.aqua));
        } else if (type == 4)
            ly_4_tv.setTextColor(getResources().getColor(R.color.aqua));
        else if (type == 5)
            ly_5_tv.setTextColor(getResources().getColor(R.color.aqua));
        else if (type == 6)
            ly_6_tv.setTextColor(getResources().getColor(R.color.aqua));

        // Runs after the reset so the response fills empty views and lists.
        requestData();
    }

    /**
     * Tabs 1..6 are sent to the server as 0..5. For example, tab 3 requests 2. Tab 1 takes its
     * own branch, but it also yields 0.
     */
    private void requestData() {
        int tabIndex = 0;
        if (type == 1)
            tabIndex = 0;
        else
            tabIndex = type - 1;

        // For example, tab 4 sends ShebeiInfo(jiqiId, seeType, 3).
        shebeiDetailsPresenter.ShebeiInfo(jiqiId, seeType, tabIndex);

    }

    @Override
    public void OnShebeiDetailsSuccessInfo(BaseList baseList) {

        // The response's dataId becomes the target of later image updates.
        dataId = baseList.getDataId();
        oddNumStr = baseList.getOddNumStr();
        tv_num.setText(baseList.getOddNumStr());
        tips = baseList.getTips();
        // Adding is offered only on tab 3 and only when the server sets isCanOpl to 1.
        if (baseList.getIsCanOpl() == 1 && type == 3)
            btn_add.setVisibility(View.VISIBLE);
        else
            btn_add.setVisibility(View.GONE);

        // Tab 1 reads only the first data entry, so its response must hold at least one. Fields
        // item1 to item11 go to fixed labels, item12 is a colour and item13 is HTML.
        if (type == 1) {
            DataList item = baseList.getDataList().get(0);
            tv_status_1_1.setText(item.getItem1());
            tv_type_1.setText(item.getItem2());
            tv_xinghao_1.setText(item.getItem3());
            tv_brand_1.setText(item.getItem4());
            tv_fangshi_1.setText(item.getItem5());
            tv_date_1.setText(item.getItem6());
            tv_zhejie_1.setText(item.getItem7());
            tv_shouming_1.setText(item.getItem8());
            tv_chepai_1.setText(item.getItem9());
            tv_gps_1.setText(item.getItem10());
            tv_status_1_2.setText(item.getItem11());

            // A non-empty item12 is parsed with Color.parseColor, for example "#FF0000". An empty
            // one keeps the label's existing colour.
            if (!TextUtils.isEmpty(item.getItem12()))
                tv_status_1_2.setTextColor(Color.parseColor(item.getItem12()));


            // Inline images in the HTML are fetched asynchronously by imageGetter and appear when
            // loaded.
            contentTv.setText(Html.fromHtml(item.getItem13(), imageGetter, null));
            // Stored so a later delete can find the id that matches a tapped image URL.
            itemList = baseList.getImgList();
            List<ItemList> imgList = baseList.getImgList();

            // Each image's img1 URL is appended to the list that imagePaths cleared before the
            // request.
            if (imgList.size() > 0) {
                for (int i = 0; i < imgList.size(); i++) {
                    imagePaths.add(imgList.get(i).getImg1());
                }
            }
            mGvPho.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();


            // Listeners are registered again on every tab-1 load, and each call replaces the
            // previous ones.
            setClick();
        } else {
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {

                mNoData.setVisibility(View.GONE);
                // Appends to the list that changeBtn cleared, then attaches the adapter.
                this.dataList.addAll(baseList.getDataList());
                lv_dataList.setAdapter(shebeiGlDetailsAdapter);

                shebeiGlDetailsAdapter.notifyDataSetChanged();


                // Sets the row tap handler that opens the row's detail screen.
                event();


            } else
                mNoData.setVisibility(View.VISIBLE);
        }


    }

    private void event() {
        shebeiGlDetailsAdapter.setWxClickListener(new ShebeiGlDetailsAdapter.WxClickListener() {
            @Override
            public void onDetails(View view, int id) {

                // Passes the tapped row's id as "dataId", along with the equipment id and number.
                Intent intent = new Intent(ShebeiMainDetails.this, ShebeiWxDetails.class);
                intent.putExtra("jiqiId", jiqiId);
                intent.putExtra("dataId", id);
                intent.putExtra("oddNumStr", oddNumStr);
                startActivity(intent);


            }
        });
    }

    private void setClick() {
        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The remaining slots set the picker limit. For example, 6 shown photos leave 3;
                // with 9 shown, the toast appears instead.
                maxSelectNum = maxNum - imagePaths.size();
                if (maxSelectNum > 0) {


                    // Only a tap on the last child cell of the grid opens the source dialog.
                    if (parent.getChildCount() - 1 == position) {
                        DialogUtil.showItemSelectDialog(ShebeiMainDetails.this, mWidth, onIllegalListener, items);
                    }
                } else {
                    ToastUtil.showToast(ShebeiMainDetails.this, "最多只能选择" + maxNum + "张照片", "");
                }


            }
        });


        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String path) {

                SelfDialog selfDialog = new SelfDialog(ShebeiMainDetails.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("确定删除图片?");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // Finds each entry whose img1 equals the tapped path and sends its dataId
                        // as the delete id.
                        if (itemList != null && itemList.size() > 0) {
                            for (int i = 0; i < itemList.size(); i++) {
                                if (path.equals(itemList.get(i).getImg1())) {

                                    delImgIdStr = itemList.get(i).getDataId() + "";

                                    Map<String, RequestBody> params1 = new HashMap<>();
                                    // The delete request carries one part with no file name and an
                                    // empty body.
                                    params1.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
                                    // One request is sent per matching entry. The grid only
                                    // changes when the success callback triggers a reload.
                                    shebeiImgUpdatePresenter.shebeiImgUpdate(dataId, delImgIdStr, params1);

                                }
                            }
                        }
                    }
                });
                selfDialog.show();
                // Runs as soon as the dialog is shown, before the user confirms; the grid content
                // is unchanged at this point.
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // picture selector result
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Selected media from the picker; each item becomes one upload part.
            selectList = PictureSelector.obtainMultipleResult(data);
            Map<String, RequestBody> params = new HashMap<>();

            for (int i = 0; i < selectList.size(); i++) {
                // Uses the compressed file when the picker produced one, and the original path
                // otherwise.
                String path = selectList.get(i).getCompressPath() != null ? selectList.get(i).getCompressPath() : selectList.get(i).getRealPath();
                File file = new File(path);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
                // Parts are numbered from 1. For example, the second file b.png gets the key
                // file2";filename="b.png.
                params.put("file" + (i + 1) + "\";filename=\"" + file.getName(), requestFile);
            }

            // An empty delete id makes this an upload-only update.
            delImgIdStr = "";
            shebeiImgUpdatePresenter.shebeiImgUpdate(dataId, delImgIdStr, params);

        }

    }

    @Override
    public void onShebeiImgUpdateSuccess(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        // Calls onResume, which reruns changeBtn and reloads the current tab with the new image
        // list.
        onResume();
    }

    public Context getContext() {
        return this;
    }

    /**
     * Html.ImageGetter that returns an empty URLDrawable at once and fills it when ImageLoader
     * finishes.
     */
    public class URLImageParser implements Html.ImageGetter {
        TextView mTextView;

        public URLImageParser(TextView textView) {
            mTextView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            URLDrawable urlDrawable = new URLDrawable();

            ImageLoader.getInstance().loadImage(source, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    urlDrawable.bitmap = loadedImage;
                    // Bounds are set to the bitmap's size. Resetting the same text then makes the
                    // TextView lay out again with room for the image.
                    urlDrawable.setBounds(0, 0, loadedImage.getWidth(), loadedImage.getHeight());
                    mTextView.invalidate();
                    mTextView.setText(mTextView.getText());
                }


            });

            return urlDrawable;
        }
    }

    // drawable whose bitmap is filled in once the image has loaded
    public class URLDrawable extends BitmapDrawable {
        /**
         * Stays null until loading completes; until then draw paints nothing.
         */
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }
}
