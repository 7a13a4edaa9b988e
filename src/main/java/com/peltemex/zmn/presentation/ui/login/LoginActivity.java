/*
 * Runs the login screen. It prefills the most recently used saved account from a local SQLite
 * "user" table, and lets the user pick or delete other saved accounts from a drop-down list. When
 * login is pressed, three remote steps run in order: the user-center request returns the interface
 * address, logo, background and display name, and only its success triggers the real login call.
 * Only login success starts the link query and the local save. The link callback opens the main
 * screen, opens a welcome page when a URL is returned, and closes this screen. Saved accounts are
 * keyed by "name|logoUrl", so the same name with a different logo gives a different key.
 */
package com.peltemex.zmn.presentation.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.i100c.openlib.common.base.activitys.BaseActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.LoginDB.DatabaseHelper;
import com.peltemex.zmn.LoginDB.DbHelper;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.api.bean.HttpConfig;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.CenterPresenter;
import com.peltemex.zmn.presentation.presenter.CenterPresenterImpl;
import com.peltemex.zmn.presentation.presenter.LinkPresenter;
import com.peltemex.zmn.presentation.presenter.LinkPresenterImpl;
import com.peltemex.zmn.presentation.presenter.LoginPresenter;
import com.peltemex.zmn.presentation.presenter.LoginPresenterImpl;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.WebMainActivity;
import com.peltemex.zmn.presentation.ui.WelcomeWebActivity;
import com.peltemex.zmn.presentation.ui.ocr.H5OCRActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 登录页面 基类为 BaseActivity
 */
public class LoginActivity extends BaseActivity implements CenterPresenter.CenterView, LoginPresenter.LoginView, LinkPresenter.LinkView {

    /**
     * The trimmed text of this field is sent to both requests and becomes the name part of the
     * saved account key.
     */
    @BindView(R.id.l_ed_name)
    ClearEditText mName;
    @BindView(R.id.l_ed_pwd)
    ClearEditText mPwd;
    @BindView(R.id.l_img_status)
    ImageView mStatus;
    @BindView(R.id.l_btn_down)
    ImageView mDown;
    // 返回按钮
    @BindView(R.id.l_btn_back)
    TextView l_btn_back;
    @BindView(R.id.img_bg_url)
    ImageView img_bg_url;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.tv_logo_name)
    TextView tv_logo_name;

    private PopupWindow pop;
    private ListView listView;
    private PopupAdapter adapter;
    private CenterPresenter mCPresenter;
    private LoginPresenter mPresenter;//登录接口
    /**
     * Request code for the forgot-password screen; onActivityResult only reacts to results that
     * carry this code.
     */
    private int RequestCode = 111;
    /**
     * Holds the raw stored keys in "name|logoUrl" form, index-aligned with values; the adapter
     * reads both by position, so any removal must happen in both lists together.
     */
    private List<String> names;
    private List<Map<String, Object>> values;
    private boolean isShowPwd = false;
    /**
     * Set by centerSuccess before login runs; "000" marks that the server sent no logo, and the
     * value becomes part of the saved key.
     */
    private String logoUrl;
    /**
     * Set to 1 when the caller asks for a back button; any other value, including a missing extra
     * (read as 0), hides it.
     */
    private int isBack = 0;
    private String bgUrl = "", logoName = "";
    private LinkPresenter mLinkPresenter;
    private boolean mShowRequestPermission = true;//用户是否禁止权限
    /**
     * The permissions that init_permission checks; only the ones not yet granted are requested.
     */
    private String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES
    };// 必需权限
    /**
     * Shared handler for the six clicks wired by the view binding; the drop-down arrow gets its
     * own listener in initClick.
     */
    @OnClick({R.id.btn_forget_pwd, R.id.btn_hide1, R.id.btn_hide2,
            R.id.l_btn_back, R.id.l_btn_login, R.id.l_img_status})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_forget_pwd:// 忘记密码跳转
                // Started for a result so that the phone number entered there can be copied back
                // into the name field.
                startActivityForResult(new Intent(this, ForgetPwdActivity.class), RequestCode);
                break;
            case R.id.btn_hide1://跳转用户协议
                Intent web1 = new Intent(LoginActivity.this, WebMainActivity.class);
                web1.putExtra("url", HttpConfig.WEB_API_URL + "?a=app&m=app_user_agreement");
                web1.putExtra("name", "用户协议");
                startActivity(web1);
                break;
            case R.id.btn_hide2:// 隐私政策跳转
                Intent web2 = new Intent(LoginActivity.this, WebMainActivity.class);
                web2.putExtra("url", HttpConfig.WEB_API_URL + "?a=ios&m=ios_update_privacy");
                web2.putExtra("name", "隐私政策");
                startActivity(web2);
                break;
            case R.id.l_btn_back:// 左上角返回操作
                // The keyboard is hidden through the back button's window token before finishing;
                // the manager can be null, so it is checked first.
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(l_btn_back.getWindowToken(), 0);
                }
                finish();
                break;
            case R.id.l_btn_login:
                // Both fields are checked after trimming, so input made only of spaces counts as
                // empty; the requests send the same trimmed values.
                if (android.text.TextUtils.isEmpty(mName.getText().toString().trim())) {
                    ToastUtil.showToast(LoginActivity.this, "请输入账号！", "");
                } else if (android.text.TextUtils.isEmpty(mPwd.getText().toString().trim())) {
                    ToastUtil.showToast(LoginActivity.this, "密码不能为空！", "");
                } else {
                    // Login does not start here: the user-center request runs first, and its
                    // success callback calls login().
                    center();// 用户中心
                }
                break;
            case R.id.l_img_status://显示密码眼睛
                // Switches between plain and masked password text and flips the eye icon; the
                // selection is set to the text length each time so the caret stays after the last
                // character.
                if (!isShowPwd) {
                    mStatus.setImageDrawable(getResources().getDrawable(R.mipmap.l_look));
                    mPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mPwd.setSelection(mPwd.getText().toString().length());
                    isShowPwd = true;
                } else {
                    mStatus.setImageDrawable(getResources().getDrawable(R.mipmap.l_hide));
                    mPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mPwd.setSelection(mPwd.getText().toString().length());
                    isShowPwd = false;
                }
                break;
        }
    }

    // 初始化界面
    @Override
    protected void setUpView() {
        // Saved accounts are read and the form and branding are filled before the back-button
        // setup below.
        loadInfo();// 展示用户列表和数据
        // 如果主页没有关闭、那么就把它关闭
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        // 是否是从其它页面跳转过来的，不是走0 ， 1才走。
        isBack = getIntent().getIntExtra("isBack", 0);

        if (isBack == 1) {// 可以返回
            l_btn_back.setVisibility(View.VISIBLE);
        } else {
            l_btn_back.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the permissions not yet granted and requests only those, with request code 101; if
     * every permission is already granted, the flag is set to true and nothing is requested.
     */
    private void init_permission() {
        // 6.0才用动态权限
        if (!getSdkVersionSix()) {
            return;
        }
        // 创建一个mPermissionList，逐个判断哪些权限未授予，未授予的权限存储到mPermissionList中
        List<String> mPermissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {// 「检查权限如果 没有」
            if (ContextCompat.checkSelfPermission(LoginActivity.this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        // 如果该mPermissionList为空，则已有权限，如果不为空则请求列表中的权限
        if (mPermissionList.isEmpty()) {
            mShowRequestPermission = true;
        } else {// 开启权限
            //存在未授予权限，则请求这些权限
            ActivityCompat.requestPermissions(LoginActivity.this, mPermissionList.toArray(new String[mPermissionList.size()]), 101);
        }
    }

    /**
     * True on Android 6.0 (API 23) and above, where permissions must be requested at runtime.
     */
    public boolean getSdkVersionSix() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_login;
    }

    @Override
    protected void setUpData() {
        // 登录接口
        mPresenter = new LoginPresenterImpl(this, this);
        // 用户中心
        mCPresenter = new CenterPresenterImpl(this, this);
        mLinkPresenter = new LinkPresenterImpl(this, this);
        initClick();
    }

    private void initClick() {
        // 点击账号下拉列表
        mDown.setOnClickListener(new DropDownListener());
    }

    // 先请求用户中心，成功后再登录
    private void center() {
        // First step of the chain; the fixed "app" and "login" arguments go to the user-center
        // call together with the trimmed credentials.
        mCPresenter.userCenter("app", "login", mName.getText().toString().trim(), mPwd.getText().toString().trim());
    }

    @Override
    public void centerSuccess(BaseList list) {
        // The returned interface URL is stored globally and set as the Retrofit global domain, so
        // the login request that follows goes to this address.
        AppContext.interfaceUrl = list.getInterfaceUrl();
        //为地址改变的url替换成新的url
        RetrofitUrlManager.getInstance().setGlobalDomain(AppContext.interfaceUrl);
        // 判断是否有logo,没有就用备份 login_logo 替代
        if (list.getLogo_url().length() != 0) {
            logoUrl = list.getLogo_url();
        } else {
            logoUrl = "000";
        }
        bgUrl = list.getBgUrl();
        logoName = list.getLogoName();
        login();// 二次登录
    }

    private void login() {
        mPresenter.userLogin(mName.getText().toString().trim(), mPwd.getText().toString().trim());
    }

    @Override
    public void loginSuccessInfo(BaseList list) {
        // 登录成功之后去获取链接。
        AppContext.logoUrl = logoUrl;
        AppContext.bgUrl = bgUrl;
        AppContext.logoName = logoName;
        AppContext.userName = mName.getText().toString().trim();
        // The link query is started and the account is saved right away, without waiting for the
        // link result.
        mLinkPresenter.QueryLink(1);
        saveInfo();// 保存本地账号
    }

    // 获取链接成功后跳转主页，有链接时再打开欢迎页，然后关闭本页面
    @Override
    public void OnLinkSuccessInfo(BaseList list) {
        // The main screen always opens; the welcome page opens on top of it only when the returned
        // URL is non-empty; an open OCR screen is closed through its static instance before this
        // screen finishes.
        UIHelper.showMain(this);
        if (!TextUtils.isEmpty(list.getUrl())) {
            Intent i = new Intent(LoginActivity.this, WelcomeWebActivity.class);
            i.putExtra("url", list.getUrl());
            startActivity(i);
        }
        if (H5OCRActivity.instance != null) {
            H5OCRActivity.instance.finish();
        }
        finish();
    }

    /**
     * Copies the credentials to AppContext and saves a row keyed by name + "|" + logoUrl. For
     * example, name "user1" with logoUrl "000" gives the key "user1|000". recentLogin holds
     * seconds since the epoch (milliseconds divided by 1000, so 5000 ms gives 5); loadInfo sorts
     * by it to list the newest account first.
     */
    private void saveInfo() {
        String name = mName.getText().toString().trim();
        String pwd = mPwd.getText().toString().trim();
        AppContext.LoginName = name;
        AppContext.LoginPwd = pwd;

        Map<String, Object> map = new HashMap<>();
        map.put("userName", name + "|" + logoUrl);
        map.put("password", pwd);
        map.put("autoLogin", 1);
        map.put("bgUrl", bgUrl);
        map.put("logoName", logoName);
        map.put("recentLogin", new Date().getTime() / 1000);// 1970年至今的秒数
        //写入并获取数据库对象
        SQLiteDatabase sd = (new DatabaseHelper(this, "chidao")).getWritableDatabase();

        // 查询该账号是否已保存
        Cursor cursor = sd.query("user", new String[]{"userName"},
                "userName=?", new String[]{name + "|" + logoUrl}, null, null, null, null);

        // 已存在则更新，否则插入
        if (cursor != null && cursor.moveToFirst()) {
            String savedUserName = cursor.getString(cursor.getColumnIndex("userName"));
            if (savedUserName != null) {
                DbHelper.update(LoginActivity.this, "user", map, "userName=?", new String[]{name + "|" + logoUrl});
            } else {
                DbHelper.insert(LoginActivity.this, "user", map);
            }
        } else {
            DbHelper.insert(LoginActivity.this, "user", map);
        }
        // 关闭光标
        if (!cursor.isClosed()) {
            cursor.close();
        }
        // 关闭数据库
        sd.close();
    }

    /**
     * Reads every saved account, newest first, into names and values, then fills the form and
     * branding from the first row; with no rows the fields stay empty and the views keep their
     * layout defaults.
     */
    private void loadInfo() {
        names = new ArrayList<String>();
        values = new ArrayList<Map<String, Object>>();
        //写入并获取数据库对象
        SQLiteDatabase sd = (new DatabaseHelper(this, "chidao")).getWritableDatabase();
        //按最近登录时间倒序查询
        Cursor cursor = sd.query("user", new String[]{"userName", "password", "autoLogin", "bgUrl", "logoName"}, null, null, null, null, "recentLogin desc", null);
        // Each row adds one entry to names and one map to values at the same index.
        while (cursor.moveToNext()) {
            //遍历取出数据
            names.add(cursor.getString(cursor.getColumnIndex("userName")));
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("userName", cursor.getString(cursor.getColumnIndex("userName")));
            map.put("password", cursor.getString(cursor.getColumnIndex("password")));
            map.put("autoLogin", cursor.getInt(cursor.getColumnIndex("autoLogin")));
            map.put("bgUrl", cursor.getString(cursor.getColumnIndex("bgUrl")));
            map.put("logoName", cursor.getString(cursor.getColumnIndex("logoName")));
            values.add(map);
        }
        //关闭光标
        if (!cursor.isClosed()) {
            cursor.close();
        }
        //关闭数据库
        sd.close();

        if (values.size() > 0) {
            Map<String, Object> map = values.get(0);
            String userName = (String) map.get("userName");
            String mLogoUrl = null;

            // Splitting with limit -1 keeps a trailing empty part, so "user1|" gives ["user1", ""]
            // and the empty logo becomes "000", while "user1|pic.png" gives the logo "pic.png"; a
            // key without "|" is used whole as the name and leaves mLogoUrl null.
            if (userName.contains("|")) {
                String urls[] = userName.split("\\|", -1);
                userName = urls[0];
                if (urls[1].length() != 0) {
                    mLogoUrl = urls[1];
                } else {
                    mLogoUrl = "000";
                }
            } else {
                userName = (String) map.get("userName");
            }
            mName.setText(userName);
            mPwd.setText((String) map.get("password"));

            // Any value other than "000", including null, takes the network branch: the logo loads
            // with 30-pixel rounded corners and login_logo as the error image.
            if (!TextUtils.equals(mLogoUrl, "000")) {
                RequestOptions error = new RequestOptions().error(R.mipmap.login_logo);
                RequestOptions options = RequestOptions
                        // 设置图片圆角角度
                        .bitmapTransform(new RoundedCorners(30));
                Glide.with(LoginActivity.this)
                        .load(mLogoUrl).apply(options).apply(error)
                        .into(img_logo);
            } else {
                Glide.with(LoginActivity.this)
                        .asBitmap()
                        .load(R.mipmap.login_logo)
                        .into(img_logo);
            }
            // An empty or missing background falls back to login_bg, and an empty display name
            // falls back to the app_name string.
            String bgUrls = (String) map.get("bgUrl");
            if (TextUtils.isEmpty(bgUrls)) {
                Glide.with(LoginActivity.this)
                        .load(R.mipmap.login_bg)
                        .into(img_bg_url);
            } else {
                Glide.with(LoginActivity.this)
                        .load(bgUrls)//加载图片
                        .into(img_bg_url);
            }
            String logoNames = (String) map.get("logoName");
            if (TextUtils.isEmpty(logoNames)) {
                tv_logo_name.setText(R.string.app_name);
            } else {
                tv_logo_name.setText(logoNames);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the forgot-password screen with a non-empty "phone" extra replaces
        // the name; the password field is then cleared.
        if (requestCode == RequestCode && data != null && !TextUtils.isEmpty(data.getStringExtra("phone"))) {
            mName.setText(data.getStringExtra("phone"));
            mPwd.setText("");
        }
    }

    // 账号下拉列表点击监听
    class DropDownListener implements View.OnClickListener {
        /**
         * On the first click the list, adapter and popup are built, sized to the name field's
         * width, and shown below it; later clicks show the same popup again. Making it focusable
         * and giving it a background drawable lets a touch outside close it.
         */
        public void onClick(View v) {
            if (pop == null) {
                if (adapter == null) {
                    adapter = new PopupAdapter(LoginActivity.this);
                    listView = new ListView(LoginActivity.this);
                    listView.setBackgroundResource(R.mipmap.login_olduser_list_bg);
                    listView.setDivider(getResources().getDrawable(R.color.xian));
                    listView.setDividerHeight(1);
                    pop = new PopupWindow(listView, mName.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    listView.setAdapter(adapter);
                    pop.setFocusable(true);
                    pop.setBackgroundDrawable(new BitmapDrawable());
                    pop.showAsDropDown(mName);
                }
            } else {
                pop.showAsDropDown(mName);
            }
        }
    }

    /**
     * Lists the saved accounts from names and values; the context passed to the constructor is
     * used to inflate rows.
     */
    class PopupAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater layoutInflater;

        public PopupAdapter() {
        }

        public PopupAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The row count follows names; values must have the same length, because getView reads
            // both by position.
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

//      ListView的使用是一个View的复用过程。当滑动显示下一屏数据时， 第一行的数据会被释放掉，滑动的时候把上面释放的View item会拿过来用，
//      所以在getview里面，我们加一个判断convertView == null，当convertView为Null时，我们立刻去inflate这个convertview，

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are reused: a new row is inflated only when convertView is null, and its holder
            // is kept in the view's tag.
            Holder holder;
            String userName = names.get(position);
            // values 里面的内容有 userName、password、autoLogin、bgUrl、logoName
            final Map<String, Object> map = values.get(position);
            if (convertView == null) {
                layoutInflater = LayoutInflater.from(context);
                convertView = layoutInflater.inflate(R.layout.login_userlist, null);
                holder = new Holder();
                holder.tv = (TextView) convertView.findViewById(R.id.tv_account);
                holder.ibtn = (ImageButton) convertView.findViewById(R.id.ibtn_delete);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            if (holder != null) {
                // The row and both of its child views get the position as their id.
                convertView.setId(position);
                holder.setId(position);
                // The logo defaults to "000"; the same split as in loadInfo separates the
                // displayed name from the logo URL.
                String logoUrl = "000";
                if (userName.contains("|")) {
                    String userNames[] = userName.split("\\|", -1);
                    userName = userNames[0];
                    if (userNames[1].length() != 0) {
                        logoUrl = userNames[1];
                    }
                }
                holder.tv.setText(userName);
                final String finalUserName = userName;
                final String finalLogoUrl = logoUrl;
                // Touching a name closes the popup and fills the form and branding from that row;
                // returning false leaves the touch event unconsumed.
                holder.tv.setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(View view, MotionEvent me) {
                        pop.dismiss();
                        mName.setText(finalUserName);
                        mPwd.setText((String) map.get("password"));
                        String mBgUrl = (String) map.get("bgUrl");
                        String mLogoName = (String) map.get("logoName");
                        if (!TextUtils.equals(finalLogoUrl, "000")) {
                            RequestOptions error = new RequestOptions().error(R.mipmap.login_logo);
                            RequestOptions options = RequestOptions
                                    .bitmapTransform(new RoundedCorners(30));
                            Glide.with(LoginActivity.this)
                                    .load(finalLogoUrl).apply(options).apply(error)
                                    .into(img_logo);
                        } else {
                            Glide.with(LoginActivity.this)
                                    .asBitmap()
                                    .load(R.mipmap.login_logo)
                                    .into(img_logo);
                        }

                        if (TextUtils.isEmpty(mBgUrl)) {
                            Glide.with(LoginActivity.this)
                                    .load(R.mipmap.login_bg)
                                    .into(img_bg_url);
                        } else {
                            Glide.with(LoginActivity.this)
                                    .load(mBgUrl)//加载图片
                                    .into(img_bg_url);
                        }

                        if (TextUtils.isEmpty(mLogoName)) {
                            tv_logo_name.setText(R.string.app_name);
                        } else {
                            tv_logo_name.setText(mLogoName);
                        }
                        return false;
                    }
                });
                // Deletes the database row by the full stored key, removes the same position from
                // both lists, then refreshes the list.
                holder.ibtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        DbHelper.delete(LoginActivity.this, "user", "userName=?", new String[]{names.get(position)});
                        names.remove(position);
                        values.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            return convertView;
        }

        /**
         * Keeps a row's text view and delete button so that reused rows skip findViewById.
         */
        class Holder {
            TextView tv;
            ImageButton ibtn;

            void setId(int id) {
                tv.setId(id);
                ibtn.setId(id);
            }
        }
    }
}
