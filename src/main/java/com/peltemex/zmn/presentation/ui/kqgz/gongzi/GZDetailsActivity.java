/*
 * Shows one salary record and builds its action menu from the launch type and the permission flags
 * the server returns. setUpData reads dataId and type from the Intent and creates three
 * presenters. onResume sends the detail request, so it runs again on every return to this screen.
 * The detail callback refills the content and record lists, the signature block and the menu grid.
 * Menu taps open other screens, ask the server to recalculate (whose success reloads the details),
 * or fetch a download URL, whose success downloads the file and offers it to a share chooser.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.DownloadUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.presenter.kqgz.G103702Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103702PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.G103705Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103705PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.G103715Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103715PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZGZDetailsContentAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZGZDetailsReordAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZGZMenuAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for all three presenters, so each presenter reports its success through the
 * matching callback below.
 */
public class GZDetailsActivity extends BaseTitelActivity implements G103702Presenter.G103702View, G103705Presenter.G103705View, G103715Presenter.G103715View {

    @BindView(R.id.tv_date_show)
    TextView tv_date_show;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_sign_status)
    TextView tv_sign_status;
    @BindView(R.id.lv_content)
    ListView4ScrollView lv_content;
    @BindView(R.id.ly_record)
    LinearLayout ly_record;
    @BindView(R.id.lv_record)
    ListView4ScrollView lv_record;
    @BindView(R.id.ly_sign)
    LinearLayout ly_sign;
    @BindView(R.id.tv_sign_name)
    TextView tv_sign_name;
    @BindView(R.id.tv_dateStr)
    TextView tv_dateStr;
    @BindView(R.id.img_sign)
    ImageView img_sign;
    @BindView(R.id.gz_gv)
    MyGridView gz_gv;

    private List<DataList> dataList;
    private KQGZGZDetailsContentAdapter contentAdapter;

    private List<DataList> recordList;
    private KQGZGZDetailsReordAdapter reordAdapter;

    private List<MenuList> typeList;
    private KQGZGZMenuAdapter gzMenuAdapter;

    private G103702Presenter g103702Presenter;
    private G103705Presenter g103705Presenter;
    private G103715Presenter g103715Presenter;

    private int dataId = 0;
    /**
     * Launch type taken from the Intent; 0, 1, and 2 or 3 each build a different menu, and any
     * other value adds no menu entries.
     */
    private int type = 0;
    private int userId=0;
    private String dateQuery = "";
    /**
     * Cached from the latest detail response so later menu taps and the download callback can use
     * them without another request.
     */
    private int SignType=0;
    private  String SignUrl="";
    private String RealName="";
    /**
     * Set only in G103715SuccessInfo, just before the download starts.
     */
    private String downUrl="";
    private String fileName;
    /**
     * Set in setUpView and cleared in onDestroy.
     */
    public static GZDetailsActivity instance;
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points to this activity, so a newer instance's reference is not
        // wiped when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
    }

    private void getData() {
        g103702Presenter.UserGongziDetail(dataId, type);
    }

    @Override
    protected void setUpView() {
        instance = this;
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("工资详情");
        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });
        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });
        // Each adapter wraps the list object created here, and the callbacks clear and refill
        // these same lists in place, which is what lets notifyDataSetChanged show new data.
        dataList = new ArrayList<>();
        contentAdapter = new KQGZGZDetailsContentAdapter(this, dataList);

        recordList = new ArrayList<>();
        reordAdapter = new KQGZGZDetailsReordAdapter(this, recordList);

        typeList = new ArrayList<>();
        gzMenuAdapter = new KQGZGZMenuAdapter(this, typeList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // A missing extra gives 0 for both values, which selects the type 0 menu.
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);

        g103702Presenter = new G103702PresenterImpl(this, this);
        g103705Presenter = new G103705PresenterImpl(this, this);
        g103715Presenter=new G103715PresenterImpl(this,this);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_gz_details_main;
    }

    @Override
    public void G103702SuccessInfo(BaseList baseList) {
        // baseList.getType() is the signature status, separate from the launch type field; it is
        // stored for the sign screen and also drives the signature block below.
        SignType=baseList.getType();
        SignUrl=baseList.getSignImg();
        dateQuery=baseList.getDateQuery();
        tv_date_show.setText(baseList.getDateShow());
        // For example, real name A and user name a01 display as "A(a01)".
        tv_real_name.setText(baseList.getRealName() + "(" + baseList.getUserName() + ")");
        RealName=baseList.getRealName();
        // Cleared and refreshed before the refill, so a response with no content rows leaves the
        // list blank instead of showing the previous rows.
        if (dataList != null) {
            dataList.clear();
            contentAdapter.notifyDataSetChanged();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            dataList.addAll(baseList.getDataList());
            lv_content.setAdapter(contentAdapter);
            contentAdapter.notifyDataSetChanged();
        }

        // Cleared without a refresh because the else branch hides the whole record section when
        // the response has no records.
        if (recordList != null) {
            recordList.clear();
        }
        if (baseList.getRecordList() != null && baseList.getRecordList().size() > 0) {
            ly_record.setVisibility(View.VISIBLE);
            recordList.addAll(baseList.getRecordList());
            lv_record.setAdapter(reordAdapter);
            reordAdapter.notifyDataSetChanged();
        } else {
            ly_record.setVisibility(View.GONE);
        }

        // Status 0 hides the signature block. Any other value shows it with the date. Status 1
        // shows the real name as signer and 2 shows the proxy-signed text, and other values leave
        // the signer text unchanged. The image loads only for a non-empty URL.
        if (baseList.getType() == 0) {
            tv_sign_status.setText("未核对");
            ly_sign.setVisibility(View.GONE);
        } else {
            tv_sign_status.setText("已签名核对");
            ly_sign.setVisibility(View.VISIBLE);
            if (baseList.getType() == 1) {
                tv_sign_name.setText(baseList.getRealName());
            } else if (baseList.getType() == 2) {
                tv_sign_name.setText("代签");
            }
            tv_dateStr.setText(baseList.getDateStr());
            if (!TextUtils.isEmpty(baseList.getSignImg())) {
                Glide.with(this).load(baseList.getSignImg()).into(img_sign);
            }
        }

        // Each entry's dataId (1 to 6) is what event() dispatches on, and the order of adding sets
        // the grid order. For example, type 0 with edit allowed and signing not allowed gives ids
        // 1, 2, 3, 5.
        if (type == 0) {
            if (typeList != null) {
                typeList.clear();
            }
            if (baseList.getIsAllowEdit() == 1) {
                //允许修改
                MenuList list = new MenuList();
                list.setDataId(1);
                list.setName("修改");
                typeList.add(list);

                MenuList list2 = new MenuList();
                list2.setDataId(2);
                list2.setName("重新计算");
                typeList.add(list2);
            }
            MenuList list3 = new MenuList();
            list3.setDataId(3);
            list3.setName("查看工资基数");
            typeList.add(list3);

            if (baseList.getIsAllowSign() == 1) {
                //允许我核对签名
                MenuList list4 = new MenuList();
                list4.setDataId(4);
                list4.setName("核对签名");
                typeList.add(list4);
            }

            MenuList list5 = new MenuList();
            list5.setDataId(5);
            list5.setName("下载转发");
            typeList.add(list5);
        } else if (type == 1) {
            if (typeList != null) {
                typeList.clear();
            }
            if (baseList.getIsAllowSign() == 1) {
                //允许我核对签名
                MenuList list4 = new MenuList();
                list4.setDataId(4);
                list4.setName("核对签名");
                typeList.add(list4);
            }
            MenuList list3 = new MenuList();
            list3.setDataId(3);
            list3.setName("查看工资基数");
            typeList.add(list3);
        } else if (type == 2 || type == 3) {
            if (typeList != null) {
                typeList.clear();
            }
            if (baseList.getIsAllowEdit() == 1) {
                //允许修改
                MenuList list = new MenuList();
                list.setDataId(1);
                list.setName("修改");
                typeList.add(list);

                MenuList list2 = new MenuList();
                list2.setDataId(2);
                list2.setName("重新计算");
                typeList.add(list2);
            }
            if (baseList.getIsAllowExamine() == 1) {
                //允许审批
                MenuList list6 = new MenuList();
                list6.setDataId(6);
                list6.setName("审核");
                typeList.add(list6);
            }
            MenuList list3 = new MenuList();
            list3.setDataId(3);
            list3.setName("查看工资基数");
            typeList.add(list3);

            MenuList list5 = new MenuList();
            list5.setDataId(5);
            list5.setName("下载转发");
            typeList.add(list5);
        }
        // The adapter and the click listener are set again on each detail response; the new
        // listener replaces the previous one.
        gz_gv.setAdapter(gzMenuAdapter);
        gzMenuAdapter.notifyDataSetChanged();
        event();
    }

    private void event() {
        gz_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long u) {
                // Dispatches on the tapped entry's dataId, not on its position, so the actions
                // stay correct whatever entries the flags left out. The sign case passes the
                // cached status, dateQuery and signature URL from the last detail response.
                if (typeList.get(position).getDataId() == 1) {
                    //修改
                    UIHelper.showKQGZGZDetailsEdit(GZDetailsActivity.this, dataId, type);
                } else if (typeList.get(position).getDataId() == 2) {
                    //重新计算
                    SelfDialog selfDialog = new SelfDialog(GZDetailsActivity.this);
                    selfDialog.setTitle("重新计算将先清空原工资数，确定重新计算？");
                    selfDialog.setMessage("将按当前基数重新计算");
                    // Confirming dismisses the dialog and sends the edit request with a leading 1
                    // and two empty strings. G103705SuccessInfo then reloads the details.
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                            g103705Presenter.UserGongziEdit(1, dataId, "","");
                        }
                    });
                    selfDialog.show();
                } else if (typeList.get(position).getDataId() == 3) {
                    //查看工资基数
                    Intent intent = new Intent(GZDetailsActivity.this, GZDetailsBaseActivity.class);
                    // The base screen reads only dataId from this Intent.
                    intent.putExtra("dataId", dataId);
                    startActivity(intent);
                } else if (typeList.get(position).getDataId() == 4) {
                    //核对签名
                    UIHelper.showKQGZSign(GZDetailsActivity.this, 0, 0, userId, SignType, dateQuery, SignUrl,1,dataId);
                } else if (typeList.get(position).getDataId() == 5) {
                    //下载转发
                    setDown(0);
                } else if (typeList.get(position).getDataId() == 6) {
                    //审核
                    UIHelper.showKQGZGZExamineSub(GZDetailsActivity.this, dataId);
                }
            }
        });
    }

    private void setDown(int arrId) {
        // Uses dateQuery from the last detail response; the menu exists only after one has
        // arrived, so the value is filled in by then.
        g103715Presenter.GongziDownload(dataId,arrId,0,dateQuery);
    }

    @Override
    public void G103705SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(GZDetailsActivity.this, "重新计算完成", "");
        // Reloads so the recalculated figures replace the old ones.
        getData();
    }

    @Override
    public void G103715SuccessInfo(BaseList baseList) {
        downUrl=baseList.getUrl();
        // For example, dateQuery D, real name N and suffix pdf give "D_N工资条.pdf".
        fileName=dateQuery+"_"+RealName+"工资条."+baseList.getFileSuffix();
        // An empty or null URL shows the failure toast and skips the download.
        if(TextUtils.isEmpty(downUrl)){
            ToastUtil.showToast(GZDetailsActivity.this, "下载失败", "");
        }else{
            downFile(downUrl,fileName);
        }
    }

    //文件下载
    private void downFile(String downUrl,String fileFullName) {
        //文件在手机哪目录
        File path = new File(Environment.getExternalStorageDirectory().getPath());
        if (!path.exists()) {
            path.mkdir();
        }
        // Downloads go into the weichacha folder under external storage, saved under the given
        // file name.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/weichacha");
        // Only the success callback acts; progress and failure are ignored here.
        DownloadUtil.getInstance().download(this, downUrl, fileFullName, file + "/" + fileFullName, new DownloadUtil.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(String path) {
                File file2 = new File(Environment.getExternalStorageDirectory().getPath() + "/weichacha/" + fileFullName);
                // FileProvider needs this authority to match a provider declared for the app and
                // the file to lie under its configured paths; otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(GZDetailsActivity.this, "com.peltemex.zmn.fileprovider", new File(file2 + "/" + fileFullName)); //通过FileProvider创建一个content类型的Uri
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Lets the receiving app read the content Uri, which it could not open otherwise.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // The wildcard type lets every app that accepts shared content appear in the
                // chooser.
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
