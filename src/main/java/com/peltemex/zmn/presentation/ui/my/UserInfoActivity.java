/*
 * Shows the user's profile. setUpData asks QueryUserInfoPresenterImpl for the record, and the
 * presenter hands it back through onInfoSuccess, which fills the avatar and the five text fields
 * found in setUpView. Nothing is cached, so each setup of the screen's data makes a fresh request.
 */
package com.peltemex.zmn.presentation.ui.my;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.mainFragment.QueryUserInfoPresenter;
import com.peltemex.zmn.presentation.presenter.mainFragment.QueryUserInfoPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * My profile (我的-信息), from queryUserInfo, with the item that EditInfoActivity edits.
 */
public class UserInfoActivity extends BaseTitelActivity implements QueryUserInfoPresenter.InfoView {

    private ImageView mAvatar;
    private TextView mRealName, mMobile, mDeptName, mRole, mUserInfo;
    private QueryUserInfoPresenter queryUserInfoPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("我的信息");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        mAvatar = (ImageView) findViewById(R.id.img_avatar);
        mRealName = (TextView) findViewById(R.id.tv_realName);
        mMobile = (TextView) findViewById(R.id.tv_mobile);
        mDeptName = (TextView) findViewById(R.id.tv_deptName);
        mRole = (TextView) findViewById(R.id.tv_role);
        mUserInfo = (TextView) findViewById(R.id.tv_userInfo);
    }

    @Override
    protected void setUpData() {
        queryUserInfoPresenter = new QueryUserInfoPresenterImpl(this, this);
        queryUserInfoPresenter.queryUserInfo();
    }

    @Override
    public void onInfoSuccess(BaseList model) {
        // The avatar is loaded only when the record has a URL; with a null or empty one, the image
        // view keeps whatever the layout set.
        if (!TextUtils.isEmpty(model.getAvatarUrl())) {
            Glide.with(this).load(model.getAvatarUrl()).into(mAvatar);
        }
        // The text fields are set straight from the record, and a null value shows as empty text.
        mRealName.setText(model.getRealName());
        mMobile.setText(model.getMobile());
        mDeptName.setText(model.getDeptName());
        mRole.setText(model.getRole());
        mUserInfo.setText(model.getUserInfo());
    }
}
