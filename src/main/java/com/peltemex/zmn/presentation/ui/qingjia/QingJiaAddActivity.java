/*
 * An Android screen for creating or editing a leave request, covering the applicant, leave type,
 * start and end dates, day count, description, attached photos and a handwritten signature.
 * setUpData reads isEdit and dataId from the launching Intent. A new request asks the info-query
 * presenter for applicant data, while an edit first loads the saved record through the details
 * presenter, whose callback then runs the same info query. Photo-grid click handlers are attached
 * only in onQingjiaInfoQrySuccess, so adding or deleting photos works only after that callback
 * arrives. submit validates the fields, builds multipart photo and signature parts and hands them
 * to the add presenter, and the success callback closes the screen.
 */
package com.peltemex.zmn.presentation.ui.qingjia;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.FileUtil;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltemex.zmn.DateUtil.CustomDatePicker;
import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.Diy.DateUtil;
import com.peltemex.zmn.Diy.LinePathView;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.PhotoUtils;
import com.peltemex.zmn.Diy.SelfOnlyDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.DialogUtil;
import com.peltemex.zmn.Util.OnItemSelectedListener;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.qingjia.CheckTimePresenter;
import com.peltemex.zmn.presentation.presenter.qingjia.CheckTimePresenterImpl;
import com.peltemex.zmn.presentation.presenter.qingjia.QingjiaAddPresenter;
import com.peltemex.zmn.presentation.presenter.qingjia.QingjiaAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.qingjia.QingjiaDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.qingjia.QingjiaDetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.qingjia.QingjiaInfoQryPresenter;
import com.peltemex.zmn.presentation.presenter.qingjia.QingjiaInfoQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each presenter is built with this activity as both its context and its view, so its results come
 * back through the matching on...Success method below.
 */
public class QingJiaAddActivity extends BaseTitelActivity implements QingjiaInfoQryPresenter.QingjiaInfoQryView,
        CheckTimePresenter.CheckTimeView,QingjiaAddPresenter.QingjiaAddView,QingjiaDetailsPresenter.QingjiaDetailsView {


    /**
     * Display width in pixels, taken from DisplayMetrics and passed to the photo-source dialog.
     */
    int mWidth;
    @BindView(R.id.gv_photo)
    MyGridView mGvPho;
    private Button confirmButton;
    private Button cancelButton1;
    private ShowPhotoAdapter photoAdapter;
    private PopupWindow popWindow1;
    private SimpleAdapter popAdapter1;
    private View popView1 = null;
    private ListView4ScrollView popListView1;
    private CustomDatePicker customDatePickerJoinDate;
 @BindView(R.id.btn_time_start)
    TextView btn_time_start;

    @BindView(R.id.btn_time_end)
    TextView btn_time_end;
 @BindView(R.id.qingjia_add_name)
 TextView mName;
    @BindView(R.id.img_sign)
    ImageView img_sign;

    @BindView(R.id.qingjia_add_type)
    TextView mType;
    @BindView(R.id.ed_dayStr)
    EditText ed_dayStr;
    @BindView(R.id.ed_descStr)
    EditText ed_descStr;
    private List<TypeList> qingjiaList;
    private List<TypeList> typeItem;
    private QingjiaInfoQryPresenter infoQryPresenter;
    private CheckTimePresenter checkTimePresenter;
    private QingjiaAddPresenter qingjiaAddPresenter;
    private QingjiaDetailsPresenter detailsPresenter;
    /**
     * Request code for ChooseActivity; onActivityResult matches it before it reads the chosen
     * userId from the result.
     */
    private int RequestCode = 666;
    private int screenHeight;
    private int screenWidth;
    /**
     * Id of the record being edited, read from the Intent. It stays 0 for a new request and is
     * passed to qingjiaAdd unchanged.
     */
    private int dataId = 0;
    /**
     * 0 means a new request and any other value means an edit; onQingjiaAddSuccess tests
     * specifically for 1.
     */
    private int isEdit = 0;
    /**
     * 0 means no applicant is chosen yet, and submit refuses to send in that state.
     */
    private int userId = 0;
    /**
     * Selected leave-type id; 0 means none is chosen, and submit rejects it.
     */
    private int qingjiaId = 0;
    /**
     * Comma-terminated ids of server images the user removed, built in DelClick; deleting images
     * with ids 5 and 8 gives "5,8,".
     */
    private String delImgIdStr = "";
    /**
     * Tells the shared date picker's handler which field to fill: 1 for start, 2 for end.
     */
    private int IsTime=1;
    /**
     * Recomputed before each add as maxNum minus the images already shown; with 3 shown, the
     * picker is allowed 6 more.
     */
    private int maxSelectNum = 9;
    private int maxNum = 9;
    /**
     * Holds the latest picker result. It is replaced on every pick and trimmed when a photo is
     * deleted.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Every path shown in the grid: server image URLs in edit mode plus compressed local picks.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Only the locally picked compressed files; submit uploads exactly these.
     */
    private List<String> imagePath= new ArrayList<>();
    /**
     * Every media item picked in this session; it is passed to PhotoUtils.delPic after a
     * successful save.
     */
    private List<LocalMedia> mediaList= new ArrayList<>();

    private String[] items = {"相册", "拍照"};
    /**
     * Receives the item chosen in the source dialog and forwards it to PhotoUtils.photoChoose with
     * the current maxSelectNum and themeId.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            PhotoUtils.photoChoose(QingJiaAddActivity.this, getContext(), item,themeId,maxSelectNum);
        }
    };
    public Context getContext() {
        return this;
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qingjia_add;
    }
    /**
     * A single ButterKnife handler for all clickable views, dispatched by view id.
     */
    @OnClick({R.id.btn_time_start,R.id.btn_time_end,R.id.qingjia_add_name,R.id.qingjia_add_type,R.id.sign_btn_clear,R.id.btn_save})
    public void onViewClick(View v) {
        switch (v.getId()) {
           // Hides any loaded server signature and shows an empty pad, so submit sends a signature
           // only if a new one is drawn.
           case R.id.sign_btn_clear:
                img_sign.setVisibility(View.GONE);
                mPathView.setVisibility(View.VISIBLE);
                mPathView.clear();
                break;
            case R.id.btn_time_start:
                // Both date fields share one picker, and IsTime records which field the result
                // handler should write.
                IsTime=1;
                // Opens at the time captured in setUpView.
                customDatePickerJoinDate.show(now);
                break;
            case R.id.btn_time_end:
                IsTime=2;
                customDatePickerJoinDate.show(now);
                break;
           // The applicant can be changed only for a new request; in edit mode the click does
           // nothing.
           case R.id.qingjia_add_name:
                if (isEdit == 0) {
                    Intent intent = new Intent(this, ChooseActivity.class);
                    intent.putExtra("userId",userId);
                    startActivityForResult(intent, RequestCode);
                }
            break;
            case R.id.qingjia_add_type:
                setPop();
                break;
            case R.id.btn_save:
                submit();
                break;
            default:
                break;
        }
    }
    private String now;

    @Override
    protected void setUpView() {

        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("请假登记");
        // The title bar's left area acts as the back button.
        titleLeftFl.setOnClickListener(v -> onBackPressed());


        // mWidth comes from DisplayMetrics, and screenWidth and screenHeight from the Display
        // getters; the latter two size the type popup.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        itemList = new ArrayList<>();
        qingjiaList = new ArrayList<>();
        typeItem = new ArrayList<>();
        // Uses the same "yyyy-MM-dd HH:mm" pattern as the picker's bound strings below.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        // Number input with the decimal flag, so fractional durations can be typed.
        ed_dayStr.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The popup content view is inflated once, and setPop wraps it in a new PopupWindow on
        // each open.
        setPopD();
        // Picker theme, forwarded to PhotoUtils.photoChoose by onIllegalListener.
        themeId = R.style.picture_WeChat_style;
    }

    private void initDatePicker() {
       // The handler keeps the first ten characters of the picked time, the yyyy-MM-dd part, and
       // writes them to the field chosen by IsTime.
       customDatePickerJoinDate = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {


               if(IsTime==1){
                   btn_time_start.setText(time.substring(0, 10));
               }else  if(IsTime==2){
                   btn_time_end.setText(time.substring(0, 10));
               }

                // Checks run only once both dates are filled. If DateUtil.isDateOneBigger3(start,
                // end) is true, the field just picked is cleared with a toast. Otherwise the day
                // count is DataUtils.daysBetween plus one, so a result of 2 shows 3.
                if(!TextUtils.isEmpty(btn_time_start.getText().toString())&&!TextUtils.isEmpty(btn_time_end.getText().toString())) {
                    if ( DateUtil.isDateOneBigger3(btn_time_start.getText().toString(), btn_time_end.getText().toString())) {
                        if(IsTime==1) {
                            ToastUtil.showToast(QingJiaAddActivity.this, "开始时间不能大于结束时间", "");
                            btn_time_start.setText("");
                        }else  if(IsTime==2) {
                            ToastUtil.showToast(QingJiaAddActivity.this, "结束时间不能小于开始时间", "");
                            btn_time_end.setText("");
                        }
                    }else{
                        String start=btn_time_start.getText().toString();
                        String end=btn_time_end.getText().toString();
                        try {
                            int days= DataUtils.daysBetween(start,end)+1;
                            ed_dayStr.setText(days+"");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", " ");


        // Shows dates only, with no time of day, and sets the picker's loop mode.
        customDatePickerJoinDate.showSpecificTime(false);
        customDatePickerJoinDate.setIsLoop(true);
    }

    /**
     * Both popup buttons dismiss the window and restore the full window alpha that setPop lowered.
     */
    private void setPopD(){

        popView1 = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        popListView1 = (ListView4ScrollView) popView1.findViewById(R.id.listview_pop);
        confirmButton = (Button) popView1.findViewById(R.id.v);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        cancelButton1 = (Button) popView1.findViewById(R.id.cancelButton);
        cancelButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    protected void setUpData() {

        Intent in = getIntent();
        // The extras decide the mode and which record the details query loads.
        isEdit = in.getIntExtra("isEdit", 0);
        dataId = in.getIntExtra("dataId", 0);
        infoQryPresenter = new QingjiaInfoQryPresenterImpl(this,this);
        checkTimePresenter = new CheckTimePresenterImpl(this,this);
        qingjiaAddPresenter = new QingjiaAddPresenterImpl(this,this);
        detailsPresenter = new QingjiaDetailsPresenterImpl(this,this);
        // A new request queries with user 0. An edit clears the name field's compound drawables,
        // which fits the click handler ignoring that field in edit mode.
        if (isEdit == 0) {
            userId = 0;
            infoQryPresenter.QingjiaInfoQry(0);
        } else {
            mName.setCompoundDrawables(null, null, null, null);
            detailsPresenter.QingjiaDetailQry(dataId);
        }

        // The grid adapter is built over imagePaths; later code adds to that list, resets the
        // adapter and notifies it.
        photoAdapter=new ShowPhotoAdapter(this, imagePaths);
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

    }







    /**
     * Called from onQingjiaInfoQrySuccess, which can run several times (after details load and
     * after each applicant choice); each call replaces both listeners.
     */
    private void setClick() {

        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The free slot count is recomputed on every tap, since photos may have been
                // deleted since the last pick.
                maxSelectNum=maxNum-imagePaths.size();
                if(maxSelectNum>0) {
                    // the last cell of the grid is the "add photo" button
                    if ((parent.getChildCount() - 1) == position) {
                        DialogUtil.showItemSelectDialog(QingJiaAddActivity.this, mWidth, onIllegalListener, items);
                    }
                }else{
                    // Shown when the grid already holds maxNum images.
                    ToastUtil.showToast(QingJiaAddActivity.this, "最多只能选择"+maxNum+"张照片", "");
                }

            }


        });

        // Removes the deleted path from the grid, picker and upload lists. If the path matches a
        // server image in itemList, its id is also added to delImgIdStr.
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View v, String path) {

                for (int i = 0; i < imagePaths.size(); i++) {
                    if(path.equals(imagePaths.get(i))){
                        imagePaths.remove(i);
                    }
                }
                if(selectList!=null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if(path.equals(selectList.get(i).getCompressPath())){
                            selectList.remove(i);
                        }
                    }
                }
                if(imagePath!=null) {
                    for (int i = 0; i < imagePath.size(); i++) {
                        if(path.equals(imagePath.get(i))){
                            imagePath.remove(i);
                        }
                    }
                }
                // itemList is filled only by the details load, so server-image ids are recorded
                // only in edit mode.
                if(itemList!=null&&itemList.size()>0){
                    for (int i = 0; i < itemList.size(); i++) {
                        if(path.equals(itemList.get(i).getImg1())){
                            delImgIdStr+=itemList.get(i).getDataId()+",";
                        }
                    }
                }


                // Resetting the adapter before notifying rebuilds the grid from the updated
                // imagePaths.
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();

            }

        });

    }




    private List<ItemList> itemList;
    private  int  themeId;

    /**
     * Each path returns false, and onViewClick ignores the result. Fields are validated in order,
     * and the first failure shows a toast and stops.
     */
    private boolean submit(){

        String start= btn_time_start.getText().toString();
        String end= btn_time_end.getText().toString();
        String dayStr= ed_dayStr.getText().toString();
        String descStr= ed_descStr.getText().toString();
        if(userId==0){
            ToastUtil.showToast(this, "请选择申请人", "");
            return false;
        }
        if(qingjiaId==0){
            ToastUtil.showToast(this, "请选择类型", "");
            return false;
        }
        if(start.isEmpty()){
            ToastUtil.showToast(this, "开始时间不能为空", "");
            return false;
        }
        if(end.isEmpty()){
            ToastUtil.showToast(this, "结束时间不能为空", "");
            return false;
        }
        if(dayStr.isEmpty()){
            ToastUtil.showToast(this, "时长不能为空", "");
            return false;
        }
        // Start and end dates are sent joined with a comma as one value.
        String timeRange=start+","+end;
        RequestBody requestBodyFile = null;
        Map<String, RequestBody> map = new HashMap<>();

        // map keys carry the multipart file name inside the part name
        if(imagePath.size()==0  ){
            // With no new local photos, one empty image/png body is still put in the map, under a
            // key that holds only the filename fragment.
            requestBodyFile =RequestBody.create(MediaType.parse("image/png"),"");
            map.put("\";"+"filename=\"" ,requestBodyFile);
        }else {
            for (int i = 0; i <imagePath.size() ; i++) {
                File file = new File(imagePath.get(i));
                requestBodyFile =RequestBody.create(MediaType.parse("image/png"), file);
                // Numbering starts at 1, so the first file a.png gets the key
                // file1";filename="a.png. Server images are not re-sent.
                map.put("file"+(i+1)+"\";filename=\"" + file.getName(), requestBodyFile);

            }
        }


        MultipartBody.Part signImg=null;

        // pathName is static and holds the previous signature file, which is deleted before a new
        // name is chosen.
        if(!TextUtils.isEmpty(pathName)) {
            FileUtil.deleteFileWithPath(pathName);
        }
        gainCurrenTime();
        // The signature file is named with a yyyyMMddHHmmss timestamp plus .jpg in the external
        // storage root.
        pathName =Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+creatTime+".jpg";
        int IsSign=0;
        // A signature is saved and sent only if the pad was drawn on; otherwise IsSign stays 0 and
        // signImg stays null.
        if (mPathView.getTouched()) {
            try {
                mPathView.save(pathName, true, 10);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showToast(this, "签名保存失败", "");
                // A failed save aborts the submit before anything is sent.
                return false;
            }
            IsSign=1;
            File file = new File(pathName);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // The file is sent as the multipart form field "signImg" with octet-stream content.
            signImg = MultipartBody.Part.createFormData("signImg", file.getName(), requestBody);

        }

        // dataId stays 0 for a new request; in edit mode it is the record id from the Intent.
        qingjiaAddPresenter.qingjiaAdd(dataId,userId,qingjiaId,dayStr,timeRange,descStr,IsSign,signImg,delImgIdStr,map);

        return false;
    }
    /**
     * Copies qingjiaList into typeItem, maps each name under key "view1" to R.id.tv_view, then
     * shows the list from the bottom with the window dimmed to 0.3 alpha.
     */
    private void setPop(){

        if (typeItem != null ) {
            typeItem.clear();
        }
        if (qingjiaList != null) {
            typeItem.addAll(qingjiaList);
        }


        if (typeItem != null || !typeItem.isEmpty()) {
            List<Map<String, String>> lists = new ArrayList<Map<String, String>>();
            if (typeItem != null) {
                for (int i = 0; i < typeItem.size(); i++) {
                    TypeList item =typeItem.get(i);
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("view1", item.getName());
                    lists.add(map);
                }
            }
            // With more than three types the popup is capped at a third of the screen; for a
            // height of 1920 that is 640 pixels.
            if (typeItem.size() > 3) {
                popWindow1 = new PopupWindow(popView1, screenWidth,screenHeight/3);
            } else {
                popWindow1 = new PopupWindow(popView1, screenWidth,  ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            final String from1[] = { "view1" };
            final int to1[] = { R.id.tv_view };
            popAdapter1 = new SimpleAdapter(this, lists, R.layout.pop_list_item, from1, to1) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    return super.getView(position, convertView, parent);
                }
            };
            popListView1.setAdapter(popAdapter1);
            popListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (qingjiaList==null&&qingjiaList.size() <= 0) {
                        qingjiaId= 0;
                        mType.setText("");
                    } else {
                        // position indexes qingjiaList directly, which matches because typeItem
                        // was copied from it in the same order.
                        qingjiaId = qingjiaList.get(position).getDataId();
                        mType.setText(qingjiaList.get(position).getName());
                    }
                    popWindow1.dismiss();
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });

        }
        // Focusable with a background drawable, so touches outside the popup or the back key can
        // close it.
        popWindow1.setFocusable(true);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the root layout main_ry at the bottom of the screen.
        popWindow1.showAtLocation(main_ry, Gravity.BOTTOM,0,0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        //添加pop窗口关闭事件
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full alpha on every dismissal, including ones that bypass the popup's
                // buttons.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });
    }








    /**
     * An applicant choice reloads the info for that user. A photo pick appends each compressed
     * path to the grid and upload lists and records the media for later deletion.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==RequestCode &&data!=null) {

            userId= data.getIntExtra("userId",0);
            // The reload refreshes the name and type list, and onQingjiaInfoQrySuccess resets the
            // type only when isEdit is 0.
            infoQryPresenter.QingjiaInfoQry(userId);
        }
        if (requestCode== PictureConfig.CHOOSE_REQUEST) {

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


    /**
     * Takes the applicant from the response. For a new request the type defaults to the first in
     * the list, or is cleared if the list is empty, while an edit keeps the type loaded from
     * details.
     */
    @Override
    public void onQingjiaInfoQrySuccess(BaseList list) {

        userId=list.getUserId();
        mName.setText(list.getRealName());
        if (isEdit == 0) {
            if (list.getQingjiaList() != null && list.getQingjiaList().size() > 0) {
                qingjiaId = list.getQingjiaList().get(0).getDataId();
                mType.setText(list.getQingjiaList().get(0).getName());
            } else {
                qingjiaId = 0;
                mType.setText("");
            }
        }


        // The type list is stored before the grid handlers are wired, and setPop reads it later.
        qingjiaList = list.getQingjiaList();
        setClick();
    }

    /**
     * Shows the server message in a single-button dialog only when it is non-empty.
     */
    @Override
    public void onCheckTimeSuccess(BaseList list) {
        if (!TextUtils.isEmpty(list.getMsg())) {
            SelfOnlyDialog selfDialog = new SelfOnlyDialog(this);
            selfDialog.setTitle("");
            selfDialog.setMessage(list.getMsg());
            selfDialog.setYesOnclickListener("确定", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                @Override
                public void onYesOnlyClick() {
                    selfDialog.dismiss();

                }
            });
            selfDialog.show();
        }
    }

    /**
     * In edit mode this also finishes QingjiaDetailsActivity through its static instance. Then it
     * passes the picked media to PhotoUtils.delPic and closes this screen.
     */
    @Override
    public void onQingjiaAddSuccess(BaseList list) {
        ToastUtil.showToast(this, "操作成功", "");
        if(isEdit==1){
            QingjiaDetailsActivity.instance.finish();
        }
        PhotoUtils.delPic(mediaList);
        finish();
    }

    /**
     * Timestamp text set by gainCurrenTime and used as the signature file name.
     */
    private String creatTime;
    /**
     * Static, so the last signature path outlives this instance, and the next submit deletes that
     * file.
     */
    public static String pathName;
    /**
     * Second resolution with the default locale, so two submits within one second produce the same
     * name.
     */
    private void gainCurrenTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        creatTime = formatter.format(new Date(System.currentTimeMillis()));
    }
    /**
     * Fills every field from the saved record, adds the server image URLs to the grid, and keeps
     * itemList so that deletions can be matched to ids.
     */
    @Override
    public void onQingjiaDetailsSuccess(BaseList list) {
        qingjiaId=list.getQingjiaId();
        userId=list.getUserId();
        mType.setText(list.getQingjiaName());
        btn_time_start.setText(list.getDateStart());
        btn_time_end.setText(list.getDateEnd());
        ed_dayStr.setText(list.getDayStr());
        ed_descStr.setText(list.getDescStr());
        itemList=list.getImgList();
        if(itemList!=null&&itemList.size()>0) {
            for (int i = 0; i < itemList.size(); i++)
            {  imagePaths.add(itemList.get(i).getImg1());
            }
            mGvPho.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }

        // An empty sign URL shows the drawing pad; otherwise Glide loads the saved signature and
        // the pad stays hidden until cleared.
        String imgPath=list.getSignImg();
        if(TextUtils.isEmpty(imgPath)){
            img_sign.setVisibility(View.GONE);
            mPathView.setVisibility(View.VISIBLE);
        }else{
            img_sign.setVisibility(View.VISIBLE);
            mPathView.setVisibility(View.GONE);
            Glide.with(this).load(imgPath).into(img_sign);
        }
        // Runs the info query for the record's user, whose callback stores the type list and wires
        // the grid without touching the loaded type.
        infoQryPresenter.QingjiaInfoQry(list.getUserId());
    }

    /**
     * Signature drawing pad; submit uses getTouched to decide whether a signature is sent.
     */
    @BindView(R.id.mPathView)
    LinePathView mPathView;

    /**
     * Root layout used as the anchor for the type popup.
     */
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
}
