/*
 * Shows one order's materials grouped by supplier, lets the user pick items and quantities, and
 * submits a batch stock-in with an optional hand-drawn signature. setUpData reads orderId and
 * creates both presenters, and each onResume asks W900007 for the order detail. W900007SuccessInfo
 * works out each item's remaining amount (delivered minus already stocked), keeps only suppliers
 * with something left, and routes the adapter's quantity callback into setSum. The confirm click
 * checks the chosen items against those remainders, then sends ids and quantities as comma-joined
 * strings through W900012, attaching the signature image when one was drawn; W900012SuccessInfo
 * then closes the screen.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dockingexpandablelistview.CustomExpandableListView;
import com.i100c.openlib.common.utils.FileUtil;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.LinePathView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.model.WuliaoList;
import com.peltemex.zmn.presentation.presenter.wuliao.W900007Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900007PresenterImpl;
import com.peltemex.zmn.presentation.presenter.wuliao.W900012Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900012PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.BatchRukuAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//物料 批量入库
public class WlBatchRukuActivity  extends BaseTitelActivity implements W900007Presenter.W900007View,
        W900012Presenter.W900012View{
    @BindView(R.id.elv_shopping_car)
    CustomExpandableListView elv_shopping_car;
    @BindView(R.id.mPathView)
    LinePathView mPathView;
    @BindView(R.id.btn_queding)
    TextView btn_queding;//确定按钮
    private W900007Presenter w900007Presenter;
    private W900012Presenter w900012Presenter;
    private  BatchRukuAdapter gysListViewAdapter;
    /**
     * The same list instance is handed to the adapter, so clearing or filling it here changes what
     * the adapter shows; it is never reassigned after init.
     */
    private List<TypeList> supplierList;//供应商商品
    private int orderId=0;
    /**
     * Static, so the last signature path outlives this instance and the next valid confirm deletes
     * that older file before writing a new one.
     */
    public static String pathName;
    private String  creatTime;//时间戳
    @Override
    protected void setUpView() {
        AppContext.isImgResh=true;
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("批量入库");
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });
        initExpandableListView();
    }
    //初始化购物车列表
    private void initExpandableListView() {
        supplierList = new ArrayList<>();
        gysListViewAdapter = new BatchRukuAdapter(this, elv_shopping_car, supplierList);
        elv_shopping_car.setGroupIndicator(null);
        elv_shopping_car.setOverScrollMode(View.OVER_SCROLL_NEVER);
        elv_shopping_car.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming every group click stops groups from collapsing, so the items stay
                // visible once expanded.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is rebuilt and all entered quantities are reset to the
        // remaining amounts.
        w900007Presenter.WuliaoOrderDetail(orderId);
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_batch_ruku;
    }

    @Override
    protected void setUpData() {
        // Falls back to 0 when the intent carries no orderId.
        orderId=getIntent().getIntExtra("orderId",0);
        w900007Presenter = new W900007PresenterImpl(this,this);
        w900012Presenter = new W900012PresenterImpl(this,this);
    }
    @OnClick({R.id.btn_queding,R.id.sign_btn_clear})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.btn_queding://入库确定
                // The three strings grow in step, one entry plus a trailing comma per chosen item,
                // so the same index refers to the same item in each.
                String wuliaoId0="";
                String sum0="";
                String sum00="";
                boolean allCanRuku=false;//入库数是否超出可入库数
                //数量为0 是否可以入库
                boolean isZero=false;
                if(supplierList!=null&&supplierList.size()>0) {
                    for (int i = 0;i < supplierList.size(); i++) {
                        for(int j = 0; j < supplierList.get(i).getWuliaoList().size(); j++) {
                            WuliaoList wuliao = supplierList.get(i).getWuliaoList().get(j);
                            if (wuliao.isChoose()) {
                                wuliaoId0 += wuliao.getDataId() + ",";
                                sum0 += wuliao.getSum() + ",";
                                //物料可以入库总数 （配送数-已入库数）
                                String peisong = wuliao.getPeisongSum().replace("--", "0");
                                String ruku = wuliao.getRukuSum().replace("--", "0");
                                // Example: delivered "10" and stocked "--" give 10 - 0 = 10 still
                                // allowed; a non-numeric value other than "--" would make parseInt
                                // throw.
                                int sum = Integer.parseInt(peisong) - Integer.parseInt(ruku);
                                sum00 += sum + ",";
                            }
                        }
                    }
                }
                // Empty only when no item is chosen.
                if(wuliaoId0.equals("")){
                    ToastUtil.showToast(this,"请至少选择一项物料","");
                }else{
                    // split drops trailing empty strings, so "3,5," yields two entries and both
                    // arrays keep the same length.
                    String[]  arrSum = sum0.split(",");
                    String[]  arrSum00 = sum00.split(",");
                    for (int i = 0; i<arrSum.length;i++){
                        String sumItem =arrSum[i];
                        String sum00Item =arrSum00[i];
                        // The loop stops at the first bad item, and for that item zero is checked
                        // before the limit. Example: entered 6 with remainder 5 sets allCanRuku.
                        if(sumItem.equals("")||sumItem.equals("0")){
                            isZero=true;
                            break;
                        }else if(Integer.parseInt(sumItem)>Integer.parseInt(sum00Item)){
                            allCanRuku=true;
                            break;
                        }
                    }
                    if(isZero){
                        ToastUtil.showToast(this,"入库数必须大于0","");
                        return;
                    }else if(allCanRuku){
                        ToastUtil.showToast(this,"本次入库数不能大于（配送数-已入库数)","");
                        return;
                    }
                    else if(!TextUtils.isEmpty(pathName)){
                        FileUtil.deleteFileWithPath(pathName);
                    }
                    gainCurrenTime();//获取当前时间
                    // The file is named after a 14-digit "yyyyMMddHHmmss" stamp plus ".jpg", saved
                    // in the external storage root.
                    pathName = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+ creatTime+ ".jpg";
                    //有签名
                    if(mPathView.getTouched()){
                        try {
                            mPathView.save(pathName, true, 10);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showToast(this,"签名保存失败","");
                            return;
                        }
                        File file=new File(pathName);
                        RequestBody requestBody =RequestBody.create(MediaType.parse("application/octet-stream"),file);
                        MultipartBody.Part imgFile= MultipartBody.Part.createFormData("signImg", file.getName(),requestBody);
                        // The request with the image part is used only when the signature view
                        // reports a touch; otherwise WuliaoRuku1 sends the same fields without an
                        // image.
                        w900012Presenter.WuliaoRuku(orderId,0,0,1,wuliaoId0,sum0,imgFile);
                    }else{
                        w900012Presenter.WuliaoRuku1(orderId,0,0,1,wuliaoId0,sum0);
                    }
                }
                // Runs after a submit and after the no-selection toast, but the early returns
                // above skip it, so a rejected entry keeps its signature.
                mPathView.clear();
                break;
            case R.id.sign_btn_clear:
                mPathView.clear();
                break;
        }
    }
    // 获取当前系统时间
    private void gainCurrenTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());
        // The stamp has one-second resolution.
        creatTime = formatter.format(curDate);
    }
    @Override
    public void W900007SuccessInfo(BaseList data) {
        if(supplierList!=null){
            // Cleared in place rather than replaced, so the adapter keeps the same list reference.
            supplierList.clear();
        }
        if(data.getSupplierList()!=null&&data.getSupplierList().size()>0){
            //配送数 不为零
            List<TypeList> isPeisong =new ArrayList<>();
            int  canRukuTotal= 0;
            //可入库数  0
            if(data.getSupplierList()!=null&&data.getSupplierList().size()>0){
                for (int i = 0;i<data.getSupplierList().size();i++) {
                    // canRukuCount counts one supplier's items that have something left, while
                    // canRukuTotal keeps counting across all suppliers.
                    int canRukuCount=0;
                    for ( int j = 0; j<data.getSupplierList().get(i).getWuliaoList().size();j++) {
                        WuliaoList wuliaoList=data.getSupplierList().get(i).getWuliaoList().get(j);
                        String peisong =wuliaoList.getPeisongSum().replace("--","0");
                        String ruku =wuliaoList.getRukuSum().replace("--","0");

                        int ps =Integer.parseInt(peisong)-Integer.parseInt(ruku);
                        // This writes into the same objects later added to supplierList, so the
                        // default input equals the remaining amount and an item with some left
                        // starts chosen.
                        data.getSupplierList().get(i).getWuliaoList().get(j).setSum(ps);
                        data.getSupplierList().get(i).getWuliaoList().get(j).setChoose(ps > 0);
                        //可入库数
                        if(ps>0){
                            canRukuCount++;
                            canRukuTotal++;
                        }
                    }
                    if(canRukuCount>0){
                        // A kept supplier brings all of its items, including those with nothing
                        // left, which start unchosen with a quantity of 0 or less.
                        isPeisong.add(data.getSupplierList().get(i));
                    }
                }
            }
            // canRukuTotal counts items with a positive remainder across all suppliers. If it is zero, the
            // list is hidden.
            if(canRukuTotal==0){
                elv_shopping_car.setVisibility(View.GONE);
            }else {
                elv_shopping_car.setVisibility(View.VISIBLE);
                this.supplierList.addAll(isPeisong);
                // The adapter is attached again on each successful load, then every group is
                // expanded.
                elv_shopping_car.setAdapter(gysListViewAdapter);
                //展开全部商品列表
                for (int i = 0, count = gysListViewAdapter.getGroupCount(); i < count; i++) {
                    elv_shopping_car.expandGroup(i);
                }
                gysListViewAdapter.notifyDataSetChanged();
            }
        }else{
            elv_shopping_car.setVisibility(View.GONE);
        }
        // Runs even when the list is hidden, replacing the adapter's quantity callback each time.
        event();
    }
    private void event(){
        gysListViewAdapter.setRukuChoose(new BatchRukuAdapter.rukuChoose() {
            @Override
            public void onChoose(View v, int id, int sum) {
                setSum(id,sum);
            }
        });
    }
    private void setSum(int id,int sum){
        // A negative entry is stored as 0, which the confirm check then rejects.
        if(sum<0){
            sum=0;
        }
        if(supplierList!=null&&supplierList.size()>0) {
            for (int i = 0;i < supplierList.size(); i++) {
                for(int j = 0; j < supplierList.get(i).getWuliaoList().size(); j++) {
                    // Items are matched by dataId across all suppliers, and every match is
                    // updated, not only the first.
                    if (id==supplierList.get(i).getWuliaoList().get(j).getDataId()) {
                        supplierList.get(i).getWuliaoList().get(j).setSum(sum);
                    }
                }
            }
        }
    }

    @Override
    public void W900012SuccessInfo(BaseList data) {
        ToastUtil.showToast(this,"操作成功","");
        // Leaves the screen only after the stock-in request succeeds.
        finish();
    }
}
