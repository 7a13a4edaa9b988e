/*
 * Builds a screen for creating or editing an expense claim made of several detail rows, a
 * department and photos. setUpData reads the launching intent and asks BXOddNumPresenter for the
 * department and type lists. OnBXOddNumSuccessInfo then seeds the rows: one blank row for a new
 * claim (type 0), or the passed ContentList's rows and images for an edit (type 1). Rows are
 * edited through RecycAdapter, each row's type is picked in a bottom popup, the department comes
 * back from FeeChooseActivity, and photos come back from the picture selector. sendSubmit
 * validates every row and packs rows and photos into delimited strings and a multipart map for
 * BXAddPresenter; onBXAddSuccess then closes the screen.
 */
package com.peltemex.zmn.presentation.ui.baoxiao;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.PhotoUtils;
import com.peltemex.zmn.Diy.SelfOnlyDialog;
import com.peltemex.zmn.Diy.SoftInputUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.DialogUtil;
import com.peltemex.zmn.Util.OnItemSelectedListener;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ContentList;
import com.peltemex.zmn.model.DeptList;
import com.peltemex.zmn.model.DetailList;
import com.peltemex.zmn.model.ImgList;
import com.peltemex.zmn.model.NameList;
import com.peltemex.zmn.presentation.presenter.baoxiao.BXAddPresenter;
import com.peltemex.zmn.presentation.presenter.baoxiao.BXAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.baoxiao.BXOddNumPresenter;
import com.peltemex.zmn.presentation.presenter.baoxiao.BXOddNumPresenterImpl;
import com.peltemex.zmn.presentation.ui.baoxiao.Binder.PhotoAdapter;
import com.peltemex.zmn.presentation.ui.baoxiao.Binder.RecycAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeeAddActivity extends BaseTitelActivity implements BXOddNumPresenter.BXOddNumView, BXAddPresenter.BXAddView {
    private View popView1 = null;
    private SimpleAdapter popAdapter1;
    private PopupWindow popWindow1;
    private BXOddNumPresenter bxOddNumPresenter;
    private BXAddPresenter bxAddPresenter;
    /**
     * Label given to the first row in initData; nothing shown here changes it, so that row is
     * always named "1".
     */
    private int itemNum = 1;
    private RecycAdapter mAdapter;
    private List<DetailList> detailList;
    private LinearLayoutManager manager;
    private List<LocalMedia> selectList;
    private PhotoAdapter photoAdapter;
    private List<String> imagePaths;
    private List<String> imagePath;
    private List<DeptList> deptList;
    private List<NameList> nameList;
    /**
     * isPosition is the row whose type the popup is choosing, typeId is the last type picked
     * there, maxSelectNum is how many more photos may be picked, and isImgMust set to 1 makes at
     * least one new photo required.
     */
    private int isPosition = 0, typeId = 0, maxSelectNum = 9, isImgMust = 0, themeId;
    int mWidth;
    private ListView4ScrollView popListView1;
    private ContentList item;
    /**
     * Every media item picked in this session; onBXAddSuccess passes the whole list to
     * PhotoUtils.delPic.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private String[] items = {"相册", "拍照"};
    private int dataId = 0;
    private int danhao = 0;
    /**
     * Comma-terminated ids of original server images removed in edit mode, e.g. removing images
     * with ids 4 and 7 gives "4,7,".
     */
    private String delImgIdStr = "";
    /**
     * 0 creates a new claim; 1 edits the ContentList passed as "oneItem" and decides which branch
     * OnBXOddNumSuccessInfo takes.
     */
    private int type = 0;
    private List<ImgList> imgList;

    private int screenWidth;
    private int screenHeight;
    private Button confirmButton1;
    private Button cancelButton1;
    private String deptName = "";
    private int deptId = 0;
    @BindView(R.id.tv_dept_name)
    TextView tv_dept_name;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.btn_add)
    LinearLayout btn_add;
    @BindView(R.id.btn_pho)
    ImageView btn_pho;
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Request code for FeeChooseActivity, checked in onActivityResult to tell the department
     * result apart from the picture result.
     */
    private int RequestCode = 888;
    private String typeName;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.xx_img)
    ImageView xx_img;

    /**
     * Receives the entry chosen in the dialog opened by btn_pho and hands it to PhotoUtils along
     * with the style and the remaining photo allowance.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String selectedItem) {
            PhotoUtils.photoChoose(FeeAddActivity.this, getContext(), selectedItem, themeId, maxSelectNum);//相册 拍照
        }
    };


    @Override
    protected void setUpView() {

        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("报销");
        titleLeftFl.setOnClickListener(v -> onBackPressed());


        // screenWidth and screenHeight later size the type popup, while mWidth sizes the photo
        // source dialog.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        detailList = new ArrayList<>();
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        selectList = new ArrayList<>();
        imagePaths = new ArrayList<>();
        imagePath = new ArrayList<>();
        imgList = new ArrayList<>();
        photoAdapter = new PhotoAdapter(this, imagePaths);

        themeId = R.style.picture_WeChat_style;
        setPopD();
    }

    /**
     * Only inflates the popup content and wires its two buttons; the PopupWindow itself is made in
     * OnBXOddNumSuccessInfo once the type list is known, so neither button can be pressed before
     * popWindow1 exists.
     */
    private void setPopD() {
        popView1 = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        popListView1 = (ListView4ScrollView) popView1.findViewById(R.id.listview_pop);

        confirmButton1 = (Button) popView1.findViewById(R.id.v);
        // Both buttons do the same thing: close the popup and put the window back to full opacity.
        confirmButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        cancelButton1 = (Button) popView1.findViewById(R.id.cancelButton);
        cancelButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }


    /**
     * Shows the type popup at the bottom of main_ry and dims the rest of the window to 30%
     * opacity. It is only reached from ChooseType when nameList is non-empty, which is also the
     * only case in which popWindow1 was created.
     */
    private void setPop() {
        popWindow1.setFocusable(true);
        // 设置允许在外点击消失
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        // 显示popupWindow
        popWindow1.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        // Restores full opacity however the popup closes, including the outside touches that the
        // background drawable allows.
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    protected void setUpData() {
        // The intent carries the item being edited, the mode, and whether a photo is required;
        // xx_img shows that requirement.
        Intent i = getIntent();
        item = (ContentList) i.getSerializableExtra("oneItem");
        type = i.getIntExtra("type", 0);
        isImgMust = i.getIntExtra("isImgMust", 0);
        if (isImgMust == 1) {
            xx_img.setVisibility(View.VISIBLE);
        } else {
            xx_img.setVisibility(View.INVISIBLE);
        }
        bxOddNumPresenter = new BXOddNumPresenterImpl(this, this);
        bxAddPresenter = new BXAddPresenterImpl(this, this);
        // Requests the department and type lists; rows are only created once this call succeeds,
        // so until then mAdapter stays null.
        bxOddNumPresenter.FeeOddNum();
        initClick();

    }

    /**
     * Wires submit, department choice, row add, photo add and photo delete.
     */
    private void initClick() {
        btn_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(FeeAddActivity.this, btn_ok);
                sendSubmit();
            }
        });
        tv_dept_name.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(FeeAddActivity.this, tv_dept_name);
                // With no departments loaded there is nothing to choose, so a notice dialog is
                // shown instead of opening FeeChooseActivity.
                if (deptList == null || deptList.isEmpty()) {
                    final SelfOnlyDialog selfdialog = new SelfOnlyDialog(FeeAddActivity.this);
                    selfdialog.setTitle("提示");
                    selfdialog.setMessage("没有报销项目可以选择");
                    selfdialog.setYesOnclickListener("确定", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                        @Override
                        public void onYesOnlyClick() {
                            selfdialog.dismiss();
                        }
                    });
                    selfdialog.show();
                } else {
                    Intent i = new Intent(FeeAddActivity.this, FeeChooseActivity.class);
                    // The current selection is passed along so the chooser can start from it; the
                    // answer arrives in onActivityResult under RequestCode.
                    i.putExtra("deptId", deptId);
                    i.putExtra("deptName", deptName);
                    startActivityForResult(i, RequestCode);
                }
            }
        });
        btn_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(FeeAddActivity.this, btn_add);
                // The null check covers taps before the lists have loaded; the current row count
                // is passed as the position at which to add.
                if (mAdapter != null) {
                    mAdapter.addData(detailList.size());
                }
            }
        });
        btn_pho.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imagePaths != null) {
                    // The limit is recomputed from what is already shown, e.g. 3 shown photos
                    // leave 6; at 9 shown the picker is not opened.
                    maxSelectNum = 9 - imagePaths.size();
                }
                if (maxSelectNum == 0) {
                    ToastUtil.showToast(FeeAddActivity.this, "最多选择9张照片", "");
                } else {
                    DialogUtil.showItemSelectDialog(FeeAddActivity.this, mWidth, onIllegalListener, items);
                }
            }
        });

        photoAdapter.setoperShowPhotoClick(new PhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String path) {
                //如果删除的 是同一个
                for (int u = 0; u < imagePaths.size(); u++) {
                    if (path.equals(imagePaths.get(u))) {
                        imagePaths.remove(u);
                    }
                }
                if (selectList != null) {
                    for (int u = 0; u < selectList.size(); u++) {
                        if (path.equals(selectList.get(u).getCompressPath())) {
                            selectList.remove(u);
                        }
                    }
                }
                if (imagePath != null) {
                    for (int u = 0; u < imagePath.size(); u++) {
                        if (path.equals(imagePath.get(u))) {
                            imagePath.remove(u);
                        }
                    }
                }
                //如果是修改
                if (type == 1) {
                    //删除的是不是原数据
                    if (imgList.size() > 0) {
                        for (int u = 0; u < imgList.size(); u++) {
                            if (path.equals(imgList.get(u).getImg1())) {
                                delImgIdStr = delImgIdStr + imgList.get(u).getDataId() + ",";
                            }
                        }
                    }
                }
                // Re-attaching the adapter, not just notifying it, makes the grid redraw with the
                // shortened list.
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Checks each row, builds the parallel strings the presenter expects and sends them. Every
     * path returns false and the click handler ignores the result. The local nameList shadows the
     * field of the same name, so inside this method it is the joined name string.
     */
    private boolean sendSubmit() {
        String moneyList = "";
        String typeIdList = "";
        String nameList = "";
        String descriptionList = "";
        boolean isMoneyNull = false, isNameNull = false, isTypeIdNull = false;
        if (detailList.size() > 0) {
            for (int i = 0; i < detailList.size(); i++) {
                //money不能为空
                if (!TextUtils.isEmpty(detailList.get(i).getMoneyStr())) {
                    moneyList = moneyList + detailList.get(i).getMoney() + ",";
                } else {
                    isMoneyNull = true;
                }
                //类型Id不能为空
                if (detailList.get(i).getTypeId() != 0) {
                    typeIdList = typeIdList + detailList.get(i).getTypeId() + ",";
                } else {
                    isTypeIdNull = true;
                }

                //名称不能为空
                if (!TextUtils.isEmpty(detailList.get(i).getName())) {
                    nameList = nameList + detailList.get(i).getName() + "|*|";
                } else {
                    isNameNull = true;
                }
                //描述可以为空
                if (!TextUtils.isEmpty(detailList.get(i).getDescriptions())) {
                    descriptionList = descriptionList + detailList.get(i).getDescriptions() + "|*|";
                } else {
                    // An empty description becomes the literal text "null" so the row count stays
                    // the same in every string, e.g. descriptions "" and "taxi" give
                    // "null|*|taxi|*|".
                    descriptionList = descriptionList + "null" + "|*|";
                }

            }
        }
        // All rows are scanned first, then only one message is shown, in the order money, type,
        // name.
        if (isMoneyNull) {
            ToastUtil.showToast(this, "报销金额不能为空", "");
            return false;
        } else if (isTypeIdNull) {
            ToastUtil.showToast(this, "报销类型不能为空", "");
            return false;
        } else if (isNameNull) {
            ToastUtil.showToast(this, "报销名称不能为空", "");
            return false;
        }
        Map<String, RequestBody> map = new HashMap<>();
        // Only newly picked photos in imagePath are uploaded; original server images in edit mode
        // are in imagePaths alone.
        if (imagePath.size() == 0) {
            if (isImgMust != 0) {
                ToastUtil.showToast(this, "图片不能为空", "");
                return false;
            } else {
                // With no photo and none required, the map still carries one entry: an empty
                // image/png body under a key holding only the filename fragment.
                map.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
            }
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody con = RequestBody.create(MediaType.parse("image/png"), file);
                // Each key is the part name followed by a filename fragment, e.g. index 0 and
                // a.png give file1";filename="a.png.
                map.put("file" + (i + 1) + "\";filename=\"" + file.getName(), con);
            }
        }
        // dataId is 0 for a new claim and the edited claim's id in edit mode; the total is read
        // from the label that initTotal keeps up to date.
        bxAddPresenter.FeiYongApplyAdd(dataId, tv_all_money.getText().toString(), nameList, typeIdList, moneyList, descriptionList, delImgIdStr, deptId, map);

        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode && data != null) {
            // A result without a department name leaves the current department unchanged.
            if (!TextUtils.isEmpty(data.getStringExtra("deptName"))) {
                deptId = data.getIntExtra("deptId", 0);
                deptName = data.getStringExtra("deptName");
                tv_dept_name.setText(deptName);
            }
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Picked photos are appended, not swapped in, so several picks add up toward the
            // nine-photo limit.
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
                mediaList.add(selectList.get(i));
            }
            gv_photo.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnBXOddNumSuccessInfo(BaseList baseList) {
        if (type == 0) {
            danhao = baseList.getOddNum();
            //判断是否有上次选择的项目
            int deptId = AppContext.chooseDescId;
            List<DeptList> deptLists = baseList.getDeptList();
            if (deptLists != null && deptLists.size() > 0) {
                // The first department is the default, replaced by the one matching the remembered
                // id, e.g. ids [5, 8] with remembered 8 pick 8, with remembered 3 keep 5.
                if (deptId > 0) {
                    deptName = deptLists.get(0).getName();
                    FeeAddActivity.this.deptId = deptLists.get(0).getDataId();
                    for (int i = 0; i < deptLists.size(); i++) {
                        if (deptLists.get(i).getDataId() == deptId) {
                            deptName = deptLists.get(i).getName();
                            FeeAddActivity.this.deptId = deptLists.get(i).getDataId();
                            break;
                        }
                    }
                } else {
                    deptName = deptLists.get(0).getName();
                    FeeAddActivity.this.deptId = deptLists.get(0).getDataId();
                }
            }
            tv_dept_name.setText(deptName);
            initData();
        } else {//修改
            dataId = item.getDataId();
            deptName = item.getDeptName();
            deptId = item.getDeptId();
            tv_dept_name.setText(deptName);
            tv_all_money.setText(item.getMoney() + "");
            initGaiData();
        }
        deptList = baseList.getDeptList();
        nameList = baseList.getNameList();
        if (nameList != null && !nameList.isEmpty()) {
            List<Map<String, Object>> data = new ArrayList<>();
            if (nameList != null) {
                for (int i = 0; i < nameList.size(); i++) {
                    NameList name = nameList.get(i);
                    Map<String, Object> item = new HashMap<String, Object>();
                    item.put("view1", name.getName());
                    data.add(item);
                }
            }
            // A long list is capped at a third of the screen height, e.g. 640 px on a 1920 px
            // screen; three or fewer entries use their natural height.
            if (nameList.size() > 3) {
                popWindow1 = new PopupWindow(popView1, screenWidth, screenHeight / 3);
            } else {
                popWindow1 = new PopupWindow(popView1, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            popAdapter1 = new SimpleAdapter(this, data, R.layout.pop_list_item, new String[]{"view1"}, new int[]{R.id.tv_view}) {
            };
            popListView1.setAdapter(popAdapter1);
            popListView1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The list rows are built from nameList in order, so the tapped position
                    // indexes nameList directly and the choice is written to the row saved in
                    // isPosition.
                    typeId = nameList.get(position).getDataId();
                    typeName = nameList.get(position).getName();

                    detailList.get(isPosition).setTypeName(typeName);
                    detailList.get(isPosition).setTypeId(typeId);

                    mAdapter.notifyItemRangeChanged(0, detailList.size());

                    popWindow1.dismiss();
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
        }

    }

    /**
     * Starts a new claim with one empty row and attaches the adapter and its callbacks.
     */
    private void initData() {
        DetailList list = new DetailList();
        list.setItemName("" + itemNum);
        detailList.add(list);

        mAdapter = new RecycAdapter(this, detailList);
        recycler.setAdapter(mAdapter);
        mAdapter.notifyItemRangeChanged(0, detailList.size());

        setClick();
    }

    /**
     * Connects row callbacks: money edits and deletions recompute the total, and a type tap
     * remembers the row before the popup opens.
     */
    private void setClick() {
        mAdapter.setonItemClickListener(new RecycAdapter.onItemClickListener() {
            @Override
            public void Total() {
                initTotal();
            }

            @Override
            public void Del(View v, int position) {
                // The total is recomputed after removal so the deleted row's money no longer
                // counts.
                mAdapter.removeData(position);
                mAdapter.notifyItemRangeChanged(0, detailList.size());
                initTotal();
            }

            @Override
            public void ChooseType(View v, int position) {
                isPosition = position;
                if (nameList == null || nameList.isEmpty()) {
                    final SelfOnlyDialog selfdialog = new SelfOnlyDialog(FeeAddActivity.this);
                    selfdialog.setTitle("提示");
                    selfdialog.setMessage("没有报销类型可以选择");
                    selfdialog.setYesOnclickListener("确定", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                        @Override
                        public void onYesOnlyClick() {
                            selfdialog.dismiss();
                        }
                    });
                    selfdialog.show();
                } else {
                    setPop();
                }
            }
        });
    }

    /**
     * Sums row money through BigDecimal so repeated additions do not drift, e.g. 0.1 plus 0.2
     * gives 0.3 rather than 0.30000000000000004 from plain doubles; an empty list shows 0.0.
     */
    private void initTotal() {
        double total = 0;
        if (detailList.size() > 0) {
            for (int i = 0; i < detailList.size(); i++) {
                total = BigDecimal.valueOf(total).add(BigDecimal.valueOf(detailList.get(i).getMoney())).doubleValue();
            }
        }
        tv_all_money.setText(total + "");
    }

    /**
     * Fills the screen from the claim being edited: its rows, its money text and its existing
     * images.
     */
    private void initGaiData() {
        detailList.addAll(item.getDetailList());
        // A single row gets setFirst(false) and every row of a longer list gets setFirst(true);
        // RecycAdapter reads this flag.
        if (detailList.size() == 1) {
            detailList.get(0).setFirst(false);
        } else {
            for (int i = 0; i < detailList.size(); i++) {
                detailList.get(i).setFirst(true);
            }
        }
        for (int i = 0; i < detailList.size(); i++) {
            // Seeding the money text from the stored amount lets untouched rows pass the non-empty
            // money check in sendSubmit.
            detailList.get(i).setMoneyStr(String.valueOf(detailList.get(i).getMoney()));
        }

        mAdapter = new RecycAdapter(this, detailList);
        recycler.setAdapter(mAdapter);
        mAdapter.notifyItemRangeChanged(0, detailList.size());
        setClick();
        if (item.getImgList().size() > 0) {
            maxSelectNum = 9 - item.getImgList().size();
            // Original images go into imgList, for matching deletions, and into imagePaths, for
            // display, but not into imagePath, so they are not uploaded again.
            imgList.addAll(item.getImgList());
            for (int i = 0; i < item.getImgList().size(); i++) {
                imagePaths.add(item.getImgList().get(i).getImg1());
            }
            gv_photo.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBXAddSuccess(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        if (type == 1) {
            FeeDetailsActivity.instance.finish();
        }
        PhotoUtils.delPic(mediaList);
        finish();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_fee_add;
    }

    /**
     * Gives the anonymous listeners the activity as a Context.
     */
    public Context getContext() {
        return this;
    }
}
