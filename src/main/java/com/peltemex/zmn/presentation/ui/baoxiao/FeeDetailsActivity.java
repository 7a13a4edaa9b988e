/*
 * Shows one expense record passed in the intent as a serialized ContentList under "oneItem", with
 * an int "type" extra choosing between a download layout and a layout with approve and reject
 * buttons. setUpView creates empty backing lists and their adapters. setUpData reads the extras
 * and builds both presenters, then setInfo copies the record's nested lists into those same list
 * objects and fills the text views, and initClick wires the buttons. Either download button asks
 * BXDownPresenter for a URL, and its success callback downloads the file and opens a share
 * chooser. onResume reports the record as read through AllReadPresenter while its read flag is 1.
 */
package com.peltemex.zmn.presentation.ui.baoxiao;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.peltemex.zmn.Diy.DownloadUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ContentList;
import com.peltemex.zmn.model.DetailList;
import com.peltemex.zmn.model.ExamineList;
import com.peltemex.zmn.model.ImgList;
import com.peltemex.zmn.model.RegList;
import com.peltemex.zmn.presentation.presenter.baoxiao.BXDownPresenter;
import com.peltemex.zmn.presentation.presenter.baoxiao.BXDownPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenterImpl;
import com.peltemex.zmn.presentation.ui.baoxiao.Binder.ContentDetailsAdapter;
import com.peltemex.zmn.presentation.ui.baoxiao.Binder.ExamineAdapter;
import com.peltemex.zmn.presentation.ui.baoxiao.Binder.ReordAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

/**
 * Implements both presenter view interfaces, so the presenters built with `this` in setUpData
 * report back through OnBXDownSuccessInfo and onAllReadSuccessInfo.
 */
public class FeeDetailsActivity extends BaseTitelActivity implements BXDownPresenter.BXDownView , AllReadPresenter.AllReadView {

    /**
     * examineList1 holds at most the first four examine entries and is always shown; examineList2
     * holds the rest and is shown only after expanding. Each adapter keeps the list object it was
     * built with, so these lists are cleared and refilled in place and must never be reassigned.
     */
    private List<ExamineList> examineList1;
    private List<ExamineList> examineList2;
    private ExamineAdapter examineAdapter1;
    private ExamineAdapter examineAdapter2;
    @BindView(R.id.ly_shenhe)
    LinearLayout ly_shenhe;

    @BindView(R.id.list_shenhe1)
    ListView4ScrollView list_shenhe1;
    @BindView(R.id.ly_btn)
    LinearLayout ly_btn;
    @BindView(R.id.img_btn)
    ImageView img_btn;

    @BindView(R.id.list_shenhe2)
    ListView4ScrollView list_shenhe2;
    @BindView(R.id.ly_shouqi)
    LinearLayout ly_shouqi;
    @BindView(R.id.img_shouqi)
    ImageView img_shouqi;

    @BindView(R.id.tv_odd_num)
    TextView tv_odd_num;
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_action_real_name)
    TextView tv_action_real_name;
    @BindView(R.id.tv_addTimeStr)
    TextView tv_addTimeStr;

    private ContentList item;
    private List<DetailList> detailList;
    @BindView(R.id.lv_details)
    ListView4ScrollView lv_details;
    private ContentDetailsAdapter contentDetailsAdapter;

    @BindView(R.id.tv_all_money)
    TextView tv_all_money;

    @BindView(R.id.tv_pho)
    LinearLayout tv_pho;

    @BindView(R.id.imgListview)
    ListView imgListview;
    private ArrayList<ItemEntity> itemEntities;
    private int imgWidth;


    @BindView(R.id.ly_bx_jilu)
    LinearLayout ly_bx_jilu;
    @BindView(R.id.tv_ybx_money)
    TextView tv_ybx_money;
    @BindView(R.id.tv_wbx_money)
    TextView tv_wbx_money;
    @BindView(R.id.lv_record)
    ListView4ScrollView lv_record;

    private List<RegList> bxReordList;
    private ReordAdapter reordAdapter;

    /**
     * Holds the most recently created instance while it is alive; it is assigned in setUpView and
     * cleared in onDestroy when the screen is finishing. SubmitActivity and FeeAddActivity finish it
     * through this field even after the system destroyed it in the background.
     */
    public static FeeDetailsActivity instance = null; // 记录实例

    @BindView(R.id.details_btn_down)
    LinearLayout details_btn_down;

    @BindView(R.id.ly_shenhe_doing)
    LinearLayout ly_shenhe_doing;

    @BindView(R.id.shenhe_btn_down)
    TextView shenhe_btn_down;

    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_ok)
    TextView btn_ok;

    /**
     * Taken from the "type" intent extra, defaulting to 0: 2 selects the layout with approve and
     * reject buttons, and any other value selects the download layout; 1 also allows editing in
     * setInfo.
     */
    private int type = 0;

    private BXDownPresenter bxDownPresenter;


    /**
     * Set from the presenter's reply in OnBXDownSuccessInfo; fileName becomes the record's odd
     * number plus mSuffix.
     */
    private String downUrl = "";
    private String mFileName = "";
    private String mSuffix = ".pdf";
    private String fileName;
    private int isImgMust = 0;

    private String filePath$Name;

    private AllReadPresenter allReadPresenter;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        // The title bar's left area behaves exactly like the system back key.
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        instance = this;

        // Screen width in pixels, read from the default display's metrics.
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        imgWidth = outMetrics.widthPixels;

        //审核列表
        examineList1 = new ArrayList<>();
        // setInfo fills these lists and sets these adapters, so they must exist before setInfo
        // runs.
        examineAdapter1 = new ExamineAdapter(this, examineList1);

        examineList2 = new ArrayList<>();
        examineAdapter2 = new ExamineAdapter(this, examineList2);

        //明细列表
        detailList = new ArrayList<>();
        contentDetailsAdapter = new ContentDetailsAdapter(this, detailList);

        //记录列表
        bxReordList = new ArrayList<>();
        reordAdapter = new ReordAdapter(this, bxReordList);

    }


    @Override
    protected void setUpData() {
        Intent intent = this.getIntent();
        // Every later step dereferences item (setInfo, onResume, the click handlers), so the
        // intent must carry this extra.
        item = (ContentList) intent.getSerializableExtra("oneItem");

        type = intent.getIntExtra("type",0);

        bxDownPresenter = new BXDownPresenterImpl(this, this);
        allReadPresenter = new AllReadPresenterImpl(this, this);

        // Default title, replaced for type 2 just below.
        setTitleContent("报销详情");

        // Type 1 and the fallback branch give identical visibility; type 1 differs only in the
        // edit action that setInfo adds.
        if(type == 1){
            details_btn_down.setVisibility(View.VISIBLE);
            ly_shenhe_doing.setVisibility(View.GONE);

        }else if(type == 2){
            setTitleContent("报销审核");
            details_btn_down.setVisibility(View.GONE);
            ly_shenhe_doing.setVisibility(View.VISIBLE);

        }else {
            details_btn_down.setVisibility(View.VISIBLE);
            ly_shenhe_doing.setVisibility(View.GONE);

        }
        setInfo();
        initClick();
    }


    private void setInfo() {
        // The edit action appears only when type is 1 and the record allows editing. It opens
        // FeeAddActivity with the same record and type 1; otherwise the right title text is
        // blanked.
        if (type == 1 && item.getIsAllowEdit() == 1) {
            setTitleRightName("修改");
            titleRightFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FeeDetailsActivity.this, FeeAddActivity.class);
                    intent.putExtra("oneItem",item);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            });
        }else {
            setTitleRightName("");
        }

        ly_shenhe.setVisibility(View.VISIBLE);
        // With more than four entries the list is split by index. For example, 6 entries put
        // indices 0 to 3 in list1 and indices 4 and 5 in list2. Exactly 4 entries take the else
        // branch and stay in one list.
        if (item.getExamineList().size() > 4) {
            ly_btn.setVisibility(View.VISIBLE);
            img_btn.setVisibility(View.VISIBLE);
            list_shenhe2.setVisibility(View.VISIBLE);

            List<ExamineList> list1 = new ArrayList<>();
            List<ExamineList> list2 = new ArrayList<>();
            for (int i = 0; i < item.getExamineList().size(); i++) {
                if (i < 4) {
                    list1.add(item.getExamineList().get(i));
                } else {
                    list2.add(item.getExamineList().get(i));
                }
            }


            // Clearing before addAll keeps a repeated setInfo call from duplicating rows.
            if (this.examineList1 != null) {
                this.examineList1.clear();
            }
            if (this.examineList2 != null) {
                this.examineList2.clear();
            }
            this.examineList1.addAll(list1);
            list_shenhe1.setAdapter(this.examineAdapter1);
            examineAdapter1.notifyDataSetChanged();

            // Shown just above and hidden again here, so the second list starts collapsed and only
            // the expand button is visible.
            list_shenhe2.setVisibility(View.GONE);
            this.examineList2.addAll(list2);
            list_shenhe2.setAdapter(this.examineAdapter2);
            examineAdapter2.notifyDataSetChanged();

        } else {
            ly_btn.setVisibility(View.GONE);
            img_btn.setVisibility(View.GONE);
            list_shenhe2.setVisibility(View.GONE);
            if (this.examineList1 != null) {
                this.examineList1.clear();
            }
            this.examineList1.addAll(item.getExamineList());
            list_shenhe1.setAdapter(this.examineAdapter1);
            examineAdapter1.notifyDataSetChanged();
        }

        // The odd number is shown with a "B" prefix; for example, "123" becomes "B123".
        tv_odd_num.setText("B" + item.getOddNum());
        tv_deptName.setText(item.getDeptName());
        tv_action_real_name.setText(item.getActionRealName());
        tv_addTimeStr.setText(item.getAddTimeStr());


        // When the record has no detail rows, lv_details is left without an adapter.
        if (item.getDetailList().size() > 0) {
            if (this.detailList != null) {
                this.detailList.clear();
            }
            this.detailList.addAll(item.getDetailList());
            lv_details.setAdapter(this.contentDetailsAdapter);
            contentDetailsAdapter.notifyDataSetChanged();
        }

        // getImgList must not be null, because size() is called on it directly.
        List<ImgList> imgList = item.getImgList();
        if (imgList.size() > 0) {
            tv_pho.setVisibility(View.VISIBLE);
            imgListview.setVisibility(View.VISIBLE);


            itemEntities = new ArrayList<>();

            ArrayList<String> img1 =new ArrayList<>();
            ArrayList<String> img2 =new ArrayList<>();

            // img1 and img2 are parallel lists: index i in both comes from the same ImgList
            // element.
            for (int i = 0; i < imgList.size(); i++) {
                    img1.add(imgList.get(i).getImg1());
                    img2.add(imgList.get(i).getImg2());

            }

            // All images go into one ItemEntity, so the list shows a single row. The width
            // argument is the list view's current width divided by 5; for example, 1000 px gives
            // 200.
            itemEntities.add(new ItemEntity("", "", "", 5, imgListview.getWidth() / 5, 1, img1, img2));

            imgListview.setAdapter(new ListItemAdapter(FeeDetailsActivity.this,itemEntities));
        } else {
            tv_pho.setVisibility(View.GONE);
            imgListview.setVisibility(View.GONE);
        }

        // Only a value of 0 hides the record section; otherwise its visibility stays as the layout
        // sets it.
        if (item.getHasReg() == 0) {
            ly_bx_jilu.setVisibility(View.GONE);
        }
        // Each amount is shown followed by a fixed unit suffix.
        tv_all_money.setText(item.getMoney() + "元");
        tv_ybx_money.setText(item.getBxMoney() + "元");
        tv_wbx_money.setText(item.getuBxMoney() + "元");

        // The record list is cleared unconditionally so old rows never stay visible. Unlike the
        // other nested lists, getRegList may be null here.
        if (this.bxReordList != null) {
            this.bxReordList.clear();
        }
        if (item.getRegList() != null && item.getRegList().size() > 0) {
            lv_record.setVisibility(View.VISIBLE);
            this.bxReordList.addAll(item.getRegList());
            lv_record.setAdapter(this.reordAdapter);
            reordAdapter.notifyDataSetChanged();

        } else {
            lv_record.setVisibility(View.GONE);
        }

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_baoxiao_details;
    }

    /**
     * Runs on every return to the foreground. item's read flag is never changed locally, so
     * AllRead(2, examineId) is sent again on each resume while it is 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (item.getIsRead() == 1) {
            allReadPresenter.AllRead(2, item.getExamineId());
        }
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared only when it still points to this object and the
        // activity is really finishing. A destroy without finishing, such as during a
        // configuration change, keeps the reference.
        if (instance == this && isFinishing()) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initClick() {
        // Expand: hides the expand controls, then shows the collapse controls and the second
        // examine list.
        img_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ly_btn.setVisibility(View.GONE);
                img_btn.setVisibility(View.GONE);

                ly_shouqi.setVisibility(View.VISIBLE);
                img_shouqi.setVisibility(View.VISIBLE);
                list_shenhe2.setVisibility(View.VISIBLE);


            }
        });

        // Collapse: the exact reverse of the expand handler.
        img_shouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ly_btn.setVisibility(View.VISIBLE);
                img_btn.setVisibility(View.VISIBLE);

                ly_shouqi.setVisibility(View.GONE);
                img_shouqi.setVisibility(View.GONE);

                list_shenhe2.setVisibility(View.GONE);

            }
        });

        // details_btn_down and shenhe_btn_down both call getDownFile, so downloading works in
        // either layout.
        details_btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDownFile();

            }
        });

        // Approve and reject call showSubmit with the same record id and arguments, except the
        // fourth argument: 2 here and 1 for cancel.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showSubmit(FeeDetailsActivity.this,item.getDataId(),0,2,4);

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showSubmit(FeeDetailsActivity.this,item.getDataId(),0,1,4);

            }
        });

        shenhe_btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDownFile();
            }
        });

    }


    private void getDownFile() {
            // The request uses fixed "app" and "reimbursementDownload" values plus the record id
            // and the current AppContext.userId. The reply arrives in OnBXDownSuccessInfo.
            bxDownPresenter.getDown("app", "reimbursementDownload", item.getDataId(), AppContext.userId);

    }


    @Override
    public void OnBXDownSuccessInfo(BaseList baseList) {
        // The saved file is named from the record's odd number plus mSuffix; for example, odd
        // number "123" gives "123.pdf".
        downUrl = baseList.getUrl();
        mFileName = item.getOddNum();
        fileName = mFileName+mSuffix;
        downFile(downUrl, fileName);


    }

    /**
     * The read call's reply is not used.
     */
    @Override
    public void onAllReadSuccessInfo(BaseList baseList) {
    }

    private void downFile(String url, final String fileName) {
        File file = new File(Environment.getExternalStorageDirectory().getPath());
        if (!file.exists()) {
            file.mkdir();
        }
        // The download goes to a fixed subfolder of external storage, and the target path is that
        // folder plus "/" plus fileName.
        File mFile = new File(Environment.getExternalStorageDirectory().getPath() + "/ChiDao");
        DownloadUtil.getInstance().download(this, url, fileName, mFile + "/" + fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                File outFile =  new File(Environment.getExternalStorageDirectory().getPath() + "/ChiDao/"+fileName);
                filePath$Name = outFile + "";

                // The authority string must match a FileProvider declared in the app manifest, or
                // getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(FeeDetailsActivity.this,"com.peltemex.zmn.fileprovider", new File(outFile + "/" + fileName));

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // This grant lets whichever app the user picks read the content URI without
                // storage permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // The wildcard MIME type lets the chooser offer any app that accepts ACTION_SEND.
                intent.setType("*/*");
                startActivity(Intent.createChooser(intent, "分享到："));

            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
            }
        });
    }

}
